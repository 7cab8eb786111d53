/*
 * Carries one store's promotion-generation data as a flat set of text fields: the store's location
 * and classification, two parallel code sets suffixed SP and PP, and fields for transaction, user
 * and deletion. Every field is a String behind a plain getter and setter, with no defaults,
 * parsing or checks, so a new object holds nulls until each setter runs. It implements
 * Serializable directly rather than extending BaseDto. It defines no equals or hashCode, so
 * instances compare by identity in collections.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

public class TPLinuxPromotionGenStoreDto implements Serializable
{
	/**
	 * Fixed stream version id. Deserializing data written under a different value fails with
	 * InvalidClassException, so keep it unless the serialized form is meant to change.
	 */
	private static final long serialVersionUID = -8596699101707278741L;
	private String discountTypeCode;
	private String storeCode;
	private String city;
	private String state;
	private String region;
	private String storeFormat;
	private String storeCategory;
	private String marketPotential;
	/**
	 * The SP trio (department, ms code, store group) and the PP trio below mirror each other field
	 * for field. Setting one set leaves the other untouched.
	 */
	private String departmentCodeSP;
	private String msCodeSP;
	private String spStoreGroupCode;
	private String departmentCodePP;
	private String msCodePP;
	private String ppStoreGroupCode;
	private String txId;
	private String user;
	/**
	 * Held as free text; nothing here limits it to particular values.
	 */
	private String deleteFlag;
	
	public String getDiscountTypeCode() 
	{
		return discountTypeCode;
	}

	public void setDiscountTypeCode(String discountTypeCode) 
	{
		this.discountTypeCode = discountTypeCode;
	}

	public String getStoreCode() 
	{
		return storeCode;
	}

	public void setStoreCode(String storeCode) 
	{
		this.storeCode = storeCode;
	}

	public String getCity() 
	{
		return city;
	}

	public void setCity(String city) 
	{
		this.city = city;
	}

	public String getState() 
	{
		return state;
	}

	public void setState(String state) 
	{
		this.state = state;
	}

	public String getRegion() 
	{
		return region;
	}

	public void setRegion(String region) 
	{
		this.region = region;
	}

	public String getStoreFormat() 
	{
		return storeFormat;
	}

	public void setStoreFormat(String storeFormat) 
	{
		this.storeFormat = storeFormat;
	}

	public String getStoreCategory() 
	{
		return storeCategory;
	}

	public void setStoreCategory(String storeCategory) 
	{
		this.storeCategory = storeCategory;
	}

	public String getMarketPotential() 
	{
		return marketPotential;
	}

	public void setMarketPotential(String marketPotential) 
	{
		this.marketPotential = marketPotential;
	}

	public String getDepartmentCodeSP() 
	{
		return departmentCodeSP;
	}

	public void setDepartmentCodeSP(String departmentCodeSP) 
	{
		this.departmentCodeSP = departmentCodeSP;
	}

	public String getMsCodeSP() 
	{
		return msCodeSP;
	}

	public void setMsCodeSP(String msCodeSP) 
	{
		this.msCodeSP = msCodeSP;
	}

	public String getSpStoreGroupCode() 
	{
		return spStoreGroupCode;
	}

	public void setSpStoreGroupCode(String spStoreGroupCode) 
	{
		this.spStoreGroupCode = spStoreGroupCode;
	}

	public String getDepartmentCodePP() 
	{
		return departmentCodePP;
	}

	public void setDepartmentCodePP(String departmentCodePP) 
	{
		this.departmentCodePP = departmentCodePP;
	}

	public String getMsCodePP() 
	{
		return msCodePP;
	}

	public void setMsCodePP(String msCodePP) 
	{
		this.msCodePP = msCodePP;
	}

	public String getPpStoreGroupCode() 
	{
		return ppStoreGroupCode;
	}

	public void setPpStoreGroupCode(String ppStoreGroupCode) 
	{
		this.ppStoreGroupCode = ppStoreGroupCode;
	}

	public String getTxId() 
	{
		return txId;
	}

	public void setTxId(String txId) 
	{
		this.txId = txId;
	}

	public String getUser() 
	{
		return user;
	}

	public void setUser(String user) 
	{
		this.user = user;
	}

	public String getDeleteFlag() 
	{
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) 
	{
		this.deleteFlag = deleteFlag;
	}
}
