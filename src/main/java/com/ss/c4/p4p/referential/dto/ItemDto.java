package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain data holder for one item record. No constructor, setter or getter here validates or
 * defaults anything, so every field stays null until a caller sets it. Callers must handle null
 * for each field, including the Boolean and numeric wrappers.
 */
public class ItemDto extends BaseDto {
    /**
     * Keeping this value fixed lets instances serialized before fields were added or removed still
     * deserialize. Changing it makes existing serialized data fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6636786604099723603L;

    /**
     * ParameterDto fields hold the instance passed to the setter, not a copy. Later changes made
     * through that instance show up here too.
     */
    private ParameterDto alcoholType;

    /**
     * Boolean wrappers have three states: true, false, and null when never set. Unboxing one into
     * a primitive boolean throws NullPointerException on null.
     */
    private Boolean autoReplenishment;

    /**
     * sellingCapacity, sellingCapacityUnitMulti, capacityMultiplier and capacityUnit each have
     * their own setter. Nothing in this class keeps them consistent with each other.
     */
    private BigDecimal sellingCapacity;

    private String sellingCapacityUnitMulti;

    private BigDecimal capacityMultiplier;

    private ParameterDto capacityUnit;

    /**
     * itemCode, itemId and oldItemCode are separate String fields with independent setters.
     * Nothing here derives one from another or keeps them in step.
     */
    private String itemCode;

    private String collectionNo;

    private Boolean commonAssortment;

    private ParameterDto countryOfOrigin;

    private Integer deliveryDay;

    private SupplierDto directSupplier;

    private BigDecimal displayCapacity;

    private ParameterDto displayCapacityUnit;

    private String engName;

    private ParameterDto grade;

    private String itemId;

    /**
     * Date fields hold mutable java.util.Date objects by reference. Getters return the stored
     * instance and setters keep the one passed in, so changing such a Date elsewhere also changes
     * this DTO.
     */
    private Date inputDate;

    private Integer leadTime;

    private String localName;

    private SupplierDto mainSupplier;

    /**
     * The accessors for this field are getNMainSupplier and setNMainSupplier. JavaBeans
     * introspection keeps a name whose first two letters are capitals as it is, so the bean
     * property is "NMainSupplier", not "nMainSupplier". Expression languages and bean copiers must
     * use that name.
     */
    private SupplierDto nMainSupplier;

    private MdStructureDto mdsCode;

    private String oldItemCode;

    private Integer orderDay;

    private BigDecimal orderPeriod;

    /**
     * qtyPerPack and newQtyPerPack are stored side by side. No code here copies one into the
     * other.
     */
    private Integer qtyPerPack;

    private Integer newQtyPerPack;

    private BigDecimal rebatePercent;

    private ParameterDto seasonCode;

    private ParameterDto sensitiveness;

    private ParameterDto shelfTagSize;

    private String shortName;

    private ParameterDto soldBy;

    private ParameterDto specificItem;

    private ParameterDto spTypeCode;

    private ParameterDto stockUnit;

    /**
     * Nothing here checks that stopStartDate comes before stopEndDate, or that one is set when the
     * other is.
     */
    private Date stopStartDate;

    private Date stopEndDate;

    private ParameterDto stopItemReasonCode;

    private ParameterDto typeOfSale;

    private ParameterDto vatCode;
    private ParameterDto substituteTax;

    /**
     * This is a Boolean, so its accessor is getWeight. JavaBeans introspection accepts the "is"
     * prefix only for primitive boolean.
     */
    private Boolean weight;

    private ParameterDto itemType;

    private String deptCode;

    private Boolean deletionFlag;

    private Boolean itemReturnable;

    /**
     * itemShelflife and itemShelflifeValue have separate setters. Setting one leaves the other
     * unchanged.
     */
    private ParameterDto itemShelflife;

    private BigDecimal itemShelflifeValue;

    private Boolean itemWarranty;

    private String itemBrand;

    private String itemSubBrand;

    private Boolean itemCompleted;

    /**
     * itemTab is independent of tabInformation. Setting one does not touch the other.
     */
    private String itemTab;

    /**
     * This flag is held as a String, unlike the Boolean flags around it. This class does not
     * restrict which strings it accepts.
     */
    private String allowDifferentPrice;

    private String spControltype;

    /**
     * Accessor names must match this field name exactly for bean property binding. Renaming one
     * without the others breaks that match.
     */
    private Integer lastNoOfNonweightIntenalBarcode;
    
