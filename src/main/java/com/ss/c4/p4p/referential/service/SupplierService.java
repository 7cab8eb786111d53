/*
 * Declares the supplier maintenance contract: supplier lists and general data, payments,
 * department and department-store links, attributes, tax ID checks and flag updates. Many lookups
 * come in pairs, one taking a typed DTO and one taking a Map of parameters. Several department
 * methods have a New variant that works on SupplierByDepartmentDto and
 * SupplierByDepartmentByStoreDto instead of SupplierByDeptDto and SupplierByDeptByStoreDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDepartmentByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDepartmentDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.dto.SupplierViewDto;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface SupplierService {
	/**
	 * The Map overload takes string-to-string parameters, while the next overload filters by a
	 * SupplierByDeptDto.
	 */
	List<SupplierDto> getSupplierList(Map<String, String> param);

	List<SupplierDto> getSupplierList(SupplierByDeptDto d);

	/**
	 * Filters by payment tax id, supplier code and user language passed as plain strings.
	 */
	List<SupplierDto> getSupplierList(String paymentTaxID, String suppCode, String userLang);

	List<SupplierByDeptDto> getSupplierDepartmentList(SupplierByDeptDto d);

	List<SupplierByDeptDto> getSupplierDepartmentList(Map<String, String> param);

	SupplierDto getSupplierGeneral(String supCode);

	/**
	 * Takes the security User rather than AdmUserDto, as updateSupplierDepartmentAndParameter also
	 * does.
	 */
	SupplierDto updateSupplierGeneralAndParameter(SupplierDto supplier, User user);

	SupplierDto createOrUpdateSupplierGeneral(SupplierDto supplier);

	void createOrUpdateOrDeleteSupplierPayment(SupplierDto supplier);

	void insertSupplierPayment(String supCode, SupplierPaymentDto supPayment);

	/**
	 * Combines updating one payment with inserting a payment link for the given supplier code.
	 */
	void updateSupplierPaymentAndInsertPaymentLink(String supplierCode, SupplierPaymentDto parseObject);

	void updateSupplierPayment(List<SupplierPaymentDto> parseArray);

	void deleteSupplierPayment(String supCode, List<SupplierPaymentDto> deleteArray);

	void insertSupplierDepartment(List<SupplierByDeptDto> insertArray);

	void updateSupplierDepartment(List<SupplierByDeptDto> updateArray);

	void updateSupplierDepartmentAndParameter(SupplierByDeptDto supplierByDept, User user);

	void deleteSupplierDepartment(List<SupplierByDepartmentDto> parseArray);

	void deleteSupplierDeptStore(List<SupplierByDeptByStoreDto> parseArray);

	/**
	 * Handles one department record together with a list of its department-store entries in one
	 * call.
	 */
	void createOrUpdateSupplierDeptStore(SupplierByDeptDto supplierByDept,
			List<SupplierByDeptByStoreDto> supplierByDeptByStoreDtoArray);

	void deleteSupplierAttribute(List<SupplierAttributeDto> deleteArray);

	boolean checkUseSSMS();

	String configTAXCountry();

	/**
	 * This and checkTAXIDFormat share the String taxID argument and boolean result of the two
	 * TAXValidator methods.
	 */
	boolean checkTAXIDLengthAndPattern(String taxID);

	boolean checkTAXIDFormat(String taxID);

	boolean checkTAXIDExist(String TAXID);

	boolean checkTAXIDIsOneToOne();

	SupplierPaymentDto getSupplierPayment(String taxid);

	/**
	 * Returns SupplierByDeptByStoreDto entries for a department link, a store and a payment tax
	 * string.
	 */
	List<SupplierByDeptByStoreDto> generateStore(SupplierByDeptDto supplierByDept, StoreDto store,
			String paymentTax);

	String getTypeOfLanguage();

	boolean checkFRS();

	ParameterDto getTAXCountry();

	boolean chkCountryCode();

	boolean checkPanNoExist(String panNo);

	/**
	 * Takes a raw Map, as the other flag update methods do, so the signature does not fix its
	 * keys.
	 */
	void updateStopPayment(Map param);

	List<SupplierPaymentDto> getSupplierPaymentBySuppCode(String supplierCode, String taxID);

	List<SupplierByDeptByStoreDto> getStoreList(String supplierCode, String deptNo);

	List<SupplierAttributeDto> getSupplierAttributeList(Map<String, String> param);

	void updateStopBusiness(Map param);

	boolean checkLowerStart(Map param);

	void createOrUpdateSupplierAttribute(String supCode, List<SupplierAttributeDto> supAttributeDtoArray,
			AdmUserDto admUser);

	Date getDateSupplierPaymentLink(Map<String, String> param);

	/**
	 * Returns an int, unlike the boolean check methods.
	 */
	int checkUsedTaxInSupplierDeptStore(Map<String, String> param);

	boolean getBusinessEntDesc(String bussNature);

	void updateStoreConRebate(Map param);

	List<SupplierAttributeDto> generateMandatoryAttribute(SupplierDto supplier);

	void updDeptSupNature(Map param);

	List<SupplierViewDto> querySupList(Map param);

	String findDeptNoStore(String suppCode);

	void updStopPymtFlag(Map param);

	void updStopBusFlag(Map param);

	void updTaxStore(Map param);

	String chkDeptInSupp(String supId);

	List<SupplierByDepartmentDto> getSupplierDepartmentListNew(SupplierByDeptDto d);

	List<SupplierByDepartmentDto> getSupplierDepartmentListNew(Map<String, String> param);

	void insertSupplierDepartmentNew(List<SupplierByDepartmentDto> insertArray);

	void updateSupplierDepartmentAndParameterNew(SupplierByDepartmentDto parseObject, User user);

	List<SupplierDto> getSupplierListNew(SupplierByDepartmentDto d);

	/**
	 * New counterpart of createOrUpdateSupplierDeptStore, using the SupplierByDepartment DTO
	 * types.
	 */
	void createOrUpdateSupplierDepartmentStore(SupplierByDepartmentDto supplierByDept,
			List<SupplierByDepartmentByStoreDto> supplierByDeptByStoreDtoArray);

	void deleteSupplierDepartmentStore(List<SupplierByDepartmentByStoreDto> parseArray);

	List<SupplierByDepartmentByStoreDto> generateStoreByDepartment(SupplierByDepartmentDto supplierByDepartment,
			StoreDto store, String paymentTax);

	List<SupplierByDepartmentByStoreDto> getStoreListByDepartment(String supplierCode, String deptNo);

	boolean chkStoreInDept(String supplierCode, String deptCode);

	void updMinimunOrder(Map param);

	/**
	 * Returns the SupplierDeptStore model rather than a DTO, filtered by supplier, department and
	 * store codes given as strings.
	 */
	List<SupplierDeptStore> getSupplierDeptStoreList(String supplierCode, String deptNo,
			String storeCode);

	/**
	 * Returns a raw List, so this signature does not fix the element type.
	 */
	List chkCutOffTime(Map param);

	/**
	 * Interface fields are implicitly public static final. These codes are Strings, while
	 * TAXValidatorFactory.getTAXvalidator switches on an int.
	 */
	public static final String NoneTAXValidate = "0";
	public static final String TaiwanTAXValidate = "1";
	public static final String ChineseTAXValidate = "2";
	public static final String IndoTAXValidate = "3";

}
