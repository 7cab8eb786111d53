package com.ss.c4.p4p.typology.model;

import com.ss.base.model.BaseModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.Date;

/**
 * Links an item and a sub-code to a typology code for a start and end date. It also carries a
 * stopReasonCode and an isDel value.
 */
public class ItemTypologyMappingModel extends BaseModel
{
	private static final long serialVersionUID = -5266856854056106195L;

	private Integer itemTypologyId;
	/**
	 * Item and sub-code are held as whole model references, not as ids. TypologyAssortmentModel,
	 * by contrast, keeps both ids and references.
	 */
	private ItemModel item;
	private SubCodeModel subCode;
	private String typologyCode;
	private Date startDate;
	private Date endDate;
	private String stopReasonCode;
	/**
	 * isDel is an Integer, so it can be null as well as any number.
	 */
	private Integer isDel;

	/**
	 * Constructor
	 */
	public ItemTypologyMappingModel()
	{
	}

	/**
	 * Get the 'ItemTypologyId' field value.
	 * 
	 * @return the value of the 'ItemTypologyId' field.
	 */
	public Integer getItemTypologyId()
	{
		return this.itemTypologyId;
	}

	/**
	 * Set the 'ItemTypologyId' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setItemTypologyId(Integer value)
	{
		this.itemTypologyId = value;
	}

	/**
	 * @return the item
	 */
	public ItemModel getItem()
	{
		return item;
	}

	/**
	 * @param value
	 *            the item to set
	 */
	public void setItem(ItemModel value)
	{
		this.item = value;
	}

	/**
	 * @return the subCode
	 */
	public SubCodeModel getSubCode()
	{
		return subCode;
	}

	/**
	 * @param value
	 *            the subCode to set
	 */
	public void setSubCode(SubCodeModel value)
	{
		this.subCode = value;
	}

	/**
	 * Get the 'TypologyCode' field value.
	 * 
	 * @return the value of the 'TypologyCode' field.
	 */
	public String getTypologyCode()
	{
		return this.typologyCode;
	}

	/**
	 * Set the 'TypologyCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setTypologyCode(String value)
	{
		this.typologyCode = value;
	}

	/**
	 * Get the 'StartDate' field value.
	 * 
	 * @return the value of the 'StartDate' field.
	 */
	public Date getStartDate()
	{
		return this.startDate;
	}

	/**
	 * Set the 'StartDate' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setStartDate(Date value)
	{
		this.startDate = value;
	}

	/**
	 * Get the 'EndDate' field value.
	 * 
	 * @return the value of the 'EndDate' field.
	 */
	public Date getEndDate()
	{
		return this.endDate;
	}

	/**
	 * Set the 'EndDate' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setEndDate(Date value)
	{
		this.endDate = value;
	}

	/**
	 * Get the 'StopReasonCode' field value.
	 * 
	 * @return the value of the 'StopReasonCode' field.
	 */
	public String getStopReasonCode()
	{
		return this.stopReasonCode;
	}

	/**
	 * Set the 'StopReasonCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setStopReasonCode(String value)
	{
		this.stopReasonCode = value;
	}

	public Integer getIsDel()
	{
		return isDel;
	}

	public void setIsDel(Integer isDel)
	{
		this.isDel = isDel;
	}

	@Override
	public String toString()
	{
		String TAB = "    ";

		String retValue = "";

		// Only super.toString() and the scalar fields are printed. Item, subCode and isDel are not
		// included, so printing never calls toString on the referenced models.
		retValue = "ItemTypologyMappingModel ( " + super.toString() + TAB + "itemTypologyId = " + this.itemTypologyId + TAB + "typologyCode = " + this.typologyCode + TAB
				+ "startDate = " + this.startDate + TAB + "endDate = " + this.endDate + TAB + "stopReasonCode = " + this.stopReasonCode + TAB + " )";

		return retValue;
	}

}
