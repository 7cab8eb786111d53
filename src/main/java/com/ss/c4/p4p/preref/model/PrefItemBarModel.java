/*
 * Holds one item-barcode record as a serializable bean of private fields with public getters and
 * setters, and does no computation of its own. The same attribute set appears three times: as
 * unprefixed fields, as a p4-prefixed copy and as a wp-prefixed copy. Each copy is a separate
 * field with its own accessors, so setting one group never changes another. Beside those groups it
 * carries a composite key object, creation and last-update audit fields, an error number and
 * message, and single fields such as the web item code and the transfer flag. Each accessor only
 * reads or replaces one field, so callers may set fields in any order, and a field left unset
 * reads as null.
 */
package com.ss.c4.p4p.preref.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The class also declares serialVersionUID explicitly, and that fixed value decides stream
 * compatibility. A stream written before a field was added still deserializes, and the new field
 * is left null; data for a removed field is skipped.
 */
@SuppressWarnings("serial")
public class PrefItemBarModel extends com.ss.base.model.BaseModel implements Serializable {

	/**
	 * Each Date field and its setter store the caller's own java.util.Date object without copying.
	 * Mutating that Date afterwards, for example through setTime, changes what this model returns.
	 */
	private Date transfferedDate;

    private String webItemCode;

    private String producSeqExtCode;
    
    /**
     * Typed as a String rather than a Boolean. The model imposes no set of allowed values, so any
     * text or null is accepted.
     */
    private String wpFlag;
    
    /**
     * First field of the wp-prefixed group. It mirrors the unprefixed attributes from c4SubCode
     * through targetmar, plus the typology, start, end and stop-item fields further down. Unlike
     * the p4 group, it has no packPerBox counterpart.
     */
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

    /**
     * The count fields use Integer, not int, so an unset value is null. Unboxing a getter result
     * such as getWpQuantityperPack() into an int throws NullPointerException when nothing was set.
     */
    private Integer wpQuantityperPack;

    private Integer wpPackperlayer;

    private Integer wpLayerperpallet;
    
    private Integer wpNegotiationType;
    
    /**
     * BigDecimal equality counts scale: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
     * false, while compareTo returns 0. Use compareTo to treat two tole or targetmar values of any
     * group as the same amount.
     */
    private BigDecimal wpTole;


	private BigDecimal wpTargetmar;
    
    /**
     * Reached through two accessor pairs, getDCType/setDCType and getdCType/setdCType, and both
     * pairs read and write this one field. JavaBeans introspection reports them as two separate
     * properties, DCType and dCType, because a name whose first two letters are upper case keeps
     * its capital.
     */
    private String dCType;
    
    /**
     * First field of the p4-prefixed group, a separate copy of the same attribute set. It includes
     * p4packPerBox, but like the wp group it has no copy of remark, status or the audit fields.
     */
    private String      p4C4SubCode;
    
    private String      p4SubName;
    
    private String      p4SubNameLo;
    
    private String      p4UnitCodeTable;
    
    private String      p4OriginalBarcodeType;
    
    private String      p4OriginalBarcode;
    
    private String      p4ProductCharacteristic;
    
    private Date      p4StopsubcdStdate;

    private Date      p4StopsubcdEndate;

    private String      p4Stopreson;

    private Integer      p4QuantityperPack;

    private Integer      p4Packperlayer;

    private Integer      p4Layerperpallet;
    
    private Integer      p4NegotiationType;
    
    private BigDecimal      p4Tole;


	private BigDecimal      p4Targetmar;
	
    /**
     * Being static, this value is not part of any instance's serialized state. Java serialization
     * looks it up only by this exact name and by the type long.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serializing the model also writes this object. A non-null pk must itself be serializable, or
     * writeObject fails with NotSerializableException; a null pk is simply written as null.
     */
    private PreItemBarPk pk;

    /**
     * Start of the unprefixed group. Its members share their names with the wp and p4 copies minus
     * the prefix. Nothing in this class copies values between the three groups, so each group
     * holds only what was set on it directly.
     */
    private String c4SubCode;

    private String originalBarcodeType;

    private String originalBarcode;

    private String productCharacteristic;

    private String subName;

    private String subNameLo;

    private String unitCodeTable;

    /**
     * Spelled java.util.Date in full, but this is the same type as the imported Date used
     * elsewhere. Values from getters of either spelling are interchangeable.
     */
    private java.util.Date stopsubcdStdate;

    private java.util.Date stopsubcdEndate;

    private String stopreson;

