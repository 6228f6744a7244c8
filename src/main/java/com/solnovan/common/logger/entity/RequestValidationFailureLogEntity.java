package com.solnovan.common.logger.entity;

import com.solnovan.common.jaxbdetail.ParentDetail;
import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The entity class for the request validation failure log.
 * 
 */
public class RequestValidationFailureLogEntity extends ParentDetail
	implements
		Serializable
{
	
	/** The class for logger. */
	private static final Logger mLogger = LoggerFactory
		.getLogger(RequestValidationFailureLogEntity.class);
	
	/** To make serializable. */
	private static final long serialVersionUID = 1L;
	
	// Fields.
	private long mLogRequestValidationFailureLogId;
	/**
	 * The ids are primitives, so 0 after clear means not yet filled; deSerialize sets them only
	 * from non-empty numeric text.
	 */
	private long mConsumerId;
	private long mServiceId;
	private String mToken;
	private String mMessageType;
	private String mMessageLevel;
	private String mMessage;
	private Date mRequestTime;
	private Date mResponseTime;
	private String mBrowserIp;
	private String mClientIp;
	private String mServerIp;
	private String mBrowserType;
	private String mSessionId;
	private String mRequestFilePath;
	private String mResponseFilePath;
	private String mClusterName;
	private String mRequestUrl;;
	private String mNodeName;
	private String mNodeAddress;
	private String mWebBrowserType;
	private Date mBrowserTime;
	private Date mBrowserTimeZone;
	private String mWebServerNodeName;
	private String mWebServerNodeIPAddress;
	private String mWebServerSessionId;
	private String mCreatedBy;
	private Date mCreatedDate;
	/**
	 * Single-character active flag; clear sets it to 'Y' and deSerialize never changes it.
	 */
	private char mActive;
	
	/**
	 * Constructor : Used to create the instance and set the default value
	 * for the properties.
	 */
	public RequestValidationFailureLogEntity()
	{
		// Initialize the value.
		clear();
	}
	
	/**
	 * Get the log mRequestValidationFailureLogId.
	 * 
	 * @return the mRequestValidationFailureLogId
	 */
	public long getRequestValidationFailureLogId()
	{
		return mLogRequestValidationFailureLogId;
	}
	
	/**
	 * Set the mRequestValidationFailureLogId.
	 * 
	 * @param aRequestValidationFailureLogId - the log Id
	 */
	public void setRequestValidationFailureLogId(long aRequestValidationFailureLogId)
	{
		mLogRequestValidationFailureLogId = aRequestValidationFailureLogId;
	}
	
	/**
	 * Get the consumerId
	 * 
	 * @return the consumerId
	 */
	public long getConsumerId()
	{
		return mConsumerId;
	}
	
	/**
	 * Set the consumerId
	 * 
	 * @param aConsumerId - the consumerId
	 */
	public void setConsumerId(long aConsumerId)
	{
		mConsumerId = aConsumerId;
	}
	
	/**
	 * Get the serviceId
	 * 
	 * @return the serviceId
	 */
	public long getServiceId()
	{
		return mServiceId;
	}
	
	/**
	 * Set the serviceId
	 * 
	 * @param aServiceId - the serviceId
	 */
	public void setServiceId(long aServiceId)
	{
		mServiceId = aServiceId;
	}
	
	/**
	 * Get the token
	 * 
	 * @return the token
	 */
	public String getToken()
	{
		return mToken;
	}
	
	/**
	 * Set the token
	 * 
	 * @param aToken - the token
	 */
	public void setToken(String aToken)
	{
		mToken = aToken;
	}
	
	/**
	 * Get the log message type.
	 * 
	 * @return the messageType
	 */
	public String getMessageType()
	{
		return mMessageType;
	}
	
	/**
	 * Set the message type.
	 * 
	 * @param aMessageType - the message type
	 */
	public void setMessageType(String aMessageType)
	{
		mMessageType = aMessageType;
	}
	
	/**
	 * Get the log message.
	 * 
	 * @return the message
	 */
	public String getMessage()
	{
		return mMessage;
	}
	
	/**
	 * Set the log message.
	 * 
	 * @param aMessage - the message
	 */
	public void setMessage(String aMessage)
	{
		mMessage = aMessage;
	}
	
	/**
	 * Get the log mRequestTime.
	 * 
	 * @return the mRequestTime
	 */
	public Date getRequestTime()
	{
		return mRequestTime;
	}
	
	/**
	 * Set the log mRequestTime.
	 * 
	 * @param aRequestTime - the log mRequestTime
	 */
	public void setRequestTime(Date aRequestTime)
	{
		mRequestTime = aRequestTime;
	}
	
	/**
	 * Get the log mResponseTime.
	 * 
	 * @return the mResponseTime
	 */
	public Date getResponseTime()
	{
		return mResponseTime;
	}
	
	/**
	 * Set the log mResponseTime.
	 * 
	 * @param aResponseTime - the log mResponseTime
	 */
	public void setResponseTime(Date aResponseTime)
	{
		mResponseTime = aResponseTime;
	}
	
	/**
	 * Get the IP address of the browser.
	 * 
	 * @return the Ip Address
	 */
	public String getBrowserIp()
	{
		return mBrowserIp;
	}
	
	/**
	 * Set the IP address of the browser.
	 * 
	 * @param aBrowserIp - the IP Address
	 */
	public void setBrowserIp(String aBrowserIp)
	{
		mBrowserIp = aBrowserIp;
	}
	
	/**
	 * Get the client IP address.
	 * 
	 * @return the Ip Address
	 */
	public String getClientIp()
	{
		return mClientIp;
	}
	
	/**
	 * Set the client IP address.
	 * 
	 * @param aClientIp - the IP Address
	 */
	public void setClientIp(String aClientIp)
	{
		mClientIp = aClientIp;
	}
	
	/**
	 * Get the IP address of the server.
	 * 
	 * @return the Ip Address
	 */
	public String getServerIp()
	{
		return mServerIp;
	}
	
	/**
	 * Set the IP address of the server.
	 * 
	 * @param aServerIp - the IP Address
	 */
	public void setServerIp(String aServerIp)
	{
		mServerIp = aServerIp;
	}
	
	/**
	 * Get the cluster name.
	 * 
	 * @return the cluster name
	 */
	public String getClusterName()
	{
		return mClusterName;
	}
	
	/**
	 * Set the cluster name.
	 * 
	 * @param aClusterName - the cluster name
	 */
	public void setClusterName(String aClusterName)
	{
		mClusterName = aClusterName;
	}
	
	/**
	 * Get the request URL.
	 * 
	 * @return the request URL
	 */
	public String getRequestUrl()
	{
		return mRequestUrl;
	}
	
	/**
	 * Set the request URL.
	 * 
	 * @param aRequestUrl - the request URL
	 */
	public void setRequestUrl(String aRequestUrl)
	{
		mRequestUrl = aRequestUrl;
	}
	
	/**
	 * Get the node name.
	 * 
	 * @return the node name
	 */
	public String getNodeName()
	{
		return mNodeName;
	}
	
	/**
	 * Set the node name.
	 * 
	 * @param aNodeName the node name
	 */
	public void setNodeName(String aNodeName)
	{
		this.mNodeName = aNodeName;
	}
	
	/**
	 * Get the Node Address
	 * 
	 * @return the Node Address
	 */
	public String getNodeAddress()
	{
		return mNodeAddress;
	}
	
	/**
	 * Set the Node Address
	 * 
	 * @param aNodeAddress - the Node Address
	 */
	public void setNodeAddress(String aNodeAddress)
	{
		mNodeAddress = aNodeAddress;
	}
	
	/**
	 * Get the created by.
	 * 
	 * @return the created by
	 */
	public String getCreatedBy()
	{
		return mCreatedBy;
	}
	
	/**
	 * Set the created by.
	 * 
	 * @param aCreatedBy - the created by
	 */
	public void setCreatedBy(String aCreatedBy)
	{
		mCreatedBy = aCreatedBy;
	}
	
	/**
	 * Get the created date
	 * 
	 * @return the createdDate
	 */
	public Date getCreatedDate()
	{
		return mCreatedDate;
	}
	
	/**
	 * Set the created date
	 * 
	 * @param aCreatedDate the created date
	 */
	public void setCreatedDate(Date aCreatedDate)
	{
		this.mCreatedDate = aCreatedDate;
	}
	
	/**
	 * Get the log active.
	 * 
	 * @return the active
	 */
	public char getActive()
	{
		return mActive;
	}
	
	/**
	 * Set the log active
	 * 
	 * @param aActive the active
	 */
	public void setActive(char aActive)
	{
		this.mActive = aActive;
	}
	
	/**
	 * Get the request file path
	 * 
	 * @return the requestFilePath
	 */
	public String getRequestFilePath()
	{
		return mRequestFilePath;
	}
	
	/**
	 * Set the request file path.
	 * 
	 * @param aRequestFilePath - the request file path
	 */
	public void setRequestFilePath(String aRequestFilePath)
	{
		mRequestFilePath = aRequestFilePath;
	}
	
	/**
	 * Get the response file path
	 * 
	 * @return the responseFilePath
	 */
	public String getResponseFilePath()
	{
		return mResponseFilePath;
	}
	
	/**
	 * Set the response file path.
	 * 
	 * @param aResponseFilePath - the response file path
	 */
	public void setResponseFilePath(String aResponseFilePath)
	{
		mResponseFilePath = aResponseFilePath;
	}
	
	/**
	 * Get the Web Browser type.
	 * 
	 * @return the web Browser type
	 */
	public String getWebBrowserType()
	{
		return mWebBrowserType;
	}
	
	/**
	 * Set the web Browser type.
	 * 
	 * @param aWebBrowserType - the web Browser type
	 */
	public void setWebBrowserType(String aWebBrowserType)
	{
		this.mWebBrowserType = aWebBrowserType;
	}
	
	/**
	 * Get the Browser time.
	 * 
	 * @return the Browser time
	 */
	public Date getBrowserTime()
	{
		return mBrowserTime;
	}
	
	/**
	 * Set the Browser time.
	 * 
	 * @param aBrowserTime - the Browser time
	 */
	public void setBrowserTime(Date aBrowserTime)
	{
		this.mBrowserTime = aBrowserTime;
	}
	
	/**
	 * Get the browser time Zone.
	 * 
	 * @return the browser time Zone
	 */
	public Date getBrowserTimeZone()
	{
		return mBrowserTimeZone;
	}
	
	/**
	 * Set the browser time Zone.
	 * 
	 * @param aBrowserTimeZone - the browser time Zone
	 */
	public void setBrowserTimeZone(Date aBrowserTimeZone)
	{
		this.mBrowserTimeZone = aBrowserTimeZone;
	}
	
	/**
	 * Get the web server node name.
	 * 
	 * @return the web server node name
	 */
	public String getWebServerNodeName()
	{
		return mWebServerNodeName;
	}
	
	/**
	 * Set the web server node name.
	 * 
	 * @param aWebServerNodeName - the web server node name
	 */
	public void setWebServerNodeName(String aWebServerNodeName)
	{
		this.mWebServerNodeName = aWebServerNodeName;
	}
	
	/**
	 * Get the web server node IPAddress.
	 * 
	 * @return the web server node IPAddress
	 */
	public String getWebServerNodeIPAddress()
	{
		return mWebServerNodeIPAddress;
	}
	
	/**
	 * Set the web server node IPAddress.
	 * 
	 * @param aWebServerNodeIPAddress - the the web server node IPAddress
	 */
	public void setWebServerNodeIPAddress(String aWebServerNodeIPAddress)
	{
		this.mWebServerNodeIPAddress = aWebServerNodeIPAddress;
	}
	
	/**
	 * Get the web server session id.
	 * 
	 * @return the web server session id
	 */
	public String getWebServerSessionId()
	{
		return mWebServerSessionId;
	}
	
	/**
	 * Set the web server session id.
	 * 
	 * @param aWebServerSessionId - the the web server session id
	 */
	public void setWebServerSessionId(String aWebServerSessionId)
	{
		this.mWebServerSessionId = aWebServerSessionId;
	}
	
	/**
	 * Get the message level.
	 * 
	 * @return the message level
	 */
	public String getMessageLevel()
	{
		return mMessageLevel;
	}
	
	/**
	 * Set the message Level.
	 * 
	 * @param aMessageLevel - the the message level
	 */
	public void setMessageLevel(String aMessageLevel)
	{
		this.mMessageLevel = aMessageLevel;
	}
	
	/**
	 * Get the browser type.
	 * 
	 * @return the Browser type
	 */
	public String getBrowserType()
	{
		return mBrowserType;
	}
	
	/**
	 * Set the browser type.
	 * 
	 * @param aBrowserType - the the Browser type
	 */
	public void setBrowserType(String aBrowserType)
	{
		this.mBrowserType = aBrowserType;
	}
	
	/**
	 * Get the session id.
	 * 
	 * @return the session id
	 */
	public String getSessionId()
	{
		return mSessionId;
	}
	
	/**
	 * Set the session id.
	 * 
	 * @param aSessionId - the session id
	 */
	public void setSessionId(String aSessionId)
	{
		this.mSessionId = aSessionId;
	}
	
	/**
	 * Fills the fields from the non-empty values of the given content.
	 * 
	 * @param aContent - the content.
	 */
	public void deSerialize(QuestionHashMap aContent)
	{
		// Each field is copied only when the string form of its key is non-empty, so an empty
		// entry keeps the value already held ("" or 0 after clear). Calling this twice lays the
		// second map over the first.
		mLogger.debug("ENTERED");
		
		if (!aContent.getString("Object::CommonService::RequestFilePath").equals(""))
		{
			this.setRequestFilePath(aContent.getString("Object::CommonService::RequestFilePath"));
		}
		
		if (!aContent.getString("Object::CommonService::ResponseFilePath").equals(""))
		{
			this.setResponseFilePath(aContent.getString("Object::CommonService::ResponseFilePath"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::RECEIVED_TIME").equals(""))
		{
			// The key is tested through its string form but the value is taken with get and cast,
			// so an entry stored as text rather than a Date throws ClassCastException here.
			this.setRequestTime((Date)aContent.get("Object::HttpHeaders::RECEIVED_TIME"));
		}
		
		if (!aContent.getString("Object::CommonService::ResponseTime").equals(""))
		{
			// Same rule as the request time: the stored object must be a Date.
			this.setResponseTime((Date)aContent.get("Object::CommonService::ResponseTime"));
		}
		
		// equalsIgnoreCase against the empty string matches exactly what equals does, so these
		// checks behave like the others.
		if (!aContent.getString("Object::ServiceRequest::Token").equalsIgnoreCase(""))
		{
			this.setToken(aContent.getString("Object::ServiceRequest::Token"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::REQUESTED_URL").equals(""))
		{
			this.setRequestUrl(aContent.getString("Object::HttpHeaders::REQUESTED_URL"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::BrowserIp").equals(""))
		{
			this.setBrowserIp(aContent.getString("Object::ServiceRequest::BrowserIp"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::USER-AGENT").equalsIgnoreCase(""))
		{
			// The raw User-Agent header is kept whole as the browser type.
			this.setBrowserType(aContent.getString("Object::HttpHeaders::USER-AGENT"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::SESSION_ID").equalsIgnoreCase(""))
		{
			this.setSessionId(aContent.getString("Object::HttpHeaders::SESSION_ID"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals(""))
		{
			// X-Forwarded-For may carry several comma-separated addresses; the whole string is
			// stored, not just the first entry.
			this.setClientIp(aContent.getString("Object::HttpHeaders::X-FORWARDED-FOR"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals(""))
		{
			// The forwarded host header becomes the server IP, so this field may hold a host name
			// with a port rather than an address.
			this.setServerIp(aContent.getString("Object::HttpHeaders::X-FORWARDED-HOST"));
		}
		
		if (!aContent.getString("Object::CommonService::ClusterName").equals(""))
		{
			this.setClusterName(aContent.getString("Object::CommonService::ClusterName"));
		}
		
		if (!aContent.getString("Object::Server::NodeName").equals(""))
		{
			this.setNodeName(aContent.getString("Object::Server::NodeName"));
		}
		
		if (!aContent.getString("Object::HttpHeaders::HOST").equals(""))
		{
			// The Host header value, which may include a port, becomes the node address.
			this.setNodeAddress(aContent.getString("Object::HttpHeaders::HOST"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::UserName").equals(""))
		{
			// The request's user name is recorded as the creator of this entry.
			this.setCreatedBy(aContent.getString("Object::ServiceRequest::UserName"));
		}
		if (!aContent.getString("Object::CommonService::ServiceId").equals(""))
		{
			// Long.parseLong throws NumberFormatException for text that is not a plain whole
			// number, e.g. "42" gives 42 but "42.0" or " 42" fails, and the exception leaves the
			// method with the fields set so far already changed.
			this.setServiceId(Long.parseLong(aContent.getString("Object::CommonService::ServiceId")));
		}
		
		if (!aContent.getString("Object::CommonService::ConsumerId").equals(""))
		{
			// Same parsing rule as the service id.
			this.setConsumerId(Long.parseLong(aContent.getString("Object::CommonService::ConsumerId")));
		}
		
		if (!aContent.getString("Object::ServiceRequest::WebBrowserType").equalsIgnoreCase(""))
		{
			this.setWebBrowserType(aContent.getString("Object::ServiceRequest::WebBrowserType"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::BrowserTime").equalsIgnoreCase(""))
		{
			this.setBrowserTime((Date)aContent.get("Object::ServiceRequest::BrowserTime"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::BrowserTimeZone").equalsIgnoreCase(""))
		{
			this.setBrowserTimeZone((Date)aContent.get("Object::ServiceRequest::BrowserTimeZone"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::WebServerNodeName").equalsIgnoreCase(""))
		{
			this.setWebServerNodeName(aContent.getString("Object::ServiceRequest::WebServerNodeName"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::WebServerNodeIPAddress").equalsIgnoreCase(""))
		{
			this.setWebServerNodeIPAddress(aContent.getString("Object::ServiceRequest::WebServerNodeIPAddress"));
		}
		
		if (!aContent.getString("Object::ServiceRequest::WebServerSessionId").equalsIgnoreCase(""))
		{
			this.setWebServerSessionId(aContent.getString("Object::ServiceRequest::WebServerSessionId"));
		}
		
		// Message type and message are set last; if an earlier cast or number parse throws, they
		// are left unchanged.
		if (!aContent.getString("Object::CommonService::MessageType").equals(""))
		{
			this.setMessageType(aContent.getString("Object::CommonService::MessageType"));
		}
		
		if (!aContent.getString("Object::CommonService::Message").equals(""))
		{
			this.setMessage(aContent.getString("Object::CommonService::Message"));
		}
		
		mLogger.debug("EXITED");
	}
	
	/**
	 * Clears all the fields.
	 */
	public void clear()
	{
		mConsumerId = 0;
		mServiceId = 0;
		mToken = "";
		mResponseFilePath = "";
		mRequestFilePath = "";
		mActive = 'Y';
		mMessage = "";
		mMessageType = "";
		// deSerialize reads no key for the message level, so it stays "" after clear unless
		// setMessageLevel is called.
		mMessageLevel = "";
		mRequestUrl = "";
		mBrowserIp = "";
		mClientIp = "";
		mServerIp = "";
		mBrowserType = "";
		mSessionId = "";
		mClusterName = "";
		mNodeAddress = "";
		mNodeName = "";
		mCreatedBy = "";
		mWebBrowserType = "";
		// Browser time and zone go back to null rather than an empty value, so readers of these
		// two getters must handle null.
		mBrowserTime = null;
		mBrowserTimeZone = null;
		mWebServerNodeName = "";
		mWebServerNodeIPAddress = "";
		mWebServerSessionId = "";
	}
}
