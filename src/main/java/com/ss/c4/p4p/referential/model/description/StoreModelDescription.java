/*
 * Holds string constants for the store model in two forms: bare names in Property, and in
 * PropertyEntityAlias the same names prefixed with ENTITY_ALIAS and a dot. Each
 * PropertyEntityAlias constant is built from the Property constant of the same name, so each value
 * is written once and its prefixed form follows from it. Every field is a static final String set
 * from a constant expression, so Java treats it as a compile-time constant and copies its text
 * into any class that reads it. After a value changes, every such class must be recompiled to see
 * the new text.
 */
package com.ss.c4.p4p.referential.model.description;

/**
 * Outer holder whose only direct field is ENTITY_ALIAS. Both nested classes are static, so their
 * constants are read as StoreModelDescription.Property.X without any instance.
 */
public class StoreModelDescription {
  /**
   * Prefix for every constant in PropertyEntityAlias, so editing it changes all of them at once:
   * "storemodel" plus "." plus "storeCode" gives "storemodel.storeCode". It is all lower case
   * while the suffixes are camel case, and String comparison in Java is case-sensitive, so the
   * exact spelling matters.
   */
  public static final String ENTITY_ALIAS = "storemodel";

  /**
   * Bare names, each also feeding the PropertyEntityAlias constant of the same name, so editing a
   * value here changes both forms. The constant names upper-case the words and join them with
   * underscores, which loses case, so read the value itself. For example, STORE_SPGROUP holds
   * "storeSPGroup" with two capitals while STORE_PPGROUP holds "storePPGroup".
   */
  public static class Property {
	public static final String STORE_SELLING_DECIMAL = "storeSellingDecimal";
	public static final String TAX_LOCATION = "taxLocation";
	public static final String STORE_STATE = "storeState";
	public static final String STORE_EDESC = "storeEDesc";
	public static final String STORE_CODE = "storeCode";
	public static final String STORE_CHANGE_FOR_FRESH = "storeChangeForFresh";
	public static final String STORE_CATEGORY = "storeCategory";
	public static final String STORE_CYCLE_COUNT_END = "storeCycleCountEnd";
	public static final String STORE_FORMULA_FOR_TAX = "storeFormulaForTax";
	public static final String STORE_AUTO_ORDER_PRINT = "storeAutoOrderPrint";
	public static final String STORE_BRANCH_NAME_ENG = "storeBranchNameEng";
	/**
	 * CRED, LAST_USER, CRE_USER and LAST_UPD hold the same values as the constants of the same
	 * names in SubCodeModelDescription.Property. Once prefixed, only ENTITY_ALIAS tells them
	 * apart: "storemodel.lastUpd" against "subcodemodel.lastUpd".
	 */
	public static final String CRED = "cred";
	public static final String HO_ACTIVITY_LOCATION_CD = "hoActivityLocationCd";
	public static final String STORE_USER_DEFINE_ENG = "storeUserDefineEng";
	public static final String LAST_USER = "lastUser";
	public static final String STORE_BRANCH_ID = "storeBranchId";
	public static final String STORE_ALLOW_RETURN = "storeAllowReturn";
	public static final String STORE_BUSINESS_ENT = "storeBusinessEnt";
	public static final String STORE_SPGROUP = "storeSPGroup";
	public static final String STORE_CITY = "storeCity";
	/**
	 * The leading underscore exists only in the Java name. The value starts with the capitals
	 * "MRP", unlike the lower-camel values around it, so code comparing it must keep that case.
	 */
	public static final String _MRPDIFFERENT_PO = "MRPdifferentPO";
	public static final String STORE_LENGTH_OF_PRICE = "storeLengthOfPrice";
	/**
	 * The numbered alert constants are declared out of numeric order (2, 1, 3). Each is a separate
	 * literal, so declaration order has no effect on any value.
	 */
	public static final String ALERT_COLOR_2 = "alertColor2";
	public static final String ALERT_COLOR_1 = "alertColor1";
	public static final String COUNTRY = "country";
	public static final String PRINTER_DCOD = "printerDCOD";
	public static final String ALERT_COLOR_3 = "alertColor3";
	/**
	 * The value keeps a lower-case "of", "storeTypeofScale", which the upper-case constant name
	 * hides.
	 */
	public static final String STORE_TYPEOF_SCALE = "storeTypeofScale";
	public static final String STORE_TAB = "storeTab";
	public static final String INPUT_MRP = "inputMRP";
	public static final String INTERNAL_INTERFACE = "internalInterface";
	public static final String DEFAULT_LOCATION = "defaultLocation";
	public static final String LOGISTIC_ORDER = "logisticOrder";
	public static final String SHORT_NAME = "shortName";
	public static final String ALERT_TIME_2 = "alertTime2";
	public static final String ALERT_TIME_1 = "alertTime1";
	public static final String STORE_PPGROUP = "storePPGroup";
	public static final String STORE_USER_DEFINE_LOCAL = "storeUserDefineLocal";
	public static final String ALERT_NSP = "alertNSP";
	public static final String STORE_GLN = "storeGLN";
	public static final String STORE_ITEM_DESC = "storeItemDesc";
	public static final String STORE_COST_CAL_METHOD = "storeCostCalMethod";
	public static final String STORE_LOCATION = "storeLocation";
	public static final String STORE_CASHIER_SYSTEM = "storeCashierSystem";
	public static final String STORE_MKT = "storeMkt";
	public static final String ALLOW_SCHEDULE_ORDER = "allowScheduleOrder";
	public static final String STORE_BRANCH_NAME_LOCAL = "storeBranchNameLocal";
	public static final String LAST_UPD = "lastUpd";
	public static final String BUSINESS_UNIT_FOR_GL = "businessUnitForGL";
	public static final String STORE_ARO_CHECK = "storeAroCheck";
	public static final String STORE_PRINTER = "storePrinter";
	public static final String ALERT_TIME_3 = "alertTime3";
	public static final String STORE_REGION = "storeRegion";
	public static final String STORE_MUNICIPAL = "storeMunicipal";
	public static final String CRE_USER = "creUser";
	public static final String STOCK_ADJUSTMENT_FREE_GOODS = "stockAdjustmentFreeGoods";
	public static final String STOCK_ADJUSTMENT_IMA = "stockAdjustmentIMA";
	public static final String TIME_ZONE = "timeZone";
	public static final String STORE_LDESC = "storeLDesc";
	public static final String RECEIVE_RETURN_WH = "receiveReturnWH";
	public static final String STORE_PURCHASE_DECIMAL = "storePurchaseDecimal";
	public static final String ORDERABLE = "orderable";
	public static final String COUNTRY_CD = "countryCd";
	public static final String STORE_ADDRESS_LOCAL = "storeAddressLocal";
	public static final String SET_ID = "setId";
	public static final String STORE_ADJ_REASON = "storeAdjReason";
	public static final String STORE_AREA_FAX_NO = "storeAreaFaxNo";
	public static final String STOCK_LOCATION = "stockLocation";
	public static final String STORE_DAY_FOR_SEARCH = "storeDayForSearch";
	public static final String STORE_WELFARE_ID = "storeWelfareId";
	public static final String ORIGIN = "origin";
	public static final String STORE_NUMBER_IN_POS = "storeNumberInPos";
	public static final String STOCK_CONSIGNMENT = "stockConsignment";
	public static final String SPLIT_LOGIS_PUR_ORDER_DS = "splitLogisPurOrderDS";
	public static final String STORE_TYPE = "storeType";
	public static final String BUSINESS_UNIT_FOR_AP = "businessUnitForAP";
	public static final String STORE_FORMAT = "storeFormat";
	public static final String MERGE_OLD_LIST = "mergeOldList";
	public static final String STORE_ADDRESS_LOCAL_2 = "storeAddressLocal2";
	public static final String STORE_DATA_TRAN_REPORT = "storeDataTranReport";
	public static final String STORE_ACTIVITY_LOCATION_CD = "storeActivityLocationCd";
	public static final String STORE_ADDRESS_ENG = "storeAddressEng";
	public static final String STORE_SHORT_NAME_SCALE = "storeShortNameScale";
	public static final String TOLERANCE_SUGGESTED = "toleranceSuggested";
	public static final String STORE_CYCLE_COUNT_START = "storeCycleCountStart";
	public static final String STORE_TAX_ID = "storeTaxId";
	public static final String BASE_CURRENCY = "baseCurrency";
	public static final String STORE_ADDRESS_ENG_2 = "storeAddressEng2";
  }

