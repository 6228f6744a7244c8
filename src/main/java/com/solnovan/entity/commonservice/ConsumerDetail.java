/*
 * Maps one consumer row of DMS_CONSUMER, with contact and address columns plus three lazily loaded
 * child collections joined on DMS_CONSUMER_ID. The constructor calls clear(), which gives most
 * text fields "" and both phones zero; state, county, the dates and the active flag are not set
 * there. The collections start as empty sets, so a consumer that has not been loaded from the
 * database returns empty sets rather than null.
 */
package com.solnovan.entity.commonservice;

import com.solnovan.entity.common.OwnerConfigurationDetail;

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
 * Annotations are on the getters, so each get/set pair is a persisted property and the property
 * names come from the getter names, for example users for the field dmsUsers.
 */
@Entity
@Table(name="DMS_CONSUMER")
public class ConsumerDetail implements Serializable {
	
	//Attributes
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key with no generator; callers must assign it before the row is saved.
	 */
	private long mConsumerId;
	private String mConsumerName;
	private String mConsumerMail;
	private String mConsumerType;
	private String mAddressLine1;
	private String mAddressLine2;
	private String mCity;
	private String mState;
	private String mCounty;
	private String mCountry;
	private String mZipCode;
	private long mPhone1;
	/**
	 * A boxed Long, unlike mPhone1, so it can carry null when set through setPhone2; clear() still
	 * starts it at 0L.
	 */
	private Long mPhone2;
	private String mUrl;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Not set by clear(), so a new instance holds the zero char until setActive is called.
	 */
	private char mActive;
	private Set<ConsumerServiceDetail> mConsumerServices = new HashSet<ConsumerServiceDetail>(0);
	private Set<OwnerConfigurationDetail> mConsumerConfigs = new HashSet<OwnerConfigurationDetail>(0);
	private Set<UserDetail> dmsUsers = new HashSet<UserDetail>(0);
			
	/*Function Name	: ConsumerDetail
	 * Purpose			: This is the default constructor
	 * Calls Function	: clear
	 * Input			: None
	 * Output			: None
	*/
	public ConsumerDetail(){
		clear();
	}
	
	@Id
	@Column(name="DMS_CONSUMER_ID", unique=true, nullable= false, precision=10, scale=0)
	public long getConsumerId() {
		return mConsumerId;
	}
	public void setConsumerId(long consumerId) {
		mConsumerId = consumerId;
	}

	@Column(name="CONSUMER_NAME")
	public String getConsumerName() {
		return mConsumerName;
	}
	public void setConsumerName(String consumerName) {
		mConsumerName = consumerName;
	}
	
	@Column(name="CONSUMER_MAIL")
	public String getConsumerMail() {
		return mConsumerMail;
	}
	public void setConsumerMail(String consumerMail) {
		mConsumerMail = consumerMail;
	}
	
	@Column(name="CONSUMER_TYPE")
	public String getConsumerType() {
		return mConsumerType;
	}
	public void setConsumerType(String consumerType) {
		mConsumerType = consumerType;
	}
	
	@Column(name="ADDRESS_LINE1")
	public String getAddressLine1() {
		return mAddressLine1;
	}
	public void setAddressLine1(String addressLine1) {
		mAddressLine1 = addressLine1;
	}
	@Column(name="ADDRESS_LINE2")
	public String getAddressLine2() {
		return mAddressLine2;
	}
	public void setAddressLine2(String addressLine2) {
		mAddressLine2 = addressLine2;
	}
	@Column(name="CITY")
	public String getCity() {
		return mCity;
	}
	public void setCity(String city) {
		mCity = city;
	}
	@Column(name="STATE")
	public String getState() {
		return mState;
	}
	public void setState(String state) {
		mState = state;
	}
	@Column(name="COUNTY")
	public String getCounty() {
		return mCounty;
	}
	public void setCounty(String county) {
		mCounty = county;
	}
	@Column(name="COUNTRY")
	public String getCountry() {
		return mCountry;
	}
	public void setCountry(String country) {
		mCountry = country;
	}
	@Column(name="ZIP_CODE")
	public String getZipCode() {
		return mZipCode;
	}
	public void setZipCode(String zipCode) {
		mZipCode = zipCode;
	}

	@Column(name="PHONE_1")
	public long getPhone1() {
		return mPhone1;
	}
	public void setPhone1(long phone1) {
		mPhone1 = phone1;
	}
	@Column(name="PHONE_2")
	public Long getPhone2() {
		return mPhone2;
	}
	public void setPhone2(Long phone2) {
		mPhone2 = phone2;
	}
	
	@Column(name="URL")
	public String getUrl() {
		return mUrl;
	}
	public void setUrl(String url) {
		mUrl = url;
	}
	
	
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}
	public void setCreatedDate(Date createdDate) {
		mCreatedDate = createdDate;
	}
	
	@Column(name="CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}
	public void setCreatedBy(String createdBy) {
		mCreatedBy = createdBy;
	}
	@Column(name="UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}
	public void setUpdatedDate(Date updatedDate) {
		mUpdatedDate = updatedDate;
	}

	
	@Column(name="ACTIVE")
	public char getActive() {
		return mActive;
	}
	public void setActive(char active) {
		mActive = active;
	}
	/**
	 * A one-to-many with a join column: the foreign key DMS_CONSUMER_ID sits in the child table
	 * and is managed from this side, and LAZY lets the provider defer loading the set until it is
	 * first used.
	 */
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_ID")
	public Set<ConsumerServiceDetail> getConsumerServices() {
		return this.mConsumerServices;
	}
	public void setConsumerServices(Set<ConsumerServiceDetail> pConsumerServices) {
		this.mConsumerServices = pConsumerServices;
	}
	
	/**
	 * Configuration rows are linked by the same DMS_CONSUMER_ID column as the services and users.
	 */
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_ID")
	public Set<OwnerConfigurationDetail> getConsumerConfigs() {
		return this.mConsumerConfigs;
	}
	public void setConsumerConfigs(Set<OwnerConfigurationDetail> pConsumerConfigs) {
		this.mConsumerConfigs = pConsumerConfigs;
	}
	
	/**
	 * The getter is named getUsers, so the persisted property is users even though the field is
	 * dmsUsers; queries must use the getter-derived name.
	 */
	@OneToMany(fetch=FetchType.LAZY)
	@JoinColumn(name="DMS_CONSUMER_ID")
	public Set<UserDetail> getUsers() {
		return this.dmsUsers;
	}
	public void setUsers(Set<UserDetail> pUsers) {
		this.dmsUsers = pUsers;
	}
	/*Function Name	: clear
	 * Purpose			: This function is used to initialize the attributes
	 * Calls Function	: N/A
	 * Input			: None
	 * Output			: None
	 * Called From      : Constructor
	*/
	void clear(){
		// Resets contact and address text to "" and the phones to zero. mState, mCounty,
		// mConsumerId, the dates, mActive and the three sets keep their current values, which
		// after construction are the Java defaults or the empty sets.
		mAddressLine1 = "";
		mAddressLine2 = "";
		mCity = "";
		mConsumerMail = "";
		mConsumerName = "";
		mConsumerType = "";		
		mCountry = "";
		mCreatedBy = "";
		mUpdatedBy = "";
		mPhone1 = 0;
		mPhone2 = 0L;
		mUrl = "";
		mZipCode = "";		
	}	
}
