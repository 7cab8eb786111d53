/*
 * Composite key of five parts (supplier, store, item, sub code and a sequence number), each set
 * through plain accessors. equals and hashCode treat a null part as an ordinary value, so keys
 * with missing parts still behave consistently in hash collections. compareTo gives a sort order
 * and needs every part filled.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class GateKeeperMarginPk implements Serializable, Comparable
{
	private ItemModel itemModel;
	private SubCodeModel subCodeModel;
	private StoreModel storeModel;
	private Supplier supplierModel;
	/**
	 * Last tie-breaker in compareTo; separates keys that share supplier, store, item and sub code.
	 */
	private Integer seq;

	public ItemModel getItemModel()
	{
		return itemModel;
	}

	public void setItemModel(ItemModel itemModel)
	{
		this.itemModel = itemModel;
	}

	public SubCodeModel getSubCodeModel()
	{
		return subCodeModel;
	}

	public void setSubCodeModel(SubCodeModel subCodeModel)
	{
		this.subCodeModel = subCodeModel;
	}

	public StoreModel getStoreModel()
	{
		return storeModel;
	}

	public void setStoreModel(StoreModel storeModel)
	{
		this.storeModel = storeModel;
	}

	public Supplier getSupplierModel()
	{
		return supplierModel;
	}

	public void setSupplierModel(Supplier supplierModel)
	{
		this.supplierModel = supplierModel;
	}

	public Integer getSeq()
	{
		return seq;
	}

	public void setSeq(Integer seq)
	{
		this.seq = seq;
	}

	@Override
	public int compareTo(Object o)
	{
		// Orders by supplier, then store, then item, then sub code, then seq, consulting each only
		// while all earlier parts compare equal; every part of this key must be non-null, since
		// each one is dereferenced.
		int result = 0;
		if(o instanceof GateKeeperMarginPk)
		{
			GateKeeperMarginPk pk = (GateKeeperMarginPk) o;
			result = supplierModel.compareTo(pk.getSupplierModel());
			if(result == 0)
			{
				result = storeModel.compareTo(pk.getStoreModel());
			}
			if(result == 0)
			{
				result = itemModel.compareTo(pk.getItemModel());
			}
			if(result == 0)
			{
				result = subCodeModel.compareTo(pk.getSubCodeModel());
			}
			if(result == 0)
			{
				result = seq.compareTo(pk.getSeq());
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Uses the usual multiply-by-31 fold in the order item, seq, store, sub code, supplier,
		// with a null part counting as 0; with all five null the result is 31 to the fifth power,
		// 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + (BeanUtil.isNull(itemModel) ? 0 : itemModel.hashCode());
		result = prime * result + (BeanUtil.isNull(seq) ? 0 : seq.hashCode());
		result = prime * result + (BeanUtil.isNull(storeModel) ? 0 : storeModel.hashCode());
		result = prime * result + (BeanUtil.isNull(subCodeModel) ? 0 : subCodeModel.hashCode());
		result = prime * result + (BeanUtil.isNull(supplierModel) ? 0 : supplierModel.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{

		if(this == obj)
		{
			return true;
		}
		if(BeanUtil.isNull(obj))
		{
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals this key and equals
		// stays symmetric.
		if(getClass() != obj.getClass())
		{
			return false;
		}
		GateKeeperMarginPk other = (GateKeeperMarginPk) obj;
		// Each field pair must be both null or equal; the first mismatch returns false at once.
		if(BeanUtil.isNull(itemModel))
		{
			if(BeanUtil.isNotNull(other.itemModel))
			{
				return false;
			}
		}
		else if(!itemModel.equals(other.itemModel)) {
			return false;
		}
		if(BeanUtil.isNull(seq))
		{
			if(BeanUtil.isNotNull(other.seq))
			{
				return false;
			}
		}
		else if(!seq.equals(other.seq))
		{
			return false;
		}
		if(BeanUtil.isNull(storeModel))
		{
			if(BeanUtil.isNotNull(other.storeModel))
			{
				return false;
			}
		}
		else if(!storeModel.equals(other.storeModel))
		{
			return false;
		}
		if(BeanUtil.isNull(subCodeModel))
		{
			if(BeanUtil.isNotNull(other.subCodeModel))
			{
				return false;
			}
		}
		else if(!subCodeModel.equals(other.subCodeModel))
		{
			return false;
		}
		if(BeanUtil.isNull(supplierModel))
		{
			if(BeanUtil.isNotNull(other.supplierModel))
			{
				return false;
			}
		}
		else if(!supplierModel.equals(other.supplierModel))
		{
			return false;
		}
		return true;
	}

}
