package com.ss.c4.p4p.preref.dto;

	/**
	 * Marker interface without members.
	 */

	public interface DummyDto {
	
}