    private Integer quantityperPack;

    private Integer packperlayer;

    private Integer layerperpallet;

    private Integer negotiationType;

    private BigDecimal tole;


	private BigDecimal targetmar;

    private String remark;

    /**
     * Comparing two getStatus() results with == compares Integer references. This reliably matches
     * only within the -128 to 127 range that Integer.valueOf caches; two autoboxed values of 1000
     * can fail ==, while equals compares the numbers.
     */
    private Integer status;

    /**
     * Another Integer, with the same null and identity rules as status. No value range is
     * enforced, so negative numbers are stored as given.
     */
    private Integer transferFlagtoWebPortal;

    private String lastExternalfilename;

    private String creationUser;

    /**
     * No setter fills the audit fields automatically. creationdate and dateoflastupdate stay null
     * until a caller sets them, and setting one never touches the other.
     */
    private java.util.Date creationdate;

    private String lastuser;

    private java.util.Date dateoflastupdate;
    
    /**
     * errorNum and errorMess are stored independently. Setting one does not set or clear the
     * other, so either can be null while the other holds a value.
     */
    private Integer errorNum;
    
    private String errorMess;
    
    /**
     * The typology, start-date, end-date and stop-item-reason fields exist in all three groups:
     * declared here, then repeated with p4 and wp prefixes just below. Their getters use a
     * lower-case letter after the prefix, such as getP4typologyCode, which yields bean property
     * names like p4typologyCode.
     */
    private String typologyCode;
	  
	private Date startDate;
	  
    private Date endDate;
	  
	private String stopItemReason;
    
    private String      p4typologyCode;
    
    private Date      p4startDate;

    private Date      p4endDate;

    private String      p4stopItemReason;
    
    private String      wptypologyCode;
    
    private Date      wpstartDate;

    private Date      wpendDate;

    private String      wpstopItemReason;
    
	/**
	 * Exists only in the unprefixed and p4 groups. Callers that read the same attribute from all
	 * three groups get no wp value here.
	 */
	private   Integer	packPerBox;

    /**
     * A single field with no p4 or wp counterpart, independent of producSeqExtCode above.
     */
    private String originalProductSeq;
    
	private   Integer	p4packPerBox;
	
	
	
    /**
     * Returns the stored reference itself, so the caller shares the Date object with this model
     * rather than getting a copy.
     */
    public Date getTransfferedDate() {
        return transfferedDate;
    }

    public void setTransfferedDate(Date transfferedDate) {
        this.transfferedDate = transfferedDate;
    }
    
    public String getWebItemCode() {
        return webItemCode;
    }

    public void setWebItemCode(String webItemCode) {
        this.webItemCode = webItemCode;
    }
    
    public String getProducSeqExtCode() {
        return producSeqExtCode;
    }

    public void setProducSeqExtCode(String producSeqExtCode) {
        this.producSeqExtCode = producSeqExtCode;
    }
    
    public String getWpFlag() {
        return wpFlag;
    }

    public void setWpFlag(String wpFlag) {
        this.wpFlag = wpFlag;
    }
    
    public String getWpC4SubCode() {
        return wpC4SubCode;
    }

    public void setWpC4SubCode(String wpC4SubCode) {
        this.wpC4SubCode = wpC4SubCode;
    }
    
    public String getWpSubName() {
        return wpSubName;
    }

    public void setWpSubName(String wpSubName) {
        this.wpSubName = wpSubName;
    }

    public String getWpSubNameLo() {
        return wpSubNameLo;
    }

    public void setWpSubNameLo(String wpSubNameLo) {
        this.wpSubNameLo = wpSubNameLo;
    }

    public String getWpUnitCodeTable() {
        return wpUnitCodeTable;
    }

    public void setWpUnitCodeTable(String wpUnitCodeTable) {
        this.wpUnitCodeTable = wpUnitCodeTable;
    }
    
    public String getWpOriginalBarcodeType() {
        return wpOriginalBarcodeType;
    }

    public void setWpOriginalBarcodeType(String wpOriginalBarcodeType) {
        this.wpOriginalBarcodeType = wpOriginalBarcodeType;
    }
    
    public String getWpOriginalBarcode() {
        return wpOriginalBarcode;
    }

    public void setWpOriginalBarcode(String wpOriginalBarcode) {
        this.wpOriginalBarcode = wpOriginalBarcode;
    }
    
    public String getWpProductCharacteristic() {
        return wpProductCharacteristic;
    }

