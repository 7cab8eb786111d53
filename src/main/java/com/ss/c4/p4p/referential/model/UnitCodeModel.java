/*
 * Carries a UnitCodePk key with a reference unit code, tolerance, target margin, selling price
 * code, an ItemModel and a not-for-sale flag, each behind a plain getter and setter with no
 * checks. targetMargin, item and notForSale have the same names and types as in
 * UnitCodeByStoreModel, but the two classes share no code, so a change to one is not reflected in
 * the other.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;

public class UnitCodeModel extends BaseModel {

	private static final long serialVersionUID = 7887557781419375424L;

	private UnitCodePk pk;

	// 应该作为参照单品的单品码
	private String referenceUnitCode;

	// 公差
	private BigDecimal tolerance;

	/**
	 * BigDecimal, so equals treats 0.5 and 0.50 as different; use compareTo for a numeric
	 * comparison.
	 */
	private BigDecimal targetMargin;

	private String sellingPriceCode;

	public String getSellingPriceCode() {
		return sellingPriceCode;
	}

	public void setSellingPriceCode(String sellingPriceCode) {
		this.sellingPriceCode = sellingPriceCode;
	}

	/**
	 * @return pk
	 */
	public UnitCodePk getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            要保存的pk
	 */
	public void setPk(UnitCodePk pk) {
		this.pk = pk;
	}

	/**
	 * @return referenceUnitCode
	 */
	public String getReferenceUnitCode() {
		return referenceUnitCode;
	}

	/**
	 * @param referenceUnitCode
	 *            要保存的referenceUnitCode
	 */
	public void setReferenceUnitCode(String referenceUnitCode) {
		this.referenceUnitCode = referenceUnitCode;
	}

	/**
	 * @return tolerance
	 */
	public BigDecimal getTolerance() {
		return tolerance;
	}

	/**
	 * @param tolerance
	 *            要保存的tolerance
	 */
	public void setTolerance(BigDecimal tolerance) {
		this.tolerance = tolerance;
	}

	/**
	 * @return targetMargin
	 */
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}

	/**
	 * @param targetMargin
	 *            要保存的targetMargin
	 */
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	private ItemModel item;

	public ItemModel getItem() {
		return item;
	}

	public void setItem(ItemModel item) {
		this.item = item;
	}

	/**
	 * Integer, so it may be null; unboxing null throws NullPointerException.
	 */
	private Integer notForSale;

	public void setNotForSale(Integer notForSale) {
		this.notForSale = notForSale;
	}

	/**
	 * @return notForSale
	 */
	public Integer getNotForSale() {
		return notForSale;
	}

}
