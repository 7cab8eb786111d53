package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Supplier data for one department.
 */
public class SupplierByDeptDto extends BaseDto {
    
	/**
	 * Fixed serialization id; keep it unchanged while instances written with it must still be read
	 * back.
	 */
	private static final long serialVersionUID = -6310141588567618901L;
	
	/**
	 * Lists all bean properties sorted by name, except the supplier and department references.
	 */
	public String toString() {
        try {
            // PropertyUtils.describe returns every property that has a read method, including
            // "class" from getClass, so the text always holds at least a class=[...] entry and is
            // never empty.
            final Map m = PropertyUtils.describe(this);
            final StringBuilder sb = new StringBuilder();
            // Sorting the names in a TreeSet makes the output order fixed and alphabetical: for
            // example suppDepFax comes before suppDepLeadTime, which comes before suppDepPhone.
            final Iterator keys = new TreeSet(m.keySet()).iterator();
            String key = null;
            while (keys.hasNext()) {
                key = (String) keys.next();
                // These names are the bean property names derived from getSupplierDto and
                // getDeptDto. If either getter is renamed, the check stops matching and that
                // object's own string form is printed inside this one.
                if (!key.equals("supplierDto") && !key.equals("deptDto")) {
                // Each entry is written as " name=[value]" with a leading space. A null value
                // prints as null, so a part-filled object gives text such as " suppDepFax=[null]
                // suppDepLeadTime=[5]".
                sb.append(" ");
                sb.append(key);
                sb.append("=[");
                sb.append(m.get(key));
                sb.append("]");
                }
            }
            return sb.toString();
        } catch (Exception e) {
        	// Any failure while reading the properties, including an exception thrown by a getter,
        	// makes toString throw DataIntegrityException with FORMAT_ERROR instead of returning
        	// text.
        	throw new DataIntegrityException(DataIntegrityExceptionMessage.FORMAT_ERROR);
        }
    }
	
	/**
	 * This one field is exposed through two property pairs, suppDeptStoreList and
	 * supplierByDeptByStoreDtoList. As a result, toString lists the same list twice, once under
	 * each name.
	 */
	private List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList;

	/**
	 * Nature codes accepted by getSupplierNatureDesc. The constant named DS holds the one-letter
	 * code "D".
	 */
	public final static String  DS        = "D";
	public final static String  NORMAL    = "N";
	public final static String  WAREHOUSE = "W";
	
	/**
	 * Descriptions returned by getSupplierNatureDesc. The constant named D_DESC holds "DS", the
	 * text shown for the code in DS.
	 */
	public final static String  D_DESC        = "DS";
	public final static String  NORMAL_DESC    = "Normal";
	public final static String  WAREHOUSE_DESC = "Warehouse";
	
    /**
     * @param suppDeptStoreList the suppDeptStoreList to set
     */
    public void setSuppDeptStoreList(List<SupplierByDeptByStoreDto> suppDeptStoreList) {
        // Writes the same field as setSupplierByDeptByStoreDtoList, so whichever setter runs last
        // wins. The caller's list is stored as given and not copied.
        this.supplierByDeptByStoreDtoList = suppDeptStoreList;
    }

    /**
     * @return the suppDeptStoreList
     */
    public List<SupplierByDeptByStoreDto> getSuppDeptStoreList() {
        // Returns the stored list itself, so changes made through it are seen by every holder of
        // this object.
        return supplierByDeptByStoreDtoList;
    }
        
	/**
     * Constructor for SupplierByDeptDto.
     */
    public SupplierByDeptDto() {
    }

    /**
     * [suppDepSpecific: This attribute maps to the column SUPP_DEP_SPECIFIC in
     * the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepSpecific;

    /**
     * Sets the suppDepSpecific
     * @param suppDepSpecific The suppDepSpecific to set
     */
    public void setSuppDepSpecific(String suppDepSpecific) {
        this.suppDepSpecific = suppDepSpecific;
    }

    /**
     * Retrieves the suppDepSpecific
     * @return suppDepSpecific
     */
    public String getSuppDepSpecific() {
        return suppDepSpecific;
    }

    /**
     * [suppDepPhone: This attribute maps to the column SUPP_DEP_PHONE in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepPhone;

    /**
     * Sets the suppDepPhone
     * @param suppDepPhone The suppDepPhone to set
     */
    public void setSuppDepPhone(String suppDepPhone) {
        this.suppDepPhone = suppDepPhone;
    }

