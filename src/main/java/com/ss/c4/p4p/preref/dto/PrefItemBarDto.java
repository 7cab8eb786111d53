/*
 * Holds one item-barcode record as mutable state: an unprefixed set of fields, and two further
 * sets, prefixed p4 and wp, whose names mirror many of the unprefixed ones. Every field except
 * serialVersionUID has one getter and one setter that read or write that field directly. No
 * accessor validates, converts or derives a value, and no accessor touches any other field, so the
 * order in which setters are called does not matter. The three sets share no state; the one
 * exception is dCType, which two differently spelled accessor pairs both read and write. The
 * compareTo override never distinguishes instances.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and every field
 * starts as null. Callers fill the record through the setters alone.
 */
public class PrefItemBarDto extends BaseDto
{

    /**
     * Java serialization uses this value when the type is Serializable. Because it is declared
     * explicitly rather than computed from the class shape, a stream written before a field was
     * added still reads back, and the new field is left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Numbers and dates are held as boxed or reference types, so null means never set. Unboxing a
     * null into a primitive throws NullPointerException: on a fresh instance, int b = dto.getBid()
     * fails, while Integer b = dto.getBid() yields null.
     */
    private Integer bid;
    private String c4SubCode;
    private String subName;
    private String subNameLo;
    private String unitCodeTable;
    private String originalBarcodeType;
    private String originalBarcode;
    private String productCharacteristic;
    /**
     * This pair is stored independently of its start field, and nothing here checks that the end
     * falls after the start. A setter accepts an end of 1 January with a start of 1 March without
     * complaint.
     */
    private Date stopsubcdStdate;
    private Date stopsubcdEndate;
    private String stopreson;
    /**
     * The three packing counts are stored independently, and nothing here multiplies them or
     * checks them against each other. A caller computing a pallet total, for example 12 × 10 × 5 =
     * 600, must first check each count for null. int arithmetic wraps silently if the product
     * passes Integer.MAX_VALUE.
     */
    private Integer quantityperPack;
    private Integer packperlayer;
    private Integer layerperpallet;
    private Integer negotiationType;
    private String remark;
    /**
     * setStatus does not copy the previous value into statusOld. Code that needs the prior status
     * must call setStatusOld itself, before overwriting status.
     */
    private Integer status;
    private Integer transferFlagtoWebPortal;
    private String lastExternalfilename;
    private String creationUser;
    private Date creationdate;
    private String lastuser;
    private Date dateoflastupdate;
    /**
     * The error number and message are set separately, so either can be non-null while the other
     * is null.
     */
    private Integer errorNum;
    private String errorMess;
    /**
     * Tolerance values are BigDecimal, where equals also compares scale. new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo returns 0.
     * Comparing this field with p4Tole or wpTole therefore gives different answers depending on
     * which of the two is used.
     */
    private BigDecimal tole;
    private BigDecimal targetmar;
    private Integer statusOld;
    private String originalProductSeq;
    private BigDecimal maxtar;
    private Date transfferedDate;
    /**
     * Two accessor pairs read and write this field: getDCType/setDCType and getdCType/setdCType. A
     * write through either pair is visible through the other.
     */
    private String dCType;
    private String webItemCode;
    private String producSeqExtCode;

    private String typologyCode;
    /**
     * This start and end pair is separate from stopsubcdStdate and stopsubcdEndate. Setting one
     * pair leaves the other unchanged.
     */
    private Date startDate;
    private Date endDate;
    private String stopItemReason;
    private Integer packPerBox;

    // c4data

    private String p4C4SubCode;
    /**
     * No code here copies values between the p4 fields and their unprefixed counterparts. Each p4
     * field holds exactly what its own setter last received, or null.
     */
    private String p4SubName;
    private String p4SubNameLo;
    private String p4UnitCodeTable;
    private String p4OriginalBarcodeType;
    private String p4OriginalBarcode;
    private String p4ProductCharacteristic;
    private Date p4StopsubcdStdate;
    private Date p4StopsubcdEndate;
    private String p4Stopreson;
    private Integer p4QuantityperPack;
    private Integer p4Packperlayer;
    private Integer p4Layerperpallet;
    private Integer p4NegotiationType;
    private BigDecimal p4Tole;
    private BigDecimal p4Targetmar;

    private String p4typologyCode;
    private Date p4startDate;
    private Date p4endDate;
    private String p4stopItemReason;
    private Integer p4packPerBox;

