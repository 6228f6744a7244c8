package com.solnovan.entity.commonservice;

import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.jboss.logging.Logger;

/**
 * Log entry persisted for a request that failed validation.
 */
@Entity
@Table(name = "LOG_REQUEST_VALIDATION_FAILURE")
public class RequestValidationFailureLogDetail implements Serializable
{

	/**
	 * Kept at 1, so serialized copies stay readable after compatible field changes.
	 */
	private static final long	serialVersionUID								= 1L;

	/** LOG_REQUEST_VALIDATION_FAILURE ID. */
	private long							mLogRequestValidationFailureLogId;

	/** Detail::Consumer Id. */
	private long							mConsumerId;

	/** Detail::Service Id. */
	private long							mServiceId;

	/** Request token. */
	private String						mToken;

	/** Type of the error. */
	private String						mErrorType;

	/** Error message. */
	private String						mErrorMessage;

	/** Request Received Time. */
	private Date							mRequestTime;

	/** Response Generated Time. */
	private Date							mResponseTime;

	/** Browser IP Address. */
	private String						mBrowserIp;

	/** Client IP Address. */
	private String						mClientIp;

	/** Server IP Address. */
	private String						mServerIp;

	/** Request File Path. */
	private String						mRequestFilePath;

	/** Response File Path. */
	private String						mResponseFilePath;

	/** Cluster name in which the request and response was processed. */
	private String						mClusterName;

	/** URI Requested by user. */
	private String						mRequestUrl;

	/** Jboss Node Name. */
	private String						mNodeName;

	/** Jboss Node address. */
	private String						mNodeAddress;

	/** Created By. */
	private String						mCreatedBy;

	/** Created Date and Time. */
	private Date							mCreatedDate;

	/** Active Status. */
	private char							mActive;

	/** Log Object. */
	private Logger						mLog														= Logger.getLogger(RequestValidationFailureLogDetail.class);

	/**
	 * Used only to tag the debug messages of deSerialize.
	 */
	private final String			mClassName											= "RequestValidationFailureLogDetail";

	/**
	 * Creates an entry with default values.
	 */
	public RequestValidationFailureLogDetail()
	{
		// Text columns start as empty strings; request, response and created dates stay null until
		// set.
		clear();
	}

	/**
	 * Clears the data.
	 */
	void clear()
	{
		// Zero marks a consumer or service id that was never supplied.
		mConsumerId = 0;
		mServiceId = 0;
		mToken = "";
		mResponseFilePath = "";
		mRequestFilePath = "";
		// New entries are active ('Y') unless a setter changes it.
		mActive = 'Y';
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
	}

