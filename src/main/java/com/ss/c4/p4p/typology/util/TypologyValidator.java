/*
 * Checks typology dates by throwing DataValidationException when a date is null or falls before a
 * reference date. Each method either throws or returns true, so callers learn of a failure from
 * the exception, not from the result. validateDeleteDatePeriod applies the same rules as
 * validateStartDate, and validateDatePeriod compares two dates with each other.
 */
package com.ss.c4.p4p.typology.util;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.Date;

/**
 * Common validator for typology module
 */
public class TypologyValidator {

	public static boolean validateStartDate(Date startDate, Date currentDate){
		// The null check comes first, so DateUtils.before is only reached with a non-null
		// startDate.
		if(BeanUtil.isNull(startDate)){
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);
		}else if(DateUtils.before(startDate, currentDate)){
			throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
		}
		return true;
	}

	/**
	 * Keeps the same null-then-order shape as validateStartDate, now for the end date.
	 */
	public static boolean validateEndDate(Date endDate, Date currentDate){
		if(BeanUtil.isNull(endDate)){
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);
		}else if(DateUtils.before(endDate, currentDate)){
			throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
		}
		return true;
	}
	
	public static boolean validateDatePeriod(Date startDate, Date endDate){	
		// Neither date is null-checked here, so both must be set before this is called.
		if(DateUtils.before(endDate, startDate)){
			throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
		}else if(DateUtils.after(startDate, endDate)){
			throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);	
		}
		return true;
	}
	
	public static boolean validateDeleteDatePeriod(Date startDate, Date currentDate){		
		// Delegates whole, so a delete period passes only when its start date would pass
		// validateStartDate.
		return validateStartDate(startDate, currentDate);
	}
}
