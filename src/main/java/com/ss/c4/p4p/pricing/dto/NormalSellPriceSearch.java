package com.ss.c4.p4p.pricing.dto;

import java.util.Date;

/**
 * Search criteria for normal selling prices.
 * 
 * @see NormalSellPriceDto
 */
public class NormalSellPriceSearch {

	/**
	 * The department is a String here but a long in NormalSellPriceGenForm.
	 */
	private String dpCd;

	/**
	 * The mdFrom/mdTo, itemFrom/itemTo and effDateFrom/effDateTo pairs are range bounds. This
	 * class does not check that From precedes To, and does not decide whether the bounds are
	 * inclusive.
	 */
	private String mdFrom;

	private String mdTo;

	private String itemFrom;

	private String itemTo;

	private Date effDateFrom;

	private Date effDateTo;

	private String unitCd;

	private String subCd;

	private String storeCd;

	/**
	 * A primitive, so it defaults to false when never set. It is held separately from the String
	 * showActive.
	 */
	private boolean onlyActiveItem;

	/**
	 * The page number is kept as a String and is not parsed or range-checked here.
	 */
	private String pageNumber;

	private String user;

	private String showActive;

	/**
	 * Null until set. The accessors keep the same spelling as the field.
	 */
	private Integer reccordCount;

	/**
	 * @return the unitCd
	 */
	public String getUnitCd() {
		return unitCd;
	}

	/**
	 * @param unitCd the unitCd to set
	 */
	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}

	/**
	 * @return the subCd
	 */
	public String getSubCd() {
		return subCd;
	}

	/**
	 * @param subCd the subCd to set
	 */
	public void setSubCd(String subCd) {
		this.subCd = subCd;
	}

	/**
	 * @return the storeCd
	 */
	public String getStoreCd() {
		return storeCd;
	}

	/**
	 * @param storeCd the storeCd to set
	 */
	public void setStoreCd(String storeCd) {
		this.storeCd = storeCd;
	}

	/**
	 * @return the onlyActiveItem
	 */
	public boolean isOnlyActiveItem() {
		return onlyActiveItem;
	}

	/**
	 * @param onlyActiveItem the onlyActiveItem to set
	 */
	public void setOnlyActiveItem(boolean onlyActiveItem) {
		this.onlyActiveItem = onlyActiveItem;
	}

	/**
	 * @return the dpCd
	 */
	public String getDpCd() {
		return dpCd;
	}

	/**
	 * @param dpCd the dpCd to set
	 */
	public void setDpCd(String dpCd) {
		this.dpCd = dpCd;
	}

	/**
	 * @return the mdFrom
	 */
	public String getMdFrom() {
		return mdFrom;
	}

	/**
	 * @param mdFrom the mdFrom to set
	 */
	public void setMdFrom(String mdFrom) {
		this.mdFrom = mdFrom;
	}

	/**
	 * @return the mdTo
	 */
	public String getMdTo() {
		return mdTo;
	}

	/**
	 * @param mdTo the mdTo to set
	 */
	public void setMdTo(String mdTo) {
		this.mdTo = mdTo;
	}

	/**
	 * @return the itemFrom
	 */
	public String getItemFrom() {
		return itemFrom;
	}

	/**
	 * @param itemFrom the itemFrom to set
	 */
	public void setItemFrom(String itemFrom) {
		this.itemFrom = itemFrom;
	}

	/**
	 * @return the itemTo
	 */
	public String getItemTo() {
		return itemTo;
	}

	/**
	 * @param itemTo the itemTo to set
	 */
	public void setItemTo(String itemTo) {
		this.itemTo = itemTo;
	}

	/**
	 * @return the effDateFrom
	 */
	public Date getEffDateFrom() {
		return effDateFrom;
	}

	/**
	 * @param effDateFrom the effDateFrom to set
	 */
	public void setEffDateFrom(Date effDateFrom) {
		this.effDateFrom = effDateFrom;
	}

	/**
	 * @return the effDateTo
	 */
	public Date getEffDateTo() {
		return effDateTo;
	}

	/**
	 * @param effDateTo the effDateTo to set
	 */
	public void setEffDateTo(Date effDateTo) {
		this.effDateTo = effDateTo;
	}

	/**
	 * @return the pageNumber
	 */
	public String getPageNumber() {
		return pageNumber;
	}

	/**
	 * @param pageNumber the pageNumber to set
	 */
	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the showActive
	 */
	public String getShowActive() {
		return showActive;
	}

	/**
	 * @param showActive the showActive to set
	 */
	public void setShowActive(String showActive) {
		this.showActive = showActive;
	}

	@Override
	public String toString() {
		// The label reads "NormalSellSearch", not the class name. user and reccordCount are left
		// out of the output. Dates print through Date.toString in the JVM default time zone.
		StringBuffer buffer = new StringBuffer();
		buffer.append("NormalSellSearch[");
		buffer.append("Department = ").append(this.dpCd);
		buffer.append(" mdFrom = ").append(this.mdFrom);
		buffer.append(" mdTo = ").append(this.mdTo);
		buffer.append(" itemFrom = ").append(this.itemFrom);
		buffer.append(" itemTo = ").append(this.itemTo);
		buffer.append(" effDateFrom = ").append(this.effDateFrom);
		buffer.append(" effDateTo = ").append(this.effDateTo);
		buffer.append(" unitCd = ").append(this.unitCd);
		buffer.append(" subCd = ").append(this.subCd);
		buffer.append(" storeCd = ").append(this.storeCd);
		buffer.append(" onlyActiveItem = ").append(this.onlyActiveItem);
		buffer.append(" pageNumber = ").append(this.pageNumber);
		buffer.append(" showActive = ").append(this.showActive);
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * @return the reccordCount
	 */
	public Integer getReccordCount() {
		return reccordCount;
	}

	/**
	 * @param reccordCount the reccordCount to set
	 */
	public void setReccordCount(Integer reccordCount) {
		this.reccordCount = reccordCount;
	}

}
