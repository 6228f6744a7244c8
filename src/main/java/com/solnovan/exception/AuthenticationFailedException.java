/*
 * Checked exception holding one error text, which getMessage, getLocalizedMessage and toString
 * each return unchanged, so toString omits the class name.
 */
package com.solnovan.exception;

public class AuthenticationFailedException extends Exception{

	private static final long serialVersionUID = 1L;
	String errorMessage = "";
	
	public AuthenticationFailedException(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public String getMessage()
	{
		return errorMessage;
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
