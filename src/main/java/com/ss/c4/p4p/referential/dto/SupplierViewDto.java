/*
 * Holds a supplier row for display: code, the suppEDesc and suppLDesc descriptions, type,
 * department, nature, the spBusDate date, an id and a cntAll string. Accessors are plain field
 * reads and writes, and compareTo only tests ids for equality.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class SupplierViewDto extends BaseDto
{
	private static final long serialVersionUID = 7361282906628691680L;
	private String suppCode;
    private String suppEDesc;
    private String suppLDesc;
    private Date spBusDate;
    private String id;
    private String cntAll;
    private String suppType;
    private String suppDept;
    private String suppNature;
    
    public SupplierViewDto()
    {    	
    }
    
    public String getCntAll() {
		return cntAll;
	}

	public void setCntAll(String cntAll) {
		this.cntAll = cntAll;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getSpBusDate() {
		return spBusDate;
	}

	public void setSpBusDate(Date spBusDate) {
		this.spBusDate = spBusDate;
	}

	public String getSuppCode() {
		return suppCode;
	}

	public void setSuppCode(String suppCode) {
		this.suppCode = suppCode;
	}

	public String getSuppEDesc() {
		return suppEDesc;
	}

	public void setSuppEDesc(String suppEDesc) {
		this.suppEDesc = suppEDesc;
	}

	public String getSuppLDesc() {
		return suppLDesc;
	}

	public void setSuppLDesc(String suppLDesc) {
		this.suppLDesc = suppLDesc;
	}

	@Override
    public int compareTo(Object o){
		// The cast has no check, so a non-SupplierViewDto argument throws ClassCastException and a
		// null one throws NullPointerException.
		String otherId = ((SupplierViewDto)o).getId();
		// Two null ids count as equal; the result is 0 or 1 and never negative, e.g. ids "7" and
		// "7" give 0 while "7" and null give 1.
		if (this.id == null ? otherId == null : this.id.equals(otherId))
			return 0;
		else return 1;
	}

	public String getSuppType() {
		return suppType;
	}

	public void setSuppType(String suppType) {
		this.suppType = suppType;
	}

	public String getSuppDept() {
		return suppDept;
	}

	public void setSuppDept(String suppDept) {
		this.suppDept = suppDept;
	}
	
	public String getSuppNature() {
		return suppNature;
	}

	public void setSuppNature(String suppNature) {
		this.suppNature = suppNature;
	}		
	
}
