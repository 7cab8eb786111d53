/*
 * Defines a fixed catalogue of validation message objects. Each is a shared static instance
 * wrapping one string, either a short code of the form MS plus four digits, such as "MS0444", or a
 * ready English sentence. Callers pick a constant by name and read its text back through
 * toString(), which returns the stored string unchanged; no formatting or lookup happens here. All
 * instances are created once during class initialization, in field order, and the constructor only
 * stores its argument. Since equals is not overridden, two constants with identical text still
 * compare unequal.
 */
package com.ss.c4.p4p;

import java.io.Serializable;

/**
 * Standard Java serialization can write instances. There is no readResolve, so a deserialized copy
 * is a new object that is not == to the static constant it came from; only its toString() text
 * links it back.
 */
public class DataValidationExceptionMessage implements Serializable{
  
	/**
	 * Each constant is built once through the protected constructor. The field is final, so the
	 * reference can never be swapped. A new message is added as another field like this one,
	 * holding either a code or a literal sentence.
	 */
	public static final DataValidationExceptionMessage DUP_STORE_CODE= new DataValidationExceptionMessage("MS0444");
	
	public static final DataValidationExceptionMessage AT_LEAST_ONE_STORE_MUST_BE_ASSIGNED= new DataValidationExceptionMessage("MS0542");
	/**
	 * TARGET_MARGIN_IS_TOO_LARGE and MAX_TARGETMARGIN further down both wrap "MS0545". Their
	 * toString() results are equal, but the objects stay distinct.
	 */
	public static final DataValidationExceptionMessage TARGET_MARGIN_IS_TOO_LARGE= new DataValidationExceptionMessage("MS0545");
	/**
	 * Codes are neither contiguous nor sorted: MS0448 comes right after MS0545. Field order only
	 * fixes the order of initialization and says nothing about code values.
	 */
	public static final DataValidationExceptionMessage INVALID_UNITCODE= new DataValidationExceptionMessage("MS0448");//command area//
	
	public static final DataValidationExceptionMessage INVALID_SUBCODE= new DataValidationExceptionMessage("MS0107");//command area//
	/**
	 * Unlike its neighbours, this constant holds a plain sentence instead of a code. A caller that
	 * expects an MS code from toString() gets the readable text directly. Both forms pass through
	 * the same constructor and toString() unchanged.
	 */
	public static final DataValidationExceptionMessage INVALID_STORECODE= new DataValidationExceptionMessage("Invalid store code");//command area//
	
	/**
	 * INVALID_ITEMCODE and INVALID_SUBCODE above use MS0102 and MS0107. These are separate objects
	 * with separate text, so a caller can tell the item case from the sub case either by reference
	 * or by string.
	 */
	public static final DataValidationExceptionMessage INVALID_ITEMCODE= new DataValidationExceptionMessage("MS0102");//command area//

	public static final DataValidationExceptionMessage BARCODE_EXISTS= new DataValidationExceptionMessage("MS0449");//command area//
	public static final DataValidationExceptionMessage ORIGINAL_BARCODE_REQUIRED = new DataValidationExceptionMessage("MS0450");//command area//
	public static final DataValidationExceptionMessage INVALID_BARCODE = new DataValidationExceptionMessage("MS0451");//command area//
	public static final DataValidationExceptionMessage BARCODE_DOES_NOT_EXISTS = new DataValidationExceptionMessage("MS0452");//command area//
	public static final DataValidationExceptionMessage INVALID_FORMAT_ORIGINAL_BARCODE= new DataValidationExceptionMessage("MS0453");//command area//
	public static final DataValidationExceptionMessage GENERATE_BARCODE_ERROR= new DataValidationExceptionMessage("MS0470");//command area//
	public static final DataValidationExceptionMessage VALIDATE_BARCODE_ERROR= new DataValidationExceptionMessage("MS0471");//command area//
	/**
	 * ITEMCODE_DUPLICATE shares "MS0454" with DUP_ITEM_CODE further down. The two print the same
	 * text, but an == check against one does not match the other.
	 */
	public static final DataValidationExceptionMessage ITEMCODE_DUPLICATE= new DataValidationExceptionMessage("MS0454");//command area//
	public static final DataValidationExceptionMessage ITEMCODE_WAS_FOUND_BEFORE_AUTO_GEN= new DataValidationExceptionMessage("MS1310");//command area//
	public static final DataValidationExceptionMessage INVALID_ORIGINAL_BARCODE= new DataValidationExceptionMessage("MS0432");
	public static final DataValidationExceptionMessage INVALID_TYPEIE_BARCODE= new DataValidationExceptionMessage("MS0433");
	public static final DataValidationExceptionMessage INVALID_BARCODE_TYPE= new DataValidationExceptionMessage("MS0434");
	public static final DataValidationExceptionMessage MAJORE_BARCODE_IS_NOT_SELECTED= new DataValidationExceptionMessage("MS0435");//command area//
	public static final DataValidationExceptionMessage CANNOT_DELETE_MAJORE_BARCODE= new DataValidationExceptionMessage("MS0472");//command area//
	public static final DataValidationExceptionMessage CHECKING_MAJORE_BARCODE_FAIL= new DataValidationExceptionMessage("MS0473");//command area//
	/**
	 * INVALID_DEPARTMENT and DEPARTMENTCODE_MUST_STARTDIVITION further down both hold "MS0101", so
	 * either one yields the same printed text.
	 */
	public static final DataValidationExceptionMessage INVALID_DEPARTMENT= new DataValidationExceptionMessage("MS0101");//command m-3  area//
	
