package com.ss.c4.p4p.security.cn.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for Application: where an application of a country runs.
 * 
 */
public class Application extends BaseModel {

    private static final long serialVersionUID = 1L;

    private ApplicationPK pk;

    /**
     * Link of the application, "user,host"
     */
    private String appLink;

    public ApplicationPK getPk() {
        return this.pk;
    }

    public void setPk(ApplicationPK pk) {
        this.pk = pk;
    }

    public String getAppLink() {
        return this.appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

}
