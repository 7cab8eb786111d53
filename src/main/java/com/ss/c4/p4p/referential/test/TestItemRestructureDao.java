/*
 * Exercises ItemRestructureDao against the shared test context. The base class wraps each test
 * method in a transaction that is rolled back afterwards, so the save, remove and restructure
 * calls leave no rows behind. Most tests read existing rows keyed by item ids 1037 and 1393 and by
 * fixed department codes and dates, so they pass only against a database that holds that data.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemRestructureDao;
import com.ss.c4.p4p.referential.dto.DepartmentRestructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemRestructureModel;
import com.ss.c4.p4p.referential.model.ItemRestructurePk;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TestItemRestructureDao extends
		AbstractTransactionalDataSourceSpringContextTests {

	/**
	 * Looks the DAO up by the bean id "itemRestructureDao" on every call, so that id must exist in
	 * the XML with a bean of this type.
	 */
	public ItemRestructureDao getItemRestructureDao() {
		return (ItemRestructureDao) applicationContext
				.getBean("itemRestructureDao");
	}

	/**
	 * The base class loads the context from these classpath locations before the first test runs.
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] {
				"com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	/**
	 * The composite key is item id plus effective date. The model moves item 1037 from department
	 * 12, mds 034, item code 034376 to department 10, mds 201, item code 888881.
	 */
	public void testSaveItemRestructureList() {
		ItemRestructurePk itemRestructurePk = new ItemRestructurePk();
		itemRestructurePk.setEffectiveDate(DateUtils.parse("01/10/2009"));
		itemRestructurePk.setItemId(1037);

		ItemRestructureModel itemRestructureModel = new ItemRestructureModel();
		itemRestructureModel.setPk(itemRestructurePk);
		itemRestructureModel.setOldDeptCode("12");
		itemRestructureModel.setOldMdsCode("034");
		itemRestructureModel.setOldItemCode("034376");

		itemRestructureModel.setNewDeptCode("10");
		itemRestructureModel.setNewMdsCode("201");
		itemRestructureModel.setNewItemCode("888881");

		itemRestructureModel.setCred(DateUtils.parse("01/10/2009"));
		itemRestructureModel.setCreUser("testuser");

		itemRestructureModel = getItemRestructureDao().saveItemRestructure(
				itemRestructureModel);
		// Passes only when the DAO returns a model whose error reason is set.
		assertNotNull(itemRestructureModel.getErrorReason());
	}

	public void testFindItemRestructureByPk() {
		ItemRestructurePk itemRestructurePk = new ItemRestructurePk();
		itemRestructurePk.setEffectiveDate(DateUtils.parse("17/08/2009"));
		itemRestructurePk.setItemId(1037);

		ItemRestructureModel itemRestructureDto = getItemRestructureDao()
				.findItemRestructureByPk(itemRestructurePk);

		assertNotNull(itemRestructureDto);
	}

	/**
	 * Only some criteria are filled in beside the key; the other fields stay null.
	 */
	public void testFindItemRestructureListByCriteria() {
		ItemRestructurePk pk = new ItemRestructurePk();
		pk.setEffectiveDate(DateUtils.parse("17/08/2009"));
		pk.setItemId(1393);

		ItemRestructureModel itemRestructureModel = new ItemRestructureModel();
		itemRestructureModel.setPk(pk);
		itemRestructureModel.setOldDeptCode("11");
		itemRestructureModel.setOldMdsCode("021");
		itemRestructureModel.setNewDeptCode("12");
		itemRestructureModel.setNewItemCode("888882");

		List resultList = getItemRestructureDao()
				.findItemRestructureListByCriteria(itemRestructureModel);

		assertTrue(BeanUtil.isNotEmpty(resultList));
	}

	/**
	 * Removal takes a list of models that carry only their keys, so both rows go in one call.
	 */
	public void testRemoveItemRestructure() {
		List<ItemRestructureModel> removeList = new ArrayList<ItemRestructureModel>();
		ItemRestructurePk pk = new ItemRestructurePk();
		pk.setEffectiveDate(DateUtils.parse("17/08/2009"));
		pk.setItemId(1037);
		ItemRestructureModel model = new ItemRestructureModel();
		model.setPk(pk);
		removeList.add(model);

		ItemRestructurePk pk2 = new ItemRestructurePk();
		pk2.setEffectiveDate(DateUtils.parse("17/08/2009"));
		pk2.setItemId(1393);
		ItemRestructureModel model2 = new ItemRestructureModel();
		model2.setPk(pk2);
		removeList.add(model2);

		getItemRestructureDao().removeItemRestructure(removeList);

		// New key objects are used for the lookups, so these checks rely on the DAO matching by
		// key values. Both finds must return null after the removal.
		ItemRestructurePk itemRestructurePk1 = new ItemRestructurePk();
		itemRestructurePk1.setEffectiveDate(DateUtils.parse("17/08/2009"));
		itemRestructurePk1.setItemId(1037);

		ItemRestructureModel itemRestructureModel1 = getItemRestructureDao()
				.findItemRestructureByPk(itemRestructurePk1);
		assertNull(itemRestructureModel1);

		ItemRestructurePk itemRestructurePk2 = new ItemRestructurePk();
		itemRestructurePk2.setEffectiveDate(DateUtils.parse("17/08/2009"));
		itemRestructurePk2.setItemId(1393);

		ItemRestructureModel itemRestructureModel2 = getItemRestructureDao()
				.findItemRestructureByPk(itemRestructurePk2);
		assertNull(itemRestructureModel2);
	}

	public void testFindSupplierByDepartmentSupplyToItem() {
		DepartmentModel departmentModel = new DepartmentModel();
		departmentModel.setCode("90");

		// The expected count of four suppliers for department 90 depends on the database contents.
		assertEquals(4, getItemRestructureDao()
				.findSupplierByDepartmentSupplyToItem(departmentModel).size());
	}

	/**
	 * The restructure date is passed as a string, while cred is a parsed date. No assertion
	 * follows, so only an exception fails this test.
	 */
	public void testRestructureByDepartment() {
		DepartmentRestructureDto departmentRestructureDto = new DepartmentRestructureDto();
		departmentRestructureDto.setRestructureDate("01/10/2009");
		departmentRestructureDto.setOldDeptCode("10");
		departmentRestructureDto.setNewDeptCode("90");

		departmentRestructureDto.setCreUser("testuser");
		departmentRestructureDto.setCred(DateUtils.parse("01/10/2009"));

		getItemRestructureDao().restructureByDepartment(
				departmentRestructureDto);
	}
}
