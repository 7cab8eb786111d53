/*
 * Declares the preref supplier service contract. It searches suppliers by criteria and loads the
 * department, store, GLD, brand and manufacturer parts of one supplier by external code and
 * transfer date. It validates identifiers and writes the parts back for an AdmUser. updateToPreref
 * receives all five parts at once, while insertOrUpdateToSupplier takes only the department and
 * GLD parts.
 */
package com.ss.c4.p4p.preref.service;

import com.ss.c4.p4p.preref.dto.PrefSupBrdDto;
import com.ss.c4.p4p.preref.dto.PrefSupDeptDto;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.PrefSupManuDto;
import com.ss.c4.p4p.preref.dto.PrefSupStoreDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.security.cn.model.AdmUser;

import java.util.Date;
import java.util.List;

public interface QuerySupByCriteriaService {

	public List<QuerySupByCriteriaDto> findSupByCriteria(QuerySupByCriteriaSearch querySupByCriteriaSearch);

	/**
	 * Only the department and store lookups take a department code; the GLD, brand and
	 * manufacturer lookups use the external code and date alone.
	 */
	public PrefSupDeptDto findSupDeptByCode(String supExCode, String depCode, Date transferDate);

	public List<PrefSupStoreDto> findSupStoByCode(String supExCode, String depCode, Date transferDate);

	public PrefSupGldDto findSupGldByCode(String supExCode, Date transferDate);

	public List<PrefSupBrdDto> findSupBrdByCode(String supExCode, Date transferDate);

	public List<PrefSupManuDto> findSupManuByCode(String supExCode, Date transferDate);

	public List<PrefSupGldDto> findMotherSupByCode(String supCode);

	public String chkValidateItemSupplier(String supCode, String depCode);

	public void updateToPreref(PrefSupDeptDto prefSupDeptDto, PrefSupGldDto prefSupGldDto,List<PrefSupBrdDto> prefSupBrdDtoList,
			List<PrefSupManuDto> prefSupManuDtoList, List<PrefSupStoreDto> prefSupStoreDtoList, AdmUser admUser);
	/**
	 * Returns a String result, while updateToPreref returns nothing.
	 */
	public String insertOrUpdateToSupplier(PrefSupDeptDto prefSupDeptDto,PrefSupGldDto prefSupGldDto, AdmUser loginUser) ;

	/**
	 * Returns a raw List, so callers must cast its elements.
	 */
	public List getSupgldByPrefSupplierValidate(String code, String depCode, String p4SupCode);

	public List<SupplierDto> findMotherSupGldByCodeAndDeptAndStoreCode(String code, String deptCode, String stoCode);
	/**
	 * These four checks each take a value and a code String, and the compiler does not catch the
	 * two being swapped.
	 */
	public boolean checkPanNo(String panNo, String code);
	public boolean checkCst(String cst, String code);
	public boolean checkExId(String exId, String code);
	public boolean checkServiceNo(String serviceNo, String code);
	/**
	 * Brand and manufacturer lists are each turned into AttributeCodeDto lists, one method per
	 * source DTO type.
	 */
	public List<AttributeCodeDto> insertBrandToAttributeCode(List<PrefSupBrdDto>prefSupBrdDtoList);
	public List<AttributeCodeDto> insertManuToAttributeCode(List<PrefSupManuDto>prefSupManuDtoList);
	public Supplier getSupplierFromSupGldForCalCST(String sup);

	public boolean checkTaxableFromSupgld(PrefSupGldDto prefSupGltTO);;
}
