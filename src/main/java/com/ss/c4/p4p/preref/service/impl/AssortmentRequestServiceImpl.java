/*
 * Manages requests to add (action "A") or stop (action "S") an item subcode at a store. It creates
 * them after checking the subcode's current link and stop state, searches and cancels them, and
 * applies approved ones to the referential data. Requests are stored as AssortmentRequestModel
 * rows through the DAO and exchanged with callers as AssortmentDto. convertDtoToModel and
 * convertModelToDto map between the two forms, and the latter enriches rows from the store,
 * supplier, subcode, item, department and parameter services. The DAO and the services are
 * injected through setters and must be set before any method that uses them runs.
 */
package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.preref.dao.AssortmentRequestDao;
import com.ss.c4.p4p.preref.dto.AssortmentCriteriaDto;
import com.ss.c4.p4p.preref.dto.AssortmentDto;
import com.ss.c4.p4p.preref.model.AssortmentRequestModel;
import com.ss.c4.p4p.preref.service.AssortmentRequestService;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no per-call state; every method works only from its arguments and the injected
 * collaborators.
 */
public class AssortmentRequestServiceImpl implements AssortmentRequestService{

	/**
	 * Every persistence step goes through this DAO, mostly via getAssortmentRequestDao;
	 * findAssortmentRequestByRequestId reads the field directly.
	 */
	AssortmentRequestDao assortmentRequestDao;
	
	/**
	 * Most calls reach these services through their getters, but the unlinked-subcode path of
	 * processAssortmentRequest reads subCodeService and stopItemService as fields, so overriding
	 * those getters would not reach that loop.
	 */
	StoreService				storeService;
	SubCodeService 				subCodeService;
	DepartmentService 			departmentService;
	ItemService 				itemService;
	SupplierService 			supplierService;
	StopItemService 			stopItemService;
	ParameterService			parameterService;
	SubCodeByStoreService 		subCodeByStoreService;
	ItemBySupplierService		itemBySupplierService;
	ItemByStoreService			itemByStoreService;
	
	private Log logger = LogFactory.getLog(getClass());
    
	/**
	 * Reloads each non-null entry's stored request by id and marks it cancelled with status "C",
	 * stamping the current time and the user's name before updating. A null list or null entries
	 * are skipped; every request id given must exist and user must be non-null, since the loaded
	 * model and user are used without checks.
	 */
	public void cancelAssortmentRequest(List<AssortmentDto> requestList, AdmUserDto user) {	
		if(BeanUtil.isNotNull(requestList)){
			for (int index=0; index<requestList.size(); index++){
				AssortmentDto assortmentDto = requestList.get(index);
				if(BeanUtil.isNotNull(assortmentDto)){
					AssortmentRequestModel model = this.getAssortmentRequestDao().findAssortmentRequestByRequestId(assortmentDto.getRequestId());
					model.setRequestId(assortmentDto.getRequestId());
					model.setStatus("C");
					model.setLastUpd(new Date());
					model.setLastUser(user.getAdmUser());
					this.getAssortmentRequestDao().updateAssortmentRequest(model);
				}
			}
		}
	}
	
