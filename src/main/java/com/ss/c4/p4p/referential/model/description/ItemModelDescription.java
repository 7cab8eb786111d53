/*
 * Holds the string names of the ItemModel entity's properties as shared constants, so other code
 * can name a property without retyping the literal. Property gives each bare name,
 * PropertyEntityAlias gives the same name qualified by the entity alias, and ENTITY_ALIAS is that
 * alias on its own. The two nested classes declare the same constant names in the same order, and
 * each qualified value is ENTITY_ALIAS, a dot and the bare value. Adding, renaming or removing a
 * property therefore means editing both classes together.
 */
package com.ss.c4.p4p.referential.model.description;

/**
 * <p>DBModelDescription represent Description class for entity ItemModel</p>
 */
 
public class ItemModelDescription {
	
	/**
	 * This is the qualifier inside every PropertyEntityAlias value, but those values spell it out
	 * literally rather than concatenating this field. Changing it here leaves them with the old
	 * prefix.
	 */
	public final static String ENTITY_ALIAS = "itemmodel";
		
	/**
	 * These are bare property names with no alias. Each constant name is its value split into
	 * words at every capital letter and upper-cased, so "deliveryDay" becomes DELIVERY_DAY, while
	 * a value with no inner capital, such as "grade", stays a single word.
	 */
	public static class Property {
	 
		public final static String ENG_NAME = "engName";
		public final static String SUBSTITUTE_TAX = "substituteTax";
		/**
		 * The constant name follows its value letter for letter, so any respelling of the value
		 * must be matched in the constant name and in its PropertyEntityAlias partner.
		 */
		public final static String LAST_NO_OF_NONWEIGHT_INTENAL_BARCODE = "lastNoOfNonweightIntenalBarcode";
		public final static String VAT_CODE = "vatCode";
		public final static String DISPLAY_CAPACITY = "displayCapacity";
		public final static String ITEM_WARRANTY = "itemWarranty";
		public final static String CAPACITY_UNIT = "capacityUnit";
		public final static String SPECIFIC_ITEM = "specificItem";
		public final static String TYPE_OF_SALE = "typeOfSale";
		public final static String CRED = "cred";
		public final static String COUNTRY_OF_ORIGIN = "countryOfOrigin";
		public final static String LAST_USER = "lastUser";
		public final static String STOCK_UNIT = "stockUnit";
		public final static String DELIVERY_DAY = "deliveryDay";
		public final static String ITEM_SUB_BRAND = "itemSubBrand";
		/**
		 * Only the C in "spControltype" is upper case, which is why the constant splits into just
		 * SP and CONTROLTYPE. The value must keep this exact casing, since Strings that differ
		 * only in case are not equal.
		 */
		public final static String SP_CONTROLTYPE = "spControltype";
		/**
		 * "qtyperPack" and NEW_QTYPER_PACK's "newQtyperPack" are separate names, each with its own
		 * qualified partner.
		 */
		public final static String QTYPER_PACK = "qtyperPack";
		public final static String STOP_ITEM_REASON_CODE = "stopItemReasonCode";
		public final static String ORDER_DAY = "orderDay";
		public final static String DEPT_CODE = "deptCode";
		public final static String MDS_CODE = "mdsCode";
		public final static String STOP_END_DATE = "stopEndDate";
		public final static String ITEM_RETURNABLE = "itemReturnable";
		public final static String COLLECTION_NO = "collectionNo";
		public final static String SHELF_TAG_SIZE = "shelfTagSize";
		public final static String REBATE_PERCENT = "rebatePercent";
		public final static String SEASON_CODE = "seasonCode";
		public final static String STOP_START_DATE = "stopStartDate";
		public final static String SENSITIVENSS = "sensitivenss";
		public final static String DIRECT_SUPPLIER = "directSupplier";
		public final static String WEIGHT = "weight";
		public final static String LAST_UPD = "lastUpd";
		public final static String ORDER_PERIOD = "orderPeriod";
		public final static String CRE_USER = "creUser";
		public final static String ITEM_ALL_STOP = "itemAllStop";
		public final static String SOLD_BY = "soldBy";
		public final static String ITEM_COMPLETED = "itemCompleted";
		public final static String COMMON_ASSORTMENT = "commonAssortment";
		public final static String MAIN_SUPPLIER = "mainSupplier";
		public final static String AUTO_REPLENISHMENT = "autoReplenishment";
		public final static String SELLING_CAPACITY_UNIT_MULTI = "sellingCapacityUnitMulti";
		public final static String GRADE = "grade";
		/**
		 * "itemShelflife" is a leading substring of ITEM_SHELFLIFE_VALUE's "itemShelflifeValue",
		 * so the two are told apart only by comparing whole strings, not prefixes.
		 */
		public final static String ITEM_SHELFLIFE = "itemShelflife";
		public final static String ALLOW_DIFFERENT_PRICE = "allowDifferentPrice";
		public final static String SHORT_NAME = "shortName";
		public final static String LOCAL_NAME = "localName";
		/**
		 * ITEM_CODE, ITEM_ID and ITEM_EXTERNAL_CODE hold three distinct strings, and none is
		 * defined in terms of another.
		 */
		public final static String ITEM_CODE = "itemCode";
		public final static String ITEM_ID = "itemId";
		public final static String CAPACITY_MULTIPLIER = "capacityMultiplier";
		public final static String SELLING_CAPACITY = "sellingCapacity";
		public final static String ITEM_TAB = "itemTab";
		public final static String DISPLAY_CAPACITY_UNIT = "displayCapacityUnit";
		public final static String DELETION_FLAG = "deletionFlag";
		public final static String ITEM_TYPE = "itemType";
		public final static String ITEM_EXTERNAL_CODE = "itemExternalCode";
		public final static String LEAD_TIME = "leadTime";
		public final static String ITEM_SHELFLIFE_VALUE = "itemShelflifeValue";
		public final static String NEW_QTYPER_PACK = "newQtyperPack";
		public final static String SP_TYPE_CODE = "spTypeCode";
		public final static String ITEM_BRAND = "itemBrand";
		/**
		 * This is the last bare name. PropertyEntityAlias ends with the same constant, which gives
		 * a quick check that the two lists still line up.
		 */
		public final static String INPUT_DATE = "inputDate";
	}
	
