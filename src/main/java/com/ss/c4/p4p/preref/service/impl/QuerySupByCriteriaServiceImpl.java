/*
 * Reads staged supplier data for one supplier external code and transfer date (general data,
 * department row, stores, brands, manufacturers), maps it between persistence beans and DTOs, and
 * pushes it into the supplier master through SupplierService and SupplierDao. The find methods
 * load rows through QuerySupByCriteriaDao and convert them with the beanToForm helpers.
 * updateToPreref writes edited DTOs back to the staging tables through the formToBean helpers.
 * insertOrUpdateToSupplier reloads the staged rows and reuses or generates a P4 supplier code. It
 * then writes general, department, department-store, attribute and payment records before stamping
 * the staging rows. Both write paths start with validateChangeStatus and run checkDuplicateData
 * before any master write, and many defaults come from parameter table PARAMETERTABLENOFORPREF.
 */
package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.preref.dao.QuerySupByCriteriaDao;
import com.ss.c4.p4p.preref.dto.PrefSupBrdDto;
import com.ss.c4.p4p.preref.dto.PrefSupDeptDto;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.PrefSupManuDto;
import com.ss.c4.p4p.preref.dto.PrefSupStoreDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.preref.model.PreSupDeptPk;
import com.ss.c4.p4p.preref.model.PrefSupBrd;
import com.ss.c4.p4p.preref.model.PrefSupBrdPk;
import com.ss.c4.p4p.preref.model.PrefSupDept;
import com.ss.c4.p4p.preref.model.PrefSupGld;
import com.ss.c4.p4p.preref.model.PrefSupGldPk;
import com.ss.c4.p4p.preref.model.PrefSupManu;
import com.ss.c4.p4p.preref.model.PrefSupManuPk;
import com.ss.c4.p4p.preref.model.PrefSupStore;
import com.ss.c4.p4p.preref.model.PrefSupStorePk;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierAttribute;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collaborators are injected through the setters at the end of the class and there is no
 * constructor, so every setter must be called before any business method; otherwise the first DAO
 * or service call hits a null field.
 */
