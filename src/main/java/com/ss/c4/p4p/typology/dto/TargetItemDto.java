/*
 * Carries one target-item row: department, ms, role and typology codes with their names, an
 * Integer targetItem, and string count, page and error values. Equality, hashing and ordering all
 * depend on the winRow string alone. Two rows with the same winRow therefore count as one entry in
 * a HashSet or HashMap even when every other field differs. toString adds nothing beyond BaseDto's
 * output.
 */
package com.ss.c4.p4p.typology.dto;

import com.ss.base.dto.BaseDto;

public class TargetItemDto extends BaseDto {

	

	private static final long serialVersionUID = 6900900645237335733L;
	
	public static final String SESSION_ID = "TYP0002";
	/** The win row. */
	private String winRow;
	/**
	 * Unlike ClusterTypologyDto, runningNo plays no part in ordering here; only winRow does.
	 */
	private Integer runningNo;
	private String departmentCode;
	private String msCode;
	private String msName;
	private String msLocalName;
	private String msEngName;
	private String roleCode;
	private String roleEngName;
	private String roleLocalName;
	private String typologyCode;
	private String typologyLocalName;
	private String typologyEngName;
    private String countAll;
	/**
	 * targetItem is the only Integer field besides runningNo; every other value is a String.
	 */
	private Integer targetItem;
	private String errMsg;
	private String currPage;
	

	
	public Integer getRunningNo() {
		return runningNo;
	}
	public void setRunningNo(Integer runningNo) {
		this.runningNo = runningNo;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getMsCode() {
		return msCode;
	}
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}
	public String getMsLocalName() {
		return msLocalName;
	}
	public void setMsName(String msName) {
		this.msName = msName;
	}
	public String getMsName() {
		return msName;
	}
	public void setMsLocalName(String msLocalName) {
		this.msLocalName = msLocalName;
	}
	public String getMsEngName() {
		return msEngName;
	}
	public void setMsEngName(String msEngName) {
		this.msEngName = msEngName;
	}
	public String getRoleCode() {
		return roleCode;
	}
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	public String getRoleEngName() {
		return roleEngName;
	}
	public void setRoleEngName(String roleEngName) {
		this.roleEngName = roleEngName;
	}
	public String getRoleLocalName() {
		return roleLocalName;
	}
	public void setRoleLocalName(String roleLocalName) {
		this.roleLocalName = roleLocalName;
	}
	public String getTypologyCode() {
		return typologyCode;
	}
	public void setTypologyCode(String typologyCode) {
		this.typologyCode = typologyCode;
	}
	public String getTypologyLocalName() {
		return typologyLocalName;
	}
	public void setTypologyLocalName(String typologyLocalName) {
		this.typologyLocalName = typologyLocalName;
	}
	public String getTypologyEngName() {
		return typologyEngName;
	}
	public void setTypologyEngName(String typologyEngName) {
		this.typologyEngName = typologyEngName;
	}
	public Integer getTargetItem() {
		return targetItem;
	}
	public void setTargetItem(Integer targetItem) {
		this.targetItem = targetItem;
	}
	
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}
	public String getCountAll() {
		return countAll;
	}

	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}

	public String getWinRow() {
		return winRow;
	}




	public void setCurrPage(String currPage) {
		this.currPage = currPage;
		
	}
	
	public String getCurrPage() {
		return currPage;
	}


	
	/* Orders by win row, descending. */
	public int compareTo(Object obj) 
	{
		// Descending comes from comparing the other row's winRow against this one. winRow is
		// compared as text, not as a number: this "10" against other "9" gives "9".compareTo("10")
		// = 8, so "9" sorts ahead of "10".
		int result = 0;
		TargetItemDto itemDto = (TargetItemDto) obj;
		// A null winRow on the argument, or a null argument, throws NullPointerException. A null
		// winRow on this object alone also throws, inside String.compareTo.
		result = itemDto.getWinRow().compareTo(this.winRow);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals (Object obj)
	{
		boolean result = false;
		// Equal whenever winRow matches, whatever the other fields hold. A null or
		// non-TargetItemDto argument returns false.
		if (obj instanceof TargetItemDto) {
			String otherWinRow = ((TargetItemDto) obj).getWinRow();
			// Two rows whose winRow fields are both null count as equal, matching hashCode below,
			// which gives 0 for a null winRow.
			result = (this.winRow == null) ? otherWinRow == null : this.winRow.equals(otherWinRow);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes winRow only, so rows that equals treats as equal always give the same hash.
		return (winRow == null) ? 0 : winRow.hashCode();
	}
	
	/**
	 * Create a toString method.
	 *
	 * @return the string
	 */
	public String toString() 
	{ 
		// Returns BaseDto's text unchanged; this method appends none of this class's own fields.
		return super.toString();
	}
}
