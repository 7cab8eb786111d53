package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @system C4P4P
 * @subsystem Item
 */
public class SubCodeByStoreDto extends BaseDto {

	private static final long serialVersionUID = -8531656382195872426L;
	/**
	 * The stop dates here are stopStartDate/stopEndDate, while SubCodeDto names its pair
	 * startStopDate/endStopDate. Keep the pairs apart when mapping one to the other.
	 */
	private Date stopStartDate;
	private Date stopEndDate;
	private ParameterDto stopReason;
	private StoreDto store;
	private SubCodeDto subCode;
	/**
	 * Every field is boxed or a BigDecimal, so any of them can be null when unset. Unboxing a null
	 * Short or Integer throws NullPointerException.
	 */
	private BigDecimal stockQTY;
	/**
	 * Short limits each shelf capacity to 32767.
	 */
	private Short shelfCapacity1;
	private Short shelfCapacity2;
	private Integer numberFacing;
	private Integer activeStatus;
	/**
	 * itemDto is held beside subCode. Nothing here keeps it equal to the item inside subCode.
	 */
	private ItemDto itemDto;
	

	
	/**
	 * @return the itemDto
	 */
	public ItemDto getItemDto() {
		return itemDto;
	}

	/**
	 * @param itemDto the itemDto to set
	 */
	public void setItemDto(ItemDto itemDto) {
		this.itemDto = itemDto;
	}

	
	/**
	 * @return the activeStatus
	 */
	public Integer getActiveStatus() {
		return activeStatus;
	}

	/**
	 * @param activeStatus
	 *            the activeStatus to set
	 */
	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}

	/**
	 * @return the Stop End Date
	 */
	public Date getStopEndDate() {
		return stopEndDate;
	}

	/**
	 * @param stopEndDate
	 *            the stopEndDate to set
	 */
	public void setStopEndDate(Date stopEndDate) {
		this.stopEndDate = stopEndDate;
	}

	/**
	 * @return the Stop Start Date
	 */
	public Date getStopStartDate() {
		return stopStartDate;
	}

	/**
	 * @param stopStartDate
	 *            the stopStartDate to set
	 */
	public void setStopStartDate(Date stopStartDate) {
		// The Date is stored as given, not copied, so later changes by the caller show through
		// this object.
		this.stopStartDate = stopStartDate;
	}

	/**
	 * @return the Stop Reason Information
	 */
	public ParameterDto getStopReason() {
		return stopReason;
	}

	/**
	 * @param stopReason
	 *            the stopReason to set
	 */
	public void setStopReason(ParameterDto stopReason) {
		this.stopReason = stopReason;
	}

	/**
	 * @return the store
	 */
	public StoreDto getStore() {
		return store;
	}

	/**
	 * @param store
	 *            the store to set
	 */
	public void setStore(StoreDto store) {
		this.store = store;
	}

	/**
	 * @return the subCode
	 */
	public SubCodeDto getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode
	 *            the subCode to set
	 */
	public void setSubCode(SubCodeDto subCode) {
		this.subCode = subCode;
	}

	/**
	 * @return the Number Facing
	 */
	public Integer getNumberFacing() {
		return numberFacing;
	}

	/**
	 * @param numberFacing
	 *            the numberFacing to set
	 */
	public void setNumberFacing(Integer numberFacing) {
		this.numberFacing = numberFacing;
	}

	/**
	 * @return the Shelf Capacity1
	 */
	public Short getShelfCapacity1() {
		return shelfCapacity1;
	}

	/**
	 * @param shelfCapacity1
	 *            the shelfCapacity1 to set
	 */
	public void setShelfCapacity1(Short shelfCapacity1) {
		this.shelfCapacity1 = shelfCapacity1;
	}

	/**
	 * @return the Shelf Capacity2
	 */
	public Short getShelfCapacity2() {
		return shelfCapacity2;
	}

	/**
	 * @param shelfCapacity2
	 *            the shelfCapacity2 to set
	 */
	public void setShelfCapacity2(Short shelfCapacity2) {
		this.shelfCapacity2 = shelfCapacity2;
	}

	/**
	 * @return the stockQTY
	 */
	public BigDecimal getStockQTY() {
		return stockQTY;
	}

	/**
	 * @param stockQTY
	 *            the stockQTY to set
	 */
	public void setStockQTY(BigDecimal stockQTY) {
		this.stockQTY = stockQTY;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.base.dto.BaseDto#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		// Returns 0 for any argument, so every instance compares equal to every other.
		return 0;
	}

}
