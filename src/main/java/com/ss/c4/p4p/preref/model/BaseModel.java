/*
 * Base bean carrying audit fields (a creation date, a last update date and a last user) with plain
 * accessors, declared Serializable and Comparable.
 */
package com.ss.c4.p4p.preref.model;

import java.io.Serializable;

public class BaseModel implements Comparable, Serializable
{

    private static final long serialVersionUID = -5904004855424791048L;
    private java.util.Date cred;
    private java.util.Date lastUpd;
    private String lastUser;


    public java.util.Date getCred()
    {
        return cred;
    }


    public void setCred(java.util.Date cred)
    {
        this.cred = cred;
    }


    public java.util.Date getLastUpd()
    {
        return lastUpd;
    }


    public void setLastUpd(java.util.Date lastUpd)
    {
        this.lastUpd = lastUpd;
    }


    public String getLastUser()
    {
        return lastUser;
    }


    public void setLastUser(String lastUser)
    {
        this.lastUser = lastUser;
    }


    /**
     * Returns 0 for any argument, null included, so all instances compare equal and a stable sort
     * leaves their input order unchanged.
     */
    @Override
    public int compareTo(Object arg0)
    {
        return 0;
    }


}