	public static final DataValidationExceptionMessage RUNNINGNO_IS_OVER = new DataValidationExceptionMessage("MS0474");//command area//
	
	/**
	 * Shares "MS0447" with CANNOT_REMOVE_DATA_IS_MAINSUPPLIER further down, so the two differ only
	 * by reference identity.
	 */
	public static final DataValidationExceptionMessage UNABLE_TO_DELETE_MAIN_SUPPLIER = new DataValidationExceptionMessage("MS0447"); //  Vendor Class
	public static final DataValidationExceptionMessage UNABLE_TO_DELETE_UNIT_CODE_01 = new DataValidationExceptionMessage("MS0632");
	
	public static final DataValidationExceptionMessage STOP_ITEM_PROCESS_FAIL = new DataValidationExceptionMessage("MS0476");//command  item  area//
	/**
	 * This constant and GENERATE_NORMAL_PURCHASE_PRICE_FAIL carry full sentences, while the stop
	 * and release messages around them carry codes. Code that treats every toString() result in
	 * this group as an MS code will see free text for these two.
	 */
	public static final DataValidationExceptionMessage RELEASE_ITEM_PROCESS_FAIL = new DataValidationExceptionMessage("Release item process failed");//command  item  area//
	public static final DataValidationExceptionMessage STOP_RELEASE_ITEM_PROCESS_FAIL = new DataValidationExceptionMessage("MS0478");//command  item  area//
	public static final DataValidationExceptionMessage GENERATE_NORMAL_PURCHASE_PRICE_FAIL = new DataValidationExceptionMessage("Generate normal purchase price failed");//command  item  area//
	public static final DataValidationExceptionMessage INVALID_DATA_FROM_PARAMETER_TABLE = new DataValidationExceptionMessage("MS0481");
	public static final DataValidationExceptionMessage INVALID_OLD_STOP_START_END_DATE = new DataValidationExceptionMessage("MS0377");//command  item-3  area//
	public static final DataValidationExceptionMessage STOP_END_DATE_LESSTHAN_STOP_START_DATE = new DataValidationExceptionMessage("MS0378");//command  item-3  area//
	public static final DataValidationExceptionMessage CHECK_STOP_FAIL = new DataValidationExceptionMessage("MS0536");
	public static final DataValidationExceptionMessage CHECK_BARCODE_EXIST_FAIL = new DataValidationExceptionMessage("MS0537");
	/**
	 * The three supplier-stop messages carry different codes, MS0468, MS1360 and MS1113. Each
	 * variant is therefore reported with its own text and can be told apart by string as well as
	 * by reference.
	 */
	public static final DataValidationExceptionMessage SUPPLIER_IS_STOP = new DataValidationExceptionMessage("MS0468");
	public static final DataValidationExceptionMessage SUPPLIER_IS_STOP_ORDER = new DataValidationExceptionMessage("MS1360");
	public static final DataValidationExceptionMessage SUPPLIER_IS_STOP_AT_STORE = new DataValidationExceptionMessage("MS1113");
	
	public static final DataValidationExceptionMessage INVALID_SUPPLIER_CODE= new DataValidationExceptionMessage("MS0538");
	public static final DataValidationExceptionMessage DUP_ITEM_CODE= new DataValidationExceptionMessage("MS0454");//Main supplier Item Main
	public static final DataValidationExceptionMessage DUP_ITEM_SUB_CODE= new DataValidationExceptionMessage("MS0539");//Main supplier Item Sub
	public static final DataValidationExceptionMessage INVALID_FORMAT_DATE = new DataValidationExceptionMessage("MS0540");//supplier barcode
	public static final DataValidationExceptionMessage CANNOT_DELETE_UNIT_CODE_BY_REFERENCE = new DataValidationExceptionMessage("MS0541");
	public static final DataValidationExceptionMessage CANNOT_DELETE_COMPLETE_AND_ERROR_STATUS = new DataValidationExceptionMessage("MS1309");
	public static final DataValidationExceptionMessage UNITCODE_HAS_AT_LEAST_ONE_BARCODE = new DataValidationExceptionMessage("MS0523");//command alternate subcode area//	
	
	
	/**
	 * The digit count is only part of the identifier. This class performs no check itself; it only
	 * supplies the text for whichever code raises the condition.
	 */
	public static final DataValidationExceptionMessage STORECODE_MUST_BE_3_DIGITS = new DataValidationExceptionMessage("MS0633");
	  
	
	public static final DataValidationExceptionMessage UNITCODE_UNDER_OTHER_SUBCODE_HAVE_NOT_BARCODE_YET = new DataValidationExceptionMessage("MS0535");//command alternate subcode area//	
	
