/*
 * Carries the search form values as raw strings: the view mode, table, user, start and end date
 * and time, modified column, and a list of Filter entries. getStartDateValue and getEndDateValue
 * join each date with its time and parse them into Date objects. When a time is blank, they fill
 * in the start or end of the day. A blank date yields null.
 */
package com.ss.c4.p4p.acl.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.util.StringUtils;

public class FormCriteria {

	/**
	 * Links the filters property to Filter, the element type of the filters list.
	 */
	public static final Map<String, Class<?>> CLASS_MAPPING = 
		new HashMap<String, Class<?>>();
	static {
		CLASS_MAPPING.put("filters", Filter.class);
	}
	
	/**
	 * The en locale fixes English AM/PM markers. The two formats differ only in seconds.
	 * SimpleDateFormat keeps state between calls, so each parse below is synchronized on the
	 * shared instance it uses.
	 */
	private static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm a",new Locale("en","EN")); 
	private static SimpleDateFormat DATE_TIME_SECOND_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a",new Locale("en","EN")); 
	
	public static void main(String... args) throws Exception {
		FormCriteria f = new FormCriteria();
		f.setEndDate("2009-07-26T00:00:00");
		f.setEndTime(null);
		
	}
	
	public Date getStartDateValue() {
		try {
			Date dateValue = null;
			if (StringUtils.hasText(this.startDate)) {
				if (StringUtils.hasText(this.startTime)) {
					// Only the first ten characters of startDate are used, and they must fit
					// MM/dd/yyyy. Example: "07/26/2009..." with time "3:45 PM" parses to
					// 07/26/2009 3:45 PM. A date shorter than ten characters throws
					// StringIndexOutOfBoundsException, which is not caught here.
					synchronized (DATE_TIME_FORMAT) { dateValue = DATE_TIME_FORMAT.parse(this.startDate.substring(0,10) + " " + this.startTime); }
				} else {
					// A date with no time starts at midnight.
					synchronized (DATE_TIME_SECOND_FORMAT) { dateValue = DATE_TIME_SECOND_FORMAT.parse(this.startDate.substring(0,10) + " 12:00:00 AM"); }
				}
			}
			return dateValue;
		} catch (ParseException pe) {
			throw new IllegalArgumentException("Cannot parse " + this.startDate + " " + this.startTime, pe);
		}
	}

	public Date getEndDateValue() {
		try {
			Date dateValue = null;
			if (StringUtils.hasText(this.endDate)) {
				if (StringUtils.hasText(this.endTime)) {
					synchronized (DATE_TIME_FORMAT) { dateValue = DATE_TIME_FORMAT.parse(this.endDate.substring(0,10) + " " + this.endTime); }
				} else {
					// A date with no time ends at 11:59:59 PM, the last second of the day, so a
					// range given only by dates covers both whole days.
					synchronized (DATE_TIME_SECOND_FORMAT) { dateValue = DATE_TIME_SECOND_FORMAT.parse(this.endDate.substring(0,10) + " 11:59:59 PM"); }
				}
			}
			return dateValue;
		} catch (ParseException pe) {
			// A parse failure becomes IllegalArgumentException, carrying the raw date and time
			// text and the ParseException as its cause.
			throw new IllegalArgumentException("Cannot parse " + this.endDate + " " + this.endTime, pe);
		}
	}

	private String viewBy;
	private String tableName;
	private String userName;
	/**
	 * The setters store text without checking it, so bad input shows up only when a ...Value
	 * getter is called.
	 */
	private String startDate;
	private String endDate;
	private String startTime;
	private String endTime;	
	private String modifiedColumn;
	private List<Filter> filters;
	
	public String getViewBy() {
		return viewBy;
	}

	public void setViewBy(String viewBy) {
		this.viewBy = viewBy;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getModifiedColumn() {
		return modifiedColumn;
	}

	public void setModifiedColumn(String modifiedColumn) {
		this.modifiedColumn = modifiedColumn;
	}

	public List<Filter> getFilters() {
		return filters;
	}

	public void setFilters(List<Filter> filters) {
		this.filters = filters;
	}
	
}
