package com.solnovan.common.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The Class ServiceLogEntityNameEntity.
 */
@Entity
@Table(name="CNF_SERVICE_ENTITYNAME" )
public class ServiceLogEntityNameEntity {
	
	
	/** The m service entity name id. */
	@Id
	@Column(name="CNF_SERVICE_ENTITYNAME_ID")
	private long mServiceEntityNameId;
	
	/** The m service detail. */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="CNF_SERVICE_ID", nullable=false, insertable=false, updatable=false)
	private ServiceEntity mServiceDetail;
	
	/** The m entity name config detail. */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="CNF_LOG_ENTITYNAME_ID", nullable=false, insertable=false, updatable=false)
	private LogEntityNameEntity mSolnovanEntityNameConfigDetail;
	
	/** The m service id. */
	@Column(name="CNF_SERVICE_ID") 
	private long mServiceId;
	
	/** The m entity id. */
	@Column(name="CNF_LOG_ENTITYNAME_ID") 
	private long mEntityId;
	
	
	
	/** The m active. */
	@Column(name="ACTIVE") 
	private char mActive;
	
	/** The m created by. */
	@Column(name="CREATED_BY") 
	private String mCreatedBy;
	
	/** The m created date. */
	@Column(name="CREATED_DATE") 
	private Date mCreatedDate;
	
	/** The m updated by. */
	@Column(name="UPDATED_BY") 
	private String mUpdatedBy;
	
	/** The m updated date. */
	@Column(name="UPDATED_DATE") 
	private Date mUpdatedDate;
	
	
	/**
	 * 
	 * this method returns the updated date
	 * 
	 * @return updated date
	 */
	public Date getUpdatedDate() {
		// The provider uses field access here, so these accessors are not read by it. No
		// constructor runs clear(), so a new instance has null strings until values are set.
		return mUpdatedDate;
	}

	/**
	 * 
	 * sets the updated date
	 * 
	 *
	 * 
	 * @param mUpdatedDate the new updated date
	 */
	public void setUpdatedDate(Date mUpdatedDate) {
		this.mUpdatedDate = mUpdatedDate;
	}

	/**
	 * 
	 * this method returns the updated by
	 * 
	 * @return updated by
	 */
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * 
	 * given value o updated by is set
	 * 
	 *
	 * 
	 * @param mUpdatedBy the new updated by
	 */
	public void setUpdatedBy(String mUpdatedBy) {
		this.mUpdatedBy = mUpdatedBy;
	}

	/**
	 * 
	 * returns the serviceentityname id
	 * 
	 * @return service entity name id
	 */
	public long getServiceEntityNameId() {
		return mServiceEntityNameId;
	}

	/**
	 * 
	 * sets a new serviceentityname id
	 * 
	 *
	 * 
	 * @param mServiceEntityNameId the new service entity name id
	 */
	public void setServiceEntityNameId(long mServiceEntityNameId) {
		this.mServiceEntityNameId = mServiceEntityNameId;
	}

	/**
	 * 
	 * this method returns the servicedetail
	 * 
	 * @return service detail
	 */
	public ServiceEntity getServiceDetail() {
		return mServiceDetail;
	}

	/**
	 * 
	 * sets the new service detail
	 * 
	 *
	 * 
	 * @param mServiceDetail the new service detail
	 */
	public void setServiceDetail(ServiceEntity mServiceDetail) {
		// mServiceDetail is the owning side behind ServiceEntity.getServiceEntityNameDetail, but
		// its join column is read-only. CNF_SERVICE_ID is written only from mServiceId, so that
		// field takes the service's id as well.
		this.mServiceDetail = mServiceDetail;
		if (mServiceDetail != null) this.mServiceId = mServiceDetail.getServiceId();
	}

	/**
	 * 
	 * this method returns the log entity name config detail
	 * 
	 * @return log entity name config detail
	 */
	public LogEntityNameEntity getSolnovanEntityNameConfigDetail() {
		return mSolnovanEntityNameConfigDetail;
	}

	/**
	 * 
	 * sets the new log entity name config detail
	 * 
	 *
	 * 
	 * @param mSolnovanEntityNameConfigDetail the new entity name config detail
	 */
	public void setSolnovanEntityNameConfigDetail(
			LogEntityNameEntity mSolnovanEntityNameConfigDetail) {
		// CNF_LOG_ENTITYNAME_ID is read-only here and written only from mEntityId, so that field
		// takes the entity name's id as well.
		this.mSolnovanEntityNameConfigDetail = mSolnovanEntityNameConfigDetail;
		if (mSolnovanEntityNameConfigDetail != null) this.mEntityId = mSolnovanEntityNameConfigDetail.getLogEntityNameId();
	}

	/**
	 * 
	 * this method returns the serviceid
	 * 
	 * @return service id
	 */
	public long getServiceId() {
		return mServiceId;
	}

	/**
	 * 
	 * sets the new service id
	 * 
	 *
	 * 
	 * @param mServiceId the new service id
	 */
	public void setServiceId(long mServiceId) {
		// This field and mServiceDetail share CNF_SERVICE_ID, and only this one is written on
		// insert or update.
		this.mServiceId = mServiceId;
	}

	/**
	 * 
	 * this method returns the entityid
	 * 
	 * @return entity id
	 */
	public long getEntityId() {
		return mEntityId;
	}

	/**
	 * 
	 * sets the new entity id
	 * 
	 *
	 * 
	 * @param mEntityId the new entity id
	 */
	public void setEntityId(long mEntityId) {
		this.mEntityId = mEntityId;
	}

	/**
	 * 
	 * this method returns the active flag
	 * 
	 * @return active flag
	 */
	public char getActive() {
		return mActive;
	}

	/**
	 * 
	 * sets a new active flag
	 * 
	 *
	 * 
	 * @param mActive the new active flag
	 */
	public void setActive(char mActive) {
		this.mActive = mActive;
	}

	/**
	 * 
	 * this method returns the created by
	 * 
	 * @return created by
	 */
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * 
	 * sets the created by field 
	 * 
	 *
	 * 
	 * @param mCreatedBy the new created by
	 */
	public void setCreatedBy(String mCreatedBy) {
		this.mCreatedBy = mCreatedBy;
	}

	/**
	 * 
	 * this method returns the created date
	 * 
	 * @return created date
	 */
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	 * 
	 * sets the created date field
	 * 
	 *
	 * 
	 * @param mCreatedDate the new created date
	 */
	public void setCreatedDate(Date mCreatedDate) {
		this.mCreatedDate = mCreatedDate;
	}

	

	   /**
   	 * Clear.
   	 */
   	public void clear() {
		      // Both ids and both relations are reset. mUpdatedBy and mUpdatedDate are not touched
		      // and keep their previous values.
		      this.mServiceId = 0;
		      this.mEntityId = 0;
		      this.mServiceDetail= null;
		      
		      this.mServiceEntityNameId = 0;
		      // Active is reset to '\0' here, whereas the other entities use ' '. A check against
		      // ' ' does not match an instance cleared by this method.
		      this.mActive = '\0';
		      this.mCreatedBy = "";
		      this.mCreatedDate = null;
		      this.mSolnovanEntityNameConfigDetail=null;
		      }

}
