/*
 * Maps one row of OBJECT_SEQUENCE_LOG, recording a sequence name with a value, block size, start
 * index, requester key and an optional request time. Unlike OBJECT_SEQUENCE, rows here are keyed
 * by a database-generated identity, so any number of rows may share the same name. Instances are
 * built through one of the constructors and then persisted, after which the identifier is filled
 * in.
 */
package com.solnovan.entity.sequence;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the OBJECT_SEQUENCE_LOG database table.
 * 
 */
@Entity
@Table( name = "OBJECT_SEQUENCE_LOG" )
public class ObjectSequenceLog implements Serializable {

	/**
	 * Boxed Long so that null can stand for an instance that has no database row yet.
	 */
	private Long	objectSequenceLogId;
	private String	name;
	private long	value;
	private int		blockSize;
	private long	startIndex;
	private String	requesterKey;
	private Date	requestedTime;

	public ObjectSequenceLog() {
	}

	/**
	 * Leaves requestedTime null, which is allowed because REQUESTED_TIME is the only column here
	 * not declared non-null.
	 */
	public ObjectSequenceLog(String pName, long pValue, int pBlockSize, long pStartIndex, String pRequesterKey) {
		this.name = pName;
		this.value = pValue;
		this.blockSize = pBlockSize;
		this.startIndex = pStartIndex;
		this.requesterKey = pRequesterKey;
	}
	
	public ObjectSequenceLog(String pName, long pValue, int pBlockSize, long pStartIndex, String pRequesterKey, Date pRequestedTime) {
		this.name = pName;
		this.value = pValue;
		this.blockSize = pBlockSize;
		this.startIndex = pStartIndex;
		this.requesterKey = pRequesterKey;
		this.requestedTime = pRequestedTime;
	}
	

	/**
	 * The IDENTITY strategy takes the key from the database on insert, so no caller should set it
	 * before saving.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.IDENTITY )
	@Column( name = "OBJECT_SEQUENCE_LOG_ID", unique = true, nullable = false )
	public Long getObjectSequenceLogId() {
		return this.objectSequenceLogId;
	}

	public void setObjectSequenceLogId(Long pObjectSequenceLogId) {
		this.objectSequenceLogId = pObjectSequenceLogId;
	}

	@Column( name = "NAME", nullable = false, length = 100 )
	public String getName() {
		return this.name;
	}

	public void setName(String pName) {
		this.name = pName;
	}

	@Column( name = "VALUE", nullable = false, precision = 10, scale = 0 )
	public long getValue() {
		return this.value;
	}

	public void setValue(long pValue) {
		this.value = pValue;
	}

	@Column( name = "BLOCK_SIZE", nullable = false, precision = 5, scale = 0 )
	public int getBlockSize() {
		return this.blockSize;
	}

	public void setBlockSize(int pBlockSize) {
		this.blockSize = pBlockSize;
	}

	/**
	 * Same precision 10 and scale 0 as VALUE, so the column keeps the start index to ten whole
	 * digits.
	 */
	@Column( name = "START_INDEX", nullable = false, precision = 10, scale = 0 )
	public long getStartIndex() {
		return this.startIndex;
	}

	public void setStartIndex(long pStartIndex) {
		this.startIndex = pStartIndex;
	}

	/**
	 * Required and at most 64 characters; both constructors set it, but the no-arg constructor
	 * leaves it null, so it must be set before saving.
	 */
	@Column( name = "REQUESTER_KEY", nullable = false, length = 64 )
	public String getRequesterKey() {
		return this.requesterKey;
	}

	public void setRequesterKey(String pRequesterKey) {
		this.requesterKey = pRequesterKey;
	}

	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "REQUESTED_TIME", length = 19 )
	public Date getRequestedTime() {
		return this.requestedTime;
	}

	public void setRequestedTime(Date pRequestedTime) {
		this.requestedTime = pRequestedTime;
	}

}
