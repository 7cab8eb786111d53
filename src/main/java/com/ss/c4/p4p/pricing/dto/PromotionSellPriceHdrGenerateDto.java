package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Header row for generating promotion selling prices. Every value is held as a String, including
 * prices, percentages, quantities and dates, and nothing in this class parses or checks them, so
 * callers convert them. The four audit setters (creUserStr, lastUserStr, credStr, lastUpdStr) also
 * write their value into the matching BaseDto field.
 */
public class PromotionSellPriceHdrGenerateDto extends BaseDto {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 9147989614689658895L;

	private SimpleDateFormat smdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

	private String storeCode;
	private String promotionNumber;
	private String media;
	private String promotionTypeCode;
	private String startDate;
	private String endDate;
	private String deptCode;
	private String supCode;
	private String msCode;
	private String itemID;
	private String subID;
	private String itemCode;
	private String subCode;
	private String unitCode;
	/**
	 * Price, discount and coefficient are compared as text, so "10" and "10.00" are unequal to
	 * equals and sort apart under String ordering.
	 */
	private String sellingPromotionPrice;
	private String discountPercent;
	private String coefficient; // ตัวคูณ
	private String cancel;
	private String remark;
	private String creUserStr;
	private String lastUserStr;
	private String credStr;
	private String lastUpdStr;
	/**
	 * Each description comes as an English and a local pair. The two are set independently, and
	 * nothing here keeps them consistent.
	 */
	private String deptEngDesc;
	private String deptLocalDesc;
	private String supEngDesc;
	private String supLocalDesc;
	private String msEngDesc;
	private String msLocalDesc;
	private String itmEngDesc;
	private String itmLocalcDesc;
	private String subEngDesc;
	private String subLocalDesc;
	/**
	 * startTime and endTime are strings separate from startDate and endDate, and nothing here
	 * combines or validates the two parts.
	 */
	private String startTime;
	private String endTime;
	private String typeDesc;
	private String mediaDesc;
	private String typeStr1;
	private String typeStr2;
	private String mixAndMatchedCode;
	private String qtyNormalPrice;
	private String qtyPromotionPrice;
	private String thersHold;
	private String maximumQty;
	private String pcdCode;
	private String pcdDesc;
	private String amountOff;
	private String combineTotalQty;
	private String unitEngDesc;
	private String unitLocalDesc;

	/**
	 * @return the subID
	 */
	public String getSubID() {
		return subID;
	}

	/**
	 * @param subID
	 *            the subID to set
	 */
	public void setSubID(String subID) {
		this.subID = subID;
	}

