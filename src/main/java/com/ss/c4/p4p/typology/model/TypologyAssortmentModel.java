/*
 * Holds one assortment record: an item id, a sub id, a store code and a typology code, plus a
 * process type and date, an isDelete value and an eod date. Each field has a plain getter and
 * setter with no checks, defaults or derived values, so every field stays null until set. The raw
 * identifiers itemId, subId and storeCode sit next to ItemModel, SubCodeModel and StoreModel
 * references, and nothing in the class keeps the two in step.
 */
package com.ss.c4.p4p.typology.model;

import com.ss.base.model.BaseModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.Date;

/**
 * Unlike StoreMsClusterModel and TargetItemModel, this class has no copy constructor and no
 * toString override. Its string form is whatever it inherits, and it does not list these fields.
 */
public class TypologyAssortmentModel extends BaseModel
{
	private static final long serialVersionUID = -1761039329377306841L;
	private Integer runningNo;
	private Integer itemId;
	private Integer subId;
	private String storeCode;
	private String typologyCode;
	private String processType;
	private Date processDate;
	/**
	 * Kept as an Integer and never read here, so it can be null as well as any number; its meaning
	 * lies with the code that sets it.
	 */
	private Integer isDelete;
	private Date eod;
	/**
	 * Independent of itemId, and the same holds for subCodeModel with subId and storeModel with
	 * storeCode. Setting one does not change the other, so a caller that changes the item must set
	 * both.
	 */
	private ItemModel itemModel;
	private SubCodeModel subCodeModel;
	private StoreModel storeModel;

	public Integer getRunningNo()
	{
		return runningNo;
	}

	public void setRunningNo(Integer runningNo)
	{
		this.runningNo = runningNo;
	}

	public Integer getItemId()
	{
		return itemId;
	}

	public void setItemId(Integer itemId)
	{
		this.itemId = itemId;
	}

	public Integer getSubId()
	{
		return subId;
	}

	public void setSubId(Integer subId)
	{
		this.subId = subId;
	}

	public String getStoreCode()
	{
		return storeCode;
	}

	public void setStoreCode(String storeCode)
	{
		this.storeCode = storeCode;
	}

	public String getTypologyCode()
	{
		return typologyCode;
	}

	public void setTypologyCode(String typologyCode)
	{
		this.typologyCode = typologyCode;
	}

	public String getProcessType()
	{
		return processType;
	}

	public void setProcessType(String processType)
	{
		this.processType = processType;
	}

	public Date getProcessDate()
	{
		return processDate;
	}

	/**
	 * Stores the caller's Date reference as given, so later changes the caller makes to that Date
	 * object show through this model; the other Date setter behaves the same way.
	 */
	public void setProcessDate(Date processDate)
	{
		this.processDate = processDate;
	}

	public Integer getIsDelete()
	{
		return isDelete;
	}

	public void setIsDelete(Integer isDelete)
	{
		this.isDelete = isDelete;
	}

	public Date getEod()
	{
		return eod;
	}

	public void setEod(Date eod)
	{
		this.eod = eod;
	}

	/**
	 * @return the itemModel
	 */
	public ItemModel getItemModel()
	{
		return itemModel;
	}

	/**
	 * @param itemModel
	 *            the itemModel to set
	 */
	public void setItemModel(ItemModel itemModel)
	{
		this.itemModel = itemModel;
	}

	/**
	 * @return the subCodeModel
	 */
	public SubCodeModel getSubCodeModel()
	{
		return subCodeModel;
	}

	/**
	 * @param subCodeModel
	 *            the subCodeModel to set
	 */
	public void setSubCodeModel(SubCodeModel subCodeModel)
	{
		this.subCodeModel = subCodeModel;
	}

	/**
	 * @return the storeModel
	 */
	public StoreModel getStoreModel()
	{
		return storeModel;
	}

	/**
	 * @param storeModel
	 *            the storeModel to set
	 */
	public void setStoreModel(StoreModel storeModel)
	{
		this.storeModel = storeModel;
	}
}
