/*
 * Serializable base for persisted model objects that hold a creator, a last updater and two
 * timestamps. Its toString describes the bean by reflection. It writes the class first, then each
 * other property in sorted name order. A Hibernate proxy is printed as its runtime class, and a
 * null value is printed as the text null.
 */
package com.ss.base.model;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.proxy.HibernateProxy;

/**
 * <p>Class: BaseModel </p>
 *
 */
public class BaseModel implements Comparable, Serializable {

    private java.util.Date cred;

    private java.util.Date lastUpd;

    private String lastUser;

    public java.util.Date getCred() {
        return this.cred;
    }

    public void setCred(final java.util.Date cred) {
        this.cred = cred;
    }

    public java.util.Date getLastUpd() {
        return this.lastUpd;
    }

    public void setLastUpd(final java.util.Date lastUpd) {
        this.lastUpd = lastUpd;
    }

    public String getLastUser() {
        return this.lastUser;
    }

    public void setLastUser(final String lastUser) {
        this.lastUser = lastUser;
    }

    @Override
    public int compareTo(final Object otherObject) {
        // Returns 0 for any argument, so every pair compares as equal, and a sorted set keyed on
        // these objects keeps only one of them.
        return 0;
    }

    private String creUser;

    public String getCreUser() {
        return this.creUser;
    }

    public void setCreUser(String creUser) {
        this.creUser = creUser;
    }

    @Override
    public String toString() {
        Map m = null;
        try {
            // Each of the three checked reflection exceptions is rethrown as a RuntimeException,
            // so a getter that fails makes toString fail.
            m = PropertyUtils.describe(this);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        StringBuilder sb = new StringBuilder();
        if (null != m) {
            Iterator keys = new TreeSet(m.keySet()).iterator();
            String key = null;

            // The class entry is written before the loop, outside sorted order, and the loop skips
            // it so it appears only once.
            sb.append(" ").append("class").append("=[").append(m.get("class")).append("]");
            Object obj = null;
            while (keys.hasNext()) {
                key = (String) keys.next();
                if (!key.equals("class")) {
                    sb.append(" ").append(key).append("=[");
                    obj = m.get(key);
                    if (obj != null) {
                        // A proxy value is printed as its runtime class, not through the proxy's
                        // own toString.
                        if (obj instanceof HibernateProxy) {
                            sb.append(obj.getClass());
                        } else {
                            sb.append(obj);
                        }
                    } else {
                        sb.append("null");
                    }
                    sb.append("]");
                }
            }
        }
        return sb.toString();
    }
}
