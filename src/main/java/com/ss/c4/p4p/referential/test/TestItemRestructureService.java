/*
 * Calls reassignItemBySubFamily for department 36, moving items from mds code 000 to 001, inside a
 * transaction that the base class rolls back after the test. There is no assertion: the test fails
 * only if the call throws, and otherwise prints the new item codes the service produced.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemRestructureDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.service.ItemRestructureService;
import com.ss.util.BeanUtil;

import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TestItemRestructureService extends
		AbstractTransactionalDataSourceSpringContextTests {

	public ItemRestructureService getItemRestructureService() {
		return (ItemRestructureService) applicationContext
				.getBean("itemRestructureService");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] {
				"com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	public void testReassignItemBySubFamily() {
		DepartmentDto department = new DepartmentDto();
		department.setCode("36");

		MdStructureDto oldMds = new MdStructureDto();
		oldMds.setCode("000");

		MdStructureDto newMds = new MdStructureDto();
		newMds.setCode("001");

		List<ItemRestructureDto> result = getItemRestructureService()
				.reassignItemBySubFamily(department, oldMds, newMds);

		// A result is printed only when BeanUtil.isNotNull accepts its new item's code.
		for (ItemRestructureDto itemRestructureDto : result) {
			if (BeanUtil.isNotNull(itemRestructureDto.getNewItem()
					.getItemCode())) {
				System.out.println(itemRestructureDto.getNewItem()
						.getItemCode());
			}
		}

	}

}
