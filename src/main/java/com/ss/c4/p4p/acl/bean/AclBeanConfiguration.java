/*
 * Holds shared constants as public static fields: the resource folder and application context XML
 * paths, the number, access value, descriptions and user for one table parameter, the string keys
 * for grid columns and business keys, and the captions for table headers and column descriptions.
 * Nothing here computes a value. Other code reads these fields, and matching values must stay in
 * step.
 */
package com.ss.c4.p4p.acl.bean;

public class AclBeanConfiguration {
	
	public static String AL_RESOURCE_PATH= "/com/ss/c4/p4p/acl/resource";
	/**
	 * Points at applicationContext.xml inside the folder given by AL_RESOURCE_PATH.
	 * AclConfiguration.CONTEXT_LOCATION holds the same text, so changing one without the other
	 * leaves them naming different files.
	 */
	public static String AL_APPLICATION_CONTEXT_PATH = "/com/ss/c4/p4p/acl/resource/applicationContext.xml";
	/**
	 * These Integer constants are boxed, so comparing them with == against another Integer
	 * compares references, and 613 lies outside the small-value cache.
	 */
	public static Integer AL_TABLE_PARAMETER_NUMBER = 613;
	public static Integer AL_TABLE_ACCESS = 2;
	public static String AL_TABLE_PARAMETER_ENGLISH_DESCRIPTION = "Activity Log Table";
	public static String AL_TABLE_PARAMETER_LOCAL_DESCRIPTION = "Activity Log Table";
	public static String AL_TABLE_USER = "SYSTEM";
	/**
	 * The keys updDate, updUsr, operation and changed appear again in the *_DATAINDEX constants
	 * below, so renaming a key means renaming its twin too.
	 */
	public static String AL_GRIDHEADER_UPD_DATE = "updDate";
	public static String AL_GRIDHEADER_UPD_USER = "updUsr";
	public static String AL_GRIDHEADER_PK_VALUE = "pkValue";
	public static String AL_GRIDHEADER_TABLE_CODE = "tableCode";
	public static String AL_GRIDHEADER_TABLE_NAME = "tableName";
	public static String AL_GRIDHEADER_OPERATION = "operation";
	public static String AL_GRIDHEADER_CHANGED = "changed";
	/**
	 * BK is the key without a number, and BK1 to BK9 add a digit, which gives ten business key
	 * fields in all.
	 */
	public static String AL_GRIDHEADER_BK = "businessKey";
	public static String AL_GRIDHEADER_BK1 = "businessKey1";
	public static String AL_GRIDHEADER_BK2 = "businessKey2";
	public static String AL_GRIDHEADER_BK3 = "businessKey3";
	public static String AL_GRIDHEADER_BK4 = "businessKey4";
	public static String AL_GRIDHEADER_BK5 = "businessKey5";
	public static String AL_GRIDHEADER_BK6 = "businessKey6";
	public static String AL_GRIDHEADER_BK7 = "businessKey7";
	public static String AL_GRIDHEADER_BK8 = "businessKey8";
	public static String AL_GRIDHEADER_BK9 = "businessKey9";
	/**
	 * These captions have the same text as the *_COLUMN_DESCRIPTION constants further down.
	 */
	public static String CSV_HEADER_UPD_DATE = "Date of Last Update";
	public static String CSV_HEADER_UPD_USER = "Last User";
	public static String CSV_HEADER_OPERATION = "Operation";
	public static String CSV_HEADER_CHANGED = "Changed";
	public static String CSV_HEADER_TABLE_NAME = "Table Name";
	public static String CSV_HEADER_PK_VALUE = "Primary Key Value";
	public static String AL_LAST_UPD_DATE_COLUMN_DESCRIPTION = "Date of Last Update";
	public static String AL_LAST_UPD_DATE_DATAINDEX = "updDate";
	public static String AL_LAST_USRE_COLUMN_DESCRIPTION = "Last User";
	public static String AL_LAST_USER_COLUMN_DATAINDEX = "updUsr";
	public static String AL_OPERATION_COLUMN_DESCRIPTION = "Operation";
	public static String AL_OPERATION_COLUMN_DATAINDEX = "operation";
	public static String AL_CHANGE_COLUMN_DESCRIPTION = "Changed";
	public static String AL_CHANGE_COLUMN_DATAINDEX = "changed";
	public static String AL_RECORD_TYPE_STRING = "string";
}
