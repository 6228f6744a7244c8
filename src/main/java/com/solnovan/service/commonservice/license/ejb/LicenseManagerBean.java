/*
 * Reads a consumer service's license usage through Hibernate and increments it.
 * updateTransactionCount opens a session for the consumer and begins a transaction. It then calls
 * getConsumerLicenseDetail, which takes the first active license row of the active service version
 * and resolves its type name through getLicenseType into a string-keyed map. Next it loads the
 * license entity by the id from that map and bumps transactionsUsed when the type is PERIOD_BASED
 * and usage is below the total. The map keys written by getConsumerLicenseDetail must be matched
 * exactly by the code that reads them. Each method logs an error and rethrows it as a plain
 * Exception carrying the class name, the method name and the original message text.
 */
package com.solnovan.service.commonservice.license.ejb;

import com.solnovan.common.manager.ejb.ConstantSingletonBean;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.entity.commonservice.ConsumerServiceVerDetail;
import com.solnovan.entity.commonservice.ConsumerServiceVerLicenseDetail;
import com.solnovan.entity.commonservice.LicenseTypeDetail;

import java.util.Date;
import java.util.Iterator;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.jboss.logging.Logger;

/**
 * Bean-managed transactions mean the container does not open a transaction around calls, so
 * updateTransactionCount begins and commits its own Hibernate transaction.
 */
@Stateless 
@TransactionManagement(TransactionManagementType.BEAN) 

public class LicenseManagerBean {

	private String mClassName = "LicenseManagerBean";
	private Logger mLog = Logger.getLogger(LicenseManagerBean.class);
	
	/**
	 * Supplies the per-consumer Hibernate session that updateTransactionCount opens and closes.
	 */
	@EJB
	EntityManagerFactorySingleton mEntityManagerFactory;
	
	@EJB
	ConstantSingletonBean mConstants;

	/**
	 * This method is used to get licenseDetails of consumer for corresponding Consumer Service Id
	 * @param consumerServiceId
	 * @param session
	 * @return
	 * @throws Exception
	 */
	public QuestionHashMap getConsumerLicenseDetail(long consumerServiceId, Session session) throws Exception
	{
		String methodName = "getConsumerLicenseDetail";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");
		// If no license row matches, the ids and counts stay 0 and the dates stay null, and these
		// defaults go into the map instead of raising an error.
		long licenseTypeId= 0, totalTransaction = 0, totalTransactionUsed =0, consumerServiceVerlicenseId = 0;
		Date effectiveEndDate = null, effectiveStartDate = null;
		QuestionHashMap licenseMap = new QuestionHashMap();
		try
		{
			// Inner join from service version to its licenses, with both sides required to be
			// active ('Y'). A version with no active license therefore gives no row.
			Criteria criteria = session.createCriteria(ConsumerServiceVerDetail.class,"consumerServiceVer")
									   .createAlias("consumerServiceVer.consumerServiceVerLicenses", "consumerServiceVerLicenses", JoinType.INNER_JOIN)
									   .add(Restrictions.eq("consumerServiceVer.consumerServiceId", consumerServiceId))
									   .add(Restrictions.eq("consumerServiceVerLicenses.active", 'Y'))
									   .add(Restrictions.eq("consumerServiceVer.active", 'Y'));
			// The order of these properties fixes the array indexes read below: 0 license id, 1
			// type id, 2 total, 3 used, 4 start date, 5 end date.
			ProjectionList projectionList = Projections.projectionList();
			projectionList.add(Projections.property("consumerServiceVerLicenses.consumerServiceVerLicenseId"));
			projectionList.add(Projections.property("consumerServiceVerLicenses.licenseTypeId"));
			projectionList.add(Projections.property("consumerServiceVerLicenses.totalTransactions"));
			projectionList.add(Projections.property("consumerServiceVerLicenses.transactionsUsed"));
			projectionList.add(Projections.property("consumerServiceVerLicenses.effectiveStartDate"));
			projectionList.add(Projections.property("consumerServiceVerLicenses.effectiveEndDate"));
			criteria.setProjection(projectionList);
			
			Iterator licenseIterator = criteria.list().iterator();
			// Only the first row is read. If several active licenses match, which one is used
			// depends on the unordered query result.
			if(licenseIterator.hasNext())
			{
				Object[] consuemerLicenseDetailObj = (Object[])licenseIterator.next();
				// Unboxing into primitive longs throws NullPointerException on a null column; the
				// catch below wraps and rethrows it.
				consumerServiceVerlicenseId = (Long)consuemerLicenseDetailObj[0];
				licenseTypeId = (Long)consuemerLicenseDetailObj[1];
				totalTransaction = (Long)consuemerLicenseDetailObj[2];
				totalTransactionUsed = (Long)consuemerLicenseDetailObj[3];
				effectiveStartDate = (Date)consuemerLicenseDetailObj[4];
				effectiveEndDate = (Date)consuemerLicenseDetailObj[5];
			}
			
			// Runs even when no row was found, in which case it looks up type id 0.
			String licenseType = getLicenseType(licenseTypeId, session);
			
			// Numbers are stored as strings, for example id 42 becomes "42", and
			// updateTransactionCount parses them back. The misspelled "CommonServcie" key must
			// match that reader exactly.
			licenseMap.put("Object::CommonServcie::ConsumerServiceVerLicenseId", ""+consumerServiceVerlicenseId);
			licenseMap.put("Object::CommonService::LicenseTypeId", ""+licenseTypeId);
			licenseMap.put("Object::CommonService::LicenseType", licenseType);
			licenseMap.put("Object::CommonService::TotalTransaction",""+ totalTransaction);	
			licenseMap.put("Object::CommonService::TransactionUsed", ""+totalTransactionUsed);
			// Dates are stored as Date objects and may be null.
			licenseMap.put("Object::CommonService::EffectiveStartDate", effectiveStartDate);
			licenseMap.put("Object::CommonService::EffectiveEndDate", effectiveEndDate);
		}
		catch(Exception exception)
		{
			mLog.error("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::" + exception.getMessage());
			// Only the message text is kept; the original exception is not attached as a cause.
			throw new Exception("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::"+ exception.getMessage());
		}
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
		return licenseMap;
	}
	