	/**
	 * Builds one request row per target subcode. Subcode "All" fans out over every subcode of the
	 * item; any other non-blank value is resolved as a single subcode code of that item; a null or
	 * blank subcode adds nothing and raises nothing. Action codes other than "A" and "S" add
	 * nothing.
	 */
	public void createAssortmentRequest(AssortmentDto assortmentDto, AdmUserDto userDto) {
		String user = userDto.getAdmUser();
		// Counts rows added in the "All" branch only. Example: the item has three subcodes, action
		// "A", all three already linked to the store and active; none is added, the count stays 0
		// and SAVE_FAIL is raised.
		int createSuccess = 0;
		
		// The constant comes first, so a null subcode goes to the else branch, where the blank
		// check ends the call quietly. The match is case-sensitive.
		if("All".equals(assortmentDto.getSubcode())){
			SubCodeDto subCodeDto = new SubCodeDto();
			ItemDto itemDto = new ItemDto();
			itemDto.setItemId(assortmentDto.getItemId());
			List<SubCodeDto> subcodeList = this.getSubCodeService().findSubCodeByItem(itemDto);
			if(BeanUtil.isNotNull(subcodeList)){
				for (int index=0; index<subcodeList.size(); index++){
					subCodeDto = subcodeList.get(index);
					if(BeanUtil.isNotNull(subCodeDto)){
						// A fresh model is built per subcode, so each added row is its own object
						// with requestId null from convertDtoToModel.
						AssortmentRequestModel assortmentRequestModel = convertDtoToModel(assortmentDto);
						Integer subCodeId = subCodeDto.getSubId();
						assortmentRequestModel.setLastUpd(new Date());
						assortmentRequestModel.setLastUser(user);
						assortmentRequestModel.setCred(new Date());
						assortmentRequestModel.setCreUser(user);
						assortmentRequestModel.setStoreCode(assortmentDto.getStoreCode());
						assortmentRequestModel.setItemSubcodeId(subCodeId);
						assortmentRequestModel.setItemId(NumberUtils.toInteger(assortmentDto.getItemId()));
						
						StoreDto store = new StoreDto();
						store.setCode(assortmentDto.getStoreCode());
						// A non-empty result means the subcode is already linked to this store;
						// that decides which rule below applies.
						List subCodeByStoreList = this.getSubCodeByStoreService().findSubCodeByStore(subCodeDto, store);
						
						// The action entry code must be non-null, since equals is called on it.
						if (assortmentRequestModel.getAction().equals("A")) {
							if (BeanUtil.isNotNull(subCodeByStoreList) && subCodeByStoreList.size() > 0) {
								// For "A", a linked subcode is only requested when it is currently
								// stopped, because an active one needs no activation; an unlinked
								// subcode is always requested.
								if(this.getStopItemService().isStop(subCodeDto, store)){
									this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
									createSuccess++;
								}
							}else{
								this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
								createSuccess++;
							}
						}else if(assortmentRequestModel.getAction().equals("S")) {
							// For "S", only linked subcodes that are not yet stopped are
							// requested; unlinked ones are skipped without error.
							if (BeanUtil.isNotNull(subCodeByStoreList) && subCodeByStoreList.size() > 0) {
								if(!this.getStopItemService().isStop(subCodeDto, store)){
									this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
									createSuccess++;
								}
							}
						}
					}
				}
				// This check sits inside the null check on subcodeList, so a null list ends the
				// call without error, while an empty list raises SAVE_FAIL.
				if(createSuccess == 0){
					throw new DataIntegrityException(DataIntegrityExceptionMessage.SAVE_FAIL);
				}
			}
		}else{
			if(assortmentDto.getSubcode() != null && assortmentDto.getSubcode().trim().length() > 0){
				AssortmentRequestModel assortmentRequestModel = convertDtoToModel(assortmentDto);
				
				SubCodeDto subCodeDto = new SubCodeDto();
				subCodeDto.setCode(assortmentDto.getSubcode());
				ItemDto itemDto = new ItemDto();
				itemDto.setItemId(assortmentDto.getItemId());
				subCodeDto.setItem(itemDto);
				// Matches on subcode code plus item id and uses the first result. No result raises
				// INVALID_SUBCODE; a null first element leaves subCodeId at 0 and subCode as an
				// empty SubCodeDto.
				List<SubCodeDto>  subcodeList = this.getSubCodeService().findSubCodeByExample(subCodeDto);
				
				Integer subCodeId = new Integer(0);
				SubCodeDto subCode = new SubCodeDto();
				if(BeanUtil.isNotNull(subcodeList) && subcodeList.size() > 0){
					subCode = subcodeList.get(0);
					if(BeanUtil.isNotNull(subCode)){
						subCodeId = subCode.getSubId();
					}
				}else{
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
				}			
				
				assortmentRequestModel.setLastUpd(new Date());
				assortmentRequestModel.setLastUser(user);
				assortmentRequestModel.setCred(new Date());
				assortmentRequestModel.setCreUser(user);
				assortmentRequestModel.setStoreCode(assortmentDto.getStoreCode());
				assortmentRequestModel.setItemSubcodeId(subCodeId);
				assortmentRequestModel.setItemId(NumberUtils.toInteger(assortmentDto.getItemId()));
				
				// Unlike the "All" branch, refusal is reported here: "A" on a linked subcode that
				// is not stopped raises SUBCODE_ALREADY_ACTIVATE.
				if(assortmentRequestModel.getAction().equals("A")) {
					StoreDto store = new StoreDto();
					store.setCode(assortmentDto.getStoreCode());
					List subCodeByStoreList = this.getSubCodeByStoreService().findSubCodeByStore(subCode, store);
					if (BeanUtil.isNotNull(subCodeByStoreList) && subCodeByStoreList.size() > 0) 
					{
						if(this.getStopItemService().isStop(subCode, store))
						{
							this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
	  					}else{
	  						throw new DataValidationException(DataValidationExceptionMessage.SUBCODE_ALREADY_ACTIVATE);
	  					}
  					}else{
  						this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
  					}
				}else if(assortmentRequestModel.getAction().equals("S")) {
					
					StoreDto store = new StoreDto();
					store.setCode(assortmentDto.getStoreCode());
					
					// This branch does not consult the store link as the "All" branch does. Both a
					// true result and any exception from isStop are reported as
					// SUBCODE_ALREADY_STOP.
					boolean isStop = false;
					try{
					isStop = this.getStopItemService().isStop(subCode, store);
					}catch(Exception e){
						throw new DataValidationException(DataValidationExceptionMessage.SUBCODE_ALREADY_STOP);
					}
					
					if(isStop){
						throw new DataValidationException(DataValidationExceptionMessage.SUBCODE_ALREADY_STOP);
					}else{
						this.getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
					}
				}
			}
		}
	}

