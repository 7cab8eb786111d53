/*
 * Holds one part of a promotion as text: group code and names, partition mode, quantity limits,
 * discount type and value, and audit fields. setCreStr, setCredStr and setLastUpd each keep the
 * raw string and also pass it, or its parsed value, to an inherited base-class setter. Equality,
 * hashing and ordering all use sequenceNumnber alone.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TPLinuxPromotionPrtDto extends BaseDto {
	
	private static final long serialVersionUID = -6408258772133215508L;
	/**
	 * Constant codes for callers; no method in this class compares a field against them.
	 */
	public static final String PARTITION_GROUPING = "G";
	public static final String PARTITION_SLIDING = "S";
	public static final String TYPE_PERCENT = "1";
	public static final String TYPE_AMOUNT_OFF = "2";
	public static final String TYPE_FIX_PRICE = "3";
	/**
	 * Each instance gets its own day/month/year pattern with an English locale, reached only
	 * through the getter and setter below.
	 */
	private SimpleDateFormat simpleDTFmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	
    private String promotionNumber;
    private String sequenceNumnber;
    private String groupCode;
    private String groupEngName;
    private String groupLocalName;
    private String mandatoryQuality;
    private String partitionMode;
    /**
     * Quantities, type code and discount value are carried as strings, so any comparison on them
     * is by text, not by number.
     */
    private String minimumQuantity;
    private String maximumQuantity;
    private String typeCode;
    private String discountValue;
    private String creUserStr;
    private String lastUserStr;
    private String credStr;
    private String lastUpdStr;
    private String txId;
	
	public SimpleDateFormat getSimpleDTFmt() {
		return simpleDTFmt;
	}
	public void setSimpleDTFmt(SimpleDateFormat simpleDTFmt) {
		this.simpleDTFmt = simpleDTFmt;
	}


	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public String getSequenceNumnber() {
		return sequenceNumnber;
	}
	public void setSequenceNumnber(String sequenceNumnber) {
		this.sequenceNumnber = sequenceNumnber;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public String getMandatoryQuality() {
		return mandatoryQuality;
	}
	public void setMandatoryQuality(String mandatoryQuality) {
		this.mandatoryQuality = mandatoryQuality;
	}
	public String getPartitionMode() {
		return partitionMode;
	}
	public void setPartitionMode(String partitionMode) {
		this.partitionMode = partitionMode;
	}
	public String getMinimumQuantity() {
		return minimumQuantity;
	}
	public void setMinimumQuantity(String minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}
	public String getMaximumQuantity() {
		return maximumQuantity;
	}
	public void setMaximumQuantity(String maximumQuantity) {
		this.maximumQuantity = maximumQuantity;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getDiscountValue() {
		return discountValue;
	}
	public void setDiscountValue(String discountValue) {
		this.discountValue = discountValue;
	}
	public String getCreStr() {
		return creUserStr;
	}
	/**
	 * Keeps the text and also forwards it to the inherited creator field, so after this call both
	 * hold the same value.
	 */
	public void setCreStr(String creUserStr) {
		this.creUserStr = creUserStr;		
		super.setCreUser(creUserStr);
	}
	public String getLastUser() {
		return lastUserStr;
	}
	/**
	 * Unlike setCreStr, this sets only the local field and forwards nothing to the base class.
	 */
	public void setLastUser(String lastUserStr) {
		this.lastUserStr = lastUserStr;		
	}
	public String getCredStr() {
		return credStr;
	}
	/**
	 * Keeps the raw string and passes the result of DateUtils.parse to the inherited creation
	 * field.
	 */
	public void setCredStr(String credStr) {
		this.credStr = credStr;
		super.setCred(DateUtils.parse(credStr));
	}
	public String getLastUpdStr() {
		return lastUpdStr;
	}
	/**
	 * Pairs the text with the parsed value the same way as setCredStr. Bean tools match accessors
	 * by name, so this setter and getLastUpdStr belong to different properties.
	 */
	public void setLastUpd(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
		super.setLastUpd(DateUtils.parse(lastUpdStr));
	}
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getGroupEngName() {
		return groupEngName;
	}
	public void setGroupEngName(String groupEngName) {
		this.groupEngName = groupEngName;
	}
	public String getGroupLocalName() {
		return groupLocalName;
	}
	public void setGroupLocalName(String groupLocalName) {
		this.groupLocalName = groupLocalName;
	}
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxPromotionPrtDto prtDto = (TPLinuxPromotionPrtDto)obj;
        // The argument's key is compared against this one, which reverses natural order, so
        // sorting gives descending text order: "2" comes before "1", and "9" before "10" because
        // characters are compared one at a time. A null key on the argument throws
        // NullPointerException, and an object of another class throws ClassCastException.
        result = (prtDto.getSequenceNumnber()).compareTo(this.sequenceNumnber);
        return result;
    }
    
    /**
     * Equal when sequenceNumnber matches; given null or another class this returns false.
     */
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        if (obj instanceof TPLinuxPromotionPrtDto) {
            String other = ((TPLinuxPromotionPrtDto)obj).getSequenceNumnber();
            result = (this.sequenceNumnber == null) ? other == null : this.sequenceNumnber.equals(other);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // promotionNumber plays no part here, so rows of different promotions with the same
        // sequence number are equal and hash alike.
        return sequenceNumnber == null ? 0 : sequenceNumnber.hashCode();
    }
    
    
}