	/**
	 * This method is to fetch license type from LicenseTypeDetail for corresponding LicenseTypeId
	 * @param licenseTypeId
	 * @param session
	 * @return
	 * @throws Exception
	 */
	private String getLicenseType(long licenseTypeId, Session session) throws Exception
	{
		String methodName = "getLicenseType";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");
		String licenseType = "";
		try
		{
			// uniqueResult throws if more than one active row has this id, and that error surfaces
			// here as the wrapped Exception.
			Criteria criteria = session.createCriteria(LicenseTypeDetail.class,"licenseTypeDetail")
									   .add(Restrictions.eq("licenseTypeDetail.licenseTypeId", licenseTypeId))
									   .add(Restrictions.eq("licenseTypeDetail.active", 'Y'));
			ProjectionList projectionList = Projections.projectionList();
			projectionList.add(Projections.property("licenseTypeDetail.licenseType"));
			criteria.setProjection(projectionList);
			Object result = criteria.uniqueResult();
			// With no match the result stays the empty string, which fails the PERIOD_BASED check
			// in updateTransactionCount, so nothing is counted.
			if(result!=null)
			{
				licenseType = result.toString();
			}
		}
		catch(Exception exception)
		{
			mLog.error("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::" + exception.getMessage());
			throw new Exception("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::"+ exception.getMessage());
		}
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
		return licenseType;
	}
		

