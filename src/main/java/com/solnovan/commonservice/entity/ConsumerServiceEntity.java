package com.solnovan.commonservice.entity;

import com.solnovan.common.entity.ServiceEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps CNF_OWNER_SERVICE with property access through the annotated getters. There is no
 * constructor reset, so strings start as null.
 */
@Entity
@Table(name = "CNF_OWNER_SERVICE")
public class ConsumerServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	// Class Variables Start Section
	private long mConsumerServiceId;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;
	private long mServiceId;
	private long mConsumerId;
	private String mServiceVerNumber;
	private ServiceEntity mService;

	private Set<ConsumerServiceVerEntity> mConsumerServiceVers = new HashSet<ConsumerServiceVerEntity>(
			0);

	private Set<ConsumerServiceIpEntity> mConsumerServiceIps = new HashSet<ConsumerServiceIpEntity>(
			0);

	// Class Variables End Section

	/**
	 * This method Gets Consumer Service Id.
	 * 
	 * @return Consumer Service Id
	 *         .
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CNF_OWNER_SERVICE_ID", unique = true, nullable = false, precision = 10, scale = 0)
	public long getConsumerServiceId() {
		// The database assigns this IDENTITY value on insert, so it stays 0 on a new instance
		// until the insert has run.
		return mConsumerServiceId;
	}

	/**
	 * This method Set Consumer Service Id.
	 * 
	 * @param consumerServiceId
	 *            .
	 */
	public void setConsumerServiceId(long consumerServiceId) {
		this.mConsumerServiceId = consumerServiceId;
	}

	/**
	 * This method Get Service CreatedDate
	 * 
	 * 
	 * @return ConsumerServiceCreatedDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	/**
	 * This method Set Consumer Service Created Date
	 * 
	 * 
	 * @param ConsumerServiceCreatedDate
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * This method Get Consumer Service CreatedBy.
	 * 
	 * 
	 * @return ConsumerServiceCreatedBy
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	/**
	 * This method Set Consumer Service Created By.
	 * 
	 * 
	 * @param ConsumerServiceCreatedBy
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * This method Get Consumer Service UpdatedBy.
	 * 
	 * 
	 * @return ConsumerServiceUpdatedBy
	 *         .
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * This method Set Consumer Service Updated By.
	 * 
	 * 
	 * @param ConsumerServiceUpdatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * This method Get Consumer Service UpdatedDate.
	 * 
	 * 
	 * @return ConsumerServiceUpdatedDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * This method Set Consumer Service UpdatedDate.
	 * 
	 * 
	 * @param ConsumerServiceUpdatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * This method Get Active.
	 * 
	 * 
	 * @return Field Active.
	 */

	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	/**
	 * This method Set Active Column
	 * 
	 * 
	 * @param Field
	 *            Active.
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	// ----------------------One To Many Association For ConsumerServiceVersion
	// Start Section-----------------------------------

	/**
	 * This method Get Consumer Service Versions.
	 * 
	 * 
	 * @return consumerServiceVers
	 */

	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CNF_OWNER_SERVICE_ID")
	public Set<ConsumerServiceVerEntity> getConsumerServiceVers() {
		// Lazily loaded version rows, joined on their CNF_OWNER_SERVICE_ID column.
		return this.mConsumerServiceVers;
	}

	/**
	 * This method Set Consumer Service Versions.
	 * 
	 * 
	 * @param consumerServiceVers
	 *            Consumer Service Versions.
	 */
	public void setConsumerServiceVers(
			Set<ConsumerServiceVerEntity> consumerServiceVers) {
		mConsumerServiceVers = consumerServiceVers;
	}

	/**
	 * This method Get Consumer Service IPList.
	 * 
	 * 
	 * @return consumerServiceIps
	 *            List Service Set.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CNF_OWNER_SERVICE_ID")
	public Set<ConsumerServiceIpEntity> getConsumerServiceIps() {
		// Lazily loaded IP rows, joined on their CNF_OWNER_SERVICE_ID column.
		return this.mConsumerServiceIps;
	}

	/**
	 * This method Set Consumer Service IPList.
	 * 
	 * 
	 * @param consumerServiceIps
	 *            Set Consumer Service Ip list.
	 */
	public void setConsumerServiceIps(
			Set<ConsumerServiceIpEntity> consumerServiceIps) {
		mConsumerServiceIps = consumerServiceIps;
	}

	// ----------------------Service Information For Consumer
	// Start Section-----------------------------------

	/**
	 * This method Get Service Detail.
	 * 
	 * 
	 * @return serviceDetail
	 *            .
	 */

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CNF_SERVICE_ID")
	public ServiceEntity getServiceDetail() {
		// Lazily loaded. getServiceId gives the same key without loading the association.
		return mService;
	}

	/**
	 * This method Set Service Detail.
	 * 
	 * 
	 * @param serviceDetail
	 *            .
	 */
	public void setServiceDetail(ServiceEntity serviceDetail) {
		this.mService = serviceDetail;
	}

	/**
	 * This method Get Consumer Id.
	 * 
	 * @return Consumer Id.
	 */
	@Column(name = "CNF_OWNER_ID ", insertable = false, updatable = false)
	public long getConsumerId() {
		// Read-only mapping. Setting it here does not change the stored owner; the CNF_OWNER_ID
		// column is written through ConsumerEntity's one-to-many join column.
		return mConsumerId;
	}

	/**
	 * This method Set Consumer Id.
	 * 
	 * @param consumerId
	 *            .
	 */
	public void setConsumerId(long consumerId) {
		this.mConsumerId = consumerId;
	}

	/**
	 * This method Get Service Version Number.
	 * 
	 * @return serviceVerNumber.
	 */
	@Column(name = "SERVICE_VERSION_NUMBER", insertable = false, updatable = false)
	public String getServiceVerNumber() {
		// Read-only mapping, so a new version number set here is never written to the table.
		return mServiceVerNumber;
	}

	/**
	 * This method Set Service Version Number.
	 * 
	 * @param serviceVerNumber
	 *            .
	 */
	public void setServiceVerNumber(String serviceVerNumber) {
		this.mServiceVerNumber = serviceVerNumber;
	}

	/**
	 * This method Get serviceId Information.
	 * 
	 * @return serviceid.
	 */
	@Column(name = "CNF_SERVICE_ID", insertable = false, updatable = false)
	public long getServiceId() {
		// Mirrors the CNF_SERVICE_ID column that getServiceDetail owns. Only a change to the
		// service detail is persisted; setServiceId alone is not.
		return mServiceId;
	}

	/**
	 * This method Set serviceId Information.
	 * 
	 * @param serviceId
	 *            .
	 */
	public void setServiceId(long serviceId) {
		this.mServiceId = serviceId;
	}

}
