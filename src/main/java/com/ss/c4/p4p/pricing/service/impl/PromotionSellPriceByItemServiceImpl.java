/*
 * Implements the by-item promotion selling price service. findByCriteria hands the search straight
 * to the DAO. getPromotionTypeForCombo reads parameter detail models for an entry and turns each
 * one into a ParameterDto through modelToDto, keeping the list order. The DAO is set through a
 * setter, and every method reads it through the getter.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceByItemDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceByItemService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.model.ParameterDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PromotionSellPriceByItemServiceImpl implements PromotionSellPriceByItemService {
	
	private PromotionSellPriceByItemDao promotionSellPriceByItemDao;

	public PromotionSellPriceByItemDao getPromotionSellPriceByItemDao() {
		return promotionSellPriceByItemDao;
	}

	public void setPromotionSellPriceByItemDao(PromotionSellPriceByItemDao promotionSellPriceByItemDao) {
		this.promotionSellPriceByItemDao = promotionSellPriceByItemDao;
	}

	public List<ParameterDto> getPromotionTypeForCombo(String entry) {
		List<ParameterDetailModel> paramListModel = this
				.getPromotionSellPriceByItemDao().getPromotionTypeForCombo(entry);
		ParameterDetailModel pModel = null;
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		// A null or empty model list gives an empty, non-null list, so callers never need to check
		// for null.
		if(paramListModel!=null && !paramListModel.isEmpty()){
			for(int i=0;i<paramListModel.size();i++){
				pModel = paramListModel.get(i);
				// modelToDto returns null for a null model, so a null element in the DAO list is
				// added as a null entry.
				paramDtoLs.add(this.modelToDto(pModel));
			}
		}
		return paramDtoLs;
	}
	/**
	 * Copies fields one for one, renaming them from model names to DTO names, for example charVal1
	 * to stringValue1. Only the table number changes type.
	 */
	private ParameterDto modelToDto(ParameterDetailModel model){
		ParameterDto pDto = null;
		if(model!=null){
			pDto = new ParameterDto();
			pDto.setDateValue1(model.getDateVal1());
			pDto.setDateValue2(model.getDateVal2());
			pDto.setEntryCode(model.getPk().getEntryCode());
			// String.valueOf turns the table number into text, so 12 becomes "12". The entry code
			// is read from the same key object.
			pDto.setTableNo(String.valueOf(model.getPk().getTableNumber()));
			pDto.setNameEng(model.getEngDesc());
			pDto.setNameLocal(model.getLocalDesc());
			pDto.setNumValue1(model.getNumVal1());
			pDto.setNumValue2(model.getNumVal2());
			pDto.setNumValue3(model.getNumVal3());
			pDto.setNumValue4(model.getNumVal4());
			pDto.setStringValue1(model.getCharVal1());
			pDto.setStringValue2(model.getCharVal2());
			pDto.setStringValue3(model.getCharVal3());
			pDto.setStringValue4(model.getCharVal4());
			
		}
		return pDto;
	}
	
	public List<PromotionSellPriceByItemDto> findByCriteria(PromotionSellPriceByItemSearch searchObj) {		
		return this.getPromotionSellPriceByItemDao().findByCriteria(searchObj);		
	}
	
}
