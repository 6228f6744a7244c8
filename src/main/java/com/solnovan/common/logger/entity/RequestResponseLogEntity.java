/*
 * Holds one log record of a service request and its response: identifiers, file paths, URL, token,
 * timestamps, forwarding and node details, status, message fields and audit columns. The
 * constructor calls clear(), which sets each string field to QuestionHashMap.EmptyLabel, each Date
 * to null, and each number and the active flag to zero. deSerialize then copies values out of a
 * QuestionHashMap, taking only those whose string form differs from EmptyLabel and leaving every
 * other field as the object already held it. Skipped keys never reset a field, so calling clear()
 * before deSerialize on a reused object keeps values from an earlier record from carrying over.
 */
package com.solnovan.common.logger.entity;

import com.solnovan.common.jaxbdetail.ParentDetail;
import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends ParentDetail, and deSerialize calls toJson from its supertype chain on its error path to
 * print this record; as a Serializable class its instance fields are written with it.
 */
public class RequestResponseLogEntity extends ParentDetail implements Serializable
{
	/**
	 * Fixed stream version for Java serialization; changing it makes records serialized under the
	 * old value fail to read back with InvalidClassException.
	 */
	private static final	long		serialVersionUID	= -8645358485579601342L;
	/**
	 * Static, so every instance shares it and it is left out of the serialized form.
	 */
	private static final 	Logger 		mLogger 			= LoggerFactory.getLogger(RequestResponseLogEntity.class);

	/**
	 * deSerialize fills this from the Service group's ServiceRequestId key.
	 */
	private String	mServiceRequestResponseId;
	/**
	 * Written by setPrdServiceId rather than a setter matching getServiceId; deSerialize fills it
	 * by parsing the ServiceId value as an int.
	 */
	private int		mServiceId;
	private String	mRequestFilePath;
	private String	mResponseFilePath;
	private String	mRequestUrl;
	private String	mToken;

	/**
	 * Both timestamps are null after clear() and are taken as raw objects from the map, not parsed
	 * from text.
	 */
	private Date	mRequestTime;
	private Date	mResponseTime;

	private String	mServerIp;
	private String	mClientIp;
	private String	mBrowserIp;
	private String	mBrowserType;
	private String	mSessionId;
	private String	mClusterName;
	private String	mNodeName;
	private String	mNodeAddress;
	private String	mResponseStatus;
	private String	mMessageType;
	private String	mMessage;
	private String	mMessageLevel;
	/**
	 * deSerialize fills this by parsing the ServiceRequest OwnerId value with Long.parseLong; zero
	 * after clear().
	 */
	private long	mOwnerId;
	
	/**
	 * These six fields come from the ServiceRequest group of the map; mWebBrowserType is kept
	 * apart from mBrowserType, which deSerialize takes from the USER-AGENT header.
	 */
	private String	mWebBrowserType;
	private Date	mBrowserTime;
	private Date	mBrowserTimeZone;
	private String	mWebServerNodeName;
	private String	mWebServerNodeIPAddress;
	private String	mWebServerSessionId;

	/**
	 * Active flag as a char; deSerialize unboxes a Character taken from the map under the
	 * ungrouped Active key.
	 */
	private	char	mActive;
	private String	mCreatedBy;
	private Date	mCreatedDate;
	private String	mUpdatedBy;
	private Date	mUpdatedDate;

	/**
	 * Puts every new instance in the cleared state, so each getter returns the default from
	 * clear() until a setter or deSerialize changes it.
	 */
	public RequestResponseLogEntity()
	{
		clear();
	}

	public String getServiceRequestResponseId() 
	{
		return mServiceRequestResponseId;
	}

	public void setServiceRequestResponseId(String serviceRequestResponseId) 
	{
		this.mServiceRequestResponseId = serviceRequestResponseId;
	}

	public int getServiceId() 
	{
		return mServiceId;
	}

	/**
	 * The only setter for mServiceId, read back through getServiceId.
	 */
	public void setPrdServiceId(int serviceId) 
	{
		this.mServiceId = serviceId;
	}

	public String getRequestFilePath() 
	{
		return mRequestFilePath;
	}

	public void setRequestFilePath(String requestFilePath) 
	{
		this.mRequestFilePath = requestFilePath;
	}

	public String getResponseFilePath() 
	{
		return mResponseFilePath;
	}

