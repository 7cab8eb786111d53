package com.ss.c4.p4p.typology.model;

import com.ss.base.model.BaseModel;

/**
 * Holds a targetItem value for one combination of departmentCode, msCode, roleCode and
 * typologyCode. An instance can be built empty or copied from an existing one.
 */
public class TargetItemModel extends BaseModel
{
	private static final long serialVersionUID = -3864778634161338207L;

	private Integer runningNo;
	private String departmentCode;
	private String msCode;
	private String roleCode;
	private String typologyCode;
	/**
	 * targetItem is an Integer and may be null. Any arithmetic on it must check for null first, or
	 * unboxing throws NullPointerException.
	 */
	private Integer targetItem;

	/**
	 * Creates an empty target item model.
	 */
	public TargetItemModel()
	{
	}

	/**
	 * @param targetItemModel
	 *            target item model.
	 */
	public TargetItemModel( TargetItemModel targetItemModel )
	{
		this.runningNo = targetItemModel.runningNo;
		this.departmentCode = targetItemModel.departmentCode;
		this.msCode = targetItemModel.msCode;
		this.roleCode = targetItemModel.roleCode;
		this.typologyCode = targetItemModel.typologyCode;
		this.targetItem = targetItemModel.targetItem;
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
	public void setTypologyCode( String value )
	{
		this.typologyCode = value;
	}

	/**
	 * Get the 'TargetItem' field value.
	 * 
	 * @return the value of the 'TargetItem' field.
	 */
	public Integer getTargetItem()
	{
		return this.targetItem;
	}

	/**
	 * Set the 'TargetItem' field value.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setTargetItem( Integer value )
	{
		this.targetItem = value;
	}

	@Override
	public String toString()
	{
		String TAB = "    ";

		StringBuilder retValue = new StringBuilder();

		// super.toString() is not included, so BaseModel fields do not appear. Null fields print
		// as "null".
		retValue.append( "TargetItemModel ( " ).append( "runningNo = " ).append( this.runningNo ).append( TAB ).append( "departmentCode = " ).append( this.departmentCode ).append( TAB ).append( "msCode = " ).append( this.msCode ).append( TAB ).append( "roleCode = " )
				.append( this.roleCode ).append( TAB ).append( "typologyCode = " ).append( this.typologyCode ).append( TAB ).append( "targetItem = " ).append( this.targetItem ).append( TAB ).append( " )" );

		return retValue.toString();
	}

}
