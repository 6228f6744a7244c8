package com.solnovan.common.logger.ejb;

import com.solnovan.common.logger.entity.AuditLogEntity;
import com.solnovan.common.logger.entity.RequestResponseLogEntity;
import com.solnovan.common.logger.entity.RequestValidationFailureLogEntity;
import com.solnovan.common.manager.ejb.SessionFactorySingleton;

import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless bean that writes request/response, audit and validation failure logs
 * through the logger session factory
 */
@Stateless
@TransactionManagement(TransactionManagementType.BEAN)
public class LoggerBean
{
	private static Logger mLog = LoggerFactory.getLogger(LoggerBean.class);

	@EJB
	private SessionFactorySingleton mSessionFactorySingleton;

	/**
	 * saving request response log information to database
	 * 
	 * @param ownerId, will be used for identifying the client
	 * 
	 * @param requestResponseLogDetail, will be used for storing values into database
	 * 
	 * @param logType, will be used for identifying valid operation request or response
	 * 
	 * @param entityName, will be used for mapping with dto in .hbm file
	 * 
	 * @param logSessionFactoryName, will be used for getting logger's sessionfactory
	 */
	public void saveRequestResponseLog(long ownerId, RequestResponseLogEntity requestResponseLogDetail, String logType, String entityName, String logSessionFactoryName)
	        throws Exception
	{
		mLog.debug("Entered");
		
		// Both start as null so the catch and finally blocks can tell how far the method got
		// before failing.
		Session session = null;
		Transaction transaction = null;

		// An ownerId of zero passes, and only negative ids are rejected. All argument checks run
		// before a session is requested, so a bad argument never opens a connection.
		try
		{
			//validating ownerId
			if (ownerId < 0)
			{
				mLog.error("save request response log is Failed::OwnerId", ownerId);
				throw new Exception("save request response log is Failed::Reason::ConsumerId  is INVALID");
			}
			//validating requestResponseLogDetail object
			if (requestResponseLogDetail == null)
			{
				mLog.error("save request response log is Failed::Reason::Received requestResponseLogDetail is EMPTY");
				throw new Exception("save request response log is Failed::Reason::Received requestResponseLogDetail is EMPTY");
			}
			//validating logType object
			if (logType == null || logType.equals(""))
			{
				mLog.error("Save request response log is Failed::Reason::Received logType is null or EMPTY");
				throw new Exception("save request response log is Failed::Reason::Received logType is null or EMPTY");
			}

			//validating entityName object
			if (entityName == null || entityName.equals(""))
			{
				mLog.error("save request response log is Failed:: Reason:: Received entityName is null or EMPTY");
				throw new Exception("save request response log is Failed:: Reason:: Received entityName is null or EMPTY");
			}
			//validating logSessionFactoryName object
			if (logSessionFactoryName == null || logSessionFactoryName.equals(""))
			{
				mLog.error("save request response log is Failed:: Reason:: Received logSessionFactoryName is null or EMPTY");
				throw new Exception("save request response log is Failed:: Reason:: Received logSessionFactoryName is null or EMPTY");
			}
			//getting special session for logger
			session = mSessionFactorySingleton.getSession(ownerId, logSessionFactoryName);
			//validating session object
			if (session == null || !session.isOpen())
			{
				mLog.error("Session null or closed::OwnerId:{}:LogSessionFactoryName:{}", ownerId, logSessionFactoryName);
				throw new Exception("saveRequestResponseLog is failed :: Reason :: Session is null or closed");
			}
			//transaction begin
			transaction = session.beginTransaction();
			//inserting the value into the request table
			if (logType.equals("Request"))
			{
				// The type must be exactly "Request" or "Response", case-sensitive. Any other
				// value still begins and commits a transaction, but writes nothing.
				insertRequestLog(requestResponseLogDetail, session, entityName);
			}
			//updating the value into the request table
			else if (logType.equals("Response"))
			{
				// The object passed in keeps its own created date and active flag. saveOrUpdate
				// picks insert or update from the entity's state, so an update needs the
				// identifier of the row written by the request call.
				updateResponseLog(requestResponseLogDetail, session, entityName);
			}

			transaction.commit();

		}

		catch (Exception exception)
		{
			// A failed rollback is only warned about, so the exception that is rethrown is the one
			// that caused the failure, not the rollback error.
			try
			{
				// isActive is false when beginTransaction was never reached or commit already
				// finished, so rollback only runs on a transaction that is still open.
				if (transaction != null && transaction.isActive())
					transaction.rollback();
			}
			catch (Exception x)
			{
				mLog.warn("Transaction is null or closed");
			}
			mLog.error("OwnerId:{}:LogType:{}:SessionFactoryName:{}:RequestObject:{}:Exception:{}", ownerId, logType, logSessionFactoryName, requestResponseLogDetail.toJson(requestResponseLogDetail), exception.getMessage());
			// Callers get a plain Exception that carries only the message text. The original
			// exception type and stack trace stop here.
			throw new Exception(exception.getMessage());
		}

		finally
		{

			// The session is closed on success and on failure alike. A close error is only warned
			// about, so it cannot replace a successful return or the rethrown exception.
			try
			{
				if (session !=null && session.isOpen())
					session.close();
			}

			catch (Exception exception)
			{
				mLog.warn("Session is null or opened");
			}

		}

		mLog.debug("Exited");

	}

