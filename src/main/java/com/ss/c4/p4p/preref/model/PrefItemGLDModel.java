/*
 * Holds one item record as a mutable bean with three parallel sets of item attributes: an
 * unprefixed set, a set whose names start with p4, and a set whose names start with wp. It also
 * carries a key object in pk, audit fields for creating and last-updating users and dates, and
 * transfer and error fields. Each instance field is private and reached only through getters and
 * setters that return or store the field as is, with no validation, conversion, defaults or
 * copying. No method reads or writes more than one field, so the class itself never compares,
 * merges or copies values between the three sets; callers decide how they relate. Fields can be
 * set in any order, and any field left unset reads back as null.
 */
package com.ss.c4.p4p.preref.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import com.ss.base.model.BaseModel;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every instance field
 * null. Nothing here checks that the p4 or wp sets agree with the unprefixed set.
 */
public class PrefItemGLDModel extends BaseModel implements Serializable {
	
	
	/**
	 * A fixed serialVersionUID keeps stored or sent instances readable after fields are added.
	 * Under default Java serialization, fields missing from the old stream come back null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Composite key object, stored and returned by reference by setPk and getPk; this class never
	 * builds or checks it.
	 */
	private PreItemGLDPk pk;
	private String departmentcode;
	private String p4Itemco;
	private String merstruccode;
	private String itemTypeCode;
	private String itemEngDes;
	private String itemLocDes;
	private String shortName;
	private Integer quantityperpack;
	private String capacity;
	private String capacityunitTable;
	private Integer capacitymultiplier;
	private String stockkeepingUnitCode;
	/**
	 * Read and written by two accessor pairs, getCSTImposed/setCSTImposed and
	 * getcSTImposed/setcSTImposed, so a write through either pair is seen by both getters.
	 */
	private Integer cSTImposed;
	/**
	 * Date is mutable, and the stop-date accessors hand out and keep the caller's own object.
	 * Calling setTime on a Date after passing it to setStopItem therefore changes the value this
	 * model holds.
	 */
	private Date stopItem;
	private Date stopItemEndDate;
	private String stopItemReasonCode;
	private BigDecimal rebate;
	/**
	 * The unprefixed brand field is named brandTable47, while its p4 and wp counterparts are
	 * p4RandTable47 and wpRandTable47. Any code that pairs the sets by stripping the p4 or wp
	 * prefix from a property name will not match these three.
	 */
	private String brandTable47;
	private String subBrand;
	private String country;
	private BigDecimal shelfLife;
	/**
	 * Integer wrappers, so each of these can be null. Unboxing a null into an int, as in int r =
	 * getReturnable(), throws NullPointerException, so callers must check for null first.
	 */
	private Integer returnable;
	private Integer consignment;
	private Integer warrenty;
	private String shellife2;
	private Integer weight;
	/**
	 * Audit fields. Nothing in this class fills them in; whoever saves the record must set the
	 * users and dates.
	 */
	private String creationUser;
	private Date creationdate;
	private String lastuser;
	private Date dateoflastupdate;
private Integer logisticItem;
private String globalVatCode;
private String oldExtCode;
	/**
	 * Transfer and error bookkeeping fields. The flag and error number are Integer and the message
	 * is a String, and none is set automatically when another field changes.
	 */
	private Date transfferedDate;
	private Integer transferFlag;
	private Integer errorNum;
	private String vatType;
	private String lastExterfiname;
	private String webPorItemCo;
	private String errorMess;
	
	
	/**
	 * Start of the p4 set. Apart from p4ItemCodeManual, it mirrors the unprefixed attributes from
	 * departmentcode through weight, plus logisticItem and globalVatCode, with the same Java
	 * types, so values can be copied one-for-one without conversion.
	 */
	private String p4ItemCodeManual;
	private String p4Departmentcode;
	private String p4Merstruccode;
	private String p4ItemEngDes;
	private String p4ShortName;
	private String p4ItemLocDes;
	private Integer p4Quantityperpack;
	private String p4Capacity;
	private String p4CapacityunitTable;
	private Integer p4Capacitymultiplier;
	private String p4StockkeepingUnitCode;
	private Integer p4CSTImposed;
	private Date p4StopItem;
	private Date p4StopItemEndDate;
	private String p4StopItemReasonCode;
	private BigDecimal p4Rebate;
	private String p4RandTable47;
	private String p4SubBrand;
	private String p4Country;
	private BigDecimal p4ShelfLife;
	private Integer p4Returnable;
	private Integer p4Consignment;
	private Integer p4Warrenty;
	private String p4Shellife2;
	private Integer p4Weight;
	
