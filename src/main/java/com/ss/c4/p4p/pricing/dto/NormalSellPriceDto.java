package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Normal selling price row.
 * 
 * @see NormalSellPriceGenForm
 */
public class NormalSellPriceDto extends BaseDto {

	/**
	 * Kept at 1. Change it when a field change makes older serialized rows incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * winRow is the only field that compareTo and equals read. Two rows with the same winRow count
	 * as equal whatever their codes, prices or dates.
	 */
	private Long winRow;

	private String departmentCode;

	private String itemCode;

	private String itemEnglishDesc;

	private String itemLocalDesc;

	private String itemSubCode;

	private String subCodeEnglishDesc;

	private String subCodeLocalDesc;

	private String unitCode;

	private String displayCapacity;

	private String storeCode;

	/**
	 * Nothing in this class checks that firstDateNSPValid falls before endDateNSPValid. Whoever
	 * fills the row owns that order.
	 */
	private Date firstDateNSPValid;

	private Date endDateNSPValid;

	/**
	 * Prices and margins are BigDecimal. Compare them with compareTo, not equals: equals also
	 * checks scale, so 2.0 and 2.00 differ under equals but compare as 0.
	 */
	private BigDecimal purchaseNetCost;

	private BigDecimal autoProposedSellingPrice;

	private BigDecimal minSellingPrice;

	private BigDecimal maxSellingPrice;

	private BigDecimal actualSellingPrice;

	private BigDecimal tolerance;

	private BigDecimal targetMargin;

	private BigDecimal grossMargin;

	private BigDecimal commMargin;

	/**
	 * capacity, capacityUnit and capacityMultiplier are stored separately from displayCapacity.
	 * This class does not derive one from the others.
	 */
	private BigDecimal capacity;

	private String capacityUnit;

	private Integer capacityMultiplier;

	/**
	 * itemID and subCodeID are Long here but String in NormalSellPriceStoreDto. Convert when
	 * copying between the two.
	 */
	private Long itemID;

	private Long subCodeID;

	private String merchanStruc;

	private Long xpct;

	private String mainSupplier;

	/**
	 * cntAll is a Long here and a String in NormalSellPriceStoreDto.
	 */
	private Long cntAll;

	private String errorReason;

	private String user;

	private Date updateDate;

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
	 * @return the itemEnglishDesc
	 */
	public String getItemEnglishDesc() {
		return itemEnglishDesc;
	}

	/**
	 * @param itemEnglishDesc the itemEnglishDesc to set
	 */
	public void setItemEnglishDesc(String itemEnglishDesc) {
		this.itemEnglishDesc = itemEnglishDesc;
	}

	/**
	 * @return the itemLocalDesc
	 */
	public String getItemLocalDesc() {
		return itemLocalDesc;
	}

	/**
	 * @param itemLocalDesc the itemLocalDesc to set
	 */
	public void setItemLocalDesc(String itemLocalDesc) {
		this.itemLocalDesc = itemLocalDesc;
	}

	/**
	 * @return the itemSubCode
	 */
	public String getItemSubCode() {
		return itemSubCode;
	}

	/**
	 * @param itemSubCode the itemSubCode to set
	 */
	public void setItemSubCode(String itemSubCode) {
		this.itemSubCode = itemSubCode;
	}

	/**
	 * @return the subCodeEnglishDesc
	 */
	public String getSubCodeEnglishDesc() {
		return subCodeEnglishDesc;
	}

	/**
	 * @param subCodeEnglishDesc the subCodeEnglishDesc to set
	 */
	public void setSubCodeEnglishDesc(String subCodeEnglishDesc) {
		this.subCodeEnglishDesc = subCodeEnglishDesc;
	}

	/**
	 * @return the subCodeLocalDesc
	 */
	public String getSubCodeLocalDesc() {
		return subCodeLocalDesc;
	}