	/**
	 * insert request log information to database
	 * 
	 * @param requestResponseLogDetail, will be used for storing values into database
	 * 
	 * @param session, will be used for interacting with the database
	 * 
	 * @param entityName, will be used for mapping with dto in .hbm file
	 * 
	 */
	private void insertRequestLog(RequestResponseLogEntity requestResponseLogDetail, Session session, String entityName) throws Exception
	{
		mLog.debug("ENTERED");
		Date currentDate = null;
		try
		{
			// One Date instance feeds both fields, so a new request row has identical created and
			// updated times.
			currentDate = new Date();
			//set values for request
			requestResponseLogDetail.setCreatedDate(currentDate);
			requestResponseLogDetail.setUpdatedDate(currentDate);
			requestResponseLogDetail.setActive('Y');
			//update the values into database
			session.saveOrUpdate(entityName, requestResponseLogDetail);
		}
		catch (Exception exception)
		{
			mLog.error("Request Log Failed:{}:LogEntityName:{}:ReceivedObject:{}:Session:{}", exception.getMessage(), entityName, requestResponseLogDetail.toJson(requestResponseLogDetail), session);
			// The underlying cause is dropped here. The outer catch sees only this fixed message.
			throw new Exception("Request log is Failed");
		}
		mLog.debug("EXITED");
	}

	/**
	 * update response log information to database
	 * 
	 * @param requestResponseLogDetail, will be used for storing values into database
	 * 
	 * @param session, will be used for interacting with the database
	 * 
	 * @param entityName, will be used for mapping with dto in .hbm file
	 * 
	 */
	private void updateResponseLog(RequestResponseLogEntity requestResponseLogDetail, Session session, String entityName) throws Exception
	{
		mLog.debug("ENTERED");
		Date currentDate = null;
		try
		{
			// Only the updated date is refreshed, and the created date stays as set when the
			// request was logged.
			currentDate = new Date();
			//set value for the response
			requestResponseLogDetail.setUpdatedDate(currentDate);
			//update values into database
			session.saveOrUpdate(entityName, requestResponseLogDetail);
		}
		catch (Exception exception)
		{
			mLog.error("Response Log is Failed:{}:EnityName:{}:RequestObject:{}:Session:{}", exception.getMessage(), entityName, requestResponseLogDetail.toJson(requestResponseLogDetail), session);
			throw new Exception("Response Log is Failed");
		}
		mLog.debug("EXITED");
	}

	/**
	 * Save audit log information to database
	 * 
	 * @param auditLogDetail, will be used for storing values into database
	 * 
	 * @param ownerId, will be used for identifying the client
	 * 
	 * @param entityName, will be used for mapping with dto in .hbm file
	 *           
	 * @param logSessionFactoryName, will be used for getting logger's sessionfactory
	 * 
	 */
	public void insertAuditLog(AuditLogEntity auditLogDetail, long ownerId, String entityName, String logSessionFactoryName) throws Exception
	{
		mLog.debug("ENTERED");
		Date currentDate = null;
		Session session = null;
		Transaction transaction = null;
		try
		{
			//validate audit log request object
			if (auditLogDetail == null)
			{
				mLog.error("Audit Log is Failed::Reason::Received auditLogDetail is EMPTY");
				throw new Exception("Audit Log is Failed::Reason::Received auditLogDetail is EMPTY");
			}
			//validate owner id
			else if (ownerId < 0)
			{
				mLog.error("Audit Log is Failed::Reason::Received consumerId is INVALID");

				throw new Exception("Audit Log is Failed::Reason::Received consumerId is INVALID");
			}
			//validate entityName
			else if (entityName == null || entityName.equals(""))
			{
				mLog.error("EntityName is null or EMPTY");
				throw new Exception("Audit Log is Failed::Reason::Received EntityName is  null or EMPTY");
			}
			//validate logSessionFactoryName
			else if (logSessionFactoryName == null || logSessionFactoryName.equals(""))
			{
				mLog.error("logSessionFactoryName is nul or EMPTY");
				throw new Exception("Audit Log is Faild::Reason::Received logSessionFactoryName is null or EMPTY");
			}

			// The timestamp is taken before the session is requested, so it reflects call time
			// rather than commit time.
			currentDate = new Date();
			//getting special session for logger
			session = mSessionFactorySingleton.getSession(ownerId, logSessionFactoryName);
			if (session == null || !session.isOpen())
			{
				mLog.error("OwnerId:{}:LogSessionFactoryName:{}:Session null or closed", ownerId, logSessionFactoryName);
				throw new Exception("Audit Log Failed::Reason::Session is closed or null");
			}
			//insert all the values to audit log object
			auditLogDetail.setCreatedDate(currentDate);
			// Every audit row is written as active, whatever value the caller set.
			auditLogDetail.setActive('Y');
			//begin the transaction
			transaction = session.beginTransaction();
			//save the value into the database
			session.save(entityName, auditLogDetail);
			//commit the transaction
			transaction.commit();
		}

		catch (Exception exception)
		{
			try
			{
				if (transaction != null && transaction.isActive())
					transaction.rollback();
			}
			catch (Exception x)
			{
				mLog.warn("Transaction is null or closed");
			}
			mLog.error("OwnerId:{}:EntityName:{}:LogSessionFactoryName:{}:ReceivedObject:{}", ownerId, entityName, logSessionFactoryName, auditLogDetail.toJson(auditLogDetail));
			// Callers receive this fixed message whatever the cause, and the cause itself is not
			// logged here.
			throw new Exception("Audit Log is Failed");
		}

		finally
		{
			try
			{
				if (session != null && session.isOpen())
					session.close();
			}
			catch (Exception exception)
			{
				mLog.warn("Session is null or closed");
			}
		}

		mLog.debug("EXITED");
	}

