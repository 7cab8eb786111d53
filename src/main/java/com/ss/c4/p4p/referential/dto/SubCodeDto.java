/*
 * Holds one sub-code's code and characteristic strings, English and local names, rebate
 * percentage, stop period and reason, parent item and a separate allStop date as a mutable bean.
 * Each getter returns its field and each setter assigns it. No method derives one value from
 * another or checks ranges, so the stop dates are never compared with each other and any field may
 * be null.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @system C4P4P
 * @subsystem SubCode
 */
public class SubCodeDto extends BaseDto {

	/**
	 * Kept fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 6838109667639243220L;
	private String characteristic;
	private String code;
	private ItemDto item;
	private String nameEng;
	private String nameLocal;
	/**
	 * BigDecimal keeps the value exact, but equals also compares scale (5.0 differs from 5.00), so
	 * use compareTo when checking whether the rebate changed.
	 */
	private BigDecimal rebatePercent;
	/**
	 * Named startStopDate/endStopDate here but stopStartDate/stopEndDate in SubCodeByStoreDto, so
	 * mapping between the two classes must name each field explicitly.
	 */
	private Date startStopDate;
	/**
	 * The getter hands back the same mutable Date object held here, so a caller that modifies it
	 * changes this DTO too.
	 */
	private Date endStopDate;
	private ParameterDto stopReason;
	/**
	 * Boxed Integer that stays null until set; unboxing it into an int while null throws
	 * NullPointerException.
	 */
	private Integer subId;
	/**
	 * A single date kept apart from the start/end stop pair; nothing in this class relates it to
	 * them.
	 */
	private Date allStop;

	/**
	 * @return characteristic
	 */
	public String getCharacteristic() {
		return characteristic;
	}

	/**
	 * @param characteristic
	 */
	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}

	/**
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return item
	 */
	public ItemDto getItem() {
		return item;
	}

	/**
	 * @param item
	 */
	public void setItem(ItemDto item) {
		this.item = item;
	}

	/**
	 * @return nameEng
	 */
	public String getNameEng() {
		return nameEng;
	}

	/**
	 * @param nameEng
	 */
	public void setNameEng(String nameEng) {
		this.nameEng = nameEng;
	}

	/**
	 * @return nameLocal
	 */
	public String getNameLocal() {
		return nameLocal;
	}

	/**
	 * @param nameLocal
	 */
	public void setNameLocal(String nameLocal) {
		this.nameLocal = nameLocal;
	}

	/**
	 * @return rebatePercent
	 */
	public BigDecimal getRebatePercent() {
		return rebatePercent;
	}

	/**
	 * @param rebatePercent
	 */
	public void setRebatePercent(BigDecimal rebatePercent) {
		this.rebatePercent = rebatePercent;
	}

	/**
	 * @return startStopDate
	 */
	public Date getStartStopDate() {
		return startStopDate;
	}

	/**
	 * @param startStopDate
	 */
	public void setStartStopDate(Date startStopDate) {
		this.startStopDate = startStopDate;
	}

	/**
	 * @return endStopDate
	 */
	public Date getEndStopDate() {
		return endStopDate;
	}

	/**
	 * @param endStopDate
	 */
	public void setEndStopDate(Date endStopDate) {
		this.endStopDate = endStopDate;
	}

	/**
	 * @return stopReason
	 */
	public ParameterDto getStopReason() {
		return stopReason;
	}

	/**
	 * @param stopReason
	 */
	public void setStopReason(ParameterDto stopReason) {
		this.stopReason = stopReason;
	}

	/**
	 * @return subId
	 */
	public Integer getSubId() {
		return subId;
	}

	/**
	 * @param subId
	 */
	public void setSubId(Integer subId) {
		this.subId = subId;
	}

	/**
	 * @return allStop
	 */
	public Date getAllStop() {
		return allStop;
	}

	/**
	 * @param allStop
	 */
	public void setAllStop(Date allStop) {
		this.allStop = allStop;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.ss.base.dto.BaseDto#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		// Always 0, even for null, so sorting or comparing these objects cannot tell one sub-code
		// from another.
		return 0;
	}

}
