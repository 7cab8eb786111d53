/*
 * Abstract serializable base for transfer objects that carry a creator, a last updater and two
 * timestamps. Its toString describes the bean by reflection, listing every readable property in
 * name order, and pkToString falls back to that text. Because the class declares Comparable but
 * has no compareTo, each concrete subclass must supply one.
 */
package com.ss.base.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>Class: BaseDto </p>
 *
 */
@SuppressWarnings("unchecked")
public abstract class BaseDto implements Comparable, Serializable {

    private String creUser;
    private java.lang.String lastUser;
    private java.util.Date cred;
    private java.util.Date lastUpd;

    public void setCreUser(java.lang.String creUser) {
        this.creUser = creUser;
    }

    public java.lang.String getCreUser() {
        return this.creUser;
    }

    public void setLastUser(java.lang.String lastUser) {
        this.lastUser = lastUser;
    }

    public java.lang.String getLastUser() {
        return this.lastUser;
    }

    public void setCred(java.util.Date cred) {
        this.cred = cred;
    }

    public java.util.Date getCred() {
        return this.cred;
    }

    public void setLastUpd(java.util.Date lastUpd) {
        this.lastUpd = lastUpd;
    }

    public java.util.Date getLastUpd() {
        return this.lastUpd;
    }

    @Override
    public String toString() {
        try {
            // PropertyUtils.describe reads every getter, getClass included, so the map also holds
            // a "class" entry.
            Map m = PropertyUtils.describe(this);
            StringBuilder sb = new StringBuilder();
            // The TreeSet sorts keys in case-sensitive String order, which gives a stable layout
            // such as " class=[...] creUser=[u1] cred=[...] lastUpd=[...] lastUser=[...]", because
            // 'U' sorts before 'd'.
            Iterator keys = new TreeSet(m.keySet()).iterator();
            String key = null;
            while (keys.hasNext()) {
                key = (String) keys.next();
                sb.append(" ").append(key).append("=[").append(m.get(key)).append("]");
            }
            return sb.toString();
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so toString itself can throw.
            throw new RuntimeException("Can't generate string format of Object[" + this.getClass() + "]", e);
        }
    }

    /**
     * The key of this DTO as text; a DTO with a key of its own overrides it.
     */
    public String pkToString() {
        return toString();
    }
}