  /**
   * Each constant here concatenates ENTITY_ALIAS, a dot and the Property constant of the same
   * name, e.g. STORE_CODE becomes "storemodel.storeCode". All three parts are constants, so the
   * compiler does the concatenation rather than class initialisation. That means there is no
   * ordering dependency between this class, Property and the outer field. A constant added to
   * Property gets no prefixed form until a matching line is added here.
   */
  public static class PropertyEntityAlias {

	public static final String STORE_SELLING_DECIMAL = ENTITY_ALIAS + "."
			+ Property.STORE_SELLING_DECIMAL;
	public static final String TAX_LOCATION = ENTITY_ALIAS + "."
			+ Property.TAX_LOCATION;
	public static final String STORE_STATE = ENTITY_ALIAS + "."
			+ Property.STORE_STATE;
	public static final String STORE_EDESC = ENTITY_ALIAS + "."
			+ Property.STORE_EDESC;
	public static final String STORE_CODE = ENTITY_ALIAS + "."
			+ Property.STORE_CODE;
	public static final String STORE_CHANGE_FOR_FRESH = ENTITY_ALIAS + "."
			+ Property.STORE_CHANGE_FOR_FRESH;
	public static final String STORE_CATEGORY = ENTITY_ALIAS + "."
			+ Property.STORE_CATEGORY;
	public static final String STORE_CYCLE_COUNT_END = ENTITY_ALIAS + "."
			+ Property.STORE_CYCLE_COUNT_END;
	public static final String STORE_FORMULA_FOR_TAX = ENTITY_ALIAS + "."
			+ Property.STORE_FORMULA_FOR_TAX;
	public static final String STORE_AUTO_ORDER_PRINT = ENTITY_ALIAS + "."
			+ Property.STORE_AUTO_ORDER_PRINT;
	public static final String STORE_BRANCH_NAME_ENG = ENTITY_ALIAS + "."
			+ Property.STORE_BRANCH_NAME_ENG;
	/**
	 * Written on one line instead of two, with the same result: "storemodel.cred".
	 */
	public static final String CRED = ENTITY_ALIAS + "." + Property.CRED;
	/**
	 * "static public final" means the same as "public static final", since modifier order does not
	 * change meaning in Java. The value is "storemodel.hoActivityLocationCd".
	 */
	static public final String HO_ACTIVITY_LOCATION_CD = ENTITY_ALIAS + "."
			+ Property.HO_ACTIVITY_LOCATION_CD;
	public static final String STORE_USER_DEFINE_ENG = ENTITY_ALIAS + "."
			+ Property.STORE_USER_DEFINE_ENG;
	public static final String LAST_USER = ENTITY_ALIAS + "."
			+ Property.LAST_USER;
	public static final String STORE_BRANCH_ID = ENTITY_ALIAS + "."
			+ Property.STORE_BRANCH_ID;
	public static final String STORE_ALLOW_RETURN = ENTITY_ALIAS + "."
			+ Property.STORE_ALLOW_RETURN;
	public static final String STORE_BUSINESS_ENT = ENTITY_ALIAS + "."
			+ Property.STORE_BUSINESS_ENT;
	public static final String STORE_SPGROUP = ENTITY_ALIAS + "."
			+ Property.STORE_SPGROUP;
	public static final String STORE_CITY = ENTITY_ALIAS + "."
			+ Property.STORE_CITY;
	/**
	 * Refers to Property._MRPDIFFERENT_PO, giving "storemodel.MRPdifferentPO", the one prefixed
	 * value here where a capital letter follows the dot.
	 */
	public static final String _MRPDIFFERENT_PO = ENTITY_ALIAS + "."
			+ Property._MRPDIFFERENT_PO;
	public static final String STORE_LENGTH_OF_PRICE = ENTITY_ALIAS + "."
			+ Property.STORE_LENGTH_OF_PRICE;
	public static final String ALERT_COLOR_2 = ENTITY_ALIAS + "."
			+ Property.ALERT_COLOR_2;
	public static final String ALERT_COLOR_1 = ENTITY_ALIAS + "."
			+ Property.ALERT_COLOR_1;
	public static final String COUNTRY = ENTITY_ALIAS + "." + Property.COUNTRY;
	public static final String PRINTER_DCOD = ENTITY_ALIAS + "."
			+ Property.PRINTER_DCOD;
	public static final String ALERT_COLOR_3 = ENTITY_ALIAS + "."
			+ Property.ALERT_COLOR_3;

