/*
 * Maps the DMS_CONSUMER_SERVICE link row between a consumer and a service, with audit columns and
 * three lazily loaded child sets keyed by DMS_CONSUMER_SERVICE_ID. The database generates the row
 * id on insert, while the service and consumer foreign keys are exposed both as relations and as
 * read-only long values. There is no constructor logic, so strings and dates start null and the
 * active flag starts as the zero char.
 */
package com.solnovan.entity.commonservice;

import com.solnovan.entity.common.ServiceDetail;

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

@Entity
@Table(name="DMS_CONSUMER_SERVICE")
public class ConsumerServiceDetail implements Serializable {
	
	//Attributes
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by the database through IDENTITY generation; it stays 0 on a new instance until the
	 * row is inserted and the provider reads the key back.
	 */
	private long mConsumerServiceId;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;
	/**
	 * Mirror of PRD_SERVICE_ID that is loaded from the row but never written; see getServiceId.
	 */
	private long mServiceId;
	/**
	 * Mirror of DMS_CONSUMER_ID, the column that the one-to-many join in ConsumerDetail writes.
	 */
	private long mConsumerId;
	private ServiceDetail mService;
	private Set<ConsumerServiceUserDetail> mConsumerServiceUsers = new HashSet<ConsumerServiceUserDetail>(0);
	private Set<ConsumerServiceVerDetail> mConsumerServiceVers = new HashSet<ConsumerServiceVerDetail>(0);
	private Set<ConsumerServiceIpDetail> mConsumerServiceIps = new HashSet<ConsumerServiceIpDetail>(0);
	
	
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="DMS_CONSUMER_SERVICE_ID", unique=true, nullable= false, precision=10, scale=0)
	public long getConsumerServiceId() {
		return mConsumerServiceId;
	}
	public void setConsumerServiceId(long pConsumerServiceId) {
		mConsumerServiceId = pConsumerServiceId;
	}
	
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}
	public void setCreatedDate(Date pCreatedDate) {
		mCreatedDate = pCreatedDate;
	}
	
	@Column(name="CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}
	public void setCreatedBy(String pCreatedBy) {
		mCreatedBy = pCreatedBy;
	}
	@Column(name="UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String pUpdatedBy) {
		mUpdatedBy = pUpdatedBy;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}
	public void setUpdatedDate(Date pUpdatedDate) {
		mUpdatedDate = pUpdatedDate;
	}

	
	@Column(name="ACTIVE")
	public char getActive() {
		return mActive;
	}
	public void setActive(char pActive) {
		mActive = pActive;
	}
	/**
	 * Each of the three child sets is joined on DMS_CONSUMER_SERVICE_ID in the child table and
	 * managed from this side.
	 */
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_SERVICE_ID")
	public Set<ConsumerServiceUserDetail> getConsumerServiceUsers() {
		return this.mConsumerServiceUsers;
	}
	public void setConsumerServiceUsers(Set<ConsumerServiceUserDetail> pConsumerServiceUsers) {
		this.mConsumerServiceUsers = pConsumerServiceUsers;
	}
	
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_SERVICE_ID")
	public Set<ConsumerServiceVerDetail> getConsumerServiceVers() {
		return this.mConsumerServiceVers;
	}
	public void setConsumerServiceVers(Set<ConsumerServiceVerDetail> pConsumerServiceVers) {
		this.mConsumerServiceVers = pConsumerServiceVers;
	}
	
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_SERVICE_ID")
	public Set<ConsumerServiceIpDetail> getConsumerServiceIps() {
		return this.mConsumerServiceIps;
	}
	public void setConsumerServiceIps(Set<ConsumerServiceIpDetail> pConsumerServiceIps) {
		this.mConsumerServiceIps = pConsumerServiceIps;
	}
	/**
	 * This relation owns the PRD_SERVICE_ID column: to change which service the row points at, set
	 * the ServiceDetail here, because setServiceId is not written back.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PRD_SERVICE_ID")
	public ServiceDetail getServiceDetail() {
		return this.mService;
	}
	public void setServiceDetail(ServiceDetail pService) {
		this.mService = pService;
	}

	
	/**
	 * insertable=false and updatable=false make this a read-only copy of the column the
	 * ServiceDetail relation writes, which lets the same column be mapped twice; a value set here
	 * is ignored on save and is replaced when the entity is reloaded.
	 */
	@Column(name="PRD_SERVICE_ID",insertable=false,updatable=false)
	public long getServiceId() {
		return this.mServiceId;
	}
	public void setServiceId(long pServiceId) {
		this.mServiceId = pServiceId;
	}
	
	/**
	 * Read-only for the same reason; the column is filled through the consumer's
	 * getConsumerServices join, so a value set here never reaches the database.
	 */
	@Column(name="DMS_CONSUMER_ID",insertable=false,updatable=false)
	public long getConsumerId() {
		return this.mConsumerId;
	}
	public void setConsumerId(long pConsumerId) {
		this.mConsumerId = pConsumerId;
	}

}
