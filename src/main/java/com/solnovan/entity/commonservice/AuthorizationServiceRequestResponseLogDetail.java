/*
 * Holds one audit row of an authorization service call in table
 * LOG_AUTHORIZATION_REQUEST_RESPONSE, mapped through its annotated getters. The constructor runs
 * clear(), so text fields start as empty strings, the status starts as "InProgress" and the row is
 * active. deSerialize then copies request values from a QuestionHashMap, overwriting a default
 * only when the map gives a non-empty string. Timestamps, the updater and the service request id
 * have no default and stay null until deSerialize or a setter fills them, so the id must be set
 * before the row is persisted.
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
 * The JPA annotations sit on getters, so the provider reads and writes state through the get/set
 * pairs; the m-prefixed fields, including the logger and the class name, are not columns on their
 * own.
 */
@Entity
@Table(name="LOG_AUTHORIZATION_REQUEST_RESPONSE")
public class AuthorizationServiceRequestResponseLogDetail implements Serializable {
	
	//Attributes
	private static final long serialVersionUID = 1L;	
	private long mConsumerId;
	private long mServiceId;
	/**
	 * Primary key of the row, held as a plain String; it is filled only by deSerialize from the
	 * ServiceRequestId key or by setServiceRequestId.
	 */
	private String mServiceRequestId;	
	private String mToken;
	private String mRequestFilePath;
	private String mResponseFilePath;
	private String mErrorType;
	private String mErrorMessage;		
	private Date mRequestTime;
	private Date mResponseTime;
	/**
	 * Starts as "InProgress" from clear() and is replaced only when the request map carries a
	 * non-empty ResponseStatus.
	 */
	private String mResponseStatus;	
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
	 * Set to 'Y' by clear() and stored in the ACTIVE column as a single character.
	 */
	private char mActive;
	//Log attributes
	private Logger mLog = Logger.getLogger(AuthorizationServiceRequestResponseLogDetail.class);
	/**
	 * Paired with methodName in the entry and exit debug lines of deSerialize.
	 */
	private final String mClassName = "AuthorizationServiceRequestResponseLogDetail";
			
	/*Function Name	: AuthorizationServiceRequestResponseLogDetail
	 * Purpose			: This is the default constructor
	 * Calls Function	: clear
	 * Input			: None
	 * Output			: None
	*/
	public AuthorizationServiceRequestResponseLogDetail(){
		//Calling clear function
		clear();
	}
	/*Function Name	: clear
	 * Purpose			: This function is used to initialize the attributes
	 * Calls Function	: N/A
	 * Input			: None
	 * Output			: None
	 * Called From      : Constructor
	*/
	void clear(){
		// Every String column reset here gets "" rather than null, so a row saved straight after
		// construction stores empty text; mRequestTime, mResponseTime, mCreatedDate, mUpdatedDate,
		// mUpdatedBy and mServiceRequestId are left untouched and stay null after the constructor.
		mConsumerId = 0;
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
		mResponseStatus = "InProgress";
		mConsumerId = 0;
		mServiceId = 0;		
	}
	
	/**
	 * The consumer id is stored in OWNER_ID, not in a column named after the consumer.
	 */
	@Column(name="OWNER_ID")
	public long getConsumerId() {
		return mConsumerId;
	}
	public void setConsumerId(long pConsumerId) {
		mConsumerId = pConsumerId;
	}
	
	@Column(name="TOKEN")
	public String getToken() {
		return mToken;
	}
	public void setToken(String pToken) {
		mToken = pToken;
	}
	
	@Column(name="REQUEST_FILE_PATH")
	public String getRequestFilePath() {
		return mRequestFilePath;
	}
	public void setRequestFilePath(String pRequestFilePath) {
		mRequestFilePath = pRequestFilePath;
	}
	
	@Column(name="RESPONSE_FILE_PATH")
	public String getResponseFilePath() {
		return mResponseFilePath;
	}
	public void setResponseFilePath(String pResponseFilePath) {		
		mResponseFilePath = pResponseFilePath;
	}
	
	@Column(name="ERROR_TYPE")
	public String getErrorType() {
		return mErrorType;
	}
	public void setErrorType(String pErrorType) {
		mErrorType = pErrorType;
	}
	
