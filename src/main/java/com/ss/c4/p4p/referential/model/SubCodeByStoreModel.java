/*
 * Holds per-store data for one item sub code: stop dates and reason, stock quantity, two shelf
 * capacities, a facing count and an active status, plus the ItemModel and StoreModel it relates
 * to. SubCodeByStorePk supplies the key. Everything else is plain getter and setter state, with no
 * validation or derived values.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class SubCodeByStoreModel extends BaseModel {

	private static final long serialVersionUID = 3151680322780352630L;

	/**
	 * Composite of sub code and store code; equality and ordering follow SubCodeByStorePk.
	 */
	private SubCodeByStorePk pk;
	
	private Date stopStartDate;
	private String stopItemReasonCode;
	/**
	 * BigDecimal keeps stock as an exact decimal, unlike the integer counts beside it.
	 */
	private BigDecimal stockQTY;
	/**
	 * Short limits each shelf capacity to -32768..32767, and a wider int needs a narrowing cast by
	 * the caller before it can be set.
	 */
	private Short shelfCapacity1;
	private Integer numberFacing;
	private Short shelfCapacity2;
	private Date stopEndDate;
	private Integer activeStatus;
	private ItemModel itemModel;
	private StoreModel storeModel;
	
	public Integer getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}
	
	public Integer getNumberFacing() {
		return numberFacing;
	}

	public void setNumberFacing(Integer numberFacing) {
		this.numberFacing = numberFacing;
	}

	public SubCodeByStorePk getPk() {
		return pk;
	}

	public void setPk(SubCodeByStorePk pk) {
		this.pk = pk;
	}

	public Short getShelfCapacity1() {
		return shelfCapacity1;
	}

	public void setShelfCapacity1(Short shelfCapacity1) {
		this.shelfCapacity1 = shelfCapacity1;
	}

	public Short getShelfCapacity2() {
		return shelfCapacity2;
	}

	public void setShelfCapacity2(Short shelfCapacity2) {
		this.shelfCapacity2 = shelfCapacity2;
	}

	public BigDecimal getStockQTY() {
		return stockQTY;
	}

	public void setStockQTY(BigDecimal stockQTY) {
		this.stockQTY = stockQTY;
	}

	public Date getStopStartDate() {
		return stopStartDate;
	}

	/**
	 * Date is mutable and stored by reference, so a caller that later changes the passed Date also
	 * changes this model's value; the same holds for stopEndDate.
	 */
	public void setStopStartDate(Date stopStartDate) {
		this.stopStartDate = stopStartDate;
	}

	public String getStopItemReasonCode() {
		return stopItemReasonCode;
	}

	public void setStopItemReasonCode(String stopItemReasonCode) {
		this.stopItemReasonCode = stopItemReasonCode;
	}

	public Date getStopEndDate() {
		return stopEndDate;
	}

	public void setStopEndDate(Date stopEndDate) {
		this.stopEndDate = stopEndDate;
	}

	public ItemModel getItemModel() {
		return itemModel;
	}

	public void setItemModel(ItemModel itemModel) {
		this.itemModel = itemModel;
	}

	public StoreModel getStoreModel() {
		return storeModel;
	}

	public void setStoreModel(StoreModel storeModel) {
		this.storeModel = storeModel;
	}

	
}
