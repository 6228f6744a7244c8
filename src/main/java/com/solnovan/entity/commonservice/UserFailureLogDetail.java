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
 * Holds one row per failed login. The id has no generator, so the caller must assign it before
 * persisting.
 */
@Entity
@Table(name = "DMS_USER_LOG_FAILURE_LOGIN")
public class UserFailureLogDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	private long mUserLogFailureLoginId;
	private long mOwnerId;
	private String mUserId;
	private String mServerIp;
	private String mClientIp;
	private Date mStartTime;
	private String mSessionId;
	private String mBrowserType;
	private long mAgencyId;
	private long mAgentNum;
	private String mUserRole;
	private String mLoginType;
	private Date mSSOClientStartTime;
	private String mError;
	private String mRequestUrl;
	private static String mClassName="UserFailureLogDetail";
	Logger mLog = Logger.getLogger(UserFailureLogDetail.class);


	/**
	 * @return the userLogFailureLoginId
	 */
	@Id
	@Column(name = "DMS_USER_LOG_FAILURE_LOGIN_ID")
	public long getUserLogFailureLoginId() {
		return mUserLogFailureLoginId;
	}

	/**
	 * @param userLogFailureLoginId sets the mUserLogFailureLoginId
	 */
	public void setUserLogFailureLoginId(long userLogFailureLoginId) {
		mUserLogFailureLoginId = userLogFailureLoginId;
	}

	/**
	 * @return the ownerId
	 */
	@Column(name = "DMS_OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}

	/**
	 * @param ownerId sets the mOwnerId
	 */
	public void setOwnerId(long ownerId) {
		mOwnerId = ownerId;
	}

	/**
	 * @return the userId
	 */
	@Column(name = "DMS_USER_ID")
	public String getUserId() {
		return mUserId;
	}

	/**
	 * @param userId sets the mUserId
	 */
	public void setUserId(String userId) {
		mUserId = userId;
	}

	/**
	 * @return the serverIp
	 */
	@Column(name = "SERVER_IP_ADDRESS")
	public String getServerIp() {
		return mServerIp;
	}

	/**
	 * @param serverIp sets the mServerIp
	 */
	public void setServerIp(String serverIp) {
		mServerIp = serverIp;
	}

	/**
	 * @return the clientIp
	 */
	@Column(name = "CLIENT_IP_ADDRESS")
	public String getClientIp() {
		return mClientIp;
	}

	/**
	 * @param clientIp sets the mClientIp
	 */
	public void setClientIp(String clientIp) {
		mClientIp = clientIp;
	}

	/**
	 * @return the startTime
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "START_TIME")
	public Date getStartTime() {
		return mStartTime;
	}

	/**
	 * @param startTime sets the mStartTime
	 */
	public void setStartTime(Date startTime) {
		mStartTime = startTime;
	}

	/**
	 * @return the sessionId
	 */
	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return mSessionId;
	}

	/**
	 * @param sessionId sets the mSessionId
	 */
	public void setSessionId(String sessionId) {
		mSessionId = sessionId;
	}

	/**
	 * @return the browserType
	 */
	@Column(name = "BROWSER_TYPE")
	public String getBrowserType() {
		return mBrowserType;
	}

	/**
	 * @param browserType sets the mBrowserType
	 */
	public void setBrowserType(String browserType) {
		mBrowserType = browserType;
	}

	/**
	 * @return the agencyId
	 */
	@Column(name = "AGENCY_ID")
	public long getAgencyId() {
		return mAgencyId;
	}

	/**
	 * @param agencyId sets the mAgencyId
	 */
	public void setAgencyId(long agencyId) {
		mAgencyId = agencyId;
	}

	/**
	 * @return the agentNum
	 */
	@Column(name = "AGENT_NUM")
	public long getAgentNum() {
		return mAgentNum;
	}

	/**
	 * @param agentNum sets the mAgentNum
	 */
	public void setAgentNum(long agentNum) {
		mAgentNum= agentNum;
	}

	/**
	 * @return the userRole
	 */
	@Column(name = "USER_ROLE")
	public String getUserRole() {
		return mUserRole;
	}

	/**
	 * @param userRole sets the mUserRole
	 */
	public void setUserRole(String userRole) {
		mUserRole = userRole;
	}

	/**
	 * @return the loginType
	 */
	@Column(name = "LOGIN_TYPE")
	public String getLoginType() {
		return mLoginType;
	}

	/**
	 * @param loginType sets the mLoginType
	 */
	public void setLoginType(String loginType) {
		mLoginType = loginType;
	}

	/**
	 * @return the sSOClientStartTime
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "SSO_CLIENT_STARTTIME")
	public Date getSSOClientStartTime() {
		return mSSOClientStartTime;
	}

	/**
	 * @param sSOClientStartTime sets the mSSOClientStartTime
	 */
	public void setSSOClientStartTime(Date sSOClientStartTime) {
		mSSOClientStartTime = sSOClientStartTime;
	}

	/**
	 * @return the error
	 */
	@Column(name = "ERROR")
	public String getError() {
		return mError;
	}

	/**
	 * @param error sets the mError
	 */
	public void setError(String error) {
		mError = error;
	}

	/**
	 * @return the requestUrl
	 */
	@Column(name = "REQUEST_URL")
	public String getRequestUrl() {
		return mRequestUrl;
	}

	/**
	 * @param requestUrl sets the mRequestUrl
	 */
	public void setRequestUrl(String requestUrl) {
		mRequestUrl = requestUrl;
	}
	public UserFailureLogDetail() {
		clear();
	}

	/**
	 * Agency and agent numbers start at -1, the owner at 0, and the listed strings at "", so these
	 * columns are never written as NULL when left unset. Error, request URL, login type and both
	 * times stay null.
	 */
	void clear() {
		mAgencyId = -1L;
		mAgentNum = -1L;
		mBrowserType = "";
		mServerIp = "";
		mClientIp = "";
		mUserId = "";
		mUserRole = "";
		mSessionId = "";
		mOwnerId = 0l;
	}

	/**
	 * 
	 * This function would set all the question data in question HashMap to Memory object
	 * of the Entity
	 * 
	 * @param questionMap QuestionHashMap
	 * 
	 */
	public void deSerialize(QuestionHashMap questionMap) {
		// Copies only non-empty answers. Agency, agent, browser, login type and SSO time are not
		// read here and keep their current values.
		final String methodName="deSerialize";
		mLog.debug("Entered method:"+methodName+":ClassName:"+mClassName);

		if ( ! questionMap.getString("Object::CommonService::ConsumerId").equals("")) {
			// Runs first, so a ConsumerId that is not a decimal number throws
			// NumberFormatException before any other field is copied.
			mOwnerId = Long.parseLong(questionMap.getString("Object::CommonService::ConsumerId"));
		}

		if ( ! questionMap.getString("Object::CommonService::UserId").equals("")) {
			mUserId = questionMap.getString("Object::CommonService::UserId");
		}

		if ( ! questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals("")) {
			// Stored exactly as received. Behind chained proxies this header holds a
			// comma-separated list of addresses, not a single IP.
			mClientIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR");
		}

		if ( ! questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals("")) {
			// Holds the host name forwarded by the proxy, stored unchanged.
			mServerIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST");
		}

		if ( ! questionMap.getString("Object::HttpHeaders::REQUEST_URL").equals("")) {
			mRequestUrl = questionMap.getString("Object::HttpHeaders::REQUEST_URL");
		}

		if ( ! questionMap.getString("Object::HttpHeaders::SESSION_ID").equals("")) {
			mSessionId = questionMap.getString("Object::HttpHeaders::SESSION_ID");
		}

		if ( ! questionMap.getString("Object::CommonService::UserRole").equals("")) {
			mUserRole = questionMap.getString("Object::CommonService::UserRole");
		}

		if ( ! questionMap.getString("Object::HttpHeaders::RECEIVED_TIME").equals("")) {
			// Presence is checked on the text, but the value is cast from get and must be a
			// java.util.Date, or ClassCastException is thrown.
			mStartTime = (Date) questionMap.get("Object::HttpHeaders::RECEIVED_TIME");
		}

		if ( ! questionMap.getString("Object::CommonService::Error").equals("")) {
			mError = questionMap.getString("Object::CommonService::Error");
		}
		mLog.debug("Exited method:"+methodName+":ClassName:"+mClassName);
	}
}