	@Column(name="ERROR_MESSAGE")
	public String getErrorMessage() {
		return mErrorMessage;
	}
	public void setErrorMessage(String pErrorMessage) {
		mErrorMessage = pErrorMessage;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="REQUEST_TIME")
	public Date getRequestTime() {
		return mRequestTime;
	}
	public void setRequestTime(Date pRequestTime) {
		mRequestTime = pRequestTime;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="RESPONSE_TIME")
	public Date getResponseTime() {
		return mResponseTime;
	}
	public void setResponseTime(Date pResponseTime) {
		mResponseTime = pResponseTime;
	}
	
	@Column(name="BROWSER_IP")
	public String getBrowserIp() {
		return mBrowserIp;
	}
	public void setBrowserIp(String pBrowserIp) {
		mBrowserIp = pBrowserIp;
	}
	
	@Column(name="CLIENT_IP")
	public String getClientIp() {
		return mClientIp;
	}
	public void setClientIp(String pClientIp) {
		mClientIp = pClientIp;
	}
	
	@Column(name="SERVER_IP")
	public String getServerIp() {
		return mServerIp;
	}
	public void setServerIp(String pServerIp) {
		mServerIp = pServerIp;
	}
	
	@Column(name="CLUSTER_NAME")
	public String getClusterName() {
		return mClusterName;
	}
	public void setClusterName(String pClusterName) {
		mClusterName = pClusterName;
	}
	
	@Column(name="REQUEST_URL")
	public String getRequestUrl() {
		return mRequestUrl;
	}
	public void setRequestUrl(String pRequestUrl) {
		mRequestUrl = pRequestUrl;
	}
	
	@Column(name="NODE_NAME")
	public String getNodeName() {
		return mNodeName;
	}
	public void setNodeName(String pNodeName) {
		mNodeName = pNodeName;
	}
	
	@Column(name="NODE_ADDRESS")
	public String getNodeAddress() {
		return mNodeAddress;
	}
	public void setNodeAddress(String pNodeAddress) {
		mNodeAddress = pNodeAddress;
	}
	
	@Column(name="CREATED_BY")
	public String getCreatedBy() {
		return mCreatedBy;
	}
	public void setCreatedBy(String pCreatedBy) {
		mCreatedBy = pCreatedBy;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="CREATED_DATE")
	public Date getCreatedDate() {
		return mCreatedDate;
	}
	public void setCreatedDate(Date pCreatedDate) {
		mCreatedDate = pCreatedDate;
	}
	
