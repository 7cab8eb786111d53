/*
 * Validates purchase-price recalculation requests, converts them into PurchasePriceModel objects
 * and hands them to a RecalculatePPDao, which must be injected through the setter before any call.
 * genCPPFetch passes its map through unchanged. commitCPP checks three required keys, copies and
 * converts the map values into one model, and returns the DAO's promotion results. updateCPPMaster
 * converts each DTO of a list and issues one DAO update per element, in list order. Validation
 * failures surface as DataValidationException or RetailException.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.pricing.dao.RecalculatePPDao;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.pricing.service.RecalculatePPService;
import com.ss.util.BeanUtil;

import java.util.List;
import java.util.Map;

public class RecalculatePPServiceImpl implements RecalculatePPService {

	private RecalculatePPDao recalculatePPDao;

	public RecalculatePPDao getRecalculatePPDao() {
		return recalculatePPDao;
	}

	public void setRecalculatePPDao(RecalculatePPDao recalculatePPDao) {
		this.recalculatePPDao = recalculatePPDao;
	}

	/**
	 * No checks happen here; the map reaches the DAO exactly as given.
	 */
	public String genCPPFetch(Map parameter) {

		return recalculatePPDao.genCPPFetch(parameter);
	}

	public List<PurchasePricePromotionResult> commitCPP(Map parameter) {

		PurchasePriceModel purchasePriceModel = new PurchasePriceModel();

		// Only item id, p_txid and user are checked for emptiness. Each of these values is cast to
		// String, so a non-String value throws ClassCastException. A missing item id raises
		// DataValidationException, while missing p_txid or user raise RetailException.
		if (BeanUtil.isEmpty((String) parameter.get("p_itmid"))) {
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		}

		if (BeanUtil.isEmpty((String) parameter.get("p_txid"))) {
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}

		if (BeanUtil.isEmpty((String) parameter.get("p_user"))) {
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}

		// The remaining keys are read with toString and no prior check, so an absent key fails
		// with NullPointerException instead of a validation exception.
		purchasePriceModel.setPurchasePriceType(parameter.get("p_type").toString());
		purchasePriceModel.setDeptCode(parameter.get("p_dpcd").toString());
		
		// Change the type of the Item id and Sub id to integer
		purchasePriceModel.setItemId(new Integer(parameter.get("p_itmid").toString()));
		// Like item id just above, sub id is parsed from its text form: "43781" becomes 43781, and
		// non-numeric text throws NumberFormatException.
		purchasePriceModel.setSubId(new Integer(parameter.get("p_subid").toString()));
		
		purchasePriceModel.setItemCode(parameter.get("p_itmcd").toString());
		purchasePriceModel.setSubCode(parameter.get("p_subcd").toString());
		purchasePriceModel.setStoreCode(parameter.get("p_storecd").toString());
		purchasePriceModel.setStoreGroupCode(parameter.get("p_storeGroupcd").toString());
		
		// The value validated under p_txid is stored as the model's tax id, and p_mode below
		// becomes the status.
		purchasePriceModel.setTaxId(parameter.get("p_txid").toString());
		purchasePriceModel.setCreUser(parameter.get("p_user").toString());
		purchasePriceModel.setStatus(parameter.get("p_mode").toString());

		return recalculatePPDao.commitCPP(purchasePriceModel);
	}

	/**
	 * Each element must be a PurchasePriceFetchDetailDto, or the cast throws ClassCastException.
	 * Elements are converted and written one at a time, so if element three fails validation,
	 * elements one and two have already been passed to the DAO. An empty list makes no DAO calls.
	 */
	public void updateCPPMaster(List purchasePriceDtoList) {

		PurchasePriceModel purchasePrice = null;
		PurchasePriceFetchDetailDto purchasePriceDto = null;
		for (int i = 0; i < purchasePriceDtoList.size(); i++) {
			purchasePriceDto = (PurchasePriceFetchDetailDto) purchasePriceDtoList.get(i);
			purchasePrice = convertDtoToModelFetch(purchasePriceDto);
			recalculatePPDao.updateCPPMaster(purchasePrice);
		}

	}

	/**
	 * A null dto yields an empty model rather than an exception. Otherwise, supplier code, tax id
	 * and item id are required, checked in that order, so the first empty one decides which
	 * exception is thrown.
	 */
	private PurchasePriceModel convertDtoToModelFetch(PurchasePriceFetchDetailDto dto) {
		PurchasePriceModel model = new PurchasePriceModel();
		if (dto != null) {
			if (BeanUtil.isEmpty(dto.getSupCode())) {
				throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
			}
			if (BeanUtil.isEmpty(dto.getTaxID())) {
				throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
			}

			if (BeanUtil.isEmpty(dto.getItemID())) {
				throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
			}

			// All other fields, including dept code and sub id, are copied as they are, without
			// checks.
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

}
