/*
 * Caches JNDI lookup results by name in one container-wide instance. The first request for a name
 * does an InitialContext lookup and stores the result; later requests return the stored object
 * without going to JNDI.
 */
package com.solnovan.common.manager.ejb;

import java.util.HashMap;

import javax.ejb.Singleton;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.jboss.logging.Logger;

@Singleton
public class ServiceLocatorSingleton {
	private String mClassName="ServiceLocatorSingleton";
	private static Logger mLog= Logger.getLogger(ServiceLocatorSingleton.class);
	/**
	 * Entries are never removed. Under a singleton's default container-managed write lock, calls
	 * run one at a time, so this plain HashMap is never used by two calls at once.
	 */
	private HashMap ejbBeanCache=new HashMap(); 
	/**
	 * This method used give the instance of Stateless bean
	 * @param lookupName
	 * @return
	 * @throws Exception
	 */
	public Object getLocalForStateless(String lookupName)throws Exception{
		StringBuffer methodName=new StringBuffer("getLocalForStateless");
		mLog.debug(mClassName+" :: "+methodName+" :: Entered ");
		Object ejbLocalInterface=null;
		Context intialContext=null;
		try{
			ejbLocalInterface=ejbBeanCache.get(lookupName);
			if(ejbLocalInterface == null){
				intialContext=new InitialContext();
				ejbLocalInterface=intialContext.lookup(lookupName);
				ejbBeanCache.put(lookupName, ejbLocalInterface);
			}

		}catch(Exception exception){
			mLog.debug("Exception in : "+mClassName+" :: "+methodName+" : "+
					exception.getMessage());
			// A failed lookup is rethrown as a plain Exception carrying only its message, and
			// nothing is cached for that name.
			throw new Exception("Exception in Class :: "+mClassName+" :: "+
								" in method :: "+methodName+
								" :: "+exception.getMessage());
		}finally{
			if(intialContext != null){
				intialContext.close();
			}
		}
		mLog.debug(mClassName+" :: "+methodName+" :: Exited ");
		return ejbLocalInterface;
	}
}
