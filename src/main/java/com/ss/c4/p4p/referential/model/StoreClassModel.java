package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

/**
 * Purchase and selling price codes of one store for one MD structure of a department.
 */
public class StoreClassModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private StoreClassPk pk;

	private String purchasePrice;

	private String sellingPrice;

	public StoreClassPk getPk() {
		return pk;
	}

	public void setPk(StoreClassPk pk) {
		this.pk = pk;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(String sellingPrice) {
		this.sellingPrice = sellingPrice;
	}
}