	/**
	 * Passes the eight criteria fields unchanged to the DAO and converts each row through
	 * convertModelToDto, which makes several service lookups per row. A null DAO result gives an
	 * empty list, never null.
	 */
	public List<AssortmentDto> findAssortmentRequest(AssortmentCriteriaDto criteria) {
		List<AssortmentDto> result = new ArrayList<AssortmentDto>(0);
		Date reqDateFrom 	= criteria.getReqDateFrom();
		Date reqDateTo		= criteria.getReqDateTo();
		String reqStoreFrom = criteria.getReqStoreFrom();
		String reqStoreTo	= criteria.getReqStoreTo();
		String deptCodeFrom = criteria.getDeptCodeFrom();
		String deptCodeTo	= criteria.getDeptCodeTo();
		String action 		= criteria.getAction();
		String reqStatus	= criteria.getReqStatus();
		
		List<AssortmentRequestModel> list = this.getAssortmentRequestDao().findAssortmentRequestByExample(reqDateFrom, reqDateTo, reqStoreFrom, reqStoreTo, deptCodeFrom, deptCodeTo, action,reqStatus);
		
		if(BeanUtil.isNotNull(list)){
			for (int index=0; index<list.size(); index++){
				AssortmentRequestModel model = list.get(index);
				result.add(convertModelToDto(model));
			}
		}
		return result;
	}
	
