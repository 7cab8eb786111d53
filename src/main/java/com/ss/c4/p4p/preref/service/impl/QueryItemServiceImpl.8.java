package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.dto.QueryItemDto;
import com.ss.c4.p4p.preref.dto.QueryItemSearch;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.pricing.model.NormalSalePriceModel;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryItemServiceImpl implements QueryItemService{

	private QueryItemDao queryItemByCriteriaDao;
	private ItemService itemService;
	private SubCodeService subCodeService;
	private ItemBySupplierService itemBySupplierService;
	Log logger = LogFactory.getLog(getClass());
	
	// chk product seq for TW
	public void chkProductSeqForTW(PrefItemGLDDto gld,PrefItemBarDto bar){
		
		// The original product seq takes precedence, so that is the seq all checks below use when
		// it is set.
		String productSeqCheck = "";
		// original product seq takes precedence over the product seq ext code
		if(BeanUtil.isNotEmpty(bar.getOriginalProductSeq())){
			productSeqCheck = bar.getOriginalProductSeq();
		}else{
			productSeqCheck = bar.getProducSeqExtCode();
		}
		
		List<BarcodeModel> barList = queryItemByCriteriaDao.findItemBarByProSeq(productSeqCheck);
		// check existing data in GP
		if(BeanUtil.isNotEmpty(barList)){
			BarcodeModel bTemp = barList.get(0);
			Integer itemId = bTemp.getItemId();
			ItemDto itemDto =itemService.findItemByItemId(itemId.toString());
			// Only the first barcode row is compared. Its item must have the same department and
			// item code as the GLD entry.
			if(!gld.getDepartmentcode().equals(itemDto.getDeptCode()) || !gld.getP4Itemco().equals(itemDto.getItemCode())){
				throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_EXISTING_ITEM);
			}
		}
		// For a new barcode only the sub code is checked. For an existing barcode the lookup is
		// narrowed to that barcode and the unit code must match as well.
		if(!queryItemByCriteriaDao.chkExistingItemBarByBarcode(bar.getOriginalBarcode())){
			// chk sub code
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeq(productSeqCheck);
			if(BeanUtil.isNotEmpty(bartemp)){
				BarcodeModel temp = bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				if(!bar.getC4SubCode().equals(subDto.getCode())){
					throw new DataValidationException(DataValidationExceptionMessage.SUB_CODE_IN_CORRECT__BAR_ORIGINAL_PRODUCT_SEQ);
				}
			}
		}else{
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeqAndBar(productSeqCheck,bar.getOriginalBarcode());
			if(BeanUtil.isNotEmpty(bartemp)){
				BarcodeModel temp = bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				if(!bar.getC4SubCode().equals(subDto.getCode())){
					throw new DataValidationException(DataValidationExceptionMessage.SUB_CODE_IN_CORRECT__BAR_ORIGINAL_PRODUCT_SEQ);
				}
				// check unit code
				if(!bar.getUnitCodeTable().equals(temp.getUnitCode())){
					throw new DataValidationException(DataValidationExceptionMessage.UNIT_IS_INCORRECT_FOR_THIS_BAR);	
				}
			}
		}
		
		// chk link item 
		if(BeanUtil.isNotEmpty(bar.getOriginalProductSeq())){
			//validate in c1 vs c2
			List<BarcodeModel> bartempC1 = queryItemByCriteriaDao.findItemBarByProSeq(bar.getProducSeqExtCode());
			// Runs only when an original seq exists, so the ext-code seq and the original seq must
			// resolve to the same item and sub. Item is checked first, so an item mismatch reports
			// the item error even if the sub also differs.
			if(BeanUtil.isNotEmpty(bartempC1)){
				BarcodeModel temp1 = bartempC1.get(0);
				List<BarcodeModel> bartempC2 = queryItemByCriteriaDao.findItemBarByProSeq(productSeqCheck);
				BarcodeModel temp2 = bartempC2.get(0);
				//chk item code & sub code
				if(!temp1.getItemId().equals(temp2.getItemId()) ){
					throw new DataValidationException(DataValidationExceptionMessage.ITEM_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ);
				}
				else if(!temp1.getSubId().equals(temp2.getSubId())){
					throw new DataValidationException(DataValidationExceptionMessage.SUB_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ);
				}
			}
		}
	}
	
	public void saveOrUpdateCopyItemStatusOnly(PrefItemBarDto bar){
		queryItemByCriteriaDao.updateCopyPrefItemBar(formToBeanBar(bar));
	}
	
	public boolean checkItemCodeAndDepCode(String itemCode,String depCode){
		// The service takes department first, item second, the reverse of this method's
		// parameters.
		List<ItemDto> itemDto = itemService.findItemByDeptCodeAndItemCode(depCode,itemCode);
		boolean returnValue = false;
		if(BeanUtil.isNotEmpty(itemDto)){
			returnValue = true;
		}
		return returnValue;
	}
	
	public ItemDto findItemDtoByDeptAndItemCode(String itemCode,String depCode){
		ItemDto temp = null;
		// An empty item code returns null without querying. Otherwise the first match is returned,
		// or null if there is none.
		if(BeanUtil.isNotEmpty(itemCode)){
			List<ItemDto> itemDto = itemService.findItemByDeptCodeAndItemCode(depCode,itemCode);
		    if(BeanUtil.isNotEmpty(itemDto)){
		    	temp = itemDto.get(0);
		    }
		}
		return temp;
	}
	
	public void updatePrefItemGldForCopy(PrefItemGLDDto gld){
		queryItemByCriteriaDao.updateCopyPrefItemGld(formToBeanGLD(gld));
	}
	
	// for copy data
	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch querySearch){
		List<QueryItemDto> qItem = new ArrayList<QueryItemDto>();
		try{
			qItem = queryItemByCriteriaDao.findItemByCriteriaCopy(querySearch);
		}catch(RetailException e){
			logger.error(e.getMessage());
			// Only the message is logged. The RetailException is not attached to the thrown
			// exception.
			throw new DataValidationException(DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}
		return qItem;
	}
	
	public List<StoreModel> findStoreByBid(String bid,String stoCode,String stoType) {
		// bid must be numeric, or parseInt throws NumberFormatException.
		PrefItemBarModel barTemp = queryItemByCriteriaDao.findItemBarByCode(Integer.parseInt(bid));
		PrefItemGLDModel gldTemp = queryItemByCriteriaDao.findItemGLDByCode(barTemp.getTransfferedDate(),barTemp.getWebItemCode());
		String itemIdTemp = null;
		if(BeanUtil.isNotEmpty(gldTemp.getP4Itemco())){
			List<ItemDto> itemDtoList = this.getItemService().findItemByDeptCodeAndItemCode(gldTemp.getDepartmentcode(), gldTemp.getP4Itemco());
			if(BeanUtil.isNotEmpty(itemDtoList)){
				ItemDto temp = itemDtoList.get(0);
				itemIdTemp = temp.getItemId();
			}
		}
		// itemIdTemp is null when the GLD has no P4 item code or no item matches.
		return queryItemByCriteriaDao.findStoreByBid(bid,stoCode,itemIdTemp, stoType);
	}
	
	public PrefItemStoreDto getStoreDataFromP4(Map<String, String> criteria) {
		
		String itemCode = criteria.get("p4ItemCode");
		String depCode = criteria.get("departMent");
		String stoCode = criteria.get("stoCode");
		String subCode = criteria.get("subCode");
		String unitCode = criteria.get("unitCode");
		String logistic = criteria.get("logistic");

		StoreModel stemp = queryItemByCriteriaDao.getStoreModel(stoCode);
		String stoType = BeanUtil.isNotEmpty(stemp) ?  stemp.getStoreType() : "" ;
		String itemId = "";
		Integer subId = null;
		PrefItemStoreDto returnPrefItemSto = null;
		boolean chkNewStore = false;
		List<ItemDto> itemDtoList = this.getItemService().findItemByDeptCodeAndItemCode(depCode, itemCode);
		if(BeanUtil.isNotEmpty(itemDtoList)){
			ItemDto itemDto = itemDtoList.get(0);
			itemId = itemDto.getItemId();
			//get value from store
			ItemByStoreModel tempItemSto = queryItemByCriteriaDao.findItemStoreByItemidAndSto(Integer.parseInt(itemId), stoCode);
			// no record for this store: fall back to the first record of an "L" type store
			if( BeanUtil.isNull(tempItemSto) && "L".equals(stoType) ){
				tempItemSto = queryItemByCriteriaDao.findItemStoreByItemidAndStoFirstRecord(Integer.parseInt(itemId),"L");
				if(BeanUtil.isNotEmpty(tempItemSto)){
					chkNewStore = true;
					// From here on, every lookup (unit, MRP, MOP, GKM, prices, NSP) uses the
					// fallback store's code, not the requested one.
					stoCode = tempItemSto.getStoreModel().getStoreCode(); 
				}
			}
			// Returns null when the item or any item-store record is missing.
			if(BeanUtil.isNotEmpty(tempItemSto)){
                returnPrefItemSto = new PrefItemStoreDto();
                // "N" marks data copied from another L store; "U" marks this store's own record.
                returnPrefItemSto.setWpFlag( (chkNewStore ? "N" : "U") );
                returnPrefItemSto.setMainSup(tempItemSto.getMainSupplier().getSupplierCode());
                returnPrefItemSto.setP4MainSup(tempItemSto.getMainSupplier().getSupplierCode());		
                returnPrefItemSto.setVatCode(tempItemSto.getTax());
                returnPrefItemSto.setP4VatCode(tempItemSto.getTax());
				// Fields that depend on the sub code are filled only when a sub code is given and
				// matches. Each value is written to both the plain and the P4 field, so the pair
				// starts equal.
				if(BeanUtil.isNotEmpty(subCode)){
                    SubCodeDto subTemp = new SubCodeDto();
                    subTemp.setItem(itemDto);
                    subTemp.setCode(subCode);
                    List<SubCodeDto> subTempList = this.subCodeService.findSubCodeByExample(subTemp);
                    if(BeanUtil.isNotEmpty(subTempList)){
                        SubCodeDto s = subTempList.get(0);
                        subId = s.getSubId();
                        UnitCodeByStoreModel unitTemp = queryItemByCriteriaDao.findUnitCodeByStore(subId , unitCode , stoCode);
                        if(BeanUtil.isNotEmpty(unitTemp)){
                        	returnPrefItemSto.setTargetSto(unitTemp.getTargetMargin());
                        	returnPrefItemSto.setP4TargetSto(unitTemp.getTargetMargin());
                        }
                        // The mother supplier is looked up only when the main supplier has a code.
                        if(BeanUtil.isNotEmpty(tempItemSto.getMainSupplier().getSupplierCode())){
                            ItemBySupplierDto itemSupTemp = new ItemBySupplierDto();
                            itemSupTemp.setItem(itemDto);
                            SupplierDto ss = new SupplierDto();
                            ss.setSupplierCode(tempItemSto.getMainSupplier().getSupplierCode());
                            itemSupTemp.setSupplier(ss);
                            List<ItemBySupplierDto> itemSupTempList = this.itemBySupplierService.findSupllierByItemByExample(itemSupTemp);
                            if(BeanUtil.isNotEmpty(itemSupTempList)){
                                ItemBySupplierDto itemSup = itemSupTempList.get(0);
                                returnPrefItemSto.setMotherSup(itemSup.getDsSupplier().getSupplierCode());
                                returnPrefItemSto.setP4MotherSup(itemSup.getDsSupplier().getSupplierCode());
                            }
                        }
                        MaximumRetailPriceModel mrp = queryItemByCriteriaDao.findMRP(Integer.parseInt(itemDto.getItemId()),subId,tempItemSto.getMainSupplier().getSupplierCode(),stoCode,unitCode);
                        if(BeanUtil.isNotEmpty(mrp)){
                        	returnPrefItemSto.setmRPStartDate(mrp.getStartDate());
                        	returnPrefItemSto.setMaximumRetailPrice(mrp.getMrp());
                        	returnPrefItemSto.setP4MRPStartDate(mrp.getStartDate());
                        	returnPrefItemSto.setP4MaximumRetailPrice(mrp.getMrp());
                        }
                        MarketingOperationPriceModel mop = queryItemByCriteriaDao.findMOP(Integer.parseInt(itemDto.getItemId()),subId,tempItemSto.getMainSupplier().getSupplierCode(),stoCode,unitCode);
                        if(BeanUtil.isNotEmpty(mop)){
                        	returnPrefItemSto.setmOPStartDate(mop.getStartDate());
                        	returnPrefItemSto.setMarketingOperatingPrice(mop.getMop());
                        	returnPrefItemSto.setP4MOPStartDate(mop.getStartDate());
                        	returnPrefItemSto.setP4MarketingOperatingPrice(mop.getMop());
                        }
                        GateKeeperMarginModel gkm = queryItemByCriteriaDao.findGKM(Integer.parseInt(itemDto.getItemId()),subId,tempItemSto.getMainSupplier().getSupplierCode(),stoCode,unitCode);
                        if(BeanUtil.isNotEmpty(gkm)){
                        	returnPrefItemSto.setGateKeeperMargin(gkm.getGkmPercent());
                        	returnPrefItemSto.setgKMStartDate(gkm.getStartDate());
                        	returnPrefItemSto.setP4GateKeeperMargin(gkm.getGkmPercent());
                        	returnPrefItemSto.setP4GKMStartDate(gkm.getStartDate());
                        }      
                        // Two purchase price lookups, flags "N" and "P". Only the "P" result
                        // supplies an end date.
                        PurchasePriceModel pp = queryItemByCriteriaDao.findPripp(depCode, Integer.parseInt(itemId), subId, tempItemSto.getMainSupplier().getSupplierCode(), stoCode,"N");
                        if(BeanUtil.isNotEmpty(pp)){
                        	returnPrefItemSto.setPurchasePrice(pp.getPurchasePrice());
                        	returnPrefItemSto.setPurchasePriceStartDate(pp.getPurchasePriceStartDate());
                        	returnPrefItemSto.setP4PurchasePrice(pp.getPurchasePrice());
                        	returnPrefItemSto.setP4PurchasePriceStartDate(pp.getPurchasePriceStartDate());
                        }
                        PurchasePriceModel ppp = queryItemByCriteriaDao.findPripp(depCode, Integer.parseInt(itemId), subId, tempItemSto.getMainSupplier().getSupplierCode(), stoCode,"P");
                        if(BeanUtil.isNotEmpty(ppp)){
                        	returnPrefItemSto.setPpp(ppp.getPurchasePrice());
                        	returnPrefItemSto.setPppsdate(ppp.getPurchasePriceStartDate());
                        	returnPrefItemSto.setPppedate(ppp.getPurchasePriceEndDate());	
                        	returnPrefItemSto.setP4Ppp(ppp.getPurchasePrice());
                        	returnPrefItemSto.setP4Pppsdate(ppp.getPurchasePriceStartDate());
                        	returnPrefItemSto.setP4Pppedate(ppp.getPurchasePriceEndDate());	
                        }
                        NormalSalePriceModel nsp = queryItemByCriteriaDao.findNSPSto(Integer.parseInt(itemId),subId,stoCode);
                        if(BeanUtil.isNotEmpty(nsp)){
                        	returnPrefItemSto.setCsp(nsp.getActualSellingPrice());
                        	returnPrefItemSto.setCspSdate(nsp.getFirstDateNSPValid());
                        	returnPrefItemSto.setPsp(nsp.getAutoProposedSellingPrice());	
                        	returnPrefItemSto.setTheo(nsp.getGrossMargin());
                        	returnPrefItemSto.setP4Csp(nsp.getActualSellingPrice());
                        	returnPrefItemSto.setP4CspSdate(nsp.getFirstDateNSPValid());
                        	returnPrefItemSto.setP4Psp(nsp.getAutoProposedSellingPrice());	
                        	returnPrefItemSto.setP4Theo(nsp.getGrossMargin());	
                        }
                    }
                }
				
			}
			
			
		}
		return returnPrefItemSto;
		
	}

	/**
	 * Empty input is rounded as 0, so the result is never an empty string.
	 */
	private String roundingNumber(String number,String type){
		String result = "";
		if(BeanUtil.isNotEmpty(number)){
			result =  getConvertValueToDecimal(type,NumberUtils.toBigDecimal(number)).toString();
		}else{
			result =  getConvertValueToDecimal(type,NumberUtils.toBigDecimal(0)).toString();
		}
		return result;
	}
	
	/**
	 * Fills purchasePrice, theoreticalMargin and proposedSellingPrice into the given map and
	 * returns that same map.
	 */
	public Map<String, String> calculateData(Map<String, String> value) {
		String nagoA = value.get("nagoA");
		String stoCodeSelectForUpdate = value.get("stoCodeSelectForUpdate");
		String p4Main = value.get("p4Main");
		String cstIm = value.get("cstIm");
		
		// Missing or empty inputs count as 0. A non-numeric string throws NumberFormatException
		// from the BigDecimal constructor.
		BigDecimal vatCodeText = BeanUtil.isNotEmpty(value.get("vatCodeText")) ? new BigDecimal( value.get("vatCodeText") ) : new BigDecimal(0);
		BigDecimal gkm = BeanUtil.isNotEmpty(value.get("gkm")) ? new BigDecimal( value.get("gkm") ) : new BigDecimal(0); 
		BigDecimal customerSellingPrice = BeanUtil.isNotEmpty(value.get("customerSellingPrice")) ? new BigDecimal( value.get("customerSellingPrice") ) : new BigDecimal(0) ;
		BigDecimal cst = new BigDecimal(0);
		BigDecimal mrp = BeanUtil.isNotEmpty(value.get("mrp")) ? new BigDecimal( value.get("mrp") ) : new BigDecimal(0) ;
		BigDecimal mop = BeanUtil.isNotEmpty(value.get("mop")) ? new BigDecimal( value.get("mop") ) : new BigDecimal(0) ;
		BigDecimal targetMargin = BeanUtil.isNotEmpty(value.get("targetMargin")) ? new BigDecimal( value.get("targetMargin") ) : new BigDecimal(0) ;
		BigDecimal purchasePrice = BeanUtil.isNotEmpty(value.get("purchasePrice")) ? new BigDecimal( value.get("purchasePrice") ) : new BigDecimal(0) ;
        // The arithmetic here runs in double and BigDecimal only wraps the result. Values
        // therefore carry binary fraction digits until they are rounded or given a scale.
        BigDecimal vatPercent = new BigDecimal( (vatCodeText.doubleValue() / 100) );
        BigDecimal gkmPercent = new BigDecimal( (gkm.doubleValue() / 100) );
        // cst stays 0 unless both conditions hold, so its divisor and multiplier are 1.
        if("true".equals(cstIm)  && (!this.checkStateForCalculatePSP(stoCodeSelectForUpdate, p4Main))){  
        	cst = new BigDecimal(this.getCst().doubleValue());
        }
        // purchase price derived from MRP ("1") or MOP ("2"), otherwise taken as given
        if("1".equals(nagoA)){
            // Price back-calculated from MRP: remove the gatekeeper margin, then VAT, then cst.
            // With mrp 110, gkm 10, VAT 10 and cst 0: 110 * 0.9 / 1.1 / 1 = 90.
            purchasePrice = new BigDecimal((( mrp.doubleValue() * (1 - gkmPercent.doubleValue()) / ( 1 + vatPercent.doubleValue() )) / ( 1 + (cst.doubleValue() / 100))));
            value.put("purchasePrice", this.roundingNumber(purchasePrice.toString(),"PP"));
        }else if("2".equals(nagoA)){
            purchasePrice = new BigDecimal( (( mop.doubleValue() * (1 - gkmPercent.doubleValue()) / ( 1 + vatPercent.doubleValue() )) / ( 1 + (cst.doubleValue() / 100) )) );
            value.put("purchasePrice", this.roundingNumber(purchasePrice.toString(),"PP"));
        }else{
        	value.put("purchasePrice",purchasePrice.toString());
        }   
        // This uses the unrounded purchasePrice, not the rounded string stored in the map. With
        // price 90 and cst 0 this is 90; with cst 5 it is 94.5.
        BigDecimal ppExcludeOnlyTax = new BigDecimal( purchasePrice.doubleValue() * (1 + (cst.doubleValue() / 100)) );
        BigDecimal theoreticalMargin = null;
        try{
            // A zero or missing selling price makes this a double division by zero. new
            // BigDecimal(double) rejects the resulting infinity or NaN with NumberFormatException,
            // and the catch turns the margin into 0.
            theoreticalMargin = new BigDecimal( ( (customerSellingPrice.doubleValue() / (1 + vatPercent.doubleValue())) - ppExcludeOnlyTax.doubleValue() )  / (customerSellingPrice.doubleValue() / (1 + vatPercent.doubleValue())) * 100 );
        }catch(Exception e){
            theoreticalMargin = new BigDecimal(0); 
        }
        // Example: selling price 220 with VAT 10 is 200 net, so (200 - 90) / 200 * 100 = 55.00.
        theoreticalMargin = theoreticalMargin.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        value.put("theoreticalMargin", theoreticalMargin.toString());
        BigDecimal proposedSellingPrice = new BigDecimal(0);
		if(targetMargin.doubleValue() != 0){
			// At 100 the divisor 1 - target/100 would be 0, so the target is capped at 99.99. The
			// divisor is then 0.0001, which multiplies the cost by 10000.
			if(targetMargin.doubleValue() >= 100){
				targetMargin = new BigDecimal(99.99);
			}
            // Selling price that gives the target margin on the cost, with VAT added back. Price
            // 90, target 40, VAT 10: 90 / 0.6 * 1.1 = 165.
            proposedSellingPrice = new BigDecimal( (ppExcludeOnlyTax.doubleValue() / (1 - (targetMargin.doubleValue() / 100)) * (1 + vatPercent.doubleValue())) );
        }
        value.put("proposedSellingPrice", this.roundingNumber(proposedSellingPrice.toString(),"SP"));	
        
		return value;
		
	}
	
	public void clearP4DataByCode(String tfDate,String webExtCode,String productSeq,String userName,Integer bid) {
		queryItemByCriteriaDao.clearP4DataByCode(tfDate, webExtCode, productSeq, userName, bid);
	}
}