    /**
     * Retrieves the suppDepPhone
     * @return suppDepPhone
     */
    public String getSuppDepPhone() {
        return suppDepPhone;
    }

    /**
     * [suppDepFax: This attribute maps to the column SUPP_DEP_FAX in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepFax;

    /**
     * Sets the suppDepFax
     * @param suppDepFax The suppDepFax to set
     */
    public void setSuppDepFax(String suppDepFax) {
        this.suppDepFax = suppDepFax;
    }

    /**
     * Retrieves the suppDepFax
     * @return suppDepFax
     */
    public String getSuppDepFax() {
        return suppDepFax;
    }

    /**
     * [suppDepContactPerson: This attribute maps to the column
     * SUPP_DEP_CONTACT_PERSON in the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepContactPerson;

    /**
     * Sets the suppDepContactPerson
     * @param suppDepContactPerson The suppDepContactPerson to set
     */
    public void setSuppDepContactPerson(String suppDepContactPerson) {
        this.suppDepContactPerson = suppDepContactPerson;
    }

    /**
     * Retrieves the suppDepContactPerson
     * @return suppDepContactPerson
     */
    public String getSuppDepContactPerson() {
        return suppDepContactPerson;
    }

    /**
     * [suppDepNature: This attribute maps to the column SUPP_DEP_NATURE in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepNature;

    /**
     * Sets the suppDepNature
     * @param suppDepNature The suppDepNature to set
     */
    public void setSuppDepNature(String suppDepNature) {
        this.suppDepNature = suppDepNature;
    }

    /**
     * Retrieves the suppDepNature
     * @return suppDepNature
     */
    public String getSuppDepNature() {
        return suppDepNature;
    }

    /**
     * [suppDepEndOfMonth: This attribute maps to the column SUPP_DEP_END_OF_MONTH in
     * the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepEndOfMonth;

    /**
     * Sets the suppDepEndOfMonth
     * @param suppDepEndOfMonth The suppDepEndOfMonth to set
     */
    public void setSuppDepEndOfMonth(String suppDepEndOfMonth) {
        this.suppDepEndOfMonth = suppDepEndOfMonth;
    }

    /**
     * Retrieves the suppDepEndOfMonth
     * @return suppDepEndOfMonth
     */
    public String getSuppDepEndOfMonth() {
        return suppDepEndOfMonth;
    }

    /**
     * [suppDepCutOffTime: This attribute maps to the column SUPP_DEP_CUT_OFF_TIME in
     * the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepCutOffTime;

    /**
     * Sets the suppDepCutOffTime
     * @param suppDepCutOffTime The suppDepCutOffTime to set
     */
    public void setSuppDepCutOffTime(String suppDepCutOffTime) {
        this.suppDepCutOffTime = suppDepCutOffTime;
    }

    /**
     * Retrieves the suppDepCutOffTime
     * @return suppDepCutOffTime
     */
    public String getSuppDepCutOffTime() {
        return suppDepCutOffTime;
    }

    /**
     * [suppDepOrderDay: This attribute maps to the column SUPP_DEP_ORDER_DAY in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepOrderDay;

    /**
     * Sets the suppDepOrderDay
     * @param suppDepOrderDay The suppDepOrderDay to set
     */
    public void setSuppDepOrderDay(String suppDepOrderDay) {
        this.suppDepOrderDay = suppDepOrderDay;
    }

    /**
     * Retrieves the suppDepOrderDay
     * @return suppDepOrderDay
     */
    public String getSuppDepOrderDay() {
        return suppDepOrderDay;
    }

    /**
     * [suppDepOrderPeriod: This attribute maps to the column SUPP_DEP_ORDER_PERIOD in
     * the SUPPLIER_BY_DEPT table.]
     */
    private BigDecimal suppDepOrderPeriod;

    /**
     * Sets the suppDepOrderPeriod
     * @param suppDepOrderPeriod The suppDepOrderPeriod to set
     */
    public void setSuppDepOrderPeriod(BigDecimal suppDepOrderPeriod) {
        this.suppDepOrderPeriod = suppDepOrderPeriod;
    }

    /**
     * Retrieves the suppDepOrderPeriod
     * @return suppDepOrderPeriod
     */
    public BigDecimal getSuppDepOrderPeriod() {
        return suppDepOrderPeriod;
    }

