/*
 * Connects the preference-item screens to the item referential. It reads preference GLD, barcode
 * and store rows through QueryItemDao and converts them to and from DTOs with the private
 * beanToForm and formToBean mappers. It then validates them or writes them back. Validation
 * methods such as validateItemBarCode, chkValidateBarCode and chkProductSeqForTW throw
 * DataValidationException, so updateToPrefItem and saveOrUpdateCopyItem call them before their DAO
 * writes. Supplier-default methods branch on isGlnMode, read from parameter table 603, and on the
 * caller's logistic flag. calculateData derives purchase price, theoretical margin and proposed
 * selling price, rounding through getConvertValueToDecimal.
 */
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
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.preref.service.TransferPreRefDataToItemDataService;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.referential.service.TaxService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.NumberUtils;
import java.math.BigDecimal;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import java.util.Iterator;
import com.ss.c4.p4p.preref.model.PreItemStorePk;
import com.ss.util.DateUtils;
import com.ss.c4.p4p.preref.model.PreItemBarPk;
import com.ss.c4.p4p.preref.model.PreItemGLDPk;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.ss.c4.p4p.pricing.model.NormalSalePriceModel;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;

/*
 * Query service implementation for preference item lookups: tax listing,
 * item bar, store and GLD queries, and the validation checks on barcodes,
 * stores and item codes.
 */
public class QueryItemServiceImpl implements QueryItemService {

	/**
	 * Single DAO behind the queries and writes of this class; the DTO/model mappers below exist to
	 * hand it models and to read its models back.
	 */
	private QueryItemDao queryItemByCriteriaDao;

	private DepartmentService departmentService;

	private MdStructureService mdStructureService;

	private BarcodeService barcodeService;

	private TaxService taxService;

	private ParameterService parameterService;

	private StoreService storeService;

	private QuerySupByCriteriaService querySupByCriteriaService;
	
	private TransferPreRefDataToItemDataService transferPreRefDataToItemDataService;
	
	/**
	 * Rule type for purchase price: getDecimalNumber and checkDecimalFormat map it to entry code
	 * "1" of the decimal table, and any other type, such as the "SP" used for selling price in
	 * calculateData, to entry "2".
	 */
	private static final String PPTYPE = "PP";
	
	/**
	 * Parameter table whose entries hold, in the integer part of numValue1, the number of decimals
	 * getRealNumber pads a converted value to.
	 */
	private static final int DECIMALPARAMETERTABLE = 601;
	
	private ItemService itemService;
	
	private SubCodeService subCodeService;
	
	private ItemBySupplierService itemBySupplierService;
	
	private SupplierService supplierService;

	/**
	 * Logger named after the runtime class; DAO failures are logged here before being rethrown as
	 * DataValidationException.
	 */
	Log logger = LogFactory.getLog(getClass());

	/**
	 * Converts the example DTO to a TaxModel, lets the DAO match on it and maps each hit back to a
	 * DTO. Returns null, not an empty list, when the example is empty or nothing matches, which
	 * listTax checks for.
	 */
	private List<TaxDto> findTaxByExample(TaxDto tax) {
		TaxDto dto = null;
		List<TaxDto> dtoLs = null;
		TaxModel model = null;
		List<TaxModel> modelLs = null;
		if (BeanUtil.isNotEmpty(tax)) {
			model = dtoToModel(tax);
			modelLs = queryItemByCriteriaDao.findTaxByExample(model);
			if (BeanUtil.isNotEmpty(modelLs)) {
				dtoLs = new ArrayList<TaxDto>();
				for (TaxModel taxModel : modelLs) {
					dto = modelToDto(taxModel);
					dtoLs.add(dto);
				}
			}
		}
		return dtoLs;
	}