	public void setResponseFilePath(String responseFilePath) 
	{
		this.mResponseFilePath = responseFilePath;
	}

	public String getRequestUrl() 
	{
		return mRequestUrl;
	}

	public void setRequestUrl(String requestUrl) 
	{
		this.mRequestUrl = requestUrl;
	}

	public String getToken() 
	{
		return mToken;
	}

	public void setToken(String token) 
	{
		this.mToken = token;
	}

	public Date getRequestTime() 
	{
		return mRequestTime;
	}

	public void setRequestTime(Date requestTime) 
	{
		this.mRequestTime = requestTime;
	}

	public Date getResponseTime() 
	{
		return mResponseTime;
	}

	public void setResponseTime(Date responseTime) 
	{
		this.mResponseTime = responseTime;
	}

	public String getServerIp() 
	{
		return mServerIp;
	}

	public void setServerIp(String serverIp) 
	{
		this.mServerIp = serverIp;
	}

	public String getClientIp() 
	{
		return mClientIp;
	}

	public void setClientIp(String clientIp) 
	{
		this.mClientIp = clientIp;
	}

	public String getBrowserIp() 
	{
		return mBrowserIp;
	}

	public void setBrowserIp(String browserIp) 
	{
		this.mBrowserIp = browserIp;
	}
	
	public String getBrowserType() 
	{
		return mBrowserType;
	}

	public void setBrowserType(String browserType) 
	{
		this.mBrowserType = browserType;
	}

	public String getSessionId() 
	{
		return mSessionId;
	}

	public void setSessionId(String sessionId) 
	{
		this.mSessionId = sessionId;
	}

	public String getClusterName() 
	{
		return mClusterName;
	}

	public void setClusterName(String clusterName) 
	{
		this.mClusterName = clusterName;
	}

	public String getNodeName() 
	{
		return mNodeName;
	}

	public void setNodeName(String nodeName) 
	{
		this.mNodeName = nodeName;
	}

	public String getNodeAddress() 
	{
		return mNodeAddress;
	}

	public void setNodeAddress(String nodeAddress) 
	{
		this.mNodeAddress = nodeAddress;
	}

	public String getResponseStatus() 
	{
		return mResponseStatus;
	}

	public void setResponseStatus(String responseStatus) 
	{
		this.mResponseStatus = responseStatus;
	}

	public long getOwnerId() 
	{
		return mOwnerId;
	}

	public void setOwnerId(long ownerId) 
	{
		this.mOwnerId = ownerId;
	}

	public char getActive() 
	{
		return mActive;
	}

	public void setActive(char active) 
	{
		this.mActive = active;
	}

	public String getCreatedBy() 
	{
		return mCreatedBy;
	}

	public void setCreatedBy(String createdBy) 
	{
		this.mCreatedBy = createdBy;
	}

	public Date getCreatedDate() 
	{
		return mCreatedDate;
	}

	public void setCreatedDate(Date createdDate) 
	{
		this.mCreatedDate = createdDate;
	}

	public String getUpdatedBy() 
	{
		return mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) 
	{
		this.mUpdatedBy = updatedBy;
	}

	public Date getUpdatedDate() 
	{
		return mUpdatedDate;
	}

	public void setUpdatedDate(Date updatedDate) 
	{
		this.mUpdatedDate = updatedDate;
	}

	public String getMessageType() 
	{
		return mMessageType;
	}

	public void setMessageType(String messageType) 
	{
		this.mMessageType = messageType;
	}

	public String getMessage() 
	{
		return mMessage;
	}

	public void setMessage(String message) 
	{
		this.mMessage = message;
	}
	
	public String getMessageLevel() 
	{
		return mMessageLevel;
	}

	public void setMessageLevel(String messageLevel) 
	{
		this.mMessageLevel = messageLevel;
	}
	
	public String getWebBrowserType() 
	{
		return mWebBrowserType;
	}

	public void setWebBrowserType(String webBrowserType) 
	{
		this.mWebBrowserType = webBrowserType;
	}
	
	public Date getBrowserTime() 
	{
		return mBrowserTime;
	}

	public void setBrowserTime(Date browserTime) 
	{
		this.mBrowserTime = browserTime;
	}

	public Date getBrowserTimeZone() 
	{
		return mBrowserTimeZone;
	}

	public void setBrowserTimeZone(Date browserTimeZone) 
	{
		this.mBrowserTimeZone = browserTimeZone;
	}

