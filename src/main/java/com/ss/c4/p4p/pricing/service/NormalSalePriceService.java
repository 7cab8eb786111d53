package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dao.NormalSalePriceDao;
import com.ss.c4.p4p.pricing.dto.NSPCriteriaDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPFetch;
import com.ss.c4.p4p.security.cn.model.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Most methods take a transaction id, which links calls made within one edit session.
 */
public interface NormalSalePriceService {    
    
    /**
     * The returned id is the transactionID or transactionId that the other methods take.
     */
    public String generateTransactionID();
    
    /**
     * The first screen: as call normal sale pirce
     * Perform first statement of transtion
     * @param normalSellPriceSearch
     * @return List contain NormalSellPriceDto
     */
    public List<NormalSellPriceDto> findByCriteria (NormalSellPriceSearch normalSellPriceSearch);
    
    /**
     * Find unit for update (modal tableData 1)
     * @param deptCode
     * @param itemId
     * @param subId
     * @param subCode
     * @param transID
     * @param user
     * @param mode
     * @return 
     */
    public List<NormalSellPriceUnitCode> findUnit(String deptCode,Integer itemId,String subId,String subCode,String transID,User user,String mode);
    /**
     * Find Unit create for modal grid 1 
     * @param transactionID
     * @param itemID
     * @param unitCode
     * @return 
     */
    public List<NSPCriteriaDto> findUnitPrice(String transactionID,Integer itemID,String unitCode) throws RuntimeException;
    /**
     * Click save update or save of modal grid 1
     * @param transactionID
     * @param itemID
     * @param unitCode
     * @param newPrice
     * @param newDate
     * @param user 
     */
    public void updateUnitPrice(String transactionID,Integer itemID,String unitCode,BigDecimal newPrice,Date newDate,User user) throws RuntimeException;
    /**
     * Delete temporary from grid 1
     * @param transactionID 
     */
    public Integer  delUnit(String transactionID);
    /**
     * Generate NSP performing for generate grid 2 and 3
     * @param deptCode
     * @param itemId
     * @param subID
     * @param itmCd
     * @param subCd
     * @param stoCd
     * @param stoGroup
     * @param tranID
     * @param user
     * @param mode
     * @return 
     */
    public Integer genMantainForNSP(String deptCode,Integer itemId,String subID,String itmCd,String subCd,String stoCd,String stoGroup,String tranID,User user,String mode) throws RuntimeException;
    /**
     * Create NSP header with fetch detail from stored 
     * @param deptCode
     * @param itmID
     * @param subID
     * @param itmCd
     * @param subCd
     * @param stoCd
     * @param stoGroup
     * @param tranID
     * @param page
     * @param user
     * @param mode
     * @param pageSize
     * @return NSP header rows
     */
    public List<NormalSellPriceSubCodeDto> findHeader(String deptCode,Integer itmID,String subID,String itmCd,String subCd,String stoCd,String stoGroup,String tranID,Integer page,User user,String mode,Integer pageSize);
    /**
     * 
     * @param deptCode
     * @param itmID
     * @param subID
     * @param unitCd
     * @param stoCd
     * @param stoGroup
     * @param tranID
     * @param page
     * @param user
     * @param mode
     * @param pageSize
     * @return 
     */
    public List<NormalSellPriceStoreDto> findDetail(String deptCode,Integer itmID,String subID,String unitCd,String stoCd,String stoGroup,String tranID,Integer page,User user,String mode,Integer pageSize);    
    
