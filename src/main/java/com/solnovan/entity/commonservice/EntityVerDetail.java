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
 * Entity Version Detail Object used to store the CRUD operations for DMS_ENTITY_VER table 
 */
@Entity
@Table(name = "DMS_ENTITY_VER")
public class EntityVerDetail implements Serializable{
	
	/**
	 * Fixed serialized form version; change it when a field change makes older serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Mapping annotations sit on the getters, so JPA uses property access and reads and writes
	 * these fields through the getter and setter pairs; renaming an accessor renames the mapped
	 * property.
	 */
	private long mEntityVerId;
	private long mOwnerId;
	private String mEntitySubNum;
	private String mGovtIdNumber;
	private String mGovtIdType;
	private String mTitle;
	private String mFname;
	private String mLname;
	private String mMiddleName;
	private String mSuffix;
	private String mBusinessName;
	private String mBusinessType;
	private String mOccupation;
	private Date mDob;
	private String mRace;
	private char mMaritalStatus;
	private char mSex;
	private long mRefEntityId;
	private long mPrimaryAddressId;
	private long mPrimaryContactId;
	private long mPreviousEntityVerId;
	private long mPrimaryGroupId;
	private long mAttachmentId;
	private String mStatus;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	
	/** Constructor */
	public EntityVerDetail() {
		clear();
	}
	
	/**
	 * Returns the Entity Version Id
	 */
	@Id
	@Column(name = "DMS_ENTITY_VER_ID", unique = true)
	public long getEntityVerId() {
		// No generator is declared, so the caller must assign this id before the row is persisted.
		return mEntityVerId;
	}

	/**
	 * Set the Entity Version Id
	 */
	public void setEntityVerId(long entityVerId) {
		this.mEntityVerId = entityVerId;
	}

	/**
	 * Returns the Owner Id
	 */
	@Column(name = "DMS_OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}

	/**
	 * Sets the Owner Id
	 */
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	/**
	 * Returns the Entity Sub number
	 */
	@Column(name = "ENTITY_SUB_NUM")
	public String getEntitySubNum() {
		return mEntitySubNum;
	}

	/**
	 * Sets the Entity Sub number
	 */
	public void setEntitySubNum(String entitySubNum) {
		this.mEntitySubNum = entitySubNum;
	}

	/**
	 * Returns the Government ID number
	 */
	@Column(name = "GOVT_ID_NUMBER")
	public String getGovtIdNumber() {
		return mGovtIdNumber;
	}

	/**
	 * Sets the Government ID number
	 */
	public void setGovtIdNumber(String govtIdNumber) {
		this.mGovtIdNumber = govtIdNumber;
	}

	/**
	 * Returns the Government ID type
	 */
	@Column(name = "GOVT_ID_TYPE")
	public String getGovtIdType() {
		return mGovtIdType;
	}

	/**
	 * Sets the Government ID type 
	 */
	public void setGovtIdType(String govtIdType) {
		this.mGovtIdType = govtIdType;
	}

	/**
	 * Returns the Entity Title
	 */
	@Column(name = "TITLE")
	public String getTitle() {
		return mTitle;
	}

	/** Sets the Entity Title */
	public void setTitle(String title) {
		this.mTitle = title;
	}

	/** Returns the Entity First Name */
	@Column(name = "FNAME")
	public String getFname() {
		return mFname;
	}

	/** Sets the Entity First Name */
	public void setFname(String fname) {
		this.mFname = fname;
	}

	/** Returns the Entity Last Name */
	@Column(name = "LNAME")
	public String getLname() {
		return mLname;
	}

	/** Sets the Entity Last Name */
	public void setLname(String lname) {
		this.mLname = lname;
	}

	/** Returns the Entity Middle Name */
	@Column(name = "MNAME")
	public String getMname() {
		// The property name is mname while the field is mMiddleName; JPQL queries use the property
		// name.
		return mMiddleName;
	}
	
	/** Sets the Entity Middle Name */
	public void setMname(String mname) {
		this.mMiddleName = mname;
	}

	/** 
	 * Returns the Entity Suffix
	 */
	@Column(name = "SUFFIX")
	public String getSuffix() {
		return mSuffix;
	}

	/** Sets the Entity Suffix */
	public void setSuffix(String suffix) {
		this.mSuffix = suffix;
	}

	/** Returns the Entity Bussiness Name */
	@Column(name = "BUSINESS_NAME")
	public String getBusinessName() {
		return mBusinessName;
	}

	/** Sets the Entity Bussiness name */
	public void setBusinessName(String businessName) {
		this.mBusinessName = businessName;
	}

	/** Returns the Entity Bussiness Type */
	@Column(name = "BUSINESS_TYPE")
	public String getBusinessType() {
		return mBusinessType;
	}

	/**  Sets the Entity Bussiness Type */
	public void setBusinessType(String businessType) {
		this.mBusinessType = businessType;
	}

	/** Returns the Entity Occupation */
	@Column(name = "OCCUPATION")
	public String getOccupation() {
		return mOccupation;
	}

	/** Sets the Entity Occupation */
	public void setOccupation(String occupation) {
		this.mOccupation = occupation;
	}

	/**
	 * Returns the Entity Date Of Birth
	 */
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "DOB")
	public Date getDob() {
		// Stored as TIMESTAMP, so any time of day carried by the Date is kept rather than cut to
		// the date.
		return mDob;
	}

