/*
 * Records one authentication request and its response as a row of
 * LOG_AUTHENTICATION_REQUEST_RESPONSE, keyed by the service request id string. The constructor
 * calls clear(), which sets status "InProgress", active 'Y', zero ids and empty strings.
 * deSerialize(QuestionHashMap) then copies values from fixed "Object::CommonService::" and
 * "Object::HttpHeaders::" keys, overwriting a field only when that key's string form is non-empty.
 * Setters called before deSerialize can therefore be overwritten by it, while those called
 * afterwards stay. Mapping uses property access through the annotated getters, so the logger and
 * class-name fields, which have no getters, are not columns.
 */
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

/**
 * Log details of an authentication request and response.
 */
@Entity
@Table(name = "LOG_AUTHENTICATION_REQUEST_RESPONSE")
public class AuthenticationRequestResponseLogDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Mapped to the OWNER_ID column through getConsumerId, and parsed from a decimal string in
	 * deSerialize.
	 */
	private long mConsumerId;
	private long mServiceId;
	private String mToken;
	private String mRequestFilePath;
	private String mResponseFilePath;
	/**
	 * Starts as "InProgress" from clear() and stays that way unless the map carries an
	 * AuthenticationStatus value.
	 */
	private String mAuthenticationStatus;
	private Date mTokenStartTime;
	private Date mTokenEndTime;
	private String mErrorType;
	private String mErrorMessage;
	private Date mRequestTime;
	private Date mResponseTime;
	private String mBrowserIp;
	private String mClientIp;
	private String mServerIp;
	private String mClusterName;
	private String mRequestUrl;
	private String mNodeName;
	private String mNodeAddress;
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Set to 'Y' by clear(); deSerialize never changes it.
	 */
	private char mActive;
	/**
	 * Primary key with no generator; clear() leaves it null, so it has to come from the map's
	 * ServiceRequestId or from setServiceRequestId before persisting.
	 */
	private String mServiceRequestId;
	/**
	 * Used only for the debug messages on entry to and exit from deSerialize.
	 */
	private Logger mLog = Logger.getLogger(AuthenticationRequestResponseLogDetail.class);
	/**
	 * Class name placed in those debug messages.
	 */
	private final String mClassName = "AuthenticationRequestResponseLogDetail";

	/**
	 * Constructor method
	 */
	public AuthenticationRequestResponseLogDetail() {
		// Starting from clear()'s defaults means that a field absent from the map in deSerialize
		// keeps the default set there.
		clear();
	}

	/**
	 * clear method
	 */
	void clear() {
		// Sets defaults only for the fields listed; the dates, updated-by and the service request
		// id stay null.
		this.mAuthenticationStatus = "InProgress";
		this.mToken = "";
		this.mRequestFilePath = "";
		this.mResponseFilePath = "";
		this.mErrorMessage = "";
		this.mErrorType = "";
		this.mRequestUrl = "";
		this.mBrowserIp = "";
		this.mClientIp = "";
		this.mServerIp = "";
		this.mClusterName = "";
		this.mNodeAddress = "";
		this.mNodeName = "";
		this.mCreatedBy = "";
		this.mActive = 'Y';
		// Zero marks an id the map did not supply, since these primitive fields cannot hold null.
		this.mConsumerId = 0l;
		this.mServiceId = 0l;
	}

	/**
	 * Get AUTHENTICATION_STATUS
	 * 
	 * @return mAuthenticationStatus
	 */
	@Column(name = "AUTHENTICATION_STATUS")
	public String getAuthenticationStatus() {
		return mAuthenticationStatus;
	}

	/**
	 * Set AUTHENTICATION_STATUS
	 * 
	 * @param authenticationStatus
	 */
	public void setAuthenticationStatus(String authenticationStatus) {
		this.mAuthenticationStatus = authenticationStatus;
	}

	/**
	 * Get TokenStartTime
	 * 
	 * @return
	 */
	@Column(name = "TOKEN_START_TIME")
	public Date getTokenStartTime() {
		return mTokenStartTime;
	}

	/**
	 * set TokenStartTime
	 * 
	 * @param tokenStartTime
	 */
	public void setTokenStartTime(Date tokenStartTime) {
		this.mTokenStartTime = tokenStartTime;
	}

	/**
	 * Get TokenEndTime
	 * 
	 * @return
	 */
	@Column(name = "TOKEN_END_TIME")
	public Date getTokenEndTime() {
		return mTokenEndTime;
	}

	/**
	 * Set TokenEndTime
	 * 
	 * @param tokenEndTime
	 */
	public void setTokenEndTime(Date tokenEndTime) {
		this.mTokenEndTime = tokenEndTime;
	}

	/**
	 * Get TOKEN
	 * 
	 * @return
	 */
	@Column(name = "TOKEN")
	public String getToken() {
		return mToken;
	}

	/**
	 * Set TOKEN
	 * 
	 * @param token
	 */
	public void setToken(String token) {
		this.mToken = token;
	}

	/**
	 * Get REQUEST_FILE_PATH
	 * 
	 * @return
	 */
	@Column(name = "REQUEST_FILE_PATH")
	public String getRequestFilePath() {
		return mRequestFilePath;
	}

	/**
	 * Set REQUEST_FILE_PATH
	 * 
	 * @param requestFilePath
	 */
	public void setRequestFilePath(String requestFilePath) {
		this.mRequestFilePath = requestFilePath;
	}

	/**
	 * Get RESPONSE_FILE_PATH
	 * 
	 * @return
	 */
	@Column(name = "RESPONSE_FILE_PATH")
	public String getResponseFilePath() {
		return mResponseFilePath;
	}

	/**
	 * Set RESPONSE_FILE_PATH
	 * 
	 * @param responseFilePath
	 */
	public void setResponseFilePath(String responseFilePath) {
		this.mResponseFilePath = responseFilePath;
	}

	/**
	 * Get ERROR_TYPE
	 * 
	 * @return
	 */
	@Column(name = "ERROR_TYPE")
	public String getErrorType() {
		return mErrorType;
	}

	/**
	 * Set ERROR_TYPE
	 * 
	 * @param errorType
	 */
	public void setErrorType(String errorType) {
		this.mErrorType = errorType;
	}

	/**
	 * Get ERROR_MESSAGE
	 * 
	 * @return
	 */
	@Column(name = "ERROR_MESSAGE")
	public String getErrorMessage() {
		return mErrorMessage;
	}

	/**
	 * Set ERROR_MESSAGE
	 * 
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}

	/**
	 * Get REQUEST_TIME
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REQUEST_TIME")
	public Date getRequestTime() {
		return mRequestTime;
	}

	/**
	 * Set REQUEST_TIME
	 * 
	 * @param requestTime
	 */
	public void setRequestTime(Date requestTime) {
		this.mRequestTime = requestTime;
	}

	/**
	 * Get RESPONSE_TIME
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RESPONSE_TIME")
	public Date getResponseTime() {
		return mResponseTime;
	}

	/**
	 * Set RESPONSE_TIME
	 * 
	 * @param responseTime
	 */
	public void setResponseTime(Date responseTime) {
		this.mResponseTime = responseTime;
	}

	/**
	 * Get BROWSER_IP
	 * 
	 * @return
	 */
	@Column(name = "BROWSER_IP")
	public String getBrowserIp() {
		return mBrowserIp;
	}

	/**
	 * Set BROWSER_IP
	 * 
	 * @param browserIp
	 */
	public void setBrowserIp(String browserIp) {
		this.mBrowserIp = browserIp;
	}

	/**
	 * Get CLIENT_IP
	 * 
	 * @return
	 */
	@Column(name = "CLIENT_IP")
	public String getClientIp() {
		return mClientIp;
	}

	/**
	 * Set CLIENT_IP
	 * 
	 * @param clientIp
	 */
	public void setClientIp(String clientIp) {
		this.mClientIp = clientIp;
	}

	/**
	 * Get SERVER_IP
	 * 
	 * @return
	 */
	@Column(name = "SERVER_IP")
	public String getServerIp() {
		return mServerIp;
	}

	/**
	 * Set SERVER_IP
	 * 
	 * @param serverIp
	 */
	public void setServerIp(String serverIp) {
		this.mServerIp = serverIp;
	}

	/**
	 * Get CLUSTER_NAME
	 * 
	 * @return
	 */
	@Column(name = "CLUSTER_NAME")
	public String getClusterName() {
		return mClusterName;
	}

	/**
	 * Set CLUSTER_NAME
	 * 
	 * @param clusterName
	 */
	public void setClusterName(String clusterName) {
		this.mClusterName = clusterName;
	}

	/**
	 * Get REQUEST_URL
	 * 
	 * @return
	 */
	@Column(name = "REQUEST_URL")
	public String getRequestUrl() {
		return mRequestUrl;
	}

	/**
	 * Set REQUEST_URL
	 * 
	 * @param requestUrl
	 */
	public void setRequestUrl(String requestUrl) {
		this.mRequestUrl = requestUrl;
	}

	/**
	 * Get NODE_NAME
	 * 
	 * @return
	 */
	@Column(name = "NODE_NAME")
	public String getNodeName() {
		return mNodeName;
	}

	/**
	 * Set NODE_NAME
	 * 
	 * @param nodeName
	 */
	public void setNodeName(String nodeName) {
		this.mNodeName = nodeName;
	}

	/**
	 * Get NODE_ADDRESS
	 * 
	 * @return
	 */
	@Column(name = "NODE_ADDRESS")
	public String getNodeAddress() {
		return mNodeAddress;
	}

	/**
	 * Set NODE_ADDRESS
	 * 
	 * @param nodeAddress
	 */
	public void setNodeAddress(String nodeAddress) {
		this.mNodeAddress = nodeAddress;
	}

	/**
	 * Get CREATED_BY
	 * 
	 * @return
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * Set CREATED_BY
	 * 
	 * @param createdBy
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * Get CREATED_DATE
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	/**
	 * Set CREATED_DATE
	 * 
	 * @param createdDate
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * Get UPDATED_BY
	 * 
	 * @return
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * Set UPDATED_BY
	 * 
	 * @param updatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * Get UPDATED_DATE
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * Set UPDATED_DATE
	 * 
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Get ACTIVE
	 * 
	 * @return
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	/**
	 * Set ACTIVE
	 * 
	 * @param active
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * Get SERVICE_REQUEST_ID
	 * 
	 * @return
	 */
	@Id
	@Column(name = "SERVICE_REQUEST_ID")
	public String getServiceRequestId() {
		return mServiceRequestId;
	}

	/**
	 * Set SERVICE_REQUEST_ID
	 * 
	 * @param serviceRequestId
	 */
	public void setServiceRequestId(String serviceRequestId) {
		this.mServiceRequestId = serviceRequestId;
	}

	/**
	 * Get OWNER_ID
	 * 
	 * @return
	 */
	@Column(name = "OWNER_ID")
	public long getConsumerId() {
		return mConsumerId;
	}

	/**
	 * Set OWNER_ID
	 * 
	 * @param consumerId
	 */
	public void setConsumerId(long consumerId) {
		this.mConsumerId = consumerId;
	}

	/**
	 * Get SERVICE_ID
	 * 
	 * @return
	 */
	@Column(name = "SERVICE_ID")
	public long getServiceId() {
		return mServiceId;
	}

	/**
	 * Set SERVICE_ID
	 * 
	 * @param serviceId
	 */
	public void setServiceId(long serviceId) {
		this.mServiceId = serviceId;
	}

	/**
	 * Deserialize method
	 * 
	 * @param questionMap
	 */
	public void deSerialize(QuestionHashMap questionMap) {
		// Each block below reads one key and assigns it only when getString for that key is not
		// the empty string, so a missing value leaves the earlier value in place.
		final String methodName = "deSerialize";
		this.mLog.debug("Entered method:" + methodName + ":ClassName:"
				+ mClassName);

		// With ConsumerId given as "", the id stays 0 from clear().
		if (!questionMap.getString(
				"Object::CommonService::ConsumerId").equals("")) {
			// Long.parseLong throws NumberFormatException for text that is not a decimal long,
			// such as "12a"; "42" gives 42.
			this.mConsumerId = Long.parseLong(questionMap
					.getString("Object::CommonService::ConsumerId"));
		}

		if (!questionMap.getString(
				"Object::CommonService::ServiceId").equals("")) {
			this.mServiceId = Long.parseLong(questionMap
					.getString("Object::CommonService::ServiceId"));
		}

		if (!questionMap
				.getString(
						"Object::CommonService::RequestFilePath")
				.equals("")) {
			this.mRequestFilePath = questionMap
					.getString("Object::CommonService::RequestFilePath");
		}

		if (!questionMap.getString(
				"Object::CommonService::ResponseFilePath")
				.equals("")) {
			this.mResponseFilePath = questionMap
					.getString("Object::CommonService::ResponseFilePath");
		}

		// The emptiness test uses getString, but the value is read with get and cast, so the map
		// must hold a Date object under this key or the cast throws ClassCastException.
		if (!questionMap.getString(
				"Object::HttpHeaders::RECEIVED_TIME").equals("")) {
			this.mRequestTime = (Date) questionMap
					.get("Object::HttpHeaders::RECEIVED_TIME");
		}

		// Same pattern: the response time must be stored in the map as a Date.
		if (!questionMap.getString(
				"Object::CommonService::ResponseTime").equals("")) {
			this.mResponseTime = (Date) questionMap
					.get("Object::CommonService::ResponseTime");
		}

		if (!questionMap.getString(
				"Object::HttpHeaders::REQUESTED_URL").equals("")) {
			this.mRequestUrl = questionMap
					.getString("Object::HttpHeaders::REQUESTED_URL");
		}

		// The browser address comes from a CommonService key rather than from a header.
		if (!questionMap.getString(
				"Object::CommonService::BrowserIp").equals("")) {
			this.mBrowserIp = questionMap
					.getString("Object::CommonService::BrowserIp");
		}

		// The client address is the X-FORWARDED-FOR header value copied as one string, so a list
		// of several forwarded addresses is stored unsplit.
		if (!questionMap.getString(
				"Object::HttpHeaders::X-FORWARDED-FOR").equals("")) {
			this.mClientIp = questionMap
					.getString("Object::HttpHeaders::X-FORWARDED-FOR");
		}

		// The server address is taken from the X-FORWARDED-HOST header, not from the local
		// machine.
		if (!questionMap.getString(
				"Object::HttpHeaders::X-FORWARDED-HOST").equals("")) {
			this.mServerIp = questionMap
					.getString("Object::HttpHeaders::X-FORWARDED-HOST");
		}

		if (!questionMap.getString(
				"Object::CommonService::ClusterName").equals("")) {
			this.mClusterName = questionMap
					.getString("Object::CommonService::ClusterName");
		}

		if (!questionMap.getString(
				"Object::CommonService::NodeName").equals("")) {
			this.mNodeName = questionMap
					.getString("Object::CommonService::NodeName");
		}

		// The node address is the HTTP Host header.
		if (!questionMap.getString("Object::HttpHeaders::HOST")
				.equals("")) {
			this.mNodeAddress = questionMap
					.getString("Object::HttpHeaders::HOST");
		}

		// The same UserId value fills both created-by here and updated-by below.
		if (!questionMap.getString("Object::CommonService::UserId")
				.equals("")) {
			this.mCreatedBy = questionMap
					.getString("Object::CommonService::UserId");
		}

		if (!questionMap.getString("Object::CommonService::UserId")
				.equals("")) {
			this.mUpdatedBy = questionMap
					.getString("Object::CommonService::UserId");
		}

		if (!questionMap.getString("Object::CommonService::Token")
				.equals("")) {
			this.mToken = questionMap
					.getString("Object::CommonService::Token");
		}

		// The token start and end dates follow the same Date-cast pattern.
		if (!questionMap
				.getString("Object::CommonService::TokenStartDate")
				.equals("")) {
			this.mTokenStartTime = (Date) questionMap
					.get("Object::CommonService::TokenStartDate");
		}

		if (!questionMap.getString(
				"Object::CommonService::TokenEndDate").equals("")) {
			this.mTokenEndTime = (Date) questionMap
					.get("Object::CommonService::TokenEndDate");
		}

		// If the map has no status, the value stays "InProgress" from clear().
		if (!questionMap.getString(
				"Object::CommonService::AuthenticationStatus")
				.equals("")) {
			this.mAuthenticationStatus = questionMap
					.getString("Object::CommonService::AuthenticationStatus");
		}

		// Apart from setServiceRequestId, this is the only place the primary key is set.
		if (!questionMap.getString(
				"Object::CommonService::ServiceRequestId")
				.equals("")) {
			this.mServiceRequestId = questionMap
					.getString("Object::CommonService::ServiceRequestId");
		}

		if (!questionMap.getString(
				"Object::CommonService::ErrorType").equals("")) {
			this.mErrorType = questionMap
					.getString("Object::CommonService::ErrorType");
		}

		if (!questionMap.getString(
				"Object::CommonService::ErrorMessage").equals("")) {
			this.mErrorMessage = questionMap
					.getString("Object::CommonService::ErrorMessage");
		}
		// Logged whether or not any field changed; an exception from parsing or casting above
		// skips this message.
		this.mLog.debug("Exited method:" + methodName + ":ClassName:"
				+ this.mClassName);

	}
}