    /**
     * Find NSP for showing in NSP screen each page
     * @param transactionID
     * @param deptCode
     * @param itemID
     * @param subID
     * @param unitCode
     * @param storeCode
     * @param startEffectDate
     * @return NSP fetch
     */
    public List<NSPFetch> findNSPFetch (String transactionID,String deptCode,Integer itemID,Integer subID,String unitCode,String storeCode,Date startEffectDate);
    /**
     * Update the value of maintainence screen for each grid
     * @param tranID
     * @param deptCode
     * @param itemID
     * @param subID
     * @param unitCode
     * @param storeCode
     * @param autoSP
     * @param netCost
     * @param newValue
     * @param targetMargin
     * @param commMargin
     * @param grossMargin
     * @param minSP
     * @param maxSP
     * @param oldDate
     * @param newDate
     * @param user
     * @param isUpDateNewPrice 
     */
    public void updateNSPFetch(String tranID,String deptCode,Integer itemID,Integer subID,String unitCode,String storeCode,BigDecimal autoSP,BigDecimal netCost,
                               BigDecimal newValue,BigDecimal targetMargin,BigDecimal commMargin,BigDecimal grossMargin,BigDecimal minSP,BigDecimal maxSP,
                               Date oldDate,Date newDate,User user,Boolean isUpDateNewPrice);
    
    /**
     * Validate datafor update or create in grid
     * @param transactionId
     * @param deptCode
     * @param itemID
     * @param subID
     * @param supplierCode
     * @param storeCode
     * @param unitCode
     * @param newCSP
     * @param newStartDate
     * @param user
     * @return Map object of key FLAG,ERROR
     */
    public Map<String,Object> validateNewStartDate(String transactionId,String deptCode,Integer itemID,Integer subID,String supplierCode,String storeCode,String unitCode
                                                  ,BigDecimal newCSP,Date newStartDate,User user);
    /**
     * Validate data for update in grid
     * @param transactionId
     * @param deptCode
     * @param itemID
     * @param subID
     * @param supplierCode
     * @param storeCode
     * @param unitCode
     * @param netCost
     * @param autoSP
     * @param newCSP
     * @param startDate
     * @param user
     * @param nspId
     * @param minSP
     * @param maxSP
     * @return Map object of key FLAG,ERROR
     */
    public Map<String,Object> validateNewNSP(String transactionId,String deptCode,Integer itemID,Integer subID,String supplierCode,String storeCode,String unitCode
                                             ,BigDecimal netCost,BigDecimal autoSP,BigDecimal newCSP,Date startDate,User user,String nspId,BigDecimal minSP,BigDecimal maxSP);
    
    /**
     * This takes the same parameters as validateNewNSP and also returns a map with FLAG and ERROR
     * keys.
     */
    public Map<String,Object> validateNewNSPForGreenItem(String transactionId,String deptCode,Integer itemID,Integer subID,String supplierCode,String storeCode,String unitCode
                                             ,BigDecimal netCost,BigDecimal autoSP,BigDecimal newCSP,Date startDate,User user,String nspId,BigDecimal minSP,BigDecimal maxSP);
    
    /**
     * This is keyed by deptCode together with itemID and subID. It can throw
     * RuntimeException.
     */
    public Integer  saveNSP(String deptCode,Integer itemID,String subID, String storeCode,String transId
        ,User user,String mode) throws RuntimeException;
    
    /**
     * Unlike delUnit, this clears the maintenance data that genMantainForNSP builds, not the unit
     * data. Both take only the transaction id.
     */
    public Integer delMaintainForNSP(String transactionID);
    
    /**
     * covert model to dto
     * @param model
     * @return 
     */
    public NSPCriteriaDto convertNSPCriteriaModelToDto(NSPCriteria model);
    
    /**
     * The result is per department, item and code.
     */
    public List<String> getNSPStoreClass(String deptCode,Integer itemID,String code);
    
    /**
     * The Boolean wrapper allows null, so unboxing it without a check can throw.
     */
    public Boolean haveNSP(String deptCode,Integer itemID);
    
    /**
     * This exposes the DAO, so callers can reach data access without going through this service.
     */
    public NormalSalePriceDao getNormalSalePriceDao();
    
    /**
     * The result is a String, not a boolean.
     */
    public String checkNetcostForGenerate(String txId, String store, String storeGroup);
    
  }
