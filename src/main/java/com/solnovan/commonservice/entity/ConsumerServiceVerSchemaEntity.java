/*
 * Maps a row of CNF_OWNER_SERVICE_VER_SCHEMA. A row holds a service name and description, a
 * validation schema type, input and output schema text, and request and response schema paths,
 * plus audit columns and an active flag. The link to the parent version is not mapped here:
 * ConsumerServiceVerEntity writes CNF_OWNER_SERVICE_VER_ID through its own collection, so a schema
 * row is tied to a version by being added to that set. There is no constructor, so every String
 * field starts null.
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
@Table(name = "CNF_OWNER_SERVICE_VER_SCHEMA")
public class ConsumerServiceVerSchemaEntity implements Serializable {    

	private static final long serialVersionUID = 1L;
	private long mConsumerServiceVerSchemaId;
	private String mServiceName;
	private String mServiceDesc;
	private String mValidationSchemaType;
	private String mInputSchema;
	private String mOutputSchema;
	private String mRequestSchemaPath;
	private String mResponseSchemaPath;
	private Date mCreatedDate;
    private String mCreatedBy;
	private String mUpdatedBy;
	private Date mUpdatedDate;
	private char mActive;

	/**
	 * No generator is declared, so the ID must be set before persisting. Precision and scale only
	 * shape generated DDL.
	 */
	@Id    
    @Column(name = "CNF_OWNER_SERVICE_VER_SCHEMA_ID", unique = true, nullable = false, precision = 10, scale = 0)
    public long getConsumerServiceVerSchemaId() {
        return this.mConsumerServiceVerSchemaId;
    }
    
    public void setConsumerServiceVerSchemaId(long consumerServiceVerSchemaId) {
        this.mConsumerServiceVerSchemaId = consumerServiceVerSchemaId;
    }
    
    
    @Column(name = "SERVICE_NAME")
    public String getServiceName() {
        return this.mServiceName;
    }
    
    public void setServiceName(String serviceName) {
        this.mServiceName = serviceName;
    }
    
    
    @Column(name = "SERVICE_DESC")
    public String getServiceDesc() {
        return this.mServiceDesc;
    }
    
    public void setServiceDesc(String serviceDesc) {
        this.mServiceDesc = serviceDesc;
    }
    
    
    /**
     * Stored as free text, and no value is checked here.
     */
    @Column(name = "VALIDATION_SCHEMA_TYPE")
    public String getValidationSchemaType() {
        return mValidationSchemaType;
    }

    public void setValidationSchemaType(String validationSchemaType) {
        this.mValidationSchemaType = validationSchemaType;
    }

    
    /**
     * No length is set, so JPA's default of 255 applies to generated columns. That caps the schema
     * text unless the real column is wider. The same applies to the output schema and both path
     * columns.
     */
    @Column(name = "INPUT_SCHEMA")
    public String getInputSchema() {
        return this.mInputSchema;
    }
    
    public void setInputSchema(String inputSchema) {
        this.mInputSchema = inputSchema;
    }
    
    
    @Column(name = "OUTPUT_SCHEMA")
    public String getOutputSchema() {
        return this.mOutputSchema;
    }
    
    public void setOutputSchema(String outputSchema) {
        this.mOutputSchema = outputSchema;
    }
    
	@Column(name = "REQUEST_SCHEMA_PATH")
	public String getRequestSchemaPath() {
		return mRequestSchemaPath;
	}
	
	public void setRequestSchemaPath(String requestSchemaPath) {
		this.mRequestSchemaPath = requestSchemaPath;
	}

	@Column(name = "RESPONSE_SCHEMA_PATH")
	public String getResponseSchemaPath() {
		return mResponseSchemaPath;
	}

	public void setResponseSchemaPath(String responseSchemaPath) {
		this.mResponseSchemaPath = responseSchemaPath;
	}

    /**
     * TIMESTAMP keeps both date and time. Unlike the IP entity, these audit columns declare no
     * nullable=false, so a null date passes the entity mapping and is left to the database to
     * accept or reject.
     */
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
	
}
