package com.solnovan.entity.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "SYS_CONFIGURATION" )
public class SystemConfigurationDetail implements Serializable
{
    private long mSystemConfigurationId;

    /**
     * Only SYS_CONFIGURATION_ID is the key; this mapping sets no uniqueness on owner id and
     * attribute name, so two rows may share both.
     */
    private long mOwnerId;
    private String mAttributeName;
    private String mAttributeValue;
    private String mAttributeType;
    private char mActive;
    private String mCreatedBy;
    private Date mCreatedDate;
    private String mUpdatedBy;
    private Date mUpdatedDate;

    public SystemConfigurationDetail()
    {
        // Blank defaults come from clear(), not from field initializers.
        clear();
    }

    /**
     * Calls clear() first so the two values not taken as arguments stay defined: the id stays 0
     * and the attribute type stays an empty string. Arguments are stored as given, so a null name
     * or value stays null.
     */
    public SystemConfigurationDetail( long ownerId, String attributeName, String attributeValue, char active, String createdBy, Date createdDate, String updatedBy, Date updatedDate )
    {
        // Assign values
        clear();
        mOwnerId = ownerId;
        mAttributeName = attributeName;
        mAttributeValue = attributeValue;
        mActive = active;
        mCreatedBy = createdBy;
        mCreatedDate = createdDate;
        mUpdatedBy = updatedBy;
        mUpdatedDate = updatedDate;
    }

    /**
     * Returns system configuration Id
     * 
     * @return the systemConfigurationId
     */
    @Id
    @Column( name = "SYS_CONFIGURATION_ID", unique = true, nullable = false )
    public long getSystemConfigurationId()
    {
        return mSystemConfigurationId;
    }

    /**
     * Set system configuration Id
     * 
     * @param systemConfigurationId
     */
    public void setSystemConfigurationId( long systemConfigurationId )
    {
        this.mSystemConfigurationId = systemConfigurationId;
    }

    /**
     * Returns Owner Id
     * 
     * @return the OwnerId
     */
    @Column( name = "OWNER_ID" )
    public long getOwnerId()
    {
        return mOwnerId;
    }

    /**
     * Set owner Id
     * 
     * @param ownerId
     */
    public void setOwnerId( long ownerId )
    {
        this.mOwnerId = ownerId;
    }

    /**
     * Returns attribute name
     * 
     * @return the AttributeName
     */
    @Column( name = "ATTRIBUTE_NAME" )
    public String getAttributeName()
    {
        return mAttributeName;
    }

    /**
     * Set Attribute Name
     * 
     * @param attributeName
     */
    public void setAttributeName( String attributeName )
    {
        this.mAttributeName = attributeName;
    }

    /**
     * Returns attribute Value
     * 
     * @return the AttributeValue
     */
    @Column( name = "ATTRIBUTE_VALUE" )
    public String getAttributeValue()
    {
        return mAttributeValue;
    }

    /**
     * Set Attribute Value
     * 
     * @param attributeValue
     */
    public void setAttributeValue( String attributeValue )
    {
        this.mAttributeValue = attributeValue;
    }

    /**
     * Returns AttributeType
     * 
     * @return the AttributeType
     */
    @Column( name = "ATTRIBUTE_TYPE" )
    public String getAttributeType()
    {
        return mAttributeType;
    }

    /**
     * Sets AttributeType
     * 
     * @param attributeType
     */
    public void setAttributeType( String attributeType )
    {
        this.mAttributeType = attributeType;
    }

    /**
     * Returns active
     * 
     * @return the Active
     */
    @Column( name = "ACTIVE" )
    public char getActive()
    {
        // A primitive char cannot hold null, so ACTIVE must hold a value when a row is loaded.
        return mActive;
    }

    /**
     * Set Active
     * 
     * @param active
     */
    public void setActive( char active )
    {
        this.mActive = active;
    }

    /**
     * Returns created by user
     * 
     * @return the CreatedBy
     */
    @Column( name = "CREATED_BY" )
    public String getCreatedBy()
    {
        return mCreatedBy;
    }

    /**
     * Set created by
     * 
     * @param createdBy
     */
    public void setCreatedBy( String createdBy )
    {
        this.mCreatedBy = createdBy;
    }

    /**
     * Returns created date
     * 
     * @return the CreatedDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "CREATED_DATE" )
    public Date getCreatedDate()
    {
        // TIMESTAMP keeps both the date and the time of day.
        return mCreatedDate;
    }

    /**
     * Sets created date
     * 
     * @param createdDate
     */
    public void setCreatedDate( Date createdDate )
    {
        this.mCreatedDate = createdDate;
    }

    /**
     * Returns updated By
     * 
     * @return the UpdatedBy
     */
    @Column( name = "UPDATED_BY" )
    public String getUpdatedBy()
    {
        return mUpdatedBy;
    }

    /**
     * Set UpdatedBy
     * 
     * @param updatedBy
     */
    public void setUpdatedBy( String updatedBy )
    {
        this.mUpdatedBy = updatedBy;
    }

    /**
     * Returns updated date
     * 
     * @return the UpdatedDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "UPDATED_DATE" )
    public Date getUpdatedDate()
    {
        return mUpdatedDate;
    }

    /**
     * Set updated date
     * 
     * @param updatedDate
     */
    public void setUpdatedDate( Date updatedDate )
    {
        this.mUpdatedDate = updatedDate;
    }

   

    /**
     * Clears the data of SystemConfigurationDetail
     */
    public void clear()
    {
        // Resets the id too, so a cleared instance carries id 0 and no longer matches the row it
        // was loaded from.
        mSystemConfigurationId = 0;
        mOwnerId = 0;
        mAttributeName = "";
        mAttributeValue = "";
        mAttributeType = "";
        mActive = ' ';
        mCreatedBy = "";
        mCreatedDate = null;
        mUpdatedBy = "";
        mUpdatedDate = null;
    }

}