    /**
     * [suppDepLeadTime: This attribute maps to the column SUPP_DEP_LEAD_TIME in the
     * SUPPLIER_BY_DEPT table.]
     */
    private Integer suppDepLeadTime;

    /**
     * Sets the suppDepLeadTime
     * @param suppDepLeadTime The suppDepLeadTime to set
     */
    public void setSuppDepLeadTime(Integer suppDepLeadTime) {
        // Integer rather than int, so null means the value was never set. Unboxing a null into an
        // int throws NullPointerException.
        this.suppDepLeadTime = suppDepLeadTime;
    }

    /**
     * Retrieves the suppDepLeadTime
     * @return suppDepLeadTime
     */
    public Integer getSuppDepLeadTime() {
        return suppDepLeadTime;
    }

    /**
     * [suppDepPaymentDay: This attribute maps to the column SUPP_DEP_PAYMENT_DAY in
     * the SUPPLIER_BY_DEPT table.]
     */
    private Integer suppDepPaymentDay;

    /**
     * Sets the suppDepPaymentDay
     * @param suppDepPaymentDay The suppDepPaymentDay to set
     */
    public void setSuppDepPaymentDay(Integer suppDepPaymentDay) {
        // Null when unset, as with the other Integer fields in this class.
        this.suppDepPaymentDay = suppDepPaymentDay;
    }

    /**
     * Retrieves the suppDepPaymentDay
     * @return suppDepPaymentDay
     */
    public Integer getSuppDepPaymentDay() {
        return suppDepPaymentDay;
    }

    /**
     * [suppDepPercentRebate: This attribute maps to the column SUPP_DEP_PERCENT_REBATE in
     * the SUPPLIER_BY_DEPT table.]
     */
    private BigDecimal suppDepPercentRebate;

    /**
     * Sets the suppDepPercentRebate
     * @param suppDepPercentRebate The suppDepPercentRebate to set
     */
    public void setSuppDepPercentRebate(BigDecimal suppDepPercentRebate) {
        this.suppDepPercentRebate = suppDepPercentRebate;
    }

    /**
     * Retrieves the suppDepPercentRebate
     * @return suppDepPercentRebate
     */
    public BigDecimal getSuppDepPercentRebate() {
        return suppDepPercentRebate;
    }
    
    /**
     * [suppDepConditionRebate: This attribute maps to the column SUPP_DEP_CONDITION_REBATE in
     * the SUPPLIER_BY_DEPT table.]
     */
    private BigDecimal suppDepConditionRebate;

    /**
     * Sets the suppDepConditionRebate
     * @param suppDepConditionRebate The suppDepConditionRebate to set
     */
    public void setSuppDepConditionRebate(BigDecimal suppDepConditionRebate) {
        this.suppDepConditionRebate = suppDepConditionRebate;
    }

    /**
     * Retrieves the suppDepConditionRebate
     * @return suppDepConditionRebate
     */
    public BigDecimal getSuppDepConditionRebate() {
        return suppDepConditionRebate;
    }
   
    /**
     * [suppDepDeliveryDay: delivery day of the supplier for the department.]
     */
    private String suppDepDeliveryDay;

    /**
     * Sets the suppDepDeliveryDay
     * @param suppDepDeliveryDay The suppDepDeliveryDay to set
     */
    public void setSuppDepDeliveryDay(String suppDepDeliveryDay) {
        this.suppDepDeliveryDay = suppDepDeliveryDay;
    }

    /**
     * Retrieves the suppDepDeliveryDay
     * @return suppDepDeliveryDay
     */
    public String getSuppDepDeliveryDay() {
        return suppDepDeliveryDay;
    }

    /**
     * [suppDepEmail: This attribute maps to the column SUPP_DEP_EMAIL in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepEmail;

    /**
     * Sets the suppDepEmail
     * @param suppDepEmail The suppDepEmail to set
     */
    public void setSuppDepEmail(String suppDepEmail) {
        this.suppDepEmail = suppDepEmail;
    }

    /**
     * Retrieves the suppDepEmail
     * @return suppDepEmail
     */
    public String getSuppDepEmail() {
        return suppDepEmail;
    }

    /**
     * [suppDepActivityLoc: This attribute maps to the column SUPP_DEP_ACTIVITY_LOC in the
     * SUPPLIER_BY_DEPT table.]
     */
    private String suppDepActivityLoc;

