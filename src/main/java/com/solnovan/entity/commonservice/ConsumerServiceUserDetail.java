/*
 * Maps a row of DMS_CONSUMER_SERVICE_USER, linking a consumer service to a user and carrying audit
 * columns and an active flag. The scalar consumer, service and user ids are read-only mirrors of
 * their columns. The user link itself is written through a lazily loaded many-to-one association
 * that joins on two columns. The entity also exposes, lazily, the authentication log rows whose
 * DMS_CONSUMER_SERVICE_USER_ID points back at it. Annotations on the getters give property access,
 * and the constructor calls clear() to give the scalar fields defined starting values.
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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DMS_CONSUMER_SERVICE_USER")
public class ConsumerServiceUserDetail implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. No generator is declared, so the value must be assigned before persisting.
     */
    private long mConsumerServiceUserId;
    private long mConsumerServiceId;
    private long mConsumerId;
    private String mUserId;
    private Date mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date mUpdatedDate;
    private char mActive;
    
    /**
     * Starts as an empty set, so a new instance returns a usable set from the getter instead of
     * null. When an entity is loaded, the provider may supply its own lazy collection through the
     * setter.
     */
    private Set<AuthenticationRequestResponseLogDetail> mAuthenticationLogs = new HashSet<AuthenticationRequestResponseLogDetail>(0);

    private UserDetail mUser;

    public ConsumerServiceUserDetail()
    {
        this.clear();
    }

    @Id
    @Column(name = "DMS_CONSUMER_SERVICE_USER_ID",unique=true)
    public long getConsumerServiceUserId()
    {
        return this.mConsumerServiceUserId;
    }

    public void setConsumerServiceUserId(long consumerServiceUserId)
    {
        this.mConsumerServiceUserId = consumerServiceUserId;
    }

    /**
     * Marked non-insertable and non-updatable, so a value set through the setter is never written.
     * The field is only filled when the row is read.
     */
    @Column(name="DMS_CONSUMER_SERVICE_ID", insertable = false, updatable = false)
    public long getConsumerServiceId()
    {
        return this.mConsumerServiceId;
    }

    public void setConsumerServiceId(long consumerServiceId)
    {
        this.mConsumerServiceId = consumerServiceId;
    }

    /**
     * Same column as the first join column of getUser(). That association is what writes the
     * column, so setting this copy alone changes nothing in the database.
     */
    @Column(name="DMS_CONSUMER_ID", insertable = false, updatable = false)
    public long getConsumerId()
    {
        return this.mConsumerId;
    }

    public void setConsumerId(long consumerId)
    {
        this.mConsumerId = consumerId;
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

    /**
     * Read-only mirror of the second join column of getUser(). To change the stored user, pass a
     * different UserDetail to setUser rather than changing this value.
     */
    @Column(name="DMS_USER_ID", insertable = false, updatable = false)
    public String getUserId()
    {
        return mUserId;
    }

    public void setUserId(String userId)
    {
        mUserId = userId;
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
     * Unidirectional one-to-many: the foreign key DMS_CONSUMER_SERVICE_USER_ID lives in the log
     * table. The set loads on first access, which needs an open persistence context.
     */
    @OneToMany(fetch=FetchType.LAZY)
    @JoinColumn(name = "DMS_CONSUMER_SERVICE_USER_ID")
    public Set<AuthenticationRequestResponseLogDetail> getAuthenticationLogs()
    {
        return this.mAuthenticationLogs;
    }

    public void setAuthenticationLogs(Set<AuthenticationRequestResponseLogDetail> authenticationLogs)
    {
        this.mAuthenticationLogs = authenticationLogs;
    }
    
    /**
     * Composite join: DMS_CONSUMER_ID matches the user's DMS_USER_OWNER_ID and DMS_USER_ID matches
     * its USER_ID. Only both columns together identify one UserDetail row.
     */
    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "DMS_CONSUMER_ID", referencedColumnName="DMS_USER_OWNER_ID"),
        @JoinColumn(name = "DMS_USER_ID", referencedColumnName="USER_ID") 
        })
    public UserDetail getUser()
    {
        return this.mUser;
    }

    public void setUser(UserDetail user)
    {
        this.mUser = user;
    }

    /**
     * Called from the constructor. It zeroes the consumer and service ids and sets user id,
     * created-by and updated-by to empty strings. Dates, the active flag and both associations are
     * left as they are.
     */
    void clear()
    {
        this.mConsumerId = 0;
        this.mConsumerServiceId = 0;
        this.mCreatedBy = "";
        this.mUserId = "";
        this.mCreatedBy = "";
        this.mUpdatedBy = "";
    }
}