	/**
	 * @return the requestValidationFailureLogId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "LOG_REQUEST_VALIDATION_FAILURE_ID")
	public long getRequestValidationFailureLogId()
	{
		// The database assigns this id from an identity column when the row is inserted, so it is
		// 0 on a new entry and callers need not set it. As @Id is on this getter, JPA uses
		// property access and maps only getter-backed values.
		return mLogRequestValidationFailureLogId;
	}

	/**
	 * @param aRequestValidationFailureLogId
	 *            the requestValidationFailureLogId to set
	 */
	public void setRequestValidationFailureLogId(long aRequestValidationFailureLogId)
	{
		mLogRequestValidationFailureLogId = aRequestValidationFailureLogId;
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
		mErrorType = aErrorType;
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
	 *            the ErrorMessage to set
	 */
	public void setErrorMessage(String aErrorMessage)
	{
		mErrorMessage = aErrorMessage;
	}

	/**
	 * @return the requestTime
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REQUEST_TIME")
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
		mRequestTime = aRequestTime;
	}

	/**
	 * @return the responseTime
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RESPONSE_TIME")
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
		mResponseTime = aResponseTime;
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
		mClusterName = aClusterName;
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
		mNodeName = aNodeName;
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
		mCreatedBy = aCreatedBy;
	}

	/**
	 * @return the createdDate
	 */
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate()
	{
		return mCreatedDate;
	}

	/**
	 * @param aCreatedDate
	 *            the createdDate to set
	 */
	public void setCreatedDate(Date aCreatedDate)
	{
		mCreatedDate = aCreatedDate;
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
		mActive = aActive;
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
		mRequestFilePath = aRequestFilePath;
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
		mResponseFilePath = aResponseFilePath;
	}

	/**
	 * DeSerialize questionMap.
	 */
	public void deSerialize(QuestionHashMap questionMap)
	{
		// Copies values from the map onto this entry. An empty string leaves the current value, so
		// defaults from clear survive. Each lookup must return a non-null string, since equals is
		// called on it. The token is never read here and stays as set before.
		mLog.debug("Entered method:deSerialize:ClassName:"+mClassName);

		// File paths, times, IPs, cluster, node and ids come from CommonService keys; URL,
		// forwarded headers and host come from HttpHeaders.
		if (!questionMap.getString("Object::CommonService::RequestFilePath").equals(""))
		{
			// The setter only assigns the field, so this matches the direct assignments below.
			setRequestFilePath(questionMap.getString("Object::CommonService::RequestFilePath"));
		}

		if (!questionMap.getString("Object::CommonService::ResponseFilePath").equals(""))
		{
			setResponseFilePath(questionMap.getString("Object::CommonService::ResponseFilePath"));
		}

		if (!questionMap.getString("Object::HttpHeaders::RECEIVED_TIME").equals(""))
		{
			// Tested as a string but read raw and cast, so the stored value must be a Date or a
			// ClassCastException is thrown.
			mRequestTime = (Date) questionMap.get("Object::HttpHeaders::RECEIVED_TIME");
		}

		if (!questionMap.getString("Object::CommonService::ResponseTime").equals(""))
		{
			mResponseTime = (Date) questionMap.get("Object::CommonService::ResponseTime");
		}

		if (!questionMap.getString("Object::HttpHeaders::REQUESTED_URL").equals(""))
		{
			mRequestUrl = questionMap.getString("Object::HttpHeaders::REQUESTED_URL");
		}

		if (!questionMap.getString("Object::CommonService::BrowserIp").equals(""))
		{
			mBrowserIp = questionMap.getString("Object::CommonService::BrowserIp");
		}

		// The whole X-Forwarded-For value is stored, so a request through several proxies records
		// the full comma-separated chain.
		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals(""))
		{
			mClientIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR");
		}

		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals(""))
		{
			mServerIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST");
		}

		if (!questionMap.getString("Object::CommonService::ClusterName").equals(""))
		{
			mClusterName = questionMap.getString("Object::CommonService::ClusterName");
		}

		if (!questionMap.getString("Object::CommonService::NodeName").equals(""))
		{
			mNodeName = questionMap.getString("Object::CommonService::NodeName");
		}

		if (!questionMap.getString("Object::HttpHeaders::HOST").equals(""))
		{
			// The Host header value, e.g. "app01:8080", is stored as the node address.
			mNodeAddress = questionMap.getString("Object::HttpHeaders::HOST");
		}

		if (!questionMap.getString("Object::CommonService::ServiceName").equals(""))
		{
			// The created-by column records the service name.
			mCreatedBy = questionMap.getString("Object::CommonService::ServiceName");
		}

		// The ids are parsed after every text field. A non-numeric value such as "7x" throws
		// NumberFormatException with those fields already set and the error type and message still
		// unset.
		if (!questionMap.getString("Object::CommonService::ServiceId").equals(""))
		{
			mServiceId = Long.parseLong(questionMap.getString("Object::CommonService::ServiceId"));
		}

		if (!questionMap.getString("Object::CommonService::ConsumerId").equals(""))
		{
			mConsumerId = Long.parseLong(questionMap.getString("Object::CommonService::ConsumerId"));
		}

		// Error type and message are copied last; an empty value keeps the empty string from
		// clear.
		if (!questionMap.getString("Object::CommonService::ErrorType").equals(""))
		{
			mErrorType = questionMap.getString("Object::CommonService::ErrorType");
		}

		if (!questionMap.getString("Object::CommonService::ErrorMessage").equals(""))
		{
			mErrorMessage = questionMap.getString("Object::CommonService::ErrorMessage");
		}

		mLog.debug("Exited method:deSerialize:ClassName:"+mClassName);
	}

}
