/*
 * Maps one ADDRESS_LINK_ADDRESS row as a JPA entity that ties an address type and an active flag
 * to one AddressDetail through the DMS_ADDRESS_ID column. The annotations sit on the getters, so
 * the provider uses property access, and no generator is declared, so the id must be assigned by
 * callers. The two argument constructors fill the id, the active flag and optionally the type, but
 * leave the address reference null until setAddress is called.
 */
package com.solnovan.entity.commonservice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ADDRESS_LINK_ADDRESS")
public class AddressObjectLinkAddressDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key supplied by the caller; it is 0 when the object is built with the no-argument
	 * constructor.
	 */
	private long mAddressLinkAddressId;
	/**
	 * Many links may point at one address; the mapping is lazy, so a loaded link may hold a proxy
	 * that is fetched on first use.
	 */
	private AddressDetail mAddress;
	private String mAddressType;
	private char mActive;

	/**
	 * Constructor method
	 */
	public AddressObjectLinkAddressDetail() {
	}

	/**
	 * Constructor method
	 * 
	 * @param addressLinkAddressId
	 * @param active
	 */
	public AddressObjectLinkAddressDetail(long addressLinkAddressId,
			char active) {
		this.mAddressLinkAddressId = addressLinkAddressId;
		this.mActive = active;
	}

	/**
	 * Constructor method
	 * 
	 * @param addressLinkAddressId
	 * @param addressType
	 * @param active
	 */
	public AddressObjectLinkAddressDetail(long addressLinkAddressId,
			String addressType, char active) {
		this.mAddressLinkAddressId = addressLinkAddressId;
		this.mAddressType = addressType;
		this.mActive = active;
	}

	/**
	 * Get AddressLinkAddressId
	 * 
	 * @return
	 */
	@Id
	@Column(name = "ADDRESS_LINK_ADDRESS_ID", unique = true, nullable = false)
	public long getAddressLinkAddressId() {
		return this.mAddressLinkAddressId;
	}

	/**
	 * Set AddressLinkAddressId
	 * 
	 * @param addressLinkAddressId
	 */
	public void setAddressLinkAddressId(long addressLinkAddressId) {
		this.mAddressLinkAddressId = addressLinkAddressId;
	}

	/**
	 * Get addressType
	 * 
	 * @return
	 */
	@Column(name = "ADDRESS_TYPE")
	public String getAddressType() {
		return this.mAddressType;
	}

	/**
	 * Set addressType
	 * 
	 * @param addressType
	 */
	public void setAddressType(String addressType) {
		this.mAddressType = addressType;
	}

	/**
	 * Get Active
	 * 
	 * @return
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	/**
	 * Set Active
	 * 
	 * @param active
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * Get Address
	 * 
	 * @return
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DMS_ADDRESS_ID")
	public AddressDetail getAddress() {
		return this.mAddress;
	}

	/**
	 * Set Address
	 * 
	 * @param address
	 */
	public void setAddress(AddressDetail address) {
		this.mAddress = address;
	}

}
