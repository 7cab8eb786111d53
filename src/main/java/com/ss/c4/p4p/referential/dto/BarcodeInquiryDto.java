package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * Barcode Inquiry DTO
 *
 */
public class BarcodeInquiryDto extends BaseDto{
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper or a String, so null means no value was set. English and local
	 * names are separate fields, and neither getter falls back to the other.
	 */
	private Long winRow;
	private String barcode;
	private String barcodeType;
	private String departmentCode;
	private String itemCode;
	private String itemNameEng;
	private String itemNameLocal;
	/**
	 * Kept as a binary Double, so a price such as 0.1 is approximate and sums can drift: 0.1 + 0.2
	 * gives 0.30000000000000004.
	 */
	private Double mdProposedSellingPrice;
	private String seasonCode;
	private String storeShortName;
	private String subCode;
	private String subCodeNameEng;
	private String subCodeNameLocal;
	private String unitCode;
	private Long cntAll;


	private String departmentEngName;
	private String unitCodeNameEng;
	private String unitCodeNameLocal;
	private String gradeNameEng;
	private String gradeNameLocal;
	private String seasonEngName;
	private String seasonLocalName;
	private String typeOfSaleCode;
	private String typeOfSaleNameEng;
	private String typeOfSaleNameLocal;
	private String gradeCode;
	private String departmentLocalName;



