package com.ss.c4.p4p.security.cn.service;

import com.ss.c4.p4p.security.cn.model.Application;
import com.ss.c4.p4p.security.cn.model.ApplicationPK;

/**
 * Reads the applications registered per country.
 */
public interface ApplicationService {

    /**
     * Returns the application of the key, or null when there is none.
     */
    public Application findApplicationByKey(ApplicationPK pk);

}
