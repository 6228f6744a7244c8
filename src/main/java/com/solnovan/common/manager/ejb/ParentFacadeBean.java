/*
 * Resolves a container object by name in two steps: getBeanInterface validates the service,
 * version, component, owner and persistence-unit name, asks getJNDIDetail for the active
 * SystemJNDIEntity row matching them, then looks that row's JNDI name up in an InitialContext.
 * getJNDIDetail repeats the same checks, opens a Hibernate session through the injected
 * EntityManagerFactorySingleton and queries for one row. Each method closes the resource it opened
 * in a finally block. getBeanInterface turns every failure into a SolnovanServiceException that
 * carries only a message.
 */
package com.solnovan.common.manager.ejb;

import com.solnovan.common.entity.SystemJNDIEntity;
import com.solnovan.exception.SolnovanServiceException;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.naming.InitialContext;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session Bean implementation class ParentFacadeBean
 */
@Stateless
public class ParentFacadeBean{

	/**
	 * Used only as the logger's name, so log output from this bean appears under this upper-case
	 * string.
	 */
	private final static String mClassName="COM.SOLNOVAN.COMMON.MANAGER.EJB.PARENTFACADEBEAN";
	private final static Logger mLog=LoggerFactory.getLogger(mClassName);

	/**
	 * Injected by the container; getJNDIDetail asks it for a Hibernate session for each owner id
	 * and persistence-unit name.
	 */
	@EJB	
	private EntityManagerFactorySingleton mEntityManagerFactorySingleton;

/**
 * Looks up the JNDI detail configured for the given service, version,
 * component and owner, and returns the object bound in JNDI under its
 * JNDI name.
 * 
 * @param componentName
 *            - name of the component whose bean is looked up.
 *            
 * @return Object - the object found in JNDI under the configured name
 * 
 * @throws Exception
 *             any failure, including naming errors during lookup, is
 *             logged and re-thrown as a SolnovanServiceException.
 * 
 */

public Object getBeanInterface(long serviceId,long versionId,
									String componentName,
									long ownerId,
									String jndiLookUpPersistenceName)throws Exception {	
		mLog.debug("Entered");
		
		String jndiName = null;
		InitialContext context = null;
		Object interfaceObject = null;
		SystemJNDIEntity jndiDetail = null;
		try {
			// Ids must be strictly positive: a serviceId of 0 or -1 stops here with
			// INVALID_SERVICE_ID, before any query or lookup runs.
			if(serviceId < 0L || serviceId == 0L){
				mLog.error("ServiceId is null");
				throw new SolnovanServiceException("INVALID_SERVICE_ID");
			}
			if(versionId < 0L || versionId == 0L){
				mLog.error("ServiceVersion is null");
				throw new SolnovanServiceException("INVALID_SERVICE_VERSION");
			}
			if(componentName == null || componentName.equals("")){
				mLog.error("ComponentName is null");
				throw new SolnovanServiceException(
						"INVALID_COMPONENT_NAME");
			}
			// A non-positive owner is reported here as INVALID_CONSUMER, so callers of this method
			// never see the INVALID_OWNER_ID code that getJNDIDetail uses for the same input.
			if(ownerId < 0L || ownerId == 0L){
				mLog.error("OwnerId is null");
				throw new SolnovanServiceException("INVALID_CONSUMER");
			}
			if(jndiLookUpPersistenceName == null
					|| jndiLookUpPersistenceName.equals( "")){
				mLog.error("JndiLookUpPersistenceName is null");
				throw new SolnovanServiceException(
						"INVALID_JNDINAMELOOKUP_PERSISTENCE_NAME");
			}

			// Any other exception from the query, including the one uniqueResult throws when
			// several rows match, reaches the generic catch below and is wrapped.
			jndiDetail = getJNDIDetail(ownerId, serviceId, versionId,
					componentName, jndiLookUpPersistenceName);
			// When no active row matches, the query returns null rather than throwing, so this
			// check is what turns an unconfigured component into INVALID_JNDI_DETAIL.
			if (jndiDetail == null) {
				mLog.error("JndiDetail is null");
				throw new SolnovanServiceException("INVALID_JNDI_DETAIL");
			}
			jndiName = jndiDetail.getJndiName();
			if (jndiName == null) {
				mLog.error("JndiName is null");
				throw new SolnovanServiceException("INVALID_JNDI_NAME");
			}
			// A fresh context is created for each call and closed in the finally block. The
			// looked-up object is returned uncast, so callers cast it to the type they expect.
			context = new InitialContext();
			interfaceObject = context.lookup(jndiName);
		}catch (SolnovanServiceException exception) {
			mLog.error("Recieved Inputs:ownerId::{}"+
														"ServiceId::{}"+
														"ServiceVersion::{}"+
														"ComponentName::{}"+
														"JndiLookUpPersistenceName::{}" +
														"Recieved Exception",
														ownerId,
														serviceId, 
														versionId,
														componentName,
														jndiLookUpPersistenceName, 
														exception.getMessage());
			// Only the message is carried over, so callers get a new SolnovanServiceException with
			// the same error code.
			throw new SolnovanServiceException(exception.getMessage());
		} catch (Exception exception) {
			// Naming errors and any other failure are wrapped as SolnovanServiceException, so
			// callers need to catch only that type.
			mLog.error( "Exception while getting jndi name,"+
						"Exception::{}",	exception.getMessage());
			throw new SolnovanServiceException(exception.getMessage());
		}finally {
			// Close failures are only logged, so they never replace the returned object or an
			// exception that is already being thrown.
			try {
				if (context != null) {
					context.close();
				}
			 }catch (Exception exception) {
				mLog.warn("Recieved Exception",exception.getMessage());
			}
		}
		mLog.debug("Exited");
		return interfaceObject;
	}

