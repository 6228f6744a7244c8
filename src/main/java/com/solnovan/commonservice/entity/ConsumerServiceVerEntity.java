/*
 * Maps a row of CNF_OWNER_SERVICE_VER, which ties an owner service to a ServiceVersionEntity
 * through CNF_SERVICE_VER_ID and owns a set of schema rows. Both links are lazy, so the related
 * data is fetched on first access, and the persistence context must still be open at that time.
 * Property access applies because @Id is on a getter, so the getters and setters are what JPA
 * uses.
 */
package com.solnovan.commonservice.entity;

import com.solnovan.common.entity.ServiceVersionEntity;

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
@Table(name = "CNF_OWNER_SERVICE_VER")
public class ConsumerServiceVerEntity implements Serializable {    

	private static final long serialVersionUID = 1L;
	private long mConsumerServiceVerId;
	private long mConsumerServiceId;	
	private Date mCreatedDate;
	private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;
	private ServiceVersionEntity mServiceVer;
    /**
     * Starts as an empty, non-null set so that schema rows can be added to a new instance without
     * a null check.
     */
    private Set<ConsumerServiceVerSchemaEntity> mConsumerServiceVerSchemas = new HashSet<ConsumerServiceVerSchemaEntity>(0);
    
    /**
     * Assigned by the caller before persisting, since no generator is declared.
     */
    @Id
    @Column(name = "CNF_OWNER_SERVICE_VER_ID", unique = true, nullable = false)
    public long getConsumerServiceVerId() {
        return this.mConsumerServiceVerId;
    }
    
    public void setConsumerServiceVerId(long consumerServiceVerId) {
        this.mConsumerServiceVerId = consumerServiceVerId;
    }    
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED_DATE")
    public Date getCreatedDate() {
        return this.mCreatedDate;
    }
    
    public void setCreatedDate(Date createdDate) {
        this.mCreatedDate = createdDate;
    }
    
    @Column(name = "CREATED_BY")
    public String getCreatedBy() {
        return this.mCreatedBy;
    }
    
    public void setCreatedBy(String createdBy) {
        this.mCreatedBy = createdBy;
    }
    
    @Column(name = "UPDATED_BY")
    public String getUpdatedBy() {
        return this.mUpdatedBy;
    }
    
    public void setUpdatedBy(String updatedBy) {
        this.mUpdatedBy = updatedBy;
    }
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATED_DATE")
    public Date getUpdatedDate() {
        return this.mUpdatedDate;
    }
    
    public void setUpdatedDate(Date updatedDate) {
        this.mUpdatedDate = updatedDate;
    }
    
    @Column(name = "ACTIVE")
    public char getActive() {
        return this.mActive;
    }
    
    public void setActive(char active) {
        this.mActive = active;
    }
    
    /**
     * A unidirectional mapping: the foreign key CNF_OWNER_SERVICE_VER_ID lives in the schema
     * table, and this side maintains it, because ConsumerServiceVerSchemaEntity maps no such
     * column. A schema row is linked to this version only by being in this set.
     */
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name="CNF_OWNER_SERVICE_VER_ID")
    public Set<ConsumerServiceVerSchemaEntity> getConsumerServiceVerSchemas() {
        return this.mConsumerServiceVerSchemas;
    }
    
    public void setConsumerServiceVerSchemas(Set<ConsumerServiceVerSchemaEntity> consumerServiceVerSchemas) {
        this.mConsumerServiceVerSchemas = consumerServiceVerSchemas;
    }


    /**
     * Many version rows may point at one ServiceVersionEntity. The join column CNF_SERVICE_VER_ID
     * is written from that entity's ID, so set the object here rather than a raw number.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="CNF_SERVICE_VER_ID")
    public ServiceVersionEntity getServiceVer() {
		return mServiceVer;
	}

    public void setServiceVer(ServiceVersionEntity serviceVer) {
		this.mServiceVer = serviceVer;
	}

	/**
	 * A read-only mapping: JPA leaves this column out of INSERT and UPDATE. The value reflects
	 * what was loaded, and a value passed to the setter is not saved.
	 */
	@Column(name = "CNF_OWNER_SERVICE_ID", insertable = false, updatable = false)
	public long getConsumerServiceId() {
		return this.mConsumerServiceId;
	}

	public void setConsumerServiceId(long consumerServiceId) {
		this.mConsumerServiceId = consumerServiceId;
	}
	
    /**
     * Zeroes the owner service ID and sets both user strings to empty. The ID, the dates, the
     * version link and the schema set are left as they are.
     */
    void clear() {
    	mConsumerServiceId = 0;
    	mCreatedBy = "";
    	mUpdatedBy = "";    	
    }
    
    
}
