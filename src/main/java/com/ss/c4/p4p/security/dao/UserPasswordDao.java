/*
 * Declares add, remove and query operations on a user's password history, each driven by a
 * parameter map.
 */
package com.ss.c4.p4p.security.dao;

import java.util.List;
import java.util.Map;

public interface UserPasswordDao {


    public void addPasswordHist(Map paramater);

    public void removePasswordHist(Map paramater);

    public List findPasswordHist(Map paramater);

}
