/*
 * Tests for SubCodeBySupplierDao that look up rows linking a sub code to a supplier and print what
 * they find. The DAO bean is fetched by name from the Spring context built from
 * getConfigLocations. One test queries by a SubCodeModel and Supplier pair, the other by an
 * example SubCodeBySupplierModel. Results only go to standard output; nothing is asserted.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeBySupplierDao extends
		AbstractDependencyInjectionSpringContextTests {

	public SubCodeBySupplierDao getSubCodeBySupplierDao(){
		return (SubCodeBySupplierDao) this.applicationContext
		.getBean("subCodeBySupplierDao");
	}
	
	public void testAdd(){
		
	}
	
	@Override
	protected String[] getConfigLocations() {
		String[] path = {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
		return path;
	}
	public void testFindSubCodeBySupplier(){
		SubCodeModel subCode = new SubCodeModel();
		Supplier supplier = new Supplier();
		subCode.setSubId(2603778);
		supplier.setSupplierCode("E046");
		// Queries by sub id 2603778 and supplier code E046, and prints the row count only when at
		// least one row comes back.
		List<SubCodeBySupplierModel> list = getSubCodeBySupplierDao()
				.findSubCodeBySupplier(subCode, supplier);
		if (list != null && list.size() > 0) {
			System.out.println(list.size());
		}
	}

	public void testFindSubCodeBySupplierByExample(){
		System.out.println("findSubCodeBySupplierByExample");
		// The example carries only item id 70309 and an empty primary key object, so the DAO
		// receives no sub code or supplier to match on.
		SubCodeBySupplierModel subCodeBySupplier = new SubCodeBySupplierModel();

		ItemModel model = new ItemModel();
		model.setItemId(70309);

		SubCodeBySupplierPk pk = new SubCodeBySupplierPk();

		subCodeBySupplier.setPk(pk);

		subCodeBySupplier.setItem(model);

		List<SubCodeBySupplierModel> list = getSubCodeBySupplierDao()
				.findSubCodeBySupplierByExample(subCodeBySupplier);
		System.out.println("List SubCodeBySupplierModel : " + list.size());
		if (list != null && list.size() > 0) {
			// Prints one tab-separated line per row, giving its item id, the sub code from its
			// key, and the item's quantity per pack.
			for (int i = 0; i < list.size(); i++) {
				System.out.print("\t\tItemId : "
						+ list.get(i).getItem().getItemId());
				System.out.print("\t\tSubCode : "
						+ list.get(i).getPk().getSubCode());
				System.out.print("\t\tQtyperPack : "
						+ list.get(i).getItem().getQtyperPack());
				System.out.println();
			}
		}
	}
}
