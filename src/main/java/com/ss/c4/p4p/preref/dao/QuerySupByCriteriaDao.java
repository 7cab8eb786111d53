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
	 * @param sup
	 * @param dep
	 * @param effDate
	 * @return PrefSupDept
	 */
	public PrefSupDept findSupDeptByCode(String sup, String dep, Date effDate);

	/**
	 * get Supplier By General
	 * 
	 * @param supName
	 * @param effDate
	 * @return PrefSupGld
	 */
	public PrefSupGld findSupGldByCode(String supName, Date effDate);

	/**
	 * get Supplier By Brand
	 * 
	 * @param supName
	 * @param effDate
	 * @return List<PrefSupBrd>
	 */
	public List<PrefSupBrd> findSupBrdByCode(String supName, Date effDate);

	/**
	 * get Supplier By Brand
	 * 
	 * @param supName
	 * @param effDate
	 * @param brd
	 * @return PrefSupBrd
	 */
	public PrefSupBrd findSupBrdByCodeObj(String supName, Date effDate, Integer brd);

	/**
	 * get Supplier By Manufacturer
	 * 
	 * @param supName
	 * @param effDate
	 * @return List<PrefSupManu>
	 */
	public List<PrefSupManu> findSupManuByCode(String supName, Date effDate);

	/**
	 * get Supplier By Manufacturer
	 * 
	 * @param supName
	 * @param effDate
	 * @param manu
	 * @return PrefSupManu
	 */
	public PrefSupManu findSupManuByCodeObj(String supName, Date effDate, Integer manu);

	/**
	 * get Supplier Store
	 * 
	 * @param supName
	 * @param storeCode
	 * @param effDate
	 * @return List<PrefSupStore>
	 */
	public List<PrefSupStore> findSupStoByCode(String supName, String storeCode, Date effDate);

	/**
	 * get Supplier Store
	 * 
	 * @param supName
	 * @param storeCode
	 * @param effDate
	 * @param extCode
	 * @return PrefSupStore
	 */
	public PrefSupStore findSupStoByCodeObj(String supName, String storeCode, Date effDate, String extCode);

	/**
	 * get Mother Supplier
	 * 
	 * @param supName
	 * @return List<PrefSupGld>
	 */
	public List<PrefSupGld> findMotherSupByCode(String supName);

	/**
	 * @param supCode
	 * @param deptCode
	 * @return List
	 */
	public List findSupByDepCode(String supCode, String deptCode);

	/**
	 * @param supCode
	 * @return String
	 */
	public String findP4CodeByExtCode(String supCode);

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
	 * <li>description : find suppliers by preferential supplier code, department code and store code</li>
	 * </ul>
	 * @param prefSupcode
	 * @param deptCode
	 * @param storeCode
	 * @return List<Supplier>
	 */
	public List<Supplier> findSupgldByPrefSupcode(String prefSupcode, String deptCode, String storeCode);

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
	 * @param attributeCode
	 * @return String
	 */
	public String findAttributeRunningNumber(String attributeCode);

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
	public String findMotherSupplierByExtMotherSupplier(String supCode, String extMotherSup);
}