    public void setWpProductCharacteristic(String wpProductCharacteristic) {
        this.wpProductCharacteristic = wpProductCharacteristic;
    }
    
    public Date getWpStopsubcdStdate() {
        return wpStopsubcdStdate;
    }

    public void setWpStopsubcdStdate(Date wpStopsubcdStdate) {
        this.wpStopsubcdStdate = wpStopsubcdStdate;
    }
    
    public Date getWpStopsubcdEndate() {
        return wpStopsubcdEndate;
    }

    /**
     * The parameter is declared java.util.Date while the getter returns the imported Date; both
     * are the same type, so the pair forms one bean property.
     */
    public void setWpStopsubcdEndate(java.util.Date wpStopsubcdEndate) {
        this.wpStopsubcdEndate = wpStopsubcdEndate;
    }
    
    public String getWpStopreson() {
        return wpStopreson;
    }

    public void setWpStopreson(String wpStopreson) {
        this.wpStopreson = wpStopreson;
    }
    
    public Integer getWpQuantityperPack() {
        return wpQuantityperPack;
    }

    public void setWpQuantityperPack(Integer wpQuantityperPack) {
        this.wpQuantityperPack = wpQuantityperPack;
    }
    
    public Integer getWpPackperlayer() {
        return wpPackperlayer;
    }

    public void setWpPackperlayer(Integer wpPackperlayer) {
        this.wpPackperlayer = wpPackperlayer;
    }
    
    public Integer getWpLayerperpallet() {
        return wpLayerperpallet;
    }

    public void setWpLayerperpallet(Integer wpLayerperpallet) {
        this.wpLayerperpallet = wpLayerperpallet;
    }
    
    public Integer getWpNegotiationType() {
        return wpNegotiationType;
    }

    public void setWpNegotiationType(Integer wpNegotiationType) {
        this.wpNegotiationType = wpNegotiationType;
    }
    
    public BigDecimal getWpTole() {
        return wpTole;
    }

    public void setWpTole(BigDecimal wpTole) {
        this.wpTole = wpTole;
    }
    
    public BigDecimal getWpTargetmar() {
        return wpTargetmar;
    }

    public void setWpTargetmar(BigDecimal wpTargetmar) {
        this.wpTargetmar = wpTargetmar;
    }
    
    /**
     * One of two getters for dCType. Because of its capital D, introspection names this property
     * DCType.
     */
    public String getDCType() {
        return dCType;
    }

    public void setDCType(String dCType) {
        this.dCType = dCType;
    }
    
    public String getP4C4SubCode() {
        return this.p4C4SubCode;
    }

    public void setP4C4SubCode(String p4C4SubCode) {
        this.p4C4SubCode = p4C4SubCode;
    }

    public String getP4SubName() {
        return this.p4SubName;
    }

    public void setP4SubName(String p4SubName) {
        this.p4SubName = p4SubName;
    }

    public String getP4SubNameLo() {
        return this.p4SubNameLo;
    }

    public void setP4SubNameLo(String p4SubNameLo) {
        this.p4SubNameLo = p4SubNameLo;
    }

    public String getP4UnitCodeTable() {
        return this.p4UnitCodeTable;
    }

    public void setP4UnitCodeTable(String p4UnitCodeTable) {
        this.p4UnitCodeTable = p4UnitCodeTable;
    }

    public String getP4OriginalBarcodeType() {
        return this.p4OriginalBarcodeType;
    }

    public void setP4OriginalBarcodeType(String p4OriginalBarcodeType) {
        this.p4OriginalBarcodeType = p4OriginalBarcodeType;
    }

    public String getP4OriginalBarcode() {
        return this.p4OriginalBarcode;
    }

    public void setP4OriginalBarcode(String p4OriginalBarcode) {
        this.p4OriginalBarcode = p4OriginalBarcode;
    }
    
    public String getP4ProductCharacteristic() {
        return this.p4ProductCharacteristic;
    }

    public void setP4ProductCharacteristic(String p4ProductCharacteristic) {
        this.p4ProductCharacteristic = p4ProductCharacteristic;
    }
    
    public Date getP4StopsubcdStdate() {
        return this.p4StopsubcdStdate;
    }

    public void setP4StopsubcdStdate(Date p4StopsubcdStdate) {
        this.p4StopsubcdStdate = p4StopsubcdStdate;
    }

    public Date getP4StopsubcdEndate() {
        return this.p4StopsubcdEndate;
    }

    public void setP4StopsubcdEndate(Date p4StopsubcdEndate) {
        this.p4StopsubcdEndate = p4StopsubcdEndate;
    }
    
