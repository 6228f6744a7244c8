/*
 * Maps one PRD_SERVICE_VER_LICENSE row through property access, since @Id is on the getter. It
 * holds a primary key, a service version id stored as a plain number, and audit fields, with no
 * relationship mapping. There is no constructor or clear(), so a new instance starts with null
 * strings and dates and a zero char for active.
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
@Table(name = "PRD_SERVICE_VER_LICENSE")
public class ServiceVerLicenseDetail implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the caller; with no generator declared, persisting the default 0 uses 0 as the
     * key.
     */
    private long  mServiceVerLicenseId;
    private long  mServiceVerId;
    private Date  mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date  mUpdatedDate;
    private char  mActive;

    @Id
    @Column( name = "PRD_SERVICE_VER_LICENSE_ID", unique = true, nullable = false )
    public long getServiceVerLicenseId()
    {
        return mServiceVerLicenseId;
    }

    public void setServiceVerLicenseId( long serviceVerLicenseId )
    {
        mServiceVerLicenseId=serviceVerLicenseId;
    }

    /**
     * nullable = false only shapes the column definition. As a primitive long the value is never
     * null and defaults to 0, and it is matched to PRD_SERVICE_VER rows by value alone.
     */
    @Column( name = "PRD_SERVICE_VER_ID", nullable = false )
    public long getServiceVerId()
    {
        return mServiceVerId;
    }

    public void setServiceVerId( long serviceVerId )
    {
        mServiceVerId=serviceVerId;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "CREATED_DATE" )
    public Date getCreatedDate()
    {
        return mCreatedDate;
    }

    public void setCreatedDate( Date createdDate )
    {
        mCreatedDate=createdDate;
    }

    @Column( name = "CREATED_BY" )
    public String getCreatedBy()
    {
        return mCreatedBy;
    }

    public void setCreatedBy( String createdBy )
    {
        mCreatedBy=createdBy;
    }

    @Column( name = "UPDATED_BY" )
    public String getUpdatedBy()
    {
        return mUpdatedBy;
    }

    public void setUpdatedBy( String updatedBy )
    {
        mUpdatedBy=updatedBy;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "UPDATED_DATE" )
    public Date getUpdatedDate()
    {
        return mUpdatedDate;
    }

    public void setUpdatedDate( Date updatedDate )
    {
        mUpdatedDate=updatedDate;
    }

    @Column( name = "ACTIVE" )
    public char getActive()
    {
        return mActive;
    }

    public void setActive( char active )
    {
        mActive = active;
    }
}