	/**
	 * Always 0, so Collections.sort keeps these in their input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * @return the barcode
	 */
	public String getBarcode() {
		return barcode;
	}
	/**
	 * @param barcode the barcode to set
	 */
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	/**
	 * @return the barcodeType
	 */
	public String getBarcodeType() {
		return barcodeType;
	}
	/**
	 * @param barcodeType the barcodeType to set
	 */
	public void setBarcodeType(String barcodeType) {
		this.barcodeType = barcodeType;
	}
	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}
	/**
	 * @param departmentCode the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	/**
	 * @return the itemCode
	 */
	public String getItemCode() {
		return itemCode;
	}
	/**
	 * @param itemCode the itemCode to set
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	/**
	 * @return the itemNameEng
	 */
	public String getItemNameEng() {
		return itemNameEng;
	}
	/**
	 * @param itemNameEng the itemNameEng to set
	 */
	public void setItemNameEng(String itemNameEng) {
		this.itemNameEng = itemNameEng;
	}
	/**
	 * @return the itemNameLocal
	 */
	public String getItemNameLocal() {
		return itemNameLocal;
	}
	/**
	 * @param itemNameLocal the itemNameLocal to set
	 */
	public void setItemNameLocal(String itemNameLocal) {
		this.itemNameLocal = itemNameLocal;
	}
	/**
	 * @return the mdProposedSellingPrice
	 */
	public Double getMdProposedSellingPrice() {
		return mdProposedSellingPrice;
	}
	/**
	 * @param mdProposedSellingPrice the mdProposedSellingPrice to set
	 */
	public void setMdProposedSellingPrice(Double mdProposedSellingPrice) {
		this.mdProposedSellingPrice = mdProposedSellingPrice;
	}
	/**
	 * @return the seasonCode
	 */
	public String getSeasonCode() {
		return seasonCode;
	}
	/**
	 * @param seasonCode the seasonCode to set
	 */
	public void setSeasonCode(String seasonCode) {
		this.seasonCode = seasonCode;
	}
	/**
	 * @return the storeShortName
	 */
	public String getStoreShortName() {
		return storeShortName;
	}
	/**
	 * @param storeShortName the storeShortName to set
	 */
	public void setStoreShortName(String storeShortName) {
		this.storeShortName = storeShortName;
	}
	/**
	 * @return the subCode
	 */
	public String getSubCode() {
		return subCode;
	}
	/**
	 * @param subCode the subCode to set
	 */
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
	/**
	 * @return the subCodeNameEng
	 */
	public String getSubCodeNameEng() {
		return subCodeNameEng;
	}
	/**
	 * @param subCodeNameEng the subCodeNameEng to set
	 */
	public void setSubCodeNameEng(String subCodeNameEng) {
		this.subCodeNameEng = subCodeNameEng;
	}
	/**
	 * @return the subCodeNameLocal
	 */
	public String getSubCodeNameLocal() {
		return subCodeNameLocal;
	}
	/**
	 * @param subCodeNameLocal the subCodeNameLocal to set
	 */
	public void setSubCodeNameLocal(String subCodeNameLocal) {
		this.subCodeNameLocal = subCodeNameLocal;
	}
	/**
	 * @return the unitCode
	 */
	public String getUnitCode() {
		return unitCode;
	}
	/**
	 * @param unitCode the unitCode to set
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * @return the winRow
	 */
	public Long getWinRow() {
		return winRow;
	}

	/**
	 * @param winRow the winRow to set
	 */
	public void setWinRow(Long winRow) {
		this.winRow = winRow;
	}

	/**
	 * @return the cntAll
	 */
	public Long getCntAll() {
		return cntAll;
	}

	/**
	 * @param cntAll the cntAll to set
	 */
	public void setCntAll(Long cntAll) {
		this.cntAll = cntAll;
	}
	/**
	 * @return the departmentEngName
	 */
	public String getDepartmentEngName() {
		return departmentEngName;
	}
	/**
	 * @param departmentEngName the departmentEngName to set
	 */
	public void setDepartmentEngName(String departmentEngName) {
		this.departmentEngName = departmentEngName;
	}
	/**
	 * @return the unitCodeNameEng
	 */
	public String getUnitCodeNameEng() {
		return unitCodeNameEng;
	}
	/**
	 * @param unitCodeNameEng the unitCodeNameEng to set
	 */
	public void setUnitCodeNameEng(String unitCodeNameEng) {
		this.unitCodeNameEng = unitCodeNameEng;
	}
	/**
	 * @return the unitCodeNameLocal
	 */
	public String getUnitCodeNameLocal() {
		return unitCodeNameLocal;
	}
	/**
	 * @param unitCodeNameLocal the unitCodeNameLocal to set
	 */
	public void setUnitCodeNameLocal(String unitCodeNameLocal) {
		this.unitCodeNameLocal = unitCodeNameLocal;
	}
	/**
	 * @return the gradeNameEng
	 */
	public String getGradeNameEng() {
		return gradeNameEng;
	}
	/**
	 * @param gradeNameEng the gradeNameEng to set
	 */
	public void setGradeNameEng(String gradeNameEng) {
		this.gradeNameEng = gradeNameEng;
	}
	/**
	 * @return the gradeNameLocal
	 */
	public String getGradeNameLocal() {
		return gradeNameLocal;
	}
	/**
	 * @param gradeNameLocal the gradeNameLocal to set
	 */
	public void setGradeNameLocal(String gradeNameLocal) {
		this.gradeNameLocal = gradeNameLocal;
	}
	/**
	 * @return the seasonEngName
	 */
	public String getSeasonEngName() {
		return seasonEngName;
	}
	/**
	 * @param seasonEngName the seasonEngName to set
	 */
	public void setSeasonEngName(String seasonEngName) {
		this.seasonEngName = seasonEngName;
	}
	/**
	 * @return the seasonLocalName
	 */
	public String getSeasonLocalName() {
		return seasonLocalName;
	}
	/**
	 * @param seasonLocalName the seasonLocalName to set
	 */
	public void setSeasonLocalName(String seasonLocalName) {
		this.seasonLocalName = seasonLocalName;
	}
	/**
	 * @return the typeOfSaleNameEng
	 */
	public String getTypeOfSaleNameEng() {
		return typeOfSaleNameEng;
	}
	/**
	 * @param typeOfSaleNameEng the typeOfSaleNameEng to set
	 */
	public void setTypeOfSaleNameEng(String typeOfSaleNameEng) {
		this.typeOfSaleNameEng = typeOfSaleNameEng;
	}
	/**
	 * @return the typeOfSaleNameLocal
	 */
	public String getTypeOfSaleNameLocal() {
		return typeOfSaleNameLocal;
	}
	/**
	 * @param typeOfSaleNameLocal the typeOfSaleNameLocal to set
	 */
	public void setTypeOfSaleNameLocal(String typeOfSaleNameLocal) {
		this.typeOfSaleNameLocal = typeOfSaleNameLocal;
	}
	/**
	 * @return the gradeCode
	 */
	public String getGradeCode() {
		return gradeCode;
	}
	/**
	 * @param gradeCode the gradeCode to set
	 */
	public void setGradeCode(String gradeCode) {
		this.gradeCode = gradeCode;
	}
	/**
	 * @return the typeOfSaleCode
	 */
	public String getTypeOfSaleCode() {
		return typeOfSaleCode;
	}
	/**
	 * @param typeOfSaleCode the typeOfSaleCode to set
	 */
	public void setTypeOfSaleCode(String typeOfSaleCode) {
		this.typeOfSaleCode = typeOfSaleCode;
	}
	/**
	 * @return the departmentLocalName
	 */
	public String getDepartmentLocalName() {
		return departmentLocalName;
	}
	/**
	 * @param departmentLocalName the departmentLocalName to set
	 */
	public void setDepartmentLocalName(String departmentLocalName) {
		this.departmentLocalName = departmentLocalName;
	}


	@Override
	public String toString(){
		// Prints the barcode and type separated by one space. A null field prints as "null", e.g.
		// "12345 null".
		return getBarcode() + " " + getBarcodeType();
	}

}
