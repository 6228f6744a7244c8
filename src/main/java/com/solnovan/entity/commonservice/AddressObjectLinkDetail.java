package com.solnovan.entity.commonservice;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ADDRESS_OBJECT_LINK")
public class AddressObjectLinkDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private long mAddressObjectLinkId;
	private long mOwnerId;
	private String mObjectType;
	private String mStatus;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Starts as an empty set, so the getter returns an empty collection, not null, on a new
	 * instance.
	 */
	private Set<AddressObjectLinkAddressDetail> mAddressObjectLinkContacts = new HashSet<AddressObjectLinkAddressDetail>(0);

	/**
	 * Constructor method
	 */
	public AddressObjectLinkDetail() {
		// Only the no-arg constructor calls clear(). The argument constructors leave any string
		// they do not receive as null.
		clear();
	}

	/**
	 * Constructor method
	 * 
	 * @param addressObjectLinkId
	 * @param dmsEntity
	 * @param objectType
	 * @param active
	 */
	public AddressObjectLinkDetail(long addressObjectLinkId,
			EntityDetail dmsEntity, String objectType, char active) {
		// The owner id is the entity's id (EntityDetail lists its links by DMS_OWNER_ID). Status,
		// created-by and updated-by stay null.
		super();
		this.mAddressObjectLinkId = addressObjectLinkId;
		if (dmsEntity != null) this.mOwnerId = dmsEntity.getEntityId();
		this.mObjectType = objectType;
		this.mActive = active;
	}

	/**
	 * Constructor method
	 * 
	 * @param addressObjectLinkId
	 * @param dmsEntity
	 * @param dmsOwnerId
	 * @param objectType
	 * @param status
	 * @param active
	 * @param createdDate
	 * @param createdBy
	 * @param updatedBy
	 * @param updatedDate
	 */
	public AddressObjectLinkDetail(long addressObjectLinkId,
			EntityDetail dmsEntity, Long dmsOwnerId, String objectType, String status,
			char active, Date createdDate, String createdBy, String updatedBy,
			Date updatedDate) {
		super();
		this.mAddressObjectLinkId = addressObjectLinkId;
		// dmsOwnerId is unboxed into a primitive long, so passing null throws
		// NullPointerException. dmsEntity is ignored here too.
		this.mOwnerId = dmsOwnerId;
		this.mObjectType = objectType;
		this.mStatus = status;
		this.mActive = active;
		this.mCreatedDate = createdDate;
		this.mCreatedBy = createdBy;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;

	}

	/**
	 * Get AddressObjectLinkId
	 * 
	 * @return
	 */
	@Id
	@Column(name = "ADDRESS_OBJECT_LINK_ID", unique = true, nullable = false)
	public long getAddressObjectLinkId() {
		return this.mAddressObjectLinkId;
	}

	/**
	 * Set AddressObjectLinkId
	 * 
	 * @param addressObjectLinkId
	 */
	public void setAddressObjectLinkId(long addressObjectLinkId) {
		this.mAddressObjectLinkId = addressObjectLinkId;
	}

	/**
	 * Get DmsOwnerId
	 * 
	 * @return
	 */
	@Column(name = "DMS_OWNER_ID")
	public long getOwnerId() {
		// Returns 0 when no owner was set, since the field is primitive.
		return this.mOwnerId;
	}

	/**
	 * Set DmsOwnerId
	 * 
	 * @param ownerId
	 */
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	/**
	 * Get ObjectType
	 * 
	 * @return
	 */
	@Column(name = "OBJECT_TYPE", nullable = false, length = 20)
	public String getObjectType() {
		// The column is declared NOT NULL with length 20. clear() sets "" rather than null, so a
		// new instance always carries a non-null object type.
		return this.mObjectType;
	}

	/**
	 * Set ObjectType
	 * 
	 * @param objectType
	 */
	public void setObjectType(String objectType) {
		this.mObjectType = objectType;
	}

	/**
	 * Get Status
	 * 
	 * @return
	 */
	@Column(name = "STATUS")
	public String getStatus() {
		return this.mStatus;
	}

	/**
	 * set Status
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.mStatus = status;
	}

	/**
	 * Get Active
	 * 
	 * @return
	 */
	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	/**
	 * Set Active
	 * 
	 * @param active
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * Get CreatedDate
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE")
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	/**
	 * Set CreatedDate
	 * 
	 * @param createdDate
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * Get CreatedBy
	 * 
	 * @return
	 */
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	/**
	 * Set CreatedBy
	 * 
	 * @param createdBy
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * Get UpdatedBy
	 * 
	 * @return
	 */
	@Column(name = "UPDATED_BY")
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	/**
	 * Set UpdatedBy
	 * 
	 * @param updatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * Get UpdatedDate
	 * 
	 * @return
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE")
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	/**
	 * Set UpdatedDate
	 * 
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "ADDRESS_OBJECT_LINK_ID")
	public Set<AddressObjectLinkAddressDetail> getAddressObjectLinkContacts() {
		// Lazy one-to-many joined on ADDRESS_OBJECT_LINK_ID in ADDRESS_LINK_ADDRESS. The link
		// entity itself does not map that column, so this collection is its only mapping.
		return this.mAddressObjectLinkContacts;
	}

	public void setAddressObjectLinkContacts(
Set<AddressObjectLinkAddressDetail> addressObjectLinkContacts) {
		this.mAddressObjectLinkContacts = addressObjectLinkContacts;
	}

	/**
	 * Clear method
	 */
	void clear() {

		// Resets only these four strings. Ids, active flag, dates and the collection are left
		// untouched.
		this.mObjectType = "";
		this.mUpdatedBy = "";
		this.mCreatedBy = "";
		this.mStatus = "";
	}

}