	/**
	 * Save validation failure information to database
	 * 
	 * @param requestValidationFailureLogDetail, will be used for storing values into database
	 * 
	 * @param ownerId, will be used for identifying the client
	 * 
	 * @param entityName, will be used for mapping with dto in .hbm file
	 * 
	 * @param logSessionFactoryName, will be used for getting logger's sessionfactory
	 * 
	 */
	public void insertValidationFaliure(RequestValidationFailureLogEntity requestValidationFailureLogDetail, long ownerId, String entityName, String logSessionFactoryName)
	        throws Exception
	{
		mLog.debug("ENTERED");
		Date currentDate = null;
		Session session = null;
		Transaction transaction = null;
		try
		{
			//validate validation failure log request object
			if (requestValidationFailureLogDetail == null)
			{
				mLog.error("requestValidationFailureLogDetail is null");
				throw new Exception("Validation failure Request is Failed::Reason::requestValidationFailureLogDetail is null");
			}
			//validate owner id
			else if (ownerId < 0)
			{
				mLog.error("Received ConsumerId is INVALID");

				throw new Exception("Validation Failure Request is Failed::Reason::ConsumerId is INVALID");
			}
			//validate entityName
			else if (entityName == null || entityName.equals(""))
			{
				mLog.error("Received EntityName is empty or null");
				throw new Exception("Validation Failure Request is Failed::Reason::Received EntityName is null");
			}
			//validate logSessionFactoryName
			else if (logSessionFactoryName == null || logSessionFactoryName.equals(""))
			{
				mLog.error("logSessionFactoryName is nul or EMPTY");
				throw new Exception("Validation Failure Request is Failed::Reason::Received logSessionFactoryName is null or EMPTY");
			}

			// The timestamp is taken before the session is requested, so it reflects call time
			// rather than commit time.
			currentDate = new Date();
			//getting special session for logger
			session = mSessionFactorySingleton.getSession(ownerId, logSessionFactoryName);
			//validation session object
			if (session == null || !session.isOpen())
			{
				mLog.error("OwnerId::{}::LogSessionFactoryName::{}::Session is null or closed", ownerId, logSessionFactoryName);
				throw new Exception("Session is null or closed");
			}
			//insert all the values to validation failure log object
			requestValidationFailureLogDetail.setCreatedDate(currentDate);
			// Every validation failure row is written as active, whatever value the caller set.
			requestValidationFailureLogDetail.setActive('Y');
			//begin the transaction
			transaction = session.beginTransaction();
			//save the value into the database
			session.save(entityName, requestValidationFailureLogDetail);
			//commit the transaction
			transaction.commit();
		}

		catch (Exception exception)
		{
			try
			{
				if (transaction != null && transaction.isActive())
					transaction.rollback();
			}
			catch (Exception x)
			{
				mLog.warn("Transaction is null or closed");
			}
			mLog.error("OwnerId:{}:EntityName:{}:ReceivedObject:{}:Exception:{}", ownerId, entityName, requestValidationFailureLogDetail.toJson(requestValidationFailureLogDetail), exception.getMessage());
			// Callers receive this fixed message. The cause appears only in the error log above.
			throw new Exception("validation failure request is Failed");
		}

		finally
		{
			try
			{
				if (session != null && session.isOpen())
					session.close();
			}
			catch (Exception exception)
			{
				mLog.warn("Session is null or opened");
			}
		}

		mLog.debug("EXITED");
	}
}
