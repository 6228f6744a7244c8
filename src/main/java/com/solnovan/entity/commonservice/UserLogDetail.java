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
 * Mapped through its getters, so only properties that have a getter reach DMS_USER_LOG. mClassName
 * and mLog have none and are never stored.
 */
@Entity
@Table(name = "DMS_USER_LOG")
public class UserLogDetail implements Serializable{

	private static final long	serialVersionUID	= 1L;
	private String				mClassName			= "UserLogDetail";
	private Logger				mLog				= Logger.getLogger(UserLogDetail.class);

	/**
	 * @return the userLogId
	 */
	@Id
	@Column(name = "USER_LOG_ID")
	public long getUserLogId() {
		return mUserLogId;
	}

	/**
	 * @param pUserLogId
	 *            the userLogId to set
	 */
	public void setUserLogId(long pUserLogId) {
		this.mUserLogId = pUserLogId;
	}

	/**
	 * @return the ownerId
	 */
	@Column(name = "DMS_OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}

	/**
	 * @param pOwnerId
	 *            the ownerId to set
	 */
	public void setOwnerId(long pOwnerId) {
		this.mOwnerId = pOwnerId;
	}

	/**
	 * @return the userId
	 */
	@Column(name = "DMS_USER_ID")
	public String getUserId() {
		return mUserId;
	}

	/**
	 * @param pUserId
	 *            the userId to set
	 */
	public void setUserId(String pUserId) {
		this.mUserId = pUserId;
	}

	/**
	 * @return the serverIp
	 */
	@Column(name = "SERVER_IP_ADDRESS")
	public String getServerIp() {
		return mServerIp;
	}

	/**
	 * @param pServerIp
	 *            the serverIp to set
	 */
	public void setServerIp(String pServerIp) {
		this.mServerIp = pServerIp;
	}

	/**
	 * @return the clientIp
	 */
	@Column(name = "CLIENT_IP_ADDRESS")
	public String getClientIp() {
		return mClientIp;
	}

	/**
	 * @param pClientIp
	 *            the clientIp to set
	 */
	public void setClientIp(String pClientIp) {
		this.mClientIp = pClientIp;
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
	 * @param pStartTime
	 *            the startTime to set
	 */
	public void setStartTime(Date pStartTime) {
		this.mStartTime = pStartTime;
	}

	/**
	 * @return the endTime
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "END_TIME")
	public Date getEndTime() {
		return mEndTime;
	}

	/**
	 * @param pEndTime
	 *            the endTime to set
	 */
	public void setEndTime(Date pEndTime) {
		this.mEndTime = pEndTime;
	}

	/**
	 * @return the sessionId
	 */
	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return mSessionId;
	}

	/**
	 * @param pSessionId
	 *            the sessionId to set
	 */
	public void setSessionId(String pSessionId) {
		this.mSessionId = pSessionId;
	}

	/**
	 * @return the browserType
	 */
	@Column(name = "BROWSER_TYPE")
	public String getBrowserType() {
		return mBrowserType;
	}

	/**
	 * @param pBrowserType
	 *            the browserType to set
	 */
	public void setBrowserType(String pBrowserType) {
		this.mBrowserType = pBrowserType;
	}

	/**
	 * @return the logOffProcess
	 */
	@Column(name = "LOGOFF_PROCESS")
	public String getLogOffProcess() {
		return mLogOffProcess;
	}

	/**
	 * @param pLogOffProcess
	 *            the logOffProcess to set
	 */
	public void setLogOffProcess(String pLogOffProcess) {
		this.mLogOffProcess = pLogOffProcess;
	}

	/**
	 * @return the agencyId
	 */
	@Column(name = "AGENCY_ID")
	public long getAgencyId() {
		return mAgencyId;
	}

	/**
	 * @param pAgencyId
	 *            the agencyId to set
	 */
	public void setAgencyId(long pAgencyId) {
		this.mAgencyId = pAgencyId;
	}

	/**
	 * @return the agentId
	 */
	@Column(name = "AGENT_ID")
	public long getAgentId() {
		return mAgentId;
	}

	/**
	 * @param pAgentId
	 *            the agentId to set
	 */
	public void setAgentId(long pAgentId) {
		this.mAgentId = pAgentId;
	}

	/**
	 * @return the userRole
	 */
	@Column(name = "USER_ROLE")
	public String getUserRole() {
		return mUserRole;
	}

	/**
	 * @param pUserRole
	 *            the userRole to set
	 */
	public void setUserRole(String pUserRole) {
		this.mUserRole = pUserRole;
	}

	/**
	 * @return the loginType
	 */
	@Column(name = "LOGIN_TYPE")
	public String getLoginType() {
		return mLoginType;
	}

	/**
	 * @param pLoginType
	 *            the loginType to set
	 */
	public void setLoginType(String pLoginType) {
		this.mLoginType = pLoginType;
	}

	/**
	 * @return the userInitial
	 */
	@Column(name = "USER_INITIAL")
	public String getUserInitial() {
		return mUserInitial;
	}

	/**
	 * @param pUserInitial
	 *            the userInitial to set
	 */
	public void setUserInitial(String pUserInitial) {
		this.mUserInitial = pUserInitial;
	}

	private long	mUserLogId;
	private long	mOwnerId;
	private String	mUserId;
	private String	mServerIp;
	private String	mClientIp;
	private Date	mStartTime;
	private Date	mEndTime;
	private String	mSessionId;
	private String	mBrowserType;
	private String	mLogOffProcess;
	private long	mAgencyId;
	private long	mAgentId;
	private String	mUserRole;
	private String	mLoginType;
	private String	mUserInitial;

	/**
	 * Every new instance starts from the defaults in clear. USER_LOG_ID stays 0 and both times
	 * stay null.
	 */
	public UserLogDetail() {
		clear();
	}

	/**
	 * Resets to defaults: agency and agent -1, owner 0, and most text fields empty. Start time,
	 * end time and the log id keep their values.
	 */
	void clear() {
		mAgencyId = -1;
		mAgentId = -1;
		mBrowserType = "";
		mServerIp = "";
		// deSerialize never sets this, so it stays unless setLogOffProcess is called.
		mLogOffProcess = "DB_CLEANUP_SCRIPT";
		mLoginType = "Login";
		mClientIp = "";
		mUserId = "";
		mUserInitial = "";
		mUserRole = "";
		mSessionId = "";
		mOwnerId = 0;
	}

	/**
	 * Copies request values into this record. A value equal to the empty string leaves the field
	 * as it is, so the defaults from clear survive. Log off process, login type, agency, agent,
	 * initial and end time are not read here.
	 */
	public void deSerialize(QuestionHashMap questionMap) {
		final String methodName = "deSerialize";
		mLog.debug("Entered method:" + methodName + ":ClassName:" + mClassName);

		if (!questionMap.getString("Object::CommonService::ConsumerId").equals("")) {
			// Long.parseLong throws NumberFormatException for a non-numeric consumer id. No field
			// has been changed yet when that happens.
			this.mOwnerId = Long.parseLong(questionMap.getString("Object::CommonService::ConsumerId"));

		}
		if (!questionMap.getString("Object::CommonService::UserId").equals("")) {
			this.mUserId = questionMap.getString("Object::CommonService::UserId");

		}
		// Stored as received. Under common usage this header can hold a comma-separated list of
		// addresses.
		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR").equals("")) {
			this.mClientIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-FOR");

		}
		// SERVER_IP_ADDRESS takes the forwarded host header exactly as given.
		if (!questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST").equals("")) {
			this.mServerIp = questionMap.getString("Object::HttpHeaders::X-FORWARDED-HOST");

		}
		if (!questionMap.getString("Object::HttpHeaders::SESSION_ID").equals("")) {
			this.mSessionId = questionMap.getString("Object::HttpHeaders::SESSION_ID");
		}
		if (!questionMap.getString("Object::HttpHeaders::USER-AGENT").equals("")) {
			this.mBrowserType = questionMap.getString("Object::HttpHeaders::USER-AGENT");
		}
		if (!questionMap.getString("Object::CommonService::RoleName").equals("")) {
			this.mUserRole = questionMap.getString("Object::CommonService::RoleName");
		}
		// Emptiness is tested through getString, but the value is read with get and cast. Any
		// object other than a Date there throws ClassCastException.
		if (!questionMap.getString("Object::HttpHeaders::RECEIVED_TIME").equals("")) {
			this.mStartTime = ((Date) questionMap.get("Object::HttpHeaders::RECEIVED_TIME"));
		}

		mLog.debug("Exited method:" + methodName + ":ClassName:" + mClassName);
	}

}
