package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Composite key for store department configuration.
 * 
 */
@SuppressWarnings("PMD.ShortClassName")
public class StoreDepartmentPk implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;

    private String storeCode;
    private String deptCode;

    /**
     * @return the storeCode
     */
    public String getStoreCode() {
        return storeCode;
    }

    /**
     * @param storeCode
     *            the storeCode to set
     */
    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * @return the deptCode
     */
    public String getDeptCode() {
        return deptCode;
    }

    /**
     * @param deptCode
     *            the deptCode to set
     */
    public void setDeptCode(final String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * returns a int based on ordering to be compared
     * 
     * @param other
     *            The Object to be compared
     * @return a negative integer, zero, or a positive integer as this
     *         object is less than, equal to, or greater than the
     *         specified object.
     */
    @SuppressWarnings("PMD.LinguisticNaming")
    public int compareTo(final Object other) {
        // The raw Comparable takes any Object. A non-key argument throws ClassCastException, and a
        // null one throws NullPointerException. Keys are ordered by store code first, then
        // department code, and a null code sorts before a set one.
        StoreDepartmentPk castOther = (StoreDepartmentPk) other;
        return new CompareToBuilder()
            .append(this.storeCode, castOther.getStoreCode())
            .append(this.deptCode, castOther.getDeptCode())
            .toComparison();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same fields, in the same order, as equals, so equal keys hash alike. With both
        // codes null the result is 17 * 37 = 629, then 629 * 37 = 23273.
        return new HashCodeBuilder()
            .append(this.storeCode)
            .append(this.deptCode)
            .toHashCode();
    }

    /**
     * Compare two objects to see if they are equal
     *
     * @param other the other object
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(final Object other) {
        boolean result = false;
        if (other instanceof StoreDepartmentPk) {
            StoreDepartmentPk castOther = (StoreDepartmentPk) other;
            // Codes that are null on both sides count as equal, which agrees with compareTo
            // returning 0.
            result = new EqualsBuilder()
                .append(this.storeCode, castOther.getStoreCode())
                .append(this.deptCode, castOther.getDeptCode())
                .isEquals();
        }
        return result;
    }
}
