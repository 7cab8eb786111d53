package com.ss.c4.p4p.activitylog.bean;

import com.ss.c4.p4p.activitylog.comparator.KeySeqColumnComparator;
import com.ss.c4.p4p.activitylog.statement.SqlHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * <P><TT>Table Container</TT> contains information about the table
 * which it represents.</P>
 */
public class TableContainer {

    private String tableName;

    private String remarks;

    private String tableEntryCode;

    private Integer tableIndex;

    private List<ColumnContainer> primaryKeys;

    private List<ColumnContainer> columns;

    /**
     * Gets parameter remarks of the table.
     * The remarks will be trimmed so that it can at most be 40 characters length.
     *
     * @return parameter remarks
     */
    public String getValidParameterRemarks() {
        // The 40-character cut applies to the string returned by getValidSql, after any escaping
        // it adds. Blank remarks give whatever that call returns for them.
        String validRemarks = SqlHelper.getValidSql(this.remarks);
        if (validRemarks != null) {
            // A doubled quote cut in half is dropped whole.
            if (validRemarks.length() > 40) {
                validRemarks = validRemarks.substring(0, 40);
                int trailingQuotes = validRemarks.length() - validRemarks.replaceAll("'+$", "").length();
                if (trailingQuotes % 2 != 0) {
                    validRemarks = validRemarks.substring(0, 39);
                }
            }
         }

        return validRemarks;
    }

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
     * Gets primaryKeys for this object
     *
     * @return primaryKeys for this object
     */
    public List<ColumnContainer> getPrimaryKeys() {
        return primaryKeys;
    }

    /**
     * Gets columns for this object
     *
     * @return columns for this object
     */
    public List<ColumnContainer> getColumns() {
        return columns;
    }

    /**
     * Sets columns for this object
     *
     * @param columns new value for columns
     */
    public void setColumns(List<ColumnContainer> columns) {
        // The list is stored without copying. Later changes to it do not refresh primaryKeys, so
        // call setColumns again after such changes. A null list throws NullPointerException.
        this.columns = columns;

        // Collect the primary key columns ordered by key sequence
        Set<ColumnContainer> orderedPks = new TreeSet<ColumnContainer>(KeySeqColumnComparator.INSTANCE);
        // primaryKeys has no setter and is rebuilt here on every call, replacing any earlier list.
        for (ColumnContainer column : columns) {
            if (column.isPrimaryKey()) {
                orderedPks.add(column);
            }
        }
        // The TreeSet keeps one column per position under KeySeqColumnComparator. A later key
        // column it ranks equal to an earlier one is dropped.
        this.primaryKeys = new ArrayList<ColumnContainer>(orderedPks);
    }

    /**
     * Gets remarks for this object
     *
     * @return remarks for this object
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * Sets remarks for this object
     *
     * @param remarks new value for remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
     * <TT>toString</TT> returns table name
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // Returns null when no table name has been set.
        return this.tableName;
    }
}
