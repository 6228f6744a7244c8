package com.solnovan.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SYS_CONFIGURATION")
public class SystemConfigurationEntity implements Serializable
{
	/**
	 * Property for store System Configuration Id
	 */
	private long mSystemConfigurationId;
	
	/**
	 * Property for store Owner Id
	 */
	private long mOwnerId;
	
	/**
	 * Property for store System Attribute Name
	 */
	private String mAttributeName;
	
	/**
	 * Property for store System Attribute Value
	 */
	private String mAttributeValue;
	
	/**
	 * Property to Store system attribute type
	 */
	private String mAttributeType;
	
	/**
	 * Property for store Active Flag
	 */
	private char mActive;
	
	/**
	 * Property for store Created By
	 */
	private String mCreatedBy;
	
	/**
	 * Property for store Created Date
	 */
	private Date mCreatedDate;
	
	/**
	 * Property for store Updated By
	 */
	private String mUpdatedBy;
	
	/**
	 * Property for store Updated Date
	 */
	private Date mUpdatedDate;
	
	/**
	 * Constructor to initialize class object
	 */
	public SystemConfigurationEntity()
	{
		// Starts every string at "" rather than null and the active flag at ' ', so a fresh
		// instance has no null strings.
		clear();
	}
	
	/**
	 * Constructor to initialize class object with given parameters
	 * @param ownerId
	 * @param attributeName
	 * @param attributeValue
	 * @param active
	 * @param createdBy
	 * @param createdDate
	 * @param updatedBy
	 * @param updatedDate
	 */
	public SystemConfigurationEntity(long ownerId, String attributeName, String attributeValue, char active, 
				String createdBy, Date createdDate, String updatedBy, Date updatedDate)
	{
		// Runs first so that fields with no parameter keep their defaults: the id stays 0 and the
		// attribute type stays "".
		clear();
		
		this.mOwnerId = ownerId;
		this.mAttributeName = attributeName;
		this.mAttributeValue = attributeValue;
		this.mActive = active;
		this.mCreatedBy = createdBy;
		this.mCreatedDate = createdDate;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	 * No generation strategy is declared, so the id must be assigned before the entity is
	 * persisted; clear() leaves it at 0.
	 */
	@Id
	@Column(name = "SYS_CONFIGURATION_ID", unique = true, nullable = false)
	public long getSystemConfigurationId()
	{
		return mSystemConfigurationId;
	}
	
	/**
	 * @param systemConfigurationId the systemConfigurationId to set
	 */
	public void setSystemConfigurationId(long systemConfigurationId)
	{
		this.mSystemConfigurationId = systemConfigurationId;
	}
	
	/**
	 * @return the ownerId
	 */
	@Column(name = "OWNER_ID")
	public long getOwnerId()
	{
		return mOwnerId;
	}
	
	/**
	 * @param ownerId the ownerId to set
	 */
	public void setOwnerId(long ownerId)
	{
		this.mOwnerId = ownerId;
	}
	
	/**
	 * @return the attributeName
	 */
	@Column(name = "ATTRIBUTE_NAME")
	public String getAttributeName()
	{
		return mAttributeName;
	}
	
	/**
	 * @param attributeName the attributeName to set
	 */
	public void setAttributeName(String attributeName)
	{
		this.mAttributeName = attributeName;
	}
	
	/**
	 * @return the attributeValue
	 */
	@Column(name = "ATTRIBUTE_VALUE")
	public String getAttributeValue()
	{
		return mAttributeValue;
	}

	/**
	 * @param attributeValue the attributeValue to set
	 */
	public void setAttributeValue(String attributeValue)
	{
		this.mAttributeValue = attributeValue;
	}

	/**
	 * @return the attributeType
	 */
	@Column(name = "ATTRIBUTE_TYPE")
	public String getAttributeType() {
		return mAttributeType;
	}

	/**
	 * @param attributeType the attributeType to set
	 */
	public void setAttributeType(String attributeType) {
		this.mAttributeType = attributeType;
	}

	/**
	 * @return the active
	 */
	@Column(name = "ACTIVE")
	public char getActive()
	{
		return mActive;
	}
	
	/**
	 * @param active the active to set
	 */
	public void setActive(char active)
	{
		this.mActive = active;
	}
	
	/**
	 * @return the createdBy
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy()
	{
		return mCreatedBy;
	}
	
	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy)
	{
		this.mCreatedBy = createdBy;
	}
	
	/**
	 * @return the createdDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate()
	{ 
		// Mapped as TIMESTAMP, so the time of day is kept along with the date.
		return mCreatedDate;
	}
	
	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate)
	{
		this.mCreatedDate = createdDate;
	}
	
	/**
	 * @return the updatedBy
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy()
	{
		return mUpdatedBy;
	}
	
	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy)
	{
		this.mUpdatedBy = updatedBy;
	}
	
	/**
	 * @return the updatedDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate()
	{
		return mUpdatedDate;
	}
	
	/**
	 * @param updatedDate the updatedDate to set
	 */
	public void setUpdatedDate(Date updatedDate)
	{
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	 * Function to reinitialize with default values
	 */
	public void clear()
	{
		// Resets every field, including the id; the two dates are the only fields left null.
		mSystemConfigurationId = 0;
		mOwnerId = 0;
		mAttributeName = "";
		mAttributeValue = "";
		mAttributeType = "";
		// A char cannot be null, so a blank space stands for an unset flag.
		mActive = ' ';
		mCreatedBy = "";
		mCreatedDate = null;
		mUpdatedBy = "";
		mUpdatedDate = null;
	}
}
