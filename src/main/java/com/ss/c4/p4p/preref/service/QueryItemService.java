/*
 * Declares the preref item service contract. It covers criteria searches, loading the GLD, bar and
 * store parts of an item by web code, transfer date and product sequence, and barcode validation.
 * It also resolves default main, mother and stop suppliers, and writes the parts back for an
 * AdmUser. The same trio of PrefItemGLDDto, PrefItemBarDto and a PrefItemStoreDto list is passed
 * to insertOrUpdateToItem, updateToPrefItem and the saveOrUpdateCopy methods. Callers that load an
 * item therefore feed the results of the bar, GLD and store lookups straight into these writes.
 */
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

	/**
	 * Has the same signature as findItemByCriteriaCopy, so a caller picks the plain or copy search
	 * only by method name.
	 */
	public List<QueryItemDto> findItemByCriteria(QueryItemSearch queryItemSearch);

	public ParameterDto getPrerefExraUserPermission();

	/**
	 * bid is an Integer here, in the store lookups and in clearP4DataByCode, but a String in
	 * findStoreByBid, so callers convert between the two.
	 */
	public PrefItemBarDto findItemBarByCode(String webCd, Date tfd, String psqcd, Integer bid);

	/**
	 * Takes the transfer date before the web code, the reverse of findItemBarByCode, and has no
	 * product sequence or bid.
	 */
	public PrefItemGLDDto findItemGLDByCode(Date tfd, String webCd);

	/**
	 * Returns referential StoreDto rows, while findStorePref returns PrefItemStoreDto rows and
	 * also needs a department code.
	 */
	public List<StoreDto> findItemStoByCode(Date tfd, String webCd, String psqcd, Integer bid);

	public List<PrefItemStoreDto> findStorePref(Date tfd, String webCd, String psqcd, String departCd,
			Integer bid);

	public ItemModel finditemType(PrefItemGLDDto prefItemGLD);

	/**
	 * Unlike updateToPrefItem, which returns nothing, this write hands back a list of Strings to
	 * the caller.
	 */
	public List<String> insertOrUpdateToItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);

	public void updateToPrefItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);

	/**
	 * Returns nothing, while chkValidateBarCode below returns a boolean and takes an extra
	 * isGln flag.
	 */
	public void validateItemBarCode(PrefItemBarDto prefItemBar, PrefItemGLDDto prefItemGld);

	public boolean chkValidateBarCode(PrefItemBarDto prefItemBar, PrefItemGLDDto prefItemGld, boolean isGln);

	public List<DepartmentModel> findDepartmentByUser(String userName, String department);

	/**
	 * The level is a primitive int, so it cannot be null, while the keyword String can.
	 */
	public List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel deptModel, int level,
			String keyword);

	public ItemModel findItemGldByWebExt(String itemCodeExt);

	public List<TaxDto> listTax(String taxCode);

	public List<ItemModel> listWebExtCodeByCriteria(String depCode, String ItemCode, String webExt);

	public boolean isGlnMode();
	
	/**
	 * Takes the rule type as a String and the value as a BigDecimal, and returns a String rather
	 * than a number.
	 */
	public String getConvertValueToDecimal(String ruleType, BigDecimal value);

	public ItemDto findItemDtoByDeptAndItemCode(String itemCode, String deptCode);

	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch queryItemSearch);

	/**
	 * Takes the transfer date as a String, unlike the Date used by the item lookups, so callers
	 * format it first.
	 */
	void copyP4ItemByKey(String tfDate, String webExtCode, String productSeq, String userName);

	public ItemDto findItemGldByItemCodeAndDep(String itemCode, String deptCode);

	/**
	 * The map keys are Strings whose expected names are fixed by the implementation, not by this
	 * signature.
	 */
	public PrefItemStoreDto getStoreDataFromP4(Map<String, String> conditionMap);

	/**
	 * Both the input and the returned map are String to String, so numeric results come back as
	 * text and must be parsed.
	 */
	public Map<String, String> calculateData(Map<String, String> parameterMap);

	void clearP4DataByCode(String tfDate, String webExtCode, String productSeq, String userName, Integer bid);

	public boolean checkItemCodeAndDepCode(String itemCode, String depCode);

	/**
	 * Takes the web code and a page String alongside the GLD, bar and store data, and answers with
	 * a single boolean.
	 */
	public boolean checkAtLeastOneStore(PrefItemGLDDto prefItemGld, PrefItemBarDto prefItemBar, String webCode,
			List<PrefItemStoreDto> prefItemStoreList, String page);
	
	public String getDirectSupplierByWebcdByMainSupcd(String webCode, String p4MainSup, String deptCode, String logistic);
	
	/**
	 * Differs from findMotherSupGldByCodeAndDeptCode by the extra store code and by the argument
	 * order around logistic.
	 */
	public List<SupplierDto> findMainSupGldByCodeAndDeptAndStoreCode(String extMainSupCode, String mainSupCode, String deptCode,
			String stoCode, String logistic, String webCode, String itemCode);
	public List<SupplierDto> findMotherSupGldByCodeAndDeptCode(String extMainSupCode, String mainSupCode, String deptCode, String logistic,
			String webCode, String itemCode);
	
	public String findDefaultP4MainSupplier(String extMainSupCode, String mainSupCode, String deptCode, String stoCode, String logistic,
			String webCode, String mainSupCodeP4, String itemCode);
	
	/**
	 * Takes mainSup in addition to mainSupPref and mainSupP4; all are Strings, so mixing them up
	 * still compiles.
	 */
	public String findDefaultMotherSupplier(String extMainSupCode, String deptCode, String stoCode, String logistic,
											String webCode, String mainSupPref, String mainSupP4, String mothsSupPref,
											String mainSup,String itemCode);
	
	public String findStopP4SupplierByGln(String gln, String itemCode, String deptCode, String oldStopSup);
	
	public boolean checkStateForCalculatePSP(String stoCd, String supCd);
	
	/**
	 * Takes no arguments, so the returned BigDecimal cannot depend on any item or supplier passed
	 * by the caller.
	 */
	public BigDecimal getCst();
	
	
	/**
	 * Returns a raw List, so element types are unchecked and callers must cast each entry.
	 */
	public List queryStopP4Supplier(String itemcd, String deptcd, String supcd);
	
	
	 /**
	  * Returns an int for a rule type, while getConvertValueToDecimal returns the converted value
	  * as a String.
	  */
	 public int checkDecimalFormat(String ruleType);

	public boolean checkCaseForItmSubSup(String itmCo, String depCo, String subCo);
	public String findSupplierByDeptNatureWarehouse(String mainSupplier, String motherSupplier, String stoCode, List<PrefItemStoreDto> stoAllDataList, String deptCode);

	public String findMainSupplierFlag(String webCode, String stoCd,String p4MainSup);
	
	
	public boolean checkDuplicateItemCode(String depCode, String itemCode);
	
	public String findItemIdByCode(String webCode);
	
	public List<SupplierDto> findMainSupGld(String mainSupCode);
	
	public String findMotherFromSupdep(String Suppcd, String dept);
	
	public void updatePrefItemSto(List<PrefItemStoreDto> listPrefItemSto);
	
	public boolean checkStopP4MainSupplier(String depCode, String webCode, String stopP4Sup);
	
	/**
	 * The three copy saves narrow in scope: this one and saveOrUpdateCopyItemStatus take the full
	 * trio plus user, and saveOrUpdateCopyItemStatusOnly takes only the bar.
	 */
	public void saveOrUpdateCopyItem(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);
	
	public void saveOrUpdateCopyItemStatus(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar,
			List<PrefItemStoreDto> listPreItemStore, AdmUser admUser);
	
	public void saveOrUpdateCopyItemStatusOnly(PrefItemBarDto prefItemBar);
	
	/**
	 * Values are typed Object, so callers cast each entry by its key.
	 */
	public Map<String, Object> chkProductSeqInItmBar(String proSeq, String oriBar);
	
	public void chkProductSeqForTW(PrefItemGLDDto prefItemGLD, PrefItemBarDto prefItemBar);
	
	public void updatePrefItemGldForCopy(PrefItemGLDDto preItemGld);
	
	 public List<StoreModel> findStoreByBid(String bid, String stoCode, String stoType);

}
