package com.ss.c4.p4p.preref.service.impl;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.util.BeanUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps persistence models to DTOs. Each DTO field stays at the DTO's own default unless the guard
 * on its model value lets it through.
 */
public class QueryItemServiceImpl implements QueryItemService {
	/**
	 * Turns store models into DTOs, one per model, in iteration order. An empty list gives an
	 * empty list. A null list or a model with a null key throws NullPointerException, since
	 * neither is checked.
	 */
	private List<PrefItemStoreDto> beanToFormStore(List<PrefItemStoreModel> bean){
		List<PrefItemStoreDto> list = new ArrayList<PrefItemStoreDto>();
		for(Iterator<PrefItemStoreModel> i=bean.iterator();i.hasNext();){
			PrefItemStoreModel  mo = i.next();
			PrefItemStoreDto storeDto = new PrefItemStoreDto();
			// The key is read without a null check, so every model must carry a key.
			storeDto.setBid(mo.getPk().getBid());
			// Optional fields are copied only when BeanUtil reports a value. Otherwise the DTO
			// keeps its default, so an absent model value never overwrites it.
			if (!BeanUtil.isEmpty(mo.getTargetSto())) {
				storeDto.setTargetSto(mo.getTargetSto());
			}
			if (!BeanUtil.isEmpty(mo.getToleSto())) {
				storeDto.setToleSto(mo.getToleSto());
			}
			if (BeanUtil.isNotNull(mo.getCspSdate())) {
				storeDto.setCspSdate(mo.getCspSdate());
			}
			if (!BeanUtil.isEmpty(mo.getCsp())) {
				storeDto.setCsp(mo
						.getCsp());
			}
			if (!BeanUtil.isEmpty(mo.getPpp())) {
				storeDto.setPpp(mo.getPpp());
			}
			if (BeanUtil.isNotNull(mo.getPppsdate())) {
				storeDto.setPppsdate(mo.getPppsdate());
			}
			if (BeanUtil.isNotNull(mo.getPppedate())) {
				storeDto.setPppedate(mo.getPppedate());
			}
			if (!BeanUtil.isEmpty(mo.getErrorMess())) {
				storeDto.setErrorMess(mo.getErrorMess());
			}

			if (!BeanUtil.isEmpty(mo.getErrorNum())) {
				storeDto.setErrorNum(mo.getErrorNum());
			}
			if (!BeanUtil.isEmpty(mo.getProducSeqExtCode())) {
				storeDto.setProducSeqExtCode(mo.getProducSeqExtCode());
			}	
			// The store code also comes from the key, but unlike the key's other field it is
			// copied only when not empty.
			if (!BeanUtil.isEmpty(mo.getPk().getStorecode())) {
				storeDto.setStorecode(mo.getPk().getStorecode());
			}
			if (!BeanUtil.isEmpty(mo.getWebPorItCode())) {
				storeDto.setWebPorItCode(mo.getWebPorItCode());
			}
			if (BeanUtil.isNotNull(mo.getTranDatePK())) {
				storeDto.setTranDatePK(mo.getTranDatePK());
			}
			if(!BeanUtil.isEmpty(mo.getMainSup())){
				storeDto.setMainSup(mo.getMainSup());
			}
			if(BeanUtil.isNotNull(mo.getMotherSup())){
				storeDto.setMotherSup(mo.getMotherSup());
			}
			if(BeanUtil.isNotNull(mo.getmRPStartDate())){
				storeDto.setmRPStartDate(mo.getmRPStartDate());
			}
			if(!BeanUtil.isEmpty(mo.getMaximumRetailPrice())){
				storeDto.setMaximumRetailPrice(mo.getMaximumRetailPrice());
			}
			if(BeanUtil.isNotNull(mo.getmOPStartDate())){
				storeDto.setmOPStartDate(mo.getmOPStartDate());
			}
			if(!BeanUtil.isEmpty(mo.getMarketingOperatingPrice())){
				storeDto.setMarketingOperatingPrice(mo.getMarketingOperatingPrice());
			}
			
			if(BeanUtil.isNotNull(mo.getgKMStartDate())){
				storeDto.setgKMStartDate(mo.getgKMStartDate());
			}
			if(!BeanUtil.isEmpty(mo.getGateKeeperMargin())){
				storeDto.setGateKeeperMargin(mo.getGateKeeperMargin());
			}
			if(BeanUtil.isNotNull(mo.getPurchasePriceStartDate())){
				storeDto.setPurchasePriceStartDate(mo.getPurchasePriceStartDate());
			}
			if(!BeanUtil.isEmpty(mo.getPurchasePrice())){
				storeDto.setPurchasePrice(mo.getPurchasePrice());
			}
			if(!BeanUtil.isEmpty(mo.getVatCode())){
				storeDto.setVatCode(mo.getVatCode());
			}
			if(!BeanUtil.isEmpty(mo.getTranFlagWeb())){
				storeDto.setTranFlagWeb(mo.getTranFlagWeb());
			}
			if(!BeanUtil.isEmpty(mo.getLastExfiname())){
				storeDto.setLastExfiname(mo.getLastExfiname());
			}
			if(!BeanUtil.isEmpty(mo.getCreUser())){
				storeDto.setCreUser(mo.getCreUser());
			}
			if(BeanUtil.isNotNull(mo.getCreationdate())){
				storeDto.setCreationdate(mo.getCreationdate());
			}
			if(!BeanUtil.isEmpty(mo.getLastuser())){
				storeDto.setLastuser(mo.getLastuser());
			}
			if(BeanUtil.isNotNull(mo.getDateoflastup())){
				storeDto.setDateoflastup(mo.getDateoflastup());
			}
			if(!BeanUtil.isEmpty(mo.getWebPMainSupC())){
				storeDto.setWebPMainSupC(mo.getWebPMainSupC());
			}
			if(!BeanUtil.isEmpty(mo.getPsp())){
				storeDto.setPsp(mo.getPsp());
			}
			
			if(!BeanUtil.isEmpty(mo.getTheo())){
				storeDto.setTheo(mo.getTheo());
			}
			if(!BeanUtil.isEmpty(mo.getPitscstval())){
				storeDto.setPitscstval(mo.getPitscstval());
			}
			if(!BeanUtil.isEmpty(mo.getMainSupFlag())){
				storeDto.setMainSupFlag(mo.getMainSupFlag());
			}
			
			if(!BeanUtil.isEmpty(mo.getInfSto())){
				storeDto.setInfSto(mo.getInfSto());
			}
			
			// The P4 and Wp groups are copied as-is with no guard, so null or empty model values
			// reach the DTO unchanged. The guarded fields above behave differently.
			storeDto.setP4WebPMainSupC(mo.getP4WebPMainSupC());
			storeDto.setP4MainSup(mo.getP4MainSup());
			storeDto.setP4MotherSup(mo.getP4MotherSup());
			storeDto.setP4MRPStartDate(mo.getP4MRPStartDate());
			storeDto.setP4MaximumRetailPrice(mo.getP4MaximumRetailPrice());
			storeDto.setP4MOPStartDate(mo.getP4MOPStartDate());
			storeDto.setP4MarketingOperatingPrice(mo.getP4MarketingOperatingPrice());
			storeDto.setP4GKMStartDate(mo.getP4GKMStartDate());
			storeDto.setP4GateKeeperMargin(mo.getP4GateKeeperMargin());
			storeDto.setP4PurchasePriceStartDate(mo.getP4PurchasePriceStartDate());
			storeDto.setP4PurchasePrice(mo.getP4PurchasePrice());
			storeDto.setP4VatCode(mo.getP4VatCode());
			storeDto.setP4Pppsdate(mo.getP4Pppsdate());
			storeDto.setP4Pppedate(mo.getP4Pppedate());
			storeDto.setP4Ppp(mo.getP4Ppp());
			storeDto.setP4TargetSto(mo.getP4TargetSto());
			storeDto.setP4ToleSto(mo.getP4ToleSto());
			storeDto.setP4CspSdate(mo.getP4CspSdate());
			storeDto.setP4Csp(mo.getP4Csp());
			storeDto.setP4Psp(mo.getP4Psp());
			storeDto.setP4Theo(mo.getP4Theo());
			storeDto.setP4MainSupFlag(mo.getP4MainSupFlag());
			
			storeDto.setWpWebPMainSupC(mo.getWpWebPMainSupC());
			storeDto.setWpMainSup(mo.getWpMainSup());
			storeDto.setWpMRPStartDate(mo.getWpMRPStartDate());
			storeDto.setWpMaximumRetailPrice(mo.getWpMaximumRetailPrice());
			storeDto.setWpMOPStartDate(mo.getWpMOPStartDate());
			storeDto.setWpMarketingOperatingPrice(mo.getWpMarketingOperatingPrice());
			storeDto.setWpGKMStartDate(mo.getWpGKMStartDate());
			storeDto.setWpGateKeeperMargin(mo.getWpGateKeeperMargin());
			storeDto.setWpPurchasePriceStartDate(mo.getWpPurchasePriceStartDate());
			storeDto.setWpPurchasePrice(mo.getWpPurchasePrice());
			storeDto.setWpVatCode(mo.getWpVatCode());
			storeDto.setWpPppsdate(mo.getWpPppsdate());
			storeDto.setWpPppedate(mo.getWpPppedate());
			storeDto.setWpPpp(mo.getWpPpp());
			storeDto.setWpTargetSto(mo.getWpTargetSto());
			storeDto.setWpToleSto(mo.getWpToleSto());
			storeDto.setWpCspSdate(mo.getWpCspSdate());
			storeDto.setWpCsp(mo.getWpCsp());
			storeDto.setWpPsp(mo.getWpPsp());
			storeDto.setWpTheo(mo.getWpTheo());
			storeDto.setWpFlag(mo.getWpFlag());
	
			// The DTO is appended even when every optional field was skipped, so the output list
			// is always the same size as the input list.
			list.add(storeDto);
		}
		return list;
	}
	/**
	 * Builds one GLD DTO from one model. A null model gives an empty DTO, never null, so callers
	 * get a DTO either way.
	 */
	private PrefItemGLDDto gldbeanToForm(PrefItemGLDModel bean){
		PrefItemGLDDto form = new PrefItemGLDDto();
		// Every field below is skipped for a null model.
		if(BeanUtil.isNotNull(bean)){
			// Some fields are guarded with isNotNull and others with isEmpty. Keep each field's
			// existing guard when adding similar fields, because the two checks can treat the same
			// value differently.
			if(BeanUtil.isNotNull(bean.getItemLocDes())){
				form.setItemLocDes(bean.getItemLocDes());
			}
			if (!BeanUtil.isEmpty(bean.getShellife2())) {
				form.setShellife2(bean.getShellife2());
			}
			if (!BeanUtil.isEmpty(bean.getErrorMess())) {
				form.setErrorMess(bean.getErrorMess());
			}
			if (!BeanUtil.isEmpty(bean.getErrorNum())) {
				form.setErrorNum(bean.getErrorNum());
			}
			if (!BeanUtil.isEmpty(bean.getWeight())) {
				form.setWeight(bean.getWeight());
			}
			if (!BeanUtil.isEmpty(bean.getBrandTable47())) {
				form.setBrandTable47(bean.getBrandTable47());
			}
			if (!BeanUtil.isEmpty(bean.getCapacity())) {
				form.setCapacity(bean.getCapacity());
			}
			if (!BeanUtil.isEmpty(bean.getCapacitymultiplier())) {
				form.setCapacitymultiplier(bean.getCapacitymultiplier());
			}
			if (!BeanUtil.isEmpty(bean.getCapacityunitTable())) {
				form.setCapacityunitTable(bean.getCapacityunitTable());
			}
			if (!BeanUtil.isEmpty(bean.getConsignment())) {
				form.setConsignment(bean.getConsignment());
			}
			if (!BeanUtil.isEmpty(bean.getcSTImposed())) {
				form.setcSTImposed(bean.getcSTImposed());
			}
			if (!BeanUtil.isEmpty(bean.getItemEngDes())) {
				form.setItemEngDes(bean.getItemEngDes());
			}
			if (!BeanUtil.isEmpty(bean.getShortName())) {
				form.setShortName(bean.getShortName());
			}
			if (!BeanUtil.isEmpty(bean.getP4ItemCodeManual())) {
				form.setP4ItemCodeManual(bean.getP4ItemCodeManual());
			}
			if (!BeanUtil.isEmpty(bean.getLastExterfiname())) {
				form.setLastExterfiname(bean.getLastExterfiname());
			}
			if (!BeanUtil.isEmpty(bean.getLastuser())) {
				form.setLastuser(bean.getLastuser());
			}
			if (!BeanUtil.isEmpty(bean.getMerstruccode())) {
				form.setMerstruccode(bean.getMerstruccode());
			}
			if (!BeanUtil.isEmpty(bean.getP4Itemco())) {
				form.setP4Itemco(bean.getP4Itemco());
			}
			if (!BeanUtil.isEmpty(bean.getQuantityperpack())) {
				form.setQuantityperpack(bean.getQuantityperpack());
			}
			if (!BeanUtil.isEmpty(bean.getReturnable())) {
				form.setReturnable(bean.getReturnable());
			}
			if (!BeanUtil.isEmpty(bean.getShelfLife())) {
				form.setShelfLife(bean.getShelfLife());
			}
			if (!BeanUtil.isEmpty(bean.getStockkeepingUnitCode())) {
				form.setStockkeepingUnitCode(bean.getStockkeepingUnitCode());
			}
			if (BeanUtil.isNotNull(bean.getStopItem())) {
				form.setStopItem(bean.getStopItem());
			}
			if (BeanUtil.isNotNull(bean.getStopItemEndDate())) {
				form.setStopItemEndDate(bean.getStopItemEndDate());
			}
			if (!BeanUtil.isEmpty(bean.getStopItemReasonCode())) {
				form.setStopItemReasonCode(bean.getStopItemReasonCode());
			}
			if (!BeanUtil.isEmpty(bean.getSubBrand())) {
				form.setSubBrand(bean.getSubBrand());
			}
			if (!BeanUtil.isEmpty(bean.getTransferFlag())) {
				form.setTransferFlag(bean.getTransferFlag());
			}
			// The key is null-checked here before it is read, unlike the store mapping, which
			// dereferences its key without a check.
			if (BeanUtil.isNotNull(bean.getPk()) && (BeanUtil.isNotNull(bean.getPk().getTransfferedDate()))) {
				form.setTransfferedDate(bean.getPk().getTransfferedDate());
			}
			if (!BeanUtil.isEmpty(bean.getVatType())) {
				form.setVatType(bean.getVatType());
			}
			if (!BeanUtil.isEmpty(bean.getWarrenty())) {
				form.setWarrenty(bean.getWarrenty());
			}
			if (!BeanUtil.isEmpty(bean.getLogisticItem())) {
				form.setLogisticItem(bean.getLogisticItem());
			}

			// This copy from the model can be overwritten below when the key has its own web item
			// code.
			if (!BeanUtil.isEmpty(bean.getWebPorItemCo())) {
				form.setWebPorItemCo(bean.getWebPorItemCo());
			}
			if (!BeanUtil.isEmpty(bean.getCountry())) {
				form.setCountry(bean.getCountry());
			}

			// When the key carries a web item code, the key's item code and transferred date win
			// over the ones copied earlier in this method, including the item code from the model
			// itself. This block has to stay after those copies, or the earlier values would
			// override the key's. The date here is copied without a null check, so a null key date
			// replaces a date set above.
			if (BeanUtil.isNotNull(bean.getPk()) && 
					BeanUtil.isNotNull(bean.getPk().getWebPorItemCo())) {
				form.setTransfferedDate(bean.getPk().getTransfferedDate());
				form.setWebPorItemCo(bean.getPk().getWebPorItemCo());
			}
			if (BeanUtil.isNotNull(bean.getCreationdate())) {
				form.setCreationdate(bean.getCreationdate());
			}
			if (!BeanUtil.isEmpty(bean.getCreationUser())) {
				form.setCreationUser(bean.getCreationUser());
			}

			if (!BeanUtil.isEmpty(bean.getDepartmentcode())) {
				form.setDepartmentcode(bean.getDepartmentcode());
			}
			if (BeanUtil.isNotNull(bean.getItemTypeCode())) {
				form.setItemTypeCode(bean.getItemTypeCode());
			}
			if (!BeanUtil.isEmpty(bean.getGlobalVatCode())) {
				form.setGlobalVatCode(bean.getGlobalVatCode());
			}
			if (!BeanUtil.isEmpty(bean.getOldExtCode())) {
				form.setOldExtCode(bean.getOldExtCode());
			}
			
			// Unlike the guarded fields above, the P4, Wp and supplier-code groups are copied
			// without checks, so null values pass straight into the DTO.
			form.setP4Departmentcode(bean.getP4Departmentcode());
			form.setP4Merstruccode(bean.getP4Merstruccode());
			form.setP4ItemEngDes(bean.getP4ItemEngDes());
			form.setP4ShortName(bean.getP4ShortName());
			form.setP4ItemLocDes(bean.getP4ItemLocDes());
			form.setP4Quantityperpack(bean.getP4Quantityperpack());
			form.setP4Capacity(bean.getP4Capacity());
			form.setP4CapacityunitTable(bean.getP4CapacityunitTable());
			form.setP4Capacitymultiplier(bean.getP4Capacitymultiplier());
			form.setP4StockkeepingUnitCode(bean.getP4StockkeepingUnitCode());
			form.setP4CSTImposed(bean.getP4CSTImposed());
			form.setP4StopItem(bean.getP4StopItem());
			form.setP4StopItemEndDate(bean.getP4StopItemEndDate());
			form.setP4StopItemReasonCode(bean.getP4StopItemReasonCode());
			form.setP4Rebate(bean.getP4Rebate());
			form.setP4RandTable47(bean.getP4RandTable47());
			form.setP4SubBrand(bean.getP4SubBrand());
			form.setP4Country(bean.getP4Country());
			form.setP4ShelfLife(bean.getP4ShelfLife());
			form.setP4Returnable(bean.getP4Returnable());
			form.setP4Consignment(bean.getP4Consignment());
			form.setP4Warrenty(bean.getP4Warrenty());
			form.setP4Shellife2(bean.getP4Shellife2());
			form.setP4Weight(bean.getP4Weight());
			form.setP4LogisticItem(bean.getP4LogisticItem());
			form.setP4GlobalVatCode(bean.getP4GlobalVatCode());
			
			form.setWpDepartmentcode(bean.getWpDepartmentcode());
			form.setWpMerstruccode(bean.getWpMerstruccode());
			form.setWpItemEngDes(bean.getWpItemEngDes());
			form.setWpShortName(bean.getWpShortName());
			form.setWpItemLocDes(bean.getWpItemLocDes());
			form.setWpQuantityperpack(bean.getWpQuantityperpack());
			form.setWpCapacity(bean.getWpCapacity());
			form.setWpCapacityunitTable(bean.getWpCapacityunitTable());
			form.setWpCapacitymultiplier(bean.getWpCapacitymultiplier());
			form.setWpStockkeepingUnitCode(bean.getWpStockkeepingUnitCode());
			form.setWpCSTImposed(bean.getWpCSTImposed());
			form.setWpStopItem(bean.getWpStopItem());
			form.setWpStopItemEndDate(bean.getWpStopItemEndDate());
			form.setWpStopItemReasonCode(bean.getWpStopItemReasonCode());
			form.setWpRebate(bean.getWpRebate());
			form.setWpRandTable47(bean.getWpRandTable47());
			form.setWpSubBrand(bean.getWpSubBrand());
			form.setWpCountry(bean.getWpCountry());
			form.setWpShelfLife(bean.getWpShelfLife());
			form.setWpReturnable(bean.getWpReturnable());
			form.setWpConsignment(bean.getWpConsignment());
			form.setWpWarrenty(bean.getWpWarrenty());
			form.setWpShellife2(bean.getWpShellife2());
			form.setWpWeight(bean.getWpWeight());
			form.setWpFlag(bean.getWpFlag());
			
			// All six supplier code variants are copied as-is, with no guard.
			form.setPitmstpsupcd(bean.getPitmstpsupcd());
			form.setPitmstpsupcdp4(bean.getPitmstpsupcdp4());
			form.setPitmstpsupcdwp(bean.getPitmstpsupcdwp());
			form.setPitmstpsupcdweb(bean.getPitmstpsupcdweb());
			form.setPitmstpsupcdwebwp(bean.getPitmstpsupcdwebwp());
			form.setPitmstpsupcdwebp4(bean.getPitmstpsupcdwebp4());
			
		}
		return form;
	}

}