	public String getWebServerNodeName() 
	{
		return mWebServerNodeName;
	}

	public void setWebServerNodeName(String webServerNodeName) 
	{
		this.mWebServerNodeName = webServerNodeName;
	}

	public String getWebServerNodeIPAddress() 
	{
		return mWebServerNodeIPAddress;
	}

	public void setWebServerNodeIPAddress(String webServerNodeIPAddress) 
	{
		this.mWebServerNodeIPAddress = webServerNodeIPAddress;
	}

	public String getWebServerSessionId() 
	{
		return mWebServerSessionId;
	}

	public void setWebServerSessionId(String webServerSessionId) 
	{
		this.mWebServerSessionId = webServerSessionId;
	}

	/**
	 * Copies known keys from the map into this record. Most keys are ObjectName, then a group
	 * (Service, HttpHeaders, ServiceRequest or Server), then ItemSeparator, then the item name;
	 * Active, CreatedDate and UpdatedDate use ObjectName followed directly by the name. A value
	 * whose string form equals EmptyLabel, ignoring case, is skipped and its field keeps its prior
	 * value. Only EXITED marks a complete copy.
	 */
	public void deSerialize(QuestionHashMap requestDetailMap)
	{
		mLogger.debug("ENTERED");
		// All assignments share one try block, so the first one that throws ends the copy and the
		// exception reaches the caller. Fields set before it keep their new values, and fields
		// after it keep their old ones.
		try
		{
			// Runs first, so if any later step throws, this ID is already stored. Each step calls
			// getString twice with the same key, once to test and once to read.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ServiceRequestId").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setServiceRequestResponseId(requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ServiceRequestId"));

			// A value of 42 stores 42; a non-numeric value or one outside the int range throws
			// NumberFormatException, ending the copy with at most the request ID changed.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ServiceId").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setPrdServiceId(Integer.parseInt(requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator + "ServiceId")));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "RequestFilePath").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setRequestFilePath(requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "RequestFilePath"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ResponseFilePath").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setResponseFilePath(requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ResponseFilePath"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "REQUESTED_URL").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setRequestUrl(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "REQUESTED_URL"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "Token").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setToken(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "Token"));

			// Date steps test the key through getString but store the raw object from get, cast to
			// Date; any other object type under that key throws ClassCastException.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "RECEIVED_TIME").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setRequestTime((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "RECEIVED_TIME"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator + "ResponseTime").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setResponseTime((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ResponseTime"));

			// The three forwarding headers fill three fields: X-FORWARDED-SERVER goes to
			// mServerIp, X-FORWARDED-HOST to mClientIp, and X-FORWARDED-FOR to mBrowserIp.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "X-FORWARDED-SERVER").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setServerIp(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "X-FORWARDED-SERVER"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "X-FORWARDED-HOST").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setClientIp(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "X-FORWARDED-HOST"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "X-FORWARDED-FOR").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setBrowserIp(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "X-FORWARDED-FOR"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "USER-AGENT").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setBrowserType(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "USER-AGENT"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "SESSION_ID").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setSessionId(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "SESSION_ID"));

			// Node and cluster names come from the Server group.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Server" + QuestionHashMap.ItemSeparator +  "NodeName").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setNodeName(requestDetailMap.getString(QuestionHashMap.ObjectName + "Server" + QuestionHashMap.ItemSeparator +  "NodeName"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Server" + QuestionHashMap.ItemSeparator + "ClusterName").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setClusterName(requestDetailMap.getString(QuestionHashMap.ObjectName + "Server" + QuestionHashMap.ItemSeparator +  "ClusterName"));

			// The node address comes from the HOST header, not from the Server group.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator + "HOST").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setNodeAddress(requestDetailMap.getString(QuestionHashMap.ObjectName + "HttpHeaders" + QuestionHashMap.ItemSeparator +  "HOST"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator + "ResponseStatus").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setResponseStatus(requestDetailMap.getString(QuestionHashMap.ObjectName + "Service" + QuestionHashMap.ItemSeparator +  "ResponseStatus"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "WebBrowserType").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setWebBrowserType(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "WebBrowserType"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "BrowserTime").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setBrowserTime((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "BrowserTime"));

			// mBrowserTimeZone is typed Date, so the map must hold a Date under this key or the
			// cast throws ClassCastException.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "BrowserTimeZone").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setBrowserTimeZone((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "BrowserTimeZone"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "WebServerNodeName").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setWebServerNodeName(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "WebServerNodeName"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "WebServerNodeIPAddress").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setWebServerNodeIPAddress(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "WebServerNodeIPAddress"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "WebServerSessionId").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setWebServerSessionId(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "WebServerSessionId"));

			// Runs after all the string and date steps above, so a value Long.parseLong rejects
			// leaves those fields already filled and the rest unchanged.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "OwnerId").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setOwnerId(Long.parseLong(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator + "OwnerId")));

			// The Character from get is unboxed into the char setter; a String stored under Active
			// throws ClassCastException here.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "Active").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setActive((Character)requestDetailMap.get(QuestionHashMap.ObjectName + "Active"));

			// The same ServiceRequest UserName value feeds mCreatedBy here and mUpdatedBy below,
			// so when the key is present both fields get the same name.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "UserName").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setCreatedBy(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "UserName"));

			// CreatedDate and UpdatedDate are read under ungrouped keys, like Active above.
			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "CreatedDate").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setCreatedDate((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "CreatedDate"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "UserName").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setUpdatedBy(requestDetailMap.getString(QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator +  "UserName"));

			if(!requestDetailMap.getString(QuestionHashMap.ObjectName + "UpdatedDate").equalsIgnoreCase(QuestionHashMap.EmptyLabel))
				setUpdatedDate((Date)requestDetailMap.get(QuestionHashMap.ObjectName + "UpdatedDate"));

		}
		catch (Exception exception)
		{
			// Logged with the partly filled entity, then rethrown so the caller is told.
			mLogger.error("ReceiveObject::{}::Exception::{}", toJson(this), exception.getMessage());
			throw exception;
		}
		// Reached only when every step succeeded; after a failure the log holds the error line and
		// no EXITED.
		mLogger.debug("EXITED");
	}

