package com.ss.c4.p4p.activitylog.bean;

import java.util.List;

/**
 * <P><TT>ActivityLogTableContainer</TT> is an extension of <TT>TableContainer</TT> for Activity
 * Log Table Generation that additionally holds the original primary keys and columns.</P>
 */
public class ActivityLogTableContainer extends TableContainer {

    /**
     * These lists are set independently of the inherited primaryKeys and columns, and are stored
     * as given without being copied.
     */
    private List<ColumnContainer> originalPrimaryKeys;
    private List<ColumnContainer> originalColumns;
    
    /**
     * Gets original primary keys of activity log table.
     *  
     * @return original primary keys
     */
    public List<ColumnContainer> getOriginalPrimaryKeys() {
        return originalPrimaryKeys;
    }
    
    /**
     * Sets original primary keys of activity log table.
     *  
     * @param originalPrimaryKeys
     */
    public void setOriginalPrimaryKeys(List<ColumnContainer> originalPrimaryKeys) {
        this.originalPrimaryKeys = originalPrimaryKeys;
    }
    
    /**
     * Gets original columns of activity log table
     *  
     * @return original columns
     */
    public List<ColumnContainer> getOriginalColumns() {
        return originalColumns;
    }
    
    /**
     * Sets original columns of activity log table
     *  
     * @param originalColumns
     */
    public void setOriginalColumns(List<ColumnContainer> originalColumns) {
        // Unlike TableContainer.setColumns, this setter does not derive originalPrimaryKeys, so
        // both lists must be set separately.
        this.originalColumns = originalColumns;
    }
}