    // web portal
    private String wpC4SubCode;
    private String wpSubName;
    private String wpSubNameLo;
    private String wpUnitCodeTable;
    private String wpOriginalBarcodeType;
    private String wpOriginalBarcode;
    private String wpProductCharacteristic;
    private Date wpStopsubcdStdate;
    private Date wpStopsubcdEndate;
    private String wpStopreson;
    private Integer wpQuantityperPack;
    private Integer wpPackperlayer;
    private Integer wpLayerperpallet;
    private Integer wpNegotiationType;
    private BigDecimal wpTole;
    private BigDecimal wpTargetmar;
    /**
     * wpFlag has no counterpart in the p4 set or in the unprefixed set.
     */
    private String wpFlag;

    private String wptypologyCode;
    private Date wpstartDate;
    private Date wpendDate;
    /**
     * Unlike the p4 set, the wp set has no packPerBox field.
     */
    private String wpstopItemReason;

    public String getWpFlag()
    {
        return wpFlag;
    }

    public void setWpFlag(String wpFlag)
    {
        this.wpFlag = wpFlag;
    }

    public String getWpC4SubCode()
    {
        return wpC4SubCode;
    }

    public void setWpC4SubCode(String wpC4SubCode)
    {
        this.wpC4SubCode = wpC4SubCode;
    }

    public String getWpSubName()
    {
        return wpSubName;
    }

    public void setWpSubName(String wpSubName)
    {
        this.wpSubName = wpSubName;
    }

    public String getWpSubNameLo()
    {
        return wpSubNameLo;
    }

    public void setWpSubNameLo(String wpSubNameLo)
    {
        this.wpSubNameLo = wpSubNameLo;
    }

    public String getWpUnitCodeTable()
    {
        return wpUnitCodeTable;
    }

    public void setWpUnitCodeTable(String wpUnitCodeTable)
    {
        this.wpUnitCodeTable = wpUnitCodeTable;
    }

    public String getWpOriginalBarcodeType()
    {
        return wpOriginalBarcodeType;
    }

    public void setWpOriginalBarcodeType(String wpOriginalBarcodeType)
    {
        this.wpOriginalBarcodeType = wpOriginalBarcodeType;
    }

    public String getWpOriginalBarcode()
    {
        return wpOriginalBarcode;
    }

    public void setWpOriginalBarcode(String wpOriginalBarcode)
    {
        this.wpOriginalBarcode = wpOriginalBarcode;
    }

    public String getWpProductCharacteristic()
    {
        return wpProductCharacteristic;
    }

    public void setWpProductCharacteristic(String wpProductCharacteristic)
    {
        this.wpProductCharacteristic = wpProductCharacteristic;
    }

    /**
     * The getter returns the stored Date object itself, and Date is mutable. Calling setTime on
     * the returned value changes this record's wpStopsubcdStdate as well. The other Date getters
     * behave the same way.
     */
    public Date getWpStopsubcdStdate()
    {
        return wpStopsubcdStdate;
    }

    /**
     * The setter stores the caller's Date reference without copying it. Later changes the caller
     * makes to that Date therefore show up here. The other Date setters behave the same way.
     */
    public void setWpStopsubcdStdate(Date wpStopsubcdStdate)
    {
        this.wpStopsubcdStdate = wpStopsubcdStdate;
    }

    public Date getWpStopsubcdEndate()
    {
        return wpStopsubcdEndate;
    }

    public void setWpStopsubcdEndate(Date wpStopsubcdEndate)
    {
        this.wpStopsubcdEndate = wpStopsubcdEndate;
    }

    public String getWpStopreson()
    {
        return wpStopreson;
    }

    public void setWpStopreson(String wpStopreson)
    {
        this.wpStopreson = wpStopreson;
    }

    public Integer getWpQuantityperPack()
    {
        return wpQuantityperPack;
    }

    public void setWpQuantityperPack(Integer wpQuantityperPack)
    {
        this.wpQuantityperPack = wpQuantityperPack;
    }

    public Integer getWpPackperlayer()
    {
        return wpPackperlayer;
    }

    public void setWpPackperlayer(Integer wpPackperlayer)
    {
        this.wpPackperlayer = wpPackperlayer;
    }

    public Integer getWpLayerperpallet()
    {
        return wpLayerperpallet;
    }

    public void setWpLayerperpallet(Integer wpLayerperpallet)
    {
        this.wpLayerperpallet = wpLayerperpallet;
    }

    public Integer getWpNegotiationType()
    {
        return wpNegotiationType;
    }

    public void setWpNegotiationType(Integer wpNegotiationType)
    {
        this.wpNegotiationType = wpNegotiationType;
    }

    public BigDecimal getWpTole()
    {
        return wpTole;
    }

    public void setWpTole(BigDecimal wpTole)
    {
        this.wpTole = wpTole;
    }

