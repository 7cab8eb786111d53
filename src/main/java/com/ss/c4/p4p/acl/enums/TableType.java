package com.ss.c4.p4p.acl.enums;

/**
 * Table types as DatabaseMetaData.getTables takes them; each constant carries its JDBC name.
 */
public enum TableType {

    TABLE ("TABLE"),
    VIEW ("VIEW");

    private String jdbcName;

    TableType(String cn) {
        this.jdbcName = cn;
    }

    public String getJdbcName() {
        return jdbcName;
    }

}
