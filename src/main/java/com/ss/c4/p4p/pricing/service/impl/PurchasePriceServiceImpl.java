/*
 * Validates request input for purchase-price operations and hands the work to the injected
 * PurchasePriceDao. Map-based methods read their required keys as Strings, check them with
 * BeanUtil.isEmpty, and throw on the first gap: DataValidationException for item, department,
 * supplier and sub-id values, and RetailException for transaction id, user and paging values.
 * Batch update methods turn each DTO into a PurchasePriceModel through one of two private
 * converters, selected by the UPDATE_CRITERIA or UPDATE_PURCHASE_PRICE mode, and write each model
 * before moving to the next. The create methods build a model from the parameter map themselves,
 * and the remaining methods validate and pass their arguments straight to the matching DAO call.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.pricing.dao.PurchasePriceDao;
import com.ss.c4.p4p.pricing.dto.MarkupWithCalNetcostDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PurchasePriceServiceImpl implements PurchasePriceService {

	/**
	 * Set through setPurchasePriceDao; any method that reaches a DAO call throws
	 * NullPointerException if this was never injected.
	 */
	private PurchasePriceDao purchasePriceDao;
	/**
	 * Mode codes passed to the two converters. Each converter fills the model only when it
	 * receives its own code, and it compares with ==, so callers must pass these constants and not
	 * a newly built Integer.
	 */
	private static final Integer UPDATE_CRITERIA = 0;
	private static final Integer UPDATE_PURCHASE_PRICE = 1;
	
	Log logger = LogFactory.getLog(this.getClass());
	
	public void setPurchasePriceDao(PurchasePriceDao purchasePriceDao) {
		this.purchasePriceDao = purchasePriceDao;
	}

	public PurchasePriceDao getPurchasePriceDao() {
		return purchasePriceDao;
	}

	/**
	 * Converts and writes each element in list order, one DAO call per element. An empty list
	 * makes no DAO call. An element that is not a PurchasePriceCriteriaDto throws
	 * ClassCastException. A failed check throws after the earlier elements were already written,
	 * and nothing here undoes those writes.
	 */
	public void updatePurchasePriceCriteria(List purchasePriceDtoList) {
		PurchasePriceModel purchasePrice = null;
	    for(int i=0; i<purchasePriceDtoList.size();i++){
	    	PurchasePriceCriteriaDto purchasePriceDto = (PurchasePriceCriteriaDto) purchasePriceDtoList.get(i);
	    	purchasePrice = convertDtoToModelCriteria(purchasePriceDto, UPDATE_CRITERIA);
	    	getPurchasePriceDao().updatePurchasePriceCriteria(purchasePrice);
	    }
	}

	/**
	 * Elements must be PurchasePriceFetchDetailDto and are written one by one, so the same
	 * partial-write behaviour on a failing element applies as in updatePurchasePriceCriteria.
	 */
	public void updatePurchasePrice(List purchasePriceDtoList) {
		PurchasePriceModel purchasePrice = new PurchasePriceModel();
	    for(int i=0; i<purchasePriceDtoList.size();i++){
	    	PurchasePriceFetchDetailDto purchasePriceDto = (PurchasePriceFetchDetailDto) purchasePriceDtoList.get(i);
	    	purchasePrice = convertDtoToModelFetch(purchasePriceDto, UPDATE_PURCHASE_PRICE);
	    	getPurchasePriceDao().updatePurchaseprice(purchasePrice);
	    }
	}
	
	/**
	 * Uses the same conversion as updatePurchasePrice and differs only in the DAO method that
	 * receives each model.
	 */
	public void updatePurchasePriceMaster(List purchasePriceDtoList) {
		PurchasePriceModel purchasePrice = null;
	    for(int i=0; i<purchasePriceDtoList.size();i++){
	    	PurchasePriceFetchDetailDto purchasePriceDto = (PurchasePriceFetchDetailDto) purchasePriceDtoList.get(i);
	    	purchasePrice = convertDtoToModelFetch(purchasePriceDto, UPDATE_PURCHASE_PRICE);
	    	getPurchasePriceDao().updatePurchasepriceMaster(purchasePrice);
	    }
	}
	
	/**
	 * Requires both p_dpcd and p_mscd; each value is cast to String, so a non-String value throws
	 * ClassCastException before any check runs.
	 */
	public List<PurchasePriceDto> findPurchasePrice(Map parameter) {
		  if(BeanUtil.isEmpty((String)parameter.get("p_dpcd")))
				throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		  if(BeanUtil.isEmpty((String)parameter.get("p_mscd")))
				throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		 return getPurchasePriceDao().findPurchasePrice(parameter);
	}
	
	/**
	 * Requires the item id and both paging keys but not a department code. A missing page or
	 * rows-per-page value is reported with the same PAGESIZE_IS_NULL message.
	 */
	public List<PurchasePriceFetchHeaderDto> findNormalPurchasePrice(Map parameter) {	  
			if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
				throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
			if(BeanUtil.isEmpty((String)parameter.get("p_page")))
				throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			if(BeanUtil.isEmpty((String)parameter.get("p_rowperpage")))
				throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			return getPurchasePriceDao().findPurchasePriceHeader(parameter);
	}
	
	/**
	 * Runs the same header query as findNormalPurchasePrice, with p_dpcd also required; any other
	 * difference is left to the parameters the DAO receives.
	 */
	public List<PurchasePriceFetchHeaderDto> findPromotionPurchasePrice(Map parameter) {
			if(BeanUtil.isEmpty((String)parameter.get("p_dpcd")))
				throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
			if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
				throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
			if(BeanUtil.isEmpty((String)parameter.get("p_page")))
				throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			if(BeanUtil.isEmpty((String)parameter.get("p_rowperpage")))
				throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			return getPurchasePriceDao().findPurchasePriceHeader(parameter);
	}

	
	/**
	 * Requires item id and supplier code and runs the same detail query that
	 * findLastPromotionPurchasePrice uses, but without requiring a department code.
	 */
	public List<PurchasePriceFetchDetailDto> findLastNormalPurchasePrice(Map parameter) {
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_supCode")))
			throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
		return getPurchasePriceDao().findPurchasePriceDetail(parameter);
	}
	
	/**
	 * Checks department, then item, then supplier, so the first missing key decides which
	 * exception is thrown.
	 */
	public List<PurchasePriceFetchDetailDto> findLastPromotionPurchasePrice(Map parameter) {
		if(BeanUtil.isEmpty((String)parameter.get("p_dpcd")))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_supCode")))
			throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
		return getPurchasePriceDao().findPurchasePriceDetail(parameter);
}
	
	/**
	 * Only p_itmid, p_txid and p_user are checked. Every other key read below must still be
	 * present, because calling toString on a missing value throws NullPointerException; a map
	 * without p_storecd, for example, fails at the store code step.
	 */
	public List<PurchasePricePromotionResult> createPurchasePrice(Map parameter) {
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_user")))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		PurchasePriceModel purchasePriceModel = new PurchasePriceModel();

		purchasePriceModel.setPurchasePriceType(parameter.get("p_type").toString());
		purchasePriceModel.setDeptCode(parameter.get("p_dpcd").toString());
		// Item and sub ids are parsed from text: "12" gives 12, while "12a" or an empty p_subid
		// throws NumberFormatException.
		purchasePriceModel.setItemId(new Integer(parameter.get("p_itmid").toString()));
		purchasePriceModel.setSubId(new Integer(parameter.get("p_subid").toString()));
		purchasePriceModel.setItemCode(parameter.get("p_itmcd").toString());
		purchasePriceModel.setSubCode(parameter.get("p_subcd").toString());
		purchasePriceModel.setStoreCode(parameter.get("p_storecd").toString());
		purchasePriceModel.setStoreGroupCode(parameter.get("p_storeGroupcd").toString());
		purchasePriceModel.setTaxId(parameter.get("p_txid").toString());
		purchasePriceModel.setCreUser(parameter.get("p_user").toString());
		// The status field is filled from p_mode.
		purchasePriceModel.setStatus(parameter.get("p_mode").toString());
		
		// The DAO result is returned unchanged as the list of PurchasePricePromotionResult rows.
		return purchasePriceDao.addPurchasePrice(purchasePriceModel);
	}

	/**
	 * Fills the model exactly as createPurchasePrice does and sends it to
	 * addPurchasePricePromotion instead. The model is created before validation, but no field is
	 * set until all three checks pass.
	 */
	public List<PurchasePricePromotionResult> createPurchasePricePromotion(Map parameter) {
		PurchasePriceModel purchasePriceModel = new PurchasePriceModel();
		
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_user")))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);

		purchasePriceModel.setPurchasePriceType(parameter.get("p_type").toString());
		purchasePriceModel.setDeptCode(parameter.get("p_dpcd").toString());
		purchasePriceModel.setItemId(new Integer(parameter.get("p_itmid").toString()));
		purchasePriceModel.setSubId(new Integer(parameter.get("p_subid").toString()));
		purchasePriceModel.setItemCode(parameter.get("p_itmcd").toString());
		purchasePriceModel.setSubCode(parameter.get("p_subcd").toString());
		purchasePriceModel.setStoreCode(parameter.get("p_storecd").toString());
		purchasePriceModel.setStoreGroupCode(parameter.get("p_storeGroupcd").toString());
		purchasePriceModel.setTaxId(parameter.get("p_txid").toString());
		purchasePriceModel.setCreUser(parameter.get("p_user").toString());
		purchasePriceModel.setStatus(parameter.get("p_mode").toString());
		
		return purchasePriceDao.addPurchasePricePromotion(purchasePriceModel);
	}
	
	/**
	 * Requires the transaction id and item id, checked in that order, before the DAO example
	 * lookup runs.
	 */
	public List<PurchasePriceCriteriaDto> listSupplier(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);	
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		return getPurchasePriceDao().findPurchasePriceExample(parameter);
	}
	
	/**
	 * Returns nothing, so callers see only an exception or success. The transaction id it requires
	 * ties the generated rows to the taxId that delCriteria later removes.
	 */
	public void genCriteria(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_user")))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		purchasePriceDao.genSupplierByCriteria(parameter);
	}
	
	/**
	 * Returns a blank model without any checks when the dto is null or the mode is not
	 * UPDATE_CRITERIA. Otherwise it checks supplier, transaction and item in that order and copies
	 * the criteria fields, including the start date. Department, store, status and net cost are
	 * not copied, unlike the fetch converter.
	 */
	private PurchasePriceModel convertDtoToModelCriteria(PurchasePriceCriteriaDto dto, Integer type) {
		PurchasePriceModel model = new PurchasePriceModel();
		if(null != dto && type == UPDATE_CRITERIA){
			if(BeanUtil.isEmpty(dto.getSupCode()))
				throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
			if(BeanUtil.isEmpty(dto.getTaxID()))
				throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
			if(BeanUtil.isEmpty(dto.getItemID()))
				throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);

			model.setSupCode(dto.getSupCode());
			model.setPurchasePrice(dto.getPurchasePrice());
			model.setBasicGoodQty(dto.getBasicGoodQty());
			model.setFreeGoodQty(dto.getFreeGoodQty());
			model.setTaxId(dto.getTaxID());
			model.setItemId(dto.getItemID());
			model.setSubId(dto.getSubID());

			model.setPurchasePriceType(dto.getPurchasePriceType());
			model.setPurchasePriceStartDate(dto.getPurchasePriceStartDate());
			model.setTmpSdate(dto.getTmpSdate());
			model.setTmpEdate(dto.getTmpEdate());
		}
		return model;
	}
	
	/**
	 * Same pattern as the criteria converter: a null dto or a mode other than
	 * UPDATE_PURCHASE_PRICE yields a blank model. It also copies department, store, status, the
	 * old and new start dates and net cost, which the detail update DAO calls receive.
	 */
	private PurchasePriceModel convertDtoToModelFetch(PurchasePriceFetchDetailDto dto, Integer type) {
		PurchasePriceModel model = new PurchasePriceModel();
		if(null != dto && type == UPDATE_PURCHASE_PRICE){
			if(BeanUtil.isEmpty(dto.getSupCode()))
				throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
			if(BeanUtil.isEmpty(dto.getTaxID()))
				throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
			if(BeanUtil.isEmpty(dto.getItemID()))
				throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
			model.setSupCode(dto.getSupCode());
			model.setDeptCode(dto.getDeptCode());
			model.setPurchasePrice(dto.getPurchasePrice());
			model.setBasicGoodQty(dto.getBasicGoodQty());
			model.setFreeGoodQty(dto.getFreeGoodQty());
			model.setTaxId(dto.getTaxID());
			model.setItemId(dto.getItemID());
			model.setSubId(dto.getSubID());
			model.setStoreCode(dto.getStoreCode());
			
			model.setPurchasePriceType(dto.getPurchasePriceType());
			model.setStatus(dto.getStatus());
			
			model.setTmpSdate(dto.getTmpSdate());
			model.setTmpEdate(dto.getTmpEdate());
			
			model.setTmpSdateOld(dto.getTmpSdateOld());
			model.setTmpSdateNew(dto.getTmpSdateNew());
			
			model.setNetCost(dto.getNetCost());
		}
		return model;
	}	
	
	/**
	 * Requires department, item, user and transaction id and returns the DAO's String result
	 * unchanged.
	 */
	public String genPPPFetch(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("p_dpcd")))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_user")))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return purchasePriceDao.genPPPFetch(parameter);
	}

	/**
	 * Same as genPPPFetch except that no department code is required.
	 */
	public String genNPPFetch(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("p_itmid")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_user")))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("p_txid")))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		return purchasePriceDao.genNPPFetch(parameter);
	}
	
	/**
	 * Both codes must be non-empty. A missing item code is reported with the ITEMID_IS_NULL
	 * message.
	 */
	public Integer findItemId(String deptCode, String itemCode){
		if(BeanUtil.isEmpty(deptCode))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty(itemCode))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		return purchasePriceDao.findItemId(deptCode, itemCode);
	}
	/**
	 * The Integer itemId is also passed to BeanUtil.isEmpty, so which overload handles it and what
	 * counts as empty are decided there.
	 */
	public Integer findSubId(String subCode, Integer itemId){
		if(BeanUtil.isEmpty(subCode))
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);
		if(BeanUtil.isEmpty(itemId))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		return purchasePriceDao.findSubId(subCode, itemId);
	}
	/**
	 * No input and no checks; the id comes entirely from the DAO.
	 */
	public Integer genTaxId(){
		Integer taxId = purchasePriceDao.genTaxId();
		return taxId;
	}
	/**
	 * Deletes criteria rows keyed by the transaction id string; an empty id is rejected before the
	 * DAO is reached.
	 */
	public void delCriteria(String taxId){
		if(BeanUtil.isEmpty(taxId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		purchasePriceDao.delCriteria(taxId);
	}
	
	/**
	 * Mirrors delCriteria for the fetched rows under the same transaction id.
	 */
	public void delFetch(String taxId){
		if(BeanUtil.isEmpty(taxId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		purchasePriceDao.delFetch(taxId);
	}
	
	/**
	 * Returns a raw List whose element type is set by the DAO.
	 */
	public List getMsData(String deptCode, String itemCode){
		if(BeanUtil.isEmpty(deptCode))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty(itemCode))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		
		return purchasePriceDao.getMsData(deptCode, itemCode);
	}
	
	/**
	 * Only the item id is checked; code is passed to the DAO even when null or empty.
	 */
	public List<String> getPPStoreClass(Integer itemID,String code){
		if(BeanUtil.isEmpty(itemID))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		return purchasePriceDao.getPPStoreClass(itemID, code);
	}
	
	/**
	 * No validation at all; code goes straight to the DAO.
	 */
	public List<String> getPPStoreClassList(String code){
		return purchasePriceDao.getPPStoreClassList(code);
	}
	
	/**
	 * Unlike the p_-prefixed methods, this one reads the camelCase keys deptCode, itemId and
	 * supCode. itemId must be stored as a String here, because an Integer value makes the cast
	 * throw ClassCastException.
	 */
	public MarkupWithCalNetcostDto getMarkupWithCalNetcost(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("deptCode")))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("itemId")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("supCode")))
			throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
		return purchasePriceDao.getMarkupWithCalNetcost(parameter);
	}

	/**
	 * Uses the same three keys and checks as getMarkupWithCalNetcost but returns only the
	 * BigDecimal net cost from the DAO.
	 */
	public BigDecimal getNetCost(Map parameter){
		if(BeanUtil.isEmpty((String)parameter.get("deptCode")))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("itemId")))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		if(BeanUtil.isEmpty((String)parameter.get("supCode")))
			throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
		BigDecimal netCost = purchasePriceDao.getNetCost(parameter);
		return netCost;
	}
	
	/**
	 * Checks subId before itemId, so when both are missing the error reports the sub id.
	 */
	public Integer checkNegotiationType(Integer subId,Integer itemId){
		if(BeanUtil.isEmpty(subId))
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);
		if(BeanUtil.isEmpty(itemId))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		Integer negotiationType = purchasePriceDao.checkNegotiationType(subId, itemId);
		return negotiationType;
	}
	/** 
	 * @see com.ss.c4.p4p.pricing.service.PurchasePriceService#findNegoByItemId(int)
	 */
	public int findNegoByItemId(int itmId){
		// The primitive int argument cannot be null, so it is passed to the DAO without any check.
		return purchasePriceDao.findNegoByItemId(itmId);
	}
	
	/**
	 * No key is validated here; the whole parameter map goes to the DAO, and its String result is
	 * returned unchanged.
	 */
	public String chkoverlapperiod(Map parameter){
		return purchasePriceDao.chkoverlapperiod(parameter);
	}
}