    public BigDecimal getWpTargetmar()
    {
        return wpTargetmar;
    }

    public void setWpTargetmar(BigDecimal wpTargetmar)
    {
        this.wpTargetmar = wpTargetmar;
    }

    /**
     * Under JavaBeans naming, this pair exposes the property "DCType", because a name whose first
     * two letters are capitals is not decapitalized. The pair at getdCType exposes "dCType", so
     * bean-based tools see two properties backed by one field.
     */
    public String getDCType()
    {
        return dCType;
    }

    /**
     * The parameter is named type, but the assignment goes to dCType.
     */
    public void setDCType(String type)
    {
        dCType = type;
    }

    public String getP4C4SubCode()
    {
        return p4C4SubCode;
    }

    public void setP4C4SubCode(String subCode)
    {
        p4C4SubCode = subCode;
    }

    public String getP4SubName()
    {
        return p4SubName;
    }

    /**
     * The parameter subName shadows the unprefixed field subName. The assignment writes p4SubName,
     * and the unprefixed field is left untouched; inside this method, only this.subName would
     * reach the field.
     */
    public void setP4SubName(String subName)
    {
        p4SubName = subName;
    }

    public String getP4SubNameLo()
    {
        return p4SubNameLo;
    }

    public void setP4SubNameLo(String subNameLo)
    {
        p4SubNameLo = subNameLo;
    }

    public String getP4UnitCodeTable()
    {
        return p4UnitCodeTable;
    }

    public void setP4UnitCodeTable(String unitCodeTable)
    {
        p4UnitCodeTable = unitCodeTable;
    }

    public String getP4OriginalBarcodeType()
    {
        return p4OriginalBarcodeType;
    }

    public void setP4OriginalBarcodeType(String originalBarcodeType)
    {
        p4OriginalBarcodeType = originalBarcodeType;
    }

    public String getP4OriginalBarcode()
    {
        return p4OriginalBarcode;
    }

    public void setP4OriginalBarcode(String originalBarcode)
    {
        p4OriginalBarcode = originalBarcode;
    }

    public String getP4ProductCharacteristic()
    {
        return p4ProductCharacteristic;
    }

    public void setP4ProductCharacteristic(String productCharacteristic)
    {
        p4ProductCharacteristic = productCharacteristic;
    }

    public Date getP4StopsubcdStdate()
    {
        return p4StopsubcdStdate;
    }

    public void setP4StopsubcdStdate(Date stopsubcdStdate)
    {
        p4StopsubcdStdate = stopsubcdStdate;
    }

    public Date getP4StopsubcdEndate()
    {
        return p4StopsubcdEndate;
    }

    public void setP4StopsubcdEndate(Date stopsubcdEndate)
    {
        p4StopsubcdEndate = stopsubcdEndate;
    }

    public String getP4Stopreson()
    {
        return p4Stopreson;
    }

    public void setP4Stopreson(String stopreson)
    {
        p4Stopreson = stopreson;
    }

    public Integer getP4QuantityperPack()
    {
        return p4QuantityperPack;
    }

    public void setP4QuantityperPack(Integer quantityperPack)
    {
        p4QuantityperPack = quantityperPack;
    }

    public Integer getP4Packperlayer()
    {
        return p4Packperlayer;
    }

    public void setP4Packperlayer(Integer packperlayer)
    {
        p4Packperlayer = packperlayer;
    }

    public Integer getP4Layerperpallet()
    {
        return p4Layerperpallet;
    }

    public void setP4Layerperpallet(Integer layerperpallet)
    {
        p4Layerperpallet = layerperpallet;
    }

    public Integer getP4NegotiationType()
    {
        return p4NegotiationType;
    }

    public void setP4NegotiationType(Integer negotiationType)
    {
        p4NegotiationType = negotiationType;
    }

    public BigDecimal getP4Tole()
    {
        return p4Tole;
    }

    /**
     * The parameter tole shadows the unprefixed field tole, so only p4Tole changes here.
     * setP4Targetmar and the other p4 setters whose parameters lack the prefix shadow their
     * unprefixed counterparts in the same way.
     */
    public void setP4Tole(BigDecimal tole)
    {
        p4Tole = tole;
    }

    public BigDecimal getP4Targetmar()
    {
        return p4Targetmar;
    }

    public void setP4Targetmar(BigDecimal targetmar)
    {
        p4Targetmar = targetmar;
    }

    /**
     * Neither creationdate nor dateoflastupdate is stamped automatically. Both stay null until a
     * caller sets them, and a later setter call simply replaces the value.
     */
    public Date getCreationdate()
    {
        return creationdate;
    }

