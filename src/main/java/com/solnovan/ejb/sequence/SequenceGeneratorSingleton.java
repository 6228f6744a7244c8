package com.solnovan.ejb.sequence;

import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;

import java.util.HashMap;

import javax.ejb.ConcurrencyManagement;
import javax.ejb.ConcurrencyManagementType;
import javax.ejb.EJB;
import javax.ejb.Singleton;
import javax.ejb.TransactionRolledbackLocalException;

import org.jboss.logging.Logger;

@Singleton

@ConcurrencyManagement(ConcurrencyManagementType.CONTAINER)

public class SequenceGeneratorSingleton {
	private static final String mClassName = "SequenceGeneratorSingleton";
	private Logger mLog = Logger.getLogger(SequenceGeneratorSingleton.class);
	@EJB EntityManagerFactorySingleton mEntityManagerFactorySingleton;
	@EJB  SequenceSessionBean mSequenceSessionBean;
	
	/**
	 * Cached blocks are keyed by table name alone, so calls with different ownerId or persistence
	 * unit for the same table share one entry.
	 */
	private HashMap<String, Entry> mEntryMap = new HashMap<String, Entry>();

	
	/**
	 * Returns one id per call and asks the session bean for a new block only when Index has
	 * reached newLast.
	 */
	public long getNextPrimaryKey(String tableName, long ownerId, String persistenceUnitName) throws Exception {
		
		String methodName = "getNextPrimaryKey";
		
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");
		Entry entry=null;
		int RetryCount = 5;
		int i = 0;
		long primaryKey = 0;
		
		try
		{
			// The first call for a table fetches its block without retrying, so a rolled back
			// transaction there goes straight to the catch below.
			entry = mEntryMap.get(tableName);
			//If the table name does not exists in the HashMap it will be considered as first time call
		    if (entry==null)
			{
		    	// Create a new Entry variable
		    	entry = new Entry();
		    	//increment the multiplier because we are executing for the first time
		    	entry.mBlockSizeMultiplier++;
		    	//fetch a new block of ids
		    	entry = mSequenceSessionBean.getNextPrimaryKeyFromTable(ownerId, entry, tableName, persistenceUnitName);
		    	mEntryMap.put(tableName, entry);
			}
		    else // if table id exists
		    {
		    	//Fetch a new block of ids only when the current block is exhausted,
		    	//retrying RetryCount times after a rolled back transaction
		    	if (entry.newLast-entry.Index==0){
		    		// Allows six attempts in all: the sixth failure makes i equal 6, which exceeds
		    		// RetryCount 5.
		    		while (true) {
		    			try {
		    				entry = mSequenceSessionBean.getNextPrimaryKeyFromTable(ownerId, entry, tableName, persistenceUnitName);
		    				break;
		    			} catch (TransactionRolledbackLocalException tre) {
		    				i++;
		    				if (i > RetryCount) {
		    					throw new Exception(tre);
		    				}
		    			}
		    		}
		    	}//if (entry.newLast-entry.Index==0)
		    }
		    	
		}
		catch(Exception e) {
			mLog.error("Exception in "+methodName+" in "+mClassName+" "+e.getMessage());
			throw new Exception("Exception in "+methodName+" in "+mClassName+" "+e.getMessage());
		}
		
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
		
		// Pre-increment: with Index 41 and newLast 50 this returns 42 and leaves Index at 42.
		primaryKey = ++entry.Index;
		return primaryKey;		

	}
	
	/**
	 * Reserves blockSize consecutive ids and returns the first one. With Index 10 and blockSize 5
	 * it returns 11 and leaves Index at 15, so ids 11 to 15 belong to the caller.
	 */
	public long getNextPrimaryKeys(String tableName, long blockSize, long ownerId, String persistenceUnitName) throws Exception {
		
		String methodName = "getNextPrimaryKeys";
		
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");

		Entry entry=null;
		int RetryCount = 5;
		int i = 0;
		long primaryKey = 0;
				
		try
		{
			
			entry = mEntryMap.get(tableName);
			//If the table name does not exists in the HashMap it will be considered as first time call
			if (entry==null){
				entry = new Entry();
				//increment the multiplier because we are executing for the first time
				
				entry.mBlockSizeMultiplier++;
				//fetch a new block of ids
		    	entry = mSequenceSessionBean.getNextPrimaryKeysFromTable(entry, tableName, blockSize, ownerId, persistenceUnitName);
			    	
			    //reserve blockSize ids starting from the next one
			    primaryKey = ++entry.Index;
			    // Index ends on the last reserved id, so the next call starts right after the
			    // reserved range.
			    entry.Index = entry.Index+blockSize-1;
			    mEntryMap.put(tableName, entry);
			}
			else{
				
				//Fetch a new block of ids only when the current block cannot hold blockSize more ids,
				//retrying RetryCount times after a rolled back transaction
				if (entry.newLast-entry.Index < blockSize){
					// A refill happens when fewer than blockSize ids remain. With newLast 20,
					// Index 17 and blockSize 5, only 3 remain, so a new block is fetched.
					while (true){
						try {
			    			
			    			entry = mSequenceSessionBean.getNextPrimaryKeysFromTable(entry, tableName, blockSize, ownerId, persistenceUnitName);
				    		primaryKey = ++entry.Index;
				    		entry.Index = entry.Index+blockSize-1;
				    		break;
			    		} catch (TransactionRolledbackLocalException tre) {
			        			// Six attempts in all, the same as getNextPrimaryKey, although the
			        			// count is checked before incrementing.
			        			if(i < RetryCount){
			        				i++;
			        			}
			        			else {
			        				throw new Exception(tre);
			        			}
			        	} 
					}
				} //if (entry.newLast-entry.Index < blockSize)
				
				else{
					primaryKey = ++entry.Index;
					entry.Index = entry.Index+blockSize-1;
				}
				
			} // if it is an update call to sequence table
			
		}
		catch(Exception e) {
			mLog.error("Exception in "+methodName+" in "+mClassName+" "+e.getMessage());
			// Only the message is carried over, without the method and class prefix that
			// getNextPrimaryKey adds.
			throw new Exception(e.getMessage());
		}
		
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
		
		return primaryKey;
		
	}

}
