package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;

/**
 * StoreDto.
 * 
 *
 */
public class StoreDto extends BaseDto {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 8137969944894864817L;

    /** The address. */
    private String address;

    /** The allow diff price. */
    private Boolean allowDiffPrice;

    /** The business type. */
    private ParameterDto businessType;

    /** The cashier system. */
    private ParameterDto cashierSystem;

    /** The city. */
    private ParameterDto city;

    /** The code. */
    private String code;

    /** The competitiveness. */
    private ParameterDto competitiveness;

    /** The name eng. */
    private String nameEng;

    /** The name local. */
    private String nameLocal;

    /** The orderable. */
    private Boolean orderable;

    /** The pacific4 store. */
    private Boolean pacific4Store;

    /** The region. */
    private ParameterDto region;

    /** The short name. */
    private String shortName;

    /** The state. */
    private ParameterDto state;

    /** The store type. */
    private ParameterDto storeType;

    /** The market potential. */
    private ParameterDto marketPotential;

    /** The store format. */
    private ParameterDto storeFormat;

    /** The store category. */
    private ParameterDto storeCategory;

    /** The store tab. */
    private String storeTab;

    /** The branch id. */
    private String branchId;

    /** The welfare id. */
    private String welfareId;

    /** The tax id. */
    private String taxId;

    /** The sp store group. */
    private ParameterDto spStoreGroup;

    /** The pp store group. */
    private ParameterDto ppStoreGroup;

    /** The address eng. */
    private String addressEng;

    /** The address local. */
    private String addressLocal;

    /** The business entity. */
    private ParameterDto businessEntity;

    /** The brach name eng. */
    private String brachNameEng;

    /** The brach name local. */
    private String brachNameLocal;

    /** The address eng2. */
    private String addressEng2;

    /** The address local2. */
    private String addressLocal2;

    /** The municipal. */
    private ParameterDto municipal;

    /** The tax location. */
    private String taxLocation;

    /** The global location no. */
    private String globalLocationNo;

    /** The area fax no. */
    private String areaFaxNo;

    /** The formula for tax. */
    private String formulaForTax;

    /** The type of scale. */
    private ParameterDto typeOfScale;

    /** The purchase price dec. */
    private String purchasePriceDec;

    /** The selling price dec. */
    private String sellingPriceDec;

    /** The radio short name. */
    private String radioShortName;

    /** The radio length of price. */
    private String radioLengthOfPrice;

    /** The store number in pos. */
    private String storeNumberInPos;

    /** The business unit for gl. */
    private String businessUnitForGL;

    /** The business unit for ap. */
    private String businessUnitForAP;

    /** The store activity location cd. */
    private String storeActivityLocationCd;

    /** The ho activity location cd. */
    private String hoActivityLocationCd;

    /** The base currency. */
    private String baseCurrency;

    /** The time zone. */
    private String timeZone;

    /** The country. */
    private String country;

    /** The country cd. */
    private String countryCd;

    /** The origin. */
    private String origin;

    /** The set id. */
    private String setId;

    /** The internal interface. */
    private Boolean internalInterface;

    /** The change for fresh. */
    private Boolean changeForFresh;

    /** The auto order print. */
    private Boolean autoOrderPrint;

    /** The allow schedule order dto. */
    private Boolean allowScheduleOrderDto;

    /** The logistic order dto. */
    private String logisticOrderDto;

    /** The alert time1. */
    private Integer alertTime1;

    /** The alert time2. */
    private Integer alertTime2;

    /** The alert time3. */
    private Integer alertTime3;

    /** The alert color1. */
    private String alertColor1;

    /** The alert color2. */
    private String alertColor2;

    /** The alert color3. */
    private String alertColor3;

    /** The split logis pur order ds. */
    private Boolean splitLogisPurOrderDS;

    /** The tolerance suggested. */
    private BigDecimal toleranceSuggested;

    /** The aro check. */
    private Boolean aroCheck;

    /** The item desc. */
    private String itemDesc;

    /** The input mrp. */
    private Boolean inputMRP;

    /** The mrp different po. */
    private Boolean mrpDifferentPO;

    /** The alert nsp. */
    private Boolean alertNSP;

    /** The user define eng. */
    private String userDefineEng;

    /** The user define local. */
    private String userDefineLocal;

    /** The printer dcod. */
    private String printerDCOD;

    /** The default location. */
    private ParameterDto defaultLocation;

    /** The receive return wh. */
    private Boolean receiveReturnWH;

    /** The allow return. */
    private Boolean allowReturn;

    /** The return price tolerance. */
    private BigDecimal returnPriceTolerance;

    /** The cost cal method. */
    private String costCalMethod;

    /** The stock consignment. */
    private Boolean stockConsignment;

    /** The stock location. */
    private Boolean stockLocation;

    /** The store location. */
    private String storeLocation;

    /** The cycle count start. */
    private String cycleCountStart;

    /** The cycle count end. */
    private String cycleCountEnd;

    /** The merge old list. */
    private Boolean mergeOldList;

    /** The stock adjustment ima. */
    private ParameterDto stockAdjustmentIMA;

    /** The stock adjustment free goods. */
    private ParameterDto stockAdjustmentFreeGoods;

    /** The adj reason. */
    private ParameterDto adjReason;


    /** The printer. */
    private String printer;

    /** The data tran report. */
    private String dataTranReport;

