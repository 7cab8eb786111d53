package com.ss.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DateUtils {

	public static Log logger = LogFactory.getLog(DateUtils.class);

	/**
	 * method for parsing dd.MM.yyyy-formatted dates together with the timeZone
	 * it resides in
	 * 
	 * @param dateString
	 * @return
	 */
	public static Date parse(String dateString, String timeZone) {

		Date date = new Date();

		TimeZone tz = TimeZone.getTimeZone(timeZone);

		logger.debug(" timeZone id: " + tz.getID());

		try {

			Calendar cal = parseStr(dateString);

			logger.debug(" 0 cal: " + cal.getTime());

			Calendar gcal = new GregorianCalendar(tz);

			gcal.setTimeInMillis(cal.getTimeInMillis());

			logger.debug(" gcal Hour: "+gcal.get(Calendar.HOUR_OF_DAY));
			logger.debug(" gcal Min: "+gcal.get(Calendar.MINUTE));
			logger.debug(" gcal Secs: "+gcal.get(Calendar.SECOND));
			
			Integer hrsInt = gcal.get(Calendar.HOUR_OF_DAY);
			Integer minInt = gcal.get(Calendar.MINUTE);
			Integer secInt = gcal.get(Calendar.SECOND);
			 
			gcal.setLenient(true);
			gcal.set(Calendar.HOUR_OF_DAY, hrsInt);
			gcal.set(Calendar.MINUTE, minInt);
			gcal.set(Calendar.SECOND, secInt);
			
			date = gcal.getTime();
			logger.debug(" 0 return " + gcal.getTime());

		} catch (Exception e) {
			logger.error(e, e);
		}

		logger.debug("return " + date);

		return date;

	}

	/**
	 * method for parsing dd.MM.yyyy or dd.MM.yy-formatted dates
	 * 
	 * @param dateString
	 * @return
	 */
	public static Date parse(String dateString) {

		Date date = new Date();
		
		date = parseStr(dateString).getTime();	

		return date;

	}
	
	private static Calendar parseStr(String dateString){
		
		Date date = new Date();
		DateFormat df = new SimpleDateFormat("E MMM dd hh:mm:ss zzz yyyy", Locale.US);
		
		String datMonPattern = "(\\d{2}).?(\\d{2}).?(\\d{4})";
		String datMonPattern2 = "(\\d{2}).?(\\d{2}).?(\\d{2})";
		String datMonPattern3 = "(\\d{4}).?(\\d{2}).?(\\d{2})";
	
		
		Pattern patt = null;		
		Matcher mchr = null;
		
		Integer yrsInt = 0;
		Integer monIntr = 0;
		Integer datInt = 0;
		
		Calendar cal = null;
		
		try{		
		
		if(dateString.length()>10){
			// date in Date.toString() format
		
			try {
				logger.debug(" dateString *** "+dateString);
				date = df.parse(dateString);
				Calendar dCal = Calendar.getInstance();
				dCal.setTime(date);
				
				yrsInt = dCal.get(Calendar.YEAR);
				monIntr = dCal.get(Calendar.MONTH)+1;
				datInt = dCal.get(Calendar.DATE);
				
			} catch (ParseException e) {
				throw new IllegalArgumentException("Unparseable date: " + dateString, e);
			}
		}else{

			
			// 25.06.2018
			// 2017-04-27			
			if(dateString.length()>6 && Pattern.matches(datMonPattern, dateString)){				
					patt = Pattern.compile(datMonPattern);			
			}else{
					patt = Pattern.compile(datMonPattern2);
			}
			
			logger.debug(" pattern used: "+patt.toString());
						
			mchr = patt.matcher(dateString);
				
				
			if ( mchr.matches() ) {				
					
					datInt = Integer.parseInt(mchr.group(1));
					monIntr = Integer.parseInt(mchr.group(2));
					yrsInt = Integer.parseInt(mchr.group(3));
					if(mchr.group(3).length()==2){
						Calendar yCal = Calendar.getInstance();
						yCal.setTime(new SimpleDateFormat("yy", Locale.US).parse(mchr.group(3)));
						yrsInt = yCal.get(Calendar.YEAR);
					}
				
			}
			
			if(yrsInt < 1900){
				
				patt = Pattern.compile(datMonPattern3);			
				mchr = patt.matcher(dateString);
				logger.debug(" pattern used: "+patt.toString());
				
				if ( mchr.matches() ) {				
					
						yrsInt = Integer.parseInt(mchr.group(1));
						monIntr = Integer.parseInt(mchr.group(2));
						datInt = Integer.parseInt(mchr.group(3));
					
				}
			}				

		}
		
		logger.debug(" date: "+datInt);
		logger.debug(" month: "+monIntr);
		logger.debug(" year: "+yrsInt);
		
		cal = new GregorianCalendar(yrsInt, monIntr-1, datInt);
				
		}catch(Exception e){
			logger.error(e,e);
		}
		
		logger.debug("return "+cal.getTime());
		
		return cal;
	}

	/**
	 * method for parsing numeric-composed date elements (year, month, day)
	 * 
	 * @param year Number of year for date to be parsed
	 * @param month Number of month for date to be parsed
	 * @param dayOfMonth Number of day for date to be parsed
	 * @return Parsed date
	 */
	public static Date parse(String year, String month, String dayOfMonth) {

		Date date = new Date();

		try {

			GregorianCalendar cal = new GregorianCalendar(Integer
					.parseInt(year), Integer.parseInt(month) - 1, Integer
					.parseInt(dayOfMonth), 0, 0);
			date = cal.getTime();

		} catch (Exception e) {
			logger.error(e, e);
		}

		logger.debug("return " + date);

		return date;
	}

	/**
	 * Converts a java.util.Date object into the Date object
	 * whose attributes are only year, month and day of month.
	 * <br/><br/>
	 * 	This procedure will construct a new date object as follows:<br/>
	 * 	<li/>date.year = date.year
	 * 	<li/>date.month = date.month<br/>
	 * 	<li/>date.dayOfMonth = date.dayOfMonth<br/>
	 * 	<li/>date.hour = 0<br/>
	 * 	<li/>date.minute = 0<br/>
	 * 	<li/>date.second = 0<br/>
	 * 
	 * 
	 * @param date java.util.Date object that need to be converted
	 * @return
	 */
	public static Date toDate(Date date) {
		/* initialize Calendar object */
		Calendar cal = new GregorianCalendar(Locale.US);
		logger.debug("input date: "+date);
		cal.setTime(date);
		
		/* Extract year, month and dayOfMonth */
		int yearNum = cal.get(GregorianCalendar.YEAR);
		int monthNum = cal.get(GregorianCalendar.MONTH);
		int dayOfMonthNum = cal.get(GregorianCalendar.DAY_OF_MONTH);
		
		/* Construct a Calendar object with attributes of year, month and dayOfMonth only. */
		Calendar result = new GregorianCalendar(Locale.US);
		result.set(GregorianCalendar.YEAR, yearNum);
		result.set(GregorianCalendar.MONTH, monthNum);
		result.set(GregorianCalendar.DAY_OF_MONTH, dayOfMonthNum);
		result.set(GregorianCalendar.HOUR_OF_DAY, 0);
		result.set(GregorianCalendar.MINUTE, 0);
		result.set(GregorianCalendar.SECOND, 0);
		result.set(GregorianCalendar.MILLISECOND, 0);
		
		logger.debug("result date: "+result.getTime());
		
		return result.getTime();
	}
	
	/**
	 * Converts a java.util.Date object into String in format of dd/MM/yyyy.<br/>
	 * 
	 * @param date
	 *            java.util.Date object that need to be converted
	 *  @return String in dd/MM/yyyy format
	 */
	public static String toString(Date date){
		logger.debug("input date: "+date);
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
		return sdf.format(date);	
	}

	/**
	 * To format date value given by the parameter dateDate with String value
	 * given by the parameter dateFormat. The date format is defined in Java in
	 * "java.text.SimpleDateFormat" class.
	 * 
	 * @param date
	 *            java.util.Date object that need to be converted
	 * @param dateFormat
	 *            String the pattern string of date format
	 * @return String date in text
	 * @throws NullPointerException
	 *             when either datedate or dateFormat is null
	 * @throws IllegalArgumentException
	 *             thrown by SimpleDateFormat if the parameter dateFormat is not
	 *             a valid date pattern string
	 */
	public static String toString(Date date, String dateFormat) throws NullPointerException, IllegalArgumentException {
		logger.debug("input date: "+date);
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,Locale.US);
		return sdf.format(date);
	}	
	
	/**
	 * Compare between two dates.<br/>
	 * - return zero (0) if both two date objects are null.<br/>
	 * - return positive (1) if only the referenceDate object is null.<br/>
	 * - return negative (-1) if only the compareDate object is null.<br/>
	 * - -1 if the date given by the referenceDate is behind the date of which
	 * given by the compareDate.<br/>
	 * - (+1) if the date given by the referenceDate is after the date of which
	 * given by the compareDate.<br/>
	 * - 0 if the date given by the referenceDate is the same the date of which
	 * given by the compareDate.<br/>
	 * 
	 * @param referenceDate java.util.Date object serving as the reference
	 * @param compareDate java.util.Date object that is compare to the reference date
	 * @return 0 if both two date objects are null. Integer positive number (1) if only the referenceDate object is null. Integer negative number if only the compareDate object is null. 
	 * -1 if the date given by the referenceDate is behind the date of which given by the compareDate.
	 * 0 if the date given by the referenceDate is the same as the date of which given by the compareDate.
	 * +1 if the date given by the referenceDate is after the date of which given by the compareDate.
	 */
	public static int compareDate(Date referenceDate, Date compareDate) {
		Calendar c1 = new GregorianCalendar();
		Calendar c2 = new GregorianCalendar();
		int result = 0;
		if (BeanUtil.isNull(referenceDate) && BeanUtil.isNull(compareDate)) {
			result = 0;
		} else if (BeanUtil.isNull(referenceDate)) {
			result = 1;
		} else if (BeanUtil.isNull(compareDate)) {
			result = -1;
		} else {
			c1.setTime(referenceDate);
			c2.setTime(compareDate);
			result = c1.compareTo(c2); 
					
		}
		return result;
	}
	
	/**
	 * Verify whether the specified date is after the date specified by the given parameter when
	 * <br/>date is compared and ordered.<br/>
	 * <br/>
	 * The method returns true if c1 is after c2 when c1 and c2 are compared and ordered, e.g.,
	 * <li />If target date = 27-Feb-2009 and when = 29-Feb-2009, then method return false.
	 * <li />If target date = 28-Feb-2009 and when = 28-Feb-2009, then method return false.
	 * <li />If target date = 29-Feb-2009 and when = 28-Feb-2009, then method return true.
	 *
	 * @param target java.util.Date that specify the date to be compared
	 * @param when java.util.Date specifying the date of which the target date is compare to.
	 * @return True if target is truly after the date of when. False otherwise.
	 */
	public static boolean after(Date target, Date when) {
		Calendar c1 = new GregorianCalendar();
		Calendar c2 = new GregorianCalendar();
		c1.setTime(target);
		c2.setTime(when);
		return (c1.compareTo(c2) > 0);
	}
	
	/**
	 * Verify whether the specified date is before the date specified by the given parameter when
	 * <br/>date is compared and ordered.<br/>
	 * <br/>
	 * The method returns true if c1 is before c2 when c1 and c2 are compared and ordered, e.g.,
	 * <li />If target date = 27-Feb-2009 and when = 29-Feb-2009, then method return true.
	 * <li />If target date = 28-Feb-2009 and when = 28-Feb-2009, then method return false.
	 * <li />If target date = 29-Feb-2009 and when = 28-Feb-2009, then method return false.
	 *
	 * @param target java.util.Date that specify the date to be compared.
	 * @param when java.util.Date specifying the date of which the target date is compare to.
	 * @return True if target is truly before the date of when. False otherwise.
	 */
	public static boolean before(Date target, Date when) {
		Calendar c1 = new GregorianCalendar();
		Calendar c2 = new GregorianCalendar();
		c1.setTime(target);
		c2.setTime(when);
		return (c1.compareTo(c2) < 0);
	}
	
	/**
	 * Verify whether the specified date is somewhere between the two specified terminal dates
	 * (both inclusive).<br/>
	 * <br/>
	 * <li />If any of the three dates is null, the method will throw NullPointerException.
	 * <li/>The method returns true if the target is somewhere between the dateStart and the dateEnd.
	 * Here is an example:
	 * <br/>
	 * [Given: dateStart = 30-Mar-2009; dateEnd = 20-Apr-2009; target(case 1) = 25-Mar-2009;
	 * target(case2) = 02-Apr-2009; target(case3) = 25-Oct-2009]<br/>
	 * result of case 1 will be returned as false.
	 * <br/>result of case 2 will be returned as true.
	 * <br/>result of case 3 will be returned as false.
	 *
	 * @param target java.util.Date of which date is to be evaluated as between or not between the dates specified by the dateStart and the dateEnd.
	 * @param dateStart java.util.Date specifying the starting date of between-ness
	 * @param dateEnd java.util.Date specifying the ending date of between-ness
	 * @return True if target is between the dateStart and the dateEnd. False otherwise.
	 */
	public static boolean between(Date target, Date dateStart, Date dateEnd) {
		if (before(target, dateStart)) { return false; }
		if (after(target, dateEnd)) { return false; }

		return true;
	}
	
}
