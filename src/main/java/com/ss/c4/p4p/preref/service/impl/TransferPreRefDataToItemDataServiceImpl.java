/*
 * Copies one staged item, loaded through QueryItemDao as a general-data row, a barcode row and a
 * list of store rows, into the item referential and pricing services. transferPreRefDataToItemData
 * checks the keys and loads the inputs. addPreRefDataToItemData then runs the save steps in a
 * fixed order: item, suppliers, stores and stops, then subcode, unit code, barcode, per-supplier
 * and per-store rows, and finally attributes, typology, margins and prices. Later steps read what
 * earlier ones stored, so the item is reloaded between steps. The field chkNewItem carries
 * saveItem's new-or-existing result to saveSupplier. Failed consistency checks, such as duplicate
 * matches, throw RuntimeException.
 */
package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.preref.dao.NspDao;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.dto.PrefSupBrdDto;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.preref.service.TransferPreRefDataToItemDataService;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.model.NormalSalePriceModel;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.dto.ItemAttributeDto;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.GateKeeperMarginService;
import com.ss.c4.p4p.referential.service.ItemAttributeService;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.ItemTabService;
import com.ss.c4.p4p.referential.service.MarketingOperationPriceService;
import com.ss.c4.p4p.referential.service.MaximumRetailPriceService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.referential.service.UnitCodeByStoreService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;
import com.ss.c4.p4p.typology.service.ItemTypologyMappingService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collaborators arrive through the setters at the end of the class. Apart from the logger and
 * chkNewItem, the instance holds no values between calls.
 */
