/*
 * Carries one structure entry with a code, a parent code and a level, English and local
 * descriptions, a department code, margin, tolerance and markup figures, several quantities and a
 * unit of measure parameter. Apart from the accessors, only compareTo has logic. It orders entries
 * by code and then by department code, and skips a key when it is empty on either side. No other
 * field, such as level or parent, affects ordering.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class MdStructureDto extends BaseDto implements Serializable {
	private static final long serialVersionUID = -7087312795048467911L;

	private java.lang.String code;

	private java.lang.String msLocalDesc;

	private java.lang.Integer level;

	private java.lang.Integer qty;

	private java.math.BigDecimal maxCommercMargin;

	private java.math.BigDecimal sellingPriceTolerance;

	private java.math.BigDecimal targetMargin;

	private java.lang.String deptCode;

	private java.lang.String msEngDesc;

	private Integer useCpm;

	private java.lang.String parent;

	private BigDecimal markUp;

	private Integer structureQty;
	
	private Integer maxOrderQty;
	
	private ParameterDto unitOfMeasure;

	public Integer getStructureQty() {
		return structureQty;
	}

	public void setStructureQty(Integer structureQty) {
		this.structureQty = structureQty;
	}

	public Integer getUseCpm() {
		return useCpm;
	}

	public void setUseCpm(Integer useCpm) {
		this.useCpm = useCpm;
	}

	public void setCode(java.lang.String newcode) {
		code = newcode;
	}

	public java.lang.String getCode() {
		return code;
	}

	public void setDeptCode(java.lang.String newdeptCode) {
		deptCode = newdeptCode;
	}

	public java.lang.String getDeptCode() {
		return deptCode;
	}

	public void setMsEngDesc(java.lang.String newmsEngDesc) {
		msEngDesc = newmsEngDesc;
	}

	public java.lang.String getMsEngDesc() {
		return msEngDesc;
	}

	public void setMsLocalDesc(java.lang.String newmsLocalDesc) {
		msLocalDesc = newmsLocalDesc;
	}

	public java.lang.String getMsLocalDesc() {
		return msLocalDesc;
	}

	public void setLevel(java.lang.Integer newlevel) {
		level = newlevel;
	}

	public java.lang.Integer getLevel() {
		return level;
	}

	public void setQty(java.lang.Integer newqty) {
		qty = newqty;
	}

	public java.lang.Integer getQty() {
		return qty;
	}

	public java.math.BigDecimal getMaxCommercMargin() {
		return maxCommercMargin;
	}

	public void setMaxCommercMargin(java.math.BigDecimal maxCommercMargin) {
		this.maxCommercMargin = maxCommercMargin;
	}

	public java.math.BigDecimal getSellingPriceTolerance() {
		return sellingPriceTolerance;
	}

	public void setSellingPriceTolerance(java.math.BigDecimal sellingPriceTolerance) {
		this.sellingPriceTolerance = sellingPriceTolerance;
	}

	public java.math.BigDecimal getTargetMargin() {
		return targetMargin;
	}

	public void setTargetMargin(java.math.BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	public java.lang.String getParent() {
		return parent;
	}

	public void setParent(java.lang.String parent) {
		this.parent = parent;
	}

	/**
	 * @return the maxOrderQty
	 */
	public Integer getMaxOrderQty() {
		return maxOrderQty;
	}

	/**
	 * @param maxOrderQty the maxOrderQty to set
	 */
	public void setMaxOrderQty(Integer maxOrderQty) {
		this.maxOrderQty = maxOrderQty;
	}

	/**
	 * @return the unitOfMeasure
	 */
	public ParameterDto getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/**
	 * @param unitOfMeasure the unitOfMeasure to set
	 */
	public void setUnitOfMeasure(ParameterDto unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	/**
	 * Casts the argument, so any other type throws ClassCastException. Code decides first, and
	 * department code only breaks a tie or stands in when code was skipped.
	 */
	public int compareTo(Object o) {
		int result = 0;
		MdStructureDto mdStructureDto =(MdStructureDto)o;
		// Code is compared only when BeanUtil.isNotEmpty holds for both sides; otherwise result
		// stays 0 and department code alone decides. Example: this code is empty, the other code
		// is "A1", and the dept codes are "D1" and "D2". The code step is skipped, and
		// "D1".compareTo("D2") gives a negative result.
		if (BeanUtil.isNotEmpty(mdStructureDto.getCode()) && BeanUtil.isNotEmpty(code)) {
			result = code.compareTo(mdStructureDto.getCode());
		}
		if( result ==0){
			// If department code is also skipped on either side, the method returns 0, so two
			// entries that both lack a code and a department code are treated as equal.
			if (BeanUtil.isNotEmpty(mdStructureDto.getDeptCode()) && BeanUtil.isNotEmpty(deptCode)) {
				result = deptCode.compareTo(mdStructureDto.getDeptCode());
			}
		}

		return result;
	}

	/**
	 * @return the markUp
	 */
	public BigDecimal getMarkUp() {
		return markUp;
	}

	/**
	 * @param markUp the markUp to set
	 */
	public void setMarkUp(BigDecimal markUp) {
		this.markUp = markUp;
	}

}
