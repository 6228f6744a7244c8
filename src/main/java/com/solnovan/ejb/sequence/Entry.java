package com.solnovan.ejb.sequence;

/*
 * This java bean class holds all the information required for generating sequence number.
 */
public class Entry {

	String sequenceId;
	/**
	 * Index is the last id handed out; the block is used up once Index equals newLast.
	 */
	String dbName;
	long Index;
	long newLast = 0;
	long newFirst = 1;
	long blockSize;
	long mNumberOfTimesBlockIncremented = 0;
	long mLastTimeBlockIncremented = 0;
	long mBlockSizeMultiplier = 0;
}