	/**
	 * Sets the Entity Date Of Birth
	 */
	public void setDob(Date dob) {
		this.mDob = dob;
	}

	/**
	 * Returns the Entity Race
	 */
	@Column(name = "RACE")
	public String getRace() {
		return mRace;
	}

	/**
	 * Sets the Entity Race
	 */
	public void setRace(String race) {
		this.mRace = race;
	}

	/**
	 * Gets the Entity Marital Status
	 */
	@Column(name = "MARITAL_STATUS")
	public Character getMaritalStatus() {
		return mMaritalStatus;
	}

	/**
	 * Sets the Entity Marital Status
	 */
	public void setMaritalStatus(Character maritalStatus) {
		// The argument is unboxed into a char, so passing null throws NullPointerException; the
		// same holds for setSex.
		this.mMaritalStatus = maritalStatus;
	}

	/**
	 * Gets the Entity Sex
	 */
	@Column(name = "SEX")
	public Character getSex() {
		return mSex;
	}

	/**
	 * Sets the Entity Sex
	 */
	public void setSex(Character sex) {
		this.mSex = sex;
	}

	/**
	 * Gets the Reference Entity Id
	 */
	@Column(name = "REF_ENTITY_ID")
	public long getRefEntityId() {
		return mRefEntityId;
	}

	/**
	 * Sets the Reference Entity Id
	 */
	public void setRefEntityId(long refEntityId) {
		this.mRefEntityId = refEntityId;
	}

	/**
	 * Returns the Primary Address id
	 */
	@Column(name = "PRIMARY_ADDRESS_ID")
	public long getPrimaryAddressId() {
		return mPrimaryAddressId;
	}

	/**
	 * Sets the Primary Address id
	 */
	public void setPrimaryAddressId(long primaryAddressId) {
		this.mPrimaryAddressId = primaryAddressId;
	}

	/**
	 * Returns the Primary Contact Id
	 */
	@Column(name = "PRIMARY_CONTACT_ID")
	public long getPrimaryContactId() {
		return mPrimaryContactId;
	}

	/**
	 * Sets the Primary Contact Id
	 */
	public void setPrimaryContactId(long primaryContactId) {
		this.mPrimaryContactId = primaryContactId;
	}

	/**
	 * Returns the Previous Entity Version Id
	 */
	@Column(name = "PREVIOUS_ENTITY_VER_ID")
	public long getPreviousEntityVerId() {
		return mPreviousEntityVerId;
	}

	
	/**
	 * Sets the Previous Entity Version Id
	 */	
	public void setPreviousEntityVerId(long previousEntityVerId) {
		this.mPreviousEntityVerId = previousEntityVerId;
	}

	
	/**
	 * Returns the Primary Group Id
	 */
	@Column(name = "PRIMARY_GROUP_ID")
	public long getPrimaryGroupId() {
		return mPrimaryGroupId;
	}

	
	/**
	 * Sets the Primary Group Id
	 */
	public void setPrimaryGroupId(long primaryGroupId) {
		this.mPrimaryGroupId = primaryGroupId;
	}

	
	/**
	 * Returns the Attachment id
	 */
	@Column(name = "ATTACHMENT_ID")
	public long getAttachmentId() {
		return mAttachmentId;
	}

	
	/**
	 * Sets the Attachment id
	 */
	public void setAttachmentId(long attachmentId) {
		this.mAttachmentId = attachmentId;
	}

	
	/**
	 * Get the Entity verion STATUS
	 */
	@Column(name = "STATUS")
	public String getStatus() {
		return mStatus;
	}

	/**
	 * Set the Entity version STATUS
	 */
	public void setStatus(String status) {
		this.mStatus = status;
	}

	
	/**
	 * Get the Entity ACTIVE Info
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	 * Set the Entity ACTIVE Info
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * Returns the Created Date
	 */
	@Temporal( TemporalType.TIMESTAMP)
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
	 * Get the Created By Info
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * Set the Created By info
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * Get the Updated By info
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * Set the Updated By info
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * Get the Updated Date
	 */
	@Temporal( TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * Set the Updated Date
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	 * Clear the Entity Version Data
	 */
	private void clear() {
		// Only the fields listed here are set; every other field keeps the Java default it had
		// when the constructor called this.
		mAttachmentId = 0;
		
		// Empty strings rather than null, so getters on a new instance return "" for these text
		// fields.
		mBusinessName = "";
		mBusinessType = "";
		mCreatedBy = "";
		mFname = "";
		mGovtIdNumber = "";
		mGovtIdType = "";
		mLname = "";
		mMiddleName = "";
		mOccupation = "";
		mStatus = "";
		mSuffix = "";
		mTitle = "";
		mRace = "";
		
		// Ids start at 0 here, the same value the other long ids hold by default.
		mPrimaryGroupId = 0;
		mPrimaryContactId = 0;
		mPrimaryAddressId = 0;
	}
}
