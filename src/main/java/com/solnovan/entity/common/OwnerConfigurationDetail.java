/*
 * Maps one OWNER_CONFIG row, a named setting and its value for an owner, as a JPA entity whose
 * getters carry the mappings. The key has no generation strategy, so the caller sets it before
 * persisting.
 */
package com.solnovan.entity.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "OWNER_CONFIG")
public class OwnerConfigurationDetail implements Serializable{

	private long mOwnerConfigId;
	private long mOwnerId;
	private String mParameterName;
	private String mParameterValue;
	
	public OwnerConfigurationDetail() {
		clear();
	}

	@Id
	@Column(name="OWNER_CONFIG_ID", unique=true, nullable=false)
	public long getOwnerConfigId() {
		return mOwnerConfigId;
	}
	public void setOwnerConfigId(long ownerConfigId) {
		this.mOwnerConfigId = ownerConfigId;
	}

	@Column(name="OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	@Column(name="PARAMETER_NAME")
	public String getParameterName() {
		return mParameterName;
	}
	public void setParameterName(String parameterName) {
		this.mParameterName = parameterName;
	}

	@Column(name="PARAMETER_VALUE")
	public String getParameterValue() {
		return mParameterValue;
	}
	public void setParameterValue(String parameterValue) {
		this.mParameterValue = parameterValue;
	}
	
	/**
	 * Called by the constructor, so a new instance holds zero ids and empty strings rather than
	 * nulls for the name and value.
	 */
	public void clear(){
		 mOwnerConfigId =0;
		 mOwnerId = 0;
		 mParameterName = "";
		 mParameterValue = "";
	}
	
	
}
