/*
 * Composite primary key for a user row, built from USER_ID and DMS_USER_OWNER_ID and embedded in
 * an owning entity. JPA matches keys through equals and hashCode, so both depend on exactly these
 * two values.
 */
package com.solnovan.entity.commonservice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class EmbedableUserPK implements Serializable {


	private static final long serialVersionUID = 1L;
	private String mUserId;
   private long mConsumerId;

   public EmbedableUserPK() {

   }

   public EmbedableUserPK(String userId, long consumerId) {
      this.mUserId = userId;
      this.mConsumerId = consumerId;
   }

   @Column(name = "USER_ID", nullable = false)
   public String getUserId() {
      return mUserId;
   }

   public void setUserId(String userId) {
      this.mUserId = userId;
   }

   @Column(name = "DMS_USER_OWNER_ID", nullable = false)
   public long getConsumerId() {
      return mConsumerId;
   }

   public void setConsumerId(long consumerId) {
      this.mConsumerId = consumerId;
   }

   /**
    * Resets the key to an empty user id and zero, so any two cleared keys compare equal and hash
    * alike.
    */
   void clear() {
      mUserId = "";
      mConsumerId = 0;

   }

   @Override
   public boolean equals(Object other) {
      if ((this == other))
         return true;
      if ((other == null))
         return false;
      if (!(other instanceof EmbedableUserPK))
         return false;
      EmbedableUserPK castOther = (EmbedableUserPK) other;

      // User ids match when both are the same reference, including both null, or when both are
      // non-null equal strings; consumer ids must be numerically equal.
      return ((this.getUserId() == castOther.getUserId()) || (this.getUserId() != null
            && castOther.getUserId() != null && this.getUserId().equals(castOther.getUserId())))
            && (this.getConsumerId() == castOther.getConsumerId());
   }

   @Override
   public int hashCode() {
      int result = 17;

      // For example, a null user id with consumer id 5 gives 37*17 + 0 = 629, then 37*629 + 5 =
      // 23278. The int cast keeps only the low 32 bits of the consumer id.
      result = 37 * result + (getUserId() == null ? 0 : this.getUserId().hashCode());
      result = 37 * result + (int) this.getConsumerId();
      return result;
   }

}
