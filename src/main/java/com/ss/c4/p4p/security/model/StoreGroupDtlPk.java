package com.ss.c4.p4p.security.model;

import java.io.Serializable;

/**
 * PKModel for StoreGroupDtl
 * 
 */

public class StoreGroupDtlPk implements Serializable {

    /**
     * StoreCode 
     */
    private String storeCode;

    /**
     * Get the StoreCode.
     * 
     * @return storeCode.
     */
    public String getStoreCode() {
        return this.storeCode;
    }

    /**
     * Set the StoreCode.
     * 
     * @param storeCode
     *            a String object.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * StoreGroupCode 
     */
    private String storeGroupCode;

    /**
     * Get the StoreGroupCode.
     * 
     * @return storeGroupCode.
     */
    public String getStoreGroupCode() {
        return this.storeGroupCode;
    }

    /**
     * Set the StoreGroupCode.
     * 
     * @param storeGroupCode
     *            a String object.
     */
    public void setStoreGroupCode(String storeGroupCode) {
        this.storeGroupCode = storeGroupCode;
    }

    /**
     * Default constructor.
     */
    public StoreGroupDtlPk() {
        // Do nothing
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return String representation.
     */
    @Override
    public String toString() {
        String TAB = "    ";

        String retValue = "";

        // super.toString() is Object's class name and hash code, so two keys with equal codes
        // print differently.
        retValue = "StoreGroupDtlPk ( " + super.toString() + TAB + "storeCode = " + this.storeCode + TAB
                + "storeGroupCode = " + this.storeGroupCode + TAB + " )";

        return retValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoreGroupDtlPk other = (StoreGroupDtlPk) obj;
        return (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
                && (storeGroupCode == null ? other.storeGroupCode == null : storeGroupCode.equals(other.storeGroupCode));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
        result = 31 * result + (storeGroupCode == null ? 0 : storeGroupCode.hashCode());
        return result;
    }

}
