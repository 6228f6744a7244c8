/*
 * A composite key value for a user row, combining a user ID string with a DMS_USER_OWNER_ID
 * number. equals and hashCode both use only these two values, so equal keys also hash alike, as
 * JPA identity lookups and hash-based collections require.
 */
package com.solnovan.commonservice.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class EmbedableUserPK implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String mUserId;
	private long mConsumerId;

	/**
	 * JPA uses this no-argument constructor when it builds keys from loaded rows.
	 */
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
		return this.mConsumerId;
	}

	public void setConsumerId(long consumerId) {
		this.mConsumerId = consumerId;
	}	
	
	void clear() {
		mUserId = "";
		mConsumerId = 0;
	}	
	
	
	@Override
	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		if (!(other instanceof EmbedableUserPK)) {
			return false;
		}
		EmbedableUserPK castOther = (EmbedableUserPK) other;

		// The comparison is null-safe on the user ID: two null IDs match, while a null and a
		// non-null ID do not.
		return (this.getUserId() == castOther.getUserId() || (this.getUserId() != null
				&& castOther.getUserId() != null && this.getUserId().equals(castOther.getUserId())))
				&& (this.getConsumerId() == castOther
						.getConsumerId());
	}

	@Override
	public int hashCode() {
		// Example: a null user ID and a consumer ID of 5 give 37*17 = 629, then 37*629 + 5 =
		// 23278.
		int result = 17;
		result = 37 * result
				+ (getUserId() == null ? 0 : this.getUserId().hashCode());
		// The cast keeps only the low 32 bits.
		result = 37 * result + (int) this.getConsumerId();
		return result;
	}
}
