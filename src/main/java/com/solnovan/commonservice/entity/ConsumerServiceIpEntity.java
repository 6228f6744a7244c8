/*
 * Maps one row of table CNF_OWNER_SERVICE_IP: an IP address string tied to an ID in
 * CNF_OWNER_SERVICE_ID, plus audit columns and an active flag. The mapping annotations sit on the
 * getters, so JPA reads and writes state through the get/set pairs rather than through the fields.
 * The constructor calls clear(), so a new instance starts with empty strings instead of null for
 * the IP and user columns. The dates stay null until they are set.
 */
package com.solnovan.commonservice.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CNF_OWNER_SERVICE_IP")
public class ConsumerServiceIpEntity implements Serializable {    

	private static final long serialVersionUID = 1L;
	private long mConsumerServiceIpId;
	private long mConsumerServiceId;
    private String mConsumerServiceIp;
	private Date mCreatedDate;
    private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;

	public ConsumerServiceIpEntity() {
		clear();
	}

	/**
	 * No generated-value strategy is declared, so the caller must set this ID before persisting.
	 * Two unsaved instances both start at 0.
	 */
	@Id    
    @Column(name = "CNF_OWNER_SERVICE_IP_ID", unique = true, nullable = false, precision = 10, scale = 0)
    public long getDmsConsumerServiceIpId() {
        return this.mConsumerServiceIpId;
    }
    
    public void setDmsConsumerServiceIpId(long dmsConsumerServiceIpId) {
        this.mConsumerServiceIpId = dmsConsumerServiceIpId;
    }
    
    /**
     * Holds the parent ID as a plain number with no association mapping, so JPA neither loads nor
     * checks the referenced row.
     */
    @Column(name = "CNF_OWNER_SERVICE_ID", nullable = false, precision = 10, scale = 0)
    public long getDmsConsumerServiceId() {
        return this.mConsumerServiceId;
    }
    
    public void setDmsConsumerServiceId(long dmsConsumerServiceId) {
        this.mConsumerServiceId = dmsConsumerServiceId;
    }
    
    @Column(name = "OWNER_SERVICE_IP", nullable = false, length = 39)
    public String getConsumerServiceIp() {
        return this.mConsumerServiceIp;
    }
    
    public void setConsumerServiceIp(String consumerServiceIp) {
        this.mConsumerServiceIp = consumerServiceIp;
    }
    
    /**
     * TIMESTAMP keeps both date and time. This column is declared non-null, so set it before
     * persisting.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED_DATE", nullable = false, length = 19)
    public Date getCreatedDate() {
        return this.mCreatedDate;
    }
    
    public void setCreatedDate(Date createdDate) {
        this.mCreatedDate = createdDate;
    }
    
    @Column(name = "CREATED_BY", nullable = false, length = 100)
    public String getCreatedBy() {
        return this.mCreatedBy;
    }
    
    public void setCreatedBy(String createdBy) {
        this.mCreatedBy = createdBy;
    }
    
    @Column(name = "UPDATED_BY", length = 100)
    public String getUpdatedBy() {
        return this.mUpdatedBy;
    }
    
    public void setUpdatedBy(String updatedBy) {
        this.mUpdatedBy = updatedBy;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATED_DATE", length = 19)
    public Date getUpdatedDate() {
        return this.mUpdatedDate;
    }
    
    public void setUpdatedDate(Date updatedDate) {
        this.mUpdatedDate = updatedDate;
    }
    
    @Column(name = "ACTIVE", nullable = false, length = 1)
    public char getActive() {
        return this.mActive;
    }
    
    public void setActive(char active) {
        this.mActive = active;
    }
	
    /**
     * Resets the parent ID to 0 and the IP and user strings to empty. The row ID, the dates and
     * the active flag keep their values.
     */
    void clear() {
    	mConsumerServiceId = 0;
    	mConsumerServiceIp = "";
    	mCreatedBy = "";
    	mUpdatedBy = "";
    }    

}
