package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryItemServiceImpl implements QueryItemService {
	
	private QueryItemDao queryItemByCriteriaDao;
	private ParameterService parameterService;
	private ItemService itemService;
	private SubCodeService subCodeService;
	private ItemBySupplierService itemBySupplierService;
	private SupplierService supplierService;
	Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Returns the marker "noChange" whenever GLN mode is on and the item is flagged logistic,
	 * without any lookup. Otherwise it returns the resolved supplier code, or "" when nothing is
	 * found.
	 */
	public String getDirectSupplierByWebcdByMainSupcd(String webCode, String p4MainSup, String deptCode, String logistic) {

		String directSupplier = "";



		String itemId = findItemIdByCode(webCode);
		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);
		if (isGln && isLogisticItem) {
			directSupplier = "noChange";
		} else if (BeanUtil.isNotEmpty(itemId)) {
			if (BeanUtil.isNotEmpty(p4MainSup)) {
				
				ItemBySupplierModel itemSupObj = queryItemByCriteriaDao.findItemSupplierByIdBySupCode(itemId,p4MainSup);
				if (BeanUtil.isNotEmpty(itemSupObj) && BeanUtil.isNotEmpty(itemSupObj.getDirectSupp())) {
					directSupplier = itemSupObj.getDirectSupp();
				}

				// This runs after the direct-supplier lookup, so a department mother supplier
				// overrides it. That happens only when an item-supplier link exists for p4MainSup.
				if (BeanUtil.isNotEmpty(itemSupObj) && BeanUtil.isNotEmpty(p4MainSup) && BeanUtil.isNotEmpty(deptCode)) {
					SupplierDepartment supDept = queryItemByCriteriaDao.findSupplierByDept(p4MainSup, deptCode);
					if(BeanUtil.isNotEmpty(supDept) && BeanUtil.isNotEmpty(supDept.getSuppDepMotherSupplier())) {
						directSupplier = supDept.getSuppDepMotherSupplier();						
					}
				}
			}
		}else{
			// Reached when the web code matches no item. Only the department mother supplier can
			// supply a result here.
			if (BeanUtil.isNotEmpty(p4MainSup) && BeanUtil.isNotEmpty(deptCode)) {
				
				SupplierDepartment supDept = queryItemByCriteriaDao.findSupplierByDept(p4MainSup, deptCode);
				if(BeanUtil.isNotEmpty(supDept) && BeanUtil.isNotEmpty(supDept.getSuppDepMotherSupplier())) {
					directSupplier = supDept.getSuppDepMotherSupplier();
				}
			}
		}

		return directSupplier;
	}
	
	/**
	 * Returns the first other store whose main supplier has a department-nature-warehouse row and
	 * no mother supplier. Failing that, stoCode is returned under the same test on mainSupplier
	 * and motherSupplier. Otherwise it returns "".
	 */
	public String findSupplierByDeptNatureWarehouse(String mainSupplier,String motherSupplier,String stoCode,
			List<PrefItemStoreDto> stoAllDataList,String deptCode) {
		List supplier;
		PrefItemStoreDto sto = null;
		if(BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(stoAllDataList)) {
			for(int i = 0; i < stoAllDataList.size() ; i++){
				sto = (PrefItemStoreDto)stoAllDataList.get(i);
	    		if(BeanUtil.isNotEmpty(sto) && BeanUtil.isNotEmpty(sto.getMainSup()) && BeanUtil.isNotEmpty(stoCode) 
	    				&& BeanUtil.isNotEmpty(sto.getStorecode()) && !stoCode.equals(sto.getStorecode())) {
	    			supplier = queryItemByCriteriaDao.findSupplierByDeptNatureWarehouse(sto.getMainSup(), deptCode);
	    			if(BeanUtil.isNotEmpty(supplier) && BeanUtil.isEmpty(sto.getMotherSup())) {
	    				return sto.getStorecode();    				
	    			}
	    		}
	    	}						
		}
		if(BeanUtil.isNotEmpty(deptCode)  && BeanUtil.isNotEmpty(mainSupplier)) {
			supplier = queryItemByCriteriaDao.findSupplierByDeptNatureWarehouse(mainSupplier, deptCode);
			if(BeanUtil.isNotEmpty(supplier) && BeanUtil.isEmpty(motherSupplier) && BeanUtil.isNotEmpty(stoCode)) {
				return stoCode;
			}
		}
    	return "";
	}
	
	
	public String getSupplierDefaultLogisticNewItem() {
		
		String result = "";
		ParameterDto glnParamNo = parameterService.findParameterByEntryCode(603, "31");
		if (BeanUtil.isNotEmpty(glnParamNo) && BeanUtil.isNotEmpty(glnParamNo.getStringValue1())) {
			result = glnParamNo.getStringValue1();
		}

		return result;
	}
	
	public boolean isGlnMode(){
		
		boolean result = false;
		
		ParameterDto glnParamNo = parameterService.findParameterByEntryCode(603, "30");
		// Matches "Y" exactly and case-sensitively. A missing parameter or any other value means
		// not GLN mode.
		if (BeanUtil.isNotEmpty(glnParamNo) && BeanUtil.isNotEmpty(glnParamNo.getStringValue1()) && glnParamNo.getStringValue1().equals("Y")) {
			result =  true;
		}
		
		return result;
		
	}
	
	
	private boolean isExistingItem(String webCode){
		
		if(BeanUtil.isNotEmpty(webCode)){
			ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
			if(BeanUtil.isNotEmpty(itemGLD)){
				return true;
			}
		}
		return false;
	}
	private boolean isLogisticItem(String logistic){
		// Accepts "true" or "1" in any case. Null, empty or any other text counts as not logistic.
		if(BeanUtil.isNotEmpty(logistic) && (logistic.equalsIgnoreCase("true") || logistic.equalsIgnoreCase("1"))){
				return true;
		}
		
		return false;
		
	}

	/**
	 * Returns "" rather than null when the code is empty or matches no item. Callers test the
	 * result with isNotEmpty.
	 */
	public String findItemIdByCode(String webCode) {

		String itemId = "";
		if (BeanUtil.isNotEmpty(webCode)) {
			ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
			if(BeanUtil.isNotEmpty(itemGLD) && BeanUtil.isNotEmpty(itemGLD.getItemId())){
				itemId = itemGLD.getItemId().toString();
			}
		}
		return itemId;
	}
	

	/**
	 * Three outcomes. "disabled:false" comes back only when the item-store row's main supplier
	 * equals p4MainSup. "" means the row exists but the supplier differs or is empty.
	 * "disabled:true" means there is no item, no store code or no item-store row.
	 */
	public String findMainSupplierFlag(String webCode, String stoCd, String p4MainSup) {
		String mainFlagResult = "";
		String itemId = findItemIdByCode(webCode);
		if (BeanUtil.isNotEmpty(itemId) && BeanUtil.isNotEmpty(stoCd)) {
			ItemByStoreModel itmSto = queryItemByCriteriaDao.findItemStoreByIdByStoreCode(itemId, stoCd);			
			if (BeanUtil.isNotEmpty(itmSto)) {
				if(BeanUtil.isNotEmpty(p4MainSup) 
						&& BeanUtil.isNotEmpty(itmSto.getMainSupplier()) && p4MainSup.equals(itmSto.getMainSupplier())){
					mainFlagResult = "disabled:false";
				}
			} else {
				mainFlagResult = "disabled:true";
			}
		} else {
			mainFlagResult = "disabled:true";
		}
		return mainFlagResult;
	}
	


	public ItemModel findItemGldByWebExt(String webCode) {
		ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
		return itemGLD;
	}

	/**
	 * Only the first match is returned. The result is null when none match.
	 */
	public ItemDto findItemGldByItemCodeAndDep(String itemCode,String dep) {
		List<ItemDto> tempItemDtoList = itemService.findItemByDeptCodeAndItemCode(dep, itemCode);
		if(BeanUtil.isNotEmpty(tempItemDtoList)){
			return tempItemDtoList.get(0);
		}
		return null;
	}

	// When the supplier to stop is the item's main supplier, true only if another
	// non-"D" nature supplier of the department remains for the item.
	public boolean checkStopP4MainSupplier(String depCode, String webCode, String stopP4Sup) {

		ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
		if (BeanUtil.isNotEmpty(itemGLD)) {
			if (BeanUtil.isNotEmpty(stopP4Sup)) {
				if (BeanUtil.isNotEmpty(itemGLD.getMainSupplier()) && stopP4Sup.equals(itemGLD.getMainSupplier())) {
					// Assumes the item found by web code has a non-null item id.
					ItemDto itemDto = getItemService().findItemByItemId(itemGLD.getItemId().toString());

					ItemBySupplierDto itemBySupplierDto = new ItemBySupplierDto();
					itemBySupplierDto.setItem(itemDto);

					List itemBySupplierDtoListTemp = getItemBySupplierService().findSupllierByItemByExample(itemBySupplierDto, null, false);
					SupplierByDeptDto supDepDto = null;
					ItemBySupplierDto temp = null;
					List supDepNature = new ArrayList();
					for (int i = 0; i < itemBySupplierDtoListTemp.size(); i++) {
						temp = (ItemBySupplierDto) itemBySupplierDtoListTemp.get(i);
						HashMap<String,String> parameter = new HashMap<String,String>();
						parameter.put("supCode", temp.getSupplier().getSupplierCode());
						parameter.put("deptCode", depCode);
						List<SupplierByDeptDto> supplierByDeptDto = getSupplierService().getSupplierDepartmentList(parameter);
						if (BeanUtil.isNotEmpty(supplierByDeptDto)) {
							// Only the first department row of each supplier is considered. The
							// nature is expected to be non-null.
							supDepDto = (SupplierByDeptDto) supplierByDeptDto.get(0);
							logger.debug(supDepDto.getSupplierDto().getSupplierCode()+"/"+supDepDto.getSuppDepNature());
							if (!supDepDto.getSuppDepNature().equals("D")) {
								if(!supDepDto.getSupplierDto().getSupplierCode().equals(stopP4Sup)){
									supDepNature.add(supDepDto);
								}
							}
						}
					}
					logger.debug(supDepNature.size());
					if (supDepNature.size() > 0) {
						return true;
					}else{
						return false;
					}
					
				}
				// Stopping a supplier that is not the main one, an empty stopP4Sup and an unknown
				// web code all give true.
				return true;
			}

			return true;
		}
		return true;
	}
	public List<ItemModel> listWebExtCodeByCriteria(String depCode,String ItemCode, String webExt){
		return queryItemByCriteriaDao.listWebExtCodeByCriteria(depCode,ItemCode, webExt);
	}

	public ItemService getItemService() {
		return itemService;
	}

	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public SubCodeService getSubCodeService() {
		return subCodeService;
	}

	public void setSubCodeService(SubCodeService subCodeService) {
		this.subCodeService = subCodeService;
	}

	public boolean checkDuplicateItemCode(String depCode, String itemCode) {
		return queryItemByCriteriaDao.checkDuplicateItemCode(depCode, itemCode);
	}

	public ItemBySupplierService getItemBySupplierService() {
		return itemBySupplierService;
	}

	public void setItemBySupplierService(ItemBySupplierService itemBySupplierService) {
		this.itemBySupplierService = itemBySupplierService;
	}

	public SupplierService getSupplierService() {
		return supplierService;
	}

	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}
	

	/**
	 * Updates bar in place; the caller persists it. For an unknown barcode, the sub code comes
	 * from the first barcode of the product sequence. For a known barcode, the exact
	 * sequence-and-barcode match also supplies the unit code. When there is no exact match, the
	 * sequence-only fallback leaves the unit code unchanged.
	 */
	private void defaultValueFromItemBar(PrefItemBarModel bar) {
		if(!queryItemByCriteriaDao.chkExistingItemBarByBarcode(bar.getOriginalBarcode())) {
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeq(bar.getProducSeqExtCode());
			if(BeanUtil.isNotEmpty(bartemp)) {
				BarcodeModel temp = (BarcodeModel) bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				bar.setC4SubCode(subDto.getCode());
			}
		}else {
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeqAndBar(bar.getProducSeqExtCode(), bar.getOriginalBarcode());
			if(BeanUtil.isNotEmpty(bartemp)) {
				BarcodeModel temp = (BarcodeModel) bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				bar.setC4SubCode(subDto.getCode());
				bar.setUnitCodeTable(temp.getUnitCode());
			}else {
				List<BarcodeModel> bartemp2 = queryItemByCriteriaDao.findItemBarByProSeq(bar.getProducSeqExtCode());
				if(BeanUtil.isNotEmpty(bartemp2)) {
					BarcodeModel temp = (BarcodeModel) bartemp2.get(0);
					SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
					bar.setC4SubCode(subDto.getCode());
				}
			}
		}
	}

	public void saveOrUpdateCopyItem(PrefItemGLDDto gld, PrefItemBarDto bar, List<PrefItemStoreDto> sto, AdmUser user) {
		String oldItemExtCode = gld.getOldExtCode();
		List<ItemDto> itemDtoTempList = itemService.findItemByDeptCodeAndItemCode(gld.getDepartmentcode(), gld.getP4Itemco());
		// Expects the department and item code lookup to return at least one item.
		ItemDto itemDtoTemp = itemDtoTempList.get(0);
		if (BeanUtil.isNotEmpty(itemDtoTemp.getItemExternalCode())) {
			gld.setWebPorItemCo(itemDtoTemp.getItemExternalCode());
		}
		
		// The old GLD row is deleted only when the item's external code exists and differs from
		// the old external code. Otherwise the row is kept under the old code.
		boolean deleteGld = true;
		
		if(BeanUtil.isEmpty(gld.getWebPorItemCo())) {
			deleteGld = false;
			gld.setWebPorItemCo(gld.getOldExtCode());
		}
		if(gld.getOldExtCode().equals(gld.getWebPorItemCo())) {
			deleteGld = false;
		}
		
		
		String newItemExtCode = gld.getWebPorItemCo();
		// The status must still equal what the user loaded. A missing bar row or a changed status
		// aborts before any write.
		PrefItemBarModel ptg = queryItemByCriteriaDao.findItemBarByCode(bar.getBid());
		if(BeanUtil.isNull(ptg)){
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE);
		}else{
			validateStatus(bar.getStatusOld(),ptg.getStatus());
		}
		
		boolean check = queryItemByCriteriaDao.checkOtherItemBarByProSeq(bar.getTransfferedDate(), bar.getWebItemCode());
		if(!check){
			throw new DataValidationException(DataValidationExceptionMessage.SOME_BAR_IN_RELATE_ITEM_EXT_NOT_CO_OP_RF_RJ_STATUS);
		}
		
		// Every product sequence already in the barcode table must belong to this department and
		// item code. Each such check finishes before the first save, so a mismatch leaves nothing
		// written.
		List<PrefItemBarModel> barListTempCheck = queryItemByCriteriaDao.findCopyPrefItemBarByItemGld(formToBeanGLD(gld));
		for (int i = 0; i < barListTempCheck.size(); i++) {
			PrefItemBarModel tempBarCheck = (PrefItemBarModel) barListTempCheck.get(i);
			List<BarcodeModel> barList = queryItemByCriteriaDao.findItemBarByProSeq(tempBarCheck.getProducSeqExtCode());
			if(BeanUtil.isNotEmpty(barList)) {
				BarcodeModel bTemp = (BarcodeModel) barList.get(0);
				Integer itemId = bTemp.getItemId();
				ItemDto itemDto = itemService.findItemByItemId(itemId.toString());
				if (!gld.getDepartmentcode().equals(itemDto.getDeptCode()) || !gld.getP4Itemco().equals(itemDto.getItemCode())) {
					throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_EXISTING_ITEM);
				}
			}
		}
		
		// The GLD row is saved or updated under the new external code, keyed with the transferred
		// date.
		PrefItemGLDDto gldTemp = findItemGLDByCode(gld.getTransfferedDate(), gld.getWebPorItemCo());
		if (BeanUtil.isNotEmpty(gldTemp)) {
			queryItemByCriteriaDao.updateCopyPrefItemGld(formToBeanGLD(gld));
		}else {
			queryItemByCriteriaDao.saveCopyPrefItemGld(formToBeanGLD(gld));
		}
		
		
		// Bars are re-read after the GLD save. Every bar moves to the new external code, status 6
		// is reset to 0, and only the bar with the edited product sequence takes the new remark.
		List<PrefItemBarModel> barListTemp = queryItemByCriteriaDao.findCopyPrefItemBarByItemGld(formToBeanGLD(gld));
		PrefItemBarModel temp = null;
		for (int i = 0; i < barListTemp.size(); i++) {
			temp = (PrefItemBarModel) barListTemp.get(i);
			if(temp.getProducSeqExtCode().equals(bar.getProducSeqExtCode())) {
				temp.setRemark(bar.getRemark());
			}
			temp.setWebItemCode(newItemExtCode);
			if(temp.getStatus().equals(6)){
				temp.setStatus(0);
			}
			defaultValueFromItemBar(temp);
			
			queryItemByCriteriaDao.updateCopyPrefItemBar(temp);
			
			// Store rows are located by the old external code, so this lookup must run before the
			// old GLD row is deleted.
			List<PrefItemStoreModel> stoTempList = queryItemByCriteriaDao.findSamePrefItemStoByItemBar(temp, oldItemExtCode);
			PrefItemStoreModel stoSameTemp = null;
			for (int j = 0; j < stoTempList.size(); j++) {
				stoSameTemp = (PrefItemStoreModel) stoTempList.get(j);
				stoSameTemp.setWebPorItCode(newItemExtCode);
				queryItemByCriteriaDao.updateCopyPrefItemSto(stoSameTemp);
			}
		}
		
		
		
		// One model is reused: its key is set to the old code for the delete, then switched to the
		// new code to read the bars to copy.
		PrefItemGLDModel tempGldDel = formToBeanGLD(gld);
		tempGldDel.getPk().setWebPorItemCo(oldItemExtCode);
		if(deleteGld){
			queryItemByCriteriaDao.deleteCopyPrefItemGld(tempGldDel);
		}
		tempGldDel.getPk().setWebPorItemCo(newItemExtCode);
		List<PrefItemBarModel> barForP4 = queryItemByCriteriaDao.findPrefItemBarByItemGld(tempGldDel);
		// copyP4ItemByKey receives the transferred date as dd/MM/yyyy with the UK locale, e.g.
		// 05/03/2024.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.UK);
		PrefItemBarModel tempP4 = null;
		for (int i = 0; i < barForP4.size(); i++) {
			tempP4 = (PrefItemBarModel) barForP4.get(i);
			copyP4ItemByKey(sdf.format(tempGldDel.getPk().getTransfferedDate()), newItemExtCode, tempP4.getProducSeqExtCode(),user.getAduDesc());
		}
	}

	public void copyP4ItemByKey(String tfDate, String webExtCode, String productSeq,String userName) {
		queryItemByCriteriaDao.copyP4ItemByKey(tfDate,webExtCode,productSeq,userName);
	}

	/**
	 * Unlike saveOrUpdateCopyItem, this resets every copied bar to status 0 with no status or
	 * product-sequence checks.
	 */
	public void saveOrUpdateCopyItemStatus(PrefItemGLDDto gld, PrefItemBarDto bar, List<PrefItemStoreDto> sto, AdmUser user) {
		
		
		List<PrefItemBarModel> barForUpdateStatus = queryItemByCriteriaDao.findCopyPrefItemBarByItemGld(formToBeanGLD(gld));
		for (PrefItemBarModel temp : barForUpdateStatus) {
			temp.setStatus(0);
			if(temp.getProducSeqExtCode().equals(bar.getProducSeqExtCode())){
				temp.setRemark(bar.getRemark());
			}
			queryItemByCriteriaDao.updateCopyPrefItemBar(temp);
		}
		queryItemByCriteriaDao.updateCopyPrefItemGld(formToBeanGLD(gld));
	}

	/**
	 * Returns null when neither lookup matches. Only an exact sequence-and-barcode match adds
	 * "unitCd"; the sequence-only fallback omits it.
	 */
	public Map<String, Object> chkProductSeqInItmBar(String proSeq, String oriBar) {
		List<BarcodeModel> barList = queryItemByCriteriaDao.findItemBarByProSeqAndBar(proSeq, oriBar);
		Map<String, Object> returnMap = null;
		if(BeanUtil.isNotEmpty(barList)) {
			returnMap = new HashMap<String, Object>();
			BarcodeModel barTemp1 = (BarcodeModel) barList.get(0);
			ItemDto itemDto = itemService.findItemByItemId(barTemp1.getItemId().toString());
			SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(barTemp1.getSubId());
			returnMap.put("itemCd", itemDto.getItemCode());
			returnMap.put("depCd", itemDto.getDeptCode());
			returnMap.put("merCd", itemDto.getMdsCode().getCode());
			returnMap.put("itemExtCode", itemDto.getItemExternalCode());
			returnMap.put("itemType", itemDto.getItemType().getEntryCode());
			returnMap.put("subCd", subDto.getCode());
			returnMap.put("unitCd", barTemp1.getUnitCode());
		}else {
			List<BarcodeModel> barListPro = queryItemByCriteriaDao.findItemBarByProSeq(proSeq);
			if(BeanUtil.isNotEmpty(barListPro)) {
				returnMap = new HashMap<String, Object>();
				BarcodeModel barTemp2 = (BarcodeModel) barListPro.get(0);
				ItemDto itemDto = itemService.findItemByItemId(barTemp2.getItemId().toString());
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(barTemp2.getSubId());
				returnMap.put("itemCd", itemDto.getItemCode());
				returnMap.put("depCd", itemDto.getDeptCode());
				returnMap.put("merCd", itemDto.getMdsCode().getCode());
				returnMap.put("itemExtCode", itemDto.getItemExternalCode());
				returnMap.put("itemType", itemDto.getItemType().getEntryCode());
				returnMap.put("subCd", subDto.getCode());
			}
		}
		
		return returnMap;
	}
}
