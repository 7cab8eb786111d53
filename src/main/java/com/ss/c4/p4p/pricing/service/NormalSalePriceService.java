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
     * @param itemCode
     * @param subId
     * @param supCode
     * @param storeCode
     * @param organization
     * @param user
     * @param transactionID
     * @return 
     */
    public List<NormalSellPriceUnitCode> findUnit(String itemCode,Integer subId,String supCode,String storeCode,String organization,User user,String transactionID);
    /**
     * Find Unit create for modal grid 1 
     * @param itemCode
     * @param subID
     * @param transactionID
     * @return 
     */
    public List<NSPCriteriaDto> findUnitPrice(String itemCode,Integer subID,String transactionID) throws RuntimeException;
    /**
     * Click save update or save of modal grid 1
     * @param itemCode
     * @param subId
     * @param refUnit
     * @param sellPrice
     * @param startDate
     * @param user 
     */
    public void updateUnitPrice(String itemCode,Integer subId,String refUnit,BigDecimal sellPrice,Date startDate,User user) throws RuntimeException;
    /**
     * Delete temporary from grid 1
     * @param transactionID 
     */
    public Integer  delUnit(String transactionID);
    /**
     * Generate NSP performing for generate grid 2 and 3
     * @param organization
     * @param subId
     * @param itemCode
     * @param supCode
     * @param storeCode
     * @param fromDate
     * @param minusWeek
     * @param addWeek
     * @param user
     * @param transactionID
     * @return 
     */
    public Integer genMantainForNSP(String organization,Integer subId,String itemCode,String supCode,String storeCode,String fromDate,String minusWeek,String addWeek,User user,String transactionID) throws RuntimeException;
    /**
     * Create NSP header with fetch detail from stored 
     * @param organization
     * @param subId
     * @param itemCode
     * @param fromDate
     * @param exclusive
     * @param minusWeek
     * @param addWeek
     * @param type
     * @param page
     * @param user
     * @param transactionId
     * @param pageSize
     * @return NSP header rows
     */
    public List<NormalSellPriceSubCodeDto> findHeader(String organization,Integer subId,String itemCode,String fromDate,String exclusive,String minusWeek,String addWeek,String type,Integer page,User user,String transactionId,Integer pageSize);
    /**
     * 
     * @param organization
     * @param subId
     * @param itemCode
     * @param fromDate
     * @param minusWeek
     * @param addWeek
     * @param refCode
     * @param page
     * @param user
     * @param transactionId
     * @param pageSize
     * @return 
     */
    public List<NormalSellPriceStoreDto> findDetail(String organization,Integer subId,String itemCode,String fromDate,String minusWeek,String addWeek,String refCode,Integer page,User user,String transactionId,Integer pageSize);    
    
    /**
     * Find NSP for showing in NSP screen each page
     * @param itemCode
     * @param exclusive
     * @param subId
     * @param storeId
     * @param organization
     * @param type
     * @param fromDate
     * @return NSP fetch
     */
    public List<NSPFetch> findNSPFetch (String itemCode,String exclusive,Integer subId,Integer storeId,String organization,String type,Date fromDate);
    /**
     * Update the value of maintainence screen for each grid
     * @param itemCode
     * @param exclusive
     * @param subId
     * @param storeId
     * @param organization
     * @param type
     * @param netCost
     * @param npp
     * @param sellPrice
     * @param pp
     * @param prevSellPrice
     * @param prevPp
     * @param basicQty
     * @param freeQty
     * @param fromDate
     * @param toDate
     * @param user
     * @param isUpdate 
     */
    public void updateNSPFetch(String itemCode,String exclusive,Integer subId,Integer storeId,String organization,String type,BigDecimal netCost,BigDecimal npp,
                               BigDecimal sellPrice,BigDecimal pp,BigDecimal prevSellPrice,BigDecimal prevPp,BigDecimal basicQty,BigDecimal freeQty,
                               Date fromDate,Date toDate,User user,Boolean isUpdate);
    
    /**
     * Validate datafor update or create in grid
     * @param itemCode
     * @param exclusive
     * @param subId
     * @param storeId
     * @param organization
     * @param type
     * @param storeClass
     * @param netCost
     * @param fromDate
     * @param user
     * @return Map object of key FLAG,ERROR
     */
    public Map<String,Object> validateNewStartDate(String itemCode,String exclusive,Integer subId,Integer storeId,String organization,String type,String storeClass
                                                  ,BigDecimal netCost,Date fromDate,User user);
    /**
     * Validate data for update in grid
     * @param itemCode
     * @param exclusive
     * @param subId
     * @param storeId
     * @param organization
     * @param type
     * @param storeClass
     * @param netCost
     * @param npp
     * @param sellPrice
     * @param fromDate
     * @param user
     * @param transactionId
     * @param basicQty
     * @param freeQty
     * @return Map object of key FLAG,ERROR
     */
    public Map<String,Object> validateNewNSP(String itemCode,String exclusive,Integer subId,Integer storeId,String organization,String type,String storeClass
                                             ,BigDecimal netCost,BigDecimal npp,BigDecimal sellPrice,Date fromDate,User user,String transactionId,BigDecimal basicQty,BigDecimal freeQty);
    
    /**
     * This takes the same parameters as validateNewNSP and also returns a map with FLAG and ERROR
     * keys.
     */
    public Map<String,Object> validateNewNSPForGreenItem(String itemCode,String exclusive,Integer subId,Integer storeId,String organization,String type,String storeClass
                                             ,BigDecimal netCost,BigDecimal npp,BigDecimal sellPrice,Date fromDate,User user,String transactionId,BigDecimal basicQty,BigDecimal freeQty);
    
    /**
     * This is keyed by transactionID together with subID and itemCode. It can throw
     * RuntimeException.
     */
    public Integer  saveNSP(String transactionID,Integer subID,String itemCode, String exclusive,String organization
        ,User user,String type) throws RuntimeException;
    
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
     * The result is per item, sub id and transaction. Store class is passed as a String to the
     * validate methods.
     */
    public List<String> getNSPStoreClass(String itemCode,Integer subId,String transactionId);
    
    /**
     * The Boolean wrapper allows null, so unboxing it without a check can throw.
     */
    public Boolean haveNSP(String itemCode,Integer subId);
    
    /**
     * This exposes the DAO, so callers can reach data access without going through this service.
     */
    public NormalSalePriceDao getNormalSalePriceDao();
    
    /**
     * The result is a String, not a boolean.
     */
    public String checkNetcostForGenerate(String itemCode, String exclusive, String organization);
    
  }
