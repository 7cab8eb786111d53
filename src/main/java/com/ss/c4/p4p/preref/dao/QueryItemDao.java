package com.ss.c4.p4p.preref.dao;

import com.ss.c4.p4p.preref.dto.QueryItemDto;
import com.ss.c4.p4p.preref.dto.QueryItemSearch;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.pricing.model.NormalSalePriceModel;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Data access for preferential item rows (GLD, bar and store) together with the referential and
 * pricing lookups used alongside them.
 */
public interface QueryItemDao {

	/**
	 * Query Item By Criteria
	 * 
	 * @param search
	 * @return List<QueryItemDto>
	 * 
	 */
	public List<QueryItemDto> findItemByCriteria(QueryItemSearch search);

	/**
	 * @param itemBarId
	 * @return PrefItemBarModel
	 */
	public PrefItemBarModel findItemBarByCode(Integer itemBarId);

	/**
	 * @param tfd
	 * @param webCd
	 * @return PrefItemGLDModel
	 */
	public PrefItemGLDModel findItemGLDByCode(Date tfd, String webCd);

	/**
	 * @param tfd
	 * @param webCd
	 * @param psqcd
	 * @param bid
	 * @return List<PrefItemStoreModel>
	 */
	public List<PrefItemStoreModel> findItemStoByCode(Date tfd, String webCd, String psqcd, Integer bid);

	/**
	 * @param storeCode
	 * @return List<StoreModel>
	 */
	public List<StoreModel> getStoreShortName(String storeCode);

	/**
	 * update preferential item(prefItemGld, prefItemBar, prefItemStores)
	 */
	public void updatePrefItemByPrefItem(PrefItemGLDModel prefItemGld, PrefItemBarModel prefItemBar, List<PrefItemStoreModel> prefItemStores);

	/**
	 * update preferential item bar(prefItemGld, prefItemBar)
	 */
	public void updatePrefItemBar(PrefItemGLDModel prefItemGld, PrefItemBarModel prefItemBar);

	/**
	 * update preferential item sto( prefItemStores)
	 */
	public void updatePrefItemSto(List<PrefItemStoreModel> prefItemStores);

	/**
	 * @param userName
	 * @param department
	 * @return List<DepartmentModel>
	 */
	public List<DepartmentModel> findDepartmentByUser(String userName, String department);