	/**
	 * Yields "storemodel.storeTypeofScale", carrying over the lower-case "of" from the Property
	 * value.
	 */
	public static final String STORE_TYPEOF_SCALE = ENTITY_ALIAS + "."
			+ Property.STORE_TYPEOF_SCALE;
	public static final String STORE_TAB = ENTITY_ALIAS + "."
			+ Property.STORE_TAB;
	public static final String INPUT_MRP = ENTITY_ALIAS + "."
			+ Property.INPUT_MRP;
	public static final String INTERNAL_INTERFACE = ENTITY_ALIAS + "."
			+ Property.INTERNAL_INTERFACE;
	public static final String DEFAULT_LOCATION = ENTITY_ALIAS + "."
			+ Property.DEFAULT_LOCATION;
	public static final String LOGISTIC_ORDER = ENTITY_ALIAS + "."
			+ Property.LOGISTIC_ORDER;
	public static final String SHORT_NAME = ENTITY_ALIAS + "."
			+ Property.SHORT_NAME;
	public static final String ALERT_TIME_2 = ENTITY_ALIAS + "."
			+ Property.ALERT_TIME_2;
	public static final String ALERT_TIME_1 = ENTITY_ALIAS + "."
			+ Property.ALERT_TIME_1;

	/**
	 * The value is "storemodel.storePPGroup"; it differs from STORE_SPGROUP's
	 * "storemodel.storeSPGroup" only in the first capital after "store".
	 */
	public static final String STORE_PPGROUP = ENTITY_ALIAS + "."
			+ Property.STORE_PPGROUP;
	public static final String STORE_USER_DEFINE_LOCAL = ENTITY_ALIAS + "."
			+ Property.STORE_USER_DEFINE_LOCAL;
	public static final String ALERT_NSP = ENTITY_ALIAS + "."
			+ Property.ALERT_NSP;
	public static final String STORE_GLN = ENTITY_ALIAS + "."
			+ Property.STORE_GLN;
	public static final String STORE_ITEM_DESC = ENTITY_ALIAS + "."
			+ Property.STORE_ITEM_DESC;
	public static final String STORE_COST_CAL_METHOD = ENTITY_ALIAS + "."
			+ Property.STORE_COST_CAL_METHOD;
	public static final String STORE_LOCATION = ENTITY_ALIAS + "."
			+ Property.STORE_LOCATION;
	public static final String STORE_CASHIER_SYSTEM = ENTITY_ALIAS + "."
			+ Property.STORE_CASHIER_SYSTEM;
	public static final String STORE_MKT = ENTITY_ALIAS + "."
			+ Property.STORE_MKT;
	public static final String ALLOW_SCHEDULE_ORDER = ENTITY_ALIAS + "."
			+ Property.ALLOW_SCHEDULE_ORDER;
	public static final String STORE_BRANCH_NAME_LOCAL = ENTITY_ALIAS + "."
			+ Property.STORE_BRANCH_NAME_LOCAL;
	/**
	 * The value is "storemodel.lastUpd"; the one-line and two-line forms in this class differ only
	 * in layout.
	 */
	public static final String LAST_UPD = ENTITY_ALIAS + "." + Property.LAST_UPD;
	public static final String BUSINESS_UNIT_FOR_GL = ENTITY_ALIAS + "."
			+ Property.BUSINESS_UNIT_FOR_GL;
	public static final String STORE_ARO_CHECK = ENTITY_ALIAS + "."
			+ Property.STORE_ARO_CHECK;
	public static final String STORE_PRINTER = ENTITY_ALIAS + "."
			+ Property.STORE_PRINTER;
	public static final String ALERT_TIME_3 = ENTITY_ALIAS + "."
			+ Property.ALERT_TIME_3;
	public static final String STORE_REGION = ENTITY_ALIAS + "."
			+ Property.STORE_REGION;
	public static final String STORE_MUNICIPAL = ENTITY_ALIAS + "."
			+ Property.STORE_MUNICIPAL;
	public static final String CRE_USER = ENTITY_ALIAS + "." + Property.CRE_USER;
	/**
	 * The Java name splits words with underscores but the value does not:
	 * "storemodel.stockAdjustmentFreeGoods".
	 */
	public static final String STOCK_ADJUSTMENT_FREE_GOODS = ENTITY_ALIAS + "."
			+ Property.STOCK_ADJUSTMENT_FREE_GOODS;
	public static final String STOCK_ADJUSTMENT_IMA = ENTITY_ALIAS + "."
			+ Property.STOCK_ADJUSTMENT_IMA;
	public static final String TIME_ZONE = ENTITY_ALIAS + "."
			+ Property.TIME_ZONE;
	public static final String STORE_LDESC = ENTITY_ALIAS + "."
			+ Property.STORE_LDESC;
	public static final String RECEIVE_RETURN_WH = ENTITY_ALIAS + "."
			+ Property.RECEIVE_RETURN_WH;
	public static final String STORE_PURCHASE_DECIMAL = ENTITY_ALIAS + "."
			+ Property.STORE_PURCHASE_DECIMAL;
	public static final String ORDERABLE = ENTITY_ALIAS + "."
			+ Property.ORDERABLE;
	public static final String COUNTRY_CD = ENTITY_ALIAS + "."
			+ Property.COUNTRY_CD;
	public static final String STORE_ADDRESS_LOCAL = ENTITY_ALIAS + "."
			+ Property.STORE_ADDRESS_LOCAL;