    public String getP4Stopreson() {
        return this.p4Stopreson;
    }

    public void setP4Stopreson(String p4Stopreson) {
        this.p4Stopreson = p4Stopreson;
    }
    
    public Integer getP4QuantityperPack() {
        return this.p4QuantityperPack;
    }

    public void setP4QuantityperPack(Integer p4QuantityperPack) {
        this.p4QuantityperPack = p4QuantityperPack;
    }

    public Integer getP4Packperlayer() {
        return this.p4Packperlayer;
    }

    public void setP4Packperlayer(Integer p4Packperlayer) {
        this.p4Packperlayer = p4Packperlayer;
    }

    public Integer getP4Layerperpallet() {
        return this.p4Layerperpallet;
    }

    public void setP4Layerperpallet(Integer p4Layerperpallet) {
        this.p4Layerperpallet = p4Layerperpallet;
    }

    public Integer getP4NegotiationType() {
        return this.p4NegotiationType;
    }

    public void setP4NegotiationType(Integer p4NegotiationType) {
        this.p4NegotiationType = p4NegotiationType;
    }

    public BigDecimal getP4Tole() {
        return this.p4Tole;
    }

    public void setP4Tole(BigDecimal p4Tole) {
        this.p4Tole = p4Tole;
    }
    
    public BigDecimal getP4Targetmar() {
        return this.p4Targetmar;
    }

    public void setP4Targetmar(BigDecimal p4Targetmar) {
        this.p4Targetmar = p4Targetmar;
    }

    public java.util.Date getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(java.util.Date creationdate) {
        this.creationdate = creationdate;
    }

    public java.util.Date getDateoflastupdate() {
        return dateoflastupdate;
    }

    public void setDateoflastupdate(java.util.Date dateoflastupdate) {
        this.dateoflastupdate = dateoflastupdate;
    }

    public Integer getTransferFlagtoWebPortal() {
        return transferFlagtoWebPortal;
    }

    public void setTransferFlagtoWebPortal(Integer transferFlagtoWebPortal) {
        this.transferFlagtoWebPortal = transferFlagtoWebPortal;
    }

    public Integer getNegotiationType() {
        return negotiationType;
    }