    /** The day for search. */
    private Integer dayForSearch;

    /**
     * Gets the address.
     * 
     * @return the address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Sets the address.
     * 
     * @param address the new address
     */
    public void setAddress(final String address) {
        // Writes only this field. The Eng, Local and second-line address fields are set separately
        // and are not derived from it.
        this.address = address;
    }

    /**
     * Checks if is allow diff price.
     * 
     * @return the allowDiffPrice
     */
    public Boolean isAllowDiffPrice() {
        // Returns the Boolean wrapper, so the result is null until setAllowDiffPrice has been
        // given a value. Unboxing that null to a primitive boolean throws NullPointerException.
        return this.allowDiffPrice;
    }

    /**
     * Sets the allow diff price.
     * 
     * @param allowDiffPrice the allowDiffPrice to set
     */
    public void setAllowDiffPrice(final Boolean allowDiffPrice) {
        this.allowDiffPrice = allowDiffPrice;
    }

    /**
     * Gets the brach name eng.
     * 
     * @return the brach name eng
     */
    public String getBrachNameEng() {
        return this.brachNameEng;
    }

    /**
     * Sets the brach name eng.
     * 
     * @param brachNameEng the new brach name eng
     */
    public void setBrachNameEng(final String brachNameEng) {
        this.brachNameEng = brachNameEng;
    }

    /**
     * Gets the brach name local.
     * 
     * @return the brach name local
     */
    public String getBrachNameLocal() {
        return this.brachNameLocal;
    }

    /**
     * Sets the brach name local.
     * 
     * @param brachNameLocal the new brach name local
     */
    public void setBrachNameLocal(final String brachNameLocal) {
        this.brachNameLocal = brachNameLocal;
    }

    /**
     * Gets the business type.
     * 
     * @return the businessType
     */
    public ParameterDto getBusinessType() {
        return this.businessType;
    }

    /**
     * Sets the business type.
     * 
     * @param businessType the businessType to set
     */
    public void setBusinessType(final ParameterDto businessType) {
        // The ParameterDto reference is kept as passed, not copied. Later changes made to that
        // object through another reference show here too.
        this.businessType = businessType;
    }

    /**
     * Gets the cashier system.
     * 
     * @return the cashierSystem
     */
    public ParameterDto getCashierSystem() {
        return this.cashierSystem;
    }

    /**
     * Sets the cashier system.
     * 
     * @param cashierSystem the cashierSystem to set
     */
    public void setCashierSystem(final ParameterDto cashierSystem) {
        this.cashierSystem = cashierSystem;
    }

    /**
     * Gets the city.
     * 
     * @return the city
     */
    public ParameterDto getCity() {
        return this.city;
    }

    /**
     * Sets the city.
     * 
     * @param city the city to set
     */
    public void setCity(final ParameterDto city) {
        this.city = city;
    }

    /**
     * Gets the code.
     * 
     * @return the code
     */
    public String getCode() {
        // Upper-cases on every read as well as in setCode, so callers get upper case for whatever
        // the field holds. When BeanUtil.isNull reports the code as null, null is returned as is.
        // Example: a field holding "st01" is returned as "ST01".
        String tempCode = null;
        if (!BeanUtil.isNull(code)) {
            // toUpperCase() with no locale argument follows the JVM default locale, so the same
            // input can upper-case differently when the default locale changes.
            tempCode = code.toUpperCase();
        }
        return tempCode;
    }

    /**
     * Sets the code.
     * 
     * @param code the code to set
     */
    public void setCode(final String code) {
        // Codes are stored upper-cased because equals and compareTo read the field directly. This
        // makes input case irrelevant: "st01" and "ST01" end up as the same stored code.
        if (!BeanUtil.isNull(code)) {
            this.code = code.toUpperCase();
        } else {
            // A code that BeanUtil.isNull treats as null is stored unchanged rather than
            // upper-cased.
            this.code = code;
        }
    }

    /**
     * Gets the competitiveness.
     * 
     * @return the competitiveness
     */
    public ParameterDto getCompetitiveness() {
        return this.competitiveness;
    }

    /**
     * Sets the competitiveness.
     * 
     * @param competitiveness the competitiveness to set
     */
    public void setCompetitiveness(final ParameterDto competitiveness) {
        this.competitiveness = competitiveness;
    }

    /**
     * Gets the name eng.
     * 
     * @return the name eng
     */
    public String getNameEng() {
        return this.nameEng;
    }

    /**
     * Sets the name eng.
     * 
     * @param nameEng the new name eng
     */
    public void setNameEng(final String nameEng) {
        // Independent of nameLocal and shortName. Setting one name leaves the others as they were.
        this.nameEng = nameEng;
    }

    /**
     * Gets the name local.
     * 
     * @return the name local
     */
    public String getNameLocal() {
        return this.nameLocal;
    }

    /**
     * Sets the name local.
     * 
     * @param nameLocal the new name local
     */
    public void setNameLocal(final String nameLocal) {
        this.nameLocal = nameLocal;
    }

    /**
     * Gets the orderable.
     * 
     * @return the orderable
     */
    public Boolean getOrderable() {
        return this.orderable;
    }

    /**
     * Sets the orderable.
     * 
     * @param orderable the orderable to set
     */
    public void setOrderable(final Boolean orderable) {
        this.orderable = orderable;
    }

