package com.ss.c4.p4p.preref.dao;

public interface NspDao {

	/**
	 * Nine of the ten parameters are Strings, so misordered arguments still compile.
	 */
	public Integer genMaintainForNSP(String data_area,Integer loop,String loginName,String strdateFm,
			String strdateTo,String strDate,String strTime,String lowStoreCode,String upStoreCode,String multiStore);
	
}
