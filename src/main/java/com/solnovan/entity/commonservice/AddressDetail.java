/*
 * Maps one row of the DMS_ADDRESS table to a JPA entity holding postal fields, an owner id, a
 * previous-address id, an active flag and audit names and timestamps. Because @Id sits on a
 * getter, the persistence provider reads and writes state through the getters and setters rather
 * than the fields. The no-argument constructor calls clear(), so a fresh instance starts with
 * empty strings and zero ids instead of nulls. Its lazily loaded set of
 * AddressObjectLinkAddressDetail rows is joined on DMS_ADDRESS_ID, the same column those rows map
 * back to this address.
 */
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

@Entity
@Table(name = "DMS_ADDRESS")
public class AddressDetail implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key with no generator, so callers must assign it before persisting; clear() resets
	 * it to 0.
	 */
	private long mAddressId;
	/**
	 * Held as a primitive, so it is 0 rather than null when never set, even though its accessors
	 * use Long.
	 */
	private long mOwnerId;
	private String mAddressType;
	private String mAddress1;
	private String mAddress2;
	private String mCity;
	private String mState;
	private String mZipCode;
	private String mCountry;
	private String mCounty;
	/**
	 * Boxed so the column can hold NULL, but clear() sets it to 0L, so a new instance writes 0
	 * unless the setter is later given null.
	 */
	private Long mPreviousAddressId;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Starts empty and non-null, so a new address can be iterated before any link is added.
	 */
	private Set<AddressObjectLinkAddressDetail> addressLinkAddresses = new HashSet<AddressObjectLinkAddressDetail>(0);

	/**
	 * Constructor method
	 */
	public AddressDetail() {
		// Without this call the String fields and the previous-address id would start as null
		// instead of empty strings and 0L.
		clear();
	}

	@Id
	@Column(name = "DMS_ADDRESS_ID", unique = true)
	public long getAddressId() {
		return mAddressId;
	}

	public void setAddressId(long addressId) {
		this.mAddressId = addressId;
	}

	@Column(name = "DMS_OWNER_ID")
	public Long getOwnerId() {
		return mOwnerId;
	}

	/**
	 * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
	 */
	public void setOwnerId(Long ownerId) {
		this.mOwnerId = ownerId;
	}

	@Column(name = "ADDRESS_TYPE")
	public String getAddressType() {
		return mAddressType;
	}

	public void setAddressType(String addressType) {
		this.mAddressType = addressType;
	}

	@Column(name = "ADDRESS_1")
	public String getAddress1() {
		return mAddress1;
	}

	public void setAddress1(String address1) {
		this.mAddress1 = address1;
	}
	
	@Column(name = "ADDRESS_2")
	public String getAddress2() {
		return mAddress2;
	}

	public void setAddress2(String address2) {
		this.mAddress2 = address2;
	}

	@Column(name = "CITY")
	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		this.mCity = city;
	}

	@Column(name = "STATE")
	public String getState() {
		return mState;
	}

	public void setState(String state) {
		this.mState = state;
	}

	@Column(name = "ZIP")
	public String getZip() {
		return mZipCode;
	}

	public void setZip(String zip) {
		this.mZipCode = zip;
	}

	@Column(name = "COUNTRY")
	public String getCountry() {
		return mCountry;
	}

	public void setCountry(String country) {
		this.mCountry = country;
	}

	@Column(name = "COUNTY")
	public String getCounty() {
		return mCounty;
	}

	public void setCounty(String county) {
		this.mCounty = county;
	}

	@Column(name = "PREVIOUS_ADDRESS_ID")
	public Long getPreviousAddressId() {
		return mPreviousAddressId;
	}

	public void setPreviousAddressId(Long previousAddressId) {
		this.mPreviousAddressId = previousAddressId;
	}

	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	public void setActive(char active) {
		this.mActive = active;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Loaded only on first access, which needs an open persistence context; DMS_ADDRESS_ID here
	 * names the column in the link table that refers back to this address.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "DMS_ADDRESS_ID")
	public Set<AddressObjectLinkAddressDetail> getAddressLinkAddresses() {
		return addressLinkAddresses;
	}

	public void setAddressLinkAddresses(
			Set<AddressObjectLinkAddressDetail> addressLinkAddresses) {
		this.addressLinkAddresses = addressLinkAddresses;
	}

	/**
	 * Clear method
	 */
	void clear() {
		mAddress1 = "";
		mAddress2 = "";
		mAddressType = "";
		mAddressId =0;
		mCity = "";
		mCountry = "";
		mCounty = "";
		mCreatedBy = "";
		mUpdatedBy = "";
		mPreviousAddressId = 0L;
		mZipCode= "";
	}
}
