package com.ss.c4.p4p.activitylog.bean;

/**
 * <P><TT>PrimaryKeyContainer</TT> contains the primary key information of one column: the key name and the column's 1-based position in the key.</P>
 */
public class PrimaryKeyContainer {

    private String columnName;

    private String pkName;

    private Short keySeq;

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
     * Gets pkName for this object
     *  
     * @return pkName for this object
     */
    public String getPkName() {
        return pkName;
    }

    /**
     * Sets pkName for this object
     *  
     * @param pkName new value for pkName
     */
    public void setPkName(String pkName) {
        this.pkName = pkName;
    }

    /**
     * Gets keySeq for this object
     *  
     * @return keySeq for this object
     */
    public Short getKeySeq() {
        return keySeq;
    }

    /**
     * Sets keySeq for this object
     *  
     * @param keySeq new value for keySeq
     */
    public void setKeySeq(Short keySeq) {
        this.keySeq = keySeq;
    }

}
