/*
 * Maps one row of PRD_BEAN_LOOKUP as a JPA entity. Each row pairs an owner, line, product and
 * product version with component, module and bean names, an active flag and audit columns. The
 * mapping annotations sit on the getters, so the provider reads and writes state through the
 * getter and setter pairs rather than the fields. The persistent property names therefore follow
 * the accessor names. Neither constructor sets the key; it is filled from the database identity
 * column once the row is inserted.
 */
package com.solnovan.entity.common;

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

@Entity
@Table(name = "PRD_BEAN_LOOKUP")
public class BeanLookupDetail implements Serializable {

	/**
	 * Boxed, so it stays null until the database assigns the identity value; the numeric columns
	 * below are primitive and read 0 when never set.
	 */
	private Integer mBeanLookupId;
	private long mOwnerId;
	private long mLobId;
	private long mProductId;
	private long mProductVerId;
	private String mComponentName;
	private String mModuleName;
	private String mBeanName;
	/**
	 * Boxed, so unlike the primitive fields it may be null and is then stored as a null ACTIVE
	 * value.
	 */
	private Character mActive;
	private String mCreatedBy;
	private Date mCreatedDate;
	private String mUpdatedBy;
	private Date mUpdatedDate;

	public BeanLookupDetail() {
	}

	/**
	 * Sets every column except the key, which is left out because the IDENTITY strategy takes it
	 * from the database on insert.
	 */
	public BeanLookupDetail(long ownerId, long lobId, long productId, long productVerId, String componentName,
			String moduleName, String beanName, Character active, String createdBy, Date createdDate,
			String updatedBy, Date updatedDate) {
		this.mOwnerId = ownerId;
		this.mLobId = lobId;
		this.mProductId = productId;
		this.mProductVerId = productVerId;
		this.mComponentName = componentName;
		this.mModuleName = moduleName;
		this.mBeanName = beanName;
		this.mActive = active;
		this.mCreatedBy = createdBy;
		this.mCreatedDate = createdDate;
		this.mUpdatedBy = updatedBy;
		this.mUpdatedDate = updatedDate;
	}

	/**
	 * Because the property name comes from this getter, queries refer to it as prdBeanLookupId,
	 * not by the field name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	
	@Column(name = "PRD_BEAN_LOOKUP_ID", unique = true, nullable = false)
	public Integer getPrdBeanLookupId() {
		return this.mBeanLookupId;
	}

	public void setPrdBeanLookupId(Integer prdBeanLookupId) {
		this.mBeanLookupId = prdBeanLookupId;
	}

	

	@Column(name = "OWNER_ID")
	public long getOwnerId() {
		return this.mOwnerId;
	}

	public void setOwnerId(long ownerId) {
		this.mOwnerId = ownerId;
	}

	
	@Column(name = "LOB_ID")
	public long getLobId() {
		return this.mLobId;
	}

	public void setLobId(long lobId) {
		this.mLobId = lobId;
	}

	
	@Column(name = "PRODUCT_ID")
	public long getProductId() {
		return this.mProductId;
	}

	public void setProductId(long productId) {
		this.mProductId = productId;
	}

	
	@Column(name = "PRODUCT_VER_ID")
	public long getProductVerId() {
		return this.mProductVerId;
	}

	public void setProductVerId(long productVerId) {
		this.mProductVerId = productVerId;
	}

	
	@Column(name = "COMPONENT_NAME")
	public String getComponentName() {
		return this.mComponentName;
	}

	public void setComponentName(String componentName) {
		this.mComponentName = componentName;
	}

	
	@Column(name = "MODULE_NAME")
	public String getModuleName() {
		return this.mModuleName;
	}

	public void setModuleName(String moduleName) {
		this.mModuleName = moduleName;
	}

	
	@Column(name = "BEAN_NAME")
	public String getBeanName() {
		return this.mBeanName;
	}

	public void setBeanName(String beanName) {
		this.mBeanName = beanName;
	}

	
	@Column(name = "ACTIVE")
	public Character getActive() {
		return this.mActive;
	}

	public void setActive(Character active) {
		this.mActive = active;
	}

	
	@Column(name = "CREATED_BY")
	public String getCreatedBy() {
		return this.mCreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		this.mCreatedBy = createdBy;
	}

	
	/**
	 * Stored with both date and time; the updated date column below is mapped the same way.
	 */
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

}
