package com.ss.c4.p4p.pricing.dto;

import java.util.List;

/**
 * contain: dpCd, genMethod, itemId, spStoreGroup, stoCd, subId, unitCodeList
 */
public class NormalSellPriceGenForm {

	/**
	 * A primitive long, so an unset department reads as 0, never null. NormalSellPriceSearch holds
	 * dpCd as a String instead.
	 */
	private long dpCd;

	private String genMethod;

	/**
	 * Also primitive, so 0 stands for "not set".
	 */
	private long itemId;

	private String spStoreGroup;

	private String stoCd;

	private String subId;

	/**
	 * Null until setUnitCodeList is called. The getter returns the stored reference, so changes
	 * the caller makes to that list show up here.
	 */
	private List<NormalSellPriceUnitCode> unitCodeList;

	/**
	 * @return the dpCd
	 */
	public long getDpCd() {
		return dpCd;
	}

	/**
	 * @param dpCd the dpCd to set
	 */
	public void setDpCd(long dpCd) {
		this.dpCd = dpCd;
	}

	/**
	 * @return the genMethod
	 */
	public String getGenMethod() {
		return genMethod;
	}

	/**
	 * @param genMethod the genMethod to set
	 */
	public void setGenMethod(String genMethod) {
		this.genMethod = genMethod;
	}

	/**
	 * @return the itemId
	 */
	public long getItemId() {
		return itemId;
	}

	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	/**
	 * @return the spStoreGroup
	 */
	public String getSpStoreGroup() {
		return spStoreGroup;
	}

	/**
	 * @param spStoreGroup the spStoreGroup to set
	 */
	public void setSpStoreGroup(String spStoreGroup) {
		this.spStoreGroup = spStoreGroup;
	}

	/**
	 * @return the stoCd
	 */
	public String getStoCd() {
		return stoCd;
	}

	/**
	 * @param stoCd the stoCd to set
	 */
	public void setStoCd(String stoCd) {
		this.stoCd = stoCd;
	}

	/**
	 * @return the subId
	 */
	public String getSubId() {
		return subId;
	}

	/**
	 * @param subId the subId to set
	 */
	public void setSubId(String subId) {
		this.subId = subId;
	}

	/**
	 * @return the unitCodeList
	 */
	public List<NormalSellPriceUnitCode> getUnitCodeList() {
		return unitCodeList;
	}

	/**
	 * @param unitCodeList the unitCodeList to set
	 */
	public void setUnitCodeList(List<NormalSellPriceUnitCode> unitCodeList) {
		this.unitCodeList = unitCodeList;
	}
}
