/*
 * Carries the header of a store duplication: the new and reference store codes and a status code
 * with its description, read and written through plain accessors, with every field listed by
 * toString.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * <li>Duplication Store</li>
 * <li>Purpose: Getter and Setter for duplication store header data</li>
 */
public class DuplicationStoreHeaderDto extends BaseDto {

    private static final long serialVersionUID = -336385057876435260L;
    private String newStoreCode;
    private String refStoreCode;
    private String status;
    private String statusDesc;

    public String getNewStoreCode() {
        return newStoreCode;
    }

    public void setNewStoreCode(String newStoreCode) {
        this.newStoreCode = newStoreCode;
    }

    public String getRefStoreCode() {
        return refStoreCode;
    }

    public void setRefStoreCode(String refStoreCode) {
        this.refStoreCode = refStoreCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns 0 for any argument, including null, so every pair of headers ranks as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String toString() {
        // Each name = value pair gets this four-space TAB after it, the last one too; a null field
        // such as statusDesc prints as the text null.
        final String TAB = "    ";
        StringBuilder retValue = new StringBuilder();
        retValue.append("DuplicationStoreHeaderDto ( ").append("newStoreCode = ").append(newStoreCode).append(TAB)
                .append("refStoreCode = ").append(refStoreCode).append(TAB).append("status = ").append(status)
                .append(TAB).append("statusDesc = ").append(statusDesc).append(TAB).append(" )");
        return retValue.toString();
    }
}
