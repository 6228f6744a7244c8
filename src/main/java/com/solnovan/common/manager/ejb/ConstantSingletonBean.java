package com.solnovan.common.manager.ejb;

import java.io.FileInputStream;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to get the values of the property file named by the
 * system property "PropertyFileName".
 * 
 */
@Singleton
@Startup
public class ConstantSingletonBean
{	
	private static final Logger mLog = LoggerFactory.getLogger(ConstantSingletonBean.class);
		
	/** The constant mClassName. */
	private static String mClassName = "com.solnovan.common.manager.ejb.ConstantSingletonBean";
	/** The mPropertyFile. */
	private Properties mPropertyFile;
	
	/**
	 * Method : Entry Point
	 * Description : Called at startup to load the property file for the entire Application  
	 * @throws Exception
	 */
	@PostConstruct
	public void loadFile() throws Exception
	{
		/** The method name. */
		final String methodName = "loadFile";
		mLog.debug("ClassName::{}::MethodName::{}::Entered",mClassName, methodName);
		
		// Initialized the FileInputStream object
		FileInputStream fileInputStream = null;
		
		try
		{
			mPropertyFile = new Properties();
			// System.getProperty returns null when PropertyFileName is not set, and the
			// FileInputStream constructor then throws NullPointerException, which the catch below
			// turns into a plain Exception.
			fileInputStream = new FileInputStream(System.getProperty("PropertyFileName"));	
			
			//Load the property file
			if(fileInputStream != null)
			{				
				mPropertyFile.load(fileInputStream);
			}
		}
		// catch any exception occurred
		catch(Exception exception)
		{
			mLog.error("Exception in ClassName::{}::MethodName::{}::Exception::{}",mClassName, methodName,exception.getMessage(), exception);
			// Throwing from this @PostConstruct method makes creation of the startup singleton
			// fail, so a missing or unreadable file stops it before any lookup.
			throw new Exception("Exception in " + mClassName + " :: " + methodName + " :: " + exception.getMessage(), exception);
		}
		finally
		{
			// The stream is closed in finally so it is released whether or not loading succeeded;
			// a failure while closing is only logged.
			try
			{
				if (fileInputStream != null)
				{
					fileInputStream.close();
				}
			}
			// catch if any exception occurred while closing the InputStream 
			catch (Exception exception)
			{
				mLog.warn("Could not close FileInputStream in ClassName::{}::MethodName::{}",mClassName, methodName);
			}
		}		
		mLog.debug("ClassName::{}::MethodName::{}::Exited",mClassName, methodName);
	}
	
	
	/**
	 * Method : getValueOf
	 * Description : To get the value of a string property 
	 * @param parameter - parameter name
	 * @return the value of the parameter.
	 * @throws Exception
	 */
	public String getValueOf(String parameter) throws Exception
	{
		/** The method name. */
		final String methodName = "getValueOf";
		mLog.debug("ClassName::{}::MethodName::{}::Entered",mClassName, methodName);
		
		// Stays "" when parameter is null; for a key absent from the file, Properties.get gives
		// null, so callers may receive either.
		String value = "";
		
		// Initiated the FileInputStream object
		FileInputStream fileInputStream = null;
		try
		{
			// check any parameter passed
			if (parameter != null)
			{
				//check weather the property file object null
				if (mPropertyFile!=null)
				{
					// To get the value of a string property 
					value = (String) mPropertyFile.get(parameter);
				}
				else
				{
					// Loads the file on first use if mPropertyFile was never set; under the
					// default container-managed write lock of an EJB singleton, calls do not run
					// this concurrently.
					mPropertyFile = new Properties();
					fileInputStream = new FileInputStream(System.getProperty("PropertyFileName"));	
					//Check InputStream is not null
					if(fileInputStream != null)
					{				
						mPropertyFile.load(fileInputStream);
						//Get the value of property parameter
						value = (String) mPropertyFile.get(parameter);
					}
				}
			}
		}
		// catch any exception occurred in the try block.
		catch (Exception exception)
		{
			mLog.error("Exception in ClassName::{}::MethodName::{}::Exception::{}",mClassName, methodName,exception.getMessage());
			throw new Exception("Exception in " + mClassName + " :: " + methodName + " :: " + exception.getMessage());
		}
		finally
		{
			try
			{
				if (fileInputStream != null)
				{
					// close the file
					fileInputStream.close();
				}
			}
			catch (Exception exception)
			{
				mLog.warn("Could not close FileInputStream in ClassName::{}::MethodName::{}",mClassName, methodName);
			}
		}
		mLog.debug("ClassName::{}::MethodName::Exited",mClassName, methodName);
		
		// finally return the value.
		return value;
	}
}
