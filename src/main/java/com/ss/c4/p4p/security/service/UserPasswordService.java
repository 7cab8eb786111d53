package com.ss.c4.p4p.security.service;

import java.util.Map;

/**
 * Interface to Password handling.
 * 
 */
public interface UserPasswordService {

    /**
     * Find User Account by User ID AND PASSWORD to check if it needs
     * Force Change 
     * 
     * @param parameter Data Map object.
     * @return Boolean value
     */
    public boolean checkForceChange(Map parameter);

    /**
     * Find User Account by User ID, Old Password, and New Password
     * to check the new password.
     * 
     * @param parameter Data Map object.
     * @return Boolean value
     */
    public boolean checkPassword(Map parameter);
    
    /**
     * Change Password.
     * 
     * @param parameter Data Map object.
     */
    public void changePassword(Map parameter);

    /**
     * 
     * Find History of Password by User ID to check the times
     * by the Number of Attempt in Policy
     * 
     * @param parameter Data Map object.
     * @return Boolean value
     */
    public boolean checkRepetitionLimits(Map parameter);

}
