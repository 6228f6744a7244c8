/*
 * Maps one row of DMS_USER_ROLE as a JPA entity, with the mapping annotations on the getters so
 * JPA reads and writes through them. The role link is held twice: the roleDetail association
 * writes the DMS_ROLE_ID foreign key, while getRoleId exposes the same column read-only.
 */
package com.solnovan.entity.commonservice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "DMS_USER_ROLE")
public class UserRoleDetail implements Serializable {

	private static final long		serialVersionUID	= 1L;

	/**
	 * The join column is DMS_ROLE_ID on both sides, so this association is what JPA writes to that
	 * column on insert and update.
	 */
	@ManyToOne
	@JoinColumn( name = "DMS_ROLE_ID", referencedColumnName = "DMS_ROLE_ID" )
	public RoleDetail getRoleDetail() {
		return roleDetail;
	}

	public void setRoleDetail(RoleDetail pRoleDetail) {
		this.roleDetail = pRoleDetail;
	}

	@Id
	@Column( name = "DMS_USER_ROLE_ID", unique = true, nullable = false )
	public long getUserRoleId() {
		return mUserRoleId;
	}

	public void setUserRoleId(long pUserRoleId) {
		this.mUserRoleId = pUserRoleId;
	}

	@Column( name = "ACTIVE" )
	public char getActive() {
		return mActive;
	}

	public void setActive(char pActive) {
		this.mActive = pActive;
	}


	/**
	 * Insertable and updatable are both false, so setUserOwnerId changes only the in-memory value
	 * and JPA never writes it to the column.
	 */
	@Column( name = "DMS_USER_OWNER_ID", insertable = false, updatable = false )
	public long getUserOwnerId() {
		return mUserOwnerId;
	}

	public void setUserOwnerId(long pUserOwnerId) {
		this.mUserOwnerId = pUserOwnerId;
	}

	/**
	 * Read-only mirror of the key written through getRoleDetail, so a role change has to go
	 * through setRoleDetail; a value passed to setRoleId is not stored.
	 */
	@Column( name = "DMS_ROLE_ID", insertable = false, updatable = false )
	public long getRoleId() {
		return mRoleId;
	}

	public void setRoleId(long pRoleId) {
		this.mRoleId = pRoleId;
	}

	@Column( name = "USER_ID", insertable = false, updatable = false )
	public String getUserId() {
		return mUserId;
	}

	public void setUserId(String pUserId) {
		this.mUserId = pUserId;
	}

	private RoleDetail	roleDetail;
	private long		mUserRoleId;
	private char		mActive;
	private long		mUserOwnerId;
	private long		mRoleId;
	private String		mUserId;
	

}
