package com.ss.c4.p4p.activitylog.bean;

import java.io.Serializable;

public class ParameterDetailPk implements Serializable {

    /**
     * Changing this value makes previously serialized keys fail to deserialize.
     */
    private static final long serialVersionUID = 6411882035592503784L;

    private Integer tableNumber;

    private String entryCode;

    /**
     * Gets tableNumber for this object
     *
     * @return tableNumber for this object
     */
    public Integer getTableNumber() {
        return tableNumber;
    }

    /**
     * Sets tableNumber for this object
     *
     * @param tableNumber new value for tableNumber
     */
    public void setTableNumber(Integer tableNumber) {
        this.tableNumber = tableNumber;
    }

    /**
     * Gets entryCode for this object
     *
     * @return entryCode for this object
     */
    public String getEntryCode() {
        return entryCode;
    }

    /**
     * Sets entryCode for this object
     *
     * @param entryCode new value for entryCode
     */
    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    /**
     * <TT>equals</TT> evaluates this object against specified object. Both object is different
     * when type is different or table number or entry code is different.
     *
     * @param obj object to be compared with this object
     * @return true if the object is the same as this object, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;

        } else if (this == obj) {
            return true;

        } else {
            if (this.getClass() != obj.getClass()) {
                return false;

            } else {
                ParameterDetailPk castedObject = (ParameterDetailPk) obj;
                // Both fields must be non-null on this side. A key with a null field equals only
                // itself, even against another key with the same nulls. entryCode is compared
                // case-sensitively.
                return this.tableNumber != null && this.entryCode != null &&
                   this.tableNumber.equals(castedObject.getTableNumber()) &&
                   this.entryCode.equals(castedObject.getEntryCode());
            }
        }
    }

    /**
     * <TT>hashCode</TT> calculates has value of this object. If both table number and
     * entry code are null, the hash code will be using Object's hash code value. If otherwise,
     * it will be the sum of the hash values of the fields that are set.
     *
     * @return hash code value for this object
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // Both null falls back to identity hashing, matching equals. Otherwise the set fields'
        // hashes are added: table 613 with no entry code hashes to 613.
        if (this.tableNumber == null && this.entryCode == null) {
            hashCode = super.hashCode();

        } else {
            if (this.tableNumber != null) {
                hashCode += this.tableNumber.hashCode();
            }

            if (this.entryCode != null) {
                hashCode += this.entryCode.hashCode();
            }
        }

        return hashCode;
    }
}
