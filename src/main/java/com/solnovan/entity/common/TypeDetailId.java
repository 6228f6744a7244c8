package com.solnovan.entity.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Data object to hold the type detail Id
 *
 */
@Embeddable
public class TypeDetailId implements Serializable
{

    /**
     * Only the three values together identify a row, so changing any of them on a persisted entity
     * points it at a different row.
     */
    private String mType;
    private String mObjectType;
    private long   mOwnerId;

    /**
     * Default Constructor
     */
    public TypeDetailId()
    {
        // Starts with empty strings and owner 0, so a new key has no null parts.
        clear();
    }

    /**
     * @return the Type
     */
    @Column( name = "DMS_TYPE" )
    public String getType()
    {
        return mType;
    }

    /**
     * Set Type
     * 
     * @param the Type to set
     */
    public void setType( String type )
    {
        this.mType = type;
    }

    /**
     * @return the ObjectType
     */
    @Column( name = "DMS_OBJECT_TYPE" )
    public String getObjectType()
    {
        return mObjectType;
    }

    /**
     * Set ObjectType
     * 
     * @param the ObjectType to set
     */
    public void setObjectType( String objectType )
    {
        this.mObjectType = objectType;
    }

    /**
     * @return the OwnerId
     */
    @Column( name = "DMS_OWNER_ID" )
    public long getOwnerId()
    {
        return mOwnerId;
    }

    /**
     * Set OwnerId
     * 
     * @param the OwnerId to set
     */
    public void setOwnerId( long ownerId )
    {
        this.mOwnerId = ownerId;
    }

    /**
     * Clear the TypeDetailId object
     */
    public void clear()
    {
        mType = "";
        mObjectType = "";
        mOwnerId = 0;
    }

    /**
     * Keys are equal when type, object type and owner are equal.
     */
    @Override
    public boolean equals( Object object )
    {
        if ( !( object instanceof TypeDetailId ) )
        {
            return false;
        }
        TypeDetailId other = (TypeDetailId) object;
        return Objects.equals( mType, other.mType ) && Objects.equals( mObjectType, other.mObjectType )
            && mOwnerId == other.mOwnerId;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( mType, mObjectType, mOwnerId );
    }
}
