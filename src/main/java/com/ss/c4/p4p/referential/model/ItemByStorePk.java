package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * Key of an item and a store code.
 */
public class ItemByStorePk implements Serializable, Comparable
{
	private ItemModel itemModel;
	private String stoCd;

	public String getStoCd()
	{
		return stoCd;
	}

	public void setStoCd(String stoCd)
	{
		this.stoCd = stoCd;
	}

	public ItemModel getItemModel()
	{
		return itemModel;
	}

	public void setItemModel(ItemModel itemModel)
	{
		this.itemModel = itemModel;
	}

	/**
	 * Provides a string representation of this object.
	 * 
	 * @return a string representation of the object.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("ItemByStorePk[");
		// itemModel is printed through its own toString.
		buffer.append("itmId = ").append(itemModel);
		buffer.append(" stoCd = ").append(stoCd);
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * Compares the pk with another pk If the primary keys are equal, since all the primary key
	 * fields are required, all the primary key fields are equal. Therfore, the two pks are equal.
	 * 
	 */
	public boolean equals(Object obj)
	{
		// Both fields of this key must be set. A null argument or one of another type gives false.
		if(!BeanUtil.isNotNull(obj) || !(obj instanceof ItemByStorePk))
		{
			return false;
		}
		ItemByStorePk pk = (ItemByStorePk) obj;
		return BeanUtil.isNotNull(itemModel) && itemModel.equals(pk.getItemModel())
				&& BeanUtil.isNotNull(stoCd) && stoCd.equals(pk.getStoCd());
	}

	/**
	 * Generates a Hash code for the pk , because the primary key fields are all required , if any
	 * pk field is null, the default hash code is used.
	 * 
	 */
	public int hashCode()
	{
		if(!BeanUtil.isNull(itemModel) && !BeanUtil.isNull(stoCd))
		{
			return itemModel.hashCode() ^ stoCd.hashCode();
		}
		return super.hashCode();
	}

	/**
	 * Order is item, then store code. Null fields throw NullPointerException, and other types
	 * compare as 0.
	 */
	public int compareTo(Object o)
	{
		int result = 0;
		if(o instanceof ItemByStorePk)
		{
			ItemByStorePk pk = (ItemByStorePk) o;
			result = itemModel.compareTo(pk.getItemModel());
			if(result == 0)
			{
				result = stoCd.compareTo(pk.getStoCd());
			}
		}
		return result;
	}
}
