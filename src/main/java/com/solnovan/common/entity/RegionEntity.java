package com.solnovan.common.entity;

import com.solnovan.common.jaxbdetail.ParentDetail;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity Bean for the Region table.
 * 
 */
@Entity
@Table(name = "CNF_REGION")
public class RegionEntity extends ParentDetail implements Serializable {

	private static final long serialVersionUID = 7245284592192211165L;
	/**
	 * Annotations sit on the getters, so JPA uses property access. This logger has no getter and
	 * is not mapped to any column.
	 */
	private final Logger mLog = LoggerFactory.getLogger(this.getClass());

	private int mRegionId;
	private String mRegionCode;
	private String mName;
	private String mDescription;
	private char mActive;
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	
	/**
	 * 
	 * Returns the region identifier
	 * 
	 * @return region identifier
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CNF_REGION_ID", unique = true, nullable = false)
	public int getRegionId() {
		// The database identity column generates this value on insert. Until then it stays 0, as
		// set by clear().
		return this.mRegionId;
	}
	
	/**
	 * 
	 * Sets the region identifier
	 * 
	 * @param regionId
	 */
	public void setRegionId(int regionId) {
		this.mRegionId = regionId;
	}
	
	/**
	 * 
	 * Returns the region code
	 * 
	 * @return region code
	 */
	@Column(name = "REGION_CODE", nullable = false)
	public String getRegionCode() {
		return this.mRegionCode;
	}
	
	/**
	 * 
	 * Sets the region code
	 * 
	 * @param regionCode
	 */
	public void setRegionCode(String regionCode) {
		this.mRegionCode = regionCode;
	}
	
	/**
	 * 
	 * Returns the region name
	 * 
	 * @return region name.
	 */
	@Column(name = "NAME", nullable = false)
	public String getName() {
		return this.mName;
	}
	
	/**
	 * 
	 * Sets the region name
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * 
	 * Returns the region description
	 * 
	 * @return region description
	 */
	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return this.mDescription;
	}

	/**
	 * 
	 * Sets the region description
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this.mDescription = description;
	}

	/**
	 * 
	 * Returns the active flag 
	 * 
	 * @return active flag
	 */
	@Column(name = "ACTIVE", nullable = false)
	public char getActive() {
		// The active column is not nullable. A cleared instance holds ' ', which is a value rather
		// than null, so it can still be saved.
		return this.mActive;
	}

	/**
	 * 
	 * Sets the active flag
	 * 
	 * @param active
	 */
	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * 
	 * Returns the created by
	 * 
	 * @return created by
	 */
	@Column(name = "CREATED_BY", nullable = false)
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	/**
	 * 
	 * Sets the created by
	 * 
	 * @param createdBy
	 */
	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	/**
	 * 
	 * Returns the created date
	 * 
	 * @return created date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED_DATE", nullable = false)
	public Date getCreatedDate() {
		return this.mCreatedDate;
	}

	/**
	 * 
	 * Sets the created date
	 * 
	 * @param createdDate
	 */
	public void setCreatedDate(Date createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * 
	 * Returns the updated by
	 * 
	 * @return updated by
	 */
	@Column(name = "UPDATED_BY", nullable = false)
	public String getUpdatedBy() {
		return this.mUpdatedBy;
	}

	/**
	 * 
	 * Sets the updated by
	 * 
	 * @param updatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}

	/**
	 * 
	 * Returns the updated date
	 * 
	 * @return updated date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "UPDATED_DATE", nullable = false)
	public Date getUpdatedDate() {
		return this.mUpdatedDate;
	}

	/**
	 * 
	 * Sets the updated date
	 * 
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Serialize method to add the data to the serialization map from various
	 * data members of this object
	 * 
	 * @param questionHashMap
	 *            QuestionHashMap containing the serialized data
	 */
	public void serialize(final QuestionHashMap questionHashMap) {
		mLog.debug("Entered");
		try {
			// Only the code and name are exported, under the keys "RegionCode" and "RegionName".
			// Other fields never reach the map.
			questionHashMap.put("RegionCode",this.mRegionCode);
			questionHashMap.put("RegionName",this.mName);
		} catch (final Exception exception) {
			// The exception is logged and swallowed, so the caller gets no signal. If the second
			// put fails, "RegionCode" stays in the map without "RegionName".
			mLog.error("Exception::{}", exception.getMessage());
		}
		mLog.debug("Exited");
	}
	
	/**
	 * Default constructor
	 */
	public RegionEntity() {
		// Calling clear() here makes strings start as "" rather than null. The dates still start
		// as null.
		clear();
	}
	
	/**
	 * Clear method which initialises all data members
	 */
	public void clear() {
		mLog.debug("Entered");
		this.mRegionId = 0;
		this.mRegionCode = "";
		this.mDescription = "";
		this.mName = "";
		this.mActive = ' ';
		this.mCreatedBy = "";
		// Both audit dates map to non-nullable columns, so callers must set them after clear() and
		// before persisting.
		this.mCreatedDate = null;
		this.mUpdatedBy = "";
		this.mUpdatedDate = null;
		mLog.debug("Exited");
	}
}
