package com.ss.c4.p4p.typology.model;

import com.ss.base.model.BaseModel;

import java.util.Date;

/**
 * Holds a store, department, msCode, roleCode and clusCode assignment with a start and end date,
 * an isDel value and an eod date. Instances are built empty or copied from an existing one.
 */
public class StoreMsClusterModel extends BaseModel
{
	private static final long serialVersionUID = -3463707550518224182L;

	private Integer runningNo;
	private String storeCode;
	private String departmentCode;
	private String msCode;
	private String roleCode;
	private String clusCode;
	private Date startDate;
	private Date endDate;
	private Integer isDel;
	private Date eod;

	/**
	 * default constructor.
	 */
	public StoreMsClusterModel()
	{
	}

	/**
	 * shallow copy constructor.
	 * 
	 * @param storeMsClusterModel
	 *            source.
	 */
	public StoreMsClusterModel( StoreMsClusterModel storeMsClusterModel )
	{
		this.runningNo = storeMsClusterModel.runningNo;
		this.storeCode = storeMsClusterModel.storeCode;
		this.departmentCode = storeMsClusterModel.departmentCode;
		this.msCode = storeMsClusterModel.msCode;
		this.roleCode = storeMsClusterModel.roleCode;
		this.clusCode = storeMsClusterModel.clusCode;
		this.startDate = storeMsClusterModel.startDate;
		this.endDate = storeMsClusterModel.endDate;
		this.isDel = storeMsClusterModel.isDel;
		this.eod = storeMsClusterModel.eod;
	}

	/**
	 * Get the 'RunningNo' field value.
	 * 
	 * @return the value of the 'RunningNo' field.
	 */
	public Integer getRunningNo()
	{
		return this.runningNo;
	}

	/**
	 * Set the 'RunningNo' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setRunningNo( Integer value )
	{
		this.runningNo = value;
	}

	/**
	 * Get the 'StoreCode' field value.
	 * 
	 * @return the value of the 'StoreCode' field.
	 */
	public String getStoreCode()
	{
		return this.storeCode;
	}

	/**
	 * Set the 'StoreCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setStoreCode( String value )
	{
		this.storeCode = value;
	}

	/**
	 * Get the 'DepartmentCode' field value.
	 * 
	 * @return the value of the 'DepartmentCode' field.
	 */
	public String getDepartmentCode()
	{
		return this.departmentCode;
	}

	/**
	 * Set the 'DepartmentCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setDepartmentCode( String value )
	{
		this.departmentCode = value;
	}

	/**
	 * Get the 'MsCode' field value.
	 * 
	 * @return the value of the 'MsCode' field.
	 */
	public String getMsCode()
	{
		return this.msCode;
	}

	/**
	 * Set the 'MsCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setMsCode( String value )
	{
		this.msCode = value;
	}

	/**
	 * Get the 'RoleCode' field value.
	 * 
	 * @return the value of the 'RoleCode' field.
	 */
	public String getRoleCode()
	{
		return this.roleCode;
	}

	/**
	 * Set the 'RoleCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setRoleCode( String value )
	{
		this.roleCode = value;
	}

	/**
	 * Get the 'ClusCode' field value.
	 * 
	 * @return the value of the 'ClusCode' field.
	 */
	public String getClusCode()
	{
		return this.clusCode;
	}

	/**
	 * Set the 'ClusCode' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setClusCode( String value )
	{
		this.clusCode = value;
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
	public void setStartDate( Date value )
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
	public void setEndDate( Date value )
	{
		this.endDate = value;
	}

	/**
	 * Get the 'IsDel' field value.
	 * 
	 * @return the value of the 'IsDel' field.
	 */
	public Integer getIsDel()
	{
		return this.isDel;
	}

	/**
	 * Set the 'IsDel' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setIsDel( Integer value )
	{
		this.isDel = value;
	}

	/**
	 * Get the 'Eod' field value.
	 * 
	 * @return the value of the 'Eod' field.
	 */
	public Date getEod()
	{
		return this.eod;
	}

	/**
	 * Set the 'Eod' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setEod( Date value )
	{
		this.eod = value;
	}

	@Override
	public String toString()
	{
		String TAB = "    ";

		StringBuilder retValue = new StringBuilder();

		// Unlike ClusterTypologyModel, this does not include super.toString(), so BaseModel fields
		// are absent from the output. A tab also precedes the closing " )".
		retValue.append( "StoreMsClusterModel ( " ).append( "runningNo = " ).append( this.runningNo ).append( TAB ).append( "storeCode = " ).append( this.storeCode ).append( TAB ).append( "departmentCode = " ).append( this.departmentCode ).append( TAB ).append( "msCode = " )
				.append( this.msCode ).append( TAB ).append( "roleCode = " ).append( this.roleCode ).append( TAB ).append( "clusCode = " ).append( this.clusCode ).append( TAB ).append( "startDate = " ).append( this.startDate ).append( TAB ).append( "endDate = " )
				.append( this.endDate ).append( TAB ).append( "isDel = " ).append( this.isDel ).append( TAB ).append( "eod = " ).append( this.eod ).append( TAB ).append( " )" );

		return retValue.toString();
	}

}
