package com.ss.c4.p4p.acl.enums;

/**
 * Each constant carries the JDBC result-set column label of DatabaseMetaData.getColumns it is read by.
 */
public enum ColumnMetaColumn {

    COLUMN_NAME ("COLUMN_NAME"),
    DATA_TYPE ("DATA_TYPE"),
    TYPE_NAME ("TYPE_NAME"),
    COLUMN_SIZE ("COLUMN_SIZE"),
    DECIMAL_DIGITS ("DECIMAL_DIGITS"),
    NUM_PREC_RADIX ("NUM_PREC_RADIX"),
    NULLABLE ("NULLABLE"),
    REMARKS ("REMARKS"),
    COLUMN_DEF ("COLUMN_DEF"),
    ORDINAL_POSITION ("ORDINAL_POSITION"),
    IS_NULLABLE ("IS_NULLABLE");

    private String jdbcName;

    ColumnMetaColumn(String cn) {
        this.jdbcName = cn;
    }

    public String getJdbcName() {
        return jdbcName;
    }

}