	/**
	 * Returns true only after an increment was committed. It returns false when no entity exists,
	 * when the type is not PERIOD_BASED, or when usage has reached the total: used 9 of 10 becomes
	 * 10 and returns true, while used 10 of 10 returns false.
	 */
	public boolean updateTransactionCount(long consumerId, long consumerServiceId)throws Exception
	{
		String methodName = "updateTransactionCount";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");
		long consumerServiceVerLicenseId = 0, transactionUsed = 0, totalTransaction = 0;
		String licenseType = "";
		Session session = null;
		boolean isTransactionUpdated = false;
		Transaction transaction = null;
		QuestionHashMap consumerServiceLicenseMap = new QuestionHashMap();
		ConsumerServiceVerLicenseDetail consumerServiceVerLicenseDetail = new ConsumerServiceVerLicenseDetail();
		try
		{
			// The same session and transaction are passed to the helper reads, so the lookup and
			// the update run in one unit of work.
			session = mEntityManagerFactory.getSession(consumerId, "commonService");
			transaction = session.beginTransaction();
			consumerServiceLicenseMap = getConsumerLicenseDetail(consumerServiceId, session);
			// With no active license the map holds "0", so the entity lookup uses id 0.
			consumerServiceVerLicenseId = Long.parseLong(consumerServiceLicenseMap.getString("Object::CommonServcie::ConsumerServiceVerLicenseId"));
			consumerServiceVerLicenseDetail = getConsumerServiceVerLicenseDetail(consumerServiceVerLicenseId, session);
			// session.get returns null when no row has the given id, and the method then returns
			// false.
			if(consumerServiceVerLicenseDetail!=null)
			{
				licenseType = consumerServiceLicenseMap.getString("Object::CommonService::LicenseType");
				transactionUsed = consumerServiceVerLicenseDetail.getTransactionsUsed();
				// The counts come from the freshly loaded entity, not from the map, so the limit
				// check uses values read in this transaction.
				totalTransaction = consumerServiceVerLicenseDetail.getTotalTransactions();
				if(licenseType.equals("PERIOD_BASED") && transactionUsed < totalTransaction)
				{
					transactionUsed = consumerServiceVerLicenseDetail.getTransactionsUsed();
					transactionUsed++;
					consumerServiceVerLicenseDetail.setTransactionsUsed(transactionUsed);
					// The entity is already attached to this session; the commit flushes the new
					// counter to the database.
					session.save(consumerServiceVerLicenseDetail);
					transaction.commit();
					// Set after commit, so a failed commit leaves false and goes to the catch
					// block.
					isTransactionUpdated = true;
				}
			}
		}
		catch(Exception exception)
		{
			// The rollback has its own try because transaction is null if getSession or
			// beginTransaction failed. A rollback failure only logs a warning, so the original
			// error is still rethrown.
			try
			{
				transaction.rollback();
			}
			catch(Exception rollbackException)
			{
				mLog.warn("Exception in ClassName :: "+mClassName+"  MethodName :: "+methodName+"::"+ "Transaction is null or closed");
			}
			mLog.error("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::" + exception.getMessage());
			throw new Exception("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::"+ exception.getMessage());
		}
		finally
		{
			try
			{
				// Runs whether or not an error was thrown. session is null if getSession itself
				// failed, and when nothing was updated the transaction is still uncommitted at
				// close.
				if(session!=null)
				{
					session.close();
				}
			}
			catch(Exception exception)
			{
				mLog.warn("Exception in ClassName :: "+mClassName+"  MethodName :: "+methodName+"::"+ "Session is Closed");
			}
		}
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
		return isTransactionUpdated;
	}
	
	/**
	 * Loads the license entity by primary key and returns null when it is absent. The instance
	 * created at the start is replaced by the lookup result.
	 */
	private ConsumerServiceVerLicenseDetail getConsumerServiceVerLicenseDetail(long consumerServiceVerLicenseId, Session session) throws Exception
	{
		String methodName = "getConsumerServiceVerLicenseDetail";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");
		ConsumerServiceVerLicenseDetail consumerServiceVerLicenseDetail = new ConsumerServiceVerLicenseDetail();
		
		try 
		{
			consumerServiceVerLicenseDetail = (ConsumerServiceVerLicenseDetail) session.get(ConsumerServiceVerLicenseDetail.class,consumerServiceVerLicenseId);
		} catch (Exception exception) {
			mLog.error("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::" + exception.getMessage());
			throw new Exception("Exception in ClassName :: "+mClassName+" MethodName :: "+methodName+"::"+ exception.getMessage());
		}
		
		return consumerServiceVerLicenseDetail;
	}

}