	/**
	 * The action, status and stop-reason ParameterDto objects must be non-null, since their entry
	 * codes are read directly. A null main supplier becomes supplier code "", and a null
	 * stop-reason entry code becomes "". The item subcode id starts at 0 and the request id as
	 * null; createAssortmentRequest then fills in the store, item, subcode and audit fields.
	 */
	public AssortmentRequestModel convertDtoToModel (AssortmentDto dto){
		AssortmentRequestModel model = new AssortmentRequestModel();
		ParameterDto paramActionDto = dto.getAction();
		model.setAction(paramActionDto.getEntryCode());
		model.setApproveDate(dto.getAppDate());
		model.setApproveMessage(dto.getAppMessage());
		model.setItemSubcodeId(new Integer(0));
		model.setRequestDate(dto.getReqDate());
		model.setRequestId(null);
		model.setRequestMessage(dto.getReqMessage());
		ParameterDto paramStatusDto = dto.getStatus();
		model.setStatus(paramStatusDto.getEntryCode());
		SupplierDto supDto = dto.getMainSupplier();
		if(BeanUtil.isNotNull(supDto)){
			model.setSupplierCode(supDto.getSupplierCode());
		}else{
			model.setSupplierCode("");
		}
		
		ParameterDto paramStopReasonDto = dto.getStopReason();
		String stopReasonCode = BeanUtil.isNotNull(paramStopReasonDto.getEntryCode())?paramStopReasonDto.getEntryCode():"";
		model.setStopReason(stopReasonCode);
		return model;
	}
	
	/**
	 * Rebuilds a display DTO from a stored row. A store that is not found leaves the store fields
	 * unset. Item and department fields are filled only when the subcode, its item and the item
	 * record are all found, and the department fields only when the department is found too.
	 */
	public AssortmentDto convertModelToDto(AssortmentRequestModel model){
		AssortmentDto dto = new AssortmentDto();
		ParameterDto paramDtoAction = new ParameterDto();
		paramDtoAction.setEntryCode(model.getAction());
		dto.setAction(paramDtoAction);
		dto.setAppDate(model.getApproveDate());
		dto.setAppMessage(model.getApproveMessage());
		
		// A null supplier code is looked up as "" instead of null. A supplier that is not found
		// yields an empty SupplierDto and supplier code "".
		String supCode = BeanUtil.isNotNull(model.getSupplierCode())?model.getSupplierCode():"";
		
		SupplierDto supDto = this.getSupplierService().getSupplierGeneral(supCode);
		if(BeanUtil.isNotNull(supDto)){
			dto.setMainSupplier(supDto);
			dto.setSupplierCode(supDto.getSupplierCode());
		}else{
			dto.setMainSupplier(new SupplierDto());
			dto.setSupplierCode("");
		}
		
		dto.setReqDate(model.getRequestDate());
		dto.setReqMessage(model.getRequestMessage());
		dto.setRequestId(model.getRequestId());
		ParameterDto paramDtoStatus = new ParameterDto();
		paramDtoStatus.setEntryCode(model.getStatus());
		dto.setStatus(paramDtoStatus);
		StoreDto storeDto = this.getStoreService().findStoreByStoreCode(model.getStoreCode());
		if(BeanUtil.isNotNull(storeDto)){
			dto.setStoreCode(model.getStoreCode());
			dto.setStoreEng(storeDto.getNameEng());
			dto.setStoreLocal(storeDto.getNameLocal());
			dto.setStoreShortName(storeDto.getShortName());
		}
		SubCodeDto subDto = this.getSubCodeService().findSubCodeBySubCodeId(model.getItemSubcodeId());
		if(BeanUtil.isNotNull(subDto)){
			dto.setSubcode(subDto.getCode());
			dto.setSubcodeDescEng(subDto.getNameEng());
			dto.setSubcodeDescLocal(subDto.getNameLocal());
		
			ItemDto itemDto = subDto.getItem();
			
			if(BeanUtil.isNotNull(itemDto)){
				ItemDto itemDtoData = this.getItemService().findItemByItemId(itemDto.getItemId());
				if(BeanUtil.isNotNull(itemDtoData)){
					dto.setItemId(itemDtoData.getItemId());
					dto.setItemCode(itemDtoData.getItemCode());
					dto.setItemDescEng(itemDtoData.getEngName());
					dto.setItemdescLocal(itemDtoData.getLocalName());
					
					DepartmentDto deptDto = this.getDepartmentService().findDepartmentByCode(itemDtoData.getDeptCode());
					if(BeanUtil.isNotNull(deptDto)){
						dto.setDepartmentCode(deptDto.getCode());
						// The department text is the code, a space, then the name; for example
						// code "12" with English name "Food" gives "12 Food".
						dto.setDepartmentEng(deptDto.getCode()+" "+deptDto.getNameEng());
						dto.setDepartmentLocal(deptDto.getCode()+" "+deptDto.getNameLocal());
					}
	  			}
	  		}
		}
		
		// Table 10 is the parameter table this class reads stop reasons from;
		// processAssortmentRequest stops subcodes with reasons from the same table number.
		ParameterDto paramStopReasonDto = this.getParameterService().findParameterByEntryCode(10, model.getStopReason());
		dto.setStopReason(paramStopReasonDto);
		return dto;
	}
	
