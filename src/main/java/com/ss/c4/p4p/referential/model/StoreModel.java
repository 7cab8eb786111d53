/*
 * Holds one store's referential settings as a mutable bean. It covers identity codes and
 * descriptions, classification and location codes, tax, branch and welfare ids, addresses and
 * branch names in Eng and Local forms, and accounting business units. It also holds currency, time
 * zone and country values, alert times and colors, and purchase, logistic, printer and stock
 * parameters. Each instance field has a plain getter and setter pair that assigns or returns the
 * value as given, with no checks, conversion or defaulting, so every field stays null until set.
 * toString prints a fixed subset of the fields for logging, and two string constants at the end
 * hold the codes "Y" and "N".
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;

/**
 * Declares no equals, hashCode or compareTo of its own, unlike StoreTransferModel, so any equality
 * or hashing of store objects comes from BaseModel or Object rather than from these fields.
 */
public class StoreModel extends BaseModel {

	/**
	 * Fixed stream version id: if instances are serialized, keeping this constant lets streams
	 * written before a field change still be read, while changing it makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6264553559929822696L;

	/**
	 * Printed first by toString; nothing in this class checks that it is non-null, trimmed or
	 * unique.
	 */
	private String storeCode;

	/**
	 * The two description fields are among the few paired text fields that toString prints; the
	 * branch names, second address lines and user-defined pairs are left out of it.
	 */
	private String storeEDesc;

	private String storeLDesc;

	private String storeRegion;

	private String storeType;

	private String storeState;

	private String storeFormat;

	private String storeCategory;

	private String storeMkt;

	private String storeCity;

	private String shortName;

	/**
	 * Boxed Integer, like every other numeric setting in this class, so an unset value is null
	 * rather than 0, and unboxing it into an int before it is set throws NullPointerException.
	 */
	private Integer orderable;

	private String storeBranchId;

	private String storeWelfareId;

	private String storeTaxId;

	private String storeSPGroup;

	private String storePPGroup;

	private String storeAddressEng;

	private String storeAddressLocal;

	private String storeBusinessEnt;

	private String storeBranchNameEng;

	private String storeBranchNameLocal;

	/**
	 * The second address lines are separate fields: setting the first pair does not touch them,
	 * and toString shows only the first pair.
	 */
	private String storeAddressEng2;

	private String storeAddressLocal2;

	private String storeMunicipal;

	private String taxLocation;

	private String storePrinter;

	private String storeDataTranReport;

	private String storeAreaFaxNo;

	private Integer storeAroCheck;

	private String storeItemDesc;

	private String storeChangeForFresh;

	private String storeAllowReturn;

	private String storeAdjReason;

	private String storeCostCalMethod;

	/**
	 * Cycle count bounds are kept as text, not as dates or numbers; nothing here parses them or
	 * checks any relation between start and end, so their format is fixed only by the code that
	 * fills and reads them.
	 */
	private String storeCycleCountStart;

	private String storeCycleCountEnd;

	private Integer storeAutoOrderPrint;

	/**
	 * Kept as a String; this class neither evaluates nor validates it.
	 */
	private String storeFormulaForTax;

	private String storeUserDefineEng;

	private String storeUserDefineLocal;

	private String storeGLN;

	private Integer storeDayForSearch;
	
	private String storeTypeofScale;
	
	/**
	 * The purchase and selling decimal settings are Strings, so a caller that needs a digit count
	 * must parse them itself, and a non-numeric value is stored without complaint.
	 */
	private String storePurchaseDecimal;
	
	private String storeSellingDecimal;
	
	private String storeCashierSystem;
	
	private String storeShortNameScale;

	private String storeLengthOfPrice;
	
	/**
	 * BigDecimal keeps its scale, so equals treats 1.0 and 1.00 as different while compareTo
	 * treats them as equal; use compareTo when testing this tolerance against a value. BigDecimal
	 * is immutable, so sharing the reference with a caller cannot change it afterwards.
	 */
	private BigDecimal storeReturnPriceTolerance;
	