	/**
	 * @return the subCode
	 */
	public String getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode
	 *            the subCode to set
	 */
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}

	/**
	 * @param promotionNumber
	 *            the promotionNumber to set
	 */
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	/**
	 * @return the promotionTypeCode
	 */
	public String getPromotionTypeCode() {
		return promotionTypeCode;
	}

	/**
	 * @param promotionTypeCode
	 *            the promotionTypeCode to set
	 */
	public void setPromotionTypeCode(String promotionTypeCode) {
		this.promotionTypeCode = promotionTypeCode;
	}

	/**
	 * @return the storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * @param storeCode
	 *            the storeCode to set
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * @return the deptCode
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * @param deptCode
	 *            the deptCode to set
	 */
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	/**
	 * @return the supCode
	 */
	public String getSupCode() {
		return supCode;
	}

	/**
	 * @param supCode
	 *            the supCode to set
	 */
	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	/**
	 * @return the msCode
	 */
	public String getMsCode() {
		return msCode;
	}

	/**
	 * @param msCode
	 *            the msCode to set
	 */
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}

	/**
	 * @return the itemID
	 */
	public String getItemID() {
		return itemID;
	}

	/**
	 * @param itemID
	 *            the itemID to set
	 */
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	/**
	 * @return the unitCode
	 */
	public String getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode
	 *            the unitCode to set
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * @return the coefficient
	 */
	public String getCoefficient() {
		return coefficient;
	}

	/**
	 * @param coefficient
	 *            the coefficient to set
	 */
	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getItemCode() {
		return itemCode;
	}

	/**
	 * @param itemCode
	 *            the itemCode to set
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * @return the media
	 */
	public String getMedia() {
		return media;
	}

	/**
	 * @param media
	 *            the media to set
	 */
	public void setMedia(String media) {
		this.media = media;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the sellingPromotionPrice
	 */
	public String getSellingPromotionPrice() {
		return sellingPromotionPrice;
	}

	/**
	 * @param sellingPromotionPrice
	 *            the sellingPromotionPrice to set
	 */
	public void setSellingPromotionPrice(String sellingPromotionPrice) {
		this.sellingPromotionPrice = sellingPromotionPrice;
	}

	public String getDiscountPercent() {
		return discountPercent;
	}

	/**
	 * @param discountPercent
	 *            the discountPercent to set
	 */
	public void setDiscountPercent(String discountPercent) {
		this.discountPercent = discountPercent;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the cancel
	 */
	public String getCancel() {
		return cancel;
	}

	/**
	 * @param cancel
	 *            the cancel to set
	 */
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

	/**
	 * @return the creUserStr
	 */
	public String getCreUserStr() {
		return creUserStr;
	}

	/**
	 * @param creUserStr
	 *            the creUserStr to set
	 */
	public void setCreUserStr(String creUserStr) {
		// Also writes BaseDto's creUser. The two agree only while callers go through this setter,
		// because setting creUser on the base directly leaves creUserStr unchanged.
		this.creUserStr = creUserStr;
		super.setCreUser(creUserStr);
	}

	/**
	 * @return the lastUserStr
	 */
	public String getLastUserStr() {
		return lastUserStr;
	}

	/**
	 * @param lastUserStr
	 *            the lastUserStr to set
	 */
	public void setLastUserStr(String lastUserStr) {
		// Also writes BaseDto's lastUser. The two agree only while callers go through this setter,
		// because setting lastUser on the base directly leaves lastUserStr unchanged.
		this.lastUserStr = lastUserStr;
		super.setLastUser(lastUserStr);
	}

	/**
	 * @return the credStr
	 */
	public String getCredStr() {
		return credStr;
	}

	/**
	 * @param credStr
	 *            the credStr to set
	 */
	public void setCredStr(String credStr) {
		// The text is stored before DateUtils.parse runs. If parsing throws, credStr already holds
		// the new text while BaseDto's cred keeps its previous date.
		this.credStr = credStr;
		super.setCred(DateUtils.parse(credStr));
	}

	/**
	 * @return the lastUpdStr
	 */
	public String getLastUpdStr() {
		return lastUpdStr;
	}

	/**
	 * @param lastUpdStr
	 *            the lastUpdStr to set
	 */
	public void setLastUpdStr(String lastUpdStr) {
		// The text is stored before DateUtils.parse runs. If parsing throws, lastUpdStr already
		// holds the new text while BaseDto's lastUpd keeps its previous date.
		this.lastUpdStr = lastUpdStr;
		super.setLastUpd(DateUtils.parse(lastUpdStr));
	}

	/**
	 * @return the deptEngDesc
	 */
	public String getDeptEngDesc() {
		return deptEngDesc;
	}

	/**
	 * @param deptEngDesc
	 *            the deptEngDesc to set
	 */
	public void setDeptEngDesc(String deptEngDesc) {
		this.deptEngDesc = deptEngDesc;
	}

	/**
	 * @return the deptLocalDesc
	 */
	public String getDeptLocalDesc() {
		return deptLocalDesc;
	}

	/**
	 * @param deptLocalDesc
	 *            the deptLocalDesc to set
	 */
	public void setDeptLocalDesc(String deptLocalDesc) {
		this.deptLocalDesc = deptLocalDesc;
	}

	/**
	 * @return the supEngDesc
	 */
	public String getSupEngDesc() {
		return supEngDesc;
	}

	/**
	 * @param supEngDesc
	 *            the supEngDesc to set
	 */
	public void setSupEngDesc(String supEngDesc) {
		this.supEngDesc = supEngDesc;
	}

	/**
	 * @return the supLocalDesc
	 */
	public String getSupLocalDesc() {
		return supLocalDesc;
	}

	/**
	 * @param supLocalDesc
	 *            the supLocalDesc to set
	 */
	public void setSupLocalDesc(String supLocalDesc) {
		this.supLocalDesc = supLocalDesc;
	}

	/**
	 * @return the msEngDesc
	 */
	public String getMsEngDesc() {
		return msEngDesc;
	}

	/**
	 * @param msEngDesc
	 *            the msEngDesc to set
	 */
	public void setMsEngDesc(String msEngDesc) {
		this.msEngDesc = msEngDesc;
	}

	/**
	 * @return the msLocalDesc
	 */
	public String getMsLocalDesc() {
		return msLocalDesc;
	}

	/**
	 * @param msLocalDesc
	 *            the msLocalDesc to set
	 */
	public void setMsLocalDesc(String msLocalDesc) {
		this.msLocalDesc = msLocalDesc;
	}

	/**
	 * @return the itmEngDesc
	 */
	public String getItmEngDesc() {
		return itmEngDesc;
	}

	/**
	 * @param itmEngDesc
	 *            the itmEngDesc to set
	 */
	public void setItmEngDesc(String itmEngDesc) {
		this.itmEngDesc = itmEngDesc;
	}

	/**
	 * @return the itmLocalcDesc
	 */
	public String getItmLocalcDesc() {
		return itmLocalcDesc;
	}

	/**
	 * @param itmLocalcDesc
	 *            the itmLocalcDesc to set
	 */
	public void setItmLocalcDesc(String itmLocalcDesc) {
		this.itmLocalcDesc = itmLocalcDesc;
	}

	/**
	 * @return the subEngDesc
	 */
	public String getSubEngDesc() {
		return subEngDesc;
	}

	/**
	 * @param subEngDesc
	 *            the subEngDesc to set
	 */
	public void setSubEngDesc(String subEngDesc) {
		this.subEngDesc = subEngDesc;
	}

	/**
	 * @return the subLocalDesc
	 */
	public String getSubLocalDesc() {
		return subLocalDesc;
	}

	/**
	 * @param subLocalDesc
	 *            the subLocalDesc to set
	 */
	public void setSubLocalDesc(String subLocalDesc) {
		this.subLocalDesc = subLocalDesc;
	}

	/**
	 * @return the typeStr1
	 */
	public String getTypeStr1() {
		return typeStr1;
	}

	/**
	 * @param typeStr1
	 *            the typeStr1 to set
	 */
	public void setTypeStr1(String typeStr1) {
		this.typeStr1 = typeStr1;
	}

	/**
	 * @return the typeStr2
	 */
	public String getTypeStr2() {
		return typeStr2;
	}

	/**
	 * @param typeStr2
	 *            the typeStr2 to set
	 */
	public void setTypeStr2(String typeStr2) {
		this.typeStr2 = typeStr2;
	}

	/**
	 * @return the typeDesc
	 */
	public String getTypeDesc() {
		return typeDesc;
	}

	/**
	 * @param typeDesc
	 *            the typeDesc to set
	 */
	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	/**
	 * @return the mediaDesc
	 */
	public String getMediaDesc() {
		return mediaDesc;
	}

	/**
	 * @param mediaDesc
	 *            the mediaDesc to set
	 */
	public void setMediaDesc(String mediaDesc) {
		this.mediaDesc = mediaDesc;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Orders rows by promotionNumber alone, so two rows with the same number compare as 0 whatever
	 * their other fields hold. The argument must be a PromotionSellPriceHdrGenerateDto, or the
	 * cast throws ClassCastException. Both promotionNumbers must be non-null, or the call throws
	 * NullPointerException.
	 */
	public int compareTo(Object o) {
		int result = 0;
		PromotionSellPriceHdrGenerateDto nspDto = (PromotionSellPriceHdrGenerateDto) o;

		// The argument is the receiver here, which reverses the usual order and sorts descending.
		// The comparison is by character, not by number. With this="10" and the argument "9", the
		// result is "9".compareTo("10") = 8, so a sort places "9" ahead of "10".
		result = (nspDto.getPromotionNumber()).compareTo(this.promotionNumber);

		return result;
	}

	public String getMixAndMatchedCode() {
		return mixAndMatchedCode;
	}

	public void setMixAndMatchedCode(String mixAndMatchedCode) {
		this.mixAndMatchedCode = mixAndMatchedCode;
	}

	public String getQtyNormalPrice() {
		return qtyNormalPrice;
	}

	public void setQtyNormalPrice(String qtyNormalPrice) {
		this.qtyNormalPrice = qtyNormalPrice;
	}

	public String getQtyPromotionPrice() {
		return qtyPromotionPrice;
	}

	public void setQtyPromotionPrice(String qtyPromotionPrice) {
		this.qtyPromotionPrice = qtyPromotionPrice;
	}

	public String getThersHold() {
		return thersHold;
	}

	public void setThersHold(String thersHold) {
		this.thersHold = thersHold;
	}

	public String getMaximumQty() {
		return maximumQty;
	}

	public void setMaximumQty(String maximumQty) {
		this.maximumQty = maximumQty;
	}

	public String getPcdCode() {
		return pcdCode;
	}

	public void setPcdCode(String pcdCode) {
		this.pcdCode = pcdCode;
	}

	public String getPcdDesc() {
		return pcdDesc;
	}

	public void setPcdDesc(String pcdDesc) {
		this.pcdDesc = pcdDesc;
	}

	public String getAmountOff() {
		return amountOff;
	}

	public void setAmountOff(String amountOff) {
		this.amountOff = amountOff;
	}

	public String getCombineTotalQty() {
		return combineTotalQty;
	}

	public void setCombineTotalQty(String combineTotalQty) {
		this.combineTotalQty = combineTotalQty;
	}

	public String getUnitLocalDesc() {
		return unitLocalDesc;
	}

	public void setUnitLocalDesc(String unitLocalDesc) {
		this.unitLocalDesc = unitLocalDesc;
	}

	public String getUnitEngDesc() {
		return unitEngDesc;
	}

	public void setUnitEngDesc(String unitEngDesc) {
		this.unitEngDesc = unitEngDesc;
	}
}
