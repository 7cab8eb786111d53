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
    List<NormalSellPriceUnitCode> findUnit(String deptCode, Integer itemId, String subId, String subCode, String transID, String userName, String mode);
    List<NSPCriteria> findNSPCriteria(String transactionID, Integer itemID, String unitCode);
    void updateUnitPrice(List<NSPCriteria> lstNSP);
    Integer delUnit(String transactionID);
    /**
     * storeCode and storeGroup sit next to other String parameters; a swapped argument still
     * compiles, so keep the order exactly.
     */
    Integer genMantainForNSP(String deptCode, Integer itemId, String subId, String itemCode, String subCode, String storeCode, String storeGroup, String tranID, String userName, String mode);
    /**
     * Mixes Strings and Integers in a long positional list; unitCd and mode are both
     * Strings, so swapping them is not caught by the compiler.
     */
    List<NormalSellPriceStoreDto> findDetail(String deptCode, Integer itmID, String subID, String unitCd, String stoCd, String stoGroup, String tranID, Integer startRecord, String userName, String mode, Integer pageCount);
    /**
     * userName and mode are adjacent Strings; their order is enforced only by position.
     */
    List<NormalSellPriceSubCodeDto> findHeader(String deptCode, Integer itmID, String subID, String itmCd, String subCd, String stoCd, String stoGroup, String tranID, Integer page, String userName, String mode, Integer pageCount);
    List<NSPFetch> findNSPFetch(String transactionID,String departmentCode,Integer itemID,Integer itemSubID,String unitCode,String storeCode,Date startEffectDate);
    /**
     * nspId is a String while minSP and maxSP are BigDecimal.
     */
    void updatePriNSP(String nspId, BigDecimal minSP, BigDecimal maxSP, String user);
    /**
     * Several BigDecimal parameters of the same type follow one another; a swapped price or
     * margin compiles silently.
     */
    void updateNSPFetch(NSPFetch fetch, BigDecimal newValue, BigDecimal autoSP, BigDecimal netCost, BigDecimal minSP, BigDecimal maxSP, BigDecimal targetMargin, BigDecimal commMargin, BigDecimal grossMargin, Date newDate, String errorReason, String user);
    NSPFetchCalculateDto validateNewStartDate(String transactionID, String deptCode, Integer itemID, Integer subId, String supplierCode, String storeCode, String unitCode, BigDecimal newCSP, Date newStartDate, String userID);
    NSPFetchCalculateDto validateNewNSP(String transactionID, String deptCode, Integer itemID, Integer subId, String supplierCode, String storeCode, String unitCode, BigDecimal netCost, BigDecimal autoSP, BigDecimal newSP, Date newStartDate, String userID, BigDecimal minSP, BigDecimal maxSP);
    /**
     * RuntimeException is unchecked, so this clause only documents intent; callers are not forced
     * to catch it.
     */
    Integer saveNSP(String deptCode, Integer itemID, String subID, String storeCode, String transId, String userName, String mode)throws RuntimeException;
    Integer delMaintainForNSP(String transactionID);
    List<String> getNSPStoreClass(String deptCode, Integer itemID, String code);
	/**
	 * Returns a boxed Long, so unboxing it throws NullPointerException if an implementation
	 * returns null.
	 */
	Long getNSPCount(String deptCode, Integer itemID);
	
	String checkNetcostForGenerate(String txId,String store,String storeGroup);
}
