package com.solnovan.common.logger.entity;

import com.solnovan.common.jaxbdetail.ParentDetail;
import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Audit log entry
 */
public class AuditLogEntity extends ParentDetail implements Serializable
{
	private static final long serialVersionUID = 1607966883240438352L;
	private static final Logger mLog = LoggerFactory.getLogger(AuditLogEntity.class);
	
	private long mAuditLogId;
	private long mObjectId;
	private String mObjectVerId;
	private String mObjectType;
	private String mServerIp;
	private String mClientIp;
	private String mBrowserIp;
	private String mBrowserType;
	private String mToken;
	private String mSessionId;
	private String mActivityType;
	private String mActivityDescription;
	private String mActivityStatus;
	private String mActivityData;
	private String mClusterName;
	private String mNodeName;
	private String mNodeAddress;
	private long mOwnerId;
	private char mActive;
	private String mCreatedBy;
	private Date mCreatedDate;
	
	public AuditLogEntity()
	{
		clear();
	}
	
	public long getAuditLogId() {
		return mAuditLogId;
	}
	
	public void setAuditLogId(long auditLogId) {
		this.mAuditLogId = auditLogId;
	}
	
	public long getObjectId() {
		return mObjectId;
	}
	
	public void setObjectId(long objectId) {
		this.mObjectId = objectId;
	}
	
	public String getObjectVerId() {
		return mObjectVerId;
	}
	
	public void setObjectVerId(String objectVerId) {
		this.mObjectVerId = objectVerId;
	}
	
	public String getObjectType() {
		return mObjectType;
	}
	
	public void setObjectType(String objectType) {
		this.mObjectType = objectType;
	}
	
	public String getServerIp() {
		return mServerIp;
	}
	public void setServerIp(String serverIp) {
		this.mServerIp = serverIp;
	}
	
	public String getClientIp() {
		return mClientIp;
	}
	
	public void setClientIp(String clientIp) {
		this.mClientIp = clientIp;
	}
	
	public String getBrowserIp() {
		return mBrowserIp;
	}
	
	public void setBrowserIp(String browserIp) {
		this.mBrowserIp = browserIp;
	}
	
	public String getBrowserType() {
		return mBrowserType;
	}
	
	public void setBrowserType(String browserType) {
		this.mBrowserType = browserType;
	}
	
	public String getToken() {
		return mToken;
	}
	
	public void setToken(String token) {
		this.mToken = token;
	}
	
	public String getSessionId() {
		return mSessionId;
	}
	
	public void setSessionId(String sessionId) {
		this.mSessionId = sessionId;
	}
	
	public String getActivityType() {
		return mActivityType;
	}
	
	public void setActivityType(String activityType) {
		this.mActivityType = activityType;
	}
	
	public String getActivityDescription() {
		return mActivityDescription;
	}
	
	public void setActivityDescription(String activityDescription) {
		this.mActivityDescription = activityDescription;
	}
	
	public String getActivityStatus() {
		return mActivityStatus;
	}
	
	public void setActivityStatus(String activityStatus) {
		this.mActivityStatus = activityStatus;
	}
	
	public String getActivityData() {
		return mActivityData;
	}
	
	public void setActivityData(String activityData) {
		this.mActivityData = activityData;
	}
	
	public String getClusterName() {
		return mClusterName;
	}
	
	public void setClusterName(String clusterName) {
		this.mClusterName = clusterName;
	}

	public String getNodeName() {
		return mNodeName;
	}
	
	public void setNodeName(String nodeName) {
		this.mNodeName = nodeName;
	}
	
	public String getNodeAddress() {
		return mNodeAddress;
	}
	
	public void setNodeAddress(String nodeAddress) {
		this.mNodeAddress = nodeAddress;
	}
	
