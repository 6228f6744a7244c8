/*
 * Reads one configuration value for an owner through Hibernate Criteria. The three-argument
 * getParameter queries OwnerConfigurationEntity by parameterName and ownerId and projects only
 * parameterValue. The four-argument form delegates to it and substitutes a default when the value
 * is empty. The caller supplies the Session and must keep it open; this class neither opens nor
 * closes it. Failures are rethrown as a plain Exception that carries only message text, not the
 * original cause.
 */
package com.solnovan.util;

import com.solnovan.common.entity.OwnerConfigurationEntity;

import org.hibernate.Criteria;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OwnerUtility {
	/**
	 * Used only in log and exception text.
	 */
	private String mClassName = "OwnerUtility";
	private static final Logger mLog = LoggerFactory.getLogger(OwnerUtility.class);
	
	/**
	 * This method should be called when a default parameter value is specified.
	 */
	public String getParameter(long ownerId, String parameterName, String defaultValue,Session session) throws Exception{

		String methodName="getParameter";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");

	    String parameterValue = "";
	    try
	    {    
	        parameterValue = getParameter(ownerId, parameterName,session);
	        // The delegate returns "" rather than null when no row exists, so an empty value is
	        // replaced by defaultValue; with a null default the result stays "".
	        if (parameterValue == null || (parameterValue != null && parameterValue.length() == 0))
	        {
	            if(defaultValue != null)
		            parameterValue = defaultValue;
	        }
	    }
	    catch(Exception exception)
	    {
	        mLog.error("Exception in Class :: "+mClassName+" Method :: "+methodName+
	                ". For ParameterName="+parameterName+" Exception is "+ exception.getMessage());
	        // Wrapping again means a failure message names getParameter twice, once from each
	        // overload.
	        throw new Exception("Exception in Class :: "+mClassName+" Method :: "+methodName+
	                ". Exception is "+ exception.getMessage());
	    }
	    mLog.debug(mClassName+"::"+methodName+":: Exited"+"::parameterName="+parameterName+"value="+parameterValue);
	    return parameterValue;
	}   
	
	/**
	 * This method should be called when NO default parameter value is specified.
	 */
	public String getParameter(long ownerId, String parameterName,Session session) throws Exception{

		String methodName="getParameter";
		mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Entered ");

		 String parameterValue = "";
		 Criteria ownerConfigCriteria=null;
		 Object resultObj=null;
	    try
	    {    
	    	// Checked before building the query; this exception is itself caught by the general
	    	// catch below and wrapped again.
	    	if(session==null || !session.isOpen()){
	            mLog.error("Exception in ClassName :: "+mClassName+"  MethodName :: "+methodName+"::"+" Session null or closed");
				throw new Exception("Exception in ClassName :: "+mClassName+"  MethodName :: "+methodName+"::"+
						"Session null or closed");
	        }
	    	ownerConfigCriteria=session.createCriteria(OwnerConfigurationEntity.class)
	    	.add(Restrictions.eq("parameterName",parameterName))
	        .add(Restrictions.eq("ownerId", ownerId))
	        .setProjection( Projections.property("parameterValue"));
	    	// Returns null when no row matches and throws NonUniqueResultException when more than
	    	// one row matches.
	    	resultObj = ownerConfigCriteria.uniqueResult();
	        
	        if(resultObj!=null)
	        	parameterValue = ""+resultObj;
	    }
	    catch(NonUniqueResultException nonUniqueResultException)
	    {
	        mLog.error("Exception in Class :: "+mClassName+" Method :: "+methodName +
	                ".Configuration Error in OWNER_CONFIG. Result Set is not Unique. Owner Id is "+ownerId+
	                "ParameterName:" +parameterName+". Exception is "+ nonUniqueResultException.getMessage());
	        throw new Exception("Exception in Class :: "+mClassName+" Method :: "+methodName +
	                ".Configuration Error in OWNER_CONFIG. Result Set is not Unique. Owner Id is "+ownerId+
	                "ParameterName:" +parameterName+". Exception is "+ nonUniqueResultException.getMessage());
	    }
	    catch (Exception exception)
	    {
	        mLog.error("Exception in Class :: "+mClassName+" Method :: "+methodName+
	                "Owner Id is "+ownerId+
	                "ParameterName:" +parameterName+". Exception is "+ exception.getMessage());
	        throw new Exception("Exception in ClassName: "+mClassName+"  MethodName: "+methodName+
	                "Owner Id is "+ownerId+
	                "ParameterName:" +parameterName+" "+ exception.getMessage());
	    }
	    mLog.debug("ClassName :: "+mClassName+" MethodName :: "+methodName+" :: Exited ");
	    return parameterValue;
	}
}