	/**
	 * allowScheduleOrder is a boxed Integer while logisticOrder beside it is a String, so the two
	 * are stored, set and tested in different ways.
	 */
	private Integer allowScheduleOrder;
	
	private String logisticOrder;
		
	private String storeTab;
	
	private String storeNumberInPos;
	
	private String businessUnitForGL;
	
	private String businessUnitForAP;
	
	private String storeActivityLocationCd;
	
	private String hoActivityLocationCd;
	
	/**
	 * Plain strings with no format checks: baseCurrency, timeZone and countryCd are not turned
	 * into Currency, TimeZone or Locale objects here, so an unknown code is kept as given.
	 */
	private String baseCurrency;
	private String timeZone;
	private String country;
	private String countryCd;
	private String origin;
	private String setId;
	private Integer internalInterface;
	
	/* Store Alert */
	private Integer alertTime1;
	/**
	 * alertTime1 to alertTime3 and alertColor1 to alertColor3 are six independent fields; the
	 * setters enforce no order among the times and no format for the colors, and setting one
	 * leaves the others as they were.
	 */
	private Integer alertTime2;
	private Integer alertTime3;
	private String alertColor1;
	private String alertColor2;
	private String alertColor3;
	
	/* Advance Parameters for Logistic Purchase Order */
	private Integer splitLogisPurOrderDS;
	/**
	 * The second BigDecimal field; the same scale rule as storeReturnPriceTolerance applies when
	 * it is compared.
	 */
	private BigDecimal toleranceSuggested;
	
	/* Advance Parameters for Purchase Order  */
	private Integer inputMRP;
	private Integer mrpDifferentPO;
	private Integer alertNSP;
	
	/* Printer Configuration */
	private String printerDCOD;
	private String defaultLocation;
	private Integer receiveReturnWH;
	private Integer stockConsignment;
	/**
	 * stockLocation is an Integer while defaultLocation and storeLocation are Strings; each is set
	 * on its own and none is derived from another.
	 */
	private Integer stockLocation;
	private String storeLocation;
	/* End Printer Configuration */
	
	/* Advance Parameter for Logistic - Transfer Order */
	private Integer mergeOldList;
	private String stockAdjustmentIMA;
	private String stockAdjustmentFreeGoods;

	/**
	 * The accessors below do not follow field order; each getter returns the stored reference and
	 * each setter overwrites it, with no copying.
	 */
	public String getStoreTab() {
		return storeTab;
	}

	public void setStoreTab(String storeTab) {
		this.storeTab = storeTab;
	}

	public Integer getAllowScheduleOrder() {
		return allowScheduleOrder;
	}

	public void setAllowScheduleOrder(Integer allowScheduleOrder) {
		this.allowScheduleOrder = allowScheduleOrder;
	}

	public String getLogisticOrder() {
		return logisticOrder;
	}

	public void setLogisticOrder(String logisticOrder) {
		this.logisticOrder = logisticOrder;
	}

	public String getStoreTypeofScale() {
		return storeTypeofScale;
	}

	public void setStoreTypeofScale(String storeTypeofScale) {
		this.storeTypeofScale = storeTypeofScale;
	}

	public String getStorePurchaseDecimal() {
		return storePurchaseDecimal;
	}

	public void setStorePurchaseDecimal(String storePurchaseDecimal) {
		this.storePurchaseDecimal = storePurchaseDecimal;
	}

	public String getStoreSellingDecimal() {
		return storeSellingDecimal;
	}

	public void setStoreSellingDecimal(String storeSellingDecimal) {
		this.storeSellingDecimal = storeSellingDecimal;
	}

	public String getStoreCashierSystem() {
		return storeCashierSystem;
	}

	public void setStoreCashierSystem(String storeCashierSystem) {
		this.storeCashierSystem = storeCashierSystem;
	}

	public String getStorePrinter() {
		return storePrinter;
	}

	public void setStorePrinter(String storePrinter) {
		this.storePrinter = storePrinter;
	}

	public String getStoreDataTranReport() {
		return storeDataTranReport;
	}

