package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;

/**
 * Key for a promotion store row: promotion number plus store code, both held as Strings.
 */
public class PriTSPStoPk implements Serializable {

	private static final long serialVersionUID = -1841456457859513904L;
	
	private String promotionNumber;
	private String storeCode;	
	
	
	/**
	 * Both key parts stay null until they are set.
	 */
	public PriTSPStoPk() {
		super();
	}

	public PriTSPStoPk(String promotionNumber, String storeCode){
		this.promotionNumber = promotionNumber;
		this.storeCode = storeCode;		
	}
	
	public String getPromotionNumber() {
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

}