	/**
	 * @param subCodeLocalDesc the subCodeLocalDesc to set
	 */
	public void setSubCodeLocalDesc(String subCodeLocalDesc) {
		this.subCodeLocalDesc = subCodeLocalDesc;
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
	 * @return the displayCapacity
	 */
	public String getDisplayCapacity() {
		return displayCapacity;
	}

	/**
	 * @param displayCapacity the displayCapacity to set
	 */
	public void setDisplayCapacity(String displayCapacity) {
		this.displayCapacity = displayCapacity;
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
	 * @return the firstDateNSPValid
	 */
	public Date getFirstDateNSPValid() {
		return firstDateNSPValid;
	}

	/**
	 * @param firstDateNSPValid the firstDateNSPValid to set
	 */
	public void setFirstDateNSPValid(Date firstDateNSPValid) {
		this.firstDateNSPValid = firstDateNSPValid;
	}

	/**
	 * @return the endDateNSPValid
	 */
	public Date getEndDateNSPValid() {
		return endDateNSPValid;
	}

	/**
	 * @param endDateNSPValid the endDateNSPValid to set
	 */
	public void setEndDateNSPValid(Date endDateNSPValid) {
		this.endDateNSPValid = endDateNSPValid;
	}

	/**
	 * @return the purchaseNetCost
	 */
	public BigDecimal getPurchaseNetCost() {
		return purchaseNetCost;
	}

	/**
	 * @param purchaseNetCost the purchaseNetCost to set
	 */
	public void setPurchaseNetCost(BigDecimal purchaseNetCost) {
		this.purchaseNetCost = purchaseNetCost;
	}

	/**
	 * @return the autoProposedSellingPrice
	 */
	public BigDecimal getAutoProposedSellingPrice() {
		return autoProposedSellingPrice;
	}

	/**
	 * @param autoProposedSellingPrice the autoProposedSellingPrice to set
	 */
	public void setAutoProposedSellingPrice(BigDecimal autoProposedSellingPrice) {
		this.autoProposedSellingPrice = autoProposedSellingPrice;
	}

	/**
	 * @return the minSellingPrice
	 */
	public BigDecimal getMinSellingPrice() {
		return minSellingPrice;
	}

	/**
	 * @param minSellingPrice the minSellingPrice to set
	 */
	public void setMinSellingPrice(BigDecimal minSellingPrice) {
		this.minSellingPrice = minSellingPrice;
	}

	/**
	 * @return the maxSellingPrice
	 */
	public BigDecimal getMaxSellingPrice() {
		return maxSellingPrice;
	}

	/**
	 * @param maxSellingPrice the maxSellingPrice to set
	 */
	public void setMaxSellingPrice(BigDecimal maxSellingPrice) {
		this.maxSellingPrice = maxSellingPrice;
	}

	/**
	 * @return the actualSellingPrice
	 */
	public BigDecimal getActualSellingPrice() {
		return actualSellingPrice;
	}

	/**
	 * @param actualSellingPrice the actualSellingPrice to set
	 */
	public void setActualSellingPrice(BigDecimal actualSellingPrice) {
		this.actualSellingPrice = actualSellingPrice;
	}

	/**
	 * @return the tolerance
	 */
	public BigDecimal getTolerance() {
		return tolerance;
	}

	/**
	 * @param tolerance the tolerance to set
	 */
	public void setTolerance(BigDecimal tolerance) {
		this.tolerance = tolerance;
	}

	/**
	 * @return the targetMargin
	 */
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}

	/**
	 * @param targetMargin the targetMargin to set
	 */
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	/**
	 * @return the grossMargin
	 */
	public BigDecimal getGrossMargin() {
		return grossMargin;
	}

	/**
	 * @param grossMargin the grossMargin to set
	 */
	public void setGrossMargin(BigDecimal grossMargin) {
		this.grossMargin = grossMargin;
	}

	/**
	 * @return the commMargin
	 */
	public BigDecimal getCommMargin() {
		return commMargin;
	}

	/**
	 * @param commMargin the commMargin to set
	 */
	public void setCommMargin(BigDecimal commMargin) {
		this.commMargin = commMargin;
	}

	/**
	 * @return the capacity
	 */
	public BigDecimal getCapacity() {
		return capacity;
	}

	/**
	 * @param capacity the capacity to set
	 */
	public void setCapacity(BigDecimal capacity) {
		this.capacity = capacity;
	}

	/**
	 * @return the capacityUnit
	 */
	public String getCapacityUnit() {
		return capacityUnit;
	}

	/**
	 * @param capacityUnit the capacityUnit to set
	 */
	public void setCapacityUnit(String capacityUnit) {
		this.capacityUnit = capacityUnit;
	}

	/**
	 * @return the capacityMultiplier
	 */
	public Integer getCapacityMultiplier() {
		return capacityMultiplier;
	}

	/**
	 * @param capacityMultiplier the capacityMultiplier to set
	 */
	public void setCapacityMultiplier(Integer capacityMultiplier) {
		this.capacityMultiplier = capacityMultiplier;
	}

	/**
	 * @return the itemID
	 */
	public Long getItemID() {
		return itemID;
	}

	/**
	 * @param itemID the itemID to set
	 */
	public void setItemID(Long itemID) {
		this.itemID = itemID;
	}

	/**
	 * @return the subCodeID
	 */
	public Long getSubCodeID() {
		return subCodeID;
	}

	/**
	 * @param subCodeID the subCodeID to set
	 */
	public void setSubCodeID(Long subCodeID) {
		this.subCodeID = subCodeID;
	}

	/**
	 * @return the merchanStruc
	 */
	public String getMerchanStruc() {
		return merchanStruc;
	}

	/**
	 * @param merchanStruc the merchanStruc to set
	 */
	public void setMerchanStruc(String merchanStruc) {
		this.merchanStruc = merchanStruc;
	}

	/**
	 * @return the xpct
	 */
	public Long getXpct() {
		return xpct;
	}

	/**
	 * @param xpct the xpct to set
	 */
	public void setXpct(Long xpct) {
		this.xpct = xpct;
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
	 * @return the cntAll
	 */
	public Long getCntAll() {
		return cntAll;
	}

	/**
	 * @param cntAll the cntAll to set
	 */
	public void setCntAll(Long cntAll) {
		this.cntAll = cntAll;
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
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Sorts by winRow in descending order, because the other row's winRow is compared against this
	 * one. For example, this=5 and other=3 gives 3.compareTo(5) = -1, so the 5 row sorts first. A
	 * null winRow on either side throws NullPointerException. An argument of another type fails
	 * the cast.
	 */
	public int compareTo(Object o) {
		int result = 0;
		NormalSellPriceDto nspDto = (NormalSellPriceDto) o;
		result = nspDto.getWinRow().compareTo(this.winRow);
		return result;
	}

	/**
	 * Equality is defined through compareTo, so it holds exactly when the winRow values match. A
	 * null or other-type argument is not equal, and two null winRow values are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof NormalSellPriceDto) {
			Long otherWinRow = ((NormalSellPriceDto) obj).getWinRow();
			if (winRow == null || otherWinRow == null) {
				result = winRow == otherWinRow;
			} else if (compareTo(obj) == 0) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		return winRow == null ? 0 : winRow.hashCode();
	}
}
