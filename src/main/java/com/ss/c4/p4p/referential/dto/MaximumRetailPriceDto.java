/*
 * Holds a maximum retail price for a unit code, an item and a sub code/store/supplier link over a
 * start and end date, with a sequence number. Its compareTo ranks records by sub id, store code,
 * supplier code, unit code and then start date, and stops at the first nonzero result. Each key is
 * compared only when it is present on both records. A missing key counts as a tie and passes
 * control to the next key, so null fields inside either record do not cause an exception.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class MaximumRetailPriceDto extends BaseDto {
	private static final long serialVersionUID = -292673040445180476L;

	private Date endDate;

	private BigDecimal maximumRatailPrice;

	private Long seq;

	private Date startDate;

	private SubCodeByStoreBySupplierDto subCodeByStoreBySupplier;

	private UnitCodeDto unitCode;
	
	private ItemDto item;
	
	
	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the maximumRatailPrice
	 */
	public BigDecimal getMaximumRatailPrice() {
		return maximumRatailPrice;
	}

	/**
	 * @param maximumRatailPrice
	 *            the maximumRatailPrice to set
	 */
	public void setMaximumRatailPrice(BigDecimal maximumRatailPrice) {
		this.maximumRatailPrice = maximumRatailPrice;
	}

	/**
	 * @return the seq
	 */
	public Long getSeq() {
		return seq;
	}

	/**
	 * @param seq
	 *            the seq to set
	 */
	public void setSeq(Long seq) {
		this.seq = seq;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the subCodeByStoreBySupplier
	 */
	public SubCodeByStoreBySupplierDto getSubCodeByStoreBySupplier() {
		return subCodeByStoreBySupplier;
	}

	/**
	 * @param subCodeByStoreBySupplier
	 *            the subCodeByStoreBySupplier to set
	 */
	public void setSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier) {
		this.subCodeByStoreBySupplier = subCodeByStoreBySupplier;
	}

	/**
	 * @return the unitCode
	 */
	public UnitCodeDto getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode
	 *            the unitCode to set
	 */
	public void setUnitCode(UnitCodeDto unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * @return the item
	 */
	public ItemDto getItem() {
		return item;
	}

	/**
	 * @param item the item to set
	 */
	public void setItem(ItemDto item) {
		this.item = item;
	}

	/**
	 * Unlike the marketing operation price ordering, unit code is compared here after store and
	 * supplier, not straight after sub id. Item, end date, seq and price are not compared.
	 */
	public int compareTo(Object o) {
		int result = 0;
		MaximumRetailPriceDto mrp = (MaximumRetailPriceDto) o;
		// The three sub-code keys are looked at only when both records carry a sub
		// code/store/supplier link. If either record lacks it, comparison goes straight to unit
		// code.
		if (BeanUtil.isNotNull(subCodeByStoreBySupplier) && BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier())) {
			if (BeanUtil.isNotNull(subCodeByStoreBySupplier.getSubCode()) && BeanUtil.isNotNull(subCodeByStoreBySupplier.getSubCode().getSubId())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSubCode())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSubCode().getSubId())) {
				result = subCodeByStoreBySupplier.getSubCode().getSubId().compareTo(mrp.getSubCodeByStoreBySupplier().getSubCode().getSubId());
			}
			// Example: both sub ids are equal, this store is null and the other store is set. This
			// step is skipped, result stays 0, and supplier code decides.
			if (result == 0 && BeanUtil.isNotNull(subCodeByStoreBySupplier.getStore()) && BeanUtil.isNotNull(subCodeByStoreBySupplier.getStore().getCode())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getStore())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getStore().getCode())) {
				result = subCodeByStoreBySupplier.getStore().getCode().compareTo(mrp.getSubCodeByStoreBySupplier().getStore().getCode());
			}
			if (result == 0 && BeanUtil.isNotNull(subCodeByStoreBySupplier.getSupplier())
					&& BeanUtil.isNotNull(subCodeByStoreBySupplier.getSupplier().getSupplierCode())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSupplier())
					&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode())) {
				result = subCodeByStoreBySupplier.getSupplier().getSupplierCode()
						.compareTo(mrp.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
			}
		}
		// This check sits outside the link block, so unit code is still compared when either
		// record has no sub code/store/supplier link.
		if (result == 0 && BeanUtil.isNotNull(unitCode) && BeanUtil.isNotNull(unitCode.getCode())) {
			if (BeanUtil.isNotNull(mrp.getUnitCode()) && BeanUtil.isNotNull(mrp.getUnitCode().getCode())) {
				result = unitCode.getCode().compareTo(mrp.getUnitCode().getCode());
			}
		}
		// If either start date is missing, the result stays 0, and two records tie when every
		// earlier key was also skipped or equal.
		if (result == 0) {
			if (BeanUtil.isNotNull(startDate) && BeanUtil.isNotNull(mrp.getStartDate())) {
				result = startDate.compareTo(mrp.getStartDate());
			}
		}
		return result;
	}

}
