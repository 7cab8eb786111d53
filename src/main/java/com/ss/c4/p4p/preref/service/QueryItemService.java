package com.ss.c4.p4p.preref.service;

import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.dto.QueryItemDto;
import com.ss.c4.p4p.preref.dto.QueryItemSearch;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface QueryItemService {

	public List<QueryItemDto> findItemByCriteria(QueryItemSearch queryItemSearch);

	public ParameterDto getPrerefExraUserPermission();

	/**
	 * The sequence is an Integer here and in the store lookups, but a String in clearP4DataByCode
	 * and the supplier lookups, so callers convert between the two.
	 */
	public PrefItemBarDto findItemBarByCode(String itemCode, Date qnaDate, String deptCode, Integer sequence);

	public PrefItemGLDDto findItemGLDByCode(Date qnaDate, String itemCode);

	public List<StoreDto> findItemStoByCode(Date qnaDate, String itemCode, String deptCode, Integer sequence);

	public List<PrefItemStoreDto> findStorePref(Date qnaDate, String itemCode, String deptCode, String storeCode,
			Integer sequence);

	public ItemModel finditemType(PrefItemGLDDto prefItemGLD);

	public List<String> insertOrUpdateToItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);

	public void updateToPrefItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);

	/**
	 * Returns nothing, while chkValidateBarCode below returns a boolean and takes an extra
	 * updateMode flag.
	 */
	public void validateItemBarCode(PrefItemBarDto prefItemBar, PrefItemGLDDto prefItemGld);

	public boolean chkValidateBarCode(PrefItemBarDto prefItemBar, PrefItemGLDDto prefItemGld, boolean updateMode);

	public List<DepartmentModel> findDepartmentByUser(String deptCode, String supCode);

	public List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel deptModel, int level,
			String userType);

	public ItemModel findItemGldByWebExt(String itemCodeExt);

	public List<TaxDto> listTax(String max);

	public List<ItemModel> listWebExtCodeByCriteria(String webExtCode, String mainSupCode, String Nature);

	public boolean isGlnMode();
	
	/**
	 * Takes the value as a String and the VAT as a BigDecimal, and returns a String rather than a
	 * number.
	 */
	public String getConvertValueToDecimal(String value, BigDecimal vat);

	public ItemDto findItemDtoByDeptAndItemCode(String itemCode, String deptCode);

	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch queryItemSearch);

	/**
	 * Has no public modifier, but interface methods are implicitly public, so it is accessible
	 * like the rest.
	 */
	void copyP4ItemByKey(String sourceItemCode, String sourceDeptCode, String targetSupCode, String targetItemCode);

	public ItemDto findItemGldByItemCodeAndDep(String itemCode, String deptCode);

	public PrefItemStoreDto getStoreDataFromP4(Map<String, String> conditionMap);

	/**
	 * Both the inputs and the results are String-to-String maps, so numeric values travel as text
	 * and callers must parse them.
	 */
	public Map<String, String> calculateData(Map<String, String> parameterMap);

	void clearP4DataByCode(String itemCode, String deptCode, String supCode, String seq, Integer type);

	public boolean checkItemCodeAndDepCode(String itemCode, String supCode);

	public boolean checkAtLeastOneStore(PrefItemGLDDto prefItemGld, PrefItemBarDto prefItemBar, String usertype,
			List<PrefItemStoreDto> prefItemStoreList, String dept);
	
	public String getDirectSupplierByWebcdByMainSupcd(String webcd, String mainSup, String userType, String userCode);
	
	/**
	 * Every argument is a String, so swapping any two still compiles; the order must match the
	 * declaration exactly.
	 */
	public List<SupplierDto> findMainSupGldByCodeAndDeptAndStoreCode(String usercd, String deptcd, String seq,
			String mainsup1, String mothersup1, String AdjSup1, String userType);
	public List<SupplierDto> findMotherSupGldByCodeAndDeptCode(String usercd, String deptcd, String seq, String mainsup1,
			String mothersup1, String AdjSup1);
	
	public String findDefaultP4MainSupplier(String usercd, String deptcd, String seq, String mainsup1, String mothersup1,
			String AdjSup1, String usertype, String user);
	
	/**
	 * Takes mainsup and mothersupni in addition to mainsup1 and mothersup1; all are Strings, so
	 * mixing them up still compiles.
	 */
	public String findDefaultMotherSupplier(String usercd, String deptcd, String seq, String mainsup1,
											String mothersup1, String AdjSup1, String usertype, String user,
											String mainsup,String mothersupni);
	
	public String findStopP4SupplierByGln(String Itemcd, String deptcd, String mainsup, String user);
	
	public boolean checkStateForCalculatePSP(String copyToItemCode, String deptCode);
	
	public BigDecimal getCst();
	
	
	/**
	 * Returns a raw List, so the compiler does not check element types and callers must cast each
	 * element.
	 */
	public List queryStopP4Supplier(String itemcd, String deptcd, String supcd);
	
	
	 /**
	  * Returns an int rather than a boolean, so callers must compare the result to a value instead
	  * of testing it directly.
	  */
	 public int checkDecimalFormat(String inputDigit);

	public boolean checkCaseForItmSubSup(String itemCodeSub, String userNature, String brdCode);
	public String findSupplierByDeptNatureWarehouse(String deptcd, String nature, String userType, List<PrefItemStoreDto> lstPrefItemSto, String user);

	public String findMainSupplierFlag(String itemCode, String mainSupcd,String Storecode);
	
	
	public boolean checkDuplicateItemCode(String itemcode, String deptcd);
	
	public String findItemIdByCode(String exiItmCode);
	
	public List<SupplierDto> findMainSupGld(String mainSupCode);
	
	public String findMotherFromSupdep(String Suppcd, String dept);
	
	public void updatePrefItemSto(List<PrefItemStoreDto> listPrefItemSto);
	
	public boolean checkStopP4MainSupplier(String itemCode, String deptCode, String biaa);
	
	public void saveOrUpdateCopyItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);
	
	public void saveOrUpdateCopyItemStatus(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);
	
	public void saveOrUpdateCopyItemStatusOnly(PrefItemBarDto prefItemBar);
	
	public Map<String, Object> chkProductSeqInItmBar(String barcode, String userType);
	
	public void chkProductSeqForTW(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar);
	
	public void updatePrefItemGldForCopy(PrefItemGLDDto preItemGld);
	
	 public List<StoreModel> findStoreByBid(String supcd, String mainsupcd, String deptType);

}
