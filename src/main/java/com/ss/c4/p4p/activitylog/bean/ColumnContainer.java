package com.ss.c4.p4p.activitylog.bean;

import com.ss.c4.p4p.activitylog.statement.SqlHelper;

/**
 * <P>
 * <TT>ColumnContainer</TT> contains information 
 * about the table column which it represents.
 * </P>
 */
public class ColumnContainer {

    /** The name of column */
    private String columnName;
    
    /** The data type of column */
    private String typeName;
    
    /** The size of column */
    private Integer columnSize;
    
    /** The number of fractional digits */
    private Integer decimalDigits;
    
    /** A comment describing column */
    private String remarks;
    
    /** The index of column in the table column. For example, if the column 
     * is 3rd column of table, this will return 3. */
    private Integer ordinalPosition;
    
    /** The index of the table this column belongs to */
    private Integer tableIndex;
    
    /** The primary key information related to this column. If this column 
     * doesn't represent a primary key column this field will be null */
    private PrimaryKeyContainer primaryKeyContainer;
    
    /**
     * Gets column parameter type which can be: <br>
     * 1. Activity Log Trigger Update Status Column <br>
     * 2. ActivityLog Trigger Last Update User Column <br>
     *  
     * @return column parameter type
     */
    public Integer getColumnParameterType() {
        // columnName must be set, or the suffix checks throw NullPointerException. Suffix matching
        // is case-sensitive.
        Integer columnParameterType = null;
        
        // UPD is tested first. "LASTUPD" gives 1, "UPDUSR" gives 2, "CREUSR" gives null, and any
        // other name gives null.
        if (this.columnName.endsWith(ActivityLogConfiguration.AL_UPD_COLUMN_PARAMETER_TYPE_SUFFIX)) {
            columnParameterType = ActivityLogConfiguration.AL_UPD_COLUMN_PARAMETER_TYPE;
        
        } else if (
            this.columnName.endsWith(ActivityLogConfiguration.AL_USR_COLUMN_PARAMETER_TYPE_SUFFIX) &&
            !this.columnName.endsWith(ActivityLogConfiguration.AL_CREUSR_COLUMN_PARAMETER_TYPE_SUFFIX)
        ) {
            columnParameterType = ActivityLogConfiguration.AL_USR_COLUMN_PARAMETER_TYPE;
        }
        
        return columnParameterType;
    }
    
    /**
     * Gets table column entry code. The column 
     * entry code is in format TTTCCC, whereas TTT is table index, and
     * CCC is column ordinal position. <br>
     *  
     * @return table column entry code
     */
    public String getColumnEntryCode() {
        // Each part is zero-padded to three digits: table 5 and position 12 give "005012". Values
        // above 999 widen the code, so table 1000 and position 2 give "1000002".
        return String.format("%03d%03d", this.tableIndex, this.ordinalPosition);
    }
    
    /**
     * Gets parameter remarks of the column. The remarks will be
     * trimmed so that it can at most be 40 characters length.
     *  
     * @return parameter remarks
     */
    public String getValidParameterRemarks() {
        // The 40-character cut applies to the string returned by getValidSql, after any escaping
        // it adds, not to the raw remarks.
        String validRemarks = SqlHelper.getValidSql(this.remarks);
        if (validRemarks != null) {
            // Longer text is cut, not rejected. Characters past the fortieth are dropped, and a
            // doubled quote cut in half is dropped whole.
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
     * Should tell if this column is primary key or not. This method
     * will return true if primaryKeyContainer is not null, or false
     * if primaryKeyContainer is null.
     *  
     * @return true if this column is a primary key
     */
    public boolean isPrimaryKey() {
        // Key status depends only on whether primaryKeyContainer is set. getPkName and getKeySeq
        // throw when this returns false.
        return this.primaryKeyContainer != null;
    }
    
    /**
     * Gets checked valid remarks of this column that has replaced single quotes
     * by two single quotes .
     *  
     * @return valid remarks of this column that has replaced single quotes
     */
    public String getValidRemarks() {
        // No length limit is applied here, unlike getValidParameterRemarks.
        return SqlHelper.getValidSql(this.remarks);
    }
    
    /**
     * Gets primary key name of this column. If this column isn't primary key,
     * an IllegalStateException will be thrown
     *  
     * @return primary key name of this column.
     */
    public String getPkName() {
        // Callers must check isPrimaryKey first. A non-key column throws IllegalStateException
        // instead of returning null.
        if (this.isPrimaryKey()) {
            // Works on primary key only
            return this.primaryKeyContainer.getPkName();
            
        } else {
            throw new IllegalStateException("This column isn't a primarky");
        }
    }
    
    /**
     * Gets primary key sequence of this column. If this column isn't primary key,
     * an IllegalStateException will be thrown
     *  
     * @return primary key sequence of this column
     */
    public Short getKeySeq() {
        if (this.isPrimaryKey()) {
            // Works on primary key only
            return this.primaryKeyContainer.getKeySeq();
            
        } else {
            throw new IllegalStateException("This column isn't a primarky");
        }
    }
    
    /**
     * Gets columnName for this object
     *  
     * @return columnName for this object
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Sets columnName for this object
     *  
     * @param columnName new value for columnName
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * Gets typeName for this object
     *  
     * @return typeName for this object
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Sets typeName for this object
     *  
     * @param typeName new value for typeName
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Gets columnSize for this object
     *  
     * @return columnSize for this object
     */
    public Integer getColumnSize() {
        return columnSize;
    }

    /**
     * Sets columnSize for this object
     *  
     * @param columnSize new value for columnSize
     */
    public void setColumnSize(Integer columnSize) {
        this.columnSize = columnSize;
    }

    /**
     * Gets decimalDigits for this object
     *  
     * @return decimalDigits for this object
     */
    public Integer getDecimalDigits() {
        return decimalDigits;
    }

    /**
     * Sets decimalDigits for this object
     *  
     * @param decimalDigits new value for decimalDigits
     */
    public void setDecimalDigits(Integer decimalDigits) {
        this.decimalDigits = decimalDigits;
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
     * Gets ordinalPosition for this object
     *  
     * @return ordinalPosition for this object
     */
    public Integer getOrdinalPosition() {
        return ordinalPosition;
    }

    /**
     * Sets ordinalPosition for this object
     *  
     * @param ordinalPosition new value for ordinalPosition
     */
    public void setOrdinalPosition(Integer ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }

    /**
     * Gets primaryKeyContainer for this object
     *  
     * @return primaryKeyContainer for this object
     */
    public PrimaryKeyContainer getPrimaryKeyContainer() {
        return primaryKeyContainer;
    }

    /**
     * Sets primaryKeyContainer for this object
     *  
     * @param primaryKeyContainer new value for primaryKeyContainer
     */
    public void setPrimaryKeyContainer(PrimaryKeyContainer primaryKeyContainer) {
        this.primaryKeyContainer = primaryKeyContainer;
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
}
