/*
 * Turns user-entered strings into display text and checks them against bounds. The currency
 * helpers parse the text as a double and render it with a currency NumberFormat, treating text
 * that does not parse as zero, while getDecimalFormate rescales through BigDecimal and
 * getCurrentDate builds a timestamp from a GregorianCalendar. The two validators branch on a
 * dataType string. validate returns a list that is empty on success or holds false plus a message,
 * and the static validateAttributes returns a message or an empty string. The only shared state is
 * the static logger, so calls need no particular order.
 */
package com.solnovan.util;

import com.solnovan.data.QuestionHashMap;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.jboss.logging.Logger;

public class Format {
	/**
	 * Logger shared by all instances; only the two display methods and getUSCurrencyFormate write
	 * to it.
	 */
	private static Logger mLog = Logger.getLogger(Format.class);
	
	/**
	 * Formats the input amount, rounded to a whole number, as a currency string of the default locale.
	 * 
	 * @param amount : Amount as a string
	 * @param maximumfractionDigits : not used, the amount is always rounded to whole units.
	 */
	public String displayInCurrency(String amount, int maximumfractionDigits){
		String methodName = "displayInCurrency";
		
		mLog.debug(methodName + ": ENTERED");
		
		String formated		= "";
		Locale defaultLocale	= Locale.getDefault();
		
		NumberFormat nf = NumberFormat.getCurrencyInstance(defaultLocale);
		// Zero fraction digits together with Math.round below gives whole units: "1234.5" rounds
		// to 1235 and prints as "$1,235" under a US default locale.
		nf.setMaximumFractionDigits(0);
		
		double dbObj = 0.00D;
		
		try{
			dbObj = Double.parseDouble(amount);
		}catch (NumberFormatException nfe){
			mLog.debug(methodName + ": " + nfe);
			dbObj = 0.00D;
		}
						
		// Math.round returns a long and rounds halves upward, so "12.5" becomes 13 and "-0.5"
		// becomes 0.
		formated = nf.format(Math.round(dbObj));
		mLog.debug(methodName + ": EXITED");
		return formated;
	}
	
	/**
	 * Formats the input Rate and returns the currency string. Uses Default Locale
	 * @param rate : Input Rate
	 */
	public String displayInCurrencyFormat(String rate){
		String methodName = "displayInCurrencyFormat";
		mLog.debug(methodName + ": Entered");
		
		String formated		= "";
		Locale defaultLocale	= Locale.getDefault();
		
		// Keeps the locale's own fraction digits and the HALF_EVEN rounding of NumberFormat, so
		// "3.456" prints as "$3.46" under a US locale.
		NumberFormat nf = NumberFormat.getCurrencyInstance(defaultLocale);
		
		double dbObj = 0.00D;
		
		try{
			dbObj = Double.parseDouble(rate);
		}catch ( NumberFormatException nfe ){
			// Unparseable text is formatted as zero instead of failing.
			dbObj = 0.00D;
		}
		
		formated = nf.format(dbObj);
		mLog.debug(methodName + ": Exited");
		return formated;
	}
	
