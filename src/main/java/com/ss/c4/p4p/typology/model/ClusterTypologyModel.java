package com.ss.c4.p4p.typology.model;

import com.ss.base.model.BaseModel;

import java.util.Date;

/**
 * Holds one cluster-to-typology row: a cluster code, a typology code and a start and end date,
 * keyed by runingNo. There is no equals or hashCode here, so any equality comes from BaseModel.
 */
public class ClusterTypologyModel extends BaseModel
{
	private static final long serialVersionUID = 923876119744757628L;

	/**
	 * The field name runingNo is the same string as
	 * ClusterTypologyModelDescription.Property.RUNING_NO. Renaming one without the other leaves
	 * them out of step.
	 */
	private Integer runingNo;
	private String clusterCode;
	private String typologyCode;
	private Date startDate;
	private Date endDate;

	/**
	 * Constructor
	 */
	public ClusterTypologyModel()
	{
	}

	/**
	 * Get the 'RuningNo' field value.
	 * 
	 * @return the value of the 'RuningNo' field.
	 */
	public Integer getRuningNo()
	{
		return this.runingNo;
	}

	/**
	 * Set the 'RuningNo' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setRuningNo(Integer value)
	{
		this.runingNo = value;
	}

	/**
	 * Get the 'ClusterCode' field value.
	 * 
	 * @return the value of the 'ClusterCode' field.
	 */
	public String getClusterCode()
	{
		return this.clusterCode;
	}

	/**
	 * Set the 'ClusterCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setClusterCode(String value)
	{
		this.clusterCode = value;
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

	@Override
	public String toString()
	{
		String TAB = "    ";

		String retValue = "";

		// Prints super.toString() first, then each field separated by four spaces. Null fields
		// appear as "null" through string concatenation.
		retValue = "ClusterTypologyModel ( " + super.toString() + TAB + "runingNo = " + this.runingNo + TAB + "clusterCode = " + this.clusterCode + TAB + "typologyCode = "
				+ this.typologyCode + TAB + "startDate = " + this.startDate + TAB + "endDate = " + this.endDate + TAB + " )";

		return retValue;
	}

}
