/*
 * Expands ${name} placeholders in a SQL statement buffer with values looked up by name in a
 * parameter map, editing the given buffer in place and returning that same buffer.
 */
package com.solnovan.util;

import java.util.HashMap;

import org.jboss.logging.Logger;

public class BatchExecuter {
	
	public BatchExecuter() {

	}

	private Logger mLog = Logger.getLogger(BatchExecuter.class);

	public StringBuffer replaceParameters(StringBuffer pSqlStmt,
			HashMap pParameters) {

		mLog.debug("Entered method replaceParamters ");

		Object theReplaceValue;
		String theParam = null;
		int startIndex = 0, endIndex;

		// Substitute each ${name} placeholder with the value mapped to name
		while ((startIndex = pSqlStmt.indexOf("${")) != -1) {
			endIndex = pSqlStmt.indexOf("}", startIndex);
			theParam = pSqlStmt.substring(startIndex + 2, endIndex);
			theReplaceValue = pParameters.get(theParam);
			// A name missing from the map becomes the text "null"; each pass rescans from the
			// start, so text brought in by a value is searched again.
			pSqlStmt.replace(startIndex, endIndex + 1, ""+theReplaceValue);
		}

		mLog.debug("Existed method replaceParameters");

		return pSqlStmt;
	}

}
