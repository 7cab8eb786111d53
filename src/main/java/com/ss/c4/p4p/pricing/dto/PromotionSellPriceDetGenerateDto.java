/*
 * Reuses every detail field and the winRow-based equality, hashing and ordering unchanged.
 */
package com.ss.c4.p4p.pricing.dto;

public class PromotionSellPriceDetGenerateDto extends PromotionSellPriceDetDto{
	private static final long serialVersionUID = -6321847389675880816L;
	
}
