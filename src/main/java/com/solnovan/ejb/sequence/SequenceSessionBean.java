package com.solnovan.ejb.sequence;

import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.util.dbCon;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionRolledbackLocalException;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.jboss.logging.Logger;

/**
 * Description :This is a stateless session bean used to get Primarykey Values
 * and to create new entries in <b>OBJECT_SEQUENCE</b> table
 * <p> Client API's : entityManagerFactorySingleton
 */

@Stateless(name="SequenceSessionBean")
public class SequenceSessionBean
{
    private static final String mClassName = "SequenceSessionBean";
    private static final Logger mLog = Logger.getLogger(SequenceSessionBean.class);

    @EJB
    private EntityManagerFactorySingleton entityManagerFactorySingleton;
    /**
     * This cache is static, so every bean instance in this class loader shares one Entry per
     * "dbname+tableName" key. All reads and writes of it happen inside synchronized (mEntries), so
     * a get followed by a put is not interleaved with another caller.
     */
    private static Hashtable mEntries = new Hashtable(1000);

    
/** This method is used to get PrimaryKey Values from the
 * <b>OBJECT_SEQUENCE</b> table through the persistence unit of the given owner.*/  
	    
	public Entry getNextPrimaryKeyFromTable (long ownerId,Entry entry,
 											String sequenceId,
 											String persistenceUnitName) 
 											throws Exception
	 {
	  	String methodName = "getNextPrimaryKeyFromTable";
        mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");
      
       	try{
       		entry = loadSequenceObject(entry,sequenceId,ownerId,persistenceUnitName);
        }catch(Exception ex){
  			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + sequenceId + " from OBJECT_SEQUENCE table. " + ex.getMessage());
        	throw new Exception("Exception in "+methodName+" Exception while getting next primarykey on table " + sequenceId + " from OBJECT_SEQUENCE table. " + ex.getMessage());
  		}  	
  		
