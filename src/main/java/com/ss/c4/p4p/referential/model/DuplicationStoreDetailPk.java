package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

public class DuplicationStoreDetailPk implements Serializable, Comparable {
	
	private static final long serialVersionUID = 1538161053817360488L;
	private Integer sequence;
	private String newStoreCode;
	
	public Integer getSequence() {
		return sequence;
	}
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	public String getNewStoreCode() {
		return newStoreCode;
	}
	public void setNewStoreCode(String newStoreCode) {
		this.newStoreCode = newStoreCode;
	}
	
	/**
	 * Every key compares equal to every other. A sorted set or map keyed on it keeps at most one
	 * entry, and a stable sort leaves order unchanged.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
}
