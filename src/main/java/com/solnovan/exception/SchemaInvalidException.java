/*
 * SAX exception, so SAX parsing callbacks can throw it. It carries an error message, an optional
 * reason and an optional list of error strings, and getMessage, getLocalizedMessage and toString
 * return the message.
 */
package com.solnovan.exception;

import java.util.ArrayList;

import org.xml.sax.SAXException;

public class SchemaInvalidException extends SAXException{

	private static final long serialVersionUID = 1L;
	String errorMessage = "";
	String errorReason = "";
	
	/**
	 * Null unless the list constructor is used. That constructor stores the caller's list by
	 * reference, so later changes to the list show through getErrorList.
	 */
	ArrayList<String> mErrorList;
	
	public SchemaInvalidException(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public SchemaInvalidException(String errorMessage, String errorReason)
	{
		this.errorMessage = errorMessage;
		this.errorReason = errorReason;
	}
	
	public SchemaInvalidException(ArrayList<String> errorList, String errorMessage)
	{
		this.mErrorList = errorList;
		this.errorMessage = errorMessage;
	}
	
	public ArrayList<String> getErrorList()
	{
		return mErrorList;
	}
	
	public String getMessage()
	{
		return errorMessage;
	}
		
	public String getReason()
	{
		return errorReason;
	}
	
	public String getLocalizedMessage()
	{
		return errorMessage;
	}
	
	public String toString()
	{
		return errorMessage;
	}
}