	/**
	 * This method used to fetch the JNDI Name
	 * @param ownerId
	 * @param serviceId
	 * @param serviceversionId
	 * @param componentName
	 * @param jndiLookupPersistenceName
	 * @return
	 * @throws Exception
	 */
	public SystemJNDIEntity getJNDIDetail(long ownerId,
			long serviceId, long serviceversionId,
			String componentName,
			String jndiLookupPersistenceName) throws Exception {
		mLog.debug("Entered");
		Session session = null;
		SystemJNDIEntity jndiDetail = null;
		try {
			// The checks are repeated because this public method can be called directly, without
			// getBeanInterface's validation.
			if(serviceId < 0L || serviceId == 0L){
				mLog.error("ServiceId is null");
				throw new SolnovanServiceException("INVALID_SERVICE_ID");
			}
			if(serviceversionId < 0L || serviceversionId == 0L){
				mLog.error("ServiceVersion is null");
				throw new SolnovanServiceException("INVALID_SERVICE_VERSION");
			}
			if(componentName == null || componentName.equals("")){
				mLog.error("ComponentName is null");
				throw new SolnovanServiceException(
						"INVALID_COMPONENT_NAME");
			}
			if(ownerId < 0L || ownerId == 0L){
				mLog.error("OwnerId is null");
				throw new SolnovanServiceException("INVALID_OWNER_ID");
			}
			if(jndiLookupPersistenceName == null
					|| jndiLookupPersistenceName.equals( "")){
				mLog.error("JndiLookUpPersistenceName is null");
				throw new SolnovanServiceException(
						"INVALID_JNDINAMELOOKUP_PERSISTENCE_NAME");
			}

			session = this.mEntityManagerFactorySingleton.getSession(ownerId, jndiLookupPersistenceName);
			// A null or closed session raises a plain Exception, not a SolnovanServiceException,
			// so it is handled by the second catch.
			if (session == null || !session.isOpen()) {
				mLog.error("Session Null or closed "+
							"for the given consumerId::{},"+
							"persistentUnitName::{}",
							ownerId,
							jndiLookupPersistenceName);
				throw new Exception("Session is null or not opened");
			}
			// The base filter keeps only rows whose active flag is the character 'Y' and whose
			// ownerId matches; the service, version and component filters are added to the same
			// criteria.
			Criteria criteria = session
					.createCriteria(
							SystemJNDIEntity.class, "JndiDetail")
					.add(Restrictions.eq("JndiDetail." + "active",
							'Y')).add(
							Restrictions.eq("JndiDetail." + "ownerId",
									ownerId));
			if(serviceId > 0L || serviceId == 0L){
				criteria.add(Restrictions.eq("JndiDetail."
						+ "objectId", serviceId));
			}
			if(serviceversionId > 0L || serviceversionId == 0L){
				criteria.add(Restrictions.eq("JndiDetail."
						+ "objectVerId", serviceversionId));
			}
			if (componentName != null && !componentName.equals("")) {
				criteria.add(Restrictions.eq("JndiDetail."
						+ "componentName", componentName));
			}

			// uniqueResult returns null when nothing matches and throws when more than one row
			// matches, so the data must hold at most one active row per owner, service, version
			// and component.
			jndiDetail = (SystemJNDIEntity) criteria
					.uniqueResult();
		} catch (SolnovanServiceException exception) {
			mLog.error("Recieved Inputs:ownerId:" +
					"ServiceId:" +
					"ServiceVersion:" +
					"ComponentName:" +
					"JndiLookUpPersistenceName::" +
							"Recieved Exception",ownerId,
									serviceId,
									serviceversionId,
									componentName,
									jndiLookupPersistenceName ,
							exception.getMessage());
			// Validation failures are rethrown unchanged, so the caller sees the original error
			// code.
			throw exception;
		} catch (Exception exception) {
			mLog.error("Recieved Inputs:ownerId:" +
					"ServiceId:" +
					"ServiceVersion:" +
					"ComponentName:" +
					"JndiLookUpPersistenceName::" +
							"Recieved Exception",ownerId,
									serviceId,
									serviceversionId,
									componentName,
									jndiLookupPersistenceName ,
							exception.getMessage());
			throw exception;
		} finally {
			try {
				if (session != null && session.isOpen()) {
					session.close();					
				}
			} catch (Exception exception) {
				mLog.warn("GET_JNDI_DETAIL_FAILED::Recieved Exception", exception.getMessage());
			}
		}
		mLog.debug("Exited");
		return jndiDetail;

	}
	

}
