/*
 * Serializable composite key of a sequence number and a new store code, with value-based equals
 * and a matching hashCode over the same two fields.
 */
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
	
	public int compareTo(Object obj) {
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass is used rather than instanceof, so a subclass instance never equals a plain
		// key; fields that are both null count as equal.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DuplicationStoreDetailPk other = (DuplicationStoreDetailPk) obj;
		return (sequence == null ? other.sequence == null : sequence.equals(other.sequence))
				&& (newStoreCode == null ? other.newStoreCode == null : newStoreCode.equals(other.newStoreCode));
	}

	@Override
	public int hashCode() {
		// E.g. sequence 2 and a null store code give 17*31+2 = 529, then 529*31+0 = 16399.
		int result = 17;
		result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
		result = 31 * result + (newStoreCode == null ? 0 : newStoreCode.hashCode());
		return result;
	}
	
}
