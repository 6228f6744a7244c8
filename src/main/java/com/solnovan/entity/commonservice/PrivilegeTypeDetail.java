package com.solnovan.entity.commonservice;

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
 * Entity Privilege Type Detail Object used to store the CRUD operations for DMS_PRIVILEGE_TYPE table 
 */
@Entity
@Table(name = "DMS_PRIVILEGE_TYPE")
public class PrivilegeTypeDetail implements Serializable {
	/**
	 * Fixed serialized form version; change it when a field change makes older serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * PRIVILEGE_TYPE is a String key with no generator. The caller must set it before persisting,
	 * because clear() starts it as an empty string.
	 */
	private String mPrivilegeType;
	private String mDescription;
	private String mLanguageCode;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Starts empty, so getPrivileges() returns a set rather than null on a new instance.
	 */
	private Set<PrivilegeDetail> mPrivileges = new HashSet<PrivilegeDetail>(0);

	/** Default Constructor */
	public PrivilegeTypeDetail() {
		clear();
	}

	/**
	 * Returns the Privilege Type
	 */
	@Id
	@Column(name = "PRIVILEGE_TYPE", unique = true)
	public String getPrivilegeType() {
		return mPrivilegeType;
	}

	/**
	 * Set the Privilege Type
	 */
	public void setPrivilegeType(String privilegeType) {
		this.mPrivilegeType = privilegeType;
	}

	/**
	 * Returns the Privilege Type Description
	 */
	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Set the Privilege Type Description
	 */
	public void setDescription(String description) {
		this.mDescription = description;
	}

	/**
	 * Returns the Privilege Language Code
	 */
	@Column(name = "LANGUAGE_CODE")
	public String getLanguageCode() {
		return mLanguageCode;
	}

	/**
	 * Set the Privilege Language Code
	 */
	public void setLanguageCode(String languageCode) {
		this.mLanguageCode = languageCode;
	}

	/**
	 * Returns the Privilege Type Active Info
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	 * Set the Privilege Type Active Info
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * Returns the Privilege Type CREATED DATE
	 */
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	 * Set the Privilege Type CREATED DATE
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * Returns the Privilege Type CREATED BY
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * Set the Privilege Type CREATED BY
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * Returns the Privilege Type UPDATED BY
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * Set the Privilege Type UPDATED BY
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * Returns the Privilege Type UPDATED DATE
	 */
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * Set the Privilege Type UPDATED DATE
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Returns the Privileges of this Privilege Type
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "PRIVILEGE_TYPE")
	public Set<PrivilegeDetail> getPrivileges() {
		// Lazy one-to-many joined on DMS_PRIVILEGE.PRIVILEGE_TYPE. The elements load on first
		// access, which needs an open persistence context.
		return mPrivileges;
	}

	/** Sets the Privileges of this Privilege Type */
	public void setPrivileges(Set<PrivilegeDetail> privileges) {
		// Replaces the set reference; passing null makes getPrivileges() return null.
		this.mPrivileges = privileges;
	}

	/**
	 * Clear the Privilege Type Data
	 */
	private void clear() {
		// Includes the key field, so a new instance has a non-null id until setPrivilegeType is
		// given null.
		mCreatedBy = "";
		mUpdatedBy = "";
		mDescription = "";
		mLanguageCode = "";
		mPrivilegeType = "";
	}

}
