/*
 * Describes one item sub code: its id and code, two descriptions, stop dates and reason, a
 * deletion flag, rotation class, product characteristic, an allStop date and an ItemModel. Fields
 * are set and read through plain accessors, without checks. toString is the only method with
 * logic; it builds a one-line dump of every field.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class SubCodeModel extends BaseModel implements Serializable{
	
	private Integer subId;
	private String subCd;
	private String subEDesc;
	private String subLDesc;
	private Date startStopDate;
	private Date endStopDate;
	private String stopItemReason;
	private String requestDeletionFlag;
	private String rotationClass;
	private String productCharacteristic;
	/**
	 * A single Date, apart from the startStopDate and endStopDate pair; nothing here relates it to
	 * them.
	 */
	private Date allStop;
	/**
	 * toString includes this through ItemModel's own toString, so a reference cycle there back to
	 * this object would recurse without end.
	 */
	private ItemModel itemModel;
	
	public Integer getSubId() {
		return subId;
	}
	public void setSubId(Integer subId) {
		this.subId = subId;
	}
	public String getSubCd() {
		return subCd;
	}
	public void setSubCd(String subCd) {
		this.subCd = subCd;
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
	public Date getStartStopDate() {
		return startStopDate;
	}
	public void setStartStopDate(Date startStopDate) {
		this.startStopDate = startStopDate;
	}
	public Date getEndStopDate() {
		return endStopDate;
	}
	public void setEndStopDate(Date endStopDate) {
		this.endStopDate = endStopDate;
	}
	public String getStopItemReason() {
		return stopItemReason;
	}
	public void setStopItemReason(String stopItemReason) {
		this.stopItemReason = stopItemReason;
	}
	public String getRequestDeletionFlag() {
		return requestDeletionFlag;
	}
	public void setRequestDeletionFlag(String requestDeletionFlag) {
		this.requestDeletionFlag = requestDeletionFlag;
	}
	public String getRotationClass() {
		return rotationClass;
	}
	public void setRotationClass(String rotationClass) {
		this.rotationClass = rotationClass;
	}
	public String getProductCharacteristic() {
		return productCharacteristic;
	}
	public void setProductCharacteristic(String productCharacteristic) {
		this.productCharacteristic = productCharacteristic;
	}
	public ItemModel getItemModel() {
		return itemModel;
	}
	public void setItemModel(ItemModel itemModel) {
		this.itemModel = itemModel;
	}
	public Date getAllStop() {
		return allStop;
	}
	public void setAllStop(Date allStop) {
		this.allStop = allStop;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Fields are appended in a fixed order that differs from the declaration order: itemModel
		// first, allStop last.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("SubCodeModel[");
		// append(Object) goes through String.valueOf, so an unset field prints as null; e.g. with
		// only subId 7 set, the result is "SubCodeModel[itemModel = null productCharacteristic =
		// null ... subId = 7 subLDesc = null allStop = null]".
		buffer.append("itemModel = ").append(this.itemModel);
		buffer.append(" productCharacteristic = ").append(this.productCharacteristic);
		buffer.append(" requestDeletionFlag = ").append(this.requestDeletionFlag);
		buffer.append(" rotationClass = ").append(this.rotationClass);
		buffer.append(" stopItemReason = ").append(this.stopItemReason);
		// Dates print in Date's default toString form, not in a fixed pattern.
		buffer.append(" startStopDate = ").append(this.startStopDate);
		buffer.append(" endStopDate = ").append(this.endStopDate);
		buffer.append(" subCd = ").append(this.subCd);
		buffer.append(" subEDesc = ").append(this.subEDesc);
		buffer.append(" subId = ").append(this.subId);
		buffer.append(" subLDesc = ").append(this.subLDesc);
		buffer.append(" allStop = ").append(this.allStop);
		buffer.append("]");
	
		return buffer.toString();
	}
	
}
