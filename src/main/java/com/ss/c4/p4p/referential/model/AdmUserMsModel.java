/*
 * Serializable BaseModel bean carrying two Integer, five String and two Date fields, each private
 * and exposed through its own getter and setter pair. No accessor validates or converts anything,
 * so a value read back is the exact reference last set, and null stays null.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class AdmUserMsModel extends BaseModel implements Serializable {
	/**
	 * Pinning serialVersionUID keeps serialized instances readable across recompiles that would
	 * otherwise change the computed default.
	 */
	private static final long serialVersionUID = -6063806909070370564L;
	private Integer adsacid;
	private String adsuser;
	private String adsdpcd;
	private String adsgfmid;
	private String adsfmlid;
	private Date adscre;
	private Date adsupd;
	private String adsusr;
	private Integer admusrmnmd;
	
	public Integer getAdsacid() {
		return adsacid;
	}
	public void setAdsacid(Integer adsacid) {
		this.adsacid = adsacid;
	}
	public String getAdsuser() {
		return adsuser;
	}
	public void setAdsuser(String adsuser) {
		this.adsuser = adsuser;
	}
	public String getAdsdpcd() {
		return adsdpcd;
	}
	public void setAdsdpcd(String adsdpcd) {
		this.adsdpcd = adsdpcd;
	}
	public String getAdsgfmid() {
		return adsgfmid;
	}
	public void setAdsgfmid(String adsgfmid) {
		this.adsgfmid = adsgfmid;
	}
	public String getAdsfmlid() {
		return adsfmlid;
	}
	public void setAdsfmlid(String adsfmlid) {
		this.adsfmlid = adsfmlid;
	}
	public Date getAdscre() {
		return adscre;
	}
	/**
	 * The Date reference is stored as given, so later changes to that Date object show through
	 * getAdscre.
	 */
	public void setAdscre(Date adscre) {
		this.adscre = adscre;
	}
	public Date getAdsupd() {
		return adsupd;
	}
	public void setAdsupd(Date adsupd) {
		this.adsupd = adsupd;
	}
	public String getAdsusr() {
		return adsusr;
	}
	public void setAdsusr(String adsusr) {
		this.adsusr = adsusr;
	}
	public Integer getAdmusrmnmd() {
		return admusrmnmd;
	}
	public void setAdmusrmnmd(Integer admusrmnmd) {
		this.admusrmnmd = admusrmnmd;
	}	
}
