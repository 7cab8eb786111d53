/*
 * A JUnit 3 test case that exercises DateUtils parsing and formatting. It feeds date strings in
 * several layouts, plus a year, month and day given separately, and prints each result to standard
 * output. None of the methods assert anything, so a test fails only when a DateUtils call throws.
 */
package com.ss.util;

import java.util.Date;
import java.util.Locale;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestUtils extends TestCase {
	public static Log logger = LogFactory.getLog(TestUtils.class);

	public void testDefaultParse() {
		String dateString1 = "21/07/2008";
		String dateString2 = "07072008";
		String dateString3 = "08-08-2008";
		String dateString4 = "20080714";
		Locale locale = Locale.US;

		Date result = DateUtils.parse(dateString1);
		System.out.println(" --> " + result);
		result = DateUtils.parse(dateString2);
		System.out.println(" --> " + result);

		// Formats the date parsed from the eight-digit string just above with the one-argument
		// toString, which takes no pattern.
		System.out.println(" --> " + DateUtils.toString(result));
		result = DateUtils.parse(dateString3);
		System.out.println(" --> " + result);
		// Formats the same parsed date again with an explicit two-digit day, month and year
		// pattern, for comparison with the default output.
		System.out.println(" ddMMyy--> " + DateUtils.toString(result, "ddMMyy"));

		result = DateUtils.parse(dateString4);
		System.out.println(" --> " + result);
		System.out.println(" yyyy MM dd --> " + DateUtils.toString(result, "yyyy MM dd"));

		// Round trip: the input is the platform's default Date.toString text for the current
		// moment, not one of the fixed strings above.
		result = DateUtils.parse(new Date().toString());
		System.out.println(" --> " + result);
		System.out.println(" date toString --> " + result);
	}

	public void test3BlockParse() {
		// Uses the three-argument parse, with year, month and day passed as separate strings in
		// that order.
		Date date = DateUtils.parse("2008", "07", "07");
		System.out.println(" date: " + date.toString());
	}

	public void testToDate() {
		Date dat1 = DateUtils.parse("26/06/2008");
		System.out.println(" Date 1 --> " + dat1);

		Date dat2 = DateUtils.parse("2008", "06", "26");
		System.out.println(" Date 2 --> " + dat2);
	}

	public void testDateCompare() {
		String dateString2 = "07072008";
		String dateString3 = "08-08-2008";
		Date julDat = DateUtils.parse(dateString2);
		Date augDat = DateUtils.parse(dateString3);

		// Passes the August date first and the July date second, and only prints the returned
		// value.
		System.out.println(" Comparing...:" + DateUtils.before(augDat, julDat));
	}
}
