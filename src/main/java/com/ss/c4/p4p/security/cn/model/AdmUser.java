package com.ss.c4.p4p.security.cn.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for an administered user (ADMUSER).
 * 
 */
public class AdmUser extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * User description, used as the user name
     */
    private String aduDesc;

    /**
     * Get the User Description.
     * 
     * @return String object.
     */
    public String getAduDesc() {
        return this.aduDesc;
    }

    /**
     * Set the User Description.
     * 
     * @param aduDesc
     *            a String object.
     */
    public void setAduDesc(String aduDesc) {
        this.aduDesc = aduDesc;
    }

}
