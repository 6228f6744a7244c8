package com.solnovan.entity.commonservice;

import com.solnovan.entity.common.ServiceVerLicenseDetail;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 	License Detail Object used to store the CRUD operations for License response
 *
 */
@Entity
@Table(name = "PRD_LICENSE")
public class LicenseDetail implements Serializable {
	
	/**
	 * Fixed serialized form version; change it when a field change makes older serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private long mLicenseId;
	private long mLicenseTypeId;
	private String mLicenseName;
	private String mLicenseDesc;
	/**
	 * This is a boxed Long, unlike the other numeric fields, so a missing LICENSE_UNIT can be held
	 * as null.
	 */
	private Long mLicenseUnit;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;	
	/**
	 * Starts as an empty set, so getServiceVerLicenses() returns an empty set rather than null on
	 * a new instance.
	 */
	private Set<ServiceVerLicenseDetail> mServiceVerLicenses = new HashSet<ServiceVerLicenseDetail>(0);
	
	/**
	* Gets the License ID
	*/
	@Id
	@Column(name = "PRD_LICENSE_ID", unique = true, nullable = false)
	public long getLicenseId() {
		// No generator is declared, so the caller must assign this id before persisting.
		return mLicenseId;
	}
	
	/**
	* Sets the License ID	
	*/
	public void setLicenseId(long licenseId) {
		this.mLicenseId = licenseId;
	}
	
	/**
	* Gets the License Type ID
	*/
	@Column(name = "PRD_LICENSE_TYPE_ID", nullable = false)
	public long getLicenseTypeId() {
		return mLicenseTypeId;
	}
	
	/**
	* Sets the License Type ID
	*/
	public void setLicenseTypeId(long licenseTypeId) {
		this.mLicenseTypeId = licenseTypeId;
	}
	
	/**
	* Gets the License Name
	*/
	@Column(name = "LICENSE_NAME")
	public String getLicenseName() {
		return mLicenseName;
	}
	
	/**
	* Sets the License Name
	*/
	public void setLicenseName(String licenseName) {
		this.mLicenseName = licenseName;
	}
	
	/**
	* Gets the License Description
	*/
	@Column(name = "LICENSE_DESC")
	public String getLicenseDesc() {
		return mLicenseDesc;
	}
	
	/**
	* Sets the License Description
	*/
	public void setLicenseDesc(String licenseDesc) {
		this.mLicenseDesc = licenseDesc;
	}
	
	/**
	* Gets the License Unit
	*/
	@Column(name = "LICENSE_UNIT")
	public Long getLicenseUnit() {
		return mLicenseUnit;
	}
	
	/**
	* Sets the License Unit
	*/
	public void setLicenseUnit(Long licenseUnit) {
		this.mLicenseUnit = licenseUnit;
	}
	
	/**
	* Gets the Created Date
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}
	
	/**
	* Sets the Created Date
	*/
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}
	
	/**
	* Gets the Created By
	*/
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}
	
	/**
	* Sets the Created By
	*/
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}
	
	/**
	* Gets the Updated By
	*/
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	
	/**
	* Sets the Updated By
	*/
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	
	/**
	* Gets the Updated Date
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}
	
	/**
	* Sets the Updated Date
	*/
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	* Gets the Active
	*/
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}
	
	/**
	* Sets the Active
	*/
	public void setActive(char active) {
		this.mActive = active;
	}
	
	/**
	* Gets the Service Version Licenses
	*/
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "PRD_LICENSE_ID")
	public Set<ServiceVerLicenseDetail> getServiceVerLicenses() {
		// Lazy, so the elements load on first access, which needs an open persistence context.
		// PRD_LICENSE_ID names the join column in the ServiceVerLicenseDetail table.
		return mServiceVerLicenses;
	}
	
	/**
	* Sets the Service Version Licenses
	*/	
	public void setServiceVerLicenses(
			Set<ServiceVerLicenseDetail> serviceVerLicenses) {
		// Replaces the set reference; passing null makes the getter return null.
		this.mServiceVerLicenses = serviceVerLicenses;
	}
}
