/*
 * Holds one item record as a mutable bean with three groups of item attributes: an unprefixed
 * group, a second whose field names mostly repeat the first with a p4 prefix, and a third with a
 * wp prefix. It also carries audit, transfer, error and pitmstpsupcd fields. Every accessor reads
 * or writes its own field only, with no validation, conversion or derived value, so callers can
 * fill the object through setters in any order and read it back through getters. No constructor
 * sets a field, so each one stays null until its setter runs.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BaseDto, so whatever BaseDto declares comes along with these fields. Nothing here
 * overrides equals, hashCode or toString, so those come from BaseDto or Object and do not look at
 * the item fields declared below.
 */
public class PrefItemGLDDto extends BaseDto {

	/**
	 * Serialization checks this value for stream compatibility when the class is serializable
	 * through BaseDto. Changing it makes previously serialized instances fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String departmentcode;

	private String p4Itemco;

	private String p4ItemCodeManual;

	private String merstruccode;
	private String itemTypeCode;
	private String itemEngDes;
	private String itemLocDes;
	private String shortName;
	/**
	 * Counts and flags throughout are boxed Integer, so null is a valid stored value. Unboxing
	 * into an int, for example int q = dto.getQuantityperpack(), throws NullPointerException when
	 * the setter was never called.
	 */
	private Integer quantityperpack;
	private String capacity;
	private String capacityunitTable;
	private Integer capacitymultiplier;
	private String stockkeepingUnitCode;
	/**
	 * The field name starts with a lowercase c followed by capitals, and its accessors keep that
	 * spelling as getcSTImposed and setcSTImposed. Code that locates accessors by name must use
	 * that form rather than getCSTImposed, which exists only for the p4 field.
	 */
	private Integer cSTImposed;
	/**
	 * Date is mutable and is stored by reference. A caller that later changes the Date it passed
	 * in, or one it got back from a getter, changes the value this object holds.
	 */
	private Date stopItem;

	private Date stopItemEndDate;
	private String stopItemReasonCode;
	/**
	 * BigDecimal is immutable, so sharing the reference is harmless. When comparing values held
	 * here, though, equals treats 1.0 and 1.00 as different because their scales differ, while
	 * compareTo returns 0 for them.
	 */
	private BigDecimal rebate;
	private String brandTable47;
	private String subBrand;

	private String country;


	/**
	 * shelfLife is a BigDecimal and shellife2 below is a String. They are separate fields with
	 * separate accessors, and setting one never updates the other.
	 */
	private BigDecimal shelfLife;

	private Integer returnable;

	private Integer consignment;

	private Integer warrenty;

	private String shellife2;

	private Integer weight;
	/**
	 * The creation and last-update user and date fields are filled only through their setters.
	 * Nothing here stamps the current time or user automatically.
	 */
	private String creationUser;

	private Date creationdate;
	private String lastuser;

	private Date dateoflastupdate;

	private Integer logisticItem;

	private String globalVatCode;

	private String oldExtCode;

	/**
	 * transfferedDate and transferFlag are independent. Nothing keeps them consistent, so a flag
	 * can be set while the date stays null, or the other way round.
	 */
	private Date transfferedDate;

	private Integer transferFlag;
	
	/**
	 * errorNum and errorMess are likewise independent values. Clearing one through its setter
	 * leaves the other as it was.
	 */
	private Integer errorNum;
	
	private String vatType;

	private String lastExterfiname;

	private String webPorItemCo;

	private String errorMess;

	//p4
	private String p4Departmentcode;

	/**
	 * From p4Departmentcode on, each p4-prefixed field is stored apart from the unprefixed field
	 * with the similar name. No method here copies, compares or falls back from one group to
	 * another, so a p4 value stays null unless its own setter is called.
	 */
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
	 * p4LogisticItem and p4GlobalVatCode close the p4 group. Like the other p4 fields, they are
	 * read and written only through their own accessors.
	 */
	private Integer p4LogisticItem;
	private String p4GlobalVatCode;

	//wp
	private String wpDepartmentcode;

	/**
	 * The wp-prefixed fields follow the same pattern as the p4 group. Each holds its own value
	 * with no link to the unprefixed or p4 field of similar name.
	 */
	private String wpMerstruccode;
	private String wpItemEngDes;
	private String wpShortName;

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
	 * wpFlag is a String with no unprefixed or p4 field of the same base name. Any meaning given
	 * to its values lives in the code that sets and reads it.
	 */
	private String wpFlag;

	/**
	 * The six pitmstpsupcd fields are separate Strings, each with its own getter and setter.
	 * Setting one leaves the other five unchanged.
	 */
	private String pitmstpsupcd;

	private String pitmstpsupcdwp;

	private String pitmstpsupcdp4;

	private String pitmstpsupcdweb;

	private String pitmstpsupcdwebwp;

	private String pitmstpsupcdwebp4;

