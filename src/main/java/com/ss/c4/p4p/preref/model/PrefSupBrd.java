/*
 * Holds one supplier brand row as plain properties: the key object, the brand name, and creation
 * and last-change user and date.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Brand row of a preferential supplier, keyed by PrefSupBrdPk.
 */
public class PrefSupBrd extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is a separate object and this class defines no equals or hashCode of its own, so
	 * rows are matched by comparing getPk values.
	 */
	private PrefSupBrdPk pk;
	private String brandName;
	private Date createDate;
	private String createUser;
	private Date lastUpdate;
	private String lastUser;

	public PrefSupBrdPk getPk() {
		return pk;
	}

	public void setPk(PrefSupBrdPk pk) {
		this.pk = pk;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Overrides the inherited accessors, so code holding the supertype reads and writes this
	 * class's own lastUser field.
	 */
	@Override
	public String getLastUser() {
		return lastUser;
	}

	@Override
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
}