    public void setCreationdate(Date creationdate)
    {
        this.creationdate = creationdate;
    }

    public Date getDateoflastupdate()
    {
        return dateoflastupdate;
    }

    public void setDateoflastupdate(Date dateoflastupdate)
    {
        this.dateoflastupdate = dateoflastupdate;
    }

    public Date getTransfferedDate()
    {
        return transfferedDate;
    }

    public void setTransfferedDate(Date transfferedDate)
    {
        this.transfferedDate = transfferedDate;
    }

    /**
     * The transfer flag and transfferedDate are independent fields. Setting the flag does not
     * record a date, and setting the date does not change the flag.
     */
    public Integer getTransferFlagtoWebPortal()
    {
        return transferFlagtoWebPortal;
    }

    public void setTransferFlagtoWebPortal(Integer transferFlagtoWebPortal)
    {
        this.transferFlagtoWebPortal = transferFlagtoWebPortal;
    }

    public Integer getNegotiationType()
    {
        return negotiationType;
    }

    public void setNegotiationType(Integer negotiationType)
    {
        this.negotiationType = negotiationType;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public String getOriginalBarcodeType()
    {
        return originalBarcodeType;
    }

    public void setOriginalBarcodeType(String originalBarcodeType)
    {
        this.originalBarcodeType = originalBarcodeType;
    }

    /**
     * This pair and getDCType/setDCType share the dCType field. Code that binds by accessor name
     * must use one of these exact spellings.
     */
    public String getdCType()
    {
        return dCType;
    }

    public void setdCType(String dCType)
    {
        this.dCType = dCType;
    }

    public String getProductCharacteristic()
    {
        return productCharacteristic;
    }

    public void setProductCharacteristic(String productCharacteristic)
    {
        this.productCharacteristic = productCharacteristic;
    }

    public String getLastuser()
    {
        return lastuser;
    }

    public void setLastuser(String lastuser)
    {
        this.lastuser = lastuser;
    }

    public String getCreationUser()
    {
        return creationUser;
    }

    public void setCreationUser(String creationUser)
    {
        this.creationUser = creationUser;
    }

    public String getOriginalBarcode()
    {
        return originalBarcode;
    }

    public void setOriginalBarcode(String originalBarcode)
    {
        this.originalBarcode = originalBarcode;
    }

    public String getSubName()
    {
        return subName;
    }

    public void setSubName(String subName)
    {
        this.subName = subName;
    }

    public String getUnitCodeTable()
    {
        return unitCodeTable;
    }

    public void setUnitCodeTable(String unitCodeTable)
    {
        this.unitCodeTable = unitCodeTable;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getC4SubCode()
    {
        return c4SubCode;
    }

    /**
     * The parameter subCode matches no field. The assignment therefore targets c4SubCode without
     * needing this.
     */
    public void setC4SubCode(String subCode)
    {
        c4SubCode = subCode;
    }

    public String getLastExternalfilename()
    {
        return lastExternalfilename;
    }

    public void setLastExternalfilename(String lastExternalfilename)
    {
        this.lastExternalfilename = lastExternalfilename;
    }

    public String getWebItemCode()
    {
        return webItemCode;
    }

    public void setWebItemCode(String webItemCode)
    {
        this.webItemCode = webItemCode;
    }

    public String getProducSeqExtCode()
    {
        return producSeqExtCode;
    }

    public void setProducSeqExtCode(String producSeqExtCode)
    {
        this.producSeqExtCode = producSeqExtCode;
    }

    public Date getStopsubcdStdate()
    {
        return stopsubcdStdate;
    }

    public void setStopsubcdStdate(Date stopsubcdStdate)
    {
        this.stopsubcdStdate = stopsubcdStdate;
    }

    public Date getStopsubcdEndate()
    {
        return stopsubcdEndate;
    }

    public void setStopsubcdEndate(Date stopsubcdEndate)
    {
        this.stopsubcdEndate = stopsubcdEndate;
    }

    public String getStopreson()
    {
        return stopreson;
    }

    public void setStopreson(String stopreson)
    {
        this.stopreson = stopreson;
    }

    public Integer getQuantityperPack()
    {
        return quantityperPack;
    }

    public void setQuantityperPack(Integer quantityperPack)
    {
        this.quantityperPack = quantityperPack;
    }

    public Integer getPackperlayer()
    {
        return packperlayer;
    }

    public void setPackperlayer(Integer packperlayer)
    {
        this.packperlayer = packperlayer;
    }

    public Integer getLayerperpallet()
    {
        return layerperpallet;
    }

    public void setLayerperpallet(Integer layerperpallet)
    {
        this.layerperpallet = layerperpallet;
    }

    public Integer getErrorNum()
    {
        return errorNum;
    }

    public void setErrorNum(Integer errorNum)
    {
        this.errorNum = errorNum;
    }

    public String getErrorMess()
    {
        return errorMess;
    }

    public void setErrorMess(String errorMess)
    {
        this.errorMess = errorMess;
    }

    /**
     * Returns 0 for every argument and never reads o, so null or an object of any other type does
     * not throw. A stable sort, such as List.sort, leaves records in their input order. A sorted
     * set keyed by this ordering keeps only the first record it is given.
     */
    @Override
    public int compareTo(Object o)
    {
        return 0;
    }

    public String getSubNameLo()
    {
        return subNameLo;
    }

    public void setSubNameLo(String subNameLo)
    {
        this.subNameLo = subNameLo;
    }

    public BigDecimal getTargetmar()
    {
        return targetmar;
    }

    public void setTargetmar(BigDecimal targetmar)
    {
        this.targetmar = targetmar;
    }

    public BigDecimal getTole()
    {
        return tole;
    }

    public void setTole(BigDecimal tole)
    {
        this.tole = tole;
    }

    public Integer getStatusOld()
    {
        return statusOld;
    }

    public void setStatusOld(Integer statusOld)
    {
        this.statusOld = statusOld;
    }

    public BigDecimal getMaxtar()
    {
        return maxtar;
    }

    public void setMaxtar(BigDecimal maxtar)
    {
        this.maxtar = maxtar;
    }

    public String getTypologyCode()
    {
        return typologyCode;
    }

    public void setTypologyCode(String typologyCode)
    {
        this.typologyCode = typologyCode;
    }

    public String getP4typologyCode()
    {
        return p4typologyCode;
    }

    /**
     * The accessor spelling follows the field exactly, with a lowercase t after P4, unlike
     * getP4SubName. Name-based binding must use getP4typologyCode as it stands. The same applies
     * to getWptypologyCode, getP4startDate and the other lowercase-led names.
     */
    public void setP4typologyCode(String code)
    {
        p4typologyCode = code;
    }

    public String getWptypologyCode()
    {
        return wptypologyCode;
    }

    public void setWptypologyCode(String wptypologyCode)
    {
        this.wptypologyCode = wptypologyCode;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public Date getP4startDate()
    {
        return p4startDate;
    }

    public void setP4startDate(Date date)
    {
        p4startDate = date;
    }

    public Date getWpstartDate()
    {
        return wpstartDate;
    }

    public void setWpstartDate(Date wpstartDate)
    {
        this.wpstartDate = wpstartDate;
    }

    public Date getEndDate()
    {
        return endDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public Date getP4endDate()
    {
        return p4endDate;
    }

    public void setP4endDate(Date date)
    {
        p4endDate = date;
    }

    public Date getWpendDate()
    {
        return wpendDate;
    }

    public void setWpendDate(Date wpendDate)
    {
        this.wpendDate = wpendDate;
    }

    public String getStopItemReason()
    {
        return stopItemReason;
    }

    public void setStopItemReason(String stopItemReason)
    {
        this.stopItemReason = stopItemReason;
    }

    public String getP4stopItemReason()
    {
        return p4stopItemReason;
    }

    public void setP4stopItemReason(String itemReason)
    {
        p4stopItemReason = itemReason;
    }

    public String getWpstopItemReason()
    {
        return wpstopItemReason;
    }

    public void setWpstopItemReason(String wpstopItemReason)
    {
        this.wpstopItemReason = wpstopItemReason;
    }

    public Integer getPackPerBox()
    {
        return packPerBox;
    }

    public void setPackPerBox(Integer packPerBox)
    {
        this.packPerBox = packPerBox;
    }

    public Integer getP4packPerBox()
    {
        return p4packPerBox;
    }

    /**
     * Here the parameter has the same name as the field, so this. is needed. Without it, the
     * assignment would write the parameter to itself and leave p4packPerBox unchanged.
     */
    public void setP4packPerBox(Integer p4packPerBox)
    {
        this.p4packPerBox = p4packPerBox;
    }

    public String getOriginalProductSeq()
    {
        return originalProductSeq;
    }

    public void setOriginalProductSeq(String originalProductSeq)
    {
        this.originalProductSeq = originalProductSeq;
    }

    public Integer getBid()
    {
        return bid;
    }

    /**
     * bid, like every other field, has no default value and is not checked for uniqueness. It is
     * null until this setter is called, and the setter accepts null.
     */
    public void setBid(Integer bid)
    {
        this.bid = bid;
    }

}
