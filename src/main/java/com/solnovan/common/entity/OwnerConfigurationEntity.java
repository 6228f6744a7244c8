/*
 * Maps one row of the OWNER_CONFIG table to a named parameter value belonging to an owner, with a
 * one-character active flag. The JPA annotations sit on the getters, so the provider reads and
 * writes state through these getter and setter pairs rather than through the fields directly.
 */
package com.solnovan.common.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "OWNER_CONFIG")
public class OwnerConfigurationEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	/* Member Variables */
	
	private long mOwnerConfigId;
	private long mOwnerId;
	private String mParameterName;
	private String mParameterValue;
	private char mActive;
	
	/**
	 * Calls clear so that a new instance starts with zero ids and empty, not null, parameter name
	 * and value.
	 */
	public OwnerConfigurationEntity() {
		super();
		clear();
		
	}

	/* Getters & Setters */
	@Id
	@Column(name = "OWNER_CONFIG_ID", unique = true, nullable = false)
	public long getOwnerConfigId() {
		return mOwnerConfigId;
	}

	public void setOwnerConfigId(long ownerConfigId) {
		mOwnerConfigId = ownerConfigId;
	}

	@Column(name = "OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}

	public void setOwnerId(long ownerId) {
		mOwnerId = ownerId;
	}

	@Column(name = "PARAMETER_NAME")
	public String getParameterName() {
		return mParameterName;
	}

	public void setParameterName(String parameterName) {
		mParameterName = parameterName;
	}

	@Column(name = "PARAMETER_VALUE")
	public String getParameterValue() {
		return mParameterValue;
	}

	public void setParameterValue(String parameterValue) {
		mParameterValue = parameterValue;
	}

	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	public void setActive(char active) {
		mActive = active;
	}

	/**
	 * Resets both ids to 0 and both text fields to empty strings, and leaves the active flag as it
	 * is.
	 */
	public void clear() {
		mOwnerConfigId=0;
		mOwnerId = 0;
		mParameterName = "";
		mParameterValue = "";
	}

	
	
}