    /**
     * Sets the suppDepActivityLoc
     * @param suppDepActivityLoc The suppDepActivityLoc to set
     */
    public void setSuppDepActivityLoc(String suppDepActivityLoc) {
        this.suppDepActivityLoc = suppDepActivityLoc;
    }

    /**
     * Retrieves the suppDepActivityLoc
     * @return suppDepActivityLoc
     */
    public String getSuppDepActivityLoc() {
        return suppDepActivityLoc;
    }

    /**
     * [suppDepStopBusinessDate: This attribute maps to the column
     * SUPP_DEP_STOP_BUSINESS_DATE in the SUPPLIER_BY_DEPT table.]
     */
    private Date suppDepStopBusinessDate;

    /**
     * Sets the suppDepStopBusinessDate
     * @param suppDepStopBusinessDate The suppDepStopBusinessDate to set
     */
    public void setSuppDepStopBusinessDate(Date suppDepStopBusinessDate) {
        // The Date object is stored by reference. java.util.Date is mutable, so later changes the
        // caller makes to it also change this object.
        this.suppDepStopBusinessDate = suppDepStopBusinessDate;
    }

    /**
     * Retrieves the suppDepStopBusinessDate
     * @return suppDepStopBusinessDate
     */
    public Date getSuppDepStopBusinessDate() {
        return suppDepStopBusinessDate;
    }

    /**
     * [suppDepStopBusinessReason: This attribute maps to the column SUPP_DEP_STOP_BUSN_RSN
     * in the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepStopBusinessReason;
    
    /**
     * Integer field, null until setAutoASN is called; it appears in toString as suppDepAutoASN.
     */
    private Integer suppDepAutoASN;
    
    

    /**
     * Sets the suppDepStopBusinessReason
     * @param suppDepStopBusinessReason The suppDepStopBusinessReason to set
     */
    public void setSuppDepStopBusinessReason(String suppDepStopBusinessReason) {
        this.suppDepStopBusinessReason = suppDepStopBusinessReason;
    }
    
    public Integer getSuppDepAutoASN() {
		return suppDepAutoASN;
	}

	public void setSuppDepAutoASN(Integer suppDepAutoASN) {
		this.suppDepAutoASN = suppDepAutoASN;
	}

    /**
     * Retrieves the suppDepStopBusinessReason
     * @return suppDepStopBusinessReason
     */
    public String getSuppDepStopBusinessReason() {
        return suppDepStopBusinessReason;
    }

    /**
     * [suppDepStopPaymentStartDate: This attribute maps to the column
     * SUPP_DEP_STOP_PYMT_STRT in the SUPPLIER_BY_DEPT table.]
     */
    private Date suppDepStopPaymentStartDate;

    /**
     * Sets the suppDepStopPaymentStartDate
     * @param suppDepStopPaymentStartDate The suppDepStopPaymentStartDate to set
     */
    public void setSuppDepStopPaymentStartDate(Date suppDepStopPaymentStartDate) {
        this.suppDepStopPaymentStartDate = suppDepStopPaymentStartDate;
    }

    /**
     * Retrieves the suppDepStopPaymentStartDate
     * @return suppDepStopPaymentStartDate
     */
    public Date getSuppDepStopPaymentStartDate() {
        return suppDepStopPaymentStartDate;
    }

    /**
     * [suppDepStopPaymentEndDate: This attribute maps to the column
     * SUPP_DEP_STOP_PYMT_END in the SUPPLIER_BY_DEPT table.]
     */
    private Date suppDepStopPaymentEndDate;

    /**
     * Sets the suppDepStopPaymentEndDate
     * @param suppDepStopPaymentEndDate The suppDepStopPaymentEndDate to set
     */
    public void setSuppDepStopPaymentEndDate(Date suppDepStopPaymentEndDate) {
        this.suppDepStopPaymentEndDate = suppDepStopPaymentEndDate;
    }

    /**
     * Retrieves the suppDepStopPaymentEndDate
     * @return suppDepStopPaymentEndDate
     */
    public Date getSuppDepStopPaymentEndDate() {
        return suppDepStopPaymentEndDate;
    }