	/**
	 * @param deptModel
	 * @param mdLevel
	 * @param mdsCode
	 * @return List<MdStructureModel>
	 */
	public List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel deptModel, int mdLevel, String mdsCode);

	/**
	 * @param extCode
	 * @return ItemModel
	 */
	public ItemModel findItemByCode(String extCode);

	/**
	 * @param extCode
	 * @return ItemModel
	 */
	public ItemModel findExtCode(String extCode);

	/**
	 * find At Least One Store Pref
	 * 
	 * @param sto
	 * @param page
	 * @param mainSup
	 * @param bid
	 * @param depCode
	 * @return boolean
	 * 
	 */
	public boolean findAtLeastOneStorePref(String sto, String page, String mainSup, Integer bid, String depCode);

	/**
	 * find At Least One Store P4
	 * 
	 * @param stoCd
	 * @param itmId
	 * @param page
	 * @return boolean
	 * 
	 */
	public boolean findAtLeastOneStoreP4(String stoCd, String itmId, String page);

	/**
	 * @param itemId
	 * @return List<ItemByStoreModel>
	 */
	public List<ItemByStoreModel> findItemStoreById(String itemId);

	/**
	 * @param type
	 * @param number
	 * @return BigDecimal
	 */
	public BigDecimal getConvertValueToDecimal(String type, BigDecimal number);

	/**
	 * Takes a whole TaxModel as the search input and returns every match as a list.
	 */
	public List<TaxModel> findTaxByExample(TaxModel taxModel);

	/**
	 * The tax code arrives as a String and its rate comes back as a BigDecimal. Unlike
	 * getConvertValueToDecimal, no number is passed in.
	 */
	public BigDecimal getCstValue(String tbCode);

	/**
	 * Raw List, so the element type is undeclared and callers must cast each element themselves.
	 */
	public List queryStopP4Supplier(String code, String depCode, String supCode);

	/**
	 * The model passed in carries the lookup key, and a single model of the same type is returned.
	 */
	public PurchasePriceModel findNppByType(PurchasePriceModel purchasePriceModel);

	/**
	 * Same pattern as findNppByType: one model in as the key, one model of that type out.
	 */
	public NormalSalePriceModel findNSP(NormalSalePriceModel normalSalePriceModel);

	/**
	 * @param extCd
	 * @param depCd
	 * @param extItmCd
	 * @return String
	 */
	public String findStopP4SupplierByStopExtSupplier(String extCd, String depCd, String extItmCd);

	/**
	 * Keyed by the whole PrefItemGLDModel rather than by an item code.
	 */
	public ItemModel finditemType(PrefItemGLDModel preGlds);

	/**
	 * @param subId
	 * @param itemType
	 * @param transactionId
	 * @param transactionId2
	 * @param unitCode
	 * @param transactionId3
	 * @return List<String>
	 */
	public List<String> getErrorMessageFromFetchTable(int subId, String itemType, String transactionId, String transactionId2, String unitCode, String transactionId3);

	/**
	 * @param preGlds
	 * @param preBars
	 * @return boolean
	 */
	public boolean findItemBarcode(PrefItemGLDModel preGlds, PrefItemBarModel preBars);

	/**
	 * @param itemId
	 * @param supCode
	 * @return ItemBySupplierModel
	 */
	public ItemBySupplierModel findItemSupplierByIdBySupCode(String itemId, String supCode);

	/**
	 * @param supCode
	 * @return Supplier
	 */
	public Supplier findSupplierBySupCode(String supCode);

	/**
	 * <ul>
	 * <li>method : findSupplierByDeptNatureWarehouse</li>
	 * <li>description : findSupplierByDeptNatureWarehouse</li>
	 * </ul>
	 * @param supCode
	 * @param deptCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findSupplierByDeptNatureWarehouse(String supCode, String deptCode);

	/**
	 * <ul>
	 * <li>method : findMainSupGldByCodeAndDeptAndStoreCode</li>
	 * <li>description : find by supplier_code and department_code and storeCode in MainSupGld</li>
	 * </ul>
	 * 
	 * @param isGlnMode
	 * @param isLogisticItem
	 * @param extSupCode
	 * @param supCode
	 * @param deptCode
	 * @param stoCode
	 * @param itemId
	 * @return List<Object[]>
	 */
	public List<Object[]> findMainSupGldByCodeAndDeptAndStoreCode(boolean isGlnMode, boolean isLogisticItem, String extSupCode, String supCode, String deptCode, String stoCode, String itemId);

	/**
	 * <ul>
	 * <li>method : findMotherSupGldByCodeAndDeptCode</li>
	 * <li>description : find by supplier Code and department Code in MotherSupGld</li>
	 * </ul>
	 * 
	 * @param isGlnMode
	 * @param isLogisticItem
	 * @param extSupCode
	 * @param supCode
	 * @param deptCode
	 * @param itemId
	 * @return List<Object[]>
	 */
	public List<Object[]> findMotherSupGldByCodeAndDeptCode(boolean isGlnMode, boolean isLogisticItem, String extSupCode, String supCode, String deptCode, String itemId);

	/**
	 * @param itemId
	 * @param stoCode
	 * @return ItemByStoreModel
	 */
	public ItemByStoreModel findItemStoreByIdByStoreCode(String itemId, String stoCode);

	/**
	 * check Duplicate Item Code
	 * 
	 * @param depCode
	 * @param itemCode
	 * @return boolean
	 */
	public boolean checkDuplicateItemCode(String depCode, String itemCode);

	/**
	 * find SupplierDepartment by dept
	 * 
	 * @param supCode
	 * @param deptCode
	 * @return SupplierDepartment
	 */
	public SupplierDepartment findSupplierByDept(String supCode, String deptCode);

	/**
	 * find Supplier
	 * 
	 * @param supCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findSupplier(String supCode);

	/**
	 * Returns one barcode for a bar row, where findItemBarByProSeq returns a list for a product
	 * code.
	 */
	public BarcodeModel findBarCodeByProductSeq(PrefItemBarModel preBars);

	/**
	 * find List WebExtCode ByCriteria
	 * 
	 * @param depCode
	 * @param ItemCode
	 * @param webExt
	 * @return List<ItemModel>
	 */
	public List<ItemModel> listWebExtCodeByCriteria(String depCode, String ItemCode, String webExt);

	/**
	 * update Copy Pref Item Gld
	 * 
	 * @param prefItemGld
	 */
	public void updateCopyPrefItemGld(PrefItemGLDModel prefItemGld);

	/**
	 * update Copy Pref Item Bar
	 * 
	 * @param prefItemBar
	 */
	public void updateCopyPrefItemBar(PrefItemBarModel prefItemBar);

	/**
	 * update Copy Pref Item Sto
	 * 
	 * @param prefItemStore
	 */
	public void updateCopyPrefItemSto(PrefItemStoreModel prefItemStore);

	/**
	 * save Copy Pref Item Gld
	 * 
	 * @param prefItemGld
	 */
	public void saveCopyPrefItemGld(PrefItemGLDModel prefItemGld);

	/**
	 * save Copy Pref Item Bar
	 * 
	 * @param prefItemBar
	 */
	public void saveCopyPrefItemBar(PrefItemBarModel prefItemBar);

	/**
	 * save Copy Pref Item Sto
	 * 
	 * @param prefItemStore
	 */
	public void saveCopyPrefItemSto(PrefItemStoreModel prefItemStore);

	/**
	 * delete Copy Pref Item Gld
	 * 
	 * @param prefItemGld
	 */
	public void deleteCopyPrefItemGld(PrefItemGLDModel prefItemGld);

	/**
	 * delete Copy Pref Item Bar
	 * 
	 * @param prefItemBar
	 */
	public void deleteCopyPrefItemBar(PrefItemBarModel prefItemBar);

	/**
	 * delete Copy Pref Item Sto
	 * 
	 * @param prefItemStore
	 */
	public void deleteCopyPrefItemSto(PrefItemStoreModel prefItemStore);

	public List<BarcodeModel> findItemBarByProSeq(String productCode);

	/**
	 * Same argument and result types as the Copy variant below, so a call to either one compiles
	 * where the other is meant.
	 */
	public List<PrefItemBarModel> findPrefItemBarByItemGld(PrefItemGLDModel preGlds);

	/**
	 * The Copy-named methods form their own group with the saveCopy, updateCopy and deleteCopy
	 * methods above.
	 */
	public List<PrefItemBarModel> findCopyPrefItemBarByItemGld(PrefItemGLDModel preGlds);

	public List<PrefItemStoreModel> findSamePrefItemStoByItemBar(PrefItemBarModel itm, String oldExtCode);

	/**
	 * find Pref Item Store By Item Code and Store
	 * 
	 * @param stoCode
	 * @param bid
	 * @return PrefItemStoreModel
	 */
	public PrefItemStoreModel findItemStoByCodeAndStoCode(String stoCode, Integer bid);

	/**
	 * @param tfDate
	 * @param webExtCd
	 * @return boolean
	 */
	public boolean checkOtherItemBarByProSeq(Date tfDate, String webExtCd);

	/**
	 * Narrows findItemBarByProSeq by an extra value, while findItemBarByBarCode takes only that
	 * value.
	 */
	public List<BarcodeModel> findItemBarByProSeqAndBar(String productCode, String value);

	public List<BarcodeModel> findItemBarByBarCode(String value);

	/**
	 * Returns only a boolean, so use findItemBarByBarCode when the matching rows are needed.
	 */
	public boolean chkExistingItemBarByBarcode(String barCode);

	/**
	 * All four arguments are Strings, including the date, so the caller fixes its format.
	 * tfDate comes before webExtCode.
	 */
	public void copyP4ItemByKey(String tfDate, String webExtCode, String productSeq, String userName);

	/**
	 * Takes the same QueryItemSearch as findItemByCriteria, so a criteria change may need to be
	 * reflected in both.
	 */
	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch search);

	/**
	 * bid is a String here, unlike the Integer bid taken by removeOldSto.
	 */
	public List<StoreModel> findStoreByBid(String bid, String stoCode, String itemId, String storeType);

	/**
	 * remove Old ItemBy Store
	 * 
	 * @param bid
	 */
	public void removeOldSto(Integer bid);

	/**
	 * The item is identified by an Integer id, unlike findItemStoreByIdByStoreCode, which takes it
	 * as a String.
	 */
	public ItemByStoreModel findItemStoreByItemidAndSto(Integer itemId, String value);

	public UnitCodeByStoreModel findUnitCodeByStore(Integer subId, String unitCode, String stoCode);

	/**
	 * itemId comes before subId, as in findMOP and findGKM.
	 */
	public MaximumRetailPriceModel findMRP(Integer itemId, Integer subId, String supCode, String stoCode, String unitCode);

	public MarketingOperationPriceModel findMOP(Integer itemId, Integer subId, String supCode, String stoCode, String unitCode);

	public GateKeeperMarginModel findGKM(Integer itemId, Integer subId, String supCode, String stoCode, String unitCode);

	/**
	 * depCode comes first here, and type takes the last place that unitCode has in findMRP.
	 */
	public PurchasePriceModel findPripp(String depCode, Integer itemId, Integer subId, String supCode, String stoCode, String type);

	/**
	 * itemId comes before subId, as in findMRP, findMOP and findGKM. Both are Integer, so a swap
	 * still compiles.
	 */
	public NormalSalePriceModel findNSPSto(Integer itemId, Integer subId, String stoCode);

	/**
	 * @param itemId
	 * @param type
	 * @return ItemByStoreModel
	 */
	public ItemByStoreModel findItemStoreByItemidAndStoFirstRecord(Integer itemId, String type);

	public StoreModel getStoreModel(String value);

	/**
	 * All five keys are passed together. tfDate is a String, and only bid is an Integer.
	 */
	public void clearP4DataByCode(String tfDate, String webExtCode, String productSeq, String userName, Integer bid);

}
