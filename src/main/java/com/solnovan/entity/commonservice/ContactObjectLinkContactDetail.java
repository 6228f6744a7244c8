/*
 * Maps a CONTACT_OBJECT_LINK_CONTACT row that ties one ContactDetail to a contact-object link,
 * with its own contact type and active flag. The row's CONTACT_OBJECT_LINK_ID foreign key has no
 * property here; it is written through ContactObjectLinkDetail's collection mapping.
 */
package com.solnovan.entity.commonservice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CONTACT_OBJECT_LINK_CONTACT")
public class ContactObjectLinkContactDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private long mContactObjectLinkContactId;
	private ContactDetail mContact;
	private String mContactType;
	private char mActive;

	@Id
	@Column(name = "CONTACT_OBJECT_LINK_CONTACT_ID", unique = true)
	public long getContactObjectLinkContactId() {
		return mContactObjectLinkContactId;
	}

	public void setContactObjectLinkContactId(long contactObjectLinkContactId) {
		this.mContactObjectLinkContactId = contactObjectLinkContactId;
	}

	@Column(name = "CONTACT_TYPE")
	public String getContactType() {
		return mContactType;
	}

	public void setContactType(String contactType) {
		this.mContactType = contactType;
	}

	@Column(name = "ACTIVE")
	public char getActive() {
		return mActive;
	}

	public void setActive(char active) {
		this.mActive = active;
	}

	/**
	 * This is a lazy many-to-one over DMS_CONTACT_ID, the same column ContactDetail's link set
	 * joins on. The contact is fetched only when first touched.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DMS_CONTACT_ID")
	public ContactDetail getContact() {
		return mContact;
	}

	public void setContact(ContactDetail contact) {
		this.mContact = contact;
	}

}
