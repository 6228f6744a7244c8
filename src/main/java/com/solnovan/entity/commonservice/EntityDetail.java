/*
 * Maps a DMS_ENTITY row, the business object that address links, contact links and versions hang
 * from. Its three lazily loaded sets come from different tables: address and contact link rows are
 * matched by their DMS_OWNER_ID column against this entity's key, and version rows by
 * DMS_ENTITY_ID. The constructor calls clear, so text fields start as empty strings rather than
 * null. The @Id getter selects property access, so all mapping goes through the getter and setter
 * pairs.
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
@Table(name = "DMS_ENTITY")
public class EntityDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private long mEntityId;
   private long mEntityNum;
   private long mOwnerId;
   private String mEntityType;
   private String mStatus;
   private char mActive;
   private Date mCreatedDate;
   private String mCreatedBy;
   private String mUpdatedBy;
   private Date mUpdatedDate;
   /**
    * The current version is stored as a plain number, not as a relationship to mEntityVers, so
    * adding or removing versions does not update it.
    */
   private long mCurrentVerId;
   private Set<AddressObjectLinkDetail> mAddressObjectLinks = new HashSet<AddressObjectLinkDetail>(0);
   private Set<ContactObjectLinkDetail> mContactObjectLinks = new HashSet<ContactObjectLinkDetail>(0);
   private Set<EntityVerDetail> mEntityVers = new HashSet<EntityVerDetail>(0);
   
   
   /**
    * clear runs before the provider or a caller sets anything, so values loaded from the database
    * afterwards overwrite these defaults.
    */
   public EntityDetail(){
   	clear();
   }
   

   @Id
   @Column(name = "DMS_ENTITY_ID", unique = true, nullable = false)
   public long getEntityId() {
      return mEntityId;
   }

   public void setEntityId(long entityId) {
      this.mEntityId = entityId;
   }

   @Column(name = "ENTITY_NUM")
   public long getEntityNum() {
      return mEntityNum;
   }

   public void setEntityNum(long EntityNum) {
      this.mEntityNum = EntityNum;
   }

   @Column(name = "DMS_OWNER_ID")
   public long getOwnerId() {
      return mOwnerId;
   }

   public void setOwnerId(long OwnerId) {
      this.mOwnerId = OwnerId;
   }

   @Column(name = "ENTITY_TYPE")
   public String getEntityType() {
      return mEntityType;
   }

   public void setEntityType(String EntityType) {
      this.mEntityType = EntityType;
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

   @Column(name = "CURRENT_VER_ID")
   public long getCurrentVerId() {
      return mCurrentVerId;
   }

   public void setCurrentVerId(long currentVerId) {
      this.mCurrentVerId = currentVerId;
   }

   /**
    * DMS_OWNER_ID sits in the address link table and is compared with this entity's DMS_ENTITY_ID
    * key, not with this entity's own DMS_OWNER_ID value.
    */
   @OneToMany(fetch = FetchType.LAZY)
   @JoinColumn(name = "DMS_OWNER_ID")
   public Set<AddressObjectLinkDetail> getAddressObjectLinks() {
      return mAddressObjectLinks;
   }

   public void setAddressObjectLinks(Set<AddressObjectLinkDetail> addressObjectLinks) {
      this.mAddressObjectLinks = addressObjectLinks;
   }

   /**
    * This uses the same join rule for contact links: a CONTACT_OBJECT_LINK row belongs here when
    * its DMS_OWNER_ID equals this entity's key.
    */
   @OneToMany(fetch = FetchType.LAZY)
   @JoinColumn(name = "DMS_OWNER_ID")
   public Set<ContactObjectLinkDetail> getContactObjectLinks() {
      return mContactObjectLinks;
   }

   public void setContactObjectLinks(Set<ContactObjectLinkDetail> contactObjectLinks) {
      this.mContactObjectLinks = contactObjectLinks;
   }

   /**
    * Version rows are matched on the DMS_ENTITY_ID column in their own table and loaded on first
    * access.
    */
   @OneToMany(fetch = FetchType.LAZY)
   @JoinColumn(name = "DMS_ENTITY_ID")
   public Set<EntityVerDetail> getEntityVers() {
      return mEntityVers;
   }

   public void setEntityVers(Set<EntityVerDetail> entityVers) {
      this.mEntityVers = entityVers;
   }

   /**
    * Resets creator, updater, type and status to empty strings and the id, number and owner to 0.
    * The active flag, both dates, the current version id and the three sets are left unchanged.
    */
   void clear() {
   	mCreatedBy="";
   	mEntityId=0;
   	mEntityNum=0;
   	mEntityType="";
   	mOwnerId=0;
   	mUpdatedBy="";
   	mStatus="";
   }
   
   

}