    /**
     * [suppDepStopPaymentReason: This attribute maps to the column SUPP_DEP_STOP_PYMT_RSN
     * in the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepStopPaymentReason;

    /**
     * Sets the suppDepStopPaymentReason
     * @param suppDepStopPaymentReason The suppDepStopPaymentReason to set
     */
    public void setSuppDepStopPaymentReason(String suppDepStopPaymentReason) {
        this.suppDepStopPaymentReason = suppDepStopPaymentReason;
    }

    /**
     * Retrieves the suppDepStopPaymentReason
     * @return suppDepStopPaymentReason
     */
    public String getSuppDepStopPaymentReason() {
        return suppDepStopPaymentReason;
    }

    /**
     * supplierDto
     */
    private SupplierDto supplierDto;

    /**
     * Sets the supplierDto
     * @param supplierDto The supplierDto to set
     */
    public void setSupplierDto(SupplierDto supplierDto) {
        // The SupplierDto set here may itself hold this object in its supplierByDeptDto list. Code
        // that follows both links can loop, which is why toString skips this property.
        this.supplierDto = supplierDto;
    }

    /**
     * Retrieves the supplierDto
     * @return supplierDto
     */
    public SupplierDto getSupplierDto() {
        return supplierDto;
    }
    /**
     * departmentDto
     */
    private DepartmentDto deptDto;

    /**
     * Sets the deptDto
     * @param deptDto The deptDto to set
     */
    public void setDeptDto(DepartmentDto deptDto) {
        // Skipped by toString together with supplierDto. Its contents never appear in this
        // object's text.
        this.deptDto = deptDto;
    }

    /**
     * Retrieves the deptDto
     * @return deptDto
     */
    public DepartmentDto getDeptDto() {
        return deptDto;
    }
    
    /**
     * [supplierMother: This attribute maps to the column SUPP_MOTHER_CODE in
     * the SUPPLIER table.]
     */
    private SupplierDto supplierMother;

    /**
     * Sets the supplierMother
     * @param supplierMother The supplierMother to set
     */
    public void setSupplierMother(SupplierDto supplierMother) {
        // Unlike supplierDto and deptDto, this reference is not excluded from toString. Its own
        // string form is therefore embedded in the output.
        this.supplierMother = supplierMother;
    }

    /**
     * Retrieves the SupplierMother
     * @return supplierMother
     */
    public SupplierDto getSupplierMother() {
        return supplierMother;
    }
    
    /**
     * [suppDepNegoType: This attribute maps to the column SUPP_DEP_NEGO_TYPE in
     * the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepNegoType;
    
    /**
     * Sets the suppDepNegoType
     * @param suppDepNegoType The suppDepNegoType to set
     */
    public void setSuppDepNegoType(String suppDepNegoType) {
        this.suppDepNegoType = suppDepNegoType;
    }

    /**
     * Retrieves the SuppDepNegoType
     * @return suppDepNegoType
     */
    public String getSuppDepNegoType() {
        return suppDepNegoType;
    }
    
    /**
     * [suppDepTransferMedia: This attribute maps to the column SUPP_DEP_TRANSFER_MEDIA in
     * the SUPPLIER_BY_DEPT table.]
     */
    private String suppDepTransferMedia;
    
    /**
     * Sets the suppDepTransferMedia
     * @param suppDepTransferMedia The suppDepTransferMedia to set
     */
    public void setSuppDepTransferMedia(String suppDepTransferMedia) {
        this.suppDepTransferMedia = suppDepTransferMedia;
    }

    /**
     * Retrieves the SuppDepTransferMedia
     * @return suppDepTransferMedia
     */
    public String getSuppDepTransferMedia() {
        return suppDepTransferMedia;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
        // Reports every pair of instances as equal. A stable sort therefore leaves the order
        // unchanged, and a sorted set keyed on this keeps only one instance.
        return 0;
    }
    
    /**
     * Maps a supplier nature code to its description.
     * @param natureCode the nature code
     * @return the description, or an empty string for an unknown code
     */
    public static String getSupplierNatureDesc(String natureCode){
    	
    	String natureDesc = "";
    	
        // A null natureCode throws NullPointerException here. Matching is exact and
        // case-sensitive, so "w" is treated as unknown.
        if (natureCode.equals (DS) ){
         	
        	natureDesc = D_DESC;
        }
        else if (natureCode.equals (NORMAL) ){
         	
        	natureDesc = NORMAL_DESC;
        }
        else if (natureCode.equals (WAREHOUSE) ){
         	
        	natureDesc = WAREHOUSE_DESC;
        }
        // Returns "" for an unknown code. For example, "W" gives "Warehouse", "N" gives "Normal",
        // "D" gives "DS", and "X" gives "".
        return natureDesc;
  
    }

