/*
 * Maps a row of DMS_CONSUMER_SERVICE_VER_LICENSE, the license held by one consumer service
 * version. It records who requested and approved the license, its type and id, its validity
 * window, transaction and storage allowances, a key and a billing flag, plus audit columns. The
 * license definition it draws on is a lazily loaded many-to-one through
 * PRD_SERVICE_VER_LICENSE_ID. The row is reached from ConsumerServiceVerDetail, whose license set
 * joins on this table's DMS_CONSUMER_SERVICE_VER_ID column. Annotations on the getters give
 * property access, and the constructor calls clear() so that string and counter fields start from
 * defined values.
 */
package com.solnovan.entity.commonservice;

import com.solnovan.entity.common.ServiceVerLicenseDetail;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DMS_CONSUMER_SERVICE_VER_LICENSE")
public class ConsumerServiceVerLicenseDetail implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Primary key. No generator is declared, so callers assign it before persisting.
     */
    private long mConsumerServiceVerLicenseId;
    private ServiceVerLicenseDetail mServiceVerLicense;
    private String mLicenseRequester;
    private String mLicenseApprover;
    private long mLicenseTypeId;
    private long mLicenseId;
    private Date mLicenseRequestedDate;
    private Date mLicenseApprovedDate;
    /**
     * Held as a short, so the value ranges from -32768 to 32767. It defaults to 0, because clear()
     * does not set it.
     */
    private short mDurationDates; // Type short
    /**
     * Both counters start at zero from clear(). No code in this class compares the used count with
     * the total.
     */
    private long mTotalTransactions;
    private long mTransactionsUsed;
    private long mStorageSpace;
    private Date mEffectiveStartDate;
    private Date mEffectiveEndDate;
    private String mLicenseKey;
    private char mIsBillable;
    private Date mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date mUpdatedDate;
    private char mActive;

    public ConsumerServiceVerLicenseDetail()
    {
        this.clear();
    }

    @Id
    @Column(name="DMS_CONSUMER_SERVICE_VER_LICENSE_ID", unique=true, nullable = false)
    public long getConsumerServiceVerLicenseId()
    {
        return this.mConsumerServiceVerLicenseId;
    }

    public void setConsumerServiceVerLicenseId(long consumerServiceVerLicenseId)
    {
        this.mConsumerServiceVerLicenseId = consumerServiceVerLicenseId;
    }

    /**
     * Lazy many-to-one to the license definition. PRD_SERVICE_VER_LICENSE_ID holds that
     * definition's key and is written through this association.
     */
    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "PRD_SERVICE_VER_LICENSE_ID")
    public ServiceVerLicenseDetail getServiceVerLicense()
    {
        return this.mServiceVerLicense;
    }

    public void setServiceVerLicense(ServiceVerLicenseDetail serviceVerLicense)
    {
        this.mServiceVerLicense = serviceVerLicense;
    }
    
    @Column(name="LICENSE_REQUESTER")
    public String getLicenseRequester()
    {
        return this.mLicenseRequester;
    }

    public void setLicenseRequester(String licenseRequester)
    {
        this.mLicenseRequester = licenseRequester;
    }

    @Column(name = "LICENSE_APPROVER")
    public String getLicenseApprover()
    {
        return this.mLicenseApprover;
    }

    public void setLicenseApprover(String licenseApprover)
    {
        this.mLicenseApprover = licenseApprover;
    }

    /**
     * The getter boxes the primitive field into a Long, so it never returns null. It reads 0 until
     * a value is set.
     */
    @Column(name= "PRD_LICENSE_TYPE_ID")
    public Long getLicenseTypeId()
    {
        return this.mLicenseTypeId;
    }

    public void setLicenseTypeId(long licenseTypeId)
    {
        this.mLicenseTypeId = licenseTypeId;
    }

    /**
     * Boxed from a primitive like the license type id, so it is never null and reads 0 until a
     * value is set.
     */
    @Column(name= "PRD_LICENSE_ID")
    public Long getLicenseId()
    {
        return this.mLicenseId;
    }

    public void setLicenseId(long licenseId)
    {
        this.mLicenseId = licenseId;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LICENSE_REQUESTED_DATE")
    public Date getLicenseRequestedDate()
    {
        return this.mLicenseRequestedDate;
    }

    public void setLicenseRequestedDate(Date licenseRequestedDate)
    {
        this.mLicenseRequestedDate = licenseRequestedDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LICENSE_APPROVED_DATE")
    public Date getLicenseApprovedDate()
    {
        return this.mLicenseApprovedDate;
    }

    public void setLicenseApprovedDate(Date licenseApprovedDate)
    {
        this.mLicenseApprovedDate = licenseApprovedDate;
    }

    @Column(name = "DURATION_DATES")
    public short getDurationDates()
    {
        return this.mDurationDates;
    }

    public void setDurationDates(short durationDates)
    {
        this.mDurationDates = durationDates;
    }

    @Column(name = "TOTAL_TRANSACTIONS")
    public long getTotalTransactions()
    {
        return this.mTotalTransactions;
    }

    public void setTotalTransactions(long totalTransactions)
    {
        this.mTotalTransactions = totalTransactions;
    }

    @Column(name = "TRANSACTIONS_USED")
    public long getTransactionsUsed()
    {
        return this.mTransactionsUsed;
    }

    public void setTransactionsUsed(long transactionsUsed)
    {
        this.mTransactionsUsed = transactionsUsed;
    }

    /**
     * Also returned boxed from a primitive, so it is 0 rather than null when no storage value has
     * been given. clear() sets it to zero.
     */
    @Column(name = "STORAGE_SPACE")
    public Long getStorageSpace()
    {
        return this.mStorageSpace;
    }

    public void setStorageSpace(long storageSpace)
    {
        this.mStorageSpace = storageSpace;
    }

    /**
     * Start and end are stored as separate timestamps. No code in this class relates one to the
     * other or to the duration.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EFFECTIVE_START_DATE")
    public Date getEffectiveStartDate()
    {
        return this.mEffectiveStartDate;
    }

    public void setEffectiveStartDate(Date effectiveStartDate)
    {
        this.mEffectiveStartDate = effectiveStartDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EFFECTIVE_END_DATE")
    public Date getEffectiveEndDate()
    {
        return this.mEffectiveEndDate;
    }

    public void setEffectiveEndDate(Date effectiveEndDate)
    {
        this.mEffectiveEndDate = effectiveEndDate;
    }

    @Column(name = "LICENSE_KEY")
    public String getLicenseKey()
    {
        return this.mLicenseKey;
    }

    public void setLicenseKey(String licenseKey)
    {
        this.mLicenseKey = licenseKey;
    }

    @Column(name = "IS_BILLABLE")
    public char getIsBillable()
    {
        return this.mIsBillable;
    }

    public void setIsBillable(char isBillable)
    {
        this.mIsBillable = isBillable;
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

    @Column(name="ACTIVE")
    public char getActive()
    {
        return this.mActive;
    }

    public void setActive(char active)
    {
        this.mActive = active;
    }

    /**
     * Runs from the constructor. It sets the created-by, updated-by, key, approver and requester
     * strings to empty and zeroes both transaction counters and the storage space. Ids, dates, the
     * duration, both flags and the association keep their Java defaults.
     */
    void clear()
    {
        this.mCreatedBy = "";
        this.mLicenseKey = "";
        this.mUpdatedBy = "";
        this.mLicenseApprover = "";
        this.mTransactionsUsed = 0;
        this.mTotalTransactions = 0;
        this.mLicenseApprover = "";
        this.mLicenseRequester = "";
        this.mStorageSpace = 0;
    }
}