	/**
	 * The null-field messages from here to SUPPLIERCODE_IS_NULL are literal sentences, each naming
	 * the field in its text. Their capitalisation varies, as in "unitCode is Null.", and
	 * toString() returns each exactly as written.
	 */
	public static final DataValidationExceptionMessage DEPTCODE_IS_NULL = new DataValidationExceptionMessage("DeptCode is null.");
	public static final DataValidationExceptionMessage ITEMID_IS_NULL = new DataValidationExceptionMessage("ItemId is null.");
	public static final DataValidationExceptionMessage SUBID_IS_NULL = new DataValidationExceptionMessage("SubId is null.");
	public static final DataValidationExceptionMessage UNITCODE_IS_NULL = new DataValidationExceptionMessage("unitCode is Null.");
	public static final DataValidationExceptionMessage STORECODE_IS_NULL = new DataValidationExceptionMessage("StoreCode is Null.");
	public static final DataValidationExceptionMessage STORECLASS_IS_NULL = new DataValidationExceptionMessage("StoreClass is null.");
	public static final DataValidationExceptionMessage SELLINGPRICE_IS_NULL = new DataValidationExceptionMessage("Selling Price is null.");
	public static final DataValidationExceptionMessage STARTDATE_IS_NULL = new DataValidationExceptionMessage("Start Effect Date is null.");
	public static final DataValidationExceptionMessage AUTOSP_IS_NULL = new DataValidationExceptionMessage("Auto Selling Price is null.");
	public static final DataValidationExceptionMessage NETCOST_IS_NULL = new DataValidationExceptionMessage("Net Cost is null.");
	public static final DataValidationExceptionMessage MAXSP_IS_NULL = new DataValidationExceptionMessage("Max SP is null.");
	public static final DataValidationExceptionMessage MINSP_IS_NULL = new DataValidationExceptionMessage("Min SP is null.");
	public static final DataValidationExceptionMessage SUPPLIERCODE_IS_NULL = new DataValidationExceptionMessage("Supplier Code is null.");
	
	/**
	 * Like the null-field group, the criteria message returns readable text rather than a code.
	 */
	public static final DataValidationExceptionMessage INVALID_CRITERIA = new DataValidationExceptionMessage("Criteria's parameter is invalid.");
	
	
	public static final DataValidationExceptionMessage INVALID_DIVISION_CODE = new DataValidationExceptionMessage("MS0516");
	public static final DataValidationExceptionMessage INVALID_MS_CODE = new DataValidationExceptionMessage("MS0515");
	public static final DataValidationExceptionMessage THIS_SUPP_DOES_NOT_SUPPLY_ITEM_TO_THIS_STORE = new DataValidationExceptionMessage("MS0543");
	
	public static final DataValidationExceptionMessage THIS_SUPP_IS_UNABLE_TO_STOPPED = new DataValidationExceptionMessage("MS0656");
	
	public static final DataValidationExceptionMessage STOP_START_DATE_HAS_PASSED = new DataValidationExceptionMessage("MS0480");
	public static final DataValidationExceptionMessage START_DATE_MUST_AFTER_TOMORROW = new DataValidationExceptionMessage("Start Date must after Today");
	public static final DataValidationExceptionMessage START_DATE_MUST_BEFORE_2048= new DataValidationExceptionMessage("Start Date must before 2048");
	/**
	 * Stored as a literal sentence with the uppercase key name inside it; toString() returns it as
	 * is.
	 */
	public static final DataValidationExceptionMessage NSPCRITERIA_PK_IS_NULL = new DataValidationExceptionMessage("NSPCRITERIA PRIMARY Key is null");

	public static final DataValidationExceptionMessage INTERFACE_CODE_IS_NULL = new DataValidationExceptionMessage("Interface Code is null.");

	public static final DataValidationExceptionMessage CAN_NOT_CONVERT_VALUE = new DataValidationExceptionMessage("Cannot convert this value");

