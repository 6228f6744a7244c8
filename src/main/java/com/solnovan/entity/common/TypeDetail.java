package com.solnovan.entity.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Data object to hold the type details
 *
 */
@Entity
@Table( name = "DMS_TYPE" )
public class TypeDetail implements Serializable
{
    /**
     * Composite key: the DMS_TYPE, DMS_OBJECT_TYPE and DMS_OWNER_ID columns of this object
     * together identify one row.
     */
    private TypeDetailId mTypeDetailId;
    private String mTypeDescription;
    private String mDataSource;
    private String mLanguageCode;
    private char mActive;
    private Date mCreatedDate;
    private String mCreatedBy;
    private String mUpdatedBy;
    private Date mUpdatedDate;

    public TypeDetail()
    {
        // Calls clear() so a new instance never has a null key.
        clear();
    }

    /**
     * @return the TypeDetailId
     */
    @Id
    public TypeDetailId getTypeDetailId()
    {
        // Returns the live key object, not a copy, so changing its values changes the identity of
        // this entity.
        return mTypeDetailId;
    }

    /**
     * @param the TypeDetailId to set
     */
    public void setTypeDetailId( TypeDetailId typeDetailId )
    {
        // Stored as given; a null key leaves the entity without an identity until a key is set.
        this.mTypeDetailId = typeDetailId;
    }

    /**
     * @return the TypeDescription
     */
    @Column( name = "TYPE_DESC" )
    public String getTypeDescription()
    {
        return mTypeDescription;
    }

    /**
     * Set TypeDescription
     * 
     * @param the TypeDescription to set
     */
    public void setTypeDescription( String typeDescription )
    {
        this.mTypeDescription = typeDescription;
    }

    /**
     * @return the DataSource
     */
    @Column( name = "DATA_SOURCE" )
    public String getDataSource()
    {
        return mDataSource;
    }

    /**
     * Set DataSource
     * 
     * @param the DataSource to set
     */
    public void setDataSource( String dataSource )
    {
        this.mDataSource = dataSource;
    }

    /**
     * @return the LanguageCode
     */
    @Column( name = "LANGUAGE_CODE" )
    public String getLanguageCode()
    {
        return mLanguageCode;
    }

    /**
     * Set LanguageCode
     * 
     * @param the LanguageCode to set
     */
    public void setLanguageCode( String languageCode )
    {
        this.mLanguageCode = languageCode;
    }

    /**
     * @return the Active
     */
    @Column( name = "ACTIVE" )
    public char getActive()
    {
        // A primitive char cannot hold null, so ACTIVE must hold a value when a row is loaded.
        return mActive;
    }

    /**
     * Set Active
     * 
     * @param the Active to set
     */
    public void setActive( char active )
    {
        this.mActive = active;
    }

    /**
     * @return the CreatedDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "CREATED_DATE" )
    public Date getCreatedDate()
    {
        return mCreatedDate;
    }

    /**
     * Set CreatedDate
     * 
     * @param the createdDate to set
     */
    public void setCreatedDate( Date createdDate )
    {
        this.mCreatedDate = createdDate;
    }

    /**
     * @return the createdBy
     */
    @Column( name = "CREATED_BY" )
    public String getCreatedBy()
    {
        return mCreatedBy;
    }

    /**
     * Set createdBy
     * 
     * @param the CreatedBy
     */
    public void setCreatedBy( String createdBy )
    {
        this.mCreatedBy = createdBy;
    }

    /**
     * @return the UpdatedBy
     */
    @Column( name = "UPDATED_BY" )
    public String getUpdatedBy()
    {
        return mUpdatedBy;
    }

    /**
     * Set UpdatedBy
     * 
     * @param the UpdatedBy to set
     */
    public void setUpdatedBy( String updatedBy )
    {
        this.mUpdatedBy = updatedBy;
    }

    /**
     * @return the UpdatedDate
     */
    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "UPDATED_DATE" )
    public Date getUpdatedDate()
    {
        return mUpdatedDate;
    }

    /**
     * Set UpdatedDate
     * 
     * @param the UpdatedDate to set
     */
    public void setUpdatedDate( Date updatedDate )
    {
        this.mUpdatedDate = updatedDate;
    }

    /**
     * clear the TypeDetail object
     */
    public void clear()
    {
        // Builds a fresh key instead of clearing the old one, so a TypeDetailId obtained earlier
        // keeps its values after a reset.
        mTypeDetailId = new TypeDetailId();
        mTypeDescription = "";
        mDataSource = "";
        mLanguageCode = "";
        mActive = ' ';
        mCreatedDate = null;
        mCreatedBy = "";
        mUpdatedBy = "";
        mUpdatedDate = null;
    }
}
