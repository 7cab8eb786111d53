package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.preref.service.TransferPreRefDataToItemDataService;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryItemServiceImpl implements QueryItemService {

	private QueryItemDao queryItemByCriteriaDao;
	private ParameterService parameterService;
	private TransferPreRefDataToItemDataService transferPreRefDataToItemDataService;
	
	private ItemService itemService;

	Log logger = LogFactory.getLog(getClass());

	/**
	 * This method checks the business rule for items and subcodes. Given a code
	 * for the item, a code for the department and a code for the subcode, it
	 * checks whether the pair item and subcode are linked. If they are linked,
	 * it returns true; otherwise it returns false.
	 * 
	 * @param itmCo
	 *            the code of the item.
	 * @param depCo
	 *            the code of the department.
	 * @param subCo
	 *            the code of the subcode.
	 * @return true if the business rule is satisfied, false otherwise.
	 */
	public boolean checkCaseForItmSubSup(String itmCo, String depCo, String subCo) {
		if (BeanUtil.isNotEmpty(itmCo) && BeanUtil.isNotEmpty(depCo)) {
			
			List<ItemDto> itemDtoList = itemService.findItemByDeptCodeAndItemCode(depCo, itmCo);
			ItemDto itemDto = null;

			if(BeanUtil.isNotEmpty(itemDtoList)){
				// Only the first item found for the department and item code is used for the
				// subcode lookup.
				itemDto = itemDtoList.get(0);
				
				SubCodeDto subCodeDto = new SubCodeDto();
				subCodeDto.setCode(subCo);
				subCodeDto.setItem(itemDto);
				List<SubCodeDto> subcodeDtoLs = getSubCodeService().findSubCodeByExample(subCodeDto);
				if (BeanUtil.isNotEmpty(subcodeDtoLs)) {
					return true;
				} else {
					return false;
				}
				
				
			} else {
				return false;
			}
		} else {
			return false;
		}

	}
	public void updateToPrefItem(PrefItemGLDDto gld, PrefItemBarDto bar,
			List<PrefItemStoreDto> sto, AdmUser user) {

		// The status the caller last saw is compared with the stored one before any store rows are
		// removed or anything is written.
		PrefItemBarModel ptg = queryItemByCriteriaDao.findItemBarByCode(bar.getBid());
		//validate status ต้องเหมือนกัน
		this.validateStatus(bar.getStatusOld(), ptg.getStatus());
		
		//check barcode for each item must be unique erith webPorItemCode
		validateItemBarCode(bar,gld);
		
		String p4ItemCode = checkExistP4ItemCode(gld,bar);
		
		// Store rows for this barcode id are removed first except when the status is 2, where the
		// existing store rows are kept alongside the update.
		if(!bar.getStatus().equals(2)){
			queryItemByCriteriaDao.removeOldSto(bar.getBid());
		}

		// Both branches write the same rows; the only difference is that a found P4 item code is
		// copied onto the GLD before writing.
		if (BeanUtil.isNotEmpty(p4ItemCode)) {
			gld.setP4Itemco(p4ItemCode);
			queryItemByCriteriaDao.updatePrefItemByPrefItem(formToBeanGLD(gld),
						formToBeanBar(bar), formToBeanSto(sto));
		} else {
			
			gld.getStopItemReasonCode();
			
			queryItemByCriteriaDao.updatePrefItemByPrefItem(formToBeanGLD(gld),
						formToBeanBar(bar), formToBeanSto(sto));
		}

	}
	
	public List<String> insertOrUpdateToItem(PrefItemGLDDto gld,
			PrefItemBarDto bar, List<PrefItemStoreDto> stoAllDataList, AdmUser user) {
		List<String> errMsg = new ArrayList<String>();
		//Set user to Dto
		AdmUserDto updateBy = new AdmUserDto();		
		updateBy.setAdmUser(user.getAduDesc());		
		
		BarcodeDto barcodeDto = null;
		// Both rows are reloaded from storage, and only status and remark are taken from the
		// incoming barcode. If either row is not found, nothing is transferred or written and an
		// empty list is returned.
		PrefItemGLDDto gldDto = gldbeanToForm(queryItemByCriteriaDao
				.findItemGLDByCode(gld.getTransfferedDate(), gld
						.getWebPorItemCo()));
		PrefItemBarDto barDto = beanToForm(queryItemByCriteriaDao
				.findItemBarByCode(bar.getBid()));

		if (BeanUtil.isNotNull(gldDto) && BeanUtil.isNotNull(barDto)) {

			barDto.setStatus(bar.getStatus());
			barDto.setRemark(bar.getRemark());
			barDto.setLastUpd(new Date());
			barDto.setLastuser(user.getAduDesc());
			gldDto.setLastUpd(new Date());
			gldDto.setLastuser(user.getAduDesc());
			if (BeanUtil.isNotEmpty(bar)) {
				barcodeDto = new BarcodeDto();
				barDto.setDateoflastupdate(new java.util.Date());
				barDto.setLastuser(user.getAduDesc());
				barcodeDto = transferPreRefDataToItemDataService.transferPreRefDataToItemData(
						barDto, stoAllDataList, updateBy);
				
				logger.info("Tx id1 = "+barcodeDto.getLastUser()+" Tx id2 = "+barcodeDto.getCreUser());
				
					// The error list is read back using the ids and users of the barcode the
					// transfer just produced, and it replaces the empty list created above.
					errMsg = queryItemByCriteriaDao.getErrorMessageFromFetchTable(barcodeDto.getUnitCode().getSubCode().getSubId()
							, gld.getItemTypeCode(), barcodeDto.getLastUser()
							, barcodeDto.getCreUser(), barcodeDto.getUnitCode().getCode(), barcodeDto.getOriginalType());
					
				
			}

			// An original barcode that is already set is never overwritten; it is filled from the
			// transfer only when empty.
			if (BeanUtil.isEmpty(barDto.getOriginalBarcode())) {
				barDto
						.setOriginalBarcode(BeanUtil.isNotNull(barcodeDto) ? barcodeDto
								.getOriginalNo()
								: null);
			}
			
			gldDto.setP4Itemco(BeanUtil.isNotNull(barcodeDto) ? barcodeDto
					.getUnitCode().getItemCode() : null);
			// When the transfer yields no item code, this throws before the PREF rows are written,
			// so the GLD and barcode rows in storage stay as they were.
			if (!BeanUtil.isNotEmpty(gldDto.getP4Itemco())) {
				throw new DataValidationException(DataValidationExceptionMessage.CANNOT_INSERTUPDATE_TO_ITEM);
			}
			//Update the GLD and barcode of the PREF item
			queryItemByCriteriaDao.updatePrefItemBar(formToBeanGLD(gldDto),
					formToBeanBar(barDto));

		}
		return errMsg;

	}

	public void updatePrefItemSto(List<PrefItemStoreDto> sto) {
		queryItemByCriteriaDao.updatePrefItemSto(formToBeanSto(sto));

	}

	public List<PrefItemStoreDto> findStorePref(Date tfd, String webCd,
			String psqcd, String departCd, Integer bid) {

		List<PrefItemStoreDto> itemstoDtoArr = new ArrayList<PrefItemStoreDto>();
		PrefItemStoreDto obj = null;
		PrefItemGLDModel itemgld = null;
		List<SupplierDto> supplier = null;
		try {
			// Without both a PSQ code and a web code, an empty list is returned and no lookup is
			// made.
			if (!BeanUtil.isEmpty(psqcd) && !BeanUtil.isEmpty(webCd)) {
				itemgld = queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd);				
												
				itemstoDtoArr = beanToFormStore(queryItemByCriteriaDao
						.findItemStoByCode(tfd, webCd, psqcd, bid));					
				
				for (int i = 0; i < itemstoDtoArr.size(); i++) {
					obj = itemstoDtoArr.get(i);
					// Supplier fields are only normalised when the row has a web main supplier
					// code. Empty values and the literal text "null" (any case) become "", and the
					// cleaned value is also kept as the initial value.
					if (BeanUtil.isNotEmpty(obj.getWpWebPMainSupC())) {
							if (BeanUtil.isEmpty(obj.getMainSup())) {
								obj.setMainSup("");
							}
							if(BeanUtil.isNotEmpty(obj.getMainSup()) && obj.getMainSup().equalsIgnoreCase("null")){
								obj.setMainSup("");
							}									
							obj.setInitMain(obj.getMainSup());
							if (BeanUtil.isEmpty(obj.getMotherSup())) {
								obj.setMotherSup("");
							}	
							if(BeanUtil.isNotEmpty(obj.getMotherSup()) && obj.getMotherSup().equalsIgnoreCase("null")){
								obj.setMotherSup("");
							}														
							obj.setInitDs(obj.getMotherSup());							
														
						}
				// The short name is looked up for every row, with or without a supplier code; only
				// the first store found is used.
				List<StoreModel> storeObj = queryItemByCriteriaDao.getStoreShortName(obj.getStorecode()); 
				if(BeanUtil.isNotEmpty(storeObj)) {
					StoreModel sObj = storeObj.get(0);
	  				obj.setStoreName(sObj.getShortName());
	  				itemstoDtoArr.set(i, obj);					
				}
							
				}
 
			}
			
		
		} catch (Exception e) {
            e.printStackTrace();
			logger.error(e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.FIND_ITM_STORE_ERROR);
		}
		
		return itemstoDtoArr;

	}
	
	public List<DepartmentModel> findDepartmentByUser(String toCD,
			String dCode) {

		List<DepartmentModel> depmodel = new ArrayList<DepartmentModel>();

		try {
			// An empty department code is replaced with "%" so the DAO always receives a non-empty
			// pattern.
			if (BeanUtil.isEmpty(dCode)) {
				dCode = "%";
			}
			
			depmodel = queryItemByCriteriaDao.findDepartmentByUser(toCD,
					dCode);

		} catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.CAN_NOT_FIND_DEPT_BY_USER);
		}
		
		return depmodel;
	}

	public List<MdStructureModel> findMdStructureByDepartmentByLv(
			DepartmentModel dp, int level, String keyword) {

		List<MdStructureModel> mdsmo = new ArrayList<MdStructureModel>();
		try {
			// An empty keyword is replaced with "%", as in findDepartmentByUser.
			if (BeanUtil.isEmpty(keyword)) {
				keyword = "%";
			}
			mdsmo = queryItemByCriteriaDao.findMdStructureByDepartmentByLv(dp,
					level, keyword);
		} catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.CAN_NOT_FIND_MDST_BY_USER);
		}

		return mdsmo;
	}

	public String getConvertValueToDecimal(String ruleType, BigDecimal value) {
		//get convert value
		BigDecimal result = NumberUtils.toBigDecimal(0);
		
		try{
			result = queryItemByCriteriaDao.getConvertValueToDecimal(ruleType, value);
				
		} catch(RetailException e){
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		String RealResult = getRealNumber(result, ruleType, value);	
		return RealResult;
	}
	
	private String getRealNumber(BigDecimal plResult, String type, BigDecimal number){
		String result = "";
		String decResult = "";
		String strPlResult = String.valueOf(plResult);
		String[] plResultArr = strPlResult.split("\\.");
		
		//get min decimal
		Integer decimalParam = getDecimalNumber(type);
		int plDecimal = 0;
		if(BeanUtil.isNotEmpty(decimalParam)){
			if(plResultArr.length > 1){
				plDecimal = plResultArr[1].length();
				decResult = plResultArr[1];
			}
			
			int n = 0;
			if(plDecimal > decimalParam){
				n = plDecimal-decimalParam;
			}else{
				n = decimalParam-plDecimal;
			}		
			// Pads the fraction with zeros. With 2 decimals configured, a result of 12 becomes
			// "12.00" and 12.5 becomes "12.50".
			for(int i=0; i<n; i++){
				decResult += "0";
			}			
		}
		
		// With no fraction and no configured decimals, only the integer part is returned, with no
		// trailing point.
		if(BeanUtil.isEmpty(decResult)){
			result = plResultArr[0]; 
		}else{
			result = plResultArr[0]+"."+decResult;
		}
		
		return result;
	}
	
	/**
	 * Rule type "PP" reads entry "1" of parameter table 601, and any other type reads entry "2".
	 * The type must not be null. Only the integer part of numValue1 is used, so 2.0 gives 2.
	 */
	private Integer getDecimalNumber(String type){
		String entryCode = "";
		if(type.equals("PP")){ entryCode = "1"; }
		else { entryCode = "2"; }
		
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(601, entryCode);
		String[] strNum = parameterDto.getNumValue1().toString().split("\\.");
		
		return Integer.parseInt(strNum[0]);
	}

	/**
	 * True only when both the store and the supplier are found and the store state's entry code
	 * equals the supplier state. Codes are trimmed first, and any exception is logged and yields
	 * false.
	 */
	public boolean checkStateForCalculatePSP(String stoCd, String supCd) {
		StoreDto sto;
		Supplier supGld;
		try {
			if (BeanUtil.isNotNull(stoCd) && BeanUtil.isNotNull(supCd)) {
				sto = getStoreService().findStoreByStoreCode(stoCd.trim());
				supGld = getQuerySupByCriteriaService().getSupplierFromSupGldForCalCST(supCd.trim());
				logger.debug("CHECK NULL STOCODE = "+sto+" "+"SUPCODE = "+supGld);
				if (BeanUtil.isNotEmpty(sto)&&BeanUtil.isNotEmpty(supGld)) {
					logger.debug("STOCODE = "+sto.getState()+" "+"SUPCODE = "+supGld.getSupplierState());
					if (sto.getState().getEntryCode().equals(supGld.getSupplierState())) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		return false;
	}
	
	/**
	 * Reads parameter table 603. The first entry with code "1" and a non-empty string value names
	 * the table passed to getCstValue. If there is no such entry, or on any error, the result is
	 * 0.
	 */
	public BigDecimal getCst() {
		List paramList;
		try {
			paramList = getParameterService().findParameterByTableNo(603);
			BigDecimal cst = NumberUtils.toBigDecimal(0) ;
			if (BeanUtil.isNotEmpty(paramList)) {
				ParameterDto p = null;
				String tbCode = "";				
				for(int i=0;i<paramList.size();i++){					
					p = (ParameterDto)paramList.get(i);				
					if(p.getEntryCode().equals("1")) {
						tbCode = p.getStringValue1();
						if(BeanUtil.isNotEmpty(tbCode)) {
							return queryItemByCriteriaDao.getCstValue(tbCode);
						}							
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			return NumberUtils.toBigDecimal(0);
		}
		return NumberUtils.toBigDecimal(0);
	}
	

	/**
	 * Uses the same parameter lookup as getDecimalNumber; keep the two in step.
	 */
	public int checkDecimalFormat(String ruleType) {
		BigDecimal result = null;
		String entryCode = "";
		if(ruleType.equals("PP")){ entryCode = "1"; }
		else { entryCode = "2"; }
		
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(601, entryCode);
		String[] strNum = parameterDto.getNumValue1().toString().split("\\.");
		
		return Integer.parseInt(strNum[0]);
	}
	
}
