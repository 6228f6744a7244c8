/*
 * Calls Format's currency, decimal, date and validation helpers, and BatchExecuter's placeholder
 * replacement, checking each against literal expected strings. The failure messages and the form
 * of the returned lists are pinned exactly, so changing a message breaks these tests.
 */
package com.solnovan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;

public class FormatTest {

	private final Format format = new Format();

	@Test
	public void currencyAndDecimals() {
		// The first three calls run under the US default locale so the dollar sign and comma
		// grouping are fixed; the saved locale is restored in finally for later tests.
		Locale saved = Locale.getDefault();
		Locale.setDefault(Locale.US);
		try {
			// Even with 2 passed, the result shows no decimals, and 1234.5 rounds to $1,235.
			assertEquals("$1,235", format.displayInCurrency("1234.5", 2));
			assertEquals("$1,234.50", format.displayInCurrencyFormat("1234.5"));
			// Unparseable input falls back to $0.00 instead of throwing.
			assertEquals("$0.00", format.displayInCurrencyFormat("not a number"));
		} finally {
			Locale.setDefault(saved);
		}
		assertEquals("$1,234.50", format.getUSCurrencyFormate("1234.5"));
		// Unlike displayInCurrencyFormat, unparseable text is returned unchanged.
		assertEquals("abc", format.getUSCurrencyFormate("abc"));
		// The tie at the third decimal gives 2.12, not 2.13.
		assertEquals("2.12", format.getDecimalFormate("2.125", 2));
		assertEquals("", format.getDecimalFormate("x", 2));
		assertTrue(format.getCurrentDate("-").matches("[A-Z]{3}(-\\d{1,4}){5}"));
	}

	@Test
	public void validateRangesAndDates() {
		// A passing value gives an empty list, and a failing one gives [false, message].
		assertEquals(new ArrayList<Object>(), format.validate("5", "Long", "1", "10", "n"));
		assertEquals(Arrays.asList(Boolean.FALSE, "Number Should be between 1 and 10"), format.validate("11", "Long", "1", "10", "n"));
		// Empty input fails the range check instead of being skipped.
		assertEquals(Arrays.asList(Boolean.FALSE, "Number Should be between 1 and 10"), format.validate("", "Long", "1", "10", "n"));
		assertEquals(Arrays.asList(Boolean.FALSE, "Date Should be between 01/01/2020 and 12/31/2020"),
				format.validate("01/01/2021", "mm/dd/yyyy", "01/01/2020", "12/31/2020", "n"));
		// "$2,000" parses to 2000, and the message groups the bound 1000 as 1,000.
		assertEquals(Arrays.asList(Boolean.FALSE, "Number Should be between 1 and 1,000"),
				format.validate("$2,000", "USCurrencyDecimal", "1", "1000", "n"));
		// Empty bounds switch the range check off.
		assertEquals(new ArrayList<Object>(), format.validate("99", "Long", "", "", "n"));
	}

	@Test
	public void validateAttributesMessages() {
		assertEquals("", Format.validateAttributes("02/28/2020", "mm/dd/yyyy", "", ""));
		// Month 13 makes the date invalid.
		assertEquals("Please Enter a Valid Date, format should be mm/dd/yyyy", Format.validateAttributes("13/01/2020", "mm/dd/yyyy", "", ""));
		assertEquals("Entered value should be between 1 and 5", Format.validateAttributes("6", "Numeric", "1", "5"));
		assertEquals("Please enter the valid numeric value", Format.validateAttributes("six", "Numeric", "1", "5"));
		assertEquals("Please enter the valid Currency", Format.validateAttributes("$12abc", "USCurrencyDecimal", "", ""));
		// An empty maximum leaves only the minimum to check.
		assertEquals("Entered value should be minimum 2.5", Format.validateAttributes("1.0", "Decimal", "2.5", ""));
	}

	@Test
	public void batchParametersAreReplaced() {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("table", "OBJECT_SEQUENCE");
		parameters.put("name", "'ORDERS'");
		parameters.put("value", 42L);
		// A placeholder with no entry becomes the text null, and 42L is inserted as 42. The quotes
		// in a value are kept as they are.
		StringBuffer sql = new BatchExecuter().replaceParameters(new StringBuffer("SELECT * FROM ${table} WHERE NAME = ${name} OR NAME = ${missing} OR VALUE = ${value}"), parameters);
		assertEquals("SELECT * FROM OBJECT_SEQUENCE WHERE NAME = 'ORDERS' OR NAME = null OR VALUE = 42", sql.toString());
	}
}