public class QuerySupByCriteriaServiceImpl implements
		QuerySupByCriteriaService {
	/**
	 * The logger is created for the runtime class, so a subclass logs under its own name.
	 */
	private Log logger = LogFactory.getLog(this.getClass());
	private QuerySupByCriteriaDao querySupByCriteriaDao;
	private SupplierDao supplierDao;
	private SupplierService supplierService;
	private StoreDao storeDao;
    
	private AttributeCodeService attributeCodeService;
	private ParameterService parameterService;
    
	/**
	 * SUCCESS is the value chkValidateItemSupplier returns to callers.
	 */
	public static final String SUCCESS ="1";
	public static final String DEPWRONG ="2";
	public static final String SUPPLIERWRONG ="3";
	/**
	 * Status flags passed to convertDataForSupplierPayment; ISINSERT makes it drop any payment
	 * record it found, so a fresh payment is built, while ISUPDATE keeps the found record for
	 * merging.
	 */
	public static final String ISINSERT ="insert";
	public static final String ISUPDATE ="update";
	
	/**
	 * Parameter table number used by every findParameterByEntryCode call in this class; the second
	 * argument ("2", "3", "11", "28" and so on) picks the single entry inside that table.
	 */
	public static final int PARAMETERTABLENOFORPREF = 603;
	/**
	 * Department status value that turns on checkDuplicateData in updateToPreref; it is compared
	 * against dept.getStatus().intValue().
	 */
	private static final int DATAISEXIST = 1;
	private static final int DATANOTEXIST = 0;
	
	/**
	 * Pure delegation to the DAO; unlike the other finders it does not turn a RetailException into
	 * a DataValidationException.
	 */
	public List<QuerySupByCriteriaDto> findSupByCriteria(QuerySupByCriteriaSearch supDeptSearch){
		return querySupByCriteriaDao.findSupByCriteria(supDeptSearch);
	}

	/**
	 * Returns an empty DTO when either code is empty, and also when no row matches, because
	 * beanToFormDept turns a null bean into a blank DTO. Before mapping, it fills the P4
	 * mother-supplier code from the DAO when it is blank but an external mother supplier is
	 * stored. A RetailException becomes FIND_SUP_DEPARTMENT_ERROR; other runtime exceptions pass
	 * through unchanged.
	 */
	public PrefSupDeptDto findSupDeptByCode(String supExCode, String depCode, Date transferDate ){
		PrefSupDeptDto deptDto = new PrefSupDeptDto();
		try {			
			if (!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){
				PrefSupDept p = querySupByCriteriaDao.findSupDeptByCode(supExCode, depCode, transferDate);
				if (BeanUtil.isNotNull(p)){
					// The mother code is only derived when none is stored, so a code already saved
					// on the row is never overwritten by the lookup.
					if (BeanUtil.isEmpty(p.getPsudp4mothersup())){
						if (BeanUtil.isNotEmpty(p.getMotherSupplier())){
							//Find externalCdMotherSup
							String supMotherCd = querySupByCriteriaDao.findMotherSupplierByExtMotherSupplier(p.getMotherSupplier(),depCode);
							logger.debug("SupmotherCd = "+supMotherCd);	
							// Setting the value on the loaded bean (not the DTO) lets
							// beanToFormDept copy it like any stored field.
							p.setPsudp4mothersup(supMotherCd);
						}
					}
				}
				// Runs even when p is null; beanToFormDept then returns a DTO with all fields
				// unset, including statusOld.
				deptDto = beanToFormDept(p);
			}
			return deptDto;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_SUP_DEPARTMENT_ERROR);
		}
	}
	
	/**
	 * Maps the store rows, then adds each store's short name from the store master. A store code
	 * with no master entry is still returned, just without a name, so the result has one element
	 * per staged row. An empty code returns an empty list.
	 */
	public List<PrefSupStoreDto> findSupStoByCode(String supExCode, String depCode, Date transferDate){
		List<PrefSupStoreDto> storeDto = new ArrayList<PrefSupStoreDto>();
		List<PrefSupStoreDto> list = new ArrayList<PrefSupStoreDto>();
		try {
			if (!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){
				storeDto = beanToFormStore(querySupByCriteriaDao.findSupStoByCode(supExCode, depCode, transferDate));
				for (PrefSupStoreDto dto : storeDto) {
					// One store-master lookup per row, so the cost grows with the number of staged
					// stores.
					StoreModel model = storeDao.findStoreByStoreCode(dto.getStoreCode());
					if (model != null){
						dto.setStoreName(model.getShortName());
					}
					list.add(dto);
				}
			}
			return list;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_SUP_STORE_ERROR);
		}
	}
	
	/**
	 * An empty external code yields a blank DTO without touching the DAO; a missing row also
	 * yields a blank DTO via beanToFormGld.
	 */
	public PrefSupGldDto findSupGldByCode(String supExCode, Date transferDate){
		PrefSupGldDto gldDto = new PrefSupGldDto();
		try {
			if (!BeanUtil.isEmpty(supExCode)){
				gldDto = beanToFormGld(querySupByCriteriaDao.findSupGldByCode(supExCode, transferDate));
			}
			return gldDto;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}
	}
	
	/**
	 * Unlike the other finders, the code is trimmed before the emptiness test, so an all-space
	 * code returns an empty list. A null code must not be passed, since trim() runs before the
	 * check. The DAO receives the untrimmed code.
	 */
	public List<PrefSupBrdDto> findSupBrdByCode(String supExCode,Date transferDate){
		List<PrefSupBrdDto> BrdDto = new ArrayList<PrefSupBrdDto>();
		try {
			if (!BeanUtil.isEmpty(supExCode.trim())){
				BrdDto = beanToFormBrd(querySupByCriteriaDao.findSupBrdByCode(supExCode,transferDate));
			}
			return BrdDto;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_SUP_BRAND_ERROR);
		}
	}
	
	/**
	 * An empty code returns an empty list; RetailException is reported as FIND_SUP_MANU_ERROR.
	 */
	public List<PrefSupManuDto> findSupManuByCode(String supExCode,Date transferDate){
		List<PrefSupManuDto> manuDto = new ArrayList<PrefSupManuDto>();
		try {
			if (!BeanUtil.isEmpty(supExCode)){
				manuDto = beanToFormManu(querySupByCriteriaDao.findSupManuByCode(supExCode,transferDate));
			}
			return manuDto;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_SUP_MANU_ERROR);
		}
	}
	/**
	 * Each mother supplier row is reduced to its external code, English name and state, which is
	 * all this lookup list carries. The code is passed to the DAO without an emptiness check.
	 */
	public List<PrefSupGldDto> findMotherSupByCode(String code){
		List<PrefSupGldDto> list = new ArrayList<PrefSupGldDto>();
		try {
			List<PrefSupGld> list2 = querySupByCriteriaDao.findMotherSupByCode(code);
			PrefSupGldDto gldDto;
			for (PrefSupGld gld : list2) {
				gldDto = new PrefSupGldDto();
				gldDto.setSupplierExtcode(gld.getPk().getSupplierExtcode());
				gldDto.setSupEngName(gld.getSupEngName());
				gldDto.setSupState(gld.getSupState());
				list.add(gldDto);
			}
			return list;
		}catch (RetailException e) {
			logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.CAN_NOT_FIND_MOTHERSUP);
		}
	}
	
	/**
	 * find suplllier from Suplllier Gld by P4 Supplier Code
	 * @param supplierCode
	 * @return supplier obj
	 */
	public Supplier getSupplierFromSupGldForCalCST(String supplierCode){
		// Direct pass-through to the DAO with no mapping or exception translation.
		return querySupByCriteriaDao.getSupplierFromSupGldForCalCST(supplierCode);
	}
	
	
	public String chkValidateItemSupplier(String supCode, String depCode){
		return SUCCESS;
	}
	
	/**
	 * Optimistic check on the department status. beanToFormDept copies the stored status into both
	 * status and statusOld, so statusOld is the value the user saw. Here the row is re-read and
	 * its current status is compared with that baseline. Example: form loaded with status 0,
	 * another save sets the row to 1, this call sees 1 != 0 and throws
	 * CAN_NOT_UPDATE_STATUS_CHANGE. The method either returns true or throws; it has no false
	 * outcome.
	 */
	private Boolean validateChangeStatus(PrefSupGldDto gld, PrefSupDeptDto dept){
		Boolean isCanSaveDatea = false;
			PrefSupDept psd = querySupByCriteriaDao.findSupDeptByCode(gld.getSupplierExtcode(), dept.getDepartmentCode(), gld.getTransferredDate() );
			if (dept.getStatusOld().intValue()!= psd.getStatus().intValue()){
				throw new DataValidationException(
						DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE);
			}else{
				isCanSaveDatea = true;
			}
		return isCanSaveDatea;
	}
	
	/**
	 * Resolves the P4 supplier code. A code already on the DTO wins without any lookup. Otherwise
	 * the code is mapped from the external code through the DAO and confirmed against the supplier
	 * master. It returns null when there is no mapping or no master record. It throws
	 * P4_SUP_CODE_NOT_EXIST when a master record exists but carries no supplier code.
	 */
	private String checkExistP4SupplierCode(PrefSupGldDto gld){
		SupplierDto dto = null;
		if (BeanUtil.isNotEmpty(gld.getP4SupplierCode())){
			return gld.getP4SupplierCode();
		}
		String checkP4Code = querySupByCriteriaDao.findP4CodeByExtCode(gld.getSupplierExtcode());
		if (BeanUtil.isNotEmpty(checkP4Code)){
			dto = supplierService.getSupplierGeneral(checkP4Code);
			if (BeanUtil.isNotNull(dto)){
				if (BeanUtil.isEmpty(dto.getSupplierCode())){
					throw new DataValidationException(DataValidationExceptionMessage.P4_SUP_CODE_NOT_EXIST);
				}else{
					return dto.getSupplierCode();
				}
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	/**
	 * Saves the edited staging records in a single DAO call after the status check. When a P4 code
	 * can be resolved, it is stamped on gld first, so the staging general row keeps the link.
	 * Duplicate tax numbers and unknown stores are only checked when the department status equals
	 * DATAISEXIST.
	 */
	public void updateToPreref( PrefSupDeptDto dept,PrefSupGldDto gld , List<PrefSupBrdDto> brd,
			List<PrefSupManuDto> manu, List<PrefSupStoreDto> store, AdmUser user){
		if (validateChangeStatus(gld,dept)){
			String checkP4Code = checkExistP4SupplierCode(gld);
			if (BeanUtil.isNotEmpty(checkP4Code)){
				gld.setP4SupplierCode(checkP4Code);
				if (dept.getStatus().intValue()==DATAISEXIST){
					// With an empty P4 code on gld, any existing supplier holding the same service
					// tax, excise or CST number fails this check, because checkDupWithSupCode
					// returns false.
					checkDuplicateData(gld.getPan(), gld.getServiceTaxNo(), gld.getExciseId(),gld.getCst(), store, gld);
				}
				// Each formToBean helper sets the last user from user.getAduDesc() and the last
				// update to now, so user must not be null.
				querySupByCriteriaDao.updatePrefSupByAll(formToBeanDept(dept, user) ,formToBeanGld(gld,user) 
						,formToBeanBrdList(brd, user),formToBeanManuList(manu, user) ,formToBeanStoreList(store, user), user );
			}else{
				if (dept.getStatus().intValue()==DATAISEXIST){
					checkDuplicateData(gld.getPan(), gld.getServiceTaxNo(), gld.getExciseId(), gld.getCst(), store, gld);
				}
				querySupByCriteriaDao.updatePrefSupByAll(formToBeanDept(dept, user) ,formToBeanGld(gld,user) 
						,formToBeanBrdList(brd, user),formToBeanManuList(manu, user) ,formToBeanStoreList(store, user), user );
			}
		}
	}
	
	
	
	
	/**
	 * Moves one approved staging supplier into the supplier master and returns the P4 supplier
	 * code used. After the status check it reloads brands, manufacturers, stores, general and
	 * department data from staging, so caller edits other than dept status and remark are not
	 * used. It either generates a new code (insert path) or reuses the resolved one (update path).
	 * It then finishes by writing the refreshed department and general rows back to staging.
	 */
	public String insertOrUpdateToSupplier(PrefSupDeptDto dept,PrefSupGldDto gld, AdmUser user){
		String p4SupCode = "";
		if (validateChangeStatus(gld,dept)){
			// Stamping the last user on each reloaded brand matters later:
			// insertBrandToAttributeCode takes the acting user from the first element of this
			// list.
			List<PrefSupBrdDto> brd = findSupBrdByCode(gld.getSupplierExtcode(), gld.getTransferredDate());
			for (PrefSupBrdDto brdTemp : brd) {
				brdTemp.setLastUser(user.getAduDesc());
			}
			List<PrefSupManuDto> manu = findSupManuByCode(gld.getSupplierExtcode(), gld.getTransferredDate());
			for (PrefSupManuDto manuTemp : manu) {
				manuTemp.setLastUser(user.getAduDesc());
			}
			// Stores are loaded by gld's external code and transfer date with dept's department
			// code; the department row below is loaded with dept's own external code and transfer
			// date.
			List<PrefSupStoreDto> store = findSupStoByCode(gld.getSupplierExtcode(), dept.getDepartmentCode(), gld.getTransferredDate());
			for (PrefSupStoreDto storeTemp : store) {
				storeTemp.setLastUser(user.getAduDesc());
			}
			PrefSupGldDto gldDto = findSupGldByCode(gld.getSupplierExtcode(), gld.getTransferredDate());
			PrefSupDeptDto deptDto = findSupDeptByCode(dept.getSupplierExtCode(), dept.getDepartmentCode(), dept.getTransferredDate());
			// Only status and remark come from the caller's dept; every other department field is
			// the reloaded staging value.
			deptDto.setStatus(dept.getStatus());
			deptDto.setRemark(dept.getRemark());
			deptDto.setLastUpd(new Date());
			deptDto.setLastUser(user.getAduDesc());
			gldDto.setLastUpd(new Date());
			gldDto.setLastUser(user.getAduDesc());
			
				// Resolved from the caller's gld, not the reloaded gldDto, so a P4 code present on
				// the caller's DTO takes precedence over the mapping lookup.
				String checkP4Code = checkExistP4SupplierCode(gld);
				// case of no p4 supplier code yet
				if (BeanUtil.isEmpty(checkP4Code)){
					// No existing master supplier: a new code is obtained from supplierDao and
					// stamped on gldDto before any master write, since every later conversion keys
					// on gldDto.getP4SupplierCode().
					p4SupCode = supplierDao.generateSupplierCodeLockTable();
					gldDto.setP4SupplierCode(p4SupCode);
					insertOrUpdateSupplier( deptDto, gldDto, brd, manu, store);
					// The payment conversion runs with ISINSERT, so even if a payment is found for
					// the tax key it is discarded and a new payment list is built.
					supplierService.updateSupplierPayment(convertDataForSupplierPayment(gldDto
							, deptDto,ISINSERT));
				
				//case of p4Supplier code already exists
				}else{
					// Existing supplier: brand and manufacturer attributes are pruned against
					// staging before the master write, so attributes removed in staging disappear
					// from the master.
					p4SupCode = checkP4Code;
					gldDto.setP4SupplierCode(checkP4Code);
					
					/**
					 * Brand and Manufacturer attributes of the supplier that are not in preref are deleted.
					 */
					compareDataBetweenBrdManuAndSupAtt(gldDto,brd,manu);
					insertOrUpdateSupplier( deptDto, gldDto, brd, manu, store);
					Map<String, String> parameter = new HashMap<String, String>();
					boolean checkTax = false;
					String taxId = "";
					// The payment key depends on the taxable flag. With flag 1 the supplier's tax
					// id is the key; otherwise the P4 supplier code itself is used. Example: flag
					// 0 and code C1 means checkTAXIDExist("C1") and a link row with paymentTaxId
					// C1. taxableSup must be non-null here.
					if (gldDto.getTaxableSup().intValue() == 1){
						checkTax =supplierService.checkTAXIDExist(gldDto.getTaxid());
						taxId =gldDto.getTaxid();
					}else{
						checkTax =supplierService.checkTAXIDExist(gldDto.getP4SupplierCode());
						taxId =gldDto.getP4SupplierCode();
					}
					parameter.put("paymentTaxId",taxId );
					parameter.put("supCode", gldDto.getP4SupplierCode());
					// The link list is read before any payment insert or update, so it reflects
					// links that existed before this call.
					List<SupplierPaymentLink> suppPayLink =supplierDao.getSupplierPaymentLinkList(parameter);
					// No payment under the key yet: only the first element of the converted insert
					// list is stored. The conversion is run twice, re-reading the parameter entry
					// each time.
					if (!checkTax){
						if (BeanUtil.isNotEmpty(convertDataForSupplierPayment(gldDto,deptDto,ISINSERT))){
							supplierService.insertSupplierPayment(gldDto.getP4SupplierCode(), convertDataForSupplierPayment(gldDto,deptDto,ISINSERT).get(0));
						}
					}else{
						// Payment already exists: it is updated with the found record merged in,
						// and a supplier-to-payment link is added only when none exists for this
						// tax key and supplier code.
						supplierService.updateSupplierPayment(convertDataForSupplierPayment(gldDto
								, deptDto,ISUPDATE));
						if (BeanUtil.isEmpty(suppPayLink)){
							SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink(); 
							supplierPaymentLink.setPaymentTaxId(taxId);
							supplierPaymentLink.setSupCode(gldDto.getP4SupplierCode());
							supplierPaymentLink.setCreUser(gldDto.getCreUser());
							supplierPaymentLink.setLastUser(gldDto.getLastUser());
							supplierDao.addSupplierPaymentLink(supplierPaymentLink);
						}
					}
					
				}
				// Persists the new P4 code, status, remark and audit fields on the staging
				// department and general rows; the same user stamps both.
				querySupByCriteriaDao.updatePrefSupDept(formToBeanDept(deptDto, user) ,formToBeanGld(gldDto,user));
		}
		return p4SupCode;
	}
	
	/**
	 * Writes one supplier into the master in a fixed order: duplicate check, general record,
	 * department, department-store and then brand and manufacturer attributes. The department list
	 * built here is passed into the store conversion, so the department step must come first. dto
	 * is the current master record for the P4 code and is handed to the general and department
	 * converters for merging.
	 */
	private void insertOrUpdateSupplier(PrefSupDeptDto dept,PrefSupGldDto gld, 
			List<PrefSupBrdDto> brd,
			List<PrefSupManuDto> manu, List<PrefSupStoreDto> store){
		// Runs before any master write, so a duplicate tax number or unknown store code aborts the
		// whole operation with nothing written by this method.
		checkDuplicateData(gld.getPan(), gld.getServiceTaxNo(), gld.getExciseId(), gld.getCst(), store,gld);
		//transform dto from prefref to p4m
		SupplierDto dto = supplierService.getSupplierGeneral(gld.getP4SupplierCode());
			

			SupplierDto supplierDto = convertDataForSupplierGld(gld,dept,dto);
			supplierService.createOrUpdateSupplierGeneral(supplierDto);
			
			//Insert or Update Supplier Department
			List<SupplierByDeptDto> listSupDept = convertDataForSupplierDepartment(gld,dept,store,dto);
			// The converter must return at least one element; only the first one is used to test
			// whether the supplier-department link exists. If any row exists, the whole list goes
			// through update, otherwise through insert.
			List<SupplierByDeptDto> checkDeptList = supplierService.getSupplierDepartmentList(listSupDept.get(0));
			if (BeanUtil.isNotEmpty(checkDeptList)){
				supplierService.updateSupplierDepartment(listSupDept);
			}else{
				supplierService.insertSupplierDepartment(listSupDept);
			}
		
			//Insert or Update Supplier Store
			List<SupplierByDeptByStoreDto> listSupStore = convertDataForSupplierStore(gld,dept,store, listSupDept);
			// The key object carries only the P4 supplier code and department code, which is what
			// createOrUpdateSupplierDeptStore receives alongside the converted store rows.
			SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
			SupplierDto supplierDto2 = new SupplierDto();
			DepartmentDto deptDto = new DepartmentDto();
			deptDto.setCode(dept.getDepartmentCode());
			supplierDto2.setSupplierCode(gld.getP4SupplierCode());
			supplierByDeptDto.setSupplierDto(supplierDto2);
			supplierByDeptDto.setDeptDto(deptDto);
			supplierService.createOrUpdateSupplierDeptStore(supplierByDeptDto,listSupStore);
			
		
			
			//Insert or Update Supplier Attribute(Brand,Manufacturer)
			AdmUserDto userDto = new AdmUserDto();
			// Attribute writes are attributed to gld's last user, which insertOrUpdateToSupplier
			// set to the acting user's description.
			userDto.setAdmUser(gld.getLastUser());
			// Attribute codes are saved first so the supplier attributes built next can refer to
			// them; both helpers return null for an empty staging list.
			List<AttributeCodeDto> listAttCodeBrd = insertBrandToAttributeCode(brd);
			List<AttributeCodeDto> listAttCodeManu = insertManuToAttributeCode(manu);
			List<SupplierAttributeDto> listAttClassBrd = convertDataForSupplierAttributeDtoBrd(gld, brd, listAttCodeBrd);
			List<SupplierAttributeDto> listAttClassManu = convertDataForSupplierAttributeDtoManu(gld, manu, listAttCodeManu);
			// Candidates whose validity period overlaps an existing attribute with the same value
			// code are dropped here, so createOrUpdateSupplierAttribute only receives
			// non-overlapping entries, or null when the input list was empty.
			listAttClassBrd = checkPeriodSupplierAtt(listAttClassBrd, "BRND");
			listAttClassManu = checkPeriodSupplierAtt(listAttClassManu, "MNFT");
			/**
			 * check date if it is overlap, it will be not inserted.
			 */
			
			supplierService.createOrUpdateSupplierAttribute(gld.getP4SupplierCode(), listAttClassBrd, userDto);
			supplierService.createOrUpdateSupplierAttribute(gld.getP4SupplierCode(), listAttClassManu, userDto);
	}
	
	/**
	 * @param panNo
	 * @param serviceTax
	 * @param exiseId
	 */
	private void checkDuplicateData(String panNo,String serviceTax,String exiseId,String cstNo,List<PrefSupStoreDto> store, PrefSupGldDto gld){
		Map<String, String> mapParamPan = new HashMap<String, String>();
		Map<String, String> mapParamServiceTax = new HashMap<String, String>();
		Map<String, String> mapParamExiseId = new HashMap<String, String>();
		Map<String, String> mapParamCstNo = new HashMap<String, String>();
		mapParamPan.put("panNo", panNo);
		mapParamServiceTax.put("serviceTaxNo", serviceTax);
		mapParamExiseId.put("exciseID", exiseId);
		mapParamCstNo.put("cstNo", cstNo);
		if (BeanUtil.isNotEmpty(serviceTax)){
			List<SupplierDto> resultServiceTax = supplierService.getSupplierList(mapParamServiceTax);
			if (resultServiceTax != null && resultServiceTax.size() > 0) {
                if(!checkDupWithSupCode(resultServiceTax,gld)){
					throw new DataValidationException(
							DataValidationExceptionMessage.DUPLICATED_SERVICE_TAX);
                }
			}
		}
		if (BeanUtil.isNotEmpty(exiseId)){
			List<SupplierDto> resultExiseId = supplierService.getSupplierList(mapParamExiseId);
			if (resultExiseId != null && resultExiseId.size() > 0) {				
                if(!checkDupWithSupCode(resultExiseId,gld)){
					throw new DataValidationException(
							DataValidationExceptionMessage.DUPLICATED_EXCISE_ID);
                }
			}
		}
		if (BeanUtil.isNotEmpty(cstNo)){
			List<SupplierDto> resultCstNo = supplierService.getSupplierList(mapParamCstNo);
			if (resultCstNo != null && resultCstNo.size() > 0) {
                if(!checkDupWithSupCode(resultCstNo,gld)){
					throw new DataValidationException(
							DataValidationExceptionMessage.DUPLICATED_CST_NO);
                }
			}
		}
		
		// A null or empty store list skips the store check; otherwise the first unknown store code
		// throws STORE_CODE_IS_NOT_FOUND_IN_STOGLD.
		if (BeanUtil.isNotEmpty(store)){
			for (PrefSupStoreDto storeDto : store) {
				StoreModel  model = storeDao.findStoreByStoreCode(storeDto.getStoreCode());
				if (BeanUtil.isNull(model)){
					throw new DataValidationException(
							DataValidationExceptionMessage.STORE_CODE_IS_NOT_FOUND_IN_STOGLD);
				}
			}
		}
	}
	
	/**
	 * to check is this fond out have the same supplier code ex.3000001 find by 3000001 or not 
	 * @param list
	 * @param gld
	 * @return true false
	 */
	private boolean checkDupWithSupCode(List<SupplierDto> list,PrefSupGldDto gld){
		// Returns false at once when gld has no P4 code, so a new supplier never matches an
		// existing holder. The comparison ignores case, and each listed supplier must have a
		// non-null code.
		boolean result = false;
		for (SupplierDto dto : list) {
			if (BeanUtil.isNotEmpty(gld.getP4SupplierCode())&&(dto.getSupplierCode().equalsIgnoreCase(
					gld.getP4SupplierCode()))){
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Deletes master brand (BRND) and manufacturer (MNFT) attributes of the supplier that no
	 * longer appear in the staging lists. An attribute is kept when its description equals,
	 * ignoring case, any staging name, or when the staging list is empty. Example: master brands
	 * Alpha and Beta, staging list [alpha], marks 1 and 0, so Beta is deleted. An empty staging
	 * list deletes nothing.
	 */
	private void compareDataBetweenBrdManuAndSupAtt(PrefSupGldDto gld,List<PrefSupBrdDto> brd,
			List<PrefSupManuDto> manu){
		Map<String, String> parameterBrd = new HashMap<String, String>();
		parameterBrd.put("supplierCode", gld.getP4SupplierCode());
		parameterBrd.put("attClassCode", "BRND");
		List<SupplierAttributeDto> listSupAttBrd = supplierService.getSupplierAttributeList(parameterBrd);
		// Three arrays run in parallel by index i: description, value code, and a keep mark that
		// starts at 0 and becomes 1 on a match.
		String[] brdCode = new String[listSupAttBrd.size()];
		String[] brdName = new String[listSupAttBrd.size()];
		int[] brdCnt = new int[listSupAttBrd.size()];
		int i = 0;
		if (BeanUtil.isNotEmpty(listSupAttBrd)){
			for (SupplierAttributeDto attributeDto : listSupAttBrd) {
				brdName[i] = attributeDto.getAttValueDesc();
				brdCode[i] = attributeDto.getAttValueCode();
				if (BeanUtil.isNotEmpty(brd)){
					for (PrefSupBrdDto brdDto : brd) {
						if (attributeDto.getAttValueDesc().equalsIgnoreCase(
								brdDto.getBrandName())){
							brdCnt[i] = 1;
							break;
						}
					}
				}else{
					// An empty staging brand list marks every existing attribute as kept, so
					// clearing brands in staging does not clear them in the master.
					brdCnt[i] = 1;
				}
				i++;
			}
		}
		

		if (BeanUtil.isNotEmpty(brdName)){
			for (int cnt=0;cnt<brdName.length;cnt++) {
				if (brdCnt[cnt] == 0){
					Map<String, String> parameterBrdUpdate = new HashMap<String, String>();
					parameterBrdUpdate.put("supplierCode", gld.getP4SupplierCode());
					parameterBrdUpdate.put("attValueCode", brdCode[cnt]);
					parameterBrdUpdate.put("attClassCode", "BRND");
					// The attribute is re-read as an entity by supplier, value code and class,
					// since the delete call takes an entity. Only the first match is deleted.
					List<SupplierAttribute> listSupAttBrd2 = supplierDao.getSupplierAttributeList(parameterBrdUpdate);
					
					SupplierAttribute supplierAttribute = new SupplierAttribute();
					if (BeanUtil.isNotEmpty(listSupAttBrd2)){
						supplierAttribute = listSupAttBrd2.get(0);
						supplierDao.deleteSupplierAttribute(supplierAttribute);
					}
				}
			}
		}
		// Same pass for manufacturers, reusing counter i after resetting it to 0.
		Map<String, String> parameterManu = new HashMap<String, String>();
		parameterManu.put("supplierCode", gld.getP4SupplierCode());
		parameterManu.put("attClassCode", "MNFT");
		List<SupplierAttributeDto> listSupAttManu = supplierService.getSupplierAttributeList(parameterManu);
		String[] manuCode = new String[listSupAttManu.size()];
		String[] manuName = new String[listSupAttManu.size()];
		int[] manuCnt = new int[listSupAttManu.size()];
		i = 0;
		if (BeanUtil.isNotEmpty(listSupAttManu)){
			for (SupplierAttributeDto attributeDto : listSupAttManu) {
				manuName[i] = attributeDto.getAttValueDesc();
				manuCode[i] = attributeDto.getAttValueCode();
				if (BeanUtil.isNotEmpty(manu)){
					for (PrefSupManuDto manuDto : manu) {
						if (attributeDto.getAttValueDesc().equalsIgnoreCase(
								manuDto.getManufacturerName())){
							manuCnt[i] = 1;
							break;
						}
					}
				}else{
					// An empty staging manufacturer list likewise keeps every existing
					// manufacturer attribute.
					manuCnt[i] = 1;
				}
				i++;
			}
		}
		

		if (BeanUtil.isNotEmpty(manuName)){
			for (int cnt=0;cnt<manuName.length;cnt++) {
				if (manuCnt[cnt] == 0){
					Map<String, String> parameterManuUpdate = new HashMap<String, String>();
					parameterManuUpdate.put("supplierCode", gld.getP4SupplierCode());
					parameterManuUpdate.put("attValueCode", manuCode[cnt]);
					parameterManuUpdate.put("attClassCode", "MNFT");
					List<SupplierAttribute> listSupAttManu2 = supplierDao.getSupplierAttributeList(parameterManuUpdate);
					
					SupplierAttribute supplierAttribute = new SupplierAttribute();
					if (BeanUtil.isNotEmpty(listSupAttManu2)){
						supplierAttribute = listSupAttManu2.get(0);
						supplierDao.deleteSupplierAttribute(supplierAttribute);
					}
				}
			}
		}
	}
	
	/**
	 * Removes candidates whose period overlaps the first existing master attribute with the same
	 * supplier, class and value code. resultLs is the same list object, so the caller's list is
	 * changed in place. Overlap means the new start or end falls between the existing dates, or
	 * the new range encloses them. Example: existing day 10 to day 20, new day 15 to day 30
	 * overlaps and is removed; new day 25 to day 30 stays. Returns null for a null or empty input
	 * list.
	 */
	private List<SupplierAttributeDto> checkPeriodSupplierAtt(List<SupplierAttributeDto> list, String classCode){
		if (BeanUtil.isNotEmpty(list)){
			List<SupplierAttributeDto> resultLs = list;
			for (int i=0;i<list.size();i++) {
				SupplierAttributeDto attributeDto = list.get(i);
				Map<String, String> parameterBrd = new HashMap<String, String>();
				parameterBrd.put("supplierCode", attributeDto.getSupplierCode());
				parameterBrd.put("attClassCode", classCode);
				parameterBrd.put("attValueCode",attributeDto.getAttValueCode());
				List<SupplierAttributeDto> listSupAtt = supplierService.getSupplierAttributeList(parameterBrd);
				if (BeanUtil.isNotEmpty(listSupAtt)){
					SupplierAttributeDto attributeDto2 = listSupAtt.get(0);
					if (DateUtils.between(attributeDto.getSuppAttStartDate(), attributeDto2.getSuppAttStartDate(), attributeDto2.getSuppAttEndDate())
							|| DateUtils.between(attributeDto.getSuppAttEndDate(), attributeDto2.getSuppAttStartDate(), attributeDto2.getSuppAttEndDate())
							|| (DateUtils.before(attributeDto.getSuppAttStartDate(), attributeDto2.getSuppAttStartDate()) 
									&& DateUtils.after(attributeDto.getSuppAttEndDate(), attributeDto2.getSuppAttEndDate()))){
						resultLs.remove(i);
						// the next element moved into index i
						i--;
					}
				}
			}
			return resultLs;
		}else{
			return null;
		}
	}
	
	/**
	 * Converts staging brands to attribute codes, saves them under the user named on the first
	 * brand (or an empty name), and returns the list for building supplier attributes. Returns
	 * null, not an empty list, when there are no brands.
	 */
	public List<AttributeCodeDto> insertBrandToAttributeCode(List<PrefSupBrdDto> brd){
		if (BeanUtil.isNotEmpty(brd)){
			List<AttributeCodeDto> listAttCodeBrd = convertDataForAttributeCodeDtoBrd(brd);
			AdmUserDto userDto = new AdmUserDto();
			userDto.setAdmUser(BeanUtil.isNotEmpty(brd.get(0).getLastUser())?brd.get(0).getLastUser():"");
			attributeCodeService.saveAttributeCode(listAttCodeBrd, userDto);
			return listAttCodeBrd;
		}else{
			return null;
		}
	}
	/**
	 * Manufacturer counterpart of insertBrandToAttributeCode, with the same null return on empty
	 * input and the same first-element user rule.
	 */
	public List<AttributeCodeDto> insertManuToAttributeCode(List<PrefSupManuDto> manu){
		if (BeanUtil.isNotEmpty(manu)){
			List<AttributeCodeDto> listAttCodeManu = convertDataForAttributeCodeDtoManu(manu);
			
			AdmUserDto userDto = new AdmUserDto();
			userDto.setAdmUser(BeanUtil.isNotEmpty(manu.get(0).getLastUser())?manu.get(0).getLastUser():"");
			attributeCodeService.saveAttributeCode(listAttCodeManu, userDto);
			return listAttCodeManu;
		}else{
			return null;
		}
	}
	
	/**
	 * method for convert data prefref to supplier general.
	 * @param gld , dept, dto for search
	 * @return SupplierDto for insert or update
	 */
	private SupplierDto convertDataForSupplierGld(PrefSupGldDto gld, PrefSupDeptDto deptDto, SupplierDto dto){
		Object[] paramObj = new Object[3]; 
		ConvertFromPrefToSupllierUtil convertUtil= new ConvertFromPrefToSupllierUtil();
		
		// Each entry must exist in the parameter table, because getStringValue1() is called on the
		// result without a null check.
		ParameterDto supTypeParam = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "2");
		ParameterDto stopBusReasonParam = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "3");
		ParameterDto smsSupp = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "11");
		
		paramObj[0] = BeanUtil.isNotEmpty(supTypeParam.getStringValue1())?supTypeParam.getStringValue1():"";
		paramObj[1] = BeanUtil.isNotEmpty(stopBusReasonParam.getStringValue1())?stopBusReasonParam.getStringValue1():"";
		paramObj[2] = BeanUtil.isNotEmpty(smsSupp.getStringValue1())?smsSupp.getStringValue1():"";

		SupplierPaymentDto existingPayment = null;
		if (BeanUtil.isNotNull(gld)){
			// Example: taxable flag 1 with tax id X looks up payment X; flag 0 with code C1 looks
			// up payment C1; no match leaves existingPayment null.
			if (gld.getTaxableSup().intValue()==1) {
				if (supplierService.checkTAXIDExist(gld.getTaxid())){
					existingPayment = supplierService.getSupplierPayment(gld.getTaxid());
				}else{
					existingPayment = null;
				}
			}else {
				if (supplierService.checkTAXIDExist(gld.getP4SupplierCode())){
					existingPayment = supplierService.getSupplierPayment(gld.getP4SupplierCode());
				}else{
					existingPayment = null;
				}
			}
		}
		SupplierDto supplierDto = convertUtil.convertPrefSupplierToSupplierGldDto(gld,deptDto,paramObj, dto);
		List<SupplierPaymentDto> paymentList = convertUtil.convertPrefGldToSupplierPaymentDto(gld,paramObj,existingPayment);
		supplierDto.setSupplierPayment(paymentList);
		return supplierDto;
	}
	
	/**
	 * Builds only the payment list, using parameter entry 11 at position 0. The existing payment
	 * is looked up the same way as in convertDataForSupplierGld. With status ISINSERT it is
	 * discarded after the lookup. Example: insert with an existing payment for X still calls
	 * checkTAXIDExist and getSupplierPayment, then passes null to the converter.
	 */
	private List<SupplierPaymentDto> convertDataForSupplierPayment(PrefSupGldDto gld, PrefSupDeptDto deptDto,String status){
		Object[] paramObj = new Object[1];
		ConvertFromPrefToSupllierUtil convertUtil= new ConvertFromPrefToSupllierUtil();
		
		ParameterDto smsSupp = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "11");
		paramObj[0] = BeanUtil.isNotEmpty(smsSupp.getStringValue1())?smsSupp.getStringValue1():"";
		
		SupplierPaymentDto existingPayment = null;
		if (BeanUtil.isNotNull(gld)){
			if (gld.getTaxableSup().intValue()==1) {
				if (supplierService.checkTAXIDExist(gld.getTaxid())){
					existingPayment = supplierService.getSupplierPayment(gld.getTaxid());
				}else{
					existingPayment = null;
				}
			}else {
				if (supplierService.checkTAXIDExist(gld.getP4SupplierCode())){
					existingPayment = supplierService.getSupplierPayment(gld.getP4SupplierCode());
				}else{
					existingPayment = null;
				}
			}
		}
		if (status.equals(ISINSERT)){
			existingPayment = null;
		}
		return convertUtil.convertPrefGldToSupplierPaymentDto2(gld,paramObj,existingPayment);
	}
	
	/**
	 * Builds master supplier-department rows. Parameter entries 4, 5, 6, 7, 8, 3, 9, 10 and 28 are
	 * placed at paramObj positions 0 to 8, and the order matters since the converter receives them
	 * by position. The current master department rows for this supplier and department are read
	 * first and passed in with the staging stores and the existing general record.
	 */
	private List<SupplierByDeptDto> convertDataForSupplierDepartment(PrefSupGldDto gld, PrefSupDeptDto dept,
			List<PrefSupStoreDto> store, SupplierDto supDto){
		Object[] paramObj = new Object[9];
		ConvertFromPrefToSupllierUtil convertUtil= new ConvertFromPrefToSupllierUtil();
		ParameterDto suppDepSpecific = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "4");
		ParameterDto suppDepNature = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "5");
		ParameterDto suppDepEndOfMonth = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "6");
		ParameterDto suppDepCutOffTime = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "7");
		ParameterDto suppDepPaymentDay = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "8");
		ParameterDto suppDepStopBusinessReason = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "3");
		ParameterDto suppDepNegoType = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "9");
		ParameterDto suppDepTransferMedia = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "10");
		ParameterDto ppBaseOn = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "28");
		
		paramObj[0] = BeanUtil.isNotEmpty(suppDepSpecific.getStringValue1())?suppDepSpecific.getStringValue1():"";
		paramObj[1] = BeanUtil.isNotEmpty(suppDepNature.getStringValue1())?suppDepNature.getStringValue1():"";
		paramObj[2] = BeanUtil.isNotEmpty(suppDepEndOfMonth.getStringValue1())?suppDepEndOfMonth.getStringValue1():"";
		paramObj[3] = BeanUtil.isNotEmpty(suppDepCutOffTime.getStringValue1())?suppDepCutOffTime.getStringValue1():"";
		paramObj[4] = BeanUtil.isNotEmpty(suppDepPaymentDay.getStringValue1())?suppDepPaymentDay.getStringValue1():"";
		paramObj[5] = BeanUtil.isNotEmpty(suppDepStopBusinessReason.getStringValue1())?suppDepStopBusinessReason.getStringValue1():"";
		paramObj[6] = BeanUtil.isNotEmpty(suppDepNegoType.getStringValue1())?suppDepNegoType.getStringValue1():"";
		paramObj[7] = BeanUtil.isNotEmpty(suppDepTransferMedia.getStringValue1())?suppDepTransferMedia.getStringValue1():"";
		paramObj[8] = BeanUtil.isNotEmpty(ppBaseOn.getStringValue1())?ppBaseOn.getStringValue1():"";
		
		// The lookup key holds only the P4 supplier code and department code.
		SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
		SupplierDto supplierDto = new SupplierDto();
		DepartmentDto deptDto = new DepartmentDto();
		
		supplierDto.setSupplierCode(gld.getP4SupplierCode());
		deptDto.setCode(dept.getDepartmentCode());
		supplierByDeptDto.setSupplierDto(supplierDto);
		supplierByDeptDto.setDeptDto(deptDto);
		
		List<SupplierByDeptDto> listSupDept2 = supplierService.getSupplierDepartmentList(supplierByDeptDto);
		
		List<SupplierByDeptDto> listSupDept = convertUtil.convertPrefSupdeptToSupplierByDeptDto(gld, dept,
				store, paramObj,listSupDept2,supDto);
		
		return listSupDept;
	}
	
	/**
	 * Builds master department-store rows. Parameter entries 7, 8, 10 and 28 go into positions 0
	 * to 3. The current master store rows for the supplier and department are loaded and passed in
	 * with the converted department rows.
	 */
	private List<SupplierByDeptByStoreDto> convertDataForSupplierStore(PrefSupGldDto gld, PrefSupDeptDto dept,
			List<PrefSupStoreDto> store, List<SupplierByDeptDto> byDeptDto){
		Object[] paramObj = new Object[4]; 
		ConvertFromPrefToSupllierUtil convertUtil  = new ConvertFromPrefToSupllierUtil();
		
		ParameterDto suppDeptStoreCutOffTime = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "7");
		ParameterDto suppDeptStorePaymentDay = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "8");
		ParameterDto suppDeptStoreTransferMedia = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "10");
		ParameterDto ppBaseOn = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "28");
		
		paramObj[0] = BeanUtil.isNotEmpty(suppDeptStoreCutOffTime.getStringValue1())?suppDeptStoreCutOffTime.getStringValue1():""; 
		paramObj[1] = BeanUtil.isNotEmpty(suppDeptStorePaymentDay.getStringValue1())?suppDeptStorePaymentDay.getStringValue1():"";
		paramObj[2] = BeanUtil.isNotEmpty(suppDeptStoreTransferMedia.getStringValue1())?suppDeptStoreTransferMedia.getStringValue1():"";
		paramObj[3] = BeanUtil.isNotEmpty(ppBaseOn.getStringValue1())?ppBaseOn.getStringValue1():"";
		
		List<SupplierByDeptByStoreDto> listSupStore2 = supplierService.getStoreList(gld.getP4SupplierCode(), dept.getDepartmentCode());
		
		List<SupplierByDeptByStoreDto> listSupStore = convertUtil.convertPrefSupStoreToSupplierByDeptByStoreDto(gld,
				dept, store, paramObj, listSupStore2,byDeptDto);
		return listSupStore;
	}
	
	/**
	 * The converter is given the staging DAO and attribute-code service so it can resolve codes
	 * for each brand itself.
	 */
	private List<AttributeCodeDto> convertDataForAttributeCodeDtoBrd(List<PrefSupBrdDto> brd) {
		ConvertFromPrefToSupllierUtil convertUtil = new ConvertFromPrefToSupllierUtil();
		List<AttributeCodeDto> listAttCodeBrd = convertUtil.convertPrefBrdToAttributeCodeDto(brd, querySupByCriteriaDao
				,attributeCodeService);
		return listAttCodeBrd;
	}
	
	/**
	 * Manufacturer counterpart, with the same collaborators passed to the converter.
	 */
	private List<AttributeCodeDto> convertDataForAttributeCodeDtoManu(List<PrefSupManuDto> manu) {
		ConvertFromPrefToSupllierUtil convertUtil = new ConvertFromPrefToSupllierUtil();
		List<AttributeCodeDto> listAttCodeManu = convertUtil.convertPrefManuToAttributeCodeDto(manu, querySupByCriteriaDao
				,attributeCodeService);
		return listAttCodeManu;
	}
	
	/**
	 * Before conversion, brand names the DAO reports as duplicated for this supplier are reduced
	 * to their first occurrence, compared ignoring case. This changes the caller's list in place.
	 * Example: brd [Alpha, ALPHA, Beta, alpha] with duplicate list [alpha] keeps index 0, removes
	 * ALPHA (i steps back so Beta is not skipped), then removes alpha, leaving [Alpha, Beta].
	 */
	private List<SupplierAttributeDto> convertDataForSupplierAttributeDtoBrd(PrefSupGldDto gldDto, List<PrefSupBrdDto> brd,
			List<AttributeCodeDto> listAttCodeBrd) {
		ConvertFromPrefToSupllierUtil convertUtil= new ConvertFromPrefToSupllierUtil();
		List<String> duplicateBrdNameList = querySupByCriteriaDao.checkDuplicateBrdName(gldDto);
		
		
		/**
		 *  Check and remove duplicate brands; attValueDesc cannot be null
		 */
		int cntCheckBrdIndex = 0;
		if(BeanUtil.isNotEmpty(duplicateBrdNameList)){
			for (String str : duplicateBrdNameList) {
				// The counter is reset per duplicate name, so the first occurrence of each listed
				// name survives.
				cntCheckBrdIndex = 0;
				for(int i=0;i < brd.size();i++){
					if(str.equalsIgnoreCase(brd.get(i).getBrandName()) && cntCheckBrdIndex == 0){
						 cntCheckBrdIndex++;
					}else if(str.equalsIgnoreCase(brd.get(i).getBrandName()) && cntCheckBrdIndex > 0){
						brd.remove(i--);
					}
				}
			}
		}
		
		List<SupplierAttributeDto> listAttClassBrd = convertUtil.convertPrefSupBrdToSupplierSupAttDto(gldDto, 
				brd, listAttCodeBrd, attributeCodeService, supplierService);

		return listAttClassBrd;
	}
	
	/**
	 * Same de-duplication for manufacturer names. Only names returned by checkDuplicateManuName
	 * are thinned; other repeats stay.
	 */
	private List<SupplierAttributeDto> convertDataForSupplierAttributeDtoManu(PrefSupGldDto gldDto, 
			List<PrefSupManuDto> manu,List<AttributeCodeDto> listAttCodeManu) {
		ConvertFromPrefToSupllierUtil convertUtil= new ConvertFromPrefToSupllierUtil();
		List<String> duplicateManuNameList = querySupByCriteriaDao.checkDuplicateManuName(gldDto);
		
		
		/**
		 *  Check and remove duplicate manufacturers; attValueDesc cannot be null
		 */
		int cntCheckManuIndex = 0;
		if(BeanUtil.isNotEmpty(duplicateManuNameList)){
			for (String str : duplicateManuNameList) {
				cntCheckManuIndex = 0;
				for(int i=0;i < manu.size();i++){
					if(str.equalsIgnoreCase(manu.get(i).getManufacturerName()) && cntCheckManuIndex == 0){
						cntCheckManuIndex++;
					}else if(str.equalsIgnoreCase(manu.get(i).getManufacturerName()) && cntCheckManuIndex > 0){
						manu.remove(i--);
					}
				}
			}
		}
		
		List<SupplierAttributeDto> listAttClassManu = 
				convertUtil.convertPrefSupManuToSupplierSupAttDto(gldDto,manu,listAttCodeManu
						,attributeCodeService,supplierService);

		return listAttClassManu;
	}
	
	/**
	 * Maps a staging department bean to its DTO; a null bean gives a blank DTO. Key fields are
	 * copied only when the key's department code is non-null, and the bean's key must itself be
	 * non-null. The stored status goes into both status and statusOld, and statusOld is the
	 * baseline validateChangeStatus later compares against.
	 */
	private PrefSupDeptDto beanToFormDept(PrefSupDept bean){
			PrefSupDeptDto form = new PrefSupDeptDto();
		if (BeanUtil.isNotNull(bean)){
			form.setPhone(bean.getPhone());
			form.setEmailSup(bean.getEmailSup());
			form.setFax(bean.getFax());
			if (!BeanUtil.isNull(bean.getPk().getDepartmentCode())){
				form.setDepartmentCode(bean.getPk().getDepartmentCode());
				form.setSupplierExtCode(bean.getPk().getSupplierExtCode());
				form.setTransferredDate(bean.getPk().getTransferredDate());
			}
			form.setMotherSupplier(bean.getMotherSupplier());
			form.setContactPerson(bean.getContactPerson());
			if (!BeanUtil.isNull(bean.getStatus())){
				form.setStatus(bean.getStatus());
				form.setStatusOld(bean.getStatus());
			}
			form.setRemark(bean.getRemark());
			form.setCreationUser(bean.getCreationUser());
			form.setCreationDate(bean.getCreationDate());
			form.setLastUpd(bean.getLastUpdate());
			form.setLastUser(bean.getLastUser());
			if(!BeanUtil.isNull(bean.getTransferFlag())){
				form.setTransferFlag(bean.getTransferFlag());
			}
			//p4
			form.setTransferFlagToP4Md(bean.getTransferFlagToP4Md());
			form.setP4Phone(bean.getP4Phone());
			form.setP4Fax(bean.getP4Fax());
			form.setP4MotherSupplier(bean.getP4MotherSupplier());
			form.setP4ContactPerson(bean.getP4ContactPerson());
			form.setP4EmailSup(bean.getP4EmailSup());
			form.setP4Rebate(bean.getP4Rebate());
			form.setP4Condition(bean.getP4Condition());
			//wp
			form.setWpPhone(bean.getWpPhone());
			form.setWpFax(bean.getWpFax());
		    form.setWpMotherSupplier(bean.getWpMotherSupplier());
			form.setWpContactPerson(bean.getWpContactPerson());
			form.setWpEmailSup(bean.getWpEmailSup());
			form.setWpRebate(bean.getWpRebate());
			form.setWpCondition(bean.getWpCondition());
			form.setWpFlag(bean.getWpFlag());
			
			//P4 mother supplier
			form.setPsudp4mothersup(bean.getPsudp4mothersup());
			form.setPsudp4mothersupp4(bean.getPsudp4mothersupp4());
			form.setPsudp4mothersupwp(bean.getPsudp4mothersupwp());
		}
		return form;
	}
	/**
	 * Maps a staging general bean to its DTO, returning a blank DTO for a null bean. An empty
	 * payment value is replaced by a default: parameter entry 29's numeric value truncated to an
	 * integer string, or "1" when that value is empty. Example: numeric value 2 gives "2".
	 */
	public PrefSupGldDto beanToFormGld(PrefSupGld bean){
		PrefSupGldDto form = new PrefSupGldDto();
		if ( BeanUtil.isNotNull(bean)){
			if (!BeanUtil.isNull(bean.getPk())){
				form.setTransferredDate( bean.getPk().getTransferredDate());
				form.setSupplierExtcode( bean.getPk().getSupplierExtcode());
			}
			form.setAccount(bean.getAccount());
			form.setAddress1(bean.getAddress1());
			form.setAddress2(bean.getAddress2());
			form.setBankCode(bean.getBankCode());
			form.setCheque(bean.getCheque());
			form.setCity(bean.getCity());
			form.setCst(bean.getCst());
			form.setLastExtFileName(bean.getLastExtFileName());
			form.setMunicipal(bean.getMunicipal());
			form.setP4SupplierCode(bean.getP4SupplierCode());
			form.setPan(bean.getPan());
			if(BeanUtil.isNotEmpty(bean.getPayment())){
				form.setPayment(bean.getPayment());
			}else{
				// Entry 29 must exist, because getNumValue1() is read from the result without a
				// null check.
				ParameterDto defaultPayment = parameterService.findParameterByEntryCode(PARAMETERTABLENOFORPREF, "29");
				if(BeanUtil.isNotEmpty(defaultPayment.getNumValue1()))
					form.setPayment(String.valueOf(defaultPayment.getNumValue1().intValue()));
				else
					form.setPayment(String.valueOf("1"));
			}
			// The stop-business date is converted with DateUtils.toDate only when present;
			// otherwise it is set to null.
			form.setStopBusDate( (BeanUtil.isNotNull(bean.getStopBusDate()) ? DateUtils.toDate(bean.getStopBusDate()) : null) );
			form.setStopBusReason(bean.getStopBusReason());
			form.setSupGln(bean.getSupGln());
			
			form.setSupEngName(bean.getSupEngName());
			form.setSupLocalname(bean.getSupLocalname());
			form.setSupState(bean.getSupState());
			if (!BeanUtil.isNull(bean.getTaxableSup())){
				form.setTaxableSup(bean.getTaxableSup());
			}
			form.setTaxid(bean.getTaxid());
			if(!BeanUtil.isNull(bean.getTransgerFlag())){
				form.setTransgerFlag(bean.getTransgerFlag());
			}
			form.setZip(bean.getZip());
			form.setMsmeNo(bean.getMsmeNo());
			form.setServiceTaxNo(bean.getServiceTaxNo());
			form.setExciseId(bean.getExciseId());
			//create and update
			form.setLastUpdate(bean.getLastUpdate());
			form.setLastUser(bean.getLastUser());
			form.setCreateDate(bean.getCreateDate());
			form.setCreateUser(bean.getCreateUser());
			
			//WAY4
			form.setP4SupEngName(bean.getP4SupEngName());
			form.setP4SupLocalname(bean.getP4SupLocalname());
			form.setP4Address1(bean.getP4Address1());
			form.setP4Address2(bean.getP4Address2());
			form.setP4Zip(bean.getP4Zip());
			form.setP4City(bean.getP4City());
			form.setP4Municipal(bean.getP4Municipal());
			form.setP4SupState(bean.getP4SupState());
			form.setP4TaxableSup(bean.getP4TaxableSup());
			form.setP4Taxid(bean.getP4Taxid());
			form.setP4Cst(bean.getP4Cst());
			form.setP4Pan(bean.getP4Pan());
			form.setP4MsmeNo(bean.getP4MsmeNo());
			form.setP4ServiceTaxNo(bean.getP4ServiceTaxNo());
			form.setP4ExciseId(bean.getP4ExciseId());
			form.setP4StopBusDate(bean.getP4StopBusDate());
			form.setP4StopBusReason(bean.getP4StopBusReason());
			form.setP4Payment(bean.getP4Payment());
			form.setP4BankCode(bean.getP4BankCode());
			form.setP4Account(bean.getP4Account());
			form.setP4Cheque(bean.getP4Cheque());
			form.setP4SupGln(bean.getP4SupGln());
			
			//WP
			form.setWpSupEngName(bean.getWpSupEngName());
			form.setWpSupLocalname(bean.getWpSupLocalname());
			form.setWpAddress1(bean.getWpAddress1());
			form.setWpAddress2(bean.getWpAddress2());
			form.setWpZip(bean.getWpZip());
			form.setWpCity(bean.getWpCity());
			form.setWpMunicipal(bean.getWpMunicipal());
			form.setWpSupState(bean.getWpSupState());
			form.setWpTaxableSup(bean.getWpTaxableSup());
			form.setWpTaxid(bean.getWpTaxid());
			form.setWpCst(bean.getWpCst());
			form.setWpPan(bean.getWpPan());
			form.setWpMsmeNo(bean.getWpMsmeNo());
			form.setWpServiceTaxNo(bean.getWpServiceTaxNo());
			form.setWpExciseId(bean.getWpExciseId());
			form.setWpStopBusDate(bean.getWpStopBusDate());
			form.setWpStopBusReason(bean.getWpStopBusReason());
			form.setWpPayment(bean.getWpPayment());
			form.setWpBankCode(bean.getWpBankCode());
			form.setWpAccount(bean.getWpAccount());
			form.setWpCheque(bean.getWpCheque());
			form.setWpSupGln(bean.getWpSupGln());
			form.setWpFlag(bean.getWpFlag());
		}
		return form;
	}
	
	/**
	 * A null list yields an empty list. Each row's key must be non-null since all four key parts
	 * are read from it. The result keeps the DAO's row order.
	 */
	private List<PrefSupStoreDto> beanToFormStore(List<PrefSupStore> bean){
		List<PrefSupStoreDto> list = new ArrayList<PrefSupStoreDto>();
		if (BeanUtil.isNotNull(bean)){
			for (PrefSupStore store : bean) {
				PrefSupStoreDto storeDto = new PrefSupStoreDto();
				storeDto.setStoreCode(store.getPk().getStoreCode());
				storeDto.setTransferredDate(store.getPk().getTransferredDate());
				storeDto.setDepartmentCode(store.getPk().getDepartmentCode());
				storeDto.setSupplierExtCode(store.getPk().getSupplierExtCode());
				storeDto.setDeliveryDay(store.getDeliveryDay());
				storeDto.setDeliveryLeadTime(store.getDeliveryLeadTime());
				storeDto.setLastExFileName(store.getLastExFileName());
				storeDto.setOrderDay(store.getOrderDay());
				storeDto.setOrderPeriod(store.getOrderPeriod());
				storeDto.setTransferFlag(store.getTransferFlag());
				storeDto.setCreationUser(store.getCreationUser());
				storeDto.setCreateDate(store.getCreateDate());
				storeDto.setLastUpdate(store.getLastUpdate());
				storeDto.setLastUser(store.getLastUser());
				//P4
				storeDto.setP4OrderDay(store.getP4OrderDay());
				storeDto.setP4OrderPeriod(store.getP4OrderPeriod());
				storeDto.setP4DeliveryLeadTime(store.getP4DeliveryLeadTime());
				storeDto.setP4DeliveryDay(store.getP4DeliveryDay());
				//WP
				storeDto.setWpOrderDay(store.getWpOrderDay());
				storeDto.setWpOrderPeriod(store.getWpOrderPeriod());
				storeDto.setWpDeliveryLeadTime(store.getWpDeliveryLeadTime());
				storeDto.setWpDeliveryDay(store.getWpDeliveryDay());
				storeDto.setWpFlag(store.getWpFlag());
				list.add(storeDto);
			}
		}
		return list;
	}
	
	/**
	 * Key fields are copied only when both transfer date and external code are present on the key;
	 * otherwise the DTO has no key and formToBeanBrd will not find the row again.
	 */
	private List<PrefSupBrdDto> beanToFormBrd(List<PrefSupBrd> bean){
		List<PrefSupBrdDto> list = new ArrayList<PrefSupBrdDto>();
		if (BeanUtil.isNotNull(bean)){
			for (PrefSupBrd brd : bean) {
				PrefSupBrdDto brdDto = new PrefSupBrdDto();
				if (!BeanUtil.isNull(brd.getPk().getTransferredDate())&&
						!BeanUtil.isNull(brd.getPk().getSupplierExtCode())){
					brdDto.setTransferredDate(brd.getPk().getTransferredDate());
					brdDto.setSupplierExtCode(brd.getPk().getSupplierExtCode());
					brdDto.setRunning(brd.getPk().getRunning());
				}
				brdDto.setBrandName(brd.getBrandName());
				brdDto.setCreateDate(brd.getCreateDate());
				brdDto.setCreateUser(brd.getCreateUser());
				brdDto.setLastUpdate(brd.getLastUpdate());
				brdDto.setLastUser(brd.getLastUser());
				list.add(brdDto);
			}
		}
		return list;
	}
	
	/**
	 * File name and flag are copied only when non-null, so the DTO keeps its own defaults for
	 * those fields otherwise.
	 */
	private List<PrefSupManuDto> beanToFormManu(List<PrefSupManu> bean){
		List<PrefSupManuDto> list = new ArrayList<PrefSupManuDto>();
		if (BeanUtil.isNotNull(bean)){
			for (PrefSupManu manu : bean) {
				PrefSupManuDto manuDto = new PrefSupManuDto();
				if (!BeanUtil.isNull(manu.getPk().getTransferredDate())&&
						!BeanUtil.isNull(manu.getPk().getSupplierExtCode())){
					manuDto.setTransferredDate(manu.getPk().getTransferredDate());
					manuDto.setSupplierExtCode(manu.getPk().getSupplierExtCode());
					manuDto.setRunning(manu.getPk().getRunning());
				}
				manuDto.setCreateDate(manu.getCreateDate());
				manuDto.setCreateUser(manu.getCreateUser());
				if(!BeanUtil.isNull(manu.getLastExtFileName())){
					manuDto.setLastExtFileName(manu.getLastExtFileName());
				}
				manuDto.setLastUpdate(manu.getLastUpdate());
				manuDto.setManufacturerName(manu.getManufacturerName());
				manuDto.setLastUser(manu.getLastUser());
				if (!BeanUtil.isNull(manu.getTranserFlag())){
					manuDto.setTranserFlag(manu.getTranserFlag());
				}
				list.add(manuDto);
			}
		}
		return list;
	}
	
	/**
	 * Builds a department entity from the DTO. The key is set only when the department code is
	 * present. Last user and last update come from user and the current time, not from the DTO, so
	 * user must be non-null when the DTO is.
	 */
	private PrefSupDept formToBeanDept(PrefSupDeptDto bean, AdmUser user){
		PrefSupDept form = new PrefSupDept();
		if (BeanUtil.isNotNull(bean)){
			form.setPhone(bean.getPhone());
			form.setEmailSup(bean.getEmailSup());
			form.setFax(bean.getFax());
			if (!BeanUtil.isNull(bean.getDepartmentCode())){
				PreSupDeptPk pk = new PreSupDeptPk();
				pk.setDepartmentCode(bean.getDepartmentCode());
				pk.setSupplierExtCode(bean.getSupplierExtCode());
				pk.setTransferredDate(bean.getTransferredDate());
				form.setPk(pk);
			}
			form.setMotherSupplier(bean.getMotherSupplier());
			form.setContactPerson(bean.getContactPerson());
			if (!BeanUtil.isNull(bean.getStatus())){
				form.setStatus(bean.getStatus());
			}
			form.setRemark(bean.getRemark());
			form.setCreationUser(bean.getCreationUser());
			form.setCreationDate(bean.getCreationDate());
			form.setLastUser(user.getAduDesc());
			form.setLastUpdate(new Date());
			if(!BeanUtil.isNull(bean.getTransferFlag())){
				form.setTransferFlag(bean.getTransferFlag());
			}
			//p4
			form.setTransferFlagToP4Md(bean.getTransferFlagToP4Md());
			form.setP4Phone(bean.getP4Phone());
			form.setP4Fax(bean.getP4Fax());
			form.setP4MotherSupplier(bean.getP4MotherSupplier());
			form.setP4ContactPerson(bean.getP4ContactPerson());
			form.setP4EmailSup(bean.getP4EmailSup());
			form.setP4Rebate(bean.getP4Rebate());
			form.setP4Condition(bean.getP4Condition());
			//wp
			form.setWpPhone(bean.getWpPhone());
			form.setWpFax(bean.getWpFax());
		    form.setWpMotherSupplier(bean.getWpMotherSupplier());
			form.setWpContactPerson(bean.getWpContactPerson());
			form.setWpEmailSup(bean.getWpEmailSup());
			form.setWpRebate(bean.getWpRebate());
			form.setWpCondition(bean.getWpCondition());
			form.setWpFlag(bean.getWpFlag());
			
			//P4 mother supplier
			form.setPsudp4mothersup(bean.getPsudp4mothersup());
			form.setPsudp4mothersupp4(bean.getPsudp4mothersupp4());
			form.setPsudp4mothersupwp(bean.getPsudp4mothersupwp());
			
		}
		return form;
	}
	
	/**
	 * Builds a general entity from the DTO for saving. The key is set only when transfer date and
	 * external code are both present. The P4 code is copied only when non-empty, so a blank form
	 * value leaves it unset. Last user and last update are stamped from user and the current time.
	 */
	public PrefSupGld formToBeanGld(PrefSupGldDto bean, AdmUser user){
		PrefSupGld form = new PrefSupGld();
		if ( BeanUtil.isNotNull(bean)){
			if (!BeanUtil.isNull(bean.getTransferredDate())&&
					!BeanUtil.isNull(bean.getSupplierExtcode())){
				PrefSupGldPk pk = new PrefSupGldPk();
				pk.setTransferredDate(bean.getTransferredDate());
				pk.setSupplierExtcode(bean.getSupplierExtcode());
				form.setPk(pk);
			}
			form.setAccount(bean.getAccount());
			form.setAddress1(bean.getAddress1());
			form.setAddress2(bean.getAddress2());
			form.setBankCode(bean.getBankCode());
			form.setCheque(bean.getCheque());
			form.setCity(bean.getCity());
			form.setCreateDate(bean.getCreateDate());
			form.setCreateUser(bean.getCreateUser());
			form.setCst(bean.getCst());
			form.setLastExtFileName(bean.getLastExtFileName());
			form.setLastUpdate(new Date());
			form.setLastUser(user.getAduDesc());
			form.setMunicipal(bean.getMunicipal());
			if (!BeanUtil.isEmpty(bean.getP4SupplierCode())){
				form.setP4SupplierCode(bean.getP4SupplierCode());
			}
			form.setPan(bean.getPan());
			form.setPayment(bean.getPayment());
			// A missing stop-business date is written as an explicit null on the entity.
			if (BeanUtil.isNotNull(bean.getStopBusDate())){
				form.setStopBusDate(DateUtils.toDate(bean.getStopBusDate()));
			}else{
				form.setStopBusDate(null);
			}
			form.setStopBusReason(bean.getStopBusReason());
			form.setSupGln(bean.getSupGln());
			form.setSupEngName(bean.getSupEngName());
			form.setSupLocalname(bean.getSupLocalname());
			form.setSupState(bean.getSupState());
			if (BeanUtil.isNotNull(bean.getTaxableSup())){
				form.setTaxableSup(bean.getTaxableSup());
			}
			form.setTaxid(bean.getTaxid());
			if (!BeanUtil.isNull(bean.getTransgerFlag())){
				form.setTransgerFlag(bean.getTransgerFlag());
			}
			form.setZip(bean.getZip());
			form.setLastUpdate(new Date());
			form.setMsmeNo(bean.getMsmeNo());
			form.setServiceTaxNo(bean.getServiceTaxNo());
			form.setExciseId(bean.getExciseId());
			//WAY4
			form.setP4SupEngName(bean.getP4SupEngName());
			form.setP4SupLocalname(bean.getP4SupLocalname());
			form.setP4Address1(bean.getP4Address1());
			form.setP4Address2(bean.getP4Address2());
			form.setP4Zip(bean.getP4Zip());
			form.setP4City(bean.getP4City());
			form.setP4Municipal(bean.getP4Municipal());
			form.setP4SupState(bean.getP4SupState());
			form.setP4TaxableSup(bean.getP4TaxableSup());
			form.setP4Taxid(bean.getP4Taxid());
			form.setP4Cst(bean.getP4Cst());
			form.setP4Pan(bean.getP4Pan());
			form.setP4MsmeNo(bean.getP4MsmeNo());
			form.setP4ServiceTaxNo(bean.getP4ServiceTaxNo());
			form.setP4ExciseId(bean.getP4ExciseId());
			form.setP4StopBusDate(bean.getP4StopBusDate());
			form.setP4StopBusReason(bean.getP4StopBusReason());
			form.setP4Payment(bean.getP4Payment());
			form.setP4BankCode(bean.getP4BankCode());
			form.setP4Account(bean.getP4Account());
			form.setP4Cheque(bean.getP4Cheque());
			form.setP4SupGln(bean.getP4SupGln());
			//WP
			form.setWpSupEngName(bean.getWpSupEngName());
			form.setWpSupLocalname(bean.getWpSupLocalname());
			form.setWpAddress1(bean.getWpAddress1());
			form.setWpAddress2(bean.getWpAddress2());
			form.setWpZip(bean.getWpZip());
			form.setWpCity(bean.getWpCity());
			form.setWpMunicipal(bean.getWpMunicipal());
			form.setWpSupState(bean.getWpSupState());
			form.setWpTaxableSup(bean.getWpTaxableSup());
			form.setWpTaxid(bean.getWpTaxid());
			form.setWpCst(bean.getWpCst());
			form.setWpPan(bean.getWpPan());
			form.setWpMsmeNo(bean.getWpMsmeNo());
			form.setWpServiceTaxNo(bean.getWpServiceTaxNo());
			form.setWpExciseId(bean.getWpExciseId());
			form.setWpStopBusDate(bean.getWpStopBusDate());
			form.setWpStopBusReason(bean.getWpStopBusReason());
			form.setWpPayment(bean.getWpPayment());
			form.setWpBankCode(bean.getWpBankCode());
			form.setWpAccount(bean.getWpAccount());
			form.setWpCheque(bean.getWpCheque());
			form.setWpSupGln(bean.getWpSupGln());
			form.setWpFlag(bean.getWpFlag());
			
		}
		return form;
	}
	
	/**
	 * Loads the existing brand row by external code, transfer date and running number so an update
	 * keeps its stored fields. A new entity with that composite key is created when the row is
	 * missing or key parts are null. Creation fields keep whatever the loaded entity holds.
	 * Returns null for a null DTO.
	 */
	private PrefSupBrd formToBeanBrd(PrefSupBrdDto brd, AdmUser user){
		PrefSupBrd brdDto = null;
		if (BeanUtil.isNotNull(brd)){
			if (!BeanUtil.isNull(brd.getTransferredDate())&&
					!BeanUtil.isNull(brd.getSupplierExtCode())){
				brdDto = querySupByCriteriaDao.findSupBrdByCodeObj(brd.getSupplierExtCode(), brd.getTransferredDate(), brd.getRunning());
			}
			if (BeanUtil.isNull(brdDto)){
				brdDto = new PrefSupBrd();
				PrefSupBrdPk pk = new PrefSupBrdPk();
				pk.setTransferredDate(brd.getTransferredDate());
				pk.setSupplierExtCode(brd.getSupplierExtCode());
				pk.setRunning(brd.getRunning());
				brdDto.setPk(pk);
			}
			brdDto.setBrandName(brd.getBrandName());
			brdDto.setCreateDate(brdDto.getCreateDate());
			brdDto.setCreateUser(brdDto.getCreateUser());
			brdDto.setLastUpdate(new Date());
			brdDto.setLastUser(user.getAduDesc());
		}
		return brdDto;
	}
	
	/**
	 * A null or empty input gives an empty list; otherwise there is one entity per DTO in the same
	 * order.
	 */
	private List<PrefSupBrd> formToBeanBrdList(List<PrefSupBrdDto> bean,AdmUser user){
		List<PrefSupBrd> list = new ArrayList<PrefSupBrd>();
		if (BeanUtil.isNotNull(bean) && bean.size()>0){
			for (PrefSupBrdDto brd : bean) {
				list.add(formToBeanBrd(brd,user));
			}
		}
		return list;
	}
	
	/**
	 * Same load-or-create rule as formToBeanBrd, keyed by external code, transfer date and running
	 * number; the flag is overwritten only when the DTO has one.
	 */
	private PrefSupManu formToBeanManu(PrefSupManuDto bean, AdmUser user){
		PrefSupManu manuDto = null;
		if (BeanUtil.isNotNull(bean)){
			if (!BeanUtil.isNull(bean.getTransferredDate())&&
					!BeanUtil.isNull(bean.getSupplierExtCode())){
				manuDto = querySupByCriteriaDao.findSupManuByCodeObj(bean.getSupplierExtCode(), bean.getTransferredDate(), bean.getRunning());
			}
			if (BeanUtil.isNull(manuDto)){
				manuDto = new PrefSupManu();
				PrefSupManuPk pk = new PrefSupManuPk();
				pk.setTransferredDate(bean.getTransferredDate());
				pk.setSupplierExtCode(bean.getSupplierExtCode());
				pk.setRunning(bean.getRunning());
				manuDto.setPk(pk);
			}
			manuDto.setCreateDate(manuDto.getCreateDate());
			manuDto.setCreateUser(manuDto.getCreateUser());
			manuDto.setLastExtFileName(bean.getLastExtFileName());
			manuDto.setLastUpdate(new Date());
			manuDto.setManufacturerName(bean.getManufacturerName());
			manuDto.setLastUser(user.getAduDesc());
			if (!BeanUtil.isNull(bean.getTranserFlag())){
				manuDto.setTranserFlag(bean.getTranserFlag());
			}
		}
		return manuDto;
	}
	
	/**
	 * Converts each DTO in order; a null or empty list gives an empty list.
	 */
	private List<PrefSupManu> formToBeanManuList(List<PrefSupManuDto> bean, AdmUser user){
		List<PrefSupManu> list = new ArrayList<PrefSupManu>();
		if (BeanUtil.isNotNull(bean) && bean.size()>0){
			for (PrefSupManuDto manu : bean) {
				list.add(formToBeanManu(manu,user));
			}
		}
		return list;
	}
	
	/**
	 * Loads the existing store row only when all four key parts are present, otherwise builds a
	 * new entity with that key. File name and flag are overwritten only when non-null. wpFlag is
	 * set to "U" whatever the DTO holds.
	 */
	private PrefSupStore formToBeanStore(PrefSupStoreDto bean, AdmUser user){
		PrefSupStore store = null;
		if (BeanUtil.isNotNull(bean)){
			if (!BeanUtil.isNull(bean.getDepartmentCode())&&
					!BeanUtil.isNull(bean.getStoreCode())&&
					!BeanUtil.isNull(bean.getTransferredDate())&&
					!BeanUtil.isNull(bean.getSupplierExtCode())){
				store = querySupByCriteriaDao.findSupStoByCodeObj(bean.getSupplierExtCode(),bean.getDepartmentCode(), bean.getTransferredDate(), bean.getStoreCode());
			}
			if (BeanUtil.isNull(store)){
				store = new PrefSupStore();
				PrefSupStorePk pk = new PrefSupStorePk();
				pk.setDepartmentCode(bean.getDepartmentCode());
				pk.setStoreCode(bean.getStoreCode());
				pk.setSupplierExtCode(bean.getSupplierExtCode());
				pk.setTransferredDate(bean.getTransferredDate());
				store.setPk(pk);
			}
			store.setOrderDay(bean.getOrderDay());
			store.setOrderPeriod(bean.getOrderPeriod());
			store.setDeliveryLeadTime(bean.getDeliveryLeadTime());
			store.setDeliveryDay(bean.getDeliveryDay());
			if (!BeanUtil.isNull(bean.getTransferFlag())){
				store.setTransferFlag(bean.getTransferFlag());
			}
			if (!BeanUtil.isNull(bean.getLastExFileName())){
				store.setLastExFileName(bean.getLastExFileName());
			}
			store.setCreationUser(store.getCreationUser());
			store.setCreateDate(store.getCreateDate());
			store.setLastUpdate(new Date());
			store.setLastUser(user.getAduDesc());
			//P4
			store.setP4OrderDay(bean.getP4OrderDay());
			store.setP4OrderPeriod(bean.getP4OrderPeriod());
			store.setP4DeliveryLeadTime(bean.getP4DeliveryLeadTime());
			store.setP4DeliveryDay(bean.getP4DeliveryDay());
			//WP
			store.setWpOrderDay(bean.getWpOrderDay());
			store.setWpOrderPeriod(bean.getWpOrderPeriod());
			store.setWpDeliveryLeadTime(bean.getWpDeliveryLeadTime());
			store.setWpDeliveryDay(bean.getWpDeliveryDay());
			store.setWpFlag("U");
			
		}
		return store;
	}
	
	/**
	 * One entity per store DTO in input order; a null or empty list yields an empty list.
	 */
	private List<PrefSupStore> formToBeanStoreList(List<PrefSupStoreDto> bean, AdmUser user){
		List<PrefSupStore> beanList = new ArrayList<PrefSupStore>();
		if (BeanUtil.isNotNull(bean) && bean.size()>0){
			for (PrefSupStoreDto i : bean) {
				beanList.add(formToBeanStore(i,user));
			}
		}
		return beanList;
	}
	/**
	 * Returns the DAO's answer for this PAN and supplier code unchanged.
	 */
	public boolean checkPanNo(String pan , String code){
		boolean result = querySupByCriteriaDao.checkPanNo(pan,code);
		if(result){
			return true;
		}else{
			return false;
		}
		
	}
	/**
	 * Returns the DAO's CST check result unchanged.
	 */
	public boolean checkCst(String cst, String code){
		boolean result = querySupByCriteriaDao.checkCstNo(cst,code);
		if(result){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns the DAO's service tax check result unchanged.
	 */
	public boolean checkServiceNo(String sid,String code){
		boolean result = querySupByCriteriaDao.checkServiceNo(sid,code);
		if(result){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns the DAO's excise id check result unchanged.
	 */
	public boolean checkExId(String exid,String code){
		boolean result = querySupByCriteriaDao.checkExId(exid,code);
		if(result){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * The DAO returns a raw list whose elements must be Supplier instances, since each is cast;
	 * only code, web code and English name are copied into the returned DTOs.
	 */
	public List getSupgldByPrefSupplierValidate(String code,String depCode, String p4SupCode){
		List tempSup = querySupByCriteriaDao.findSupgldByPrefSupcode(code,depCode,p4SupCode);
		
		List returnList = new ArrayList();
		Supplier supplier = null;
		SupplierDto supplierDto = null;
		for(int i=0;i<tempSup.size();i++){
			supplierDto = new SupplierDto();
			supplier = (Supplier)tempSup.get(i);
			supplierDto.setSupplierCode(supplier.getSupplierCode());
			supplierDto.setSupsupcdweb(supplier.getSupsupcdweb());
			supplierDto.setSuppEngName(supplier.getSuppEngName());
			returnList.add(supplierDto);
		}
		return returnList;
	}
	
	/**
	 * Each DAO row is an Object array with at least four columns: supplier code, web code, English
	 * name and mother supplier code. Empty or null columns become "". The mother code is wrapped
	 * in a one-element department list on each returned supplier.
	 */
	public List<SupplierDto> findMotherSupGldByCodeAndDeptAndStoreCode(String code,String deptCode, String stoCode){
		List<Object[]> storeObj = querySupByCriteriaDao.findMotherSupGldByCodeAndDeptAndStoreCode(code, deptCode, stoCode);
		
		List returnList = new ArrayList();
		SupplierDto supplierDto = null;
		SupplierDto supplierMotherDto = null;
		SupplierByDeptDto supDep = null;
		List supDepList = null;
		for(int i=0;i<storeObj.size();i++){
			supplierDto = new SupplierDto();
			supplierMotherDto = new SupplierDto();
			supDep = new SupplierByDeptDto();
			supDepList = new ArrayList();
			Object[] obj = storeObj.get(i);
			if(BeanUtil.isNotEmpty(obj[0])){
				supplierDto.setSupplierCode(obj[0].toString());
			}else{
				supplierDto.setSupplierCode("");
			}
			if(BeanUtil.isNotEmpty(obj[1])){
				supplierDto.setSupsupcdweb(obj[1].toString());
			}else{
				supplierDto.setSupsupcdweb("");
			}
			if(BeanUtil.isNotEmpty(obj[2])){
				supplierDto.setSuppEngName(obj[2].toString());
			}else{
				supplierDto.setSuppEngName("");
			}
			if(BeanUtil.isNotEmpty(obj[3])){
				supplierMotherDto.setSupplierCode(obj[3].toString());
			}else{
				supplierMotherDto.setSupplierCode("");
			}
			supDep.setSupplierMother(supplierMotherDto);
			supDepList.add(supDep);
			supplierDto.setSupplierByDeptDto(supDepList);
			returnList.add(supplierDto);
		}
		return returnList;
	}
  

/**
 * Description : method for check tax able supplier for update supplier in way4
 * @return true if the supplier is not found or its taxable flag is unchanged
 */
	public boolean checkTaxableFromSupgld(PrefSupGldDto gldDto) {
		// A missing master record counts as unchanged. Otherwise the master's taxable flag is
		// compared with equals, so that flag must be non-null.
		SupplierDto dto = supplierService.getSupplierGeneral(gldDto.getP4SupplierCode());
		if(BeanUtil.isNull(dto)){
			return true;
		}else{
			if(dto.getSuppTaxable().equals(gldDto.getTaxableSup())){
				return true;
			}else{
				return false;
			}
		}
	}
	/**
	 * Dependency setters with no null checks; each stores the injected collaborator used by the
	 * methods above.
	 */
	public void setSupplierDao(SupplierDao supplierDao) {
		this.supplierDao = supplierDao;
	}
	public void setAttributeCodeService(AttributeCodeService attributeCodeService) {
		this.attributeCodeService = attributeCodeService;
	}

	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}

	public void setQuerySupByCriteriaDao(QuerySupByCriteriaDao querySupByCriteriaDao) {
		this.querySupByCriteriaDao = querySupByCriteriaDao;
	}

	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}
}
