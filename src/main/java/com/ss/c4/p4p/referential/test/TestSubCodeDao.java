/*
 * JUnit 3 tests that exercise the sub-code DAO against a Spring context loaded from the XML file
 * named in getConfigLocations. Each add test fills every field of a new SubCodeModel under a fixed
 * item id and passes it to addSubCode. Some of them then hand the returned sub id to the
 * removeSubCode or updateSubCode helpers, which rebuild a complete model around that id. The find
 * tests read by a fixed id or by an example model and print what comes back to standard output.
 * One of them also writes a changed description back.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeDao extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * Inserts a sub code and prints the generated id; nothing in this test removes the added sub
	 * code afterwards.
	 */
	public void testAddSubCode1() {
		System.out.println("----->>> addSubCode1 <<<-----");
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595681);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Y.E.S Jian-Cha");
		subCode.setSubLDesc("");
		// Start and end stop dates come from two separate new Date() calls, so the stop window is
		// empty or at most a few milliseconds long.
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		// The returned model is used only for its generated sub id; a null return skips the print.
		SubCodeModel model = getSubCodeDao().addSubCode(subCode);
		if (model != null) {
			System.out.println("SubCode Id : " + model.getSubId());
		}
	}

	/**
	 * Adds a sub code and, when the DAO returns a model, removes it again through removeSubCode
	 * using the returned id.
	 */
	public void testAddSubCode2() {
		System.out.println("----->>> addSubCode2 <<<-----");
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595681);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Life Green Tea");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		SubCodeModel model = getSubCodeDao().addSubCode(subCode);
		if (model != null) {
			System.out.println("SubCode Id : " + model.getSubId());
			removeSubCode(model.getSubId());
		}
	}

	/**
	 * Adds a sub code, then overwrites it through updateSubCode using the returned id.
	 */
	public void testAddSubCode3() {
		System.out.println("----->>> addSubCode3 <<<-----");
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595681);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Green Tea");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		SubCodeModel model = getSubCodeDao().addSubCode(subCode);
		if (model != null) {
			System.out.println("SubCode Id : " + model.getSubId());
			updateSubCode(model.getSubId());
		}
	}

	/**
	 * The return value is ignored, so this test passes unless addSubCode throws.
	 */
	public void testAddSubCode4() {
		System.out.println("----->>> addSubCode4 <<<-----");
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595681);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Green Tea");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		getSubCodeDao().addSubCode(subCode);
	}

	/**
	 * Sends the same field values as testAddSubCode4, so running both passes code 001 under the
	 * same item id to addSubCode twice.
	 */
	public void testAddSubCode5() {
		System.out.println("----->>> testAddSubCode5 <<<-----");
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595681);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Green Tea");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		getSubCodeDao().addSubCode(subCode);
	}

	/**
	 * Helper rather than a test: its name does not start with test, so JUnit 3 reaches it only
	 * through testAddSubCode2. It builds a complete model in which the sub id is the only value
	 * taken from the caller, and passes that model to the DAO's removeSubCode.
	 */
	public void removeSubCode(int subId) {
		System.out.println("----->>> RemoveSubCode <<<-----" + subId);
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(subId);
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595657);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Y.E.S Jian-Cha");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("productCharacteristic");
		subCode.setCred(new Date());
		subCode.setCreUser("Developer");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("Developer");
		getSubCodeDao().removeSubCode(subCode);
	}

	/**
	 * Helper called by testAddSubCode3. It builds a new model for the given sub id, with the
	 * description, product characteristic and user fields set to new values, and passes it to
	 * updateSubCode. Every field is set, so the whole model is sent, not only the changed values.
	 */
	public void updateSubCode(int subId) {
		System.out.println("----->>> UpdateSubCode <<<-----" + subId);
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(subId);
		subCode.setSubCd("001");
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(595661);
		subCode.setItemModel(itemModel);
		subCode.setSubEDesc("Life Green Tea");
		subCode.setSubLDesc("");
		subCode.setStartStopDate(new Date());
		subCode.setEndStopDate(new Date());
		subCode.setStopItemReason("");
		subCode.setRequestDeletionFlag("N");
		subCode.setRotationClass("2");
		subCode.setProductCharacteristic("updated");
		subCode.setCred(new Date());
		subCode.setCreUser("updated");
		subCode.setLastUpd(new Date());
		subCode.setLastUser("updated");
		getSubCodeDao().updateSubCode(subCode);
	}

	public void testFindSubCodeBySubCodeId() {
		System.out.println("----->>> FindSubCodeBySubCodeId <<<-----");
		SubCodeModel subCode = null;
		// Fixed id to look up; when the DAO returns null for it, the method prints a message and
		// does nothing else.
		int subCodeId = 200;
		subCode = getSubCodeDao().findSubCodeBySubCodeId(subCodeId);

		if (subCode != null) {
			// The detail print is skipped when the item is null, because it reads the item id
			// through getItemModel().
			if (subCode.getItemModel() != null) {
				System.out.println("SubId : " + subCode.getSubId() + "\n" + "SubCd : " + subCode.getSubCd() + "\n"
				        + "ItemId : " + subCode.getItemModel().getItemId() + "\n" + "SubEDesc : "
				        + subCode.getSubEDesc() + "\n" + "SubLDesc : " + subCode.getSubLDesc() + "\n"
				        + "StartStopDate : " + subCode.getStartStopDate() + "\n" + "EndStopDate : "
				        + subCode.getEndStopDate() + "\n" + "StopItemReason : " + subCode.getStopItemReason() + "\n"
				        + "RequestDeletionFlag : " + subCode.getRequestDeletionFlag() + "\n" + "RotationClass : "
				        + subCode.getRotationClass() + "\n" + "ProductCharacteristic : "
				        + subCode.getProductCharacteristic());
			}

			// The ternary prints null for the old item id when the model has no item, instead of
			// dereferencing it.
			System.out.println("Sent model to updat again. subCode Id : " + subCode.getSubId() + "\t Old ItemId : "
			        + (subCode.getItemModel() != null ? subCode.getItemModel().getItemId() : null));
			// Only the English description changes; the rest of the found model, including its
			// item, goes back unchanged through updateSubCode.
			subCode.setSubEDesc("TESTING *-*");
			getSubCodeDao().updateSubCode(subCode);
		} else {
			System.out.println("Result of FindSubCodeBySubCodeId is null");
		}
	}

	public void testFindSubCodeByExample() {
		System.out.println("----->>> FindSubCodeByExample <<<-----");
		// Only the item id is set on the example; every other field keeps the value a new
		// SubCodeModel starts with.
		SubCodeModel subCode = new SubCodeModel();
		ItemModel item = new ItemModel();
		item.setItemId(403203);
		subCode.setItemModel(item);

		List<SubCodeModel> list = getSubCodeDao().findSubCodeByExample(subCode);
		if (list != null) {
			SubCodeModel model = null;
			System.out.println("-----testFindSubCodeByExample-----");
			for (int i = 0; i < list.size(); i++) {
				model = list.get(i);
				// Entries that are null or have no item are skipped without output, since the
				// print reads the item id.
				if (model != null && model.getItemModel() != null) {
					System.out.println("SubId : " + model.getSubId() + "\t" + "SubCd : " + model.getSubCd() + "\t"
					        + "ItemId : " + model.getItemModel().getItemId() + "\t" + "SubEDesc : "
					        + model.getSubEDesc() + "\t" + "SubLDesc : " + model.getSubLDesc() + "\t"
					        + "StartStopDate : " + model.getStartStopDate() + "\t" + "EndStopDate : "
					        + model.getEndStopDate() + "\t" + "StopItemReason : " + model.getStopItemReason()
					        + "\t" + "RequestDeletionFlag : " + model.getRequestDeletionFlag() + "\t"
					        + "RotationClass : " + model.getRotationClass() + "\t" + "ProductCharacteristic : "
					        + model.getProductCharacteristic());
				}
			}
			System.out.println("-----------------------------");
		} else {
			System.out.println("Result of testFindSubCodeByExample is null.");
		}
	}

	/**
	 * Passes null as the example, so the output rests on how findSubCodeByExample treats a null
	 * argument; a null list prints a message instead.
	 */
	public void testFindSubCodeByExample2() {
		System.out.println("----->>> testFindSubCodeByExample2 <<<-----");
		SubCodeModel subCode = null;
		List<SubCodeModel> list = getSubCodeDao().findSubCodeByExample(subCode);
		if (list != null) {
			SubCodeModel model = null;
			System.out.println("-----testFindSubCodeByExample-----");
			for (int i = 0; i < list.size(); i++) {
				model = list.get(i);
				if (model != null && model.getItemModel() != null) {
					System.out.println("SubId : " + model.getSubId() + "\t" + "SubCd : " + model.getSubCd() + "\t"
					        + "ItemId : " + model.getItemModel().getItemId() + "\t" + "SubEDesc : "
					        + model.getSubEDesc() + "\t" + "SubLDesc : " + model.getSubLDesc() + "\t");
				}
			}
			System.out.println("-----------------------------");
		} else {
			System.out.println("Result of testFindSubCodeByExample is null.");
		}
	}

	/**
	 * Fetches the DAO by bean name on each call instead of keeping it in a field;
	 * applicationContext is set by the Spring test base class.
	 */
	public SubCodeDao getSubCodeDao() {
		return (SubCodeDao) applicationContext.getBean("subCodeDao");
	}

	/**
	 * Classpath location of the Spring XML that the base class loads before the tests run; it must
	 * define the subCodeDao bean used above.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