    private Date itemAllStop;

    private String itemExternalCode;
    /** Tab information */
    private TabInformation tabInformation;

    /**
     * Typed Integer rather than Boolean, so it can hold any integer or null. No range is enforced
     * here.
     */
    private Integer logisticItem;

    public ParameterDto getAlcoholType() {
        return alcoholType;
    }

    /**
     * @param alcoholType the alcoholType to set
     */
    public void setAlcoholType(ParameterDto alcoholType) {
        this.alcoholType = alcoholType;
    }

    /**
     * @return the allowDifferentPrice
     */
    public String getAllowDifferentPrice() {
        return allowDifferentPrice;
    }

    /**
     * @param allowDifferentPrice the allowDifferentPrice to set
     */
    public void setAllowDifferentPrice(String allowDifferentPrice) {
        this.allowDifferentPrice = allowDifferentPrice;
    }

    /**
     * @return the itemAllStop
     */
    public Date getItemAllStop() {
        return itemAllStop;
    }

    /**
     * @param itemAllStop the itemAllStop to set
     */
    public void setItemAllStop(Date itemAllStop) {
        this.itemAllStop = itemAllStop;
    }

    /**
     * @return the autoReplenishment
     */
    public Boolean getAutoReplenishment() {
        return autoReplenishment;
    }

    /**
     * @param autoReplenishment the autoReplenishment to set
     */
    public void setAutoReplenishment(Boolean autoReplenishment) {
        this.autoReplenishment = autoReplenishment;
    }

    /**
     * @return the capacityMultiplier
     */
    public BigDecimal getCapacityMultiplier() {
        return capacityMultiplier;
    }

    /**
     * @param capacityMultiplier the capacityMultiplier to set
     */
    public void setCapacityMultiplier(BigDecimal capacityMultiplier) {
        this.capacityMultiplier = capacityMultiplier;
    }

    /**
     * @return the capacityUnit
     */
    public ParameterDto getCapacityUnit() {
        return capacityUnit;
    }

    /**
     * @param capacityUnit the capacityUnit to set
     */
    public void setCapacityUnit(ParameterDto capacityUnit) {
        this.capacityUnit = capacityUnit;
    }

    /**
     * @return the collectionNo
     */
    public String getCollectionNo() {
        return collectionNo;
    }

    /**
     * @param collectionNo the collectionNo to set
     */
    public void setCollectionNo(String collectionNo) {
        this.collectionNo = collectionNo;
    }

    /**
     * @return the commonAssortment
     */
    public Boolean getCommonAssortment() {
        return commonAssortment;
    }

    /**
     * @param commonAssortment the commonAssortment to set
     */
    public void setCommonAssortment(Boolean commonAssortment) {
        this.commonAssortment = commonAssortment;
    }

    /**
     * @return the countryOfOrigin
     */
    public ParameterDto getCountryOfOrigin() {
        return countryOfOrigin;
    }

