/*
 * Persistent form of one item MD structure period, extending BaseModel. The composite pk holds the
 * key, while the department appears both as deptCode and as an associated DepartmentModel, and the
 * MD structure only as an associated MdStructureModel; nothing here keeps deptCode and the
 * department model in agreement. updateDate and updateUser hold the last change's audit data.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.util.Date;

/**
 * One period of an item's MD structure history: the item and start date as key, the department
 * and MD structure the item belonged to until the end date.
 */
public class ItemMdStructureModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private ItemMdStructurePk pk;
	/**
	 * endDate sits outside the key, so changing it keeps the row's identity.
	 */
	private Date endDate;
	/**
	 * itemCode is a field separate from the item in pk and is set independently of it.
	 */
	private String itemCode;
	private String deptCode;
	private MdStructureModel mdStructureModel;
	private DepartmentModel departmentModel;
	private Date updateDate;
	private String updateUser;

	public ItemMdStructurePk getPk() {
		return pk;
	}

	public void setPk(ItemMdStructurePk pk) {
		this.pk = pk;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public MdStructureModel getMdStructureModel() {
		return mdStructureModel;
	}

	public void setMdStructureModel(MdStructureModel mdStructureModel) {
		this.mdStructureModel = mdStructureModel;
	}

	public DepartmentModel getDepartmentModel() {
		return departmentModel;
	}

	public void setDepartmentModel(DepartmentModel departmentModel) {
		this.departmentModel = departmentModel;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
}
