package com.ss.c4.p4p.activitylog.bean;

/**
 * <P><TT>Filter</TT> is one filter line of the activity log search form, filled by json-lib through FormCriteria.CLASS_MAPPING.</P>
 */
public class Filter {

    private String logical;

    private String column;

    private String operator;

    private String value;

    /**
     * Gets logical for this object
     *  
     * @return logical for this object
     */
    public String getLogical() {
        return logical;
    }

    /**
     * Sets logical for this object
     *  
     * @param logical new value for logical
     */
    public void setLogical(String logical) {
        this.logical = logical;
    }

    /**
     * Gets column for this object
     *  
     * @return column for this object
     */
    public String getColumn() {
        return column;
    }

    /**
     * Sets column for this object
     *  
     * @param column new value for column
     */
    public void setColumn(String column) {
        this.column = column;
    }

    /**
     * Gets operator for this object
     *  
     * @return operator for this object
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets operator for this object
     *  
     * @param operator new value for operator
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Gets value for this object
     *  
     * @return value for this object
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets value for this object
     *  
     * @param value new value for value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
