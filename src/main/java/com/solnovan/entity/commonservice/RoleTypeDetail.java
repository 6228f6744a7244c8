/*
 * Maps a row of DMS_ROLE_TYPE, keyed by a role type code, to an object whose getters carry the JPA
 * mappings. Each type is linked to the RoleDetail rows that share its code through a one-to-many
 * relation whose foreign key column, ROLE_TYPE, sits in the role table.
 */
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
@Table(name = "DMS_ROLE_TYPE")
public class RoleTypeDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mRoleType;
	private String mLanguageCode; 
	private String mDescription; 
	private char mActive;
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	/**
	 * Starts as an empty set, so getRoles on a new instance gives an empty collection rather than
	 * null; setRoles can still replace it with null.
	 */
	private Set<RoleDetail> mRoles = new HashSet<RoleDetail>(0);
	
	/**
	 * No generator is declared, so the caller must set the role type code before the row is
	 * persisted.
	 */
	@Id
	@Column(name = "ROLE_TYPE", unique = true, nullable = false)
	public String getRoleType() {
		return this.mRoleType;
	}

	public void setRoleType(String roleType) {
		mRoleType = roleType;
	}

	@Column(name = "LANGUAGE_CODE")
	public String getLanguageCode() {
		return this.mLanguageCode;
	}

	public void setLanguageCode(String languageCode) {
		mLanguageCode = languageCode;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return this.mDescription;
	}

	public void setDescription(String description) {
		mDescription = description;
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
	 * The ROLE_TYPE join column belongs to the RoleDetail table, so which roles belong to a type
	 * is stored on each role row. Because the fetch is lazy, the set is loaded from the database
	 * only when it is first accessed.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "ROLE_TYPE")
	
	public Set<RoleDetail> getRoles() {
        return mRoles;
    }

	public void setRoles(Set<RoleDetail> roles) {
		mRoles = roles;
	}

}
