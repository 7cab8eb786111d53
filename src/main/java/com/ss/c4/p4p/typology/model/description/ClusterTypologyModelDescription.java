/*
 * Gives string constants for naming ClusterTypologyModel properties. Property holds the bare
 * names, and PropertyEntityAlias holds the same names prefixed by ENTITY_ALIAS and a dot. Code can
 * build qualified property paths from these constants instead of repeating literal strings.
 */
package com.ss.c4.p4p.typology.model.description;

public class ClusterTypologyModelDescription
{
	/**
	 * Constructor
	 */
	public ClusterTypologyModelDescription()
	{
	}

	public static final String ENTITY_ALIAS = "clustertypologymodel";

	/**
	 * Each value must match the model's field name exactly, including the spelling runingNo, or
	 * lookups by name will not find the property.
	 */
	public static class Property
	{
		public static final String RUNING_NO = "runingNo";
		public static final String CLUSTER_CODE = "clusterCode";
		public static final String TYPOLOGY_CODE = "typologyCode";
		public static final String START_DATE = "startDate";
		public static final String END_DATE = "endDate";
		/**
		 * These four names are not declared as fields in ClusterTypologyModel itself.
		 */
		public static final String LAST_USER = "lastUser";
		public static final String CRE_USER = "creUser";
		public static final String CRED = "cred";
		public static final String LAST_UPD = "lastUpd";
	}

	/**
	 * Each value is built at class load by concatenation; for example, RUNING_NO becomes
	 * "clustertypologymodel.runingNo".
	 */
	public static class PropertyEntityAlias
	{
		public static final String RUNING_NO = ENTITY_ALIAS + "." + Property.RUNING_NO;
		public static final String CLUSTER_CODE = ENTITY_ALIAS + "." + Property.CLUSTER_CODE;
		public static final String TYPOLOGY_CODE = ENTITY_ALIAS + "." + Property.TYPOLOGY_CODE;
		public static final String START_DATE = ENTITY_ALIAS + "." + Property.START_DATE;
		public static final String END_DATE = ENTITY_ALIAS + "." + Property.END_DATE;
		public static final String LAST_USER = ENTITY_ALIAS + "." + Property.LAST_USER;
		public static final String CRE_USER = ENTITY_ALIAS + "." + Property.CRE_USER;
		public static final String CRED = ENTITY_ALIAS + "." + Property.CRED;
		public static final String LAST_UPD = ENTITY_ALIAS + "." + Property.LAST_UPD;
	}
}