    /**
     * Checks if is pacific4 store.
     * 
     * @return the pacific4Store
     */
    public Boolean isPacific4Store() {
        // May return null when the flag was never set. Callers that unbox the result need a null
        // check first.
        return this.pacific4Store;
    }

    /**
     * Sets the pacific4 store.
     * 
     * @param pacific4Store the pacific4Store to set
     */
    public void setPacific4Store(final Boolean pacific4Store) {
        this.pacific4Store = pacific4Store;
    }

    /**
     * Gets the region.
     * 
     * @return the region
     */
    public ParameterDto getRegion() {
        return this.region;
    }

    /**
     * Sets the region.
     * 
     * @param region the region to set
     */
    public void setRegion(final ParameterDto region) {
        // Stored by reference like the other ParameterDto properties. Null is accepted and simply
        // clears the value.
        this.region = region;
    }

    /**
     * Gets the short name.
     * 
     * @return the shortName
     */
    public String getShortName() {
        return this.shortName;
    }

    /**
     * Sets the short name.
     * 
     * @param shortName the shortName to set
     */
    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    /**
     * Gets the state.
     * 
     * @return the state
     */
    public ParameterDto getState() {
        return this.state;
    }

    /**
     * Sets the state.
     * 
     * @param state the state to set
     */
    public void setState(final ParameterDto state) {
        this.state = state;
    }

    /**
     * Gets the store type.
     * 
     * @return the storeType
     */
    public ParameterDto getStoreType() {
        return this.storeType;
    }

    /**
     * Sets the store type.
     * 
     * @param storeType the storeType to set
     */
    public void setStoreType(final ParameterDto storeType) {
        this.storeType = storeType;
    }

    /**
     * Gets the market potential.
     * 
     * @return the market potential
     */
    public ParameterDto getMarketPotential() {
        return this.marketPotential;
    }

    /**
     * Sets the market potential.
     * 
     * @param marketPotential the new market potential
     */
    public void setMarketPotential(final ParameterDto marketPotential) {
        this.marketPotential = marketPotential;
    }

    /**
     * Gets the branch id.
     * 
     * @return the branch id
     */
    public String getBranchId() {
        return this.branchId;
    }

    /**
     * Sets the branch id.
     * 
     * @param branchId the new branch id
     */
    public void setBranchId(final String branchId) {
        this.branchId = branchId;
    }

    /**
     * Gets the welfare id.
     * 
     * @return the welfare id
     */
    public String getWelfareId() {
        return this.welfareId;
    }

    /**
     * Sets the welfare id.
     * 
     * @param welfareId the new welfare id
     */
    public void setWelfareId(final String welfareId) {
        this.welfareId = welfareId;
    }

    /**
     * Gets the tax id.
     * 
     * @return the tax id
     */
    public String getTaxId() {
        return this.taxId;
    }

    /**
     * Sets the tax id.
     * 
     * @param taxId the new tax id
     */
    public void setTaxId(final String taxId) {
        this.taxId = taxId;
    }

    /**
     * Gets the address eng.
     * 
     * @return the address eng
     */
    public String getAddressEng() {
        return this.addressEng;
    }

    /**
     * Sets the address eng.
     * 
     * @param addressEng the new address eng
     */
    public void setAddressEng(final String addressEng) {
        this.addressEng = addressEng;
    }

    /**
     * Gets the address local.
     * 
     * @return the address local
     */
    public String getAddressLocal() {
        return this.addressLocal;
    }

    /**
     * Sets the address local.
     * 
     * @param addressLocal the new address local
     */
    public void setAddressLocal(final String addressLocal) {
        this.addressLocal = addressLocal;
    }

    /**
     * Gets the store format.
     * 
     * @return the store format
     */
    public ParameterDto getStoreFormat() {
        return this.storeFormat;
    }

    /**
     * Sets the store format.
     * 
     * @param storeFormat the new store format
     */
    public void setStoreFormat(final ParameterDto storeFormat) {
        this.storeFormat = storeFormat;
    }

    /**
     * Gets the store category.
     * 
     * @return the store category
     */
    public ParameterDto getStoreCategory() {
        return this.storeCategory;
    }

    /**
     * Sets the store category.
     * 
     * @param storeCategory the new store category
     */
    public void setStoreCategory(final ParameterDto storeCategory) {
        this.storeCategory = storeCategory;
    }

    /**
     * Gets the address eng2.
     * 
     * @return the address eng2
     */
    public String getAddressEng2() {
        return this.addressEng2;
    }

    /**
     * Sets the address eng2.
     * 
     * @param addressEng2 the new address eng2
     */
    public void setAddressEng2(final String addressEng2) {
        this.addressEng2 = addressEng2;
    }

    /**
     * Gets the address local2.
     * 
     * @return the address local2
     */
    public String getAddressLocal2() {
        return this.addressLocal2;
    }

    /**
     * Sets the address local2.
     * 
     * @param addressLocal2 the new address local2
     */
    public void setAddressLocal2(final String addressLocal2) {
        this.addressLocal2 = addressLocal2;
    }

    /**
     * Gets the municipal.
     * 
     * @return the municipal
     */
    public ParameterDto getMunicipal() {
        return this.municipal;
    }

    /**
     * Sets the municipal.
     * 
     * @param municipal the new municipal
     */
    public void setMunicipal(final ParameterDto municipal) {
        this.municipal = municipal;
    }

