package com.solnovan.common.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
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
 * 
 * DAO layer POJO class to hold service information. This configuration object holds
 * the configuration data for a given service, including the current version
 * to be invoked. Each service can have 1 or many versions.
 * 
 */
@Entity
@Table(name = "CNF_SERVICE")
public class ServiceEntity implements Serializable {

	private long mServiceId;
	private String mServiceName;
	private String mServiceDesc;
	private String mServiceStatus;
	private Date mReleaseDate;
	/**
	 * This is a plain column, not a mapped relation. Nothing here checks that it matches an entry
	 * in mServiceVersionDetailSet, and it is 0 after clear().
	 */
	private long mCurrentVersionId;
	private Date mStartDate;
	private Date mEndDate;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private String mRequestFilePath;
	private String mResponseFilePath;
	private char mActive;
	/**
	 * This list has no initializer. It stays null until the provider loads it or the setter is
	 * called.
	 */
	private List<ServiceLogEntityNameEntity> mServiceEntityNameDetail;
	/**
	 * The version set starts empty rather than null, so callers can iterate it on a new instance.
	 */
	private Set<ServiceVersionEntity> mServiceVersionDetailSet=new HashSet<ServiceVersionEntity>(0);

	/**
	 * 
	 * Returns the service identifier
	 * 
	 * @return unique identifier for service
	 */
	@Id
	@Column(name = "CNF_SERVICE_ID", unique = true, nullable = false)
	public long getServiceId() {
		return this.mServiceId;
	}

	/**
	 * 
	 * Sets the service identifier
	 * 
	 * @param serviceId
	 *            unique identifier for service
	 */
	public void setServiceId(long serviceId) {
		this.mServiceId = serviceId;
	}

	/**
	 * 
	 * Returns the service name
	 * 
	 * @return service name
	 */
	@Column(name = "SERVICE_NAME")
	public String getServiceName() {
		return this.mServiceName;
	}

	/**
	 * 
	 * Sets the service name
	 * 
	 * @param serviceName
	 */
	public void setServiceName(String serviceName) {
		this.mServiceName = serviceName;
	}

	/**
	 * 
	 * Returns the service description
	 * 
	 * @return service description
	 */
	@Column(name = "SERVICE_DESCRIPTION")
	public String getServiceDesc() {
		return this.mServiceDesc;
	}

	/**
	 * 
	 * Sets the service description
	 * 
	 * @param serviceDesc
	 */
	public void setServiceDesc(String serviceDesc) {
		this.mServiceDesc = serviceDesc;
	}

	/**
	 * 
	 * Returns the service status
	 * 
	 * @return service status
	 */
	@Column(name = "SERVICE_STATUS")
	public String getServiceStatus() {
		return this.mServiceStatus;
	}

	/**
	 * 
	 * Sets the service status
	 * 
	 * @param serviceStatus
	 */
	public void setServiceStatus(String serviceStatus) {
		this.mServiceStatus = serviceStatus;
	}

	/**
	 * 
	 * Returns the release date
	 * 
	 * @return release date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RELEASE_DATE")
	public Date getReleaseDate() {
		return this.mReleaseDate;
	}

	/**
	 * 
	 * Sets the release date
	 * 
	 * @param releaseDate
	 */
	public void setReleaseDate(Date releaseDate) {
		this.mReleaseDate = releaseDate;
	}

	/**
	 * 
	 * Returns the current version of the service to be invoked
	 * 
	 * @return the current version identifier
	 */
	@Column(name = "CURRENT_VERSION_ID")
	public long getCurrentVersionId() {
		return this.mCurrentVersionId;
	}

	/**
	 * 
	 * Sets the current version identifier
	 * 
	 * @param currentVersionId
	 */
	public void setCurrentVersionId(long currentVersionId) {
		this.mCurrentVersionId = currentVersionId;
	}


	/**
	 * 
	 * Returns the service start date
	 * 
	 * @return service start date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "START_DATE")
	public Date getStartDate() {
		return this.mStartDate;
	}


	/**
	 * 
	 * Sets the service start date
	 * @param startDate 
	 */
	public void setStartDate(Date startDate) {
		this.mStartDate = startDate;
	}


	/**
	 * 
	 * Returns the service end date
	 * @return service end date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "END_DATE")
	public Date getEndDate() {
		return this.mEndDate;
	}


	/**
	 * 
	 * Sets the service end date
	 * @param endDate
	 */
	public void setEndDate(Date endDate) {
		this.mEndDate = endDate;
	}

