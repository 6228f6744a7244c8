/*
 * Maps one PRD_SERVICE_VER row through property access, since @Id is on getServiceVersionId. It
 * repeats ServiceDetail's descriptive and audit columns and adds VERSION_NUMBER. Its
 * PRD_SERVICE_ID column is written by the join column declared on ServiceDetail rather than by
 * this entity. There is no explicit constructor, so fields hold Java defaults until clear() is
 * called.
 */
package com.solnovan.entity.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PRD_SERVICE_VER")
public class ServiceVersionDetail implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Primary key assigned by the caller; no generator is declared.
     */
    private long  mServiceVersionId;
    private String mServiceName;
    private String mServiceDesc;
    private String mServiceStatus;
    /**
     * Stored on its own, not derived from ServiceDetail's current version id; nothing here keeps
     * the two in step.
     */
    private long  mVersionNumber;
    /**
     * Like the other Date properties, mapped as TIMESTAMP, so the time of day is kept.
     */
    private Date  mReleaseDate;
    private Date  mStartDate;
    private Date  mEndDate;
    private Date  mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date  mUpdatedDate;
    /**
     * Mirrors the key of the owning PRD_SERVICE row and is read-only for this entity.
     */
    private long  mServiceId;
    /**
     * Until clear() runs this holds the char default of zero, not the space clear() uses.
     */
    private char  mActive;

    /**
     * Gives the same defaults as ServiceDetail.clear(): zero ids and version number, empty
     * strings, null dates and a space for active. Call it after construction to get these instead
     * of nulls.
     */
    public void clear()
    {
        mServiceVersionId = 0;
        mServiceId = 0;
        mServiceName = "";
        mServiceDesc = "";
        mServiceStatus = "";
        mVersionNumber = 0;
        mReleaseDate = null;
        mStartDate = null;
        mEndDate = null;
        mCreatedDate = null;
        mCreatedBy = "";
        mUpdatedBy = "";
        mUpdatedDate = null;
        mActive = ' ';
    }

    /**
     * returns Versionid of the service
     * 
     * @return ServiceVersionId
     */
    @Id
    @Column( name = "PRD_SERVICE_VER_ID", unique = true, nullable = false )
    public long getServiceVersionId()
    {
        return this.mServiceVersionId;
    }

    public void setServiceVersionId( long ServiceVersionId )
    {
        this.mServiceVersionId = ServiceVersionId;
    }

    /**
     * returns ServiceName of product
     * 
     * @return ServiceName
     */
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
     * returns ServiceDescription of product
     * 
     * @return ServiceDesc
     */
    @Column( name = "PRD_SERVICE_DESC" )
    public String getServiceDesc()
    {
        return this.mServiceDesc;
    }

    public void setServiceDesc( String serviceDesc )
    {
        this.mServiceDesc = serviceDesc;
    }

    /**
     * returns ServiceStatus of product
     * 
     * @return ServiceStatus
     */
    @Column( name = "SERVICE_STATUS" )
    public String getServiceStatus()
    {
        return this.mServiceStatus;
    }

    public void setServiceStatus( String ServiceStatus )
    {
        this.mServiceStatus = ServiceStatus;
    }

    /**
     * returns versionnumber of the Service
     * 
     * @return VersionNumber
     */
    @Column( name = "VERSION_NUMBER" )
    public long getVersionNumber()
    {
        return this.mVersionNumber;
    }

    public void setVersionNumber( long VersionNumber )
    {
        this.mVersionNumber = VersionNumber;
    }

    /**
     * returns releasedate of the Service
     * 
     * @return ReleaseDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "RELEASE_DATE" )
    public Date getReleaseDate()
    {
        return this.mReleaseDate;
    }

    public void setReleaseDate( Date ReleaseDate )
    {
        this.mReleaseDate = ReleaseDate;
    }

    /**
     * returns Start Date of the Service
     * 
     * @return StartDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "START_DATE" )
    public Date getStartDate()
    {
        return this.mStartDate;
    }

    public void setStartDate( Date StartDate )
    {
        this.mStartDate = StartDate;
    }

    /**
     * returns Enddate of the Service
     * 
     * @return EndDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "END_DATE" )
    public Date getEndDate()
    {
        return this.mEndDate;
    }

    public void setEndDate( Date EndDate )
    {
        this.mEndDate = EndDate;
    }

    /**
     * returns CreatedDate
     * 
     * @return CreatedDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "CREATED_DATE" )
    public Date getCreatedDate()
    {
        return this.mCreatedDate;
    }

    public void setCreatedDate( Date CreatedDate )
    {
        this.mCreatedDate = CreatedDate;
    }

    /**
     * returns createdby of the service
     * 
     * @return CreatedBy
     */
    @Column( name = "CREATED_BY" )
    public String getCreatedBy()
    {
        return this.mCreatedBy;
    }

    public void setCreatedBy( String CreatedBy )
    {
        this.mCreatedBy = CreatedBy;
    }

    /**
     * returns UpdatedBy
     * 
     * @return UpdatedBy
     */
    @Column( name = "UPDATED_BY" )
    public String getUpdatedBy()
    {
        return this.mUpdatedBy;
    }

    public void setUpdatedBy( String UpdatedBy )
    {
        this.mUpdatedBy = UpdatedBy;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "UPDATED_DATE" )
    public Date getUpdatedDate()
    {
        return this.mUpdatedDate;
    }

    public void setUpdatedDate( Date UpdatedDate )
    {
        this.mUpdatedDate = UpdatedDate;
    }

    @Column( name = "ACTIVE" )
    public char getActive()
    {
        return this.mActive;
    }

    public void setActive( char Active )
    {
        this.mActive = Active;
    }

    /**
     * insertable and updatable false make inserts and updates skip this column, leaving it to
     * ServiceDetail's join column. A loaded row still reads back the stored key, while an unsaved
     * instance returns whatever setServiceId or clear() left.
     */
    @Column( name = "PRD_SERVICE_ID", insertable = false, updatable = false )
    public long getServiceId()
    {

        return mServiceId;

    }

    /**
     * Changes only the in-memory value; to link a version to a service, add it to that
     * ServiceDetail's version set.
     */
    public void setServiceId( long serviceId )
    {
        this.mServiceId = serviceId;
    }

}
