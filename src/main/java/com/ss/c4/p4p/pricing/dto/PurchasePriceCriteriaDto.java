/*
 * Carries one row of purchase price data as plain mutable properties: supplier, item, sub and
 * store codes with their descriptions, the price and net cost, good quantities and a start and end
 * date. It has no logic of its own, implements no interface and extends nothing, unlike
 * PromotionSellPriceSearch, which is Serializable. Every field is an object type, so any of them,
 * the numeric ones included, is null until its setter runs, and each setter stores the given
 * reference as is. It holds the same fields as PurchasePriceDto, except that it adds tmpSdate and
 * tmpEdate and has no markup.
 */
package com.ss.c4.p4p.pricing.dto;

import java.math.BigDecimal;
import java.util.Date;

public class PurchasePriceCriteriaDto {
	
	private String supCode;
	private String supEDesc;
	private String supLDesc;
	/**
	 * purchasePrice and netCost are BigDecimal, so compare them with compareTo rather than equals,
	 * because equals also compares scale: 2.0 and 2.00 give compareTo 0 but equals false.
	 */
	private BigDecimal purchasePrice;
	/**
	 * These quantities are Integer wrappers; unboxing one that was never set into an int throws
	 * NullPointerException, so callers doing arithmetic must handle null first.
	 */
	private Integer basicGoodQty;
	private Integer freeGoodQty;
	/**
	 * The setters keep the caller's Date object itself, so a later change made to that object also
	 * shows in what the getters return.
	 */
	private Date purchasePriceStartDate;
	private Date purchasePriceEndDate;
	private Integer itemID;
	private Integer subID;
	private String taxID;
	private String typeGrid;
	private String itemCode;
	private String itemEDesc;
	private String itemLDesc;
	private String subCode;
	private String subEDesc;
	private String subLDesc;
	private String storeCode;
	private String storeEName;
	private String storeLName;
	private String purchasePriceType;
	private BigDecimal netCost;
	private String refUnit;
	/**
	 * rownum and cnt_all are only stored and returned; nothing in this class computes them from
	 * other rows or checks that rownum stays within cnt_all.
	 */
	private Integer rownum;
	private Integer cnt_all;
	/**
	 * tmpSdate and tmpEdate are Strings held apart from the Date fields; no setter here keeps them
	 * in step with purchasePriceStartDate or purchasePriceEndDate, so each must be set on its own.
	 */
	private String tmpSdate;
	private String tmpEdate;
	
	/**
	 * The accessors below follow a different order from the fields, but each one reads or writes
	 * only its own field.
	 */
	public String getTmpEdate() {
		return tmpEdate;
	}
	public void setTmpEdate(String tmpEdate) {
		this.tmpEdate = tmpEdate;
	}
	public String getTmpSdate() {
		return tmpSdate;
	}
	public void setTmpSdate(String tmpSdate) {
		this.tmpSdate = tmpSdate;
	}
	public String getSupCode() {
		return supCode;
	}
	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}
	public String getSupEDesc() {
		return supEDesc;
	}
	public void setSupEDesc(String supEDesc) {
		this.supEDesc = supEDesc;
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
	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public String getSupLDesc() {
		return supLDesc;
	}
	public void setSupLDesc(String supLDesc) {
		this.supLDesc = supLDesc;
	}
	public Integer getItemID() {
		return itemID;
	}
	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}
	public Date getPurchasePriceEndDate() {
		return purchasePriceEndDate;
	}
	public void setPurchasePriceEndDate(Date purchasePriceEndDate) {
		this.purchasePriceEndDate = purchasePriceEndDate;
	}
	public Date getPurchasePriceStartDate() {
		return purchasePriceStartDate;
	}
	public void setPurchasePriceStartDate(Date purchasePriceStartDate) {
		this.purchasePriceStartDate = purchasePriceStartDate;
	}
	public Integer getSubID() {
		return subID;
	}
	public void setSubID(Integer subID) {
		this.subID = subID;
	}
	public String getTaxID() {
		return taxID;
	}
	public void setTaxID(String taxID) {
		this.taxID = taxID;
	}
	public String getTypeGrid() {
		return typeGrid;
	}
	public void setTypeGrid(String typeGrid) {
		this.typeGrid = typeGrid;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public BigDecimal getNetCost() {
		return netCost;
	}
	public void setNetCost(BigDecimal netCost) {
		this.netCost = netCost;
	}
	public String getRefUnit() {
		return refUnit;
	}
	public void setRefUnit(String refUnit) {
		this.refUnit = refUnit;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getSubCode() {
		return subCode;
	}
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
	public String getItemEDesc() {
		return itemEDesc;
	}
	public void setItemEDesc(String itemEDesc) {
		this.itemEDesc = itemEDesc;
	}
	public String getItemLDesc() {
		return itemLDesc;
	}
	public void setItemLDesc(String itemLDesc) {
		this.itemLDesc = itemLDesc;
	}
	public String getSubEDesc() {
		return subEDesc;
	}
	public void setSubEDesc(String subEDesc) {
		this.subEDesc = subEDesc;
	}
	public String getSubLDesc() {
		return subLDesc;
	}
	public void setSubLDesc(String subLDesc) {
		this.subLDesc = subLDesc;
	}
	public String getPurchasePriceType() {
		return purchasePriceType;
	}
	public void setPurchasePriceType(String purchasePriceType) {
		this.purchasePriceType = purchasePriceType;
	}
	public String getStoreEName() {
		return storeEName;
	}
	public void setStoreEName(String storeEName) {
		this.storeEName = storeEName;
	}
	public String getStoreLName() {
		return storeLName;
	}
	public void setStoreLName(String storeLName) {
		this.storeLName = storeLName;
	}
	public Integer getCnt_all() {
		return cnt_all;
	}
	public void setCnt_all(Integer cnt_all) {
		this.cnt_all = cnt_all;
	}
	public Integer getRownum() {
		return rownum;
	}
	public void setRownum(Integer rownum) {
		this.rownum = rownum;
	}
}
