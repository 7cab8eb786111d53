/*
 * Integration tests that drive StoreGroupService through a Spring context read from an absolute
 * file-system path, so they act on whatever database that context configures, and none of them
 * asserts anything. The tests share that stored data rather than fixtures: testCreateStoreGroup
 * makes groups 001 to 003, testAssignStoreGroup puts S01 to S03 in 001 and S04 to S06 in 002, the
 * update, remove and auto-assign tests then work on those ids and store codes, and testRemoveGroup
 * deletes the three groups. setUp and tearDown build and close a new context around every test
 * method.
 */
package com.ss.c4.p4p.security.test;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.dto.StoreGroupDto;
import com.ss.c4.p4p.security.model.StoreGroup;
import com.ss.c4.p4p.security.service.StoreGroupService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class testStoreGroup extends TestCase {
	private Log logger = LogFactory.getLog(getClass());
	private ApplicationContext ac;

	private StoreGroupService service;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The context file is found only under this absolute path, so setUp fails on any machine
		// without it.
		String workSpace = "C:/Users/developer/workspace/P4PlusWorkspace";
		String[] acStr = { workSpace + "/Retail/src/retail-applicationContext.xml" };
		ac = new FileSystemXmlApplicationContext(acStr);
		service = (StoreGroupService) ac.getBean("storeGroupService");
	}

	/**
	 * Closes the context that setUp opened, so each test method's context and its resources are
	 * released before the next one is built.
	 */
	@Override
	protected void tearDown() throws Exception {
		((FileSystemXmlApplicationContext) ac).close();
		super.tearDown();
	}

	/**
	 * Each group gets an id, a name and the audit fields from addDetail before it is created;
	 * re-running this against a database that already holds 001 to 003 repeats the same ids.
	 */
	public void testCreateStoreGroup() throws Exception {
		StoreGroup storegroup = new StoreGroup();
		storegroup.setStoreGroupId("001");
		storegroup.setStoreGroupName("Store Group unit test 1");
		addDetail(storegroup);
		service.createStoreGroup(storegroup);
		logger.debug("Create StoreGroup for test: " + storegroup.toString());
		storegroup = null;
		// Create store group 002
		storegroup = new StoreGroup();
		storegroup.setStoreGroupId("002");
		storegroup.setStoreGroupName("Store Group unit test 2");
		addDetail(storegroup);
		service.createStoreGroup(storegroup);
		logger.debug("Create StoreGroup for test: " + storegroup.toString());

		storegroup = null;
		// Create store group 003
		storegroup = new StoreGroup();
		storegroup.setStoreGroupId("003");
		storegroup.setStoreGroupName("Store Group unit test 3");
		addDetail(storegroup);
		service.createStoreGroup(storegroup);
		logger.debug("Create StoreGroup for test: " + storegroup.toString());

	}

	/**
	 * Only the store code is set on each StoreModel and only the id on each StoreGroup, so the
	 * service must resolve both by those keys alone.
	 */
	public void testAssignStoreGroup() throws Exception {
		List<StoreModel> list = new ArrayList<StoreModel>();
		// Add store into store group 001
		StoreModel storeModel1 = new StoreModel();
		storeModel1.setStoreCode("S01");

		StoreModel storeModel2 = new StoreModel();
		storeModel2.setStoreCode("S02");

		StoreModel storeModel3 = new StoreModel();
		storeModel3.setStoreCode("S03");

		list.add(storeModel1);
		list.add(storeModel2);
		list.add(storeModel3);

		StoreGroup storeGroup = new StoreGroup();
		storeGroup.setStoreGroupId("001");

		service.assignStoreGroup(list, storeGroup);
		logger.debug("Assign Store Group: S01,S02,S03 to group 001");

		// Add store into store group 002
		List<StoreModel> list2 = new ArrayList<StoreModel>();
		StoreModel storeModelT1 = new StoreModel();
		storeModelT1.setStoreCode("S04");

		StoreModel storeModelT2 = new StoreModel();
		storeModelT2.setStoreCode("S05");

		StoreModel storeModelT3 = new StoreModel();
		storeModelT3.setStoreCode("S06");

		list2.add(storeModelT1);
		list2.add(storeModelT2);
		list2.add(storeModelT3);

		StoreGroup storeGroup2 = new StoreGroup();
		storeGroup2.setStoreGroupId("002");
		service.assignStoreGroup(list2, storeGroup2);
		logger.debug("Assign Store Group: S04,S05,S06 to group 002");

	}

	/**
	 * addDetail also resets the creation date and user, so the update sends new values for those
	 * fields as well as the name.
	 */
	public void testUpdateStoreGroup() {
		StoreGroup storeGroup = new StoreGroup();
		storeGroup.setStoreGroupId("002");
		storeGroup.setStoreGroupName("Store Group was update by unit test");
		addDetail(storeGroup);
		service.updateStoreGroup(storeGroup);
		logger.debug("Update store group information");
	}

	// Get the store that associates with this StoreGroup
	public void testGetStoreByStoreGroup() {
		// None of the tests here creates group 004, so what the loop logs depends on data already
		// in the database; each element is cast to StoreDto.
		StoreGroup storeGroup = new StoreGroup();
		storeGroup.setStoreGroupId("004");
		logger.debug("Get StoreGroup by a StoreGroup");
		List storeGroupList = service.getStoreByStoreGroup(storeGroup);
		for (int i = 0; i < storeGroupList.size(); i++) {
			StoreDto storeObj = (StoreDto) storeGroupList.get(i);
			logger.debug("store: " + storeObj.toString());
		}
	}

	/**
	 * Fills the creation and last-update date and user on a group; the create and update tests
	 * call it so those fields are set before the service call.
	 */
	public void addDetail(StoreGroup storeGroup) {
		storeGroup.setCred(new Date());
		storeGroup.setCreUser("DEV");
		storeGroup.setLastUpd(new Date());
		storeGroup.setLastUser("DEV");
	}

	/**
	 * Copies the group membership of S06 onto S05. For example, after testAssignStoreGroup both
	 * are in 002, so S05 is first removed from 002 and then assigned to 002 again.
	 */
	public void testAutoAssignGroup() throws Exception {
		/**
		 * Mock Data: when refStoCd is assigned to storeGroup(s), then set tgStoCd to
		 * these group(s) as well.
		 */
		String refStoCd = "S06";
		String tgStoCd = "S05";

		Map criteria = new HashMap();
		Map refCriteria = new HashMap();

		criteria.put("storeCodeId", tgStoCd);
		refCriteria.put("storeCodeId", refStoCd);

		// Both lookups run before any change, so rl still lists the reference store's groups even
		// when the removal loop touches a group they share.
		List rl = service.getStoreGroupByCriteria(refCriteria);
		List l = service.getStoreGroupByCriteria(criteria);

		/*
		 * Pre-cond-creating workflow: In case the tgStoCd has been registered to some
		 * StoreGroups before, we should remove them first.
		 */

		for (int i = 0; i < l.size(); i++) {
			StoreGroupDto sgDto = (StoreGroupDto) l.get(i);
			String storeGrpId = sgDto.getStoreGroupId();
			logger.debug("new store's Group: " + storeGrpId);
			StoreGroup sgObj = new StoreGroup();
			sgObj.setStoreGroupId(storeGrpId);

			List lParam = new ArrayList();
			lParam.add(tgStoCd);

			// This overload takes the store codes as plain Strings, whereas assignStoreGroup takes
			// StoreModel objects.
			service.removeStoreFromGroup(sgObj, lParam);
		}

		/*
		 * Create flow: We should assign the tgStoCd to the same referenced storeGroups
		 * as the refStoCd First, get the StoreGroup(s) that assign to the refStoCd
		 */

		// Next, assign tgStoCd to the same StoreGroups
		for (int j = 0; j < rl.size(); j++) {
			StoreGroupDto sgDto = (StoreGroupDto) rl.get(j);
			String storeGrpId = sgDto.getStoreGroupId();
			logger.debug("ref store's Group: " + sgDto.getStoreGroupId());

			StoreGroup sgObj = new StoreGroup();
			sgObj.setStoreGroupId(storeGrpId);
			// Only the users are set here, not the dates that addDetail would fill.
			sgObj.setCreUser("system");
			sgObj.setLastUser("system");

			List storeList = new ArrayList();
			StoreModel stoModel = new StoreModel();
			stoModel.setStoreCode(tgStoCd);
			storeList.add(stoModel);

			service.assignStoreGroup(storeList, sgObj);
		}

		logger.debug("size: " + l.size());
		logger.debug("string: " + l.toString());
	}

	/**
	 * Remove all stores from store groups by store group Id.
	 */
	public void testRemoveStoreGroupByParam() {
		// This overload takes a Map of criteria; with only storeGroupId given, it is the whole of
		// group 001 that is targeted, not chosen stores.
		Map parameter = new HashMap();
		parameter.put("storeGroupId", "001");
		service.removeStoreFromGroup(parameter);
		logger.debug("Remove stores by parameter " + parameter);
	}

	/**
	 * Remove some stores from a special store group
	 */
	public void testRemoveStoreFromGroupByStore() {
		// Removes only the listed codes from group 002; the group itself is left for
		// testRemoveGroup.
		StoreGroup storeGroup = new StoreGroup();
		storeGroup.setStoreGroupId("002");
		List<String> list = new ArrayList<String>();
		list.add("S04");
		list.add("S05");
		list.add("S06");
		service.removeStoreFromGroup(storeGroup, list);
		logger.debug("Remove stores " + list.toString() + "from group 002");
	}

	/**
	 * Remove the store groups 001, 002 and 003
	 */
	public void testRemoveGroup() {
		// Each group is identified by its id alone; the three deletes are separate calls.
		StoreGroup storeGroup = new StoreGroup();
		StoreGroup storeGroup2 = new StoreGroup();
		StoreGroup storeGroup3 = new StoreGroup();
		storeGroup.setStoreGroupId("001");
		storeGroup2.setStoreGroupId("002");
		storeGroup3.setStoreGroupId("003");

		service.deleteStoreGroup(storeGroup);
		service.deleteStoreGroup(storeGroup2);
		service.deleteStoreGroup(storeGroup3);
		logger.debug("Remove store group");
	}

}
