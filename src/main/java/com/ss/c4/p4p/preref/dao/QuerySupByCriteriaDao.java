package com.ss.c4.p4p.preref.dao;

import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.preref.model.PrefSupBrd;
import com.ss.c4.p4p.preref.model.PrefSupDept;
import com.ss.c4.p4p.preref.model.PrefSupGld;
import com.ss.c4.p4p.preref.model.PrefSupManu;
import com.ss.c4.p4p.preref.model.PrefSupStore;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.security.cn.model.AdmUser;

import java.util.Date;
import java.util.List;

/**
 * Data access for preferential supplier rows (general, department, brand, manufacturer, store)
 * together with duplicate checks on supplier numbers.
 */
public interface QuerySupByCriteriaDao {

	/**
	 * Query Supplier By Criteria
	 * 
	 * @param search
	 * @return List<QuerySupByCriteriaDto>
	 */
	public List<QuerySupByCriteriaDto> findSupByCriteria(QuerySupByCriteriaSearch search);

	/**
	 * get Supplier By Department
	 * 
	 * @param supExCode
	 * @param depCode
	 * @param transferDate
	 * @return PrefSupDept
	 */
	public PrefSupDept findSupDeptByCode(String supExCode, String depCode, Date transferDate);

	/**
	 * get Supplier By General
	 * 
	 * @param supExCode
	 * @param transferDate
	 * @return PrefSupGld
	 */
	public PrefSupGld findSupGldByCode(String supExCode, Date transferDate);

	/**
	 * get Supplier By Brand
	 * 
	 * @param supExCode
	 * @param transferDate
	 * @return List<PrefSupBrd>
	 */
	public List<PrefSupBrd> findSupBrdByCode(String supExCode, Date transferDate);

	/**
	 * get Supplier By Brand
	 * 
	 * @param supExCode
	 * @param transferDate
	 * @param running
	 * @return PrefSupBrd
	 */
	public PrefSupBrd findSupBrdByCodeObj(String supExCode, Date transferDate, Integer running);

	/**
	 * get Supplier By Manufacturer
	 * 
	 * @param supExCode
	 * @param transferDate
	 * @return List<PrefSupManu>
	 */
	public List<PrefSupManu> findSupManuByCode(String supExCode, Date transferDate);

	/**
	 * get Supplier By Manufacturer
	 * 
	 * @param supExCode
	 * @param transferDate
	 * @param running
	 * @return PrefSupManu
	 */
	public PrefSupManu findSupManuByCodeObj(String supExCode, Date transferDate, Integer running);

	/**
	 * get Supplier Store
	 * 
	 * @param supExCode
	 * @param depCode
	 * @param transferDate
	 * @return List<PrefSupStore>
	 */
	public List<PrefSupStore> findSupStoByCode(String supExCode, String depCode, Date transferDate);

	/**
	 * get Supplier Store
	 * 
	 * @param supExCode
	 * @param depCode
	 * @param transferDate
	 * @param storeCode
	 * @return PrefSupStore
	 */
	public PrefSupStore findSupStoByCodeObj(String supExCode, String depCode, Date transferDate, String storeCode);

	/**
	 * get Mother Supplier
	 * 
	 * @param code
	 * @return List<PrefSupGld>
	 */
	public List<PrefSupGld> findMotherSupByCode(String code);

	/**
	 * @param supCode
	 * @param deptCode
	 * @return List
	 */
	public List findSupByDepCode(String supCode, String deptCode);

	/**
	 * @param extCode
	 * @return String
	 */
	public String findP4CodeByExtCode(String extCode);

	/**
	 * update Preferenial Supplier Department
	 * 
	 * @param supDept
	 * @param supGld
	 */
	public void updatePrefSupDept(PrefSupDept supDept, PrefSupGld supGld);

	/**
	 * update Supplier(All)
	 * 
	 * @param supDept
	 * @param gld
	 * @param supBrd
	 * @param supManu
	 * @param supStore
	 * @param user
	 */
	public void updatePrefSupByAll(PrefSupDept supDept, PrefSupGld gld, List<PrefSupBrd> supBrd, List<PrefSupManu> supManu, List<PrefSupStore> supStore, AdmUser user);

	/**
	 * check duplicate Pan No
	 * 
	 * @param panNo
	 * @param supCode
	 * @return boolean
	 */
	public boolean checkPanNo(String panNo, String supCode);

	/**
	 * check duplicate Cst No
	 * 
	 * @param cstNo
	 * @param supCode
	 * @return boolean
	 */
	public boolean checkCstNo(String cstNo, String supCode);

	/**
	 * check Duplicate Service No
	 * 
	 * @param serviceNo
	 * @param supCode
	 * @return boolean
	 */
	public boolean checkServiceNo(String serviceNo, String supCode);

	/**
	 * check Duplicate Ex Id
	 * 
	 * @param exId
	 * @param supCode
	 * @return boolean
	 */
	public boolean checkExId(String exId, String supCode);

	/**
	 * <ul>
	 * <li>method : findSupgldByPrefSupcode</li>
	 * <li>description : find suppliers by preferential supplier code and department code, excluding p4SupCode</li>
	 * </ul>
	 * @param code
	 * @param depCode
	 * @param p4SupCode
	 * @return List<Supplier>
	 */
	public List<Supplier> findSupgldByPrefSupcode(String code, String depCode, String p4SupCode);

	/**
	 * <ul>
	 * <li>method : findMotherSupGldByCodeAndDeptAndStoreCode</li>
	 * <li>description : find by supplier_code and department_code and storeCode in MotherSupGld</li>
	 * </ul>
	 * 
	 * @param supCode
	 * @param depCode
	 * @param storeCode
	 * @return List<Object[]>
	 */
	public List<Object[]> findMotherSupGldByCodeAndDeptAndStoreCode(String supCode, String depCode, String storeCode);

	/**
	 * @param attrClassCode
	 * @return String
	 */
	public String findAttributeRunningNumber(String attrClassCode);

	/**
	 * <ul>
	 * <li>method : checkDuplicateBrdName</li>
	 * <li>description : check duplicate brand name</li>
	 * </ul>
	 * @param prefSupGldDto
	 * @return List<String>
	 */
	public List<String> checkDuplicateBrdName(PrefSupGldDto prefSupGldDto);

	/**
	 * <ul>
	 * <li>method : checkDuplicateManuName</li>
	 * <li>description : check duplicate manufacturer name</li>
	 * </ul>
	 * @param prefSupGldDto
	 * @return List<String>
	 */
	public List<String> checkDuplicateManuName(PrefSupGldDto prefSupGldDto);

	/**
	 * Returns a single Supplier for one supCode, whereas findSupgldByPrefSupcode returns a list
	 * also filtered by department and store.
	 */
	public Supplier getSupplierFromSupGldForCalCST(String supCode);

	/**
	 * Both arguments are String codes and the result is a String, not a Supplier model.
	 */
	public String findMotherSupplierByExtMotherSupplier(String extMotherCode, String deptCode);
}
