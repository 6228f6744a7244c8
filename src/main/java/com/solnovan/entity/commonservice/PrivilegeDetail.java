package com.solnovan.entity.commonservice;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity Privilege Detail Object used to store the CRUD operations for DMS_PRIVILEGE table 
 */
@Entity
@Table(name = "DMS_PRIVILEGE")
public class PrivilegeDetail implements Serializable{
	
	/**
	 * Fixed serialized form version; change it when a field change makes older serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Mapped through the getters. DMS_PRIVILEGE's PRIVILEGE_TYPE column has no property here; it
	 * is written through PrivilegeTypeDetail.getPrivileges().
	 */
	private long mPrivilegeId;
	private String mPrivilegeName;
	private String mPrivilegeDesc;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	
	/** Default Constructor */
	public PrivilegeDetail() {
		clear();
	}

	/**
	 * Return the Privilege Id
	 */
	@Id
	@Column(name = "DMS_PRIVILEGE_ID", unique = true, nullable = false)
	public long getPrivilegeId() {
		// No generator is declared, so the caller must assign this id before persisting.
		return mPrivilegeId;
	}

	/**
	 * Set the Privilege Id
	 */
	public void setPrivilegeId(long privilegeId) {
		this.mPrivilegeId = privilegeId;
	}

	/**
	 * Returns the Privilege Name
	 */
	@Column(name = "PRIVILEGE_NAME")
	public String getPrivilegeName() {
		return mPrivilegeName;
	}

	/**
	 * Set the Privilege Name
	 */
	public void setPrivilegeName(String privilegeName) {
		this.mPrivilegeName = privilegeName;
	}

	/**
	 * Return the Privilege Description
	 */
	@Column(name = "PRIVILEGE_DESC")
	public String getPrivilegeDesc() {
		return mPrivilegeDesc;
	}

	/**
	 * Set the Privilege Description
	 */
	public void setPrivilegeDesc(String privilegeDesc) {
		this.mPrivilegeDesc = privilegeDesc;
	}

	/**
	 * Returns the Privilege Active Info
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	 * Set the Privilege Active Info
	 */
	public void setActive(char active) {
		this.mActive = active;
	}
	
	/**
	 * Returns the Privilege CREATED DATE
	 */ 
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	 * Set the Privilege CREATED DATE
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * Returns the Privilege CREATED BY
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * Set the Privilege CREATED BY
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * Returns the Privilege UPDATED BY
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * Set the Privilege UPDATED BY
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * Returns the Privilege UPDATED DATE
	 */
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * Set the Privilege UPDATED DATE
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}	
	
	/**
	 * Clear the Privilege Data
	 */
	private void clear() {
		// Only these four strings are reset. Their getters return "" rather than null until a
		// setter changes them.
		mPrivilegeDesc = "";
		mPrivilegeName = "";
		
		mUpdatedBy = "";
		mCreatedBy = "";
	}
}
