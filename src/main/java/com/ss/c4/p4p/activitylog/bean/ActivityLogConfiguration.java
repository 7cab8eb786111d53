/*
 * Holds shared settings for generating activity log tables: resource paths, values for parameter
 * table rows, column-name suffixes, grid column labels and data keys, and the names, types and
 * sizes of the extra log columns. Every field is public, static and not final, so any code can
 * reassign it and all later readers see the new value. ColumnContainer.getColumnParameterType
 * reads the UPD, USR and CREUSR suffixes and the two parameter type numbers defined here.
 */
package com.ss.c4.p4p.activitylog.bean;

/**
 * <P>
 * <TT>Activity Log Configuration</TT> contains additional information and 
 * requirement for Activity Log Files Generation.
 * </P>
 */
public class ActivityLogConfiguration {
    
    /** Internal Configuration Resource Configuration */
    public static String AL_RESOURCE_PATH = "/com/ss/c4/p4p/activitylog/resource";
    public static String AL_APPLICATION_CONTEXT_PATH = "/com/ss/c4/p4p/activitylog/resource/applicationContext.xml";
    
    /** Table Parameter Configuration */
    public static Integer AL_TABLE_PARAMETER_NUMBER = 613;
    public static Integer AL_TABLE_ACCESS = 2;
    public static String AL_TABLE_PARAMETER_ENGLISH_DESCRIPTION = "Activity Log Table";
    public static String AL_TABLE_PARAMETER_LOCAL_DESCRIPTION = "Activity Log Table";
    public static String AL_TABLE_USER = "SYSTEM";
    
    /** Table Detail Parameter Configuration */
    public static Integer AL_TABLE_DETAIL_ACCESS = 2;
    public static String AL_TABLE_DETAIL_USER = "SYSTEM";
    
    /** Update Column Parameter Configuration */
    public static Integer AL_UPD_COLUMN_PARAMETER_TYPE = 1;
    /**
     * ColumnContainer.getColumnParameterType maps a column name ending in this suffix to type 1,
     * and checks it before the user suffixes.
     */
    public static String AL_UPD_COLUMN_PARAMETER_TYPE_SUFFIX = "UPD";
    
    /** UserName Column Parameter Configuration */
    public static Integer AL_USR_COLUMN_PARAMETER_TYPE = 2;
    public static String AL_USR_COLUMN_PARAMETER_TYPE_SUFFIX = "USR";
    /**
     * Excludes matching names from type 2: a name such as X_CREUSR also ends in USR and would
     * otherwise be classed as a last-user column.
     */
    public static String AL_CREUSR_COLUMN_PARAMETER_TYPE_SUFFIX = "CREUSR";
    
    /** Changed, Last Update Date, Operation, Last User Information */
    public static String AL_CHANGE_COLUMN_DESCRIPTION = "Changed";
    public static String AL_CHANGE_COLUMN_DATAINDEX = "changed";
    public static String AL_LAST_UPD_DATE_COLUMN_DESCRIPTION = "Date of Last Update";
    public static String AL_LAST_UPD_DATE_DATAINDEX = "updDate";
    public static String AL_OPERATION_COLUMN_DESCRIPTION = "Operation";
    public static String AL_OPERATION_COLUMN_DATAINDEX = "operation";
    public static String AL_LAST_USRE_COLUMN_DESCRIPTION = "Last User";
    public static String AL_LAST_USER_COLUMN_DATAINDEX = "updUsr";
    public static String AL_RECORD_TYPE_STRING ="string";
    
    /** Activity Log Configuration */
    public static String AL_TABLE_PREFIX = "AL";
    public static String AL_PRIMARY_KEY_CONSTRAINT_SUFFIX = "_PK";
    public static String AL_PRIMARY_KEY_SUFFIX = "ID";
    public static String AL_PRIMARY_KEY_TYPE = "NUMBER";
    public static Integer AL_PRIMARY_KEY_SIZE = 9;
    public static Integer AL_PRIMARY_KEY_DECIMAL_DIGITS = 0;
    
    public static String AL_START_SCN_SUFFIX = "SSCN";
    public static String AL_END_SCN_SUFFIX = "ESCN";
    public static String AL_SCN_TYPE = "NUMBER";
    /**
     * Null, unlike the key and flag sizes, so code reading these must allow for a missing size and
     * scale.
     */
    public static Integer AL_SCN_SIZE = null;
    public static Integer AL_SCN_DECIMAL_DIGITS = null;
    
    public static String AL_OPERATION_SUFFIX = "OP";
    public static String AL_OPERATION_VALUE = "'I','U'";
    public static String AL_OPERATION_TYPE = "VARCHAR2";
    public static Integer AL_OPERATION_SIZE = 1;

    public static String AL_FLAG_SUFFIX = "FG";
    public static String AL_FLAG_TYPE = "NUMBER";
    public static Integer AL_FLAG_SIZE = 1;
    public static Integer AL_FLAG_DECIMAL_DIGITS = 0;
    
}