    public void setNegotiationType(Integer negotiationType) {
        this.negotiationType = negotiationType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOriginalBarcodeType() {
        return originalBarcodeType;
    }

    public void setOriginalBarcodeType(String originalBarcodeType) {
        this.originalBarcodeType = originalBarcodeType;
    }

    /**
     * Second getter for the same dCType field. A value set through setDCType is returned here too,
     * and a value set through setdCType is returned by getDCType.
     */
    public String getdCType() {
        return dCType;
    }

    public void setdCType(String dCType) {
        this.dCType = dCType;
    }

    public String getProductCharacteristic() {
        return productCharacteristic;
    }

    public void setProductCharacteristic(String productCharacteristic) {
        this.productCharacteristic = productCharacteristic;
    }

    public String getLastuser() {
        return lastuser;
    }

    public void setLastuser(String lastuser) {
        this.lastuser = lastuser;
    }

    public String getCreationUser() {
        return creationUser;
    }

    public void setCreationUser(String creationUser) {
        this.creationUser = creationUser;
    }

    public String getOriginalBarcode() {
        return originalBarcode;
    }

    public void setOriginalBarcode(String originalBarcode) {
        this.originalBarcode = originalBarcode;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getUnitCodeTable() {
        return unitCodeTable;
    }

    public void setUnitCodeTable(String unitCodeTable) {
        this.unitCodeTable = unitCodeTable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getC4SubCode() {
        return c4SubCode;
    }

    public void setC4SubCode(String c4SubCode) {
        this.c4SubCode = c4SubCode;
    }

    public String getLastExternalfilename() {
        return lastExternalfilename;
    }

    public void setLastExternalfilename(String lastExternalfilename) {
        this.lastExternalfilename = lastExternalfilename;
    }

    /**
     * Returns the key object as stored. Changes the caller makes to it are seen by this model,
     * since the setter keeps the reference it was given.
     */
    public PreItemBarPk getPk() {
        return pk;
    }

    public void setPk(PreItemBarPk pk) {
        this.pk = pk;
    }

    public java.util.Date getStopsubcdStdate() {
        return stopsubcdStdate;
    }

    public void setStopsubcdStdate(java.util.Date stopsubcdStdate) {
        this.stopsubcdStdate = stopsubcdStdate;
    }

    public java.util.Date getStopsubcdEndate() {
        return stopsubcdEndate;
    }

    public void setStopsubcdEndate(java.util.Date stopsubcdEndate) {
        this.stopsubcdEndate = stopsubcdEndate;
    }

    public String getStopreson() {
        return stopreson;
    }

    public void setStopreson(String stopreson) {
        this.stopreson = stopreson;
    }

    public Integer getQuantityperPack() {
        return quantityperPack;
    }

    public void setQuantityperPack(Integer quantityperPack) {
        this.quantityperPack = quantityperPack;
    }

    public Integer getPackperlayer() {
        return packperlayer;
    }

    public void setPackperlayer(Integer packperlayer) {
        this.packperlayer = packperlayer;
    }

    public Integer getLayerperpallet() {
        return layerperpallet;
    }

    public void setLayerperpallet(Integer layerperpallet) {
        this.layerperpallet = layerperpallet;
    }
    /**
     * Returns null, not zero, when no error number was set, so unboxing the result without a null
     * check throws.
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

	public String getSubNameLo() {
		return subNameLo;
	}

	public void setSubNameLo(String subNameLo) {
		this.subNameLo = subNameLo;
	}

	public BigDecimal getTargetmar() {
		return targetmar;
	}

	public void setTargetmar(BigDecimal targetmar) {
		this.targetmar = targetmar;
	}

	public BigDecimal getTole() {
		return tole;
	}

	public void setTole(BigDecimal tole) {
		this.tole = tole;
	}

	public String getTypologyCode() {
		return typologyCode;
	}

	public void setTypologyCode(String typologyCode) {
		this.typologyCode = typologyCode;
	}
	/**
	 * The getter name puts a lower-case t after P4, so bean introspection reports the property as
	 * p4typologyCode, matching the field name exactly.
	 */
	public String getP4typologyCode() {
		return this.p4typologyCode;
	}

	public void setP4typologyCode(String p4typologyCode) {
		this.p4typologyCode = p4typologyCode;
	}

	public String getWptypologyCode() {
		return wptypologyCode;
	}

	public void setWptypologyCode(String wptypologyCode) {
		this.wptypologyCode = wptypologyCode;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getP4startDate() {
		return this.p4startDate;
	}

	public void setP4startDate(Date p4startDate) {
		this.p4startDate = p4startDate;
	}

	public Date getWpstartDate() {
		return wpstartDate;
	}

	public void setWpstartDate(Date wpstartDate) {
		this.wpstartDate = wpstartDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public Date getP4endDate() {
		return this.p4endDate;
	}

	public void setP4endDate(Date p4endDate) {
		this.p4endDate = p4endDate;
	}

	public Date getWpendDate() {
		return wpendDate;
	}

	public void setWpendDate(Date wpendDate) {
		this.wpendDate = wpendDate;
	}

	public String getStopItemReason() {
		return stopItemReason;
	}

	public void setStopItemReason(String stopItemReason) {
		this.stopItemReason = stopItemReason;
	}
	
	 /**
	  * Reads the p4 copy only. The unprefixed stopItemReason and the wp copy are separate fields
	  * and may hold different text.
	  */
	 public String getP4stopItemReason() {
 		return this.p4stopItemReason;
 	}

 	public void setP4stopItemReason(String p4stopItemReason) {
 		this.p4stopItemReason = p4stopItemReason;
 	}

 	public String getWpstopItemReason() {
		return wpstopItemReason;
	}

	public void setWpstopItemReason(String wpstopItemReason) {
		this.wpstopItemReason = wpstopItemReason;
	}

	/**
	 * Unboxing a null result throws NullPointerException, so callers doing arithmetic with it
	 * should check for null first.
	 */
	public Integer getPackPerBox() {
		return packPerBox;
	}

	public void setPackPerBox(Integer packPerBox) {
		this.packPerBox = packPerBox;
	}

	public Integer getP4packPerBox() {
		return p4packPerBox;
	}

	public void setP4packPerBox(Integer p4packPerBox) {
		this.p4packPerBox = p4packPerBox;
	}

	/**
	 * Plain read of a String, returning null until setOriginalProductSeq is called.
	 */
	public String getOriginalProductSeq() {
		return originalProductSeq;
	}

	/**
	 * Replaces the stored value unconditionally. Passing null clears it, and no trimming or
	 * validation is applied.
	 */
	public void setOriginalProductSeq(String originalProductSeq) {
		this.originalProductSeq = originalProductSeq;
	}	
}
