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

	public PrefSupDeptDto findSupDeptByCode(String supCode, String deptCode, Date qnaDate);

	public List<PrefSupStoreDto> findSupStoByCode(String supCode, String deptCode, Date qnaDate);

	public PrefSupGldDto findSupGldByCode(String supCode, Date qnaDate);

	public List<PrefSupBrdDto> findSupBrdByCode(String supCode, Date qnaDate);

	public List<PrefSupManuDto> findSupManuByCode(String supCode, Date qnaDate);

	public List<PrefSupGldDto> findMotherSupByCode(String supCode);

	public String chkValidateItemSupplier(String itemCode, String userCode);

	/**
	 * Returns nothing, while insertOrUpdateToSupplier below returns a String.
	 */
	public void updateToPreref(PrefSupDeptDto prefSupDeptDto, PrefSupGldDto prefSupGldDto,List<PrefSupBrdDto> prefSupBrdDtoList,
			List<PrefSupManuDto> prefSupManuDtoList, List<PrefSupStoreDto> prefSupStoreDtoList, AdmUser admUser);
	public String insertOrUpdateToSupplier(PrefSupDeptDto prefSupDeptDto,PrefSupGldDto prefSupGldDto, AdmUser loginUser) ;

	/**
	 * Returns a raw List, so callers must cast its elements.
	 */
	public List getSupgldByPrefSupplierValidate(String copySupCode, String dept, String seqItmStore);

	/**
	 * Has the same name as the QueryItemService method but a different parameter list.
	 */
	public List<SupplierDto> findMotherSupGldByCodeAndDeptAndStoreCode(String supCode, String userType, String user);
	/**
	 * These four checks each take a value and a type String, and the compiler does not catch the
	 * two being swapped.
	 */
	public boolean checkPanNo(String panNo, String type);
	public boolean checkCst(String cst, String type);
	public boolean checkExId(String exId, String type);
	public boolean checkServiceNo(String serviceNo, String type);
	public List<AttributeCodeDto> insertBrandToAttributeCode(List<PrefSupBrdDto>prefSupBrdDtoList);
	public List<AttributeCodeDto> insertManuToAttributeCode(List<PrefSupManuDto>prefSupManuDtoList);
	public Supplier getSupplierFromSupGldForCalCST(String sup);

	public boolean checkTaxableFromSupgld(PrefSupGldDto prefSupGltTO);;
}
