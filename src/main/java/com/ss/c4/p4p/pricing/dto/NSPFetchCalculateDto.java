/*
 * Carries the figures of one selling-price calculation as BigDecimal values: net cost, proposed,
 * minimum and maximum prices, tolerance and several margins. It also holds an error reason and a
 * dtoId. compareTo and equals both rest on hashCode, which this class does not override, so
 * equality and order follow whatever hashCode the object inherits.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;

/**
 * The Dto class for NSP Fetch Calculate info.
 * 
 */
public class NSPFetchCalculateDto extends BaseDto {

	/** For serialise */
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are public, so callers may write them directly and skip the setters. Both paths
	 * change the same state.
	 */
	public BigDecimal netCost;
	public BigDecimal autoSP;
	public BigDecimal minSP;
	public BigDecimal maxSP;
	public BigDecimal tolerance;
	public BigDecimal targetMargin;
	public BigDecimal grossMargin;
	public BigDecimal comMargin;
	public BigDecimal maxCommMargin;
	public String errorReason;
	public Integer dtoId;



	public Integer getDtoId() {
		return dtoId;
	}
	public void setDtoId(Integer dtoId) {
		this.dtoId = dtoId;
	}
	public BigDecimal getNetCost() {
		return netCost;
	}
	public void setNetCost(BigDecimal netCost) {
		this.netCost = netCost;
	}
	public BigDecimal getAutoSP() {
		return autoSP;
	}
	public void setAutoSP(BigDecimal autoSP) {
		this.autoSP = autoSP;
	}
	public BigDecimal getMinSP() {
		return minSP;
	}
	public void setMinSP(BigDecimal minSP) {
		this.minSP = minSP;
	}
	public BigDecimal getMaxSP() {
		return maxSP;
	}
	public void setMaxSP(BigDecimal maxSP) {
		this.maxSP = maxSP;
	}
	public BigDecimal getTolerance() {
		return tolerance;
	}
	public void setTolerance(BigDecimal tolerance) {
		this.tolerance = tolerance;
	}
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}
	public BigDecimal getGrossMargin() {
		return grossMargin;
	}
	public void setGrossMargin(BigDecimal grossMargin) {
		this.grossMargin = grossMargin;
	}
	public BigDecimal getComMargin() {
		return comMargin;
	}
	public void setComMargin(BigDecimal comMargin) {
		this.comMargin = comMargin;
	}
	public BigDecimal getMaxCommMargin() {
		return maxCommMargin;
	}
	public void setMaxCommMargin(BigDecimal maxCommMargin) {
		this.maxCommMargin = maxCommMargin;
	}
	public String getErrorReason() {
		return errorReason;
	}
	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	/**
	 * Orders by inherited hash code, descending: if this hash code is 5 and o's is 9, the result
	 * is 1, which places this after o. Any o that is not an NSPFetchCalculateDto fails the cast
	 * with ClassCastException, and a null o throws NullPointerException.
	 */
	public int compareTo(Object o) {
		NSPFetchCalculateDto obj = (NSPFetchCalculateDto) o;

		if (obj.hashCode() == this.hashCode()) {
			return 0;
		} else if (obj.hashCode() > this.hashCode()) {
			return 1;
		} else {
			return -1;
		}
	}

	/**
	 * Two objects count as equal exactly when obj is an NSPFetchCalculateDto and compareTo returns
	 * 0, which means when their hash codes match.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean result = false;
		if (obj instanceof NSPFetchCalculateDto && compareTo(obj) == 0) {
			result = true;
		}
		return result;
	}
}
