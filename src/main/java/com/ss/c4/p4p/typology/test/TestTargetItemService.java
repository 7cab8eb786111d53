package com.ss.c4.p4p.typology.test;

import com.ss.c4.p4p.typology.domain.TargetItemDomain;
import com.ss.c4.p4p.typology.dto.TargetItemDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * The Class TestTargetItemService.
 * 
 */
public class TestTargetItemService extends
		AbstractTransactionalDataSourceSpringContextTests {

		/**
		 * Instantiates a new test target item service.
		 */
		public TestTargetItemService() {
			super();
		}

		/**
		 * Gets the target item domain.
		 * 
		 * @return the target item domain
		 */
		public TargetItemDomain getTargetItemDomain() {
			return (TargetItemDomain)
	                this.applicationContext.getBean("targetItemDomain");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected String[] getConfigLocations() {
			return new String[] {
					"com/ss/c4/p4p/typology/test/applicationContext.xml"};
		}
		
		/**
		 * Test main all.
		 */
		public void testMainAll(){
			// Only this method starts with "test", so the three helpers run only through it, in
			// this order. Their writes are rolled back with the test transaction.
			this.findTargetItemByCriteria();
			this.findTargetItemNonAssigned();
			this.saveOrUpdateTargetItem();
		}
		
		
		/**
		 * Save or update target item.
		 */
		public void saveOrUpdateTargetItem(){
			List<TargetItemDto> saveList = new ArrayList<TargetItemDto>();

				// Update existing target item : runningNo is != null
			   	TargetItemDto updateTargetItem = new TargetItemDto();
				// The update targets running number 6526 in the test database. No assertion checks
				// the result, so only an exception fails the run.
				updateTargetItem.setRunningNo(6526);
				updateTargetItem.setDepartmentCode("30");
				updateTargetItem.setTypologyCode("T1");
				updateTargetItem.setMsCode("001");
				updateTargetItem.setRoleCode("I");
				updateTargetItem.setTargetItem(499);
				updateTargetItem.setCreUser("Admin");
				updateTargetItem.setLastUser("Admin");
				saveList.add(updateTargetItem);

				getTargetItemDomain().saveOrUpdateTargetItem(saveList);
		}
		/**
		 * Find target item by criteria.
		 */
		public void findTargetItemByCriteria(){
			TargetItemDto targetItemDto = new TargetItemDto();
			targetItemDto.setDepartmentCode("10");
			targetItemDto.setMsCode("001");

			getTargetItemDomain().searchTargetItem(0, 10);
		}
		
		/**
		 * Find target item non assigned.
		 */
		public void findTargetItemNonAssigned(){
			TargetItemDto targetItemDto = new TargetItemDto();
			targetItemDto.setDepartmentCode("18");
			getTargetItemDomain().searchNonAssigned(0, 10);
		}

}
