package com.ss.c4.p4p.activitylog.bean;

/**
 * <P><TT>NameDescriptionPair</TT> holds a name (a table or user name) and its description.</P>
 */
public class NameDescriptionPair {

    private String name;

    private String description;

    /**
     * Gets name for this object
     *  
     * @return name for this object
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name for this object
     *  
     * @param name new value for name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets description for this object
     *  
     * @return description for this object
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description for this object
     *  
     * @param description new value for description
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
