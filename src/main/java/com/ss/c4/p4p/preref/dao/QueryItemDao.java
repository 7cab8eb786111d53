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
	 * @param validFrom
	 * @param orgCode
	 * @return PrefItemGLDModel
	 */
	public PrefItemGLDModel findItemGLDByCode(Date validFrom, String orgCode);

	/**
	 * @param effDate
	 * @param orgCode
	 * @param storeCode
	 * @param itemBarId
	 * @return List<PrefItemStoreModel>
	 */
	public List<PrefItemStoreModel> findItemStoByCode(Date effDate, String orgCode, String storeCode, Integer itemBarId);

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
	 * @param user
	 * @param countryId
	 * @return List<DepartmentModel>
	 */
	public List<DepartmentModel> findDepartmentByUser(String user, String countryId);

	/**
	 * @param department
	 * @param level
	 * @param countryId
	 * @return List<MdStructureModel>
	 */
	public List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel department, int level, String countryId);

	/**
	 * @param itemCode
	 * @return ItemModel
	 */
	public ItemModel findItemByCode(String itemCode);

	/**
	 * @param supplierCode
	 * @return ItemModel
	 */
	public ItemModel findExtCode(String supplierCode);

	/**
	 * find At Least One Store Pref
	 * 
	 * @param itemCode
	 * @param extCode
	 * @param deptCode
	 * @param userId
	 * @param storeCode
	 * @return boolean
	 * 
	 */
	public boolean findAtLeastOneStorePref(String itemCode, String extCode, String deptCode, Integer userId, String storeCode);

	/**
	 * find At Least One Store P4
	 * 
	 * @param itemCode
	 * @param extCode
	 * @param deptCode
	 * @return boolean
	 * 
	 */
	public boolean findAtLeastOneStoreP4(String itemCode, String extCode, String deptCode);

	/**
	 * @param itemCode
	 * @return List<ItemByStoreModel>
	 */
	public List<ItemByStoreModel> findItemStoreById(String itemCode);

	/**
	 * @param percentage
	 * @param mrp
	 * @return BigDecimal
	 */
	public BigDecimal getConvertValueToDecimal(String percentage, BigDecimal mrp);

	/**
	 * Takes a whole TaxModel as the search input and returns every match as a list.
	 */
	public List<TaxModel> findTaxByExample(TaxModel taxModel);

	/**
	 * The percentage arrives as a String and comes back as a BigDecimal. Unlike
	 * getConvertValueToDecimal, no MRP is involved.
	 */
	public BigDecimal getCstValue(String percentage);

	/**
	 * Raw List, so the element type is undeclared and callers must cast each element themselves.
	 */
	public List queryStopP4Supplier(String supCode, String deptCode, String storeCode);

	/**
	 * The model passed in carries the lookup key, and a single model of the same type is returned.
	 */
	public PurchasePriceModel findNppByType(PurchasePriceModel purchasePriceModel);

	/**
	 * Same pattern as findNppByType: one model in as the key, one model of that type out.
	 */
	public NormalSalePriceModel findNSP(NormalSalePriceModel normalSalePriceModel);

	/**
	 * @param itemCode
	 * @param supCode
	 * @param dptCode
	 * @return String
	 */
	public String findStopP4SupplierByStopExtSupplier(String itemCode, String supCode, String dptCode);

	/**
	 * Keyed by the whole PrefItemGLDModel rather than by an item code.
	 */
	public ItemModel finditemType(PrefItemGLDModel preGlds);

	/**
	 * @param type
	 * @param packSize
	 * @param unitcode
	 * @param orgCode
	 * @param storeCode
	 * @param extCode
	 * @return List<String>
	 */
	public List<String> getErrorMessageFromFetchTable(int type, String packSize, String unitcode, String orgCode, String storeCode, String extCode);

	/**
	 * @param preGlds
	 * @param preBars
	 * @return boolean
	 */
	public boolean findItemBarcode(PrefItemGLDModel preGlds, PrefItemBarModel preBars);

	/**
	 * @param itemCode
	 * @param extCode
	 * @return ItemBySupplierModel
	 */
	public ItemBySupplierModel findItemSupplierByIdBySupCode(String itemCode, String extCode);

	/**
	 * @param itemCode
	 * @return Supplier
	 */
	public Supplier findSupplierBySupCode(String itemCode);

	/**
	 * <ul>
	 * <li>method : findSupplierByDeptNatureWarehouse</li>
	 * <li>description : findSupplierByDeptNatureWarehouse</li>
	 * </ul>
	 * @param motherSupCode
	 * @param dptCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findSupplierByDeptNatureWarehouse(String motherSupCode, String dptCode);

	/**
	 * <ul>
	 * <li>method : findMainSupGldByCodeAndDeptAndStoreCode</li>
	 * <li>description : find by supplier_code and department_code and storeCode in MainSupGld</li>
	 * </ul>
	 * 
	 * @param isApprove
	 * @param isActive
	 * @param supCode
	 * @param depCode
	 * @param storeCode
	 * @param storeGroupCode
	 * @param mdCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findMainSupGldByCodeAndDeptAndStoreCode(boolean isApprove, boolean isActive, String supCode, String depCode, String storeCode, String storeGroupCode, String mdCode);

	/**
	 * <ul>
	 * <li>method : findMotherSupGldByCodeAndDeptCode</li>
	 * <li>description : find by supplier Code and department Code in MotherSupGld</li>
	 * </ul>
	 * 
	 * @param isApprove
	 * @param isActive
	 * @param supCode
	 * @param depCode
	 * @param storeGroupCode
	 * @param mdCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findMotherSupGldByCodeAndDeptCode(boolean isApprove, boolean isActive, String supCode, String depCode, String storeGroupCode, String mdCode);

	/**
	 * @param store
	 * @param item
	 * @return ItemByStoreModel
	 */
	public ItemByStoreModel findItemStoreByIdByStoreCode(String store, String item);

	/**
	 * check Duplicate Item Code
	 * 
	 * @param itemCode
	 * @param deptCode
	 * @return boolean
	 */
	public boolean checkDuplicateItemCode(String itemCode, String deptCode);

	/**
	 * find SupplierDepartment by dept
	 * 
	 * @param deptCode
	 * @param supCode
	 * @return SupplierDepartment
	 */
	public SupplierDepartment findSupplierByDept(String deptCode, String supCode);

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
	 * @param countryId
	 * @param domain
	 * @param extCode
	 * @return List<ItemModel>
	 */
	public List<ItemModel> listWebExtCodeByCriteria(String countryId, String domain, String extCode);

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

	public List<PrefItemStoreModel> findSamePrefItemStoByItemBar(PrefItemBarModel record, String itemCode);

	/**
	 * find Pref Item Store By Item Code and Store
	 * 
	 * @param itemCode
	 * @param storeId
	 * @return PrefItemStoreModel
	 */
	public PrefItemStoreModel findItemStoByCodeAndStoCode(String itemCode, Integer storeId);

	/**
	 * @param validFrom
	 * @param productSeq
	 * @return boolean
	 */
	public boolean checkOtherItemBarByProSeq(Date validFrom, String productSeq);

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
	 * All four arguments are Strings, including both dates, so the caller fixes their format.
	 * orgCodeTo comes before orgCodeFr.
	 */
	public void copyP4ItemByKey(String orgCodeTo, String orgCodeFr, String effDate, String effDateTo);

	/**
	 * Takes the same QueryItemSearch as findItemByCriteria, so a criteria change may need to be
	 * reflected in both.
	 */
	public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch search);

	/**
	 * level is a String here, unlike the int level taken by findMdStructureByDepartmentByLv.
	 */
	public List<StoreModel> findStoreByBid(String storeCode, String nature, String countryId, String level);

	/**
	 * remove Old ItemBy Store
	 * 
	 * @param itemId
	 */
	public void removeOldSto(Integer itemId);

	/**
	 * The item is identified by an Integer id, unlike findItemStoreByIdByStoreCode, which takes it
	 * as a String.
	 */
	public ItemByStoreModel findItemStoreByItemidAndSto(Integer itemId, String value);

	public UnitCodeByStoreModel findUnitCodeByStore(Integer itemId, String storeCode, String unitCode);

	/**
	 * itemId comes before storeId, as in findMOP and findGKM.
	 */
	public MaximumRetailPriceModel findMRP(Integer itemId, Integer storeId, String countryId, String unitCode, String supCode);

	public MarketingOperationPriceModel findMOP(Integer itemId, Integer storeId, String supCode, String dept, String countryId);

	public GateKeeperMarginModel findGKM(Integer itemId, Integer storeId, String supCode, String dept, String countryId);

	/**
	 * unitCode comes first here but fourth in findMRP.
	 */
	public PurchasePriceModel findPripp(String unitCode, Integer itemId, Integer storeId, String supCode, String dept, String countryId);

	/**
	 * storeId comes before itemId, the reverse of findMRP, findMOP and findGKM. Both are Integer,
	 * so a swap still compiles.
	 */
	public NormalSalePriceModel findNSPSto(Integer storeId, Integer itemId, String supCode);

	/**
	 * @param itemId
	 * @param countryId
	 * @return ItemByStoreModel
	 */
	public ItemByStoreModel findItemStoreByItemidAndStoFirstRecord(Integer itemId, String countryId);

	public StoreModel getStoreModel(String value);

	/**
	 * All five keys are passed together. deptLevel is a String, and only storeId is an Integer.
	 */
	public void clearP4DataByCode(String countryId, String supCode, String deptLevel, String deptCode, Integer storeId);

}
