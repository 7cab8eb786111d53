package com.ss.c4.p4p.typology.dto;

import com.ss.base.dto.BaseDto;

/**
 * The Class StoreMsClusterDto.
 *
 */
public class StoreMsClusterDto extends BaseDto {

	


	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize.
	 */
	private static final long serialVersionUID = -4537082638846214250L;

	/** The Constant SESSION_ID. */
	public static final String SESSION_ID = "TYP0003";
	
	/** The win row. */
	private String winRow;
	
	/** The running no. */
	private Integer runningNo;

	/** The store code. */
	private String storeCode;
	
	
	
	/** The store code from. */
	private String storeCodeFrom;
	
	/** The store code to. */
	private String storeCodeTo;
	
	/** The store short name. */
	private String storeShortName;
	
	/** The store format. */
	private String storeFormat;
	
	/** The department code. */
	private String departmentCode;
	
	/** The ms code. */
	private String msCode;
	
	/** The ms name. */
	private String msName;
	
	/** The ms local name. */
	private String msLocalName;
	
	/** The ms eng name. */
	private String msEngName;
	
	/** The role code. */
	private String roleCode;
	
	/** The role name. */
	private String roleName;
	
    /**  Role Name E */
    private String roleEngName;
    
    /**  Role Name L */
    private String roleLocalName;
	
	/** The clus code. */
	private String clusCode;
	
	/** The clus name. */
	private String clusName;
	
	/** The clus eng name. */
	private String clusEngName;
	
	/** The clus local name. */
	private String clusLocalName;
	
	/** The start date. */
	private String startDate;
	
	/** The end date. */
	private String endDate;
	
	/** The count all. */
	private String countAll;
	
	/** The err msg. */
	private String errMsg;
	
	/** The curr page. */
	private String currPage;

	
	/**
	 * Gets the win row.
	 *
	 * @return the win row
	 */
	public String getWinRow() {
		// winRow is the only field read by compareTo and equals.
		return winRow;
	}

