package com.ss.c4.p4p.pricing.dto;

/**
 * The dummy dto.
 * 
 */
public interface DummyDto {
}
