/*
 * Per-store settings of one item, identified by an ItemByStorePk of item and store code and
 * carrying supplier, ordering, delivery, stop, status, transfer and tax values. Apart from the
 * accessors, only compareTo and hashCode carry logic, and both go through the key alone, so
 * sorting and hashing ignore every other field.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class ItemByStoreModel extends BaseModel
{
	private static final long serialVersionUID = 735976008590217966L;

	private ItemByStorePk pk;
	/**
	 * mainSupplier and supCd, like newSupplier and newSupCd, are set independently; nothing in
	 * this class keeps an object and its code in step.
	 */
	private Supplier mainSupplier;
	private String supCd;
	private String newSupCd;
	private Supplier newSupplier;
	private Integer leadTime;
	private String orderDay;
	private BigDecimal orderPeriod;
	private String deliverlyDay;
	private Date stopDate;
	private String stopReasonCd;
	private String spType;
	private String activeStatus;
	private String alternativeItemName;
	private Date endStopDate;
	private String transferToStore;
	private String tax;

	/**
	 * Held apart from the store code stoCd inside pk, and this class does not keep the two in
	 * step.
	 */
	private StoreModel storeModel;
	private Date allStop;

	public Date getAllStop()
	{
		return allStop;
	}

	public void setAllStop(Date allStop)
	{
		this.allStop = allStop;
	}

	public StoreModel getStoreModel()
	{
		return storeModel;
	}

	public void setStoreModel(StoreModel storeModel)
	{
		this.storeModel = storeModel;
	}

	public ItemByStorePk getPk()
	{
		return pk;
	}

	public void setPk(ItemByStorePk pk)
	{
		this.pk = pk;
	}

	public String getSupCd()
	{
		return supCd;
	}

	public void setSupCd(String supCd)
	{
		this.supCd = supCd;
	}

	public Integer getLeadTime()
	{
		return leadTime;
	}

	public void setLeadTime(Integer leadTime)
	{
		this.leadTime = leadTime;
	}

	public String getOrderDay()
	{
		return orderDay;
	}

	public void setOrderDay(String orderDay)
	{
		this.orderDay = orderDay;
	}

	public BigDecimal getOrderPeriod()
	{
		return orderPeriod;
	}

	public void setOrderPeriod(BigDecimal orderPeriod)
	{
		this.orderPeriod = orderPeriod;
	}

	public String getDeliverlyDay()
	{
		return deliverlyDay;
	}

	public void setDeliverlyDay(String deliverlyDay)
	{
		this.deliverlyDay = deliverlyDay;
	}

	public Date getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(Date stopDate)
	{
		this.stopDate = stopDate;
	}

	public String getStopReasonCd()
	{
		return stopReasonCd;
	}

	public void setStopReasonCd(String stopReasonCd)
	{
		this.stopReasonCd = stopReasonCd;
	}

	public String getSpType()
	{
		return spType;
	}

	public void setSpType(String spType)
	{
		this.spType = spType;
	}

	public String getAlternativeItemName()
	{
		return alternativeItemName;
	}

	public void setAlternativeItemName(String alternativeItemName)
	{
		this.alternativeItemName = alternativeItemName;
	}

	public Date getEndStopDate()
	{
		return endStopDate;
	}

	public void setEndStopDate(Date endStopDate)
	{
		this.endStopDate = endStopDate;
	}

	public String getTransferToStore()
	{
		return transferToStore;
	}

	public void setTransferToStore(String transferToStore)
	{
		this.transferToStore = transferToStore;
	}

	public Supplier getMainSupplier()
	{
		return mainSupplier;
	}

	public void setMainSupplier(Supplier mainSupplier)
	{
		this.mainSupplier = mainSupplier;
	}

	public String getTax()
	{
		return tax;
	}

	public void setTax(String tax)
	{
		this.tax = tax;
	}

	public String getActiveStatus()
	{
		return activeStatus;
	}

	public void setActiveStatus(String activeStatus)
	{
		this.activeStatus = activeStatus;
	}

	public Supplier getNewSupplier()
	{
		return newSupplier;
	}

	public void setNewSupplier(Supplier newSupplier)
	{
		this.newSupplier = newSupplier;
	}

	public String getNewSupCd()
	{
		return newSupCd;
	}

	public void setNewSupCd(String newSupCd)
	{
		this.newSupCd = newSupCd;
	}

	@Override
	public int compareTo(Object o)
	{
		int result = 0;
		// The argument must be an ItemByStoreModel, and both keys must be set. Ordering is
		// delegated to ItemByStorePk, which compares the item first and then the store code.
		ItemByStoreModel model = (ItemByStoreModel) o;
		result = pk.compareTo(model.getPk());
		return result;
	}

	@Override
	public int hashCode()
	{
		// Hashes by key alone, so models with equal keys land in the same bucket; without a key it
		// falls back to the inherited hash.
		int result = 0;
		if(!BeanUtil.isNull(pk))
		{
			result = pk.hashCode();
		}
		else
		{
			result = super.hashCode();
		}
		return result;
	}

}