    /**
     * @param countryOfOrigin the countryOfOrigin to set
     */
    public void setCountryOfOrigin(ParameterDto countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    /**
     * @return the deletionFlag
     */
    public Boolean getDeletionFlag() {
        return deletionFlag;
    }

    /**
     * @param deletionFlag the deletionFlag to set
     */
    public void setDeletionFlag(Boolean deletionFlag) {
        this.deletionFlag = deletionFlag;
    }

    /**
     * @return the deliveryDay
     */
    public Integer getDeliveryDay() {
        return deliveryDay;
    }

    /**
     * @param deliveryDay the deliveryDay to set
     */
    public void setDeliveryDay(Integer deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    /**
     * @return the deptCode
     */
    public String getDeptCode() {
        return deptCode;
    }

    /**
     * @param deptCode the deptCode to set
     */
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * @return the directSupplier
     */
    public SupplierDto getDirectSupplier() {
        return directSupplier;
    }

    /**
     * @param directSupplier the directSupplier to set
     */
    public void setDirectSupplier(SupplierDto directSupplier) {
        this.directSupplier = directSupplier;
    }

    /**
     * @return the displayCapacity
     */
    public BigDecimal getDisplayCapacity() {
        return displayCapacity;
    }

    /**
     * @param displayCapacity the displayCapacity to set
     */
    public void setDisplayCapacity(BigDecimal displayCapacity) {
        this.displayCapacity = displayCapacity;
    }

    /**
     * @return the displayCapacityUnit
     */
    public ParameterDto getDisplayCapacityUnit() {
        return displayCapacityUnit;
    }

    /**
     * @param displayCapacityUnit the displayCapacityUnit to set
     */
    public void setDisplayCapacityUnit(ParameterDto displayCapacityUnit) {
        this.displayCapacityUnit = displayCapacityUnit;
    }

    /**
     * @return the engName
     */
    public String getEngName() {
        return engName;
    }

    /**
     * @param engName the engName to set
     */
    public void setEngName(String engName) {
        this.engName = engName;
    }

    /**
     * @return the grade
     */
    public ParameterDto getGrade() {
        return grade;
    }

    /**
     * @param grade the grade to set
     */
    public void setGrade(ParameterDto grade) {
        this.grade = grade;
    }

    /**
     * @return the inputDate
     */
    public Date getInputDate() {
        return inputDate;
    }

    /**
     * @param inputDate the inputDate to set
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    /**
     * @return the itemBrand
     */
    public String getItemBrand() {
        return itemBrand;
    }

    /**
     * @param itemBrand the itemBrand to set
     */
    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    /**
     * @return the itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * @param itemCode the itemCode to set
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @return the itemCompleted
     */
    public Boolean getItemCompleted() {
        return itemCompleted;
    }

    /**
     * @param itemCompleted the itemCompleted to set
     */
    public void setItemCompleted(Boolean itemCompleted) {
        this.itemCompleted = itemCompleted;
    }

    /**
     * @return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return the itemReturnable
     */
    public Boolean getItemReturnable() {
        return itemReturnable;
    }

    /**
     * @param itemReturnable the itemReturnable to set
     */
    public void setItemReturnable(Boolean itemReturnable) {
        this.itemReturnable = itemReturnable;
    }

    /**
     * @return the itemSubBrand
     */
    public String getItemSubBrand() {
        return itemSubBrand;
    }

    /**
     * @param itemSubBrand the itemSubBrand to set
     */
    public void setItemSubBrand(String itemSubBrand) {
        this.itemSubBrand = itemSubBrand;
    }

    /**
     * @return the itemTab
     */
    public String getItemTab() {
        return itemTab;
    }

    /**
     * @param itemTab the itemTab to set
     */
    public void setItemTab(String itemTab) {
        this.itemTab = itemTab;
    }

    /**
     * @return the itemType
     */
    public ParameterDto getItemType() {
        return itemType;
    }

    /**
     * @param itemType the itemType to set
     */
    public void setItemType(ParameterDto itemType) {
        this.itemType = itemType;
    }

    /**
     * @return the itemWarranty
     */
    public Boolean getItemWarranty() {
        return itemWarranty;
    }

    /**
     * @param itemWarranty the itemWarranty to set
     */
    public void setItemWarranty(Boolean itemWarranty) {
        this.itemWarranty = itemWarranty;
    }

    /**
     * @return the localName
     */
    public String getLocalName() {
        return localName;
    }

    /**
     * @param localName the localName to set
     */
    public void setLocalName(String localName) {
        this.localName = localName;
    }

    /**
     * @return the mainSupplier
     */
    public SupplierDto getMainSupplier() {
        return mainSupplier;
    }

    /**
     * @param mainSupplier the mainSupplier to set
     */
    public void setMainSupplier(SupplierDto mainSupplier) {
        this.mainSupplier = mainSupplier;
    }

    /**
     * @return the mdsCode
     */
    public MdStructureDto getMdsCode() {
        return mdsCode;
    }

    /**
     * @param mdsCode the mdsCode to set
     */
    public void setMdsCode(MdStructureDto mdsCode) {
        this.mdsCode = mdsCode;
    }

    /**
     * @return the oldItemCode
     */
    public String getOldItemCode() {
        return oldItemCode;
    }

    /**
     * @param oldItemCode the oldItemCode to set
     */
    public void setOldItemCode(String oldItemCode) {
        this.oldItemCode = oldItemCode;
    }

    /**
     * @return the orderDay
     */
    public Integer getOrderDay() {
        return orderDay;
    }

    /**
     * @param orderDay the orderDay to set
     */
    public void setOrderDay(Integer orderDay) {
        this.orderDay = orderDay;
    }

    /**
     * @return the leadTime
     */
    public Integer getLeadTime() {
        return leadTime;
    }

    /**
     * @param leadTime the leadTime to set
     */
    public void setLeadTime(Integer leadTime) {
        this.leadTime = leadTime;
    }

    /**
     * @return the qtyPerPack
     */
    public Integer getQtyPerPack() {
        return qtyPerPack;
    }

    /**
     * @param qtyPerPack the qtyPerPack to set
     */
    public void setQtyPerPack(Integer qtyPerPack) {
        this.qtyPerPack = qtyPerPack;
    }
    
    /**
     * @return the newQtyPerPack
     */
    public Integer getNewQtyPerPack() {
        return newQtyPerPack;
    }

    /**
     * @param newQtyPerPack the newQtyPerPack to set
     */
    public void setNewQtyPerPack(Integer newQtyPerPack) {
        this.newQtyPerPack = newQtyPerPack;
    }

    /**
     * @return the orderPeriod
     */
    public BigDecimal getOrderPeriod() {
        return orderPeriod;
    }

    /**
     * @param orderPeriod the orderPeriod to set
     */
    public void setOrderPeriod(BigDecimal orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    /**
     * @return the rebatePercent
     */
    public BigDecimal getRebatePercent() {
        return rebatePercent;
    }

    /**
     * @param rebatePercent the rebatePercent to set
     */
    public void setRebatePercent(BigDecimal rebatePercent) {
        this.rebatePercent = rebatePercent;
    }

    /**
     * @return the itemShelflife
     */
    public ParameterDto getItemShelflife() {
        return itemShelflife;
    }

    /**
     * @param itemShelflife the itemShelflife to set
     */
    public void setItemShelflife(ParameterDto itemShelflife) {
        this.itemShelflife = itemShelflife;
    }

    /**
     * @return the seasonCode
     */
    public ParameterDto getSeasonCode() {
        return seasonCode;
    }

    /**
     * @param seasonCode the seasonCode to set
     */
    public void setSeasonCode(ParameterDto seasonCode) {
        this.seasonCode = seasonCode;
    }

    /**
     * @return the sensitiveness
     */
    public ParameterDto getSensitiveness() {
        return sensitiveness;
    }

    /**
     * @param sensitiveness the sensitiveness to set
     */
    public void setSensitiveness(ParameterDto sensitiveness) {
        this.sensitiveness = sensitiveness;
    }

    /**
     * @return the shelfTagSize
     */
    public ParameterDto getShelfTagSize() {
        return shelfTagSize;
    }

    /**
     * @param shelfTagSize the shelfTagSize to set
     */
    public void setShelfTagSize(ParameterDto shelfTagSize) {
        this.shelfTagSize = shelfTagSize;
    }

    /**
     * @return the shortName
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * @param shortName the shortName to set
     */
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * @return the soldBy
     */
    public ParameterDto getSoldBy() {
        return soldBy;
    }

    /**
     * @param soldBy the soldBy to set
     */
    public void setSoldBy(ParameterDto soldBy) {
        this.soldBy = soldBy;
    }

    /**
     * @return the spControltype
     */
    public String getSpControltype() {
        return spControltype;
    }

    /**
     * @param spControltype the spControltype to set
     */
    public void setSpControltype(String spControltype) {
        this.spControltype = spControltype;
    }

    /**
     * @return the specificItem
     */
    public ParameterDto getSpecificItem() {
        return specificItem;
    }

    /**
     * @param specificItem the specificItem to set
     */
    public void setSpecificItem(ParameterDto specificItem) {
        this.specificItem = specificItem;
    }

    /**
     * @return the spTypeCode
     */
    public ParameterDto getSpTypeCode() {
        return spTypeCode;
    }

    /**
     * @param spTypeCode the spTypeCode to set
     */
    public void setSpTypeCode(ParameterDto spTypeCode) {
        this.spTypeCode = spTypeCode;
    }

    /**
     * @return the stockUnit
     */
    public ParameterDto getStockUnit() {
        return stockUnit;
    }

    /**
     * @param stockUnit the stockUnit to set
     */
    public void setStockUnit(ParameterDto stockUnit) {
        this.stockUnit = stockUnit;
    }

    /**
     * @return the stopEndDate
     */
    public Date getStopEndDate() {
        return stopEndDate;
    }

    /**
     * @param stopEndDate the stopEndDate to set
     */
    public void setStopEndDate(Date stopEndDate) {
        this.stopEndDate = stopEndDate;
    }

    /**
     * @return the stopItemReasonCode
     */
    public ParameterDto getStopItemReasonCode() {
        return stopItemReasonCode;
    }

    /**
     * @param stopItemReasonCode the stopItemReasonCode to set
     */
    public void setStopItemReasonCode(ParameterDto stopItemReasonCode) {
        this.stopItemReasonCode = stopItemReasonCode;
    }

    /**
     * @return the stopStartDate
     */
    public Date getStopStartDate() {
        return stopStartDate;
    }

    /**
     * @param stopStartDate the stopStartDate to set
     */
    public void setStopStartDate(Date stopStartDate) {
        this.stopStartDate = stopStartDate;
    }

    public ParameterDto getTypeOfSale() {
        return typeOfSale;
    }

    public void setTypeOfSale(ParameterDto typeOfSale) {
        this.typeOfSale = typeOfSale;
    }

    /**
     * @return the vatCode
     */
    public ParameterDto getVatCode() {
        return vatCode;
    }

    /**
     * @param vatCode the vatCode to set
     */
    public void setVatCode(ParameterDto vatCode) {
        this.vatCode = vatCode;
    }

    /**
     * @return the weight
     */
    public Boolean getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(Boolean weight) {
        this.weight = weight;
    }

    public int compareTo(Object o) {
        return 0;
    }

	/**
	 * @return the sellingCapacity
	 */
	public BigDecimal getSellingCapacity() {
		return sellingCapacity;
	}

	/**
	 * @param sellingCapacity the sellingCapacity to set
	 */
	public void setSellingCapacity(BigDecimal sellingCapacity) {
		this.sellingCapacity = sellingCapacity;
	}

    /**
     * @return the lastNoOfNonweightIntenalBarcode
     */
    public Integer getLastNoOfNonweightIntenalBarcode() {
        return lastNoOfNonweightIntenalBarcode;
    }

    /**
     * @param lastNoOfNonweightIntenalBarcode the lastNoOfNonweightIntenalBarcode to set
     */
    public void setLastNoOfNonweightIntenalBarcode(Integer lastNoOfNonweightIntenalBarcode) {
        this.lastNoOfNonweightIntenalBarcode = lastNoOfNonweightIntenalBarcode;
    }

    /**
     * @return the itemShelflifeValue
     */
    public BigDecimal getItemShelflifeValue() {
        return itemShelflifeValue;
    }

    /**
     * @param itemShelflifeValue the itemShelflifeValue to set
     */
    public void setItemShelflifeValue(BigDecimal itemShelflifeValue) {
        this.itemShelflifeValue = itemShelflifeValue;
    }

    /**
     * @return the substituteTax
     */
    public ParameterDto getSubstituteTax() {
        return substituteTax;
    }

    /**
     * @param substituteTax the substituteTax to set
     */
    public void setSubstituteTax(ParameterDto substituteTax) {
        this.substituteTax = substituteTax;
    }

    /**
     * @return the sellingCapacityUnitMulti
     */
    public String getSellingCapacityUnitMulti() {
        return sellingCapacityUnitMulti;
    }

    /**
     * @param sellingCapacityUnitMulti the sellingCapacityUnitMulti to set
     */
    public void setSellingCapacityUnitMulti(String sellingCapacityUnitMulti) {
        this.sellingCapacityUnitMulti = sellingCapacityUnitMulti;
    }
    
    /**
     * @return the itemExternalCode
     */
    public String getItemExternalCode() {
        return itemExternalCode;
    }

    /**
     * @param itemExternalCode the itemExternalCode to set
     */
    public void setItemExternalCode(String itemExternalCode) {
        this.itemExternalCode = itemExternalCode;
    }

    /**
     * @return the tabInformation
     */
    public TabInformation getTabInformation() {
        return tabInformation;
    }

    /**
     * @param tabInformation the tabInformation to set
     */
    public void setTabInformation(TabInformation tabInformation) {
        this.tabInformation = tabInformation;
    }

    /**
     * @param nMainSupplier the nMainSupplier to set
     */
    public void setNMainSupplier(SupplierDto nMainSupplier) {
        this.nMainSupplier = nMainSupplier;
    }


    /**
     * @return the nMainSupplier
     */
    public SupplierDto getNMainSupplier() {
        return nMainSupplier;
    }

    /**
     * @return the logisticItem
     */
    public Integer getLogisticItem() {
        return logisticItem;
    }

    /**
     * @param logisticItem the logisticItem to set
     */
    public void setLogisticItem(Integer logisticItem) {
        this.logisticItem = logisticItem;
    }

}
