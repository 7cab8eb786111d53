/*
 * Holds one purchase-price criteria row keyed by a PPCriteriaPk, with the item's department, item
 * and sub codes, purchase price, basic and free good quantities, a start–end date range and a
 * selection status. Three constructors build an empty row, a row with only its key, or a fully
 * populated row. Dates are stored and returned as the same instances, so a caller that changes a
 * Date it passed in or got back also changes this row.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class PPCriteria extends BaseModel {

	private static final long serialVersionUID = -8487066669916864708L;

	/**
	 * The key object; its equals and hashCode cover transaction ID, item ID, sub ID and supplier
	 * code.
	 */
	private PPCriteriaPk id;

	private String departmentCode;

	private String itemCode;

	private String subCode;

	private BigDecimal purchasePrice;

	/**
	 * Quantities of basic and free goods, kept as Integer so either may be left null.
	 */
	private Integer basicGoodQty;

	private Integer freeGoodQty;

	private Date startDate;

	private Date endDate;

	private String selectionStatus;

	/**
	 * Leaves every field null, including the key.
	 */
	public PPCriteria() {

	}

	public PPCriteria(PPCriteriaPk id) {
		this.id = id;
	}

	/**
	 * Assigns each argument as given, with no checks or copies.
	 */
	public PPCriteria(PPCriteriaPk id, String departmentCode, String itemCode, String subCode, BigDecimal purchasePrice,
			Integer basicGoodQty, Integer freeGoodQty, Date startDate, Date endDate, String selectionStatus) {
		this.id = id;
		this.departmentCode = departmentCode;
		this.itemCode = itemCode;
		this.subCode = subCode;
		this.purchasePrice = purchasePrice;
		this.basicGoodQty = basicGoodQty;
		this.freeGoodQty = freeGoodQty;
		this.startDate = startDate;
		this.endDate = endDate;
		this.selectionStatus = selectionStatus;
	}

	public Integer getBasicGoodQty() {
		return basicGoodQty;
	}

	public void setBasicGoodQty(Integer basicGoodQty) {
		this.basicGoodQty = basicGoodQty;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getFreeGoodQty() {
		return freeGoodQty;
	}

	public void setFreeGoodQty(Integer freeGoodQty) {
		this.freeGoodQty = freeGoodQty;
	}

	public PPCriteriaPk getId() {
		return id;
	}

	public void setId(PPCriteriaPk id) {
		this.id = id;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getSelectionStatus() {
		return selectionStatus;
	}

	public void setSelectionStatus(String selectionStatus) {
		this.selectionStatus = selectionStatus;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
}