public class TransferPreRefDataToItemDataServiceImpl implements
		TransferPreRefDataToItemDataService {
	private Log logger = LogFactory.getLog(this.getClass());
	/**
	 * Each service and DAO field below is assigned only by its setter, so the ones a step uses
	 * must be injected before the transfer runs. Several methods read the fields directly instead
	 * of going through the getters.
	 */
	private QueryItemDao queryItemByCriteriaDao;
	private ItemService itemService;
	private ItemBySupplierService itemBySupplierService;
	private ItemByStoreService itemByStoreService;
	private SubCodeService subCodeService;
	private UnitCodeService unitCodeService;
	private BarcodeService barcodeService;
	private SubCodeByStoreBySupplierService subCodeByStoreBySupplierService;
	private UnitCodeByStoreService unitCodeByStoreService;
	private ParameterService parameterService;
	private MdStructureService mdStructureService;
	private GateKeeperMarginService gatekeeperMarginService;
	private MarketingOperationPriceService marketingOperationPriceService;
	private MaximumRetailPriceService maximumRetailPriceService;
	private SubCodeBySupplierService subCodeBySupplierService;
	private PurchasePriceService purchasePriceService;
	private StopItemService stopItemService;
	private NormalSalePriceService normalSalePriceService;
	private SupplierService supplierService;
	private QuerySupByCriteriaService querySupByCriteriaService;
	private ItemAttributeService itemAttributeService;
	private ItemTabService itemTabService;
	private NspDao nspDao;
	private AttributeCodeService attributeCodeService;
	private ItemTypologyMappingService itemTypologyMappingService;

	/**
	 * Accessors for the typology mapping service. saveOrUpdateTypology reads the field directly
	 * rather than through this getter.
	 */
	public ItemTypologyMappingService getItemTypologyMappingService() {
		return itemTypologyMappingService;
	}

	public void setItemTypologyMappingService(
			ItemTypologyMappingService itemTypologyMappingService) {
		this.itemTypologyMappingService = itemTypologyMappingService;
	}

	/**
	 * Table numbers passed to findParameterByPk. 603 is queried with the string entry codes
	 * declared next, and 42 is queried with the staged capacity unit code in prepareItemDto.
	 */
	public static final int SPECIFICITEM_TABLENO = 603;
	public static final int CAPACITYUNIT_TABLENO = 42;
	/**
	 * Entry codes within table 603. Each lookup uses the row's stringValue1 as the value for the
	 * field that the constant names.
	 */
	public static final String SUBSTITUTE_TAX_ENTRYCODE = "1";
	public static final String SPECIFICITEM_ENTRYCODE = "12";
	public static final String SPTYPE_ENTRYCODE = "13";
	public static final String TYPEOFSALES_ENTRYCODE = "14";
	public static final String SEASONCODE_ENTRYCODE = "15";
	public static final String SENSITIVENESS_ENTRYCODE = "16";
	public static final String SOLDBY_ENTRYCODE = "17";
	public static final String STOP_ITEM_REASON_ENTRYCODE = "18";
	public static final String AUTOREPLENISHMENT_ENTRYCODE = "19";
	public static final String ITEMTYPE_ENTRYCODE = "20";
	public static final String SHELF_TAG_SIZE_ENTRYCODE = "21";
	public static final String SUPPLIER_STOP_REASON_ENTRYCODE = "22";
	public static final String SNI_ENTRYCODE = "24";
	public static final String SUBSUP_ORDERBY_ENTRYCODE = "25";
	public static final String ATTRIBUTECODE_ENTRYCODE = "26";
	/**
	 * Mode values sent as "p_mode" or passed as the NSP save mode. The NPP and NSP save values are
	 * both "N", and only the save modes are used in this class.
	 */
	public static final String NPP_SAVE_MODE = "N";
	public static final String NPP_EDIT_MODE = "E";
	public static final String NSP_SAVE_MODE = "N";
	public static final String NSP_EDIT_MODE = "E";
	/**
	 * Purchase price type, sent as "p_type". createPurchaseCriteriaDto uses it to choose which
	 * staged price and dates to copy.
	 */
	private static final String NPP_TYPE = "N";
	private static final String PPP_TYPE = "P";
	/**
	 * Compared with the staged cSTImposed value. Only this value gives the item the default
	 * substitute tax.
	 */
	private static final int CSTISCHECK = 1;
	/**
	 * Return codes of the private compareDate: "1" for a date before the reference, "2" for a date
	 * on or after it, and "3" for a null date.
	 */
	public static final String ISBEFORTOMORROW = "1";
	public static final String ISTOMORROW = "2";
	public static final String ISNULL = "3";
	public static final String SUBCODE_BY_SUPPLIER_INSERT_MODE = "INSERT_SUBCODE";
	public static final String SUBCODE_BY_SUPPLIER_UPDATE_MODE = "UPDATE_SUBCODE";
	/**
	 * Unit code given to every marketing operation price row and maximum retail price row,
	 * whatever unit code the barcode row carries.
	 */
	public static final String DEFAULT_UNITCODE_MOP_MRP = "01";
	private final int DEFAULT_PACK_PER_BOX = 1;
	/**
	 * Staged weight value that marks a weighted item. Only for such an item does a new item get
	 * the sold-by default.
	 */
	private final int CHECK_WEIGHT = 1;
	/**
	 * Item type code for which addPreRefDataToItemData skips the normal sale price step.
	 */
	public static final String ITEMTYPE_RAWMAT = "0";

	/**
	 * Set by saveItem on every call: true when no existing item matched. saveSupplier reads it to
	 * decide whether the first store row's supplier becomes main, so saveItem must run first.
	 */
	private boolean chkNewItem = false;

	/**
	 * Entry point. The four fields checked here are the lookup keys. The general row is found by
	 * transferred date and web item code, the barcode row by bid, and the store rows by all four
	 * values. Each missing piece throws before anything is written, so a rejected call writes
	 * nothing.
	 */
	public BarcodeDto transferPreRefDataToItemData(PrefItemBarDto dto,
			List<PrefItemStoreDto> stoAllDataList, AdmUserDto updateBy) {
		BarcodeDto barcodeDto = new BarcodeDto();
		if (BeanUtil.isNull(dto)
				|| BeanUtil.isNull(dto.getTransfferedDate())
				|| BeanUtil.isNull(dto.getProducSeqExtCode())
				|| BeanUtil.isNull(dto.getWebItemCode()))
			throw new MissingMandatoryFieldException(
					MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);

		PrefItemGLDModel prefItemGLDModel = getQueryItemByCriteriaDao()
				.findItemGLDByCode(dto.getTransfferedDate(),
						dto.getWebItemCode());

		if (BeanUtil.isNull(prefItemGLDModel))
			throw new RuntimeException("Item general data is empty");

		PrefItemBarModel prefItemBarModel = getQueryItemByCriteriaDao()
				.findItemBarByCode(dto.getBid());
		if (BeanUtil.isNull(prefItemBarModel))
			throw new RuntimeException("barcode,unitcode,subcode data is empty");

		// Store rows are narrowed by all four keys, so only the rows for this barcode are loaded.
		List<PrefItemStoreModel> prefItemStoreModelLs = getQueryItemByCriteriaDao()
				.findItemStoByCode(dto.getTransfferedDate(),
						dto.getWebItemCode(), dto.getProducSeqExtCode(),
						dto.getBid());
		// Only a null list is rejected here. The list is handed on unchanged to every save step,
		// and each step loops over it.
		if (BeanUtil.isNull(prefItemStoreModelLs))
			throw new RuntimeException("Store data is empty");

		// The BarcodeDto built by addPreRefDataToItemData replaces the empty one created above.
		barcodeDto = addPreRefDataToItemData(prefItemGLDModel,
				prefItemBarModel, prefItemStoreModelLs, updateBy);
		return barcodeDto;
	}

	/**
	 * Builds a marker map keyed by supplier code, before saveSubcode runs. If the barcode row's
	 * subcode code is not yet among the item's subcodes, every store row's main supplier gets
	 * "newSub". Otherwise a main supplier gets "newSup" when it lacks a subcode-by-supplier row
	 * under at least one of the item's subcodes. Example: subcodes A and B, barcode subcode B, and
	 * suppliers S1 and S2, where S2 is missing only under A, gives {S2=newSup}.
	 * saveSubcodeBySupplier only tests whether a supplier has an entry, not which marker it has.
	 */
	private Map checkSubSupInsert(
			List<PrefItemStoreModel> prefItemStoreModelLs, ItemDto itemDto,
			PrefItemBarModel prefItemBarModel) {
		Map temp = new HashMap();
		List<SubCodeDto> subCodeDtoLs = subCodeService
				.findSubCodeByItem(itemDto);
		// checkNewSub stays true unless the staged code matches an existing subcode. An item with
		// no subcodes therefore marks every store supplier "newSub".
		boolean checkNewSub = true;
		for (SubCodeDto subcodeDtoTemp : subCodeDtoLs) {
			if (prefItemBarModel.getC4SubCode()
					.equals(subcodeDtoTemp.getCode())) {
				checkNewSub = false;
				break;
			}
		}
		if (checkNewSub) {
			for (PrefItemStoreModel prefItemStore : prefItemStoreModelLs) {
				temp.put(prefItemStore.getMainSup(), "newSub");
			}
		} else {
			for (SubCodeDto subcodeDto : subCodeDtoLs) {
				for (PrefItemStoreModel prefItemStore : prefItemStoreModelLs) {
					SupplierDto supplierDto = new SupplierDto();
					supplierDto.setSupplierCode(prefItemStore.getMainSup());
					// One lookup is made per pair of existing subcode and store row. A supplier
					// that appears on several store rows is simply put again under the same key.
					List<SubCodeBySupplierDto> subCodeBySupplierDtoTemp = getSubCodeBySupplierService()
							.findSubCodeBySupplier(subcodeDto, supplierDto);
					if (BeanUtil.isEmpty(subCodeBySupplierDtoTemp)) {
						temp.put(supplierDto.getSupplierCode(), "newSup");
					}
				}
			}
		}
		return temp;
	}

	/**
	 * Returns a BarcodeDto that is not itself a saved barcode. It carries the saved unit code with
	 * the item code, the saved barcode's original number, and the three price transaction ids:
	 * lastUser holds the NSP id, creUser the NPP id and originalType the PPP id. Each id is ""
	 * when its step did not run, and callers must read the ids from those fields.
	 */
	private BarcodeDto addPreRefDataToItemData(
			PrefItemGLDModel prefItemGLDModel,
			PrefItemBarModel prefItemBarModel,
			List<PrefItemStoreModel> prefItemStoreModelLs, AdmUserDto updateBy) {
		BarcodeDto barcodeDto = new BarcodeDto();
		// saveItem must come first. It yields the item id that every later step keys on, and it
		// sets chkNewItem for saveSupplier.
		ItemDto itemDto = saveItem(prefItemGLDModel, prefItemStoreModelLs,
				updateBy);

		// mark suppliers that get a new subcode or a new subcode-by-supplier
		Map tempSubSup = checkSubSupInsert(prefItemStoreModelLs, itemDto,
				prefItemBarModel);

		// Returns the supplier codes whose item-by-supplier link did not exist before this call.
		// saveSubcodeBySupplier uses it to give new links the default order-by.
		Map<String, String> newSupplierMap = saveSupplier(prefItemStoreModelLs,
				prefItemGLDModel, itemDto, updateBy);
		// The item is reloaded after the supplier links are saved, so the main supplier that
		// saveStore, stopSupplier and saveSubcodeBySupplier read is the stored one.
		itemDto = getItemService().findItemByItemId(itemDto.getItemId());

		saveStore(prefItemStoreModelLs, itemDto, updateBy, prefItemGLDModel);

		// Runs after saveStore because it edits item-by-store rows of the suppliers it stops, and
		// it can change the item's main supplier.
		stopSupplier(prefItemGLDModel, itemDto, updateBy);

		// This probe carries only the code and the item. saveSubcode matches it against the stored
		// subcodes and updates the match or creates a new subcode.
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setCode(prefItemBarModel.getC4SubCode());
		subCodeDto.setItem(itemDto);

		Map<String, Object> mapSubcodeReturn = saveSubcode(prefItemBarModel,
				subCodeDto, updateBy);
		// saveSubcode sets the map keys "subcode" and "subcodeMap". The second holds the sub ids
		// created by this call.
		subCodeDto = (SubCodeDto) mapSubcodeReturn.get("subcode");
		Map<String, String> newSubcodeMap = (Map<String, String>) mapSubcodeReturn
				.get("subcodeMap");
		// Re-attaches the reloaded item so later steps read the item id and code from the same
		// object.
		subCodeDto.setItem(itemDto);
		// Needs the saved subcode's id, so it runs after saveSubcode. newSubcodeMap decides
		// whether the unit code gets the default SNI value.
		UnitCodeDto unitCodeDto = saveUnitCode(prefItemBarModel, subCodeDto,
				updateBy, newSubcodeMap);
		unitCodeDto.setItemCode(itemDto.getItemCode());
		barcodeDto.setUnitCode(unitCodeDto);
		// Only the original number of the saved barcode reaches the result.
		BarcodeDto barcodeDtoTemp = saveBarcode(prefItemBarModel, subCodeDto,
				updateBy);
		barcodeDto.setOriginalNo(barcodeDtoTemp.getOriginalNo());

		// Uses tempSubSup, taken before any supplier or subcode was saved, together with
		// newSupplierMap and newSubcodeMap, taken after the saves.
		saveSubcodeBySupplier(prefItemBarModel, prefItemStoreModelLs,
				subCodeDto, updateBy, newSupplierMap, newSubcodeMap, tempSubSup,
				itemDto);
		saveUnitcodeByStore(prefItemStoreModelLs, subCodeDto, unitCodeDto,
				updateBy, prefItemBarModel);

		// The item-level stop or release is decided after stopSupplier has run and all rows exist.
		// updateStopSupplier reloads the item itself.
		updateStopSupplier(prefItemGLDModel, itemDto, updateBy);

		saveAttribute(prefItemGLDModel, itemDto, updateBy);
		// save typology in assortment mapping
		if (BeanUtil.isNotEmpty(prefItemBarModel.getTypologyCode())) {
			saveOrUpdateTypology(prefItemBarModel, subCodeDto, itemDto,
					updateBy);
		}
		// The positions are fixed: 0 holds marketing operation prices, 1 maximum retail prices and
		// 2 gatekeeper margins, matching generateMopMrpGkmModelList.
		List mopMrpGkmModelList = generateMopMrpGkmModelList(
				prefItemStoreModelLs, prefItemBarModel, prefItemGLDModel,
				updateBy, itemDto, subCodeDto);
		List<MarketingOperationPriceDto> mopDtoList = (List<MarketingOperationPriceDto>) mopMrpGkmModelList
				.get(0);
		List<MaximumRetailPriceDto> mrpDtoList = (List<MaximumRetailPriceDto>) mopMrpGkmModelList
				.get(1);
		List<GateKeeperMarginDto> gkmDtoList = (List<GateKeeperMarginDto>) mopMrpGkmModelList
				.get(2);

		// Each kind is saved only when at least one store row produced a row for it.
		if (BeanUtil.isNotEmpty(mopDtoList))
			saveMargetingOperationPrice(mopDtoList, updateBy);
		if (BeanUtil.isNotEmpty(mrpDtoList))
			saveMaximumRetailPrice(mrpDtoList, updateBy);
		if (BeanUtil.isNotEmpty(gkmDtoList))
			saveGateKeeperMargin(gkmDtoList, updateBy);
		String txNSP = "";
		String txNPP = "";
		String txPPP = "";
		// The NPP step runs only for negotiation type 3. The PPP step is always entered and
		// generates a transaction id even when no store row qualifies.
		if (BeanUtil.isNotEmpty(prefItemBarModel.getNegotiationType())
				&& prefItemBarModel.getNegotiationType().intValue() == 3)
			txNPP = saveNormalPurchasePrice(prefItemStoreModelLs,
					prefItemBarModel, prefItemGLDModel, itemDto, subCodeDto,
					updateBy);
		txPPP = savePromotionPurchasePrice(prefItemStoreModelLs,
				prefItemBarModel, prefItemGLDModel, itemDto, subCodeDto,
				updateBy);
		// Uses the same fallback as prepareItemDto: a null staged item type takes the table 603
		// entry "20" value. The normal sale price is skipped only for type "0".
		String itemTypeCode = prefItemGLDModel.getItemTypeCode();
		if (BeanUtil.isNull(itemTypeCode)) {
			itemTypeCode = getParameterService().findParameterByPk(
					SPECIFICITEM_TABLENO, ITEMTYPE_ENTRYCODE).getStringValue1();
		}
		if (!ITEMTYPE_RAWMAT.equals(itemTypeCode)) {
			txNSP = saveNormalSalePrice(prefItemStoreModelLs, prefItemBarModel,
					prefItemGLDModel, itemDto, subCodeDto, unitCodeDto,
					updateBy);
		}

		// Tab control is rebuilt last so that it sees every row written above.
		getItemTabService().reGenTabControl(itemDto.getItemId(), updateBy);
		barcodeDto.setLastUser(txNSP);
		barcodeDto.setCreUser(txNPP);
		barcodeDto.setOriginalType(txPPP);

		return barcodeDto;
	}

	/**
	 * Saves one typology mapping for the item and subcode, with dates taken from the barcode row.
	 * Start and end are first stripped of their time, which also changes the caller's
	 * prefItemBarModel. If both are on or before today, nothing is saved. If only the start is,
	 * the mapping starts tomorrow. Otherwise both dates are kept. Example: a start two days ago
	 * and an end in ten days give a start of tomorrow and an end in ten days.
	 */
	public void saveOrUpdateTypology(PrefItemBarModel prefItemBarModel,
			SubCodeDto subCodeDto, ItemDto itemDto, AdmUserDto updateBy) {
		List<ItemTypologyMappingDto> itemTypologyMappingDtos = new ArrayList<ItemTypologyMappingDto>();
		ItemTypologyMappingDto typo = new ItemTypologyMappingDto();

		typo.setTyplogyCode(prefItemBarModel.getTypologyCode());
		// The mapping DTO takes dates as dd/MM/yyyy strings.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		Date tomorrowDateForTypo = getStopItemService().removeTime(cal.getTime());
		// normalize the dates to 0:00:00
		prefItemBarModel.setStartDate(getStopItemService()
				.removeTime(prefItemBarModel.getStartDate()));
		prefItemBarModel.setEndDate(getStopItemService().removeTime(prefItemBarModel
				.getEndDate()));
		boolean checkDate = true;
		Date sysdate = getStopItemService().removeTime(new Date());
		// Both comparisons use DateUtils.compareDate on the time-stripped dates and today with its
		// time removed.
		if (DateUtils.compareDate(prefItemBarModel.getStartDate(), sysdate) <= 0
				&& DateUtils.compareDate(prefItemBarModel.getEndDate(), sysdate) <= 0) {
			checkDate = false;
		} else if (DateUtils.compareDate(prefItemBarModel.getStartDate(),
				sysdate) <= 0
				&& DateUtils.compareDate(prefItemBarModel.getEndDate(), sysdate) > 0) {
			// startDate=tomorrow
			typo.setStartDate(dateFormat.format(tomorrowDateForTypo));
			typo.setEndDate(dateFormat.format(prefItemBarModel.getEndDate()));
		} else {
			// start date=start date
			typo.setStartDate(dateFormat.format(prefItemBarModel.getStartDate()));
			// end date=end date
			typo.setEndDate(dateFormat.format(prefItemBarModel.getEndDate()));
		}
		// checkDate is false only when the whole window is already over. In that case no service
		// call is made.
		if (checkDate) {
			typo.setStopItemReason(prefItemBarModel.getStopItemReason());
			typo.setItemCode(itemDto.getItemCode());
			typo.setItemId(Integer.valueOf(itemDto.getItemId()));
			// The sub id is set only when the subcode has one.
			if (BeanUtil.isNotEmpty(subCodeDto.getSubId())) {
				typo.setSubId(subCodeDto.getSubId().toString());
			}
			typo.setCred(new Date());
			typo.setCreUser(updateBy.getAdmUser());
			typo.setLastUpd(new Date());
			typo.setLastUser(updateBy.getAdmUser());
			itemTypologyMappingDtos.add(typo);
			// The service receives a list holding this single mapping.
			itemTypologyMappingService
					.saveOrUpdateItemTypologyMappingForAssortment(itemTypologyMappingDtos);
		}
	}

	/**
	 * Finds or creates the item and returns it as stored. When P4Itemco is given, the item is
	 * looked up by department and that code. A single match must also have the staged department
	 * and mds code, and is then updated. More than one match throws. Without a match, a new item
	 * is added. chkNewItem records which path ran.
	 */
	private ItemDto saveItem(PrefItemGLDModel prefItemGLDModel,
			List<PrefItemStoreModel> prefItemStoreModelLs, AdmUserDto updateBy) {
		// create item
		ItemDto itemDto = new ItemDto();
		List<ItemDto> itemList = null;
		itemDto.setItemExternalCode(prefItemGLDModel.getPk().getWebPorItemCo());
		// An empty P4Itemco skips the lookup, so the item is always created in that case.
		if (BeanUtil.isNotEmpty(prefItemGLDModel.getP4Itemco())) {
			itemList = getItemService().findItemByDeptCodeAndItemCode(
					prefItemGLDModel.getDepartmentcode(),
					prefItemGLDModel.getP4Itemco());
		}
		if (BeanUtil.isNotEmpty(itemList)) {
			chkNewItem = false;
			// Two matches for the same department and code stop the transfer. Nothing has been
			// written yet at this point.
			if (itemList.size() > 1) {
				logger
						.error("Web Portal Item Code is duplicate in item general. WebPorItemCo"
								+ prefItemGLDModel.getPk().getWebPorItemCo());
				throw new RuntimeException(
						"Web Portal Item Code is duplicate in item general.");
			} else {
				itemDto = itemList.get(0);
				// check dept & mds
				if (!(prefItemGLDModel.getDepartmentcode().equals(itemDto
						.getDeptCode()) && prefItemGLDModel.getMerstruccode()
						.equals(itemDto.getMdsCode().getCode()))) {
					logger.error("Web Portal Item Code : "
							+ prefItemGLDModel.getPk().getWebPorItemCo());
					throw new RuntimeException(
							"Web Portal Item Code is duplicate.");
				} else {
					// An existing item takes the staged quantity per pack as its new value. A new
					// item takes it as its current value further below.
					itemDto.setNewQtyPerPack(prefItemGLDModel.getQuantityperpack());
					itemDto = prepareItemDto(prefItemGLDModel,
							prefItemStoreModelLs, itemDto, updateBy);
					getItemService().updateItem(itemDto, updateBy);
				}
			}
		} else {
			// chkNewItem must be set before saveSupplier runs.
			chkNewItem = true;
			itemDto = prepareItemDto(prefItemGLDModel, prefItemStoreModelLs,
					null, updateBy);
			// a non-zero parameter value means the item code is given manually
			ParameterDto paramdto = parameterService.findParameterByEntryCode(
					521, "16");
			// checkAuto stays true unless the manual item code was copied in. addItem receives it
			// together with the item.
			boolean checkAuto = true;
			if (paramdto.getNumValue1().doubleValue() != 0) {
				itemDto.setItemCode(prefItemGLDModel.getP4ItemCodeManual());
				checkAuto = false;
			}
			itemDto.setQtyPerPack(prefItemGLDModel.getQuantityperpack());
			itemDto = getItemService().addItem(itemDto, checkAuto, updateBy);
		}
		// The item is reloaded by id so callers see stored values such as the item code.
		itemDto = getItemService().findItemByItemId(itemDto.getItemId());

		return itemDto;
	}

	/**
	 * Fills an ItemDto from the general row. A null itemDto means a new item. Only then are the
	 * table 603 defaults set for specific item, SP type, type of sale, season, sensitiveness,
	 * sold-by, auto replenishment and shelf tag size, so existing items keep their own values. The
	 * remaining fields are overwritten on both paths. Everything after the capacity unit lookup
	 * depends on that lookup succeeding.
	 */
	private ItemDto prepareItemDto(PrefItemGLDModel prefItemGLDModel,
			List<PrefItemStoreModel> prefItemStoreModelLs, ItemDto itemDto,
			AdmUserDto updateBy) {
		ParameterDto itemTypeParam;
		Date date = new Date();
		if (BeanUtil.isNull(itemDto)) {
			itemDto = new ItemDto();
			ParameterDto specParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							SPECIFICITEM_ENTRYCODE);
			ParameterDto specParamTemp = new ParameterDto();
			specParamTemp.setEntryCode(specParam.getStringValue1());
			itemDto.setSpecificItem(specParamTemp);

			ParameterDto spTypeCodeParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO, SPTYPE_ENTRYCODE);
			ParameterDto spTypeCodeParamTemp = new ParameterDto();
			spTypeCodeParamTemp.setEntryCode(spTypeCodeParam.getStringValue1());
			itemDto.setSpTypeCode(spTypeCodeParamTemp);

			ParameterDto typeOfSaleParamTemp = new ParameterDto();
			ParameterDto typeOfSaleParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							TYPEOFSALES_ENTRYCODE);
			typeOfSaleParamTemp.setEntryCode(typeOfSaleParam.getStringValue1());
			itemDto.setTypeOfSale(typeOfSaleParamTemp);

			ParameterDto seasonCodeParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							SEASONCODE_ENTRYCODE);
			ParameterDto seasonCodeParamTemp = new ParameterDto();
			seasonCodeParamTemp
					.setEntryCode(seasonCodeParam.getStringValue1());
			itemDto.setSeasonCode(seasonCodeParamTemp);

			ParameterDto sensitivenessParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							SENSITIVENESS_ENTRYCODE);
			ParameterDto sensitivenessParamTemp = new ParameterDto();
			sensitivenessParamTemp.setEntryCode(sensitivenessParam
					.getStringValue1());
			itemDto.setSensitiveness(sensitivenessParamTemp);

			// The sold-by default is set only for weighted items. For other new items the field is
			// left unset.
			if (prefItemGLDModel.getWeight().intValue() == CHECK_WEIGHT) {
				ParameterDto soldByParam = getParameterService()
						.findParameterByPk(SPECIFICITEM_TABLENO,
								SOLDBY_ENTRYCODE);
				ParameterDto soldByParamTemp = new ParameterDto();
				soldByParamTemp.setEntryCode(soldByParam.getStringValue1());
				itemDto.setSoldBy(soldByParamTemp);
			}

			itemDto.setInputDate(date);

			ParameterDto autoReplenishmentParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							AUTOREPLENISHMENT_ENTRYCODE);
			// Auto replenishment is true only when the parameter exists and its value is "1".
			// Anything else gives false.
			if (BeanUtil.isNotNull(autoReplenishmentParam)
					&& "1".equals(autoReplenishmentParam.getStringValue1())) {
				itemDto.setAutoReplenishment(true);
			} else {
				itemDto.setAutoReplenishment(false);
			}
			// A new item starts not deleted and, a few lines below, not completed.
			itemDto.setDeletionFlag(false);
			ParameterDto shelfTagSizeParam = getParameterService()
					.findParameterByPk(SPECIFICITEM_TABLENO,
							SHELF_TAG_SIZE_ENTRYCODE);
			ParameterDto shelfTagSizeParamTemp = new ParameterDto();
			shelfTagSizeParamTemp
					.setEntryCode(shelfTagSizeParam.getStringValue1());
			itemDto.setShelfTagSize(shelfTagSizeParamTemp);

			itemDto.setItemCompleted(false);

			itemDto.setItemExternalCode(prefItemGLDModel.getPk()
					.getWebPorItemCo());
		} else {
			if (BeanUtil.isNotEmpty(itemDto.getRebatePercent())) {
				itemDto.setRebatePercent(itemDto.getRebatePercent());
			}
		}

		// From here on, values apply to new and existing items alike and replace what the item
		// had.
		itemDto.setDeptCode(prefItemGLDModel.getDepartmentcode());
		MdStructureDto msdDto = new MdStructureDto();
		msdDto.setCode(prefItemGLDModel.getMerstruccode());
		itemDto.setMdsCode(msdDto);
		ParameterDto itemTypeParamTemp = new ParameterDto();
		// A null staged item type falls back to the table 603 entry "20" value, the same default
		// that addPreRefDataToItemData uses.
		if (BeanUtil.isNotNull(prefItemGLDModel.getItemTypeCode()))
			itemTypeParamTemp.setEntryCode(prefItemGLDModel.getItemTypeCode());
		else {
			itemTypeParam = getParameterService().findParameterByPk(
					SPECIFICITEM_TABLENO, ITEMTYPE_ENTRYCODE);
			itemTypeParamTemp.setEntryCode(itemTypeParam.getStringValue1());
		}
		itemDto.setItemType(itemTypeParamTemp);
		itemDto.setEngName(prefItemGLDModel.getItemEngDes());
		itemDto.setLocalName(prefItemGLDModel.getItemLocDes());

		ParameterDto stockUnitParam = new ParameterDto();
		stockUnitParam.setEntryCode(prefItemGLDModel.getStockkeepingUnitCode());
		itemDto.setStockUnit(stockUnitParam);

		// The capacity unit is looked up in table 42 by the staged code. A missing row, or one
		// without an English name, throws at the end of this method, and no field below is set.
		ParameterDto capacityunitParam = getParameterService()
				.findParameterByPk(CAPACITYUNIT_TABLENO,
						prefItemGLDModel.getCapacityunitTable());

		if (BeanUtil.isNotEmpty(capacityunitParam)
				&& BeanUtil.isNotEmpty(capacityunitParam.getNameEng())) {

			// The selling capacity text is the capacity, a space and the unit's English name,
			// followed by "X" and the multiplier when a multiplier is set and is not 1. Example:
			// capacity 500, name "ML" and multiplier 6 give "500 MLX6"; multiplier 1 gives "500
			// ML".
			String sellingCapcityTemp = prefItemGLDModel.getCapacity() + " "
					+ capacityunitParam.getNameEng();
			if (BeanUtil.isNotEmpty(prefItemGLDModel.getCapacitymultiplier())
					&& prefItemGLDModel.getCapacitymultiplier().intValue() != 1) {
				sellingCapcityTemp = sellingCapcityTemp + "X"
						+ prefItemGLDModel.getCapacitymultiplier();
			}
			itemDto.setSellingCapacityUnitMulti(sellingCapcityTemp);

			ParameterDto capacityUnitParam = new ParameterDto();
			capacityUnitParam.setEntryCode(prefItemGLDModel
					.getCapacityunitTable());
			itemDto.setCapacityUnit(capacityUnitParam);
			if (BeanUtil
					.isNotEmpty(prefItemGLDModel.getCapacitymultiplier())) {
				itemDto
						.setCapacityMultiplier(NumberUtils
								.toBigDecimal(prefItemGLDModel
										.getCapacitymultiplier()));
			}
			ParameterDto vatCodeParam = new ParameterDto();
			vatCodeParam.setEntryCode(prefItemGLDModel.getGlobalVatCode());
			itemDto.setVatCode(vatCodeParam);
			// Weight must be exactly 0 or 1. Null or any other value throws.
			if (BeanUtil.isNull(prefItemGLDModel.getWeight())
					|| (prefItemGLDModel.getWeight().intValue() != 1 && prefItemGLDModel
							.getWeight().intValue() != 0)) {
				throw new RuntimeException("invalid format for weight item.");
			} else {
				if (prefItemGLDModel.getWeight().intValue() == 1) {
					itemDto.setWeight(true);
				} else if (prefItemGLDModel.getWeight().intValue() == 0) {
					itemDto.setWeight(false);
				}
				// Country of origin
				ParameterDto countryOfOriginParam = new ParameterDto();
				countryOfOriginParam.setEntryCode(prefItemGLDModel.getCountry());
				itemDto.setCountryOfOrigin(countryOfOriginParam);

				// DIRECT SUPPLIER
				SupplierDto supplierDto = findDirectSupplier(prefItemGLDModel
						.getDepartmentcode(), prefItemStoreModelLs.get(0)
						.getMainSup());
				if (BeanUtil.isNotEmpty(supplierDto)) {
					itemDto.setDirectSupplier(supplierDto);
				}

				// check cstimposed
				if (BeanUtil.isNotEmpty(prefItemGLDModel.getcSTImposed())) {
					if (prefItemGLDModel.getcSTImposed().intValue() == CSTISCHECK) {
						ParameterDto substituteTaxParam = getParameterService()
								.findParameterByPk(SPECIFICITEM_TABLENO,
										SUBSTITUTE_TAX_ENTRYCODE);
						ParameterDto substituteTaxParamTemp = new ParameterDto();
						substituteTaxParamTemp
								.setEntryCode(substituteTaxParam
										.getStringValue1());
						if (BeanUtil.isNull(itemDto.getSubstituteTax())
								|| BeanUtil.isEmpty(itemDto.getSubstituteTax()
										.getEntryCode())) {
							itemDto.setSubstituteTax(substituteTaxParamTemp);
						}
					} else {
						ParameterDto substituteTaxParamTemp = new ParameterDto();
						substituteTaxParamTemp.setEntryCode("");
						itemDto.setSubstituteTax(substituteTaxParamTemp);
					}
				} else {
					ParameterDto substituteTaxParamTemp = new ParameterDto();
					substituteTaxParamTemp.setEntryCode("");
					itemDto.setSubstituteTax(substituteTaxParamTemp);
				}
				// The brand name is inserted as an attribute code through the supplier query
				// service. The first returned attribute value code becomes the item brand. An
				// empty return leaves the brand unchanged.
				if (BeanUtil.isNotEmpty(prefItemGLDModel.getBrandTable47())) {
					// insert brand
					List<PrefSupBrdDto> brandLs = new ArrayList<PrefSupBrdDto>();
					PrefSupBrdDto prefSupBrdDto = new PrefSupBrdDto();
					prefSupBrdDto.setBrandName(prefItemGLDModel
							.getBrandTable47());
					prefSupBrdDto.setLastUpdate(new Date());
					prefSupBrdDto.setLastUser(updateBy.getAdmUser());
					brandLs.add(prefSupBrdDto);
					List<AttributeCodeDto> attLs = getQuerySupByCriteriaService()
							.insertBrandToAttributeCode(brandLs);
					if (BeanUtil.isNotEmpty(attLs))
						itemDto.setItemBrand(attLs.get(0).getAttrValueCode());
				}
				// Copied even when null, so an empty staged sub brand clears the item's sub brand.
				itemDto.setItemSubBrand(prefItemGLDModel.getSubBrand());

				// Returnable and warranty are true only for a staged value of exactly 1. Null or
				// any other number gives false.
				if (BeanUtil.isNotNull(prefItemGLDModel)
						&& BeanUtil.isNotNull(prefItemGLDModel.getReturnable())
						&& prefItemGLDModel.getReturnable().intValue() == 1) {
					itemDto.setItemReturnable(true);
				} else
					itemDto.setItemReturnable(false);
				if (BeanUtil.isNotNull(prefItemGLDModel)
						&& BeanUtil.isNotNull(prefItemGLDModel.getWarrenty())
						&& prefItemGLDModel.getWarrenty().intValue() == 1) {
					itemDto.setItemWarranty(true);
				} else
					itemDto.setItemWarranty(false);

				// shelf life
				if (BeanUtil.isNotEmpty(prefItemGLDModel.getShellife2())) {
					ParameterDto itemShelflifeParam = new ParameterDto();
					itemShelflifeParam.setEntryCode(prefItemGLDModel
							.getShellife2());
					itemDto.setItemShelflife(itemShelflifeParam);
				}

				// The same tab string is written on every new and existing item.
				itemDto.setItemTab("ABCDEFGHIJSTOKLMNQR");

				// selling capacity & DisplayCapacity
				if (BeanUtil.isNotEmpty(prefItemGLDModel.getCapacity()))
					itemDto.setSellingCapacity(NumberUtils
							.toBigDecimal(prefItemGLDModel.getCapacity()));
				itemDto.setDisplayCapacity(itemDto.getSellingCapacity());
				itemDto.setDisplayCapacityUnit(itemDto.getCapacityUnit());

				if (BeanUtil.isNotNull(prefItemGLDModel.getShelfLife()))
					itemDto.setItemShelflifeValue(NumberUtils
							.toBigDecimal(prefItemGLDModel.getShelfLife()));
				// The last internal barcode number is reset to null on each call.
				itemDto.setLastNoOfNonweightIntenalBarcode(null);
				itemDto.setShortName(prefItemGLDModel.getShortName());
				itemDto.setLogisticItem(prefItemGLDModel.getLogisticItem());
			}
		} else {
			throw new RuntimeException(
					"CapacityUnit is invalid.(this value has not in parameter table)  capacityUnit: "
							+ prefItemGLDModel.getCapacityunitTable());
		}
		return itemDto;
	}

	/**
	 * Builds one item-by-supplier row per store row for that row's main supplier and saves all of
	 * them together. Existing links are reused, and more than one match throws. An existing link
	 * is main only if it is the item's main supplier. A new link is main only on the first store
	 * row of a new item. Example: a new item with store rows for S1 and S2 gets S1 as main; an
	 * existing item adding S3 gets S3 as non-main. Returns the codes of links that did not exist
	 * before the save.
	 */
	private Map<String, String> saveSupplier(
			List<PrefItemStoreModel> prefItemStoreModelLs,
			PrefItemGLDModel prefItemGLDModel, ItemDto itemDto,
			AdmUserDto updateBy) {
		Map<String, String> supplierMap = new HashMap<String, String>();
		List<ItemBySupplierDto> itemBySupplierDtoList = new ArrayList<ItemBySupplierDto>();
		List<ItemBySupplierDto> itemBySupplierDtoListTemp = null;
		PrefItemStoreModel prefItemStoreModel = null;
		ItemBySupplierDto itemBySupplierDto = null;
		SupplierDto supplierDto = null;
		SupplierDto directSupplierDto = null;
		SupplierDto dsSupplier = null;
		Map<String, String> parameter = null;
		List<SupplierByDeptDto> supByDepLs = null;

		Map<String, String> allSupplier = new HashMap<String, String>();
		for (int i = 0; i < prefItemStoreModelLs.size(); i++) {
			// The row's main supplier code keys the link. A supplier listed on several store rows
			// produces several DTOs for the same link.
			prefItemStoreModel = prefItemStoreModelLs.get(i);
			allSupplier.put(prefItemStoreModel.getMainSup(), prefItemStoreModel
					.getMainSup());
			itemBySupplierDto = new ItemBySupplierDto();
			itemBySupplierDto.setItem(itemDto);
			supplierDto = new SupplierDto();
			supplierDto.setSupplierCode(prefItemStoreModel.getMainSup());
			itemBySupplierDto.setSupplier(supplierDto);

			itemBySupplierDtoListTemp = getItemBySupplierService()
					.findSupllierByItemByExample(itemBySupplierDto, null, null);
			// The lookup is by item and supplier code. Two stored links for that pair stop the
			// transfer.
			if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)
					&& itemBySupplierDtoListTemp.size() > 1) {
				throw new RuntimeException(
						"Find item by supplier for save fail.");
			} else if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)
					&& itemBySupplierDtoListTemp.size() == 1) {
				itemBySupplierDto = itemBySupplierDtoListTemp.get(0);
				if (BeanUtil.isNotEmpty(itemDto.getMainSupplier())
						&& itemBySupplierDto.getSupplier().getSupplierCode()
								.equals(
										itemDto.getMainSupplier()
												.getSupplierCode())) {
					itemBySupplierDto.setMainSupplier(true);
				} else {
					itemBySupplierDto.setMainSupplier(false);
				}
			} else {
				if (i == 0) {
					// the first supplier is main only for a new item
					if (chkNewItem) {
						itemBySupplierDto.setMainSupplier(true);
					} else {
						itemBySupplierDto.setMainSupplier(false);
					}
				} else {
					itemBySupplierDto.setMainSupplier(false);
				}
			}

			// The DS supplier is set to the store row's mother supplier on every row, new or
			// reused.
			dsSupplier = new SupplierDto();
			dsSupplier.setSupplierCode(prefItemStoreModel.getMotherSup());
			itemBySupplierDto.setDsSupplier(dsSupplier);

			itemBySupplierDtoList.add(itemBySupplierDto);
		}
		if (BeanUtil.isNotEmpty(itemBySupplierDtoList)) {

			// compare before and after save to find added suppliers
			List<ItemBySupplierDto> beforeSaveLs = getItemBySupplierService()
					.findSupllierByItem(itemDto, null);

			// New and reused links are saved in a single call.
			getItemBySupplierService().saveItemBySuppliers(
					itemBySupplierDtoList, updateBy);

			List<ItemBySupplierDto> aferSaveLs = getItemBySupplierService()
					.findSupllierByItem(itemDto, null);
			aferSaveLs.removeAll(beforeSaveLs);

			ItemBySupplierDto itemBySupplierDtoTemp2 = null;
			if (BeanUtil.isNotEmpty(aferSaveLs)) {
				for (int i = 0; i < aferSaveLs.size(); i++) {
					itemBySupplierDtoTemp2 = aferSaveLs.get(i);
					supplierMap.put(itemBySupplierDtoTemp2.getSupplier()
							.getSupplierCode(), itemBySupplierDtoTemp2
							.getSupplier().getSupplierCode());
				}
			}
		}

		return supplierMap;
	}

	/**
	 * Applies the staged stop supplier (Pitmstpsupcd) to the item's supplier links and store rows.
	 * The stop set is that code plus the suppliers whose mother it is in the item's department,
	 * cut down to the item's own suppliers. Unstopped links outside the set are candidates for
	 * main supplier. A stopped main supplier is replaced by the first candidate. When no candidate
	 * remains, only store rows may be stopped. Otherwise each stopped link gets the stop date and
	 * reason, and its store rows point to the main supplier.
	 */
	private void stopSupplier(PrefItemGLDModel prefItemGLDModel,
			ItemDto itemDto, AdmUserDto updateBy) {
		ItemBySupplierDto itemBySupplierDto = null;
		ItemBySupplierDto itemBySupplierTempDto = null;

		List<ItemByStoreDto> itemByStoreDtoLS = null;
		List<ItemByStoreDto> itemByStoreDtoSaveLS = null;
		ItemByStoreDto itemByStoreDto = null;
		SupplierDto supplierDto = null;

		ParameterDto stopSuppReasonParam = null;

		List<ItemBySupplierDto> itemBySupplierDtoList = null;
		List<ItemBySupplierDto> itemBySupplierDtoListTemp = null;
		Map<String, String> parameter = null;

		Set<String> stopSupplier = null;
		Set<String> newMainSupplier = null;
		Set<String> allItemBySupplierTemp = null;
		List<SupplierByDeptDto> supplierByDeptDto = null;

		Date stopDateTemp = null;
		Date stopEndDateTemp = null;
		ParameterDto stopReasonParam = getParameterService()
				.findParameterByPk(SPECIFICITEM_TABLENO,
						STOP_ITEM_REASON_ENTRYCODE);
		// A stop date before tomorrow is moved to tomorrow on the shared general row, so
		// updateStopSupplier later sees the moved date.
		if (DateUtils.compareDate(prefItemGLDModel.getStopItem(),
				getTomorrowDate()) < 0) {
			prefItemGLDModel.setStopItem(getTomorrowDate());
		}
		// Both dates lose their time part so that comparisons work on whole days.
		stopDateTemp = stopItemService.removeTime((prefItemGLDModel)
				.getStopItem());
		stopEndDateTemp = stopItemService.removeTime((prefItemGLDModel)
				.getStopItemEndDate());

		Boolean flagStopSupplier = false;
		if (BeanUtil.isNotEmpty(stopDateTemp)
				&& DateUtils.compareDate(stopDateTemp, getTomorrowDate()) < 0) {
			flagStopSupplier = true;
		}

		// Nothing happens unless a stop supplier is staged and is linked to the item exactly once.
		if (BeanUtil.isNotEmpty(prefItemGLDModel.getPitmstpsupcd())
				&& !flagStopSupplier) {
			// check that the stop supplier exists for the item
			itemBySupplierDto = new ItemBySupplierDto();
			itemBySupplierDto.setItem(itemDto);
			supplierDto = new SupplierDto();
			supplierDto.setSupplierCode(prefItemGLDModel.getPitmstpsupcd());
			itemBySupplierDto.setSupplier(supplierDto);
			itemBySupplierDtoListTemp = getItemBySupplierService()
					.findSupllierByItemByExample(itemBySupplierDto, null, null);
			if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)
					&& itemBySupplierDtoListTemp.size() == 1) {
				// Rows to save are collected in two lists and written only after all the decisions
				// below.
				itemBySupplierDtoList = new ArrayList<ItemBySupplierDto>();

				itemByStoreDtoSaveLS = new ArrayList<ItemByStoreDto>();

				// The TreeSets keep codes sorted and unique. The order of
				// itemBySupplierDtoListTemp, not the sort order, chooses the new main supplier.
				stopSupplier = new TreeSet<String>();
				newMainSupplier = new TreeSet<String>();
				allItemBySupplierTemp = new TreeSet<String>();
				stopSupplier.add(prefItemGLDModel.getPitmstpsupcd());

				// find stopSupplier
				parameter = new HashMap<String, String>();
				// Criteria for getSupplierDepartmentList: suppliers whose mother is the stop
				// supplier in this department, with the business-date flag "Y".
				parameter.put("suppDepMotherSupplier", prefItemGLDModel
						.getPitmstpsupcd());
				parameter.put("deptCode", prefItemGLDModel.getDepartmentcode());
				parameter.put("suppDepStopBusinessDate", "Y");
				supplierByDeptDto = getSupplierService()
						.getSupplierDepartmentList(parameter);
				if (BeanUtil.isNotEmpty(supplierByDeptDto)) {
					for (int k = 0; k < supplierByDeptDto.size(); k++) {
						stopSupplier.add(supplierByDeptDto.get(k)
								.getSupplierDto().getSupplierCode());
					}
				}
				// find item by supplier
				itemBySupplierDto = new ItemBySupplierDto();
				itemBySupplierDto.setItem(itemDto);
				itemBySupplierDtoListTemp = getItemBySupplierService()
						.findSupllierByItemByExample(itemBySupplierDto, null,
								null);
				if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)) {
					for (int i = 0; i < itemBySupplierDtoListTemp.size(); i++) {
						itemBySupplierTempDto = itemBySupplierDtoListTemp
								.get(i);
						allItemBySupplierTemp.add(itemBySupplierTempDto
								.getSupplier().getSupplierCode());
						// A link with no stop date is a candidate for main supplier.
						if (BeanUtil.isNull(itemBySupplierTempDto
								.getStopSupplier())) {
							newMainSupplier.add(itemBySupplierTempDto
									.getSupplier().getSupplierCode());
						}
					}
				}

				// keep only stop suppliers that belong to the item
				stopSupplier.retainAll(allItemBySupplierTemp);

				// main supplier candidates are the unstopped ones
				newMainSupplier.removeAll(stopSupplier);

				// Example: links S1 (main), S2 and S3, and stop code S1 with department children
				// S2 and S9. The stop set becomes {S1, S2}, with S9 dropped because it is not
				// linked, and the candidates are {S3}. S1 is the main supplier and is being
				// stopped, so S3 becomes main.
				if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)) {

					if (BeanUtil.isNotEmpty(itemDto.getMainSupplier())
							&& stopSupplier.contains(itemDto.getMainSupplier()
									.getSupplierCode())
							&& BeanUtil.isNotNull(stopDateTemp)) {
						for (int i = 0; i < itemBySupplierDtoListTemp.size(); i++) {
							itemBySupplierTempDto = itemBySupplierDtoListTemp
									.get(i);
							if (newMainSupplier.contains(itemBySupplierTempDto
									.getSupplier().getSupplierCode())) {
								itemDto.setMainSupplier(itemBySupplierTempDto
										.getSupplier());
								itemBySupplierTempDto.setMainSupplier(true);
								itemBySupplierDtoList
										.add(itemBySupplierTempDto);

								break;
							}
						}
					}
					// The main supplier is never stopped here. In the example S3 is not in the
					// set, so S1 and S2 go to the loop below, and their store rows get S3 as new
					// main supplier.
					stopSupplier.remove(itemDto.getMainSupplier()
							.getSupplierCode());

					// With a stop date and no candidate left, only the main supplier's store rows
					// are stopped. This happens only when the stop set is now empty and the main
					// supplier is the staged code itself, and supplier links stay unchanged in
					// this branch.
					if (!BeanUtil.isNull(stopDateTemp)
							&& newMainSupplier.isEmpty()) {
						if (stopSupplier.isEmpty()
								&& newMainSupplier.isEmpty()
								&& itemDto.getMainSupplier().getSupplierCode()
										.equals(
												prefItemGLDModel
														.getPitmstpsupcd())) {
							// The store rows are looked up by the item's main supplier.
							itemByStoreDtoLS = getItemByStoreService()
									.findItemByStoreBySupplier(
											itemDto.getItemId(),
											itemDto.getMainSupplier()
													.getSupplierCode());
							if (BeanUtil.isNotEmpty(itemByStoreDtoLS)) {
								supplierDto = new SupplierDto();
								supplierDto.setSupplierCode(itemDto
										.getMainSupplier().getSupplierCode());
								for (int j = 0; j < itemByStoreDtoLS.size(); j++) {
									itemByStoreDto = itemByStoreDtoLS.get(j);
									itemByStoreDto.setMainSupplier(supplierDto);
									itemByStoreDto.setStopDate(stopDateTemp);
									itemByStoreDto
											.setEndStopDate(stopEndDateTemp);
									itemByStoreDto
											.setStopReasonCd(stopReasonParam
													.getStringValue1());
									itemByStoreDto
											.setAlternativeItemName(prefItemGLDModel
													.getShortName());
									itemByStoreDtoSaveLS.add(itemByStoreDto);
								}
							}
						}
					} else {
						// Runs when candidates remain or the stop date is null. Each link in the
						// stop set gets the stop date and a reason (an empty entry code when there
						// is no date), and loses the main flag. Its store rows get the item's main
						// supplier as NMainSupplier.
						for (int i = 0; i < itemBySupplierDtoListTemp.size(); i++) {
							itemBySupplierTempDto = itemBySupplierDtoListTemp
									.get(i);
							if (stopSupplier.contains(itemBySupplierTempDto
									.getSupplier().getSupplierCode())) {
								// set stop date and stop reason
								itemBySupplierTempDto
										.setStopSupplier(stopDateTemp);

								stopSuppReasonParam = new ParameterDto();
								if (BeanUtil.isNotEmpty(stopDateTemp)) {
									stopSuppReasonParam
											.setEntryCode(stopReasonParam
													.getStringValue1());
									itemBySupplierTempDto
											.setStopReason(stopSuppReasonParam);
								} else {
									itemBySupplierTempDto
											.setStopReason(stopSuppReasonParam);
								}

								itemBySupplierTempDto.setMainSupplier(false);
								itemBySupplierDtoList.add(itemBySupplierTempDto);

								itemByStoreDtoLS = getItemByStoreService()
										.findItemByStoreBySupplier(
												itemDto.getItemId(),
												itemBySupplierTempDto
														.getSupplier()
														.getSupplierCode());
								if (BeanUtil.isNotEmpty(itemByStoreDtoLS)) {
									supplierDto = new SupplierDto();
									supplierDto.setSupplierCode(itemDto
											.getMainSupplier().getSupplierCode());
									for (int j = 0; j < itemByStoreDtoLS.size(); j++) {
										itemByStoreDto = itemByStoreDtoLS
												.get(j);
										itemByStoreDto
												.setNMainSupplier(supplierDto);
										itemByStoreDtoSaveLS.add(itemByStoreDto);
									}
								}
							}
						}
					}
				}
				// Store rows are saved before supplier links.
				if (BeanUtil.isNotEmpty(itemByStoreDtoSaveLS)) {
					getItemByStoreService().saveItemByStore(
							itemByStoreDtoSaveLS, updateBy);
				}
				if (BeanUtil.isNotEmpty(itemBySupplierDtoList))

				{
					getItemBySupplierService().saveItemBySuppliers(
							itemBySupplierDtoList, updateBy);// for set stop
																// supplier
				}
			}
		}
	}

	
	/**
	 * Returns tomorrow with its time removed by stopItemService.removeTime, matching the dates it
	 * is compared with.
	 */
	private Date getTomorrowDate() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		return stopItemService.removeTime(cal.getTime());
	}
	/**
	 * Returns the value of table 525 entry "1", or "N" when the row or its value is missing.
	 * saveStore requires a store VAT code only when the result is "N".
	 */
	public String getGlobalVat() {
		ParameterDto global = getParameterService().findParameterByEntryCode(525,"1"); // entry code 1 for require Store VATCode
		
		if (BeanUtil.isNotNull(global) && BeanUtil.isNotEmpty(global.getStringValue1())) {
			return global.getStringValue1();
		} else {
			return "N";
		}
	}
	
	/**
	 * Builds one item-by-store row per store row and saves them in one call. An existing row for
	 * the item and store replaces the new DTO, so the SP type and active status set before the
	 * lookup reach only new rows. Two existing rows throw. A store row flagged "1" names its main
	 * supplier: as MainSupplier on a new row and as NMainSupplier on an existing one. Every row
	 * gets the VAT rule and the short name.
	 */
	private void saveStore(List<PrefItemStoreModel> prefItemStoreModelLs,
			ItemDto itemDto, AdmUserDto updateBy,
			PrefItemGLDModel prefItemGLDModel) {
		PrefItemStoreModel prefItemStoreModel = null;
		List<ItemByStoreDto> itemByStoreDtoLs = new ArrayList<ItemByStoreDto>();
		List<ItemByStoreDto> itemByStoreDtoLS = null;
		ItemByStoreDto itemByStoreDto = null;
		StoreDto storeDto = null;
		SupplierDto supplierDto = null;
		ParameterDto spTypeParam = null;
		ParameterDto spTypeParamTemp = null;

		for (int i = 0; i < prefItemStoreModelLs.size(); i++) {
			prefItemStoreModel = prefItemStoreModelLs.get(i);
			itemByStoreDto = new ItemByStoreDto();
			itemByStoreDto.setItem(itemDto);
			storeDto = new StoreDto();
			storeDto.setCode(prefItemStoreModel.getPk().getStorecode());
			itemByStoreDto.setStore(storeDto);
			// The SP type parameter is read again for each store row.
			spTypeParam = getParameterService().findParameterByPk(
					SPECIFICITEM_TABLENO, SPTYPE_ENTRYCODE);
			spTypeParamTemp = new ParameterDto();
			spTypeParamTemp.setEntryCode(spTypeParam.getStringValue1());
			itemByStoreDto.setSpType(spTypeParamTemp);
			itemByStoreDto.setActiveStatus("1");
			itemByStoreDto.setAlternativeItemName(null);

			// for find add store
			boolean isExistingStore = false;
			// for find main supplier
			boolean isMainFlag = false;

			// Looked up by item and store code.
			itemByStoreDtoLS = getItemByStoreService().findItemByStore(itemDto,
					storeDto);
			if (BeanUtil.isNotEmpty(itemByStoreDtoLS)
					&& itemByStoreDtoLS.size() > 1) {
				throw new RuntimeException("Find item by store for save store fail.");
			} else if (BeanUtil.isNotEmpty(itemByStoreDtoLS)
					&& itemByStoreDtoLS.size() == 1) {
				itemByStoreDto = itemByStoreDtoLS.get(0);
				isExistingStore = true;
			}
			// Only the flag value "1" counts. Any other or empty flag leaves the main supplier
			// fields untouched.
			if (BeanUtil.isNotEmpty(prefItemStoreModel.getMainSupFlag())
					&& prefItemStoreModel.getMainSupFlag().equals("1")) {
				isMainFlag = true;
			}

			if (isMainFlag) {
				supplierDto = new SupplierDto();
				supplierDto.setSupplierCode(prefItemStoreModel.getMainSup());
				if (isExistingStore) {
					itemByStoreDto.setNMainSupplier(supplierDto);
				} else {
					itemByStoreDto.setMainSupplier(supplierDto);
				}
			}
			// When the global value is "N", each store row must carry a VAT code, otherwise the
			// whole transfer stops. Any other value clears the tax on every row.
			if(getGlobalVat().equals("N")){
				if (!BeanUtil.isNotEmpty(prefItemStoreModel.getVatCode())) {
					throw new RuntimeException("Store vat code is null.");
				}
				itemByStoreDto.setTax(prefItemStoreModel.getVatCode());
			}else{
				itemByStoreDto.setTax(null);
			}

			// Overrides the null set above, on both new and existing rows.
			itemByStoreDto.setAlternativeItemName(prefItemGLDModel
					.getShortName());
			itemByStoreDtoLs.add(itemByStoreDto);
		}
		if (BeanUtil.isNotEmpty(itemByStoreDtoLs)) {
			getItemByStoreService().saveItemByStore(itemByStoreDtoLs, updateBy);
		}
	}

	/**
	 * Saves the subcode for the probe's code and item, and reports which sub ids the save created.
	 * A single stored match is updated, and more than one match throws. Names, stop dates, stop
	 * reason (table 603 entry "22") and characteristic always come from the barcode row.
	 */
	private Map<String, Object> saveSubcode(
			PrefItemBarModel prefItemBarModel, SubCodeDto subCodeDto,
			AdmUserDto updateBy) {
		Map<String, Object> map = new HashMap<String, Object>();
		Map<String, String> subcodeMap = new HashMap<String, String>();
		List<SubCodeDto> subcodeDtoLs = getSubCodeService()
				.findSubCodeByExample(subCodeDto);
		if (BeanUtil.isNotEmpty(subcodeDtoLs)) {
			if (subcodeDtoLs.size() > 1)
				throw new RuntimeException("subcode by item id in database has more than one record. :" + subCodeDto);
			else
				subCodeDto = subcodeDtoLs.get(0);
		}
		subCodeDto.setNameEng(prefItemBarModel.getSubName());
		subCodeDto.setNameLocal(prefItemBarModel.getSubNameLo());

		subCodeDto.setStartStopDate(prefItemBarModel.getStopsubcdStdate());

		subCodeDto.setEndStopDate(prefItemBarModel.getStopsubcdEndate());
		ParameterDto stopReasonParam = getParameterService()
				.findParameterByPk(SPECIFICITEM_TABLENO,
						SUPPLIER_STOP_REASON_ENTRYCODE);
		ParameterDto stopReasonParamTemp = new ParameterDto();
		stopReasonParamTemp.setEntryCode(stopReasonParam.getStringValue1());
		subCodeDto.setStopReason(stopReasonParamTemp);
		subCodeDto.setCharacteristic(prefItemBarModel.getProductCharacteristic());

		// begin created for get new subcode id
		List<SubCodeDto> beforeSaveLs = getSubCodeService().findSubCodeByItem(
				subCodeDto.getItem());
		// Sub ids are compared as strings before and after the save, and what is left after
		// removeAll is the new id. Example: before {101, 102} and after {101, 102, 107} gives
		// {"107"="107"}. Updating an existing subcode gives an empty map.
		Set<String> beforeSaveSet = new HashSet<String>();
		SubCodeDto subCodeDtoTemp = null;
		if (BeanUtil.isNotEmpty(beforeSaveLs)) {
			for (int i = 0; i < beforeSaveLs.size(); i++) {
				subCodeDtoTemp = beforeSaveLs.get(i);
				beforeSaveSet.add(NumberUtils.toString(subCodeDtoTemp
						.getSubId()));
			}
		}
		// end created for get new subcode id

		SubCodeDto result = getSubCodeService().saveSubCode(subCodeDto,
				updateBy);

		// begin created for get new subcode id
		List<SubCodeDto> afterSaveLs = getSubCodeService().findSubCodeByItem(
				subCodeDto.getItem());
		Set<String> afterSaveSet = new HashSet<String>();
		if (BeanUtil.isNotEmpty(afterSaveLs)) {
			for (int i = 0; i < afterSaveLs.size(); i++) {
				subCodeDtoTemp = afterSaveLs.get(i);
				afterSaveSet.add(NumberUtils.toString(subCodeDtoTemp
						.getSubId()));
			}
		}
		afterSaveSet.removeAll(beforeSaveSet);
		String subcodeStr = null;
		if (BeanUtil.isNotEmpty(afterSaveSet)) {
			Iterator<String> iter = afterSaveSet.iterator();
			while (iter.hasNext()) {
				subcodeStr = iter.next();
				subcodeMap.put(subcodeStr, subcodeStr);
			}
		}
		// end created for get new subcode id
		map.put("subcodeMap", subcodeMap);
		// The returned subcode is the service's result, not the probe.
		map.put("subcode", result);
		return map;
	}

	/**
	 * Reads the subcode's existing unit codes, prepares one DTO and saves it as a one-element
	 * list. It returns the prepared DTO, not what the service stored.
	 */
	private UnitCodeDto saveUnitCode(PrefItemBarModel prefItemBarModel,
			SubCodeDto subCodeDto, AdmUserDto updateBy,
			Map<String, String> newSubcodeMap) {
		List<UnitCodeDto> unitCodeList = new ArrayList<UnitCodeDto>();
		List<UnitCodeDto> unitCodeDtoLs = getUnitCodeService()
				.findUnitCodeBySubCode(subCodeDto);
		UnitCodeDto unitCodeDto = prepareUnitCodeDto(prefItemBarModel,
				subCodeDto, unitCodeDtoLs, newSubcodeMap);
		unitCodeList.add(unitCodeDto);
		getUnitCodeService().saveUnitCode(unitCodeList, updateBy);
		return unitCodeDto;
	}

	/**
	 * Builds the unit code for the barcode row's unit under the given subcode. An existing unit
	 * with the same code and sub id replaces the new DTO; the loop has no break, so the last match
	 * wins. The SNI default from table 603 entry "24" goes on new units and on any unit whose
	 * subcode this run created. Tolerance and target margin come from the barcode row, and each
	 * missing one comes from the item's mds record instead.
	 */
	private UnitCodeDto prepareUnitCodeDto(PrefItemBarModel prefItemBarModel,
			SubCodeDto subCodeDto, List<UnitCodeDto> unitCodeDtoLs,
			Map<String, String> newSubcodeMap) {

		UnitCodeDto unitCodeDto = new UnitCodeDto();
		UnitCodeDto unitCodeDtoTemp = null;
		ItemDto itemDto = null;
		MdStructureDto mdsDto = null;
		MdStructureDto mdSDtoResult = null;

		unitCodeDto.setSubCode(subCodeDto);
		unitCodeDto.setCode(prefItemBarModel.getUnitCodeTable());

		// Only unit code "01" is the reference unit.
		if ("01".equals(prefItemBarModel.getUnitCodeTable())) {
			unitCodeDto.setReferenceUnitCode(true);
		} else {
			unitCodeDto.setReferenceUnitCode(false);
		}

		unitCodeDto.setItemId(NumberUtils.toInteger(subCodeDto.getItem()
				.getItemId()));

		// find old unitcode
		boolean checknewUnitCode = true;
		if (BeanUtil.isNotEmpty(unitCodeDtoLs)) {
			for (int i = 0; i < unitCodeDtoLs.size(); i++) {
				unitCodeDtoTemp = unitCodeDtoLs.get(i);
				if (unitCodeDtoTemp.getCode().equals(
						prefItemBarModel.getUnitCodeTable())
						&& unitCodeDtoTemp.getSubCode().getSubId().equals(
								subCodeDto.getSubId())) {

					unitCodeDto = unitCodeDtoTemp;
					checknewUnitCode = false;
				}
			}
		}
		// A matched unit keeps its stored SNI unless its subcode is new.
		if (checknewUnitCode) { // new unit code
			ParameterDto sniParam = getParameterService().findParameterByPk(
					SPECIFICITEM_TABLENO, SNI_ENTRYCODE);
			ParameterDto sniParamTemp = new ParameterDto();
			sniParamTemp.setEntryCode(sniParam.getStringValue1());
			unitCodeDto.setSni(sniParamTemp);
		}

		// check new subcode
		if ((BeanUtil.isNotEmpty(unitCodeDto.getSubCode())
				&& BeanUtil.isNotEmpty(unitCodeDto.getSubCode().getSubId()) && BeanUtil
				.isNotEmpty(newSubcodeMap.get(NumberUtils.toString(unitCodeDto
						.getSubCode().getSubId()))))) {
			ParameterDto sniParam = getParameterService().findParameterByPk(
					SPECIFICITEM_TABLENO, SNI_ENTRYCODE);
			ParameterDto sniParamTemp = new ParameterDto();
			sniParamTemp.setEntryCode(sniParam.getStringValue1());
			unitCodeDto.setSni(sniParamTemp);
		}
		// missing tolerance or target margin is taken from the md structure
		if ((BeanUtil.isEmpty(prefItemBarModel.getTole()))
				|| (BeanUtil.isEmpty(prefItemBarModel.getTargetmar()))) {
			// The item is reloaded so that its mds code and department are the stored ones.
			itemDto = itemService.findItemByItemId(subCodeDto.getItem()
					.getItemId());
			mdsDto = new MdStructureDto();
			mdsDto.setCode(itemDto.getMdsCode().getCode());
			mdsDto.setDeptCode(itemDto.getDeptCode());

			mdSDtoResult = getMdStructureService().findMdStructureByPk(mdsDto);

			if (BeanUtil.isEmpty(prefItemBarModel.getTole())) {
				unitCodeDto.setTolerance(mdSDtoResult.getSellingPriceTolerance());
			} else {
				unitCodeDto.setTolerance(prefItemBarModel.getTole());
			}

			if (BeanUtil.isEmpty(prefItemBarModel.getTargetmar())) {
				unitCodeDto.setTargetMargin(mdSDtoResult.getTargetMargin());
			} else {
				unitCodeDto.setTargetMargin(prefItemBarModel.getTargetmar());
			}
		} else {
			unitCodeDto.setTolerance(prefItemBarModel.getTole());
			unitCodeDto.setTargetMargin(prefItemBarModel.getTargetmar());
		}
		return unitCodeDto;
	}

	/**
	 * Finds or creates the barcode for the unit code and the staged original barcode, then saves
	 * it as major. The search needs a sub id, a unit code and an original barcode. If any of them
	 * is missing, a new barcode is built.
	 */
	private BarcodeDto saveBarcode(PrefItemBarModel prefItemBarModel,
			SubCodeDto subCodeDto, AdmUserDto updateBy) {
		List<BarcodeDto> barcodeList = new ArrayList<BarcodeDto>();
		List<BarcodeDto> barcodeDtoLs = null;
		BarcodeDto barcodeDto = null;
		ParameterDto barCodeTypeParam;
		// find barcode
		BarcodeDto barcodeDtoTemp = new BarcodeDto();
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode(prefItemBarModel.getUnitCodeTable());
		// The probe's unit code is built from the staged code, not taken from the saved unit code
		// DTO.
		unitCodeDto.setSubCode(subCodeDto);

		barcodeDtoTemp.setUnitCode(unitCodeDto);
		barcodeDtoTemp.setOriginalNo(prefItemBarModel.getOriginalBarcode());
		if (BeanUtil.isNotEmpty(subCodeDto.getSubId())
				&& BeanUtil.isNotEmpty(unitCodeDto.getCode())
				&& BeanUtil.isNotEmpty(prefItemBarModel.getOriginalBarcode())) {
			barcodeDtoLs = getBarcodeService().findBarcodeByExample(
					barcodeDtoTemp);
		}
		if (BeanUtil.isEmpty(barcodeDtoLs)) {
			barcodeDto = new BarcodeDto();
			// With no original barcode, the type entry is "1" and the original type is "I". With
			// one, the type is the staged type, the original type is "E" and the number is the
			// staged number.
			if (BeanUtil.isEmpty(prefItemBarModel.getOriginalBarcode())) {
				barCodeTypeParam = new ParameterDto();
				barCodeTypeParam.setEntryCode("1");
				barcodeDto.setBarCodetype(barCodeTypeParam);
				barcodeDto.setOriginalType("I");
			} else {
				barCodeTypeParam = new ParameterDto();
				barCodeTypeParam
						.setEntryCode(prefItemBarModel.getOriginalBarcodeType());
				barcodeDto.setBarCodetype(barCodeTypeParam);
				barcodeDto.setOriginalType("E");
				barcodeDto.setOriginalNo(prefItemBarModel.getOriginalBarcode());
			}
			// New barcodes carry the literal "newBarcode" as internal barcode and are marked
			// major.
			barcodeDto.setInternalBarcode("newBarcode");
			barcodeDto.setMajorBarcode(true);
			barcodeDto.setUnitCode(unitCodeDto);
		} else {
			// A found barcode must belong to this item id and sub id, otherwise it throws. When it
			// does belong, it becomes major.
			barcodeDto = barcodeDtoLs.get(0);
			if (BeanUtil.isNotNull(barcodeDto)
					&& BeanUtil.isNotNull(barcodeDto.getUnitCode())
					&& BeanUtil.isNotNull(barcodeDto.getUnitCode().getSubCode())
					&& BeanUtil.isNotNull(barcodeDto.getUnitCode().getSubCode()
							.getItem())
					&& BeanUtil.isNotNull(barcodeDto.getUnitCode().getSubCode()
							.getItem().getItemId())
					&& barcodeDto.getUnitCode().getSubCode().getItem()
							.getItemId().equals(subCodeDto.getItem().getItemId())
					&& barcodeDto.getUnitCode().getSubCode().getSubId()
							.equals(subCodeDto.getSubId())

			) {
				barcodeDto.setMajorBarcode(true);
			} else {
				throw new RuntimeException("The OriginalNo. is used for other item code, subcode.");
			}
		}
		// The process code is the staged product sequence, or the original product sequence when
		// one is given.
		barcodeDto.setItemProcsCode(prefItemBarModel.getProducSeqExtCode());
		if (BeanUtil.isNotEmpty(prefItemBarModel.getOriginalProductSeq())) {
			barcodeDto
					.setItemProcsCode(prefItemBarModel.getOriginalProductSeq());
		}
		barcodeList.add(barcodeDto);
		barcodeList = getBarcodeService().saveBarcode(barcodeList, updateBy);

		// After the save, every barcode found under the original product sequence is moved to the
		// staged sequence code, one update call each.
		if (BeanUtil.isNotEmpty(prefItemBarModel.getOriginalProductSeq())) {
			List<BarcodeDto> barcodeOriginal = getBarcodeService()
					.findBarcodeByProductSequence(
							prefItemBarModel.getOriginalProductSeq());
			if (BeanUtil.isNotEmpty(barcodeOriginal)) {
				for (int j = 0; j < barcodeOriginal.size(); j++) {
					BarcodeDto temp2 = barcodeOriginal.get(j);
					temp2.setItemProcsCode(prefItemBarModel
							.getProducSeqExtCode());
					getBarcodeService().updateBarcode(temp2, updateBy);
				}
			}
		}

		// The first saved barcode is returned. An empty list from the service throws.
		if (BeanUtil.isNotEmpty(barcodeList)) {
			return barcodeList.get(0);
		} else {
			throw new RuntimeException(" Save barcode error. No record return.");
		}
	}

	/**
	 * Builds one subcode-by-supplier row per store row for that row's main supplier. A new row
	 * gets only subcode, supplier, item, order-by and negotiation type. An existing row is updated
	 * by the rules below, and more than one match throws. Order-by from table 603 entry "25" is
	 * set on rows whose subcode or supplier this run created. All rows are saved together.
	 */
	private void saveSubcodeBySupplier(PrefItemBarModel prefItemBarModel,
			List<PrefItemStoreModel> prefItemStoreModelLs,
			SubCodeDto subCodeDto, AdmUserDto updateBy,
			Map<String, String> newSupplierMap,
			Map<String, String> newSubcodeMap, Map tempSubSup, ItemDto itemDto) {
		List<SubCodeBySupplierDto> subCodeBySupplierLS = new ArrayList<SubCodeBySupplierDto>();
		List<SubCodeBySupplierDto> subCodeBySupplierDtoTemp = null;
		SubCodeBySupplierDto subCodeBySupplierDto = null;
		PrefItemStoreModel prefItemStoreModel = null;
		SupplierDto supplierDto = null;
		ParameterDto orderByParam = getParameterService().findParameterByPk(
				SPECIFICITEM_TABLENO, SUBSUP_ORDERBY_ENTRYCODE);

		for (int i = 0; i < prefItemStoreModelLs.size(); i++) {
			prefItemStoreModel = prefItemStoreModelLs.get(i);
			subCodeBySupplierDto = new SubCodeBySupplierDto();
			subCodeBySupplierDto.setSubCode(subCodeDto);
			supplierDto = new SupplierDto();
			supplierDto.setSupplierCode(prefItemStoreModel.getMainSup());
			subCodeBySupplierDto.setSupplier(supplierDto);
			subCodeBySupplierDto.setItem(subCodeDto.getItem());
			// Looked up by subcode and supplier.
			subCodeBySupplierDtoTemp = getSubCodeBySupplierService()
					.findSubCodeBySupplier(subCodeDto, supplierDto);
			if (BeanUtil.isNotEmpty(subCodeBySupplierDtoTemp)) {
				if (subCodeBySupplierDtoTemp.size() == 1) {
					subCodeBySupplierDto = subCodeBySupplierDtoTemp.get(0);

					// A supplier marked in tempSubSup has its current pack values replaced. When
					// all three of pack per layer, layers per pallet and pack per box are staged,
					// all three are copied. Otherwise each missing one is copied from the main
					// supplier's row for this subcode, if that row exists. Unmarked suppliers get
					// only the "new" fields, each only when it is staged.
					if (BeanUtil.isNotEmpty(tempSubSup.get(prefItemStoreModel
							.getMainSup()))) {
						if (BeanUtil.isEmpty(prefItemBarModel
								.getPackperlayer())
								|| BeanUtil.isEmpty(prefItemBarModel
										.getLayerperpallet())
								|| BeanUtil
										.isEmpty(prefItemBarModel.getPackPerBox())) {

							// find item by supplier & sub code
							SupplierDto mainSupplier = itemDto
									.getMainSupplier();
							// Example: pack per box missing and the other two staged gives pack
							// per layer and layers per pallet from the barcode row, and pack per
							// box from the main supplier's row.
							List<SubCodeBySupplierDto> subsupTempList = getSubCodeBySupplierService()
									.findSubCodeBySupplier(subCodeDto,
											mainSupplier);
							if (BeanUtil.isNotEmpty(subsupTempList)) {
								SubCodeBySupplierDto subsupDtoTemp = subsupTempList
										.get(0);
								if (BeanUtil.isEmpty(prefItemBarModel
										.getPackperlayer())) {
									subCodeBySupplierDto
											.setPackPerLayer(subsupDtoTemp
													.getPackPerLayer());
								} else {
									subCodeBySupplierDto
											.setPackPerLayer(prefItemBarModel
													.getPackperlayer());
								}
								if (BeanUtil.isEmpty(prefItemBarModel
										.getLayerperpallet())) {
									subCodeBySupplierDto
											.setLayPerpallet(subsupDtoTemp
													.getLayPerpallet());
								} else {
									subCodeBySupplierDto
											.setLayPerpallet(prefItemBarModel
													.getLayerperpallet());
								}
								if (BeanUtil.isEmpty(prefItemBarModel
										.getPackPerBox())) {
									subCodeBySupplierDto
											.setPackPerBox(subsupDtoTemp
													.getPackPerBox());
								} else {
									subCodeBySupplierDto
											.setPackPerBox(prefItemBarModel
													.getPackPerBox());
								}

							}
							// Pack and new pack both take the staged quantity per pack here, even
							// when no main supplier row was found.
							subCodeBySupplierDto
									.setPack(prefItemBarModel.getQuantityperPack());
							subCodeBySupplierDto
									.setNewPack(prefItemBarModel.getQuantityperPack());
						} else {
							subCodeBySupplierDto
									.setPack(prefItemBarModel.getQuantityperPack());
							subCodeBySupplierDto
									.setPackPerLayer(prefItemBarModel
											.getPackperlayer());
							subCodeBySupplierDto
									.setLayPerpallet(prefItemBarModel
											.getLayerperpallet());
							subCodeBySupplierDto
									.setPackPerBox(prefItemBarModel
											.getPackPerBox());

							subCodeBySupplierDto
									.setNewPack(prefItemBarModel.getQuantityperPack());
						}

					} else {
						if (BeanUtil.isNotEmpty(prefItemBarModel
								.getQuantityperPack())) {
							subCodeBySupplierDto
									.setNewPack(prefItemBarModel.getQuantityperPack());
						}
						if (BeanUtil.isNotEmpty(prefItemBarModel
								.getPackperlayer())) {
							subCodeBySupplierDto
									.setNewPackPerLayer(prefItemBarModel
											.getPackperlayer());
						}
						if (BeanUtil.isNotEmpty(prefItemBarModel
								.getLayerperpallet())) {
							subCodeBySupplierDto
									.setNewLayPerpallet(prefItemBarModel
											.getLayerperpallet());
						}
						if (BeanUtil.isNotEmpty(prefItemBarModel
								.getPackPerBox())) {
							subCodeBySupplierDto
									.setNewPackPerBox(prefItemBarModel
											.getPackPerBox());
						}
					}
				} else {
					throw new RuntimeException("Find data fail on saveSubcodeBySupplier");
				}
			}

			// The sub id is looked up as a string in newSubcodeMap and the supplier code in
			// newSupplierMap. A hit in either sets order-by; otherwise an existing row keeps its
			// stored value.
			if (
			// newly subcode
			(BeanUtil.isNotEmpty(subCodeBySupplierDto.getSubCode())
					&& BeanUtil.isNotEmpty(subCodeBySupplierDto.getSubCode()
							.getSubId()) && BeanUtil
					.isNotEmpty(newSubcodeMap.get(NumberUtils
							.toString(subCodeBySupplierDto.getSubCode()
									.getSubId()))))
					||
					// newly supplier
					(BeanUtil.isNotEmpty(subCodeBySupplierDto.getSupplier())
							&& BeanUtil.isNotEmpty(subCodeBySupplierDto
									.getSupplier().getSupplierCode()) && BeanUtil
							.isNotEmpty(newSupplierMap
									.get(subCodeBySupplierDto.getSupplier()
											.getSupplierCode())))) {
				subCodeBySupplierDto
						.setOrderBy(orderByParam.getStringValue1());
			}
			// The negotiation type is set on every row, new or existing.
			subCodeBySupplierDto.setNegoType(prefItemBarModel
					.getNegotiationType());
			subCodeBySupplierLS.add(subCodeBySupplierDto);
		}
		if (BeanUtil.isNotEmpty(subCodeBySupplierLS)) {
			getSubCodeBySupplierService().saveSubCodeBySupplier(
					subCodeBySupplierLS, updateBy);
		}
	}

	/**
	 * Builds one unit-code-by-store row per store row and saves them in one call. The target
	 * margin is the store row's own value, or else the unit code's. Not-for-sale is kept from the
	 * first stored row found for the same key, and is false for a new row.
	 */
	private void saveUnitcodeByStore(
			List<PrefItemStoreModel> prefItemStoreModelLs, SubCodeDto subCodeDto,
			UnitCodeDto unitCodeDto, AdmUserDto updateBy,
			PrefItemBarModel prefItemBarModel) {
		List<UnitCodeByStoreDto> unitCodeByStoreDtoLs = new ArrayList<UnitCodeByStoreDto>();
		UnitCodeByStoreDto unitCodeByStoreDto = null;
		StoreDto storeDto = null;
		List<UnitCodeByStoreDto> unitCodeByStoreTemp = null;
		for (PrefItemStoreModel prefItemStoreModel : prefItemStoreModelLs) {
			unitCodeByStoreDto = new UnitCodeByStoreDto();
			unitCodeByStoreDto.setSubCodeDto(subCodeDto);
			unitCodeByStoreDto.setUnitCode(prefItemBarModel.getUnitCodeTable());
			storeDto = new StoreDto();
			storeDto.setCode(prefItemStoreModel.getPk().getStorecode());
			unitCodeByStoreDto.setStoreDto(storeDto);
			if (BeanUtil.isNotEmpty(prefItemStoreModel.getTargetSto())) {
				unitCodeByStoreDto.setTargetMargin(prefItemStoreModel
						.getTargetSto());
			} else {
				unitCodeByStoreDto.setTargetMargin(unitCodeDto
						.getTargetMargin());
			}
			unitCodeByStoreDto.setItemDto(subCodeDto.getItem());
			unitCodeByStoreTemp = getUnitCodeByStoreService()
					.findUnitCodeByStore(unitCodeByStoreDto);
			if (BeanUtil.isNotEmpty(unitCodeByStoreTemp)) {

				unitCodeByStoreDto
						.setNotForSale(unitCodeByStoreTemp.get(0)
								.getNotForSale());
			} else {
				unitCodeByStoreDto.setNotForSale(false);
			}
			unitCodeByStoreDtoLs.add(unitCodeByStoreDto);
		}
		// Called even when the list is empty.
		getUnitCodeByStoreService().saveUnitCodeByStore(unitCodeByStoreDtoLs,
				updateBy);
	}

	/**
	 * Stops or releases the whole item based on the staged stop supplier. Nothing happens unless
	 * that code is linked to the item exactly once. Without a stop date, a stopped item is
	 * released. With a stop date, the same stop set as in stopSupplier is built. Only when no
	 * unstopped supplier remains outside that set are both dates required; the item is then
	 * stopped if the start is tomorrow or later.
	 */
	private void updateStopSupplier(PrefItemGLDModel prefItemGLDModel,
			ItemDto itemDto, AdmUserDto updateBy) {

		// Reloaded because stopSupplier may have changed the main supplier and the links.
		itemDto = getItemService().findItemByItemId(itemDto.getItemId());

		ItemBySupplierDto itemBySupplierDto = new ItemBySupplierDto();
		itemBySupplierDto.setItem(itemDto);
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode(prefItemGLDModel.getPitmstpsupcd());
		itemBySupplierDto.setSupplier(supplierDto);
		List<ItemBySupplierDto> itemBySupplierDtoListTemp = getItemBySupplierService()
				.findSupllierByItemByExample(itemBySupplierDto, null, null);
		if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)
				&& itemBySupplierDtoListTemp.size() == 1) {
			if (BeanUtil.isNotEmpty(prefItemGLDModel.getPitmstpsupcd())
					&& BeanUtil.isNull(prefItemGLDModel.getStopItem())) {
				// Release happens only when the item is currently stopped, and the item is
				// refreshed afterwards.
				if (getStopItemService().isStop(itemDto, null)) {
					getStopItemService().release(itemDto, null, null, updateBy);
					getItemService().refreshItem(itemDto);

				}
			} else if (BeanUtil.isNotEmpty(prefItemGLDModel.getPitmstpsupcd())
					&& BeanUtil.isNotNull(prefItemGLDModel.getStopItem())) {
				// The stop set is built as in stopSupplier: the staged code plus its department
				// children, limited to the item's suppliers.
				Set<String> stopSupplier = new TreeSet<String>();
				stopSupplier.add(prefItemGLDModel.getPitmstpsupcd());

				// find stopSupplier
				Map<String, String> parameter = new HashMap<String, String>();
				parameter.put("suppDepMotherSupplier", prefItemGLDModel
						.getPitmstpsupcd());
				parameter.put("deptCode", prefItemGLDModel.getDepartmentcode());
				parameter.put("suppDepStopBusinessDate", "Y");
				List<SupplierByDeptDto> supplierByDeptDto = getSupplierService()
						.getSupplierDepartmentList(parameter);
				if (BeanUtil.isNotEmpty(supplierByDeptDto)) {
					for (int k = 0; k < supplierByDeptDto.size(); k++) {
						stopSupplier.add(supplierByDeptDto.get(k)
								.getSupplierDto().getSupplierCode());
					}
				}

				// find new mainSupplier
				Set<String> unStopSupplier = new TreeSet<String>();
				Set<String> allItemBySupplier = new TreeSet<String>();
				ItemBySupplierDto itemBySupplierTempDto = null;
				itemBySupplierDto = new ItemBySupplierDto();
				itemBySupplierDto.setItem(itemDto);
				itemBySupplierDtoListTemp = getItemBySupplierService()
						.findSupllierByItemByExample(itemBySupplierDto, null,
								null);
				if (BeanUtil.isNotEmpty(itemBySupplierDtoListTemp)) {
					for (int i = 0; i < itemBySupplierDtoListTemp.size(); i++) {
						itemBySupplierTempDto = itemBySupplierDtoListTemp
								.get(i);
						allItemBySupplier.add(itemBySupplierTempDto
								.getSupplier().getSupplierCode());
						if (BeanUtil.isNull(itemBySupplierTempDto
								.getStopSupplier())) {
							unStopSupplier.add(itemBySupplierTempDto
									.getSupplier().getSupplierCode());
						}
					}
				}
				// keep only stop suppliers that belong to the item
				stopSupplier.retainAll(allItemBySupplier);

				// Example: links S1 and S2 are both in the stop set and there is no other link.
				// unStopSupplier is then empty, so the item itself is stopped.
				unStopSupplier.removeAll(stopSupplier);

				if (unStopSupplier.isEmpty()) {

					if (BeanUtil.isNull(prefItemGLDModel.getStopItem())
							|| BeanUtil.isNull(prefItemGLDModel
									.getStopItemEndDate())) {
						throw new RuntimeException("Stop start date or stop end date is null.");
					}
					Calendar cal = Calendar.getInstance();
					cal.add(Calendar.DATE, 1);
					Date tomorrowDate = stopItemService.removeTime(cal
							.getTime());

					// stopSupplier has already moved a start date earlier than tomorrow to
					// tomorrow on this same row before this check runs.
					if (DateUtils.compareDate(prefItemGLDModel.getStopItem(),
							tomorrowDate) >= 0) {

						// stop all sub code
						ParameterDto stopReasonParam = getParameterService()
								.findParameterByPk(SPECIFICITEM_TABLENO,
										STOP_ITEM_REASON_ENTRYCODE);
						ParameterDto stopReasonParamTemp = new ParameterDto();
						stopReasonParamTemp.setEntryCode(stopReasonParam
								.getStringValue1());
						getStopItemService().stop(itemDto, null,
								stopReasonParamTemp,
								prefItemGLDModel.getStopItem(),
								prefItemGLDModel.getStopItemEndDate(),
								updateBy);

						getItemService().refreshItem(itemDto);

					}
				}

			}
		}
	}

	/**
	 * Keeps the consignment attribute (class "CONS", value from table 603 entry "26") in line with
	 * the staged consignment flag. The probe starts tomorrow and ends on a fixed date. Flag 1 adds
	 * the attribute when none exists in that period, copying its value fields from the single
	 * matching attribute code. Flag 0 removes attributes starting tomorrow or later and ends
	 * running ones now. Any other value, or none, throws.
	 */
	private void saveAttribute(PrefItemGLDModel prefItemGLDModel,
			ItemDto itemDto, AdmUserDto updateBy) {
		List<ItemAttributeDto> itemAttributeDtoLs = new ArrayList<ItemAttributeDto>();
		List<ItemAttributeDto> itemAttributeDtoDeleteLs = null;
		ItemAttributeDto itemAttributeDto = null;
		ItemAttributeDto itemAttributeDtoTemp = null;
		List<ItemAttributeDto> itemAttributeDtoTempLs = null;
		// currentDate keeps the time of day, and tomorrowDate is exactly one day later, not
		// truncated.
		Calendar cal = Calendar.getInstance();
		Date currentDate = cal.getTime();
		cal.add(Calendar.DATE, 1);
		Date tomorrowDate = cal.getTime();
		itemAttributeDto = new ItemAttributeDto();
		itemAttributeDto.setItemId(NumberUtils.toInteger(itemDto.getItemId()));
		itemAttributeDto.setAttributeClassCode("CONS");
		ParameterDto attributeCodeParam = getParameterService()
				.findParameterByPk(SPECIFICITEM_TABLENO,
						ATTRIBUTECODE_ENTRYCODE);
		itemAttributeDto.setAttributeValueCode(attributeCodeParam
				.getStringValue1());
		itemAttributeDto.setStartDate(tomorrowDate);
		itemAttributeDto.setEndDate(DateUtils
				.parse("31/12/2049"));

		// The probe always has a start date, so this throws only for an item without an id or an
		// empty parameter value.
		if (BeanUtil.isEmpty(itemAttributeDto.getItemId())
				|| BeanUtil.isEmpty(itemAttributeDto.getAttributeValueCode())
				|| BeanUtil.isNull(itemAttributeDto.getStartDate())) {
			throw new RuntimeException("Item id, AttributeValueCode or StartDate is null");
		} else {
			itemAttributeDtoTempLs = getItemAttributeService()
					.findAttributeByClassByPeriod(itemAttributeDto);
			if (BeanUtil.isNotEmpty(prefItemGLDModel.getConsignment())
					&& prefItemGLDModel.getConsignment().equals(1)) {
				// Nothing is saved when an attribute already exists in the period, or when no
				// attribute code matches.
				if (BeanUtil.isEmpty(itemAttributeDtoTempLs)) {
					AttributeCodeDto attributeCodeDto = new AttributeCodeDto();
					AttributeClassDto attributeClassDto = new AttributeClassDto();
					attributeClassDto.setAttrCCode(itemAttributeDto
							.getAttributeClassCode());
					attributeCodeDto.setAttClassDto(attributeClassDto);
					attributeCodeDto.setAttrValueCode(attributeCodeParam
							.getStringValue1());
					List<AttributeCodeDto> attributeCodeDtoLs = getAttributeCodeService()
							.findAttributeCodeByExample(attributeCodeDto);
					if (BeanUtil.isNotEmpty(attributeCodeDtoLs)) {
						if (attributeCodeDtoLs.size() > 1)
							throw new RuntimeException("Find attribute code from database error");
						else {
							attributeCodeDto = attributeCodeDtoLs.get(0);
							itemAttributeDto
									.setAlphaNumericeValueType(NumberUtils
											.toString(attributeCodeDto
													.getAttrValType()));
							itemAttributeDto
									.setAlphaNumericeValue(attributeCodeDto
											.getAttrValAlph());
							itemAttributeDto.setNumber(attributeCodeDto
									.getAttrValNumber());
							itemAttributeDto.setDate(attributeCodeDto
									.getAttrValDate());
							itemAttributeDto.setTime(attributeCodeDto
									.getAttrValTime());
							itemAttributeDtoLs.add(itemAttributeDto);
							getItemAttributeService().saveAttribute(
									itemAttributeDtoLs, updateBy);
						}
					}
				}
			} else if (BeanUtil.isNotEmpty(prefItemGLDModel.getConsignment())
					&& prefItemGLDModel.getConsignment().equals(0)) {
				if (BeanUtil.isNotEmpty(itemAttributeDtoTempLs)) {
					itemAttributeDtoDeleteLs = new ArrayList<ItemAttributeDto>();
					for (int i = 0; i < itemAttributeDtoTempLs.size(); i++) {
						itemAttributeDtoTemp = itemAttributeDtoTempLs.get(i);
						if (BeanUtil.isNotEmpty(itemAttributeDtoTemp)) {
							// future attributes are removed, running ones end today
							if (DateUtils.compareDate(DateUtils
									.toDate(itemAttributeDtoTemp.getStartDate()),
									DateUtils.toDate(tomorrowDate)) >= 0) {
								itemAttributeDtoDeleteLs
										.add(itemAttributeDtoTemp);
							} else {

								// An attribute that started before tomorrow and also ends before
								// tomorrow is left as it is. One ending tomorrow or later gets the
								// current moment as its end.
								if (DateUtils.compareDate(DateUtils
										.toDate(itemAttributeDtoTemp
												.getEndDate()), DateUtils
										.toDate(tomorrowDate)) >= 0) {
									itemAttributeDtoTemp
											.setEndDate(currentDate);
									itemAttributeDtoLs.add(itemAttributeDtoTemp);
								}
							}
						}
					}
					// Removal runs before the shortened attributes are saved.
					if (BeanUtil.isNotEmpty(itemAttributeDtoDeleteLs)) {
						getItemAttributeService().removeAttribute(
								itemAttributeDtoDeleteLs, updateBy);
					}
					if (BeanUtil.isNotEmpty(itemAttributeDtoLs)) {
						getItemAttributeService().saveAttribute(
								itemAttributeDtoLs, updateBy);
					}
				}
			} else {
				throw new RuntimeException("Data for item consignment is invalid");
			}
		}
	}

	/**
	 * Returns the mother supplier of the supplier in the department, looked up with the
	 * business-date flag "Y". No row, or a row without a mother supplier code, gives null. More
	 * than one row throws.
	 */
	private SupplierDto findDirectSupplier(String department,
			String supplierCode) {
		SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
		DepartmentDto departmentDto = new DepartmentDto();
		departmentDto.setCode(department);
		supplierByDeptDto.setDeptDto(departmentDto);
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode(supplierCode);
		supplierByDeptDto.setSupplierDto(supplierDto);
		supplierByDeptDto.setSuppDepBusinessDateFlag("Y");
		List<SupplierByDeptDto> supplierByDeptDtoLS = getSupplierService()
				.getSupplierDepartmentList(supplierByDeptDto);
		if (BeanUtil.isNotEmpty(supplierByDeptDtoLS)) {
			if (supplierByDeptDtoLS.size() == 1) {
				if (BeanUtil.isNotEmpty(supplierByDeptDtoLS.get(0))
						&& BeanUtil.isNotEmpty(supplierByDeptDtoLS.get(0)
								.getSupplierMother())
						&& BeanUtil.isNotEmpty(supplierByDeptDtoLS.get(0)
								.getSupplierMother().getSupplierCode())) {
					return supplierByDeptDtoLS.get(0).getSupplierMother();
				}
			} else {
				throw new RuntimeException("Find direct supplier on add item fail.");
			}
		}
		return null;
	}

	/**
	 * Builds, for each store row, a marketing operation price, a maximum retail price and a
	 * gatekeeper margin row when the create methods return one. Returns the three lists in that
	 * order.
	 */
	private List generateMopMrpGkmModelList(
			List<PrefItemStoreModel> prefItemStoreModelLs,
			PrefItemBarModel prefItemBarModel,
			PrefItemGLDModel prefItemGLDModel, AdmUserDto updateBy,
			ItemDto itemDto, SubCodeDto subCodeDto) {
		List modelList = new ArrayList();
		List<GateKeeperMarginDto> gkmDtoList = new ArrayList<GateKeeperMarginDto>();
		List<MarketingOperationPriceDto> mopDtoList = new ArrayList<MarketingOperationPriceDto>();
		List<MaximumRetailPriceDto> mrpDtoList = new ArrayList<MaximumRetailPriceDto>();
		PrefItemStoreModel prefStoreModel = null;
		GateKeeperMarginDto gkmDto = null;
		MarketingOperationPriceDto mopDto = null;
		MaximumRetailPriceDto mrpDto = null;
		// A store row can contribute to none, some or all three lists.
		for (int i = 0; i < prefItemStoreModelLs.size(); i++) {
			prefStoreModel = prefItemStoreModelLs.get(i);
			gkmDto = createGkmDto(prefStoreModel, prefItemBarModel,
					prefItemGLDModel, itemDto, subCodeDto);
			mrpDto = createMrp(prefStoreModel, prefItemBarModel,
					prefItemGLDModel, itemDto, subCodeDto);
			mopDto = createMop(prefStoreModel, prefItemBarModel,
					prefItemGLDModel, itemDto, subCodeDto);
			if (BeanUtil.isNotNull(gkmDto)) {
				gkmDtoList.add(gkmDto);
			}
			if (BeanUtil.isNotNull(mrpDto)) {
				mrpDtoList.add(mrpDto);
			}
			if (BeanUtil.isNotNull(mopDto)) {
				mopDtoList.add(mopDto);
			}
		}
		modelList.add(mopDtoList);
		modelList.add(mrpDtoList);
		modelList.add(gkmDtoList);

		return modelList;
	}

	/**
	 * Returns a gatekeeper margin row when the store row has a margin above zero and a start date,
	 * and null otherwise. The start date goes through validStartDate, the end is the default
	 * application end date, and the key is subcode, store and main supplier.
	 */
	private GateKeeperMarginDto createGkmDto(PrefItemStoreModel prefStoreModel,
			PrefItemBarModel prefBarModel, PrefItemGLDModel prefItemModel,
			ItemDto itemDto, SubCodeDto subCodeDto) {
		GateKeeperMarginDto gkmDto = null;
		if (vaildDateMrpMopGkmValue(prefStoreModel.getGateKeeperMargin())
				&& BeanUtil.isNotNull(prefStoreModel.getgKMStartDate())) {
			gkmDto = new GateKeeperMarginDto();
			if (BeanUtil.isNotNull(prefStoreModel.getGateKeeperMargin())) {
				gkmDto.setGateKeeperMarginPercent(prefStoreModel
						.getGateKeeperMargin());
			}
			if (BeanUtil.isNotNull(prefStoreModel.getgKMStartDate())) {
				gkmDto.setStartDate(validStartDate(prefStoreModel
						.getgKMStartDate()));
			}

			// The end date is always the default application end date.
			gkmDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);

			SubCodeDto gkmSubCodeDto = new SubCodeDto();
			gkmSubCodeDto.setSubId(subCodeDto.getSubId());

			ItemDto gkmItemDto = new ItemDto();
			gkmItemDto.setItemId(itemDto.getItemId());

			gkmSubCodeDto.setItem(gkmItemDto);

			StoreDto gkmStoreDto = new StoreDto();
			gkmStoreDto.setCode(prefStoreModel.getPk().getStorecode());

			SupplierDto gkmSupDto = new SupplierDto();
			gkmSupDto.setSupplierCode(prefStoreModel.getMainSup());

			SubCodeByStoreBySupplierDto gkmSubCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();

			gkmSubCodeByStoreBySupplierDto.setStore(gkmStoreDto);
			gkmSubCodeByStoreBySupplierDto.setSupplier(gkmSupDto);
			gkmSubCodeByStoreBySupplierDto.setSubCode(gkmSubCodeDto);

			gkmDto.setSubCodeByStoreBySupplier(gkmSubCodeByStoreBySupplierDto);

			// an existing record is updated only if it has the same start date
			GateKeeperMarginDto existGkm = findExistGkm(gkmDto);
			// Only the first matching stored row is checked. The same start date reuses its
			// sequence so the save updates that row. A different start date drops this row, so the
			// staged value is not saved.
			if (BeanUtil.isNotNull(existGkm)) {
				if (DateUtils.compareDate(existGkm.getStartDate(), gkmDto
						.getStartDate()) == 0) {
					gkmDto.setSequence(existGkm.getSequence());
				} else {
					gkmDto = null;
				}
			}
		}
		return gkmDto;
	}

	/**
	 * True only for a non-null value above zero: 0 and -1 give false, and 0.01 gives true.
	 */
	private boolean vaildDateMrpMopGkmValue(BigDecimal value) {
		boolean flag = false;
		if (BeanUtil.isNotNull(value) && value.doubleValue() > 0) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns the start date when DateUtils.compareDate puts it after the current moment plus one
	 * day; otherwise returns that moment. A null start date also gives that moment. Example: a
	 * start of yesterday or today becomes now plus one day, and a start next week stays as it is.
	 */
	private Date validStartDate(Date startDate) {
		Date dateReturn = null;
		Date nowDate = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(nowDate);
		cal.add(Calendar.DATE, 1);

		int compareDateValue = 0;
		if (BeanUtil.isNotNull(startDate)) {
			compareDateValue = DateUtils.compareDate(startDate, cal.getTime());
		}
		if (compareDateValue > 0) {
			dateReturn = startDate;
		} else {
			dateReturn = cal.getTime();
		}
		return DateUtils.toDate(dateReturn);
	}

	/**
	 * Same rules as createGkmDto, for the marketing operation price. The unit code is fixed at
	 * "01", and seq is reused from a stored row with the same start date.
	 */
	private MarketingOperationPriceDto createMop(
			PrefItemStoreModel prefStoreModel, PrefItemBarModel prefBarModel,
			PrefItemGLDModel prefItemModel, ItemDto itemDto, SubCodeDto subCodeDto) {
		MarketingOperationPriceDto mopDto = null;
		if (vaildDateMrpMopGkmValue(prefStoreModel.getMarketingOperatingPrice())
				&& BeanUtil.isNotNull(prefStoreModel.getmOPStartDate())) {
			mopDto = new MarketingOperationPriceDto();
			if (BeanUtil.isNotNull(prefStoreModel.getMarketingOperatingPrice())) {
				mopDto.setMaketingOperationPrice(prefStoreModel
						.getMarketingOperatingPrice());
			}
			if (BeanUtil.isNotNull(prefStoreModel.getmOPStartDate())) {
				mopDto.setStartDate(validStartDate(prefStoreModel
						.getmOPStartDate()));
			}

			mopDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);

			UnitCodeDto mopUnitCodeDto = new UnitCodeDto();
			mopUnitCodeDto
					.setCode(DEFAULT_UNITCODE_MOP_MRP);
			mopDto.setUnitCode(mopUnitCodeDto);

			SubCodeDto mopSubCodeDto = new SubCodeDto();
			mopSubCodeDto.setSubId(subCodeDto.getSubId());
			ItemDto mopItemDto = new ItemDto();
			mopItemDto.setItemId(itemDto.getItemId());
			mopSubCodeDto.setItem(mopItemDto);

			StoreDto mopStoreDto = new StoreDto();
			mopStoreDto.setCode(prefStoreModel.getPk().getStorecode());

			SupplierDto mopSupDto = new SupplierDto();
			mopSupDto.setSupplierCode(prefStoreModel.getMainSup());
			SubCodeByStoreBySupplierDto mopSubCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();
			mopSubCodeByStoreBySupplierDto.setStore(mopStoreDto);
			mopSubCodeByStoreBySupplierDto.setSupplier(mopSupDto);
			mopSubCodeByStoreBySupplierDto.setSubCode(mopSubCodeDto);
			mopDto
					.setSubCodeByStoreBySupplier(mopSubCodeByStoreBySupplierDto);

			MarketingOperationPriceDto existMop = findExistMop(mopDto);
			if (BeanUtil.isNotNull(existMop)) {
				if (DateUtils.compareDate(existMop.getStartDate(), mopDto
						.getStartDate()) == 0) {
					mopDto.setSeq(existMop.getSeq());
				} else {
					mopDto = null;
				}
			}
		}
		return mopDto;
	}

	/**
	 * Same rules, for the maximum retail price. The row also carries the item, and seq is reused
	 * in the same way.
	 */
	private MaximumRetailPriceDto createMrp(
			PrefItemStoreModel prefStoreModel, PrefItemBarModel prefBarModel,
			PrefItemGLDModel prefItemModel, ItemDto itemDto, SubCodeDto subCodeDto) {
		MaximumRetailPriceDto mrpDto = null;
		if (vaildDateMrpMopGkmValue(prefStoreModel.getMaximumRetailPrice())
				&& BeanUtil.isNotNull(prefStoreModel.getmRPStartDate())) {
			mrpDto = new MaximumRetailPriceDto();
			if (BeanUtil.isNotNull(prefStoreModel.getMaximumRetailPrice())) {
				mrpDto.setMaximumRatailPrice(prefStoreModel
						.getMaximumRetailPrice());
			}
			if (BeanUtil.isNotNull(prefStoreModel.getmRPStartDate())) {
				mrpDto.setStartDate(validStartDate(prefStoreModel
						.getmRPStartDate()));
			}

			mrpDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);

			UnitCodeDto mrpUnitCodeDto = new UnitCodeDto();
			mrpUnitCodeDto
					.setCode(DEFAULT_UNITCODE_MOP_MRP);

			mrpDto.setUnitCode(mrpUnitCodeDto);

			SubCodeDto mrpSubCodeDto = new SubCodeDto();
			mrpSubCodeDto.setSubId(subCodeDto.getSubId());

			ItemDto mrpItemDto = new ItemDto();
			mrpItemDto.setItemId(itemDto.getItemId());

			mrpSubCodeDto.setItem(mrpItemDto);

			StoreDto mrpStoreDto = new StoreDto();
			mrpStoreDto.setCode(prefStoreModel.getPk().getStorecode());

			SupplierDto mrpSupDto = new SupplierDto();
			mrpSupDto.setSupplierCode(prefStoreModel.getMainSup());

			SubCodeByStoreBySupplierDto mrpSubCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();

			mrpSubCodeByStoreBySupplierDto.setStore(mrpStoreDto);
			mrpSubCodeByStoreBySupplierDto.setSupplier(mrpSupDto);
			mrpSubCodeByStoreBySupplierDto.setSubCode(mrpSubCodeDto);

			mrpDto
					.setSubCodeByStoreBySupplier(mrpSubCodeByStoreBySupplierDto);

			mrpItemDto.setItemId(itemDto.getItemId());

			mrpDto.setItem(mrpItemDto);

			MaximumRetailPriceDto existMrp = findExistMrp(mrpDto);
			if (BeanUtil.isNotNull(existMrp)) {
				if (DateUtils.compareDate(existMrp.getStartDate(), mrpDto
						.getStartDate()) == 0) {
					mrpDto.setSeq(existMrp.getSeq());
				} else {
					mrpDto = null;
				}
			}
		}
		return mrpDto;
	}

	/**
	 * Uses the DTO as search criteria and returns the first result or null. The other two finders
	 * work the same way.
	 */
	private MarketingOperationPriceDto findExistMop(
			MarketingOperationPriceDto mopDto) {
		MarketingOperationPriceDto existMop = null;
		List<MarketingOperationPriceDto> resultList = getMarketingOperationPriceService()
				.findMarketingOperationPrice(null, mopDto, null);
		if (BeanUtil.isNotEmpty(resultList)) {
			existMop = resultList.get(0);
		}
		return existMop;
	}

	private MaximumRetailPriceDto findExistMrp(MaximumRetailPriceDto mrpDto) {
		MaximumRetailPriceDto existMrp = null;
		List<MaximumRetailPriceDto> resultList = getMaximumRetailPriceService()
				.findMaximumRetailPrice(null, mrpDto, null);
		if (BeanUtil.isNotEmpty(resultList)) {
			existMrp = resultList.get(0);
		}
		return existMrp;
	}

	private GateKeeperMarginDto findExistGkm(GateKeeperMarginDto gkmDto) {
		GateKeeperMarginDto existGkm = null;
		List<GateKeeperMarginDto> resultList = getGatekeeperMarginService()
				.findGateKeeperMargin(null, gkmDto, null);
		if (BeanUtil.isNotEmpty(resultList)) {
			existGkm = resultList.get(0);
		}
		return existGkm;
	}

	private void saveGateKeeperMargin(List<GateKeeperMarginDto> gkmDtoList,
			AdmUserDto updateBy) {
		getGatekeeperMarginService().saveGateKeeperMargin(gkmDtoList, updateBy);
	}

	private void saveMargetingOperationPrice(
			List<MarketingOperationPriceDto> mopDtoList, AdmUserDto updateBy) {
		getMarketingOperationPriceService().saveMarketingOperationPrice(
				mopDtoList, updateBy);
	}

	private void saveMaximumRetailPrice(List<MaximumRetailPriceDto> mrpDtoList,
			AdmUserDto updateBy) {
		getMaximumRetailPriceService().saveMaximumRetailPrice(mrpDtoList,
				updateBy);
	}

	/**
	 * Writes normal purchase prices under one transaction id for the whole call. Each store row
	 * with a purchase price above zero runs four service calls in order: generate criteria, update
	 * the criteria with this row's price and dates, fetch, and commit, all keyed by the same id.
	 * Returns the id as text, or "" when the service gave null.
	 */
	private String saveNormalPurchasePrice(
			List<PrefItemStoreModel> prefStoreModelLs,
			PrefItemBarModel prefBarModel, PrefItemGLDModel prefItemModel,
			ItemDto itemDto, SubCodeDto subCodeDto, AdmUserDto updateBy) {
		// step 1
		Integer taxId = null;
		taxId = genNPPTxID();
		String p_type = NPP_TYPE;
		// The id is generated before the loop, so it is returned even when no store row has a
		// price.
		for (PrefItemStoreModel itemStoreModel : prefStoreModelLs) {
			if (BeanUtil.isNotEmpty(itemStoreModel.getPurchasePrice())
					&& itemStoreModel.getPurchasePrice().doubleValue() > 0) {
				// step 2
				genSupplierCriteria(itemDto, subCodeDto, updateBy, String
						.valueOf(taxId), p_type);
				// step 3
				updateSupplierCriteriaNPP(itemStoreModel, prefBarModel,
						prefItemModel, itemDto, subCodeDto,
						String.valueOf(taxId), p_type);
				// step 4
				genNPPFetch(itemStoreModel, itemDto, subCodeDto, updateBy,
						String.valueOf(taxId));
				// step 5
				commitNPP(itemStoreModel, itemDto, subCodeDto, updateBy,
						String.valueOf(taxId), p_type);
			}
		}
		String returnValue = "";
		if (BeanUtil.isNotEmpty(taxId)) {
			returnValue = taxId.toString();
		}
		return returnValue;
	}

	/**
	 * Runs the same four-call sequence for promotion prices. A store row qualifies when its price
	 * is above zero, both dates are present, and the end date is not earlier than tomorrow with
	 * its time removed; compareDate returns "2" for such an end date. Example: a promotion ending
	 * yesterday gets "1" and is skipped.
	 */
	private String savePromotionPurchasePrice(
			List<PrefItemStoreModel> prefStoreModelLs,
			PrefItemBarModel prefBarModel, PrefItemGLDModel prefItemModel,
			ItemDto itemDto, SubCodeDto subCodeDto, AdmUserDto updateBy) {
		// step 1
		Integer taxId = null;
		taxId = genNPPTxID();
		String p_type = PPP_TYPE;
		for (PrefItemStoreModel itemStoreModel : prefStoreModelLs) {
			if (BeanUtil.isNotEmpty(itemStoreModel.getPpp())
					&& itemStoreModel.getPpp().doubleValue() > 0
					&& BeanUtil.isNotNull(itemStoreModel.getPppsdate())
					&& BeanUtil.isNotNull(itemStoreModel.getPppedate())) {
				if (compareDate(itemStoreModel.getPppedate(), tomorrowDate())
						.equals(ISTOMORROW)) {
					// step 2
					genSupplierCriteria(itemDto, subCodeDto, updateBy, String
							.valueOf(taxId), p_type);
					// step 3
					updateSupplierCriteriaNPP(itemStoreModel, prefBarModel,
							prefItemModel, itemDto, subCodeDto,
							String.valueOf(taxId), p_type);
					// step 4
					genPPPFetch(itemStoreModel, itemDto, subCodeDto, updateBy,
							String.valueOf(taxId));
					// step 5
					commitPPP(itemStoreModel, itemDto, subCodeDto, updateBy,
							String.valueOf(taxId), p_type);
				}
			}

		}
		String returnValue = "";
		if (BeanUtil.isNotEmpty(taxId)) {
			returnValue = taxId.toString();
		}
		return returnValue;
	}

	/**
	 * Taken from purchasePriceService directly. Both purchase price steps use it.
	 */
	private Integer genNPPTxID() {
		return purchasePriceService.genTaxId();
	}

	/**
	 * Criteria map for the criteria generation call, built from the item, the subcode, the user,
	 * the transaction id and the price type.
	 */
	private void genSupplierCriteria(ItemDto itemDto, SubCodeDto subCodeDto,
			AdmUserDto updateBy, String taxId, String p_type) {
		Map<String, String> criteria = new HashMap<String, String>();
		criteria.put("p_dpcd", itemDto.getDeptCode());
		criteria.put("p_itmid", itemDto.getItemId());
		criteria.put("p_subid", String.valueOf(subCodeDto.getSubId()));
		criteria.put("p_itmcd", itemDto.getItemCode());
		criteria.put("p_subcd", subCodeDto.getCode());
		criteria.put("p_txid", taxId);
		criteria.put("p_user", updateBy.getAdmUser());
		criteria.put("p_type", p_type);
		getPurchasePriceService().genCriteria(criteria);
	}

	private void updateSupplierCriteriaNPP(PrefItemStoreModel prefStoreModel,
			PrefItemBarModel prefBarModel, PrefItemGLDModel prefItemModel,
			ItemDto itemDto, SubCodeDto subCodeDto, String taxId, String p_type) {
		List<PurchasePriceCriteriaDto> purchasePriceDtoList = new ArrayList<PurchasePriceCriteriaDto>();
		PurchasePriceCriteriaDto purchaseCriteriaDto = createPurchaseCriteriaDto(
				prefStoreModel, prefBarModel, prefItemModel, itemDto,
				subCodeDto, taxId, p_type);
		purchasePriceDtoList.add(purchaseCriteriaDto);
		getPurchasePriceService().updatePurchasePriceCriteria(
				purchasePriceDtoList);
	}

	/**
	 * NPP rows take the purchase price, a start date passed through validStartDate, and the
	 * default end date. PPP rows take the ppp value and pass both start and end through
	 * validStartDate, so a promotion ending today or earlier ends one day from now instead. Basic
	 * and free quantities are always null.
	 */
	private PurchasePriceCriteriaDto createPurchaseCriteriaDto(
			PrefItemStoreModel prefStoreModel, PrefItemBarModel prefBarModel,
			PrefItemGLDModel prefItemModel, ItemDto itemDto, SubCodeDto subCodeDto,
			String taxId, String p_type) {
		PurchasePriceCriteriaDto purchaseCriteriaDto = new PurchasePriceCriteriaDto();
		purchaseCriteriaDto.setBasicGoodQty(null);
		purchaseCriteriaDto.setFreeGoodQty(null);
		if (p_type.equals(NPP_TYPE)) {
			purchaseCriteriaDto.setPurchasePrice(prefStoreModel
					.getPurchasePrice());
			purchaseCriteriaDto
					.setTmpSdate(DateUtils
							.toString(validStartDate(prefStoreModel
									.getPurchasePriceStartDate())));
			purchaseCriteriaDto
					.setTmpEdate(DateUtils
							.toString(RetailConstant.DEFAULT_END_DATE_APPLICATION));
		} else if (p_type.equals(PPP_TYPE)) {
			purchaseCriteriaDto.setPurchasePrice(prefStoreModel.getPpp());
			purchaseCriteriaDto.setTmpSdate(DateUtils
					.toString(validStartDate(prefStoreModel.getPppsdate())));
			purchaseCriteriaDto.setTmpEdate(DateUtils
					.toString(validStartDate(prefStoreModel.getPppedate())));
		}
		purchaseCriteriaDto.setSupCode(prefStoreModel.getMainSup());
		purchaseCriteriaDto.setTaxID(taxId);
		purchaseCriteriaDto.setItemID(Integer.valueOf(itemDto.getItemId()));
		return purchaseCriteriaDto;
	}

	/**
	 * Fetch criteria for one store, with store group "%" and mode "N". genPPPFetch builds the same
	 * map and calls the promotion fetch.
	 */
	private void genNPPFetch(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, SubCodeDto subcodeDto, AdmUserDto updateBy,
			String taxId) {
		Map<String, String> criteria = new HashMap<String, String>();
		criteria.put("p_dpcd", itemDto.getDeptCode());
		criteria.put("p_itmid", itemDto.getItemId());
		criteria.put("p_subid", String.valueOf(subcodeDto.getSubId()));
		criteria.put("p_itmcd", itemDto.getItemCode());
		criteria.put("p_subcd", subcodeDto.getCode());
		criteria.put("p_storecd", prefStoreModel.getPk().getStorecode());
		criteria.put("p_storegroupcd", "%");
		criteria.put("p_txid", taxId);
		criteria.put("p_user", updateBy.getAdmUser());
		criteria.put("p_mode", NPP_SAVE_MODE);
		getPurchasePriceService().genNPPFetch(criteria);
	}

	private void genPPPFetch(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, SubCodeDto subcodeDto, AdmUserDto updateBy,
			String taxId) {
		Map<String, String> criteria = new HashMap<String, String>();
		criteria.put("p_dpcd", itemDto.getDeptCode());
		criteria.put("p_itmid", itemDto.getItemId());
		criteria.put("p_subid", String.valueOf(subcodeDto.getSubId()));
		criteria.put("p_itmcd", itemDto.getItemCode());
		criteria.put("p_subcd", subcodeDto.getCode());
		criteria.put("p_storecd", prefStoreModel.getPk().getStorecode());
		criteria.put("p_storegroupcd", "%");
		criteria.put("p_txid", taxId);
		criteria.put("p_user", updateBy.getAdmUser());
		criteria.put("p_mode", NPP_SAVE_MODE);
		getPurchasePriceService().genPPPFetch(criteria);
	}

	/**
	 * The commit map holds the same values as the fetch map plus p_type. commitPPP differs only in
	 * the service method it calls.
	 */
	private void commitNPP(PrefItemStoreModel prefStoreModel, ItemDto itemDto,
			SubCodeDto subcodeDto, AdmUserDto updateBy, String taxId, String p_type) {
		Map<String, String> criteria = new HashMap<String, String>();
		criteria.put("p_dpcd", itemDto.getDeptCode());
		criteria.put("p_itmid", itemDto.getItemId());
		criteria.put("p_subid", String.valueOf(subcodeDto.getSubId()));
		criteria.put("p_itmcd", itemDto.getItemCode());
		criteria.put("p_subcd", subcodeDto.getCode());
		criteria.put("p_storecd", prefStoreModel.getPk().getStorecode());
		criteria.put("p_storeGroupcd", "%");
		criteria.put("p_txid", taxId);
		criteria.put("p_user", updateBy.getAdmUser());
		criteria.put("p_mode", NPP_SAVE_MODE);
		criteria.put("p_type", p_type);// NPP
		getPurchasePriceService().createPurchasePrice(criteria);
	}

	private void commitPPP(PrefItemStoreModel prefStoreModel, ItemDto itemDto,
			SubCodeDto subcodeDto, AdmUserDto updateBy, String taxId, String p_type) {
		Map<String, String> criteria = new HashMap<String, String>();
		criteria.put("p_dpcd", itemDto.getDeptCode());
		criteria.put("p_itmid", itemDto.getItemId());
		criteria.put("p_subid", String.valueOf(subcodeDto.getSubId()));
		criteria.put("p_itmcd", itemDto.getItemCode());
		criteria.put("p_subcd", subcodeDto.getCode());
		criteria.put("p_storecd", prefStoreModel.getPk().getStorecode());
		criteria.put("p_storeGroupcd", "%");
		criteria.put("p_txid", taxId);
		criteria.put("p_user", updateBy.getAdmUser());
		criteria.put("p_mode", NPP_SAVE_MODE);
		criteria.put("p_type", p_type);// PPP
		getPurchasePriceService().createPurchasePricePromotion(criteria);
	}

	private boolean checkNPPType(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, SubCodeDto subCodeDto, String p_type) {
		PurchasePriceModel ppModel = new PurchasePriceModel();
		ppModel.setDeptCode(itemDto.getDeptCode());
		ppModel.setItemId(Integer.parseInt(itemDto.getItemId()));
		ppModel.setSubId(subCodeDto.getSubId());
		ppModel.setStoreCode(prefStoreModel.getPk().getStorecode());
		if (p_type.equals(PPP_TYPE)) {
			ppModel.setPurchasePriceStartDate(validStartDate(prefStoreModel
					.getPppsdate()));
			ppModel.setPurchasePriceEndDate(prefStoreModel.getPppedate());
			ppModel.setPurchasePrice(prefStoreModel.getPpp());
		} else {
			ppModel.setPurchasePriceStartDate(validStartDate(prefStoreModel
					.getPurchasePriceStartDate()));
			ppModel.setPurchasePriceEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
			ppModel.setPurchasePrice(prefStoreModel.getPurchasePrice());
		}
		ppModel.setPurchasePriceType(p_type);

		PurchasePriceModel purchasePriceModel = queryItemByCriteriaDao
				.findNppByType(ppModel);
		if (BeanUtil.isNotNull(purchasePriceModel)) {
			return true;
		}
		return false;
	}

	/**
	 * Writes normal sale prices under one transaction id. findUnit runs once for all units ("%")
	 * of the subcode. Then each store row with a CSP above zero gets, in order, a DAO lookup with
	 * the built row, a unit price update, a maintenance row in the external table, and a save.
	 * Returns the id even when no store row qualifies.
	 */
	public String saveNormalSalePrice(List<PrefItemStoreModel> prefStoreModelLs,
			PrefItemBarModel prefBarModel, PrefItemGLDModel prefItemModel,
			ItemDto itemDto, SubCodeDto subCodeDto, UnitCodeDto unitCodeDto, AdmUserDto updateBy) {
		// step 1
		String transID = null;

		User user = new User();
		user.setUserID(updateBy.getAdmUser());
		Map<String, Object> resultAfterValidateMap = null;
		transID = genNSPTxID();
		findUnitNSP(itemDto, subCodeDto, transID, user);
		if (BeanUtil.isNotEmpty(prefStoreModelLs)) {
			for (PrefItemStoreModel storeModel : prefStoreModelLs) {
				if (BeanUtil.isNotEmpty(storeModel.getCsp())
						&& storeModel.getCsp().doubleValue() > 0) {
					NormalSalePriceModel nsp = new NormalSalePriceModel();
					nsp.setDepartmentCode(itemDto.getDeptCode());
					nsp.setItemID(Integer.parseInt(itemDto.getItemId()));
					nsp.setItemSubCodeID(subCodeDto.getSubId());
					nsp.setUnitCode(unitCodeDto.getCode());
					nsp.setStoreCode(storeModel.getPk().getStorecode());
					// The first valid date is set only when the store row has a CSP start date.
					// The end is always the default application end date.
					if (BeanUtil.isNotNull(storeModel.getCspSdate())) {
						nsp
								.setFirstDateNSPValid(validStartDate(DateUtils
										.toDate(storeModel.getCspSdate())));
					}
					nsp
							.setEndDateNSPValid(DateUtils
									.toDate(RetailConstant.DEFAULT_END_DATE_APPLICATION));
					queryItemByCriteriaDao.findNSP(nsp);
					updateUnitPriceNSP(storeModel, itemDto, unitCodeDto, user,
							transID);
					// store to external table
					nspDao.genMaintainForNSP(itemDto.getDeptCode(),
							Integer.valueOf(itemDto.getItemId()), null, itemDto
									.getItemCode(), subCodeDto.getCode(),
							storeModel.getPk().getStorecode(), null, transID,
							user.getUserID(), NSP_SAVE_MODE);

					saveNSP(storeModel, itemDto, subCodeDto, user, transID);
				}
			}
		}
		return transID;
	}

	private String genNSPTxID() {
		return getNormalSalePriceService().generateTransactionID();
	}

	/**
	 * Always returns true. saveNormalSalePrice does not read the result.
	 */
	private boolean findUnitNSP(ItemDto itemDto, SubCodeDto subcodeDto,
			String transID, User user) {
		getNormalSalePriceService().findUnit(itemDto.getDeptCode(),
				Integer.valueOf(itemDto.getItemId()),
				String.valueOf(subcodeDto.getSubId()), "%", transID, user,
				NSP_SAVE_MODE);
		return true;
	}

	/**
	 * The unit price is the unit code read as a number times the store CSP: unit "01" with CSP
	 * 12.50 gives 12.50, and unit "06" gives 75.00. If either value is empty the price is 0. The
	 * date sent is the CSP start date passed through validStartDate.
	 */
	private void updateUnitPriceNSP(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, UnitCodeDto unitCodeDto, User user, String transactionID) {
		double unit = 0d;
		if (BeanUtil.isNotEmpty(unitCodeDto.getCode())
				&& BeanUtil.isNotEmpty(prefStoreModel.getCsp())) {
			unit = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getCsp().doubleValue();
		}
		getNormalSalePriceService().updateUnitPrice(transactionID,
				Integer.valueOf(itemDto.getItemId()), unitCodeDto.getCode(),
				new BigDecimal(unit), validStartDate(prefStoreModel.getCspSdate()),
				user);
	}

	private void updateNSPFetch(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, SubCodeDto subCodeDto, UnitCodeDto unitCodeDto,
			String tranID, User user, Boolean isUpDateNewPrice, BigDecimal targetMargin,
			BigDecimal commMargin, BigDecimal grossMargin, BigDecimal mrp,
			BigDecimal autoSp) {
		double unit = 0d;
		double netCost = 0d;
		double autoSp2 = 0d;
		double maxSp = 0d;
		if (BeanUtil.isNotEmpty(unitCodeDto.getCode())
				&& BeanUtil.isNotEmpty(prefStoreModel.getCsp())) {
			unit = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getCsp().doubleValue();
			netCost = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getPurchasePrice().doubleValue();
			autoSp2 = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* autoSp.doubleValue();
			maxSp = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* mrp.doubleValue();
		}

		getNormalSalePriceService()
				.updateNSPFetch(tranID, itemDto.getDeptCode(),
						Integer.valueOf(itemDto.getItemId()),
						subCodeDto.getSubId(), unitCodeDto.getCode(),
						prefStoreModel.getPk().getStorecode(),
						new BigDecimal(autoSp2), new BigDecimal(netCost),
						new BigDecimal(unit), targetMargin, commMargin,
						grossMargin, new BigDecimal(0), new BigDecimal(maxSp),
						validStartDate(prefStoreModel.getCspSdate()),
						validStartDate(prefStoreModel.getCspSdate()), user,
						isUpDateNewPrice);
	}

	private Map<String, Object> validateNsp(PrefItemStoreModel prefStoreModel,
			ItemDto itemDto, SubCodeDto subCodeDto, UnitCodeDto unitCodeDto,
			User user, String tranID) {
		Map<String, Object> resultMap = null;
		double unit = 0d;
		double netCost = 0d;
		double auto = 0d;
		double maxSp = 0d;
		if (BeanUtil.isNotEmpty(unitCodeDto.getCode())
				&& BeanUtil.isNotEmpty(prefStoreModel.getCsp())) {
			unit = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getCsp().doubleValue();
			netCost = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getPurchasePrice().doubleValue();
			auto = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getPsp().doubleValue();
			maxSp = (new BigDecimal(unitCodeDto.getCode())).doubleValue()
					* prefStoreModel.getMaximumRetailPrice().doubleValue();
		}

		resultMap = getNormalSalePriceService().validateNewNSP(
				tranID,
				itemDto.getDeptCode(),
				Integer.valueOf(itemDto.getItemId()),
				subCodeDto.getSubId(),
				prefStoreModel.getMainSup(),
				prefStoreModel.getPk().getStorecode(),
				unitCodeDto.getCode(),
				new BigDecimal(netCost),
				new BigDecimal(auto),
				new BigDecimal(unit),
				validStartDate(prefStoreModel.getCspSdate()),
				user,
				null, new BigDecimal(0), new BigDecimal(maxSp));

		if (BeanUtil.isNotNull(resultMap.get("errorReason"))) {
			throw new RuntimeException(String.valueOf(resultMap
					.get("errorReason")));
		}

		return resultMap;
	}

	/**
	 * Commits the NSP rows held under the transaction id for this store.
	 */
	private void saveNSP(PrefItemStoreModel prefStoreModel, ItemDto itemDto,
			SubCodeDto subcodeDto, User user, String tranId) {
		getNormalSalePriceService().saveNSP(itemDto.getDeptCode(),
				Integer.valueOf(itemDto.getItemId()),
				String.valueOf(subcodeDto.getSubId()),
				prefStoreModel.getPk().getStorecode(), tranId, user,
				NSP_SAVE_MODE);
	}

	/**
	 * Gives the same result as getTomorrowDate, but reaches stopItemService through its getter.
	 */
	private Date tomorrowDate() {
		Calendar ca = Calendar.getInstance();
		ca.add(Calendar.DAY_OF_YEAR, 1);
		return getStopItemService().removeTime(ca.getTime());
	}

	/**
	 * Date.compareTo works on milliseconds, so time of day counts. Against tomorrow at 00:00, an
	 * end at noon tomorrow gives "2", yesterday gives "1", and null gives "3".
	 */
	private String compareDate(Date date, Date compareDate) {
		if (BeanUtil.isNotNull(date)) {
			if (date.compareTo(compareDate) < 0)
				return ISBEFORTOMORROW;
			else
				return ISTOMORROW;
		} else {
			return ISNULL;
		}

	}

	/**
	 * Injection accessors follow. Methods above use either a getter or the field itself.
	 */
	public QueryItemDao getQueryItemByCriteriaDao() {
		return queryItemByCriteriaDao;
	}

	public void setQueryItemByCriteriaDao(QueryItemDao queryItemByCriteriaDao) {
		this.queryItemByCriteriaDao = queryItemByCriteriaDao;
	}

	public ItemService getItemService() {
		return itemService;
	}

	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public ItemBySupplierService getItemBySupplierService() {
		return itemBySupplierService;
	}

	public void setItemBySupplierService(
			ItemBySupplierService itemBySupplierService) {
		this.itemBySupplierService = itemBySupplierService;
	}

	public ItemByStoreService getItemByStoreService() {
		return itemByStoreService;
	}

	public void setItemByStoreService(ItemByStoreService itemByStoreService) {
		this.itemByStoreService = itemByStoreService;
	}

	public SubCodeService getSubCodeService() {
		return subCodeService;
	}

	public void setSubCodeService(SubCodeService subCodeService) {
		this.subCodeService = subCodeService;
	}

	public UnitCodeService getUnitCodeService() {
		return unitCodeService;
	}

	public void setUnitCodeService(UnitCodeService unitCodeService) {
		this.unitCodeService = unitCodeService;
	}

	public BarcodeService getBarcodeService() {
		return barcodeService;
	}

	public void setBarcodeService(BarcodeService barcodeService) {
		this.barcodeService = barcodeService;
	}

	public SubCodeByStoreBySupplierService getSubCodeByStoreBySupplierService() {
		return subCodeByStoreBySupplierService;
	}

	public void setSubCodeByStoreBySupplierService(
			SubCodeByStoreBySupplierService subCodeByStoreBySupplierService) {
		this.subCodeByStoreBySupplierService = subCodeByStoreBySupplierService;
	}

	public UnitCodeByStoreService getUnitCodeByStoreService() {
		return unitCodeByStoreService;
	}

	public void setUnitCodeByStoreService(
			UnitCodeByStoreService unitCodeByStoreService) {
		this.unitCodeByStoreService = unitCodeByStoreService;
	}

	public ParameterService getParameterService() {
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	public MdStructureService getMdStructureService() {
		return mdStructureService;
	}

	public void setMdStructureService(MdStructureService mdStructureService) {
		this.mdStructureService = mdStructureService;
	}

	public GateKeeperMarginService getGatekeeperMarginService() {
		return gatekeeperMarginService;
	}

	public void setGatekeeperMarginService(
			GateKeeperMarginService gatekeeperMarginService) {
		this.gatekeeperMarginService = gatekeeperMarginService;
	}

	public PurchasePriceService getPurchasePriceService() {
		return purchasePriceService;
	}

	public void setPurchasePriceService(
			PurchasePriceService purchasePriceService) {
		this.purchasePriceService = purchasePriceService;
	}

	public SubCodeBySupplierService getSubCodeBySupplierService() {
		return subCodeBySupplierService;
	}

	public void setSubCodeBySupplierService(
			SubCodeBySupplierService subCodeBySupplierService) {
		this.subCodeBySupplierService = subCodeBySupplierService;
	}

	public MarketingOperationPriceService getMarketingOperationPriceService() {
		return marketingOperationPriceService;
	}

	public void setMarketingOperationPriceService(
			MarketingOperationPriceService marketingOperationPriceService) {
		this.marketingOperationPriceService = marketingOperationPriceService;
	}

	public MaximumRetailPriceService getMaximumRetailPriceService() {
		return maximumRetailPriceService;
	}

	public void setMaximumRetailPriceService(
			MaximumRetailPriceService maximumRetailPriceService) {
		this.maximumRetailPriceService = maximumRetailPriceService;
	}

	public StopItemService getStopItemService() {
		return stopItemService;
	}

	public void setStopItemService(StopItemService stopItemService) {
		this.stopItemService = stopItemService;
	}

	public NormalSalePriceService getNormalSalePriceService() {
		return normalSalePriceService;
	}

	public void setNormalSalePriceService(
			NormalSalePriceService normalSalePriceService) {
		this.normalSalePriceService = normalSalePriceService;
	}

	public SupplierService getSupplierService() {
		return supplierService;
	}

	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}

	public QuerySupByCriteriaService getQuerySupByCriteriaService() {
		return querySupByCriteriaService;
	}

	public void setQuerySupByCriteriaService(
			QuerySupByCriteriaService querySupByCriteriaService) {
		this.querySupByCriteriaService = querySupByCriteriaService;
	}

	public ItemAttributeService getItemAttributeService() {
		return itemAttributeService;
	}

	public void setItemAttributeService(
			ItemAttributeService itemAttributeService) {
		this.itemAttributeService = itemAttributeService;
	}

	public ItemTabService getItemTabService() {
		return itemTabService;
	}

	public void setItemTabService(ItemTabService itemTabService) {
		this.itemTabService = itemTabService;
	}

	/**
	 * nspDao has only a setter, and saveNormalSalePrice reads the field directly.
	 */
	public void setNspDao(NspDao nspDao) {
		this.nspDao = nspDao;
	}

	public AttributeCodeService getAttributeCodeService() {
		return attributeCodeService;
	}

	public void setAttributeCodeService(
			AttributeCodeService attributeCodeService) {
		this.attributeCodeService = attributeCodeService;
	}

}