	public void setStoreDataTranReport(String storeDataTranReport) {
		this.storeDataTranReport = storeDataTranReport;
	}

	public String getStoreAreaFaxNo() {
		return storeAreaFaxNo;
	}

	public void setStoreAreaFaxNo(String storeAreaFaxNo) {
		this.storeAreaFaxNo = storeAreaFaxNo;
	}

	public Integer getStoreAroCheck() {
		return storeAroCheck;
	}

	public void setStoreAroCheck(Integer storeAroCheck) {
		this.storeAroCheck = storeAroCheck;
	}

	public String getStoreItemDesc() {
		return storeItemDesc;
	}

	public void setStoreItemDesc(String storeItemDesc) {
		this.storeItemDesc = storeItemDesc;
	}

	public String getStoreChangeForFresh() {
		return storeChangeForFresh;
	}

	public void setStoreChangeForFresh(String storeChangeForFresh) {
		this.storeChangeForFresh = storeChangeForFresh;
	}

	public String getStoreAllowReturn() {
		return storeAllowReturn;
	}

	public void setStoreAllowReturn(String storeAllowReturn) {
		this.storeAllowReturn = storeAllowReturn;
	}

	public String getStoreAdjReason() {
		return storeAdjReason;
	}

	public void setStoreAdjReason(String storeAdjReason) {
		this.storeAdjReason = storeAdjReason;
	}

	public String getStoreCostCalMethod() {
		return storeCostCalMethod;
	}

	public void setStoreCostCalMethod(String storeCostCalMethod) {
		this.storeCostCalMethod = storeCostCalMethod;
	}

	public Integer getStoreAutoOrderPrint() {
		return storeAutoOrderPrint;
	}

	public void setStoreAutoOrderPrint(Integer storeAutoOrderPrint) {
		this.storeAutoOrderPrint = storeAutoOrderPrint;
	}

	public String getStoreFormulaForTax() {
		return storeFormulaForTax;
	}

	public void setStoreFormulaForTax(String storeFormulaForTax) {
		this.storeFormulaForTax = storeFormulaForTax;
	}

	public String getStoreGLN() {
		return storeGLN;
	}

	public void setStoreGLN(String storeGLN) {
		this.storeGLN = storeGLN;
	}

	public Integer getStoreDayForSearch() {
		return storeDayForSearch;
	}

	public void setStoreDayForSearch(Integer storeDayForSearch) {
		this.storeDayForSearch = storeDayForSearch;
	}

	public String getStoreAddressEng() {
		return storeAddressEng;
	}

	public void setStoreAddressEng(String storeAddressEng) {
		this.storeAddressEng = storeAddressEng;
	}

	public String getStoreAddressLocal() {
		return storeAddressLocal;
	}

	public void setStoreAddressLocal(String storeAddressLocal) {
		this.storeAddressLocal = storeAddressLocal;
	}

	public String getStoreBranchId() {
		return storeBranchId;
	}

	public void setStoreBranchId(String storeBranchId) {
		this.storeBranchId = storeBranchId;
	}

	public String getStoreWelfareId() {
		return storeWelfareId;
	}

	public void setStoreWelfareId(String storeWelfareId) {
		this.storeWelfareId = storeWelfareId;
	}

	public String getStoreTaxId() {
		return storeTaxId;
	}