	/**
	 * Public, so a caller can reset an instance between records; it assigns all 32 instance
	 * fields, including the six ServiceRequest fields listed last.
	 */
	public void clear ()
	{
		mServiceRequestResponseId 	= QuestionHashMap.EmptyLabel;
		mServiceId 					= 0;
		mRequestFilePath 			= QuestionHashMap.EmptyLabel;
		mResponseFilePath 			= QuestionHashMap.EmptyLabel;
		mRequestUrl 				= QuestionHashMap.EmptyLabel;
		mToken 						= QuestionHashMap.EmptyLabel;
		// Time fields reset to null rather than to EmptyLabel, so their getters can return null.
		mRequestTime 				= null;
		mResponseTime 				= null;
		mServerIp 					= QuestionHashMap.EmptyLabel;
		mClientIp 					= QuestionHashMap.EmptyLabel;
		mBrowserIp 					= QuestionHashMap.EmptyLabel;
		mBrowserType 				= QuestionHashMap.EmptyLabel;
		mSessionId 					= QuestionHashMap.EmptyLabel;
		mClusterName 				= QuestionHashMap.EmptyLabel;
		mNodeName 					= QuestionHashMap.EmptyLabel;
		mNodeAddress 				= QuestionHashMap.EmptyLabel;
		mResponseStatus 			= QuestionHashMap.EmptyLabel;
		// The message type, text and level are reset here but deSerialize never sets them; only
		// their setters change them.
		mMessageType 				= QuestionHashMap.EmptyLabel;
		mMessage 					= QuestionHashMap.EmptyLabel;
		mMessageLevel 				= QuestionHashMap.EmptyLabel;
		mOwnerId 					= 0;
		// Assigning the int 0 to a char gives the character with code zero, not the digit '0'.
		mActive 					= 0;
		mCreatedBy 					= QuestionHashMap.EmptyLabel;
		mCreatedDate 				= null;
		mUpdatedBy 					= QuestionHashMap.EmptyLabel;
		mUpdatedDate 				= null;

		mWebBrowserType 			= QuestionHashMap.EmptyLabel;
		mBrowserTime 				= null;
		mBrowserTimeZone 			= null;
		mWebServerNodeName 			= QuestionHashMap.EmptyLabel;
		mWebServerNodeIPAddress 	= QuestionHashMap.EmptyLabel;
		mWebServerSessionId 		= QuestionHashMap.EmptyLabel;
	}
}
