package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.NSPFetchCalculateDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPFetch;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface NormalSalePriceDao {
    String genID();
    List<NormalSellPriceDto> findByCriteria(NormalSellPriceSearch search);
    List<NormalSellPriceUnitCode> findUnit(String storeCode, Integer year, String userId, String company, String txId, String itemCode, String unitCode);
    List<NSPCriteria> findNSPCriteria(String storeCode, Integer year, String company);
    void updateUnitPrice(List<NSPCriteria> lstNSP);
    Integer delUnit(String tmpid);
    /**
     * Two store codes, storeCode and storeCodeTemp, sit next to other String parameters; a swapped
     * argument still compiles, so keep the order exactly.
     */
    Integer genMantainForNSP(String txId, Integer year, String company, String userId, String itemCode, String unit, String storeCode, String storeCodeTemp, String status, String userAuthcd);
    /**
     * Mixes Strings and Integers in a long positional list; storeCode and storeCode2 are both
     * Strings, so swapping them is not caught by the compiler.
     */
    List<NormalSellPriceStoreDto> findDetail(String txId, Integer year, String company, String storeCode, String userId, String itemCode, String unitCode, Integer keyRef, String status, String storeCode2, Integer pageLine);
    /**
     * msg1 and msg2 sit between other String parameters; their order is enforced only by position.
     */
    List<NormalSellPriceSubCodeDto> findHeader(String tmpid, Integer year, String userId, String company, String itemCode, String unitCode, String status, String storeCode, Integer keyRef, String msg1, String msg2, Integer pageLine);
    List<NSPFetch> findNSPFetch(String shop,String productCode,Integer id,Integer keyRef,String userId,String unit,Date startDate);
    /**
     * The first price is a String while price2 and price3 are BigDecimal, so callers format one
     * and pass the other two as numbers.
     */
    void updatePriNSP(String price, BigDecimal price2, BigDecimal price3, String itemCode);
    /**
     * Several BigDecimal parameters of the same type follow one another; a swapped old and new
     * price compiles silently.
     */
    void updateNSPFetch(NSPFetch fetch, BigDecimal grossMargin, BigDecimal oldPriceBase, BigDecimal oldRegularPrice, BigDecimal newRegularPrice, BigDecimal vatRate, BigDecimal vatRate3, BigDecimal newPriceBase, BigDecimal grossMargin2, Date startDate, String reasonId, String userId);
    NSPFetchCalculateDto validateNewStartDate(String txId, String itemCode, Integer id, Integer keyRef, String storeCode, String userId, String unit, BigDecimal netCost, Date newStartDate, String status);
    NSPFetchCalculateDto validateNewNSP(String txId, String itemCode, Integer id, Integer keyRef, String storeCode, String userId, String unit, BigDecimal netCost, BigDecimal netCost2, BigDecimal costBase, Date newStartDate, String status, BigDecimal newPrice, BigDecimal newPrice3);
    /**
     * RuntimeException is unchecked, so this clause only documents intent; callers are not forced
     * to catch it.
     */
    Integer saveNSP(String tmpid, Integer keyRef, String shop, String userId, String unit, String itemCode, String status)throws RuntimeException;
    Integer delMaintainForNSP(String tmpid);
    List<String> getNSPStoreClass(String company, Integer year, String userId);
	/**
	 * Returns a boxed Long, so unboxing it throws NullPointerException if an implementation
	 * returns null.
	 */
	Long getNSPCount(String itemCode, Integer year);
	
	String checkNetcostForGenerate(String userId,String itemCode,String unitCode);
}
