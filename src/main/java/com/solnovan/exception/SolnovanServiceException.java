/*
 * Checked exception carrying an error message and an optional reason. getMessage,
 * getLocalizedMessage and toString yield the message, and getReason yields the reason.
 */
package com.solnovan.exception;

public class SolnovanServiceException extends Exception{

	private static final long serialVersionUID = 1L;
	String errorMessage = "";
	/**
	 * Left empty by the one-argument constructor.
	 */
	String errorReason = "";
	
	public SolnovanServiceException(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public SolnovanServiceException(String errorMessage, String errorReason)
	{
		this.errorMessage = errorMessage;
		this.errorReason = errorReason;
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
