/*
 * Serves as the supplier service layer: it turns supplier, department, department-store, payment
 * (tax id) and attribute models into DTOs and back, and writes them through SupplierDao. The
 * update methods for the supplier header and for a supplier department first load the stored row.
 * They compare old and new values for stop payment, stop business, supplier type, condition
 * rebate, order settings and ASN or cut-off settings, then save the row and pass parameter maps to
 * follow-up dao calls. Configuration checks read parameter table 521 and other entries through
 * ParameterService. Every conversion helper wraps copy or lookup failures in
 * DataValidationException or DataIntegrityException after logging them.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDepartmentByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDepartmentDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.dto.SupplierViewDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierAttribute;
import com.ss.c4.p4p.referential.model.SupplierByDepartmentPk;
import com.ss.c4.p4p.referential.model.SupplierByDeptByStorePk;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.model.SupplierPayment;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.referential.service.TAXValidator;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

/**
 * Its fields are the logger and collaborators injected through setters; no method keeps request
 * data in a field. So each collaborator must be set before the first call: the dao for nearly
 * every method, the department service for department conversion, the store service for store
 * conversion, and the attribute services and daos for attribute handling.
 */
public class SupplierServiceImpl implements SupplierService {
	
	/**
	 * Every conversion or lookup failure is logged here as an error before the matching exception
	 * is thrown. modelToDto also logs the sizes of the nested lists it converts at debug level.
	 */
	private Log logger = LogFactory.getLog(getClass());
	private SupplierDao supplierDao;
	private DepartmentService departmentService;
	private StoreService storeService;
	private ParameterService parameterService;
	private AttributeClassService attributeClassService;
	/**
	 * attributeClassDao, mandatoryByDepartmentService and attrCodeDao are public but also have
	 * setters. Most code reaches them through the getters, while generateMandatoryAttribute reads
	 * attributeClassService and supplierDao directly.
	 */
	public AttributeClassDao attributeClassDao;
	public MandatoryByDepartmentService mandatoryByDepartmentService;
	public AttributeCodeDao attrCodeDao;

	@Override
	public List<SupplierDto> getSupplierList(Map<String, String> parameter) {
		List<SupplierDto> listDto = null;
		List<Supplier> listModel = null;
		if(parameter != null) {
			listModel = supplierDao.getSupplierList(parameter);
			
			// Convert List<Supplier> to List<SupplierDto>
			listDto = new ArrayList<SupplierDto>();
			for(int i=0; i<listModel.size(); i++) {
				listDto.add(modelToDto(listModel.get(i)));
			}
		}
		return listDto; 
	}

	@Override
	public List<SupplierDto> getSupplierList(SupplierByDeptDto supplierByDeptDto) {
		List<SupplierDto> listDto = null;
		List<Supplier> listModel = null;
		
		SupplierDepartment supplierDepartment = new SupplierDepartment();
		SupplierByDepartmentPk pk = new SupplierByDepartmentPk();
		pk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
		pk.setSupCode(supplierByDeptDto.getSupplierDto().getSupplierCode());
		supplierDepartment.setPk(pk);
		supplierDepartment.setSuppDepNature(supplierByDeptDto.getSuppDepNature());
					
		listModel = supplierDao.getSupplierList(supplierDepartment);
		
		// Convert List<Supplier> to List<SupplierDto>
		listDto = new ArrayList<SupplierDto>();
		for(int i=0; i<listModel.size(); i++) {
			listDto.add(modelToDto(listModel.get(i)));
		}
		
		return listDto; 
	}
	
	@Override
	public List<SupplierDto> getSupplierList(String paymentTaxID, String suppCode, String userLang) {
		List<Supplier> listModel = null;
		List<SupplierDto> listDto = null;
		
		listModel = supplierDao.getSupplierList(paymentTaxID,suppCode ,userLang);
		
		// Convert List<Supplier> to List<SupplierDto>
		listDto = new ArrayList<SupplierDto>();
		for(int i=0; i<listModel.size(); i++) {
			listDto.add(modelToDto(listModel.get(i)));
		}
		
		return listDto;
	}

