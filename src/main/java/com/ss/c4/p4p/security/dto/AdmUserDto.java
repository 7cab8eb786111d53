package com.ss.c4.p4p.security.dto;

/**
 * View Service Layer Entity for AdmUser
 * 
 */
public class AdmUserDto {
    /**
     * Package-private, so classes in this package can set it without the setter.
     */
    String admUser;

    /**
     * @return the admUser
     */
    public String getAdmUser() {
        return admUser;
    }

    /**
     * @param admUser the admUser to set
     */
    public void setAdmUser(String admUser) {
        this.admUser = admUser;
    }

}