	@Column(name="UPDATED_BY")
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String pUpdatedBy) {
		mUpdatedBy = pUpdatedBy;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="UPDATED_DATE")
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}
	public void setUpdatedDate(Date pUpdatedDate) {
		mUpdatedDate = pUpdatedDate;
	}
	
	@Column(name="ACTIVE")
	public char getActive() {
		return mActive;
	}
	public void setActive(char pActive) {
		mActive = pActive;
	}
	
	@Column(name="RESPONSE_STATUS")
	public String getResponseStatus() {
		return mResponseStatus;
	}
	public void setResponseStatus(String pResponseStatus) {
		mResponseStatus = pResponseStatus;
	}
	
	@Id
	@Column(name="SERVICE_REQUEST_ID")
	public String getServiceRequestId() {
		return mServiceRequestId;
	}
	public void setServiceRequestId(String pServiceRequestId) {
		mServiceRequestId = pServiceRequestId;
	}
	
	@Column(name="SERVICE_ID")
	public long getServiceId() {
		return mServiceId;
	}
	public void setServiceId(long pServiceId) {
		mServiceId = pServiceId;
	}	
	
	/*Function Name	: deSerialize
	 * Purpose			: This function is used to convert the Authorization request into object representation within the business model.
	 * Calls Function	: N/A
	 * Input			: QuestionHashMap
	 * Output			: none
	*/
	public void deSerialize(QuestionHashMap pServiceRequest) 
	{
		// methodName and mClassName only feed the two debug lines that bracket the copy.
		String methodName = "deSerialize";
		mLog.debug("Entered method:" + methodName + ":ClassName:" + mClassName);
		
		// Every block follows one rule: read the key as a string and overwrite the field only when
		// it is not "". An empty value keeps whatever clear() or an earlier setter left, so
		// calling deSerialize twice merges rather than resets. Here the text must parse as a long,
		// or Long.parseLong throws NumberFormatException and the later fields are not copied; for
		// example "42" sets mConsumerId to 42.
		if(!pServiceRequest.getString("Object::CommonService::ConsumerId").equals("")){
			mConsumerId = Long.parseLong(pServiceRequest.getString("Object::CommonService::ConsumerId"));
		}
		if(!pServiceRequest.getString("Object::CommonService::ServiceId").equals("")){
			mServiceId = Long.parseLong(pServiceRequest.getString("Object::CommonService::ServiceId"));
		}
		if(!pServiceRequest.getString("Object::CommonService::Token").equals("")){
			mToken = pServiceRequest.getString("Object::CommonService::Token");
		}
		if(!pServiceRequest.getString("Object::CommonService::RequestFilePath").equals("")){
			mRequestFilePath = pServiceRequest.getString("Object::CommonService::RequestFilePath");
		}
		if(!pServiceRequest.getString("Object::CommonService::ResponseFilePath").equals("")){
			mResponseFilePath = pServiceRequest.getString("Object::CommonService::ResponseFilePath");
		}
		// The emptiness test uses the string form, but the stored value is the raw map entry cast
		// to Date, so the map must hold a java.util.Date under this key or the cast throws
		// ClassCastException.
		if(!pServiceRequest.getString("Object::HttpHeaders::RECEIVED_TIME").equals("")){
			mRequestTime = (Date)pServiceRequest.get("Object::HttpHeaders::RECEIVED_TIME");
		}
		if(!pServiceRequest.getString("Object::CommonService::ResponseTime").equals("")){
			mResponseTime = (Date)pServiceRequest.get("Object::CommonService::ResponseTime");
		}
		
		if(!pServiceRequest.getString("Object::CommonService::ResponseTime").equals("")){
			mResponseTime = (Date)pServiceRequest.get("Object::CommonService::ResponseTime");
		}
		// Request url, client address and server address are taken from the HTTP header entries in
		// the map (REQUESTED_URL, X-FORWARDED-FOR, X-FORWARDED-HOST), not from CommonService
		// entries.
		if(!pServiceRequest.getString("Object::HttpHeaders::REQUESTED_URL").equals("")){
			mRequestUrl = pServiceRequest.getString("Object::HttpHeaders::REQUESTED_URL");
		}
		if(!pServiceRequest.getString("Object::CommonService::BrowserIp").equals("")){
			mBrowserIp = pServiceRequest.getString("Object::CommonService::BrowserIp");
		}
		if(!pServiceRequest.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals("")){
			mClientIp = pServiceRequest.getString("Object::HttpHeaders::X-FORWARDED-FOR");
		}
		if(!pServiceRequest.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals("")){
			mServerIp = pServiceRequest.getString("Object::HttpHeaders::X-FORWARDED-HOST");
		}
		if(!pServiceRequest.getString("Object::CommonService::ClusterName").equals("")){
			mClusterName = pServiceRequest.getString("Object::CommonService::ClusterName");
		}
		if(!pServiceRequest.getString("Object::CommonService::NodeName").equals("")){
			mNodeName = pServiceRequest.getString("Object::CommonService::NodeName");
		}
		// The HOST header becomes the node address, while the node and cluster names come from
		// CommonService entries.
		if(!pServiceRequest.getString("Object::HttpHeaders::HOST").equals("")){
			mNodeAddress = pServiceRequest.getString("Object::HttpHeaders::HOST");
		}	
		// The service name fills both the creator and the updater, so a row built here shows the
		// service as its own author; mCreatedDate and mUpdatedDate are not set by this method.
		if(!pServiceRequest.getString("Object::CommonService::ServiceName").equals("")){
			mCreatedBy = pServiceRequest.getString("Object::CommonService::ServiceName");
		}
		if(!pServiceRequest.getString("Object::CommonService::ServiceName").equals("")){
			mUpdatedBy = pServiceRequest.getString("Object::CommonService::ServiceName");
		}
		
		if(!pServiceRequest.getString("Object::CommonService::ResponseStatus").equals("")){
			mResponseStatus = pServiceRequest.getString("Object::CommonService::ResponseStatus");
		}
		// Apart from the setter, this is the only place that sets the primary key; a map with an
		// empty ServiceRequestId leaves it null.
		if(!pServiceRequest.getString("Object::CommonService::ServiceRequestId").equals("")){
			mServiceRequestId = pServiceRequest.getString("Object::CommonService::ServiceRequestId");
		}
		if(!pServiceRequest.getString("Object::CommonService::ErrorType").equals("")){
			mErrorType = pServiceRequest.getString("Object::CommonService::ErrorType");
		}
		if(!pServiceRequest.getString("Object::CommonService::ErrorMessage").equals("")){
			mErrorMessage = pServiceRequest.getString("Object::CommonService::ErrorMessage");
		}
		mLog.debug("Exited method:" + methodName + ":ClassName:" + mClassName);
	}
}