	@Override
	public List<SupplierByDeptDto> getSupplierDepartmentList(SupplierByDeptDto supplierByDeptDto) {
		List<SupplierByDeptDto> listDto = new ArrayList<SupplierByDeptDto>();
		List<SupplierDepartment> listModel = null;
		List<Supplier> listSupplierModel = null;
		Map<String,String> parameter = new HashMap<String,String>();
		parameter.put("deptCode" ,supplierByDeptDto.getDeptDto().getCode());
		parameter.put("supCode" ,supplierByDeptDto.getSupplierDto().getSupplierCode());
		parameter.put("suppDepStopBusinessDate" ,supplierByDeptDto.getSuppDepBusinessDateFlag());
		listModel = supplierDao.getSupplierDepartmentList(parameter);
		for(SupplierDepartment result : listModel) {
			listSupplierModel = supplierDao.getSupplierList(result);
			// Example: a department row whose supplier code matches no supplier gives size 0, and
			// a code matched twice gives size 2. Both cases log the code and throw
			// FIND_SUPP_ERROR.
			if(listSupplierModel.size() != 1) {
				String errMsg = "find Supplier Exception, Supplier should have only one element" +
						" but there size is "+listSupplierModel.size()+" , supplier code is["+result.getPk().getSupCode()+"]";
				logger.error(errMsg);
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUPP_ERROR);
			}
			// The supplier is converted in full, including its own departments, and is then
			// attached as the parent of the converted department row.
			SupplierDto tmpSupplierDto = modelToDto(listSupplierModel.get(0));
			SupplierByDeptDto tmpSupplierByDeptDto = modelToDto(result, tmpSupplierDto);
			listDto.add(tmpSupplierByDeptDto);
		}
		return listDto;
	}
	
	@Override
	public List<SupplierByDeptDto> getSupplierDepartmentList(Map<String,String> parameter) {
		List<SupplierByDeptDto> listDto = new ArrayList<SupplierByDeptDto>();
		List<SupplierDepartment> listModel = null;
		List<Supplier> listSupplierModel = null;
		listModel = supplierDao.getSupplierDepartmentList(parameter);
		for(SupplierDepartment result : listModel) {
			listSupplierModel = supplierDao.getSupplierList(result);
			if(listSupplierModel.size() != 1) {
				String errMsg = "find Supplier Exception, Supplier should have only one element" +
						" but there size is "+listSupplierModel.size()+" , supplier code is["+result.getPk().getSupCode()+"]";
				logger.error(errMsg);
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUPP_ERROR);
			}
			SupplierDto tmpSupplierDto = modelToDto(listSupplierModel.get(0));
			SupplierByDeptDto tmpSupplierByDeptDto = modelToDto(result, tmpSupplierDto);
			listDto.add(tmpSupplierByDeptDto);
		}
		return listDto;
	}

	@Override
	public SupplierDto getSupplierGeneral(String supplierCode) {
		Supplier model = supplierDao.getSupplier(supplierCode);
		SupplierDto generalDto = new SupplierDto();
		try {
			if(model != null) {
				BeanUtils.copyProperties(model, generalDto);
			}
			return generalDto;
		} catch (Exception ex) {
			String errMsg = "Convert Supplier to  SupplierDto error [" +
					ex.getMessage() +"]. Supplier is "+model;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}

	@Override
	public SupplierDto updateSupplierGeneralAndParameter(SupplierDto supplierDto, User user) {
		Supplier supplier = new Supplier();
		Supplier supplierOld = new Supplier();
		// Each flag stays false unless its comparison below finds a change, so the dao call for
		// that area is skipped when the values are the same.
		boolean updatePay = false;
		boolean updateBusiness = false;
		boolean updateNature = false;
		Map paramPay = new HashMap();
		Map paramBusiness = new HashMap();
		Map paramNature = new HashMap();
		Map paramMinOrd = new HashMap();
		
		try {
			BeanUtils.copyProperties(supplierDto, supplier);
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDto to  Supplier error [" +
					ex.getMessage() +"]. SupplierDto is "+supplier;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	
		try {
			// Existence is checked by supplier code; for an unknown code the whole block is
			// skipped and no row is created here. Creation is done by
			// createOrUpdateSupplierGeneral.
			boolean alreadyExist = supplierDao.supplierAlreadyExist(supplier.getSupplierCode());
			if(alreadyExist){	
				// This old row is the baseline for every comparison below. Its stop reason,
				// business reason and supplier type are compared with equals on the old value, so
				// a null there throws and ends as UPDATE_FAIL.
				supplierOld = supplierDao.getSupplier(supplierDto.getSupplierCode());
				
				//ตรวจสอบข้อมูลว่าต้อง Update Parameter ด้วยหรือเปล่า
				if (BeanUtil.isNotNull(supplierOld.getSuppStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplierOld.getSuppStopPaymentStartDate())){
					//เคยมี Stop Payment
					if(BeanUtil.isNotNull(supplier.getSuppStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplier.getSuppStopPaymentStartDate())){
						//ยัง Stop อยู๋ 
						if(DateUtils.compareDate(DateUtils.toDate(supplierOld.getSuppStopPaymentStartDate()),DateUtils.toDate(supplier.getSuppStopPaymentStartDate()))!=0 || 
							DateUtils.compareDate(DateUtils.toDate(supplierOld.getSuppStopPaymentEndDate()),DateUtils.toDate(supplier.getSuppStopPaymentEndDate()))!=0 ||
							!(supplierOld.getSuppStopPaymentReason().equals(supplier.getSuppStopPaymentReason()))
							){
							//ข้อมูลไม่เป็นข้อมูลเดิมๆสักอย่าง
							updatePay =true;
							// Supplier-level stop payment (level 1, no department or store): the
							// row was stopped and is still stopped, but the start date, end date
							// or reason differs, so the new period and reason are sent.
							paramPay.put("level", "1");
							paramPay.put("suppCode",supplier.getSupplierCode());
							paramPay.put("deptCode",null);
							paramPay.put("storeCode",null);
							paramPay.put("strDate",supplier.getSuppStopPaymentStartDate());
							paramPay.put("endDate",supplier.getSuppStopPaymentEndDate());
							paramPay.put("reason",supplier.getSuppStopPaymentReason());
							paramPay.put("user",user.getUserID());
						}
					}else{
						//ยกเลิก Stop Payment
						updatePay =true;
						// The stored stop was cleared in the DTO, so null start, end and reason
						// are sent at level 1 to lift the stop.
						paramPay.put("level", "1");
						paramPay.put("suppCode",supplier.getSupplierCode());
						paramPay.put("deptCode",null);
						paramPay.put("storeCode",null);
						paramPay.put("strDate",null);
						paramPay.put("endDate",null);
						paramPay.put("reason",null);
						paramPay.put("user",user.getUserID());
					}
				}else{
					//ไม่เคย Stop Payment
					if(BeanUtil.isNotNull(supplier.getSuppStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplier.getSuppStopPaymentStartDate())){
						//เริ่ม Stop
						updatePay =true;
						// No stored stop existed and the DTO now has a start date, so the new stop
						// period and reason are sent.
						paramPay.put("level", 1);
						paramPay.put("suppCode",supplier.getSupplierCode());
						paramPay.put("deptCode",null);
						paramPay.put("storeCode",null);
						paramPay.put("strDate",supplier.getSuppStopPaymentStartDate());
						paramPay.put("endDate",supplier.getSuppStopPaymentEndDate());
						paramPay.put("reason",supplier.getSuppStopPaymentReason());
						paramPay.put("user",user.getUserID());
					}
				}
				
				// The map is recreated before the business checks. Each business case also carries
				// old_Busdate, the stored stop-business date, so the dao receives both the old and
				// the new date.
				paramBusiness = new HashMap();
				if (BeanUtil.isNotNull(supplierOld.getSuppStopBusinessDate()) && BeanUtil.isNotEmpty(supplierOld.getSuppStopBusinessDate())){
					//เคย Stop Business
					if(BeanUtil.isNotNull(supplier.getSuppStopBusinessDate()) && BeanUtil.isNotEmpty(supplier.getSuppStopBusinessDate())){
						//ยัง Stop Business อยู่ และ วันที่ ที่ Stop Business ไม่ตรงกับวันนี้ และ ข้อมูลไม่เป็นข้อมูลเดิม
						if(DateUtils.compareDate(DateUtils.toDate(supplierOld.getSuppStopBusinessDate()),DateUtils.toDate(supplier.getSuppStopBusinessDate()))!=0 ||
							!(supplierOld.getSuppStopBusinessReason().equals(supplier.getSuppStopBusinessReason()))
							){
							//ข้อมูลไม่เป็นข้อมูลเดิม
							updateBusiness =true;
							// Still stopped, but the date or reason changed. The new date and
							// reason are sent together with the previous date.
							paramBusiness.put("level", 1);
							paramBusiness.put("suppCode",supplier.getSupplierCode());
							paramBusiness.put("deptCode",null);
							paramBusiness.put("date",supplier.getSuppStopBusinessDate());
							paramBusiness.put("old_Busdate",supplierOld.getSuppStopBusinessDate());
							paramBusiness.put("reason",supplier.getSuppStopBusinessReason());
							paramBusiness.put("user",user.getUserID());
						}
					}else{
						//ยกเลิก Stop Business
						updateBusiness =true;
						// The stored stop-business date was cleared, so date, reason and old date
						// are all sent as null.
						paramBusiness.put("level", 1);
						paramBusiness.put("suppCode",supplier.getSupplierCode());
						paramBusiness.put("deptCode",null);
						paramBusiness.put("date",null);
						paramBusiness.put("reason",null);
						paramBusiness.put("old_Busdate",null);
						paramBusiness.put("user",user.getUserID());
					}
				}else{
					//ไม่เคย Stop Bussiness
					if(BeanUtil.isNotNull(supplier.getSuppStopBusinessDate()) && BeanUtil.isNotEmpty(supplier.getSuppStopBusinessDate())){
						//สั่ง Stop Business
						updateBusiness =true;
						// Newly stopped. In this case old_Busdate carries whatever the stored row
						// had, which is null or empty by the branch condition.
						paramBusiness.put("level", 1);
						paramBusiness.put("suppCode",supplier.getSupplierCode());
						paramBusiness.put("deptCode",null);
						paramBusiness.put("date",supplier.getSuppStopBusinessDate());
						paramBusiness.put("reason",supplier.getSuppStopBusinessReason());
						paramBusiness.put("old_Busdate",supplierOld.getSuppStopBusinessDate());
						paramBusiness.put("user",user.getUserID());
					}
				}				
				
				//ตรวจสอบ Supplier Nature
				if(!(supplierOld.getSupplierType().equals(supplier.getSupplierType()))){
					// A change in supplier type is passed to updDeptSupNature with the supplier
					// code, the new type and the user. An unchanged type sends nothing.
					updateNature =true;
					paramNature.put("suppCode", supplier.getSupplierCode());
					paramNature.put("suppType",supplier.getSupplierType());
					paramNature.put("user",user.getUserID());
				}
				
				// Only save types 0 and 1 carry minimum-order changes. The map holds both new and
				// old quantity and amount plus the save type, and other save types skip the
				// minimum-order call. A null save type throws here and ends as UPDATE_FAIL.
				if(supplierDto.getSaveType().intValue() == 0 || supplierDto.getSaveType().intValue() == 1) {
					paramMinOrd.put("suppCode" ,supplier.getSupplierCode());					
					paramMinOrd.put("newMinQTY" ,supplier.getSuppMinQty());
					paramMinOrd.put("oldMinQTY" ,supplierOld.getSuppMinQty());
					paramMinOrd.put("newMinAMT" ,supplier.getSuppMinAmt());
					paramMinOrd.put("oldMinAMT" ,supplierOld.getSuppMinAmt());
					paramMinOrd.put("typeUPD" ,supplierDto.getSaveType());
					paramMinOrd.put("user" ,user.getUserID());
				}
						
				// The supplier row is written before any follow-up call. If a later call throws,
				// the error surfaces as UPDATE_FAIL after updateSupplier has already been issued.
				supplierDao.updateSupplier(supplier);		
				
				if(updatePay)
					supplierDao.updateStopPayment(paramPay);
				
				if(updateBusiness)
					supplierDao.updateStopBusiness(paramBusiness);
				
				if(updateNature)
					supplierDao.updDeptSupNature(paramNature);
				
				// The same save-type test is repeated, so updMinimunOrder runs exactly when
				// paramMinOrd was filled above.
				if(supplierDto.getSaveType().intValue() == 0 || supplierDto.getSaveType().intValue() == 1) {
					supplierDao.updMinimunOrder(paramMinOrd);
				}
				
			}
		}catch (Exception ex) {
			String errMsg = "Update SupplierGeneral error [" +
					ex.getMessage() +"]. Supplier is "+supplier;
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.UPDATE_FAIL);
		}
		
		try {
			// Copies the saved model back onto the caller's DTO instance, which is both changed in
			// place and returned.
			BeanUtils.copyProperties(supplier, supplierDto);
			return supplierDto;
		} catch (Exception ex) {
			String errMsg = "Convert Supplier to  SupplierDto error [" +
					ex.getMessage() +"]. Supplier is "+supplier;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}

	@Override
	public SupplierDto createOrUpdateSupplierGeneral(SupplierDto supplierDto) {
		Supplier supplier = new Supplier();
		try {
			BeanUtils.copyProperties(supplierDto, supplier);
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDto to  Supplier error [" +
					ex.getMessage() +"]. SupplierDto is "+supplier;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		boolean alreadyExist = supplierDao.supplierAlreadyExist(supplier.getSupplierCode());
		if(alreadyExist){
			// update
			supplierDao.updateSupplier(supplier);		
		} else {
			// created
			supplier.setCred(new Date());		
			// Creation and last-update times are both set to now. They are then copied onto the
			// payment row and the payment link, so all three share the same timestamps.
			supplier.setLastUpd(new Date());		
			supplierDao.addSuppiler(supplier);		
			// Create PaymentDto 
			List<ParameterDto> listOfParameter = getParameterService().findListParameterByEntryCode(632,"2");	
			// The payment mode comes from stringValue1 of the first row returned for table 632,
			// entry "2". An empty result throws IndexOutOfBoundsException, which this method does
			// not catch.
			SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink();			
			// The taxable flag must be non-null. In the taxable branch the input DTO must hold at
			// least one payment entry, and only its first entry is used.
			if(1 == supplier.getSuppTaxable().intValue()){	
				// Taxable
				// Get 1st element out from supplierPaymentDto  
				SupplierPayment supplierPayment = dtoToModel(supplierDto.getSupplierPayment().get(0));		
				// Set Common Information
				supplierPayment.setCred(supplier.getCred());
				// Audit users and times come from the supplier, not from the payment DTO, so the
				// payment row matches the supplier's creation record.
				supplierPayment.setCreUser(supplier.getCreUser());
				supplierPayment.setLastUpd(supplier.getLastUpd());
				supplierPayment.setLastUser(supplier.getLastUser());
				// initial and calculate data 
				supplierPayment.setPaymentMode(listOfParameter.get(0).getStringValue1());
				// The supplier's address, phone and fax fill both the payment address and the
				// cheque address.
				supplierPayment.setPaymentAddr1(supplier.getSuppAddr1());
				supplierPayment.setPaymentAddr2(supplier.getSuppAddr2());
				supplierPayment.setPaymentAddr3(supplier.getSuppAddr3());
				supplierPayment.setPayMentTel(supplier.getSuppPhone());
				supplierPayment.setPaymentFax(supplier.getSuppFax());
				supplierPayment.setPaymentChequeAddr1(supplier.getSuppAddr1());
				supplierPayment.setPaymentChequeAddr2(supplier.getSuppAddr2());
				supplierPayment.setPaymentChequeAddr3(supplier.getSuppAddr3());	
				// The link pairs the new supplier code with the tax id of the payment entry taken
				// from the input.
				supplierPaymentLink.setSupCode(supplier.getSupplierCode());
				supplierPaymentLink.setPaymentTaxId(supplierPayment.getPaymentTax());
				supplierPaymentLink.setCred(supplier.getCred());
				supplierPaymentLink.setCreUser(supplier.getCreUser());
				supplierPaymentLink.setLastUpd(supplier.getLastUpd());
				supplierPaymentLink.setLastUser(supplier.getLastUser());			
				// Have Tax Id in System Yet ? 				
				SupplierPayment supplierPaymentInDB = supplierDao.getSupplierPayment(supplierPayment);
				// A tax id that already has a payment row is not overwritten: the stored row
				// replaces the input values and is what the caller gets back. So several suppliers
				// can share one payment record.
				if(supplierPaymentInDB == null) {
					// created
					supplierDao.addSupplierPayment(supplierPayment);
				} else {
					// update db model
					supplierPayment = supplierPaymentInDB;
				}
				// Check PaymentLink
				Map<String,String> paramFindPaymentLinkList = new HashMap<String, String>();
				paramFindPaymentLinkList.put("paymentTaxId" , supplierPaymentLink.getPaymentTaxId());
				paramFindPaymentLinkList.put("supCode" ,supplierPaymentLink.getSupCode());
				// The link is added only when no link exists for this (tax id, supplier) pair, so
				// repeating the call does not create duplicate links.
				if(supplierDao.getSupplierPaymentLinkList(paramFindPaymentLinkList).size() == 0) {
					// create Payment Link data
					supplierDao.addSupplierPaymentLink(supplierPaymentLink);
				}															
				// After update and created --> update to dto
				List<SupplierPaymentDto> supplierPaymentDtoList = new ArrayList<SupplierPaymentDto>();
				// The DTO's payment list is replaced by a single entry built from the stored or
				// newly added payment row.
				supplierPaymentDtoList.add(modelToDto(supplierPayment));
				supplierDto.setSupplierPayment(supplierPaymentDtoList);				
			} else {			
				// create PaymentDto and then created
				SupplierPayment supplierPayment = new SupplierPayment();
				// Non-taxable: the payment tax id is the supplier code itself. For example,
				// supplier S1 gets a payment row keyed S1 and a link S1 to S1. The flow that
				// follows matches the taxable branch.
				supplierPayment.setPaymentTax(supplier.getSupplierCode());
				supplierPayment.setCred(supplier.getCred());
				supplierPayment.setCreUser(supplier.getCreUser());
				supplierPayment.setLastUpd(supplier.getLastUpd());
				supplierPayment.setLastUser(supplier.getLastUser());		
				supplierPayment.setPaymentMode(listOfParameter.get(0).getStringValue1());				
				supplierPayment.setPaymentAddr1(supplier.getSuppAddr1());
				supplierPayment.setPaymentAddr2(supplier.getSuppAddr2());
				supplierPayment.setPaymentAddr3(supplier.getSuppAddr3());
				supplierPayment.setPayMentTel(supplier.getSuppPhone());
				supplierPayment.setPaymentFax(supplier.getSuppFax());
				supplierPayment.setPaymentChequeAddr1(supplier.getSuppAddr1());
				supplierPayment.setPaymentChequeAddr2(supplier.getSuppAddr2());
				supplierPayment.setPaymentChequeAddr3(supplier.getSuppAddr3());
				supplierPaymentLink.setSupCode(supplier.getSupplierCode());
				supplierPaymentLink.setPaymentTaxId(supplier.getSupplierCode() );
				supplierPaymentLink.setCred(supplier.getCred());
				supplierPaymentLink.setCreUser(supplier.getCreUser());
				supplierPaymentLink.setLastUpd(supplier.getLastUpd());
				supplierPaymentLink.setLastUser(supplier.getLastUser());			
				// Have Tax Id in System Yet ? 
				SupplierPayment supplierPaymentInDB = supplierDao.getSupplierPayment(supplierPayment);
				if(supplierPaymentInDB == null) {
					// created
					supplierDao.addSupplierPayment(supplierPayment);
				} else {
					// update db model
					supplierPayment = supplierPaymentInDB;
				}	
				// Check PaymentLink
				Map<String,String> paramFindPaymentLinkList = new HashMap<String, String>();
				paramFindPaymentLinkList.put("paymentTaxId" , supplierPaymentLink.getPaymentTaxId());
				paramFindPaymentLinkList.put("supCode" ,supplierPaymentLink.getSupCode());
				if(supplierDao.getSupplierPaymentLinkList(paramFindPaymentLinkList).size() == 0) {
					// create Payment Link data
					supplierDao.addSupplierPaymentLink(supplierPaymentLink);
				}				
				// After update and created --> update to dto
				List<SupplierPaymentDto> supplierPaymentDtoList = new ArrayList<SupplierPaymentDto>();
				supplierPaymentDtoList.add(modelToDto(supplierPayment));
				supplierDto.setSupplierPayment(supplierPaymentDtoList);				
			}
		}
		
		try {
			// Copies the model, including the timestamps set for a new supplier, back onto the DTO
			// the caller passed in.
			BeanUtils.copyProperties(supplier, supplierDto);
			return supplierDto;
		} catch (Exception ex) {
			String errMsg = "Convert Supplier to  SupplierDto error [" +
					ex.getMessage() +"]. Supplier is "+supplier;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}

	@Override
	public void createOrUpdateOrDeleteSupplierPayment(SupplierDto supplierDto) {
		List<SupplierPaymentDto> supplierPaymentDtoList = supplierDto.getSupplierPayment();
		List<String> paymentTaxIdList = new ArrayList<String>();
		if(supplierPaymentDtoList != null) {		
			for(int i=0; i<supplierPaymentDtoList.size(); i++) {
				SupplierPaymentDto indexDto = supplierPaymentDtoList.get(i);
				paymentTaxIdList.add(indexDto.getPaymentTax());
			}
			// A single dao call returns the existing payment rows for all input tax ids, keyed by
			// tax id, so the loop does not query row by row.
			Hashtable<String , SupplierPayment> haveSupplierPaymentInDB = supplierDao.getSupplierPaymentIdExist(paymentTaxIdList);
			// check existing on db if no --> inserting and then created row in link				
			for(int i=0; i<supplierPaymentDtoList.size(); i++) {
				SupplierPaymentDto supplierPaymentDto = supplierPaymentDtoList.get(i);
				SupplierPayment supplierPaymentWorking = dtoToModel(supplierPaymentDto);
				if(!haveSupplierPaymentInDB.containsKey(supplierPaymentDto.getPaymentTax())) {					
					supplierDao.addSupplierPayment(supplierPaymentWorking);					
				} else {				
					supplierDao.updateSupplierPayment(supplierPaymentWorking);
				}				
				// add current SupplierPaymentDto into hash table for next time
				haveSupplierPaymentInDB.put(supplierPaymentWorking.getPaymentTax(), supplierPaymentWorking);
			}		
			// Synch data --> building map key is pk and value is payment link of supplier element
			 Map<String , String> parameter = new HashMap<String ,String>();
			 // Links are read for the supplier code only, so the set to reconcile is every tax id
			 // currently linked to this supplier.
			 parameter.put("supCode" ,supplierDto.getSupplierCode());			
			 Hashtable<String , SupplierPaymentLink> havePaymentLinkInDB = new Hashtable<String , SupplierPaymentLink>();
			 Hashtable<String , SupplierPaymentDto> inputPaymentLink = new Hashtable<String , SupplierPaymentDto>();
			 List<SupplierPaymentLink> supplierPaymentLinkList = supplierDao.getSupplierPaymentLinkList(parameter);
			 if(supplierPaymentLinkList != null) {
				 for(int i=0; i<supplierPaymentLinkList.size(); i++) {
					 SupplierPaymentLink indexModel = supplierPaymentLinkList.get(i);
					 // Stored links are keyed by tax id to match the keys of the input map built
					 // below.
					 havePaymentLinkInDB.put(indexModel.getPaymentTaxId(), indexModel);					
				 }				 
			 }			 
			 for(int i=0; i<supplierPaymentDtoList.size(); i++) {
				 SupplierPaymentDto supplierPaymentDto = supplierPaymentDtoList.get(i);
				 if(!havePaymentLinkInDB.containsKey(supplierPaymentDto.getPaymentTax())) {
					 // add
					 SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink();
					 supplierPaymentLink.setPaymentTaxId(supplierPaymentDto.getPaymentTax());
					 supplierPaymentLink.setSupCode(supplierDto.getSupplierCode());
					 supplierPaymentLink.setLastUpd(new Date());
					 supplierPaymentLink.setLastUser(supplierDto.getLastUser());
					 supplierPaymentLink.setCred(new Date());
					 supplierPaymentLink.setCreUser(supplierDto.getCreUser());
					 supplierDao.addSupplierPaymentLink(supplierPaymentLink);
					 // Adding the new link to the map stops a repeated tax id in the input from
					 // being linked twice. Because the input map also holds that tax id, the new
					 // link is not deleted again below.
					 havePaymentLinkInDB.put(supplierPaymentDto.getPaymentTax(), supplierPaymentLink);
				 }
				 inputPaymentLink.put(supplierPaymentDto.getPaymentTax(), supplierPaymentDto);				 
			 }
			// Only dao deletes happen inside this loop; neither Hashtable is changed while its
			// keys are enumerated.
			for(Enumeration<String> key = havePaymentLinkInDB.keys(); key.hasMoreElements();) {
				String paymentTaxId = key.nextElement();
				boolean removeFromDB = !(inputPaymentLink.containsKey(paymentTaxId));
				if(removeFromDB) {
					// call dao to remove from DB
					SupplierPaymentLink supplierPaymentLink = havePaymentLinkInDB.get(paymentTaxId);
					supplierDao.deleteSupplierPaymentLink(supplierPaymentLink);
				}
			}				
		}
	}

	/**
	 * Adds the payment row and then an unconditional link to the given supplier. Any creation and
	 * update times present on the model after the add are copied back to the DTO. The link
	 * receives only the tax id, the supplier code and the two users, with no timestamps set here.
	 */
	public void insertSupplierPayment(String supplierCode,SupplierPaymentDto supplierPaymentDto) {
			
			SupplierPayment supplierPayment = dtoToModel(supplierPaymentDto);
			supplierDao.addSupplierPayment(supplierPayment);
			supplierPaymentDto.setCred(supplierPayment.getCred());
			supplierPaymentDto.setLastUpd(supplierPayment.getLastUpd());
			SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink();
			supplierPaymentLink.setPaymentTaxId(supplierPaymentDto.getPaymentTax());
			supplierPaymentLink.setSupCode(supplierCode);
			supplierPaymentLink.setCreUser(supplierPaymentDto.getCreUser());
			supplierPaymentLink.setLastUser(supplierPaymentDto.getLastUser());
			supplierDao.addSupplierPaymentLink(supplierPaymentLink);
	}
	
	/**
	 * Updates the existing payment row and then adds a link without first checking whether one
	 * exists. The link's creating user is taken from the DTO's last user.
	 */
	public void updateSupplierPaymentAndInsertPaymentLink(String supplierCode,SupplierPaymentDto supplierPaymentDto) {
		
		SupplierPayment supplierPayment = dtoToModel(supplierPaymentDto);
		supplierDao.updateSupplierPayment(supplierPayment);
		supplierPaymentDto.setLastUpd(supplierPayment.getLastUpd());
		SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink();
		supplierPaymentLink.setPaymentTaxId(supplierPaymentDto.getPaymentTax());
		supplierPaymentLink.setSupCode(supplierCode);
		supplierPaymentLink.setCreUser(supplierPaymentDto.getLastUser());
		supplierPaymentLink.setLastUser(supplierPaymentDto.getLastUser());
		supplierDao.addSupplierPaymentLink(supplierPaymentLink);
}

	/**
	 * Updates each payment row in order and copies the model's last-update time back onto the same
	 * DTO; a null list throws NullPointerException.
	 */
	public void updateSupplierPayment(List<SupplierPaymentDto> supplierPaymentDtoList) {
		
	
		for(int i = 0; i < supplierPaymentDtoList.size(); i++ ) {
			SupplierPaymentDto supplierPaymentDto = supplierPaymentDtoList.get(i);
			SupplierPayment supplierPayment= dtoToModel(supplierPaymentDto);
			supplierDao.updateSupplierPayment(supplierPayment);
			supplierPaymentDto.setLastUpd(supplierPayment.getLastUpd());
		}
		
		
	}
    
	/**
	 * Removes only the supplier-to-tax-id links; the payment rows stay in place for other
	 * suppliers that may share them. Each link is identified by tax id and supplier code.
	 */
	public void deleteSupplierPayment(String supplierCode,List<SupplierPaymentDto> supplierPaymentDtoList){
	
    	for(int i = 0; i < supplierPaymentDtoList.size(); i++ ) {
			SupplierPaymentDto supplierPaymentDto = supplierPaymentDtoList.get(i);
			SupplierPaymentLink supplierPaymentLink = new SupplierPaymentLink();
			supplierPaymentLink.setPaymentTaxId(supplierPaymentDto.getPaymentTax());
			supplierPaymentLink.setSupCode(supplierCode);
			supplierPaymentLink.setCreUser(supplierPaymentDto.getCreUser());
			supplierPaymentLink.setLastUser(supplierPaymentDto.getLastUser());
			supplierDao.deleteSupplierPaymentLink(supplierPaymentLink);
		
    	}
		
	}




	@Override
	public void insertSupplierDepartment(List<SupplierByDeptDto> supplierByDeptDtoList) {
		for(int i=0; i<supplierByDeptDtoList.size(); i++) {
			SupplierByDeptDto supplierByDeptDto = supplierByDeptDtoList.get(i);
			SupplierDepartment supplierDepartment = dtoToModel(supplierByDeptDto);
			supplierDao.addSupplierDepartment(supplierDepartment);
			supplierByDeptDto.setCred(supplierDepartment.getCred());
			supplierByDeptDto.setLastUpd(supplierDepartment.getLastUpd());
		}
	}

	@Override
	public void updateSupplierDepartment(List<SupplierByDeptDto> supplierByDeptDtoList) {
		for(int i=0; i<supplierByDeptDtoList.size(); i++) {
			SupplierByDeptDto supplierByDeptDto = supplierByDeptDtoList.get(i);
			SupplierDepartment supplierDepartment = dtoToModel(supplierByDeptDto);
			supplierDao.updateSupplierDepartment(supplierDepartment);	
		}	
	}
	
	
	@Override
	public void updateSupplierDepartmentAndParameter(SupplierByDeptDto supplierByDeptDto, User user) {

		try {
			boolean updatePay = false;
			boolean updateBusiness = false;
			boolean updateCondRebate = false;
			boolean updateItemOrder = false;
			boolean updASNandCUTTM =false;
			
			Map paramBusiness = new HashMap();
			Map paramConRebate = new HashMap();
			Map paramItemOrder = new HashMap();
			Map paramScript = new HashMap();
			Map	paramASNandCUTTM = new HashMap();
			
			SupplierByDepartmentPk supplierDepartmentPk = new SupplierByDepartmentPk();		
			supplierDepartmentPk.setSupCode(supplierByDeptDto.getSupplierDto().getSupplierCode());
			supplierDepartmentPk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
			
			SupplierDepartment suppDeptOld = supplierDao.getSupplierDepartmentDesc(supplierDepartmentPk);

			//ตรวจสอบข้อมูลตอนนี้กับข้อมูลเดิมว่ามีอะไรเหลือ ให้ update ที่ Parameter ไหม
			//Stop Payment
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepStopPaymentStartDate())){
				//เคยมี Stop Payment
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopPaymentStartDate())){
					//ยัง Stop อยู๋ 
					if(DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopPaymentStartDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopPaymentStartDate()))!=0 || 
						DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopPaymentEndDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopPaymentEndDate()))!=0 ||
						!(suppDeptOld.getSuppDepStopPaymentReason().equals(supplierByDeptDto.getSuppDepStopPaymentReason()))
						){
						//ข้อมูลไม่เป็นข้อมูลเดิมๆสักอย่าง
						updatePay =true;
						// Department-level stop payment that is still set but changed in start,
						// end or reason: the new values are sent with level 2 and the department
						// code, and no store code.
						paramScript.put("level", 2);
						paramScript.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
						paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
						paramScript.put("storeCode",null);
						paramScript.put("strDate",supplierByDeptDto.getSuppDepStopPaymentStartDate());
						paramScript.put("endDate",supplierByDeptDto.getSuppDepStopPaymentEndDate());
						paramScript.put("reason",supplierByDeptDto.getSuppDepStopPaymentReason());
						paramScript.put("user",user.getUserID());
					}
				}else{
					//ยกเลิก Stop Payment
					updatePay =true;
					// The stored department stop was cleared, so null dates and reason are sent to
					// lift it.
					paramScript.put("level", "2");
					paramScript.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramScript.put("storeCode",null);
					paramScript.put("strDate",null);
					paramScript.put("endDate",null);
					paramScript.put("reason",null);
					paramScript.put("user",user.getUserID());
				}
			}else{
				//ไม่เคย Stop Payment
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopPaymentStartDate())){
					//เริ่ม Stop
					updatePay =true;
					// No stored department stop existed and the DTO now has a start date, so the
					// new stop period and reason are sent.
					paramScript.put("level", 2);
					paramScript.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramScript.put("storeCode",null);
					paramScript.put("strDate",supplierByDeptDto.getSuppDepStopPaymentStartDate());
					paramScript.put("endDate",supplierByDeptDto.getSuppDepStopPaymentEndDate());
					paramScript.put("reason",supplierByDeptDto.getSuppDepStopPaymentReason());
					paramScript.put("user",user.getUserID());
				}
			}
			
			// The map is recreated before the business checks; each case below also passes the
			// stored date as old_Busdate.
			paramBusiness = new HashMap();
			//Business
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepStopBusinessDate())){
				//เคย Stop Business
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopBusinessDate())){
					//ยัง Stop Business อยู่ และ วันที่ ที่ Stop Business ไม่ตรงกับวันนี้ และ ข้อมูลไม่เป็นข้อมูลเดิม
					if(DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopBusinessDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopBusinessDate()))!=0 ||
						!(suppDeptOld.getSuppDepStopBusinessReason().equals(supplierByDeptDto.getSuppDepStopBusinessReason()))
						){
						//ข้อมูลไม่เป็นข้อมูลเดิม
						updateBusiness =true;
						// Still stopped, but the date or reason changed: the new values are sent
						// together with the old date.
						paramBusiness.put("level", 2);
						paramBusiness.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
						paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
						paramBusiness.put("date",supplierByDeptDto.getSuppDepStopBusinessDate());
						paramBusiness.put("reason",supplierByDeptDto.getSuppDepStopBusinessReason());
						paramBusiness.put("old_Busdate",suppDeptOld.getSuppDepStopBusinessDate());
						paramBusiness.put("user",user.getUserID());
					}
				}else{
					//ยกเลิก Stop Business
					updateBusiness =true;
					// The department stop-business date was cleared, so date, reason and old date
					// are all sent as null.
					paramBusiness.put("level", 2);
					paramBusiness.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramBusiness.put("date",null);
					paramBusiness.put("reason",null);
					paramBusiness.put("old_Busdate",null);
					paramBusiness.put("user",user.getUserID());
				}
			}else{
				//ไม่เคย Stop Bussiness
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopBusinessDate())){
					//สั่ง Stop Business
					updateBusiness =true;
					// Newly stopped. old_Busdate carries the stored value, which this branch has
					// found null or empty.
					paramBusiness.put("level", 2);
					paramBusiness.put("suppCode",supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramBusiness.put("date",supplierByDeptDto.getSuppDepStopBusinessDate());
					paramBusiness.put("reason",supplierByDeptDto.getSuppDepStopBusinessReason());
					paramBusiness.put("old_Busdate",suppDeptOld.getSuppDepStopBusinessDate());
					paramBusiness.put("user",user.getUserID());
				}
			}
			
			
			// Condition rebate has three cases: changed to another non-empty value, cleared, or
			// newly set. An unchanged value and an empty-to-empty case both leave updateCondRebate
			// false.
			paramConRebate = new HashMap();
			//Condition Rebate
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepConditionRebate())){
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepConditionRebate())){
					if(!(suppDeptOld.getSuppDepConditionRebate().equals(supplierByDeptDto.getSuppDepConditionRebate()))){
						updateCondRebate = true;
						paramConRebate.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
						paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
						paramConRebate.put("condRebate", supplierByDeptDto.getSuppDepConditionRebate());
						paramConRebate.put("user",user.getUserID());
					}
				}else{
					updateCondRebate = true;
					paramConRebate.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					// A cleared rebate is sent as an empty string rather than null.
					paramConRebate.put("condRebate", "");
					paramConRebate.put("user",user.getUserID());
				}
			}else{
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepConditionRebate())){
					updateCondRebate = true;
					paramConRebate.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					paramConRebate.put("condRebate", supplierByDeptDto.getSuppDepConditionRebate());
					paramConRebate.put("user",user.getUserID());
				}
			}
			
			// While an order day is stored, any difference in order day, order period, lead time
			// or delivery day sends all four new values plus the DTO's cut-off time. The stored
			// period, lead time and delivery day are compared with equals on the old value, so a
			// null among them throws and ends as UPDATE_FAIL.
			paramItemOrder = new HashMap();
			//Order Day 
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepOrderDay()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepOrderDay())){
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepOrderDay())  && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderDay())){
					//Parameter update order day order day 
					if(!(suppDeptOld.getSuppDepOrderDay().equals(supplierByDeptDto.getSuppDepOrderDay())) || !(suppDeptOld.getSuppDepOrderPeriod().equals(supplierByDeptDto.getSuppDepOrderPeriod()))
							|| !(suppDeptOld.getSuppDepLeadTime().equals(supplierByDeptDto.getSuppDepLeadTime()))|| !(suppDeptOld.getSuppDepDeliveryDay().equals(supplierByDeptDto.getSuppDepDeliveryDay())) )
					{
						// The whole set of order values is sent even when only one of the four
						// differs.
						updateItemOrder = true;
						paramItemOrder.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
						paramItemOrder.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
						paramItemOrder.put("orderDay" ,supplierByDeptDto.getSuppDepOrderDay());
						paramItemOrder.put("orderPeriod" ,supplierByDeptDto.getSuppDepOrderPeriod());
						paramItemOrder.put("leadTime" ,supplierByDeptDto.getSuppDepLeadTime());
						paramItemOrder.put("deliveryDay" ,supplierByDeptDto.getSuppDepDeliveryDay());
						paramItemOrder.put("cutOffTime" ,supplierByDeptDto.getSuppDepCutOffTime());
						paramItemOrder.put("user" ,user.getUserID());
					}			
				}else{
					// The order day was cleared, so all four order values go as null while the new
					// cut-off time is still passed.
					updateItemOrder = true;
					paramItemOrder.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramItemOrder.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					paramItemOrder.put("orderDay" ,null);
					paramItemOrder.put("orderPeriod" ,null);
					paramItemOrder.put("leadTime" ,null);
					paramItemOrder.put("deliveryDay" ,null);
					paramItemOrder.put("cutOffTime" ,supplierByDeptDto.getSuppDepCutOffTime());
					paramItemOrder.put("user" ,user.getUserID());					
				}
			}else{
				// No order day was stored, so a new order day sends all four values as the DTO
				// holds them.
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepOrderDay()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderDay())){
					//Parameter update order day
					updateItemOrder = true;
					paramItemOrder.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
					paramItemOrder.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					paramItemOrder.put("orderDay" ,supplierByDeptDto.getSuppDepOrderDay());
					paramItemOrder.put("orderPeriod" ,supplierByDeptDto.getSuppDepOrderPeriod());
					paramItemOrder.put("leadTime" ,supplierByDeptDto.getSuppDepLeadTime());
					paramItemOrder.put("deliveryDay" ,supplierByDeptDto.getSuppDepDeliveryDay());
					paramItemOrder.put("cutOffTime" ,supplierByDeptDto.getSuppDepCutOffTime());
					paramItemOrder.put("user" ,user.getUserID());					
				}
			}
			
			// ASN and cut-off parameters are always updated
			updASNandCUTTM = true;	
			// Each ASN and cut-off setting is paired as a new and an old value, so the dao can
			// tell what changed. The new values come from the DTO and the old values from the
			// stored department row.
			paramASNandCUTTM.put("suppCode", supplierByDeptDto.getSupplierDto().getSupplierCode());
			paramASNandCUTTM.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
			paramASNandCUTTM.put("newRrmedia" ,supplierByDeptDto.getSuppDepTransMDRR());
			paramASNandCUTTM.put("oldRrmedia" ,suppDeptOld.getSuppDepTransMDRR());
			paramASNandCUTTM.put("newRcvasn" ,supplierByDeptDto.getSuppDepRcvASN());
			paramASNandCUTTM.put("oldRcvasn" ,suppDeptOld.getSuppDepRcvASN());
			paramASNandCUTTM.put("newAutasn" ,supplierByDeptDto.getSuppDepAutoASN());
			paramASNandCUTTM.put("oldAutasn" ,suppDeptOld.getSuppDepAutoASN());
			paramASNandCUTTM.put("newSupcutn" ,supplierByDeptDto.getSuppDepNewSupCut());
			paramASNandCUTTM.put("oldSupcutn" ,suppDeptOld.getSuppDepNewSupCut());
			paramASNandCUTTM.put("newCopcut" ,supplierByDeptDto.getSuppDepCopCut());
			paramASNandCUTTM.put("oldCopcut" ,suppDeptOld.getSuppDepCopCut());
			paramASNandCUTTM.put("newCopcutn" ,supplierByDeptDto.getSuppDepNewCopCut());
			paramASNandCUTTM.put("oldCopcutn" ,suppDeptOld.getSuppDepNewCopCut());
			// Unlike the order-settings map, which carries the DTO's cut-off time, this map passes
			// the stored row's cut-off time.
			paramASNandCUTTM.put("cutOffTime" ,suppDeptOld.getSuppDepCutOffTime());
			paramASNandCUTTM.put("user" ,user.getUserID());
			
			// The conversion also builds the nested store models. The department row is written
			// before the follow-up calls, so they run against the updated row.
			SupplierDepartment supplierDepartment = dtoToModel(supplierByDeptDto);
			supplierDao.updateSupplierDepartment(supplierDepartment);
			
			if(updatePay)
				supplierDao.updateStopPayment(paramScript);
			
			if(updateBusiness)
				supplierDao.updateStopBusiness(paramBusiness);

			if(updateCondRebate)
				supplierDao.updStoreConRebate(paramConRebate);
			
			if(updateItemOrder)
			{
				supplierDao.updItemOrderParam(paramItemOrder);
				
			}
				
			// No flag guards this call; it runs whenever the earlier steps did not throw.
			supplierDao.updASNandCUTTM(paramASNandCUTTM);
			
		} catch (Exception e) {
			String errMsg = "Update Supplier Department error [" +
			e.getMessage() +"]. Supplier is "+supplierByDeptDto.getSupplierDto().getSupplierCode() +
			"  Department is "+ supplierByDeptDto.getDeptDto().getCode();
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.UPDATE_FAIL);						
		}
				
	}

	@Override
	public void deleteSupplierDepartment(List<SupplierByDepartmentDto> supplierDepartmentDtoList) {
		for(int i=0; i<supplierDepartmentDtoList.size(); i++) {
			SupplierByDepartmentDto SupplierDepartmentDto = supplierDepartmentDtoList.get(i);
			supplierDao.deleteSupplierDepartment(departmentDtoToModel(SupplierDepartmentDto));
		}	
	}

	/**
	 * Converts the flat department DTO to a model. The three excluded properties are not left to
	 * the reflective copy but are set through their setters afterwards. The key takes its supplier
	 * code from the DTO's own field, not from a nested supplier DTO. Unlike
	 * dtoToModel(SupplierByDeptDto), no store list is attached.
	 */
	private SupplierDepartment departmentDtoToModel(SupplierByDepartmentDto supplierByDeptDto) {
		SupplierDepartment supplierDepartment = new SupplierDepartment();
		try {
			BeanUtils.copyProperties(supplierByDeptDto, supplierDepartment,
					new String[]{"suppDepOrderPeriod", "suppDepPercentRebate", "suppDepConditionRebate"});
		} catch (Exception ex) {
			String errMsg = "Convert SupplierByDeptDto to  SupplierDepartment error [" +
					ex.getMessage() +"]. SupplierByDeptDto is "+supplierByDeptDto;
			ex.printStackTrace();
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		SupplierByDepartmentPk pk = new SupplierByDepartmentPk();
		pk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
		pk.setSupCode(supplierByDeptDto.getSupplierCode());
		supplierDepartment.setPk(pk);
		// A null mother code leaves whatever value the property copy put on the model.
		if(supplierByDeptDto.getSupplierMotherCode() != null) {
			supplierDepartment.setSuppDepMotherSupplier(supplierByDeptDto.getSupplierMotherCode());
		}
		
		supplierDepartment.setSuppDepOrderPeriod(supplierByDeptDto.getSuppDepOrderPeriod());
		supplierDepartment.setSuppDepPercentRebate(supplierByDeptDto.getSuppDepPercentRebate());
		supplierDepartment.setSuppDepConditionRebate(supplierByDeptDto.getSuppDepConditionRebate());		
		return supplierDepartment;
	}

	@Override
	public void createOrUpdateSupplierDeptStore(SupplierByDeptDto supplierByDeptDto,
			List<SupplierByDeptByStoreDto> supplierByDeptStoreDtoList) {
		Map<String,String> parameter = new HashMap<String,String>();
		// The map is reused for every qualifying row, and each call overwrites all five keys
		// before it is sent.
		Map paramUpd = new HashMap();
		parameter.put("supCode" ,supplierByDeptDto.getSupplierDto().getSupplierCode());
		parameter.put("deptCode" ,supplierByDeptDto.getDeptDto().getCode());
		List<SupplierDeptStore> supplierDeptStoreList = supplierDao.getSupplierDeptStoreList(parameter);
		
		Hashtable<String, SupplierDeptStore> haveSupplierDeptStoreInDB = new Hashtable<String, SupplierDeptStore>();
		Hashtable<String, SupplierByDeptByStoreDto> inputSupplierDeptStore = new Hashtable<String, SupplierByDeptByStoreDto>();
		if(supplierDeptStoreList != null) {
			SupplierDeptStore supplierDeptStore = null;
			for(int i=0; i<supplierDeptStoreList.size(); i++) {
				supplierDeptStore = supplierDeptStoreList.get(i);
				haveSupplierDeptStoreInDB.put(supplierDeptStore.getPk().pkToString(), supplierDeptStore);
			}
		}
		
		if(supplierByDeptStoreDtoList != null) {
			SupplierByDeptByStoreDto supplierByDeptByStoreDto = null;
			SupplierDeptStore supplierDeptStore = null;
			SupplierDeptStore supplierDeptStoreTemp = null;
			for(int j=0; j<supplierByDeptStoreDtoList.size(); j++) {
				supplierByDeptByStoreDto = supplierByDeptStoreDtoList.get(j);
				supplierDeptStore = dtoToModel(supplierByDeptByStoreDto);
				// Matching uses pkToString of the (supplier, department, store) key, so an input
				// row counts as existing only when all three codes match a stored row.
				if(!haveSupplierDeptStoreInDB.containsKey(supplierDeptStore.getPk().pkToString())) {
					supplierDao.addSupplierDeptStore(supplierDeptStore);
				} else {
					supplierDeptStoreTemp = haveSupplierDeptStoreInDB.get(supplierDeptStore.getPk().pkToString());
					// keep the original creation date
					supplierDeptStore.setCred(supplierDeptStoreTemp.getCred());
					supplierDao.updateSupplierDeptStore(supplierDeptStore);
				}
				
				// Minimum order types 1 and 3 apply the store minimum to all departments of the supplier
				 if (supplierByDeptByStoreDto.getSuppDeptStoreMinimumOrdType() !=null && !supplierByDeptByStoreDto.getSuppDeptStoreMinimumOrdType().equals("") && (supplierByDeptByStoreDto.getSuppDeptStoreMinimumOrdType().equals("1") || supplierByDeptByStoreDto.getSuppDeptStoreMinimumOrdType().equals("3"))){
						// Example: an input row for store 101 with minimum-order type "3" sends
						// that store's minimum quantity, amount and last user under the supplier
						// code. Types other than "1" and "3", or an empty or null type, send
						// nothing.
						paramUpd.put("suppCode", supplierDeptStore.getPk().getSupCode());
						paramUpd.put("stoCode" ,supplierDeptStore.getPk().getStoreCode());					
						paramUpd.put("minqty" ,supplierDeptStore.getSuppDeptStoreMinQty());
						paramUpd.put("minamt" ,supplierDeptStore.getSuppDeptStoreMinAmount());
						paramUpd.put("user" ,supplierDeptStore.getLastUser());
						supplierDao.updMinOrdStoAllDeptInSup(paramUpd);
						 
					 }
			}
		}
		
	}
	
	@Override
	public void deleteSupplierDeptStore(
			List<SupplierByDeptByStoreDto> supplierByDeptStoreDtoList) {
		for(int i=0; i<supplierByDeptStoreDtoList.size(); i++) {
			SupplierByDeptByStoreDto supplierByDeptByStoreDto = supplierByDeptStoreDtoList.get(i);
			supplierDao.deleteSupplierDeptStore(dtoToModel(supplierByDeptByStoreDto));
		}	
	}
	

	@Override
	public void deleteSupplierAttribute(List<SupplierAttributeDto> supplierAttributeDtoList) {
		for(int i=0; i<supplierAttributeDtoList.size(); i++) {
			SupplierAttributeDto supplierAttributeDto = supplierAttributeDtoList.get(i);
			supplierDao.deleteSupplierAttribute(dtoToModel(supplierAttributeDto));	
		}
	}
	
	/**
	 * Makes a full supplier DTO: a property copy followed by conversion of the department, payment
	 * and attribute lists. A null list on the model becomes an empty list on the DTO, never null.
	 * Each department triggers department and store lookups, and each attribute triggers attribute
	 * class and code lookups, so the cost grows with the nested rows.
	 */
	private SupplierDto modelToDto(Supplier supplier) {
		SupplierDto supplierDto = new SupplierDto();
		try {
			BeanUtils.copyProperties(supplier, supplierDto);
		} catch (Exception ex) {
			String errMsg = "Convert Supplier to  SupplierDto error [" +
					ex.getMessage() +"]. Supplier is "+supplier;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		logger.debug("Create SupplierDto "+supplierDto.getSupplierCode()+" completed.");
		
		List<SupplierDepartment> supplierDepartmentList = supplier.getSupplierDepartment();
		List<SupplierByDeptDto> supplierByDeptDtoList = new ArrayList<SupplierByDeptDto>();
		if(supplierDepartmentList != null) {
			for(int i=0; i<supplierDepartmentList.size(); i++) {
				// Every converted department keeps a reference back to this same supplier DTO as
				// its parent.
				supplierByDeptDtoList.add(modelToDto(supplierDepartmentList.get(i), supplierDto));
			}
		}
		supplierDto.setSupplierByDeptDto(supplierByDeptDtoList);
		logger.debug("Create List of SupplierByDeptDto size = "+supplierDto.getSupplierByDeptDto().size()+" completed.");
		
		List<SupplierPayment> supplierPaymenList = supplier.getSupplierPaymentList();
		List<SupplierPaymentDto> supplierPaymentDto = new ArrayList<SupplierPaymentDto>();
		if(supplierPaymenList != null) {
			for(int i=0; i<supplierPaymenList.size(); i++) {
				supplierPaymentDto.add(modelToDto((supplierPaymenList.get(i))));
			}
		}
		supplierDto.setSupplierPayment(supplierPaymentDto);
		logger.debug("Create List of SupplierPayment size = "+supplierDto.getSupplierPayment().size()+" completed.");
		
		List<SupplierAttribute> supplierAttributeList = supplier.getSupplierAttribute();
		List<SupplierAttributeDto> supplierAttributeDtoList = new ArrayList<SupplierAttributeDto>();
		if(supplierAttributeList != null) {
			for(int i=0; i<supplierAttributeList.size(); i++) {
				// An attribute whose class or code cannot be found aborts the whole supplier
				// conversion with a DataIntegrityException.
				supplierAttributeDtoList.add(modelToDto((supplierAttributeList.get(i))));
			}
		}
		supplierDto.setSupplierAttribute(supplierAttributeDtoList);
		logger.debug("Create List of SupplierAttribute size = "+supplierDto.getSupplierAttribute().size()+" completed.");
		
		return supplierDto;		
	}
	
	/**
	 * Converts a department row and resolves its links. The department service must return exactly
	 * one department. The mother supplier is looked up only when a mother code is present. Each
	 * store row is converted with this DTO as its parent. The mother supplier ends as an empty DTO
	 * when there is no code or no match, and more than one match is an error.
	 */
	private SupplierByDeptDto modelToDto(SupplierDepartment supplierDepartment, SupplierDto supplierDto) {
		SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
		try {
			BeanUtils.copyProperties(supplierDepartment, supplierByDeptDto,
					new String[]{"suppDepOrderPeriod", "suppDepPercentRebate", "suppDepConditionRebate"});
			// The three excluded properties are set through their setters rather than by the
			// reflective copy.
			supplierByDeptDto.setSuppDepOrderPeriod(supplierDepartment.getSuppDepOrderPeriod());
			supplierByDeptDto.setSuppDepPercentRebate(supplierDepartment.getSuppDepPercentRebate());
			supplierByDeptDto.setSuppDepConditionRebate(supplierDepartment.getSuppDepConditionRebate());			
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDepartment to  SupplierByDeptDto error [" +
					ex.getMessage() +"]. SupplierDepartment is "+supplierDepartment;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		DepartmentDto departmentDto = new DepartmentDto();
		departmentDto.setCode(supplierDepartment.getPk().getDeptCode());
		List<DepartmentDto> departmentDtoList = getDepartmentService().findDepartment(departmentDto);
		// Example: department code 15 returning zero or two departments throws
		// FIND_DEPARTMENT_ERROR, so the department list needs one unique match per code.
		if(departmentDtoList.size() != 1) {
			String errMsg = "find Department error. Department should have only one element, " +
					"Department code is ["+departmentDto.getCode()+"]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.FIND_DEPARTMENT_ERROR);
		}
		supplierByDeptDto.setDeptDto(departmentDtoList.get(0));
		supplierByDeptDto.setSupplierDto(supplierDto);
		
		String supplierMotherID = supplierDepartment.getSuppDepMotherSupplier();
		List<Supplier> supplierMotherList = new ArrayList<Supplier>();
		// A null or empty mother code skips the query and leaves the list empty.
		if(supplierMotherID != null && supplierMotherID.length() > 0) {
			Map<String,String> parameter = new HashMap<String,String>();
			parameter.put("supplierCode" ,supplierMotherID);
			supplierMotherList = supplierDao.getSupplierList(parameter);
		}
		SupplierDto supplierMotherDto = new SupplierDto();
		// Two or more suppliers under one mother code is treated as an integrity error; zero
		// matches simply leave the mother DTO empty.
		if(supplierMotherList.size() > 1) {
			String errMsg = "find MotherSupplier error. MotherSupplie should have only one element, " +
					"MotherSupplier code is [" +supplierMotherID+"]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.FIND_MOTHERSUPPLIER_ERROR);
		}else if(supplierMotherList.size() == 1) {
			Supplier supplierMother = supplierMotherList.get(0);			
			try {
				BeanUtils.copyProperties(supplierMother, supplierMotherDto);
			} catch (Exception ex) {
				String errMsg = "Convert Supplier(Mother) to  SupplierDto(Mother) error [" +
						ex.getMessage() +"]. Supplier is "+supplierMother;
				logger.error(errMsg);
				throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
			}
		}
		
		// The mother supplier is set even when there is none, as an empty SupplierDto, so readers
		// of this DTO never get null here.
		supplierByDeptDto.setSupplierMother(supplierMotherDto);
		
		List<SupplierDeptStore> supplierDeptStoreList = supplierDepartment.getSupplierDeptStoreList();
		List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList = new ArrayList<SupplierByDeptByStoreDto>();
		if(supplierDeptStoreList != null) {
			for(int i=0; i<supplierDeptStoreList.size(); i++) {
				// Each store row calls the store service through the store conversion; a failing
				// store lookup aborts the department conversion with WRONG_STORE_CODE.
				supplierByDeptByStoreDtoList.add(modelToDto(supplierDeptStoreList.get(i), supplierByDeptDto));
			}
			logger.debug("Create List of SupplierByDeptByStoreDto size = "+supplierDeptStoreList.size()+
					" for Supplier["+supplierDto.getSupplierCode()+"] completed.");
		}
		supplierByDeptDto.setSuppDeptStoreList(supplierByDeptByStoreDtoList);		
		
		return supplierByDeptDto;
	}
	
	/**
	 * The reverse of the department conversion. It needs nested department and supplier DTOs for
	 * the key, takes the mother code from the mother DTO when present, and converts every nested
	 * store DTO into the model's store list.
	 */
	private SupplierDepartment dtoToModel(SupplierByDeptDto supplierByDeptDto) {
		SupplierDepartment supplierDepartment = new SupplierDepartment();
		try {
			BeanUtils.copyProperties(supplierByDeptDto, supplierDepartment,
					new String[]{"suppDepOrderPeriod", "suppDepPercentRebate", "suppDepConditionRebate"});
		} catch (Exception ex) {
			String errMsg = "Convert SupplierByDeptDto to  SupplierDepartment error [" +
					ex.getMessage() +"]. SupplierByDeptDto is "+supplierByDeptDto;
			ex.printStackTrace();
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		SupplierByDepartmentPk pk = new SupplierByDepartmentPk();
		pk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
		pk.setSupCode(supplierByDeptDto.getSupplierDto().getSupplierCode());
		supplierDepartment.setPk(pk);
		// A missing mother DTO leaves whatever the property copy produced for the mother supplier
		// field.
		if(supplierByDeptDto.getSupplierMother() != null) {
			supplierDepartment.setSuppDepMotherSupplier(supplierByDeptDto.getSupplierMother().getSupplierCode());
		}

		List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList = supplierByDeptDto.getSuppDeptStoreList();
		List<SupplierDeptStore> supplierDeptStoreList = new ArrayList<SupplierDeptStore>();
		// A null store list becomes an empty list on the model.
		if(supplierByDeptByStoreDtoList != null) {
			for(int i=0; i<supplierByDeptByStoreDtoList.size(); i++) {
				supplierDeptStoreList.add(dtoToModel(supplierByDeptByStoreDtoList.get(i)));
			}
		}
		
		supplierDepartment.setSupplierDeptStoreList(supplierDeptStoreList);
		
		supplierDepartment.setSuppDepOrderPeriod(supplierByDeptDto.getSuppDepOrderPeriod());
		supplierDepartment.setSuppDepPercentRebate(supplierByDeptDto.getSuppDepPercentRebate());
		supplierDepartment.setSuppDepConditionRebate(supplierByDeptDto.getSuppDepConditionRebate());
		return supplierDepartment;
	}
	
	/**
	 * A straight property copy. A null payment fails inside copyProperties and is reported as
	 * CAN_NOT_CONVERT_VALUE.
	 */
	private SupplierPaymentDto modelToDto(SupplierPayment supplierPayment) {
		SupplierPaymentDto supplierPaymentDto = new SupplierPaymentDto();
		try {
			BeanUtils.copyProperties(supplierPayment, supplierPaymentDto);
			return supplierPaymentDto;
		} catch (Exception ex) {
			String errMsg = "Convert SupplierPayment to  SupplierPaymentDto error [" +
					ex.getMessage() +"]. SupplierPayment is "+supplierPayment;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}
	
	private SupplierPayment dtoToModel(SupplierPaymentDto supplierPaymentDto) {
		SupplierPayment supplierPayment = new SupplierPayment();
		try {
			BeanUtils.copyProperties(supplierPaymentDto, supplierPayment);
			return supplierPayment;
		} catch (Exception ex) {
			String errMsg = "Convert SupplierPaymentDto to  SupplierPayment error [" +
					ex.getMessage() +"]. SupplierPaymentDto is "+supplierPaymentDto;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}
	
	/**
	 * Converts a store row. Condition rebate and order period are set through their setters after
	 * the copy. The safety-stock-day property is excluded and not set, so it keeps the DTO's
	 * default. The store is resolved by code, and the parent department DTO is attached.
	 */
	private SupplierByDeptByStoreDto modelToDto(SupplierDeptStore supplierDeptStore, SupplierByDeptDto supplierByDeptDto) {
		SupplierByDeptByStoreDto supplierByDeptByStoreDto = new SupplierByDeptByStoreDto();
		try {
			BeanUtils.copyProperties(supplierDeptStore, supplierByDeptByStoreDto,
					new String[]{"suppDeptStoreConditionRebate", "suppDeptStoreOrderPeriod", "suppDeptStoreSaftyStockDay"});
			supplierByDeptByStoreDto.setSuppDeptStoreConditionRebate(supplierDeptStore.getSuppDeptStoreConditionRebate());
			supplierByDeptByStoreDto.setSuppDeptStoreOrderPeriod(supplierDeptStore.getSuppDeptStoreOrderPeriod());
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDeptStore to SupplierByDeptByStoreDto error [" +
					ex.getMessage() +"]. SupplierDeptStore is "+supplierDeptStore;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		try {
			// Any exception from the store lookup becomes WRONG_STORE_CODE. A lookup that returns
			// null without throwing is simply stored as a null store.
			StoreDto storeDto = storeService.findStoreByStoreCode(supplierDeptStore.getPk().getStoreCode());
			supplierByDeptByStoreDto.setStoreDto(storeDto);
		} catch (Exception ex) {
			String errMsg = "StoreCode is wrong.[" + supplierDeptStore.getPk().getStoreCode() + "]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.WRONG_STORE_CODE);
		}
		
		supplierByDeptByStoreDto.setSupplierDeptDto(supplierByDeptDto);
		return supplierByDeptByStoreDto;
	}
	
	/**
	 * The key needs the nested department DTO, with its supplier and department DTOs, and the
	 * store DTO; a missing one throws NullPointerException, which the copy's catch block does not
	 * cover.
	 */
	private SupplierDeptStore dtoToModel(SupplierByDeptByStoreDto supplierByDeptByStoreDto) {
		SupplierDeptStore supplierDeptStore = new SupplierDeptStore();
		try {
			BeanUtils.copyProperties(supplierByDeptByStoreDto, supplierDeptStore,
					new String[]{"suppDeptStoreConditionRebate", "suppDeptStoreOrderPeriod", "suppDeptStoreSaftyStockDay"});
			supplierDeptStore.setSuppDeptStoreConditionRebate(supplierByDeptByStoreDto.getSuppDeptStoreConditionRebate());
			supplierDeptStore.setSuppDeptStoreOrderPeriod(supplierByDeptByStoreDto.getSuppDeptStoreOrderPeriod());
		} catch (Exception ex) {
			String errMsg = "Convert SupplierByDeptByStoreDto to  SupplierDeptStore error [" +
					ex.getMessage() +"]. SupplierByDeptByStoreDto is "+supplierByDeptByStoreDto;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setSupCode(supplierByDeptByStoreDto.getSupplierDeptDto().getSupplierDto().getSupplierCode());
		pk.setDeptCode(supplierByDeptByStoreDto.getSupplierDeptDto().getDeptDto().getCode());
		pk.setStoreCode(supplierByDeptByStoreDto.getStoreDto().getCode());
		supplierDeptStore.setPk(pk);
		
		return supplierDeptStore;
	}
	
	/**
	 * Converts an attribute row and fills in descriptions. The attribute class lookup must return
	 * exactly one class, which supplies the class name. The attribute code found by (class code,
	 * value code) supplies the value name and type. Each lookup failure is mapped to its own
	 * integrity error.
	 */
	private SupplierAttributeDto modelToDto(SupplierAttribute supplierattribute) {
		SupplierAttributeDto supplierAttributeDto = new SupplierAttributeDto();
		AttributeClassDto attributeClassDto = null;
		try {
			BeanUtils.copyProperties(supplierattribute, supplierAttributeDto);
		} catch (Exception ex) {
			String errMsg = "Convert SupplierAttribute to  SupplierAttributeDto error [" +
					ex.getMessage() +"]. SupplierAttribute is "+supplierAttributeDto;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		try {
			attributeClassDto = new AttributeClassDto();
			attributeClassDto.setAttrCCode(supplierAttributeDto.getAttClassCode());
			List<AttributeClassDto> attributeClassDtoList = getAttributeClassService().findAttributeClass(attributeClassDto);
			if(attributeClassDtoList.size() != 1) {
				// A bare Exception is thrown only to reach the catch below, so zero or several
				// classes for one code both give CANNOT_FIND_ATTRIBUTE_CLASS.
				throw new Exception();
			}
			supplierAttributeDto.setAttClassDesc(attributeClassDtoList.get(0).getAttrCName());
		} catch (Exception ex) {
			String errMsg = "Can't find AttributeClass ["+supplierAttributeDto.getAttClassCode()+"]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.CANNOT_FIND_ATTRIBUTE_CLASS);			
		}
		
		try {
			AttributeCodeDto attributeCodeDto = new AttributeCodeDto();
			attributeCodeDto.setAttClassDto(attributeClassDto);
			attributeCodeDto.setAttrClassCode(attributeClassDto.getAttrCCode());
			attributeCodeDto.setAttrValueCode(supplierAttributeDto.getAttValueCode());
			
			AttributeCodePk attCodePk = new AttributeCodePk();
			AttributeClassModel attClssModel = new AttributeClassModel();
			attClssModel.setAttrClassCode(attributeClassDto.getAttrCCode());
			attCodePk.setAttributeClassModel(attClssModel);
			attCodePk.setAttrValCode(supplierAttributeDto.getAttValueCode());
			
			// The code lookup uses a key made of a class model holding only the class code and the
			// value code. A null result makes the next line throw, which is reported as
			// CANNOT_FIND_ATTRIBUTE_CODE.
			AttributeCodeModel attributeCodeModel = getAttrCodeDao().findAttributeCodeByPk(attCodePk);
			
			supplierAttributeDto.setAttValueDesc(attributeCodeModel.getAttrValName());
			// The value type is stored on the DTO as its string form, for example 2 becomes "2".
			supplierAttributeDto.setSuppAttType(attributeCodeModel.getAttrValType().toString());
			
			return supplierAttributeDto;
		} catch (Exception ex) {
			String errMsg = "Can't find AttributeCode " +
					"[ClassCode="+supplierAttributeDto.getAttClassCode()+
					",ValueCode="+supplierAttributeDto.getAttValueCode()+"]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.CANNOT_FIND_ATTRIBUTE_CODE);
		}
	}
	
	/**
	 * A straight property copy, with no class, code or period lookups.
	 */
	private SupplierAttribute dtoToModel(SupplierAttributeDto supplierattributeDto) {
		SupplierAttribute supplierAttribute = new SupplierAttribute();
		try {
			BeanUtils.copyProperties(supplierattributeDto, supplierAttribute);
			return supplierAttribute;
		} catch (Exception ex) {
			String errMsg = "Convert SupplierAttributeDto to  SupplierAttribute error [" +
					ex.getMessage() +"]. SupplierAttribute is "+supplierattributeDto;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
	}
	
	/**
	 * @return the attributeClassService
	 */
	public AttributeClassService getAttributeClassService() {
		return attributeClassService;
	}

	/**
	 * @param attributeClassService the attributeClassService to set
	 */
	public void setAttributeClassService(AttributeClassService attributeClassService) {
		this.attributeClassService = attributeClassService;
	}

	/**
	 * @return the departmentService
	 */
	public DepartmentService getDepartmentService() {
		return departmentService;
	}

	/**
	 * @param departmentService the departmentService to set
	 */
	public void setDepartmentService(DepartmentService departmentService) {
		this.departmentService = departmentService;
	}

	/**
	 * @return the storeService
	 */
	public StoreService getStoreService() {
		return storeService;
	}

	/**
	 * @param storeService the storeService to set
	 */
	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}

	/**
	 * @return the supplierDao
	 */
	public SupplierDao getSupplierDao() {
		return supplierDao;
	}

	/**
	 * @param supplierDao the supplierDao to set
	 */
	public void setSupplierDao(SupplierDao supplierDao) {
		this.supplierDao = supplierDao;
	}


	/**
	 * @return the parameterService
	 */
	public ParameterService getParameterService() {
		return parameterService;
	}

	/**
	 * @param parameterService the parameterService to set
	 */
	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	
	// Tax validator types configured in parameter table 521, entry 4
	/** None Tax Validate */
	public static final String NoneTAXValidate = "0";
	/** Taiwan Tax Validate */
	public static final String TaiwanTAXValidate = "1";
	/** Chinese Tax Validate */
	public static final String ChineseTAXValidate = "2";
	/** Indo Tax Validate */
	public static final String IndoTAXValidate = "3";
	
	/**
	 * Compared with stringValue1 of table 521, entry "2", in chkCountryCode.
	 */
	public static final String countryIndiaCode = "8";
	
	@Override
	public String getTypeOfLanguage() {
		String tbdcha1 = "";
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "1");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 1.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		tbdcha1 = parameterDto.getStringValue1();
		return tbdcha1;
	}
	
	@Override
	public boolean checkFRS() {
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "14");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 14.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		if("Y".equals(parameterDto.getStringValue1())){
			return true;
		}else{
			 return false;
		}
	}
	
	@Override
	public ParameterDto getTAXCountry() {
		return getParameterService().findParameterByEntryCode(521, "4");
	}
	
	@Override
	public String configTAXCountry() {
		// Country configured for tax validation
		String TBDCHAR1 = "";
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "4");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 4.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		TBDCHAR1 = parameterDto.getStringValue1();
		return TBDCHAR1;
	}
	
	 /**
     * Returns true if the configured country code is the India code.
     * @return whether the country is India.
     * */	
	@Override
	public boolean chkCountryCode() {
		// Reads table 521, entry "2"; only the exact string "8" counts as a match.
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "2");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 2.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		if(countryIndiaCode.equals(parameterDto.getStringValue1())) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean checkPanNoExist(String panNo) {
		// Passes the number straight to the dao, which decides whether a supplier already uses it.
		return getSupplierDao().getSupplierByPanNo(panNo);
	}
	
	@Override
	public boolean checkTAXIDLengthAndPattern(String taxid) {
		// Check TaxID length
		String TBDCHAR1 = "";
		Double TBDNUM1 = -1.0 , TBDNUM2 = -1.0 , TBDNUM3 = -1.0 , TBDNUM4 = -1.0;
		
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "4");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 4.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}	
		// The -1 default never equals a real length, so a missing value cannot match in exact
		// mode, and in maximum mode any id is longer than it.
		TBDNUM1 = (parameterDto.getNumValue1() == null ? -1.0 : parameterDto.getNumValue1().doubleValue());
		TBDNUM2 = (parameterDto.getNumValue2() == null ? -1.0 : parameterDto.getNumValue2().doubleValue());
		TBDNUM3 = (parameterDto.getNumValue3() == null ? -1.0 : parameterDto.getNumValue3().doubleValue());
		TBDNUM4 = (parameterDto.getNumValue4() == null ? -1.0 : parameterDto.getNumValue4().doubleValue());
		// "0" means the lengths are maximums, otherwise they are exact lengths
		if(parameterDto.getStringValue1().equals("0")) {
			// Example with lengths 10, 13, -1, -1 in maximum mode: length 12 is not above 13, so
			// it passes; length 14 is above all four, so it fails.
			if( (taxid.length() > TBDNUM1.intValue() ) && (taxid.length() > TBDNUM2.intValue() ) && (taxid.length() > TBDNUM3.intValue() ) && (taxid.length() > TBDNUM4.intValue() ))
				return false;
			return true;	
		} else {
			// Example with the same lengths in exact mode: length 13 passes, and lengths 12 and 14
			// fail.
			if( (taxid.length() == TBDNUM1.intValue() ) || (taxid.length() == TBDNUM2.intValue() ) || (taxid.length() == TBDNUM3.intValue() ) || (taxid.length() == TBDNUM4.intValue() ))
				return true;	
		}
		return false;
	}
	
	
	@Override
	public boolean checkTAXIDFormat(String taxid) {
		// Check TaxID formatting ?
		String TBDCHAR1 = "";
		
		TBDCHAR1 = configTAXCountry();
		
		TAXValidator taxValidator = null;
		if(NoneTAXValidate.equals(TBDCHAR1))
			// None
			taxValidator = new NoneTAXValidator();
		else if(TaiwanTAXValidate.equals(TBDCHAR1))
			// Taiwan
			taxValidator = new TAXTWValidator();
		else if(ChineseTAXValidate.equals(TBDCHAR1))
			// Chinese
			taxValidator = new TAXChineseValidator();
		else if(IndoTAXValidate.equals(TBDCHAR1)) {
			// Indo
			taxValidator = new TAXIndoValidator();
		}
		if(taxValidator != null)
			return taxValidator.validateTaxWithCalcFormula(taxid);
		return false;
	}

	@Override
	public boolean checkTAXIDExist(String taxid) {
		SupplierPayment supplierPayment = new SupplierPayment();
		supplierPayment.setPaymentTax(taxid);
		SupplierPayment supplierPaymentTmp = getSupplierDao().getSupplierPayment(supplierPayment);
		if(supplierPaymentTmp != null)
			return true;
		return false;		
	}

	@Override
	public boolean checkTAXIDIsOneToOne() {
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "12");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 12.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		
		if("1".equals(parameterDto.getStringValue1()))
			return true;
		return false;
	}

	@Override
	public boolean checkUseSSMS() {
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(521, "3");
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 521 and entryCode is 3.";
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		
		if("Y".equals(parameterDto.getStringValue1()))
			return true;
		return false;
	}

	@Override
	public SupplierPaymentDto getSupplierPayment(String taxid) {
		SupplierPayment supplierPayment = new SupplierPayment();
		supplierPayment.setPaymentTax(taxid);
		supplierPayment = getSupplierDao().getSupplierPayment(supplierPayment);		
		return modelToDto(supplierPayment);
	}

	
	@Override
	public void updateStopPayment(Map parameter) {
		getSupplierDao().updateStopPayment(parameter);
	}

	@Override
	public List<SupplierPaymentDto> getSupplierPaymentBySuppCode(String suppCode, String taxID) {
		
		List<SupplierPaymentDto> listDto = null;
		List<SupplierPayment> listModel = null;
		if(suppCode != null) {
			listModel = getSupplierDao().getSupplierPaymentBySuppCode(suppCode,taxID);
			
			// Convert List<SupplierPayment> to List<SupplierPaymentDto>
			listDto = new ArrayList<SupplierPaymentDto>();
			for(int i=0; i<listModel.size(); i++) {
				listDto.add(modelToDto(listModel.get(i)));
			}
		}
		return listDto;
	}
	
	/**
	 * Builds a minimal parent DTO holding only the supplier and department codes, so the converted
	 * store DTOs point to it without a full department lookup. A null supplier code returns null.
	 * Each row still triggers a store lookup through the store service.
	 */
	public List<SupplierByDeptByStoreDto> getStoreList(String suppCode, String deptNo) {
		List<SupplierByDeptByStoreDto> listDto = null;
		List<SupplierDeptStore> listModel = null;
		
		SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
		SupplierDto suppDto = new SupplierDto();
		suppDto.setSupplierCode(suppCode);
		suppDeptDto.setSupplierDto(suppDto);
		DepartmentDto deptDto = new DepartmentDto();
		deptDto.setCode(deptNo);
		suppDeptDto.setDeptDto(deptDto);
		
		Map<String,String> paramFindDeptStore = new HashMap<String,String>();
		paramFindDeptStore.put("supCode", suppCode);
		paramFindDeptStore.put("deptCode" ,deptNo);
		
		if(suppCode != null) {
			listModel = getSupplierDao().getSupplierDeptStoreList(paramFindDeptStore);
			
			// Convert List<SupplierDeptStore> to List<SupplierByDeptByStoreDto>
			listDto = new ArrayList<SupplierByDeptByStoreDto>();
			for(int i=0; i<listModel.size(); i++) {
				listDto.add(modelToDto(listModel.get(i), suppDeptDto));
			}
		}
		return listDto;
	}
	
	/**
	 * Returns raw models filtered by supplier, department and store code; no conversion or store
	 * lookup happens.
	 */
	public List<SupplierDeptStore> getSupplierDeptStoreList(String suppCode, String deptNo, String StoreCode) {
		List<SupplierDeptStore> listModel = null;
		Map<String,String> paramFindDeptStore = new HashMap<String,String>();
		paramFindDeptStore.put("supCode", suppCode);
		paramFindDeptStore.put("deptCode" ,deptNo);
		paramFindDeptStore.put("storeCode" ,StoreCode);
		listModel = getSupplierDao().getSupplierDeptStoreList(paramFindDeptStore);
		return listModel;
	}
	
	/**
	 * Converts each attribute, which already looks up its class and code. It then reads the
	 * attribute class again to set the mandatory flag. The flag is true only when the class's
	 * mandatory value equals 1. A class or flag that is empty leaves the DTO's default untouched.
	 * A null dao result gives an empty list.
	 */
	public List<SupplierAttributeDto> getSupplierAttributeList(Map<String, String> parameter) {
		List<SupplierAttribute> result = getSupplierDao().getSupplierAttributeList(parameter);
		SupplierAttribute suppAtt = new SupplierAttribute();
		SupplierAttributeDto suppAttDto = null;
		List<SupplierAttributeDto> supplierAttributeDtoList = new ArrayList<SupplierAttributeDto>();
		AttributeClassModel attClssModel = null;
		if(result != null) {
			for(int i=0; i<result.size(); i++) {
				suppAtt = result.get(i);
				suppAttDto = modelToDto(suppAtt);
				attClssModel = this.getAttributeClassDao().findAttributeClassByPk(suppAtt.getAttClassCode());
				// mark the attribute as mandatory from its class setting
				if(BeanUtil.isNotEmpty(attClssModel) && BeanUtil.isNotEmpty(attClssModel.getAttrClassMan())) {
					if(attClssModel.getAttrClassMan().equals(1)) {
						suppAttDto.setMandatory(true);
					} else {
						suppAttDto.setMandatory(false);
					}
				}
				supplierAttributeDtoList.add(suppAttDto);
			}
		}
		return supplierAttributeDtoList;
	}
	
	/**
	 * Builds one unsaved store DTO for each store matching the filter, copying the department's
	 * payment, order, contact and stop settings and the given tax id. Nothing is written to the
	 * database. A null store list from the service gives an empty result.
	 */
	@Override
	public List<SupplierByDeptByStoreDto> generateStore(SupplierByDeptDto supplierDeptDto,
			StoreDto store, String payementTax) {
		List<StoreDto> storeDtoList = getStoreService().findStore(store);
		List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoList = new ArrayList<SupplierByDeptByStoreDto>();
		if(storeDtoList != null) {
			for(int i=0; i<storeDtoList.size(); i++) {
				StoreDto storeDto = storeDtoList.get(i);
				SupplierByDeptByStoreDto supplierByDeptByStoreDto = new SupplierByDeptByStoreDto();
				supplierByDeptByStoreDto.setSupplierDeptDto(supplierDeptDto);
				supplierByDeptByStoreDto.setStoreDto(storeDto);
				supplierByDeptByStoreDto.setSuppDepStoreTaxId(payementTax);
				supplierByDeptByStoreDto.setSuppDeptStoreTransferMedia(supplierDeptDto.getSuppDepTransferMedia());
				supplierByDeptByStoreDto.setSuppDeptStoreCutOffTime(supplierDeptDto.getSuppDepCutOffTime());
				supplierByDeptByStoreDto.setSuppDeptStoreConditionRebate(supplierDeptDto.getSuppDepConditionRebate());
				supplierByDeptByStoreDto.setSuppDeptStorePaymentDay(supplierDeptDto.getSuppDepPaymentDay());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentStartDate(supplierDeptDto.getSuppDepStopPaymentStartDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentEndDate(supplierDeptDto.getSuppDepStopPaymentEndDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentReason(supplierDeptDto.getSuppDepStopPaymentReason());
				supplierByDeptByStoreDto.setSuppDeptStorePhone(supplierDeptDto.getSuppDepPhone());
				supplierByDeptByStoreDto.setSuppDeptStoreFax(supplierDeptDto.getSuppDepFax());
				supplierByDeptByStoreDto.setSuppDeptStoreOrderDay(supplierDeptDto.getSuppDepOrderDay());
				supplierByDeptByStoreDto.setSuppDeptStoreOrderPeriod(supplierDeptDto.getSuppDepOrderPeriod());
				supplierByDeptByStoreDto.setSuppDeptStoreLeadTime(supplierDeptDto.getSuppDepLeadTime());
				supplierByDeptByStoreDto.setSuppDeptStoreDeliveryDay(supplierDeptDto.getSuppDepDeliveryDay());
				supplierByDeptByStoreDto.setSuppDeptStoreContactPerson(supplierDeptDto.getSuppDepContactPerson());
				supplierByDeptByStoreDto.setSuppDepStoreStopBusinessDate(supplierDeptDto.getSuppDepStopBusinessDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopBusinessReason(supplierDeptDto.getSuppDepStopBusinessReason());				
				supplierByDeptByStoreDtoList.add(supplierByDeptByStoreDto);
			}
		}
		return supplierByDeptByStoreDtoList;
	}

	@Override
	public boolean checkLowerStart(Map parameter) {
		String result = getSupplierDao().checkLowerStart(parameter);
		if(SupplierServiceImpl.lowerNoStart.equals(result)) {
			return false;
		}
		return true;
	}
	
	public static final String lowerNoStart = "0";

	@Override
	public void createOrUpdateSupplierAttribute(String suppCode, List<SupplierAttributeDto> supplierAttributeDtoList,AdmUserDto updateBy) {
		Map<String,String> parameter = new HashMap<String,String>();
		parameter.put("supplierCode" ,suppCode);
		String startDate = null;
		String startDateOld = null;
		Date currentDate = new Date();
		AttributeClassModel attrClassModel = null;
		List<SupplierAttribute> suppAttLs = null;
		SupplierAttribute supplierAttribute = null;
		List<SupplierAttributeDto> listInsert = new ArrayList<SupplierAttributeDto>();
		String tempCreUser = null;
		Date tempCreDate = null;
		
		if(supplierAttributeDtoList != null) {
			//Checking For Duplicate Key Insert/Update
			for(SupplierAttributeDto dto : supplierAttributeDtoList){
				if(BeanUtil.isNotNull(dto.getStartDateOld()) && BeanUtil.isNotEmpty(dto.getStartDateOld())){
					attrClassModel = this.getAttributeClassDao().findAttributeClassByPk(dto.getAttClassCode());
					if(BeanUtil.isNotEmpty(attrClassModel)){
						// The dao returns the supplier's attributes of this class within the
						// entry's period; a null or empty result skips the overlap checks.
						suppAttLs = this.getSupplierDao().findAttributeByClassByPeriod(suppCode, attrClassModel, dto);
						if(BeanUtil.isNotEmpty(suppAttLs) && suppAttLs.size()>0){
							// check the period of the new entry to see if it overlaps any old entry
							for(int x=0;x<suppAttLs.size();x++){
								SupplierAttribute suppAtt = suppAttLs.get(x);	
								// For a unique class (unique flag 1), an overlapping attribute
								// with a different value code is rejected as DUP_ATTRIBUTE. Two
								// periods overlap when the new start or the new end lies within
								// the existing period, or when the new period starts before and
								// ends after it.
								if(attrClassModel.getAttrClassUniq().equals(1) && !(suppAtt.getAttValueCode().equals(dto.getAttValueCode())) &&
								  (DateUtils.between(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) || 
								   DateUtils.between(dto.getSuppAttEndDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) || 
								   ((DateUtils.before(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate()))&& (DateUtils.after(dto.getSuppAttEndDate(), suppAtt.getSuppAttEndDate()))) )){
									throw new DataValidationException(DataValidationExceptionMessage.DUP_ATTRIBUTE);
								}else if(DateUtils.between(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) 
										|| DateUtils.between(dto.getSuppAttEndDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) 
										|| ((DateUtils.before(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate()))&& (DateUtils.after(dto.getSuppAttEndDate(), suppAtt.getSuppAttEndDate())) ) ){
									// Any other overlap is rejected as DATA_OVERLAP. Example: an
									// existing period from day 10 to day 20 and a new one from day
									// 15 to day 25 overlap through the start date. A new period
									// from day 5 to day 30 overlaps by enclosing it, and one from
									// day 21 to day 30 does not overlap.
									throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
								}
							}
						}
					}
					if(BeanUtil.isNull(dto.getStartDateOld())){
						// An entry with no old start date is inserted only when no row exists for
						// (supplier, class, value, start date). Its creating user is taken from
						// its last user.
						supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), dto.getSuppAttStartDate());
						if(BeanUtil.isNull(supplierAttribute)){
							supplierAttribute = new SupplierAttribute();
							supplierAttribute = dtoToModel(dto);
							supplierAttribute.setCred(new Date());
							supplierAttribute.setCreUser(supplierAttribute.getLastUser());
							supplierDao.addSupplierAttribute(supplierAttribute);
						}
					}
					else if(BeanUtil.isNotEmpty(dto.getStartDateOld())){				
						// Old and new start dates are compared as strings made by
						// DateUtils.toString, so equality follows that format rather than
						// Date.equals.
						startDate = DateUtils.toString(dto.getSuppAttStartDate());
						startDateOld = DateUtils.toString(dto.getStartDateOld());
						if(startDateOld.equals(startDate))
						 {
							// With the start date unchanged, the stored row is updated in place.
							// Only the alpha, number, date and time values the DTO actually
							// carries are overwritten, while the end date and the audit fields are
							// set on every such update.
							supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), dto.getSuppAttStartDate());	
							if(BeanUtil.isNotNull(dto.getSuppAttAlph()) && BeanUtil.isNotEmpty(dto.getSuppAttAlph())){										
								supplierAttribute.setSuppAttAlph(dto.getSuppAttAlph());
							}	
							if(dto.getSuppAttNumber()!=null && dto.getSuppAttNumber().toString().length()>0){										
								// The number is rebuilt from its string form, so any numeric type
								// on the DTO becomes a BigDecimal with the same digits.
								supplierAttribute.setSuppAttNumber(new BigDecimal(dto.getSuppAttNumber().toString()));								
							}
							if(BeanUtil.isNotNull(dto.getSuppAttDate()) && BeanUtil.isNotEmpty(dto.getSuppAttDate())){
								supplierAttribute.setSuppAttDate(dto.getSuppAttDate());
							}
							if(BeanUtil.isNotNull(dto.getSuppAttTime()) && BeanUtil.isNotEmpty(dto.getSuppAttTime())){
								supplierAttribute.setSuppAttTime(dto.getSuppAttTime());
							}							
							 supplierAttribute.setSuppAttEndDate(DateUtils.toDate(dto.getSuppAttEndDate()));
							supplierAttribute.setLastUpd(currentDate);
							supplierAttribute.setLastUser(updateBy.getAdmUser());
							supplierDao.updateSupplierAttribute(supplierAttribute);
						}
						else if(!startDateOld.equals(startDate)){
							// With a moved start date, the row is found by the old start date,
							// deleted and added again from the DTO. Its original creation date and
							// user are carried over. If no row matches the old start date, nothing
							// is written.
							supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), DateUtils.toDate(dto.getStartDateOld()));
							if(BeanUtil.isNotEmpty(supplierAttribute)){
								tempCreDate = supplierAttribute.getCred();
								tempCreUser = supplierAttribute.getCreUser();
								supplierDao.deleteSupplierAttribute(supplierAttribute);
								supplierAttribute = new SupplierAttribute();
								supplierAttribute = dtoToModel(dto);
								supplierAttribute.setLastUpd(currentDate);
								supplierAttribute.setLastUser(updateBy.getAdmUser());
								supplierAttribute.setCred(tempCreDate);
								supplierAttribute.setCreUser(tempCreUser);
								supplierDao.addSupplierAttribute(supplierAttribute);
							}
						}
					}
				}//Update
				else
					listInsert.add(dto);
			}//End of for 
			
			
			// The second pass handles entries without an old start date, using the same class
			// lookup and overlap rules as the edit pass.
			for(SupplierAttributeDto dto : listInsert){
				attrClassModel = this.getAttributeClassDao().findAttributeClassByPk(dto.getAttClassCode());
				if(BeanUtil.isNotEmpty(attrClassModel)){
					suppAttLs = this.getSupplierDao().findAttributeByClassByPeriod(suppCode, attrClassModel, dto);
					if(BeanUtil.isNotEmpty(suppAttLs) && suppAttLs.size()>0){
						// check the period of the new entry to see if it overlaps any old entry
						for(int x=0;x<suppAttLs.size();x++){
							SupplierAttribute suppAtt = suppAttLs.get(x);	
							if(attrClassModel.getAttrClassUniq().equals(1) && !(suppAtt.getAttValueCode().equals(dto.getAttValueCode())) &&
							  (DateUtils.between(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) || 
							   DateUtils.between(dto.getSuppAttEndDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) || 
							   ((DateUtils.before(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate()))&& (DateUtils.after(dto.getSuppAttEndDate(), suppAtt.getSuppAttEndDate()))) )){
								throw new DataValidationException(DataValidationExceptionMessage.DUP_ATTRIBUTE);
							}else if(DateUtils.between(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) 
									|| DateUtils.between(dto.getSuppAttEndDate(), suppAtt.getSuppAttStartDate(), suppAtt.getSuppAttEndDate()) 
									|| ((DateUtils.before(dto.getSuppAttStartDate(), suppAtt.getSuppAttStartDate()))&& (DateUtils.after(dto.getSuppAttEndDate(), suppAtt.getSuppAttEndDate())) )){
								throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
							}
						}
					}
				}
				
				
				// A new entry is inserted only if no row exists yet for its (supplier, class,
				// value, start date), so submitting it again does not duplicate it.
				if(BeanUtil.isNull(dto.getStartDateOld())){
					supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), dto.getSuppAttStartDate());
					if(BeanUtil.isNull(supplierAttribute)){
						supplierAttribute = new SupplierAttribute();
						supplierAttribute = dtoToModel(dto);
						supplierAttribute.setCred(new Date());
						supplierAttribute.setCreUser(supplierAttribute.getLastUser());
						supplierDao.addSupplierAttribute(supplierAttribute);
					}
				}
				else if(BeanUtil.isNotEmpty(dto.getStartDateOld())){				
					// This pass repeats the same-start and moved-start handling of the first pass;
					// an entry with an empty but non-null old start date reaches neither branch
					// and is not saved.
					startDate = DateUtils.toString(dto.getSuppAttStartDate());
					startDateOld = DateUtils.toString(dto.getStartDateOld());
					if(startDateOld.equals(startDate))
					 {
						supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), dto.getSuppAttStartDate());	
						if(BeanUtil.isNotNull(dto.getSuppAttAlph()) && BeanUtil.isNotEmpty(dto.getSuppAttAlph())){										
							supplierAttribute.setSuppAttAlph(dto.getSuppAttAlph());
						}	
						if(dto.getSuppAttNumber()!=null && dto.getSuppAttNumber().toString().length()>0){										
							supplierAttribute.setSuppAttNumber(new BigDecimal(dto.getSuppAttNumber().toString()));								
						}
						if(BeanUtil.isNotNull(dto.getSuppAttDate()) && BeanUtil.isNotEmpty(dto.getSuppAttDate())){
							supplierAttribute.setSuppAttDate(dto.getSuppAttDate());
						}
						if(BeanUtil.isNotNull(dto.getSuppAttTime()) && BeanUtil.isNotEmpty(dto.getSuppAttTime())){
							supplierAttribute.setSuppAttTime(dto.getSuppAttTime());
						}							
						supplierAttribute.setSuppAttEndDate(DateUtils.toDate(dto.getSuppAttEndDate()));
						supplierAttribute.setLastUpd(currentDate);
						supplierAttribute.setLastUser(updateBy.getAdmUser());
						supplierDao.updateSupplierAttribute(supplierAttribute);
					}	
					else if(!startDateOld.equals(startDate)){						
						supplierAttribute = supplierDao.findAttribute(dto.getSupplierCode(),dto.getAttClassCode(), dto.getAttValueCode(), DateUtils.toDate(dto.getStartDateOld()));
						if(BeanUtil.isNotEmpty(supplierAttribute)){
							tempCreDate = supplierAttribute.getCred();
							tempCreUser = supplierAttribute.getCreUser();
							supplierDao.deleteSupplierAttribute(supplierAttribute);
							supplierAttribute = new SupplierAttribute();
							supplierAttribute = dtoToModel(dto);
							supplierAttribute.setLastUpd(currentDate);
							supplierAttribute.setLastUser(updateBy.getAdmUser());
							supplierAttribute.setCred(tempCreDate);
							supplierAttribute.setCreUser(tempCreUser);
							supplierDao.addSupplierAttribute(supplierAttribute);
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * Returns the creation date of the payment link matching the filter; when no link matches, the
	 * returned null makes the call throw NullPointerException.
	 */
	public Date getDateSupplierPaymentLink(Map<String, String> parameter)
	{
		SupplierPaymentLink suppPayLink = supplierDao
				.getSupplierPaymentLinkDesc(parameter);
		return suppPayLink.getCred();
	}
	
	@Override
	public int checkUsedTaxInSupplierDeptStore(Map<String, String> parameter) {
		int result = 0;
		List<SupplierDeptStore> listModel = null;
		
		listModel = getSupplierDao().getSupplierDeptStoreList(parameter);
		if(listModel != null)
			result = listModel.size();

		return result;
	}

	@Override
	public boolean getBusinessEntDesc(String tbdEntCd) {
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(24, tbdEntCd);
		if(parameterDto == null) {
			String errMsg = "find Parameter error. Parameter should have only one element, " +
					"Parameter tableNo is 24 and entryCode is "+tbdEntCd;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.FIND_PARAMETER_ERROR);
		}
		
		if("Y".equals(parameterDto.getStringValue1()))
			return true;
		return false;
	}

	@Override
	public void updateStoreConRebate (Map parameter) {
		getSupplierDao().updStoreConRebate(parameter);
	}

	@Override
	public void updateStopBusiness(Map parameter) {
		getSupplierDao().updateStopBusiness(parameter);
	}

	public AttributeClassDao getAttributeClassDao() {
		return attributeClassDao;
	}

	public void setAttributeClassDao(AttributeClassDao attributeClassDao) {
		this.attributeClassDao = attributeClassDao;
	}
	
	@Override
	public List<SupplierAttributeDto> generateMandatoryAttribute(SupplierDto supp) {
		List<AttributeCodeModel> attrCodeModelLs = null;
		List<SupplierAttributeDto> suppAttDtoLs = null;
		SupplierAttributeDto suppAtt = null;
		AttributeClassModel attrClassModel = null;
		AttributeCodeModel attrCodeModel = null;
		AttributeCodePk codePk = null;
		List<MandatoryByDepartmentDto> mandatoryDtoLs = null;
		AttributeClassDto attriDto = new AttributeClassDto();
		attriDto.setAttrCSup(true);
		attriDto.setAttrCMan(true);
		List<AttributeClassDto> attributeDtoLs = this.attributeClassService.findAttributeClass(attriDto);
		
		// The set holds class codes, so a class reached through several matching departments is
		// listed once.
		Set set = new HashSet();
		
		if(BeanUtil.isNotEmpty(attributeDtoLs)){
			logger.debug(" AttribureClass size = " + attributeDtoLs.size());
			for(AttributeClassDto att :attributeDtoLs){
				mandatoryDtoLs = this.getMandatoryByDepartmentService().findMandatoryByDepartment(att);
				// A class with no department-specific rows is treated as mandatory for every
				// supplier and skips the department match.
				if(BeanUtil.isEmpty(mandatoryDtoLs)){
					set.add(att.getAttrCCode());
					continue;
				}
				
					Map<String,String> param = new HashMap<String,String>();
					param.put("supCode" ,supp.getSupplierCode());
					// The supplier's departments are fetched again for each class that has
					// department rules, and every fetch runs the full supplier and department
					// conversion.
					List<SupplierByDeptDto> suppDeptList = this.getSupplierDepartmentList(param);
					
					if(BeanUtil.isNotEmpty(suppDeptList))
					{
						for(MandatoryByDepartmentDto mandatoryDto : mandatoryDtoLs){
							for(SupplierByDeptDto suppDept :suppDeptList){
								// Example: class B is required for departments 10 and 20, and the
								// supplier has only department 20, so B stays a candidate. With
								// only department 30, B is not added.
								if(suppDept.getDeptDto().getCode().equals(mandatoryDto.getDeptDto().getCode())){
									set.add(att.getAttrCCode());
								}
							}
						}
					}
			}
		}	
		
		logger.debug(" set before size = " + set.size());
		Supplier suppModel = new Supplier();
		suppModel.setSupplierCode(supp.getSupplierCode());
		List<SupplierAttribute> suppAttModelLs = this.supplierDao.findNotExpiredAttribute(suppModel);
		
		if(BeanUtil.isNotEmpty(suppAttModelLs)){
			for(SupplierAttribute attModel :suppAttModelLs){
				// Example: the candidates are {A, B} and the supplier has an unexpired A
				// attribute, so only B is returned.
				set.remove(attModel.getAttClassCode());
			}
		}
		
		logger.debug(" set after size = " + set.size());
		suppAttDtoLs = new ArrayList<SupplierAttributeDto>();
		Iterator it = set.iterator();
		while(it.hasNext()){
			Object o = it.next();
			
			// The class is loaded again by code to fill its code and name on the new DTO.
			AttributeClassDto attClassDto = attributeClassService.findAttributeClassByPk(o.toString());
			suppAtt = new SupplierAttributeDto();
			suppAtt.setAttClassCode(attClassDto.getAttrCCode());
			suppAtt.setAttClassDesc(attClassDto.getAttrCName());
			
			
			// The default period starts one day after now. The end date is then set by
			// Calendar.set on the same instance, which changes only year, month and day, so the
			// current time of day is kept in both dates.
			Calendar ca = Calendar.getInstance();
			ca.add(Calendar.DAY_OF_YEAR, 1);
			suppAtt.setSuppAttStartDate(ca.getTime());
			ca.set(2049, Calendar.DECEMBER, 31);
			suppAtt.setSuppAttEndDate(ca.getTime());
			
			suppAtt.setMandatory(true);
			
			attrClassModel = new AttributeClassModel();
			attrClassModel.setAttrClassCode(o.toString());
			attrCodeModel = new AttributeCodeModel();
			
			codePk = new AttributeCodePk();
			codePk.setAttributeClassModel(attrClassModel);
			attrCodeModel.setPk(codePk);
			attrCodeModelLs = this.getAttrCodeDao().findAttributeCode(attrClassModel,attrCodeModel);
			if(BeanUtil.isNotEmpty(attrCodeModelLs)){
				logger.debug(" AttributeCode size = " + attrCodeModelLs.size());
				// If several codes of the class are marked default (value 1), each one overwrites
				// the previous, so the last one in the dao's order wins.
				for(AttributeCodeModel code : attrCodeModelLs){
					//AttributeCode setup Default value
					if(BeanUtil.isNotNull(code.getAttrValDef()) && code.getAttrValDef().intValue() == 1){
						suppAtt.setSuppAttType(code.getAttrValType().toString());
						suppAtt.setAttValueCode(code.getPk().getAttrValCode());
						suppAtt.setAttValueDesc(code.getAttrValName());
						
						if(!BeanUtil.isNull(code.getAttrValType())){								
							// The value type picks which default field is copied: 1 alpha, 2
							// number, 3 date, 4 time. A null default value leaves that field
							// empty.
							if(code.getAttrValType() == 1 && !BeanUtil.isNull(code.getAttrValAlph())){
								suppAtt.setSuppAttAlph(code.getAttrValAlph());
							}
							if(code.getAttrValType() == 2 && !BeanUtil.isNull(code.getAttrValNumber())){
								suppAtt.setSuppAttNumber(code.getAttrValNumber());
							}
							if(code.getAttrValType() == 3 && !BeanUtil.isNull(code.getAttrValDate())){
								suppAtt.setSuppAttDate(code.getAttrValDate());
							}
							if(code.getAttrValType() == 4 && !BeanUtil.isNull(code.getAttrValTime())){
								suppAtt.setSuppAttTime(code.getAttrValTime());
							}
						}
					}
				}
				
			}
			suppAttDtoLs.add(suppAtt);
		}
		
		return suppAttDtoLs;
	}

	/*End of Method for generating Mandatory Attributes*/
	
	
	public AttributeCodeDao getAttrCodeDao() {
		return attrCodeDao;
	}

	public void setAttrCodeDao(AttributeCodeDao attrCodeDao) {
		this.attrCodeDao = attrCodeDao;
	}

	public MandatoryByDepartmentService getMandatoryByDepartmentService() {
		return mandatoryByDepartmentService;
	}

	public void setMandatoryByDepartmentService(
			MandatoryByDepartmentService mandatoryByDepartmentService) {
		this.mandatoryByDepartmentService = mandatoryByDepartmentService;
	}

	
	@Override
	public void updDeptSupNature(Map parameter) {
		// Passes the supplier type change to the dao, the same call the header update makes when
		// the type differs.
		getSupplierDao().updDeptSupNature(parameter);
	}
	
	@Override
	public List<SupplierViewDto> querySupList(Map parameter) {
		// for Supplier data finding view function.
		return getSupplierDao().querySupList(parameter);
	}

	
	@Override
	public String findDeptNoStore(String suppCode) {
		// Each of these delegating methods passes its arguments straight to the dao method of the
		// matching name and returns its result unchanged.
		return getSupplierDao().findDeptNoStore(suppCode);
	}
	
	
	@Override
	public void updStopPymtFlag(Map parameter) {
		this.getSupplierDao().updStopPymtFlag(parameter);
	}
	
	@Override
	public void updStopBusFlag(Map parameter) {
		this.getSupplierDao().updStopBusFlag(parameter);
	}
	
	@Override
	public void updTaxStore(Map parameter) {
		this.getSupplierDao().updTaxStore(parameter);
	}
	
	@Override
	public String chkDeptInSupp(String suppCode) {
		return this.getSupplierDao().chkDeptInSupp(suppCode);
	}
	
	@Override
	public void updMinimunOrder(Map parameter) {
		this.getSupplierDao().updMinimunOrder(parameter);
	}
	
	@Override
	public boolean chkStoreInDept(String suppCode,String deptCode) {
		// Passes both codes to the dao and returns its answer on whether the department has store
		// rows.
		return this.getSupplierDao().chkStoreInDept(suppCode,deptCode);
	}
	
	@Override
	public void createOrUpdateSupplierDepartmentStore(SupplierByDepartmentDto supplierByDeptDto,
			List<SupplierByDepartmentByStoreDto> supplierByDeptStoreDtoList) {
		Map<String,String> parameter = new HashMap<String,String>();
		parameter.put("supCode" ,supplierByDeptDto.getSupplierCode());
		parameter.put("deptCode" ,supplierByDeptDto.getDeptDto().getCode());
		List<SupplierDeptStore> supplierDeptStoreList = supplierDao.getSupplierDeptStoreList(parameter);
		
		Hashtable<String, SupplierDeptStore> haveSupplierDeptStoreInDB = new Hashtable<String, SupplierDeptStore>();
		Hashtable<String, SupplierByDepartmentByStoreDto> inputSupplierDeptStore = new Hashtable<String, SupplierByDepartmentByStoreDto>();
		if(supplierDeptStoreList != null) {
			SupplierDeptStore supplierDeptStore = null;
			for(int i=0; i<supplierDeptStoreList.size(); i++) {
				supplierDeptStore = supplierDeptStoreList.get(i);
				haveSupplierDeptStoreInDB.put(supplierDeptStore.getPk().pkToString(), supplierDeptStore);
			}
		}
		
		if(supplierByDeptStoreDtoList != null) {
			SupplierByDepartmentByStoreDto supplierByDeptByStoreDto = null;
			SupplierDeptStore supplierDeptStore = null;
			SupplierDeptStore supplierDeptStoreTemp = null;
			for(int j=0; j<supplierByDeptStoreDtoList.size(); j++) {
				supplierByDeptByStoreDto = supplierByDeptStoreDtoList.get(j);
				supplierDeptStore = storeDtoToModel(supplierByDeptByStoreDto);
				if(!haveSupplierDeptStoreInDB.containsKey(supplierDeptStore.getPk().pkToString())) {
					supplierDao.addSupplierDeptStore(supplierDeptStore);
				} else {
					supplierDeptStoreTemp = haveSupplierDeptStoreInDB.get(supplierDeptStore.getPk().pkToString());
					// keep the original creation date
					supplierDeptStore.setCred(supplierDeptStoreTemp.getCred());
					supplierDao.updateSupplierDeptStore(supplierDeptStore);
				}
			}
		}
		
	}

	/**
	 * Builds the key from the DTO's own supplier and department codes plus its store DTO's code. A
	 * missing store DTO throws NullPointerException outside the catch block.
	 */
	private SupplierDeptStore storeDtoToModel(SupplierByDepartmentByStoreDto supplierByDeptByStoreDto) {
		SupplierDeptStore supplierDeptStore = new SupplierDeptStore();
		try {
			BeanUtils.copyProperties(supplierByDeptByStoreDto, supplierDeptStore,
					new String[]{"suppDeptStoreConditionRebate", "suppDeptStoreOrderPeriod", "suppDeptStoreSaftyStockDay"});
			supplierDeptStore.setSuppDeptStoreConditionRebate(supplierByDeptByStoreDto.getSuppDeptStoreConditionRebate());
			supplierDeptStore.setSuppDeptStoreOrderPeriod(supplierByDeptByStoreDto.getSuppDeptStoreOrderPeriod());
		} catch (Exception ex) {
			String errMsg = "Convert SupplierByDeptByStoreDto to  SupplierDeptStore error [" +
					ex.getMessage() +"]. SupplierByDeptByStoreDto is "+supplierByDeptByStoreDto;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setSupCode(supplierByDeptByStoreDto.getSupplierCode());
		pk.setDeptCode(supplierByDeptByStoreDto.getDeptCode());
		pk.setStoreCode(supplierByDeptByStoreDto.getStoreDto().getCode());
		supplierDeptStore.setPk(pk);
		
		return supplierDeptStore;
	}
	
	@Override
	public void deleteSupplierDepartmentStore(List<SupplierByDepartmentByStoreDto> supplierByDeptStoreDtoList) {
		for(int i=0; i<supplierByDeptStoreDtoList.size(); i++) {
			SupplierByDepartmentByStoreDto supplierByDeptByStoreDto = supplierByDeptStoreDtoList.get(i);
			supplierDao.deleteSupplierDeptStore(storeDtoToModel(supplierByDeptByStoreDto));
		}	
	}

	
	@Override
	public List<SupplierByDepartmentByStoreDto> generateStoreByDepartment(SupplierByDepartmentDto supplierDeptDto,
			StoreDto store, String payementTax) {
		List<StoreDto> storeDtoList = getStoreService().findStore(store);
		List<SupplierByDepartmentByStoreDto> supplierByDeptByStoreDtoList = new ArrayList<SupplierByDepartmentByStoreDto>();
		if(storeDtoList != null) {
			for(int i=0; i<storeDtoList.size(); i++) {
				StoreDto storeDto = storeDtoList.get(i);
				SupplierByDepartmentByStoreDto supplierByDeptByStoreDto = new SupplierByDepartmentByStoreDto();
				supplierByDeptByStoreDto.setSupplierCode(supplierDeptDto.getSupplierCode());
				supplierByDeptByStoreDto.setStoreDto(storeDto);
				supplierByDeptByStoreDto.setSuppDepStoreTaxId(payementTax);
				supplierByDeptByStoreDto.setSuppDeptStoreTransferMedia(supplierDeptDto.getSuppDepTransferMedia());
				supplierByDeptByStoreDto.setSuppDeptStoreCutOffTime(supplierDeptDto.getSuppDepCutOffTime());
				supplierByDeptByStoreDto.setSuppDeptStoreConditionRebate(supplierDeptDto.getSuppDepConditionRebate());
				supplierByDeptByStoreDto.setSuppDeptStorePaymentDay(supplierDeptDto.getSuppDepPaymentDay());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentStartDate(supplierDeptDto.getSuppDepStopPaymentStartDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentEndDate(supplierDeptDto.getSuppDepStopPaymentEndDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopPaymentReason(supplierDeptDto.getSuppDepStopPaymentReason());
				supplierByDeptByStoreDto.setSuppDeptStorePhone(supplierDeptDto.getSuppDepPhone());
				supplierByDeptByStoreDto.setSuppDeptStoreFax(supplierDeptDto.getSuppDepFax());
				supplierByDeptByStoreDto.setSuppDeptStoreOrderDay(supplierDeptDto.getSuppDepOrderDay());
				supplierByDeptByStoreDto.setSuppDeptStoreOrderPeriod(supplierDeptDto.getSuppDepOrderPeriod());
				supplierByDeptByStoreDto.setSuppDeptStoreLeadTime(supplierDeptDto.getSuppDepLeadTime());
				supplierByDeptByStoreDto.setSuppDeptStoreDeliveryDay(supplierDeptDto.getSuppDepDeliveryDay());
				supplierByDeptByStoreDto.setSuppDeptStoreContactPerson(supplierDeptDto.getSuppDepContactPerson());
				supplierByDeptByStoreDto.setSuppDepStoreStopBusinessDate(supplierDeptDto.getSuppDepStopBusinessDate());
				supplierByDeptByStoreDto.setSuppDepStoreStopBusinessReason(supplierDeptDto.getSuppDepStopBusinessReason());
				supplierByDeptByStoreDtoList.add(supplierByDeptByStoreDto);
			}
		}
		return supplierByDeptByStoreDtoList;
	}
	
	@Override
	public List<SupplierByDepartmentByStoreDto> getStoreListByDepartment(String suppCode, String deptNo) {
		List<SupplierByDepartmentByStoreDto> listDto = null;
		List<SupplierDeptStore> listModel = null;
		
		SupplierByDepartmentDto suppDeptDto = new SupplierByDepartmentDto();
		suppDeptDto.setSupplierCode(suppCode);
		DepartmentDto deptDto = new DepartmentDto();
		deptDto.setCode(deptNo);
		suppDeptDto.setDeptDto(deptDto);
		
		Map<String,String> paramFindDeptStore = new HashMap<String,String>();
		paramFindDeptStore.put("supCode", suppCode);
		paramFindDeptStore.put("deptCode" ,deptNo);
		
		if(suppCode != null) {
			listModel = getSupplierDao().getSupplierDeptStoreList(paramFindDeptStore);
			
			// Convert List<SupplierDeptStore> to List<SupplierByDepartmentByStoreDto>
			listDto = new ArrayList<SupplierByDepartmentByStoreDto>();
			for(int i=0; i<listModel.size(); i++) {
				listDto.add(modelToStoreDto(listModel.get(i), suppDeptDto));
			}
		}
		return listDto;
	}
	
	/**
	 * Converts a store row to the flat DTO. After the copy, the supplier and department codes are
	 * taken from the given parent DTO, not from the row's key. As in the other store conversion,
	 * safety stock day is excluded and not set.
	 */
	private SupplierByDepartmentByStoreDto modelToStoreDto(SupplierDeptStore supplierDeptStore, SupplierByDepartmentDto supplierByDeptDto) {
		SupplierByDepartmentByStoreDto supplierByDeptByStoreDto = new SupplierByDepartmentByStoreDto();
		try {
			BeanUtils.copyProperties(supplierDeptStore, supplierByDeptByStoreDto,
					new String[]{"suppDeptStoreConditionRebate", "suppDeptStoreOrderPeriod", "suppDeptStoreSaftyStockDay"});
			supplierByDeptByStoreDto.setSuppDeptStoreConditionRebate(supplierDeptStore.getSuppDeptStoreConditionRebate());
			supplierByDeptByStoreDto.setSuppDeptStoreOrderPeriod(supplierDeptStore.getSuppDeptStoreOrderPeriod());
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDeptStore to SupplierByDeptByStoreDto error [" +
					ex.getMessage() +"]. SupplierDeptStore is "+supplierDeptStore;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		try {
			StoreDto storeDto = storeService.findStoreByStoreCode(supplierDeptStore.getPk().getStoreCode());
			supplierByDeptByStoreDto.setStoreDto(storeDto);
		} catch (Exception ex) {
			String errMsg = "StoreCode is wrong.[" + supplierDeptStore.getPk().getStoreCode() + "]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.WRONG_STORE_CODE);
		}

		supplierByDeptByStoreDto.setSupplierCode(supplierByDeptDto.getSupplierCode());
		supplierByDeptByStoreDto.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
		return supplierByDeptByStoreDto;
	}
	
	@Override
	public List chkCutOffTime(Map parameter) {
		
		return supplierDao.chkCutOffTime(parameter);
	}

	@Override
	public List<SupplierByDepartmentDto> getSupplierDepartmentListNew(SupplierByDeptDto supplierByDeptDto) {
		List<SupplierByDepartmentDto> listDto = new ArrayList<SupplierByDepartmentDto>();
		List<SupplierDepartment> listModel = null;
		List<Supplier> listSupplierModel = null;
		Map<String,String> parameter = new HashMap<String,String>();
		parameter.put("deptCode" ,supplierByDeptDto.getDeptDto().getCode());
		parameter.put("supCode" ,supplierByDeptDto.getSupplierDto().getSupplierCode());
		parameter.put("suppDepStopBusinessDate" ,supplierByDeptDto.getSuppDepBusinessDateFlag());
		listModel = supplierDao.getSupplierDepartmentList(parameter);
		for(SupplierDepartment result : listModel) {
			listSupplierModel = supplierDao.getSupplierList(result);
			if(listSupplierModel.size() != 1) {
				String errMsg = "find Supplier Exception, Supplier should have only one element" +
						" but there size is "+listSupplierModel.size()+" , supplier code is["+result.getPk().getSupCode()+"]";
				logger.error(errMsg);
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUPP_ERROR);
			}
			SupplierDto tmpSupplierDto = modelToDto(listSupplierModel.get(0));
			SupplierByDepartmentDto tmpSupplierByDeptDto = modelToDepartmentDto(result);
			listDto.add(tmpSupplierByDeptDto);
		}
		return listDto;
	}
	
	@Override
	public List<SupplierDto> getSupplierListNew(SupplierByDepartmentDto supplierByDeptDto) {
		List<SupplierDto> listDto = null;
		List<Supplier> listModel = null;
		
		SupplierDepartment supplierDepartment = new SupplierDepartment();
		SupplierByDepartmentPk pk = new SupplierByDepartmentPk();
		pk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
		pk.setSupCode(supplierByDeptDto.getSupplierCode());
		supplierDepartment.setPk(pk);
		supplierDepartment.setSuppDepNature(supplierByDeptDto.getSuppDepNature());
					
		listModel = supplierDao.getSupplierList(supplierDepartment);
		
		// Convert List<Supplier> to List<SupplierDto>
		listDto = new ArrayList<SupplierDto>();
		for(int i=0; i<listModel.size(); i++) {
			listDto.add(modelToDto(listModel.get(i)));
		}
		
		return listDto; 
	}
	
	@Override
	public void insertSupplierDepartmentNew(List<SupplierByDepartmentDto> supplierByDeptDtoList) {
		for(int i=0; i<supplierByDeptDtoList.size(); i++) {
			SupplierByDepartmentDto supplierByDeptDto = supplierByDeptDtoList.get(i);
			SupplierDepartment supplierDepartment = departmentDtoToModel(supplierByDeptDto);
			supplierDao.addSupplierDepartment(supplierDepartment);
			supplierByDeptDto.setCred(supplierDepartment.getCred());
			supplierByDeptDto.setLastUpd(supplierDepartment.getLastUpd());
		}
	}
		
	@Override
	public void updateSupplierDepartmentAndParameterNew(SupplierByDepartmentDto supplierByDeptDto, User user) {

		try {
			boolean updatePay = false;
			boolean updateBusiness = false;
			boolean updateCondRebate = false;
			boolean updateItemOrder = false;
			boolean updASNandCUTTM =false;
			
			Map paramBusiness = new HashMap();
			Map paramConRebate = new HashMap();
			Map paramItemOrder = new HashMap();
			Map paramScript = new HashMap();
			Map	paramASNandCUTTM = new HashMap();
			
			SupplierByDepartmentPk supplierDepartmentPk = new SupplierByDepartmentPk();		
			supplierDepartmentPk.setSupCode(supplierByDeptDto.getSupplierCode());
			supplierDepartmentPk.setDeptCode(supplierByDeptDto.getDeptDto().getCode());
			
			SupplierDepartment suppDeptOld = supplierDao.getSupplierDepartmentDesc(supplierDepartmentPk);

			//ตรวจสอบข้อมูลตอนนี้กับข้อมูลเดิมว่ามีอะไรเหลือ ให้ update ที่ Parameter ไหม
			//Stop Payment
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepStopPaymentStartDate())){
				//เคยมี Stop Payment
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopPaymentStartDate())){
					//ยัง Stop อยู๋ 
					if(DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopPaymentStartDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopPaymentStartDate()))!=0 || 
						DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopPaymentEndDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopPaymentEndDate()))!=0 ||
						!(suppDeptOld.getSuppDepStopPaymentReason().equals(supplierByDeptDto.getSuppDepStopPaymentReason()))
						){
						//ข้อมูลไม่เป็นข้อมูลเดิมๆสักอย่าง
						updatePay =true;
						// A changed department stop payment is sent at level 2 with the department
						// code and no store code.
						paramScript.put("level", 2);
						paramScript.put("suppCode",supplierByDeptDto.getSupplierCode());
						paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
						paramScript.put("storeCode",null);
						paramScript.put("strDate",supplierByDeptDto.getSuppDepStopPaymentStartDate());
						paramScript.put("endDate",supplierByDeptDto.getSuppDepStopPaymentEndDate());
						paramScript.put("reason",supplierByDeptDto.getSuppDepStopPaymentReason());
						paramScript.put("user",user.getUserID());
					}
				}else{
					//ยกเลิก Stop Payment
					updatePay =true;
					// A cleared stop is sent with null dates and reason.
					paramScript.put("level", "2");
					paramScript.put("suppCode",supplierByDeptDto.getSupplierCode());
					paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramScript.put("storeCode",null);
					paramScript.put("strDate",null);
					paramScript.put("endDate",null);
					paramScript.put("reason",null);
					paramScript.put("user",user.getUserID());
				}
			}else{
				//ไม่เคย Stop Payment
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopPaymentStartDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopPaymentStartDate())){
					//เริ่ม Stop
					updatePay =true;
					// A new stop is sent with its period and reason.
					paramScript.put("level", 2);
					paramScript.put("suppCode",supplierByDeptDto.getSupplierCode());
					paramScript.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramScript.put("storeCode",null);
					paramScript.put("strDate",supplierByDeptDto.getSuppDepStopPaymentStartDate());
					paramScript.put("endDate",supplierByDeptDto.getSuppDepStopPaymentEndDate());
					paramScript.put("reason",supplierByDeptDto.getSuppDepStopPaymentReason());
					paramScript.put("user",user.getUserID());
				}
			}
			
			paramBusiness = new HashMap();
			//Business
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepStopBusinessDate())){
				//เคย Stop Business
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopBusinessDate())){
					//ยัง Stop Business อยู่ และ วันที่ ที่ Stop Business ไม่ตรงกับวันนี้ และ ข้อมูลไม่เป็นข้อมูลเดิม
					if(DateUtils.compareDate(DateUtils.toDate(suppDeptOld.getSuppDepStopBusinessDate()),DateUtils.toDate(supplierByDeptDto.getSuppDepStopBusinessDate()))!=0 ||
						!(suppDeptOld.getSuppDepStopBusinessReason().equals(supplierByDeptDto.getSuppDepStopBusinessReason()))
						){
						//ข้อมูลไม่เป็นข้อมูลเดิม
						updateBusiness =true;
						// A changed stop-business date or reason is sent together with the stored
						// old date.
						paramBusiness.put("level", 2);
						paramBusiness.put("suppCode",supplierByDeptDto.getSupplierCode());
						paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
						paramBusiness.put("date",supplierByDeptDto.getSuppDepStopBusinessDate());
						paramBusiness.put("reason",supplierByDeptDto.getSuppDepStopBusinessReason());
						paramBusiness.put("old_Busdate",suppDeptOld.getSuppDepStopBusinessDate());
						paramBusiness.put("user",user.getUserID());
					}
				}else{
					//ยกเลิก Stop Business
					updateBusiness =true;
					// A cleared stop business is sent as all nulls.
					paramBusiness.put("level", 2);
					paramBusiness.put("suppCode",supplierByDeptDto.getSupplierCode());
					paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramBusiness.put("date",null);
					paramBusiness.put("reason",null);
					paramBusiness.put("old_Busdate",null);
					paramBusiness.put("user",user.getUserID());
				}
			}else{
				//ไม่เคย Stop Bussiness
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepStopBusinessDate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepStopBusinessDate())){
					//สั่ง Stop Business
					updateBusiness =true;
					// A newly set stop business carries the stored old date, which is null or
					// empty in this branch.
					paramBusiness.put("level", 2);
					paramBusiness.put("suppCode",supplierByDeptDto.getSupplierCode());
					paramBusiness.put("deptCode",supplierByDeptDto.getDeptDto().getCode());
					paramBusiness.put("date",supplierByDeptDto.getSuppDepStopBusinessDate());
					paramBusiness.put("reason",supplierByDeptDto.getSuppDepStopBusinessReason());
					paramBusiness.put("old_Busdate",suppDeptOld.getSuppDepStopBusinessDate());
					paramBusiness.put("user",user.getUserID());
				}
			}
			
			
			// Condition rebate follows the same three cases as the older method, and a cleared
			// rebate is again sent as an empty string.
			paramConRebate = new HashMap();
			//Condition Rebate
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepConditionRebate())){
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepConditionRebate())){
					if(!(suppDeptOld.getSuppDepConditionRebate().equals(supplierByDeptDto.getSuppDepConditionRebate()))){
						updateCondRebate = true;
						paramConRebate.put("suppCode", supplierByDeptDto.getSupplierCode());
						paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
						paramConRebate.put("condRebate", supplierByDeptDto.getSuppDepConditionRebate());
						paramConRebate.put("user",user.getUserID());
					}
				}else{
					updateCondRebate = true;
					paramConRebate.put("suppCode", supplierByDeptDto.getSupplierCode());
					paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					paramConRebate.put("condRebate", "");
					paramConRebate.put("user",user.getUserID());
				}
			}else{
				if(BeanUtil.isNotNull(supplierByDeptDto.getSuppDepConditionRebate()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepConditionRebate())){
					updateCondRebate = true;
					paramConRebate.put("suppCode", supplierByDeptDto.getSupplierCode());
					paramConRebate.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
					paramConRebate.put("condRebate", supplierByDeptDto.getSuppDepConditionRebate());
					paramConRebate.put("user",user.getUserID());
				}
			}
			
			paramItemOrder = new HashMap();
			
			// The map starts with the supplier code, department code, new cut-off time and user. A
			// changed field adds its own key, so the dao sees only the order values that changed.
			// Example: only the order day differs, so the map gains orderDay and has no
			// orderPeriod, leadTime or deliveryDay keys.
			paramItemOrder.put("suppCode", supplierByDeptDto.getSupplierCode());
			paramItemOrder.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
			paramItemOrder.put("cutOffTime" ,supplierByDeptDto.getSuppDepCutOffTime());
			paramItemOrder.put("user" ,user.getUserID());
			
			/*Order day changed*/
			if (BeanUtil.isNotNull(suppDeptOld.getSuppDepOrderDay()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepOrderDay()) &&
					BeanUtil.isNotNull(supplierByDeptDto.getSuppDepOrderDay()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderDay())
					&& !(suppDeptOld.getSuppDepOrderDay().equals(supplierByDeptDto.getSuppDepOrderDay())))
			{
					// Both values are present and differ, so the new order day is sent.
					updateItemOrder = true;
					paramItemOrder.put("orderDay" ,supplierByDeptDto.getSuppDepOrderDay());
			/*Order day added or removed*/
			}else if ((BeanUtil.isNull(suppDeptOld.getSuppDepOrderDay()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderDay()))
					|| (BeanUtil.isNotEmpty(suppDeptOld.getSuppDepOrderDay()) && BeanUtil.isNull(supplierByDeptDto.getSuppDepOrderDay())))
			{
				// The order day was added where none was stored, or removed to null, so the new
				// value or null is sent.
				updateItemOrder = true;
				paramItemOrder.put("orderDay" ,supplierByDeptDto.getSuppDepOrderDay());
			}
			
			
			/*Order period changed*/
			if(BeanUtil.isNotNull(suppDeptOld.getSuppDepOrderPeriod()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepOrderPeriod()) &&
				BeanUtil.isNotNull(supplierByDeptDto.getSuppDepOrderPeriod()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderPeriod()) &&
				!(suppDeptOld.getSuppDepOrderPeriod().equals(supplierByDeptDto.getSuppDepOrderPeriod()))){
				// Both order periods are present and differ.
				updateItemOrder = true;
				paramItemOrder.put("orderPeriod" ,supplierByDeptDto.getSuppDepOrderPeriod());
			
			}
			/*Order period added or removed*/
			else if ((BeanUtil.isNull(suppDeptOld.getSuppDepOrderPeriod()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepOrderPeriod()))
					|| (BeanUtil.isNotEmpty(suppDeptOld.getSuppDepOrderPeriod()) && BeanUtil.isNull(supplierByDeptDto.getSuppDepOrderPeriod())))
			{
				// The order period was added or removed; a removal sends null under orderPeriod.
				updateItemOrder = true;
				paramItemOrder.put("orderPeriod" ,supplierByDeptDto.getSuppDepOrderPeriod());
			
			
			}
			
			/*Lead time changed*/
			if(BeanUtil.isNotNull(suppDeptOld.getSuppDepLeadTime()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepLeadTime()) &&
					BeanUtil.isNotNull(supplierByDeptDto.getSuppDepLeadTime()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepLeadTime()) &&
					!(suppDeptOld.getSuppDepLeadTime().equals(supplierByDeptDto.getSuppDepLeadTime()))){
				// Both lead times are present and differ.
				updateItemOrder = true;
				paramItemOrder.put("leadTime" ,supplierByDeptDto.getSuppDepLeadTime());
			}
			/*Lead time added or removed*/
			else if ((BeanUtil.isNull(suppDeptOld.getSuppDepLeadTime()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepLeadTime()))
					|| (BeanUtil.isNotEmpty(suppDeptOld.getSuppDepLeadTime()) && BeanUtil.isNull(supplierByDeptDto.getSuppDepLeadTime())))
			{
				// The lead time was added or removed.
				updateItemOrder = true;
				paramItemOrder.put("leadTime" ,supplierByDeptDto.getSuppDepLeadTime());
			}
			
			
			/*Delivery day changed*/
			if(BeanUtil.isNotNull(suppDeptOld.getSuppDepDeliveryDay()) && BeanUtil.isNotEmpty(suppDeptOld.getSuppDepDeliveryDay()) &&
					BeanUtil.isNotNull(supplierByDeptDto.getSuppDepDeliveryDay()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepDeliveryDay()) &&
					!(suppDeptOld.getSuppDepDeliveryDay().equals(supplierByDeptDto.getSuppDepDeliveryDay()))){
					// Both delivery days are present and differ.
					updateItemOrder = true;
					paramItemOrder.put("deliveryDay" ,supplierByDeptDto.getSuppDepDeliveryDay());
			}
			/*Delivery day added or removed*/
			else if ((BeanUtil.isNull(suppDeptOld.getSuppDepDeliveryDay()) && BeanUtil.isNotEmpty(supplierByDeptDto.getSuppDepDeliveryDay()))
					|| (BeanUtil.isNotEmpty(suppDeptOld.getSuppDepDeliveryDay()) && BeanUtil.isNull(supplierByDeptDto.getSuppDepDeliveryDay())))
			{
				// The delivery day was added or removed.
				updateItemOrder = true;
				paramItemOrder.put("deliveryDay" ,supplierByDeptDto.getSuppDepDeliveryDay());
				
			}
		

			// ASN and cut-off parameters are always updated
			updASNandCUTTM = true;	
			// Built on every call, just as in the older department update: each ASN and cut-off
			// setting is sent as a new and old pair, with the stored cut-off time.
			paramASNandCUTTM.put("suppCode", supplierByDeptDto.getSupplierCode());
			paramASNandCUTTM.put("deptCode", supplierByDeptDto.getDeptDto().getCode());
			paramASNandCUTTM.put("newRrmedia" ,supplierByDeptDto.getSuppDepTransMDRR());
			paramASNandCUTTM.put("oldRrmedia" ,suppDeptOld.getSuppDepTransMDRR());
			paramASNandCUTTM.put("newRcvasn" ,supplierByDeptDto.getSuppDepRcvASN());
			paramASNandCUTTM.put("oldRcvasn" ,suppDeptOld.getSuppDepRcvASN());
			paramASNandCUTTM.put("newAutasn" ,supplierByDeptDto.getSuppDepAutoASN());
			paramASNandCUTTM.put("oldAutasn" ,suppDeptOld.getSuppDepAutoASN());
			paramASNandCUTTM.put("newSupcutn" ,supplierByDeptDto.getSuppDepNewSupCut());
			paramASNandCUTTM.put("oldSupcutn" ,suppDeptOld.getSuppDepNewSupCut());
			paramASNandCUTTM.put("newCopcut" ,supplierByDeptDto.getSuppDepCopCut());
			paramASNandCUTTM.put("oldCopcut" ,suppDeptOld.getSuppDepCopCut());
			paramASNandCUTTM.put("newCopcutn" ,supplierByDeptDto.getSuppDepNewCopCut());
			paramASNandCUTTM.put("oldCopcutn" ,suppDeptOld.getSuppDepNewCopCut());
			paramASNandCUTTM.put("cutOffTime" ,suppDeptOld.getSuppDepCutOffTime());
			paramASNandCUTTM.put("user" ,user.getUserID());
			
			// The flat conversion builds no store list. The department row is written before the
			// follow-up calls.
			SupplierDepartment supplierDepartment = departmentDtoToModel(supplierByDeptDto);
			supplierDao.updateSupplierDepartment(supplierDepartment);
			
			if(updatePay)
				supplierDao.updateStopPayment(paramScript);
			
			if(updateBusiness)
				supplierDao.updateStopBusiness(paramBusiness);

			if(updateCondRebate)
				supplierDao.updStoreConRebate(paramConRebate);
			
			
			if(updateItemOrder)
			{
				supplierDao.updItemOrderParam(paramItemOrder);
			}
				
			// As in the older method, this call runs without a flag once the earlier calls
			// succeed.
			supplierDao.updASNandCUTTM(paramASNandCUTTM);
			
		} catch (Exception e) {
			String errMsg = "Update Supplier Department error [" +
			e.getMessage() +"]. Supplier is "+supplierByDeptDto.getSupplierCode() +
			"  Department is "+ supplierByDeptDto.getDeptDto().getCode();
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.UPDATE_FAIL);						
		}
				
	}
	
	/*
	 * new Department - model to dto
	 */
	private SupplierByDepartmentDto modelToDepartmentDto(SupplierDepartment supplierDepartment) {
		// Resolves the department, which must match exactly one, and stores only the mother
		// supplier code. Unlike modelToDto(SupplierDepartment, SupplierDto), it looks up no mother
		// supplier and converts no store rows.
		SupplierByDepartmentDto supplierByDeptDto = new SupplierByDepartmentDto();
		try {
			BeanUtils.copyProperties(supplierDepartment, supplierByDeptDto,
					new String[]{"suppDepOrderPeriod", "suppDepPercentRebate", "suppDepConditionRebate"});
			supplierByDeptDto.setSuppDepOrderPeriod(supplierDepartment.getSuppDepOrderPeriod());
			supplierByDeptDto.setSuppDepPercentRebate(supplierDepartment.getSuppDepPercentRebate());
			supplierByDeptDto.setSuppDepConditionRebate(supplierDepartment.getSuppDepConditionRebate());			
		} catch (Exception ex) {
			String errMsg = "Convert SupplierDepartment to  SupplierByDeptDto error [" +
					ex.getMessage() +"]. SupplierDepartment is "+supplierDepartment;
			logger.error(errMsg);
			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
		}
		
		DepartmentDto departmentDto = new DepartmentDto();
		departmentDto.setCode(supplierDepartment.getPk().getDeptCode());
		List<DepartmentDto> departmentDtoList = getDepartmentService().findDepartment(departmentDto);
		if(departmentDtoList.size() != 1) {
			String errMsg = "find Department error. Department should have only one element, " +
					"Department code is ["+departmentDto.getCode()+"]";
			logger.error(errMsg);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.FIND_DEPARTMENT_ERROR);
		}
		supplierByDeptDto.setDeptDto(departmentDtoList.get(0));
		supplierByDeptDto.setSupplierMotherCode(supplierDepartment.getSuppDepMotherSupplier());		
		return supplierByDeptDto;
	}

	@Override
	public List<SupplierByDepartmentDto> getSupplierDepartmentListNew(
			Map<String, String> parameter) {
		List<SupplierByDepartmentDto> listDto = new ArrayList<SupplierByDepartmentDto>();
		List<SupplierDepartment> listModel = null;
		List<Supplier> listSupplierModel = null;
		listModel = supplierDao.getSupplierDepartmentList(parameter);
		for(SupplierDepartment result : listModel) {
			SupplierByDepartmentDto tmpSupplierByDeptDto = modelToDepartmentDto(result);
			listDto.add(tmpSupplierByDeptDto);
		}
		return listDto;
	}

}