	/**
	 * The p4 set has logisticItem and globalVatCode counterparts, but the wp set below has
	 * neither, so a field-by-field copy into the wp set must skip these two.
	 */
	private Integer p4LogisticItem;
	private String p4GlobalVatCode;

	/**
	 * Start of the wp set. It mirrors the unprefixed attributes from departmentcode through weight
	 * with the same types, and adds wpFlag.
	 */
	private String wpDepartmentcode;
	private String wpMerstruccode;
	private String wpShortName;
	private String wpItemEngDes;
	private String wpItemLocDes;
	private Integer wpQuantityperpack;
	private String wpCapacity;
	private String wpCapacityunitTable;
	private Integer wpCapacitymultiplier;
	private String wpStockkeepingUnitCode;
	private Integer wpCSTImposed;
	private Date wpStopItem;
	private Date wpStopItemEndDate;
	private String wpStopItemReasonCode;
	private BigDecimal wpRebate;
	private String wpRandTable47;
	private String wpSubBrand;
	private String wpCountry;
	private BigDecimal wpShelfLife;
	private Integer wpReturnable;
	private Integer wpConsignment;
	private Integer wpWarrenty;
	private String wpShellife2;
	private Integer wpWeight;
	/**
	 * Unlike transferFlag, which is an Integer, this flag is a String, so comparisons must use
	 * equals and not numeric checks.
	 */
	private String wpFlag;
	/**
	 * Six related strings: a base value plus wp and p4 variants, each also in a web form. Each is
	 * a separate field with its own accessor pair, so setting one never changes the others.
	 */
	private String pitmstpsupcd;
	private String pitmstpsupcdwp;
	private String pitmstpsupcdp4;
	private String pitmstpsupcdweb;
	private String pitmstpsupcdwebwp;
	private String pitmstpsupcdwebp4;

	/**
	 * Returns the field by reference. These accessors come before the other pairs but act just
	 * like them.
	 */
	public String getP4GlobalVatCode() {
	return p4GlobalVatCode;
}

public void setP4GlobalVatCode(String p4GlobalVatCode) {
	this.p4GlobalVatCode = p4GlobalVatCode;
}

	public Integer getP4LogisticItem() {
	return p4LogisticItem;
}

public void setP4LogisticItem(Integer p4LogisticItem) {
	this.p4LogisticItem = p4LogisticItem;
}

public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getP4ShortName() {
		return p4ShortName;
	}

	/**
	 * The parameter is named shortName, which hides the unprefixed field of the same name inside
	 * this method. The bare assignment therefore writes p4ShortName. Changing the line to
	 * shortName = shortName would assign the parameter to itself and leave both fields untouched.
	 */
	public void setP4ShortName(String shortName) {
		p4ShortName = shortName;
	}

	public String getWpShortName() {
		return wpShortName;
	}

	public void setWpShortName(String wpShortName) {
		this.wpShortName = wpShortName;
	}

	public String getPitmstpsupcd() {
		return pitmstpsupcd;
	}

	public void setPitmstpsupcd(String pitmstpsupcd) {
		this.pitmstpsupcd = pitmstpsupcd;
	}

	public String getPitmstpsupcdwp() {
		return pitmstpsupcdwp;
	}

	public void setPitmstpsupcdwp(String pitmstpsupcdwp) {
		this.pitmstpsupcdwp = pitmstpsupcdwp;
	}

	public String getPitmstpsupcdp4() {
		return pitmstpsupcdp4;
	}

	public void setPitmstpsupcdp4(String pitmstpsupcdp4) {
		this.pitmstpsupcdp4 = pitmstpsupcdp4;
	}

	public String getPitmstpsupcdweb() {
		return pitmstpsupcdweb;
	}

	public void setPitmstpsupcdweb(String pitmstpsupcdweb) {
		this.pitmstpsupcdweb = pitmstpsupcdweb;
	}

	public String getPitmstpsupcdwebwp() {
		return pitmstpsupcdwebwp;
	}

	public void setPitmstpsupcdwebwp(String pitmstpsupcdwebwp) {
		this.pitmstpsupcdwebwp = pitmstpsupcdwebwp;
	}

	public String getPitmstpsupcdwebp4() {
		return pitmstpsupcdwebp4;
	}