	/**
	 * Gets the Current Date of the System as a string formatted adequately with the given input separator.
	 * @param saparator : String to separate the dates.
	 */
	public String getCurrentDate(String saparator){
		QuestionHashMap dateMap		=	new QuestionHashMap();
		String formatedDate			= "";
		// Calendar.MONTH is zero-based, so the month value indexes this array directly: 0 gives
		// "JAN".
		String[] monthArray 			= new String[] { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
		Calendar cal 				= new GregorianCalendar();

		int	year 				= cal.get(Calendar.YEAR);
		int	month 			= cal.get(Calendar.MONTH);
		int	day 				= cal.get(Calendar.DATE);
		int	time24Hour 		= cal.get(Calendar.HOUR_OF_DAY);
		int	timeMinute 		= cal.get(Calendar.MINUTE);
		int	timeSec 			= cal.get(Calendar.SECOND);

		dateMap.put("year"		, new Integer(year) );
		dateMap.put("month"		, monthArray[month] );
		dateMap.put("day"		, new Integer(day) );
		dateMap.put("time24Hour"	, new Integer(time24Hour) );
		dateMap.put("timeMinute" , new Integer(timeMinute) );
		dateMap.put("timeSec"	, new Integer(timeSec) );

		// Fields are joined in month, day, year, hour, minute, second order with no zero padding,
		// so a minute of 5 appears as "5", not "05".
		formatedDate	= dateMap.get("month") + 
					saparator + 
					dateMap.get("day") + 
					saparator + 
					dateMap.get("year") + 
					saparator +
					dateMap.get("time24Hour") +
					saparator +
					dateMap.get("timeMinute") +
					saparator +
					dateMap.get("timeSec");
		
		return formatedDate;
	}
	
	/**
	 * Returns an empty list when the value passes, when min or max is empty, or when dataType
	 * matches none of the branches. On failure it returns Boolean false followed by a message.
	 * Each branch returns on failure, and at most one dataType literal can match.
	 */
	public ArrayList validate(String data,String dataType,String min,String max,String nullOrEmptyAccepted){
		ArrayList valid=new ArrayList();
		// Both bounds are required; without them nothing is checked and the empty result reads as
		// accepted.
		if ((min.length() > 0) && (max.length() > 0)) {
			if (dataType.equalsIgnoreCase("Long")) {
				// The bounds are parsed outside the try, so a non-numeric min or max throws
				// NumberFormatException to the caller instead of producing a message.
				long lmin=Long.parseLong(min);
		        long lmax=Long.parseLong(max);
				try{
					// Empty data accepted as zero is still range-checked: with min 1 and max 10,
					// empty input becomes 0 and fails.
					if(data.length()==0 && nullOrEmptyAccepted.equalsIgnoreCase("y")) {
		        	   data="0";
					}
					long ldata=Long.parseLong(data);
					if ((ldata < lmin) || (ldata > lmax)) {
						valid.add(new Boolean(false));    
						valid.add("Number Should be between "+lmin+" and "+lmax); 
						return valid;
						}
					}catch(Exception e1){
						valid.add(new Boolean(false));    
	           		valid.add("Number Should be between "+lmin+" and "+lmax);
		   			return valid;
					}
			}
			if (dataType.equalsIgnoreCase("Double")) {
				double lmin=Double.parseDouble(min);
				double lmax=Double.parseDouble(max);
				try{
					if(data.length()==0 && nullOrEmptyAccepted.equalsIgnoreCase("y")) {
			        	data="0.0";
					}
					double ddata=Double.parseDouble(data);
			        if ((ddata < lmin) || (ddata > lmax)) {
		            valid.add(new Boolean(false));    
		            valid.add("Number Should be between "+lmin+" and "+lmax); 
		            return valid;
			   		  }
				}catch(Exception e1){
					valid.add(new Boolean(false));    
		        	valid.add("Number Should be between "+lmin+" and "+lmax);
		        	return valid;
				}
			}
			if(dataType.equalsIgnoreCase("mm/dd/yyyy")){
				try{
					// SimpleDateFormat is lenient by default, and parse(String) ignores trailing
					// text after a valid prefix, so out-of-range fields roll over instead of
					// failing. before/after are strict, so dates equal to min or max pass.
					java.util.Date date=new SimpleDateFormat("MM/dd/yyyy").parse(data);
		            java.util.Date mindate=new SimpleDateFormat("MM/dd/yyyy").parse(min);
		            java.util.Date maxdate=new SimpleDateFormat("MM/dd/yyyy").parse(max);
		            if(date.before(mindate) || date.after(maxdate)) {
		            	valid.add(new Boolean(false));    
		            	valid.add("Date Should be between "+min+" and "+max); 
		            	return valid;
		            }
	        	}catch (Exception e1) 
		        {
		            valid.add(new Boolean(false));    
		            valid.add("Pls Enter a Valid Date, format should be mm/dd/yyyy"); 
		            return valid;
		        }
	        }
			if(dataType.equalsIgnoreCase("dd/mm/yyyy")){
				try{
					java.util.Date date=new SimpleDateFormat("dd/MM/yyyy").parse(data);
					java.util.Date mindate=new SimpleDateFormat("dd/MM/yyyy").parse(min);
					java.util.Date maxdate=new SimpleDateFormat("dd/MM/yyyy").parse(max);
					if(date.before(mindate) || date.after(maxdate)) {
						valid.add(new Boolean(false));    
						valid.add("Date Should be between "+min+" and "+max); 
						return valid;
					}
	        	}catch (Exception e1) 
		        {
		            valid.add(new Boolean(false));    
		            valid.add("Pls Enter a Valid Date, format should be dd/mm/yyyy"); 
		            return valid;
		        }
			}
			if(dataType.equalsIgnoreCase("mm/dd/yy")){	
				try{
					// Two-digit years resolve to a century within 80 years before and 20 years
					// after the moment the formatter is created.
					java.util.Date date=new SimpleDateFormat("MM/dd/yy").parse(data);
					java.util.Date mindate=new SimpleDateFormat("MM/dd/yy").parse(min);
					java.util.Date maxdate=new SimpleDateFormat("MM/dd/yy").parse(max);
					if(date.before(mindate) || date.after(maxdate)) {
						valid.add(new Boolean(false));    
						valid.add("Date Should be between "+min+" and "+max); 
						return valid;
					}
	        	}catch (Exception e1) 
		        {
		            valid.add(new Boolean(false));    
		            valid.add("Pls Enter a Valid Date"); 
		            return valid;
		        }
			}
			if(dataType.equalsIgnoreCase("dd/mm/yy")){	
				try{
					java.util.Date date=new SimpleDateFormat("dd/MM/yy").parse(data);
					java.util.Date mindate=new SimpleDateFormat("dd/MM/yy").parse(min);
					java.util.Date maxdate=new SimpleDateFormat("dd/MM/yy").parse(max);
					if(date.before(mindate) || date.after(maxdate)) {
						valid.add(new Boolean(false));    
						valid.add("Date Should be between "+min+" and "+max); 
						return valid;
					}
	        	}catch (Exception e1) 
		        {
		            valid.add(new Boolean(false));    
		            valid.add("Pls Enter a Valid Date, format should be dd/mm/yy"); 
		            return valid;
		        } 
			}if(dataType.equalsIgnoreCase("yyyy-mm-dd")){
				try{
					java.util.Date date=new SimpleDateFormat("yyyy-MM-dd").parse(data);
					java.util.Date mindate=new SimpleDateFormat("yyyy-MM-dd").parse(min);
					java.util.Date maxdate=new SimpleDateFormat("yyyy-MM-dd").parse(max);
					if(date.before(mindate) || date.after(maxdate)) {
						valid.add(new Boolean(false));    
						valid.add("Date Should be between "+min+" and "+max); 
						return valid;
					}
	        	}catch (Exception e1) 
		        {
		            valid.add(new Boolean(false));    
		            valid.add("Pls Enter a Valid Date, format should be yyyy-mm-dd"); 
		            return valid;
		        } 
			}if(dataType.equalsIgnoreCase("USCurrencyDecimal")||dataType.equalsIgnoreCase("USCurrencyNonDecimal")){
				String num = "";
				double lmin = Double.parseDouble(min);
			    double lmax = Double.parseDouble(max);
			    // Groups thousands with no decimals; it is used only in the first range message,
			    // so a max of 1000000 shows as "1,000,000".
			    DecimalFormat dFormat = new DecimalFormat(",###");
				try{
					NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
					// Adds the dollar sign the US currency parser expects, so "1,250.75" becomes
					// "$1,250.75" and parses to 1250.75. Text starting with "(" or "-" is left as
					// is.
					if(!data.startsWith("$") && !data.startsWith("(") && !data.startsWith("-")){
						data = "$"+data;
					}
					// parse returns a Number, which is turned back into text and then into a
					// double for the comparison.
					num = nf.parse(data).toString();
					double ddata=Double.parseDouble(num);
				    if ((ddata < lmin) || (ddata > lmax)) {
					    valid.add(new Boolean(false));    
					    valid.add("Number Should be between "+dFormat.format(lmin)+" and "+dFormat.format(lmax)); 
					    return valid;
		           } 
				}catch (ParseException e) {
				  try{
					  double ddata=Double.parseDouble(num);
					  if ((ddata < lmin) || (ddata > lmax)) {
		                   valid.add(new Boolean(false)); 
		                   valid.add("Number Should be between "+lmin+" and "+lmax); 
		                   return valid;
			    	   }
				  	}catch(Exception e1){
					    valid.add(new Boolean(false));    
	                    valid.add("Number Should be between "+lmin+" and "+lmax);
                        return valid;
			       }
				}catch(NumberFormatException e2){
			        valid.add(new Boolean(false)); 
			        valid.add("Number Should be between "+lmin+" and "+lmax); 
					return valid;
				}
			}
		}
		return valid;
	}
	
	/**
	 * Returns the US currency form, so "1234.5" gives "$1,234.50". Text that cannot be parsed,
	 * such as "n/a", is returned unchanged after a warning is logged.
	 */
	public String getUSCurrencyFormate(String amt){
		try{
			NumberFormat formatUS = NumberFormat.getCurrencyInstance(Locale.US);
			amt = formatUS.format(Double.parseDouble(amt));
		}catch(Exception exe){
			mLog.warn("Can't Convert The US Currency Formate :: "+exe);
		}
		return amt;
	}
	
	/**
     *
     * @return decimal formated value, or an empty string if the amount can't be parsed
     */
	
	public String getDecimalFormate(String amt, int decimalPoint) {
		String formatedValue = "";
		try {
			BigDecimal bigDecimal = new BigDecimal(amt);
			// HALF_EVEN rounds ties to the even digit: "2.345" at two places gives "2.34", and
			// "2.355" gives "2.36". A negative decimalPoint rounds left of the point, and toString
			// may then use exponent form, for example "1.2E+3".
			bigDecimal = bigDecimal.setScale(decimalPoint, BigDecimal.ROUND_HALF_EVEN);
			formatedValue = bigDecimal.toString();
		} catch (Exception ignore) {
		}
		return formatedValue;
	}
	
	/**
	 * Returns an empty string when the value passes or dataType matches no branch, otherwise a
	 * user-facing error message.
	 */
	public static String validateAttributes(String data,String dataType,String min,String max){
		String errorMessage = "";
		if(dataType.equalsIgnoreCase("mm/dd/yyyy")){
				SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");
				try{
					 java.util.Date dateToBeTest = dateFormater.parse(data);
					 // Reformatting and comparing rejects what lenient parsing would accept, for
					 // example a month past 12 that rolls over, or a single-digit month typed
					 // without its leading zero.
					 if(!dateFormater.format(dateToBeTest).equals(data)){
						 errorMessage = "Please Enter a Valid Date, format should be mm/dd/yyyy";
						 // Thrown only to reach the catch below, which sets the same message.
						 throw new Exception("");
					 }
					 // The bounds apply only when both are given, and they are inclusive.
					 if((min.length()>0)&&(max.length()>0) && (dateToBeTest.before(new SimpleDateFormat("MM/dd/yyyy").parse(min)) || 
	            		  dateToBeTest.after(new SimpleDateFormat("MM/dd/yyyy").parse(max)))) {
	            	  errorMessage="Date Should be between "+min+" and "+max+"";
	              }
				}catch (Exception exception){
					errorMessage = "Please Enter a Valid Date, format should be mm/dd/yyyy";
				}
			}else if(dataType.equalsIgnoreCase("yyyy/dd/mm")){
				// Field order is year, day, month.
				SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy/dd/MM");
				try{
					 java.util.Date dateToBeTest = dateFormater.parse(data);
					 if(!dateFormater.format(dateToBeTest).equals(data)){
						 errorMessage = "Please Enter a Valid Date, format should be yyyy/dd/mm";
						 throw new Exception("");
					 }
					 if((min.length()>0)&&(max.length()>0) && (dateToBeTest.before(new SimpleDateFormat("yyyy/dd/MM").parse(min)) || 
	            		  dateToBeTest.after(new SimpleDateFormat("yyyy/dd/MM").parse(max)))) {
	            	  errorMessage="Date Should be between "+min+" and "+max+"";
	              }
				}catch (Exception exception){
					errorMessage = "Please Enter a Valid Date, format should be yyyy/dd/mm";
				}
			}else if(dataType.equalsIgnoreCase("USCurrencyDecimal")){
				NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
				String num = "";
				String stringWithoutDollar = "";
				if(!data.startsWith("$") && !data.startsWith("(") && !data.startsWith("-")){
					data = "$"+data;
				}
				try{
					// Checks the whole text is numeric after removing "$" and commas, because
					// nf.parse would accept a numeric prefix: "$12abc" fails here, and so does a
					// parenthesized amount.
					stringWithoutDollar = data.replaceAll("\\$", "").replaceAll(",", "");
					// Empty input has become "$" above, so it skips every check and passes.
					if(data!=null && !data.equals("") && !data.equals("$")){
						Double.parseDouble(stringWithoutDollar);
						num = nf.parse(data).toString();
						double ddata=Double.parseDouble(num);
						// The range check is skipped for zero or negative amounts and when either
						// bound is empty, "0" or "0.00"; a min of "0" therefore turns off range
						// checking.
						if(ddata > 0 && (min.length()>0)&&(max.length()>0) && !min.equals("0.00") && !max.equals("0.00") && !min.equals("0") && !max.equals("0")){
							// Bounds may be written with "$" and commas, so "$1,000" compares as
							// 1000.
							String strMin = min.replaceAll("\\$", "").replaceAll(",", "");
							String strMax = max.replaceAll("\\$", "").replaceAll(",", "");
							if ((ddata < Double.parseDouble(strMin)) || (ddata > Double.parseDouble(strMax))) {
								errorMessage="Currency Should be between $"+min+" and $"+max+"";
							}
						}
					}
				}catch (Exception exception){
					errorMessage = "Please enter the valid Currency";
				}
			}else if(dataType.equalsIgnoreCase("Numeric")){
				try{
					// Calls length() so that null data raises NullPointerException and lands in
					// the catch with the numeric error message.
					data.length();
					if(data.length()!=0){
						// Long.parseLong rejects decimals such as "1.5", and empty data passes
						// unchecked.
						long ldata=Long.parseLong(data);
						if((min.length()>0)&&(max.length()>0)) {
							long lmin=Long.parseLong(min);
							long lmax=Long.parseLong(max);
			                if ((ldata < lmin) || (ldata > lmax)){
			                    errorMessage="Entered value should be "+"between "+lmin+" and "+lmax+"";
			                }
					    }else if(min.length()>0){
					    	long lmin=Long.parseLong(min);
					    	if(ldata < lmin){
					    		errorMessage="Entered value should be "+"greater than "+lmin+"";
					        }
					    }
					}
				}catch (Exception e){
					errorMessage = "Please enter the valid numeric value";
				}
			}else if(dataType.equalsIgnoreCase("NumericCurrency")){
				try{
					// Unlike Numeric, empty data becomes 0 and is range-checked, so it fails
					// whenever min is above zero.
					if(data.length()==0) {
			        	   data="0";
					}
					long ldata=Long.parseLong(data);
					if((min.length()>0)&&(max.length()>0)) {
					    long lmin=Long.parseLong(min);
					    long lmax=Long.parseLong(max);
					    if ((ldata < lmin) || (ldata > lmax)) {
					        errorMessage="Entered value should be "+"between "+lmin+" and "+lmax+"";
					    }
					 }
				}catch(Exception e){
					errorMessage  = "Please enter the valid Numeric Currency value";
				}
			}else if(dataType.equalsIgnoreCase("Percentage")){
				try{
					data.length();
					if(data.length()!=0){
						long ldata=Long.parseLong(data);
						if((min.length()>0)&&(max.length()>0)) {
							long lmin=Long.parseLong(min);
							long lmax=Long.parseLong(max);
			                if ((ldata < lmin) || (ldata > lmax)){
			                	errorMessage="Entered Percentage value should be "+"between "+lmin+" and "+lmax+"";
			                }
					    }
					}
				}catch (Exception e){
					errorMessage = "Please enter the valid Percentage value";
				}
			}else if(dataType.equalsIgnoreCase("PercentageInDecimal")){
				try{
					data.length();
					if(data.length()!=0){
						// Same shape as Percentage, but with doubles, so "12.5" is accepted.
						double ddata=Double.parseDouble(data);
						if((min.length()>0)&&(max.length()>0)) {
							double lmin=Double.parseDouble(min);
							double lmax=Double.parseDouble(max);
			                if ((ddata < lmin) || (ddata > lmax)){
			                	errorMessage="Entered Percentage value should be "+"between "+lmin+" and "+lmax+"";
			                }
					    }
					}
				}catch (Exception e){
					errorMessage = "Please enter the valid Percentage value";
				}
			}else if(dataType.equalsIgnoreCase("Decimal")){
			     try{
			    	 data.length();
			    	 if(data.length()!=0){
					   double ddata=Double.parseDouble(data);
					   if((min.length()>0)&&(max.length()>0)) {
					       double lmin=Double.parseDouble(min);
				           double lmax=Double.parseDouble(max);
				            if ((ddata < lmin) || (ddata > lmax)) {
				            	errorMessage="Entered value should be between "+lmin+" and "+lmax;
				                }
				       }else if(min.length()>0){
				    	   double lmin=Double.parseDouble(min);
				    	   if(ddata < lmin){
				    		   errorMessage="Entered value should be minimum "+min;
				    	   }
				       }
			    	 }
				}catch(Exception e){
					errorMessage  = "Please enter the valid decimal value";
				}
			}else if(dataType.equalsIgnoreCase("DecimalByNonMax")){
				 // min is parsed outside the try, so an empty or non-numeric min throws
				 // NumberFormatException to the caller. max is ignored, and empty data is checked
				 // as 0.0 against min.
				 double lmin=Double.parseDouble(min);
			     try{
			    	    if(data.length()==0) {
					       data="0.0";
						}
			    	    double ddata=Double.parseDouble(data);
			    	    if(ddata < lmin){
			    	    	errorMessage="Entered value should not be less than "+lmin;
			    	    }
			     }catch(Exception e){
					errorMessage  = "Please enter the valid decimal value";
				 }
			}else if(dataType.equalsIgnoreCase("NumericByLeftAlignNonMax")){
				 // Parses as a double despite the name, so "2.5" is accepted; empty data is
				 // checked as 0.
				 double lmin=Double.parseDouble(min);
			     try{
			    	    if(data.length()==0) {
					       data="0";
						}
			    	    double ddata=Double.parseDouble(data);
			    	    if(ddata < lmin){
			    	    	errorMessage="Entered value should not be less than "+lmin;
			    	    }
			     }catch(Exception e){
					errorMessage  = "Please enter the valid Numeric value";
				 }
			}
		return errorMessage;
	}
}
