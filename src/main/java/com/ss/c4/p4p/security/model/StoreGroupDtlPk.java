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
        // print differently. equals and hashCode are also Object's, so such keys are not equal
        // either.
        retValue = "StoreGroupDtlPk ( " + super.toString() + TAB + "storeCode = " + this.storeCode + TAB
                + "storeGroupCode = " + this.storeGroupCode + TAB + " )";

        return retValue;
    }

}
