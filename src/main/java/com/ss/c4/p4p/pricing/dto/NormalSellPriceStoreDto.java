package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;
import java.util.Objects;

/**
 * Normal selling price row per store.
 */
public class NormalSellPriceStoreDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * winRow is the only field compareTo and equals read. Prices, margins, tolerances and counts
	 * below are Strings, unlike the BigDecimal values in NormalSellPriceDto, so they must be
	 * parsed before any arithmetic or numeric comparison.
	 */
	private Long winRow;
	private String transID;
	private String departmentCode;
	/**
	 * itemID and subCodeID are Strings here but Longs in NormalSellPriceDto.
	 */
	private String itemID;
	private String itemSPType;
	private String subCodeID;
	private String unitCode;
	private String storeCode;
	private String storeShortName;
	private String sellingPriceID;

	/**
	 * startDate and endDate are Dates, while startDateBefore and endDateBefore are Strings.
	 * Comparing a date with its Before counterpart needs a conversion first.
	 */
	private Date startDate;
	private Date endDate;
	private String netCost;
	private String autoProposedSellingPrice;
	private String minSellingPrice;
	private String maxSellingPrice;
	/**
	 * tolerance and actualTolerance are separate fields, each with its own setter.
	 */
	private String tolerance;
	private String actualTolerance;
	private String targetMargin;
	private String actualSellingPrice;
	private String mainSupplier;
	private String itemCode;
	private String subCode;
	private String actualSellingPriceBefore;
	private String startDateBefore;
	private String endDateBefore;
	private String status;
	/**
	 * cntAll is a String here and a Long in NormalSellPriceDto.
	 */
	private String cntAll;
	private String grossMargin;
	private String commMargin;
	private String errorReason;
	private String itemMRP;

	/**
	 * @return the winRow
	 */
	public Long getWinRow() {
		return winRow;
	}

	/**
	 * @param winRow the winRow to set
	 */
	public void setWinRow(Long winRow) {
		this.winRow = winRow;
	}

	/**
	 * @return the storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * @param storeCode the storeCode to set
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * @return the itemMRP
	 */
	public String getItemMRP() {
		return itemMRP;
	}

	/**
	 * @param itemMRP the itemMRP to set
	 */
	public void setItemMRP(String itemMRP) {
		this.itemMRP = itemMRP;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the netCost
	 */
	public String getNetCost() {
		return netCost;
	}

	/**
	 * @param netCost the netCost to set
	 */
	public void setNetCost(String netCost) {
		this.netCost = netCost;
	}

	/**
	 * @return the autoProposedSellingPrice
	 */
	public String getAutoProposedSellingPrice() {
		return autoProposedSellingPrice;
	}

	/**
	 * @param autoProposedSellingPrice the autoProposedSellingPrice to set
	 */
	public void setAutoProposedSellingPrice(String autoProposedSellingPrice) {
		this.autoProposedSellingPrice = autoProposedSellingPrice;
	}

	/**
	 * @return the minSellingPrice
	 */
	public String getMinSellingPrice() {
		return minSellingPrice;
	}

	/**
	 * @param minSellingPrice the minSellingPrice to set
	 */
	public void setMinSellingPrice(String minSellingPrice) {
		this.minSellingPrice = minSellingPrice;
	}

	/**
	 * @return the maxSellingPrice
	 */
	public String getMaxSellingPrice() {
		return maxSellingPrice;
	}

	/**
	 * @param maxSellingPrice the maxSellingPrice to set
	 */
	public void setMaxSellingPrice(String maxSellingPrice) {
		this.maxSellingPrice = maxSellingPrice;
	}

	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}

	/**
	 * @param departmentCode the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	/**
	 * @return the itemID
	 */
	public String getItemID() {
		return itemID;
	}

	/**
	 * @param itemID the itemID to set
	 */
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	/**
	 * @return the subCodeID
	 */
	public String getSubCodeID() {
		return subCodeID;
	}

	/**
	 * @param subCodeID the subCodeID to set
	 */
	public void setSubCodeID(String subCodeID) {
		this.subCodeID = subCodeID;
	}

	/**
	 * @return the unitCode
	 */
	public String getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode the unitCode to set
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * @return the sellingPriceID
	 */
	public String getSellingPriceID() {
		return sellingPriceID;
	}

	/**
	 * @param sellingPriceID the sellingPriceID to set
	 */
	public void setSellingPriceID(String sellingPriceID) {
		this.sellingPriceID = sellingPriceID;
	}

	/**
	 * @return the tolerance
	 */
	public String getTolerance() {
		return tolerance;
	}

	/**
	 * @param percentTelorance the percentTelorance to set
	 */
	public void setTolerance(String percentTelorance) {
		// The parameter name percentTelorance stays as written. It fills the tolerance field.
		this.tolerance = percentTelorance;
	}

	/**
	 * @return the actualSellingPrice
	 */
	public String getActualSellingPrice() {
		return actualSellingPrice;
	}

	/**
	 * @param actualSellingPrice the actualSellingPrice to set
	 */
	public void setActualSellingPrice(String actualSellingPrice) {
		this.actualSellingPrice = actualSellingPrice;
	}

	/**
	 * @return the mainSupplier
	 */
	public String getMainSupplier() {
		return mainSupplier;
	}

	/**
	 * @param mainSupplier the mainSupplier to set
	 */
	public void setMainSupplier(String mainSupplier) {
		this.mainSupplier = mainSupplier;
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
	 * @return the subCode
	 */
	public String getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode the subCode to set
	 */
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	/**
	 * @return the actualSellingPriceBefore
	 */
	public String getActualSellingPriceBefore() {
		return actualSellingPriceBefore;
	}

	/**
	 * @param actualSellingPriceBefore the actualSellingPriceBefore to set
	 */
	public void setActualSellingPriceBefore(String actualSellingPriceBefore) {
		this.actualSellingPriceBefore = actualSellingPriceBefore;
	}

	/**
	 * @return the startDateBefore
	 */
	public String getStartDateBefore() {
		return startDateBefore;
	}

	/**
	 * @param startDateBefore the startDateBefore to set
	 */
	public void setStartDateBefore(String startDateBefore) {
		this.startDateBefore = startDateBefore;
	}

	/**
	 * @return the endDateBefore
	 */
	public String getEndDateBefore() {
		return endDateBefore;
	}

	/**
	 * @param endDateBefore the endDateBefore to set
	 */
	public void setEndDateBefore(String endDateBefore) {
		this.endDateBefore = endDateBefore;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the cntAll
	 */
	public String getCntAll() {
		return cntAll;
	}

	/**
	 * @param cntAll the cntAll to set
	 */
	public void setCntAll(String cntAll) {
		this.cntAll = cntAll;
	}

	/**
	 * @return the targetMargin
	 */
	public String getTargetMargin() {
		return targetMargin;
	}

	/**
	 * @param targetMargin the targetMargin to set
	 */
	public void setTargetMargin(String targetMargin) {
		this.targetMargin = targetMargin;
	}

	/**
	 * @return the grossMargin
	 */
	public String getGrossMargin() {
		return grossMargin;
	}

	/**
	 * @param grossMargin the grossMargin to set
	 */
	public void setGrossMargin(String grossMargin) {
		this.grossMargin = grossMargin;
	}

	/**
	 * @return the commMargin
	 */
	public String getCommMargin() {
		return commMargin;
	}

	/**
	 * @param commMargin the commMargin to set
	 */
	public void setCommMargin(String commMargin) {
		this.commMargin = commMargin;
	}

	/**
	 * @return the errorReason
	 */
	public String getErrorReason() {
		return errorReason;
	}

	/**
	 * @param errorReason the errorReason to set
	 */
	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	/**
	 * @return the transID
	 */
	public String getTransID() {
		return transID;
	}

	/**
	 * @param transID the transID to set
	 */
	public void setTransID(String transID) {
		this.transID = transID;
	}

	/**
	 * @return the actualTolerance
	 */
	public String getActualTolerance() {
		return actualTolerance;
	}

	/**
	 * @param tolerance the actualTolerance to set
	 */
	public void setActualTolerance(String tolerance) {
		// Despite its parameter name, this setter writes actualTolerance and leaves the tolerance
		// field untouched.
		this.actualTolerance = tolerance;
	}

	/**
	 * @return the storeShortName
	 */
	public String getStoreShortName() {
		return storeShortName;
	}

	/**
	 * @param storeShortName the storeShortName to set
	 */
	public void setStoreShortName(String storeShortName) {
		this.storeShortName = storeShortName;
	}

	public String getItemSPType() {
		return itemSPType;
	}

	public void setItemSPType(String itemSPType) {
		this.itemSPType = itemSPType;
	}

	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// A static accessor for the constant, so it always returns 1.
		return serialVersionUID;
	}

	/**
	 * Sorts by winRow in descending order: with this=5 and other=3, 3.compareTo(5) gives -1, so 5
	 * sorts first. A null winRow on either side throws NullPointerException. Another type fails
	 * the cast.
	 */
	public int compareTo(Object o) {
		int result = 0;
		NormalSellPriceStoreDto nspDto = (NormalSellPriceStoreDto) o;
		result = nspDto.getWinRow().compareTo(this.winRow);
		return result;
	}

	/**
	 * Equal exactly when obj is a row of this class and winRow matches.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof NormalSellPriceStoreDto && Objects.equals(this.winRow, ((NormalSellPriceStoreDto) obj).getWinRow())) {
			result = true;
		}
		return result;
	}

	@Override
	public int hashCode() {
		return winRow == null ? 0 : winRow.hashCode();
	}

}
