package com.ss.c4.p4p.activitylog.bean;

/**
 * <P>
 * <TT>TableNameUpdatedUserPair</TT> contains 2 fields which are
 * table name and last updated user name.
 * </P>
 */
public class TableNameUpdatedUserPair {
    
    /**
     * Both fields stay null until set. Without equals or hashCode overrides, two pairs with the
     * same values are still unequal.
     */
    private String tableName;

    private String updatedUser;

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
     * Gets updatedUser for this object
     *  
     * @return updatedUser for this object
     */
    public String getUpdatedUser() {
        return updatedUser;
    }
    
    /**
     * Sets updatedUser for this object
     *  
     * @param updatedUser new value for updatedUser
     */
    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}