	/**
	 * Sets the win row.
	 *
	 * @param winRow the new win row
	 */
	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}

	/**
	 * Gets the running no.
	 *
	 * @return the running no
	 */
	public Integer getRunningNo() {
		return runningNo;
	}

	/**
	 * Sets the running no.
	 *
	 * @param runningNo the new running no
	 */
	public void setRunningNo(Integer runningNo) {
		this.runningNo = runningNo;
	}

	/**
	 * Gets the store code.
	 *
	 * @return the store code
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * Sets the store code.
	 *
	 * @param storeCode the new store code
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * Gets the store code from.
	 *
	 * @return the store code from
	 */
	public String getStoreCodeFrom() {
		return storeCodeFrom;
	}

	/**
	 * Sets the store code from.
	 *
	 * @param storeCodeFrom the new store code from
	 */
	public void setStoreCodeFrom(String storeCodeFrom) {
		this.storeCodeFrom = storeCodeFrom;
	}

	/**
	 * Gets the store code to.
	 *
	 * @return the store code to
	 */
	public String getStoreCodeTo() {
		return storeCodeTo;
	}

	/**
	 * Sets the store code to.
	 *
	 * @param storeCodeTo the new store code to
	 */
	public void setStoreCodeTo(String storeCodeTo) {
		this.storeCodeTo = storeCodeTo;
	}

	/**
	 * Gets the store short name.
	 *
	 * @return the store short name
	 */
	public String getStoreShortName() {
		return storeShortName;
	}

	/**
	 * Sets the store short name.
	 *
	 * @param storeShortName the new store short name
	 */
	public void setStoreShortName(String storeShortName) {
		this.storeShortName = storeShortName;
	}

	/**
	 * Gets the store format.
	 *
	 * @return the store format
	 */
	public String getStoreFormat() {
		return storeFormat;
	}

	/**
	 * Sets the store format.
	 *
	 * @param storeFormat the new store format
	 */
	public void setStoreFormat(String storeFormat) {
		this.storeFormat = storeFormat;
	}

	/**
	 * Gets the department code.
	 *
	 * @return the department code
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}

	/**
	 * Sets the department code.
	 *
	 * @param departmentCode the new department code
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	/**
	 * Gets the ms code.
	 *
	 * @return the ms code
	 */
	public String getMsCode() {
		return msCode;
	}

	/**
	 * Sets the ms code.
	 *
	 * @param msCode the new ms code
	 */
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}

	/**
	 * Gets the ms name.
	 *
	 * @return the ms name
	 */
	public String getMsName() {
		return msName;
	}

	/**
	 * Sets the ms name.
	 *
	 * @param msName the new ms name
	 */
	public void setMsName(String msName) {
		this.msName = msName;
	}

	/**
	 * Gets the ms local name.
	 *
	 * @return the ms local name
	 */
	public String getMsLocalName() {
		return msLocalName;
	}

	/**
	 * Sets the ms local name.
	 *
	 * @param msLocalName the new ms local name
	 */
	public void setMsLocalName(String msLocalName) {
		this.msLocalName = msLocalName;
	}

	/**
	 * Gets the ms eng name.
	 *
	 * @return the ms eng name
	 */
	public String getMsEngName() {
		return msEngName;
	}

	/**
	 * Sets the ms eng name.
	 *
	 * @param msEngName the new ms eng name
	 */
	public void setMsEngName(String msEngName) {
		this.msEngName = msEngName;
	}



	/**
	 * Gets the role code.
	 *
	 * @return the role code
	 */
	public String getRoleCode() {
		return roleCode;
	}

	/**
	 * Sets the role code.
	 *
	 * @param roleCode the new role code
	 */
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	
	

	/**
	 * Gets the role name.
	 *
	 * @return the role name
	 */
	public String getRoleName()
	{
		return roleName;
	}

	/**
	 * Sets the role name.
	 *
	 * @param roleName the new role name
	 */
	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}
	
	/**
	 * Gets the Role eng name.
	 *
	 * @return the role eng name
	 */
	public String getRoleEngName() {
		return roleEngName;
	}

	/**
	 * Sets the Role eng name.
	 *
	 * @param roleEngName the new role eng name
	 */
	public void setRoleEngName(String roleEngName) {
		this.roleEngName = roleEngName;
	}
	
	/**
	 * Gets the Role local name.
	 *
	 * @return the role local name
	 */
	public String getRoleLocalName() {
		return roleLocalName;
	}

	/**
	 * Sets the role local name.
	 *
	 * @param roleLocalName the new role local name
	 */
	public void setRoleLocalName(String roleLocalName) {
		this.roleLocalName = roleLocalName;
	}

	/**
	 * Gets the clus code.
	 *
	 * @return the clus code
	 */
	public String getClusCode() {
		return clusCode;
	}

	/**
	 * Sets the clus code.
	 *
	 * @param clusCode the new clus code
	 */
	public void setClusCode(String clusCode) {
		this.clusCode = clusCode;
	}

	/**
	 * Gets the clus name.
	 *
	 * @return the clus name
	 */
	public String getClusName() {
		return clusName;
	}

	/**
	 * Sets the clus name.
	 *
	 * @param clusName the new clus name
	 */
	public void setClusName(String clusName) {
		this.clusName = clusName;
	}

	/**
	 * Gets the clus eng name.
	 *
	 * @return the clus eng name
	 */
	public String getClusEngName() {
		return clusEngName;
	}

	/**
	 * Sets the clus eng name.
	 *
	 * @param clusEngName the new clus eng name
	 */
	public void setClusEngName(String clusEngName) {
		this.clusEngName = clusEngName;
	}

	/**
	 * Gets the clus local name.
	 *
	 * @return the clus local name
	 */
	public String getClusLocalName() {
		return clusLocalName;
	}

	/**
	 * Sets the clus local name.
	 *
	 * @param clusLocalName the new clus local name
	 */
	public void setClusLocalName(String clusLocalName) {
		this.clusLocalName = clusLocalName;
	}

	/**
	 * Gets the start date.
	 *
	 * @return the start date
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * Sets the start date.
	 *
	 * @param startDate the new start date
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * Gets the end date.
	 *
	 * @return the end date
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * Sets the end date.
	 *
	 * @param endDate the new end date
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Gets the count all.
	 *
	 * @return the count all
	 */
	public String getCountAll() {
		return countAll;
	}

	/**
	 * Sets the count all.
	 *
	 * @param countAll the new count all
	 */
	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}

	/**
	 * Gets the err msg.
	 *
	 * @return the err msg
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * Sets the err msg.
	 *
	 * @param errMsg the new err msg
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}




	/**
	 * The paging property is named currPage here, so binding by name uses currPage rather than
	 * currentPage.
	 */
	public void setCurrPage(String currPage) {
		this.currPage = currPage;
		
	}
	
	public String getCurrPage() {
		return currPage;
	}




	/* Orders by win row, descending. */
	public int compareTo(Object obj) 
	{
		int result = 0;
		// Throws ClassCastException for any argument that is not a StoreMsClusterDto, and
		// NullPointerException for null.
		StoreMsClusterDto dto = (StoreMsClusterDto) obj;
		// Compares the argument's winRow to this one, the reverse of natural order, so larger
		// strings sort first. The comparison is by text, not number. With this.winRow "10" and the
		// other "9", "9".compareTo("10") is 8, so "9" sorts ahead of "10". A null winRow on either
		// side throws NullPointerException.
		result = dto.getWinRow().compareTo(this.winRow);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals (Object obj)
	{
		boolean result = false;
		// Two DTOs are equal exactly when their winRow strings match; store, cluster, role and
		// date fields are ignored. A null or non-DTO argument is not equal, and two null winRows
		// are equal.
		if (obj instanceof StoreMsClusterDto)
		{
			String otherWinRow = ((StoreMsClusterDto) obj).getWinRow();
			result = (this.winRow == null) ? otherWinRow == null : this.winRow.equals(otherWinRow);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return (this.winRow == null) ? 0 : this.winRow.hashCode();
	}
	
	/**
	 * Create a toString method.
	 *
	 * @return the string
	 */
	public String toString() 
	{ 
		// Delegates to the base class only, so none of this class's fields appear in the output.
		return super.toString();
	}
	
}
