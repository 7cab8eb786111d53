/*
 * Carries a UnitCodeByStorePk key with a target margin, an ItemModel and a not-for-sale flag, each
 * behind a plain getter and setter.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;

/**
 * 单品店舗别对应表
 */

public class UnitCodeByStoreModel extends BaseModel {

	private static final long serialVersionUID = 324446579207591255L;

	/**
	 * Two instances whose keys hold equal parts have equal keys under UnitCodeByStorePk.equals and
	 * hashCode.
	 */
	private UnitCodeByStorePk pk;

	private BigDecimal targetMargin;

	private ItemModel item;

	public ItemModel getItem() {
		return item;
	}

	public void setItem(ItemModel item) {
		this.item = item;
	}

	/**
	 * @return pk
	 */
	public UnitCodeByStorePk getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            要保存的pk
	 */
	public void setPk(UnitCodeByStorePk pk) {
		this.pk = pk;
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

	/**
	 * Declared after the methods but still an ordinary instance field; as an Integer it may be
	 * null, and unboxing null throws NullPointerException.
	 */
	private Integer notForSale;

	/**
	 * @return notForSale
	 */
	public Integer getNotForSale() {
		return notForSale;
	}

	/**
	 * @param notForSale
	 *            要保存的notForSale
	 */
	public void setNotForSale(Integer notForSale) {
		this.notForSale = notForSale;
	}

}
