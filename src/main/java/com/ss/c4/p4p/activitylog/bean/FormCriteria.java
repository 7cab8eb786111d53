package com.ss.c4.p4p.activitylog.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Holds search criteria as raw strings. Dates become Date values only through getStartDateValue
 * and getEndDateValue.
 */
public class FormCriteria {
    /**
     * Links the filters property to Filter, the element type its List cannot report at runtime
     * because of generic erasure. The map is public and mutable.
     */
    public static final Map<String, Class<?>> CLASS_MAPPING = new HashMap<String, Class<?>>();
    static {
        CLASS_MAPPING.put("filters", Filter.class);
    }
    
    /**
     * SimpleDateFormat keeps parse state in the instance, so these shared formats are only used
     * while holding their lock. They are lenient by default, so out-of-range fields roll over
     * instead of failing. "h" with "a" expects 12-hour times such as "9:30 PM".
     */
    private static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd h:mm a");
    private static SimpleDateFormat DATE_TIME_SECOND_FORMAT = new SimpleDateFormat("yyyy-MM-dd h:mm:ss a");
    
    /**
     * Prints the end of 2009-07-26 because no end time is set, which shows the 11:59:59 PM
     * default.
     */
    public static void main(String... args) throws Exception {
        FormCriteria f = new FormCriteria();
        f.setEndDate("2009-07-26T00:00:00");
        f.setEndTime(null);
        System.out.println(f.getEndDateValue());
    }
    
    /**
     * Returns null when startDate is blank. Only its first 10 characters are used, so
     * "2009-07-26T00:00:00" becomes "2009-07-26". A non-blank value shorter than 10 characters
     * throws StringIndexOutOfBoundsException. A parse failure becomes IllegalArgumentException.
     */
    public Date getStartDateValue() {
        try {
            Date dateValue = null;
            if (StringUtils.hasText(this.startDate)) {
                if (StringUtils.hasText(this.startTime)) {
                   synchronized (DATE_TIME_FORMAT) { dateValue= DATE_TIME_FORMAT.parse(this.startDate.substring(0, 10) + " " + this.startTime); }
                } else {
                   // With no start time the range opens at midnight, 12:00:00 AM.
                   synchronized (DATE_TIME_SECOND_FORMAT) { dateValue= DATE_TIME_SECOND_FORMAT.parse(this.startDate.substring(0, 10) + " 12:00:00 AM"); }
                }
            }
            
            return dateValue;
            
        } catch (ParseException pe) {
            throw new IllegalArgumentException("Cannot parse " + this.startDate + " " + this.startTime, pe);
        }
    }
    
    /**
     * Same rules as getStartDateValue, applied to endDate and endTime.
     */
    public Date getEndDateValue() {
        try {
            Date dateValue = null;
            if (StringUtils.hasText(this.endDate)) {
                if (StringUtils.hasText(this.endTime)) {
                   synchronized (DATE_TIME_FORMAT) { dateValue = DATE_TIME_FORMAT.parse(this.endDate.substring(0, 10) + " " + this.endTime); }
                } else {
                   // With no end time the range closes at 23:59:59.000 of that day, so times later
                   // within that final second fall outside it.
                   synchronized (DATE_TIME_SECOND_FORMAT) { dateValue = DATE_TIME_SECOND_FORMAT.parse(this.endDate.substring(0, 10) + " 11:59:59 PM"); }
                }
            }
            
            return dateValue;
            
        } catch (ParseException pe) {
            throw new IllegalArgumentException("Cannot parse " + this.endDate + " " + this.endTime, pe);
        }
    }
    
    private String viewBy;
    
    private String tableName;
    
    private String userName;
    
    private String startDate;
    
    private String endDate;
    
    private String startTime;
    
    private String endTime;
    
    private String modifiedColumn;
    
    private List<Filter> filters;

    /**
     * Gets viewBy for this object
     *  
     * @return viewBy for this object
     */
    public String getViewBy() {
        return viewBy;
    }

    /**
     * Sets viewBy for this object
     *  
     * @param viewBy new value for viewBy
     */
    public void setViewBy(String viewBy) {
        this.viewBy = viewBy;
    }

    /**
     * Gets tableName for this object
     *  
     * @return tableName for this object
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets tableName for this object
     *  
     * @param tableName new value for tableName
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Gets userName for this object
     *  
     * @return userName for this object
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets userName for this object
     *  
     * @param userName new value for userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gets startDate for this object
     *  
     * @return startDate for this object
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets startDate for this object
     *  
     * @param startDate new value for startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets endDate for this object
     *  
     * @return endDate for this object
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets endDate for this object
     *  
     * @param endDate new value for endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets startTime for this object
     *  
     * @return startTime for this object
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets startTime for this object
     *  
     * @param startTime new value for startTime
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Gets endTime for this object
     *  
     * @return endTime for this object
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets endTime for this object
     *  
     * @param endTime new value for endTime
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Gets modifiedColumn for this object
     *  
     * @return modifiedColumn for this object
     */
    public String getModifiedColumn() {
        return modifiedColumn;
    }

    /**
     * Sets modifiedColumn for this object
     *  
     * @param modifiedColumn new value for modifiedColumn
     */
    public void setModifiedColumn(String modifiedColumn) {
        this.modifiedColumn = modifiedColumn;
    }

    /**
     * Gets filters for this object
     *  
     * @return filters for this object
     */
    public List<Filter> getFilters() {
        return filters;
    }

    /**
     * Sets filters for this object
     *  
     * @param filters new value for filters
     */
    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

}
