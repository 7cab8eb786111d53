package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * Primary key of an item by supplier.
 */

public class ItemBySupplierPk implements Serializable, Comparable
{
	/**
	 * Fixed serial id; changing it stops keys serialized earlier from being read back.
	 */
	private static final long serialVersionUID = 11L;

	private Integer itemId;
	private String supCd;

	public ItemBySupplierPk()
	{
	}

	/**
	 * Integer and String are immutable, so sharing the references yields an independent key. A
	 * null argument throws NullPointerException.
	 */
	public ItemBySupplierPk(ItemBySupplierPk itmSupp)
	{
		this.itemId = itmSupp.itemId;
		this.supCd = itmSupp.supCd;
	}

	/**
	 * @return Returns the itemId.
	 */
	public Integer getItemId()
	{
		return itemId;
	}

	/**
	 * @param itemId
	 *            The itemId to set.
	 */
	public void setItemId(Integer itemId)
	{
		this.itemId = itemId;
	}

	/**
	 * @return Returns the supCd.
	 */
	public String getSupCd()
	{
		return supCd;
	}

	/**
	 * @param supCd
	 *            The supCd to set.
	 */
	public void setSupCd(String supCd)
	{
		this.supCd = supCd;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("ItemBySupplierPk[");
		buffer.append("itemId = ").append(itemId);
		buffer.append(" supCd = ").append(supCd);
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
		if(!BeanUtil.isNotNull(obj) || !(obj instanceof ItemBySupplierPk))
			return false;

		ItemBySupplierPk pk = (ItemBySupplierPk) obj;
		return BeanUtil.isNotNull(this.itemId) && this.itemId.equals(pk.getItemId())
				&& BeanUtil.isNotNull(this.supCd) && this.supCd.equals(pk.getSupCd());
	}

	/**
	 * Generates a Hash code for the pk , because the primary key fields are all required , if any
	 * pk field is null, the default hash code is used.
	 * 
	 */
	public int hashCode()
	{
		if(BeanUtil.isNotNull(this.itemId) && BeanUtil.isNotNull(this.supCd))
		{
			// Example: itemId 12 and supCd "A" (hash 65) give 12 ^ 65 = 77.
			return this.itemId.hashCode() ^ this.supCd.hashCode();
		}
		return super.hashCode();
	}

	/**
	 * How do we compare two pk? compare each pk field If the first pk is equal to the second pk
	 * field the return result is 0
	 */
	public int compareTo(Object o)
	{
		// Item id is compared first, then supplier code. Null fields throw NullPointerException,
		// and other types compare as 0.
		int result = 0;
		if(o instanceof ItemBySupplierPk)
		{
			ItemBySupplierPk pk = (ItemBySupplierPk) o;
			result = this.itemId.compareTo(pk.getItemId());
			if(result == 0)
			{
				result = this.supCd.compareTo(pk.getSupCd());
			}
		}
		return result;
	}
}