	/**
	 * The tax-period messages here are all literal sentences, none of them codes. A caller
	 * displaying them needs no further lookup for this group.
	 */
	public static final DataValidationExceptionMessage CAN_NOT_INSERT_FUTUREPERIODS = new DataValidationExceptionMessage("This Tax Code in the future period is already added.");
	public static final DataValidationExceptionMessage CAN_NOT_REMOVE_USE_TAX = new DataValidationExceptionMessage("Can't remove use tax.");
	public static final DataValidationExceptionMessage CAN_NOT_CREATE_MORE_1_RECORD = new DataValidationExceptionMessage("Can't create more than 1 new record.");
	/**
	 * Each of the four DUP_* constants spells out in its text the full combination of fields that
	 * collided. The patterns are similar, but each one prints a distinct message.
	 */
	public static final DataValidationExceptionMessage DUP_GKM_ITEMID_SUBID_SUPCODE_STOCODE_STARTDATE = new DataValidationExceptionMessage("GKM Duplicate ItemId subId supplier code store code start date");
	public static final DataValidationExceptionMessage DUP_MOP_ITEMID_SUBID_SUPCODE_STOCODE_UNITCODE_STARTDATE = new DataValidationExceptionMessage("MOP Duplicate ItemId subId supplier code store code unit code start date");
	public static final DataValidationExceptionMessage DUP_MRP_ITEMID_SUBID_SUPCODE_STOCODE_UNITCODE_STARTDATE = new DataValidationExceptionMessage("MRP Duplicate ItemId subId supplier code store code unit code start date");
	public static final DataValidationExceptionMessage DUP_LOGISTIC_ITEMID_SUBID_SUPCODE_STOCODE_STARTDATE = new DataValidationExceptionMessage("Logistic Duplicate ItemId subId supplier code store code start date");

	public static final DataValidationExceptionMessage NOT_BASE_ON_MOP = new DataValidationExceptionMessage("Generate fail because nagotiation type of sub code by suppplier is not based on MOP");

	public static final DataValidationExceptionMessage PRIMARY_TAX_MUST_BE_1_DEGIT= new DataValidationExceptionMessage("MS0427");


	public static final DataValidationExceptionMessage DUP_ATTRIBUTE = new DataValidationExceptionMessage("Duplicate unique Attribute Class.");
	

	public static final DataValidationExceptionMessage INVALID_SNI_CODE = new DataValidationExceptionMessage("Invalid SNI code");
	
	//Preferential Discount
	public static final DataValidationExceptionMessage FIND_CRITERIA_ERROR = new DataValidationExceptionMessage("Find preferential criteria error.");
	/**
	 * Together with FIND_CRITERIA_ERROR just above, these lookup messages for preferential
	 * discount are all literal sentences. Each names the entity whose search failed, so the
	 * printed text alone shows which lookup stopped.
	 */
	public static final DataValidationExceptionMessage FIND_SUP_GLD_ERROR = new DataValidationExceptionMessage("Find preferential supplier gld error.");
	public static final DataValidationExceptionMessage FIND_SUP_DEPARTMENT_ERROR = new DataValidationExceptionMessage("Find preferential supplier department error.");
	public static final DataValidationExceptionMessage FIND_SUP_BRAND_ERROR = new DataValidationExceptionMessage("Find preferential supplier brand error.");
	public static final DataValidationExceptionMessage FIND_SUP_MANU_ERROR = new DataValidationExceptionMessage("Find preferential supplier manufacturer error.");
	public static final DataValidationExceptionMessage FIND_SUP_STORE_ERROR = new DataValidationExceptionMessage("Find preferential supplier store error.");
	

	/**
	 * P4 supplier messages are literal text and run from a missing ext record to code generation.
	 * P4_SUPPLIER_CODE_MAXRUNNING and CAN_NOT_GENERATE_P4_SUP_CODE are separate constants, so a
	 * caller can report the max-running case apart from other generation failures.
	 */
	public static final DataValidationExceptionMessage SUPPLIER_EXT_NULL= new DataValidationExceptionMessage("Supplier Ext. is null.");
	public static final DataValidationExceptionMessage P4_SUP_CODE_NULL= new DataValidationExceptionMessage("P4 Supplier Code is null.");
	public static final DataValidationExceptionMessage P4_SUP_CODE_NOT_EXIST= new DataValidationExceptionMessage("P4 Supplier Code is not existed.");
	public static final DataValidationExceptionMessage WRONG_P4_SUP_CODE= new DataValidationExceptionMessage("Wrong P4 supplier code.");
	public static final DataValidationExceptionMessage P4_SUPPLIER_CODE_MAXRUNNING= new DataValidationExceptionMessage("P4 Supplier Code was max running.");
	public static final DataValidationExceptionMessage CAN_NOT_GENERATE_P4_SUP_CODE= new DataValidationExceptionMessage("Can not generate p4 Supplier Code.");

