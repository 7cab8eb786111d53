/*
 * Carries one dated period of an item's MD structure assignment for display, with the codes and
 * English and local descriptions of the MD structure and department flattened into plain fields
 * beside an optional parent ItemDto. compareTo orders periods by start date alone, so a list for
 * one item sorts chronologically.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * One period of an item's MD structure history, with the structure's and department's
 * descriptions.
 */
public class ItemMdStructureDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * itemDto and itemCode are set separately; nothing here keeps the code equal to the nested
	 * item's.
	 */
	private ItemDto itemDto;
	private Date startDate;
	/**
	 * endDate plays no part in ordering, so two periods with the same start compare equal whatever
	 * their ends.
	 */
	private Date endDate;
	private String itemCode;
	private String mdsCode;
	private String mdsDescEng;
	private String mdsDescLocal;
	private String deptCode;
	private String deptDescEng;
	private String deptDescLocal;
	private Date updateDate;
	private String updateUser;

	public ItemDto getItemDto() {
		return itemDto;
	}

	public void setItemDto(ItemDto itemDto) {
		this.itemDto = itemDto;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getMdsCode() {
		return mdsCode;
	}

	public void setMdsCode(String mdsCode) {
		this.mdsCode = mdsCode;
	}

	public String getMdsDescEng() {
		return mdsDescEng;
	}

	public void setMdsDescEng(String mdsDescEng) {
		this.mdsDescEng = mdsDescEng;
	}

	public String getMdsDescLocal() {
		return mdsDescLocal;
	}

	public void setMdsDescLocal(String mdsDescLocal) {
		this.mdsDescLocal = mdsDescLocal;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptDescEng() {
		return deptDescEng;
	}

	public void setDeptDescEng(String deptDescEng) {
		this.deptDescEng = deptDescEng;
	}

	public String getDeptDescLocal() {
		return deptDescLocal;
	}

	public void setDeptDescLocal(String deptDescLocal) {
		this.deptDescLocal = deptDescLocal;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	/**
	 * The cast throws ClassCastException for another type and the field access throws
	 * NullPointerException for null; CompareToBuilder ranks a null start date before any set one,
	 * so an undated period sorts first, and an earlier start gives a negative result.
	 */
	public int compareTo(Object other) {
		ItemMdStructureDto castOther = (ItemMdStructureDto) other;
		return new CompareToBuilder().append(this.startDate, castOther.startDate).toComparison();
	}
}
