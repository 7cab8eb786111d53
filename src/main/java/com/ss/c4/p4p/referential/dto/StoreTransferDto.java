package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * StoreTransferDto.
 * 
 *
 */
public class StoreTransferDto extends BaseDto {
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -498309544555609357L;

    /** The store cd dest. */
    private StoreDto storeCdDest;

    /** The store cd ori. */
    private StoreDto storeCdOri;

    /** The validity period. */
    private Integer validityPeriod;

    /**
     * Gets the store cd dest.
     * 
     * @return the storeCdDest
     */
    public StoreDto getStoreCdDest() {
        return this.storeCdDest;
    }

    /**
     * Sets the store cd dest.
     * 
     * @param storeCdDest the storeCdDest to set
     */
    public void setStoreCdDest(final StoreDto storeCdDest) {
        this.storeCdDest = storeCdDest;
    }

    /**
     * Gets the store cd ori.
     * 
     * @return the storeCdOri
     */
    public StoreDto getStoreCdOri() {
        return this.storeCdOri;
    }

    /**
     * Sets the store cd ori.
     * 
     * @param storeCdOri the storeCdOri to set
     */
    public void setStoreCdOri(final StoreDto storeCdOri) {
        this.storeCdOri = storeCdOri;
    }

    /**
     * Gets the validity period.
     * 
     * @return the validityPeriod
     */
    public Integer getValidityPeriod() {
        return this.validityPeriod;
    }

    /**
     * Sets the validity period.
     * 
     * @param validityPeriod the validityPeriod to set
     */
    public void setValidityPeriod(final Integer validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    /**
     * Equals.
     * 
     * @param other the other
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof StoreTransferDto)) {
            return false;
        }
        final StoreTransferDto castOther = (StoreTransferDto) other;
        // Destinations match by code, and origins go through StoreDto.equals, which also compares
        // codes. Equality thus agrees with hashCode. validityPeriod takes no part, and both store
        // references must be non-null.
        return new EqualsBuilder().append(this.storeCdDest.getCode(), castOther.getStoreCdDest().getCode())
                .append(this.storeCdOri, castOther.getStoreCdOri()).isEquals();
    }

    /**
     * Hash code.
     * 
     * @return the int
     */
    @Override
    public int hashCode() {
        // Both store references must be non-null, or reading their codes throws
        // NullPointerException.
        return new HashCodeBuilder().append(this.storeCdDest.getCode()).append(this.storeCdOri.getCode())
                .toHashCode();
    }

    /**
     * Compare to.
     * 
     * @param other the other
     * @return the int
     */
    public int compareTo(final Object other) {

        // The argument must be a StoreTransferDto, or this cast throws ClassCastException.
        final StoreTransferDto castOther = (StoreTransferDto) other;
        // Orders by destination code first, and the origin decides only when destination codes are
        // equal.
        return new CompareToBuilder().append(this.storeCdDest.getCode(), castOther.storeCdDest.getCode())
                .append(this.storeCdOri, castOther.getStoreCdOri()).toComparison();

    }
}