  		mLog.debug("ClassName :: " + mClassName + " MethodName :: " +  methodName + " :: Exited ");
  		return entry; 	
  	}

  	/** This method is used to load the Primarykey key value from <b>OBJECT_SEQUENCE</b>
  	 * table and update value of that key
  	 * @param entry-deals with the index, block size and other parameters for each primary key
  	 * @param tableName- refers to the id for the table (ACCOUNT,CONTRACT,etc)
  	 * @param ownerId- owner whose session is used
  	 * @param persistenceUnitName- persistence unit of the session
  	 * @return entry 
  	 */
  	
	 private Entry loadSequenceObject(Entry entry,
	 								String tableName,
	 								long ownerId,String persistenceUnitName)
 									throws Exception						
   	{
   		String methodName = "loadSequenceObject";   		
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");
  
		Date date = new Date();   	   
		Date lastDate = new Date();
		Session session=null;
   		 try 
   		 {
   		 	// The Session comes from the owner's persistence unit. It is used for both the update
   		 	// and the read, and closed in finally.
   		 	session = entityManagerFactorySingleton.getSession(ownerId, persistenceUnitName);
   		 	long currentTime=date.getTime();
   		 	// The requester key ties this update to the OBJECT_SEQUENCE_LOG row read back
   		 	// afterwards. The same string must go to both calls. For example, a time of 1000000 ms
   		 	// and a draw of 42 gives "42000000".
   		 	long keyValue=currentTime*getRandomNumber();
 		
 		 	long blockMultiplier = 1;
			String requesterKey = Long.toString(keyValue);
 		
	 		// mLastTimeBlockIncremented is set to 0 on reset. That makes this interval equal the
	 		// full epoch time, far above 120000, so the reset branch is taken again until a load
	 		// succeeds and stores the real time.
	 		long actualTimeInterval = currentTime - entry.mLastTimeBlockIncremented;
   			long expectedTImeInterval = 120000; // Number of milliseconds in two minutes.
   			
   			//	 	If the block got incremented more than 5 times within two minutes,
	   		// 	the block size multiplier grows by one for the next increment. 
   			
	 		if ( entry.mNumberOfTimesBlockIncremented > 5 && actualTimeInterval < expectedTImeInterval )
		   	{
		 		entry.mBlockSizeMultiplier++;  
			 	blockMultiplier = entry.mBlockSizeMultiplier;
		 	}
		 	else if ( actualTimeInterval >= expectedTImeInterval )
		 	{
		 		// After 2 minutes, start again with the default block size and reset the counters.
	     		
	     		entry.mBlockSizeMultiplier = 1;
	     		entry.mLastTimeBlockIncremented = 0;
	     		entry.mNumberOfTimesBlockIncremented = 0;
		 	}
   			
   		 	// These two methods are writing  block logic for every table. The block size will be created and 
			// stored against the name field in the OBJECT SEQUENCE table. This block size will be used as the 
			// last value for requesting a key. The keys that are reserved in the block will be used next time.
   		 
   		 	Transaction transaction = session.beginTransaction();
   		 	updateObjectSequence(requesterKey,tableName,session,blockMultiplier);
   		 	// The read uses the same session and the same requester key as the update just before
   		 	// it.
   		 	entry=getObjectSequenceEntry(entry,tableName,requesterKey,session);
   		 	transaction.commit();
   		 	// The counters are updated only after both the update and the read succeed. A failed
   		 	// load does not count toward the more-than-five rule.
   		 	entry.mNumberOfTimesBlockIncremented++;
   		 	entry.mLastTimeBlockIncremented = lastDate.getTime();
   		 	  	
 		 }catch(Exception ex) {
  			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ex.getMessage());
        	throw new Exception("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ex.getMessage());
  		 } finally {
   			if (session != null) {
   				session.close();
   			}
   		 }
   		
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");   		
   		return entry;
   	}
   	
 	
 	/**
 	 * Reads the reserved block from OBJECT_SEQUENCE_LOG for the given requester key.
 	 * @return Entry - Entry containing current primary key and block information.
 	 * @param tableName - table name (Account, Contract, etc) against which new primary key
 	 *                    is requested.
    */
   private Entry getObjectSequenceEntry(Entry entry,String tableName,String requesterKey,Session session)
   										throws Exception
   		{
       		String methodName = "getObjectSequenceEntry";
       		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");

          	int blocksize=0;
          	int constantBlockSize=50;
          
			try {
				Query query=session.createQuery("Select value,blockSize from ObjectSequenceLog where name=:tableName and requesterKey=:key");
				query.setParameter("tableName", tableName);
				query.setParameter("key", requesterKey);
				
				// uniqueResult returns null when no log row matches this key, and the next line
				// then fails. The catch below rethrows that as a plain Exception.
				Object[] object=(Object[])query.uniqueResult();
				entry.newLast = Long.parseLong(object[0].toString());	
				blocksize = Integer.parseInt(object[1].toString());
	
				// A zero BLOCK_SIZE in the log falls back to 50 here. The Connection variant of
				// this method rejects zero instead.
				if(blocksize == 0 ){
					entry.blockSize = constantBlockSize;
		    	}else{
		    		entry.blockSize = blocksize;
		    	}
		    	// The log row's VALUE is the new upper end of the reserved block. Index starts one
		    	// below the first key. For example, VALUE 130 and block 30 give Index 100, so keys
		    	// 101 to 130 are handed out by pre-incrementing Index.
		    	entry.Index = entry.newLast - entry.blockSize;
		    	entry.newFirst = entry.Index;
		    	entry.sequenceId = tableName;
		    	
			} catch (Exception e) {
				mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + e.getMessage());
		    	throw new Exception(e.getMessage());
			}
          	mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");          	
          	return entry;
   		}
   		

 	/**
   	 * Increment the index for the mentioned table in OBJECT_SEQUENCE table
   	 * @param tableName for which primary key is requested
   	 */
   	private void updateObjectSequence(String requesterKey,String tableName,Session session ,long blockMultiplier)
   											throws Exception
   	{
   		String methodName = "updateObjectSequence";   		
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered");
	  
    	// LAST_USED_VALUE = VALUE is kept first so it records VALUE as it was before this update,
    	// even on databases that apply SET assignments left to right. VALUE then grows by
    	// BLOCK_SIZE times the multiplier. For example, with BLOCK_SIZE 10 and multiplier 3, VALUE
    	// 100 becomes 130 and LAST_USED_BLOCK_SIZE becomes 30.
    	String updateObjectSequenceStatement="update OBJECT_SEQUENCE set LAST_USED_VALUE = VALUE, VALUE=VALUE+BLOCK_SIZE* ?,LAST_USED_BLOCK_SIZE =  BLOCK_SIZE * ?,LAST_REQUESTER_KEY=?, LAST_REQUESTED_TIME=now() where NAME=?";
    
    	try{   		
    		
    		Query query = session.createSQLQuery(updateObjectSequenceStatement);
    		// Hibernate's positional parameters start at 0, while the JDBC PreparedStatement
    		// variants below start at 1.
    		query.setLong(0, blockMultiplier);
    		query.setLong(1, blockMultiplier);
    		query.setString(2, requesterKey);
    		query.setString(3, tableName);
    		
    		query.executeUpdate();
			
		 }catch(Exception exception){
  	 		mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed for " + tableName + " : " + exception.getMessage());
  	 		throw new Exception("Exception in "+methodName+" OBJECT_SEQUENCE table update failed for " + tableName + " : " + exception.getMessage());
  	 	}	
     
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");
   	}
   
   
   /**
    * Insert new record in OBJECT_SEQUENCE for the table name
    * mentioned.
    * @param tableName whose primary key entry has to be inserted
    * @return entry
    */
	private Entry insertSequenceObject(Entry entry,String tableName,long ownerId,String persistenceUnitName)
   										throws SQLException, Exception
   	{
   		String methodName = "insertSequenceObject";   		
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");    	
   		long indexvalue=0;
   		entry.blockSize = 10;
   	   
	   	// A new sequence starts at VALUE 0 with a block size of 10.
	   	String insertObjectSequenceStatement ="insert into object_sequence (name,value,block_size) values(?,?,?)";
	   	Session session = entityManagerFactorySingleton.getSession(ownerId,persistenceUnitName);
	   
	   	Transaction transaction = null;

   		try{   			
			transaction = session.beginTransaction();
	   		Query query=session.createSQLQuery(insertObjectSequenceStatement);
	   		query.setString(0, tableName);
	   		query.setLong(1, indexvalue);
	   		query.setLong(2, entry.blockSize);
	   		query.executeUpdate();
			// The insert is committed before the session is closed in finally, so the new row
			// outlives this session.
			transaction.commit();
	  	 	     
	  	 	entry.Index = indexvalue;
		    entry.sequenceId = tableName;
		    
		 }catch(Exception exception){
   			mLog.error("Exception in "+methodName +"Couldn't insert " + tableName + " record into OBJECT_SEQUENCE table. " + exception.getMessage());
  	 		throw new Exception(exception.getMessage());
  	 	 }finally{
			if (session != null) {
				session.close();
			}
		}
  	 		   		
     	mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");  	 	   	  	 	
  		return entry;
  }
  
	/**
    * similar to getNextPrimaryKeyFromTable() but this function reserves a block of keys
    * For setting the index value in the object sequence table we just get the block size times of the
    * index and then just assign the values between block size times of index and new index
    * @return entry
    * @param tableName - table name (Account, Contract, etc) against which new primary key
    *                    is requested.
    * @param blockSize
    * 
    */ 
    public Entry getNextPrimaryKeysFromTable(Entry entry,
    										String tableName,
    										long blockSize,
    										long ownerId,String persistenceUnitName)
    										throws Exception 	 										
	{
    	String methodName = "getNextPrimaryKeysFromTable";   	
        mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");
	  
		try{
						
			//The following call will give the new index , fill the actualIndex to be used and the block Size
			
			entry = loadSequenceObjectForBlock(entry,tableName,blockSize,ownerId,persistenceUnitName);
					    
		}catch(Exception ce){
   			mLog.error("Exception in "+methodName +" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ce.getMessage());
        	throw new Exception(ce.getMessage());
  		}
  		
  		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");
  		return entry;
  	}
  
  	
  	/**
  	 * loadSequenceObjectForBlock -similar to loadSequenceObject() but this function reserves
  	 * the requested block size.
      * @return entry
      * @param tableName - table name (Account, Contract, etc) against which new primary key
      *                    is requested.
      * 
      */ 	
 	private Entry loadSequenceObjectForBlock(Entry entry,
 											String tableName,
 											long blockSize,long ownerId,String persistenceUnitName)
   											throws Exception	 											
   	{
 		String methodName = "loadSequenceObjectForBlock";   		
   		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");
  
		Session session=null;
		
   		try {
   			
   			session = entityManagerFactorySingleton.getSession(ownerId, persistenceUnitName);
	   	
	 		Date date = new Date();   	   
	 		long currentTime=date.getTime();
	   	   	   	
	 		long keyValue=currentTime*getRandomNumber();
			String requesterKey = Long.toString(keyValue);
	 			
			Transaction transaction = session.beginTransaction();
			updateObjectSequenceForBlock(requesterKey,tableName,session,blockSize);  	   
	 		entry=getObjectSequenceEntry(entry,tableName,requesterKey,session);
	 		transaction.commit();
	   			 		
	 		entry.mNumberOfTimesBlockIncremented++;
	 		Date lastDate = new Date();
	 		entry.mLastTimeBlockIncremented = lastDate.getTime();
	
 		 }catch(Exception ce){
 			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ce.getMessage());
         	throw new Exception(ce.getMessage());
  		 }finally {
  			if (session != null) {
  				session.close();
  			}
  		 }
  		
  		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");  		
  		return entry;
  	}
  	
  		
	/**
 	 * This function is called from the loadSequenceObjectForBlock function.
	 * @param tableName - table name (Account, Contract, etc) against which new primary key
	 *                    is requested.
	 */ 	   	 
	private void updateObjectSequenceForBlock(String requesterKey,String tableName,Session session,long blockSize)
												throws Exception
												
	{
	   	String methodName = "updateObjectSequenceForBlock";
	   	mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Entered ");
	  
		// VALUE grows by exactly the requested blockSize, with no multiplier. For example, VALUE
		// 500 and blockSize 25 give 525.
		String updateObjectSequenceStatement="update OBJECT_SEQUENCE set LAST_USED_VALUE = VALUE, VALUE=VALUE+?,LAST_USED_BLOCK_SIZE = ?, LAST_REQUESTER_KEY=?, LAST_REQUESTED_TIME=now() where NAME=?";   	
   		try{
   			Query query=session.createSQLQuery(updateObjectSequenceStatement);
   			query.setLong(0, blockSize);
   			query.setLong(1, blockSize);
   			query.setString(2, requesterKey);
   			query.setString(3, tableName);
   			query.executeUpdate();

		 }catch(Exception exception){
  	 		mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed : " + exception.getMessage());
  	 		throw exception;
	  	}
		mLog.debug("ClassName :: " + mClassName + " MethodName :: " + methodName + " :: Exited ");
	}

   
	/**
	 * Returns the next primary key for the table from the cached block,
	 * reloading the block from the OBJECT_SEQUENCE table when it is used up.
	 * @param tableName - table name (Account, Contract, etc) against which new primary key
	 *                    is requested.
	 * @param dbname - database name
	 * 
	 */
	public long getNextPrimaryKeyInTable( String tableName,
								   			String dbname)
   {
		String methodName = "getNextPrimaryKeyInTable";   		
   
 		// For example, dbname "db1" and table "ACCOUNT" give the key "db1+ACCOUNT". getPrimaryKeys
 		// builds the same key, so both methods advance the same cached Entry.
 		String concatdbname=dbname+"+"+tableName;
 		Entry entry;
 		
 		try {
 			//Synchronize to maintain the integrity of the data.
 			synchronized (mEntries)
 			{   		
 				entry = (Entry) mEntries.get(concatdbname);
 		   		
 				if (entry == null)
 				{
 					//First request for this table: create and cache a new entry.
 					entry = new Entry();
 					try
 					{
 						entry.mBlockSizeMultiplier++;
 						entry = loadSequenceObject(entry,tableName,dbname);
 					}
 					catch (FinderException fexception)
 					{
 						// When the sequence row is reported missing, a new OBJECT_SEQUENCE row is
 						// written with VALUE 0 and BLOCK_SIZE 10, and its first block is reserved
 						// from it.
 						entry = insertSequenceObject(entry,tableName,dbname);
 						entry = loadSequenceObject(entry,tableName,dbname);
 						mLog.warn("Exception in "+methodName+" Table entry " + tableName + " added to the cache due to exception. " + fexception.getMessage());
 					}catch(Exception exception){
 						mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + exception.getMessage());
 						throw new Exception(exception.getMessage());
 					}
 					mEntries.put(concatdbname, entry);
 				}
 				else
 				{
 					// A rolled-back transaction is retried up to 5 more times, so there are 6
 					// attempts in all. After that an EJBException is thrown.
 					int RetryCount = 5;
 					// Refresh the cached Entry with the database if the entries between the Index and 
 					// newLast are 0 i.e. when all the entries are consumed.
 					if (entry.newLast - entry.Index == 0)
 					{
 						int retry = 0;
 						while(true) 
 						{
 							try
 							{
 								entry = loadSequenceObject(entry,tableName,dbname);
 								break;
 							}
 							catch (TransactionRolledbackLocalException tre)
 							{
 								if (retry < RetryCount)
 								{
 									mLog.warn("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. "+"Retry again.  " + tre.getMessage());
 									retry++;
 								}
 								else
 								{
 									mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table."+tre.getMessage());
 									throw new EJBException(tre);
 								}
 							}
 						}          	
 					}  		 			
 				}
 				return ++entry.Index;
 			}   		  		
 		}catch(Exception ce){
 			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ce.getMessage());
 			throw new EJBException(ce.getMessage());
 		}
    }
  
  
 /**
  * Reserves a new block of keys in the OBJECT_SEQUENCE table and reads it back.
  * @return Entry - Entry containing current primary key and block information.
  * @param tableName - table name (Account, Contract, etc) against which new primary key
  *                    is requested.
  * @param dbname - database name
  */	
 private Entry loadSequenceObject(Entry entry,String tableName,String dbname)
											throws Exception
 {
		String methodName = "loadSequenceObject";   				
 		dbCon con = new dbCon();
 		Connection connection = null;
			
 		try {
 			// One connection serves both the update and the log lookup. It is closed in finally on
 			// every path.
 			connection = con.getConnection(dbname);
 			 
 			Date date = new Date();   	   
 			long currentTime=date.getTime();
 			// The requester key is the millisecond time times a draw of 1 to 100. The update and
 			// the log lookup below must get this same string.
 			long keyValue=currentTime*getRandomNumber();
 			String requesterKey = Long.toString(keyValue);
   	   
 			long blockMultiplier = 1;
 			long actualTimeInterval = currentTime - entry.mLastTimeBlockIncremented;
 			long expectedTImeInterval = 120000; // Number of milliseconds in two minutes.
 	   			
 			//   	 	If the block got incremented more than 5 times within two minutes,
 			// 	the block size multiplier grows by one for the next increment. 
 	   			
 			if ( entry.mNumberOfTimesBlockIncremented > 5 && actualTimeInterval < expectedTImeInterval )
 			{
 				entry.mBlockSizeMultiplier++;  
 				blockMultiplier = entry.mBlockSizeMultiplier;
 		 	}
 		 	else if ( actualTimeInterval >= expectedTImeInterval )
 		 	{
 		 		// After 2 minutes, start again with the default block size and reset the counters.
 		 		entry.mBlockSizeMultiplier = 1;
 		 		entry.mLastTimeBlockIncremented = 0;
 		 		entry.mNumberOfTimesBlockIncremented = 0;
 		 	}
 			
 			// These two methods are writing the block logic for every table. The block size will be created and 
 			// stored against the name field in the OBJECT SEQUENCE table. This block size will be used as the 
 			// last value for requesting a key. The keys that are reserved in the block will be used next time.
 		   
 	   		updateObjectSequence(requesterKey,tableName,connection,blockMultiplier);
 	   		entry=getObjectSequenceEntry(entry,tableName,requesterKey,connection);
 	   		// The counters move only after a successful read. Their time is taken after the
 	   		// database round trip, so the two-minute window runs from the end of the last load.
 	   		entry.mNumberOfTimesBlockIncremented++;  		
 	   		Date lastDate = new Date();   	   
 	   		entry.mLastTimeBlockIncremented = lastDate.getTime();
 	   		entry.dbName = dbname;
 		} catch (FinderException fe){
 			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + fe.getMessage());
 			throw new FinderException("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + fe.getMessage());
 		} finally{
 			if (connection != null)
 			{
 				try
 				{
 					con.closeConnection(connection);
 					connection = null;
 				}
 				catch(SQLException sqlex)
 				{
 					mLog.error("Exception in "+methodName+"Could not close Connection while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. "+" "+sqlex.getMessage());
 				}
 			}
 			con = null;
 		}
 		return entry;
  }
	
   
  	 //Random number Generator (1 to 100)
   
  	 private int getRandomNumber() {
  		Random randGen= new Random();
  		int min = 1; 
  		int max = 100; 
  
  		// nextInt(100) yields 0 to 99, so adding min gives 1 to 100. The product with the time can
  		// never be zero.
  		int randomNo = randGen.nextInt(max - min + 1) + min;
  		return randomNo;
  	 }  
   
 	/**
 	 * Reads the reserved block from OBJECT_SEQUENCE_LOG for the given requester key.
 	 * @return Entry - Entry containing current primary key and block information.
 	 * @param tableName - table name (Account, Contract, etc) against which new primary key
 	 *                    is requested.
 	 */	 	   		
   private Entry getObjectSequenceEntry(Entry entry,String tableName,String requesterKey,Connection connection)
   										throws Exception
   		{
       		String methodName = "getObjectSequenceEntry";  
       		String selectObjectSequenceStatement=" select VALUE, BLOCK_SIZE from OBJECT_SEQUENCE_LOG where NAME=? and REQUESTER_KEY=?";   	
      		long blocksize = 0;
       	   
       		PreparedStatement prepStmt = null; 
       		ResultSet rs = null;
       		try{
       			prepStmt = connection.prepareStatement(selectObjectSequenceStatement);
       			prepStmt.setString(1, tableName);
       			prepStmt.setString(2, requesterKey);
       	  		// Only the first matching log row is read. No row raises FinderException, which
       	  		// the catch below rethrows as a FinderException for the callers' insert branch.
       	  		rs = prepStmt.executeQuery();
      
       	  		if(rs.next()){    		
				    entry.newLast = rs.getLong("VALUE");
				    blocksize = rs.getLong("BLOCK_SIZE");
				        
				    // A zero block is rejected because Index would equal newLast and the block
				    // would hold no keys.
				    if(blocksize == 0){
				    	mLog.error("Exception in "+methodName + " Found Zero Block while reserving block of keys on table "+tableName+" with the requester key "+requesterKey+" in OBJECT_SEQUENCE table. ");
				    	throw new Exception("Exception in "+methodName + " Found Zero Block while reserving block of keys on table "+tableName+" with the requester key "+requesterKey+" in OBJECT_SEQUENCE table. ");
				    }     
				        
				    entry.blockSize = blocksize;
				    // For example, VALUE 250 and BLOCK_SIZE 50 give Index 200. The callers then
				    // return 201 up to 250.
				    entry.Index = entry.newLast - entry.blockSize;
				    entry.newFirst = entry.Index;
				    entry.sequenceId = tableName;
			    }else
			    {
			    	mLog.error("Exception in "+methodName + " Resultset not found while getting object sequence entry on table "+tableName+" with the requester key "+requesterKey+" from OBJECT_SEQUENCE_LOG table. ");
			    	throw new FinderException("Exception in "+methodName + " Resultset not found while getting object sequence entry on table "+tableName+" with the requester key "+requesterKey+" from OBJECT_SEQUENCE_LOG table. ");
			    }
				
       		}catch (FinderException fe){
       			mLog.error("Exception in "+methodName+" Exception while getting object sequence entry on table " + tableName + " from OBJECT_SEQUENCE_LOG table. "+ fe.getMessage());
       			throw new FinderException("Exception in "+methodName+" Exception while getting object sequence entry on table " + tableName + " from OBJECT_SEQUENCE_LOG table. "+ fe.getMessage());
       		}finally {
       			if(prepStmt != null) {
       				try { 
       					prepStmt.close();
       				}catch(SQLException sqlException) {
       					mLog.error("SQLException in ::" + methodName + "::" + "Exception while closing prepare statement that is used to get primarykey value from OBJECT_SEQUENCE table" + " " + "Detail : "+sqlException.getMessage());
       				}     
       			}

       			if(rs != null) {
       				try {
       					rs.close();
       				}catch(SQLException sqlException) {
       					mLog.error("SQLException in ::" + methodName + "::" + "Exception while closing resultset that is used to hold primarykey value from OBJECT_SEQUENCE table" + " " + "Detail : "+sqlException.getMessage());
       				}
       			}
       		}
       		return entry;
   	}   
  
 	/**
   	 * Increment the index for the mentioned table in OBJECT_SEQUENCE table
   	 * @param tableName for which primary key is requested
   	 * @param connection
   	 */
   	private void updateObjectSequence(String requesterKey,String tableName,Connection connection,long blockMultiplier)
   											throws SQLException
   	{
   		String methodName = "updateObjectSequence";
    
    	// Keep LAST_USED_VALUE = VALUE first so it takes VALUE from before the update, even where
    	// assignments run left to right. VALUE grows by BLOCK_SIZE * multiplier; for example,
    	// BLOCK_SIZE 10 with multiplier 2 moves VALUE from 40 to 60.
    	String updateObjectSequenceStatement="update OBJECT_SEQUENCE set LAST_USED_VALUE = VALUE, VALUE=VALUE+BLOCK_SIZE* ?,LAST_USED_BLOCK_SIZE =  BLOCK_SIZE * ?,LAST_REQUESTER_KEY=?, LAST_REQUESTED_TIME=now() where NAME=?";
   	    
    	PreparedStatement prepStmt = null;       
    	try{
    		prepStmt = connection.prepareStatement(updateObjectSequenceStatement);
    		// JDBC parameter indexes start at 1, unlike the 0-based Hibernate Query variant above.
    		prepStmt.setLong(1, blockMultiplier);
    		prepStmt.setLong(2, blockMultiplier);
    		prepStmt.setString(3, requesterKey);
    		prepStmt.setString(4, tableName);
    		prepStmt.executeUpdate();
       }catch(SQLException sqlException){
    	    mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed for " + tableName + " : " + sqlException.getMessage());  	  	 	
    	    throw sqlException;
   	 	}catch(Exception exception){
  	 		mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed for " + tableName + " : " + exception.getMessage());
  	 	 }finally{
  	 		if(prepStmt != null) {
  	 			try{   
  	 				prepStmt.close();
  	 			}catch(SQLException sqlException){
  	 				mLog.error("SQLException in ::" + methodName + "::" + "Exception while closing prepare statement that is used to update primarykey value in OBJECT_SEQUENCE table" + " " + "Detail : "+sqlException.getMessage());
  	 			}
  	 		}
  	 	}
   	}
   
	/**
	 * Insert new record in OBJECT_SEQUENCE for the table name
	 * mentioned.
	 * @param entry
	 * @param tableName whose primary key entry has to be inserted
	 * @param dbname
	 * @return entry
	 */
	private Entry insertSequenceObject(Entry entry,String tableName,String dbname)
   										throws SQLException, Exception
   	{
   		String methodName = "insertSequenceObject";   		
    
   		long indexvalue=0;
   	   
   		entry.blockSize = 10;
   	   
   		Connection connection = null;
   		dbCon con = new dbCon();
   		PreparedStatement prepStmt = null;
   	   
	   	// A new sequence row starts at VALUE 0 with BLOCK_SIZE 10. The entry's Index is set to
	   	// that starting value.
	   	String insertObjectSequenceStatement ="insert into OBJECT_SEQUENCE (NAME,VALUE,BLOCK_SIZE) values(?,?,?)";
	   	try{   			
	  		connection = con.getConnection(dbname);
	  		if (con == null)
	  		{
	  			throw new SQLException("Connection is null. Couldn't insert " + tableName + " record into OBJECT_SEQUENCE table. ");
	  		}
	  		prepStmt = connection.prepareStatement(insertObjectSequenceStatement);
	  		prepStmt.setString(1, tableName);
	  		prepStmt.setLong(2, indexvalue);
	  		prepStmt.setLong(3, entry.blockSize);
	  		prepStmt.executeUpdate();
  	 	     
	  		entry.Index = indexvalue;
	  		entry.sequenceId = tableName;
	  		entry.dbName = dbname;
	   
	 	}catch(Exception exception){
   			mLog.error("Exception in "+methodName +"Couldn't insert " + tableName + " record into OBJECT_SEQUENCE table. " + exception.getMessage());
   			throw new Exception(exception.getMessage());
   		}finally{
   			if(prepStmt != null) {
   				try{
   					prepStmt.close();
   				}catch(SQLException sqlException){
   					mLog.error("SQLException in ::" + methodName + "::" + "Exception while closing prepare statement that is used to update primarykey value in OBJECT_SEQUENCE table" + " " + "Detail : "+sqlException.getMessage());
   				}
   			}
   			if (connection != null)
   			{
   				try
   				{
   					con.closeConnection(connection);
   					connection = null;
   				}
   				catch(SQLException sqlex)
   				{
   					mLog.error("Could not close Connection "+methodName +" "+sqlex.getMessage());
   				}
   			}
   		}   		   		
   		return entry;
  }
  