	public void setPitmstpsupcdwebp4(String pitmstpsupcdwebp4) {
		this.pitmstpsupcdwebp4 = pitmstpsupcdwebp4;
	}

	public String getP4Departmentcode() {
		return p4Departmentcode;
	}

	/**
	 * As in setP4ShortName, the parameter hides the unprefixed departmentcode field, so only
	 * p4Departmentcode is written here. The same pattern holds for the other p4 setters whose
	 * parameter lacks the prefix.
	 */
	public void setP4Departmentcode(String departmentcode) {
		p4Departmentcode = departmentcode;
	}

	public String getWpDepartmentcode() {
		return wpDepartmentcode;
	}

	public void setWpDepartmentcode(String wpDepartmentcode) {
		this.wpDepartmentcode = wpDepartmentcode;
	}

	public String getWpFlag() {
		return wpFlag;
	}

	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}

	public String getWpMerstruccode() {
		return wpMerstruccode;
	}

	public void setWpMerstruccode(String wpMerstruccode) {
		this.wpMerstruccode = wpMerstruccode;
	}

	public String getWpItemEngDes() {
		return wpItemEngDes;
	}

	public void setWpItemEngDes(String wpItemEngDes) {
		this.wpItemEngDes = wpItemEngDes;
	}

	public String getWpItemLocDes() {
		return wpItemLocDes;
	}

	public void setWpItemLocDes(String wpItemLocDes) {
		this.wpItemLocDes = wpItemLocDes;
	}

	public Integer getWpQuantityperpack() {
		return wpQuantityperpack;
	}

	public void setWpQuantityperpack(Integer wpQuantityperpack) {
		this.wpQuantityperpack = wpQuantityperpack;
	}

	public String getWpCapacity() {
		return wpCapacity;
	}

	public void setWpCapacity(String wpCapacity) {
		this.wpCapacity = wpCapacity;
	}

	public String getWpCapacityunitTable() {
		return wpCapacityunitTable;
	}

	public void setWpCapacityunitTable(String wpCapacityunitTable) {
		this.wpCapacityunitTable = wpCapacityunitTable;
	}

	public Integer getWpCapacitymultiplier() {
		return wpCapacitymultiplier;
	}

	public void setWpCapacitymultiplier(Integer wpCapacitymultiplier) {
		this.wpCapacitymultiplier = wpCapacitymultiplier;
	}

	public String getWpStockkeepingUnitCode() {
		return wpStockkeepingUnitCode;
	}

	public void setWpStockkeepingUnitCode(String wpStockkeepingUnitCode) {
		this.wpStockkeepingUnitCode = wpStockkeepingUnitCode;
	}

	public Integer getWpCSTImposed() {
		return wpCSTImposed;
	}

	public void setWpCSTImposed(Integer wpCSTImposed) {
		this.wpCSTImposed = wpCSTImposed;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it changes this model's wp stop
	 * date too.
	 */
	public Date getWpStopItem() {
		return wpStopItem;
	}

	public void setWpStopItem(Date wpStopItem) {
		this.wpStopItem = wpStopItem;
	}

	public Date getWpStopItemEndDate() {
		return wpStopItemEndDate;
	}

	public void setWpStopItemEndDate(Date wpStopItemEndDate) {
		this.wpStopItemEndDate = wpStopItemEndDate;
	}

	public String getWpStopItemReasonCode() {
		return wpStopItemReasonCode;
	}

	public void setWpStopItemReasonCode(String wpStopItemReasonCode) {
		this.wpStopItemReasonCode = wpStopItemReasonCode;
	}

	public BigDecimal getWpRebate() {
		return wpRebate;
	}

	public void setWpRebate(BigDecimal wpRebate) {
		this.wpRebate = wpRebate;
	}

	public String getWpRandTable47() {
		return wpRandTable47;
	}

	public void setWpRandTable47(String wpRandTable47) {
		this.wpRandTable47 = wpRandTable47;
	}

	public String getWpSubBrand() {
		return wpSubBrand;
	}

	public void setWpSubBrand(String wpSubBrand) {
		this.wpSubBrand = wpSubBrand;
	}

	public String getWpCountry() {
		return wpCountry;
	}

	public void setWpCountry(String wpCountry) {
		this.wpCountry = wpCountry;
	}

	public BigDecimal getWpShelfLife() {
		return wpShelfLife;
	}

	public void setWpShelfLife(BigDecimal wpShelfLife) {
		this.wpShelfLife = wpShelfLife;
	}

	public Integer getWpReturnable() {
		return wpReturnable;
	}

	public void setWpReturnable(Integer wpReturnable) {
		this.wpReturnable = wpReturnable;
	}

	public Integer getWpConsignment() {
		return wpConsignment;
	}

	public void setWpConsignment(Integer wpConsignment) {
		this.wpConsignment = wpConsignment;
	}

	public Integer getWpWarrenty() {
		return wpWarrenty;
	}

	public void setWpWarrenty(Integer wpWarrenty) {
		this.wpWarrenty = wpWarrenty;
	}

	public String getWpShellife2() {
		return wpShellife2;
	}

	public void setWpShellife2(String wpShellife2) {
		this.wpShellife2 = wpShellife2;
	}

	public Integer getWpWeight() {
		return wpWeight;
	}

	public void setWpWeight(Integer wpWeight) {
		this.wpWeight = wpWeight;
	}

	/**
	 * Under java.beans.Introspector naming, getCSTImposed gives property CSTImposed, because its
	 * first two letters are capitals and so it is not decapitalized, while getcSTImposed gives
	 * property cSTImposed. The result is two property names backed by the one field.
	 */
	public Integer getCSTImposed() {
	return cSTImposed;
}

/**
 * Writes the same field as setcSTImposed. A mapper that sets both properties keeps whichever value
 * it writes last.
 */
public void setCSTImposed(Integer imposed) {
	cSTImposed = imposed;
}

	public String getP4Merstruccode() {
		return p4Merstruccode;
	}

	public void setP4Merstruccode(String merstruccode) {
		p4Merstruccode = merstruccode;
	}

	public String getP4ItemEngDes() {
		return p4ItemEngDes;
	}

	public void setP4ItemEngDes(String itemEngDes) {
		p4ItemEngDes = itemEngDes;
	}

	public String getP4ItemLocDes() {
		return p4ItemLocDes;
	}

	public void setP4ItemLocDes(String itemLocDes) {
		p4ItemLocDes = itemLocDes;
	}

	public Integer getP4Quantityperpack() {
		return p4Quantityperpack;
	}

	public void setP4Quantityperpack(Integer quantityperpack) {
		p4Quantityperpack = quantityperpack;
	}

	public String getP4Capacity() {
		return p4Capacity;
	}

	public void setP4Capacity(String capacity) {
		p4Capacity = capacity;
	}

	public String getP4CapacityunitTable() {
		return p4CapacityunitTable;
	}

	public void setP4CapacityunitTable(String capacityunitTable) {
		p4CapacityunitTable = capacityunitTable;
	}

	public Integer getP4Capacitymultiplier() {
		return p4Capacitymultiplier;
	}

	public void setP4Capacitymultiplier(Integer capacitymultiplier) {
		p4Capacitymultiplier = capacitymultiplier;
	}

	public String getP4StockkeepingUnitCode() {
		return p4StockkeepingUnitCode;
	}

	public void setP4StockkeepingUnitCode(String stockkeepingUnitCode) {
		p4StockkeepingUnitCode = stockkeepingUnitCode;
	}

	public Integer getP4CSTImposed() {
		return p4CSTImposed;
	}

	public void setP4CSTImposed(Integer imposed) {
		p4CSTImposed = imposed;
	}

	public Date getP4StopItem() {
		return p4StopItem;
	}

	public void setP4StopItem(Date stopItem) {
		p4StopItem = stopItem;
	}

	public Date getP4StopItemEndDate() {
		return p4StopItemEndDate;
	}

	public void setP4StopItemEndDate(Date stopItemEndDate) {
		p4StopItemEndDate = stopItemEndDate;
	}

	public String getP4StopItemReasonCode() {
		return p4StopItemReasonCode;
	}

	public void setP4StopItemReasonCode(String stopItemReasonCode) {
		p4StopItemReasonCode = stopItemReasonCode;
	}

	public BigDecimal getP4Rebate() {
		return p4Rebate;
	}

	public void setP4Rebate(BigDecimal rebate) {
		p4Rebate = rebate;
	}

	/**
	 * Accessor names follow the RandTable47 spelling, not BrandTable47, for both the p4 and wp
	 * sets.
	 */
	public String getP4RandTable47() {
		return p4RandTable47;
	}

	public void setP4RandTable47(String randTable47) {
		p4RandTable47 = randTable47;
	}

	public String getP4SubBrand() {
		return p4SubBrand;
	}

	public void setP4SubBrand(String subBrand) {
		p4SubBrand = subBrand;
	}

	public String getP4Country() {
		return p4Country;
	}

	public void setP4Country(String country) {
		p4Country = country;
	}

	public BigDecimal getP4ShelfLife() {
		return p4ShelfLife;
	}

	public void setP4ShelfLife(BigDecimal shelfLife) {
		p4ShelfLife = shelfLife;
	}

	public Integer getP4Returnable() {
		return p4Returnable;
	}

	public void setP4Returnable(Integer returnable) {
		p4Returnable = returnable;
	}

	public Integer getP4Consignment() {
		return p4Consignment;
	}

	public void setP4Consignment(Integer consignment) {
		p4Consignment = consignment;
	}

	public Integer getP4Warrenty() {
		return p4Warrenty;
	}

	public void setP4Warrenty(Integer warrenty) {
		p4Warrenty = warrenty;
	}

	public String getP4Shellife2() {
		return p4Shellife2;
	}

	public void setP4Shellife2(String shellife2) {
		p4Shellife2 = shellife2;
	}

	public Integer getP4Weight() {
		return p4Weight;
	}

	public void setP4Weight(Integer weight) {
		p4Weight = weight;
	}

	/**
	 * Returns the live Date held in stopItem; copy it before changing it if this record must stay
	 * as it was.
	 */
	public Date getStopItem() {
		return stopItem;
	}

	public void setStopItem(Date stopItem) {
		this.stopItem = stopItem;
	}

	public Date getDateoflastupdate() {
		return dateoflastupdate;
	}

	public void setDateoflastupdate(Date dateoflastupdate) {
		this.dateoflastupdate = dateoflastupdate;
	}

	public Date getStopItemEndDate() {
		return stopItemEndDate;
	}

	public void setStopItemEndDate(Date stopItemEndDate) {
		this.stopItemEndDate = stopItemEndDate;
	}

	public Date getCreationdate() {
		return creationdate;
	}

	public void setCreationdate(Date creationdate) {
		this.creationdate = creationdate;
	}

	public Date getTransfferedDate() {
		return transfferedDate;
	}

	public void setTransfferedDate(Date transfferedDate) {
		this.transfferedDate = transfferedDate;
	}

	public Integer getWarrenty() {
		return warrenty;
	}

	public void setWarrenty(Integer warrenty) {
		this.warrenty = warrenty;
	}

	public Integer getConsignment() {
		return consignment;
	}

	public void setConsignment(Integer consignment) {
		this.consignment = consignment;
	}

	public Integer getReturnable() {
		return returnable;
	}

	public void setReturnable(Integer returnable) {
		this.returnable = returnable;
	}

	/**
	 * Second accessor for cSTImposed, returning exactly what getCSTImposed returns.
	 */
	public Integer getcSTImposed() {
		return cSTImposed;
	}

	/**
	 * Writes the same field as setCSTImposed. For example, setCSTImposed(1) followed by
	 * setcSTImposed(0) leaves both getters returning 0.
	 */
	public void setcSTImposed(Integer imposed) {
		cSTImposed = imposed;
	}

	public Integer getTransferFlag() {
		return transferFlag;
	}

	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}

	public Integer getQuantityperpack() {
		return quantityperpack;
	}

	public void setQuantityperpack(Integer quantityperpack) {
		this.quantityperpack = quantityperpack;
	}

	public Integer getCapacitymultiplier() {
		return capacitymultiplier;
	}

	public void setCapacitymultiplier(Integer capacitymultiplier) {
		this.capacitymultiplier = capacitymultiplier;
	}

	public BigDecimal getRebate() {
		return rebate;
	}

	public void setRebate(BigDecimal rebate) {
		this.rebate = rebate;
	}

	public BigDecimal getShelfLife() {
		return shelfLife;
	}

	public void setShelfLife(BigDecimal shelfLife) {
		this.shelfLife = shelfLife;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getCreationUser() {
		return creationUser;
	}

	public void setCreationUser(String creationUser) {
		this.creationUser = creationUser;
	}

	public String getCapacityunitTable() {
		return capacityunitTable;
	}

	public void setCapacityunitTable(String capacityunitTable) {
		this.capacityunitTable = capacityunitTable;
	}

	public String getBrandTable47() {
		return brandTable47;
	}

	public void setBrandTable47(String brandTable47) {
		this.brandTable47 = brandTable47;
	}

	public String getVatType() {
		return vatType;
	}

	public void setVatType(String vatType) {
		this.vatType = vatType;
	}

	public String getLastuser() {
		return lastuser;
	}

	public void setLastuser(String lastuser) {
		this.lastuser = lastuser;
	}

	public String getStopItemReasonCode() {
		return stopItemReasonCode;
	}

	public void setStopItemReasonCode(String stopItemReasonCode) {
		this.stopItemReasonCode = stopItemReasonCode;
	}

	public String getStockkeepingUnitCode() {
		return stockkeepingUnitCode;
	}

	public void setStockkeepingUnitCode(String stockkeepingUnitCode) {
		this.stockkeepingUnitCode = stockkeepingUnitCode;
	}

	public String getDepartmentcode() {
		return departmentcode;
	}

	public void setDepartmentcode(String departmentcode) {
		this.departmentcode = departmentcode;
	}

	public String getMerstruccode() {
		return merstruccode;
	}

	public void setMerstruccode(String merstruccode) {
		this.merstruccode = merstruccode;
	}

	public String getSubBrand() {
		return subBrand;
	}

	public void setSubBrand(String subBrand) {
		this.subBrand = subBrand;
	}

	public String getItemEngDes() {
		return itemEngDes;
	}

	public void setItemEngDes(String itemEngDes) {
		this.itemEngDes = itemEngDes;
	}

	public String getLastExterfiname() {
		return lastExterfiname;
	}

	public void setLastExterfiname(String lastExterfiname) {
		this.lastExterfiname = lastExterfiname;
	}

	public String getP4Itemco() {
		return p4Itemco;
	}

	/**
	 * Despite the p4 prefix, p4Itemco belongs to the first, unprefixed field block. It is separate
	 * from p4ItemCodeManual, and setting one never fills in the other.
	 */
	public void setP4Itemco(String itemco) {
		p4Itemco = itemco;
	}

	public String getWebPorItemCo() {
		return webPorItemCo;
	}

	public void setWebPorItemCo(String webPorItemCo) {
		this.webPorItemCo = webPorItemCo;
	}

	/**
	 * Returns the same key object that was passed to setPk, or null if none was set. Changes made
	 * to that object are seen through this model.
	 */
	public PreItemGLDPk getPk() {
		return pk;
	}

	public void setPk(PreItemGLDPk pk) {
		this.pk = pk;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	/**
	 * Holds whatever error number a caller records. It is not cleared when errorMess or any other
	 * field changes, so both must be reset together.
	 */
	public Integer getErrorNum() {
		return errorNum;
	}

	public void setErrorNum(Integer errorNum) {
		this.errorNum = errorNum;
	}

	public String getErrorMess() {
		return errorMess;
	}

	public void setErrorMess(String errorMess) {
		this.errorMess = errorMess;
	}

	public String getShellife2() {
		return shellife2;
	}

	public void setShellife2(String shellife2) {
		this.shellife2 = shellife2;
	}

	public String getItemLocDes() {
		return itemLocDes;
	}

	public void setItemLocDes(String itemLocDes) {
		this.itemLocDes = itemLocDes;
	}

	public String getItemTypeCode() {
		return itemTypeCode;
	}

	public void setItemTypeCode(String itemTypeCode) {
		this.itemTypeCode = itemTypeCode;
	}

	/**
	 * Exists only in the p4 set, with no unprefixed or wp counterpart.
	 */
	public String getP4ItemCodeManual() {
		return p4ItemCodeManual;
	}

	public void setP4ItemCodeManual(String itemCodeManual) {
		p4ItemCodeManual = itemCodeManual;
	}

	/**
	 * Integer, like the other flag-style fields, so a null check is needed before unboxing.
	 */
	public Integer getLogisticItem() {
		return logisticItem;
	}

	public void setLogisticItem(Integer logisticItem) {
		this.logisticItem = logisticItem;
	}

	public String getGlobalVatCode() {
		return globalVatCode;
	}

	public void setGlobalVatCode(String globalVatCode) {
		this.globalVatCode = globalVatCode;
	}

	/**
	 * The last accessor pair. Like the others, it only stores and returns the value, and null is a
	 * valid result.
	 */
	public String getOldExtCode() {
		return oldExtCode;
	}

	public void setOldExtCode(String oldExtCode) {
		this.oldExtCode = oldExtCode;
	}
	

}