    /**
     * Gets the sp store group.
     * 
     * @return the sp store group
     */
    public ParameterDto getSpStoreGroup() {
        return this.spStoreGroup;
    }

    /**
     * Sets the sp store group.
     * 
     * @param spStoreGroup the new sp store group
     */
    public void setSpStoreGroup(final ParameterDto spStoreGroup) {
        this.spStoreGroup = spStoreGroup;
    }

    /**
     * Gets the pp store group.
     * 
     * @return the pp store group
     */
    public ParameterDto getPpStoreGroup() {
        return this.ppStoreGroup;
    }

    /**
     * Sets the pp store group.
     * 
     * @param ppStoreGroup the new pp store group
     */
    public void setPpStoreGroup(final ParameterDto ppStoreGroup) {
        this.ppStoreGroup = ppStoreGroup;
    }

    /**
     * Gets the printer.
     * 
     * @return the printer
     */
    public String getPrinter() {
        return this.printer;
    }

    /**
     * Sets the printer.
     * 
     * @param printer the new printer
     */
    public void setPrinter(final String printer) {
        this.printer = printer;
    }

    /**
     * Gets the data tran report.
     * 
     * @return the data tran report
     */
    public String getDataTranReport() {
        return this.dataTranReport;
    }

    /**
     * Sets the data tran report.
     * 
     * @param dataTranReport the new data tran report
     */
    public void setDataTranReport(final String dataTranReport) {
        this.dataTranReport = dataTranReport;
    }

    /**
     * Gets the area fax no.
     * 
     * @return the area fax no
     */
    public String getAreaFaxNo() {
        return this.areaFaxNo;
    }

    /**
     * Sets the area fax no.
     * 
     * @param areaFaxNo the new area fax no
     */
    public void setAreaFaxNo(final String areaFaxNo) {
        this.areaFaxNo = areaFaxNo;
    }

    /**
     * Gets the aro check.
     * 
     * @return the aro check
     */
    public Boolean getAroCheck() {
        return this.aroCheck;
    }

    /**
     * Sets the aro check.
     * 
     * @param aroCheck the new aro check
     */
    public void setAroCheck(final Boolean aroCheck) {
        this.aroCheck = aroCheck;
    }

    /**
     * Gets the item desc.
     * 
     * @return the item desc
     */
    public String getItemDesc() {
        return this.itemDesc;
    }

