package com.solnovan.common.xmlSchemaValidator;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class is to handle the error thrown during schema validation Ex: Invalid
 * choice value is provided for a tag, any missing required parameter, invalid
 * pattern. So this class collect these errors in a list that the caller can
 * read back.
 * 
 * Please refer JAXP API documentation for more details on its usage.
 *
 */
public class SolnovanSchemaErrorHandler implements ErrorHandler {

	/**
	 * Collects recoverable schema errors as message strings. Fatal errors and warnings are not
	 * recorded.
	 */
	final String mClassName = "SolnovanSchemaErrorHandler";

	private static final Logger mLog = LoggerFactory
			.getLogger(SolnovanSchemaErrorHandler.class);

	// Class Variable Declaration Start
	private ArrayList<String> errorList = new ArrayList<String>();

	// Class Variable Declaration End

	/**
	 * This method gets the errorList value
	 * 
	 * 
	 * @return ArrayList
	 *            ErrorList
	 */
	public ArrayList<String> getErrorList() {
		// Returns the live list, not a copy. Errors build up across validations until the list is
		// replaced through setErrorList.
		return this.errorList;
	}

	/**
	 * This method set the errorList value
	 * 
	 * @param ArrayList
	 *            ErrorList
	 */
	public void setErrorList(ArrayList<String> errorList) {
		this.errorList = errorList;
	}

	/**
	 * This method is to handle the error thrown during schema validation. Ex:
	 * Invalid choice value is provided for a tag, any missing required
	 * parameter, invalid pattern. If conditions mentioned below is satisfied
	 * then error message will be added to the list.
	 * 
	 * 
	 * @param SAXParseException
	 *            pSAXParseException
	 */
	public void error(SAXParseException pSAXParseException)
			throws SAXException {
		String methodName = "error";
		try {
			// Only messages containing "cvc-type" or "cvc-complex-type" are kept. Other
			// recoverable errors are dropped silently.
			if (pSAXParseException.getMessage() != null
					&& ((pSAXParseException.getMessage().contains("cvc-type") || pSAXParseException
							.getMessage().contains("cvc-complex-type")))) {
				this.errorList.add(pSAXParseException.getMessage());
			}
		} catch (Exception pException) {
			// The exception is logged and not rethrown, so validation carries on past a failure
			// here.
			mLog.error(new StringBuilder("ClassName::").append(this.mClassName)
					.append("::MethodName::").append(methodName)
					.append("::Error::").append(pException.getMessage())
					.toString());
		}
	}

	/**
	 * This method handle fatalError scenarios during schema validation method
	 * implementation is needed but left blank
	 * 
	 * 
	 * @param SAXParseException
	 *            pExcception
	 */
	public void fatalError(SAXParseException pExcception) throws SAXException {
	}

	/**
	 * This method handle warning scenarios during schema validation method
	 * implementation is needed but left blank
	 * 
	 * 
	 * @param SAXParseException
	 *            pExcception
	 */
	public void warning(SAXParseException pExcception) throws SAXException {
	}

}
