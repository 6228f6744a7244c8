/*
 * Maps one DMS_REQUEST_PARAMETER_OBJECT_LINK row as a JPA entity: a named attribute with a value
 * and a data type name, all stored as strings. The row is attached to a request parameter lookup
 * through the DMS_REQUEST_PARAMETER_LOOKUP_ID column. That column is the join column of the
 * lookup's one-to-many set and is also mapped here as a writable long. deSerialize reads only the
 * user name and active status, from the same Object::RequestLookup:: keys the lookup uses, so one
 * map can fill both a lookup and its links.
 */
package com.solnovan.entity.common;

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

@Entity
@Table(name = "DMS_REQUEST_PARAMETER_OBJECT_LINK")
public class RequestParameterObjectLinkDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger mLog = Logger.getLogger(RequestParameterObjectLinkDetail.class);
	private final String mClassName = "RequestParameterObjectLinkDetail";
	private long mRequestParameterObjectLinkId;
	/**
	 * Holds the parent lookup id as a plain number rather than an entity reference. It has to
	 * match the database-assigned id of the parent, which is known only once the parent row has
	 * been inserted.
	 */
	private long mRequestParameterLookupId;
	private String mRequestAttributeName;
	private String mRequestAttributeValue;
	private String mRequestAttributeDataType;
	/**
	 * Initialized to 'Y' so a new link is active without any constructor setting it.
	 */
	private char mActive = 'Y';
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DMS_REQUEST_PARAMETER_OBJECT_LINK_ID")
	public long getRequestParameterObjectLinkId() {
		return mRequestParameterObjectLinkId;
	}

	public void setRequestParameterObjectLinkId(long requestParameterObjectLinkId) {
		this.mRequestParameterObjectLinkId = requestParameterObjectLinkId;
	}

	@Column(name = "DMS_REQUEST_PARAMETER_LOOKUP_ID")
	public long getRequestParameterLookupId() {
		return this.mRequestParameterLookupId;
	}

	public void setRequestParameterLookupId(long requestParameterLookupId) {
		this.mRequestParameterLookupId = requestParameterLookupId;
	}

	@Column(name = "REQUEST_ATTRIBUTE_NAME")
	public String getRequestAttributeName() {
		return this.mRequestAttributeName;
	}

	public void setRequestAttributeName(String requestAttributeName) {
		this.mRequestAttributeName = requestAttributeName;
	}

	@Column(name = "REQUEST_ATTRIBUTE_VALUE")
	public String getRequestAttributeValue() {
		return mRequestAttributeValue;
	}

	public void setRequestAttributeValue(String requestAttributeValue) {
		this.mRequestAttributeValue = requestAttributeValue;
	}

	@Column(name = "REQUEST_ATTRIBUTE_DATA_TYPE")
	public String getRequestAttributeDataType() {
		return this.mRequestAttributeDataType;
	}

	public void setRequestAttributeDataType(String requestAttributeDataType) {
		this.mRequestAttributeDataType = requestAttributeDataType;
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

	/*
	 * This method is used to deserialize the hashmap and populate the Bean with
	 * values with input as QuestionHashMap.
	 */
	public void deSerialize(QuestionHashMap requestDetailMap)
			throws Exception {
		String methodName = "deSerialize";
		// Attribute name, value and type are not read from the map, so the caller sets them. Only
		// the audit users and the active flag come from it, and each is applied only when its
		// string form is not empty.
		try {

			if (!requestDetailMap.getString("Object::RequestLookup::UserName").equals(
					"")) {
				this.setCreatedBy(requestDetailMap
						.getString("Object::RequestLookup::UserName"));
				this.setUpdatedBy(requestDetailMap
						.getString("Object::RequestLookup::UserName"));
			}

			// Only the first character is taken, so a value such as Yes becomes 'Y'.
			if (!requestDetailMap.getString("Object::RequestLookup::ActiveStatus")
					.equals(""))
				this.setActive(requestDetailMap
						.getString("Object::RequestLookup::ActiveStatus").toCharArray()[0]);

		} catch (Exception exception) {
			mLog.error("Exception in ClassName :: "
					+ mClassName
					+ " :: "
					+ methodName
					+ " :: "
					+ methodName
					+ " :: Exception while deserializing the HashMap ::"
					+ exception.getMessage());
			// Unlike the lookup entity, this rethrown message puts a fixed description before the
			// original message text.
			throw new Exception(
					"Exception while deserializing the HashMap :: "
							+ exception.getMessage());
		}
	}
}
