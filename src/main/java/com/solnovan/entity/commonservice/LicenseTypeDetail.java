package com.solnovan.entity.commonservice;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * License Type Detail Object used to store the CRUD operations for License Type response
 *
 */
@Entity
@Table(name = "PRD_LICENSE_TYPE")
public class LicenseTypeDetail implements Serializable {
	
	/**
	 * Fixed serialized form version; change it when a field change makes older serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The database assigns this value on insert (IDENTITY), so it stays 0 on a new instance until
	 * the entity is persisted.
	 */
	private long mLicenseTypeId;
	private String mLicenseType;
	private String mLicenseTypeDesc;
	private String mUnitBasis;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;	

	/**
	* Gets the PRD_LICENSE_TYPE_ID
	*/
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PRD_LICENSE_TYPE_ID", unique = true)
	public long getLicenseTypeId() {
		// JPA uses property access here, so it calls this getter and setLicenseTypeId to read and
		// write the generated key.
		return mLicenseTypeId;
	}
	
	/**
	* Sets the PRD_LICENSE_TYPE_ID	
	*/
	public void setLicenseTypeId(long licenseTypeId) {
		this.mLicenseTypeId = licenseTypeId;
	}

	/**
	* Gets the LICENSE_TYPE
	*/
	@Column(name = "LICENSE_TYPE")
	public String getLicenseType() {
		return mLicenseType;
	}

	/**
	* Sets the LICENSE_TYPE
	*/
	public void setLicenseType(String licenseType) {
		this.mLicenseType = licenseType;
	}

	/**
	* Gets the LICENSE_TYPE_DESC
	*/
	@Column(name = "LICENSE_TYPE_DESC")
	public String getLicenseTypeDesc() {
		return mLicenseTypeDesc;
	}

	/**
	* Sets the LICENSE_TYPE_DESC
	*/
	public void setLicenseTypeDesc(String licenseTypeDesc) {
		this.mLicenseTypeDesc = licenseTypeDesc;
	}

	/**
	* Gets the UNIT_BASIS
	*/
	@Column(name = "UNIT_BASIS")
	public String getUnitBasis() {
		return mUnitBasis;
	}

	/**
	* Sets the UNIT_BASIS
	*/
	public void setUnitBasis(String unitBasis) {
		this.mUnitBasis = unitBasis;
	}

	/**
	* Gets the CREATED_DATE
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	* Sets the CREATED_DATE
	*/
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	* Gets the CREATED_BY
	*/
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	* Sets the CREATED_BY
	*/
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	* Gets the UPDATED_BY
	*/
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	* Sets the UPDATED_BY
	*/
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	* Gets the UPDATED_DATE
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	* Sets the UPDATED_DATE
	*/
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	* Gets the ACTIVE
	*/
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	* Sets the ACTIVE
	*/
	public void setActive(char active) {
		this.mActive = active;
	}	
}