	/**
	 * Returns the stored Integer as is, which is null until setP4LogisticItem has been called.
	 */
	public Integer getP4LogisticItem() {
		return p4LogisticItem;
	}

	public void setP4LogisticItem(Integer p4LogisticItem) {
		this.p4LogisticItem = p4LogisticItem;
	}

	public String getItemTypeCode() {
		return itemTypeCode;
	}

	public void setItemTypeCode(String itemTypeCode) {
		this.itemTypeCode = itemTypeCode;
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

	public void setP4Departmentcode(String p4Departmentcode) {
		this.p4Departmentcode = p4Departmentcode;
	}

	public String getWpDepartmentcode() {
		return wpDepartmentcode;
	}

	public void setWpDepartmentcode(String wpDepartmentcode) {
		this.wpDepartmentcode = wpDepartmentcode;
	}

	/**
	 * Returns the stored String without trimming or case change. Comparisons against it are
	 * exact-match unless the caller normalizes.
	 */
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

	/**
	 * May return null. Callers doing arithmetic with the pack quantity must check for null before
	 * unboxing.
	 */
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
	 * Returns the same Date instance that was set, not a copy. Mutating the result, for example
	 * through setTime, alters this object's wpStopItem.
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

	/**
	 * Returns the stored BigDecimal reference. Because BigDecimal is immutable, the caller cannot
	 * change this object's value through it.
	 */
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

	/**
	 * Returns the BigDecimal as stored, keeping whatever scale the setter received.
	 */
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

	public String getP4Merstruccode() {
		return p4Merstruccode;
	}

	public void setP4Merstruccode(String p4Merstruccode) {
		this.p4Merstruccode = p4Merstruccode;
	}

	public String getP4ItemEngDes() {
		return p4ItemEngDes;
	}

	public void setP4ItemEngDes(String p4ItemEngDes) {
		this.p4ItemEngDes = p4ItemEngDes;
	}

	public String getP4ItemLocDes() {
		return p4ItemLocDes;
	}

	public void setP4ItemLocDes(String p4ItemLocDes) {
		this.p4ItemLocDes = p4ItemLocDes;
	}

	public Integer getP4Quantityperpack() {
		return p4Quantityperpack;
	}

	public void setP4Quantityperpack(Integer p4Quantityperpack) {
		this.p4Quantityperpack = p4Quantityperpack;
	}

	public String getP4Capacity() {
		return p4Capacity;
	}

	public void setP4Capacity(String p4Capacity) {
		this.p4Capacity = p4Capacity;
	}

	public String getP4CapacityunitTable() {
		return p4CapacityunitTable;
	}

	public void setP4CapacityunitTable(String p4CapacityunitTable) {
		this.p4CapacityunitTable = p4CapacityunitTable;
	}

	public Integer getP4Capacitymultiplier() {
		return p4Capacitymultiplier;
	}

	public void setP4Capacitymultiplier(Integer p4Capacitymultiplier) {
		this.p4Capacitymultiplier = p4Capacitymultiplier;
	}

	public String getP4StockkeepingUnitCode() {
		return p4StockkeepingUnitCode;
	}

	public void setP4StockkeepingUnitCode(String p4StockkeepingUnitCode) {
		this.p4StockkeepingUnitCode = p4StockkeepingUnitCode;
	}

	public Integer getP4CSTImposed() {
		return p4CSTImposed;
	}

	/**
	 * The parameter is spelled p4cstImposed and the field p4CSTImposed. Java names are
	 * case-sensitive, so the plain assignment reaches the field without needing this.
	 */
	public void setP4CSTImposed(Integer p4cstImposed) {
		p4CSTImposed = p4cstImposed;
	}

	/**
	 * Like every Date getter here, this hands out the stored reference itself.
	 */
	public Date getP4StopItem() {
		return p4StopItem;
	}

	public void setP4StopItem(Date p4StopItem) {
		this.p4StopItem = p4StopItem;
	}

	public Date getP4StopItemEndDate() {
		return p4StopItemEndDate;
	}

	public void setP4StopItemEndDate(Date p4StopItemEndDate) {
		this.p4StopItemEndDate = p4StopItemEndDate;
	}

	public String getP4StopItemReasonCode() {
		return p4StopItemReasonCode;
	}

	public void setP4StopItemReasonCode(String p4StopItemReasonCode) {
		this.p4StopItemReasonCode = p4StopItemReasonCode;
	}

	public BigDecimal getP4Rebate() {
		return p4Rebate;
	}

	public void setP4Rebate(BigDecimal p4Rebate) {
		this.p4Rebate = p4Rebate;
	}

	public String getP4RandTable47() {
		return p4RandTable47;
	}

	public void setP4RandTable47(String p4RandTable47) {
		this.p4RandTable47 = p4RandTable47;
	}

	public String getP4SubBrand() {
		return p4SubBrand;
	}

	public void setP4SubBrand(String p4SubBrand) {
		this.p4SubBrand = p4SubBrand;
	}

	public String getP4Country() {
		return p4Country;
	}

	public void setP4Country(String p4Country) {
		this.p4Country = p4Country;
	}

	public BigDecimal getP4ShelfLife() {
		return p4ShelfLife;
	}

	public void setP4ShelfLife(BigDecimal p4ShelfLife) {
		this.p4ShelfLife = p4ShelfLife;
	}

	public Integer getP4Returnable() {
		return p4Returnable;
	}

	public void setP4Returnable(Integer p4Returnable) {
		this.p4Returnable = p4Returnable;
	}

	public Integer getP4Consignment() {
		return p4Consignment;
	}

	public void setP4Consignment(Integer p4Consignment) {
		this.p4Consignment = p4Consignment;
	}

	public Integer getP4Warrenty() {
		return p4Warrenty;
	}

	public void setP4Warrenty(Integer p4Warrenty) {
		this.p4Warrenty = p4Warrenty;
	}

	public String getP4Shellife2() {
		return p4Shellife2;
	}

	public void setP4Shellife2(String p4Shellife2) {
		this.p4Shellife2 = p4Shellife2;
	}

	public Integer getP4Weight() {
		return p4Weight;
	}

	public void setP4Weight(Integer p4Weight) {
		this.p4Weight = p4Weight;
	}

	/**
	 * stopItem and stopItemEndDate are independent Dates. Nothing here checks that the end date
	 * falls after the start.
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

	/**
	 * The getter name copies the field spelling transfferedDate. Code that binds properties by
	 * name must use that exact spelling.
	 */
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
	 * The accessor name keeps the field's lowercase leading c. This pair is distinct from
	 * getP4CSTImposed and getWpCSTImposed, which return other fields.
	 */
	public Integer getcSTImposed() {
		return cSTImposed;
	}

	public void setcSTImposed(Integer cSTImposed) {
		this.cSTImposed = cSTImposed;
	}

	/**
	 * Returns the stored Integer as is, so null is possible and unboxing it throws.
	 */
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

	/**
	 * The unprefixed field is brandTable47, while the p4 and wp groups use p4RandTable47 and
	 * wpRandTable47. Mapping between groups by name must account for that spelling.
	 */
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

	/**
	 * Plain String holder. The value is whatever the last setLastExterfiname call stored.
	 */
	public String getLastExterfiname() {
		return lastExterfiname;
	}

	public void setLastExterfiname(String lastExterfiname) {
		this.lastExterfiname = lastExterfiname;
	}

	public String getP4Itemco() {
		return p4Itemco;
	}

	public void setP4Itemco(String p4Itemco) {
		this.p4Itemco = p4Itemco;
	}

	public String getWebPorItemCo() {
		return webPorItemCo;
	}

	public void setWebPorItemCo(String webPorItemCo) {
		this.webPorItemCo = webPorItemCo;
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
	 * errorNum is an Integer, so a record that never had an error set reports null here rather
	 * than 0.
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

	/**
	 * Returns 0 for every argument, including null, without reading any field or casting the
	 * argument. Any caller ordering instances through this method sees every pair as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns the String shellife2, which is unrelated to the BigDecimal returned by getShelfLife.
	 */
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

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getP4ShortName() {
		return p4ShortName;
	}

	public void setP4ShortName(String p4ShortName) {
		this.p4ShortName = p4ShortName;
	}

	public String getWpShortName() {
		return wpShortName;
	}

	public void setWpShortName(String wpShortName) {
		this.wpShortName = wpShortName;
	}

	/**
	 * p4ItemCodeManual is separate from p4Itemco. Setting either leaves the other untouched.
	 */
	public String getP4ItemCodeManual() {
		return p4ItemCodeManual;
	}

	public void setP4ItemCodeManual(String p4ItemCodeManual) {
		this.p4ItemCodeManual = p4ItemCodeManual;
	}

	/**
	 * Unprefixed counterpart of getP4LogisticItem. The two are stored in different fields and
	 * never synced.
	 */
	public Integer getLogisticItem() {
		return logisticItem;
	}

	public void setLogisticItem(Integer logisticItem) {
		this.logisticItem = logisticItem;
	}

	/**
	 * Returns the unprefixed global VAT code. getP4GlobalVatCode below reads a separate field.
	 */
	public String getGlobalVatCode() {
		return globalVatCode;
	}

	public void setGlobalVatCode(String globalVatCode) {
		this.globalVatCode = globalVatCode;
	}

	public String getP4GlobalVatCode() {
		return p4GlobalVatCode;
	}

	public void setP4GlobalVatCode(String p4GlobalVatCode) {
		this.p4GlobalVatCode = p4GlobalVatCode;
	}

	/**
	 * oldExtCode is set and read only through this pair. No other method in the class refers to
	 * it.
	 */
	public String getOldExtCode() {
		return oldExtCode;
	}

	public void setOldExtCode(String oldExtCode) {
		this.oldExtCode = oldExtCode;
	}
}
