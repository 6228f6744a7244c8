package com.solnovan.entity.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Data object to hold system message details
 */
@Entity
@Table( name = "SYS_MESSAGE" )
public class SystemMessageDetail implements Serializable
{
    /**
     * No constructor calls clear(), so a new instance starts with null strings and dates, 0 ids
     * and the zero char as its active flag; call clear() to get empty strings and a blank flag.
     */
    private long mSystemMessageId;
    private long mOwnerId;
    private String mMessage;
    private String mUserMessage;
    private String mLanguageCode;
    /**
     * Only SYS_MESSAGE_ID is the key; message key, message code and language code carry no
     * uniqueness in this mapping, so lookups by them may match several rows.
     */
    private String mMessageKey;
    private String mMessageCode;
    private String mMessageType;
    private String mMessageDescription;
    private char mActive;
    private String mCreatedBy;
    private Date mCreatedDate;
    private String mUpdatedBy;
    private Date mUpdatedDate;

    /**
     * Returns message Id from the system
     * 
     * @return the SystemMessageId
     */
    @Id
    @Column( name = "SYS_MESSAGE_ID", unique = true, nullable = false )
    public long getSystemMessageId()
    {
        // Primitive id; 0 is the value clear() leaves before an id is assigned.
        return mSystemMessageId;
    }

    /**
     * Set system Message Id
     * 
     * @param systemMessageId
     */
    public void setSystemMessageId( long systemMessageId )
    {
        this.mSystemMessageId = systemMessageId;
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
     * @param owner
     */
    public void setOwnerId( long owner )
    {
        this.mOwnerId = owner;
    }

    /**
     * Returns system message
     * 
     * @return the Message
     */
    @Column( name = "MESSAGE" )
    public String getMessage()
    {
        return mMessage;
    }

    /**
     * Set System Message
     * 
     * @param message
     */
    public void setMessage( String message )
    {
        this.mMessage = message;
    }

    /**
     * Returns message key
     * 
     * @return MessageKey
     */
    @Column( name = "MESSAGE_KEY" )
    public String getMessageKey()
    {
        return mMessageKey;
    }

    /**
     * Set Message Key
     * 
     * @param messageKey
     */
    public void setMessageKey( String messageKey )
    {
        this.mMessageKey = messageKey;
    }

    /**
     * Returns message Code
     * 
     * @return MessageCode
     */
    @Column( name = "MESSAGE_CODE" )
    public String getMessageCode()
    {
        return mMessageCode;
    }

    /**
     * Set Message Code
     * 
     * @param messageCode
     */
    public void setMessageCode( String messageCode )
    {
        this.mMessageCode = messageCode;
    }

    /**
     * Returns language code
     * 
     * @return the LanguageCode
     */
    @Column( name = "LANGUAGE_CODE" )
    public String getLanguageCode()
    {
        return mLanguageCode;
    }

    /**
     * Set languages code
     * 
     * @param languageCode
     */
    public void setLanguageCode( String languageCode )
    {
        this.mLanguageCode = languageCode;
    }

    /**
     * Returns MessageType
     * 
     * @return the MessageType
     */
    @Column( name = "MESSAGE_TYPE" )
    public String getMessageType()
    {
        return mMessageType;
    }

    /**
     * Sets MessageType
     * 
     * @param messageType
     */
    public void setMessageType( String messageType )
    {
        this.mMessageType = messageType;
    }

    /**
     * Returns message Description
     * 
     * @return the MessageDescription
     */
    @Column( name = "MESSAGE_DESCRIPTION" )
    public String getMessageDescription()
    {
        return mMessageDescription;
    }

    /**
     * Set Message Description
     * 
     * @param messageDescription
     */
    public void setMessageDescription( String messageDescription )
    {
        this.mMessageDescription = messageDescription;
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
     * Sets updated date
     * 
     * @param updatedDate
     */
    public void setUpdatedDate( Date updatedDate )
    {
        this.mUpdatedDate = updatedDate;
    }

    /**
     * Returns User Message
     * 
     * @return the UserMessage
     */
    @Column( name = "USER_MESSAGE" )
    public String getUserMessage()
    {
        return mUserMessage;
    }

    /**
     * Set UserMessage
     * 
     * @param userMessage
     */
    public void setUserMessage( String userMessage )
    {
        this.mUserMessage = userMessage;
    }

    public void clear()
    {
        // Resets every field, the id included, so a cleared instance no longer matches the row it
        // was loaded from. No assignment reads another field, so their order does not matter.
        mSystemMessageId = 0;
        mOwnerId = 0;
        mMessage = "";
        mLanguageCode = "";
        mMessageKey = "";
        mUserMessage = "";
        mMessageCode = "";
        mMessageType = "";
        mMessageDescription = "";
        mActive = ' ';
        mCreatedBy = "";
        mCreatedDate = null;
        mUpdatedBy = "";
        mUpdatedDate = null;

    }

}
