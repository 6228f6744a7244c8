/*
 * Maps one DMS_CONTACT row to a JPA entity holding a person's name parts, several phone numbers
 * (some also split into country, area, exchange and extension columns), two email addresses, a
 * URL, an active flag and audit fields. Because @Id sits on a getter, the persistence provider
 * uses property access: it reads and writes each column through the annotated getters and their
 * matching setters, not through the fields. The contact also exposes the lazily loaded
 * CONTACT_OBJECT_LINK_CONTACT rows whose DMS_CONTACT_ID points at it. Those rows map the same
 * foreign key back through ContactObjectLinkContactDetail.getContact.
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

/**
 * With an explicit serialVersionUID of 1, Java serialization does not compute a stream identity
 * from the class shape, so adding or removing fields does not change that identity.
 */
@Entity
@Table(name = "DMS_CONTACT")
public class ContactDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The fields carry no mapping annotations; column names come only from the getters below. A
	 * new column therefore needs an annotated getter plus a setter with the same property name.
	 */
	private long mContactId;
   private long mOwnerId;
   private String mContactType;
   private String mTitle;
   private String mFname;
   private String mLname;
   private String mMiddleName;
   private String mSuffix;
   private String mWorkPhone;
   private String mHomePhone;
   private String mMobilePhone;
   private String mPager;
   private String mFax;
   private String mOtherPhone;
   private String mEmailAddress;
   private String mEmailAddress2;
   private String mUrl;
   private String mPreviousContactId;
   /**
    * This is a primitive char, so a new contact holds the char value zero until setActive is
    * called; this class neither interprets nor validates the flag.
    */
   private char mActive;
   /**
    * The date getters return the stored Date object itself, so a caller that mutates it changes
    * this entity's state.
    */
   private Date mCreatedDate;
   private String mCreatedBy;
   private String mUpdatedBy;
   private Date mUpdatedDate;
   /**
    * This is a plain numeric column holding an address key; no relationship mapping joins it, so
    * loading a contact never loads an address through it.
    */
   private long mPrimaryAddressId;
   private String mWorkPhoneCountryCode;
   private String mWorkPhoneAreaCode;
   private String mWorkPhoneExchgCode;
   private String mWorkPhoneExtn;
   private String mFaxCountryCode;
   private String mFaxAreaCode;
   private String mFaxExchgCode;
   private String mFaxExtn;
   private String mHomePhoneCountryCode;
   private String mHomePhoneAreaCode;
   private String mHomePhoneExchgCode;
   private String mHomePhoneExtn;
   /**
    * Mobile phone has only a country-code column here, whereas the work, fax and home numbers also
    * carry area, exchange and extension parts.
    */
   private String mMobilePhoneCountryCode;
   /**
    * The set starts empty so a freshly built contact returns a non-null collection.
    * setContactObjectLinkContacts can still replace it with another instance or with null.
    */
   private Set<ContactObjectLinkContactDetail> contactObjectLinkContacts = new HashSet<>(0);


   
   /**
    * JPA instantiates rows through this no-argument constructor. It leaves every field at its Java
    * default: zero for numbers, null for references, and the char value zero for the flag.
    */
   public ContactDetail (){
	   
   }
   
   /**
    * No generation strategy is declared, so the key is whatever was passed to setContactId before
    * persisting; an untouched instance carries 0.
    */
   @Id
   @Column(name = "DMS_CONTACT_ID", unique = true, nullable = false)
   public long getContactId() {
      return mContactId;
   }

   public void setContactId(long contactId) {
      this.mContactId = contactId;
   }

   /**
    * The primitive field is autoboxed into a Long, so this never returns null; a contact never
    * given an owner reports 0.
    */
   @Column(name = "DMS_OWNER_ID")
   public Long getOwnerId() {
      return mOwnerId;
   }

   public void setOwnerId(long ownerId) {
      this.mOwnerId = ownerId;
   }

   @Column(name = "CONTACT_TYPE")
   public String getContactType() {
      return mContactType;
   }

   public void setContactType(String contactType) {
      this.mContactType = contactType;
   }

   @Column(name = "TITLE")
   public String getTitle() {
      return mTitle;
   }

   public void setTitle(String title) {
      this.mTitle = title;
   }

   @Column(name = "FNAME")
   public String getFname() {
      return mFname;
   }

   public void setFname(String fname) {
      this.mFname = fname;
   }

   @Column(name = "LNAME")
   public String getLname() {
      return mLname;
   }

   public void setLname(String lname) {
      this.mLname = lname;
   }

   /**
    * The JPA property name comes from the accessor, so queries refer to this column as mname even
    * though the field is mMiddleName.
    */
   @Column(name = "MNAME")
   public String getMname() {
      return mMiddleName;
   }

   public void setMname(String mname) {
      this.mMiddleName = mname;
   }

   @Column(name = "SUFFIX")
   public String getSuffix() {
      return mSuffix;
   }

   public void setSuffix(String suffix) {
      this.mSuffix = suffix;
   }

   @Column(name = "WORK_PHONE")
   public String getWorkPhone() {
      return mWorkPhone;
   }

   public void setWorkPhone(String workPhone) {
      this.mWorkPhone = workPhone;
   }

   @Column(name = "HOME_PHONE")
   public String getHomePhone() {
      return mHomePhone;
   }

   public void setHomePhone(String homePhone) {
      this.mHomePhone = homePhone;
   }

   @Column(name = "MOBILE_PHONE")
   public String getMobilePhone() {
      return mMobilePhone;
   }

   public void setMobilePhone(String mobilePhone) {
      this.mMobilePhone = mobilePhone;
   }

   @Column(name = "PAGER")
   public String getPager() {
      return mPager;
   }

   public void setPager(String pager) {
      this.mPager = pager;
   }

   @Column(name = "FAX")
   public String getFax() {
      return mFax;
   }

   public void setFax(String fax) {
      this.mFax = fax;
   }

   @Column(name = "OTHER_PHONE")
   public String getOtherPhone() {
      return mOtherPhone;
   }

   public void setOtherPhone(String otherPhone) {
      this.mOtherPhone = otherPhone;
   }

   @Column(name = "EMAIL_ADDRESS")
   public String getEmailAddress() {
      return mEmailAddress;
   }
   public void setEmailAddress(String emailAddress) {
      this.mEmailAddress = emailAddress;
   }

   @Column(name = "EMAIL_ADDRESS2")
   public String getEmailAddress2() {
      return mEmailAddress2;
   }

   public void setEmailAddress2(String emailAddress2) {
      this.mEmailAddress2 = emailAddress2;
   }

   @Column(name = "URL")
   public String getUrl() {
      return mUrl;
   }

   public void setUrl(String url) {
      this.mUrl = url;
   }

   /**
    * This is stored as text, unlike the numeric contact id, and no mapping here links it to
    * another ContactDetail.
    */
   @Column(name = "PREVIOUS_CONTACT_ID")
   public String getPreviousContactId() {
      return mPreviousContactId;
   }

   public void setPreviousContactId(String previousContactId) {
      this.mPreviousContactId = previousContactId;
   }

   @Column(name = "ACTIVE")
   public char getActive() {
      return mActive;
   }

   public void setActive(char active) {
      this.mActive = active;
   }

   /**
    * TIMESTAMP keeps both the date and the time of day. The created and updated values are
    * whatever callers set, because nothing in this class stamps them.
    */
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

   @Column(name = "PRIMARY_ADDRESS_ID")
   public long getPrimaryAddressId() {
      return mPrimaryAddressId;
   }

   public void setPrimaryAddressId(long primaryAddressId) {
      this.mPrimaryAddressId = primaryAddressId;
   }

   /**
    * For work, fax and home, the whole-number column and these split parts are separate
    * properties, so setting one never changes the other.
    */
   @Column(name = "WORK_PHONE_COUNTRY_CODE")
   public String getWorkPhoneCountryCode() {
      return mWorkPhoneCountryCode;
   }

   public void setWorkPhoneCountryCode(String workPhoneCountryCode) {
      this.mWorkPhoneCountryCode = workPhoneCountryCode;
   }

   @Column(name = "WORK_PHONE_AREA_CODE")
   public String getWorkPhoneAreaCode() {
      return mWorkPhoneAreaCode;
   }

   public void setWorkPhoneAreaCode(String workPhoneAreaCode) {
      this.mWorkPhoneAreaCode = workPhoneAreaCode;
   }

   @Column(name = "WORK_PHONE_EXCHG_CODE")
   public String getWorkPhoneExchgCode() {
      return mWorkPhoneExchgCode;
   }

   public void setWorkPhoneExchgCode(String workPhoneExchgCode) {
      this.mWorkPhoneExchgCode = workPhoneExchgCode;
   }

   @Column(name = "WORK_PHONE_EXTN")
   public String getWorkPhoneExtn() {
      return mWorkPhoneExtn;
   }

   public void setWorkPhoneExtn(String workPhoneExtn) {
      this.mWorkPhoneExtn = workPhoneExtn;
   }

   @Column(name = "FAX_COUNTRY_CODE")
   public String getFaxCountryCode() {
      return mFaxCountryCode;
   }

   public void setFaxCountryCode(String faxCountryCode) {
      this.mFaxCountryCode = faxCountryCode;
   }

   @Column(name = "FAX_AREA_CODE")
   public String getFaxAreaCode() {
      return mFaxAreaCode;
   }

   public void setFaxAreaCode(String faxAreaCode) {
      this.mFaxAreaCode = faxAreaCode;
   }

   @Column(name = "FAX_EXCHG_CODE")
   public String getFaxExchgCode() {
      return mFaxExchgCode;
   }

   public void setFaxExchgCode(String faxExchgCode) {
      this.mFaxExchgCode = faxExchgCode;
   }

   @Column(name = "FAX_EXTN")
   public String getFaxExtn() {
      return mFaxExtn;
   }

   public void setFaxExtn(String faxExtn) {
      this.mFaxExtn = faxExtn;
   }

   @Column(name = "HOME_PHONE_COUNTRY_CODE")
   public String getHomePhoneCountryCode() {
      return mHomePhoneCountryCode;
   }

   public void setHomePhoneCountryCode(String homePhoneCountryCode) {
      this.mHomePhoneCountryCode = homePhoneCountryCode;
   }

   @Column(name = "HOME_PHONE_AREA_CODE")
   public String getHomePhoneAreaCode() {
      return mHomePhoneAreaCode;
   }

   public void setHomePhoneAreaCode(String homePhoneAreaCode) {
      this.mHomePhoneAreaCode = homePhoneAreaCode;
   }

   @Column(name = "HOME_PHONE_EXCHG_CODE")
   public String getHomePhoneExchgCode() {
      return mHomePhoneExchgCode;
   }

   public void setHomePhoneExchgCode(String homePhoneExchgCode) {
      this.mHomePhoneExchgCode = homePhoneExchgCode;
   }

   @Column(name = "HOME_PHONE_EXTN")
   public String getHomePhoneExtn() {
      return mHomePhoneExtn;
   }

   public void setHomePhoneExtn(String homePhoneExtn) {
      this.mHomePhoneExtn = homePhoneExtn;
   }

   @Column(name = "MOBILE_PHONE_COUNTRY_CODE")
   public String getMobilePhoneCountryCode() {
      return mMobilePhoneCountryCode;
   }

   public void setMobilePhoneCountryCode(String mobilePhoneCountryCode) {
      this.mMobilePhoneCountryCode = mobilePhoneCountryCode;
   }
   
   /**
    * This is a unidirectional one-to-many with a join column, so the foreign key DMS_CONTACT_ID
    * lives in CONTACT_OBJECT_LINK_CONTACT, not in DMS_CONTACT. LAZY means the set is loaded on
    * first access, which needs the contact still attached to an open persistence context.
    */
   @OneToMany(fetch = FetchType.LAZY)
   @JoinColumn(name="DMS_CONTACT_ID")
   public Set<ContactObjectLinkContactDetail> getContactObjectLinkContacts() {
   	return contactObjectLinkContacts;
   }

   /**
    * This replaces the collection reference outright. Under property access the provider also
    * calls it while loading, passing its own collection implementation.
    */
   public void setContactObjectLinkContacts(Set<ContactObjectLinkContactDetail> contactObjectLinkContacts) {
   	this.contactObjectLinkContacts = contactObjectLinkContacts;
   }

}