/** This method is used to get a block of PrimaryKey Values from the
 * <b>OBJECT_SEQUENCE</b> table.
 * @param tableName - refers to the id for the table (ACCOUNT,CONTRACT,etc)
 * @param dbname - database name
 * @param blockSize - refers to the block of primary keys asked. i.e. For example if blockSize is 10, 
 * this method reserves the next ten keys and returns the first key of the block.
 */
public long getPrimaryKeys(String tableName, String dbname, long blockSize)
  										throws RemoteException, Exception
  {  	 
	String methodName = "getPrimaryKeys";
	
 	String concatdbname=dbname+"+"+tableName;
 	Entry entry;
 	long index = 0;
 	// A zero block is refused before taking the lock. With zero, Index + blockSize - 1 would step
 	// Index back by one.
 	if(blockSize == 0 ){
 		mLog.error("Exception in "+methodName+"  Zero block size is asked on table " + tableName + " with DB name"+ dbname+ " from OBJECT_SEQUENCE table.");
        	throw new Exception("Exception in "+methodName+"  Zero block size is asked on table " + tableName + " with DB name"+ dbname + " from OBJECT_SEQUENCE table.");
 	}
 	
 	try  {
 		//Synchronize to maintain the integrity of the data.
 		synchronized (mEntries)
 		{
   		 	entry = (Entry) mEntries.get(concatdbname);
   		 	
   		 	if (entry == null)
   		 	{
   		 		//First request for this table: create and cache a new entry.
   		 		entry = new Entry();
   		 		try
   		 		{
   		 			entry = loadSequenceObjectForBlock(entry,tableName,dbname,blockSize);
   		 			index = (++entry.Index);
   		 			// The caller gets the first key of the block, and Index moves to its last key.
   		 			// For example, Index 100 and blockSize 10 return 101 and leave Index at 110.
   		 			entry.Index = entry.Index + blockSize - 1;	    	
   		 		}
   		 		catch (FinderException fexception)
   		 		{
   		 			entry = insertSequenceObject(entry,tableName,dbname);
   		 			entry = loadSequenceObjectForBlock(entry,tableName,dbname,blockSize);
   		 			index = (++entry.Index);
   		 			entry.Index = entry.Index + blockSize - 1;
   		 			mLog.warn("Exception in "+methodName+" Table entry " + tableName + " added to the cache due to exception. " + fexception.getMessage());
   		 		}catch(Exception exception){
   		 			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + exception.getMessage());
   		 			throw new Exception(exception.getMessage());
   		 		}
   		 		mEntries.put(concatdbname, entry);
   		 	}else
   		 	{
   		 		// A rolled-back transaction is retried up to 5 more times, 6 attempts in all, and
   		 		// then an EJBException is thrown.
   		 		int RetryCount = 5;
   		 		//Refresh the cached Entry with the database if the entries between the Index and 
   		 		//newLast are less than the blockSize asked for.
   		 		if (entry.newLast - entry.Index < blockSize)
   		 		{
   		 			int retry = 0;
   		 			while(true) 
   		 			{
   		 				try
   		 				{
   		 					entry = loadSequenceObjectForBlock(entry,tableName,dbname,blockSize);
   		 					index = (++entry.Index);
   		 					entry.Index = entry.Index + blockSize - 1; 
   		 					break;
   		 				}
   		 				catch (TransactionRolledbackLocalException tre)
   		 				{
   		 					if (retry < RetryCount)
   		 					{
   		 						mLog.warn("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. "+"Retry again.  " + tre.getMessage());
   		 						retry++;
   		 					}
   		 					else
   		 					{
   		 						throw new EJBException(tre);
   		 					}
   		 				}
   		 			}         	
   		 		}else
   		 		{
   		 			// Enough keys remain in the cached block, so no database call is made. For
   		 			// example, Index 40, newLast 60 and blockSize 5 return 41 and leave Index at
   		 			// 45.
   		 			index = (++entry.Index);
   		 		entry.Index = entry.Index + blockSize - 1;          	
   		 		}   		    	 			
   		 	}
 		}
 	}  catch(Exception ce){
 		mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + ce.getMessage());
 		throw new EJBException(ce.getMessage());
   	} 	 
  	return index;	
}

