package com.ss.c4.p4p.security.dto;

import com.ss.base.dto.BaseDto;

/**
 * Transfer Object
 * 
 * Transfer object used to operate the Translation domain object.
 * This class is subclass of BaseDto.
 * 
 */
public class TranslationDto extends BaseDto {
	private static final long serialVersionUID = 1L;

	/**
	 * Translation key
	 */
	private String id;

	/**
	 * English text
	 */
	private String engDesc;

	/**
	 * Local language text
	 */
	private String localDesc;

	/**
	 * Translation.LABEL, MESSAGE or BUTTON
	 */
	private String type;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEngDesc() {
		return this.engDesc;
	}

	public void setEngDesc(String engDesc) {
		this.engDesc = engDesc;
	}

	public String getLocalDesc() {
		return this.localDesc;
	}

	public void setLocalDesc(String localDesc) {
		this.localDesc = localDesc;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Orders by id.
	 */
	public int compareTo(Object o) {
		TranslationDto t = (TranslationDto) o;
		return this.id.compareTo(t.getId());
	}

}
