package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * compareTo orders by sub id, then store code, then supplier code, then start date. discount,
 * markup, surcharge, endDate and sequence take no part in it.
 */
public class LogisticDto extends BaseDto {

    /**
     * Keeping this value fixed preserves compatibility with instances serialized earlier.
     */
    private static final long serialVersionUID = 2137802700970669804L;

    private Date endDate;

    private Date startDate;

	private SubCodeByStoreBySupplierDto subCodeByStoreBySupplier;

    private BigDecimal discount;

    private BigDecimal markup;

    private BigDecimal surcharge;

    private Integer sequence;

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }


    /**
	 * @return the subCodeByStoreBySupplier
	 */
    public SubCodeByStoreBySupplierDto getSubCodeByStoreBySupplier() {
		return subCodeByStoreBySupplier;
	}

    /**
	 * @param subCodeByStoreBySupplier the subCodeByStoreBySupplier to set
	 */
    public void setSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier) {
		this.subCodeByStoreBySupplier = subCodeByStoreBySupplier;
	}

	/**
     * @return the discount
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * @param discount the discount to set
     */
    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * @return the markup
     */
    public BigDecimal getMarkup() {
        return markup;
    }

    /**
     * @param markup the markup to set
     */
    public void setMarkup(BigDecimal markup) {
        this.markup = markup;
    }

    /**
     * @return the surcharge
     */
    public BigDecimal getSurcharge() {
        return surcharge;
    }

    /**
     * @param surcharge the surcharge to set
     */
    public void setSurcharge(BigDecimal surcharge) {
        this.surcharge = surcharge;
    }

    /**
     * @return the sequence
     */
    public Integer getSequence() {
        return sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * Compare 2 Logistic DTO.
     *
     * @param o logistic DTO for comparison
     * @return -1, 0, 1
     */
    public int compareTo(Object o) {
        int result = 0;
        // The cast has no type check, so an argument of another class throws ClassCastException.
        LogisticDto logistic = (LogisticDto) o;
        // Each key is compared only when all earlier keys are equal. Every link in each chain, and
        // each key value, must be non-null on both sides, or this throws NullPointerException.
        result = subCodeByStoreBySupplier.getSubCode().getSubId().compareTo(logistic.getSubCodeByStoreBySupplier().getSubCode().getSubId());
        if (result == 0) {
            result = subCodeByStoreBySupplier.getStore().getCode().compareTo(logistic.getSubCodeByStoreBySupplier().getStore().getCode());
            if (result == 0) {
                result = subCodeByStoreBySupplier.getSupplier().getSupplierCode().compareTo(logistic.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
                if (result == 0) {
                    // Two records with the same sub id, store, supplier and start date compare as
                    // 0, even when their other fields differ.
                    result = startDate.compareTo(logistic.getStartDate());
                }
            }
        }
        return result;

    }

}
