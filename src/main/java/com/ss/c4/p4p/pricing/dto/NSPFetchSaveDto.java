/*
 * Reports how many inserts, updates and deletes succeeded in one save. The three Integer counters
 * stay null until they are set.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

/**
 * The Dto class for NSP fetch save info.
 * 
 */
public class NSPFetchSaveDto extends BaseDto {

	/** For serialise */
	private static final long serialVersionUID = 1L;

	private Integer insertSuccessCount;
	private Integer updateSuccessCount;
	private Integer deleteSuccessCount;

	public Integer getInsertSuccessCount() {
		return insertSuccessCount;
	}
	public void setInsertSuccessCount(Integer insertSuccessCount) {
		this.insertSuccessCount = insertSuccessCount;
	}
	public Integer getUpdateSuccessCount() {
		return updateSuccessCount;
	}
	public void setUpdateSuccessCount(Integer updateSuccessCount) {
		this.updateSuccessCount = updateSuccessCount;
	}
	public Integer getDeleteSuccessCount() {
		return deleteSuccessCount;
	}
	public void setDeleteSuccessCount(Integer deleteSuccessCount) {
		this.deleteSuccessCount = deleteSuccessCount;
	}

	/**
	 * Orders by hash code, descending: a larger hash in o gives 1, a smaller one gives -1, and an
	 * equal one gives 0. The cast throws ClassCastException for another type, which equals avoids
	 * by checking instanceof first. A null o throws NullPointerException.
	 */
	public int compareTo(Object o) {
		NSPFetchSaveDto obj = (NSPFetchSaveDto) o;

		if (obj.hashCode() == this.hashCode()) {
			return 0;
		} else if (obj.hashCode() > this.hashCode()) {
			return 1;
		} else {
			return -1;
		}
	}

	/**
	 * True exactly when obj is an NSPFetchSaveDto and both hash codes match, as tested by compareTo.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean result = false;
		if (obj instanceof NSPFetchSaveDto && compareTo(obj) == 0) {
			result = true;
		}
		return result;
	}
}