	/**
	 * For each non-null entry, reloads the stored request, copies the caller's status and approval
	 * message, and stamps the approval date and audit fields. Only status "A" changes referential
	 * data; any other status, such as a rejection, just records status and message in the update
	 * at the end.
	 */
	public void processAssortmentRequest(List<AssortmentDto> requestList,AdmUserDto user) {
		
		if(BeanUtil.isNotNull(requestList)){
			for (int index=0; index<requestList.size(); index++){
				AssortmentDto assortmentDto = requestList.get(index);
				if(BeanUtil.isNotNull(assortmentDto)){
					AssortmentRequestModel model = this.getAssortmentRequestDao().findAssortmentRequestByRequestId(assortmentDto.getRequestId());
					ParameterDto paramDto = assortmentDto.getStatus();
					model.setStatus(paramDto.getEntryCode());
					model.setApproveMessage(assortmentDto.getAppMessage());
					model.setApproveDate(new Date());
					model.setLastUpd(new Date());
					model.setLastUser(user.getAdmUser());
				
					StoreDto storeDto = new StoreDto();
					storeDto.setCode(model.getStoreCode());
					// The stored request's item id must be non-null, since toString is called on
					// it.
					ItemDto item = getItemService().findItemByItemId(model.getItemId().toString());
					SupplierDto mainSupplierDto = new SupplierDto();
				
					// The release takes effect from now, while stops start at the same time of day
					// tomorrow and run until RetailConstant.DEFAULT_END_DATE_APPLICATION. For
					// example, processing at 10:00 gives a stop that begins at 10:00 the next day.
					Calendar ca = Calendar.getInstance();
					Date today = ca.getTime();
					ca.add(Calendar.DAY_OF_YEAR, 1);
					Date tomorrow  = ca.getTime();
					Date  lastSystemDay = RetailConstant.DEFAULT_END_DATE_APPLICATION;
				
					if(model.getStatus().equals("A"))
					{
						// Supplier validation runs only when the caller gave a supplier code.
						// Without one, mainSupplierDto stays an empty SupplierDto and the stored
						// supplier code is left unchanged.
						if (BeanUtil.isNotNull(assortmentDto.getSupplierCode())&& BeanUtil.isNotEmpty(assortmentDto.getSupplierCode())) {
							
							logger.debug("Validate mainSupplier if user input supplier code");
							
							ItemBySupplierDto itemBySupplierDto = new ItemBySupplierDto(); 
							 
							if (!BeanUtil.isNull(model.getItemId())&& !BeanUtil.isEmpty(model.getItemId())) {		
								itemBySupplierDto.setItem(item);
							}
					
							if (!BeanUtil.isNull(assortmentDto.getSupplierCode())&& !BeanUtil.isEmpty(assortmentDto.getSupplierCode())) {														
								SupplierDto supplierDtoQuery = new SupplierDto();
								supplierDtoQuery.setSupplierCode(assortmentDto.getSupplierCode());
								itemBySupplierDto.setSupplier(supplierDtoQuery);
							}
							
							// Queries the item's supplier links filtered by the given supplier
							// code; a null or empty result raises INVALID_SUPPLIER.
							List<ItemBySupplierDto> itemBySupList = this.getItemBySupplierService().findSupllierByItemByExample(itemBySupplierDto);
					
							if (!BeanUtil.isNotNull(itemBySupList)|| itemBySupList.size() <= 0){												
								throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUPPLIER);
							}
						
							boolean chkSupp=false;
							
							// Only links without a stop-supplier value are tried. Each one that
							// the store service reports for this item, supplier and store becomes
							// the main supplier; the loop does not break, so the last qualifying
							// link wins. If none qualifies, INVALID_SUPPLIER is raised.
							for (ItemBySupplierDto dto : itemBySupList) {
								if (BeanUtil.isNull(dto.getStopSupplier())) {
									
									SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto(); 
									SupplierByDeptDto suppByDept = new SupplierByDeptDto();
									suppByDept.setSupplierDto(dto.getSupplier());
									supplierByStore.setSupplierDeptDto(suppByDept);
									List<StoreDto> storeDtoLs = getStoreService().findStoreByItemBySupplier(item, supplierByStore,storeDto, null);
																	
									if (BeanUtil.isNotEmpty(storeDtoLs)) {											
										mainSupplierDto = dto.getSupplier();
										model.setSupplierCode(dto.getSupplier().getSupplierCode());																					
										chkSupp=true;
									}
								}											
							}
							
							if (!chkSupp) {
								throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUPPLIER);
							}
						}					
						
						// The subcode comes from the stored request's subcode id. Whether it is
						// already linked to the store picks between the release-or-stop path and
						// the create path.
						SubCodeDto subCodeDto = this.getSubCodeService().findSubCodeBySubCodeId(model.getItemSubcodeId());
						List subCodeByStoreList = this.getSubCodeByStoreService().findSubCodeByStore(subCodeDto, storeDto);
						if (BeanUtil.isNotNull(subCodeByStoreList) && subCodeByStoreList.size() > 0) 
						{
							logger.debug("Release item and stop item");
							if(BeanUtil.isNotNull(subCodeDto))
							{
								// For a linked subcode, "A" releases its stop from today and then
								// saves an item-by-store row carrying the chosen main supplier,
								// which is empty when no supplier code was given.
								if(model.getAction().equals("A"))
								{
									this.getStopItemService().release(subCodeDto, storeDto, today, user);
									List<ItemByStoreDto> storeList = new ArrayList<ItemByStoreDto>();
									ItemByStoreDto itemByStoreDto = new ItemByStoreDto();
									itemByStoreDto.setItem(item);
									itemByStoreDto.setStore(storeDto);
									itemByStoreDto.setMainSupplier(mainSupplierDto);
									storeList.add(itemByStoreDto);
									this.getItemByStoreService().saveItemByStore(storeList, user);
									logger.debug("updated main supplier");
								}
								else if (model.getAction().equals("S"))
								{			
									// For a linked subcode, "S" stops it at the store with the
									// request's stop reason from table 10, from tomorrow until the
									// default end date.
									ParameterDto paramStopReasonDto = this.getParameterService().findParameterByEntryCode(10, model.getStopReason());
									this.getStopItemService().stop(subCodeDto, storeDto, paramStopReasonDto, tomorrow, lastSystemDay , user);
								}	
							}
						}	
						else
						{
							logger.debug("create item by store and item sub by store ,Release item and stop item");
							// For an unlinked subcode only "A" acts; an unlinked "S" request
							// changes nothing beyond the final update. "A" first adds the
							// item-by-store row, then stops the item's other subcodes at this
							// store with reason entry "0" from table 10.
							if(model.getAction().equals("A"))
							{
								ItemByStoreDto itemByStore = new ItemByStoreDto();
								itemByStore.setItem(item);
								itemByStore.setStore(storeDto);
								itemByStore.setMainSupplier(mainSupplierDto);			
								getItemByStoreService().addItemByStore(itemByStore, user);
													
								ParameterDto paramStopReasonDto = new ParameterDto();
								paramStopReasonDto.setTableNo("10");
								paramStopReasonDto.setEntryCode("0");
							
								SubCodeDto newSubCodeDto = new SubCodeDto();
								ItemDto itemQueryDto = new ItemDto();
								itemQueryDto.setItemId(model.getItemId().toString());
								newSubCodeDto.setItem(itemQueryDto);
							
								// stop every other subcode of the item at this store
								List<SubCodeDto> subCodeLs = subCodeService.findSubCodeByItem(itemByStore.getItem());
								for (SubCodeDto subCode : subCodeLs) 
								{
									// Each store link found is compared by subId with the
									// request's subcode, so model.getSubCode() must return a
									// subcode with a subId. Every link with a different id
									// triggers a stop, so the requested subcode stays active.
									// Example: subcodes 5, 6 and 7 are all linked and the request
									// is for 6; subcodes 5 and 7 are stopped.
									List<SubCodeByStoreDto> newSubCodeByStoreList = getSubCodeByStoreService().findSubCodeByStore(subCode, storeDto);
									if (BeanUtil.isNotNull(newSubCodeByStoreList) && newSubCodeByStoreList.size() > 0) 
									{
										for (SubCodeByStoreDto dto : newSubCodeByStoreList) 
										{								
											if (model.getSubCode().getSubId().compareTo(dto.getSubCode().getSubId())!= 0) 								
											{
												stopItemService.stop(subCode, storeDto,paramStopReasonDto, tomorrow,lastSystemDay, user);										
											}
										}
									}
								}
							}						
						}				
					}		
											
					// The update runs for every status. Any failure is raised as PROCESS_FAIL, and
					// the referential changes made above for this entry have already been issued
					// by then.
					try
					{
						this.getAssortmentRequestDao().updateAssortmentRequest(model);
					}
					catch (Exception e)
					{
						throw new DataIntegrityException(DataIntegrityExceptionMessage.PROCESS_FAIL);
					}
				}
			}
		}
	}
	
	/**
	 * Reads the DAO field directly and returns its result unchanged, including null.
	 */
	public AssortmentRequestModel findAssortmentRequestByRequestId(Integer requestId) {
		return assortmentRequestDao.findAssortmentRequestByRequestId(requestId);		
	}

	/**
	 * The setters are the injection points, and most methods reach their collaborators only
	 * through these getters.
	 */
	public AssortmentRequestDao getAssortmentRequestDao() {
		return assortmentRequestDao;
	}

	public void setAssortmentRequestDao(AssortmentRequestDao assortmentRequestDao) {
		this.assortmentRequestDao = assortmentRequestDao;
	}

	public StoreService getStoreService() {
		return storeService;
	}

	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}


	public SubCodeService getSubCodeService() {
		return subCodeService;
	}


	public void setSubCodeService(SubCodeService subCodeService) {
		this.subCodeService = subCodeService;
	}


	public DepartmentService getDepartmentService() {
		return departmentService;
	}


	public void setDepartmentService(DepartmentService departmentService) {
		this.departmentService = departmentService;
	}


	public ItemService getItemService() {
		return itemService;
	}


	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}


	public StopItemService getStopItemService() {
		return stopItemService;
	}


	public void setStopItemService(StopItemService stopItemService) {
		this.stopItemService = stopItemService;
	}


	public SupplierService getSupplierService() {
		return supplierService;
	}


	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}


	public ParameterService getParameterService() {
		return parameterService;
	}


	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	public SubCodeByStoreService getSubCodeByStoreService() {
		return subCodeByStoreService;
	}


	public void setSubCodeByStoreService(SubCodeByStoreService subCodeByStoreService) {
		this.subCodeByStoreService = subCodeByStoreService;
	}


	public ItemBySupplierService getItemBySupplierService() {
		return itemBySupplierService;
	}

	public void setItemBySupplierService(ItemBySupplierService itemBySupplierService) {
		this.itemBySupplierService = itemBySupplierService;
	}


	public ItemByStoreService getItemByStoreService() {
		return itemByStoreService;
	}


	public void setItemByStoreService(ItemByStoreService itemByStoreService) {
		this.itemByStoreService = itemByStoreService;
	}
}
