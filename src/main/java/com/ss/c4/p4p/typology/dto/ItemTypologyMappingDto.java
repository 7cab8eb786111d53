/*
 * Holds one item-to-typology mapping row. It pairs item, mds, sub-code, typology and
 * stop-item-reason codes with English and local name strings, alongside a department code, start
 * and end date strings, and string error, count and page values. Every member apart from compareTo
 * and toString is a plain getter or setter with no validation, so any field may be null and
 * nothing keeps a code in step with its names. compareTo imposes no order. toString lists all
 * twenty-five instance fields after BaseDto's own text.
 */
package com.ss.c4.p4p.typology.dto;

import com.ss.base.dto.BaseDto;

public class ItemTypologyMappingDto extends BaseDto{

	
	
	/**
	 * Same value as the serialVersionUID in ClusterTypologyDto. Changing it breaks deserialization
	 * of instances written under the current value.
	 */
	private static final long serialVersionUID = 5442639592381200926L;
	private Integer itemTypologyId;
	private Integer tempId;
	/**
	 * itemId is an Integer while subId below is a String, so the two are not interchangeable when
	 * callers copy ids between rows.
	 */
	private Integer itemId;
	private String departmentCode;
	private String itemCode;
	private String itemNameEng;
	private String itemNameLoc;
	private String mdsCode;
	private String mdsNameEng;
	private String mdsNameLoc;
	private String subId;
	private String subCode;
	private String subcodeNameEng;
	private String subcodeNameLoc;
	private String typlogyCode;
	private String typlogyNameEng;
	private String typlogyNameLoc;
	/**
	 * The dates are plain strings that are neither parsed nor compared here, so their format is
	 * whatever the caller supplies.
	 */
	private String startDate;
	private String endDate;
	private String stopItemReason;
	private String stopItemReasonNameE;
	private String stopItemReasonNameL;
	private String countAll;
	private String errMsg;
	private String currentPage;
	
	
	/**
	 * Distinct from the SESSION_ID values of the other DTOs in this package.
	 */
	public static final String SESSION_ID = "TYP0004";
	/**
	 * TABLE_NO_616 repeats the text of ClusterTypologyDto.TABLE_NO_616.
	 */
	public static final String TABLE_NO_10 = "10";
	public static final String TABLE_NO_616 = "616";

	
	/**
	 * Returns 0 for any argument, including null or another type, without casting, so every pair
	 * compares equal. A stable sort such as Collections.sort leaves a list of these in its
	 * original order, and a TreeSet keeps only the first instance added.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public Integer getItemTypologyId() {
		return itemTypologyId;
	}

	public void setItemTypologyId(Integer itemTypologyId) {
		this.itemTypologyId = itemTypologyId;
	}

	public Integer getTempId() {
		return tempId;
	}

	public void setTempId(Integer tempId) {
		this.tempId = tempId;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemNameEng() {
		return itemNameEng;
	}

	public void setItemNameEng(String itemNameEng) {
		this.itemNameEng = itemNameEng;
	}

	public String getItemNameLoc() {
		return itemNameLoc;
	}

	public void setItemNameLoc(String itemNameLoc) {
		this.itemNameLoc = itemNameLoc;
	}

	public String getMdsCode() {
		return mdsCode;
	}

	public void setMdsCode(String mdsCode) {
		this.mdsCode = mdsCode;
	}

	public String getMdsNameEng() {
		return mdsNameEng;
	}

	public void setMdsNameEng(String mdsNameEng) {
		this.mdsNameEng = mdsNameEng;
	}

	public String getMdsNameLoc() {
		return mdsNameLoc;
	}

	public void setMdsNameLoc(String mdsNameLoc) {
		this.mdsNameLoc = mdsNameLoc;
	}

	public String getSubId() {
		return subId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getSubcodeNameEng() {
		return subcodeNameEng;
	}

	public void setSubcodeNameEng(String subcodeNameEng) {
		this.subcodeNameEng = subcodeNameEng;
	}

	public String getSubcodeNameLoc() {
		return subcodeNameLoc;
	}

	public void setSubcodeNameLoc(String subcodeNameLoc) {
		this.subcodeNameLoc = subcodeNameLoc;
	}

	public String getTyplogyCode() {
		return typlogyCode;
	}

	public void setTyplogyCode(String typlogyCode) {
		this.typlogyCode = typlogyCode;
	}

	public String getTyplogyNameEng() {
		return typlogyNameEng;
	}

	public void setTyplogyNameEng(String typlogyNameEng) {
		this.typlogyNameEng = typlogyNameEng;
	}

	public String getTyplogyNameLoc() {
		return typlogyNameLoc;
	}

	public void setTyplogyNameLoc(String typlogyNameLoc) {
		this.typlogyNameLoc = typlogyNameLoc;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStopItemReason() {
		return stopItemReason;
	}

	public void setStopItemReason(String stopItemReason) {
		this.stopItemReason = stopItemReason;
	}

	public String getStopItemReasonNameE() {
		return stopItemReasonNameE;
	}

	public void setStopItemReasonNameE(String stopItemReasonNameE) {
		this.stopItemReasonNameE = stopItemReasonNameE;
	}

	public String getStopItemReasonNameL() {
		return stopItemReasonNameL;
	}

	public void setStopItemReasonNameL(String stopItemReasonNameL) {
		this.stopItemReasonNameL = stopItemReasonNameL;
	}

	public String getCountAll() {
		return countAll;
	}

	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getCurrentPage() {  
        return currentPage;  
    }  
    public void setCurrentPage(String currentPage) {  
        this.currentPage = currentPage;  
    }
    
    /**
     * Create a toString method.
     * @return String
     */
    public String toString() {
        // Four-space separator placed before each "name = value" pair.
        String TAB = "    ";

        StringBuilder retValue = new StringBuilder();

        // Starts with BaseDto's toString, then appends every field in declaration order. A null
        // String or Integer appends as the text null, e.g. "itemTypologyId = 12    tempId = null".
        // The output closes with four spaces followed by " )".
        retValue.append("ItemTypologyMappingDto ( ").append(super.toString())
        .append(TAB).append("itemTypologyId = ").append(this.itemTypologyId)
        .append(TAB).append("tempId = ").append(this.tempId)
        .append(TAB).append("itemId = ").append(this.itemId)
        .append(TAB).append("departmentCode = ").append(this.departmentCode)
        .append(TAB).append("itemCode = ").append(this.itemCode)
        .append(TAB).append("itemNameEng = ").append(this.itemNameEng)
        .append(TAB).append("itemNameLoc = ").append(this.itemNameLoc)
        .append(TAB).append("mdsCode = ").append(this.mdsCode)
        .append(TAB).append("mdsNameEng = ").append(this.mdsNameEng)
        .append(TAB).append("mdsNameLoc = ").append(this.mdsNameLoc)
        .append(TAB).append("subId = ").append(this.subId)
        .append(TAB).append("subCode = ").append(this.subCode)
        .append(TAB).append("subcodeNameEng = ").append(this.subcodeNameEng)
        .append(TAB).append("subcodeNameLoc = ").append(this.subcodeNameLoc)
        .append(TAB).append("typlogyCode = ").append(this.typlogyCode)
        .append(TAB).append("typlogyNameEng = ").append(this.typlogyNameEng)
        .append(TAB).append("typlogyNameLoc = ").append(this.typlogyNameLoc)
        .append(TAB).append("startDate = ").append(this.startDate)
        .append(TAB).append("endDate = ").append(this.endDate)
        .append(TAB).append("stopItemReason = ").append(this.stopItemReason)
        .append(TAB).append("stopItemReasonNameE = ").append(this.stopItemReasonNameE)
        .append(TAB).append("stopItemReasonNameL = ").append(this.stopItemReasonNameL)
        .append(TAB).append("countAll = ").append(this.countAll)
        .append(TAB).append("errMsg = ").append(this.errMsg)
        .append(TAB).append("currentPage = ").append(this.currentPage)
        .append(TAB).append(" )");

        // Built in a fresh StringBuilder on every call, so the text reflects the field values at
        // the moment of the call.
        return retValue.toString();
    }

}
