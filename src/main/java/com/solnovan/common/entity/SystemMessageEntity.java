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
@Table(name = "SYS_MESSAGE")
public class SystemMessageEntity implements Serializable
{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	
	
	/**
	 * Property for store System Message Id
	 */
	private long mSystemMessageId;
	
	/**
	 * Property for store Owner Id
	 */
	private long mOwnerId;
	
	/**
	 * Property for store Message Key
	 */
	private String mMessageKey;
	
	/**
	 * Property for store custom Message Code
	 */
	private String mMessageCode;

	/**
	 * Property for store default Message
	 */
	private String mMessage;
	
	/**
	 * Property for store User Message (Notes)
	 */
	private String mUserMessage;
	
	
	/**
	 * Property for store Language Code
	 */
	private String mLanguageCode;
	
	/**
	 * Property for store Message Type
	 */
	private String mMessageType;
	
	/**
	 * Neither constructor nor clear() sets the error type, error level or severity, so they stay
	 * null until their setters are called.
	 */
	private String mErrorType;
	
	private String mErrorLevel;
	
	private String mSeverity;
	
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
	public SystemMessageEntity() {
		// Starts the id at 0, most strings at "", the dates at null and the active flag at ' '.
		clear();
	}
	
	/**
	 * Constructor used to populate system message elements
	 * @param ownerId
	 * @param messageKey
	 * @param messageCode
	 * @param message
	 * @param userMessage
	 * @param languageCode
	 * @param messageType
	 * @param active
	 * @param createdBy
	 * @param createdDate
	 * @param updatedBy
	 * @param updatedDate
	 */
	public SystemMessageEntity(long ownerId, String messageKey, String messageCode, String message, String userMessage, String languageCode, String messageType, char active,
			String createdBy, Date createdDate, String updatedBy, Date updatedDate) {
		// Runs first so the id keeps 0; the error type, error level and severity are not
		// parameters here and stay null.
		clear();
		
		this.mOwnerId = ownerId;
		this.mMessageKey = messageKey;
		this.mMessageCode = messageCode;
		this.mMessage = message;
		this.mUserMessage = userMessage;
		this.mLanguageCode = languageCode;
		this.mMessageType = messageType;
		this.mActive = active;
		this.mCreatedBy = createdBy;
		this.mCreatedDate = createdDate;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	 * No generation strategy, so the id must be assigned before persisting.
	 */
	@Id
	@Column(name = "SYS_MESSAGE_ID", unique = true, nullable = false)
	public long getSystemMessageId() {
		return this.mSystemMessageId;
	}
	
	/**
	 * @param systemMessageId the systemMessageId to set
	 */
	public void setSystemMessageId(long systemMessageId) {
		this.mSystemMessageId = systemMessageId;
	}

	/**
	 * @return the ownerId
	 */
	@Column(name = "OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}
	
	/**
	 * @param ownerId the ownerId to set
	 */
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	/**
	 * @return the messageKey
	 */
	@Column(name = "MESSAGE_KEY")
	public String getMessageKey() {
		return mMessageKey;
	}

	/**
	 * @param messageKey the messageKey to set
	 */
	public void setMessageKey(String messageKey) {
		this.mMessageKey = messageKey;
	}
	
	/**
	 * @return the messageCode
	 */
	@Column(name = "MESSAGE_CODE")
	public String getMessageCode() {
		return mMessageCode;
	}

	/**
	 * @param messageCode the messageCode to set
	 */
	public void setMessageCode(String messageCode) {
		this.mMessageCode = messageCode;
	}
	

	/**
	 * @return the message
	 */
	@Column(name = "MESSAGE")
	public String getMessage() {
		return mMessage;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.mMessage = message;
	}
	
	/**
	 * @return the user message
	 */
	@Column(name = "USER_MESSAGE")
	public String getUserMessage() {
		return mUserMessage;
	}

	/**
	 * @param userMessage the user message to set
	 */
	public void setUserMessage(String userMessage) {
		this.mUserMessage = userMessage;
	}

	/**
	 * @return the languageCode
	 */
	@Column(name = "LANGUAGE_CODE")
	public String getLanguageCode() {
		return mLanguageCode;
	}

	/**
	 * @param languageCode the languageCode to set
	 */
	public void setLanguageCode(String languageCode) {
		this.mLanguageCode = languageCode;
	}

	/**
	 * @return the messageType
	 */
	@Column(name = "ERROR_TYPE")
	public String getMessageType() {
		// The message type is stored in the ERROR_TYPE column, not in a column named after it;
		// queries written against columns must use ERROR_TYPE.
		return mMessageType;
	}

	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.mMessageType = messageType;
	}
	
	/**
	 * The error type lives in ERROR_SUB_TYPE, while ERROR_TYPE holds the message type.
	 */
	@Column(name = "ERROR_SUB_TYPE")
	public String getErrorType() {
		return mErrorType;
	}

	public void setErrorType(String errorType) {
		this.mErrorType = errorType;
	}
	
	/**
	 * The error level is stored in the MESSAGE_LEVEL column.
	 */
	@Column(name = "MESSAGE_LEVEL")
	public String getErrorLevel() {
		return mErrorLevel;
	}

	public void setErrorLevel(String errorLevel) {
		this.mErrorLevel = errorLevel;
	}
	
	@Column(name = "SEVERITY")
	public String getSeverity() {
		return mSeverity;
	}

	public void setSeverity(String severity) {
		this.mSeverity = severity;
	}

	/**
	 * @return the active
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * @return the createdBy
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * @return the createdDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * @return the updatedBy
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * @return the updatedDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * @param updatedDate the updatedDate to set
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Function to reinitialize with default values
	 */
	public void clear() {
		// Resets the id, owner, key, code, message, language, type, active flag and audit fields;
		// the user message, error type, error level and severity keep whatever they held.
		mSystemMessageId = 0;
		mOwnerId = 0;
		mMessageKey = "";
		mMessageCode = "";
		mMessage = "";
		mLanguageCode = "";
		mMessageType = "";
		// A char cannot be null, so ' ' marks an unset flag.
		mActive = ' ';
		mCreatedBy = "";
		mCreatedDate = null;
		mUpdatedBy = "";
		mUpdatedDate = null;
	}
}