	public static final String SET_ID = ENTITY_ALIAS + "."
			+ Property.SET_ID;
	public static final String STORE_ADJ_REASON = ENTITY_ALIAS + "."
			+ Property.STORE_ADJ_REASON;
	public static final String STORE_AREA_FAX_NO = ENTITY_ALIAS + "."
			+ Property.STORE_AREA_FAX_NO;
	public static final String STOCK_LOCATION = ENTITY_ALIAS + "."
			+ Property.STOCK_LOCATION;
	public static final String STORE_DAY_FOR_SEARCH = ENTITY_ALIAS + "."
			+ Property.STORE_DAY_FOR_SEARCH;
	public static final String STORE_WELFARE_ID = ENTITY_ALIAS + "."
			+ Property.STORE_WELFARE_ID;
	public static final String ORIGIN = ENTITY_ALIAS + "."
			+ Property.ORIGIN;
	public static final String STORE_NUMBER_IN_POS = ENTITY_ALIAS + "."
			+ Property.STORE_NUMBER_IN_POS;
	public static final String STOCK_CONSIGNMENT = ENTITY_ALIAS + "."
			+ Property.STOCK_CONSIGNMENT;
	public static final String SPLIT_LOGIS_PUR_ORDER_DS = ENTITY_ALIAS + "."
			+ Property.SPLIT_LOGIS_PUR_ORDER_DS;
	/**
	 * The tabs after the semicolon are whitespace outside the expression and leave the value
	 * "storemodel.storeType" unchanged.
	 */
	public static final String STORE_TYPE = ENTITY_ALIAS + "."
			+ Property.STORE_TYPE;									
	public static final String BUSINESS_UNIT_FOR_AP = ENTITY_ALIAS + "."
			+ Property.BUSINESS_UNIT_FOR_AP;
	public static final String STORE_FORMAT = ENTITY_ALIAS + "."
			+ Property.STORE_FORMAT;							
	public static final String MERGE_OLD_LIST = ENTITY_ALIAS + "."
			+ Property.MERGE_OLD_LIST;
	public static final String STORE_ADDRESS_LOCAL_2 = ENTITY_ALIAS + "."
			+ Property.STORE_ADDRESS_LOCAL_2;
	public static final String STORE_DATA_TRAN_REPORT = ENTITY_ALIAS + "."
			+ Property.STORE_DATA_TRAN_REPORT;
	/**
	 * The value is "storemodel.storeActivityLocationCd", which differs from
	 * HO_ACTIVITY_LOCATION_CD's "storemodel.hoActivityLocationCd" only in the first word after the
	 * dot.
	 */
	public static final String STORE_ACTIVITY_LOCATION_CD = ENTITY_ALIAS + "."
			+ Property.STORE_ACTIVITY_LOCATION_CD;
	public static final String STORE_ADDRESS_ENG = ENTITY_ALIAS + "."
			+ Property.STORE_ADDRESS_ENG;
	public static final String STORE_SHORT_NAME_SCALE = ENTITY_ALIAS + "."
			+ Property.STORE_SHORT_NAME_SCALE;
	public static final String TOLERANCE_SUGGESTED = ENTITY_ALIAS + "."
			+ Property.TOLERANCE_SUGGESTED;
	public static final String STORE_CYCLE_COUNT_START = ENTITY_ALIAS + "."
			+ Property.STORE_CYCLE_COUNT_START;
	public static final String STORE_TAX_ID = ENTITY_ALIAS + "."
			+ Property.STORE_TAX_ID;
	public static final String BASE_CURRENCY = ENTITY_ALIAS + "."
			+ Property.BASE_CURRENCY;
	/**
	 * Last prefixed constant. A new Property entry needs its own line in this same ENTITY_ALIAS +
	 * "." + Property.X form to keep the two nested classes in step.
	 */
	public static final String STORE_ADDRESS_ENG_2 = ENTITY_ALIAS + "."
			+ Property.STORE_ADDRESS_ENG_2;
}
}
