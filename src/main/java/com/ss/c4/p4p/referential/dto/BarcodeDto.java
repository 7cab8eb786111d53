package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

public class BarcodeDto extends BaseDto{


	private static final long serialVersionUID = 1079491860218435713L;

	private Boolean majorBarcode;
	private String internalBarcode;
	private String originalNo;
	private String originalType;
	private ParameterDto sni;
	private ParameterDto barCodetype;
	private UnitCodeDto unitCode;
	private String itemProcsCode;
	
	/**
	 * @return the itemProcsCode
	 */
	public String getItemProcsCode() {
		return itemProcsCode;
	}
	/**
	 * @param itemProcsCode the itemProcsCode to set
	 */
	public void setItemProcsCode(String itemProcsCode) {
		this.itemProcsCode = itemProcsCode;
	}
	/**
	 * @return the majorBarcode
	 */
	public Boolean isMajorBarcode() {
		// Returns the Boolean wrapper. A caller that unboxes it in a condition gets a
		// NullPointerException when the flag was never set.
		return majorBarcode;
	}
	/**
	 * @param majorBarcode the majorBarcode to set
	 */
	public void setMajorBarcode(Boolean majorBarcode) {
		this.majorBarcode = majorBarcode;
	}
	/**
	 * @return the originalNo
	 */
	public String getOriginalNo() {
		return originalNo;
	}
	/**
	 * @param originalNo the originalNo to set
	 */
	public void setOriginalNo(String originalNo) {
		this.originalNo = originalNo;
	}
	/**
	 * @return the originalType
	 */
	public String getOriginalType() {
		return originalType;
	}
	/**
	 * @param originalType the originalType to set
	 */
	public void setOriginalType(String originalType) {
		this.originalType = originalType;
	}
	/**
	 * @return the sni
	 */
	public ParameterDto getSni() {
		return sni;
	}
	/**
	 * @param sni the sni to set
	 */
	public void setSni(ParameterDto sni) {
		this.sni = sni;
	}

	/**
	 * @return the unitCode
	 */
	public UnitCodeDto getUnitCode() {
		return unitCode;
	}
	/**
	 * @param unitCode the unitCode to set
	 */
	public void setUnitCode(UnitCodeDto unitCode) {
		this.unitCode = unitCode;
	}
	/**
	 * @return the internalBarcode
	 */
	public String getInternalBarcode() {
		return internalBarcode;
	}
	/**
	 * @param internalBarcode the internalBarcode to set
	 */
	public void setInternalBarcode(String internalBarcode) {
		this.internalBarcode = internalBarcode;
	}
	/**
	 * @return the barCodetype
	 */
	public ParameterDto getBarCodetype() {
		return barCodetype;
	}
	/**
	 * @param barCodetype the barCodetype to set
	 */
	public void setBarCodetype(ParameterDto barCodetype) {
		this.barCodetype = barCodetype;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Mixes seven fields with the usual 31 multiplier. itemProcsCode is left out, so two
		// barcodes that differ only there hash alike. With every field null the result is 31^7
		// wrapped to int, 1742810335. Changing a mixed field while the object is a HashSet member
		// or HashMap key leaves it in the wrong bucket.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ (BeanUtil.isNull(internalBarcode) ? 0 : internalBarcode.hashCode());
		result = prime * result
				+ (BeanUtil.isNull(barCodetype) ? 0 : barCodetype.hashCode());
		result = prime * result
				+ (BeanUtil.isNull(majorBarcode) ? 0 : majorBarcode.hashCode());
		result = prime * result
				+ (BeanUtil.isNull(originalNo) ? 0 : originalNo.hashCode());
		result = prime * result
				+ (BeanUtil.isNull(originalType) ? 0 : originalType.hashCode());
		result = prime * result + (BeanUtil.isNull(sni) ? 0 : sni.hashCode());
		result = prime * result
				+ (BeanUtil.isNull(unitCode) ? 0 : unitCode.hashCode());
		return result;
	}


	/**
	 * Orders by internalBarcode alone, in String order, so "A10" sorts before "A9". Throws
	 * ClassCastException for anything that is not a BarcodeDto, and NullPointerException when
	 * either internalBarcode is null.
	 */
	public int compareTo(Object o) {
		int result = 0;
		BarcodeDto barcodeDto = (BarcodeDto)o;
		result = internalBarcode.compareTo(barcodeDto.getInternalBarcode());
		return result;
	}


}
