package com.solnovan.entity.commonservice;

import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.jboss.logging.Logger;

@Entity
@Table(name = "LOG_REQUEST_PARAMTER_SERVICE_REQUEST_RESPONSE")
public class RequestParameterServiceRequestResponseLogDetail implements Serializable
{

	/**
	 * Kept at 1, so a serialized copy is still accepted after field changes that Java
	 * serialization treats as compatible.
	 */
	private static final long	serialVersionUID		= 1L;

	/** Detail::Consumer Id. */
	private long								mConsumerId;

	/** Detail::Service Id. */
	private long								mServiceId;

	/** Request token. */
	private String							mToken;

	/** Request File Path. */
	private String							mRequestFilePath;

	/** Response File Path. */
	private String							mResponseFilePath;

	/** Response status. */
	private String							mResponseStatus;

	/** Type of the error. */
	private String							mErrorType;

	/** Error message. */
	private String							mErrorMessage;

	/** Request Received Time. */
	private Date								mRequestTime;

	/** Response Generated Time. */
	private Date								mResponseTime;

	/** Browser IP Address. */
	private String							mBrowserIp;

	/** Client IP Address. */
	private String							mClientIp;

	/** Server IP Address. */
	private String							mServerIp;

	/** Cluster name in which the request and response was processed. */
	private String							mClusterName;

	/** URI Requested by user. */
	private String							mRequestUrl;

	/** Jboss Node Name. */
	private String							mNodeName;

	/** Jboss Node address. */
	private String							mNodeAddress;

	/** Created By. */
	private String							mCreatedBy;

	/** Created Date and Time. */
	private Date								mCreatedDate;

	/** Updated By. */
	private String							mUpdatedBy;

	/** Updated Date and Time. */
	private Date								mUpdatedDate;

	/** Activity Status. */
	private char								mActive;

	/** Service request Id. */
	private String							mServiceRequestId;

	/** Log Object. */
	private Logger							mLog								= Logger.getLogger(RequestParameterServiceRequestResponseLogDetail.class);

	/**
	 * Used only to tag the entry and exit debug messages of deSerialize.
	 */
	private final String				mClassName					= "RequestParameterServiceRequestResponseLogDetail";

	public RequestParameterServiceRequestResponseLogDetail()
	{
		// Starts every text column as an empty string rather than null. The dates, updated-by and
		// service request id are not touched here and stay null.
		clear();
	}

	/**
	 * Clears the data.
	 */
	void clear()
	{
		// A row stays InProgress until deSerialize or a setter supplies another status.
		mResponseStatus = "InProgress";
		mToken = "";
		mRequestFilePath = "";
		mResponseFilePath = "";
		mErrorMessage = "";
		mErrorType = "";
		mRequestUrl = "";
		mBrowserIp = "";
		mClientIp = "";
		mServerIp = "";
		mClusterName = "";
		mNodeAddress = "";
		mNodeName = "";
		mCreatedBy = "";
		mActive = 'Y';
		// Zero marks a consumer or service id that was never supplied.
		mConsumerId = 0;
		mServiceId = 0;
	}

	/**
	 * @return the	ResponseStatus
	 */
	@Column(name = "RESPONSE_STATUS")
	public String getResponseStatus()
	{
		return mResponseStatus;
	}

	/**
	 * @param	aResponseStatus
	 *            the ResponseStatus to set
	 */
	public void setResponseStatus(String aResponseStatus)
	{
		mResponseStatus = aResponseStatus;
	}

	/**
	 * @return the	Token
	 */
	@Column(name = "TOKEN")
	public String getToken()
	{
		return mToken;
	}

	/**
	 * @param	aToken
	 *            the Token to set
	 */
	public void setToken(String aToken)
	{
		mToken = aToken;
	}

	/**
	 * @return the requestFilePath
	 */
	@Column(name = "REQUEST_FILE_PATH")
	public String getRequestFilePath()
	{
		return mRequestFilePath;
	}

	/**
	 * @param aRequestFilePath
	 *            the requestFilePath to set
	 */
	public void setRequestFilePath(String aRequestFilePath)
	{
		this.mRequestFilePath = aRequestFilePath;
	}

	/**
	 * @return the responseFilePath
	 */
	@Column(name = "RESPONSE_FILE_PATH")
	public String getResponseFilePath()
	{
		return mResponseFilePath;
	}

	/**
	 * @param aResponseFilePath
	 *            the responseFilePath to set
	 */
	public void setResponseFilePath(String aResponseFilePath)
	{
		this.mResponseFilePath = aResponseFilePath;
	}

	/**
	 * @return the errorType
	 */
	@Column(name = "ERROR_TYPE")
	public String getErrorType()
	{
		return mErrorType;
	}

	/**
	 * @param aErrorType
	 *            the errorType to set
	 */
	public void setErrorType(String aErrorType)
	{
		this.mErrorType = aErrorType;
	}

	/**
	 * @return the errorMessage
	 */
	@Column(name = "ERROR_MESSAGE")
	public String getErrorMessage()
	{
		return mErrorMessage;
	}

