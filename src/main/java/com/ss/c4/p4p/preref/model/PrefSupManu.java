/*
 * Holds one supplier manufacturer row as plain properties with no logic of their own: the key
 * object, the manufacturer name, creation and last-change stamps, a file name and an integer flag.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Manufacturer row of a preferential supplier, keyed by PrefSupManuPk.
 */
public class PrefSupManu extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is a separate object and this class defines no equals or hashCode of its own, so
	 * rows are matched by comparing getPk values.
	 */
	private PrefSupManuPk pk;
	private String manufacturerName;
	private Date createDate;
	private String createUser;
	private Date lastUpdate;
	private String lastUser;
	private String lastExtFileName;
	/**
	 * An Integer wrapper, so it stays null when never set instead of defaulting to 0.
	 */
	private Integer transerFlag;

	public PrefSupManuPk getPk() {
		return pk;
	}

	public void setPk(PrefSupManuPk pk) {
		this.pk = pk;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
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
	 * class's lastUser field.
	 */
	@Override
	public String getLastUser() {
		return lastUser;
	}

	@Override
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public String getLastExtFileName() {
		return lastExtFileName;
	}

	public void setLastExtFileName(String lastExtFileName) {
		this.lastExtFileName = lastExtFileName;
	}

	public Integer getTranserFlag() {
		return transerFlag;
	}

	public void setTranserFlag(Integer transerFlag) {
		this.transerFlag = transerFlag;
	}
}