	public static final DataValidationExceptionMessage CAN_NOT_GENERATE_P4_ITM_CODE=new DataValidationExceptionMessage("Can not generate p4 Item Code.");
	
	public static final DataValidationExceptionMessage CAN_NOT_FIND_MOTHERSUP= new DataValidationExceptionMessage("Can not find mother supplier by this code.");
	public static final DataValidationExceptionMessage CAN_NOT_UPDATE_STATUS_CHANGE= new DataValidationExceptionMessage("Can't update, other program changed status.");
	
	/**
	 * These are the item counterparts of the P4 supplier messages. P4_ITM_CODE_NOT_EXIST,
	 * WRONG_P4_ITM_CODE and P4_ITM_CODE_MAXRUNNING sit a few lines below rather than here.
	 */
	public static final DataValidationExceptionMessage ITEM_EXT_NULL= new DataValidationExceptionMessage("Item Ext. is null.");
	public static final DataValidationExceptionMessage P4_ITM_CODE_NULL= new DataValidationExceptionMessage("P4 Item Code is null.");
	public static final DataValidationExceptionMessage P4_ITEM_INVALID= new DataValidationExceptionMessage("P4 Item Code is invalid.");
	
	/**
	 * Each duplicate-identifier message is a separate constant with its own text, so the caller
	 * picks the one matching the field found duplicated.
	 */
	public static final DataValidationExceptionMessage DUPLICATED_PAN_NO= new DataValidationExceptionMessage("Duplicated PAN No.");
	public static final DataValidationExceptionMessage DUPLICATED_SERVICE_TAX= new DataValidationExceptionMessage("Duplicated Service Tax No.");
	public static final DataValidationExceptionMessage DUPLICATED_EXCISE_ID= new DataValidationExceptionMessage("Duplicated Excise ID");
	public static final DataValidationExceptionMessage DUPLICATED_CST_NO= new DataValidationExceptionMessage("Duplicated CST No.");
	public static final DataValidationExceptionMessage STORE_CODE_IS_NOT_FOUND_IN_STOGLD= new DataValidationExceptionMessage("Store Code is not found in STOGLD");
	
	public static final DataValidationExceptionMessage P4_ITM_CODE_NOT_EXIST= new DataValidationExceptionMessage("P4 Item Code is not existed.");
	public static final DataValidationExceptionMessage WRONG_P4_ITM_CODE= new DataValidationExceptionMessage("Wrong P4 Item code.");
	public static final DataValidationExceptionMessage DEPT_OR_SUBFAMILY_NOT_IN_MSTMS= new DataValidationExceptionMessage("Department Code or Sub Family Code not in MSTMS.");
	public static final DataValidationExceptionMessage DEP_MER_WRONG= new DataValidationExceptionMessage("Department code or Merchandise Structure Code or Item Type are Incorrect.");
	public static final DataValidationExceptionMessage P4_ITM_CODE_MAXRUNNING= new DataValidationExceptionMessage("P4 Item Code was max running.");
	public static final DataValidationExceptionMessage FIND_ITM_BAR_ERROR= new DataValidationExceptionMessage("Find Item Barcode error.");
	public static final DataValidationExceptionMessage FIND_ITM_STORE_ERROR= new DataValidationExceptionMessage("Find Item Store error.");
	public static final DataValidationExceptionMessage ORIGINAL_BARCODE_UNIQUE= new DataValidationExceptionMessage("Orginal barcode unique");
	public static final DataValidationExceptionMessage CAN_NOT_FIND_DEPT_BY_USER= new DataValidationExceptionMessage("Can not find department by this user name.");
	public static final DataValidationExceptionMessage CAN_NOT_FIND_MDST_BY_USER= new DataValidationExceptionMessage("Can not find merchandise by this department.");
	
	public static final DataValidationExceptionMessage UPDATE_LIST_TO_SESSION_ERROR= new DataValidationExceptionMessage("Can not update list to session.");
	public static final DataValidationExceptionMessage INVALID_DEPT_CODE= new DataValidationExceptionMessage("Item Department code invalid.");
	public static final DataValidationExceptionMessage MAINSUP_NOT_PASS_VALIDATE= new DataValidationExceptionMessage("Ext. Main Supplier has not passed Validated yet.");
	/**
	 * Its text starts with the same sentence as UPDATE_LIST_TO_SESSION_ERROR, so a comparison on a
	 * prefix of toString() cannot tell the two apart. Comparing the full text or the reference
	 * can.
	 */
	public static final DataValidationExceptionMessage CANNOT_FIND_P4SUP_CODE= new DataValidationExceptionMessage("Can not update list to session.cannot find p4supplier code.");

	/**
	 * Returns to the MS code form after the long run of literal sentences above.
	 */
	public static final DataValidationExceptionMessage FIND_SUPP_ERROR = new DataValidationExceptionMessage("MS0528");
	public static final DataValidationExceptionMessage FIND_PARAMETER_ERROR = new DataValidationExceptionMessage("MS0532");

