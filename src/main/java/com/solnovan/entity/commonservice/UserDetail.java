/*
 * Maps one DMS_USER row, keyed by the embedded EmbedableUserPK, to a user object whose JPA
 * mappings sit on the getters. The user's primary object is reached through getEntity, whose join
 * columns PRIMARY_OBJECT_ID and PRIMARY_OBJECT_TYPE also back the read-only primaryObjectId and
 * primaryObjectType properties. The user's roles are loaded lazily from UserRoleDetail rows.
 * deSerialize fills fields from a QuestionHashMap of answers keyed by "Object::CommonService::..."
 * names, copying only answers that are not empty strings, and logs its entry and exit at debug
 * level.
 */
package com.solnovan.entity.commonservice;

import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.jboss.logging.Logger;

@Entity
@Table(name = "DMS_USER")
public class UserDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private EmbedableUserPK mUserPk;
	private EntityDetail mEntity;
	private String mPasswordText;
	private long mPrimaryObjectId;
	private String mEmailId;
	private String mPrimaryObjectType;
	private Long mPrimaryRoleId;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;
	private long mUserGroupId;
	private String mHintQuestion;
	private String mHintAnswer;
	private String mHomeUrl;
	/**
	 * Held as Character rather than char so that a NULL column can be read as null, unlike
	 * mActive.
	 */
	private Character mTermsAndConditionsSigned;
	private String mUserInitial;

	/**
	 * Empty by default, so a user built by either constructor has a non-null role set.
	 */
	private Set<UserRoleDetail> mUserRoles = new HashSet<UserRoleDetail>(0);


	/**
	 * mLog and mClassName only feed the debug entry and exit messages in deSerialize.
	 */
	private Logger mLog = Logger.getLogger(UserDetail.class);



	private final String mClassName="UserDetail";


	/**
	 * Constructor With User Primary key and Entity details passed and activeness
	 * of the user is passed
	 * 
	 * @param pUserPk - Embeddable Primary Key
	 * @param pEntity - Entity Details
	 * @param pActive - Active of the user
	 */
	public UserDetail(EmbedableUserPK pUserPk, EntityDetail pEntity, char pActive) {
		// Stores the given references as they are. The other data fields keep Java defaults (null
		// strings and dates, 0 for the long ids), and mUserRoles stays the empty set.
		mUserPk = pUserPk ;
		mEntity = pEntity ;
		mActive = pActive ;
	}

	/**
	 * Constructor With out any data
	 * */
	public UserDetail() {
	}



	/**
	 * Initializes the Entity Detail.
	 */
	void clear() {
		mCreatedBy = "";
		mPasswordText = "";
		mEmailId = "";
		mPrimaryObjectType = "";
		mPrimaryRoleId = 0L;

		mCreatedBy = "";
		mUpdatedBy = "";

	}

	@EmbeddedId
	public EmbedableUserPK getUserPk() {
		return this.mUserPk;
	}

	public void setUserPk(EmbedableUserPK userPk) {
		mUserPk = userPk;
	}

	/**
	 * CascadeType.ALL makes persist, merge, remove and the other entity operations on the user
	 * apply to the linked EntityDetail as well, so removing a user also removes that entity. The
	 * two join columns point at DMS_ENTITY_ID and ENTITY_TYPE.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumns({
		@JoinColumn(name = "PRIMARY_OBJECT_ID", referencedColumnName = "DMS_ENTITY_ID"),
		@JoinColumn(name = "PRIMARY_OBJECT_TYPE", referencedColumnName = "ENTITY_TYPE") })

		public EntityDetail getEntity() {
		return this.mEntity;
	}

	public void setEntity(EntityDetail entity) {
		mEntity = entity;
	}


	@Column(name = "PASSWORD_TEXT")
	public String getPasswordText() {
		return this.mPasswordText;
	}

	public void setPasswordText(String passwordText) {
		mPasswordText = passwordText;
	}


	@Column(name = "EMAIL_ID")
	public String getEmailId() {
		return this.mEmailId;
	}

	public void setEmailId(String emailId) {
		mEmailId = emailId;
	}


	/**
	 * Not insertable or updatable because PRIMARY_OBJECT_TYPE is also a join column of getEntity.
	 * The column is written from the linked entity, so a value set here, including the one
	 * deSerialize copies in, is not saved; it is only reloaded from the row.
	 */
	@Column(name = "PRIMARY_OBJECT_TYPE",insertable=false,updatable=false)
	public String getPrimaryObjectType() {
		return this.mPrimaryObjectType;
	}

	public void setPrimaryObjectType(String primaryObjectType) {
		mPrimaryObjectType = primaryObjectType;
	}


	/**
	 * Null when the user has no primary role (a NULL column).
	 */
	@Column(name = "PRIMARY_ROLE_ID")
	public Long getPrimaryRoleId() {
		return this.mPrimaryRoleId;
	}

	public void setPrimaryRoleId(Long primaryRoleId) {
		mPrimaryRoleId = primaryRoleId;
	}


	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	public void setCreatedDate(Date createdDate) {
		mCreatedDate = createdDate;
	}

	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		mCreatedBy = createdBy;
	}


	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}


	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		mUpdatedDate = updatedDate;
	}

	@Column(name = "ACTIVE", nullable = false, length = 1)
	public char getActive() {
		return this.mActive;
	}

	public void setActive(char active) {
		mActive = active;
	}



	/**
	 * Lazy, so the UserRoleDetail rows are read only when this set is first accessed. The join
	 * columns USER_ID and DMS_USER_OWNER_ID are held in the UserRoleDetail table and tie each of
	 * its rows to this user.
	 */
	@OneToMany(fetch = FetchType.LAZY)

	@JoinColumns({
		@JoinColumn(name = "USER_ID", referencedColumnName = ""),
		@JoinColumn(name = "DMS_USER_OWNER_ID", referencedColumnName = "") })

		public Set<UserRoleDetail> getUserRoles() {
		return this.mUserRoles;
	}

	public void setUserRoles(
			Set<UserRoleDetail> dmsUserRoles) {
		mUserRoles = dmsUserRoles;
	}

	/**
	 * Read-only like primaryObjectType, for the same reason: PRIMARY_OBJECT_ID is written through
	 * the join columns of getEntity.
	 */
	@Column(name = "PRIMARY_OBJECT_ID",insertable=false,updatable=false)
	public long getPrimaryObjectId() {
		return mPrimaryObjectId;
	}

	public void setPrimaryObjectId(long primaryObjectId) {
		mPrimaryObjectId = primaryObjectId;
	}

	@Column(name = "DMS_USER_GROUP_ID")
	public long getUserGroupId() {
		return mUserGroupId;
	}

	public void setUserGroupId(long userGroupId) {
		this.mUserGroupId = userGroupId;
	}
	@Column(name = "HINT_QUESTION")
	public String getHintQuestion() {
		return mHintQuestion;
	}

	public void setHintQuestion(String hintQuestion) {
		this.mHintQuestion = hintQuestion;
	}
	@Column(name="HINT_ANSWER")
	public String getHintAnswer() {
		return mHintAnswer;
	}

	public void setHintAnswer(String hintAnswer) {
		this.mHintAnswer = hintAnswer;
	}

	@Column(name = "HOME_URL")
	public String getHomeUrl() {
		return mHomeUrl;
	}

	public void setHomeUrl(String homeUrl) {
		this.mHomeUrl = homeUrl;
	}

	

	

	@Column(name = "TERMS_AND_CONDITIONS_SIGNED")
	public Character getTermsAndConditionsSigned() {
		return mTermsAndConditionsSigned;
	}

	public void setTermsAndConditionsSigned(Character termsAndConditionsSigned) {
		this.mTermsAndConditionsSigned = termsAndConditionsSigned;
	}
	
	@Column(name = "USER_INITIAL")
	public String getUserInitial() {
		return mUserInitial;
	}

	public void setUserInitial(String userInitial) {
		this.mUserInitial = userInitial;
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
		// Each check below skips an answer equal to the empty string, so a blank answer keeps the
		// field's current value instead of clearing it. For example, an EmailId answer of "" keeps
		// whatever email was set before.
		final String methodName="deSerialize";
		mLog.debug("Entered method:"+methodName+":ClassName:"+mClassName);
		if ( ! questionMap.getString("Object::CommonService::HintAnswer").equals("")) {
			mHintAnswer = questionMap.getString("Object::CommonService::HintAnswer");
		}
		if ( ! questionMap.getString("Object::CommonService::HintQuestion").equals("")) {
			mHintQuestion = questionMap.getString("Object::CommonService::HintQuestion");
		}
		if ( ! questionMap.getString("Object::CommonService::EmailId").equals("")) {
			mEmailId = questionMap.getString("Object::CommonService::EmailId");
		}
		if ( ! questionMap.getString("Object::CommonService::EmailId").equals("")) {
			mEmailId = questionMap.getString("Object::CommonService::EmailId");
		}
		// The emptiness test reads the answer as a string, but the value is taken with get and
		// cast, so the stored object must be an EmbedableUserPK or the cast throws
		// ClassCastException.
		if ( ! questionMap.getString("Object::CommonService::EmbedableUserPk").equals("")) {
			mUserPk =(EmbedableUserPK) questionMap.get("Object::CommonService::EmbedableUserPk");
		}
		if ( ! questionMap.getString("Object::CommonService::EntityType").equals("")) {
			// The entity type answer is the type code of the user's primary object.
			mPrimaryObjectType = questionMap.getString("Object::CommonService::EntityType");
		}

		if ( ! questionMap.getString("Object::CommonService::CreatedBy").equals("")) {
			mCreatedBy = questionMap.getString("Object::CommonService::CreatedBy");
		}

		if ( ! questionMap.getString("Object::CommonService::UpdatedBy").equals("")) {
			mUpdatedBy = questionMap.getString("Object::CommonService::UpdatedBy");
		}
		// Both dates follow the same pattern: each stored answer must be a java.util.Date, or the
		// cast fails.
		if ( ! questionMap.getString("Object::CommonService::CreatedDate").equals("")) {
			mCreatedDate =(Date) questionMap.get("Object::CommonService::CreatedDate");
		}
		if ( ! questionMap.getString("Object::CommonService::UpdatedDate").equals("")) {
			mUpdatedDate =(Date) questionMap.get("Object::CommonService::UpdatedDate");
		}
		mLog.debug("Exited method:"+methodName+":ClassName:"+mClassName);
	}




}
