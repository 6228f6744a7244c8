package com.solnovan.util.security;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TestEncryption {
	
	/**
	 * Never throws despite its signature: a bad pattern or a null date prints the message and
	 * yields an empty string.
	 */
	public static String formatDate(Date date, String dateFormat)throws Exception {
    	String key = "stringToDate";
    	String convertedDate = "";
    	try{
	    	SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);	    	
	        convertedDate = sdf.format(date);
    	}catch (Exception e) {
    		System.out.println(e.getMessage());
		}
    	return convertedDate;
    }
	public static void main(String[] args) throws Exception {
		Date date=new Date();
		// Months are zero-based, so 1 sets February and "MMMM" prints that month's full name. A day
		// past the 28th would roll over into March.
		date.setDate(Math.min(date.getDate(), 28));
		date.setMonth(1);
		
		System.out.println(date);
		System.out.println(formatDate(date,"MMMM"));
		System.out.println(formatDate(date,"yy"));
		
		String testString="00";
		String testString1="00";
		String policyTransactionType="Renewal";
		
		if((testString.equals("0") || testString.equals("00") ) && policyTransactionType.equals("Renewal")){
			System.out.println("Hai machi how are you");
		}
	}
}