	public static final DataValidationExceptionMessage DATA_OVERLAP = new DataValidationExceptionMessage("The period of this class is overlapped.");
	public static final DataValidationExceptionMessage DUP_UNITCODE_BY_STORE= new DataValidationExceptionMessage("Duplicated Unit Code By Store.");

	public static final DataValidationExceptionMessage INVALID_TAX_TYPE= new DataValidationExceptionMessage("Invalid Tax Type.");
	public static final DataValidationExceptionMessage MAX_COM_PERCENT_NOT_FOUND= new DataValidationExceptionMessage("Please check Max Com % at MD Structure");
	public static final DataValidationExceptionMessage MAX_TARGETMARGIN= new DataValidationExceptionMessage("MS0545");
	

	/**
	 * CHECK_ONLY_ONE_MDS and CHECK_ONLY_ONE_DEPT differ only in the structure level named in their
	 * text.
	 */
	public static final DataValidationExceptionMessage CHECK_ONLY_ONE_MDS= new DataValidationExceptionMessage("Please check Merchandise Structure. Only MS can proceed.");
	public static final DataValidationExceptionMessage CHECK_ONLY_ONE_DEPT= new DataValidationExceptionMessage("Please check Merchandise Structure. Only Dept Code can proceed.");
	public static final DataValidationExceptionMessage DUP_TAX_CODE_WITH_THE_SAME_START_DATE= new DataValidationExceptionMessage("Duplicated Tax Code with the same start date.");
	public static final DataValidationExceptionMessage INVALID_PAYMENT_DAY= new DataValidationExceptionMessage("Invalid Payment Day");
	/**
	 * The paired already-stopped and already-activated states use adjacent codes, MS0650 and
	 * MS0651.
	 */
	public static final DataValidationExceptionMessage SUBCODE_ALREADY_STOP= new DataValidationExceptionMessage("MS0650");
	public static final DataValidationExceptionMessage SUBCODE_ALREADY_ACTIVATE= new DataValidationExceptionMessage("MS0651");
	public static final DataValidationExceptionMessage INVALID_SUPPLIER= new DataValidationExceptionMessage("MS0108");
	
	public static final DataValidationExceptionMessage DEPARTMENTCODE_MUST_STARTDIVITION = new DataValidationExceptionMessage("MS0101");
	public static final DataValidationExceptionMessage THE_LENGTH_OF_VALUE_TOO_LONG = new DataValidationExceptionMessage("MS0509");
	
	public static final DataValidationExceptionMessage CANNOT_REMOVE_DATA_IS_MAINSUPPLIER = new DataValidationExceptionMessage("MS0447");
	/**
	 * CANNOT_GEN_VALUE_TOO_LARGE and CANNOT_SAVE_VALUE_TOO_LARGE differ only in the verb,
	 * generated versus saved. The caller chooses by the operation that ran into the length limit.
	 */
	public static final DataValidationExceptionMessage CANNOT_GEN_VALUE_TOO_LARGE = new DataValidationExceptionMessage("The record(s) cannot be generated because value is out of maximum length.");
	// Commond for Failed save
	public static final DataValidationExceptionMessage CANNOT_SAVE_VALUE_TOO_LARGE = new DataValidationExceptionMessage("The record(s) cannot be saved because value is out of maximum length.");
	// Commond for INTERNAL
	public static final DataValidationExceptionMessage INTERNAL_DATABASE_ERROR = new DataValidationExceptionMessage("Internal Database error please contact your administrator for diagnosis the problem");
	
	
	
	/**
	 * From here to the last constant, every message wraps an MS code rather than a sentence. A
	 * caller that needs readable text for any of them must resolve the code elsewhere.
	 */
	public static final DataValidationExceptionMessage INFORMATION_ITEM_MAINSUPPLIER = new DataValidationExceptionMessage("MS0676");
	public static final DataValidationExceptionMessage UNABLE_TO_DELETE = new DataValidationExceptionMessage("MS0360");
	public static final DataValidationExceptionMessage REPORTMENU_ALREADY_LINK_TO_PROFILE = new DataValidationExceptionMessage("MS0690");
	public static final DataValidationExceptionMessage REPORTPROGRAM_ALREADY_LINK_TO_PROFILE = new DataValidationExceptionMessage("MS0689");
	public static final DataValidationExceptionMessage NEWDEPTCODE_MUST_NOT_BE_THE_SAME_AS_PREVDEPTCODE = new DataValidationExceptionMessage("MS1139");
	public static final DataValidationExceptionMessage NEWMSCODE_MUST_NOT_BE_THE_SAME_AS_OLDMSCODE = new DataValidationExceptionMessage("MS1140");
	
