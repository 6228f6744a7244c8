/*
 * Maps one DMS_REQUEST_PARAMETER_LOOKUP row as a JPA entity. Each row ties an encrypted request
 * key to an owner and to an object id, version and type, with an effective and expiry window, an
 * active flag and audit columns. Its child attribute rows are reached through a one-to-many set
 * keyed by the same lookup id column. deSerialize copies values from a QuestionHashMap under the
 * Object::RequestLookup:: prefix onto the bean, so a caller builds the entity, fills it from the
 * map and then persists it, and the database assigns the key.
 */
package com.solnovan.entity.common;

import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.jboss.logging.Logger;

@Entity
@Table(name = "DMS_REQUEST_PARAMETER_LOOKUP")

public class RequestParameterLookupDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Static, so it is shared by all instances; it is not part of the mapped state, which the
	 * getters define.
	 */
	private static final Logger mLog = Logger.getLogger(RequestParameterLookupDetail.class);
	private final String mClassName = "RequestParameterLookupDetail";
	private long mRequestParameterLookupId;
	private String mEncryptedRequestKey;
	private long mOwnerId;
	private long mObjectId;
	private long mObjectVerId;
	private String mObjectType;
	private Date mEffectiveDate;
	private Date mExpirationDate;
	private char mActive;
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Starts empty rather than null, so callers can add links to a new lookup without first
	 * assigning a set.
	 */
	private Set<RequestParameterObjectLinkDetail> mRequestParameterObjectLinkDetails = new HashSet<RequestParameterObjectLinkDetail>(
			0);

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DMS_REQUEST_PARAMETER_LOOKUP_ID")
	public long getRequestParameterLookupId() {
		return mRequestParameterLookupId;
	}

	public void setRequestParameterLookupId(long requestParameterLookupId) {
		this.mRequestParameterLookupId = requestParameterLookupId;
	}

	@Column(name = "ENCRYPTED_REQUEST_KEY")
	public String getEncryptedRequestKey() {
		return mEncryptedRequestKey;
	}

	public void setEncryptedRequestKey(String encryptedRequestKey) {
		this.mEncryptedRequestKey = encryptedRequestKey;
	}

	@Column(name = "OWNER_ID")
	public long getOwnerId() {
		return mOwnerId;
	}

	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	@Column(name = "OBJECT_ID")
	public long getObjectId() {
		return this.mObjectId;
	}

	public void setObjectId(long objectId) {
		this.mObjectId = objectId;
	}

	@Column(name = "OBJECT_VER_ID")
	public long getObjectVerId() {
		return this.mObjectVerId;
	}

	public void setObjectVerId(long objectVerId) {
		this.mObjectVerId = objectVerId;
	}

	@Column(name = "OBJECT_TYPE")
	public String getObjectType() {
		return mObjectType;
	}

	public void setObjectType(String objectType) {
		this.mObjectType = objectType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EFFECTIVE_DATE")
	public Date getEffectiveDate() {
		return this.mEffectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.mEffectiveDate = effectiveDate;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EXPIRATION_DATE")
	public Date getExpirationDate() {
		return this.mExpirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.mExpirationDate = expirationDate;
	}

	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	public void setActive(char active) {
		this.mActive = active;
	}

	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * No mappedBy is given, so this side owns the join column DMS_REQUEST_PARAMETER_LOOKUP_ID in
	 * the link table, the same column the link entity also maps as a plain long. No cascade is
	 * declared, so adding link rows to this set does not persist them.
	 */
	@OneToMany
	@JoinColumn(name = "DMS_REQUEST_PARAMETER_LOOKUP_ID")
	public Set<RequestParameterObjectLinkDetail> getRequestParameterObjectLinkDetails() {
		return mRequestParameterObjectLinkDetails;
	}

	public void setRequestParameterObjectLinkDetails(
			Set<RequestParameterObjectLinkDetail> requestParameterObjectLinkDetails) {
		this.mRequestParameterObjectLinkDetails = requestParameterObjectLinkDetails;
	}

	/**
	 * Defaults the flag to 'Y' so a lookup is active unless the map or a setter says otherwise.
	 */
	public RequestParameterLookupDetail() {
		this.mActive = 'Y';
	}

	/*
	 * This method is used to deserialize the hashmap and populate the Bean with
	 * values.
	 */
	public void deSerialize(QuestionHashMap requestDetailMap)
			throws Exception {
		String methodName = "deSerialize";
		// Each entry is applied only when its string form is not empty, so a missing value leaves
		// the current field as it was, including the 'Y' default.
		try {

			if (!requestDetailMap.getString(
					"Object::RequestLookup::EncryptedRequestKey")
					.equals(""))
				this.setEncryptedRequestKey(requestDetailMap
						.getString("Object::RequestLookup::EncryptedRequestKey"));

			// Long.parseLong throws NumberFormatException on text such as 12a, which the catch
			// below turns into a plain Exception.
			if (!requestDetailMap.getString("Object::RequestLookup::ObjectId")
					.equals(""))
				this.setObjectId(Long.parseLong(requestDetailMap
						.getString("Object::RequestLookup::ObjectId")));

			if (!requestDetailMap.getString("Object::RequestLookup::ObjectVerId")
					.equals(""))
				this.setObjectVerId(Long.parseLong(requestDetailMap
						.getString("Object::RequestLookup::ObjectVerId")));

			if (!requestDetailMap.getString("Object::RequestLookup::ObjectType")
					.equals(""))
				this.setObjectType(requestDetailMap
						.getString("Object::RequestLookup::ObjectType"));

			if (!requestDetailMap.getString("Object::RequestLookup::OwnerId").equals(
					""))
				this.setOwnerId(Long.parseLong(requestDetailMap
						.getString("Object::RequestLookup::OwnerId")));

			// One user name fills both audit users, so a freshly filled bean shows the same
			// creator and updater.
			if (!requestDetailMap.getString("Object::RequestLookup::UserName").equals(
					"")) {

				this.setCreatedBy(requestDetailMap
						.getString("Object::RequestLookup::UserName"));
				this.setUpdatedBy(requestDetailMap
						.getString("Object::RequestLookup::UserName"));
			}

			// The emptiness test uses the string form, but the value is read raw and cast. A value
			// that is not a Date therefore fails with ClassCastException and is reported through
			// the catch.
			if (!requestDetailMap.getString("Object::RequestLookup::EffectiveDate")
					.equals(""))
				this.setEffectiveDate((Date) requestDetailMap
						.get("Object::RequestLookup::EffectiveDate"));

			if (!requestDetailMap
					.getString("Object::RequestLookup::ExpirationDate").equals("")) {
				this.setExpirationDate((Date) requestDetailMap
						.get("Object::RequestLookup::ExpirationDate"));
			}

			// Only the first character is kept, so an ActiveStatus of Yes is stored as 'Y'.
			if (!requestDetailMap.getString("Object::RequestLookup::ActiveStatus")
					.equals(""))
				this.setActive(requestDetailMap
						.getString("Object::RequestLookup::ActiveStatus").toCharArray()[0]);

		} catch (Exception exception) {
			// The rethrown Exception carries only the message text of the original failure.
			mLog.error("Exception in ClassName :: " + mClassName + " :: " + methodName + " :: "
					+ methodName + " :: Exception while deserializing the HashMap ::" + exception.getMessage());
			throw new Exception(exception.getMessage());
		}
	}

}
