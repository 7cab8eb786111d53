/*
 * Holds one marketing operation price for a unit code and a sub code/store/supplier link over a
 * start and end date, with a sequence number. Its compareTo orders records by sub id, then unit
 * code, then store code, then supplier code, then start date, and keeps the first nonzero result.
 * None of these keys is null-checked, so every one of them must be set on both records being
 * compared.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

public class MarketingOperationPriceDto extends BaseDto {

	private static final long serialVersionUID = 7001391515891330186L;

	private UnitCodeDto unitCode;

	private Date startDate;

	private Date endDate;

	private Integer seq;

	private BigDecimal maketingOperationPrice;

	private SubCodeByStoreBySupplierDto subCodeByStoreBySupplier;

	/**
	 * @return unitCode
	 */
	public UnitCodeDto getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode
	 *            unitCode
	 */
	public void setUnitCode(UnitCodeDto unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * @return startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            startDate
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            endDate
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return seq
	 */
	public Integer getSeq() {
		return seq;
	}

	/**
	 * @param seq
	 *            seq
	 */
	public void setSeq(Integer seq) {
		this.seq = seq;
	}

	/**
	 * @return maketingOperationPrice
	 */
	public BigDecimal getMaketingOperationPrice() {
		return maketingOperationPrice;
	}

	/**
	 * @param maketingOperationPrice
	 *            maketingOperationPrice
	 */
	public void setMaketingOperationPrice(BigDecimal maketingOperationPrice) {
		this.maketingOperationPrice = maketingOperationPrice;
	}

	/**
	 * @return subCodeByStoreBySupplier
	 */
	public SubCodeByStoreBySupplierDto getSubCodeByStoreBySupplier() {
		return subCodeByStoreBySupplier;
	}

	/**
	 * @param subCodeByStoreBySupplier
	 *            subCodeByStoreBySupplier
	 */
	public void setSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier) {
		this.subCodeByStoreBySupplier = subCodeByStoreBySupplier;
	}

	/**
	 * Casts the argument, so any other type throws ClassCastException. Price, end date and seq
	 * take no part, so two records equal on all five keys compare as 0 even when their prices
	 * differ.
	 */
	public int compareTo(Object o) {
		int result = 0;
		MarketingOperationPriceDto mop = (MarketingOperationPriceDto) o;
		result = subCodeByStoreBySupplier.getSubCode().getSubId().compareTo(
				mop.getSubCodeByStoreBySupplier().getSubCode().getSubId());
		if (result == 0) {
			result = unitCode.getCode().compareTo(mop.getUnitCode().getCode());
			if (result == 0) {
				result = subCodeByStoreBySupplier.getStore().getCode().compareTo(mop.getSubCodeByStoreBySupplier().getStore().getCode());
				if (result == 0) {
					result = subCodeByStoreBySupplier.getSupplier().getSupplierCode().compareTo(
							mop.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
					if (result == 0) {
						// Start date is the last tie-breaker, so records for the same sub id,
						// unit, store and supplier line up by start date, and an earlier start
						// date gives a negative result.
						result = startDate.compareTo(mop.getStartDate());
					}
				}
			}
		}
		return result;
	}

	

}