/**
 * These are empty EJB lifecycle callbacks. The bean holds no per-instance state that needs setup
 * or release.
 */
public void ejbCreate(){}
public void ejbActivate(){}


public void ejbPassivate(){} 
   
public void ejbRemove(){} 

public void setSessionContext(SessionContext sct){}	 

   
	 /**
	  * loadSequenceObjectForBlock -similar to loadSequenceObject() but this function reserves
	  * the requested block size.
	  * @param entry holds the information about a primary key
	  * @param tableName refers to the table for which the sequence is asked
	  * @param dbname refers the dbname of the server to which it is connecting
	  * @param blockSize refers to the block of primary keys asked. 
	  * @return Entry is comprised of Index,blocksize,newFirst,mLastTime and Name
	  *  
	  */
 private Entry loadSequenceObjectForBlock(Entry entry,
 											String tableName,
 											String dbname,
 											long blockSize)
   											throws Exception
   	{
 		String methodName = "loadSequenceObjectForBlock";   		
 		dbCon con = new dbCon();
 		Connection connection = null;
 		try {
 			connection = con.getConnection(dbname);
 			 
 			Date date = new Date();   	   
 			long currentTime=date.getTime();
 			long keyValue=currentTime*getRandomNumber();
 			String requesterKey = Long.toString(keyValue);
 			updateObjectSequenceForBlock(requesterKey,tableName,connection,blockSize);  	   
 	 		entry=getObjectSequenceEntry(entry,tableName,requesterKey,connection);
 	   			 
 	 		entry.mNumberOfTimesBlockIncremented++;
 	 		Date lastDate = new Date();
 	 		entry.mLastTimeBlockIncremented = lastDate.getTime();
 	 		entry.dbName = dbname;
 		} catch (FinderException fe){
 			mLog.error("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + fe.getMessage());
 			throw new FinderException("Exception in "+methodName+" Exception while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. " + fe.getMessage());
 		} finally{
 			if (connection != null)
 			{
 				try
 				{
 					con.closeConnection(connection);
 					connection = null;
 				}
 				catch(SQLException sqlex)
 				{
 					mLog.error("Exception in "+methodName+"Could not close Connection while getting next primarykey on table " + tableName + " from OBJECT_SEQUENCE table. "+" "+sqlex.getMessage());
 				}
 			}
 			con = null;
 		}
 		return entry;
 		}
   	
 		   	 
 	 /**
 	  * This function is called from the loadSequenceObjectForBlock function.
 	  * @param requesterKey is the random id generated for this request
 	  * @param tableName refers to the table for which the sequence is asked
 	  * @param connection 
 	  * @param blockSize refers to the block of primary keys asked. 
 	  */ 	   	 
 private void updateObjectSequenceForBlock(String requesterKey,
 											String tableName,
 											Connection connection,
 											long blockSize)
						throws SQLException
   {
 		String methodName = "updateObjectSequenceForBlock";      	
	    // The requested blockSize is added to VALUE as is. The multiplier logic of
	    // updateObjectSequence does not apply here.
	    String updateObjectSequenceStatement="update OBJECT_SEQUENCE set LAST_USED_VALUE = VALUE, VALUE=VALUE+?,LAST_USED_BLOCK_SIZE = ?, LAST_REQUESTER_KEY=?, LAST_REQUESTED_TIME=now() where NAME=?";   	
	   
 	    PreparedStatement prepStmt = null;       
 	    try{
 	    	prepStmt = connection.prepareStatement(updateObjectSequenceStatement);
 	   		prepStmt.setLong(1, blockSize);
 	   		prepStmt.setLong(2, blockSize);
 	   		prepStmt.setString(3, requesterKey);
 	   		prepStmt.setString(4, tableName);
 	   		prepStmt.executeUpdate();
 	    }catch(SQLException sqlException){
 	   	    mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed : " + sqlException.getMessage());  	  	
 	   	    throw sqlException;
		 }catch(Exception exception){
		 	mLog.error("Exception in "+methodName+" OBJECT_SEQUENCE table update failed : " + exception.getMessage());
		 }finally{
		 	if(prepStmt != null) {
		 		try{   
		 			prepStmt.close();
		 		}catch(SQLException sqlException){
		 			mLog.error("SQLException in ::" + methodName + "::" + "Exception while closing prepare statement that is used to update primarykey value in OBJECT_SEQUENCE table" + " " + "Detail : "+sqlException.getMessage());
		 		}
		 	}
		 }
}

   
}