	/**
	 * Lists taxes whose code starts with taxCode and whose tax type is one of the table-30
	 * parameter entries flagged "P" in stringValue1. Any exception is logged as a warning and an
	 * empty list is returned, so callers get a list in every case.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxDto> listTax(String taxCode) {

		try
		{
		// Collects the table-30 entries flagged "P"; a tax is kept below only when its type entry
		// code equals one of these.
		List<ParameterDto> paraList = getParameterService().findParameterByTableNo(30);
		List<ParameterDto> paraListForPOnly = new ArrayList<ParameterDto>();

		for (int i=0; i<paraList.size(); i++)
		{
			if ("P".equals(paraList.get(i).getStringValue1()))
			{
				paraListForPOnly.add(paraList.get(i));
			}
		}

		List<TaxDto> resultTaxList = new ArrayList<TaxDto>();
		TaxDto taxDto = new TaxDto();
		// The "%" suffix turns the code into a prefix pattern for the example query; a null
		// taxCode becomes the literal text "null%" by string concatenation.
		taxDto.setTaxCode(taxCode + "%");
		List<TaxDto> taxList = new ArrayList<TaxDto>();
		taxList = findTaxByExample(taxDto);
		// findTaxByExample yields null when nothing matched, so the still-empty result list is
		// returned at once.
		if (taxList == null) {
			return resultTaxList;
		}

		for (int i=0; i<taxList.size(); i++)
		{
			taxDto = taxList.get(i);

			for (int j=0; j<paraListForPOnly.size(); j++)
			{
				// Taxes without a type are skipped; a tax is added once for each flagged entry
				// whose code equals its type, e.g. a tax of type "01" is kept when an entry "01"
				// flagged "P" exists.
				if ( BeanUtil.isNotNull(taxDto.getTaxType()) && taxDto.getTaxType().getEntryCode().equals(paraListForPOnly.get(j).getEntryCode()) )
				{
					resultTaxList.add(taxDto);
				}
			}
		}
		return resultTaxList;
		}
		catch (Exception e)
		{
			logger.warn("Tax list lookup failed", e);
			return new ArrayList<TaxDto>();
		}
	}

	/**
	 * Runs the criteria search; a RetailException from the DAO is logged and replaced by
	 * FIND_CRITERIA_ERROR, so callers receive a validation message instead of the raw failure.
	 */
	public List<QueryItemDto> findItemByCriteria(QueryItemSearch querySearch) {
		List<QueryItemDto> qItem = new ArrayList<QueryItemDto>();
		try {
			qItem = queryItemByCriteriaDao.findItemByCriteria(querySearch);
		} catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}
		return qItem;

	}


	/**
	 * Returns the current moment plus one calendar day, keeping the time of day.
	 */
	private Date getTomorrowDate()
	{
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);

		Date tomorrowDate = cal.getTime();

		return tomorrowDate;
	}

	/**
	 * Returns a fixed far end date; only year, month and day are overwritten on a fresh Calendar,
	 * so the current time of day is kept.
	 */
	private Date getEndDate()
	{
		Calendar cal = Calendar.getInstance();

		cal.set(Calendar.YEAR, 2049);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DATE, 31);

		Date endDate = cal.getTime();

		return endDate;
	}

	/**
	 * Loads the barcode row by bid and enriches it with margins from the merchandise structure of
	 * the GLD found by transfer date and web code. Returns null when psqcd or webCd is empty;
	 * psqcd serves only as this guard. Each DAO lookup is made once to test for null and again to
	 * fetch the value.
	 */
	public PrefItemBarDto findItemBarByCode(String webCd, Date tfd, String psqcd, Integer bid) {

		PrefItemBarDto itembarDto = null;
		PrefItemGLDDto itemgldDto = null;
		if (BeanUtil.isEmpty(psqcd) || BeanUtil.isEmpty(webCd)) {
			return itembarDto;
		} else {	
			try {
				
				if(BeanUtil.isNotNull(queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd))) {
					itemgldDto = gldbeanToForm(queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd));
				}

				if(BeanUtil.isNotNull(queryItemByCriteriaDao.findItemBarByCode(bid))) {
					itembarDto = beanToForm(queryItemByCriteriaDao.findItemBarByCode(bid));
				}

				// Structure defaults apply only when both rows exist and the GLD carries
				// department and merchandise structure codes, the composite key passed to
				// findMdStructureByPk.
				if (BeanUtil.isNotNull(itemgldDto) && BeanUtil.isNotNull(itembarDto)
						&& BeanUtil.isNotNull(itemgldDto.getDepartmentcode())
						&& BeanUtil.isNotNull(itemgldDto.getMerstruccode())) {

					MdStructureDto mdpk = new MdStructureDto();
					mdpk.setDeptCode(itemgldDto.getDepartmentcode());
					mdpk.setCode(itemgldDto.getMerstruccode());

					MdStructureDto mdrecive = null;
					mdrecive = mdStructureService.findMdStructureByPk(mdpk);

					// Within this branch the maximum margin comes from the structure, while target
					// margin and tolerance keep the barcode's own values when present and fall
					// back to the structure otherwise.
					itembarDto.setMaxtar(mdrecive.getMaxCommercMargin());

					if ( BeanUtil.isNotEmpty(itembarDto.getTargetmar())) {
						itembarDto.setTargetmar(itembarDto.getTargetmar());
					} else {
						itembarDto.setTargetmar(mdrecive.getTargetMargin());
					}

					if ( BeanUtil.isNull(itembarDto.getTole())) {
						itembarDto.setTole(mdrecive.getSellingPriceTolerance());
					}
				}
			} catch(RetailException e) {
				logger.error(e.getMessage());
				throw new DataValidationException(DataValidationExceptionMessage.FIND_ITM_BAR_ERROR);
			}
		}
		return itembarDto;
	}

	/**
	 * Builds one StoreDto per preference store row of the item, copying the store code. Returns an
	 * empty list when webCd or psqcd is empty, and maps DAO failures to FIND_ITM_STORE_ERROR.
	 */
	public List<StoreDto> findItemStoByCode(Date tfd, String webCd, String psqcd, Integer bid) {

		List<PrefItemStoreDto> storeDto = new ArrayList<PrefItemStoreDto>();
		List<Object[]> storeObj = new ArrayList<Object[]>();
		List<StoreDto> list = new ArrayList<StoreDto>();
		// i advances in step with the store rows so each store is compared with the name row at
		// the same position.
		int i = 0;
		try {

			if ( BeanUtil.isNotEmpty(webCd) && BeanUtil.isNotEmpty(psqcd)) {
				storeDto = beanToFormStore(queryItemByCriteriaDao.findItemStoByCode(tfd, webCd, psqcd, bid));

				for(PrefItemStoreDto dto : storeDto) {
					StoreDto storeDto2 = new StoreDto();
					storeDto2.setCode(dto.getStorecode());
					// store names are only set where a matching entry is present
					Object[] obj = i < storeObj.size() ? storeObj.get(i) : null;
					if (BeanUtil.isNotNull(obj) && obj[0].toString().equals(storeDto2.getCode())) {
						storeDto2.setNameEng(obj[1].toString());
					}
					list.add(storeDto2);
					i = i + 1;
				}
			}
		} catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.FIND_ITM_STORE_ERROR);
		}

		return list;
	}

	/**
	 * Returns the GLD row as a DTO, or null when the date or web code is empty or no row exists;
	 * the DTO created up front is only replaced and returned on success.
	 */
	public PrefItemGLDDto findItemGLDByCode(Date tfd, String webCd) {
		PrefItemGLDDto itemGLDDto = new PrefItemGLDDto();
		
		if (BeanUtil.isNotEmpty(tfd) && BeanUtil.isNotEmpty(webCd)) {
			PrefItemGLDModel p = queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd);

			if (BeanUtil.isNotNull(p)) {
				
				// When only the web stop-supplier code is known, the P4 stop supplier is resolved
				// from it, the department and the key's web item code, and written into the model
				// before conversion so the DTO carries both.
				if( BeanUtil.isNotEmpty(p.getPitmstpsupcdweb()) && BeanUtil.isEmpty(p.getPitmstpsupcd()) ) {
					String stopP4Cd = queryItemByCriteriaDao.findStopP4SupplierByStopExtSupplier(p.getPitmstpsupcdweb(),
							p.getDepartmentcode(), p.getPk().getWebPorItemCo());
					p.setPitmstpsupcd(stopP4Cd);
				}
				
				itemGLDDto = gldbeanToForm(p);
				return itemGLDDto;
			}
		}
		return null;
	}

	/**
	 * Rejects an update when the status the caller loaded (statusOld, set by beanToForm) no longer
	 * equals the stored status. Both values are unboxed, so neither may be null.
	 */
	private void validateStatus(Integer oldStatus, Integer newStatus) {
		if(oldStatus.intValue() != newStatus.intValue()) {
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE);
		}
	}

	/**
	 * Validates the barcode of a status-1 row before it is saved; rows with any other status pass
	 * without checks. GLN mode is read from entry 30 of table 603 with string value "Y", the same
	 * test isGlnMode makes.
	 */
	public void validateItemBarCode(PrefItemBarDto bar, PrefItemGLDDto gld) {
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(603, "30");
		boolean isGln = false;
		if(BeanUtil.isNotEmpty(parameterDto) && BeanUtil.isNotEmpty(parameterDto.getStringValue1())) {
			if(parameterDto.getStringValue1().equals("Y")){
				isGln = true;
			}
		}
		// With an original barcode, its format must pass the generator for its barcode type and
		// chkValidateBarCode must not report an existing match. Without one, in GLN mode, no
		// barcode may already exist for the product sequence.
		if ( bar.getStatus() == 1) {
			//Validate unique original barcode and in case parameter is GLN validate unique barcode in product format by web external code
			if(BeanUtil.isNotEmpty(bar.getOriginalBarcode())){
				//1. Check original barcode is correct format, if correct then check unique original barcode
				//2. In case parameter is GLN, check main barcode correct format and unique main barcode in Web extenal code
				Boolean b = barcodeService.createBarcodeGenerator(bar.getOriginalBarcodeType()).validateBarcode(bar.getOriginalBarcode());
				if(!b) {
					String barstr = "null";
					if(BeanUtil.isNotNull(bar.getOriginalBarcode())){
						barstr = bar.getOriginalBarcode();
					}
					logger.error("Orginal barcode invalid : " + barstr);
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
				}
				// chkValidateBarCode returns true when the DAO already holds this barcode for the
				// item, which is treated here as a uniqueness violation.
				b = chkValidateBarCode(bar, gld, isGln);
				if(b) {
					String barstr = "null";
					if(BeanUtil.isNotNull(bar.getOriginalBarcode())){
						barstr = bar.getOriginalBarcode();
					}
					logger.error("Orginal barcode unique : " + barstr);
					throw new DataValidationException(DataValidationExceptionMessage.ORIGINAL_BARCODE_UNIQUE);
				}
			} else if (isGln){
				BarcodeModel b = queryItemByCriteriaDao.findBarCodeByProductSeq(formToBeanBar(bar));
				//case a barcode already exists for this product sequence
				if(BeanUtil.isNotEmpty(b)){
					throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_WITH_ITMBAR);
				}				
			}
			
		   	// After either branch, an existing referential barcode with the same original number
		   	// fixes the sub code and unit code this row must use; only the first hit is compared.
		   	List<BarcodeModel> tempItemBarList = queryItemByCriteriaDao.findItemBarByBarCode(bar.getOriginalBarcode());
			if(BeanUtil.isNotEmpty(tempItemBarList)) {
				BarcodeModel tempBar = tempItemBarList.get(0);

				// The sub id of the existing barcode is resolved to its sub code so it can be
				// compared with the C4 sub code on the row.
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(tempBar.getSubId());
				
				if(!bar.getC4SubCode().equals(subDto.getCode())) {
					throw new DataValidationException(DataValidationExceptionMessage.SUB_INCORRECT_FOR_THIS_BARCODE);
				}
				
				if(!bar.getUnitCodeTable().equals(tempBar.getUnitCode())) {
					throw new DataValidationException(DataValidationExceptionMessage.UNIT_INCORRECT_FOR_THIS_BARCODE);
				}
				
			}
			
			
		}
	}

	/**
	 * Returns true when the DAO finds the barcode already linked to the item described by gld and
	 * bar. As a side effect gld's P4 item code is replaced by the code of the item found by code
	 * and department. In GLN mode a barcode stored for the product sequence must carry the same
	 * original number, else PRODUCT_SEQ_NOT_MATCH_WITH_ITMBAR is thrown; a match returns false.
	 */
	public boolean chkValidateBarCode(PrefItemBarDto bar, PrefItemGLDDto gld, boolean isGln) {
		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(gld.getP4Itemco(), gld.getDepartmentcode());
		
		if(BeanUtil.isNotEmpty(tempItemDto)) {
			gld.setP4Itemco(tempItemDto.getItemCode());
		}

		boolean itmBarFlag = queryItemByCriteriaDao.findItemBarcode(formToBeanGLD(gld), formToBeanBar(bar));
		if (itmBarFlag == true) {
			return true;
		} else if (isGln) {
			BarcodeModel b = queryItemByCriteriaDao.findBarCodeByProductSeq(formToBeanBar(bar));
			if(BeanUtil.isNotEmpty(b)){
				if( b.getOriginalNo().equals(bar.getOriginalBarcode())){
					return false;
				} else {
					throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_WITH_ITMBAR);
				}
			}
			return false;
		} else {
			return false;
		}

	}

	/**
	 * Returns true as soon as one store, among the preference rows in stoAllDataList and the
	 * item-store rows of the P4 item, passes the DAO's at-least-one-store check for the given
	 * page. Codes are split with Commons Collections ListUtils: preference [S1,S2] and P4 [S2,S3]
	 * give preference-only [S1], P4-only [S3] and both [S2]. The groups are checked in that order,
	 * each by its own rule.
	 */
	public boolean checkAtLeastOneStore(PrefItemGLDDto glddto,PrefItemBarDto bardto, String webCode, List<PrefItemStoreDto> stoAllDataList, String page)
	{
		Date tfDate = null;
		String extCode = "";
		String proCode = "";
		String itemId = null;
		Integer bid = bardto.getBid();
		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(glddto.getP4Itemco(), glddto.getDepartmentcode());
		if(BeanUtil.isNotEmpty(tempItemDto)) {
			itemId = tempItemDto.getItemId();
		}
		
		// prefStoCode holds the preference store codes and p4StoCode those from the P4 item-store
		// table; each stays empty when its source is empty.
		List<String> prefStoCode = new ArrayList<String>();
		List<String> p4StoCode = new ArrayList<String>();
		
		if(BeanUtil.isNotEmpty(glddto))
		{
			tfDate = glddto.getTransfferedDate();
			extCode = glddto.getWebPorItemCo();
			if(BeanUtil.isNotEmpty(bardto))
			{
				proCode = bardto.getProducSeqExtCode();
				if(BeanUtil.isNotEmpty(stoAllDataList)){
					for(int i=0; i<stoAllDataList.size(); i++)
					{
						if(BeanUtil.isNotEmpty(stoAllDataList.get(i)))
							prefStoCode.add(stoAllDataList.get(i).getStorecode());
					}
				}
				List<ItemByStoreModel> itmSto = null;
				// Without a P4 item id there are no P4 stores, so every preference store falls
				// into the preference-only group.
				if(BeanUtil.isNotEmpty(itemId))
				{
					itmSto = queryItemByCriteriaDao.findItemStoreById(itemId);
					if(BeanUtil.isNotEmpty(itmSto)){
						for(int i=0; i<itmSto.size(); i++)
						{
							if( BeanUtil.isNotEmpty(itmSto.get(i)) && BeanUtil.isNotEmpty(itmSto.get(i).getPk()) ){
								p4StoCode.add(itmSto.get(i).getPk().getStoCd());
							}
						}
					}
				}

				List<String> intersectionLs = ListUtils.intersection(p4StoCode, prefStoCode);
				List<String> prefStoreOnlyLs = ListUtils.subtract(prefStoCode, p4StoCode);
				List<String> p4StoreOnlyLs = ListUtils.subtract(p4StoCode, prefStoCode);

				// Preference-only stores are checked against preference data, using the main
				// supplier of the row at the same position in stoAllDataList, the bar id and the
				// department.
				if(BeanUtil.isNotEmpty(prefStoreOnlyLs)){
					String prefStore = null;
					for(int i=0; i<prefStoreOnlyLs.size(); i++) {
						prefStore = prefStoreOnlyLs.get(i);
						if(BeanUtil.isNotEmpty(tfDate) && BeanUtil.isNotEmpty(extCode) &&
								BeanUtil.isNotEmpty(proCode) && BeanUtil.isNotEmpty(prefStore) && BeanUtil.isNotEmpty(page)) {

							//get main sup from preference that store is belong to this supplier
							int index = prefStoCode.indexOf(prefStore);
							String supCd = "";
							//case found in preference
							if(index >= 0) {
								if(BeanUtil.isNotEmpty(stoAllDataList))
									supCd = stoAllDataList.get(index).getMainSup();

								if(BeanUtil.isNotEmpty(supCd) && queryItemByCriteriaDao.findAtLeastOneStorePref(prefStore, page, supCd, bid, glddto.getDepartmentcode()) ) {
									return true;
								}
							}
						}
					}

				}

				// Stores known only to P4 are checked against the P4 item-store data by item id.
				if(BeanUtil.isNotEmpty(p4StoreOnlyLs)){
					String p4Store = null;
					for(int i=0; i<p4StoreOnlyLs.size(); i++) {
						p4Store = p4StoreOnlyLs.get(i);
						//case p4 found store that not found in preference 
						if ( BeanUtil.isNotEmpty(p4Store) && BeanUtil.isNotEmpty(itemId) && 
								BeanUtil.isNotEmpty(page) && queryItemByCriteriaDao.findAtLeastOneStoreP4(p4Store, itemId, page) ) {
							return true;
						}
					}
				}

				// For stores in both sources, page "L3" with main-supplier flag "0" is checked on
				// the P4 side; any other flag or page is checked on the preference side with the
				// row's main supplier.
				if(BeanUtil.isNotEmpty(intersectionLs)){
					String intersecStore = null;
					for(int i=0; i<intersectionLs.size(); i++) {
						// case store found both p4 and preference
						intersecStore = intersectionLs.get(i);
						if(BeanUtil.isNotEmpty(intersecStore) && BeanUtil.isNotEmpty(prefStoCode))
						{
							//look up main supplier flag and code from preference
							int index = prefStoCode.indexOf(intersecStore);
							if(index >= 0) {
								String flag = "";
								String supCd = "";
								
								if(BeanUtil.isNotEmpty(stoAllDataList)) {
									flag = stoAllDataList.get(index).getMainSupFlag();
									supCd = stoAllDataList.get(index).getMainSup();
								}
								
								if ( BeanUtil.isNotEmpty(page) && page.equals("L3")) {
									if( BeanUtil.isNotEmpty(flag) && flag.equals("0")) {
										if ( BeanUtil.isNotEmpty(intersecStore) && BeanUtil.isNotEmpty(itemId) 
												&& BeanUtil.isNotEmpty(page) && queryItemByCriteriaDao.findAtLeastOneStoreP4(intersecStore, itemId, page) ) {
											return true;
										}
									} else
										if( BeanUtil.isNotEmpty(tfDate) && BeanUtil.isNotEmpty(extCode) && BeanUtil.isNotEmpty(proCode) && BeanUtil.isNotEmpty(intersecStore) && 
												BeanUtil.isNotEmpty(page) && BeanUtil.isNotEmpty(supCd) && queryItemByCriteriaDao.findAtLeastOneStorePref(intersecStore, page, supCd, bid, glddto.getDepartmentcode()) )
										{
											return true;
										}
								} else
									if( BeanUtil.isNotEmpty(tfDate) && BeanUtil.isNotEmpty(extCode) && BeanUtil.isNotEmpty(proCode) && BeanUtil.isNotEmpty(intersecStore) && 
											BeanUtil.isNotEmpty(page) && BeanUtil.isNotEmpty(supCd) && queryItemByCriteriaDao.findAtLeastOneStorePref(intersecStore, page, supCd, bid, glddto.getDepartmentcode()) )
									{
										return true;
									}
							}
						}
					}
				}

			}
		}
		// No store in any group passed, or the GLD or bar DTO was empty.
		return false;
	}

	/**
	 * Returns the GLD's own P4 item code when it is set; a null result means no P4 item is linked,
	 * which updateToPrefItem then handles in its no-item branch.
	 */
	public String checkExistP4ItemCode(PrefItemGLDDto gld, PrefItemBarDto bardto) {
		
		if(BeanUtil.isNotEmpty(gld.getP4Itemco())) {
			return gld.getP4Itemco();
		}
		
		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(gld.getP4Itemco(), gld.getDepartmentcode());
		if(BeanUtil.isNotEmpty(tempItemDto)) {
			if(tempItemDto.getDeptCode().equals(gld.getDepartmentcode()) && tempItemDto.getMdsCode().equals(gld.getMerstruccode()) 
					&& tempItemDto.getItemType().equals(gld.getItemTypeCode())) {
				return tempItemDto.getItemCode();
			} else if ( bardto.getStatus() == 1 || bardto.getStatus() == 2 ) {
				throw new DataValidationException(DataValidationExceptionMessage.DEP_MER_WRONG);
			}
		}
		return null;
	}
	
	/**
	 * Returns the item code of the referential item with this web external code, or null when none
	 * exists.
	 */
	public String checkExistP4ItemByWebExtCode(String webCode) {
		ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
		if(BeanUtil.isNotNull(itemGLD)) {
			return itemGLD.getItemCode();
		}
		return null;
	}

	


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
		// Item code and department are both required; otherwise the pair is reported as unlinked
		// without any query.
		if (BeanUtil.isNotEmpty(itmCo) && BeanUtil.isNotEmpty(depCo)) {
			
			List<ItemDto> itemDtoList = itemService.findItemByDeptCodeAndItemCode(depCo, itmCo);
			ItemDto itemDto = null;

			if(BeanUtil.isNotEmpty(itemDtoList)){
				// Only the first item returned for department and code is used as the owner in the
				// sub code example.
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
	/**
	 * Saves edits to a preference item. It reloads the stored bar to confirm the status was not
	 * changed meanwhile, validates the barcode, resolves the P4 item code and writes GLD, bar and
	 * store rows in one DAO call. Validation runs first, so a rejected barcode throws before
	 * removeOldSto deletes anything. The stored bar must exist, as its status is read without a
	 * null check.
	 */
	public void updateToPrefItem(PrefItemGLDDto gld, PrefItemBarDto bar,
			List<PrefItemStoreDto> sto, AdmUser user) {

		PrefItemBarModel barModel = queryItemByCriteriaDao.findItemBarByCode(bar.getBid());
		//validate status ต้องเหมือนกัน
		this.validateStatus(bar.getStatusOld(), barModel.getStatus());
		
		//check barcode for each item must be unique erith webPorItemCode
		validateItemBarCode(bar,gld);
		
		String p4ItemCode = checkExistP4ItemCode(gld,bar);
		
		// Old store rows of the bid are deleted for every status except 2; status 2 leaves them in
		// place.
		if(!bar.getStatus().equals(2)){
			queryItemByCriteriaDao.removeOldSto(bar.getBid());
		}

		// A resolved P4 item code is stored on the GLD before conversion so the update links the
		// preference item to it; otherwise the GLD goes to the DAO as given.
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
	
	/**
	 * Pushes a preference item into the referential. It reloads the stored GLD and bar, applies
	 * the caller's status, remark and user, and runs transferPreRefDataToItemData with the stores.
	 * It then reads back error messages and writes the resulting item code into the preference
	 * rows. Returns those messages; when either stored row is missing nothing is written and the
	 * list is empty.
	 */
	public List<String> insertOrUpdateToItem(PrefItemGLDDto gld,
			PrefItemBarDto bar, List<PrefItemStoreDto> stoAllDataList, AdmUser user) {
		List<String> errMsg = new ArrayList<String>();
		//Set user to Dto
		AdmUserDto updateBy = new AdmUserDto();		
		updateBy.setAdmUser(user.getAduDesc());		
		
		BarcodeDto barcodeDto = null;
		PrefItemGLDModel gldModel = queryItemByCriteriaDao
				.findItemGLDByCode(gld.getTransfferedDate(), gld
						.getWebPorItemCo());
		PrefItemBarModel barModel = queryItemByCriteriaDao
				.findItemBarByCode(bar.getBid());
		// A missing model leaves its DTO null, which the check below uses to skip the whole
		// transfer.
		PrefItemGLDDto gldDto = BeanUtil.isNotNull(gldModel) ? gldbeanToForm(gldModel) : null;
		PrefItemBarDto barDto = BeanUtil.isNotNull(barModel) ? beanToForm(barModel) : null;

		if (BeanUtil.isNotNull(gldDto) && BeanUtil.isNotNull(barDto)) {

			// Only status and remark come from the caller's bar; all other values are the freshly
			// loaded ones.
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
				// The transfer returns the barcode it created or updated; its unit code leads to
				// the sub id and item code used below.
				barcodeDto = transferPreRefDataToItemDataService.transferPreRefDataToItemData(
						barDto, stoAllDataList, updateBy);
				
				// The barcode's last and creation user values are logged as transaction ids before
				// they serve as keys of the error-message query.
				logger.info("Tx id1 = "+barcodeDto.getLastUser()+" Tx id2 = "+barcodeDto.getCreUser());
				
					// Error messages are fetched from the DAO's fetch table by sub id, item type,
					// the two transaction ids, unit code and original barcode type.
					errMsg = queryItemByCriteriaDao.getErrorMessageFromFetchTable(barcodeDto.getUnitCode().getSubCode().getSubId()
							, gld.getItemTypeCode(), barcodeDto.getLastUser()
							, barcodeDto.getCreUser(), barcodeDto.getUnitCode().getCode(), barcodeDto.getOriginalType());
					
				
			}

			// A row saved without an original barcode takes the number assigned by the transfer.
			if (BeanUtil.isEmpty(barDto.getOriginalBarcode())) {
				barDto
						.setOriginalBarcode(BeanUtil.isNotNull(barcodeDto) ? barcodeDto
								.getOriginalNo()
								: null);
			}
			
			// The referential item code becomes the GLD's P4 item code; an empty code aborts with
			// CANNOT_INSERTUPDATE_TO_ITEM before the preference rows are updated.
			gldDto.setP4Itemco(BeanUtil.isNotNull(barcodeDto) ? barcodeDto
					.getUnitCode().getItemCode() : null);
			if (!BeanUtil.isNotEmpty(gldDto.getP4Itemco())) {
				throw new DataValidationException(DataValidationExceptionMessage.CANNOT_INSERTUPDATE_TO_ITEM);
			}
			//Update the GLD and barcode of the PREF item
			queryItemByCriteriaDao.updatePrefItemBar(formToBeanGLD(gldDto),
					formToBeanBar(barDto));

		}
		return errMsg;

	}

	/**
	 * Converts the store DTOs and hands them to the DAO update in one call; an empty or null list
	 * becomes an empty model list.
	 */
	public void updatePrefItemSto(List<PrefItemStoreDto> sto) {
		queryItemByCriteriaDao.updatePrefItemSto(formToBeanSto(sto));

	}

	/**
	 * Loads the preference store rows of the item and prepares them for editing. When a Wp main
	 * supplier code is present, empty or literal "null" main and mother supplier values become "",
	 * and initMain and initDs keep those starting values. Each row also gets its store's short
	 * name. Returns an empty list when psqcd or webCd is empty; any exception becomes
	 * FIND_ITM_STORE_ERROR.
	 */
	public List<PrefItemStoreDto> findStorePref(Date tfd, String webCd,
			String psqcd, String departCd, Integer bid) {

		List<PrefItemStoreDto> itemstoDtoArr = new ArrayList<PrefItemStoreDto>();
		PrefItemStoreDto obj = null;
		PrefItemGLDModel itemgld = null;
		List<SupplierDto> supplier = null;
		try {
			if (!BeanUtil.isEmpty(psqcd) && !BeanUtil.isEmpty(webCd)) {
				itemgld = queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd);				
												
				itemstoDtoArr = beanToFormStore(queryItemByCriteriaDao
						.findItemStoByCode(tfd, webCd, psqcd, bid));					
				
				for (int i = 0; i < itemstoDtoArr.size(); i++) {
					obj = itemstoDtoArr.get(i);
					if (BeanUtil.isNotEmpty(obj.getWpWebPMainSupC())) {
							if (BeanUtil.isEmpty(obj.getMainSup())) {
								obj.setMainSup("");
							}
							// Strings equal to "null" in any case count as missing, e.g. "NULL"
							// becomes "".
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
				// Only the first store model returned for the code supplies the short name.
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
	
	/**
	 * An empty department becomes the wildcard "%" so the DAO matches every department of the
	 * user; DAO failures become CAN_NOT_FIND_DEPT_BY_USER.
	 */
	public List<DepartmentModel> findDepartmentByUser(String userName,
			String department) {

		List<DepartmentModel> depmodel = new ArrayList<DepartmentModel>();

		try {
			if (BeanUtil.isEmpty(department)) {
				department = "%";
			}
			
			depmodel = queryItemByCriteriaDao.findDepartmentByUser(userName,
					department);

		} catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.CAN_NOT_FIND_DEPT_BY_USER);
		}
		
		return depmodel;
	}

	/**
	 * Same wildcard rule for the keyword: an empty one matches every structure at the given level
	 * of the department; failures become CAN_NOT_FIND_MDST_BY_USER.
	 */
	public List<MdStructureModel> findMdStructureByDepartmentByLv(
			DepartmentModel dp, int level, String keyword) {

		List<MdStructureModel> mdsmo = new ArrayList<MdStructureModel>();
		try {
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

	/**
	 * Converts value under ruleType through the DAO, then pads its decimals with getRealNumber
	 * using the count configured for that rule type. A RetailException becomes
	 * CAN_NOT_CONVERT_VALUE.
	 */
	public String getConvertValueToDecimal(String ruleType, BigDecimal value) {
		//get convert value
		BigDecimal result = NumberUtils.toBigDecimal(0);
		
		try{
			result = queryItemByCriteriaDao.getConvertValueToDecimal(ruleType, value);
				
		} catch(RetailException e){
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		return getRealNumber(result, ruleType, value);
	}
	
	/**
	 * Formats the DAO result as text, split at the dot. When the fraction is shorter than the
	 * configured count, zeros are appended: 12.5 with 2 decimals gives "12.50" and 12 gives
	 * "12.00". Without a fraction the integer part is returned alone.
	 */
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
			for(int i=0; i<n; i++){
				decResult += "0";
			}			
		}
		
		if(BeanUtil.isEmpty(decResult)){
			result = plResultArr[0]; 
		}else{
			result = plResultArr[0]+"."+decResult;
		}
		
		return result;
	}
	
	/**
	 * Reads the decimal count for a rule type: "PP" uses entry "1" of table 601, any other type
	 * entry "2". Only the part of numValue1's text before the dot is parsed, e.g. "2.00" gives 2.
	 * The type must not be null and the entry must exist.
	 */
	private Integer getDecimalNumber(String type){
		String entryCode = "";
		if(type.equals(PPTYPE)){ entryCode = "1"; }
		else { entryCode = "2"; }
		
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(DECIMALPARAMETERTABLE, entryCode);
		String[] strNum = parameterDto.getNumValue1().toString().split("\\.");
		
		return Integer.parseInt(strNum[0]);
	}

	/**
	 * True only when both codes are given, both lookups return data and the store's state entry
	 * code equals the supplier's state. Codes are trimmed before lookup; any exception is logged
	 * and yields false, which calculateData treats as different states.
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
	 * Returns the CST value configured through table 603: the first entry with code "1" and a
	 * non-empty string value names the code passed to getCstValue. No such entry, or any
	 * exception, gives zero.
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
	 * Public form of the getDecimalNumber lookup, returning the decimal count configured for the
	 * rule type.
	 */
	public int checkDecimalFormat(String ruleType) {
		BigDecimal result = null;
		String entryCode = "";
		if(ruleType.equals(PPTYPE)){ entryCode = "1"; }
		else { entryCode = "2"; }
		
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(DECIMALPARAMETERTABLE, entryCode);
		String[] strNum = parameterDto.getNumValue1().toString().split("\\.");
		
		return Integer.parseInt(strNum[0]);
	}
	
	/**
	 * Copies each preference store model into a DTO. Plain fields are copied only when present,
	 * leaving DTO defaults otherwise, while the P4 and Wp copies are taken as they are, nulls
	 * included. Each model must carry a key, because its bid is read from getPk() without a check.
	 */
	private List<PrefItemStoreDto> beanToFormStore(List<PrefItemStoreModel> bean){
		List<PrefItemStoreDto> list = new ArrayList<PrefItemStoreDto>();
		for(Iterator<PrefItemStoreModel> i=bean.iterator();i.hasNext();){
			PrefItemStoreModel  mo = i.next();
			PrefItemStoreDto storeDto = new PrefItemStoreDto();
			storeDto.setBid(mo.getPk().getBid());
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
			
			// P4 and Wp variants are copied unconditionally, nulls included.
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
	
			list.add(storeDto);
		}
		return list;
	}
	/**
	 * Maps a GLD model to its DTO; a null model gives an empty DTO rather than null. Guarded
	 * fields are copied only when present; the P4, Wp and stop-supplier fields are copied as they
	 * are.
	 */
	private PrefItemGLDDto gldbeanToForm(PrefItemGLDModel bean){
		PrefItemGLDDto form = new PrefItemGLDDto();
		if(BeanUtil.isNotNull(bean)){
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
			// The key's transfer date is copied only when the key exists; the key block further
			// down may set it again.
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

			if (!BeanUtil.isEmpty(bean.getWebPorItemCo())) {
				form.setWebPorItemCo(bean.getWebPorItemCo());
			}
			if (!BeanUtil.isEmpty(bean.getCountry())) {
				form.setCountry(bean.getCountry());
			}

			// When the key has a web code, key transfer date and web code override the plain
			// values copied above, so in that case the DTO reflects the key.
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
			
			form.setPitmstpsupcd(bean.getPitmstpsupcd());
			form.setPitmstpsupcdp4(bean.getPitmstpsupcdp4());
			form.setPitmstpsupcdwp(bean.getPitmstpsupcdwp());
			form.setPitmstpsupcdweb(bean.getPitmstpsupcdweb());
			form.setPitmstpsupcdwebwp(bean.getPitmstpsupcdwebwp());
			form.setPitmstpsupcdwebp4(bean.getPitmstpsupcdwebp4());
			
		}
		return form;
	}


	
	/**
	 * Maps a bar model to its DTO. The model must not be null, as its fields are read directly.
	 */
	private PrefItemBarDto beanToForm(PrefItemBarModel bean) {
		PrefItemBarDto form = new PrefItemBarDto();
		if (!BeanUtil.isEmpty(bean.getTargetmar())) {
			form.setTargetmar(bean.getTargetmar());
		}
		if (!BeanUtil.isEmpty(bean.getTole())) {
			form.setTole(bean.getTole());
		}
		if (!BeanUtil.isEmpty(bean.getSubNameLo())) {
			form.setSubNameLo(bean.getSubNameLo());
		}
		if (!BeanUtil.isEmpty(bean.getErrorMess())) {
			form.setErrorMess(bean.getErrorMess());
		}
		if (!BeanUtil.isEmpty(bean.getErrorNum())) {
			form.setErrorNum(bean.getErrorNum());
		}
		if (!BeanUtil.isEmpty(bean.getQuantityperPack())) {
			form.setQuantityperPack(bean.getQuantityperPack());
		}
		if (!BeanUtil.isEmpty(bean.getPackperlayer())) {
			form.setPackperlayer(bean.getPackperlayer());
		}
		if (!BeanUtil.isEmpty(bean.getLayerperpallet())) {
			form.setLayerperpallet(bean.getLayerperpallet());
		}
		if (!BeanUtil.isEmpty(bean.getC4SubCode())) {
			form.setC4SubCode(bean.getC4SubCode());
		}
		if (!BeanUtil.isEmpty(bean.getTypologyCode())) {
			form.setTypologyCode(bean.getTypologyCode());
		}
		if (!BeanUtil.isEmpty(bean.getStopItemReason())) {
			form.setStopItemReason(bean.getStopItemReason());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalProductSeq())) {
			form.setOriginalProductSeq(bean.getOriginalProductSeq());
		}
		// Creation and last-update fields are copied unconditionally, nulls included.
		form.setCreationdate(bean.getCreationdate());
		form.setCreationUser(bean.getCreationUser());
		form.setDateoflastupdate(bean.getDateoflastupdate());
		form.setLastuser(bean.getLastuser());
		if (!BeanUtil.isEmpty(bean.getdCType())) {
			form.setdCType(bean.getdCType());
		}
		// Transfer details are only copied for items that have a key and were already transferred
		if (BeanUtil.isNotNull(bean.getPk()) && BeanUtil.isNotNull(bean.getTransfferedDate())) {
			form.setWebItemCode(bean.getWebItemCode());
			form.setTransfferedDate(bean.getTransfferedDate());
			form.setProducSeqExtCode(bean.getProducSeqExtCode());
			form.setBid(bean.getPk().getBid());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalBarcode())) {
			form.setOriginalBarcode(bean.getOriginalBarcode());
		}
		if (!BeanUtil.isEmpty(bean.getLastExternalfilename())) {
			form.setLastExternalfilename(bean.getLastExternalfilename());
		}
		if (!BeanUtil.isEmpty(bean.getNegotiationType())) {
			form.setNegotiationType(bean.getNegotiationType());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalBarcodeType())) {
			form.setOriginalBarcodeType(bean.getOriginalBarcodeType());
		}
		if (!BeanUtil.isEmpty(bean.getProductCharacteristic())) {
			form.setProductCharacteristic(bean.getProductCharacteristic());
		}
		if (!BeanUtil.isEmpty(bean.getRemark())) {
			form.setRemark(bean.getRemark());
		}

		if (BeanUtil.isNotEmpty(bean.getStopsubcdStdate())) {
			form.setStopsubcdStdate((bean.getStopsubcdStdate()));
		}
		if (BeanUtil.isNotEmpty(bean.getStopsubcdEndate())) {
			form.setStopsubcdEndate((bean.getStopsubcdEndate()));
		}
		if (BeanUtil.isNotEmpty(bean.getStopreson())) {
			form.setStopreson(bean.getStopreson());
		}
		if (!BeanUtil.isEmpty(bean.getProducSeqExtCode())) {
			form.setProducSeqExtCode(bean.getProducSeqExtCode());
		}

		// Status goes into both status and statusOld; statusOld is what validateStatus later
		// compares with the stored status to detect a change made in between.
		if (!BeanUtil.isEmpty(bean.getStatus())) {
			form.setStatus(bean.getStatus());
			form.setStatusOld(bean.getStatus());
		}
		if (!BeanUtil.isEmpty(bean.getSubName())) {
			form.setSubName(bean.getSubName());
		}
		if (!BeanUtil.isEmpty(bean.getTransferFlagtoWebPortal())) {
			form.setTransferFlagtoWebPortal(bean.getTransferFlagtoWebPortal());
		}
		if (!BeanUtil.isEmpty(bean.getUnitCodeTable())) {
			form.setUnitCodeTable(bean.getUnitCodeTable());
		}
		if (BeanUtil.isNotNull(bean.getStartDate())) {
			form.setStartDate((bean.getStartDate()));
		}
		if (BeanUtil.isNotNull(bean.getEndDate())) {
			form.setEndDate((bean.getEndDate()));
		}
		if (BeanUtil.isNotNull(bean.getPackPerBox())) {
			form.setPackPerBox(bean.getPackPerBox());
		}
		form.setP4C4SubCode(bean.getP4C4SubCode());
		form.setP4SubName(bean.getP4SubName());
		form.setP4SubNameLo(bean.getP4SubNameLo());
		form.setP4UnitCodeTable(bean.getP4UnitCodeTable());
		form.setP4OriginalBarcodeType(bean.getP4OriginalBarcodeType());
		form.setP4OriginalBarcode(bean.getP4OriginalBarcode());
		form.setP4ProductCharacteristic(bean.getP4ProductCharacteristic());
		form.setP4StopsubcdStdate(bean.getP4StopsubcdStdate());
		form.setP4StopsubcdEndate(bean.getP4StopsubcdEndate());
		form.setP4Stopreson(bean.getP4Stopreson());
		form.setP4QuantityperPack(bean.getP4QuantityperPack());
		form.setP4Packperlayer(bean.getP4Packperlayer());
		form.setP4Layerperpallet(bean.getP4Layerperpallet());
		form.setP4NegotiationType(bean.getP4NegotiationType());
		form.setP4Tole(bean.getP4Tole());
		form.setP4Targetmar(bean.getP4Targetmar());
		form.setP4typologyCode(bean.getP4typologyCode());
		form.setP4startDate(bean.getP4startDate());
		form.setP4endDate(bean.getP4endDate());
		form.setP4stopItemReason(bean.getP4stopItemReason());
		form.setP4packPerBox(bean.getP4packPerBox());
		form.setWpC4SubCode(bean.getWpC4SubCode());
		form.setWpSubName(bean.getWpSubName());
		form.setWpSubNameLo(bean.getWpSubNameLo());
		form.setWpUnitCodeTable(bean.getWpUnitCodeTable());
		form.setWpOriginalBarcodeType(bean.getWpOriginalBarcodeType());
		form.setWpOriginalBarcode(bean.getWpOriginalBarcode());
		form.setWpProductCharacteristic(bean.getWpProductCharacteristic());
		form.setWpStopsubcdStdate(bean.getWpStopsubcdStdate());
		form.setWpStopsubcdEndate(bean.getWpStopsubcdEndate());
		form.setWpStopreson(bean.getWpStopreson());
		form.setWpQuantityperPack(bean.getWpQuantityperPack());
		form.setWpPackperlayer(bean.getWpPackperlayer());
		form.setWpLayerperpallet(bean.getWpLayerperpallet());
		form.setWpNegotiationType(bean.getWpNegotiationType());
		form.setWpTole(bean.getWpTole());
		form.setWpTargetmar(bean.getWpTargetmar());
		form.setWpFlag(bean.getWpFlag());
		form.setWptypologyCode(bean.getWptypologyCode());
		form.setWpstartDate(bean.getWpstartDate());
		form.setWpendDate(bean.getWpendDate());
		form.setWpstopItemReason(bean.getWpstopItemReason());

		return form;
	}

	/**
	 * Converts store DTOs back to models, turning dates through DateUtils.toDate and stamping
	 * dateoflastup with the current time. A null or empty list yields an empty list.
	 */
	private List<PrefItemStoreModel> formToBeanSto(List<PrefItemStoreDto> bean) {
		List<PrefItemStoreModel> formArr = new ArrayList<PrefItemStoreModel>();
		if (BeanUtil.isNotEmpty(bean)) {
			for (int x = 0; x < bean.size(); x++) {
				PrefItemStoreModel form = new PrefItemStoreModel();
				if (!BeanUtil.isEmpty(bean.get(x).getTargetSto())) {
					form.setTargetSto(bean.get(x).getTargetSto());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getToleSto())) {
					form.setToleSto(bean.get(x).getToleSto());
				}
				// Dates are converted only when present; absent ones become null in the model.
				form.setCspSdate(BeanUtil.isNotNull(bean.get(x).getCspSdate()) ? DateUtils.toDate(bean.get(x).getCspSdate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getCsp())) {
					form.setCsp(bean.get(x).getCsp());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPpp())) {
					form.setPpp(bean.get(x).getPpp());
				}
				form.setPppsdate(BeanUtil.isNotNull(bean.get(x).getPppsdate()) ? DateUtils.toDate(bean.get(x).getPppsdate()) : null);
				form.setPppedate(BeanUtil.isNotNull(bean.get(x).getPppedate()) ? DateUtils.toDate(bean.get(x).getPppedate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getErrorMess())) {
					form.setErrorMess(bean.get(x).getErrorMess());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getErrorNum())) {
					form.setErrorNum(bean.get(x).getErrorNum());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getMainSup())) {
					form.setMainSup(bean.get(x).getMainSup());
				}
				if (BeanUtil.isNotEmpty(bean.get(x).getMotherSup())) {
					form.setMotherSup(bean.get(x).getMotherSup());
				}
				if (BeanUtil.isNotEmpty(bean.get(x).getP4MotherSup())) {
					form.setP4MotherSup(bean.get(x).getP4MotherSup());
				}
				form.setmRPStartDate(
						BeanUtil.isNotNull(bean.get(x).getmRPStartDate()) ? DateUtils.toDate(bean.get(x).getmRPStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getMaximumRetailPrice())) {
					form.setMaximumRetailPrice(bean.get(x).getMaximumRetailPrice());
				}
				form.setmOPStartDate(
						BeanUtil.isNotNull(bean.get(x).getmOPStartDate()) ? DateUtils.toDate(bean.get(x).getmOPStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getMarketingOperatingPrice())) {
					form.setMarketingOperatingPrice(bean.get(x).getMarketingOperatingPrice());
				}
				form.setgKMStartDate(
						BeanUtil.isNotNull(bean.get(x).getgKMStartDate()) ? DateUtils.toDate(bean.get(x).getgKMStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getGateKeeperMargin())) {
					form.setGateKeeperMargin(bean.get(x).getGateKeeperMargin());
				}
				form.setPurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getPurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getPurchasePriceStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getPurchasePrice())) {
					form.setPurchasePrice(bean.get(x).getPurchasePrice());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getVatCode())) {
					form.setVatCode(bean.get(x).getVatCode());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getTranFlagWeb())) {
					form.setTranFlagWeb(bean.get(x).getTranFlagWeb());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getLastExfiname())) {
					form.setLastExfiname(bean.get(x).getLastExfiname());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPsp())) {
					form.setPsp(bean.get(x).getPsp());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getTheo())) {
					form.setTheo(bean.get(x).getTheo());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPitscstval())) {
					form.setPitscstval(bean.get(x).getPitscstval());
				}
				// Creation and last-user values are copied as given; only the last-update date is
				// regenerated.
				form.setCreUser(bean.get(x).getCreUser());
				form.setCreationdate(bean.get(x).getCreationdate());
				form.setLastuser(bean.get(x).getLastuser());
				form.setDateoflastup(new Date());
				form.setMainSupFlag(bean.get(x).getMainSupFlag());
				// The primary key is only built for rows that already carry a transfer date
				if (BeanUtil.isNotNull(bean.get(x).getTranDatePK())) {
					PreItemStorePk pk = new PreItemStorePk();
					pk.setStorecode(bean.get(x).getStorecode());
					pk.setBid(bean.get(x).getBid());
					form.setPk(pk);
				}
				form.setInfSto(bean.get(x).getInfSto());
				form.setWebPorItCode(bean.get(x).getWebPorItCode());
				form.setWebPMainSupC(bean.get(x).getWebPMainSupC());
				form.setTranDatePK(bean.get(x).getTranDatePK());
				form.setProducSeqExtCode(bean.get(x).getProducSeqExtCode());
				form.setStorecode(bean.get(x).getStorecode());
				form.setP4WebPMainSupC(bean.get(x).getP4WebPMainSupC());
				form.setP4MainSup(bean.get(x).getP4MainSup());
				form.setP4MRPStartDate(BeanUtil.isNotNull(bean.get(x).getP4MRPStartDate()) ? DateUtils.toDate(bean.get(x).getP4MRPStartDate()) : null);
				form.setP4MaximumRetailPrice(bean.get(x).getP4MaximumRetailPrice());
				form.setP4MOPStartDate(BeanUtil.isNotNull(bean.get(x).getP4MOPStartDate()) ? DateUtils.toDate(bean.get(x).getP4MOPStartDate()) : null);
				form.setP4MarketingOperatingPrice(bean.get(x).getP4MarketingOperatingPrice());
				form.setP4GKMStartDate(BeanUtil.isNotNull(bean.get(x).getP4GKMStartDate()) ? DateUtils.toDate(bean.get(x).getP4GKMStartDate()) : null);
				form.setP4GateKeeperMargin(bean.get(x).getP4GateKeeperMargin());
				form.setP4PurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getP4PurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getP4PurchasePriceStartDate()) : null);
				form.setP4PurchasePrice(bean.get(x).getP4PurchasePrice());
				form.setP4VatCode(bean.get(x).getP4VatCode());
				form.setP4Pppsdate(BeanUtil.isNotNull(bean.get(x).getP4Pppsdate()) ? DateUtils.toDate(bean.get(x).getP4Pppsdate()) : null);
				form.setP4Pppedate(BeanUtil.isNotNull(bean.get(x).getP4Pppedate()) ? DateUtils.toDate(bean.get(x).getP4Pppedate()) : null);
				form.setP4Ppp(bean.get(x).getP4Ppp());
				form.setP4TargetSto(bean.get(x).getP4TargetSto());
				form.setP4ToleSto(bean.get(x).getP4ToleSto());
				form.setP4CspSdate(BeanUtil.isNotNull(bean.get(x).getP4CspSdate()) ? DateUtils.toDate(bean.get(x).getP4CspSdate()) : null);
				form.setP4Csp(bean.get(x).getP4Csp());
				form.setP4Psp(bean.get(x).getP4Psp());
				form.setP4Theo(bean.get(x).getP4Theo());
				form.setWpWebPMainSupC(bean.get(x).getWpWebPMainSupC());
				form.setWpMainSup(bean.get(x).getWpMainSup());
				form.setWpMRPStartDate(BeanUtil.isNotNull(bean.get(x).getWpMRPStartDate()) ? DateUtils.toDate(bean.get(x).getWpMRPStartDate()) : null);
				form.setWpMaximumRetailPrice(bean.get(x).getWpMaximumRetailPrice());
				form.setWpMOPStartDate(BeanUtil.isNotNull(bean.get(x).getWpMOPStartDate()) ? DateUtils.toDate(bean.get(x).getWpMOPStartDate()) : null);
				form.setWpMarketingOperatingPrice(bean.get(x).getWpMarketingOperatingPrice());
				form.setWpGKMStartDate(BeanUtil.isNotNull(bean.get(x).getWpGKMStartDate()) ? DateUtils.toDate(bean.get(x).getWpGKMStartDate()) : null);
				form.setWpGateKeeperMargin(bean.get(x).getWpGateKeeperMargin());
				form.setWpPurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getWpPurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getWpPurchasePriceStartDate()) : null);
				form.setWpPurchasePrice(bean.get(x).getWpPurchasePrice());
				form.setWpVatCode(bean.get(x).getWpVatCode());
				form.setWpPppsdate(BeanUtil.isNotNull(bean.get(x).getWpPppsdate()) ? DateUtils.toDate(bean.get(x).getWpPppsdate()) : null);
				form.setWpPppedate(BeanUtil.isNotNull(bean.get(x).getWpPppedate()) ? DateUtils.toDate(bean.get(x).getWpPppedate()) : null);
				form.setWpPpp(bean.get(x).getWpPpp());
				form.setWpTargetSto(bean.get(x).getWpTargetSto());
				form.setWpToleSto(bean.get(x).getWpToleSto());
				form.setWpCspSdate(BeanUtil.isNotNull(bean.get(x).getWpCspSdate()) ? DateUtils.toDate(bean.get(x).getWpCspSdate()) : null);
				form.setWpCsp(bean.get(x).getWpCsp());
				form.setWpPsp(bean.get(x).getWpPsp());
				form.setWpTheo(bean.get(x).getWpTheo());
				form.setWpFlag(bean.get(x).getWpFlag());
				formArr.add(form);
			}
		}

		return formArr;
	}


	/**
	 * Converts a GLD DTO to a model; a null DTO gives an empty model. The last-update date is set
	 * to now, and the key is built only when a transfer date is present, so callers that read
	 * getPk() afterwards depend on that date.
	 */
	private PrefItemGLDModel formToBeanGLD(PrefItemGLDDto bean) {
		PrefItemGLDModel form = new PrefItemGLDModel();
		if (BeanUtil.isNotNull(bean)) {
			if(!BeanUtil.isEmpty(bean.getShellife2()))   form.setShellife2(bean.getShellife2());
			if(!BeanUtil.isEmpty(bean.getErrorMess()))  form.setErrorMess(bean.getErrorMess());
			if(!BeanUtil.isEmpty(bean.getErrorNum()))    form.setErrorNum(bean.getErrorNum());
			if(!BeanUtil.isEmpty(bean.getWeight()))     form.setWeight(bean.getWeight());
			if(!BeanUtil.isEmpty(bean.getBrandTable47()))     form.setBrandTable47(bean.getBrandTable47());
			if(!BeanUtil.isEmpty(bean.getCapacity()))     form.setCapacity(bean.getCapacity());
			if(!BeanUtil.isEmpty(bean.getCapacitymultiplier()))     form.setCapacitymultiplier(bean.getCapacitymultiplier());
			if(!BeanUtil.isEmpty(bean.getCapacityunitTable()))     form.setCapacityunitTable(bean.getCapacityunitTable());
			if(!BeanUtil.isEmpty(bean.getConsignment()))     form.setConsignment(bean.getConsignment());
			if(!BeanUtil.isEmpty(bean.getcSTImposed()))      form.setcSTImposed(bean.getcSTImposed());
			// The local description is copied only together with a non-empty English description.
			if(!BeanUtil.isEmpty(bean.getItemEngDes())) {
				form.setItemEngDes(bean.getItemEngDes());
				form.setItemLocDes(bean.getItemLocDes());
			}
			if(!BeanUtil.isEmpty(bean.getShortName()))     form.setShortName(bean.getShortName());
			if(!BeanUtil.isEmpty(bean.getP4ItemCodeManual()))     form.setP4ItemCodeManual(bean.getP4ItemCodeManual());
			if(!BeanUtil.isEmpty(bean.getLastExterfiname()))     form.setLastExterfiname(bean.getLastExterfiname());
			form.setCreationUser(bean.getCreationUser());
			form.setLastuser(bean.getLastuser());
			form.setCreationdate(bean.getCreationdate());
			form.setDateoflastupdate(new Date());
			if(!BeanUtil.isEmpty(bean.getMerstruccode()))         form.setMerstruccode(bean.getMerstruccode());
			if(!BeanUtil.isEmpty(bean.getP4Itemco()))           form.setP4Itemco(bean.getP4Itemco());
			if(!BeanUtil.isEmpty(bean.getQuantityperpack()))    form.setQuantityperpack(bean.getQuantityperpack());
			if(!BeanUtil.isEmpty(bean.getReturnable()))         form.setReturnable(bean.getReturnable());
			if(!BeanUtil.isEmpty(bean.getShelfLife()))          form.setShelfLife(bean.getShelfLife());
			if(!BeanUtil.isEmpty(bean.getStockkeepingUnitCode()))form.setStockkeepingUnitCode(bean.getStockkeepingUnitCode());
            form.setStopItem(BeanUtil.isNotNull(bean.getStopItem())?DateUtils.toDate(bean.getStopItem()):null);
            form.setStopItemEndDate(BeanUtil.isNotNull(bean.getStopItemEndDate())?DateUtils.toDate(bean.getStopItemEndDate()):null);
			if(!BeanUtil.isEmpty(bean.getStopItemReasonCode())) form.setStopItemReasonCode(bean.getStopItemReasonCode());
			if(!BeanUtil.isEmpty(bean.getSubBrand()))          form.setSubBrand(bean.getSubBrand());
			if(!BeanUtil.isEmpty(bean.getTransferFlag()))      form.setTransferFlag(bean.getTransferFlag());
			if(BeanUtil.isNotNull(bean.getTransfferedDate()))         form.setTransfferedDate(bean.getTransfferedDate());
			if(!BeanUtil.isEmpty(bean.getVatType()))           form.setVatType(bean.getVatType());
			if(!BeanUtil.isEmpty(bean.getWarrenty()))          form.setWarrenty(bean.getWarrenty());
			if(!BeanUtil.isEmpty(bean.getLogisticItem()))      form.setLogisticItem(bean.getLogisticItem());
			if(!BeanUtil.isEmpty(bean.getWebPorItemCo()))      form.setWebPorItemCo(bean.getWebPorItemCo());
			if(!BeanUtil.isEmpty(bean.getCountry()))           form.setCountry(bean.getCountry());
			if(BeanUtil.isNotNull(bean.getTransfferedDate()) ) {
				PreItemGLDPk pk = new PreItemGLDPk();
				pk.setTransfferedDate(bean.getTransfferedDate());
				pk.setWebPorItemCo(bean.getWebPorItemCo());
				form.setPk(pk);
			}
			if(!BeanUtil.isEmpty(bean.getDepartmentcode()))    form.setDepartmentcode(bean.getDepartmentcode());
			if(!BeanUtil.isEmpty(bean.getItemTypeCode()))      form.setItemTypeCode(bean.getItemTypeCode());
			if(!BeanUtil.isEmpty(bean.getGlobalVatCode()))     form.setGlobalVatCode(bean.getGlobalVatCode());
			if(!BeanUtil.isEmpty(bean.getOldExtCode()))        form.setOldExtCode(bean.getOldExtCode());

			//p4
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
            form.setP4StopItem(BeanUtil.isNotNull(bean.getP4StopItem())?DateUtils.toDate(bean.getP4StopItem()):null);
            form.setP4StopItemEndDate(BeanUtil.isNotNull(bean.getP4StopItemEndDate())?DateUtils.toDate(bean.getP4StopItemEndDate()):null);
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
			//wp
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
            form.setWpStopItem(BeanUtil.isNotNull(bean.getWpStopItem())?DateUtils.toDate(bean.getWpStopItem()):null);
            form.setWpStopItemEndDate(BeanUtil.isNotNull(bean.getWpStopItemEndDate())?DateUtils.toDate(bean.getWpStopItemEndDate()):null);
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

			form.setPitmstpsupcd(bean.getPitmstpsupcd());

			form.setPitmstpsupcdp4(bean.getPitmstpsupcdp4());

			form.setPitmstpsupcdwp(bean.getPitmstpsupcdwp());

			form.setPitmstpsupcdweb(bean.getPitmstpsupcdweb());
			form.setPitmstpsupcdwebp4(bean.getPitmstpsupcdwebp4());
			form.setPitmstpsupcdwebwp(bean.getPitmstpsupcdwebwp());
		}

		return form;
	}

	/**
	 * Converts a bar DTO to a model; the DTO must not be null. A key holding the bid is created
	 * only when a transfer date is present, and the local sub name travels only with a non-empty
	 * sub name.
	 */
	private PrefItemBarModel formToBeanBar(PrefItemBarDto bean) {
		PrefItemBarModel form = new PrefItemBarModel();
		if(!BeanUtil.isEmpty(bean.getTargetmar()))                  form.setTargetmar(bean.getTargetmar());
		if(!BeanUtil.isEmpty(bean.getTole()))                        form.setTole(bean.getTole());
		if(!BeanUtil.isEmpty(bean.getErrorMess()))                 form.setErrorMess(bean.getErrorMess());
		if(!BeanUtil.isEmpty(bean.getErrorNum()))                   form.setErrorNum(bean.getErrorNum());
		if(!BeanUtil.isEmpty(bean.getQuantityperPack()))            form.setQuantityperPack(bean.getQuantityperPack());
		if(!BeanUtil.isEmpty(bean.getPackperlayer()))               form.setPackperlayer(bean.getPackperlayer());
		if(!BeanUtil.isEmpty(bean.getLayerperpallet()))             form.setLayerperpallet(bean.getLayerperpallet());
		if(BeanUtil.isNotEmpty(bean.getStopsubcdEndate()))form.setStopsubcdEndate(BeanUtil.isNotNull(bean.getStopsubcdEndate()) ?DateUtils.toDate(bean.getStopsubcdEndate()): null);
		if(BeanUtil.isNotEmpty(bean.getStopsubcdStdate())) form.setStopsubcdStdate(BeanUtil.isNotNull(bean.getStopsubcdStdate()) ? DateUtils.toDate(bean.getStopsubcdStdate()): null);
		if(BeanUtil.isNotEmpty(bean.getStopreson())) form.setStopreson(bean.getStopreson());
		if(!BeanUtil.isEmpty(bean.getC4SubCode()))                  form.setC4SubCode(bean.getC4SubCode());
		if(!BeanUtil.isEmpty(bean.getTypologyCode()))               form.setTypologyCode(bean.getTypologyCode());              
		if(!BeanUtil.isEmpty(bean.getStopItemReason()))             form.setStopItemReason(bean.getStopItemReason());
		if(!BeanUtil.isEmpty(bean.getOriginalProductSeq()))         form.setOriginalProductSeq(bean.getOriginalProductSeq());
		form.setCreationdate(bean.getCreationdate());
		form.setCreationUser (bean.getCreationUser());
		form.setDateoflastupdate(new Date());
		form.setLastuser(bean.getLastuser());
		if(!BeanUtil.isEmpty(bean.getdCType()))                    form.setdCType(bean.getdCType());
		if(BeanUtil.isNotNull(bean.getTransfferedDate())) {
			PreItemBarPk pk = new PreItemBarPk();
			pk.setBid(bean.getBid());
			form.setPk(pk);
		}
		form.setTransfferedDate(bean.getTransfferedDate());
		form.setProducSeqExtCode(bean.getProducSeqExtCode());
		form.setWebItemCode(bean.getWebItemCode());
		if(!BeanUtil.isEmpty(bean.getOriginalBarcode()))          form.setOriginalBarcode(bean.getOriginalBarcode());
		if(!BeanUtil.isEmpty(bean.getLastExternalfilename()))          form.setLastExternalfilename(bean.getLastExternalfilename());
		if(!BeanUtil.isEmpty(bean.getNegotiationType()))          form.setNegotiationType(bean.getNegotiationType());
		if(!BeanUtil.isEmpty(bean.getOriginalBarcodeType()))        form.setOriginalBarcodeType(bean.getOriginalBarcodeType());
		if(!BeanUtil.isEmpty(bean.getProductCharacteristic()))      form.setProductCharacteristic(bean.getProductCharacteristic());
		if(!BeanUtil.isEmpty(bean.getRemark()))                     form.setRemark(bean.getRemark());
		if(!BeanUtil.isEmpty(bean.getStatus()))                    form.setStatus(bean.getStatus());
		if(!BeanUtil.isEmpty(bean.getSubName()))                    {form.setSubName(bean.getSubName());
		form.setSubNameLo(bean.getSubNameLo());
		}
		if(!BeanUtil.isEmpty(bean.getTransferFlagtoWebPortal()))    form.setTransferFlagtoWebPortal(bean.getTransferFlagtoWebPortal());
		if(!BeanUtil.isEmpty(bean.getUnitCodeTable()))              form.setUnitCodeTable(bean.getUnitCodeTable());
		form.setStartDate(BeanUtil.isNotNull(bean.getStartDate()) ? DateUtils.toDate(bean.getStartDate()): null);
		form.setEndDate(BeanUtil.isNotNull(bean.getEndDate()) ?DateUtils.toDate(bean.getEndDate()): null);
		if(!BeanUtil.isEmpty(bean.getPackPerBox()))                 form.setPackPerBox(bean.getPackPerBox());
		form.setP4C4SubCode(bean.getP4C4SubCode());
		form.setP4SubName(bean.getP4SubName());
		form.setP4SubNameLo(bean.getP4SubNameLo());
		form.setP4UnitCodeTable(bean.getP4UnitCodeTable());
		form.setP4OriginalBarcodeType(bean.getP4OriginalBarcodeType());
		form.setP4OriginalBarcode(bean.getP4OriginalBarcode());
		form.setP4ProductCharacteristic(bean.getP4ProductCharacteristic());
		form.setP4StopsubcdStdate(BeanUtil.isNotNull(bean.getP4StopsubcdStdate()) ?DateUtils.toDate(bean.getP4StopsubcdStdate()): null);
		form.setP4StopsubcdEndate(BeanUtil.isNotNull(bean.getP4StopsubcdEndate()) ?DateUtils.toDate(bean.getP4StopsubcdEndate()): null);
		form.setP4Stopreson(bean.getP4Stopreson());
		form.setP4QuantityperPack(bean.getP4QuantityperPack());
		form.setP4Packperlayer(bean.getP4Packperlayer());
		form.setP4Layerperpallet(bean.getP4Layerperpallet());
		form.setP4NegotiationType(bean.getP4NegotiationType());
		form.setP4Tole(bean.getP4Tole());
		form.setP4Targetmar(bean.getP4Targetmar());
		form.setP4typologyCode(bean.getP4typologyCode());
		form.setP4startDate(BeanUtil.isNotNull(bean.getP4startDate()) ? DateUtils.toDate(bean.getP4startDate()): null);
		form.setP4endDate(BeanUtil.isNotNull(bean.getP4endDate()) ?DateUtils.toDate(bean.getP4endDate()): null);
		form.setP4stopItemReason(bean.getP4stopItemReason());
		form.setP4packPerBox(bean.getP4packPerBox());
		//wp
		form.setWpC4SubCode(bean.getWpC4SubCode());
		form.setWpSubName(bean.getWpSubName());
		form.setWpSubNameLo(bean.getWpSubNameLo());
		form.setWpUnitCodeTable(bean.getWpUnitCodeTable());
		form.setWpOriginalBarcodeType(bean.getWpOriginalBarcodeType());
		form.setWpOriginalBarcode(bean.getWpOriginalBarcode());
		form.setWpProductCharacteristic(bean.getWpProductCharacteristic());
		form.setWpStopsubcdStdate(BeanUtil.isNotNull(bean.getWpStopsubcdStdate()) ?DateUtils.toDate(bean.getWpStopsubcdStdate()): null);
		form.setWpStopsubcdEndate(BeanUtil.isNotNull(bean.getWpStopsubcdEndate()) ?DateUtils.toDate(bean.getWpStopsubcdEndate()): null);
		form.setWpStopreson(bean.getWpStopreson());
		form.setWpQuantityperPack(bean.getWpQuantityperPack());
		form.setWpPackperlayer(bean.getWpPackperlayer());
		form.setWpLayerperpallet(bean.getWpLayerperpallet());
		form.setWpNegotiationType(bean.getWpNegotiationType());
		form.setWpTole(bean.getWpTole());
		form.setWpTargetmar(bean.getWpTargetmar());
		form.setWpFlag(bean.getWpFlag());	
		form.setWptypologyCode(bean.getWptypologyCode());
		form.setWpstartDate(BeanUtil.isNotNull(bean.getWpstartDate()) ? DateUtils.toDate(bean.getWpstartDate()): null);
		form.setWpendDate(BeanUtil.isNotNull(bean.getWpendDate()) ?DateUtils.toDate(bean.getWpendDate()): null);
		form.setWpstopItemReason(bean.getWpstopItemReason());
		return form;
	}

	/**
	 * Builds the tax key. startDateOld, the key date modelToDto read from storage, wins over
	 * startDate, so an edited start date still addresses the stored row. An empty DTO yields an
	 * empty key.
	 */
	private TaxPk createPk(TaxDto dto) {
		TaxPk pk = new TaxPk();
		if (BeanUtil.isNotNull(dto)) {
			if (BeanUtil.isNotEmpty(dto.getTaxCode())) {
				pk.setTaxCode(dto.getTaxCode());
			}
			if (BeanUtil.isNotEmpty(dto.getStartDateOld())) {
				pk.setStartDate(dto.getStartDateOld());
			} else if (BeanUtil.isNotEmpty(dto.getStartDate())) {
				pk.setStartDate(DateUtils.toDate(dto.getStartDate()));
			}

		}
		return pk;
	}



	/**
	 * Tax type is stored on the model as its parameter entry code; other fields are copied only
	 * when non-empty.
	 */
	private TaxModel dtoToModel(TaxDto dto) {
		TaxModel model = new TaxModel();
		TaxPk pk = null;
		if (BeanUtil.isNotNull(dto)) {
			pk = createPk(dto);
			model.setPk(pk);
			if (BeanUtil.isNotEmpty(dto.getTaxDescription())) {
				model.setTaxDescription(dto.getTaxDescription());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxlocation())) {
				model.setTaxlocation(dto.getTaxlocation());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxRate())) {
				model.setTaxRate(dto.getTaxRate());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxRefund())) {
				model.setTaxRefund(dto.getTaxRefund());
			}
			if (BeanUtil.isNotEmpty(dto.getEndDate())) {
				model.setEndDate(DateUtils.toDate(dto.getEndDate()));
			}
			if (BeanUtil.isNotEmpty(dto.getCreUser())) {
				model.setCreUser(dto.getCreUser());
			}
			if (BeanUtil.isNotEmpty(dto.getCred())) {
				model.setCred(dto.getCred());
			}
			if (BeanUtil.isNotEmpty(dto.getLastUser())) {
				model.setLastUser(dto.getLastUser());
			}
			if (BeanUtil.isNotEmpty(dto.getLastUpd())) {
				model.setLastUpd(dto.getLastUpd());
			}
			if (BeanUtil.isNotEmpty(dto.getAlphaNumeric1())) {
				model.setAlphaNumeric1(dto.getAlphaNumeric1());
			}
			if (BeanUtil.isNotEmpty(dto.getAlphaNumeric2())) {
				model.setAlphaNumeric2(dto.getAlphaNumeric2());
			}
			if (BeanUtil.isNotEmpty(dto.getNatureCode())) {
				model.setNatureCode(dto.getNatureCode());
			}
			if (BeanUtil.isNotEmpty(dto.getChargedOnSupplierInvoice())) {
				model.setChargedOnSupplierInvoice(dto.getChargedOnSupplierInvoice());
			}
			if (BeanUtil.isNotEmpty(dto.getCodeAmount())) {
				model.setCodeAmount(dto.getCodeAmount());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxType())) {
				model.setTaxType(dto.getTaxType().getEntryCode());
			}
		}
		return model;
	}

	/**
	 * Rebuilds the tax type as a table-30 ParameterDto from the stored entry code, and sets both
	 * startDate and startDateOld from the key, which createPk relies on. Tax type and start date
	 * are restored only when the model has a key.
	 */
	private TaxDto modelToDto(TaxModel model) {
		TaxDto dto = new TaxDto();
		ParameterDto param = null;
		if (BeanUtil.isNotNull(model)) {
			if (BeanUtil.isNotNull(model.getPk())) {
				if (BeanUtil.isNotEmpty(model.getPk().getTaxCode())) {
					dto.setTaxCode(model.getPk().getTaxCode());
				}
				if (BeanUtil.isNotEmpty(model.getTaxType())) {
					param = new ParameterDto();
					param.setTableNo("30");
					param.setEntryCode(model.getTaxType());
					dto.setTaxType(param);
				}
				if (BeanUtil.isNotEmpty(model.getPk().getStartDate())) {
					dto.setStartDate(model.getPk().getStartDate());
					dto.setStartDateOld(model.getPk().getStartDate());
				}
			}
			if (BeanUtil.isNotEmpty(model.getTaxDescription())) {
				dto.setTaxDescription(model.getTaxDescription());
			}
			if (BeanUtil.isNotEmpty(model.getTaxlocation())) {
				dto.setTaxlocation(model.getTaxlocation());
			}
			if (BeanUtil.isNotEmpty(model.getTaxRate())) {
				dto.setTaxRate(model.getTaxRate());
			}
			if (BeanUtil.isNotEmpty(model.getTaxRefund())) {
				dto.setTaxRefund(model.getTaxRefund());
			}
			if (BeanUtil.isNotEmpty(model.getEndDate())) {
				dto.setEndDate(model.getEndDate());
			}
			if (BeanUtil.isNotEmpty(model.getCreUser())) {
				dto.setCreUser(model.getCreUser());
			}
			if (BeanUtil.isNotEmpty(model.getCred())) {
				dto.setCred(model.getCred());
			}
			if (BeanUtil.isNotEmpty(model.getLastUser())) {
				dto.setLastUser(model.getLastUser());
			}
			if (BeanUtil.isNotEmpty(model.getLastUpd())) {
				dto.setLastUpd(model.getLastUpd());
			}
			if (BeanUtil.isNotEmpty(model.getAlphaNumeric1())) {
				dto.setAlphaNumeric1(model.getAlphaNumeric1());
			}
			if (BeanUtil.isNotEmpty(model.getAlphaNumeric2())) {
				dto.setAlphaNumeric2(model.getAlphaNumeric2());
			}
			if (BeanUtil.isNotEmpty(model.getNatureCode())) {
				dto.setNatureCode(model.getNatureCode());
			}
			if (BeanUtil.isNotEmpty(model.getChargedOnSupplierInvoice())) {
				dto.setChargedOnSupplierInvoice(model.getChargedOnSupplierInvoice());
			}
			if (BeanUtil.isNotEmpty(model.getCodeAmount())) {
				dto.setCodeAmount(model.getCodeAmount());
			}
		}
		return dto;
	}

	/**
	 * Returns entry "27" of table 603 as stored, without interpreting it.
	 */
	public ParameterDto getPrerefExraUserPermission() {

		return parameterService.findParameterByEntryCode(603, "27");
	}

	public void setBarcodeService(BarcodeService barcodeService) {
		this.barcodeService = barcodeService;
	}

	public DepartmentService getDepartmentService() {
		return departmentService;
	}

	public void setDepartmentService(DepartmentService departmentService) {
		this.departmentService = departmentService;
	}

	public MdStructureService getMdStructureService() {
		return mdStructureService;
	}

	public void setMdStructureService(MdStructureService mdStructureService) {
		this.mdStructureService = mdStructureService;
	}

	public void setQueryItemByCriteriaDao(QueryItemDao queryItemByCriteriaDao) {
		this.queryItemByCriteriaDao = queryItemByCriteriaDao;
	}

	public QuerySupByCriteriaService getQuerySupByCriteriaService() {
		return querySupByCriteriaService;
	}

	public void setQuerySupByCriteriaService(QuerySupByCriteriaService querySupByCriteriaService) {
		this.querySupByCriteriaService = querySupByCriteriaService;
	}

	public void setTransferPreRefDataToItemDataService(TransferPreRefDataToItemDataService transferPreRefDataToItemDataService) {
		this.transferPreRefDataToItemDataService = transferPreRefDataToItemDataService;
	}

	public StoreService getStoreService() {
		return storeService;
	}

	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}

	public ParameterService getParameterService() {
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	public TaxService getTaxService() {
		return taxService;
	}

	public void setTaxService(TaxService taxService) {
		this.taxService = taxService;
	}

	/**
	 * Passes through to the DAO; findStopP4SupplierByGln calls it with an empty supplier code and
	 * reads columns 0 and 3 of each row.
	 */
	public List queryStopP4Supplier(String code, String depCode, String supCode) {
		return queryItemByCriteriaDao.queryStopP4Supplier(code, depCode, supCode);
	}

	/**
	 * Converts the GLD to a model and lets the DAO find the matching item.
	 */
	public ItemModel finditemType(PrefItemGLDDto gld) {

		return queryItemByCriteriaDao.finditemType(formToBeanGLD(gld));
	}

	/**
	 * Maps supplier rows found for mainSupCode to DTOs, using "" for empty columns: column 0 is
	 * the code, column 1 the English name, and outside GLN mode column 2 the web supplier code.
	 * Each DTO gets a list holding one empty SupplierByDeptDto. An empty code skips the query and
	 * returns an empty list.
	 */
	public List<SupplierDto> findMainSupGld(String mainSupCode) {

		List<Object[]> storeObj = null;

		if (BeanUtil.isNotEmpty(mainSupCode)) {
			storeObj = queryItemByCriteriaDao.findSupplier(mainSupCode);
		}

		List returnList = new ArrayList();
		SupplierDto supplierDto = null;
		SupplierDto supplierMotherDto = null;
		SupplierByDeptDto supDep = null;
		List supDepList = null;
		if (BeanUtil.isNotEmpty(storeObj)) {
			for (int i = 0; i < storeObj.size(); i++) {
				supplierDto = new SupplierDto();
				supplierMotherDto = new SupplierDto();
				supDep = new SupplierByDeptDto();
				supDepList = new ArrayList();

				Object[] obj = storeObj.get(i);

				if (BeanUtil.isNotEmpty(obj[0])) {
					supplierDto.setSupplierCode(obj[0].toString());
				}
				else {
					supplierDto.setSupplierCode("");
				}
				if (BeanUtil.isNotEmpty(obj[1])) {
					supplierDto.setSuppEngName(obj[1].toString());
				}
				else {
					supplierDto.setSuppEngName("");
				}
				// in GLN mode the web supplier code comes from the fourth column
				if (isGlnMode()) {
					if (BeanUtil.isNotEmpty(obj[3])) {
						supplierDto.setSupsupcdweb(obj[3].toString());
					}
					else {
						supplierDto.setSupsupcdweb("");
					}
				}
				else {

					if (BeanUtil.isNotEmpty(obj[2])) {
						supplierDto.setSupsupcdweb(obj[2].toString());
					}
					else {
						supplierDto.setSupsupcdweb("");
					}

				}

				supDepList.add(supDep);
				supplierDto.setSupplierByDeptDto(supDepList);

				returnList.add(supplierDto);

			}
		}

		return returnList;

	}

	/**
	 * Looks up candidate main suppliers for a department and store, passing GLN mode, the logistic
	 * flag and the P4 item id, null when the item code does not resolve. Columns map to code, web
	 * code, English and local name, with "" for empties. Main supplier code, department and store
	 * are all required; otherwise the list is empty.
	 */
	public List<SupplierDto> findMainSupGldByCodeAndDeptAndStoreCode(String extMainSupCode, String mainSupCode, String deptCode, String stoCode, String logistic,
			String webCode, String itemCode) {
		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(itemCode, deptCode);
		String itemId = null;
		if (BeanUtil.isNotEmpty(tempItemDto)) {
			itemId = tempItemDto.getItemId();
		}

		List<Object[]> storeObj = null;
		if (BeanUtil.isNotEmpty(mainSupCode) && BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(stoCode)) {
			storeObj = queryItemByCriteriaDao.findMainSupGldByCodeAndDeptAndStoreCode(isGln, isLogisticItem, extMainSupCode, mainSupCode, deptCode, stoCode, itemId);
		}

		List returnList = new ArrayList();
		SupplierDto supplierDto = null;
		SupplierDto supplierMotherDto = null;
		SupplierByDeptDto supDep = null;
		List supDepList = null;
		if (BeanUtil.isNotEmpty(storeObj)) {
			for (int i = 0; i < storeObj.size(); i++) {

				supplierDto = new SupplierDto();
				supplierMotherDto = new SupplierDto();
				supDep = new SupplierByDeptDto();
				supDepList = new ArrayList();

				Object[] obj = storeObj.get(i);

				if (BeanUtil.isNotEmpty(obj[0])) {
					supplierDto.setSupplierCode(obj[0].toString());
				}
				else {
					supplierDto.setSupplierCode("");
				}
				if (BeanUtil.isNotEmpty(obj[1])) {
					supplierDto.setSupsupcdweb(obj[1].toString());
				}
				else {
					supplierDto.setSupsupcdweb("");
				}
				if (BeanUtil.isNotEmpty(obj[2])) {
					supplierDto.setSuppEngName(obj[2].toString());
				}
				else {
					supplierDto.setSuppEngName("");
				}
				if (BeanUtil.isNotEmpty(obj[3])) {
					supplierDto.setSuppLocalName(obj[3].toString());
				}
				else {
					supplierDto.setSuppLocalName("");
				}
				supDepList.add(supDep);
				supplierDto.setSupplierByDeptDto(supDepList);

				returnList.add(supplierDto);

			}
		}

		return returnList;
	}

	/**
	 * Mother-supplier counterpart of the main-supplier lookup; it requires the external main
	 * supplier code and department, and columns map to code, English and local name, with "" for
	 * empties.
	 */
	public List<SupplierDto> findMotherSupGldByCodeAndDeptCode(String extMainSupCode, String mainSupCode, String deptCode, String logistic, String webCode, String itemCode) {
		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(itemCode, deptCode);
		String itemId = null;
		if (BeanUtil.isNotEmpty(tempItemDto)) {
			itemId = tempItemDto.getItemId();
		}

		List<Object[]> resultObj = null;
		if (BeanUtil.isNotEmpty(extMainSupCode) && BeanUtil.isNotEmpty(deptCode)) {
			resultObj = queryItemByCriteriaDao.findMotherSupGldByCodeAndDeptCode(isGln, isLogisticItem, extMainSupCode, mainSupCode, deptCode, itemId);
		}

		List returnList = new ArrayList();
		SupplierDto supplierDto = null;
		if (BeanUtil.isNotEmpty(resultObj)) {
			for (int i = 0; i < resultObj.size(); i++) {

				supplierDto = new SupplierDto();

				Object[] obj = resultObj.get(i);

				if (BeanUtil.isNotEmpty(obj[0])) {
					supplierDto.setSupplierCode(obj[0].toString());
				}
				else {
					supplierDto.setSupplierCode("");
				}
				if (BeanUtil.isNotEmpty(obj[1])) {
					supplierDto.setSuppEngName(obj[1].toString());
				}
				else {
					supplierDto.setSuppEngName("");
				}
				if (BeanUtil.isNotEmpty(obj[2])) {
					supplierDto.setSuppLocalName(obj[2].toString());
				}
				else {
					supplierDto.setSuppLocalName("");
				}

				returnList.add(supplierDto);

			}
		}
		return returnList;
	}

	/**
	 * Chooses the P4 main supplier to propose. Candidates are fetched with "%" as main code, so
	 * every supplier for department and store counts, and the first is the fallback. In GLN mode
	 * an explicit mainSupCode wins; logistic items then take the table-603 entry 31 default if it
	 * is a candidate, else the first candidate. Outside GLN mode only mainSupCode is used. GLN,
	 * logistic, default "S9" among [S1,S9] gives "S9"; default absent gives "S1".
	 */
	public String findDefaultP4MainSupplier(String extMainSupCode, String mainSupCode, String deptCode, String stoCode, String logistic, String webCode, String mainSupCodeP4,
			String itemCode) {

		String supCd = "";

		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		String firstSupDefault = "";
		List supplier = findMainSupGldByCodeAndDeptAndStoreCode(extMainSupCode, "%", deptCode, stoCode, logistic, webCode, itemCode);
		if (BeanUtil.isNotEmpty(supplier)) {
			SupplierDto s = (SupplierDto) supplier.get(0);
			if (BeanUtil.isNotNull(s.getSupplierCode())) {
				firstSupDefault = s.getSupplierCode();
			}
		}

		if (isGln) {
			if (BeanUtil.isNotEmpty(mainSupCode)) {
				supCd = mainSupCode;
			}
			else if (isLogisticItem) {
				supCd = firstSupDefault;
				// prefer the default logistic supplier when it is among the found suppliers
				String supplierDefalt = getSupplierDefaultLogisticNewItem();
				if (BeanUtil.isNotEmpty(supplierDefalt)) {
					if (BeanUtil.isNotEmpty(supplier)) {
						SupplierDto sdto = null;
						for (int i = 0; i < supplier.size(); i++) {
							sdto = (SupplierDto) supplier.get(i);
							if (BeanUtil.isNotEmpty(sdto.getSupplierCode())) {
								if (sdto.getSupplierCode().equals(supplierDefalt)) {
									supCd = supplierDefalt;
									break;
								}
							}
						}
					}
				}
			}
			else {
				supCd = firstSupDefault;
			}
		}
		else {
			if (BeanUtil.isNotEmpty(mainSupCode)) {
				supCd = mainSupCode;
			}
			else {
				supCd = "";
			}
		}
		// Null and the literal "null" in any case are normalized to "".
		if (BeanUtil.isEmpty(supCd)) {
			supCd = "";
		}
		if (BeanUtil.isNotEmpty(supCd) && supCd.equalsIgnoreCase("null")) {
			supCd = "";
		}

		return supCd;
	}

	/**
	 * Returns the mother supplier recorded on the supplier-department link of the main supplier,
	 * or "" when either input is empty or no mother is set.
	 */
	public String findMotherFromSupdep(String mainSup, String deptCode) {

		String motherByMain = "";
		if (BeanUtil.isNotEmpty(mainSup) && BeanUtil.isNotEmpty(deptCode)) {
			SupplierDepartment supObj = queryItemByCriteriaDao.findSupplierByDept(mainSup, deptCode);
			if (BeanUtil.isNotEmpty(supObj) && BeanUtil.isNotEmpty(supObj.getSuppDepMotherSupplier())) {
				motherByMain = supObj.getSuppDepMotherSupplier();
			}
		}

		return motherByMain;
	}

	/**
	 * Chooses the mother supplier to propose. firstSupDept, from the first mother-supplier row for
	 * the department, is filled only for logistic items in GLN mode and stays "" otherwise. With a
	 * preference main supplier, the preference mother wins, except that a logistic item without
	 * one takes firstSupDept. Without one, GLN logistic items take firstSupDept and all other
	 * cases the mother from findMotherFromSupdep.
	 */
	public String findDefaultMotherSupplier(String extMainSupCode, String deptCode, String stoCode, String logistic, String webCode, String mainSupPref, String mainSupP4,
			String mothsSupPref, String mainSup, String itemCode) {

		String supCd = "";
		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(itemCode, deptCode);
		String itemId = null;
		if (BeanUtil.isNotEmpty(tempItemDto)) {
			itemId = tempItemDto.getItemId();
		}

		String firstSupDept = "";
		String motherByMain = findMotherFromSupdep(mainSup, deptCode);

		if (isGln && isLogisticItem) {
			List<Object[]> resultObj = null;
			if (BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(extMainSupCode)) {
				resultObj = queryItemByCriteriaDao.findMotherSupGldByCodeAndDeptCode(isGln, isLogisticItem, extMainSupCode, "%", deptCode, itemId);
			}
			// Only the first row's supplier code is used.
			if (BeanUtil.isNotEmpty(resultObj)) {
				Object[] objSupDept = resultObj.get(0);
				if (BeanUtil.isNotEmpty(objSupDept[0])) {
					firstSupDept = objSupDept[0].toString();
				}
			}
		}

		if (BeanUtil.isNotEmpty(mainSupPref)) {
			if (isLogisticItem && BeanUtil.isEmpty(mothsSupPref)) {
				supCd = firstSupDept;
			}
			else {
				supCd = mothsSupPref;
			}
		}
		else {

			if (isGln) {
				if (isLogisticItem) {
					supCd = firstSupDept;
				}
				else {
					supCd = motherByMain;

				}
			}
			else {
				if (isLogisticItem) {
					supCd = motherByMain;
				}
				else {
					supCd = motherByMain;
				}
			}
		}
		// Null and the literal "null" in any case are normalized to "".
		if (BeanUtil.isEmpty(supCd)) {
			supCd = "";
		}
		if (BeanUtil.isNotEmpty(supCd) && supCd.equalsIgnoreCase("null")) {
			supCd = "";
		}

		return supCd;
	}

	/**
	 * In GLN mode, returns column 0 of the first stop-supplier row whose column 3 equals gln, or
	 * "" when none matches or item or department is missing. Outside GLN mode the old stop
	 * supplier is kept, or "" when it is empty.
	 */
	public String findStopP4SupplierByGln(String gln, String itemCode, String deptCode, String oldStopSup) {

		if (isGlnMode()) {
			if (BeanUtil.isNotEmpty(itemCode) && BeanUtil.isNotEmpty(deptCode)) {
				List stopP4List = queryStopP4Supplier(itemCode, deptCode, "");
				Object[] obj = null;
				if (BeanUtil.isNotEmpty(stopP4List)) {
					for (int i = 0; i < stopP4List.size(); i++) {
						obj = (Object[]) stopP4List.get(i);
						if (BeanUtil.isNotEmpty(obj[3]) && BeanUtil.isNotEmpty(gln) && obj[3].toString().equals(gln)) {
							return obj[0].toString();
						}
					}
				}
			}
			return "";
		} else {
			if(BeanUtil.isNotEmpty(oldStopSup))return oldStopSup;
			return "";
		}

	}

	
	
	/**
	 * Derives the direct supplier for a main supplier. GLN mode with a logistic item returns the
	 * marker "noChange". For an existing item the item-supplier link's direct supplier is taken,
	 * then replaced by the supplier-department mother when the link exists and a mother is
	 * recorded. For an unknown item only the supplier-department mother is used. "" means nothing
	 * was found.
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

				if (BeanUtil.isNotEmpty(itemSupObj) && BeanUtil.isNotEmpty(p4MainSup) && BeanUtil.isNotEmpty(deptCode)) {
					SupplierDepartment supDept = queryItemByCriteriaDao.findSupplierByDept(p4MainSup, deptCode);
					if(BeanUtil.isNotEmpty(supDept) && BeanUtil.isNotEmpty(supDept.getSuppDepMotherSupplier())) {
						directSupplier = supDept.getSuppDepMotherSupplier();						
					}
				}
			}
		}else{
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
	 * Returns a store code whose main supplier the DAO's department-nature query accepts while no
	 * mother supplier is set. The other stores in stoAllDataList are scanned first and the first
	 * qualifying row's code returned; then the given main and mother supplier are tested for
	 * stoCode itself. Returns "" when nothing qualifies.
	 */
	public String findSupplierByDeptNatureWarehouse(String mainSupplier,String motherSupplier,String stoCode,
			List<PrefItemStoreDto> stoAllDataList,String deptCode) {
		List supplier;
		PrefItemStoreDto sto = null;
		if(BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(stoAllDataList)) {
			for(int i = 0; i < stoAllDataList.size() ; i++){
				sto = stoAllDataList.get(i);
	    		// A row qualifies for the query only when it has a main supplier and a store code
	    		// different from stoCode; its own mother supplier must be empty for its code to be
	    		// returned.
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
	
	
	/**
	 * Returns the string value of entry 31 in table 603, or "" when absent;
	 * findDefaultP4MainSupplier prefers it among logistic candidates.
	 */
	public String getSupplierDefaultLogisticNewItem() {
		
		String result = "";
		ParameterDto glnParamNo = parameterService.findParameterByEntryCode(603, "31");
		if (BeanUtil.isNotEmpty(glnParamNo) && BeanUtil.isNotEmpty(glnParamNo.getStringValue1())) {
			result = glnParamNo.getStringValue1();
		}

		return result;
	}
	
	/**
	 * GLN mode is on only when entry 30 of table 603 exists with string value exactly "Y"; the
	 * parameter is read on every call.
	 */
	public boolean isGlnMode(){
		
		boolean result = false;
		
		ParameterDto glnParamNo = parameterService.findParameterByEntryCode(603, "30");
		if (BeanUtil.isNotEmpty(glnParamNo) && BeanUtil.isNotEmpty(glnParamNo.getStringValue1()) && glnParamNo.getStringValue1().equals("Y")) {
			result =  true;
		}
		
		return result;
		
	}
	
	
	/**
	 * True when a referential item exists for the non-empty web code.
	 */
	private boolean isExistingItem(String webCode){
		
		if(BeanUtil.isNotEmpty(webCode)){
			ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
			if(BeanUtil.isNotEmpty(itemGLD)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Accepts "true" or "1" ignoring case; anything else, including null, is not logistic.
	 */
	private boolean isLogisticItem(String logistic){
		if(BeanUtil.isNotEmpty(logistic) && (logistic.equalsIgnoreCase("true") || logistic.equalsIgnoreCase("1"))){
				return true;
		}
		
		return false;
		
	}

	/**
	 * Returns the referential item id as text, or "" when the web code is empty or no item or id
	 * exists; callers test the result with isNotEmpty.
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
	 * Returns one of three strings: "disabled:true" when the item or its row for the store is
	 * missing, "disabled:false" when that row's main supplier equals p4MainSup, and "" when the
	 * row exists with a different or missing main supplier.
	 */
	public String findMainSupplierFlag(String webCode, String stoCd, String p4MainSup) {
		String mainFlagResult = "";
		String itemId = findItemIdByCode(webCode);
		if (BeanUtil.isNotEmpty(itemId) && BeanUtil.isNotEmpty(stoCd)) {
			ItemByStoreModel itmSto = queryItemByCriteriaDao.findItemStoreByIdByStoreCode(itemId, stoCd);			
			if (BeanUtil.isNotEmpty(itmSto)) {
				if(BeanUtil.isNotEmpty(p4MainSup) 
						&& BeanUtil.isNotEmpty(itmSto.getMainSupplier()) && p4MainSup.equals(itmSto.getMainSupplier().getSupplierCode())){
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
		return queryItemByCriteriaDao.findItemByCode(webCode);
	}

	/**
	 * Returns the first item found for department and code, or null.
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
					// The item's suppliers are reloaded, and each supplier's first department row
					// decides: it counts when its nature is not "D" and it is not the supplier
					// being stopped.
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
							supDepDto = supplierByDeptDto.get(0);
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
				// The stop supplier is not the item's main supplier, so stopping it is allowed;
				// the same result holds when no stop supplier or no item is given.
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
	 * Fills default sub code, and sometimes unit code, on a copied bar from existing referential
	 * barcodes. If the original barcode is not yet in the referential, the first barcode of the
	 * same product sequence gives the sub code. If it is, the barcode matching sequence and number
	 * gives sub and unit code, falling back to the sequence alone for the sub code.
	 */
	private void defaultValueFromItemBar(PrefItemBarModel bar) {
		if(!queryItemByCriteriaDao.chkExistingItemBarByBarcode(bar.getOriginalBarcode())) {
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeq(bar.getProducSeqExtCode());
			if(BeanUtil.isNotEmpty(bartemp)) {
				BarcodeModel temp = bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				bar.setC4SubCode(subDto.getCode());
			}
		}else {
			List<BarcodeModel> bartemp = queryItemByCriteriaDao.findItemBarByProSeqAndBar(bar.getProducSeqExtCode(), bar.getOriginalBarcode());
			if(BeanUtil.isNotEmpty(bartemp)) {
				BarcodeModel temp = bartemp.get(0);
				SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
				bar.setC4SubCode(subDto.getCode());
				bar.setUnitCodeTable(temp.getUnitCode());
			}else {
				List<BarcodeModel> bartemp2 = queryItemByCriteriaDao.findItemBarByProSeq(bar.getProducSeqExtCode());
				if(BeanUtil.isNotEmpty(bartemp2)) {
					BarcodeModel temp = bartemp2.get(0);
					SubCodeDto subDto = subCodeService.findSubCodeBySubCodeId(temp.getSubId());
					bar.setC4SubCode(subDto.getCode());
				}
			}
		}
	}

	/**
	 * Copies a preference item under the external code of an existing P4 item. In order: choose
	 * the new external code, check stored status and related bars, ensure every copied product
	 * sequence belongs to the same department and item, save or update the GLD under the new code,
	 * re-point every bar and its store rows to it, delete the old GLD when the code changed, then
	 * copy P4 data for each bar. Every check runs before the first write.
	 */
	public void saveOrUpdateCopyItem(PrefItemGLDDto gld, PrefItemBarDto bar, List<PrefItemStoreDto> sto, AdmUser user) {
		String oldItemExtCode = gld.getOldExtCode();
		// The P4 item must exist, since the first item found for department and code is read
		// without a check; its external code becomes the new web code when set.
		List<ItemDto> itemDtoTempList = itemService.findItemByDeptCodeAndItemCode(gld.getDepartmentcode(), gld.getP4Itemco());
		ItemDto itemDtoTemp = itemDtoTempList.get(0);
		if (BeanUtil.isNotEmpty(itemDtoTemp.getItemExternalCode())) {
			gld.setWebPorItemCo(itemDtoTemp.getItemExternalCode());
		}
		
		// deleteGld stays true only when a different, non-empty new code replaces the old one: old
		// "W1" and P4 code "W2" delete the "W1" GLD at the end, while an empty P4 code or "W1"
		// keeps it.
		boolean deleteGld = true;
		
		if(BeanUtil.isEmpty(gld.getWebPorItemCo())) {
			deleteGld = false;
			gld.setWebPorItemCo(gld.getOldExtCode());
		}
		if(gld.getOldExtCode().equals(gld.getWebPorItemCo())) {
			deleteGld = false;
		}
		
		
		String newItemExtCode = gld.getWebPorItemCo();
		// A missing bar is reported like a changed status; otherwise the stored status must equal
		// statusOld.
		PrefItemBarModel barModel = queryItemByCriteriaDao.findItemBarByCode(bar.getBid());
		if(BeanUtil.isNull(barModel)){
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE);
		}else{
			validateStatus(bar.getStatusOld(),barModel.getStatus());
		}
		
		// The DAO check over the other bars with the same transfer date and web item code must
		// pass, otherwise SOME_BAR_IN_RELATE_ITEM_EXT_NOT_CO_OP_RF_RJ_STATUS is thrown.
		boolean check = queryItemByCriteriaDao.checkOtherItemBarByProSeq(bar.getTransfferedDate(), bar.getWebItemCode());
		if(!check){
			throw new DataValidationException(DataValidationExceptionMessage.SOME_BAR_IN_RELATE_ITEM_EXT_NOT_CO_OP_RF_RJ_STATUS);
		}
		
		List<PrefItemBarModel> barListTempCheck = queryItemByCriteriaDao.findCopyPrefItemBarByItemGld(formToBeanGLD(gld));
		// A product sequence already in the referential must belong to the department and item
		// code being copied to.
		for (int i = 0; i < barListTempCheck.size(); i++) {
			PrefItemBarModel tempBarCheck = barListTempCheck.get(i);
			List<BarcodeModel> barList = queryItemByCriteriaDao.findItemBarByProSeq(tempBarCheck.getProducSeqExtCode());
			if(BeanUtil.isNotEmpty(barList)) {
				BarcodeModel bTemp = barList.get(0);
				Integer itemId = bTemp.getItemId();
				ItemDto itemDto = itemService.findItemByItemId(itemId.toString());
				if (!gld.getDepartmentcode().equals(itemDto.getDeptCode()) || !gld.getP4Itemco().equals(itemDto.getItemCode())) {
					throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_EXISTING_ITEM);
				}
			}
		}
		
		// Updates when a GLD already exists for the transfer date and new code, otherwise inserts.
		PrefItemGLDDto gldTemp = findItemGLDByCode(gld.getTransfferedDate(), gld.getWebPorItemCo());
		if (BeanUtil.isNotEmpty(gldTemp)) {
			queryItemByCriteriaDao.updateCopyPrefItemGld(formToBeanGLD(gld));
		}else {
			queryItemByCriteriaDao.saveCopyPrefItemGld(formToBeanGLD(gld));
		}
		
		
		List<PrefItemBarModel> barListTemp = queryItemByCriteriaDao.findCopyPrefItemBarByItemGld(formToBeanGLD(gld));
		PrefItemBarModel temp = null;
		// Each bar of the copied GLD takes the new web code; status 6 is reset to 0, the caller's
		// remark goes only to the bar with the same product sequence, and defaults are filled
		// before the update. Its store rows under the old code are then moved to the new code.
		for (int i = 0; i < barListTemp.size(); i++) {
			temp = barListTemp.get(i);
			if(temp.getProducSeqExtCode().equals(bar.getProducSeqExtCode())) {
				temp.setRemark(bar.getRemark());
			}
			temp.setWebItemCode(newItemExtCode);
			if(temp.getStatus().equals(6)){
				temp.setStatus(0);
			}
			defaultValueFromItemBar(temp);
			
			queryItemByCriteriaDao.updateCopyPrefItemBar(temp);
			
			List<PrefItemStoreModel> stoTempList = queryItemByCriteriaDao.findSamePrefItemStoByItemBar(temp, oldItemExtCode);
			PrefItemStoreModel stoSameTemp = null;
			for (int j = 0; j < stoTempList.size(); j++) {
				stoSameTemp = stoTempList.get(j);
				stoSameTemp.setWebPorItCode(newItemExtCode);
				queryItemByCriteriaDao.updateCopyPrefItemSto(stoSameTemp);
			}
		}
		
		
		
		// The key exists because formToBeanGLD builds it from the transfer date; one model is
		// pointed at the old code for the delete and then at the new code for the bar lookup.
		PrefItemGLDModel tempGldDel = formToBeanGLD(gld);
		tempGldDel.getPk().setWebPorItemCo(oldItemExtCode);
		if(deleteGld){
			queryItemByCriteriaDao.deleteCopyPrefItemGld(tempGldDel);
		}
		tempGldDel.getPk().setWebPorItemCo(newItemExtCode);
		List<PrefItemBarModel> barForP4 = queryItemByCriteriaDao.findPrefItemBarByItemGld(tempGldDel);
		// The transfer date is handed to copyP4ItemByKey as dd/MM/yyyy text with UK locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.UK);
		PrefItemBarModel tempP4 = null;
		for (int i = 0; i < barForP4.size(); i++) {
			tempP4 = barForP4.get(i);
			copyP4ItemByKey(sdf.format(tempGldDel.getPk().getTransfferedDate()), newItemExtCode, tempP4.getProducSeqExtCode(),user.getAduDesc());
		}
	}

	/**
	 * Copies P4 data for the preference row identified by formatted transfer date, web code and
	 * product sequence, recording the user.
	 */
	public void copyP4ItemByKey(String tfDate, String webExtCode, String productSeq,String userName) {
		queryItemByCriteriaDao.copyP4ItemByKey(tfDate,webExtCode,productSeq,userName);
	}

	/**
	 * Resets every copied bar of the GLD to status 0, puts the caller's remark on the bar with the
	 * same product sequence, then updates the GLD.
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
	 * Describes the referential item already using this product sequence. A barcode matching
	 * sequence and original number fills itemCd, depCd, merCd, itemExtCode, itemType, subCd and
	 * unitCd; a match on the sequence alone fills the same keys except unitCd. Returns null when
	 * nothing matches.
	 */
	public Map<String, Object> chkProductSeqInItmBar(String proSeq, String oriBar) {
		List<BarcodeModel> barList = queryItemByCriteriaDao.findItemBarByProSeqAndBar(proSeq, oriBar);
		Map<String, Object> returnMap = null;
		if(BeanUtil.isNotEmpty(barList)) {
			returnMap = new HashMap<String, Object>();
			BarcodeModel barTemp1 = barList.get(0);
			// The found item must carry a merchandise structure and item type, as their codes are
			// read directly.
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
				BarcodeModel barTemp2 = barListPro.get(0);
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

	
	// chk product seq for TW
	public void chkProductSeqForTW(PrefItemGLDDto gld,PrefItemBarDto bar){
		
		// Validates a bar against the referential. The sequence checked is the original product
		// sequence when given, else the product sequence ext code. It must belong to the GLD's
		// department and item, and its sub code, plus the unit code when the barcode is known,
		// must match the row. With an original sequence, both sequences must point to the same
		// item and sub id.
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
			if(!gld.getDepartmentcode().equals(itemDto.getDeptCode()) || !gld.getP4Itemco().equals(itemDto.getItemCode())){
				throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_EXISTING_ITEM);
			}
		}
		// If the original barcode is unknown, the sub code is compared with the first barcode of
		// the sequence; if known, with the barcode matching sequence and number, which also fixes
		// the unit code.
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
			// Applies only when the ext-code sequence already exists: a missing original-sequence
			// barcode or a different item id fails first, then a different sub id.
			if(BeanUtil.isNotEmpty(bartempC1)){
				BarcodeModel temp1 = bartempC1.get(0);
				List<BarcodeModel> bartempC2 = queryItemByCriteriaDao.findItemBarByProSeq(productSeqCheck);
				BarcodeModel temp2 = BeanUtil.isNotEmpty(bartempC2) ? bartempC2.get(0) : null;
				//chk item code & sub code
				if(BeanUtil.isNull(temp2) || !temp1.getItemId().equals(temp2.getItemId()) ){
					throw new DataValidationException(DataValidationExceptionMessage.ITEM_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ);
				}
				else if(!temp1.getSubId().equals(temp2.getSubId())){
					throw new DataValidationException(DataValidationExceptionMessage.SUB_CODE_FROM_PRODUCT_NOT_MATCH__BAR_ORIGINAL_PRODUCT_SEQ);
				}
			}
		}
	}
	
	/**
	 * Writes only the bar, converted from the DTO, through the copy update.
	 */
	public void saveOrUpdateCopyItemStatusOnly(PrefItemBarDto bar){
		queryItemByCriteriaDao.updateCopyPrefItemBar(formToBeanBar(bar));
	}
	
	/**
	 * True when at least one item exists for the department and code.
	 */
	public boolean checkItemCodeAndDepCode(String itemCode,String depCode){
		List<ItemDto> itemDto = itemService.findItemByDeptCodeAndItemCode(depCode,itemCode);
		boolean returnValue = false;
		if(BeanUtil.isNotEmpty(itemDto)){
			returnValue = true;
		}
		return returnValue;
	}
	
	/**
	 * Returns null without querying when itemCode is empty; otherwise the first item for
	 * department and code, or null.
	 */
	public ItemDto findItemDtoByDeptAndItemCode(String itemCode,String depCode){
		ItemDto temp = null;
		if(BeanUtil.isNotEmpty(itemCode)){
			List<ItemDto> itemDto = itemService.findItemByDeptCodeAndItemCode(depCode,itemCode);
		    if(BeanUtil.isNotEmpty(itemDto)){
		    	temp = itemDto.get(0);
		    }
		}
		return temp;
	}
	
	/**
	 * Updates the GLD through the copy update without touching bars.
	 */
	public void updatePrefItemGldForCopy(PrefItemGLDDto gld){
		queryItemByCriteriaDao.updateCopyPrefItemGld(formToBeanGLD(gld));
	}
	
	// for copy data
	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch querySearch){
		// Copy-screen variant of findItemByCriteria with the same error mapping.
		List<QueryItemDto> qItem = new ArrayList<QueryItemDto>();
		try{
			qItem = queryItemByCriteriaDao.findItemByCriteriaCopy(querySearch);
		}catch(RetailException e){
			logger.error(e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}
		return qItem;
	}
	
	/**
	 * Lists stores for a bar. The bid text is parsed to load the bar, so non-numeric text throws
	 * NumberFormatException; the bar's transfer date and web code load the GLD; the GLD's P4 item
	 * code resolves an item id, left null when there is none. Bar and GLD must exist.
	 */
	public List<StoreModel> findStoreByBid(String bid,String stoCode,String stoType) {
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
		return queryItemByCriteriaDao.findStoreByBid(bid,stoCode,itemIdTemp, stoType);
	}
	
	/**
	 * Builds a preference store DTO prefilled from P4 data for one store, read from the criteria
	 * keys p4ItemCode, departMent, stoCode, subCode and unitCode. Returns null when the item or a
	 * usable item-store row is missing. Each value found is written to both the editable field and
	 * its P4 copy; wpFlag is "N" for a row taken from another "L" store and "U" otherwise.
	 */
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
					// chkNewStore marks the borrowed row, and stoCode switches to that store so
					// every later price lookup reads its data.
					chkNewStore = true;
					stoCode = tempItemSto.getStoreModel().getStoreCode(); 
				}
			}
			if(BeanUtil.isNotEmpty(tempItemSto)){
                returnPrefItemSto = new PrefItemStoreDto();
                returnPrefItemSto.setWpFlag( (chkNewStore ? "N" : "U") );
                returnPrefItemSto.setMainSup(tempItemSto.getMainSupplier().getSupplierCode());
                returnPrefItemSto.setP4MainSup(tempItemSto.getMainSupplier().getSupplierCode());		
                returnPrefItemSto.setVatCode(tempItemSto.getTax());
                returnPrefItemSto.setP4VatCode(tempItemSto.getTax());
				// Pricing data needs a sub code that resolves for the item; without one only main
				// supplier and VAT code are filled.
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
                        // MRP, MOP and GKM lookups use item id, sub id, main supplier, store and
                        // unit code.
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
                        // findPripp is called with "N" for the purchase price and with "P" for the
                        // ppp values, which also carry an end date.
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
                        // The normal sale price supplies CSP with its start date, PSP, and the
                        // gross margin as theo.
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
	 * Rounds a numeric string with the decimals configured for type; an empty string is rounded as
	 * zero.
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
	 * Recomputes prices from the form values and returns the same map with purchasePrice,
	 * theoreticalMargin and proposedSellingPrice replaced. Missing numbers count as zero, and VAT
	 * and GKM arrive as percentages. Arithmetic runs in double and is wrapped back into
	 * BigDecimal.
	 */
	public Map<String, String> calculateData(Map<String, String> value) {
		String nagoA = value.get("nagoA");
		String stoCodeSelectForUpdate = value.get("stoCodeSelectForUpdate");
		String p4Main = value.get("p4Main");
		String cstIm = value.get("cstIm");
		
		// Values are parsed with new BigDecimal(String), so non-numeric, non-empty text throws
		// NumberFormatException.
		BigDecimal vatCodeText = BeanUtil.isNotEmpty(value.get("vatCodeText")) ? new BigDecimal( value.get("vatCodeText") ) : new BigDecimal(0);
		BigDecimal gkm = BeanUtil.isNotEmpty(value.get("gkm")) ? new BigDecimal( value.get("gkm") ) : new BigDecimal(0); 
		BigDecimal customerSellingPrice = BeanUtil.isNotEmpty(value.get("customerSellingPrice")) ? new BigDecimal( value.get("customerSellingPrice") ) : new BigDecimal(0) ;
		BigDecimal cst = new BigDecimal(0);
		BigDecimal mrp = BeanUtil.isNotEmpty(value.get("mrp")) ? new BigDecimal( value.get("mrp") ) : new BigDecimal(0) ;
		BigDecimal mop = BeanUtil.isNotEmpty(value.get("mop")) ? new BigDecimal( value.get("mop") ) : new BigDecimal(0) ;
		BigDecimal targetMargin = BeanUtil.isNotEmpty(value.get("targetMargin")) ? new BigDecimal( value.get("targetMargin") ) : new BigDecimal(0) ;
		BigDecimal purchasePrice = BeanUtil.isNotEmpty(value.get("purchasePrice")) ? new BigDecimal( value.get("purchasePrice") ) : new BigDecimal(0) ;
        // Percentages become fractions, e.g. VAT 10 gives 0.1.
        BigDecimal vatPercent = new BigDecimal( (vatCodeText.doubleValue() / 100) );
        BigDecimal gkmPercent = new BigDecimal( (gkm.doubleValue() / 100) );
        // CST applies only when cstIm is "true" and store and supplier are not confirmed to share
        // a state; it is then the percentage returned by getCst.
        if("true".equals(cstIm)  && (!this.checkStateForCalculatePSP(stoCodeSelectForUpdate, p4Main))){  
        	cst = new BigDecimal(this.getCst().doubleValue());
        }
        // purchase price derived from MRP ("1") or MOP ("2"), otherwise taken as given
        if("1".equals(nagoA)){
            // Purchase price = MRP × (1 − GKM%) ÷ (1 + VAT%) ÷ (1 + CST%): MRP 110, GKM 20, VAT 10
            // and CST 0 give 110 × 0.8 ÷ 1.1 = 80, rounded as type "PP". Negotiation "2" applies
            // the same formula to MOP.
            purchasePrice = new BigDecimal((( mrp.doubleValue() * (1 - gkmPercent.doubleValue()) / ( 1 + vatPercent.doubleValue() )) / ( 1 + (cst.doubleValue() / 100))));
            value.put("purchasePrice", this.roundingNumber(purchasePrice.toString(),PPTYPE));
        }else if("2".equals(nagoA)){
            purchasePrice = new BigDecimal( (( mop.doubleValue() * (1 - gkmPercent.doubleValue()) / ( 1 + vatPercent.doubleValue() )) / ( 1 + (cst.doubleValue() / 100) )) );
            value.put("purchasePrice", this.roundingNumber(purchasePrice.toString(),PPTYPE));
        }else{
        	// Any other negotiation value keeps the purchase price given in the map.
        	value.put("purchasePrice",purchasePrice.toString());
        }   
        // Purchase price with CST added; 80 with CST 0 stays 80.
        BigDecimal ppExcludeOnlyTax = new BigDecimal( purchasePrice.doubleValue() * (1 + (cst.doubleValue() / 100)) );
        BigDecimal theoreticalMargin = null;
        try{
            // Margin on the VAT-free selling price: CSP 110 with VAT 10 nets 100, so (100 − 80) ÷
            // 100 × 100 = 20. A zero CSP makes the double NaN or infinite, which new BigDecimal
            // rejects with NumberFormatException, so the catch sets 0.
            theoreticalMargin = new BigDecimal( ( (customerSellingPrice.doubleValue() / (1 + vatPercent.doubleValue())) - ppExcludeOnlyTax.doubleValue() )  / (customerSellingPrice.doubleValue() / (1 + vatPercent.doubleValue())) * 100 );
        }catch(Exception e){
            theoreticalMargin = new BigDecimal(0); 
        }
        // Rounds to two decimals with half-even rounding, e.g. 20 becomes "20.00".
        theoreticalMargin = theoreticalMargin.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        value.put("theoreticalMargin", theoreticalMargin.toString());
        BigDecimal proposedSellingPrice = new BigDecimal(0);
		if(targetMargin.doubleValue() != 0){
			// A target of 100 or more is capped at 99.99 so the divisor 1 − target% stays
			// positive.
			if(targetMargin.doubleValue() >= 100){
				targetMargin = new BigDecimal(99.99);
			}
            // Proposed price = cost ÷ (1 − target%) × (1 + VAT%): 80 with target 20 and VAT 10
            // gives 100 × 1.1 = 110, rounded as type "SP". A zero target leaves it at 0.
            proposedSellingPrice = new BigDecimal( (ppExcludeOnlyTax.doubleValue() / (1 - (targetMargin.doubleValue() / 100)) * (1 + vatPercent.doubleValue())) );
        }
        value.put("proposedSellingPrice", this.roundingNumber(proposedSellingPrice.toString(),"SP"));	
        
		return value;
		
	}
	
	/**
	 * Clears the P4 data of one preference row, identified by formatted transfer date, web code,
	 * product sequence and bid, recording the user.
	 */
	public void clearP4DataByCode(String tfDate,String webExtCode,String productSeq,String userName,Integer bid) {
		queryItemByCriteriaDao.clearP4DataByCode(tfDate, webExtCode, productSeq, userName, bid);
	}
}
