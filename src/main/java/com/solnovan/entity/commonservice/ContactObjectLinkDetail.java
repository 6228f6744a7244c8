/*
 * Maps a CONTACT_OBJECT_LINK row that attaches a group of contacts to a business entity. It points
 * to an EntityDetail through OBJECT_ID and holds the CONTACT_OBJECT_LINK_CONTACT rows whose
 * CONTACT_OBJECT_LINK_ID matches its key. The @Id getter puts JPA in property access, so columns
 * are read and written through the getter and setter pairs. Object type, status, active flag and
 * audit columns are stored as given, with no checks.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONTACT_OBJECT_LINK")
public class ContactObjectLinkDetail implements Serializable {


	private static final long serialVersionUID = 1L;
	private long mContactObjectLinkId;
   private EntityDetail mEntity;
   private long mOwnerId;
   private String mObjectType;
   private String mStatus;
   private char mActive;
   private Date mCreatedDate;
   private String mCreatedBy;
   private String mUpdatedBy;
   private Date mUpdatedDate;
   /**
    * The set starts empty so a new link never returns a null collection; the setter can still swap
    * in another instance or null.
    */
   private Set<ContactObjectLinkContactDetail> mContactObjectLinkContacts = new HashSet<ContactObjectLinkContactDetail>(
         0);

   @Id
   @Column(name = "CONTACT_OBJECT_LINK_ID", unique = true, nullable = false)
   public long getContactObjectLinkId() {
      return mContactObjectLinkId;
   }

   public void setContactObjectLinkId(long contactObjectLinkId) {
      this.mContactObjectLinkId = contactObjectLinkId;
   }

   /**
    * This is a lazy many-to-one over OBJECT_ID. EntityDetail's own contact-link set instead
    * selects rows by DMS_OWNER_ID, so the entity reached here and the entity whose set holds this
    * row are found through different columns.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "OBJECT_ID")
   public EntityDetail getEntity() {
      return mEntity;
   }

   public void setEntity(EntityDetail entity) {
      this.mEntity = entity;
   }

   /**
    * The primitive field is boxed into a Long, so this is never null and defaults to 0. This same
    * column is the join column that EntityDetail uses for its contact-link set.
    */
   @Column(name = "DMS_OWNER_ID")
   public Long getOwnerId() {
      return mOwnerId;
   }

   public void setOwnerId(long ownerId) {
      this.mOwnerId = ownerId;
   }

   @Column(name = "OBJECT_TYPE")
   public String getObjectType() {
      return mObjectType;
   }

   public void setObjectType(String objectType) {
      this.mObjectType = objectType;
   }

   @Column(name = "STATUS")
   public String getStatus() {
      return mStatus;
   }

   public void setStatus(String status) {
      this.mStatus = status;
   }

   @Column(name = "ACTIVE")
   public char getActive() {
      return mActive;
   }

   public void setActive(char active) {
      this.mActive = active;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "CREATED_DATE")
   public Date getCreatedDate() {
      return mCreatedDate;
   }

   public void setCreatedDate(Date createdDate) {
      this.mCreatedDate = createdDate;
   }

   @Column(name = "CREATED_BY")
   public String getCreatedBy() {
      return mCreatedBy;
   }

   public void setCreatedBy(String createdBy) {
      this.mCreatedBy = createdBy;
   }

   @Column(name = "UPDATED_BY")
   public String getUpdatedBy() {
      return mUpdatedBy;
   }

   public void setUpdatedBy(String updatedBy) {
      this.mUpdatedBy = updatedBy;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "UPDATED_DATE")
   public Date getUpdatedDate() {
      return mUpdatedDate;
   }

   public void setUpdatedDate(Date updatedDate) {
      this.mUpdatedDate = updatedDate;
   }

   /**
    * The provider fills CONTACT_OBJECT_LINK_ID in each child row from this link's key when the set
    * is flushed. The children are loaded lazily on first access.
    */
   @OneToMany(fetch = FetchType.LAZY)
   @JoinColumn(name = "CONTACT_OBJECT_LINK_ID")
   public Set<ContactObjectLinkContactDetail> getContactObjectLinkContacts() {
      return mContactObjectLinkContacts;
   }

   public void setContactObjectLinkContacts(Set<ContactObjectLinkContactDetail> contactObjectLinkContacts) {
      this.mContactObjectLinkContacts = contactObjectLinkContacts;
   }

}
