package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

/** 
 * <P>
 * Model class for Barcode
 * </p>
 * 
 */
public class BarcodeModel extends BaseModel {
	
	/**
	 *  Barcode type : 1 => EAN-13
	 */
	public static String BARCODE_TYPE_EAN_13 = "1";//EAN-13
	/**
	 *  Barcode type : 2 => EAN-8
	 */
	public static String BARCODE_TYPE_EAN_8 = "2";//EAN-8
	/**
	 *  Barcode type : 3 => UPC-A
	 */
	public static String BARCODE_TYPE_UPCA = "3";//UPC-A
	/**
	 *  Barcode type : 4 => UPC-E
	 */
	public static String BARCODE_TYPE_UPCE = "4";//UPC-E
	/**
	 *  Barcode type : 5 => PLU
	 */
	public static String BARCODE_TYPE_PLU = "5";//PLU
	/**
	 *  Major barcode flag : Y => 1_Major barcode
	 */
	public static String MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE = "Y";//Y => 1_Major barcode
	/**
	 *  Major barcode flag : "" (empty) => Other barcode
	 */
	public static String MAJOR_BARCODE_FLAG_OTHER = "";//"" (empty) => Other barcode
	/**
	 *  ITEM_CODE PROCESS_CODE : 0 => Normal Selling Price 
	 */
	public static String SELLING_PRICE_CODE_NORMAL_SELLING_PRICE = "0";//0 => Normal Selling Price
	/**
	 *  ITEM_CODE PROCESS_CODE : 1 => Open Price
	 */
	public static String SELLING_PRICE_CODE_OPEN_PRICE = "1";//1 => Open Price
	/**
	 *  ITEM_CODE PROCESS_CODE : 2 => Negative Price
	 */
	public static String SELLING_PRICE_CODE_NAGATIVE_PRICE = "2";//2 => Negative Price
	/**
	 *  ITEM_CODE PROCESS_CODE : 3 => Open Negative Price
	 */
	public static String SELLING_PRICE_CODE_OPEN_NAGATIVE_PRICE = "3";//3 => Open Negative Price

	
	/**
	 * Every field from internalBarcode to unitCodeModel feeds hashCode, but only internalBarcode
	 * feeds compareTo.
	 */
	private String internalBarcode;
	private String unitCode;
	private Integer subId;
	private Integer itemId;
	private String barCodetype;
	private String originalNo;
	private String majorBarcode;
	private String inExBarcode;
	
    /**
	 * <I>ITEM CODE PROCESS</I> value<BR/>
	 */
	private String itemProcsCode;
	
	private UnitCodeModel unitCodeModel;
	/**
	 * Leaves every field null.
	 */
	public BarcodeModel() {
	}

	/**
	 * Get itemProcsCode for <I>ITEM CODE PROCESS</I><BR/>
	 * 
	 * @return itemProcsCode
	 */
	public String getItemProcsCode() {
		// The setter accepts any string. The SELLING_PRICE_CODE_* constants, "0" to "3", are the
		// values named for this code.
		return itemProcsCode;
	}

	/**
	 * Set itemProcsCode for <I>ITEM CODE PROCESS</I><BR/>
	 * 
	 * @param itemProcsCode
	 */
	public void setItemProcsCode(String itemProcsCode) {
		this.itemProcsCode = itemProcsCode;
	}

	public UnitCodeModel getUnitCodeModel() {
		return unitCodeModel;
	}	

	public void setUnitCodeModel(UnitCodeModel unitCodeModel) {
		this.unitCodeModel = unitCodeModel;
	}

	public String getInternalBarcode() {
		return internalBarcode;
	}

	public void setInternalBarcode(String internalBarcode) {
		this.internalBarcode = internalBarcode;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public Integer getSubId() {
		return subId;
	}

	public void setSubId(Integer subId) {
		this.subId = subId;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getBarCodetype() {
		return barCodetype;
	}

	public void setBarCodetype(String barCodetype) {
		// Stored as a string code. The BARCODE_TYPE_* constants hold "1" to "5".
		this.barCodetype = barCodetype;
	}

	public String getOriginalNo() {
		return originalNo;
	}

	public void setOriginalNo(String originalNo) {
		this.originalNo = originalNo;
	}
	

	public String getMajorBarcode() {
		return majorBarcode;
	}

	public void setMajorBarcode(String majorBarcode) {
		// "Y", as in MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE, marks the major barcode. Any string is
		// stored as given.
		this.majorBarcode = majorBarcode;
	}

	public String getInExBarcode() {
		return inExBarcode;
	}

	public void setInExBarcode(String inExBarcode) {
		this.inExBarcode = inExBarcode;
	}

	/**
	 * Fields are folded in with 31 in the fixed order below, and a null counts as 0. Reordering
	 * changes every hash, and int arithmetic wraps silently. With only itemId = 2 set: 1, 31, 961,
	 * 29791, then 29791*31 + 2 = 923523, followed by five more multiplications by 31.
	 */
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((BeanUtil.isNull(internalBarcode)) ? 0 : internalBarcode.hashCode());
        result = prime * result + ((BeanUtil.isNull(barCodetype)) ? 0 : barCodetype.hashCode());
        result = prime * result + ((BeanUtil.isNull(inExBarcode)) ? 0 : inExBarcode.hashCode());
        result = prime * result + ((BeanUtil.isNull(itemId)) ? 0 : itemId.hashCode());
        result = prime * result + ((BeanUtil.isNull(majorBarcode)) ? 0 : majorBarcode.hashCode());
        result = prime * result + ((BeanUtil.isNull(originalNo)) ? 0 : originalNo.hashCode());        
        result = prime * result + ((BeanUtil.isNull(subId)) ? 0 : subId.hashCode());
        result = prime * result + ((BeanUtil.isNull(unitCode)) ? 0 : unitCode.hashCode());
        result = prime * result + ((BeanUtil.isNull(unitCodeModel)) ? 0 : unitCodeModel.hashCode());        
        return result;
    }
    
	/**
	 * To compare the internal barcode
	 */
	public int compareTo(Object obj) {
		int ret = 0;		
		BarcodeModel barcodeModel = (BarcodeModel)obj;
		// Orders by internalBarcode alone, so two barcodes can compare equal yet hash differently.
		// obj must be a BarcodeModel and both barcodes non-null, or a ClassCastException or
		// NullPointerException is thrown.
		ret = this.internalBarcode.compareTo(barcodeModel.getInternalBarcode());
		return ret;
	}
	
	    
}
