/*
 * Composite key of a parameter entry, pairing a table number with an entry code. Two keys are
 * equal only when both fields are non-null and match. hashCode XORs the two field hashes; for
 * example, table 5 and code "A" give 5 ^ 65 = 68.
 */
package com.ss.c4.p4p.util.param.model;

import java.io.Serializable;

public class ParameterDetailPk implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Integer tableNumber;
	private String entryCode;
	
	/**
	 * @return the tableNumber
	 */
	public Integer getTableNumber() {
		return tableNumber;
	}
	/**
	 * @param tableNumber the tableNumber to set
	 */
	public void setTableNumber(Integer tableNumber) {
		this.tableNumber = tableNumber;
	}
	/**
	 * @return the entryCode
	 */
	public String getEntryCode() {
		return entryCode;
	}
	/**
	 * @param entryCode the entryCode to set
	 */
	public void setEntryCode(String entryCode) {
		this.entryCode = entryCode;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj!=null && obj instanceof ParameterDetailPk){
			ParameterDetailPk pk = (ParameterDetailPk)obj;
			// A null field on this side makes the result false, whatever the other key holds.
			if(tableNumber!=null && tableNumber.equals(pk.getTableNumber())){
				if(entryCode!=null && entryCode.equals(pk.getEntryCode())){
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
	    if (this.tableNumber != null && this.entryCode != null) {
	      return this.tableNumber.hashCode() ^ this.entryCode.hashCode();
	    } else {
	      // With either field null, this falls back to Object's identity hash, so such keys hash
	      // per instance.
	      return super.hashCode();
	    }
	  }
}
