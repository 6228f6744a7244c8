/*
 * Maps a row of DMS_CONSUMER_SERVICE_VER, tying a consumer service to one service version and
 * holding audit columns and an active flag. The service version is a lazily loaded many-to-one
 * through PRD_SERVICE_VER_ID. Schema rows and license rows each point back to this entity through
 * their own DMS_CONSUMER_SERVICE_VER_ID column and are fetched lazily as sets. Annotations on the
 * getters give property access. No constructor is declared, so a new instance starts with zero
 * ids, null dates and strings, and empty child sets.
 */
package com.solnovan.entity.commonservice;

import com.solnovan.entity.common.ServiceVersionDetail;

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
@Table(name = "DMS_CONSUMER_SERVICE_VER")
public class ConsumerServiceVerDetail implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Primary key with no generator declared, so it must be assigned before persisting.
     */
    private long mConsumerServiceVerId;
    private long mConsumerServiceId;
    private Date mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date mUpdatedDate;
    private char mActive;
    
    private ServiceVersionDetail mServiceVer;
    
    /**
     * Both child sets start empty, so the getters return a usable set on a new instance. Each set
     * reads a different child table, and both tables use the same foreign-key column name.
     */
    private Set<ConsumerServiceVerSchemaDetail> mConsumerServiceVerSchemas = new HashSet<ConsumerServiceVerSchemaDetail>(0);
    private Set<ConsumerServiceVerLicenseDetail> mConsumerServiceVerLicenses = new HashSet<ConsumerServiceVerLicenseDetail>(0);

    
    @Id
    @Column(name = "DMS_CONSUMER_SERVICE_VER_ID", unique = true, nullable = false)
    public long getConsumerServiceVerId()
    {
        return this.mConsumerServiceVerId;
    }

    public void setConsumerServiceVerId(long consumerServiceVerId)
    {
        this.mConsumerServiceVerId = consumerServiceVerId;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED_DATE")
    public Date getCreatedDate()
    {
        return this.mCreatedDate;
    }

    public void setCreatedDate(Date createdDate)
    {
        this.mCreatedDate = createdDate;
    }

    @Column(name = "CREATED_BY")
    public String getCreatedBy()
    {
        return this.mCreatedBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.mCreatedBy = createdBy;
    }

    @Column(name = "UPDATED_BY")
    public String getUpdatedBy()
    {
        return this.mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy)
    {
        this.mUpdatedBy = updatedBy;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATED_DATE")
    public Date getUpdatedDate()
    {
        return this.mUpdatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.mUpdatedDate = updatedDate;
    }

    @Column(name = "ACTIVE")
    public char getActive()
    {
        return this.mActive;
    }

    public void setActive(char active)
    {
        this.mActive = active;
    }

    /**
     * Unidirectional one-to-many: the join column lives in DMS_CONSUMER_SERVICE_VER_SCHEMA and
     * holds this entity's id. The set loads on first access, which needs an open persistence
     * context.
     */
    @OneToMany(fetch=FetchType.LAZY)
    @JoinColumn(name = "DMS_CONSUMER_SERVICE_VER_ID")
    public Set<ConsumerServiceVerSchemaDetail> getConsumerServiceVerSchemas()
    {
        return mConsumerServiceVerSchemas;
    }

    public void setConsumerServiceVerSchemas(Set<ConsumerServiceVerSchemaDetail> consumerServiceVerSchemas)
    {
        mConsumerServiceVerSchemas = consumerServiceVerSchemas;
    }

    /**
     * Same pattern as the schema set, but here the foreign key lives in
     * DMS_CONSUMER_SERVICE_VER_LICENSE.
     */
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "DMS_CONSUMER_SERVICE_VER_ID")
    public Set<ConsumerServiceVerLicenseDetail> getConsumerServiceVerLicenses()
    {
        return this.mConsumerServiceVerLicenses;
    }

    public void setConsumerServiceVerLicenses(Set<ConsumerServiceVerLicenseDetail> consumerServiceVerLicenses)
    {
        this.mConsumerServiceVerLicenses = consumerServiceVerLicenses;
    }

    /**
     * Lazy many-to-one: PRD_SERVICE_VER_ID in this table holds the service version's key, and this
     * association is what writes that column. Reading fields of the returned object loads it,
     * which needs an open persistence context.
     */
    @ManyToOne(fetch=FetchType.LAZY )
    @JoinColumn(name = "PRD_SERVICE_VER_ID")
    public ServiceVersionDetail getServiceVer()
    {
        return this.mServiceVer;
    }

    public void setServiceVer(ServiceVersionDetail serviceVer)
    {
        this.mServiceVer = serviceVer;
    }
    
    /**
     * Insertable and updatable are both false, so the provider fills this from the row on load but
     * leaves it out of inserts and updates. A value set here never reaches the database.
     */
    @Column(name="DMS_CONSUMER_SERVICE_ID",insertable = false, updatable = false)
    public long getConsumerServiceId()
    {
        return mConsumerServiceId;
    }

    public void setConsumerServiceId(long consumerServiceId)
    {
        mConsumerServiceId = consumerServiceId;
    }

    void clear()
    {
        this.mConsumerServiceId = 0;
        this.mCreatedBy = "";
        this.mUpdatedBy = "";
    }
}
