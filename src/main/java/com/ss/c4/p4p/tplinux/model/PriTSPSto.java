/*
 * Pairs a PriTSPStoPk key, which is a promotion number plus a store code, with a generation flag,
 * a cancel value, and the user and date of creation and of last update. It has only accessors and
 * defines no equals or hashCode, so instances compare by identity. Key comparisons must go through
 * getPk().
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;
import java.util.Date;

public class PriTSPSto implements Serializable {

	private static final long serialVersionUID = -6166982448097144195L;
	private PriTSPStoPk pk;
	/**
	 * Boxed Integer, so it can be null, and it is null after the no-argument or the three-argument
	 * constructor.
	 */
	private Integer genFlag;
	private String cancel;
	private String createUser;
	private Date creteDate;
	private String updateUser;
	private Date lastUpdate;
	
	public PriTSPSto() {
		super();
	}
	
	/**
	 * Sets only the key and the two dates. genFlag, cancel and both user fields stay null.
	 */
	public PriTSPSto(PriTSPStoPk pk, Date creteDate, Date  lastUpdate){
		this.pk = pk;		
		this.creteDate = creteDate;		
		this.lastUpdate = lastUpdate;
	}
	
	/**
	 * Assigns every field as given and checks no argument.
	 */
	public PriTSPSto(PriTSPStoPk pk, Integer genFlag, String cancel,  String createUser, 
			Date creteDate, String updateUser, 
			Date  lastUpdate){
		this.pk = pk;
		this.genFlag = genFlag;
		this.cancel = cancel;
		this.createUser = createUser;
		this.creteDate = creteDate;
		this.updateUser = updateUser;
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Returns the key object itself, so changes made through its setters show in this instance.
	 */
	public PriTSPStoPk getPk() {
		return pk;
	}

	public void setPk(PriTSPStoPk pk) {
		this.pk = pk;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreteDate() {
		return creteDate;
	}

	public void setCreteDate(Date creteDate) {
		this.creteDate = creteDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public Integer getGenFlag() {
		return genFlag;
	}

	public void setGenFlag(Integer genFlag) {
		this.genFlag = genFlag;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
	
	

}
