package com.solnovan.commonservice.entity;

import com.solnovan.common.entity.LanguageEntity;
import com.solnovan.common.entity.RegionEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps the CNF_OWNER table. Mapping annotations sit on the getters, so JPA uses property access
 * and reads and writes state through these getters and setters.
 */
@Entity
@Table(name = "CNF_OWNER")
public class ConsumerEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	// Class Variables Start Section

	private long mConsumerId;
	/**
	 * The fields carry no mapping annotations; changing a column means changing the getter.
	 */
	private String mConsumerName;
	private String mConsumerMail;
	private String mConsumerType;
	private String mAddressLine1;
	private String mAddressLine2;
	private String mCity;
	private String mState;
	private String mCounty;
	private String mCountry;
	private String mZipCode1;
	private String mZipCode2;
	private long mPhone1;
	private Long mPhone2;
	private String mUrl;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;
	/**
	 * The language and region sets start as null, unlike the consumer services set, which starts
	 * empty.
	 */
	private Set<LanguageEntity> mLanguageSet;
	private Set<RegionEntity> mRegionSet;
	private Set<ConsumerServiceEntity> mConsumerServices = new HashSet<ConsumerServiceEntity>(
			0);

	// Class Variables End Section

	/**
	 * This ConsumerEntity Constructor which is used to initialize its properties
	 * to default values.
	 * 
	 */
	public ConsumerEntity() {
		// Strings start as "" and phones as 0. Dates, active flag and the language and region sets
		// keep Java defaults.
		this.clear();
	}

	/**
	 * This method gets Consumer Id
	 * 
	 * 
	 * @return Consumer Id
	 */
	@Id
	@Column(name = "CNF_OWNER_ID", unique = true, nullable = false, precision = 10, scale = 0)
	public long getConsumerId() {
		// No generated value is declared, so the id has to be assigned before persisting. The
		// column allows up to 10 digits.
		return this.mConsumerId;
	}

	/**
	 * This method set the internal value of Consumer Id
	 * 
	 * 
	 * @param Long
	 *            pConsumerId
	 */
	public void setConsumerId(long pConsumerId) {
		this.mConsumerId = pConsumerId;
	}

	/**
	 * This method gets Consumer Name
	 * 
	 * 
	 * @return Consumer Name
	 */
	@Column(name = "NAME")
	public String getConsumerName() {
		return this.mConsumerName;
	}

	/**
	 * This method sets the internal value of Consumer Name
	 * 
	 * @param String
	 *            pConsumerName
	 */
	public void setConsumerName(String pConsumerName) {
		this.mConsumerName = pConsumerName;
	}

	/**
	 * This method gets Consumer Mail
	 * 
	 * 
	 * @return Consumer Mail
	 */
	@Column(name = "MAIL")
	public String getConsumerMail() {
		return this.mConsumerMail;
	}

	/**
	 * This method sets the internal value of Consumer Mail
	 * 
	 * 
	 * @param String
	 *            pConsumerMail
	 */
	public void setConsumerMail(String pConsumerMail) {
		this.mConsumerMail = pConsumerMail;
	}

	/**
	 * This method gets Consumer Type
	 * 
	 * 
	 * @return Consumer Type
	 */
	@Column(name = "TYPE")
	public String getConsumerType() {
		return this.mConsumerType;
	}

	/**
	 * This method sets the internal value of Consumer Type
	 * 
	 * 
	 * @param String
	 *            pConsumerType
	 */
	public void setConsumerType(String pConsumerType) {
		this.mConsumerType = pConsumerType;
	}

	/**
	 * This method gets Consumer Address Line 1
	 * 
	 * 
	 * @return Consumer Address Line 1
	 */
	@Column(name = "ADDRESS_LINE1")
	public String getAddressLine1() {
		return this.mAddressLine1;
	}

	/**
	 * This method sets the internal value of Consumer Address Line 1
	 * 
	 * 
	 * @param String
	 *            pAddressLine1
	 */
	public void setAddressLine1(String pAddressLine1) {
		this.mAddressLine1 = pAddressLine1;
	}

	/**
	 * This method gets Consumer Address Line 2
	 * 
	 * 
	 * @return Consumer Address Line 2
	 */

	@Column(name = "ADDRESS_LINE2")
	public String getAddressLine2() {
		return this.mAddressLine2;
	}

	/**
	 * This method sets the internal value of Consumer Address Line 2
	 * 
	 * 
	 * @param String
	 *            pAddressLine2
	 */
	public void setAddressLine2(String pAddressLine2) {
		this.mAddressLine2 = pAddressLine2;
	}

	/**
	 * This method gets Consumer City
	 * 
	 * 
	 * @return Consumer City
	 */
	@Column(name = "CITY")
	public String getCity() {
		return this.mCity;
	}

	/**
	 * This method sets the internal value of Consumer City
	 * 
	 * 
	 * @param String
	 *            pCity
	 */
	public void setCity(String pCity) {
		this.mCity = pCity;
	}

	/**
	 * This method gets Consumer State
	 * 
	 * 
	 * @return Consumer State
	 */
	@Column(name = "STATE")
	public String getState() {
		return this.mState;
	}

	/**
	 * This method sets the internal value of Consumer State
	 * 
	 * 
	 * @param String
	 *            pState
	 */
	public void setState(String pState) {
		this.mState = pState;
	}

	/**
	 * This method gets Consumer County
	 * 
	 * 
	 * @return Consumer County
	 */
	@Column(name = "COUNTY")
	public String getCounty() {
		return this.mCounty;
	}

	/**
	 * This method sets the internal value of Consumer County
	 * 
	 * @param String
	 *            pCounty
	 */
	public void setCounty(String pCounty) {
		this.mCounty = pCounty;
	}

	/**
	 * This method gets Consumer Country
	 * 
	 * 
	 * @return Consumer Country
	 */

	@Column(name = "COUNTRY")
	public String getCountry() {
		return this.mCountry;
	}

	/**
	 * This method sets the internal value of Consumer Country
	 *
	 * 
	 * @param String
	 *            pCountry
	 */
	public void setCountry(String pCountry) {
		this.mCountry = pCountry;
	}

	/**
	 * This method gets Consumer Postal Code 1
	 * 
	 * 
	 * @return Consumer Postal Code 1
	 */
	@Column(name = "ZIPCODE_1")
	public String getZipCode1() {
		return this.mZipCode1;
	}

	/**
	 * This method sets the internal value of Consumer Postal Code 1
	 * 
	 * 
	 * @param String
	 *            pZipCode
	 */
	public void setZipCode1(String pZipCode) {
		this.mZipCode1 = pZipCode;
	}

	/**
	 * This method gets Consumer Postal Code 2
	 * 
	 * 
	 * @return Consumer Postal Code 2
	 */
	@Column(name = "ZIPCODE_2")
	public String getZipCode2() {
		return this.mZipCode2;
	}

	/**
	 * This method sets the internal value of Consumer Postal Code 2
	 * 
	 * 
	 * @param String
	 *            pZipCode
	 */

	public void setZipCode2(String pZipCode) {
		this.mZipCode2 = pZipCode;
	}

	/**
	 * This method gets Consumer Phone1
	 * 
	 * 
	 * @return Consumer Phone1
	 */
	@Column(name = "PHONE_1")
	public long getPhone1() {
		// The phone is stored as a number, so leading zeros are lost: "0123" is stored as 123.
		return this.mPhone1;
	}

	/**
	 * This method sets the internal value of Consumer Phone1
	 * 
	 * 
	 * @param long
	 *            pPhone1
	 */
	public void setPhone1(long pPhone1) {
		this.mPhone1 = pPhone1;
	}

	/**
	 * This method gets Consumer Phone2
	 * 
	 * 
	 * @return Consumer Phone2
	 */

	@Column(name = "PHONE_2")
	public Long getPhone2() {
		return this.mPhone2;
	}

	/**
	 * This method sets the internal value of Consumer Phone2
	 * 
	 * 
	 * @param Long
	 *            pPhone2
	 */
	public void setPhone2(Long pPhone2) {
		this.mPhone2 = pPhone2;
	}

	/**
	 * This method gets Consumer URL
	 * 
	 * @return Consumer URL
	 */
	@Column(name = "URL")
	public String getUrl() {
		return this.mUrl;
	}

	/**
	 * This method sets the internal value of Consumer URL
	 * 
	 * 
	 * @param String
	 *            pUrl
	 */
	public void setUrl(String pUrl) {
		this.mUrl = pUrl;
	}

	/**
	 * This method gets Created Date of Consumer.
	 *
	 *
	 * @return Created date of Consumer.
	 * 
	 */

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	/**
	 * This method sets Created Date of Consumer.
	 *
	 *
	 * @param Date
	 *            pcreatedDate
	 */

	public void setCreatedDate(Date pcreatedDate) {
		this.mCreatedDate = pcreatedDate;
	}

	/**
	 * This method gets Created By of Consumer.
	 *
	 *
	 * @return Created By of Consumer.
	 * 
	 */

	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	/**
	 * This method sets Created By of Consumer
	 *
	 *
	 * @param pcreatedBy
	 *            Createdby Of Consumer.
	 */
	public void setCreatedBy(String pcreatedBy) {
		this.mCreatedBy = pcreatedBy;
	}

	/**
	 * This method gets Updated By of Consumer.
	 *
	 *
	 * @return Consumer Updated By
	 *
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	/**
	 * This method sets Updated By of Consumer
	 *
	 *
	 * @param pupdatedBy
	 *            Updatedby Details.
	 */

	public void setUpdatedBy(String pupdatedBy) {
		this.mUpdatedBy = pupdatedBy;
	}

	/**
	 * This method gets Updated date of Consumer.
	 *
	 *
	 * @return Updated Date of consumer.
	 */

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	/**
	 * This method Set Updated date of Consumer.
	 *
	 *
	 * @param pupdatedDate
	 *            Updated Date.
	 */
	public void setUpdatedDate(Date pupdatedDate) {
		this.mUpdatedDate = pupdatedDate;
	}

	/**
	 * This method gets Field Active.
	 *
	 * @return Field Active
	 *
	 * 
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	/**
	 * This method Set Active.
	 *
	 *
	 * @param active
	 *            Field Active.
	 */

	public void setActive(char active) {
		this.mActive = active;
	}

	// -------------------------One To Many Mapping----------------------------
	/**
	 * This method gets Consumer Service
	 *
	 *
	 * @return consumerServices
	 *         Get the Consumer Service.
	 *
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "CNF_OWNER_ID")
	public Set<ConsumerServiceEntity> getConsumerServices() {
		// Lazily loaded. The join column CNF_OWNER_ID lives in the CNF_OWNER_SERVICE table, and no
		// mapping on that side writes it.
		return this.mConsumerServices;
	}

	/**
	 * This method Set Consumer Service
	 *
	 *
	 * @param pConsumerServices
	 *            Set Consumer Service
	 */
	public void setConsumerServices(
			Set<ConsumerServiceEntity> pConsumerServices) {
		this.mConsumerServices = pConsumerServices;
	}

	// Many To Many Mapping for Language
	/**
	 * This method Get Language List for Consumer.
	 *
	 *
	 * @return LanguageList
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "CNF_OWNER_LANGUAGE", joinColumns = { @JoinColumn(name = "CNF_OWNER_ID") }, inverseJoinColumns = { @JoinColumn(name = "CNF_LANGUAGE_ID") })
	public Set<LanguageEntity> getLanguageSet() {
		// Linked through the CNF_OWNER_LANGUAGE join table. It is null on a new instance until set
		// or loaded.
		return this.mLanguageSet;
	}

	/**
	 * This method Set Language List for Consumer.
	 *
	 *
	 * @param pLanguageSet
	 *            ReferenceLanguageList
	 */
	public void setLanguageSet(Set<LanguageEntity> pLanguageSet) {
		this.mLanguageSet = pLanguageSet;
	}

	// Many To Many Mapping for Region
	/**
	 * This method Get Region List for Consumer.
	 *
	 *
	 * @return Region List
	 */

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "CNF_OWNER_REGION", joinColumns = { @JoinColumn(name = "CNF_OWNER_ID") }, inverseJoinColumns = { @JoinColumn(name = "CNF_REGION_ID") })
	public Set<RegionEntity> getRegionSet() {
		// Linked through the CNF_OWNER_REGION join table. It is null on a new instance until set
		// or loaded.
		return this.mRegionSet;
	}

	/**
	 * This method Set Region List for Consumer.
	 *
	 *
	 * @param pRegionSet
	 *            Region List
	 */
	public void setRegionSet(Set<RegionEntity> pRegionSet) {
		this.mRegionSet = pRegionSet;
	}

	// Initialize all Private Field to Default Values Start

	/**
	 * This method sets the text fields to empty and the phone numbers to zero.
	 */
	void clear() {
		// Package-private. The constructor calls it, and calling it later also resets any loaded
		// text fields and phones.
		this.mAddressLine1 = "";
		this.mAddressLine2 = "";
		this.mCity = "";
		this.mConsumerMail = "";
		this.mConsumerName = "";
		this.mConsumerType = "";
		this.mCountry = "";
		this.mCreatedBy = "";
		this.mUpdatedBy = "";
		this.mPhone1 = 0;
		this.mPhone2 = 0L;
		this.mUrl = "";
		this.mZipCode1 = "";
		this.mZipCode2 = "";
	}

}
