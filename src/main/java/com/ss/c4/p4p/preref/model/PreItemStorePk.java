/*
 * Key object of two fields whose equals and hashCode both use bid and storecode. A key matches
 * another only when both fields agree, with null matching only null.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * Two-field key of PrefItemStoreModel: bar id and store code.
 */
public class PreItemStorePk implements Serializable
{

    private static final long serialVersionUID = 1L;

    private Integer bid;
    private String storecode;

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // 31-multiplier combination with null counted as 0; bid 5 and storecode null give
        // 31*1+5=36, then 31*36+0=1116.
        result = prime * result + ((BeanUtil.isNull(bid)) ? 0 : bid.hashCode());
        result = prime * result + ((BeanUtil.isNull(storecode)) ? 0 : storecode.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals an instance of this
        // class.
        if (BeanUtil.isNull(obj) || getClass() != obj.getClass())
        {
            return false;
        }
        PreItemStorePk other = (PreItemStorePk) obj;
        // bid is checked first, and a mismatch ends the comparison before storecode is looked at.
        if (BeanUtil.isNull(bid) ? BeanUtil.isNotNull(other.bid) : !bid.equals(other.bid))
        {
            return false;
        }
        return BeanUtil.isNull(storecode) ? BeanUtil.isNull(other.storecode) : storecode.equals(other.storecode);
    }

    public Integer getBid()
    {
        return bid;
    }

    public void setBid(Integer bid)
    {
        this.bid = bid;
    }

    public String getStorecode()
    {
        return storecode;
    }

    public void setStorecode(String storecode)
    {
        this.storecode = storecode;
    }

}