	public static final DataValidationExceptionMessage ITEMCODE_UNDERNEATH_THIS_MS_IS_RUNNING_OUT_OF_CODENO = new DataValidationExceptionMessage("MS1141");
	public static final DataValidationExceptionMessage THIS_PREVIOUS_IS_ALREADY_EXITED = new DataValidationExceptionMessage("MS1308");
	
	/**
	 * CAPACITY_MUST_NOT_OVER_20_CHARACTERS and CAPA_IS_OVER_20 further down both wrap "MS1347", so
	 * their printed text is identical.
	 */
	public static final DataValidationExceptionMessage CAPACITY_MUST_NOT_OVER_20_CHARACTERS = new DataValidationExceptionMessage("MS1347");
	public static final DataValidationExceptionMessage DUP_STORE_ORI_DEST = new DataValidationExceptionMessage("MS1349");

	/**
	 * The P4 item-entry checks from here use consecutive codes MS1379 to MS1383, one per
	 * condition, so none of them shares text with another.
	 */
	public static final DataValidationExceptionMessage P4_ITEMCODE_IS_REQUIRED= new DataValidationExceptionMessage("MS1379");
	public static final DataValidationExceptionMessage ITEMCODE_DUPLICATE_WITH_EXIST_ITEM= new DataValidationExceptionMessage("MS1380");
	public static final DataValidationExceptionMessage WEIGHT_DOES_NOT_MATCH_WITH_MSTDEP= new DataValidationExceptionMessage("MS1381");
	public static final DataValidationExceptionMessage ITEM_NAME_LOCAL_REQUIRE= new DataValidationExceptionMessage("MS1382");
	public static final DataValidationExceptionMessage SUB_NAME_LOCAL_REQUIRE= new DataValidationExceptionMessage("MS1383");
	public static final DataValidationExceptionMessage CAPA_IS_OVER_20= new DataValidationExceptionMessage("MS1347");
	public static final DataValidationExceptionMessage PACKBOX_IS_REQUIRE= new DataValidationExceptionMessage("MS1386");
	public static final DataValidationExceptionMessage BOXLAYER_IS_REQUIRE= new DataValidationExceptionMessage("MS1387");
	public static final DataValidationExceptionMessage LAYERPALLET_IS_REQUIRE= new DataValidationExceptionMessage("MS1388");
	
	/**
	 * The three *_CANNOT_0 constants pair with the three *_IS_REQUIRE constants above. The
	 * required checks use MS1386 to MS1388 and the zero checks use MS1389 to MS1391, in the same
	 * order.
	 */
	public static final DataValidationExceptionMessage PACKBOX_CANNOT_0= new DataValidationExceptionMessage("MS1389");
	public static final DataValidationExceptionMessage BOXLAY_CANNOT_0= new DataValidationExceptionMessage("MS1390");
	public static final DataValidationExceptionMessage LAYPALLET_CANNOT_0= new DataValidationExceptionMessage("MS1391");
	
	public static final DataValidationExceptionMessage P4MAIN_SUP_REQUIRE= new DataValidationExceptionMessage("MS1392");
	
	/**
	 * The MOP, GKM and PP start-required messages use consecutive codes MS0643 to MS0645, while
	 * VATCODE_REQUIRE jumps to MS1394.
	 */
	public static final DataValidationExceptionMessage MOP_START_REQUIRE= new DataValidationExceptionMessage("MS0643");
	public static final DataValidationExceptionMessage GKM_START_REQUIRE= new DataValidationExceptionMessage("MS0644");
	public static final DataValidationExceptionMessage PP_START_REQUIRE= new DataValidationExceptionMessage("MS0645");
	public static final DataValidationExceptionMessage VATCODE_REQUIRE= new DataValidationExceptionMessage("MS1394");
	
	public static final DataValidationExceptionMessage PPPSDATE_REQUIRE= new DataValidationExceptionMessage("MS0667");
	public static final DataValidationExceptionMessage PPPEDATE_REQUIRE= new DataValidationExceptionMessage("MS0668");
	public static final DataValidationExceptionMessage CSPSDATE_REQUIRE= new DataValidationExceptionMessage("MS1393");
	
	/**
	 * The limit messages here and in the next block each compare a value against a different
	 * ceiling. Every one has its own code, so none of them share printed text.
	 */
	public static final DataValidationExceptionMessage TAR_CANNOT_HIGH_THAN_GKM= new DataValidationExceptionMessage("MS0675");
	public static final DataValidationExceptionMessage CSP_CANNOT_HIGH_THAN_MRP= new DataValidationExceptionMessage("MS0429");
	public static final DataValidationExceptionMessage CSP_CANNOT_OUT_TOLERANCE= new DataValidationExceptionMessage("MS0382");
	public static final DataValidationExceptionMessage CSP_CANNOT_LESS_THAN_0= new DataValidationExceptionMessage("MS0430");
	
