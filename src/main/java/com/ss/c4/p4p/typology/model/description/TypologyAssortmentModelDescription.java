/*
 * Gives string constants for naming TypologyAssortmentModel properties. Property holds the bare
 * names. PropertyEntityAlias holds the same names qualified by the alias
 * "typologyassortmentmodel". The list covers the model's scalar fields, its three model references
 * and four names the model does not declare itself, so code can refer to any of them by constant
 * rather than by literal string.
 */
package com.ss.c4.p4p.typology.model.description;

public class TypologyAssortmentModelDescription
{
	/**
	 * Constructor
	 */
	public TypologyAssortmentModelDescription()
	{
	}

	public static final String ENTITY_ALIAS = "typologyassortmentmodel";

	public static class Property
	{
		public static final String RUNNING_NO = "runningNo";
		public static final String ITEM_ID = "itemId";
		public static final String SUB_ID = "subId";
		public static final String STORE_CODE = "storeCode";
		public static final String TYPOLOGY_CODE = "typologyCode";
		public static final String PROCESS_TYPE = "processType";
		public static final String PROCESS_DATE = "processDate";
		/**
		 * The names lastUser, creUser, cred and lastUpd have no matching field in
		 * TypologyAssortmentModel itself; every other constant here matches one of its fields.
		 */
		public static final String LAST_USER = "lastUser";
		public static final String CRE_USER = "creUser";
		public static final String IS_DELETE = "isDelete";
		public static final String CRED = "cred";
		public static final String LAST_UPD = "lastUpd";
		public static final String EOD = "eod";
		/**
		 * These three name the object references, not the raw ids. ITEM_MODEL refers to the
		 * ItemModel held by the model, while ITEM_ID refers to the separate Integer itemId.
		 */
		public static final String ITEM_MODEL = "itemModel";
		public static final String SUB_CODE_MODEL = "subCodeModel";
		public static final String STORE_MODEL = "storeModel";
	}

	/**
	 * Each path is ENTITY_ALIAS plus a dot plus the Property value, for example
	 * "typologyassortmentmodel.storeModel". Adding a property needs an entry in both nested
	 * classes.
	 */
	public static class PropertyEntityAlias
	{
		public static final String RUNNING_NO = ENTITY_ALIAS + "." + Property.RUNNING_NO;
		public static final String ITEM_ID = ENTITY_ALIAS + "." + Property.ITEM_ID;
		public static final String SUB_ID = ENTITY_ALIAS + "." + Property.SUB_ID;
		public static final String STORE_CODE = ENTITY_ALIAS + "." + Property.STORE_CODE;
		public static final String TYPOLOGY_CODE = ENTITY_ALIAS + "." + Property.TYPOLOGY_CODE;
		public static final String PROCESS_TYPE = ENTITY_ALIAS + "." + Property.PROCESS_TYPE;
		public static final String PROCESS_DATE = ENTITY_ALIAS + "." + Property.PROCESS_DATE;
		public static final String LAST_USER = ENTITY_ALIAS + "." + Property.LAST_USER;
		public static final String CRE_USER = ENTITY_ALIAS + "." + Property.CRE_USER;
		public static final String IS_DELETE = ENTITY_ALIAS + "." + Property.IS_DELETE;
		public static final String CRED = ENTITY_ALIAS + "." + Property.CRED;
		public static final String LAST_UPD = ENTITY_ALIAS + "." + Property.LAST_UPD;
		public static final String EOD = ENTITY_ALIAS + "." + Property.EOD;
		public static final String ITEM_MODEL = ENTITY_ALIAS + "." + Property.ITEM_MODEL;
		public static final String SUB_CODE_MODEL = ENTITY_ALIAS + "." + Property.SUB_CODE_MODEL;
		public static final String STORE_MODEL = ENTITY_ALIAS + "." + Property.STORE_MODEL;
	}
}
