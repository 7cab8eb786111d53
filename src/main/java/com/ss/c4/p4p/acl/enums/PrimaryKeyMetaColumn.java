/*
 * Lists primary-key metadata result columns, each constant carrying a label string equal to its
 * own name.
 */
package com.ss.c4.p4p.acl.enums;

public enum PrimaryKeyMetaColumn {

    COLUMN_NAME ("COLUMN_NAME"),
    KEY_SEQ ("KEY_SEQ"),
    PK_NAME ("PK_NAME");

    private String jdbcName;

    PrimaryKeyMetaColumn(String cn) {
        this.jdbcName = cn;
    }

    public String getJdbcName() {
        return jdbcName;
    }

}
