/*
 * Settings of one item for one supplier, identified by an ItemBySupplierPk of item id and supplier
 * code, with a stop date and reason, a direct-supply value and two supplier objects. It only
 * stores and returns values; equals, hashCode and ordering are not redefined here.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class ItemBySupplierModel extends BaseModel implements Serializable
{
	private static final long serialVersionUID = -3146599709383478209L;

	private ItemBySupplierPk pk;
	private Date stopSupp;
	private String stopSuppReason;
	private String directSupp;
	/**
	 * supModel and dsSupModel are independent references; nothing here ties either of them to the
	 * supplier code in pk.
	 */
	private Supplier supModel;
	private Supplier dsSupModel;

	public ItemBySupplierPk getPk()
	{
		return pk;
	}

	public void setPk(ItemBySupplierPk pk)
	{
		this.pk = pk;
	}

	public Date getStopSupp()
	{
		return stopSupp;
	}

	public void setStopSupp(Date stopSupp)
	{
		this.stopSupp = stopSupp;
	}

	public String getStopSuppReason()
	{
		return stopSuppReason;
	}

	public void setStopSuppReason(String stopSuppReason)
	{
		this.stopSuppReason = stopSuppReason;
	}

	public String getDirectSupp()
	{
		return directSupp;
	}

	public void setDirectSupp(String directSupp)
	{
		this.directSupp = directSupp;
	}

	public Supplier getSupModel()
	{
		return supModel;
	}

	public void setSupModel(Supplier supModel)
	{
		this.supModel = supModel;
	}

	public Supplier getDsSupModel()
	{
		return dsSupModel;
	}

	public void setDsSupModel(Supplier dsSupModel)
	{
		this.dsSupModel = dsSupModel;
	}

}
