/*
 * Holds a store classification row under short column-style names, plus a code and English and
 * local descriptions. Only stcdpcd decides equality, hashing and ordering; every other field,
 * including stcstocd and code, is ignored by them.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxStoClassDto extends BaseDto {
	/**
	 * TPLinuxPromotionStoDto and TPLinuxStogldDto use the same value. Serialization checks it
	 * separately for each class, so the shared number does not link them.
	 */
	private static final long serialVersionUID = 871701511389333374L;
	private String stcdpcd;
	private String stcmscd;
    private  String stcstocd;
    private  String stcsp;
    private  String stcpp;
    private  String stccre;
    private  String stcupd;
    private  String stcusr;
    private  String stccreusr;
    private  String code;
    private  String edes;
    private  String ldes;
	/**
	 * The description accessors are named differently from their fields, so bean-style tools see
	 * the properties LDescription and EDescription, not ldes and edes.
	 */
	public String getLDescription() {
		return ldes;
	}
	public void setLDescription(String des) {
		ldes = des;
	}
	public String getEDescription() {
		return edes;
	}
	public void setEDescription(String des) {
		edes = des;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getStcdpcd() {
		return stcdpcd;
	}
	public void setStcdpcd(String stcdpcd) {
		this.stcdpcd = stcdpcd;
	}
	public String getStcmscd() {
		return stcmscd;
	}
	public void setStcmscd(String stcmscd) {
		this.stcmscd = stcmscd;
	}
	public String getStcstocd() {
		return stcstocd;
	}
	public void setStcstocd(String stcstocd) {
		this.stcstocd = stcstocd;
	}
	public String getStcsp() {
		return stcsp;
	}
	public void setStcsp(String stcsp) {
		this.stcsp = stcsp;
	}
	public String getStcpp() {
		return stcpp;
	}
	public void setStcpp(String stcpp) {
		this.stcpp = stcpp;
	}
	public String getStccre() {
		return stccre;
	}
	public void setStccre(String stccre) {
		this.stccre = stccre;
	}
	public String getStcupd() {
		return stcupd;
	}
	public void setStcupd(String stcupd) {
		this.stcupd = stcupd;
	}
	public String getStcusr() {
		return stcusr;
	}
	public void setStcusr(String stcusr) {
		this.stcusr = stcusr;
	}
	public String getStccreusr() {
		return stccreusr;
	}
	public void setStccreusr(String stccreusr) {
		this.stccreusr = stccreusr;
	}
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxStoClassDto stoDto = (TPLinuxStoClassDto)obj;
        // The argument's stcdpcd is compared against this one, which gives descending text order.
        // A null stcdpcd on the argument throws NullPointerException.
        result = (stoDto.getStcdpcd()).compareTo(this.stcdpcd);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        // The same-object shortcut returns true before any field is read; the field test below
        // would give the same result.
        if (this == obj) {
            result = true;
        } else if (obj instanceof TPLinuxStoClassDto) {
            String other = ((TPLinuxStoClassDto)obj).getStcdpcd();
            result = (this.stcdpcd == null) ? other == null : this.stcdpcd.equals(other);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return (this.stcdpcd == null) ? 0 : this.stcdpcd.hashCode();
    }
}