	public static final DataValidationExceptionMessage TAR_CANNOT_HIGHER_THAN_MAXCOM= new DataValidationExceptionMessage("MS0672");
	public static final DataValidationExceptionMessage THRO_CANNOT_HIGHER_THAN_MAXCOM= new DataValidationExceptionMessage("MS0671");
	
	/**
	 * These copy and lookup checks use MS1395 to MS1398, with MS1397 held by two constants, noted
	 * below.
	 */
	public static final DataValidationExceptionMessage P4_DATA_NOT_WHOE_UP_BECAUS_OF_NO_P4_ITEM_CODE = new DataValidationExceptionMessage("MS1395");
	public static final DataValidationExceptionMessage DEPT_CODE_REQUIRE_BEFORE_COPY = new DataValidationExceptionMessage("MS1396");
	public static final DataValidationExceptionMessage THIS_ITEMCODE_NOT_IN_ITMGLD= new DataValidationExceptionMessage("MS1397");
	public static final DataValidationExceptionMessage DEPT_CODE_IS_REQUIRE= new DataValidationExceptionMessage("MS1398");
	/**
	 * THIS_ITEMCODE_NOT_IN_ITMGLD and THIS_ITEMCODE_IS_NOT_EXISTING_IN_ITMGLD both hold "MS1397".
	 * Only a reference comparison tells them apart.
	 */
	public static final DataValidationExceptionMessage THIS_ITEMCODE_IS_NOT_EXISTING_IN_ITMGLD= new DataValidationExceptionMessage("MS1397");
	
	public static final DataValidationExceptionMessage REMARK_IS_REQ= new DataValidationExceptionMessage("MS0376");
	//BAR ORIGINAL PRODUCT SEQMAINTENANCE
	public static final DataValidationExceptionMessage ITEM_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ= new DataValidationExceptionMessage("MS1412");
	
	/**
	 * The constant above and this one use MS1412 and MS1413. The double underscore in these names
	 * is part of the identifier and must be kept when referring to them.
	 */
	public static final DataValidationExceptionMessage SUB_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ= new DataValidationExceptionMessage("MS1413");
	
	public static final DataValidationExceptionMessage SUB_CODE_IN_CORRECT__BAR_ORIGINAL_PRODUCT_SEQ= new DataValidationExceptionMessage("MS1410");
	public static final DataValidationExceptionMessage UNIT_IS_INCORRECT_FOR_THIS_BAR= new DataValidationExceptionMessage("MS1411");
	
	public static final DataValidationExceptionMessage PRODUCT_SEQ_NOT_MATCH_EXISTING_ITEM = new DataValidationExceptionMessage("MS1404");
	public static final DataValidationExceptionMessage SOME_BAR_IN_RELATE_ITEM_EXT_NOT_CO_OP_RF_RJ_STATUS = new DataValidationExceptionMessage("MS1403");
	public static final DataValidationExceptionMessage PRODUCT_SEQ_NOT_MATCH_WITH_ITMBAR= new DataValidationExceptionMessage("MS1401");
	public static final DataValidationExceptionMessage SUB_INCORRECT_FOR_THIS_BARCODE= new DataValidationExceptionMessage("MS1399");
	/**
	 * UNIT_IS_INCORRECT_FOR_THIS_BAR a few lines above also holds "MS1411", so the two constants
	 * print identical text.
	 */
	public static final DataValidationExceptionMessage UNIT_INCORRECT_FOR_THIS_BARCODE = new DataValidationExceptionMessage("MS1411");
	public static final DataValidationExceptionMessage CANNOT_INSERTUPDATE_TO_ITEM= new DataValidationExceptionMessage("MS1402");
	

	/**
	 * Holds the text that toString() returns. It is protected rather than private so subclasses
	 * can read it, and it is not final, so a subclass could reassign it. Within this class only
	 * the constructor sets it.
	 */
	protected String message;
	
	/**
	 * Fixed serialization version. While it stays unchanged, objects serialized by one build can
	 * be read by another after compatible member changes. Changing it makes existing serialized
	 * data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -7098608371666542241L;
	
	/**
	 * Protected, so only this class, its subclasses and the same package can create instances. The
	 * argument is stored as given, with no null or format check, so a null message makes
	 * toString() return null.
	 */
	protected DataValidationExceptionMessage(String message){
		this.message = message;
	}
	
	/**
	 * Returns the stored text unchanged, so logging or concatenating a constant prints its code or
	 * sentence. For example, INVALID_SUBCODE prints MS0107 and DEPTCODE_IS_NULL prints "DeptCode
	 * is null.".
	 */
	@Override
	public String toString(){
		return message;
	}
	
	
}
