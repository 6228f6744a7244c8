package com.solnovan.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * DAO Entity class to access the service version configuration information from
 * the Service Version table.
 * 
 */
@Entity
@Table(name = "CNF_SERVICE_VER")
public class ServiceVersionEntity implements Serializable {

	/**
	 * A fixed serialVersionUID means field changes do not change the stream id. Changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Annotations sit on the getters, so JPA uses property access. Renaming a getter renames the
	 * persistent property.
	 */
	private long mServiceVersionId;
	private String mServiceName;
	private String mServiceDesc;
	private String mServiceStatus;
	/**
	 * The version number is a String, so ordering and comparison are textual. For example, "10"
	 * sorts before "9".
	 */
	private String mVersionNumber;
	private Date mReleaseDate;
	private Date mStartDate;
	private Date mEndDate;
	private String mServiceURL;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private long mServiceId;
	private char mActive;

	/**
	 * 
	 * Returns the service Version identifier
	 * 
	 * @return service Version identifier
	 */
	@Id
	@Column(name = "CNF_SERVICE_VER_ID", unique = true, nullable = false)
	public long getServiceVersionId() {
		// No generator is declared, so the caller must assign this id before persisting.
		return this.mServiceVersionId;
	}

	/**
	 * 
	 * Sets the service Version identifier
	 * 
	 * @param serviceVersionId
	 */
	public void setServiceVersionId(long serviceVersionId) {
		this.mServiceVersionId = serviceVersionId;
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
	 * Returns the version number
	 * 
	 * @return version number
	 */
	@Column(name = "VERSION_NUMBER")
	public String getVersionNumber() {
		return this.mVersionNumber;
	}

	/**
	 * 
	 * Sets the version number
	 * 
	 * @param versionNumber
	 */
	public void setVersionNumber(String versionNumber) {
		this.mVersionNumber = versionNumber;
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
	 * @return created by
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
	 * @return updated by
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
	 * @return active flag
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
	 * Returns the service identifier this version belongs to
	 * 
	 * @return service identifier
	 */
	@Column(name = "CNF_SERVICE_ID", insertable = false, updatable = false)
	public long getServiceId() {
		// CNF_SERVICE_ID is insertable=false and updatable=false here. It is written through
		// ServiceEntity's version set, so this setter only changes the in-memory value.
		return this.mServiceId;
	}

	/**
	 * 
	 * Sets the service identifier this version belongs to
	 * 
	 * @param serviceId
	 */
	public void setServiceId(long serviceId) {
		this.mServiceId = serviceId;
	}


	/**
	 * 
	 * Returns the service URL
	 * 
	 * @return service URL
	 */
	@Column(name = "SERVICE_URL", insertable = false, updatable = false)
	public String getServiceURL() {
		// SERVICE_URL is read-only as well. setServiceURL never reaches the database, and a stored
		// value only comes from loaded rows.
		return this.mServiceURL;
	}

	/**
	 * 
	 * Sets the service URL
	 * 
	 * @param serviceURL
	 */
	public void setServiceURL(String serviceURL) {
		this.mServiceURL = serviceURL;
	}


	/**
	 * Clear method to initialise all data members
	 */
	public void clear() {
		// No constructor calls clear(), unlike ServiceEntity. A new instance keeps Java defaults,
		// with null strings and '\0' for active, until this method runs.
		this.mServiceVersionId = 0;
		this.mServiceId = 0;
		this.mServiceName = "";
		this.mServiceDesc = "";
		this.mServiceStatus = "";
		this.mVersionNumber = "";
		this.mReleaseDate = null;
		this.mStartDate = null;
		this.mEndDate = null;
		this.mCreatedDate = null;
		this.mCreatedBy = "";
		this.mUpdatedBy = "";
		this.mUpdatedDate = null;
		// A blank ' ' here matches the reset value used by ServiceEntity and RegionEntity.
		this.mActive = ' ';
	}


}