	public void setStoreTaxId(String storeTaxId) {
		this.storeTaxId = storeTaxId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreRegion() {
		return storeRegion;
	}

	public void setStoreRegion(String storeRegion) {
		this.storeRegion = storeRegion;
	}

	public String getStoreType() {
		return storeType;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Integer getOrderable() {
		return orderable;
	}

	public void setOrderable(Integer orderable) {
		this.orderable = orderable;
	}

	/**
	 * This setter sits apart from getStoreType, after the orderable accessors.
	 */
	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public String getStoreState() {
		return storeState;
	}

	public void setStoreState(String storeState) {
		this.storeState = storeState;
	}

	public String getStoreFormat() {
		return storeFormat;
	}

	public void setStoreFormat(String storeFormat) {
		this.storeFormat = storeFormat;
	}

	public String getStoreCategory() {
		return storeCategory;
	}

	public void setStoreCategory(String storeCategory) {
		this.storeCategory = storeCategory;
	}

	public String getStoreMkt() {
		return storeMkt;
	}

	public void setStoreMkt(String storeMkt) {
		this.storeMkt = storeMkt;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		this.storeCity = storeCity;
	}

	/**
	 * Builds a one-line log form from 19 fields: the code, the two descriptions, the
	 * classification and city fields, the cashier system, the branch, welfare and tax ids, the SP
	 * and PP groups, the first address pair and the business entity. Every Integer and BigDecimal
	 * field is left out, and a null field prints as the text null; for example, a store with only
	 * storeCode S01 set gives "StoreModel[storeCode = S01 storeEDesc = null ...]".
	 */
	@Override
	public String toString() {
		// A local buffer; each label starts with its own space, so labels and values follow one
		// another in the order appended, with no other separators.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("StoreModel[");
		strBuff.append("storeCode = ").append(this.storeCode);
		strBuff.append(" storeEDesc = ").append(this.storeEDesc);
		strBuff.append(" storeLDesc = ").append(this.storeLDesc);
		strBuff.append(" storeRegion = ").append(this.storeRegion);
		strBuff.append(" storeType = ").append(this.storeType);
		// The label reads stoState, not storeState, so a search of log output must use this
		// spelling.
		strBuff.append(" stoState = ").append(this.storeState);
		// The storeCashier label prints storeCashierSystem.
		strBuff.append(" storeCashier = ").append(this.storeCashierSystem);
		strBuff.append(" storeFormat = ").append(this.storeFormat);
		strBuff.append(" storeCategory = ").append(this.storeCategory);
		strBuff.append(" storeMkt = ").append(this.storeMkt);
		strBuff.append(" storeCity = ").append(this.storeCity);
		strBuff.append(" storeBranchId = ").append(this.storeBranchId);
		strBuff.append(" storeWelfareId = ").append(this.storeWelfareId);
		strBuff.append(" storeTaxId = ").append(this.storeTaxId);
		strBuff.append(" storeSPGroup = ").append(this.storeSPGroup);
		strBuff.append(" storePPGroup = ").append(this.storePPGroup);
		strBuff.append(" storeAddressEng = ").append(this.storeAddressEng);
		strBuff.append(" storeAddressLocal = ").append(this.storeAddressLocal);
		// This label contains a space, so the output reads "storeBusiness Entity = " followed by
		// storeBusinessEnt.
		strBuff.append(" storeBusiness Entity = ").append(this.storeBusinessEnt);
		strBuff.append("]");
		return strBuff.toString();
	}

	public String getStoreBranchNameEng() {
		return storeBranchNameEng;
	}

	public void setStoreBranchNameEng(String storeBranchNameEng) {
		this.storeBranchNameEng = storeBranchNameEng;
	}

	public String getStoreBranchNameLocal() {
		return storeBranchNameLocal;
	}

	public void setStoreBranchNameLocal(String storeBranchNameLocal) {
		this.storeBranchNameLocal = storeBranchNameLocal;
	}

	public String getStoreEDesc() {
		return storeEDesc;
	}

	public void setStoreEDesc(String storeEDesc) {
		this.storeEDesc = storeEDesc;
	}

	public String getStoreLDesc() {
		return storeLDesc;
	}

	public void setStoreLDesc(String storeLDesc) {
		this.storeLDesc = storeLDesc;
	}

	public String getStoreAddressEng2() {
		return storeAddressEng2;
	}

	public void setStoreAddressEng2(String storeAddressEng2) {
		this.storeAddressEng2 = storeAddressEng2;
	}

	public String getStoreAddressLocal2() {
		return storeAddressLocal2;
	}

	public void setStoreAddressLocal2(String storeAddressLocal2) {
		this.storeAddressLocal2 = storeAddressLocal2;
	}

	public String getStoreMunicipal() {
		return storeMunicipal;
	}

	public void setStoreMunicipal(String storeMunicipal) {
		this.storeMunicipal = storeMunicipal;
	}

	public String getStoreUserDefineEng() {
		return storeUserDefineEng;
	}

	public void setStoreUserDefineEng(String storeUserDefineEng) {
		this.storeUserDefineEng = storeUserDefineEng;
	}

	public String getStoreUserDefineLocal() {
		return storeUserDefineLocal;
	}

	public void setStoreUserDefineLocal(String storeUserDefineLocal) {
		this.storeUserDefineLocal = storeUserDefineLocal;
	}

	public String getStoreCycleCountStart() {
		return storeCycleCountStart;
	}

	public void setStoreCycleCountStart(String storeCycleCountStart) {
		this.storeCycleCountStart = storeCycleCountStart;
	}

	public String getStoreCycleCountEnd() {
		return storeCycleCountEnd;
	}

	public void setStoreCycleCountEnd(String storeCycleCountEnd) {
		this.storeCycleCountEnd = storeCycleCountEnd;
	}

	public String getStoreShortNameScale() {
		return storeShortNameScale;
	}

	public void setStoreShortNameScale(String storeShortNameScale) {
		this.storeShortNameScale = storeShortNameScale;
	}

	public String getStoreLengthOfPrice() {
		return storeLengthOfPrice;
	}

	public void setStoreLengthOfPrice(String storeLengthOfPrice) {
		this.storeLengthOfPrice = storeLengthOfPrice;
	}

	public String getTaxLocation() {
		return taxLocation;
	}

	public void setTaxLocation(String taxLocation) {
		this.taxLocation = taxLocation;
	}

	public String getStoreBusinessEnt() {
		return storeBusinessEnt;
	}

	public void setStoreBusinessEnt(String storeBusinessEnt) {
		this.storeBusinessEnt = storeBusinessEnt;
	}

	public String getStoreSPGroup() {
		return storeSPGroup;
	}

	public void setStoreSPGroup(String storeSPGroup) {
		this.storeSPGroup = storeSPGroup;
	}

	public String getStorePPGroup() {
		return storePPGroup;
	}

	public void setStorePPGroup(String storePPGroup) {
		this.storePPGroup = storePPGroup;
	}

	public String getStoreNumberInPos() {
		return storeNumberInPos;
	}

	public void setStoreNumberInPos(String storeNumberInPos) {
		this.storeNumberInPos = storeNumberInPos;
	}

	public String getBusinessUnitForGL() {
		return businessUnitForGL;
	}

	public void setBusinessUnitForGL(String businessUnitForGL) {
		this.businessUnitForGL = businessUnitForGL;
	}

	public String getBusinessUnitForAP() {
		return businessUnitForAP;
	}

	public void setBusinessUnitForAP(String businessUnitForAP) {
		this.businessUnitForAP = businessUnitForAP;
	}

	public String getStoreActivityLocationCd() {
		return storeActivityLocationCd;
	}

	public void setStoreActivityLocationCd(String storeActivityLocationCd) {
		this.storeActivityLocationCd = storeActivityLocationCd;
	}

	public String getHoActivityLocationCd() {
		return hoActivityLocationCd;
	}

	public void setHoActivityLocationCd(String hoActivityLocationCd) {
		this.hoActivityLocationCd = hoActivityLocationCd;
	}

	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryCd() {
		return countryCd;
	}

	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public Integer getInternalInterface() {
		return internalInterface;
	}

	public void setInternalInterface(Integer internalInterface) {
		this.internalInterface = internalInterface;
	}

	public Integer getAlertTime1() {
		return alertTime1;
	}

	public void setAlertTime1(Integer alertTime1) {
		this.alertTime1 = alertTime1;
	}

	public Integer getAlertTime2() {
		return alertTime2;
	}

	public void setAlertTime2(Integer alertTime2) {
		this.alertTime2 = alertTime2;
	}

	public Integer getAlertTime3() {
		return alertTime3;
	}

	public void setAlertTime3(Integer alertTime3) {
		this.alertTime3 = alertTime3;
	}

	public String getAlertColor1() {
		return alertColor1;
	}

	public void setAlertColor1(String alertColor1) {
		this.alertColor1 = alertColor1;
	}

	public String getAlertColor2() {
		return alertColor2;
	}

	public void setAlertColor2(String alertColor2) {
		this.alertColor2 = alertColor2;
	}

	public String getAlertColor3() {
		return alertColor3;
	}

	public void setAlertColor3(String alertColor3) {
		this.alertColor3 = alertColor3;
	}

	public Integer getSplitLogisPurOrderDS() {
		return splitLogisPurOrderDS;
	}

	public void setSplitLogisPurOrderDS(Integer splitLogisPurOrderDS) {
		this.splitLogisPurOrderDS = splitLogisPurOrderDS;
	}

	public BigDecimal getToleranceSuggested() {
		return toleranceSuggested;
	}

	public void setToleranceSuggested(BigDecimal toleranceSuggested) {
		this.toleranceSuggested = toleranceSuggested;
	}

	public Integer getInputMRP() {
		return inputMRP;
	}

	public void setInputMRP(Integer inputMRP) {
		this.inputMRP = inputMRP;
	}

	public Integer getMrpDifferentPO() {
		return mrpDifferentPO;
	}

	public void setMrpDifferentPO(Integer mrpDifferentPO) {
		this.mrpDifferentPO = mrpDifferentPO;
	}

	public Integer getAlertNSP() {
		return alertNSP;
	}

	public void setAlertNSP(Integer alertNSP) {
		this.alertNSP = alertNSP;
	}

	public String getPrinterDCOD() {
		return printerDCOD;
	}

	public void setPrinterDCOD(String printerDCOD) {
		this.printerDCOD = printerDCOD;
	}

	public String getDefaultLocation() {
		return defaultLocation;
	}

	public void setDefaultLocation(String defaultLocation) {
		this.defaultLocation = defaultLocation;
	}

	public Integer getReceiveReturnWH() {
		return receiveReturnWH;
	}

	public void setReceiveReturnWH(Integer receiveReturnWH) {
		this.receiveReturnWH = receiveReturnWH;
	}

	public Integer getStockConsignment() {
		return stockConsignment;
	}

	public void setStockConsignment(Integer stockConsignment) {
		this.stockConsignment = stockConsignment;
	}

	public Integer getStockLocation() {
		return stockLocation;
	}

	public void setStockLocation(Integer stockLocation) {
		this.stockLocation = stockLocation;
	}
	
	public String getStoreLocation() {
		return storeLocation;
	}

	public void setStoreLocation(String storeLocation) {
		this.storeLocation = storeLocation;
	}

	public Integer getMergeOldList() {
		return mergeOldList;
	}

	public void setMergeOldList(Integer mergeOldList) {
		this.mergeOldList = mergeOldList;
	}

	public String getStockAdjustmentIMA() {
		return stockAdjustmentIMA;
	}

	public void setStockAdjustmentIMA(String stockAdjustmentIMA) {
		this.stockAdjustmentIMA = stockAdjustmentIMA;
	}

	public String getStockAdjustmentFreeGoods() {
		return stockAdjustmentFreeGoods;
	}

	public void setStockAdjustmentFreeGoods(String stockAdjustmentFreeGoods) {
		this.stockAdjustmentFreeGoods = stockAdjustmentFreeGoods;
	}

	/**
	 * Returns the stored reference, which is null until set; callers doing arithmetic on it must
	 * handle null first.
	 */
	public BigDecimal getStoreReturnPriceTolerance() {
		return storeReturnPriceTolerance;
	}

	public void setStoreReturnPriceTolerance(BigDecimal storeReturnPriceTolerance) {
		this.storeReturnPriceTolerance = storeReturnPriceTolerance;
	}

	/**
	 * Text codes "Y" and "N"; storeAllowReturn is a free String and its setter does not restrict
	 * it to these two values.
	 */
	public static final String ALLOW_RETURN_YES = "Y";
	public static final String ALLOW_RETURN_NO = "N";
}
