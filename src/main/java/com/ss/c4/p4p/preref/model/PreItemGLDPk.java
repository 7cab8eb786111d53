/*
 * Composite key value made of an item code and a transferred date, with equals and hashCode built
 * from exactly those two fields so instances can serve as map or set keys. Both fields have
 * setters, so a key must not be changed while held in a hashed collection, or its hash would no
 * longer match its bucket.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class PreItemGLDPk implements Serializable
{

    private static final long serialVersionUID = 1L;

    private String webPorItemCo;
    private Date transfferedDate;

    /**
     * The class does not implement Comparable, so this is a plain method, not an override; it
     * returns 0 for any argument.
     */
    public int compareTo(Object arg0)
    {
        return 0;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A field reported null by BeanUtil.isNull contributes 0; with both null the result is
        // 31*(31*1+0)+0 = 961.
        result = prime * result + ((BeanUtil.isNull(transfferedDate)) ? 0 : transfferedDate.hashCode());
        result = prime * result + ((BeanUtil.isNull(webPorItemCo)) ? 0 : webPorItemCo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (BeanUtil.isNull(obj))
        {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a PreItemGLDPk.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PreItemGLDPk other = (PreItemGLDPk) obj;
        // Two null fields count as equal and a null never equals a non-null; Date.equals compares
        // millisecond times, so dates differing by one millisecond are unequal.
        if (BeanUtil.isNull(transfferedDate))
        {
            if (BeanUtil.isNotNull(other.transfferedDate))
            {
                return false;
            }
        }
        else if (!transfferedDate.equals(other.transfferedDate))
        {
            return false;
        }
        if (BeanUtil.isNull(webPorItemCo))
        {
            if (BeanUtil.isNotNull(other.webPorItemCo))
            {
                return false;
            }
        }
        else if (!webPorItemCo.equals(other.webPorItemCo))
        {
            return false;
        }
        return true;
    }

    public String getWebPorItemCo()
    {
        return webPorItemCo;
    }

    public void setWebPorItemCo(String webPorItemCo)
    {
        this.webPorItemCo = webPorItemCo;
    }

    public Date getTransfferedDate()
    {
        return transfferedDate;
    }

    public void setTransfferedDate(Date transfferedDate)
    {
        this.transfferedDate = transfferedDate;
    }

}