	/**
	 * @param aErrorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String aErrorMessage)
	{
		this.mErrorMessage = aErrorMessage;
	}

	/**
	 * @return the requestTime
	 */
	@Column(name = "REQUEST_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	public Date getRequestTime()
	{
		return mRequestTime;
	}

	/**
	 * @param aRequestTime
	 *            the requestTime to set
	 */
	public void setRequestTime(Date aRequestTime)
	{
		this.mRequestTime = aRequestTime;
	}

	/**
	 * @return the responseTime
	 */
	@Column(name = "RESPONSE_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	public Date getResponseTime()
	{
		return mResponseTime;
	}

	/**
	 * @param aResponseTime
	 *            the responseTime to set
	 */
	public void setResponseTime(Date aResponseTime)
	{
		this.mResponseTime = aResponseTime;
	}

	/**
	 * @return the browserIp
	 */
	@Column(name = "BROWSER_IP")
	public String getBrowserIp()
	{
		return mBrowserIp;
	}

	/**
	 * @param aBrowserIp
	 *            the browserIp to set
	 */
	public void setBrowserIp(String aBrowserIp)
	{
		mBrowserIp = aBrowserIp;
	}

	/**
	 * @return the clientIp
	 */
	@Column(name = "CLIENT_IP")
	public String getClientIp()
	{
		return mClientIp;
	}

	/**
	 * @param aClientIp
	 *            the clientIp to set
	 */
	public void setClientIp(String aClientIp)
	{
		mClientIp = aClientIp;
	}

	/**
	 * @return the serverIp
	 */
	@Column(name = "SERVER_IP")
	public String getServerIp()
	{
		return mServerIp;
	}

	/**
	 * @param aServerIp
	 *            the serverIp to set
	 */
	public void setServerIp(String aServerIp)
	{
		mServerIp = aServerIp;
	}

	/**
	 * @return the clusterName
	 */
	@Column(name = "CLUSTER_NAME")
	public String getClusterName()
	{
		return mClusterName;
	}

	/**
	 * @param aClusterName
	 *            the clusterName to set
	 */
	public void setClusterName(String aClusterName)
	{
		this.mClusterName = aClusterName;
	}

	/**
	 * @return the requestUrl
	 */
	@Column(name = "REQUEST_URL")
	public String getRequestUrl()
	{
		return mRequestUrl;
	}

	/**
	 * @param aRequestUrl
	 *            the requestUrl to set
	 */
	public void setRequestUrl(String aRequestUrl)
	{
		mRequestUrl = aRequestUrl;
	}

	/**
	 * @return the nodeName
	 */
	@Column(name = "NODE_NAME")
	public String getNodeName()
	{
		return mNodeName;
	}

	/**
	 * @param aNodeName
	 *            the nodeName to set
	 */
	public void setNodeName(String aNodeName)
	{
		this.mNodeName = aNodeName;
	}

	/**
	 * @return the nodeAddress
	 */
	@Column(name = "NODE_ADDRESS")
	public String getNodeAddress()
	{
		return mNodeAddress;
	}

	/**
	 * @param aNodeAddress
	 *            the nodeAddress to set
	 */
	public void setNodeAddress(String aNodeAddress)
	{
		mNodeAddress = aNodeAddress;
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
	 * @param aCreatedBy
	 *            the createdBy to set
	 */
	public void setCreatedBy(String aCreatedBy)
	{
		this.mCreatedBy = aCreatedBy;
	}

	/**
	 * @return the createdDate
	 */
	@Column(name = "CREATED_DATE")
	public java.util.Date getCreatedDate()
	{
		return mCreatedDate;
	}

	/**
	 * @param aCreatedDate
	 *            the createdDate to set
	 */
	public void setCreatedDate(java.util.Date aCreatedDate)
	{
		this.mCreatedDate = aCreatedDate;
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
	 * @param aUpdatedBy
	 *            the updatedBy to set
	 */
	public void setUpdatedBy(String aUpdatedBy)
	{
		mUpdatedBy = aUpdatedBy;
	}

	/**
	 * @return the updatedDate
	 */
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate()
	{
		return mUpdatedDate;
	}

	/**
	 * @param aUpdatedDate
	 *            the updatedDate to set
	 */
	public void setUpdatedDate(Date aUpdatedDate)
	{
		mUpdatedDate = aUpdatedDate;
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
	 * @param aActive
	 *            the active to set
	 */
	public void setActive(char aActive)
	{
		this.mActive = aActive;
	}

	/**
	 * @return the	ServiceRequestId
	 */
	@Id
	@Column(name = "SERVICE_REQUEST_ID")
	public String getServiceRequestId()
	{
		// Primary key with no generator, so it must be set through setServiceRequestId or
		// deSerialize before the entity is persisted.
		return mServiceRequestId;
	}

	/**
	 * @param	aServiceRequestId
	 *            the ServiceRequestId to set
	 */
	public void setServiceRequestId(String aServiceRequestId)
	{
		mServiceRequestId = aServiceRequestId;
	}

	/**
	 * @return the consumerId
	 */
	@Column(name = "OWNER_ID")
	public long getConsumerId()
	{
		// The consumer id is stored in the OWNER_ID column.
		return mConsumerId;
	}

	/**
	 * @param aConsumerId
	 *            the consumerId to set
	 */
	public void setConsumerId(long aConsumerId)
	{
		mConsumerId = aConsumerId;
	}

	/**
	 * @return the serviceId
	 */
	@Column(name = "SERVICE_ID")
	public long getServiceId()
	{
		return mServiceId;
	}

	/**
	 * @param aServiceId
	 *            the serviceId to set
	 */
	public void setServiceId(long aServiceId)
	{
		mServiceId = aServiceId;
	}

	/**
	 * DeSerialize questionMap.
	 */
	public void deSerialize(QuestionHashMap questionMap)
	{
		// Copies values from the map onto this entry. A key whose string is empty leaves the
		// current value, so defaults from clear or earlier setters survive. Every lookup must
		// return a non-null string, since equals is called on the result.
		mLog.debug("Entered method:deSerialize:ClassName:"+mClassName);

		// A non-numeric owner id, e.g. "12a", makes parseLong throw NumberFormatException before
		// any other field is read.
		if (!questionMap.getString("Object::RequestLookup::OwnerId").equals(""))
			mConsumerId = Long.parseLong(questionMap.getString("Object::RequestLookup::OwnerId"));

		// A bad service id throws after the consumer id is already set, leaving every later field
		// unchanged.
		if (!questionMap.getString("Object::RequestLookup::ServiceId").equals(""))
			mServiceId = Long.parseLong(questionMap.getString("Object::RequestLookup::ServiceId"));

		if (!questionMap.getString("Object::RequestLookup::RequestFilePath").equals(""))
			mRequestFilePath = questionMap.getString("Object::RequestLookup::RequestFilePath");

		if (!questionMap.getString("Object::RequestLookup::ResponseFilePath").equals(""))
			mResponseFilePath = questionMap.getString("Object::RequestLookup::ResponseFilePath");

		// The emptiness test uses the string form, but the value itself is read raw and cast. It
		// must be a Date, or a ClassCastException is thrown.
		if (!questionMap.getString("Object::HttpHeaders::RECEIVED_TIME").equals(""))
			mRequestTime = (Date) questionMap.get("Object::HttpHeaders::RECEIVED_TIME");

		// Same rule: the stored value must be a Date.
		if (!questionMap.getString("Object::RequestLookup::ResponseTime").equals(""))
			mResponseTime = (Date) questionMap.get("Object::RequestLookup::ResponseTime");

		if (!questionMap.getString("Object::HttpHeaders::REQUESTED_URL").equals(""))
			mRequestUrl = questionMap.getString("Object::HttpHeaders::REQUESTED_URL");

		if (!questionMap.getString("Object::RequestLookup::BrowserIp").equals(""))
			mBrowserIp = questionMap.getString("Object::RequestLookup::BrowserIp");

		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals(""))
			mClientIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR");

		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals(""))
			mServerIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST");

		if (!questionMap.getString("Object::RequestLookup::ClusterName").equals(""))
			mClusterName = questionMap.getString("Object::RequestLookup::ClusterName");

		// The node name is read from the NotesService keys, while most other values come from
		// RequestLookup.
		if (!questionMap.getString("Object::NotesService::NodeName").equals(""))
			mNodeName = questionMap.getString("Object::NotesService::NodeName");

		if (!questionMap.getString("Object::HttpHeaders::HOST").equals(""))
			mNodeAddress = questionMap.getString("Object::HttpHeaders::HOST");

		if (!questionMap.getString("Object::RequestLookup::CreatedBy").equals(""))
			mCreatedBy = questionMap.getString("Object::RequestLookup::CreatedBy");

		if (!questionMap.getString("Object::RequestLookup::UpdatedBy").equals(""))
			mUpdatedBy = questionMap.getString("Object::RequestLookup::UpdatedBy");

		if (!questionMap.getString("Object::RequestLookup::Token").equals(""))
			mToken = questionMap.getString("Object::RequestLookup::Token");

		// The response status is taken from the EmailStatus key; without it the status stays
		// InProgress.
		if (!questionMap.getString("Object::RequestLookup::EmailStatus").equals(""))
			mResponseStatus = questionMap.getString("Object::RequestLookup::EmailStatus");

		// Only here does deSerialize set the primary key. If the key is empty, it stays as set
		// before, or null.
		if (!questionMap.getString("Object::RequestLookup::ServiceRequestId").equals(""))
			mServiceRequestId = questionMap.getString("Object::RequestLookup::ServiceRequestId");

		if (!questionMap.getString("Object::RequestLookup::ErrorType").equals(""))
			mErrorType = questionMap.getString("Object::RequestLookup::ErrorType");

		if (!questionMap.getString("Object::RequestLookup::ErrorMessage").equals(""))
			mErrorMessage = questionMap.getString("Object::RequestLookup::ErrorMessage");

		mLog.debug("Exited method:deSerialize:ClassName:"+mClassName);
	}
}
