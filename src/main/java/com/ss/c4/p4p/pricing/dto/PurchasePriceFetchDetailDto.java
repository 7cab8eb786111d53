/*
 * Holds one purchase price fetch row as plain properties: its keys, price type and price, basic
 * and free quantities, net cost, status and date texts. No value is converted or checked, so the
 * date texts and the numbers reach readers exactly as set.
 */
package com.ss.c4.p4p.pricing.dto;

import java.math.BigDecimal;

/**
 * The Dto class for a purchase price fetch row (one supplier and store of an item within one
 * transaction), as the detail queries return it and the fetch updates take it. Dates are
 * dd/mm/yyyy text; tmpSdateOld is the start date that locates the row.
 */
public class PurchasePriceFetchDetailDto {

	private String taxID;
	private String deptCode;
	private Integer itemID;
	private Integer subID;
	private String supCode;
	private String storeCode;
	private String purchasePriceType;
	/**
	 * purchasePrice is a BigDecimal, so it stays exact and reads null when unset.
	 */
	private BigDecimal purchasePrice;
	/**
	 * Both quantities are Integer wrappers, so an unset quantity reads null rather than 0.
	 */
	private Integer basicGoodQty;
	private Integer freeGoodQty;
	private BigDecimal netCost;
	/**
	 * Status is free text; nothing here limits its values.
	 */
	private String status;
	/**
	 * Date texts are not parsed here, so the order of start and end is not checked.
	 */
	private String tmpSdate;
	private String tmpEdate;
	/**
	 * As a separate field from tmpSdate, the locating date is unaffected by setTmpSdate.
	 */
	private String tmpSdateOld;
	private String tmpSdateNew;

	public String getTaxID() {
		return taxID;
	}
	public void setTaxID(String taxID) {
		this.taxID = taxID;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public Integer getItemID() {
		return itemID;
	}
	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}
	public Integer getSubID() {
		return subID;
	}
	public void setSubID(Integer subID) {
		this.subID = subID;
	}
	public String getSupCode() {
		return supCode;
	}
	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getPurchasePriceType() {
		return purchasePriceType;
	}
	public void setPurchasePriceType(String purchasePriceType) {
		this.purchasePriceType = purchasePriceType;
	}
	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public Integer getBasicGoodQty() {
		return basicGoodQty;
	}
	public void setBasicGoodQty(Integer basicGoodQty) {
		this.basicGoodQty = basicGoodQty;
	}
	public Integer getFreeGoodQty() {
		return freeGoodQty;
	}
	public void setFreeGoodQty(Integer freeGoodQty) {
		this.freeGoodQty = freeGoodQty;
	}
	public BigDecimal getNetCost() {
		return netCost;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTmpSdate() {
		return tmpSdate;
	}
	public void setTmpSdate(String tmpSdate) {
		this.tmpSdate = tmpSdate;
	}
	public String getTmpEdate() {
		return tmpEdate;
	}
	public void setTmpEdate(String tmpEdate) {
		this.tmpEdate = tmpEdate;
	}
	public String getTmpSdateOld() {
		return tmpSdateOld;
	}
	public String getTmpSdateNew() {
		return tmpSdateNew;
	}
}
