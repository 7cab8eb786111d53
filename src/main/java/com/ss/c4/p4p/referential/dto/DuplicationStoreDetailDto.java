/*
 * Carries one detail row of a store duplication: a sequence number, the new store code, the
 * reference store code with its description, and dept and ms code/description pairs, all read and
 * written through plain accessors. toString lists every field as name = value, and compareTo ranks
 * every pair as equal.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * <li>Duplication Store</li>
 * <li>Purpose: Getter and Setter for duplication store detail data</li>
 */
public class DuplicationStoreDetailDto extends BaseDto {

    private static final long serialVersionUID = 5066876609901202244L;
    /**
     * Kept as Integer rather than int, so it can be null; toString then prints the text null for
     * it.
     */
    private Integer sequence;
    private String newStoreCode;
    private String refStoreCode;
    private String refStoreDesc;
    private String deptCode;
    private String deptDesc;
    private String msCode;
    private String msDesc;

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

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

    public String getRefStoreDesc() {
        return refStoreDesc;
    }

    public void setRefStoreDesc(String refStoreDesc) {
        this.refStoreDesc = refStoreDesc;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptDesc() {
        return deptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

    public String getMsCode() {
        return msCode;
    }

    public void setMsCode(String msCode) {
        this.msCode = msCode;
    }

    public String getMsDesc() {
        return msDesc;
    }

    public void setMsDesc(String msDesc) {
        this.msDesc = msDesc;
    }

    @Override
    public String toString() {
        // Each name = value pair is followed by this four-space TAB, the last one too, so with
        // sequence 1 and newStoreCode S1 the output starts DuplicationStoreDetailDto ( sequence =
        // 1    newStoreCode = S1 and ends with a TAB before the closing parenthesis.
        final String TAB = "    ";
        StringBuilder retValue = new StringBuilder();
        retValue.append("DuplicationStoreDetailDto ( ").append("sequence = ").append(sequence).append(TAB)
                .append("newStoreCode = ").append(newStoreCode).append(TAB).append("refStoreCode = ")
                .append(refStoreCode).append(TAB).append("refStoreDesc = ").append(refStoreDesc).append(TAB)
                .append("deptCode = ").append(deptCode).append(TAB).append("deptDesc = ").append(deptDesc).append(TAB)
                .append("msCode = ").append(msCode).append(TAB).append("msDesc = ").append(msDesc).append(TAB)
                .append(" )");
        return retValue.toString();
    }

    /**
     * Returns 0 without reading or casting the argument, so null or any other type raises no
     * exception, and a stable sort keeps the input order.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

}
