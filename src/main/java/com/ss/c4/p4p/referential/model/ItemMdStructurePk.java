/*
 * Two-part key of an item and a start date. compareTo orders by item and then by date, and equals
 * and hashCode use both parts only when both are set.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class ItemMdStructurePk implements Serializable, Comparable
{
	private ItemModel itemModel;
	private Date startDate;

	@Override
	public int compareTo(Object o)
	{
		int result = 0;
		if(o instanceof ItemMdStructurePk)
		{
			ItemMdStructurePk pk = (ItemMdStructurePk) o;
			result = itemModel.compareTo(pk.getItemModel());
			if(result == 0)
			{
				result = startDate.compareTo(pk.getStartDate());
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// A non-key argument, including null, fails the instanceof test and gives false; a null
		// part on this key also gives false.
		if(obj instanceof ItemMdStructurePk)
		{
			ItemMdStructurePk pk = (ItemMdStructurePk) obj;
			return BeanUtil.isNotNull(itemModel) && itemModel.equals(pk.getItemModel())
					&& BeanUtil.isNotNull(startDate) && startDate.equals(pk.getStartDate());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		if(BeanUtil.isNotNull(itemModel) && BeanUtil.isNotNull(startDate))
		{
			// XOR of the two part hashes; if either part is null, the identity hash from Object is
			// used instead.
			return itemModel.hashCode() ^ startDate.hashCode();
		}

		return super.hashCode();
	}

	public ItemModel getItemModel()
	{
		return itemModel;
	}

	public void setItemModel(ItemModel itemModel)
	{
		this.itemModel = itemModel;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}
}
