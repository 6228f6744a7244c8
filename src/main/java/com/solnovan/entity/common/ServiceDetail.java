/*
 * Maps one PRD_SERVICE row as a JPA entity whose state is read and written through its getters and
 * setters, because @Id sits on getServiceId rather than on a field. Scalar columns are plain
 * get/set pairs. getServiceVersionDetailSet links to the ServiceVersionDetail rows that carry this
 * service's key in their PRD_SERVICE_ID column. The constructor runs clear(), so a new instance
 * starts with empty strings, null dates, zero ids and a space for the active flag instead of Java
 * defaults.
 */
package com.solnovan.entity.common;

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
 * Prd_Service entity.
 */
@Entity
@Table(name = "PRD_SERVICE")
public class ServiceDetail implements Serializable
{

    // Fields    

    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key. An unsaved instance holds 0, and since no generator is declared the caller must
     * assign it before persisting.
     */
    private long mServiceId;
    private String mServiceName;
    private String mServiceDesc;
    private String mServiceStatus;
    private Date   mReleaseDate;
    /**
     * A plain number column, not a mapped relationship, so nothing here ties it to a member of the
     * version set.
     */
    private long   mCurrentVersionId;
    private Date   mStartDate;
    private Date   mEndDate;
    private Date   mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date   mUpdatedDate;
    private String mRequestFilePath;
    private String mResponseFilePath;
    /**
     * Single-character ACTIVE flag; clear() sets it to a space.
     */
    private char   mActive;
    
    /**
     * Starts empty so a freshly built instance never returns null from the getter.
     * ServiceVersionDetail does not override equals or hashCode, so members are told apart by
     * identity.
     */
    private Set<ServiceVersionDetail> mServiceVersionDetailSet = new HashSet<ServiceVersionDetail>( 0 );

    // Constructors

    /**
     * default constructor
     */
    public ServiceDetail()
    {
        clear();
    }

    /**
     * Resets every scalar field to the constructor's defaults but leaves the version set alone, so
     * a reused instance keeps its earlier versions.
     */
    public void clear()
    {
        mServiceId = 0;
        mServiceName = "";
        mServiceDesc = "";
        mServiceStatus = "";
        mReleaseDate = null;
        mCurrentVersionId = 0;
        mStartDate = null;
        mEndDate = null;
        mRequestFilePath = "";
        mResponseFilePath = "";
        mCreatedDate = null;
        mCreatedBy = "";
        mUpdatedBy = "";
        mUpdatedDate = null;
        mActive = ' ';
    }
    
    // Property accessors
    @Id
    @Column( name = "PRD_SERVICE_ID",  unique = true, nullable = false )
    public long getServiceId()
    {
        return this.mServiceId;
    }

    public void setServiceId( long serviceId )
    {
        this.mServiceId = serviceId;
    }

    @Column( name = "PRD_SERVICE_NAME" )
    public String getServiceName()
    {
        return this.mServiceName;
    }

    public void setServiceName( String serviceName )
    {
        this.mServiceName = serviceName;
    }

    /**
     * The property is named prdServiceDesc although the field is mServiceDesc. Under property
     * access the getter and setter names define the property, so JPQL must use prdServiceDesc, and
     * renaming only one of the pair breaks the mapping.
     */
    @Column( name = "PRD_SERVICE_DESC" )
    public String getPrdServiceDesc()
    {
        return this.mServiceDesc;
    }

    public void setPrdServiceDesc( String prdServiceDesc )
    {
        this.mServiceDesc = prdServiceDesc;
    }

    @Column( name = "SERVICE_STATUS" )
    public String getServiceStatus()
    {
        return this.mServiceStatus;
    }

    public void setServiceStatus( String serviceStatus )
    {
        this.mServiceStatus = serviceStatus;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date, as do the other Date columns here.
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "RELEASE_DATE" )
    public Date getReleaseDate()
    {
        return this.mReleaseDate;
    }

    public void setReleaseDate( Date releaseDate )
    {
        this.mReleaseDate = releaseDate;
    }

    @Column( name = "CURRENT_VERSION_ID" )
    public long getCurrentVersionId()
    {
        return this.mCurrentVersionId;
    }

    public void setCurrentVersionId( long currentVersionId )
    {
        this.mCurrentVersionId = currentVersionId;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "START_DATE" )
    public Date getStartDate()
    {
        return this.mStartDate;
    }

    public void setStartDate( Date startDate )
    {
        this.mStartDate = startDate;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "END_DATE" )
    public Date getEndDate()
    {
        return this.mEndDate;
    }

    public void setEndDate( Date endDate )
    {
        this.mEndDate = endDate;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "CREATED_DATE" )
    public Date getCreatedDate()
    {
        return this.mCreatedDate;
    }

    public void setCreatedDate( Date createdDate )
    {
        this.mCreatedDate = createdDate;
    }

    @Column( name = "CREATED_BY" )
    public String getCreatedBy()
    {
        return this.mCreatedBy;
    }

    public void setCreatedBy( String createdBy )
    {
        this.mCreatedBy = createdBy;
    }

    @Column( name = "UPDATED_BY" )
    public String getUpdatedBy()
    {
        return this.mUpdatedBy;
    }

    public void setUpdatedBy( String updatedBy )
    {
        this.mUpdatedBy = updatedBy;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "UPDATED_DATE" )
    public Date getUpdatedDate()
    {
        return this.mUpdatedDate;
    }

    public void setUpdatedDate( Date updatedDate )
    {
        this.mUpdatedDate = updatedDate;
    }

    @Column( name = "ACTIVE" )
    public char getActive()
    {
        return this.mActive;
    }

    public void setActive( char active )
    {
        this.mActive = active;
    }
    
    /**
     * Unidirectional one-to-many: the PRD_SERVICE_ID join column lives in PRD_SERVICE_VER and is
     * written from this side, which is why ServiceVersionDetail maps it read-only. LAZY defers
     * loading the rows until first access, so touch the set while the persistence context is open.
     */
    @OneToMany( fetch =  FetchType.LAZY )
    @JoinColumn( name = "PRD_SERVICE_ID" )
    public Set<ServiceVersionDetail> getServiceVersionDetailSet()
    {
        return this.mServiceVersionDetailSet;
    }

    /**
     * Replaces the whole collection reference; passing null makes the getter return null.
     */
    public void setServiceVersionDetailSet( Set<ServiceVersionDetail> serviceVersionDetailSet )
    {
        this.mServiceVersionDetailSet = serviceVersionDetailSet;
    }
    
    @Column( name = "REQUEST_FILE_PATH" )
    public String getRequestFilePath()
    {
        return mRequestFilePath;
    }

    public void setRequestFilePath( String requestFilePath )
    {
        this.mRequestFilePath = requestFilePath;
    }
    
    @Column( name = "RESPONSE_FILE_PATH" )
    public String getResponseFilePath()
    {
        return mResponseFilePath;
    }

    public void setResponseFilePath( String responseFilePath )
    {
        this.mResponseFilePath = responseFilePath;
    }
    
}