	/**
	 * @return the suppDepBusinessDateFlag
	 */
	public String getSuppDepBusinessDateFlag() {
		return suppDepBusinessDateFlag;
	}
	/**
	 * @param suppDepBusinessDateFlag the suppDepBusinessDateFlag to set
	 */
	public void setSuppDepBusinessDateFlag(String suppDepBusinessDateFlag) {
		this.suppDepBusinessDateFlag = suppDepBusinessDateFlag;
	}

	private String suppDepBusinessDateFlag;
	/**
	 * A primitive boolean, so it is false until set. Its is-getter makes the bean property name
	 * flagUsedMotherSupp.
	 */
	private boolean flagUsedMotherSupp;

	/**
	 * @return the flagUsedMotherSupp
	 */
	public boolean isFlagUsedMotherSupp() {
		return flagUsedMotherSupp;
	}

	/**
	 * @param flagUsedMotherSupp the flagUsedMotherSupp to set
	 */
	public void setFlagUsedMotherSupp(boolean flagUsedMotherSupp) {
		this.flagUsedMotherSupp = flagUsedMotherSupp;
	}
	
	/**
	 * [suppDepPPBaseOn: This attribute maps to the column SUPP_DEP_PP_BASE_ON in
	 * the SUPPLIER_BY_DEPT table.]
	 */
	private String suppDepPPBaseOn;
	
	/**
	 * [suppDepTransMDRR: This attribute maps to the column SUPP_DEP_TRANS_MDRR in
	 * the SUPPLIER_BY_DEPT table.]
	 */
	private String suppDepTransMDRR;
	
	/**
	 * [suppDepRcvASN: This attribute maps to the column SUPP_DEP_RCV_ASN in
	 * the SUPPLIER_BY_DEPT table.]
	 */
	private Integer suppDepRcvASN;
	
	/**
	 * @return the suppDepPPBaseOn
	 */
	public String getSuppDepPPBaseOn() {
		return suppDepPPBaseOn;
	}

	public void setSuppDepPPBaseOn(String suppDepPPBaseOn) {
		this.suppDepPPBaseOn = suppDepPPBaseOn;
	}

	public String getSuppDepTransMDRR() {
		return suppDepTransMDRR;
	}

	public void setSuppDepTransMDRR(String suppDepTransMDRR) {
		this.suppDepTransMDRR = suppDepTransMDRR;
	}

	/**
	 * Integer, so it is null when not loaded; callers unboxing it to int must check for null
	 * first.
	 */
	public Integer getSuppDepRcvASN() {
		return suppDepRcvASN;
	}

	public void setSuppDepRcvASN(Integer suppDepRcvASN) {
		this.suppDepRcvASN = suppDepRcvASN;
	}

	private String suppDepNewSupCut;
	private String suppDepCopCut;
	private String suppDepNewCopCut;
	
	public String getSuppDepNewSupCut() {
		return suppDepNewSupCut;
	}

	public void setSuppDepNewSupCut(String suppDepNewSupCut) {
		this.suppDepNewSupCut = suppDepNewSupCut;
	}

	public String getSuppDepCopCut() {
		return suppDepCopCut;
	}

	public void setSuppDepCopCut(String suppDepCopCut) {
		this.suppDepCopCut = suppDepCopCut;
	}

	public String getSuppDepNewCopCut() {
		return suppDepNewCopCut;
	}

	public void setSuppDepNewCopCut(String suppDepNewCopCut) {
		this.suppDepNewCopCut = suppDepNewCopCut;
	}

	/**
	 * Reads the same field as getSuppDeptStoreList.
	 */
	public List<SupplierByDeptByStoreDto> getSupplierByDeptByStoreDtoList() {
		return supplierByDeptByStoreDtoList;
	}

	public void setSupplierByDeptByStoreDtoList(
			List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList) {
		// Replaces the list shared with setSuppDeptStoreList. The caller's list is kept by
		// reference.
		this.supplierByDeptByStoreDtoList = supplierByDeptByStoreDtoList;
	}
}
