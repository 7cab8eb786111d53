package com.ss.c4.p4p.security.cn.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for the user of the current session.
 * 
 */
public class User extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * User ID (login name)
     */
    private String userID;

    /**
     * Get the User ID.
     * 
     * @return String object.
     */
    public String getUserID() {
        return this.userID;
    }

    /**
     * Set the User ID.
     * 
     * @param userID
     *            a String object.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

}