	/**
	 * 
	 * Returns the created date
	 * 
	 * @return created date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	/**
	 * 
	 * Sets the created date
	 * 
	 * @param createdDate
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * 
	 * Returns the user who created the entry
	 * 
	 * @return user identifier
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	/**
	 * 
	 * Sets the user who created the entry
	 * 
	 * @param createdBy
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * 
	 * Returns the user who updated the entry
	 * 
	 * @return user who updated the entry
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	/**
	 * 
	 * Sets the user who updated the entry
	 * 
	 * @param updatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * 
	 * Returns the updated date
	 * 
	 * @return updated date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	/**
	 * 
	 * Sets the updated date
	 * 
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * 
	 * Returns the active flag
	 * 
	 * @return the active flag
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	/**
	 * 
	 * Sets the active flag
	 * 
	 * @param active
	 */
	public void setActive(char active) {
		this.mActive = active;
	}


	/**
	 * 
	 * Returns all the versions that belong to this service
	 * 
	 * @return all the versions
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CNF_SERVICE_ID")
	public Set<ServiceVersionEntity> getServiceVersionDetailSet() {
		// The relation is lazy and one-directional, joined on CNF_SERVICE_ID in the version table.
		// ServiceVersionEntity maps that column read-only, so this side is the one that writes it.
		// The set is only loaded while the entity is managed.
		return this.mServiceVersionDetailSet;
	}

	/**
	 * 
	 * sets all versions that belong to this service
	 * 
	 * @param serviceVersionDetailSet
	 */
	public void setServiceVersionDetailSet(Set<ServiceVersionEntity> serviceVersionDetailSet) {
		// With property access, the provider calls this setter on load. A caller replacing the set
		// swaps the whole collection reference.
		this.mServiceVersionDetailSet = serviceVersionDetailSet;
	}

	/**
	 * 
	 * Returns the service request file path
	 * 
	 * @return the service request file path
	 */
	@Column(name = "REQUEST_FILE_PATH")
	public String getRequestFilePath() {
		return this.mRequestFilePath;
	}

	/**
	 * 
	 * Sets the service request file path
	 * 
	 * @param requestFilePath
	 */
	public void setRequestFilePath(String requestFilePath) {
		this.mRequestFilePath = requestFilePath;
	}

	/**
	 * 
	 * Returns the service response file path
	 * 
	 * @return the service response file path
	 */
	@Column(name = "RESPONSE_FILE_PATH")
	public String getResponseFilePath() {
		return this.mResponseFilePath;
	}
	/**
	 * 
	 * Sets the service response file path
	 * 
	 * @param responseFilePath
	 */
	public void setResponseFilePath(String responseFilePath) {
		this.mResponseFilePath = responseFilePath;
	}

	/**
	 * Constructor to initialize
	 */
	public ServiceEntity() {
		clear();
	}
	
	/**
	 * Method to clear all data members
	 */
	public void clear() {
		// clear() leaves both collections untouched, so loaded versions and entity-name rows
		// survive a reset.
		this.mServiceId = 0;
		this.mServiceName = "";
		this.mServiceDesc = "";
		this.mServiceStatus = "";
		this.mReleaseDate = null;
		this.mCurrentVersionId = 0;
		this.mStartDate = null;
		this.mEndDate = null;
		// The file paths become "", not null, so callers can test them with isEmpty().
		this.mRequestFilePath = "";
		this.mResponseFilePath = "";
		this.mCreatedDate = null;
		this.mCreatedBy = "";
		this.mUpdatedBy = "";
		this.mUpdatedDate = null;
		this.mActive = ' ';
	}


	/**
	 * The join column is owned by the mServiceDetail field of ServiceLogEntityNameEntity. Changes
	 * made only to this list do not write the foreign key.
	 */
	@OneToMany(fetch = FetchType.LAZY,mappedBy = "mServiceDetail")
	public List<ServiceLogEntityNameEntity> getServiceEntityNameDetail() {
		return mServiceEntityNameDetail;
	}

	public void setServiceEntityNameDetail(
			List<ServiceLogEntityNameEntity> serviceEntityNameDetail) {
		this.mServiceEntityNameDetail = serviceEntityNameDetail;
	}

}
