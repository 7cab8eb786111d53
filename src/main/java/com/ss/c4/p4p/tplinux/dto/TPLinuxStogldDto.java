/*
 * Holds a store code with English and local descriptions. Two rows are equal and hash alike when
 * stostocd matches, nulls included, and compareTo sorts them in descending text order of that
 * code.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxStogldDto extends BaseDto {
	private static final long serialVersionUID = 871701511389333374L;
	private String stostocd;
	private String stoedesc;
	private String stoldesc;
	public String getStostocd() {
		return stostocd;
	}
	public void setStostocd(String stostocd) {
		this.stostocd = stostocd;
	}
	public String getStoedesc() {
		return stoedesc;
	}
	public void setStoedesc(String stoedesc) {
		this.stoedesc = stoedesc;
	}
	public String getStoldesc() {
		return stoldesc;
	}
	public void setStoldesc(String stoldesc) {
		this.stoldesc = stoldesc;
	}
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxStogldDto stoDto = (TPLinuxStogldDto)obj;
        // A null stostocd on the argument throws NullPointerException, and an object of another
        // class throws ClassCastException at the cast.
        result = (stoDto.getStostocd()).compareTo(this.stostocd);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        if (obj instanceof TPLinuxStogldDto) {
            String other = ((TPLinuxStogldDto)obj).getStostocd();
            result = (this.stostocd == null) ? other == null : this.stostocd.equals(other);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return stostocd == null ? 0 : stostocd.hashCode();
    }
    
		
}
