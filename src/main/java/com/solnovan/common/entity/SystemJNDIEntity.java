/*
 * Maps one row of the CNF_JNDI_LOOK_UP table to an object that ties an owner, an optional object
 * with its version and type, and a component name, version and module to a JNDI name, with an
 * active flag and audit fields. The mapping annotations sit on the getters, so JPA reads and
 * writes state through the get and set pairs rather than through the fields. The identifier is not
 * generated, so it must be set, by a constructor or setJndiLookupId, before the entity is
 * persisted. Rows loaded from the database are built with the no-argument constructor and then
 * filled through the setters.
 */
package com.solnovan.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CNF_JNDI_LOOK_UP")
public class SystemJNDIEntity implements Serializable
{
	/**
	 * Primary key, held as an int while the other identifiers are long.
	 */
	private int mJndiLookupId;
	
	private long mOwnerId;
	
	private long mObjectId;
	
	private long mObjectVerId;
	
	private String mObjectType;
	
	private String mComponentName;
	
	private long mComponentVersion;
	
	private String mModuleName;
	
	private String mDescription;
	
	private String mJndiName;

	/**
	 * Primitive char, so an entity that never had it set holds the null character rather than
	 * null.
	 */
	private char mActive;
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	
	/**
	 * Required by JPA to create instances when loading rows; every field keeps its Java default,
	 * so strings and dates stay null and numbers zero.
	 */
	public SystemJNDIEntity() {
		
	}

	/**
	 * Leaves the object id, object version, object type and description at their defaults (0 or
	 * null), so it suits rows that are not tied to a specific object.
	 */
	public SystemJNDIEntity(int jndiLookupId, String beanName, long ownerId, int lobId, int prdId,  int prdVerId, String componentName,
			long componentVersion, String moduleName, String jndiName, char active, String createdBy, Date createdDate,
			String updatedBy, Date updatedDate) {
		super();
		this.mJndiLookupId = jndiLookupId;
		this.mOwnerId = ownerId;
		this.mComponentName = componentName;
		this.mComponentVersion = componentVersion;
		this.mModuleName = moduleName;
		this.mJndiName = jndiName;
		this.mActive = active;
		this.mCreatedBy = createdBy;
		this.mCreatedDate = createdDate;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;
	}
	
	/**
	 * Sets every persistent column, including the object id, version, type and description that
	 * the shorter constructor leaves at their defaults.
	 */
	public SystemJNDIEntity(int jndiLookupId, String beanName, long ownerId, long objectId, long objectVerId, String objectType, int lobId, int prdId,  int prdVerId, String componentName,
			long componentVersion, String moduleName, String description, String jndiName, char active, String createdBy, Date createdDate,
			String updatedBy, Date updatedDate) {
		super();
		this.mJndiLookupId = jndiLookupId;
		this.mOwnerId = ownerId;
		this.mObjectId = objectId;
		this.mObjectVerId = objectVerId;
		this.mObjectType = objectType;
		this.mComponentName = componentName;
		this.mComponentVersion = componentVersion;
		this.mModuleName = moduleName;
		this.mDescription = description;
		this.mJndiName = jndiName;
		this.mActive = active;
		this.mCreatedBy = createdBy;
		this.mCreatedDate = createdDate;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * No generation strategy is declared, so the caller supplies the key value; two entities with
	 * the same value map to the same row.
	 */
	@Id
	@Column(name = "CNF_JNDI_LOOKUP_ID", unique = true, nullable = false)
	public int getJndiLookupId() {
		return mJndiLookupId;
	}

	public void setJndiLookupId(int jndiLookupId) {
		this.mJndiLookupId = jndiLookupId;
	}

	/**
	 * @return the ownerId
	 */
	@Column(name = "OWNER_ID", nullable = false)
	public long getOwnerId() {
		return mOwnerId;
	}

	/**
	 * @param ownerId the ownerId to set
	 */
	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	/**
	 * The object id, version, type and description columns carry no nullable = false, unlike the
	 * component, module, JNDI name, active and audit columns, which callers must fill before
	 * persisting.
	 */
	@Column(name = "OBJECT_ID")
	public long getObjectId() {
		return mObjectId;
	}

	public void setObjectId(long objectId) {
		this.mObjectId = objectId;
	}

	@Column(name = "OBJECT_VER_ID")
	public long getObjectVerId() {
		return mObjectVerId;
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

	/**
	 * @return the componentName
	 */
	@Column(name = "COMPONENT_NAME", nullable = false)
	public String getComponentName() {
		return mComponentName;
	}

	/**
	 * @param componentName the componentName to set
	 */
	public void setComponentName(String componentName) {
		this.mComponentName = componentName;
	}

	/**
	 * @return the componentVersion
	 */
	@Column(name = "COMPONENT_VERSION", nullable = false)
	public long getComponentVersion() {
		return mComponentVersion;
	}

	/**
	 * @param componentVersion the componentVersion to set
	 */
	public void setComponentVersion(long componentVersion) {
		this.mComponentVersion = componentVersion;
	}

	/**
	 * @return the moduleName
	 */
	@Column(name = "MODULE_NAME", nullable = false)
	public String getModuleName() {
		return mModuleName;
	}

	/**
	 * @param moduleName the moduleName to set
	 */
	public void setModuleName(String moduleName) {
		this.mModuleName = moduleName;
	}
	
	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		this.mDescription = description;
	}

	/**
	 * @return the jndiName
	 */
	@Column(name = "JNDI_NAME", nullable = false)
	public String getJndiName() {
		return mJndiName;
	}

	/**
	 * @param jndiName the jndiName to set
	 */
	public void setJndiName(String jndiName) {
		this.mJndiName = jndiName;
	}

	/**
	 * @return the active
	 */
	@Column(name = "ACTIVE", nullable = false)
	public char getActive() {
		return mActive;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * @return the createdBy
	 */
	@Column(name = "CREATED_BY", nullable = false)
	public String getCreatedBy() {
		return mCreatedBy;
	}

	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * @return the createdDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE", nullable = false)
	public Date getCreatedDate() {
		// Mapped as TIMESTAMP, so both the date and the time of day are stored; the same holds for
		// the updated date.
		return mCreatedDate;
	}

	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * @return the updatedBy
	 */
	@Column(name = "UPDATED_BY", nullable = false)
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * @return the updatedDate
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE", nullable = false)
	public Date getUpdatedDate() {
		return mUpdatedDate;
	}

	/**
	 * @param updatedDate the updatedDate to set
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}
	
	
}
