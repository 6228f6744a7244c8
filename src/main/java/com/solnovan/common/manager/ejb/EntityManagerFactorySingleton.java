/*
 * Loads JPA entity manager factories and data-source names from system configuration rows when the
 * application starts. It then hands out Hibernate sessions and data-source names by
 * persistence-unit name and owner id. initialize first builds the factory map from the fixed
 * "solnovanSysConfig" unit plus one factory per "PersistenceUnit" row, then builds the data-source
 * map from "JDBCDataSource" rows. getSession and getDataSource read these maps under the
 * container's read lock, while reset takes the write lock to close and rebuild the factory map.
 * closeAllEntityManagerFactory closes the stored factories both on reset and when the bean is
 * destroyed.
 */
package com.solnovan.common.manager.ejb;

import com.solnovan.common.entity.SystemConfigurationEntity;
import com.solnovan.data.QuestionHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Startup
public class EntityManagerFactorySingleton
{	
    private static final String mClassName = "com.solnovan.common.manager.ejb.EntityManagerFactorySingleton";
    private Logger mLog = LoggerFactory.getLogger(mClassName);
    /**
     * Maps a persistence-unit key to an open EntityManagerFactory, including the
     * "solnovanSysConfig" factory itself; setEntitymanagerFactory replaces the whole map on each
     * call.
     */
    private QuestionHashMap mEntityManagerFactoryMap = null;
    /**
     * Maps a configuration attribute name to its data-source value; setDataSource fills it.
     */
    private QuestionHashMap mDataSourceMap = null;
    
    /**
     * Runs once after construction. Both loaders catch and log their own exceptions, so a failed
     * load still leaves the bean deployed, and the failure shows up later as an exception or a
     * null from getSession or getDataSource.
     */
    @PostConstruct
    private void initialize()
    {
        String methodName = "initialize";
        mLog.debug("Entered");
        try
        {
            setEntitymanagerFactory();
            setDataSource();
        }
        catch(Exception e)
        {
            mLog.error("Exception::{}", e.getMessage());
        }
        mLog.debug("Exited");
    }
    
    /**
     * Creates a fresh map and stores the system-configuration factory in it under
     * "solnovanSysConfig", keeping that factory open. It then queries rows whose attributeType is
     * "PersistenceUnit" and, for each row, creates a factory from attributeValue and stores it
     * under attributeName. A row whose unit cannot be created is logged and skipped, so the map
     * may hold fewer entries than there are rows. For example, a row named "billing_42" with value
     * "billingUnit" makes getSession(42, "billing") use the billingUnit factory.
     */
    private void setEntitymanagerFactory()
    {
        String methodName = "setEntitymanagerFactory";
        mLog.debug("Entered");
        EntityManagerFactory solnovanEntityManagerFactory = null;
        EntityManagerFactory entityManagerFactory = null;		
        EntityManager solnovanSysConfigEntityManager = null;
        Session solnovanSysConfigSession = null;
        List<SystemConfigurationEntity> systemConfigurationDetailList = null;
        SystemConfigurationEntity systemConfigurationDetail = new SystemConfigurationEntity();
        try
        {
            // Assigned before anything can fail, so a later failure leaves getSession with an
            // empty or partial map rather than null. Replacing the field drops the previous map,
            // whose factories reset has already closed.
            mEntityManagerFactoryMap = new QuestionHashMap();
            solnovanEntityManagerFactory = Persistence.createEntityManagerFactory("solnovanSysConfig");
            mEntityManagerFactoryMap.put("solnovanSysConfig", solnovanEntityManagerFactory);
            solnovanSysConfigEntityManager = solnovanEntityManagerFactory.createEntityManager();
            solnovanSysConfigSession = solnovanSysConfigEntityManager.unwrap(Session.class);
            // The alias "consumerConfigurationDetail" only qualifies the property path; the filter
            // keeps rows whose attributeType equals "PersistenceUnit".
            Criteria criteria = solnovanSysConfigSession.createCriteria(SystemConfigurationEntity.class, "consumerConfigurationDetail").add(Restrictions.eq("consumerConfigurationDetail.attributeType",	"PersistenceUnit"));
            systemConfigurationDetailList = criteria.list();
            for (SystemConfigurationEntity systemConfigurationDetailObj : systemConfigurationDetailList) 
            {
                systemConfigurationDetail = new SystemConfigurationEntity();
                systemConfigurationDetail = systemConfigurationDetailObj;
                try
                {
                    entityManagerFactory = Persistence.createEntityManagerFactory(systemConfigurationDetail.getAttributeValue());
                    mEntityManagerFactoryMap.put(systemConfigurationDetail.getAttributeName(), entityManagerFactory);
                }
                catch(Exception e)
                {
                    mLog.warn("Exception::{}::Persistence Unit is not available for Persistence Unit Name::{}",e.getMessage(),systemConfigurationDetail.getAttributeValue());
                }	
            }
        }
        catch(Exception e)
        {
            mLog.error("Exception::{}", e.getMessage(), e);
        }
        finally
        {
            // Only the query session is closed here. The "solnovanSysConfig" factory stays open
            // because it is stored in the map, and closeAllEntityManagerFactory closes it later.
            try
            {
                if(solnovanSysConfigSession != null && solnovanSysConfigSession.isOpen())
                {
                    solnovanSysConfigSession.close();
                }
            }	
            catch(Exception e)
            {
                mLog.warn("Exception while closing the Session. Exception is "+e.getMessage());
            }
        }
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Exited");
    }
    
