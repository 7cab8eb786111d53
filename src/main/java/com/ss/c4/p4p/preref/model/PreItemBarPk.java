/*
 * Key object for a single Integer id. Its equals and hashCode depend only on that id, so two key
 * objects for the same row match in hashed collections.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * One-field key of PrefItemBarModel.
 */
public class PreItemBarPk implements Serializable
{

    private static final long serialVersionUID = 1L;

    private Integer bid;

    @Override
    public int hashCode()
    {
        // 31 plus the id's hash, or 31 when the id is null; id 7 gives 38.
        return 31 + ((BeanUtil.isNull(bid)) ? 0 : bid.hashCode());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (BeanUtil.isNull(obj) || getClass() != obj.getClass())
        {
            return false;
        }
        PreItemBarPk other = (PreItemBarPk) obj;
        return BeanUtil.isNull(bid) ? BeanUtil.isNull(other.bid) : bid.equals(other.bid);
    }

    public Integer getBid()
    {
        return bid;
    }

    public void setBid(Integer bid)
    {
        this.bid = bid;
    }

}
