/*
 * Defines string constants for the sub-code model: bare names in Property, and in
 * PropertyEntityAlias the same names prefixed with ENTITY_ALIAS and a dot, such as
 * "subcodemodel.subCd". All are compile-time constants, so any class reading them holds its own
 * copy and must be recompiled after a value changes.
 */
package com.ss.c4.p4p.referential.model.description;

public class SubCodeModelDescription {

  /**
   * Prefix for every PropertyEntityAlias constant below. It differs from StoreModelDescription's
   * "storemodel", which keeps shared names such as lastUpd distinct once prefixed.
   */
  public static final String ENTITY_ALIAS = "subcodemodel";

  public static class Property {
	public static final String END_STOP_DATE = "endStopDate";
	public static final String PRODUCT_CHARACTERISTIC = "productCharacteristic";
	public static final String SUB_LDESC = "subLDesc";
	public static final String SUB_EDESC = "subEDesc";
	public static final String CRE_USER = "creUser";
	public static final String STOP_ITEM_REASON = "stopItemReason";
	public static final String ITEM_MODEL = "itemModel";
	public static final String SUB_ID = "subId";
	public static final String ROTATION_CLASS = "rotationClass";
	public static final String SUB_CD = "subCd";
	public static final String CRED = "cred";
	public static final String LAST_USER = "lastUser";
	public static final String ALL_STOP = "allStop";
	public static final String LAST_UPD = "lastUpd";
	public static final String START_STOP_DATE = "startStopDate";
	public static final String REQUEST_DELETION_FLAG = "requestDeletionFlag";
  }

  /**
   * Each constant joins ENTITY_ALIAS, a dot and the Property constant of the same name. Both
   * nested classes list the same sixteen names, so an entry added to one needs a matching line in
   * the other.
   */
  public static class PropertyEntityAlias {
	public static final String END_STOP_DATE = ENTITY_ALIAS + "."
			+ Property.END_STOP_DATE;
	public static final String PRODUCT_CHARACTERISTIC = ENTITY_ALIAS + "."
			+ Property.PRODUCT_CHARACTERISTIC;
	public static final String SUB_LDESC = ENTITY_ALIAS + "."
			+ Property.SUB_LDESC;
	public static final String SUB_EDESC = ENTITY_ALIAS + "."
			+ Property.SUB_EDESC;
	public static final String CRE_USER = ENTITY_ALIAS + "."
			+ Property.CRE_USER;
	public static final String STOP_ITEM_REASON = ENTITY_ALIAS + "."
			+ Property.STOP_ITEM_REASON;
	public static final String ITEM_MODEL = ENTITY_ALIAS + "."
			+ Property.ITEM_MODEL;
	public static final String SUB_ID = ENTITY_ALIAS + "." + Property.SUB_ID;
	public static final String ROTATION_CLASS = ENTITY_ALIAS + "."
			+ Property.ROTATION_CLASS;
	public static final String SUB_CD = ENTITY_ALIAS + "." + Property.SUB_CD;
	public static final String CRED = ENTITY_ALIAS + "." + Property.CRED;
	public static final String LAST_USER = ENTITY_ALIAS + "."
			+ Property.LAST_USER;
	public static final String ALL_STOP = ENTITY_ALIAS + "." + Property.ALL_STOP;
	public static final String LAST_UPD = ENTITY_ALIAS + "." + Property.LAST_UPD;
	public static final String START_STOP_DATE = ENTITY_ALIAS + "."
			+ Property.START_STOP_DATE;
	public static final String REQUEST_DELETION_FLAG = ENTITY_ALIAS + "."
			+ Property.REQUEST_DELETION_FLAG;
  }

}
