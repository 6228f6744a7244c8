package com.solnovan.common.entity;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Annotations sit on the fields, so the persistence provider reads and writes the fields directly
 * and the accessors below take no part in loading or saving.
 */
@Entity
@Table(name = "PRD_SOLNOVAN_LOG_ENTITYNAME")
public class SolnovanEntityNameEntity {

	/**
	 * The database assigns this key on insert; on a new instance it reads 0 until the row is
	 * persisted.
	 */
	@Id
	@Column(name="PRD_SOLNOVAN_LOG_ENTITYNAME_ID")
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private long mLogEntityNameId;
	
	@Column(name="module_name")
	private String mModuleName;
	
	@Column(name="entity_name")
	private String mEntityName;
	
	@Column(name="log_type")
	private String mLogType;
	
	@Column(name="active")
	private char mActive;
	
	@Column(name="created_by")
	private String mCreatedBy;

	@Column(name="created_date")
	private Date mCreatedDate;
	
	@Column(name="updated_by")
	private String mUpdatedBy;
	
	@Column(name="updated_date")
	private Date mUpdatedDate;
	
	/**
	 * Inverse side of the relation: the link is stored through the mSolnovanEntityNameConfigDetail
	 * field of ServiceEntityNameEntity, so adding to this list alone writes nothing. The list is
	 * loaded lazily, on first access.
	 */
	@OneToMany (fetch=FetchType.LAZY, mappedBy = "mSolnovanEntityNameConfigDetail")	
	private java.util.List<ServiceEntityNameEntity> mServiceEntityNameList;
	
	/**
	 * @return the mLogEntityNameId
	 */
	public long getLogEntityNameId() {
		return mLogEntityNameId;
	}
	/**
	 * @param mLogEntityNameId the mLogEntityNameId to set
	 */
	public void setLogEntityNameId(long mLogEntityNameId) {
		this.mLogEntityNameId = mLogEntityNameId;
	}
	
	/**
	 * @return the mModuleName
	 */
	public String getModuleName() {
		return mModuleName;
	}
	/**
	 * @param mModuleName the mModuleName to set
	 */
	public void setModuleName(String mModuleName) {
		this.mModuleName = mModuleName;
	}
	/**
	 * @return the mEntityName
	 */
	public String getEntityName() {
		return mEntityName;
	}
	/**
	 * @param mEntityName the mEntityName to set
	 */
	public void setEntityName(String mEntityName) {
		this.mEntityName = mEntityName;
	}
	/**
	 * @return the mLogType
	 */
	public String getLogType() {
		return mLogType;
	}
	/**
	 * @param mLogType the mLogType to set
	 */
	public void setLogType(String mLogType) {
		this.mLogType = mLogType;
	}
	/**
	 * @return the mActive
	 */
	public char getActive() {
		return mActive;
	}
	/**
	 * @param mActive the mActive to set
	 */
	public void setActive(char mActive) {
		this.mActive = mActive;
	}
	/**
	 * @return the mCreatedBy
	 */
	public String getCreatedBy() {
		return mCreatedBy;
	}
	/**
	 * @param mCreatedBy the mCreatedBy to set
	 */
	public void setCreatedBy(String mCreatedBy) {
		this.mCreatedBy = mCreatedBy;
	}
	/**
	 * @return the mCreatedDate
	 */
	public Date getCreatedDate() {
		return mCreatedDate;
	}
	/**
	 * @param mCreatedDate the mCreatedDate to set
	 */
	public void setCreatedDate(Date mCreatedDate) {
		this.mCreatedDate = mCreatedDate;
	}
	/**
	 * @return the mUpdatedBy
	 */
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	/**
	 * @param mUpdatedBy the mUpdatedBy to set
	 */
	public void setUpdatedBy(String mUpdatedBy) {
		this.mUpdatedBy = mUpdatedBy;
	}
	/**
	 * @return the mUpdatedDate
	 */
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}
	/**
	 * @param mUpdatedDate the mUpdatedDate to set
	 */
	public void setUpdatedDate(Date mUpdatedDate) {
		this.mUpdatedDate = mUpdatedDate;
	}
	/**
	 * @return the mServiceEntityNameList
	 */
	public List<ServiceEntityNameEntity> getServiceEntityNameList() {
		// Returns the field's list reference, not a copy; it stays null on a new instance until
		// set.
		return mServiceEntityNameList;
	}
	/**
	 * @param mServiceEntityNameList the mServiceEntityNameList to set
	 */
	public void setServiceEntityNameList(
			List<ServiceEntityNameEntity> mServiceEntityNameList) {
		this.mServiceEntityNameList = mServiceEntityNameList;
	}
}
