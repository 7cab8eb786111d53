/*
 * Gives string constants for naming TargetItemModel properties, both bare and prefixed with the
 * entity alias "targetitemmodel". Property lists the names, one per model field plus four more.
 * PropertyEntityAlias derives each qualified path from ENTITY_ALIAS and the matching Property
 * constant. A renamed model field therefore needs the matching constant changed here.
 */
package com.ss.c4.p4p.typology.model.description;

/**
 * TargetItemModel description.
 */
public class TargetItemModelDescription
{
	/**
	 * Constructor
	 */
	public TargetItemModelDescription()
	{
	}

	public static final String ENTITY_ALIAS = "targetitemmodel";

	public static class Property
	{
		public static final String RUNNING_NO = "runningNo";
		public static final String DEPARTMENT_CODE = "departmentCode";
		public static final String MS_CODE = "msCode";
		public static final String ROLE_CODE = "roleCode";
		public static final String TYPOLOGY_CODE = "typologyCode";
		public static final String TARGET_ITEM = "targetItem";
		/**
		 * The last four names (creUser, lastUser, cred, lastUpd) are not fields declared in
		 * TargetItemModel itself, unlike the six above.
		 */
		public static final String CRE_USER = "creUser";
		public static final String LAST_USER = "lastUser";
		public static final String CRED = "cred";
		public static final String LAST_UPD = "lastUpd";
	}

	/**
	 * Every entry joins ENTITY_ALIAS, a dot and the Property value, so TARGET_ITEM becomes
	 * "targetitemmodel.targetItem"; changing ENTITY_ALIAS changes all ten paths at once.
	 */
	public static class PropertyEntityAlias
	{
		public static final String RUNNING_NO = ENTITY_ALIAS + "." + Property.RUNNING_NO;
		public static final String DEPARTMENT_CODE = ENTITY_ALIAS + "." + Property.DEPARTMENT_CODE;
		public static final String MS_CODE = ENTITY_ALIAS + "." + Property.MS_CODE;
		public static final String ROLE_CODE = ENTITY_ALIAS + "." + Property.ROLE_CODE;
		public static final String TYPOLOGY_CODE = ENTITY_ALIAS + "." + Property.TYPOLOGY_CODE;
		public static final String TARGET_ITEM = ENTITY_ALIAS + "." + Property.TARGET_ITEM;
		public static final String CRE_USER = ENTITY_ALIAS + "." + Property.CRE_USER;
		public static final String LAST_USER = ENTITY_ALIAS + "." + Property.LAST_USER;
		public static final String CRED = ENTITY_ALIAS + "." + Property.CRED;
		public static final String LAST_UPD = ENTITY_ALIAS + "." + Property.LAST_UPD;
	}
}
