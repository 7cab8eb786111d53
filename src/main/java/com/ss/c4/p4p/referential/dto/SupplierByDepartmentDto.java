/*
 * Holds one supplier's settings for one department as a JavaBean: contact details, order and
 * delivery timing, payment and rebate terms, stop-business and stop-payment dates, and a list of
 * per-store records. Every instance field has a plain getter and setter with no checks or
 * defaults, so nulls pass straight through. toString builds its text by reflecting over the bean's
 * readable properties with Commons BeanUtils, so adding a getter adds an entry to that text. A
 * static helper turns the one-letter nature codes declared here into display labels.
 */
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

public class SupplierByDepartmentDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Held only by reference; toString skips the "deptDto" property by name, so the department's
	 * own fields never appear in this object's text.
	 */
	private DepartmentDto deptDto;
    
    private String supplierCode;
    private String suppDepSpecific;

    private String suppDepPhone;

    private String suppDepFax;

    private String suppDepContactPerson;

    private String suppDepOrderDay;

    private String suppDepNature;

    private String suppDepEndOfMonth;

    private String suppDepCutOffTime;
    
    private String suppDepStopPaymentReason;

    /**
     * Boxed numeric types here and below, unlike the primitive flag, can be null when unset, so
     * callers must check before unboxing.
     */
    private BigDecimal suppDepOrderPeriod;

    private Integer suppDepLeadTime;

    private Integer suppDepPaymentDay;

    private BigDecimal suppDepPercentRebate;

    private BigDecimal suppDepConditionRebate;

    private String suppDepDeliveryDay;
    
    private String suppDepEmail;

    private String suppDepActivityLoc;

    private Date suppDepStopBusinessDate;

    private String suppDepStopBusinessReason;
    
    private Date suppDepStopPaymentStartDate;
    
    private Date suppDepStopPaymentEndDate;
    
    private String supplierMotherCode;
    
    private String suppDepNegoType;
    private String suppDepTransferMedia;
    private String suppDepBusinessDateFlag;
    
    /**
     * Primitive, so it reads false until set; its getter uses the "is" prefix, which still makes
     * it a bean property named flagUsedMotherSupp.
     */
    private boolean flagUsedMotherSupp;
    
    private String suppDepPPBaseOn;
    
    private String suppDepTransMDRR;
    
    private Integer suppDepRcvASN;
    
    private Integer suppDepAutoASN;
    
    private String suppDepNewSupCut;
    private String suppDepCopCut;
    private String suppDepNewCopCut;
    /**
     * The setter keeps the caller's list and the getter hands back that same list, so changes made
     * through either side are shared.
     */
    private List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList;
    
    /**
     * Nature codes recognised by getSupplierNatureDesc, each paired with the *_DESC label of the
     * same group; matching is exact and case-sensitive.
     */
    public static final String DS = "D";

    public static final String NORMAL = "N";
    
    public static final String WAREHOUSE ="W";
    
    public static final String D_DESC = "DS";

    public static final String NORMAL_DESC = "Normal";
    
    public static final String WAREHOUSE_DESC ="Warehouse";
    
    public SupplierByDepartmentDto() {
        super();
    }

    @Override
    public String toString() {
        try {
            // describe returns a map from each readable property name, including inherited ones
            // and "class" from getClass, to the value its getter returns.
            Map m = PropertyUtils.describe(this);
            StringBuilder sb = new StringBuilder();
            // Copying the keys into a TreeSet sorts them alphabetically, so the output order is
            // the same on every call whatever order the map uses.
            Iterator keys = new TreeSet(m.keySet()).iterator();
            String key = null;
            while (keys.hasNext()) {
                key = (String) keys.next();
                // Nested DTOs are left out by property name; supplierDto is not declared in this
                // class, so that test only matters if an inherited getter supplies it.
                if (!(key.equals("supplierDto")) && !(key.equals("deptDto"))) {
                    // Each entry starts with a space, so a non-empty result begins with one; for
                    // example supplierCode "S01" gives " supplierCode=[S01]".
                    sb.append(" ");
                    sb.append(key);
                    sb.append("=[");
                    // A null value is appended as the text null, and a list is printed through its
                    // own toString, so per-store entries show however that class renders itself.
                    sb.append(m.get(key));
                    sb.append("]");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure while reading properties, such as a getter that throws, surfaces as this
            // unchecked exception rather than a partial string.
            throw new DataIntegrityException(
                    DataIntegrityExceptionMessage.FORMAT_ERROR);
        }
    }

    /**
     * Property names in toString come from these accessor names, so renaming a getter changes the
     * key printed there.
     */
    public void setSuppDepSpecific(String suppDepSpecific) {
        this.suppDepSpecific = suppDepSpecific;
    }

    public String getSuppDepSpecific() {
        return this.suppDepSpecific;
    }

    public void setSuppDepPhone(String suppDepPhone) {
        this.suppDepPhone = suppDepPhone;
    }

    public String getSuppDepPhone() {
        return this.suppDepPhone;
    }

    public void setSuppDepFax(String suppDepFax) {
        this.suppDepFax = suppDepFax;
    }

    public String getSuppDepFax() {
        return this.suppDepFax;
    }

    public void setSuppDepContactPerson(String suppDepContactPerson) {
        this.suppDepContactPerson = suppDepContactPerson;
    }

    public String getSuppDepContactPerson() {
        return this.suppDepContactPerson;
    }

    public void setSuppDepNature(String suppDepNature) {
        this.suppDepNature = suppDepNature;
    }

    public String getSuppDepNature() {
        return this.suppDepNature;
    }

    public void setSuppDepEndOfMonth(String suppDepEndOfMonth) {
        this.suppDepEndOfMonth = suppDepEndOfMonth;
    }

    public String getSuppDepEndOfMonth() {
        return this.suppDepEndOfMonth;
    }

    public void setSuppDepCutOffTime(String suppDepCutOffTime) {
        this.suppDepCutOffTime = suppDepCutOffTime;
    }

    public String getSuppDepCutOffTime() {
        return this.suppDepCutOffTime;
    }

    public void setSuppDepOrderDay(String suppDepOrderDay) {
        this.suppDepOrderDay = suppDepOrderDay;
    }

    public String getSuppDepOrderDay() {
        return this.suppDepOrderDay;
    }

    public void setSuppDepOrderPeriod(BigDecimal suppDepOrderPeriod) {
        this.suppDepOrderPeriod = suppDepOrderPeriod;
    }

    public BigDecimal getSuppDepOrderPeriod() {
        return this.suppDepOrderPeriod;
    }

    public void setSuppDepLeadTime(Integer suppDepLeadTime) {
        this.suppDepLeadTime = suppDepLeadTime;
    }

    public Integer getSuppDepLeadTime() {
        return this.suppDepLeadTime;
    }

    public void setSuppDepPaymentDay(Integer suppDepPaymentDay) {
        this.suppDepPaymentDay = suppDepPaymentDay;
    }

    public Integer getSuppDepPaymentDay() {
        return this.suppDepPaymentDay;
    }

    public void setSuppDepPercentRebate(BigDecimal suppDepPercentRebate) {
        this.suppDepPercentRebate = suppDepPercentRebate;
    }

    public BigDecimal getSuppDepPercentRebate() {
        return this.suppDepPercentRebate;
    }

    public void setSuppDepConditionRebate(BigDecimal suppDepConditionRebate) {
        this.suppDepConditionRebate = suppDepConditionRebate;
    }

    public BigDecimal getSuppDepConditionRebate() {
        return this.suppDepConditionRebate;
    }

    public void setSuppDepDeliveryDay(String suppDepDeliveryDay) {
        this.suppDepDeliveryDay = suppDepDeliveryDay;
    }

    public String getSuppDepDeliveryDay() {
        return this.suppDepDeliveryDay;
    }
    
    public void setSuppDepEmail(String suppDepEmail) {
        this.suppDepEmail = suppDepEmail;
    }

    public String getSuppDepEmail() {
        return this.suppDepEmail;
    }

    public void setSuppDepActivityLoc(String suppDepActivityLoc) {
        this.suppDepActivityLoc = suppDepActivityLoc;
    }

    public String getSuppDepActivityLoc() {
        return this.suppDepActivityLoc;
    }

    /**
     * The Date reference is stored as given; later changes to that Date object by the caller show
     * through this field.
     */
    public void setSuppDepStopBusinessDate(Date suppDepStopBusinessDate) {
        this.suppDepStopBusinessDate = suppDepStopBusinessDate;
    }

    public Date getSuppDepStopBusinessDate() {
        return this.suppDepStopBusinessDate;
    }

    public void setSuppDepStopBusinessReason(String suppDepStopBusinessReason) {
        this.suppDepStopBusinessReason = suppDepStopBusinessReason;
    }

    public String getSuppDepStopBusinessReason() {
        return this.suppDepStopBusinessReason;
    }

    /**
     * Start and end of the stop-payment period are stored separately; nothing here checks that the
     * start comes before the end.
     */
    public void setSuppDepStopPaymentStartDate(Date suppDepStopPaymentStartDate) {
        this.suppDepStopPaymentStartDate = suppDepStopPaymentStartDate;
    }

    public Date getSuppDepStopPaymentStartDate() {
        return this.suppDepStopPaymentStartDate;
    }

    public void setSuppDepStopPaymentEndDate(Date suppDepStopPaymentEndDate) {
        this.suppDepStopPaymentEndDate = suppDepStopPaymentEndDate;
    }

    public Date getSuppDepStopPaymentEndDate() {
        return this.suppDepStopPaymentEndDate;
    }
    
    public void setSuppDepStopPaymentReason(String suppDepStopPaymentReason) {
        this.suppDepStopPaymentReason = suppDepStopPaymentReason;
    }

    public String getSuppDepStopPaymentReason() {
        return this.suppDepStopPaymentReason;
    }

    public void setDeptDto(DepartmentDto deptDto) {
        this.deptDto = deptDto;
    }

    public DepartmentDto getDeptDto() {
        return this.deptDto;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

	public String getSupplierMotherCode() {
		return supplierMotherCode;
	}

	public void setSupplierMotherCode(String supplierMotherCode) {
		this.supplierMotherCode = supplierMotherCode;
	}
	
    public void setSuppDepNegoType(String suppDepNegoType) {
        this.suppDepNegoType = suppDepNegoType;
    }
    public String getSuppDepNegoType() {
        return this.suppDepNegoType;
    }
    
    public void setSuppDepTransferMedia(String suppDepTransferMedia) {
        this.suppDepTransferMedia = suppDepTransferMedia;
    }
    public String getSuppDepTransferMedia() {
        return this.suppDepTransferMedia;
    }

	/**
	 * Always reports the objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Compares the code with DS, then NORMAL, then WAREHOUSE and returns the matching label, for
	 * example "W" gives "Warehouse"; any other code, such as "w", returns the empty string.
	 */
	public static String getSupplierNatureDesc (String natureCode)
	{
	    String natureDesc="";
	    // A null code throws NullPointerException here, because equals is called on the argument
	    // itself.
	    if (natureCode.equals(DS))
	    {
	        natureDesc=D_DESC;
	    }
	    else if (natureCode.equals(NORMAL))
	    {
	        natureDesc=NORMAL_DESC;
	    }
	    else if (natureCode.equals(WAREHOUSE))
	    {
	        natureDesc=WAREHOUSE_DESC;
	    }
	    return natureDesc;
	}
	
	public String getSuppDepBusinessDateFlag() {
		return suppDepBusinessDateFlag;
	}
	public void setSuppDepBusinessDateFlag(String suppDepBusinessDateFlag) {
		this.suppDepBusinessDateFlag = suppDepBusinessDateFlag;
	}
	/**
	 * This is-style getter is what lets PropertyUtils find the flag for toString.
	 */
	public boolean isFlagUsedMotherSupp() {
		return flagUsedMotherSupp;
	}
	public void setFlagUsedMotherSupp(boolean flagUsedMotherSupp) {
		this.flagUsedMotherSupp = flagUsedMotherSupp;
	}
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
	 * Integer rather than int, so an unset value stays null instead of zero.
	 */
	public Integer getSuppDepRcvASN() {
		return suppDepRcvASN;
	}
	public void setSuppDepRcvASN(Integer suppDepRcvASN) {
		this.suppDepRcvASN = suppDepRcvASN;
	}
	public Integer getSuppDepAutoASN() {
		return suppDepAutoASN;
	}
	public void setSuppDepAutoASN(Integer suppDepAutoASN) {
		this.suppDepAutoASN = suppDepAutoASN;
	}
	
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
	 * No copy is made; callers that add or remove store records change this DTO's list directly.
	 */
	public List<SupplierByDeptByStoreDto> getSupplierByDeptByStoreDtoList() {
		return supplierByDeptByStoreDtoList;
	}
	public void setSupplierByDeptByStoreDtoList(
			List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList) {
		this.supplierByDeptByStoreDtoList = supplierByDeptByStoreDtoList;
	}
}
