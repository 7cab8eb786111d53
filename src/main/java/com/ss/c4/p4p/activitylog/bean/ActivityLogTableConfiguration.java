package com.ss.c4.p4p.activitylog.bean;

/**
 * <P><TT>ActivityLogTableConfiguration</TT> names one table for which activity logs are generated, with its index and entry code in parameter table 613. The entry code must be the index as three digits followed by "000", as the column entry codes are built from the index.</P>
 */
public class ActivityLogTableConfiguration {

    private String tableName;

    private Integer tableIndex;

    private String tableEntryCode;

    /**
     * Gets tableName for this object
     *  
     * @return tableName for this object
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets tableName for this object
     *  
     * @param tableName new value for tableName
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Gets tableIndex for this object
     *  
     * @return tableIndex for this object
     */
    public Integer getTableIndex() {
        return tableIndex;
    }

    /**
     * Sets tableIndex for this object
     *  
     * @param tableIndex new value for tableIndex
     */
    public void setTableIndex(Integer tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * Gets tableEntryCode for this object
     *  
     * @return tableEntryCode for this object
     */
    public String getTableEntryCode() {
        return tableEntryCode;
    }

    /**
     * Sets tableEntryCode for this object
     *  
     * @param tableEntryCode new value for tableEntryCode
     */
    public void setTableEntryCode(String tableEntryCode) {
        this.tableEntryCode = tableEntryCode;
    }

}
