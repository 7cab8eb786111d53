package com.ss.c4.p4p.security.cn.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for Country
 * 
 */
public class Country extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Country ID
     */
    private String countryID;

    /**
     * Get the Country ID.
     * 
     * @return String object.
     */
    public String getCountryID() {
        return this.countryID;
    }

    /**
     * Set the Country ID.
     * 
     * @param countryID
     *            a String object.
     */
    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

}
