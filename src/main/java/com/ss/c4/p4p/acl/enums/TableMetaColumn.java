package com.ss.c4.p4p.acl.enums;

/**
 * Each constant carries the JDBC result-set column label of DatabaseMetaData.getTables it is read by.
 */
public enum TableMetaColumn {

    TABLE_CAT ("TABLE_CAT"),
    TABLE_SCHEM ("TABLE_SCHEM"),
    TABLE_NAME ("TABLE_NAME"),
    TABLE_TYPE ("TABLE_TYPE"),
    REMARKS ("REMARKS");

    private String jdbcName;

    TableMetaColumn(String cn) {
        this.jdbcName = cn;
    }

    public String getJdbcName() {
        return jdbcName;
    }

}
