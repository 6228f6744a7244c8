/*
 * Maps one row of the DMS_ROLE table to a role object. The JPA annotations sit on the getters, so
 * the provider reads and writes the role's state through the getter and setter pairs rather than
 * the fields. The role's privileges are linked through the DMS_ROLE_PRIVILEGE join table. A new
 * instance starts with empty strings and zero numbers set by the constructor.
 */
package com.solnovan.entity.commonservice;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DMS_ROLE")
public class RoleDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private long mRoleId;
	private String mRoleName;
	private String mRoleDesc;
	private long mRoleOrdinalValue;
	private String mRoleHomeUrl;
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	
	private Set<PrivilegeDetail> mPrivilegeEntity;
	
	/** Default Constructor that initialises the variables **/
	public RoleDetail() {
		clear();
	}
	
	/**
	 * With IDENTITY generation the database assigns the id on insert, so the 0 left by clear marks
	 * a role that has not been saved yet.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DMS_ROLE_ID", unique = true, nullable = false)
	public long getRoleId() {
		return this.mRoleId;
	}

	public void setRoleId(long roleId) {
		mRoleId = roleId;
	}

	@Column(name = "ROLE_NAME", nullable = false)
	public String getRoleName() {
		return this.mRoleName;
	}

	public void setRoleName(String roleName) {
		mRoleName = roleName;
	}

	@Column(name = "ROLE_DESC")
	public String getRoleDesc() {
		return this.mRoleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		mRoleDesc = roleDesc;
	}

	@Column(name = "ROLE_ORDINAL_VALUE")
	public long getRoleOrdinalValue() {
		return this.mRoleOrdinalValue;
	}

	public void setRoleOrdinalValue(long roleOrdinalValue) {
		mRoleOrdinalValue = roleOrdinalValue;
	}

	@Column(name = "ROLE_HOME_URL")
	public String getRoleHomeUrl() {
		return this.mRoleHomeUrl;
	}

	public void setRoleHomeUrl(String roleHomeUrl) {
		mRoleHomeUrl = roleHomeUrl;
	}

	@Column(name = "ACTIVE")
	public char getActive() {
		return this.mActive;
	}

	public void setActive(char active) {
		mActive = active;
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

	/**
	 * Each row of DMS_ROLE_PRIVILEGE pairs a DMS_ROLE_ID with a DMS_PRIVILEGE_ID, and adding or
	 * removing PrivilegeDetail objects in this set changes those rows when the role is saved. The
	 * set is null on a new instance until setPrivilegeEntity is called.
	 */
	@ManyToMany
    @JoinTable(name="DMS_ROLE_PRIVILEGE", 
      joinColumns={@JoinColumn(name="DMS_ROLE_ID", referencedColumnName="DMS_ROLE_ID")},
      inverseJoinColumns={@JoinColumn(name="DMS_PRIVILEGE_ID", referencedColumnName="DMS_PRIVILEGE_ID")})
	public Set<PrivilegeDetail> getPrivilegeEntity() {
		return mPrivilegeEntity;
	}

	public void setPrivilegeEntity(Set<PrivilegeDetail> privilegeEntity) {
		mPrivilegeEntity = privilegeEntity;
	}

	private void clear() {
		mCreatedBy = "";
		mRoleDesc = "";
		mRoleHomeUrl = "";
		mRoleName = "";
		mRoleOrdinalValue = 0L;
		mRoleId = 0L;
	}
}