    /**
     * Sets the item desc.
     * 
     * @param itemDesc the new item desc
     */
    public void setItemDesc(final String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * Gets the change for fresh.
     * 
     * @return the change for fresh
     */
    public Boolean getChangeForFresh() {
        return this.changeForFresh;
    }

    /**
     * Sets the change for fresh.
     * 
     * @param changeForFresh the new change for fresh
     */
    public void setChangeForFresh(final Boolean changeForFresh) {
        this.changeForFresh = changeForFresh;
    }

    /**
     * Gets the allow return.
     * 
     * @return the allow return
     */
    public Boolean getAllowReturn() {
        return this.allowReturn;
    }

    /**
     * Sets the allow return.
     * 
     * @param allowReturn the new allow return
     */
    public void setAllowReturn(final Boolean allowReturn) {
        this.allowReturn = allowReturn;
    }

    /**
     * Gets the adj reason.
     * 
     * @return the adj reason
     */
    public ParameterDto getAdjReason() {
        return this.adjReason;
    }

    /**
     * Sets the adj reason.
     * 
     * @param adjReason the new adj reason
     */
    public void setAdjReason(final ParameterDto adjReason) {
        this.adjReason = adjReason;
    }

    /**
     * Gets the cost cal method.
     * 
     * @return the cost cal method
     */
    public String getCostCalMethod() {
        return this.costCalMethod;
    }

    /**
     * Sets the cost cal method.
     * 
     * @param costCalMethod the new cost cal method
     */
    public void setCostCalMethod(final String costCalMethod) {
        this.costCalMethod = costCalMethod;
    }

    /**
     * Gets the cycle count start.
     * 
     * @return the cycle count start
     */
    public String getCycleCountStart() {
        return this.cycleCountStart;
    }

    /**
     * Sets the cycle count start.
     * 
     * @param cycleCountStart the new cycle count start
     */
    public void setCycleCountStart(final String cycleCountStart) {
        // Kept as a String with no check here that the start comes before cycleCountEnd.
        this.cycleCountStart = cycleCountStart;
    }

    /**
     * Gets the cycle count end.
     * 
     * @return the cycle count end
     */
    public String getCycleCountEnd() {
        return this.cycleCountEnd;
    }

    /**
     * Sets the cycle count end.
     * 
     * @param cycleCountEnd the new cycle count end
     */
    public void setCycleCountEnd(final String cycleCountEnd) {
        this.cycleCountEnd = cycleCountEnd;
    }

    /**
     * Gets the auto order print.
     * 
     * @return the auto order print
     */
    public Boolean getAutoOrderPrint() {
        return this.autoOrderPrint;
    }

    /**
     * Sets the auto order print.
     * 
     * @param autoOrderPrint the new auto order print
     */
    public void setAutoOrderPrint(final Boolean autoOrderPrint) {
        this.autoOrderPrint = autoOrderPrint;
    }

    /**
     * Gets the formula for tax.
     * 
     * @return the formula for tax
     */
    public String getFormulaForTax() {
        return this.formulaForTax;
    }

    /**
     * Sets the formula for tax.
     * 
     * @param formulaForTax the new formula for tax
     */
    public void setFormulaForTax(final String formulaForTax) {
        this.formulaForTax = formulaForTax;
    }

    /**
     * Gets the user define eng.
     * 
     * @return the user define eng
     */
    public String getUserDefineEng() {
        return this.userDefineEng;
    }

    /**
     * Sets the user define eng.
     * 
     * @param userDefineEng the new user define eng
     */
    public void setUserDefineEng(final String userDefineEng) {
        this.userDefineEng = userDefineEng;
    }

    /**
     * Gets the user define local.
     * 
     * @return the user define local
     */
    public String getUserDefineLocal() {
        return this.userDefineLocal;
    }

    /**
     * Sets the user define local.
     * 
     * @param userDefineLocal the new user define local
     */
    public void setUserDefineLocal(final String userDefineLocal) {
        this.userDefineLocal = userDefineLocal;
    }

    /**
     * Gets the day for search.
     * 
     * @return the day for search
     */
    public Integer getDayForSearch() {
        return this.dayForSearch;
    }

    /**
     * Sets the day for search.
     * 
     * @param dayForSearch the new day for search
     */
    public void setDayForSearch(final Integer dayForSearch) {
        // Stored as an Integer, so null means no value. Nothing here limits the range, so zero or
        // negative values are kept as given.
        this.dayForSearch = dayForSearch;
    }

    /**
     * Gets the global location no.
     * 
     * @return the globalLocationNo
     */
    public String getGlobalLocationNo() {
        return this.globalLocationNo;
    }

    /**
     * Sets the global location no.
     * 
     * @param globalLocationNo the globalLocationNo to set
     */
    public void setGlobalLocationNo(final String globalLocationNo) {
        this.globalLocationNo = globalLocationNo;
    }

    /**
     * Gets the type of scale.
     * 
     * @return the typeOfScale
     */
    public ParameterDto getTypeOfScale() {
        return this.typeOfScale;
    }

    /**
     * Sets the type of scale.
     * 
     * @param typeOfScale the typeOfScale to set
     */
    public void setTypeOfScale(final ParameterDto typeOfScale) {
        this.typeOfScale = typeOfScale;
    }

    /**
     * Gets the purchase price dec.
     * 
     * @return the purchasePriceDec
     */
    public String getPurchasePriceDec() {
        return this.purchasePriceDec;
    }

    /**
     * Sets the purchase price dec.
     * 
     * @param purchasePriceDec the purchasePriceDec to set
     */
    public void setPurchasePriceDec(final String purchasePriceDec) {
        // Kept as a String with no format check here, so a non-numeric value is accepted as is.
        this.purchasePriceDec = purchasePriceDec;
    }

    /**
     * Gets the selling price dec.
     * 
     * @return the sellingPriceDec
     */
    public String getSellingPriceDec() {
        return this.sellingPriceDec;
    }

    /**
     * Sets the selling price dec.
     * 
     * @param sellingPriceDec the sellingPriceDec to set
     */
    public void setSellingPriceDec(final String sellingPriceDec) {
        // Same as purchasePriceDec. The text is stored unchanged, and any numeric reading of it is
        // left to the caller.
        this.sellingPriceDec = sellingPriceDec;
    }

    /**
     * Gets the allow schedule order dto.
     * 
     * @return the allow schedule order dto
     */
    public Boolean getAllowScheduleOrderDto() {
        return this.allowScheduleOrderDto;
    }

    /**
     * Sets the allow schedule order dto.
     * 
     * @param isAllowScheduleOrderDto the new allow schedule order dto
     */
    public void setAllowScheduleOrderDto(final Boolean isAllowScheduleOrderDto) {
        // The parameter name differs from the field, but the value is stored unchanged, including
        // null.
        this.allowScheduleOrderDto = isAllowScheduleOrderDto;
    }

    /**
     * Gets the logistic order dto.
     * 
     * @return the logistic order dto
     */
    public String getLogisticOrderDto() {
        return this.logisticOrderDto;
    }

    /**
     * Sets the logistic order dto.
     * 
     * @param logisticOrderDto the new logistic order dto
     */
    public void setLogisticOrderDto(final String logisticOrderDto) {
        this.logisticOrderDto = logisticOrderDto;
    }

    /**
     * Gets the radio short name.
     * 
     * @return the radio short name
     */
    public String getRadioShortName() {
        return this.radioShortName;
    }

    /**
     * Sets the radio short name.
     * 
     * @param radioShortName the new radio short name
     */
    public void setRadioShortName(final String radioShortName) {
        this.radioShortName = radioShortName;
    }

    /**
     * Gets the radio length of price.
     * 
     * @return the radio length of price
     */
    public String getRadioLengthOfPrice() {
        return this.radioLengthOfPrice;
    }

    /**
     * Sets the radio length of price.
     * 
     * @param radioLengthOfPrice the new radio length of price
     */
    public void setRadioLengthOfPrice(final String radioLengthOfPrice) {
        this.radioLengthOfPrice = radioLengthOfPrice;
    }

    /**
     * Compare to.
     * 
     * @param o the o
     * @return the int
     */
    public int compareTo(final Object o) {
        // Ordering depends on the code alone, as equality does, so two stores with the same code
        // compare as 0 whatever their other fields hold.
        int result = 0;
        // The argument must be a StoreDto, or this cast throws ClassCastException.
        final StoreDto st = (StoreDto) o;
        // Uses String.compareTo on the stored codes, character by character, so "A10" sorts before
        // "A9". Both codes must be non-null. Since setCode upper-cases, codes set through it order
        // without regard to input case.
        result = this.code.compareTo(st.code);
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    /**
     * Equals.
     * 
     * @param obj the obj
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object obj) {
        // Two stores are equal exactly when their codes match. Every other field is ignored.
        boolean equals = false;
        // A null argument, or one that is not a StoreDto, yields false.
        if (obj instanceof StoreDto) {
            final StoreDto store = (StoreDto) obj;
            // The argument's code is read through getCode, which upper-cases it, while this side
            // reads the field that setCode already upper-cased. Two unset codes compare equal.
            equals = this.code == null ? store.getCode() == null : this.code.equals(store.getCode());
        }
        return equals;
    }

    /**
     * Hashes by code, matching equals.
     * 
     * @return the hash code
     */
    @Override
    public int hashCode() {
        return this.code == null ? 0 : this.code.hashCode();
    }

    /**
     * Gets the tax location.
     * 
     * @return the taxLocation
     */
    public String getTaxLocation() {
        return this.taxLocation;
    }

    /**
     * Sets the tax location.
     * 
     * @param taxLocation the taxLocation to set
     */
    public void setTaxLocation(final String taxLocation) {
        this.taxLocation = taxLocation;
    }

    /**
     * Gets the business entity.
     * 
     * @return the businessEntity
     */
    public ParameterDto getBusinessEntity() {
        return this.businessEntity;
    }

    /**
     * Sets the business entity.
     * 
     * @param businessEntity the businessEntity to set
     */
    public void setBusinessEntity(final ParameterDto businessEntity) {
        this.businessEntity = businessEntity;
    }

    /**
     * Gets the store tab.
     * 
     * @return the storeTab
     */
    public String getStoreTab() {
        return this.storeTab;
    }

    /**
     * Sets the store tab.
     * 
     * @param storeTab the storeTab to set
     */
    public void setStoreTab(final String storeTab) {
        this.storeTab = storeTab;
    }

    /**
     * Gets the store number in pos.
     * 
     * @return the storeNumberInPos
     */
    public String getStoreNumberInPos() {
        return this.storeNumberInPos;
    }

    /**
     * Sets the store number in pos.
     * 
     * @param storeNumberInPos the storeNumberInPos to set
     */
    public void setStoreNumberInPos(final String storeNumberInPos) {
        this.storeNumberInPos = storeNumberInPos;
    }

    /**
     * Gets the business unit for gl.
     * 
     * @return the businessUnitForGL
     */
    public String getBusinessUnitForGL() {
        return this.businessUnitForGL;
    }

    /**
     * Sets the business unit for gl.
     * 
     * @param businessUnitForGL the businessUnitForGL to set
     */
    public void setBusinessUnitForGL(final String businessUnitForGL) {
        this.businessUnitForGL = businessUnitForGL;
    }

    /**
     * Gets the business unit for ap.
     * 
     * @return the businessUnitForAP
     */
    public String getBusinessUnitForAP() {
        return this.businessUnitForAP;
    }

    /**
     * Sets the business unit for ap.
     * 
     * @param businessUnitForAP the businessUnitForAP to set
     */
    public void setBusinessUnitForAP(final String businessUnitForAP) {
        this.businessUnitForAP = businessUnitForAP;
    }

    /**
     * Gets the store activity location cd.
     * 
     * @return the storeActivityLocationCd
     */
    public String getStoreActivityLocationCd() {
        return this.storeActivityLocationCd;
    }

    /**
     * Sets the store activity location cd.
     * 
     * @param storeActivityLocationCd the storeActivityLocationCd to set
     */
    public void setStoreActivityLocationCd(final String storeActivityLocationCd) {
        this.storeActivityLocationCd = storeActivityLocationCd;
    }

    /**
     * Gets the ho activity location cd.
     * 
     * @return the hoActivityLocationCd
     */
    public String getHoActivityLocationCd() {
        return this.hoActivityLocationCd;
    }

    /**
     * Sets the ho activity location cd.
     * 
     * @param hoActivityLocationCd the hoActivityLocationCd to set
     */
    public void setHoActivityLocationCd(final String hoActivityLocationCd) {
        this.hoActivityLocationCd = hoActivityLocationCd;
    }

    /**
     * Gets the base currency.
     * 
     * @return the baseCurrency
     */
    public String getBaseCurrency() {
        return this.baseCurrency;
    }

    /**
     * Sets the base currency.
     * 
     * @param baseCurrency the baseCurrency to set
     */
    public void setBaseCurrency(final String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    /**
     * Gets the time zone.
     * 
     * @return the timeZone
     */
    public String getTimeZone() {
        return this.timeZone;
    }

    /**
     * Sets the time zone.
     * 
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Gets the country.
     * 
     * @return the country
     */
    public String getCountry() {
        return this.country;
    }

    /**
     * Sets the country.
     * 
     * @param country the country to set
     */
    public void setCountry(final String country) {
        this.country = country;
    }

    /**
     * Gets the country cd.
     * 
     * @return the countryCd
     */
    public String getCountryCd() {
        return this.countryCd;
    }

    /**
     * Sets the country cd.
     * 
     * @param countryCd the countryCd to set
     */
    public void setCountryCd(final String countryCd) {
        this.countryCd = countryCd;
    }

    /**
     * Gets the origin.
     * 
     * @return the origin
     */
    public String getOrigin() {
        return this.origin;
    }

    /**
     * Sets the origin.
     * 
     * @param origin the origin to set
     */
    public void setOrigin(final String origin) {
        this.origin = origin;
    }

    /**
     * Gets the set id.
     * 
     * @return the setId
     */
    public String getSetId() {
        return this.setId;
    }

    /**
     * Sets the set id.
     * 
     * @param setId the setId to set
     */
    public void setSetId(final String setId) {
        this.setId = setId;
    }

    /**
     * Gets the internal interface.
     * 
     * @return the internalInterface
     */
    public Boolean getInternalInterface() {
        return this.internalInterface;
    }

    /**
     * Sets the internal interface.
     * 
     * @param internalInterface the internalInterface to set
     */
    public void setInternalInterface(final Boolean internalInterface) {
        this.internalInterface = internalInterface;
    }

    /**
     * Gets the alert time1.
     * 
     * @return the alertTime1
     */
    public Integer getAlertTime1() {
        return this.alertTime1;
    }

    /**
     * Sets the alert time1.
     * 
     * @param alertTime1 the alertTime1 to set
     */
    public void setAlertTime1(final Integer alertTime1) {
        // No range check, and no ordering is enforced against alertTime2 and alertTime3. The three
        // alert levels are set independently.
        this.alertTime1 = alertTime1;
    }

    /**
     * Gets the alert time2.
     * 
     * @return the alertTime2
     */
    public Integer getAlertTime2() {
        return this.alertTime2;
    }

    /**
     * Sets the alert time2.
     * 
     * @param alertTime2 the alertTime2 to set
     */
    public void setAlertTime2(final Integer alertTime2) {
        this.alertTime2 = alertTime2;
    }

    /**
     * Gets the alert time3.
     * 
     * @return the alertTime3
     */
    public Integer getAlertTime3() {
        return this.alertTime3;
    }

    /**
     * Sets the alert time3.
     * 
     * @param alertTime3 the alertTime3 to set
     */
    public void setAlertTime3(final Integer alertTime3) {
        this.alertTime3 = alertTime3;
    }

    /**
     * Gets the alert color1.
     * 
     * @return the alertColor1
     */
    public String getAlertColor1() {
        return this.alertColor1;
    }

    /**
     * Sets the alert color1.
     * 
     * @param alertColor1 the alertColor1 to set
     */
    public void setAlertColor1(final String alertColor1) {
        // Colors are plain strings with no format check here. Each color is independent of its
        // alert time.
        this.alertColor1 = alertColor1;
    }

    /**
     * Gets the alert color2.
     * 
     * @return the alertColor2
     */
    public String getAlertColor2() {
        return this.alertColor2;
    }

    /**
     * Sets the alert color2.
     * 
     * @param alertColor2 the alertColor2 to set
     */
    public void setAlertColor2(final String alertColor2) {
        this.alertColor2 = alertColor2;
    }

    /**
     * Gets the alert color3.
     * 
     * @return the alertColor3
     */
    public String getAlertColor3() {
        return this.alertColor3;
    }

    /**
     * Sets the alert color3.
     * 
     * @param alertColor3 the alertColor3 to set
     */
    public void setAlertColor3(final String alertColor3) {
        this.alertColor3 = alertColor3;
    }

    /**
     * Gets the split logis pur order ds.
     * 
     * @return the splitLogisPurOrderDS
     */
    public Boolean getSplitLogisPurOrderDS() {
        return this.splitLogisPurOrderDS;
    }

    /**
     * Sets the split logis pur order ds.
     * 
     * @param splitLogisPurOrderDS the splitLogisPurOrderDS to set
     */
    public void setSplitLogisPurOrderDS(final Boolean splitLogisPurOrderDS) {
        this.splitLogisPurOrderDS = splitLogisPurOrderDS;
    }

    /**
     * Gets the tolerance suggested.
     * 
     * @return the toleranceSuggested
     */
    public BigDecimal getToleranceSuggested() {
        return this.toleranceSuggested;
    }

    /**
     * Sets the tolerance suggested.
     * 
     * @param toleranceSuggested the toleranceSuggested to set
     */
    public void setToleranceSuggested(final BigDecimal toleranceSuggested) {
        // BigDecimal is immutable, so sharing the reference cannot let the stored value change
        // later. No scale or range is applied here.
        this.toleranceSuggested = toleranceSuggested;
    }

    /**
     * Gets the input mrp.
     * 
     * @return the inputMRP
     */
    public Boolean getInputMRP() {
        return this.inputMRP;
    }

    /**
     * Sets the input mrp.
     * 
     * @param inputMRP the inputMRP to set
     */
    public void setInputMRP(final Boolean inputMRP) {
        this.inputMRP = inputMRP;
    }

    /**
     * Gets the mrp different po.
     * 
     * @return the mrpDifferentPO
     */
    public Boolean getMrpDifferentPO() {
        return this.mrpDifferentPO;
    }

    /**
     * Sets the mrp different po.
     * 
     * @param mrpDifferentPO the mrpDifferentPO to set
     */
    public void setMrpDifferentPO(final Boolean mrpDifferentPO) {
        this.mrpDifferentPO = mrpDifferentPO;
    }

    /**
     * Gets the alert nsp.
     * 
     * @return the alertNSP
     */
    public Boolean getAlertNSP() {
        return this.alertNSP;
    }

    /**
     * Sets the alert nsp.
     * 
     * @param alertNSP the alertNSP to set
     */
    public void setAlertNSP(final Boolean alertNSP) {
        this.alertNSP = alertNSP;
    }

    /**
     * Gets the printer dcod.
     * 
     * @return the printerDCOD
     */
    public String getPrinterDCOD() {
        return this.printerDCOD;
    }

    /**
     * Sets the printer dcod.
     * 
     * @param printerDCOD the printerDCOD to set
     */
    public void setPrinterDCOD(final String printerDCOD) {
        this.printerDCOD = printerDCOD;
    }

    /**
     * Gets the default location.
     * 
     * @return the defaultLocation
     */
    public ParameterDto getDefaultLocation() {
        return this.defaultLocation;
    }

    /**
     * Sets the default location.
     * 
     * @param defaultLocation the defaultLocation to set
     */
    public void setDefaultLocation(final ParameterDto defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    /**
     * Gets the receive return wh.
     * 
     * @return the receiveReturnWH
     */
    public Boolean getReceiveReturnWH() {
        return this.receiveReturnWH;
    }

    /**
     * Sets the receive return wh.
     * 
     * @param receiveReturnWH the receiveReturnWH to set
     */
    public void setReceiveReturnWH(final Boolean receiveReturnWH) {
        this.receiveReturnWH = receiveReturnWH;
    }

    /**
     * Gets the stock consignment.
     * 
     * @return the stockConsignment
     */
    public Boolean getStockConsignment() {
        return this.stockConsignment;
    }

    /**
     * Sets the stock consignment.
     * 
     * @param stockConsignment the stockConsignment to set
     */
    public void setStockConsignment(final Boolean stockConsignment) {
        this.stockConsignment = stockConsignment;
    }

    /**
     * Gets the stock location.
     * 
     * @return the stockLocation
     */
    public Boolean getStockLocation() {
        return this.stockLocation;
    }

    /**
     * Sets the stock location.
     * 
     * @param stockLocation the stockLocation to set
     */
    public void setStockLocation(final Boolean stockLocation) {
        this.stockLocation = stockLocation;
    }

    /**
     * Gets the store location.
     * 
     * @return the storeLocation
     */
    public String getStoreLocation() {
        return this.storeLocation;
    }

    /**
     * Sets the store location.
     * 
     * @param storeLocation the storeLocation to set
     */
    public void setStoreLocation(final String storeLocation) {
        this.storeLocation = storeLocation;
    }

    /**
     * Gets the merge old list.
     * 
     * @return the mergeOldList
     */
    public Boolean getMergeOldList() {
        return this.mergeOldList;
    }

    /**
     * Sets the merge old list.
     * 
     * @param mergeOldList the mergeOldList to set
     */
    public void setMergeOldList(final Boolean mergeOldList) {
        this.mergeOldList = mergeOldList;
    }
    /**
     * Gets the stock adjustment ima.
     * 
     * @return the stockAdjustmentIMA
     */
    public ParameterDto getStockAdjustmentIMA() {
        return this.stockAdjustmentIMA;
    }

    /**
     * Sets the stock adjustment ima.
     * 
     * @param stockAdjustmentIMA the stockAdjustmentIMA to set
     */
    public void setStockAdjustmentIMA(final ParameterDto stockAdjustmentIMA) {
        this.stockAdjustmentIMA = stockAdjustmentIMA;
    }

    /**
     * Gets the stock adjustment free goods.
     * 
     * @return the stockAdjustmentFreeGoods
     */
    public ParameterDto getStockAdjustmentFreeGoods() {
        return this.stockAdjustmentFreeGoods;
    }

    /**
     * Sets the stock adjustment free goods.
     * 
     * @param stockAdjustmentFreeGoods the stockAdjustmentFreeGoods to set
     */
    public void setStockAdjustmentFreeGoods(final ParameterDto stockAdjustmentFreeGoods) {
        this.stockAdjustmentFreeGoods = stockAdjustmentFreeGoods;
    }

    /**
     * Reads the same field as isAllowDiffPrice. The java.beans Introspector accepts an is-prefix
     * as a getter only for primitive boolean, so for this Boolean property bean tools find this
     * get-prefixed form.
     */
    public Boolean getAllowDiffPrice() {
        return allowDiffPrice;
    }

    /**
     * Reads the same field as isPacific4Store. Bean introspection finds only this get-prefixed
     * form for a Boolean wrapper property.
     */
    public Boolean getPacific4Store() {
        return pacific4Store;
    }

    public BigDecimal getReturnPriceTolerance() {
        // Null until set. Callers doing arithmetic with it need a null check first.
        return returnPriceTolerance;
    }

    /**
     * Stored as passed, keeping whatever scale the caller gave. Null clears the tolerance.
     */
    public void setReturnPriceTolerance(BigDecimal returnPriceTolerance) {
        this.returnPriceTolerance = returnPriceTolerance;
    }
}
