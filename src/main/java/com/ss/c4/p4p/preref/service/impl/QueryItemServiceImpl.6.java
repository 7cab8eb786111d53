package com.ss.c4.p4p.preref.service.impl;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.preref.service.TransferPreRefDataToItemDataService;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.TaxService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Supplier lookups for item pre-referencing. GLN mode and the logistic flag decide which query
 * columns and which defaulting rules apply. The supplier-code methods return "" rather than null
 * when nothing applies.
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

	/**
	 * Only non-empty DTO fields are copied, so an empty value leaves the model field at its
	 * default. A null DTO yields a model with no primary key.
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
				// Only the tax type's entry code is stored. modelToDto rebuilds the ParameterDto
				// from it with table "30", so other ParameterDto fields do not survive a round
				// trip.
				model.setTaxType(dto.getTaxType().getEntryCode());
			}
		}
		return model;
	}

	private TaxDto modelToDto(TaxModel model) {
		TaxDto dto = new TaxDto();
		ParameterDto param = null;
		if (BeanUtil.isNotNull(model)) {
			if (BeanUtil.isNotNull(model.getPk())) {
				if (BeanUtil.isNotEmpty(model.getPk().getTaxCode())) {
					dto.setTaxCode(model.getPk().getTaxCode());
				}
				// The tax type is only restored when the model has a primary key, even though it
				// is read from the model itself.
				if (BeanUtil.isNotEmpty(model.getTaxType())) {
					param = new ParameterDto();
					param.setTableNo("30");
					param.setEntryCode(model.getTaxType());
					dto.setTaxType(param);
				}
				// The start date is also kept as startDateOld, so the loaded key value remains
				// available after the start date is edited.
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

	public ParameterDto getPrerefExraUserPermission() {

		// A single entry ("27") is read from parameter table 603. The result is whatever
		// parameterService returns for it, including null.
		int tableNum = 603;
		String tableDen = "27";
		ParameterDto parameterDto = parameterService.findParameterByEntryCode(tableNum, tableDen);

		return parameterDto;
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

	public List queryStopP4Supplier(String code, String depCode, String supCode) {
		return queryItemByCriteriaDao.queryStopP4Supplier(code, depCode, supCode);
	}

	/**
	 * The GLD form is converted to a bean before the DAO lookup.
	 */
	public ItemModel finditemType(PrefItemGLDDto gld) {

		return queryItemByCriteriaDao.finditemType(formToBeanGLD(gld));
	}

	/**
	 * An empty mainSupCode skips the query and yields an empty list. Null or empty columns become
	 * "" rather than null.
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

				Object[] obj = (Object[]) storeObj.get(i);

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

				// Each supplier gets a one-element list holding a blank SupplierByDeptDto, never
				// department data from the row.
				supDepList.add(supDep);
				supplierDto.setSupplierByDeptDto(supDepList);

				returnList.add(supplierDto);

			}
		}

		return returnList;

	}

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
		// All three of mainSupCode, deptCode and stoCode must be non-empty, otherwise no query
		// runs and an empty list is returned. itemId stays null when the item is not found.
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

				Object[] obj = (Object[]) storeObj.get(i);

				// Column layout here is code, web code, English name, local name. This differs
				// from findMainSupGld, where the name is in column 1.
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

	public List<SupplierDto> findMotherSupGldByCodeAndDeptCode(String extMainSupCode, String mainSupCode, String deptCode, String logistic, String webCode, String itemCode) {
		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		ItemDto tempItemDto = findItemDtoByDeptAndItemCode(itemCode, deptCode);
		String itemId = null;
		if (BeanUtil.isNotEmpty(tempItemDto)) {
			itemId = tempItemDto.getItemId();
		}

		List<Object[]> resultObj = null;
		// The query needs extMainSupCode and deptCode. Rows are read as code, English name, local
		// name.
		if (BeanUtil.isNotEmpty(extMainSupCode) && BeanUtil.isNotEmpty(deptCode)) {
			resultObj = queryItemByCriteriaDao.findMotherSupGldByCodeAndDeptCode(isGln, isLogisticItem, extMainSupCode, mainSupCode, deptCode, itemId);
		}

		List returnList = new ArrayList();
		SupplierDto supplierDto = null;
		if (BeanUtil.isNotEmpty(resultObj)) {
			for (int i = 0; i < resultObj.size(); i++) {

				supplierDto = new SupplierDto();

				Object[] obj = (Object[]) resultObj.get(i);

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

	public String findDefaultP4MainSupplier(String extMainSupCode, String mainSupCode, String deptCode, String stoCode, String logistic, String webCode, String mainSupCodeP4,
			String itemCode) {

		String supCd = "";

		boolean isGln = isGlnMode();
		boolean isLogisticItem = isLogisticItem(logistic);

		String firstSupDefault = "";
		// Passing "%" instead of mainSupCode keeps this lookup independent of the caller's main
		// supplier. It also passes the non-empty check on mainSupCode, so the query runs whenever
		// deptCode and stoCode are set.
		List supplier = findMainSupGldByCodeAndDeptAndStoreCode(extMainSupCode, "%", deptCode, stoCode, logistic, webCode, itemCode);
		if (BeanUtil.isNotEmpty(supplier)) {
			SupplierDto s = (SupplierDto) supplier.get(0);
			// Only a null code is skipped here, so an empty supplier code is still taken as the
			// first default.
			if (BeanUtil.isNotNull(s.getSupplierCode())) {
				firstSupDefault = s.getSupplierCode();
			}
		}

		// In GLN mode an explicit mainSupCode wins. Without one, a logistic item takes the
		// configured default logistic supplier only if it is among the found suppliers, otherwise
		// the first found supplier. A non-logistic item always takes the first found supplier.
		// Outside GLN mode only mainSupCode is used.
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
		// Both outcomes normalise to "": empty or null, and the literal text "null" in any case.
		// For example, "NULL" comes back as "".
		if (BeanUtil.isEmpty(supCd)) {
			supCd = "";
		}
		if (BeanUtil.isNotEmpty(supCd) && supCd.equalsIgnoreCase("null")) {
			supCd = "";
		}

		return supCd;
	}

	/**
	 * Returns "" when either argument is empty, when no supplier-department row exists, or when
	 * the row has no mother supplier.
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

		// The first department supplier is only looked up for logistic items in GLN mode.
		// Everywhere else firstSupDept stays "".
		if (isGln && isLogisticItem) {
			List<Object[]> resultObj = null;
			if (BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(extMainSupCode)) {
				resultObj = queryItemByCriteriaDao.findMotherSupGldByCodeAndDeptCode(isGln, isLogisticItem, extMainSupCode, "%", deptCode, itemId);
			}
			if (BeanUtil.isNotEmpty(resultObj)) {
				Object[] objSupDept = (Object[]) resultObj.get(0);
				if (BeanUtil.isNotEmpty(objSupDept[0])) {
					firstSupDept = objSupDept[0].toString();
				}
			}
		}

		// When a preferred main supplier is set, the preferred mother supplier wins. The exception
		// is a logistic item with no preferred mother, which falls back to firstSupDept, and that
		// is "" outside GLN mode.
		if (BeanUtil.isNotEmpty(mainSupPref)) {
			if (isLogisticItem && BeanUtil.isEmpty(mothsSupPref)) {
				supCd = firstSupDept;
			}
			else {
				supCd = mothsSupPref;
			}
		}
		else {

			// Without a preferred main supplier, only GLN logistic items use firstSupDept. Every
			// other combination uses the mother recorded on the supplier-department row.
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
		if (BeanUtil.isEmpty(supCd)) {
			supCd = "";
		}
		// Same normalisation as for the main supplier: the text "null" in any case becomes "".
		if (BeanUtil.isNotEmpty(supCd) && supCd.equalsIgnoreCase("null")) {
			supCd = "";
		}

		return supCd;
	}

	public String findStopP4SupplierByGln(String gln, String itemCode, String deptCode, String oldStopSup) {

		// In GLN mode the stop supplier comes from the stop rows for this item and department. It
		// is the first row whose fourth column equals gln, and the result is "" when gln is empty
		// or nothing matches. Outside GLN mode the previous stop supplier is echoed back, or "" if
		// there is none.
		if (isGlnMode()) {
			if (BeanUtil.isNotEmpty(itemCode) && BeanUtil.isNotEmpty(deptCode)) {
				// The empty supplier code keeps the query from being narrowed to one supplier, so
				// every stop row for the item and department is scanned.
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

}
