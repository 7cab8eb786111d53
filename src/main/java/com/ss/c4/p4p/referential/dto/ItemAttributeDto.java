package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * ItemAttributeDto.
 * 
 */
public class ItemAttributeDto extends BaseDto {

    private static final long serialVersionUID = 9122184401979179474L;

    /**
     * Value-type codes are strings, so compare them with equals rather than ==.
     */
    public static final String VALUE_TYPE_ALPHANUMERIC_VALUE = "1";
    public static final String VALUE_TYPE_NUMBER = "2";
    public static final String VALUE_TYPE_DATE = "3";
    public static final String VALUE_TYPE_TIME = "4";

    private String attributeClassCode;
    private String attributeClassDesc;
    private String attributeValueCode;
    private String attributeValueDesc;
    private String alphaNumericeValue;
    private String alphaNumericeValueType;
    private BigDecimal number;  
    private Date date;
    private String time;
    private Date startDate;
    private Date startDateOld;
    private Date endDate;
    private Integer itemId;
    private Boolean mandatory;  
    
    public String getAttributeClassDesc() {
        return attributeClassDesc;
    }

    public void setAttributeClassDesc(String attributeClassDesc) {
        this.attributeClassDesc = attributeClassDesc;
    }

    public String getAttributeValueDesc() {
        return attributeValueDesc;
    }

    public void setAttributeValueDesc(String attributeValueDesc) {
        this.attributeValueDesc = attributeValueDesc;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getAlphaNumericeValue() {
        return alphaNumericeValue;
    }

    public void setAlphaNumericeValue(String alphaNumericeValue) {
        this.alphaNumericeValue = alphaNumericeValue;
    }

    /**
     * @return the attributeClassCode
     */
    public String getAttributeClassCode() {
        return attributeClassCode;
    }

    /**
     * @param attributeClassCode
     *            the attributeClassCode to set
     */
    public void setAttributeClassCode(String attributeClassCode) {
        this.attributeClassCode = attributeClassCode;
    }

    /**
     * @return the attributeValueCode
     */
    public String getAttributeValueCode() {
        return attributeValueCode;
    }

    /**
     * @param attributeValueCode
     *            the attributeValueCode to set
     */
    public void setAttributeValueCode(String attributeValueCode) {
        this.attributeValueCode = attributeValueCode;
    }

    /**
     * @return the date
     */
    public Date getDate() {
        return date;
    }

    /**
     * @param date
     *            the date to set
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the itemId
     */
    public Integer getItemId() {
        return itemId;
    }

    /**
     * @param itemId
     *            the itemId to set
     */
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    /**
     * @return the number
     */
    public BigDecimal getNumber() {
        return number;
    }

    /**
     * @param number
     *            the number to set
     */
    public void setNumber(BigDecimal number) {
        this.number = number;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the startDateOld
     */
    public Date getStartDateOld() {
        return startDateOld;
    }

    /**
     * @param startDateOld the startDateOld to set
     */
    public void setStartDateOld(Date startDateOld) {
        this.startDateOld = startDateOld;
    }

    /**
     * @return the time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param time
     *            the time to set
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * @return the alphaNumericeValueType
     */
    public String getAlphaNumericeValueType() {
        return alphaNumericeValueType;
    }

    /**
     * @param alphaNumericeValueType
     *            the alphaNumericeValueType to set
     */
    public void setAlphaNumericeValueType(String alphaNumericeValueType) {
        this.alphaNumericeValueType = alphaNumericeValueType;
    }   

    /**
     * Orders by attribute class code, then value code, then start date. The class code must be set
     * on both objects, or String.compareTo throws NullPointerException. An argument that is not an
     * ItemAttributeDto throws ClassCastException.
     */
    public int compareTo(Object o) {
        int result = 0;
        ItemAttributeDto dto = (ItemAttributeDto) o;
        result = attributeClassCode.compareTo(dto.getAttributeClassCode());
        if (result == 0) {
            // A null value code sorts after a non-empty one, and two null codes tie. Any pairing
            // that no branch matches leaves the class-code result of 0.
            if (BeanUtil.isNotEmpty(attributeValueCode)
                    && BeanUtil.isNotEmpty(dto.getAttributeValueCode())) {
                result = attributeValueCode.compareTo(dto.getAttributeValueCode());
            } else if (BeanUtil.isNull(attributeValueCode)
                    && BeanUtil.isNull(dto.getAttributeValueCode())) {
                result = 0;
            } else if (BeanUtil.isNull(attributeValueCode)
                    && BeanUtil.isNotEmpty(dto.getAttributeValueCode())) {
                result = 1;
            } else if (BeanUtil.isNotNull(attributeValueCode) && BeanUtil.isNull(dto.getAttributeValueCode())) {
                result = -1;
            }
            // Start dates break ties in ascending order. A null start date on this object yields 1,
            // or 0 when the other date is also null. A null only on the other object
            // yields -1.
            if (result == 0) {
                if (BeanUtil.isNull(startDate)) {
                    result = BeanUtil.isNull(dto.getStartDate()) ? 0 : 1;
                } else if (BeanUtil.isNotEmpty(startDate) && BeanUtil.isNotEmpty(dto.getStartDate())) {
                    result = startDate.compareTo(dto.getStartDate());
                } else if (BeanUtil.isNull(dto.getStartDate()) && BeanUtil.isNotNull(startDate)) {
                    result = -1;
                }
            }
        }
        
        return result;
    }
    /**
     * Equality checks the class code and the value code. A missing value code equals only
     * another missing value code, and a null or other argument gives false. Dates take no
     * part, so two instances can be equal while compareTo returns non-zero.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (!(obj instanceof ItemAttributeDto)) {
            return false;
        }
        ItemAttributeDto dto = (ItemAttributeDto) obj;
        result = dto.getAttributeClassCode().equals(attributeClassCode);
        if (BeanUtil.isNotNull(dto.getAttributeValueCode())) {
            result = result && dto.getAttributeValueCode().equals(attributeValueCode);
        } else {
            result = result && BeanUtil.isNull(attributeValueCode);
        }
        return result;
    }
    
    /**
     * With both codes set, the hash is their XOR. For example, class "A" (65) and value "B" (66)
     * give 65 ^ 66 = 3, and swapping the two codes gives the same hash. With only the class code
     * set, its hash is used. Otherwise BaseDto's hash is used.
     */
    @Override
    public int hashCode() {
        if (BeanUtil.isNotNull(attributeClassCode)) {
            return attributeClassCode.hashCode()
                    ^ (BeanUtil.isNull(attributeValueCode) ? 0 : attributeValueCode.hashCode());
        }
        return super.hashCode();
    }
    
}