	/**
	 * These are qualified names. Each value is "itemmodel." followed by the Property value of the
	 * same constant, so Property.ENG_NAME "engName" gives "itemmodel.engName". Because both
	 * classes use one order, each line here sits at the same position as its bare partner.
	 */
	public static class PropertyEntityAlias {
	 
		public final static String ENG_NAME = "itemmodel.engName";
		public final static String SUBSTITUTE_TAX = "itemmodel.substituteTax";
		/**
		 * This copies the bare value "lastNoOfNonweightIntenalBarcode" exactly after the prefix;
		 * the pair stops matching if only one side is edited.
		 */
		public final static String LAST_NO_OF_NONWEIGHT_INTENAL_BARCODE = "itemmodel.lastNoOfNonweightIntenalBarcode";
		public final static String VAT_CODE = "itemmodel.vatCode";
		public final static String DISPLAY_CAPACITY = "itemmodel.displayCapacity";
		public final static String ITEM_WARRANTY = "itemmodel.itemWarranty";
		public final static String CAPACITY_UNIT = "itemmodel.capacityUnit";
		public final static String SPECIFIC_ITEM = "itemmodel.specificItem";
		public final static String TYPE_OF_SALE = "itemmodel.typeOfSale";
		public final static String CRED = "itemmodel.cred";
		public final static String COUNTRY_OF_ORIGIN = "itemmodel.countryOfOrigin";
		public final static String LAST_USER = "itemmodel.lastUser";
		public final static String STOCK_UNIT = "itemmodel.stockUnit";
		public final static String DELIVERY_DAY = "itemmodel.deliveryDay";
		public final static String ITEM_SUB_BRAND = "itemmodel.itemSubBrand";
		public final static String SP_CONTROLTYPE = "itemmodel.spControltype";
		public final static String QTYPER_PACK = "itemmodel.qtyperPack";
		public final static String STOP_ITEM_REASON_CODE = "itemmodel.stopItemReasonCode";
		public final static String ORDER_DAY = "itemmodel.orderDay";
		public final static String DEPT_CODE = "itemmodel.deptCode";
		public final static String MDS_CODE = "itemmodel.mdsCode";
		public final static String STOP_END_DATE = "itemmodel.stopEndDate";
		public final static String ITEM_RETURNABLE = "itemmodel.itemReturnable";
		public final static String COLLECTION_NO = "itemmodel.collectionNo";
		public final static String SHELF_TAG_SIZE = "itemmodel.shelfTagSize";
		public final static String REBATE_PERCENT = "itemmodel.rebatePercent";
		public final static String SEASON_CODE = "itemmodel.seasonCode";
		public final static String STOP_START_DATE = "itemmodel.stopStartDate";
		/**
		 * After the prefix comes the bare value "sensitivenss" letter for letter, so a spelling
		 * change in Property must be repeated here.
		 */
		public final static String SENSITIVENSS = "itemmodel.sensitivenss";
		public final static String DIRECT_SUPPLIER = "itemmodel.directSupplier";
		public final static String WEIGHT = "itemmodel.weight";
		public final static String LAST_UPD = "itemmodel.lastUpd";
		public final static String ORDER_PERIOD = "itemmodel.orderPeriod";
		public final static String CRE_USER = "itemmodel.creUser";
		public final static String ITEM_ALL_STOP = "itemmodel.itemAllStop";
		public final static String SOLD_BY = "itemmodel.soldBy";
		public final static String ITEM_COMPLETED = "itemmodel.itemCompleted";
		public final static String COMMON_ASSORTMENT = "itemmodel.commonAssortment";
		public final static String MAIN_SUPPLIER = "itemmodel.mainSupplier";
		public final static String AUTO_REPLENISHMENT = "itemmodel.autoReplenishment";
		public final static String SELLING_CAPACITY_UNIT_MULTI = "itemmodel.sellingCapacityUnitMulti";
		public final static String GRADE = "itemmodel.grade";
		public final static String ITEM_SHELFLIFE = "itemmodel.itemShelflife";
		public final static String ALLOW_DIFFERENT_PRICE = "itemmodel.allowDifferentPrice";
		public final static String SHORT_NAME = "itemmodel.shortName";
		public final static String LOCAL_NAME = "itemmodel.localName";
		public final static String ITEM_CODE = "itemmodel.itemCode";
		public final static String ITEM_ID = "itemmodel.itemId";
		public final static String CAPACITY_MULTIPLIER = "itemmodel.capacityMultiplier";
		public final static String SELLING_CAPACITY = "itemmodel.sellingCapacity";
		public final static String ITEM_TAB = "itemmodel.itemTab";
		public final static String DISPLAY_CAPACITY_UNIT = "itemmodel.displayCapacityUnit";
		public final static String DELETION_FLAG = "itemmodel.deletionFlag";
		public final static String ITEM_TYPE = "itemmodel.itemType";
		public final static String ITEM_EXTERNAL_CODE = "itemmodel.itemExternalCode";
		public final static String LEAD_TIME = "itemmodel.leadTime";
		/**
		 * As with the bare names, "itemmodel.itemShelflife" is a leading substring of this value.
		 */
		public final static String ITEM_SHELFLIFE_VALUE = "itemmodel.itemShelflifeValue";
		public final static String NEW_QTYPER_PACK = "itemmodel.newQtyperPack";
		public final static String SP_TYPE_CODE = "itemmodel.spTypeCode";
		public final static String ITEM_BRAND = "itemmodel.itemBrand";
		/**
		 * This is the last qualified name: "itemmodel." plus Property.INPUT_DATE's "inputDate".
		 */
		public final static String INPUT_DATE = "itemmodel.inputDate";
	}

}
