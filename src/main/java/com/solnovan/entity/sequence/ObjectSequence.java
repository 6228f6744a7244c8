/*
 * Maps one row of OBJECT_SEQUENCE per sequence name, keyed by that name, holding a current value
 * and block size together with the value, block size, requester key and time of the last request.
 * The entity has no logic of its own. Every column is declared non-null, so whatever creates or
 * updates a row must fill every field, including the requester key and time that the no-arg
 * constructor leaves null.
 */
package com.solnovan.entity.sequence;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the OBJECT_SEQUENCE database table.
 * 
 */
@Entity
@Table( name = "OBJECT_SEQUENCE" )
public class ObjectSequence implements Serializable {

	private String	name;
	private long	value;
	private int		blockSize;
	private long	lastUsedValue;
	private int		lastUsedBlockSize;
	private String	lastRequesterKey;
	private Date	lastRequestedTime;

	/**
	 * JPA needs this constructor to build instances when loading rows; the two object fields stay
	 * null, so an instance made this way cannot be saved until both are set.
	 */
	public ObjectSequence() {
	}

	/**
	 * Fills all seven columns, so the instance meets every non-null constraint as long as the
	 * string and date arguments are not null.
	 */
	public ObjectSequence(String pName, long pValue, int pBlockSize, long pLastUsedValue, int pLastUsedBlockSize, String pLastRequesterKey, Date pLastRequestedTime) {
		this.name = pName;
		this.value = pValue;
		this.blockSize = pBlockSize;
		this.lastUsedValue = pLastUsedValue;
		this.lastUsedBlockSize = pLastUsedBlockSize;
		this.lastRequesterKey = pLastRequesterKey;
		this.lastRequestedTime = pLastRequestedTime;
	}

	/**
	 * No generator is declared, so the caller supplies the key; a second instance with a name that
	 * already exists collides on the same primary key.
	 */
	@Id
	@Column( name = "NAME", unique = true, nullable = false, length = 100 )
	public String getName() {
		return this.name;
	}

	public void setName(String pName) {
		this.name = pName;
	}

	/**
	 * Precision 10 and scale 0 limit the column to whole numbers of at most ten digits, although
	 * the Java field is a long.
	 */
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

	@Column( name = "LAST_USED_VALUE", nullable = false, precision = 10, scale = 0 )
	public long getLastUsedValue() {
		return this.lastUsedValue;
	}

	public void setLastUsedValue(long pLastUsedValue) {
		this.lastUsedValue = pLastUsedValue;
	}

	@Column( name = "LAST_USED_BLOCK_SIZE", nullable = false, precision = 5, scale = 0 )
	public int getLastUsedBlockSize() {
		return this.lastUsedBlockSize;
	}

	public void setLastUsedBlockSize(int pLastUsedBlockSize) {
		this.lastUsedBlockSize = pLastUsedBlockSize;
	}

	@Column( name = "LAST_REQUESTER_KEY", nullable = false, length = 64 )
	public String getLastRequesterKey() {
		return this.lastRequesterKey;
	}

	public void setLastRequesterKey(String pLastRequesterKey) {
		this.lastRequesterKey = pLastRequesterKey;
	}

	/**
	 * Length 19 fits a timestamp written as yyyy-MM-dd HH:mm:ss.
	 */
	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "LAST_REQUESTED_TIME", nullable = false, length = 19 )
	public Date getLastRequestedTime() {
		return this.lastRequestedTime;
	}

	public void setLastRequestedTime(Date pLastRequestedTime) {
		this.lastRequestedTime = pLastRequestedTime;
	}
}
