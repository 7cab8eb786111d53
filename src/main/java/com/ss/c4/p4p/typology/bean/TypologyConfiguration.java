package com.ss.c4.p4p.typology.bean;

/**
 * Holds constants for typology data access: table parameter numbers and a status code, all kept as
 * strings, plus JDBC escape-syntax calls to functions in the PKP4TYP package.
 */
public class TypologyConfiguration {
	
	public static final String TYPOLOGY_TABLE_PARAMETER_NUMBER = "616";
	public static final String ROLE_TABLE_PARAMETER_NUMBER = "617";
	public static final String CLUSTER_TABLE_PARAMETER_NUMBER = "618";
	public static final String REASON_TABLE_PARAMETER_NUMBER = "10";
	public static final String STORE_FORMAT_TABLE_PARAMETER_NUMBER = "34";
	public static final String STOP_ASSORTMENT_STATUS = "3";
	
	/**
	 * The leading ? is the function's return value, registered as an output, and the rest are
	 * inputs; six inputs here means seven parameters in all.
	 */
	public static final String QUERY_TARGET_ITEM_BY_CRITERIA = "{? = call PKP4TYP.queryTargetItemByCriteria(?,?,?,?,?,?)}";
	public static final String QUERY_TARGET_ITEM_NONASSIGNED = "{? = call PKP4TYP.queryTargetItemNonAssigned(?,?,?,?)}";
	/**
	 * Eleven inputs plus the return value; the placeholder count must match the database
	 * function's parameters or the call fails.
	 */
	public static final String QUERY_STORE_MS_CLUSTER_BY_CRITERIA = "{? = call PKP4TYP.queryStoreMsClusterByCriteria(?,?,?,?,?,?,?,?,?,?,?)}";
	public static final String SAVE_OR_UPDATE_TARGET_ITEM = "{ ? = call PKP4TYP.saveTargetItem(?,?,?,?,?,?,?,?)}";
	public static final String SAVE_OR_UPDATE_CLUSTERTYP = "{? = call PKP4TYP.SaveOrUpdateClusTyp(?,?,?,?,?,?,?) }";
	public static final String SAVE_OR_UPDATE_STOMSCLUS = "{ ? = call PKP4TYP.SaveOrUpdateStoMsClus(?,?,?,?,?,?,?,?,?,?)}";
	public static final String SAVE_OR_UPDATE_ITMTYP = "{ ? = call PKP4TYP.SaveOrUpdateItmTyp(?,?,?,?,?,?,?,?,?)}";
	
	public static final String ASSORT_ITEM = "{? = call PKP4TYP.P4TYPASSORTITEM(?,?)}";
	public static final String PROCESS_ITEM = "{? = call PKP4TYP.P4PTYPPROCESSITEM(?,?)}";
	
	/**
	 * Text that a caller can compare with a returned status to detect success.
	 */
	public static final String RETURN_SUCCESS = "SUCCESS";
}
