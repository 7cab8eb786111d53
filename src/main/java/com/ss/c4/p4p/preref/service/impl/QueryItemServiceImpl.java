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

/*
 * Query service implementation for preference item lookups: tax listing,
 * item bar, store and GLD queries, and the validation checks on barcodes,
 * stores and item codes.
 */
public class QueryItemServiceImpl implements QueryItemService {

	private QueryItemDao queryItemByCriteriaDao;

	private DepartmentService departmentService;

	private MdStructureService mdStructureService;

	private BarcodeService barcodeService;

	private TaxService taxService;

	private ParameterService parameterService;

	private StoreService storeService;

	private QuerySupByCriteriaService querySupByCriteriaService;
	
	private TransferPreRefDataToItemDataService transferPreRefDataToItemDataService;
	
	private static final String PPTYPE = "PP";
	
	private static final int DECIMALPARAMETERTABLE = 601;
	
	private ItemService itemService;
	
	private SubCodeService subCodeService;
	
	private ItemBySupplierService itemBySupplierService;
	
	private SupplierService supplierService;

	Log logger = LogFactory.getLog(getClass());

	/**
	 * Returns null, not an empty list, when the example is empty or nothing matches.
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

	@SuppressWarnings("unchecked")
	public List<TaxDto> listTax(String taxCode) {

		try
		{
		// Only table-30 parameters whose first string value is "P" decide which tax types are
		// listed.
		List<ParameterDto> paraList = getParameterService().findParameterByTableNo(30);
		List<ParameterDto> paraListForPOnly = new ArrayList<ParameterDto>();

		for (int i=0; i<paraList.size(); i++)
		{
			if (paraList.get(i).getStringValue1().equals("P"))
			{
				paraListForPOnly.add(paraList.get(i));
			}
		}

		List<TaxDto> resultTaxList = new ArrayList<TaxDto>();
		TaxDto taxDto = new TaxDto();
		// A trailing % turns the code into a prefix pattern, e.g. "V1" becomes "V1%". A null code
		// yields "null%".
		taxDto.setTaxCode(taxCode + "%");
		List<TaxDto> taxList = new ArrayList<TaxDto>();
		taxList = findTaxByExample(taxDto);

		for (int i=0; i<taxList.size(); i++)
		{
			taxDto = taxList.get(i);

			// A tax is added once per matching parameter, so duplicate entry codes in table 30
			// give duplicate taxes.
			for (int j=0; j<paraListForPOnly.size(); j++)
			{
				if ( taxDto.getTaxType().getEntryCode().equals(paraListForPOnly.get(j).getEntryCode()) )
				{
					resultTaxList.add(taxDto);
				}
			}
		}
		return resultTaxList;
		}
		catch (Exception e)
		{
			logger.warn("Tax code is null");
			return new ArrayList<TaxDto>();
		}
	}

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


	private Date getTomorrowDate()
	{
		// Keeps the current time of day, so this is exactly 24 hours ahead, not midnight.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);

		Date tomorrowDate = cal.getTime();

		return tomorrowDate;
	}

	private Date getEndDate()
	{
		// Only the date fields change; the time of day stays at the current time.
		Calendar cal = Calendar.getInstance();

		cal.set(Calendar.YEAR, 2049);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DATE, 31);

		Date endDate = cal.getTime();

		return endDate;
	}

	public PrefItemBarDto findItemBarByCode(String webCd, Date tfd, String psqcd, Integer bid) {

		PrefItemBarDto itembarDto = null;
		PrefItemGLDDto itemgldDto = null;
		// psqcd is used only in this emptiness check; empty psqcd or webCd returns null.
		if (BeanUtil.isEmpty(psqcd) || BeanUtil.isEmpty(webCd)) {
			return itembarDto;
		} else {	
			try {
				
				// Each lookup runs its query twice: once for the null test and once for the
				// conversion.
				if(BeanUtil.isNotNull(queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd))) {
					itemgldDto = gldbeanToForm(queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd));
				}

				if(BeanUtil.isNotNull(queryItemByCriteriaDao.findItemBarByCode(bid))) {
					itembarDto = beanToForm(queryItemByCriteriaDao.findItemBarByCode(bid));
				}

				// Margin defaults apply only when both records exist and the GLD has a department
				// and structure code.
				if (BeanUtil.isNotNull(itemgldDto) && BeanUtil.isNotNull(itembarDto)
						&& BeanUtil.isNotNull(itemgldDto.getDepartmentcode())
						&& BeanUtil.isNotNull(itemgldDto.getMerstruccode())) {

					MdStructureDto mdpk = new MdStructureDto();
					mdpk.setDeptCode(itemgldDto.getDepartmentcode());
					mdpk.setCode(itemgldDto.getMerstruccode());

					MdStructureDto mdrecive = null;
					mdrecive = mdStructureService.findMdStructureByPk(mdpk);

					// The maximum margin always comes from the structure; the target margin keeps
					// any non-empty value; the tolerance is filled only when null.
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

	public List<StoreDto> findItemStoByCode(Date tfd, String webCd, String psqcd, Integer bid) {

		List<PrefItemStoreDto> storeDto = new ArrayList<PrefItemStoreDto>();
		List<Object[]> storeObj = new ArrayList<Object[]>();
		List<StoreDto> list = new ArrayList<StoreDto>();
		int i = 0;
		try {

			// Empty webCd or psqcd gives an empty list; otherwise stores keep the query order.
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
	 * Returns null, not the initial empty DTO, when either argument is empty or no row is found.
	 */
	public PrefItemGLDDto findItemGLDByCode(Date tfd, String webCd) {
		PrefItemGLDDto itemGLDDto = new PrefItemGLDDto();
		
		if (BeanUtil.isNotEmpty(tfd) && BeanUtil.isNotEmpty(webCd)) {
			PrefItemGLDModel p = queryItemByCriteriaDao.findItemGLDByCode(tfd, webCd);

			if (BeanUtil.isNotNull(p)) {
				
				// When only the web stop supplier is set, the P4 stop supplier is resolved from it
				// and stored on the model before conversion.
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

	private void validateStatus(Integer oldStatus, Integer newStatus) {
		// Compares int values because == on two Integer objects tests identity, which fails for
		// equal values outside the small cached range; a null status throws before any check.
		if(oldStatus.intValue() != newStatus.intValue()) {
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE);
		}
	}

	public void validateItemBarCode(PrefItemBarDto bar, PrefItemGLDDto gld) {
		// GLN mode is on only when parameter 603/"30" exists and its first string value is exactly
		// "Y"; a missing or blank parameter leaves it off.
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(603, "30");
		boolean isGln = false;
		if(BeanUtil.isNotEmpty(parameterDto) && BeanUtil.isNotEmpty(parameterDto.getStringValue1())) {
			if(parameterDto.getStringValue1().equals("Y")){
				isGln = true;
			}
		}
		// Only status 1 is validated; any other status returns without checks.
		if ( bar.getStatus() == 1) {
			//Validate unique original barcode and in case parameter is GLN validate unique barcode in product format by web external code
			if(BeanUtil.isNotEmpty(bar.getOriginalBarcode())){
				//1. Check original barcode is correct format, if correct then check unique original barcode
				//2. In case parameter is GLN, check main barcode correct format and unique main barcode in Web extenal code
				Boolean b = barcodeService.createBarcodeGenerator(bar.getOriginalBarcodeType()).validateBarcode(bar.getOriginalBarcode());
				// Format is checked before uniqueness, so a malformed barcode never reaches the
				// uniqueness query.
				if(!b) {
					String barstr = "null";
					if(BeanUtil.isNotNull(bar.getOriginalBarcode())){
						barstr = bar.getOriginalBarcode();
					}
					logger.error("Orginal barcode invalid : " + barstr);
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
				}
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
				// In GLN mode with no original barcode, any barcode already on this product
				// sequence is rejected.
				BarcodeModel b = queryItemByCriteriaDao.findBarCodeByProductSeq(formToBeanBar(bar));
				//case a barcode already exists for this product sequence
				if(BeanUtil.isNotEmpty(b)){
					throw new DataValidationException(DataValidationExceptionMessage.PRODUCT_SEQ_NOT_MATCH_WITH_ITMBAR);
				}				
			}
			
		   	// Runs even when the original barcode is empty. Only the first match is compared, and
		   	// it must carry the same sub code and unit.
		   	List<BarcodeModel> tempItemBarList = queryItemByCriteriaDao.findItemBarByBarCode(bar.getOriginalBarcode());
			if(BeanUtil.isNotEmpty(tempItemBarList)) {
				BarcodeModel tempBar = tempItemBarList.get(0);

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

	public boolean chkValidateBarCode(PrefItemBarDto bar, PrefItemGLDDto gld, boolean isGln) {
		// Writes the found item code back into the caller's gld, so the change persists after this
		// call.
		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(gld.getP4Itemco(), gld.getDepartmentcode());
		
		if(BeanUtil.isNotEmpty(tempItemDto)) {
			gld.setP4Itemco(tempItemDto.getItemCode());
		}

		// True means the item barcode already exists, which the caller treats as a uniqueness
		// failure. In GLN mode, a barcode on the product sequence with the same original number
		// counts as no conflict, and one with a different number throws.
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

				// Store codes split three ways: in both P4 and preference, preference only, P4
				// only. Each group is tried in that order below, and the first successful lookup
				// returns true.
				List<String> intersectionLs = ListUtils.intersection(p4StoCode, prefStoCode);
				List<String> prefStoreOnlyLs = ListUtils.subtract(prefStoCode, p4StoCode);
				List<String> p4StoreOnlyLs = ListUtils.subtract(p4StoCode, prefStoCode);

				if(BeanUtil.isNotEmpty(prefStoreOnlyLs)){
					String prefStore = null;
					for(int i=0; i<prefStoreOnlyLs.size(); i++) {
						prefStore = prefStoreOnlyLs.get(i);
						// The transferred date, external code and product code only gate the
						// lookup; none of them is passed to it.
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
								
								// On page "L3", a shared store whose main-supplier flag is "0" is
								// checked against P4 data by item id. Any other flag, and every
								// other page, checks preference data with the main supplier.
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
		return false;
	}

	public String checkExistP4ItemCode(PrefItemGLDDto gld, PrefItemBarDto bardto) {
		
		// A P4 item code already present is returned without any lookup.
		if(BeanUtil.isNotEmpty(gld.getP4Itemco())) {
			return gld.getP4Itemco();
		}
		
		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(gld.getP4Itemco(), gld.getDepartmentcode());
		if(BeanUtil.isNotEmpty(tempItemDto)) {
			// Department, structure and item type must all match. A mismatch throws only for
			// status 1 or 2; other statuses get null.
			if(tempItemDto.getDeptCode().equals(gld.getDepartmentcode()) && tempItemDto.getMdsCode().equals(gld.getMerstruccode()) 
					&& tempItemDto.getItemType().equals(gld.getItemTypeCode())) {
				return tempItemDto.getItemCode();
			} else if ( bardto.getStatus() == 1 || bardto.getStatus() == 2 ) {
				throw new DataValidationException(DataValidationExceptionMessage.DEP_MER_WRONG);
			}
		}
		return null;
	}
	
	public String checkExistP4ItemByWebExtCode(String webCode) {
		// Null when no item has this web external code.
		ItemModel itemGLD = queryItemByCriteriaDao.findItemByCode(webCode);
		if(BeanUtil.isNotNull(itemGLD)) {
			return itemGLD.getItemCode();
		}
		return null;
	}
}
