/*
 * Reads one active, localized system message for an owner, using a Hibernate session from
 * EntityManagerFactorySingleton for the "solnovanSysConfig" unit and closing it afterwards.
 * Because transactions are bean-managed and none is begun here, the query runs without a container
 * transaction.
 */
package com.solnovan.common.manager.ejb;

import com.solnovan.common.entity.SystemMessageEntity;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.jboss.logging.Logger;

@Stateless
@TransactionManagement(value = TransactionManagementType.BEAN)
public class MessageManagerBean
{
    private String mClassName = "MessageManagerBean";
    /**
     * The shared config unit is requested, but getSession prefers a "solnovanSysConfig_<ownerId>"
     * unit when one was registered.
     */
    private String mPersistenceUnitName ="solnovanSysConfig";
    private Logger mLog = Logger.getLogger(MessageManagerBean.class);
    
    @EJB	
    private EntityManagerFactorySingleton mEntityManagerFactorySingleton;	
    
    /**
     * Matches messageKey, languageCode, ownerId and an active flag of 'Y'. uniqueResult returns
     * null when no row matches, so the method then returns null rather than the placeholder entity
     * created first. It throws when more than one row matches, and every failure is rethrown as a
     * plain Exception carrying the message.
     */
    public SystemMessageEntity getMessage(long ownerId, String messageKey, String languageCode) throws Exception
    {
        String methodName= "getMessage";
        mLog.debug("ClassName: " +mClassName+"  MethodName: "+methodName+" Entered");
        SystemMessageEntity messageDetail = null;
        Session session = null;	
        Criteria messageCriteria = null;
        try
        {
            messageDetail = new SystemMessageEntity();
            session = mEntityManagerFactorySingleton.getSession(ownerId, mPersistenceUnitName);	
            // getSession returns null instead of throwing when no unit is found, and this check
            // turns that case into an exception.
            if(session == null || (!session.isOpen()))
            {
                mLog.error("Exception in ClassName :: " +mClassName+"  MethodName :: "+methodName+"::" + " Session null or closed");
                throw new Exception("Exception in ClassName :: " +mClassName+"  MethodName :: "+methodName+"::" + "Session null or closed");
            }
            messageCriteria = session.createCriteria(SystemMessageEntity.class).add(Restrictions.eq("messageKey", messageKey)).add(Restrictions.eq("languageCode", languageCode)).add(Restrictions.eq("ownerId", ownerId)).add(Restrictions.eq("active", 'Y'));
            messageDetail = (SystemMessageEntity)messageCriteria.uniqueResult();
        }
        catch(Exception e)
        {	
            mLog.error("Exception in ClassName: " +mClassName+"  MethodName: "+methodName+" :: "+e.getMessage());
            throw new Exception("Exception in ClassName: " +mClassName+"  MethodName: "+methodName+" :: "+e.getMessage());
        }
        finally
        {
            // The session is closed whether the query succeeded or failed, because getSession
            // hands a new session to each caller.
            try
            {
                if(session != null)
                {
                    session.close();
                }
            }
            catch(Exception exception)
            {
                mLog.warn("Exception in closing Session of ClassName: " +mClassName+"  MethodName: "+methodName);
            }
        }
        mLog.debug("ClassName: " +mClassName+"  MethodName: "+methodName+" Exited");
        return messageDetail;
    }
}