    /**
     * Builds the data-source map from rows whose attributeType is "JDBCDataSource", storing each
     * attributeValue under its attributeName. It creates its own short-lived "solnovanSysConfig"
     * factory rather than using the one in the factory map, and closes that factory in the finally
     * block.
     */
    private void setDataSource()
    {
        String methodName = "setDataSource";
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Entered");
        EntityManagerFactory solnovanEntityManagerFactory = null;
        EntityManager solnovanSysConfigEntityManager = null;
        Session solnovanSysConfigSession = null;
        List<SystemConfigurationEntity> systemConfigurationDetailList = null;
        SystemConfigurationEntity systemConfigurationDetail = new SystemConfigurationEntity();
        try
        {
            mDataSourceMap = new QuestionHashMap();
            solnovanEntityManagerFactory = Persistence.createEntityManagerFactory("solnovanSysConfig");
            solnovanSysConfigEntityManager = solnovanEntityManagerFactory.createEntityManager();
            solnovanSysConfigSession = solnovanSysConfigEntityManager.unwrap(Session.class);
            Criteria criteria = solnovanSysConfigSession.createCriteria(SystemConfigurationEntity.class, "consumerConfigurationDetail").add(Restrictions.eq("consumerConfigurationDetail.attributeType","JDBCDataSource"));
            systemConfigurationDetailList = criteria.list();
            for (SystemConfigurationEntity systemConfigurationDetailObj : systemConfigurationDetailList) 
            {
                systemConfigurationDetail = new SystemConfigurationEntity();
                systemConfigurationDetail = systemConfigurationDetailObj;
                try
                {
                    mDataSourceMap.put(systemConfigurationDetail.getAttributeName(), systemConfigurationDetail.getAttributeValue());
                }
                catch(Exception e)
                {
                    mLog.warn("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage()+"\nPersistence Unit is not available for Persistence Unit Name \""+systemConfigurationDetail.getAttributeValue() +"\"");
                }
            }
        }
        catch(Exception e)
        {
            mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage());
        }
        finally
        {
            try
            {
                if(solnovanSysConfigSession != null && solnovanSysConfigSession.isOpen())
                {
                    solnovanSysConfigSession.close();
                }
                // This factory served only the query above and is kept nowhere.
                if(solnovanEntityManagerFactory != null && solnovanEntityManagerFactory.isOpen())
                {
                    solnovanEntityManagerFactory.close();
                }
            }
            catch(Exception e)
            {
                mLog.warn("Exception in Class :: " + mClassName + " Method :: "+methodName+" while closing the Session. Exception is "+e.getMessage());
            }
        }
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Exited");
    }
    
    /**
     * The write lock waits for running getSession and getDataSource calls, which hold read locks,
     * and blocks new ones until the rebuild ends. Without it, a caller could take a factory that
     * closeAllEntityManagerFactory has just closed.
     */
    @Lock(LockType.WRITE)
    public boolean reset() throws Exception
    {
        mLog.debug("Entered");
        boolean isResetDone = false;
        try
        {
            // Only the persistence-unit map is rebuilt, and data-source entries stay as loaded at
            // startup. The old map's factories are closed first. setEntitymanagerFactory logs its
            // own failures instead of rethrowing, so true means the rebuild ran, not that every
            // unit was created.
            closeAllEntityManagerFactory();
            setEntitymanagerFactory();
            isResetDone = true;
        }
        catch(Exception e)
        {
            mLog.error("Exception::{} ",e.getMessage());
            // Rethrown as a plain Exception carrying only the message, so the caller sees neither
            // the original exception type nor its stack trace.
            throw new Exception(e.getMessage());
        }
        mLog.debug("Exited");
        return isResetDone;
    }
    
    /**
     * Each call creates a new EntityManager and returns its unwrapped Hibernate Session; the
     * caller owns that session and must close it, as MessageManagerBean.getMessage does. The
     * method returns null after logging when neither key is registered. It throws when the map is
     * null or the factory fails, for example because it is closed. Any exception thrown inside is
     * caught by the outer catch and wrapped again, so its message carries both prefixes.
     */
    @Lock(LockType.READ)
    public Session getSession(long ownerId, String persistenceUnitName) throws Exception
    {
        String methodName = "getSession";
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Entered");
        Session session = null;
        EntityManager entityManager = null;	
        EntityManagerFactory entityManagerFactory = null;
        String formatedPersistenceUnitName = "";
        try
        {
            // The owner-specific unit ("<name>_<ownerId>") takes precedence over the shared one
            formatedPersistenceUnitName = persistenceUnitName+"_"+ownerId;
            // The map is null only if creating it failed at startup; an empty map instead leads to
            // the null return further down.
            if(mEntityManagerFactoryMap == null)
            {
                mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: No Persistence Unit is available");	
                throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: No Persistence Unit is available");
            }
            else
            {
                // With persistenceUnitName "solnovanSysConfig" and ownerId 42,
                // "solnovanSysConfig_42" is tried first and "solnovanSysConfig" only if that key
                // is absent.
                if(mEntityManagerFactoryMap.containsKey(formatedPersistenceUnitName))
                {
                    try
                    {
                        entityManagerFactory = (EntityManagerFactory)mEntityManagerFactoryMap.get(formatedPersistenceUnitName);
                        entityManager = entityManagerFactory.createEntityManager();
                        session = entityManager.unwrap(Session.class);
                    }
                    catch(Exception e)
                    {
                        mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " .Formatted Persistence Unit name is not found. Formatted Persistence Unit Name is "+formatedPersistenceUnitName+" Owner Id is "+ownerId);
                        throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " .Formatted Persistence Unit name is not found. Formatted Persistence Unit Name is "+formatedPersistenceUnitName+" Owner Id is "+ownerId);
                    }
                }
                else
                {
                    if(mEntityManagerFactoryMap.containsKey(persistenceUnitName))
                    {
                        try
                        {
                            entityManagerFactory = (EntityManagerFactory)mEntityManagerFactoryMap.get(persistenceUnitName);
                            entityManager = entityManagerFactory.createEntityManager();
                            session = entityManager.unwrap(Session.class);
                        }
                        catch(Exception e)
                        {
                            mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " . Persistence Unit name is not found. Persistence Unit Name is "+persistenceUnitName+" Owner Id is "+ownerId);
                            throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " . Persistence Unit name is not found. Persistence Unit Name is "+persistenceUnitName+" Owner Id is "+ownerId);
                        }
                    }
                    else
                    {
                        // Nothing is thrown here: the method logs and returns null, so callers
                        // must check the result.
                        mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: Persistence Unit Name not found. Received Persistence Unit Name is "+persistenceUnitName+" Owner Id is "+ownerId);
                    }
                }
            }
        }
        catch(Exception e)
        {	
            mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage()+" Exception while getting the Session from Persistence Unit Name");	
            throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage()+" Exception while getting the Session from Persistence Unit Name");
        }
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Exited");
        return session;
    }
    
    /**
     * Looks up only the owner-specific key "<name>_<ownerId>", with no fallback to the plain name
     * as getSession has. For persistenceUnitName "reports" and ownerId 7, it reads key "reports_7"
     * and returns the stored value, or null after logging when that key is absent. As in
     * getSession, an inner exception is wrapped twice before reaching the caller.
     */
    @Lock(LockType.READ)
    public String getDataSource(long ownerId, String persistenceUnitName) throws Exception
    {
        String methodName = "getDataSource";
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Entered");
        String dataSourceName = null;
        String formatedDSName = "";
        try
        {
            formatedDSName = persistenceUnitName+"_"+ownerId;
            if(mDataSourceMap == null)
            {
                mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: No Persistence Unit is available");	
                throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: No Persistence Unit is available");
            }
            else
            {
                if(mDataSourceMap.containsKey(formatedDSName))
                {
                    try
                    {
                        dataSourceName = (String)mDataSourceMap.get(formatedDSName); 
                    }
                    catch(Exception e)
                    {
                        mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " .Formatted Persistence Unit name is not found. Formatted Persistence Unit Name is "+formatedDSName+" Owner Id is "+ownerId);
                        throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage() + " .Formatted Persistence Unit name is not found. Formatted Persistence Unit Name is "+formatedDSName+" Owner Id is "+ownerId);
                    }
                }
                else
                {
                    mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: Persistence Unit Name not found. Received Persistence Unit Name is "+persistenceUnitName+" Owner Id is "+ownerId);
                }
            }
        }
        catch(Exception e)
        {	
            mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage()+" Exception while getting the Session from Persistence Unit Name");
            throw new Exception("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage()+" Exception while getting the Session from Persistence Unit Name");
        }
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Exited");
        return dataSourceName;
    }
    
    /**
     * Runs when the bean is destroyed and from reset. Each factory is closed in its own try, so
     * one failing close is logged and the loop moves on. If the map is null, keySet throws and the
     * outer catch logs it. Entries are not removed, so the map holds closed factories until
     * setEntitymanagerFactory replaces it; during reset the write lock keeps readers from reaching
     * them.
     */
    @PreDestroy	
    private void closeAllEntityManagerFactory()
    {
        String methodName = "closeAllEntityManagerFactory";
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Entered");
        String key = "";
        Set entityManagerFactorySet = null;
        EntityManagerFactory entityManagerFactory = null;
        try 
        {
            entityManagerFactorySet = mEntityManagerFactoryMap.keySet();
            for (Iterator iterator = entityManagerFactorySet.iterator(); iterator.hasNext();) 
            {
                key = (String) iterator.next();
                entityManagerFactory = (EntityManagerFactory) mEntityManagerFactoryMap.get(key);
                try
                {
                    // The isOpen check avoids calling close on a factory that is already closed.
                    if(entityManagerFactory != null && entityManagerFactory.isOpen())
                    {
                        entityManagerFactory.close();
                    }
                }
                catch(Exception e)
                {
                    mLog.warn("Exception in Class :: " + mClassName + " Method :: "+methodName+" while closing the Entity Manager Factory. Exception is "+e.getMessage());	
                }
            }
        }
        catch(Exception e)
        {
            mLog.error("Exception in ClassName: " + mClassName + "  MethodName: "+methodName+" :: "+e.getMessage());	
        }
        mLog.debug("ClassName: " + mClassName + "  MethodName: "+methodName+" Exited");
    }
}
