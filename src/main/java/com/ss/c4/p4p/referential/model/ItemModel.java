/*
 * Holds one item's referential attributes as a mutable bean: codes and names, pack and capacity
 * figures, tax and pricing flags, ordering and supply settings, stop dates and brand details.
 * Every instance field starts null and is read and written only through its own getter and setter,
 * which store and return values as given, with no checks or conversion. LogisticPk holds an
 * ItemModel by reference and reads its item id to print and compare keys. toString shows only the
 * department code, item code and item id, so a logged instance stays short.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The no-argument constructor plus one setter per field means an instance is built empty and
 * filled in afterwards, so any field may still be null when it is read.
 */
public class ItemModel extends BaseModel implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; keep it unchanged while the field layout
	 * stays compatible, or instances serialized earlier will fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7358803782612182433L;
	/**
	 * Integer rather than int, so an unset id stays null instead of defaulting to 0; toString then
	 * prints it as the text null.
	 */
	private Integer itemId;
	/**
	 * The explicit null initializers here and below match Java's default for object fields and
	 * change nothing; the last four fields, which have no initializer, also start null.
	 */
	private String deptCode = null;
	private String itemCode = null;
	private String mdsCode = null;
	private String specificItem = null;
	private String engName = null;
	private String localName = null;
	private String shortName = null;
	private String stockUnit = null;
	/**
	 * qtyperPack and newQtyperPack are independent fields; setting one never changes the other.
	 */
	private Integer qtyperPack = null;
	private Integer newQtyperPack = null;
	private String sellingCapacityUnitMulti = null;
	private String capacityUnit = null;
	/**
	 * BigDecimal keeps exact decimal values, so 0.1 stays 0.1 instead of becoming a binary
	 * approximation; compare such values with compareTo when scales may differ, because equals
	 * treats 1.0 and 1.00 as different.
	 */
	private BigDecimal capacityMultiplier = null;
	private String collectionNo = null;
	private String spTypeCode = null;
	private String spControltype = null;
	private String typeOfSale = null;
	private String seasonCode = null;
	private String sensitivenss = null;
	private String vatCode = null;
	private String substituteTax=null;
	private String weight = null;
	private String soldBy = null;
	private String commonAssortment = null;
	private String grade = null;
	private String countryOfOrigin = null;
	private String allowDifferentPrice = null;
	private BigDecimal rebatePercent = null;
	/**
	 * Date fields are mutable objects held by reference: the setter stores the caller's instance
	 * and the getter hands back that same instance, so changing it outside also changes this
	 * model.
	 */
	private Date inputDate = null;
	private Date stopStartDate = null;
	private String stopItemReasonCode = null;
	private String autoReplenishment = null;
	private String orderDay = null;
	private BigDecimal orderPeriod = null;
	private Integer leadTime = null;
	private String deliveryDay = null;
	private String mainSupplier = null;
	private String directSupplier = null;
	private String deletionFlag = null;
	private String itemType = null;
	private String shelfTagSize = null;
	private String displayCapacityUnit = null;
	private BigDecimal displayCapacity = null;
	private Date stopEndDate = null;
	private Integer itemReturnable = null;
	private String itemShelflife = null;
	private BigDecimal itemShelflifeValue = null;
	private Integer itemWarranty = null;
	private String itemCompleted = null;
	private String itemTab = null;
	private String itemBrand = null;
	private String itemSubBrand = null;
	private Integer lastNoOfNonweightIntenalBarcode= null;
	private Date itemAllStop = null;
	/**
	 * sellingCapacity, sellingCapacityUnitMulti and capacityMultiplier are stored independently;
	 * nothing in this class derives one from another.
	 */
	private BigDecimal sellingCapacity;
	private String itemExternalCode;
	private Integer logisticItem;
	
	public Date getItemAllStop() {
		return itemAllStop;
	}
	public void setItemAllStop(Date itemAllStop) {
		this.itemAllStop = itemAllStop;
	}
	/**
	 * Example: deptCode "10", itemCode "123" and itemId 5 give "ItemModel[deptCode = 10 itemCode =
	 * 123 itemId = 5]". On a fresh instance each of the three values prints as null, and no other
	 * field appears at all.
	 */
	public String toString() {
		final StringBuffer buf = new StringBuffer();
		buf.append("ItemModel[");
		buf.append("deptCode").append(" = ").append(this.deptCode);
		buf.append(" itemCode").append(" = ").append(this.itemCode);
		buf.append(" itemId").append(" = ").append(this.itemId);
		buf.append("]");
		return buf.toString();
	}

	/**
	 * Leaves every field null; values arrive only through the setters.
	 */
	public ItemModel() {
	}
	
	

	public Integer getItemId() {
		return itemId;
	}



	/**
	 * Like every setter in this class, stores the argument as it is: null, negative or empty
	 * values are accepted and no other field is updated.
	 */
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}



	/**
	 * The fully qualified java.lang.String on some accessors is the same type as the plain String
	 * on others; the mix has no effect on behavior.
	 */
	public java.lang.String getItemCode() {
		return this.itemCode;
	}

	public void setItemCode(java.lang.String itemCode) {
		this.itemCode = itemCode;
	}

	public java.lang.String getStockUnit() {
		return this.stockUnit;
	}

	public void setStockUnit(java.lang.String stockUnit) {
		this.stockUnit = stockUnit;
	}

	public String getSpTypeCode() {
		return spTypeCode;
	}

	public void setSpTypeCode(String spTypeCode) {
		this.spTypeCode = spTypeCode;
	}

	public String getSpControltype() {
		return spControltype;
	}

	public void setSpControltype(String spControltype) {
		this.spControltype = spControltype;
	}

	public String getSeasonCode() {
		return seasonCode;
	}

	public void setSeasonCode(String seasonCode) {
		this.seasonCode = seasonCode;
	}

	public String getVatCode() {
		return vatCode;
	}

	public void setVatCode(String vatCode) {
		this.vatCode = vatCode;
	}

	public String getCountryOfOrigin() {
		return countryOfOrigin;
	}

	public void setCountryOfOrigin(String countryOfOrigin) {
		this.countryOfOrigin = countryOfOrigin;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * Returns an Integer that may be null; unboxing it into an int without a check throws a
	 * NullPointerException.
	 */
	public Integer getQtyperPack() {
		return this.qtyperPack;
	}

	public void setQtyperPack(Integer qtyperPack) {
		this.qtyperPack = qtyperPack;
	}

	public java.lang.String getSensitivenss() {
		return this.sensitivenss;
	}

	public void setSensitivenss(java.lang.String sensitivenss) {
		this.sensitivenss = sensitivenss;
	}

	public java.lang.String getMainSupplier() {
		return this.mainSupplier;
	}

	public void setMainSupplier(java.lang.String mainSupplier) {
		this.mainSupplier = mainSupplier;
	}

	public java.lang.String getTypeOfSale() {
		return this.typeOfSale;
	}

	public void setTypeOfSale(java.lang.String typeOfSale) {
		this.typeOfSale = typeOfSale;
	}

	public java.lang.String getAutoReplenishment() {
		return this.autoReplenishment;
	}

	public void setAutoReplenishment(java.lang.String autoReplenishment) {
		this.autoReplenishment = autoReplenishment;
	}

	public java.lang.String getOrderDay() {
		return this.orderDay;
	}

	public void setOrderDay(java.lang.String orderDay) {
		this.orderDay = orderDay;
	}

	/**
	 * orderPeriod is a BigDecimal while leadTime is an Integer, so an order period can hold a
	 * fraction but a lead time holds only whole numbers.
	 */
	public BigDecimal getOrderPeriod() {
		return orderPeriod;
	}

	public void setOrderPeriod(BigDecimal orderPeriod) {
		this.orderPeriod = orderPeriod;
	}

	public java.lang.String getDeliveryDay() {
		return this.deliveryDay;
	}

	public void setDeliveryDay(java.lang.String deliveryDay) {
		this.deliveryDay = deliveryDay;
	}

	public java.lang.String getAllowDifferentPrice() {
		return this.allowDifferentPrice;
	}

	public void setAllowDifferentPrice(java.lang.String allowDifferentPrice) {
		this.allowDifferentPrice = allowDifferentPrice;
	}

	public java.lang.String getDirectSupplier() {
		return this.directSupplier;
	}

	public void setDirectSupplier(java.lang.String directSupplier) {
		this.directSupplier = directSupplier;
	}

	/**
	 * weight is kept as a String, not a number, so any arithmetic on it needs parsing by the
	 * caller.
	 */
	public java.lang.String getWeight() {
		return this.weight;
	}

	public void setWeight(java.lang.String weight) {
		this.weight = weight;
	}

	public Integer getLeadTime() {
		return this.leadTime;
	}

	public void setLeadTime(Integer leadTime) {
		this.leadTime = leadTime;
	}

	public java.lang.String getCollectionNo() {
		return this.collectionNo;
	}

	public void setCollectionNo(java.lang.String collectionNo) {
		this.collectionNo = collectionNo;
	}

	public java.lang.String getDeptCode() {
		return this.deptCode;
	}

	public void setDeptCode(java.lang.String deptCode) {
		this.deptCode = deptCode;
	}

	public java.lang.String getMdsCode() {
		return mdsCode;
	}

	public void setMdsCode(java.lang.String mdsCode) {
		this.mdsCode = mdsCode;
	}

	public java.lang.String getStopItemReasonCode() {
		return this.stopItemReasonCode;
	}

	public void setStopItemReasonCode(java.lang.String stopItemReasonCode) {
		this.stopItemReasonCode = stopItemReasonCode;
	}

	public java.lang.String getSoldBy() {
		return this.soldBy;
	}

	public void setSoldBy(java.lang.String soldBy) {
		this.soldBy = soldBy;
	}

	public java.lang.String getEngName() {
		return this.engName;
	}

	public void setEngName(java.lang.String engName) {
		this.engName = engName;
	}

	public java.lang.String getLocalName() {
		return this.localName;
	}

	public void setLocalName(java.lang.String localName) {
		this.localName = localName;
	}

	public String getSpecificItem() {
		return specificItem;
	}

	public void setSpecificItem(String specificItem) {
		this.specificItem = specificItem;
	}

	public String getDeletionFlag() {
		return deletionFlag;
	}

	public void setDeletionFlag(String deletionFlag) {
		this.deletionFlag = deletionFlag;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Date getStopEndDate() {
		return stopEndDate;
	}

	public void setStopEndDate(Date stopEndDate) {
		this.stopEndDate = stopEndDate;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * stopStartDate and stopEndDate are set separately; nothing here checks that the end falls
	 * after the start.
	 */
	public Date getStopStartDate() {
		return stopStartDate;
	}

	public void setStopStartDate(Date stopStartDate) {
		this.stopStartDate = stopStartDate;
	}

	public String getShelfTagSize() {
		return shelfTagSize;
	}

	public void setShelfTagSize(String shelfTagSize) {
		this.shelfTagSize = shelfTagSize;
	}

	public String getDisplayCapacityUnit() {
		return displayCapacityUnit;
	}

	public void setDisplayCapacityUnit(String displayCapacityUnit) {
		this.displayCapacityUnit = displayCapacityUnit;
	}

	public BigDecimal getDisplayCapacity() {
		return displayCapacity;
	}

	public void setDisplayCapacity(BigDecimal displayCapacity) {
		this.displayCapacity = displayCapacity;
	}

	public BigDecimal getCapacityMultiplier() {
		return capacityMultiplier;
	}

	public void setCapacityMultiplier(BigDecimal capacityMultiplier) {
		this.capacityMultiplier = capacityMultiplier;
	}
	/**
	 * getRebatePercent
	 * @return BigDecimal
	 */
	public BigDecimal getRebatePercent() {
		return rebatePercent;
	}
	/**
	 * setRebatePercent
	 * @param rebatePercent
	 */
	public void setRebatePercent(BigDecimal rebatePercent) {
		this.rebatePercent = rebatePercent;
	}
	/**
	 * getCapacityUnit
	 * @return String
	 */
	public String getCapacityUnit() {
		return capacityUnit;
	}
	
	/**
	 * setCapacityUnit
	 * @param capacityUnit
	 */
	public void setCapacityUnit(String capacityUnit) {
		this.capacityUnit = capacityUnit;
	}
	/**
	 * getSellingCapacityUnitMulti
	 * @return String
	 */
	public String getSellingCapacityUnitMulti() {
		return sellingCapacityUnitMulti;
	}
	/**
	 * setSellingCapacityUnitMulti
	 * @param sellingCapacityUnitMulti
	 */
	public void setSellingCapacityUnitMulti(String sellingCapacityUnitMulti) {
		this.sellingCapacityUnitMulti = sellingCapacityUnitMulti;
	}
	/**
	 * getNewQtyperPack
	 * @return Integer
	 */
	public Integer getNewQtyperPack() {
		return newQtyperPack;
	}
	/**
	 * setNewQtyperPack
	 * @param newQtyperPack
	 */
	public void setNewQtyperPack(Integer newQtyperPack) {
		this.newQtyperPack = newQtyperPack;
	}
	/**
	 * getItemReturnable
	 * @return Integer
	 */
	public Integer getItemReturnable() {
		// itemReturnable is an Integer, not a Boolean; this class gives no meaning to its values
		// and accepts any of them.
		return itemReturnable;
	}
	/**
	 * setItemReturnable
	 * @param itemReturnable
	 */
	public void setItemReturnable(Integer itemReturnable) {
		this.itemReturnable = itemReturnable;
	}
	/**
	 * getLastNoOfNonweightIntenalBarcode
	 * @return Integer
	 */
	public Integer getLastNoOfNonweightIntenalBarcode() {
		// This class only stores the value; it never increments or checks it.
		return lastNoOfNonweightIntenalBarcode;
	}
	/**
	 * setLastNoOfNonweightIntenalBarcode
	 * @param lastNoOfNonweightIntenalBarcode
	 */
	public void setLastNoOfNonweightIntenalBarcode(
			Integer lastNoOfNonweightIntenalBarcode) {
		this.lastNoOfNonweightIntenalBarcode = lastNoOfNonweightIntenalBarcode;
	}
	/**
	 * getItemBrand
	 * @return String
	 */
	public String getItemBrand() {
		return itemBrand;
	}
	/**
	 * setItemBrand
	 * @param itemBrand
	 */
	public void setItemBrand(String itemBrand) {
		this.itemBrand = itemBrand;
	}
	/**
	 * getItemCompleted
	 * @return String
	 */
	public String getItemCompleted() {
		return itemCompleted;
	}
	/**
	 * setItemCompleted
	 * @param itemCompleted
	 */
	public void setItemCompleted(String itemCompleted) {
		this.itemCompleted = itemCompleted;
	}
	/**
	 * getItemShelflife
	 * @return String
	 */
	public String getItemShelflife() {
		return itemShelflife;
	}
	/**
	 * setItemShelflife
	 * @param itemShelflife
	 */
	public void setItemShelflife(String itemShelflife) {
		this.itemShelflife = itemShelflife;
	}
	/**
	 * getItemShelflifeValue
	 * @return BigDecimal
	 */
	public BigDecimal getItemShelflifeValue() {
		return itemShelflifeValue;
	}
	/**
	 * setItemShelflifeValue
	 * @param itemShelflifeValue
	 */
	public void setItemShelflifeValue(BigDecimal itemShelflifeValue) {
		this.itemShelflifeValue = itemShelflifeValue;
	}
	/**
	 * getItemSubBrand
	 * @return String
	 */
	public String getItemSubBrand() {
		return itemSubBrand;
	}
	/**
	 * setItemSubBrand
	 * @param itemSubBrand
	 */
	public void setItemSubBrand(String itemSubBrand) {
		this.itemSubBrand = itemSubBrand;
	}
	/**
	 * getItemTab
	 * @return String
	 */
	public String getItemTab() {
		return itemTab;
	}
	/**
	 * setItemTab
	 * @param itemTab
	 */
	public void setItemTab(String itemTab) {
		this.itemTab = itemTab;
	}
	/**
	 * getItemWarranty
	 * @return Integer
	 */
	public Integer getItemWarranty() {
		return itemWarranty;
	}
	/**
	 * setItemWarranty
	 * @param itemWarranty
	 */
	public void setItemWarranty(Integer itemWarranty) {
		this.itemWarranty = itemWarranty;
	}
	/**
	 * getCommonAssortment
	 * @return String
	 */
	public String getCommonAssortment() {
		return commonAssortment;
	}
	/**
	 * setCommonAssortment
	 * @param commonAssortment
	 */
	public void setCommonAssortment(String commonAssortment) {
		this.commonAssortment = commonAssortment;
	}
	/**
	 * getSubstituteTax
	 * @return String
	 */
	public String getSubstituteTax() {
		return substituteTax;
	}
	/**
	 * setSubstituteTax
	 * @param substituteTax
	 */
	public void setSubstituteTax(String substituteTax) {
		this.substituteTax = substituteTax;
	}
	/**
	 * getItemType
	 * @return String
	 */
	public String getItemType() {
		return itemType;
	}
	/**
	 * setItemType
	 * @param itemType
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	/**
	 * getSellingCapacity
	 * @return BigDecimal
	 */
	public BigDecimal getSellingCapacity() {
		return sellingCapacity;
	}
	/**
	 * setSellingCapacity
	 * @param sellingCapacity
	 */
	public void setSellingCapacity(BigDecimal sellingCapacity) {
		this.sellingCapacity = sellingCapacity;
	}
	/**
	 * itemExternalCode is a separate String from itemCode; setting one leaves the other unchanged.
	 */
	public String getItemExternalCode() {
		return itemExternalCode;
	}
	public void setItemExternalCode(String itemExternalCode) {
		this.itemExternalCode = itemExternalCode;
	}
	/**
	 * logisticItem is an Integer that may be null, so unbox it only after a null check.
	 */
	public Integer getLogisticItem() {
		return logisticItem;
	}
	public void setLogisticItem(Integer logisticItem) {
		this.logisticItem = logisticItem;
	}
	
	

}