	public long getOwnerId() {
		return mOwnerId;
	}
	
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}
	
	public char getActive() {
		return mActive;
	}
	
	public void setActive(char active) {
		this.mActive = active;
	}
	
	public String getCreatedBy() {
		return mCreatedBy;
	}
	
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}
	
	public Date getCreatedDate() {
		return mCreatedDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/*
	 * Populate the entity from the request detail map, skipping empty values
	 */
	public void deSerialize(QuestionHashMap requestDetailMap)
	{
		mLog.debug("ENTERED");
		
		try
		{
			if(!requestDetailMap.getString("Object::Service::AuditId").equalsIgnoreCase("")){
				this.setAuditLogId(Long.parseLong(requestDetailMap.getString("Object::Service::AuditId")));
			}
			if(!requestDetailMap.getString("Object::Service::ServiceId").equalsIgnoreCase("")){
				this.setObjectId(Long.parseLong(requestDetailMap.getString("Object::Service::ServiceId")));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::ServiceRequestVersion").equalsIgnoreCase("")){
				this.setObjectVerId(requestDetailMap.getString("Object::ServiceRequest::ServiceRequestVersion"));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::ServiceName").equalsIgnoreCase("")){
				this.setObjectType(requestDetailMap.getString("Object::ServiceRequest::ServiceName"));
			}
			if(!requestDetailMap.getString("Object::HttpHeaders::X-FORWARDED-SERVER").equalsIgnoreCase("")){
				this.setServerIp(requestDetailMap.getString("Object::HttpHeaders::X-FORWARDED-SERVER"));
			}
			if(!requestDetailMap.getString("Object::HttpHeaders::X-FORWARDED-HOST").equalsIgnoreCase("")){
				this.setClientIp(requestDetailMap.getString("Object::HttpHeaders::X-FORWARDED-HOST"));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::BrowserIp").equalsIgnoreCase("")){
				this.setBrowserIp(requestDetailMap.getString("Object::ServiceRequest::BrowserIp"));
			}
			if(!requestDetailMap.getString("Object::HttpHeaders::USER-AGENT").equalsIgnoreCase("")){
				this.setBrowserType(requestDetailMap.getString("Object::HttpHeaders::USER-AGENT"));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::Token").equalsIgnoreCase("")){
				this.setToken(requestDetailMap.getString("Object::ServiceRequest::Token"));
			}
			if(!requestDetailMap.getString("Object::HttpHeaders::SESSION_ID").equalsIgnoreCase("")){
				this.setSessionId(requestDetailMap.getString("Object::HttpHeaders::SESSION_ID"));
			}
			if(!requestDetailMap.getString("Object::Service::ActivityData").equalsIgnoreCase("")){
				this.setActivityData(requestDetailMap.getString("Object::Service::ActivityData"));
			}
			if(!requestDetailMap.getString("Object::Service::ActivityType").equalsIgnoreCase("")){
				this.setActivityType(requestDetailMap.getString("Object::Service::ActivityType"));
			}
			if(!requestDetailMap.getString("Object::Service::ActivityStatus").equalsIgnoreCase("")){
				this.setActivityStatus(requestDetailMap.getString("Object::Service::ActivityStatus"));
			}
			if(!requestDetailMap.getString("Object::Service::ActivityDescription").equalsIgnoreCase("")){
				this.setActivityDescription(requestDetailMap.getString("Object::Service::ActivityDescription"));
			}
			if(!requestDetailMap.getString("Object::Server::NodeName").equalsIgnoreCase("")){
				this.setNodeName(requestDetailMap.getString("Object::Server::NodeName"));
			}
			if(!requestDetailMap.getString("Object::Server::ClusterName").equalsIgnoreCase("")){
				this.setClusterName(requestDetailMap.getString("Object::Server::ClusterName"));
			}
			if(!requestDetailMap.getString("Object::HttpHeaders::HOST").equalsIgnoreCase("")){
				this.setNodeAddress(requestDetailMap.getString("Object::HttpHeaders::HOST"));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::OwnerId").equalsIgnoreCase("")){
				this.setOwnerId(Long.parseLong(requestDetailMap.getString("Object::ServiceRequest::OwnerId")));
			}
			if(!requestDetailMap.getString("Object::Active").equalsIgnoreCase("")){
				this.setActive((Character) requestDetailMap.get("Object::Active"));
			}
			if(!requestDetailMap.getString("Object::ServiceRequest::UserName").equalsIgnoreCase("")){
				this.setCreatedBy(requestDetailMap.getString("Object::ServiceRequest::UserName"));
			}
			if(!requestDetailMap.getString("Object::CreatedDate").equalsIgnoreCase("")){
				this.setCreatedDate((Date) requestDetailMap.get("Object::CreatedDate"));
			}
		}
		catch (Exception exception){
			mLog.error("ReceivedObject::{}::Exception::{}",this.toJson(this),exception.getMessage());
			throw exception;
		}
		mLog.debug("EXITED");	
	}
	
	/*
	 * Initiate to default values
	 */
	public void clear()
	{
		mAuditLogId = 0;
		mObjectId = 0;
		mObjectVerId = "";
		mObjectType = "";
		mServerIp = "";
		mClientIp = "";
		mBrowserIp = "";
		mBrowserType = "";
		mToken = "";
		mSessionId = "";
		mActivityType = "";
		mActivityDescription = "";
		mActivityStatus = "";
		mActivityData = "";
		mClusterName = "";
		mNodeName = "";
		mNodeAddress = "";
		mOwnerId = 0;
		mActive = '\u0000';
		mCreatedBy = "";
		mCreatedDate = null;
	}
}
