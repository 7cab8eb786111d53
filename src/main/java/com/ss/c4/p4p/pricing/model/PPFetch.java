/*
 * Carries one purchase-price record as a mutable bean. It holds a composite PPFetchPk key, the
 * current price terms, a matching set of prev_ fields for the earlier terms, a status and error
 * message, and audit users and dates. Every field can be filled at once through the long
 * constructor or one at a time through setters. Each getter returns the stored reference with no
 * conversion, defaulting or validation. The class itself never compares or copies values between
 * the current and prev_ groups.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class PPFetch extends BaseModel{

	/**
	 * Fixed stream identifier checked when a serialized PPFetch is read back. Changing it makes
	 * instances written under the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8747068713421689517L;
	/**
	 * Composite key object. PPFetchPk equality covers only transactionID, itemID, subID and
	 * supCode, so two records that differ only in store, department, start dates or price type
	 * have equal keys.
	 */
	private PPFetchPk id;
	private Integer purchasePriceID;
	/**
	 * This class has no current start date. The start dates sit in the key as startDateOld and
	 * startDateNew, and only the prev_ group holds its own start date.
	 */
	private Date purchasePriceEndDate;
	/**
	 * Price and cost amounts are BigDecimal, so scale and exact decimal value are kept as given.
	 * Nothing here rounds them or checks purchasePrice against netCost or against the selling
	 * price bounds.
	 */
	private BigDecimal purchasePrice;
	private Integer basicGoodQty;
	private Integer freeGoodQty;
	private BigDecimal netCost;
	private BigDecimal minimumSellingPrice;
	/**
	 * Spelled with a lower-case p, and the accessors follow it as getMaximumSellingprice and
	 * setMaximumSellingprice. Any property-name mapping must use this exact spelling.
	 */
	private BigDecimal maximumSellingprice;
	private String refUnitCode;
	private String itemCode;
	private String subCode;
	
	/**
	 * The prev_ fields mirror the current price terms and are set only through the full
	 * constructor or their own setters. The underscore carries into accessor names such as
	 * getPrev_netCost.
	 */
	private BigDecimal prev_purchasePrice;
	/**
	 * The name is spelled purchaes here and in getPrev_purchaesPriceStartDate and its setter, so
	 * any mapping must match it letter for letter.
	 */
	private Date prev_purchaesPriceStartDate;
	private Date prev_purchasePriceEndDate;
	private Integer prev_basicGoodQty;
	private Integer prev_freeGoodQty;
	private BigDecimal prev_netCost;
	private String prev_refUnitCode;
	/**
	 * Free-form String. This class enforces no set of allowed status values.
	 */
	private String status;
	
	/**
	 * Audit fields. Nothing in this class fills them automatically, so creUser, cred, lastUser,
	 * lastUpd and timpStamp stay null unless set.
	 */
	private String creUser;
	private Date cred;
	private String lastUser;
	private Date lastUpd; 
	private Date timpStamp;
	private String errorMessage;
	private String purchasePriceMode;
	
	/**
	 * Leaves every field null, including id.
	 */
	public PPFetch() {
	}

	/**
	 * Sets only the key. All price, prev_ and audit fields stay null until their setters run.
	 */
	public PPFetch(PPFetchPk id) {
		this.id = id;
	}

	/**
	 * Takes all 27 fields in declaration order, from id through purchasePriceMode. Several
	 * neighbours share a type, for example prev_basicGoodQty and prev_freeGoodQty are both
	 * Integer, so swapped arguments still compile.
	 */
	public PPFetch(
			PPFetchPk id,
			Integer purchasePriceID,
			Date purchasePriceEndDate,
			BigDecimal purchasePrice,
			Integer basicGoodQty,
			Integer freeGoodQty,
			BigDecimal netCost,
			BigDecimal minimumSellingPrice,
			BigDecimal maximumSellingprice,
			String refUnitCode,
			String itemCode,
			String subCode,
			BigDecimal prev_purchasePrice,
			Date prev_purchaesPriceStartDate,
			Date prev_purchasePriceEndDate,
			Integer prev_basicGoodQty,
			Integer prev_freeGoodQty,
			BigDecimal prev_netCost,
			String prev_refUnitCode,
			String status, 
			String creUser, 
			Date cred, 
			String lastUser, 
		    Date lastUpd,
		    Date timpStamp,
		    String errorMessage,
		    String purchasePriceMode) {
		
		// Stores the given references directly, so the key and the Date objects passed in are
		// shared with the caller rather than copied.
		this.id = id;
		this.purchasePriceID  = purchasePriceID;
		this.purchasePriceEndDate  = purchasePriceEndDate;
		this.purchasePrice  = purchasePrice;
		this.basicGoodQty  = basicGoodQty;
		this.freeGoodQty  = freeGoodQty;
		this.netCost  = netCost;
		this.minimumSellingPrice  = minimumSellingPrice;
		this.maximumSellingprice  = maximumSellingprice;
		this.refUnitCode  = refUnitCode;
		this.itemCode  = itemCode;
		this.subCode  = subCode;
		this.prev_purchasePrice  = prev_purchasePrice;
		this.prev_purchaesPriceStartDate  = prev_purchaesPriceStartDate;
		this.prev_purchasePriceEndDate  = prev_purchasePriceEndDate;
		this.prev_basicGoodQty  = prev_basicGoodQty;
		this.prev_freeGoodQty  = prev_freeGoodQty;
		this.prev_netCost  = prev_netCost;
		this.prev_refUnitCode  = prev_refUnitCode;
		this.status = status;
	
		this.creUser = creUser;
		this.cred = cred;
		this.lastUser  = lastUser;
		this.lastUpd =  lastUpd;
		this.timpStamp =  timpStamp;
		this.errorMessage  = errorMessage;
		this.purchasePriceMode  = purchasePriceMode;
		
	}

	public Integer getBasicGoodQty() {
		return basicGoodQty;
	}

	public void setBasicGoodQty(Integer basicGoodQty) {
		this.basicGoodQty = basicGoodQty;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Integer getFreeGoodQty() {
		return freeGoodQty;
	}

	public void setFreeGoodQty(Integer freeGoodQty) {
		this.freeGoodQty = freeGoodQty;
	}

	/**
	 * Returns the key object itself. Changing its fields through the PPFetchPk setters alters this
	 * record's key in place.
	 */
	public PPFetchPk getId() {
		return id;
	}

	public void setId(PPFetchPk id) {
		this.id = id;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getLastUser() {
		return lastUser;
	}

	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public BigDecimal getMaximumSellingprice() {
		return maximumSellingprice;
	}

	public void setMaximumSellingprice(BigDecimal maximumSellingprice) {
		this.maximumSellingprice = maximumSellingprice;
	}

	public BigDecimal getMinimumSellingPrice() {
		return minimumSellingPrice;
	}

	public void setMinimumSellingPrice(BigDecimal minimumSellingPrice) {
		this.minimumSellingPrice = minimumSellingPrice;
	}

	public BigDecimal getNetCost() {
		return netCost;
	}

	public void setNetCost(BigDecimal netCost) {
		this.netCost = netCost;
	}

	public Integer getPrev_basicGoodQty() {
		return prev_basicGoodQty;
	}

	public void setPrev_basicGoodQty(Integer prev_basicGoodQty) {
		this.prev_basicGoodQty = prev_basicGoodQty;
	}

	public Integer getPrev_freeGoodQty() {
		return prev_freeGoodQty;
	}

	public void setPrev_freeGoodQty(Integer prev_freeGoodQty) {
		this.prev_freeGoodQty = prev_freeGoodQty;
	}

	public BigDecimal getPrev_netCost() {
		return prev_netCost;
	}

	public void setPrev_netCost(BigDecimal prev_netCost) {
		this.prev_netCost = prev_netCost;
	}

	public Date getPrev_purchaesPriceStartDate() {
		return prev_purchaesPriceStartDate;
	}

	public void setPrev_purchaesPriceStartDate(Date prev_purchaesPriceStartDate) {
		this.prev_purchaesPriceStartDate = prev_purchaesPriceStartDate;
	}

	public BigDecimal getPrev_purchasePrice() {
		return prev_purchasePrice;
	}

	public void setPrev_purchasePrice(BigDecimal prev_purchasePrice) {
		this.prev_purchasePrice = prev_purchasePrice;
	}

	public Date getPrev_purchasePriceEndDate() {
		return prev_purchasePriceEndDate;
	}

	public void setPrev_purchasePriceEndDate(Date prev_purchasePriceEndDate) {
		this.prev_purchasePriceEndDate = prev_purchasePriceEndDate;
	}

	public String getPrev_refUnitCode() {
		return prev_refUnitCode;
	}

	public void setPrev_refUnitCode(String prev_refUnitCode) {
		this.prev_refUnitCode = prev_refUnitCode;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public Date getPurchasePriceEndDate() {
		return purchasePriceEndDate;
	}

	public void setPurchasePriceEndDate(Date purchasePriceEndDate) {
		this.purchasePriceEndDate = purchasePriceEndDate;
	}

	public Integer getPurchasePriceID() {
		return purchasePriceID;
	}

	public void setPurchasePriceID(Integer purchasePriceID) {
		this.purchasePriceID = purchasePriceID;
	}

	public String getPurchasePriceMode() {
		return purchasePriceMode;
	}

	public void setPurchasePriceMode(String purchasePriceMode) {
		this.purchasePriceMode = purchasePriceMode;
	}

	public String getRefUnitCode() {
		return refUnitCode;
	}

	public void setRefUnitCode(String refUnitCode) {
		this.refUnitCode = refUnitCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	/**
	 * Like the other Date getters, returns the stored Date itself, so calling setTime on the
	 * result changes this record.
	 */
	public Date getTimpStamp() {
		return timpStamp;
	}

	public void setTimpStamp(Date timpStamp) {
		this.timpStamp = timpStamp;
	}

	public Date getCred() {
		return cred;
	}

	public void setCred(Date cred) {
		this.cred = cred;
	}

	public String getCreUser() {
		return creUser;
	}

	public void setCreUser(String creUser) {
		this.creUser = creUser;
	}

	public Date getLastUpd() {
		return lastUpd;
	}

	public void setLastUpd(Date lastUpd) {
		this.lastUpd = lastUpd;
	}
	
	
	

}
