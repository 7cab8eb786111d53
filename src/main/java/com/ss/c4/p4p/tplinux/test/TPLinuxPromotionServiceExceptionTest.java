/*
 * Checks that the promotion and modify services reject missing, empty or non-numeric input by
 * throwing RetailException or DataValidationException, using JUnit 3 test methods on top of
 * Spring's transactional test base class. The Spring context is loaded from one XML file, and the
 * two service beans reach this class through its setters. Each check calls a service method with
 * bad input inside a try block, calls fail if the call returns normally, and prints the caught
 * exception. Many checks build on one shared DTO or argument list, fixing the field just checked
 * to a valid value before breaking the next one, so the steps within a method must run in the
 * order written. testMainAll and testModify run groups of these checks in sequence inside a single
 * test transaction.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxModifyService;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * The base class comes from Spring's JUnit 3 test support. It loads the context named by
 * getConfigLocations, fills setter properties from matching beans by type, and wraps every test
 * method in a transaction that is rolled back at the end by default. Nothing these tests do to the
 * database survives a test method. The context needs a transaction manager bean and a DataSource
 * bean for the base class to start, because it also builds a JdbcTemplate. JUnit runs every public
 * no-argument method whose name starts with "test", so each check below also runs by itself.
 */
public class TPLinuxPromotionServiceExceptionTest extends
		AbstractTransactionalDataSourceSpringContextTests {

	/**
	 * Set through setTplinuxPromotionService when the base class autowires by type. Every check
	 * except the modify ones reads it through the getter. A test method would hit a
	 * NullPointerException instead of a service exception if no bean of this type were in the
	 * context.
	 */
	private TPLinuxPromotionService tplinuxPromotionService;
	/**
	 * Set by autowiring through setTplinuxModifyService. Only the modify checks near the end of
	 * the class use it.
	 */
	private TPLinuxModifyService tplinuxModifyService;

	/**
	 * The base class calls this once to build the test context. The path is resolved against the
	 * classpath, and Spring caches the loaded context under this array of locations, so all test
	 * methods in one run share the same beans. Adding a location here changes which beans are
	 * candidates for the setter injection below.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/tplinux/test/applicationContext.xml" };
	}


	/********************************************************* Main all test methods *********************************************************/

	public void testMainAll() {
		// The checks run one after another inside the single transaction that the base class opens
		// for testMainAll. The first fail or unexpected exception leaves the method and skips
		// every later check. Because each called method is itself a public test method, JUnit also
		// runs it on its own, so a full run executes these checks twice. When adding a new
		// exception check, list it here as well as writing the method if it should also run as
		// part of this group.
		this.testExceptionCancelAll();
		this.testExceptionCancelItemInPromotionByStore();
		this.testExceptionFindAllPartitionSliding();
		this.testExceptionFindAllPartitionGrouping();
		this.testExceptionFindPartitionSliding();
		this.testExceptionFindPartitionGrouping();
		this.testExceptionFindByCriteria();
		this.testExceptionFindGeneratedPromotionHeader();
		this.testExceptionFindGeneratedPromotionDetail();
		this.testExceptionFindPromotionItems();
		this.testExceptionFindPromotionSlidingByItem();
		this.testExceptionFindPromotionStores();
		this.testExceptionFindGeneratedPromotionStores();
		this.testExceptionFindGeneratedPromotionItems();
		this.testExceptionGenerateItem();
		this.testExceptionGeneratePromotionByStore();
		this.testExceptionGenerateGroup();
		this.testExceptionGenerateStore();
		this.testExceptionIsDetailCancelAllItems();
		this.testExceptionUpdateGenStore();
		this.testExceptionUpdateGenItem();
		this.testExceptionUpdBeforeSaveType100();
		this.testExceptionCheckErrorByDepartment();
		this.testExceptionCheckBeforegenerateItem();
		this.testExceptionCheckErrorByItem();
		this.testExceptionIsExistRewardItem();
		this.testExceptionUpdatePartition();
		this.testExceptionGetCombinedTotalQtyFromSliding();
		this.testExceptionGetCombinedTotalQtyFromGrouping();
		this.testExceptionUpdatePromotionByStore();
		this.testExceptionSavePromotion();
		this.testExceptionIsExistStoreInPromotionByStore();
		this.testExceptionIsExistItemInPromotionByStore();
		this.testExceptionIsExistItemInPromotionGroup();
		this.testExceptionDeleteStore();
		this.testExceptionDeletePartition();
		this.testExceptionDeleteStorePromotion();
		this.testExceptionDeleteItemPromotion();
		this.testExceptionDeleteItem();
		this.testExceptionDeletePartitionFromGroupCode();
		this.testExceptionGetPartitionGroupFromItem();
		this.testExceptionUpdatePromotionStartDate();
		this.testExceptionUpdatePromotionEndDate();
		// This is the last check in the group. testExceptionFindGeneratePartitionGrouping is not
		// in this list, so it runs only when JUnit invokes it directly.
		this.testExceptionIsExistErrorReason();
	}

	/********************************************************* Main Modify all test methods *********************************************************/

	public void testModify(){
		// The modify service checks are grouped here and share one transaction, like testMainAll.
		// Unlike the promotion checks, these methods contain no fail call. The group therefore
		// fails only if a call throws an exception type that the surrounding catch does not
		// handle.
		this.testExceptionFindModifyByItem();
		this.testExceptionFindModifyError();
		this.testExceptionSaveModifyByItem();
		this.testExceptionSaveModifyByPromotion();
		this.testExceptionUpdateErrorMsgByItem();
		this.testExceptionUpdateErrorMsgByPromotion();
	}



	/********************************************************* Exception test methods *********************************************************/

	public void testExceptionCancelAll() {
		// This sets the pattern used throughout the class. A banner line is printed, then the
		// service is called with bad input. fail runs only if the call returns normally. fail
		// throws JUnit's AssertionFailedError, which is an Error and so is not caught by the catch
		// clause below. It reaches JUnit and marks the test failed. A caught exception is printed
		// with toString, which shows its class name and message.
		System.out.println("-------------------------------- Test testExceptionCancelAll ... --------------------------------");
		try {
			// An empty first argument is what this check expects the service to reject, going by
			// the fail message about the transaction id. The second argument is a non-empty flag
			// string, so only the empty first argument can be the cause.
			this.getTplinuxPromotionService().cancelAll("", "true");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Six calls walk the argument list from left to right. Each call gives one more argument a
	 * non-empty value and leaves the next one empty. Going by the fail messages, the arguments in
	 * order are transaction id, store code, department code, item code, sub id and unit code, and
	 * the seventh stays empty in every call. Only the first call is expected to raise a general
	 * RetailException. The rest must raise DataValidationException, or the exception escapes the
	 * catch and fails the test.
	 */
	public void testExceptionCancelItemInPromotionByStore() {
		System.out.println("-------------------------------- Test cancelItemInPromotionByStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("", "", "", "", "", "", "");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// From here on the first argument is the same non-empty value used as a transaction id
			// throughout this class. That lets the empty store code in position two be what the
			// check exercises.
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("0308260834", "", "", "", "", "", "");
			this.fail("Store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("0308260834", "013", "", "", "", "", "");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("0308260834", "013", "10", "", "", "", "");
			this.fail("Item code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("0308260834", "013", "10", "022019", "", "", "");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// With five arguments filled and the sixth still empty, the fail message points at the
			// unit code. It is the last position this check exercises.
			this.getTplinuxPromotionService().cancelItemInPromotionByStore("0308260834", "013", "10", "022019", "110", "", "");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The method takes a single transaction id, so one empty-string call covers it. The same
	 * one-call pattern is used for findAllPartitionGrouping below.
	 */
	public void testExceptionFindAllPartitionSliding() {
		System.out.println("-------------------------------- Test findAllPartitionSliding ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findAllPartitionSliding("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionFindAllPartitionGrouping() {
		System.out.println("-------------------------------- Test findAllPartitionGrouping ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findAllPartitionGrouping("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first call leaves the transaction id empty. The second call supplies it and keeps the
	 * int sequence number at zero. The DataValidationException expected there means the service
	 * must treat zero as an invalid sequence number once the id is present.
	 */
	public void testExceptionFindPartitionSliding() {
		System.out.println("-------------------------------- Test findPartitionSliding ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findPartitionSliding("", 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Only the integer changed between the two expectations. A service change that
			// accepted zero as a sequence would make this step fail.
			this.getTplinuxPromotionService().findPartitionSliding("0308260834", 0);
			this.fail("Sequence number is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first call has both strings empty. The second fills the transaction id and leaves the
	 * group code empty, expecting the group-code rejection to surface as DataValidationException.
	 */
	public void testExceptionFindPartitionGrouping() {
		System.out.println("-------------------------------- Test findPartitionGrouping ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findPartitionGrouping("", "");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPartitionGrouping("0308260834", "");
			this.fail("Group code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * This check exists only as a standalone JUnit test, since testMainAll does not call it. It
	 * checks the same empty transaction id rejection as the other single-argument finders.
	 */
	public void testExceptionFindGeneratePartitionGrouping() {
		System.out.println("-------------------------------- Test findGeneratePartitionGrouping ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findGeneratePartitionGrouping("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The search DTO starts as null so the first call can check the null-object guard. The later
	 * calls reuse a default-constructed DTO and vary the user string and the two int paging
	 * arguments.
	 */
	public void testExceptionFindByCriteria() {
		TPLinuxPromotionSearchDto dto = null;
		System.out.println("-------------------------------- Test findByCriteria ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findByCriteria(dto, "", 0, 0);
			this.fail("Search object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		// A freshly constructed DTO with no fields set is treated as acceptable by the later
		// steps. Their expectations come from the user, page or record arguments instead of DTO
		// contents.
		dto = new TPLinuxPromotionSearchDto();
		try {
			this.getTplinuxPromotionService().findByCriteria(dto, "", 0, 0);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// With a non-empty user, a page of -1 while the record count stays 0 means only the
			// page can be the cause of the expected exception.
			this.getTplinuxPromotionService().findByCriteria(dto, "user", -1, 0);
			this.fail("Page is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The mirror of the previous step: page is 0 and the record count is -1, so a rejected
			// record count is the only thing this step isolates.
			this.getTplinuxPromotionService().findByCriteria(dto, "user", 0, -1);
			this.fail("Record is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * A single empty transaction id is enough to check this finder's guard.
	 */
	public void testExceptionFindGeneratedPromotionHeader() {
		System.out.println("-------------------------------- Test findGeneratedPromotionHeader ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionHeader("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first call leaves both arguments empty. The second fills the first and leaves the second
	 * empty. Going by the fail messages, the positions are promotion number, then user.
	 */
	public void testExceptionFindGeneratedPromotionDetail() {
		System.out.println("-------------------------------- Test findGeneratedPromotionDetail ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionDetail("", "");
			this.fail("Promotion number is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionDetail("0308260834", "");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first argument stays empty in every call, and the transaction id travels in the third
	 * position, as the first two steps show. The later steps add the user and then push page and
	 * record count to -1 one at a time.
	 */
	public void testExceptionFindPromotionItems() {
		System.out.println("-------------------------------- Test findPromotionItems ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findPromotionItems("", "", "", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The third argument now holds a transaction id and the user is still empty, so the
			// expected exception comes from the user check.
			this.getTplinuxPromotionService().findPromotionItems("", "", "0308260834", 0, 0);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPromotionItems("", "user", "0308260834", -1, 0);
			this.fail("Page is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPromotionItems("", "user", "0308260834", 0, -1);
			this.fail("Record is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * All six string arguments are empty. Going by the fail message, the transaction id guard is
	 * the one expected to fire first.
	 */
	public void testExceptionFindPromotionSlidingByItem() {
		System.out.println("-------------------------------- Test findPromotionSlidingByItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findPromotionSlidingByItem("", "", "", "", "", "");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * This finder takes two id-like strings, in the first and third positions. The first two calls
	 * both expect the transaction id rejection: once with both empty, once with only the third
	 * filled. So the check needs a non-empty value in position one as well before the user check
	 * is reached. The last two calls cover negative page and record values in the same way as
	 * findPromotionItems.
	 */
	public void testExceptionFindPromotionStores() {
		System.out.println("-------------------------------- Test findPromotionStores ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findPromotionStores("", "", "", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPromotionStores("", "", "0308260834", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Both id positions are filled and the user is empty, so the user check is the one
			// expected to fire.
			this.getTplinuxPromotionService().findPromotionStores("0308260834", "", "0308260834", 0, 0);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPromotionStores("0308260834", "user", "0308260834", -1, 0);
			this.fail("Page is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findPromotionStores("0308260834", "user", "0308260834", 0, -1);
			this.fail("Record is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The argument layout and step order match testExceptionFindPromotionStores: two id positions,
	 * then user, then page and record counts. The same expectations are applied to the
	 * generated-store finder.
	 */
	public void testExceptionFindGeneratedPromotionStores() {
		System.out.println("-------------------------------- Test findGeneratedPromotionStores ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionStores("", "", "", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionStores("", "", "0308260834", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionStores("0308260834", "", "0308260834", 0, 0);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionStores("0308260834", "user", "0308260834", -1, 0);
			this.fail("Page is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionStores("0308260834", "user", "0308260834", 0, -1);
			this.fail("Record is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * This finder has a fourth string argument between the id and the paging ints. The third step
	 * leaves that fourth argument empty while the user is set and expects a
	 * DataValidationException. The fourth step fills it and empties the user instead, so the two
	 * steps separate those two checks.
	 */
	public void testExceptionFindGeneratedPromotionItems() {
		System.out.println("-------------------------------- Test findGeneratedPromotionItems ... --------------------------------");
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionItems("", "", "", "", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionItems("", "", "0308260834", "", 0, 0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The user is "user" here, so the DataValidationException this step requires must come
			// from the empty fourth argument. The fail text names the user, but the argument
			// values decide what is checked.
			this.getTplinuxPromotionService().findGeneratedPromotionItems("0308260834", "user", "0308260834", "", 0, 0);
			this.fail("User is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionItems("0308260834", "", "0308260834", "011", 0, 0);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// With the fourth argument set to a store-like code and the user present, only the
			// page or record ints remain to be exercised, one negative value per call.
			this.getTplinuxPromotionService().findGeneratedPromotionItems("0308260834", "user", "0308260834", "011", -1, 0);
			this.fail("Page is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().findGeneratedPromotionItems("0308260834", "user", "0308260834", "011", 0, -1);
			this.fail("Record is invalid exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * One DTO is mutated step by step. Before each call one field is made null or non-numeric, and
	 * after the catch that field is set to a valid value that stays for every later step. For
	 * example, after the coefficient steps the DTO keeps "1.0", so the qualifier/reward steps can
	 * only be rejected on that field. Reordering these steps, or dropping a reset line, changes
	 * which field the service actually rejects.
	 */
	public void testExceptionGenerateItem() {
		TPLinuxPromotionGenItemDto dto = null;
		System.out.println("-------------------------------- Test generateItem ... --------------------------------");
		try {
			// A null DTO and an empty second argument make up the first check. The fail message
			// expects the null-object guard to fire before anything else.
			this.getTplinuxPromotionService().generateItem(dto, "");
			this.fail("Generate item object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionGenItemDto();
		try {
			// The second argument "100" stays the same from here until the last step, so the
			// discount-scheme argument is never what the middle steps exercise.
			dto.setCoefficient(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Coefficient is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// A letter string in a numeric field is how this class checks number parsing. A null
			// value checks the presence of the field. Both must raise DataValidationException for
			// this step to pass.
			dto.setCoefficient("abc");
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Coefficient is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		// This valid coefficient stays on the DTO for all later steps.
		dto.setCoefficient("1.0");
		try {
			dto.setQualifierReward(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Qualifier/reward is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			dto.setQualifierReward("abc");
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Qualifier/reward is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setQualifierReward("1");
		try {
			// Only a non-numeric type code is checked, with no null case. That differs from the
			// coefficient and qualifier fields above.
			dto.setTypeCode("abc");
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setTypeCode("1");
		try {
			dto.setDiscountValue("abc");
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountValue("100.00");
		try {
			dto.setMandatoryQuantity("abc");
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Mandatory quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setMandatoryQuantity("10");
		try {
			// The dates set after the null checks are day/month/year strings. The later steps
			// assume the service accepts them, because the period fields are no longer what those
			// steps vary.
			dto.setPeriodFrom(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Period from is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setPeriodFrom("01/09/2009");
		try {
			dto.setPeriodTo(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Period to is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setPeriodTo("30/09/2009");
		try {
			dto.setUnitCode(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setUnitCode("01");
		try {
			// A missing user is caught as RetailException, not DataValidationException, so this
			// step passes with either type if DataValidationException extends RetailException.
			// Otherwise it passes only with a RetailException.
			dto.setUser(null);
			this.getTplinuxPromotionService().generateItem(dto, "100");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setUser("user");
		try {
			// discount scheme is null
			this.getTplinuxPromotionService().generateItem(dto, "");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The DTO starts null and then gets a transaction id and a user query one at a time. The four
	 * trailing strings stay empty until the last step. Every step catches the general
	 * RetailException, so the exact subclass the service throws does not affect the result here.
	 */
	public void testExceptionGeneratePromotionByStore() {
		TPLinuxPromotionGenDetailDto dto = null;
		System.out.println("-------------------------------- Test generatePromotionByStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().generatePromotionByStore(dto,"","","","");
			this.fail("Generate item object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionGenDetailDto();
		try {
			dto.setTxId(null);
			this.getTplinuxPromotionService().generatePromotionByStore(dto,"","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setTxId("0308260834");
		try {
			dto.setUserQuery(null);
			this.getTplinuxPromotionService().generatePromotionByStore(dto,"","","","");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setUserQuery("user");
		try {
			// discount scheme is null
			this.getTplinuxPromotionService().generatePromotionByStore(dto,"","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The first trailing string is now "100", yet a RetailException is still required. The
			// remaining three empty trailing strings must therefore still trigger a rejection.
			this.getTplinuxPromotionService().generatePromotionByStore(dto,"100","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * A single empty-string call checks that group generation rejects a missing transaction id.
	 */
	public void testExceptionGenerateGroup() {
		System.out.println("-------------------------------- Test generateGroup ... --------------------------------");
		try {
			this.getTplinuxPromotionService().generateGroup("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first call checks the null DTO guard. The second uses a new DTO with its user explicitly
	 * set to null.
	 */
	public void testExceptionGenerateStore() {
		TPLinuxPromotionGenStoreDto dto = null;
		System.out.println("-------------------------------- Test generateStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().generateStore(dto);
			this.fail("Generate store object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionGenStoreDto();
		try {
			dto.setUser(null);
			this.getTplinuxPromotionService().generateStore(dto);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Both arguments are empty. Going by the fail message, the first one is the transaction id.
	 */
	public void testExceptionIsDetailCancelAllItems() {
		System.out.println("-------------------------------- Test isDetailCancelAllItems ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isDetailCancelAllItems("", "");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The store code is checked before the transaction id here. The DTO is filled in that order,
	 * and the store code expects DataValidationException while the id expects the general
	 * RetailException. The user is passed as a separate second argument and stays empty in every
	 * call.
	 */
	public void testExceptionUpdateGenStore() {
		TPLinuxPromotionStoDto dto = null;
		System.out.println("-------------------------------- Test updateGenStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updateGenStore(dto,"");
			this.fail("Store object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionStoDto();
		try {
			dto.setStoreCode(null);
			this.getTplinuxPromotionService().updateGenStore(dto, "");
			this.fail("Store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setStoreCode("011");
		try {
			dto.setTxId(null);
			this.getTplinuxPromotionService().updateGenStore(dto,"");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setTxId("0308260834");
		try {
			// The store code and transaction id are both set, so the empty user argument is what
			// this last step exercises.
			this.getTplinuxPromotionService().updateGenStore(dto,"");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The DTO is filled as transaction id, sub id, unit code, department code, then item id, each
	 * left null for one call and then given a valid value. The user argument switches from "" to
	 * "user" once the presence checks are done. The later numeric-format steps then run with a
	 * user present.
	 */
	public void testExceptionUpdateGenItem() {
		TPLinuxPromotionItmDto dto = null;
		System.out.println("-------------------------------- Test updateGenItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Generate item object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionItmDto();
		// Unlike most steps, the null is set before the try block. The effect is the same, since
		// the setter is not expected to throw.
		dto.setTxId(null);
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setTxId("0308260834");
		dto.setSubId(null);
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setSubId("001");
		dto.setUnitCode(null);
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setUnitCode("01");
		dto.setDepartmentCode(null);
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDepartmentCode("10");
		dto.setItemId(null);
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setItemId("12345");
		// Every DTO key field is now set, so the empty user argument is what the expected
		// RetailException should come from.
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		// The item type is given a letter string. The fail message treats this field as the
		// qualifier/reward value checked elsewhere in this class.
		dto.setItemType("abc");
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"user");
			this.fail("Qualifier/reward is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setItemType("1");
		dto.setTypeCode("abc");
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"user");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setTypeCode("1");
		dto.setDiscountValue("abc");
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"user");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountValue("100.00");
		// This is the last step. The coefficient is left non-numeric because no call follows it in
		// this method.
		dto.setCoefficient("abc");
		try {
			this.getTplinuxPromotionService().updateGenItem(dto,"user");
			this.fail("Coefficient is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The seven string arguments fill left to right. Going by the fail messages, they are
	 * transaction id, type code, discount value, discount scheme and customer type, with the last
	 * two never set. For example, the third call passes "1" and "abc", so only the third argument
	 * can fail to parse.
	 */
	public void testExceptionUpdBeforeSaveType100() {
		System.out.println("-------------------------------- Test updBeforeSaveType100 ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updBeforeSaveType100("","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updBeforeSaveType100("0308260834","abc","","","","","");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updBeforeSaveType100("0308260834","1","abc","","","","");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The type code and discount value hold valid numbers here, so the empty fourth
			// argument is what the discount scheme check must reject.
			this.getTplinuxPromotionService().updBeforeSaveType100("0308260834","1","100.00","","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updBeforeSaveType100("0308260834","1","100.00","100","","","");
			this.fail("Customer type is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * There are fifteen positional strings, filled out of left-to-right order. Going by the fail
	 * messages, the transaction id is position 1, the type code 8, the discount value 9, the
	 * discount scheme 6, the customer type 7, the department code 2, and then combined total
	 * quantity, total amount, maximum amount and reward quantity in positions 10 to 13. Each step
	 * sets one of them to "abc" or leaves it empty. Positions 3 to 5, 14 and 15 stay empty in
	 * every call.
	 */
	public void testExceptionCheckErrorByDepartment() {
		System.out.println("-------------------------------- Test checkErrorByDepartment ... --------------------------------");
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("","","","","","","","","","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","","","","","","","abc","","","","","","","");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","","","","","","","1","abc","","","","","","");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","","","","","","","1","100.00","","","","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Position 6 now holds "100" as the discount scheme, so the still-empty position 7 is
			// what this step expects to be rejected.
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","","","","","100","","1","100.00","","","","","","");
			this.fail("Customer type is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Position 7 takes a comma-separated list of values, which suggests the service
			// accepts several customer types in one string. The department code in position 2 is
			// still empty.
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","","","","","100","1,2,3","1","100.00","","","","","","");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// From here the department code "10" in position 2 is fixed, and the numeric fields in
			// positions 10 to 13 are each set to "abc" in turn. For example, in the next step
			// position 10 holds "10", which is accepted, and position 11 holds "abc".
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","10","","","","100","1,2,3","1","100.00","abc","","","","","");
			this.fail("Combined total quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","10","","","","100","1,2,3","1","100.00","10","abc","","","","");
			this.fail("Total amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","10","","","","100","1,2,3","1","100.00","10","5","abc","","","");
			this.fail("Maximum amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByDepartment("0308260834","10","","","","100","1,2,3","1","100.00","10","5","2","abc","","");
			this.fail("Reward quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The nineteen arguments are never given a transaction id: position 1 stays empty in every
	 * call. The first rejection the check expects is the department code in position 2. Going by
	 * the fail messages, sub code is position 6, unit code 7, coefficient 12, reward quantity 13,
	 * type code 15, discount value 16, minimum amount 17 and discount scheme 19. The first three
	 * steps catch RetailException, and the numeric ones catch DataValidationException.
	 */
	public void testExceptionCheckBeforegenerateItem() {
		System.out.println("-------------------------------- Test checkBeforegenerateItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","","","","","","","","","","","","","","","","","","");
			this.fail("Department code is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","","","","","","","","","","","","","","");
			this.fail("Sub code is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","","","","","","","","","","","","","");
			this.fail("Unit code is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Position 12 takes "abc" as the coefficient. Positions 8 to 11 stay empty from here
			// on, so the service must accept them empty for this step to reach the coefficient
			// check.
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","abc","","","","","","","");
			this.fail("Coefficient is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","abc","","","","","","");
			this.fail("Reward quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","1","","abc","","","","");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","1","","1","abc","","","");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","1","","1","100.00","abc","","");
			this.fail("Minimum amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// All numeric positions hold parseable values here, and position 19 is still empty for
			// the discount scheme check.
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","1","","1","100.00","10","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// Position 19 now holds "100", and the last step expects the missing user to be
			// rejected. No position in this call is given a user value, so the user check fires on
			// one of the empty positions.
			this.getTplinuxPromotionService().checkBeforegenerateItem("","10","","","","001","01","","","","","1.0","1","","1","100.00","10","","100");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Going by the fail messages, the positions are transaction id 1, discount scheme 2, type code
	 * 3, discount value 4, then combined total quantity, total amount, maximum amount and reward
	 * quantity in 5 to 8. Positions 9 to 15 stay empty in every call. The discount scheme "100" is
	 * set in position 2 only after the type and discount value steps pass.
	 */
	public void testExceptionCheckErrorByItem() {
		System.out.println("-------------------------------- Test checkErrorByItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().checkErrorByItem("","","","","","","","","","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","","abc","","","","","","","","","","","","");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","","1","abc","","","","","","","","","","","");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","","1","100.00","","","","","","","","","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			// A worked case: "100" in position 2 settles the scheme check, "1" and "100.00" parse,
			// so "abc" in position 5 is the only value left to reject.
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","100","1","100.00","abc","","","","","","","","","","");
			this.fail("Combined total quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","100","1","100.00","10","abc","","","","","","","","","");
			this.fail("Total amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","100","1","100.00","10","2","abc","","","","","","","","");
			this.fail("Maximum amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().checkErrorByItem("0308260834","100","1","100.00","10","2","5","abc","","","","","","","");
			this.fail("Reward quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Both arguments are empty. The expected rejection is for the transaction id.
	 */
	public void testExceptionIsExistRewardItem() {
		System.out.println("-------------------------------- Test isExistRewardItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isExistRewardItem("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The user comes in as the second argument. It is "" for the first two calls and "user" after
	 * that, so the DTO field steps run past the user check. The sequence number, partition mode
	 * and mandatory quality setters are used as named. Each numeric field gets "abc" once and is
	 * then set to a parseable value that the later steps depend on.
	 */
	public void testExceptionUpdatePartition() {
		TPLinuxPromotionPrtDto dto = null;
		System.out.println("-------------------------------- Test updatePartition ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updatePartition(dto,"");
			this.fail("Generate item object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionPrtDto();
		try {
			this.getTplinuxPromotionService().updatePartition(dto,"");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// The sequence number is checked twice: null for presence, then "abc" for format. It
			// is set to "1" before the next field is tested.
			dto.setSequenceNumnber(null);
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Sequence number is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			dto.setSequenceNumnber("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Sequence number is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setSequenceNumnber("1");
		try {
			dto.setMandatoryQuality("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Mandatory quatity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setMandatoryQuality("10");
		try {
			// The partition mode is checked for null, then for "abc". "S" is then kept as a value
			// the service is expected to accept.
			dto.setPartitionMode(null);
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Partition mode is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			dto.setPartitionMode("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Partition mode is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setPartitionMode("S");
		try {
			dto.setMinimumQuantity("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Minimum quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setMinimumQuantity("1");
		try {
			dto.setMaximumQuantity("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Maximum quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setMaximumQuantity("1");
		try {
			dto.setTypeCode("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setTypeCode("1");
		try {
			// This is the last checked field. Everything set earlier in this method stays valid,
			// so only this non-numeric discount value is rejected.
			dto.setDiscountValue("abc");
			this.getTplinuxPromotionService().updatePartition(dto,"user");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountValue("100.00");
	}

	/**
	 * A single empty transaction id checks the guard on the sliding-mode total. The grouping-mode
	 * check below does the same.
	 */
	public void testExceptionGetCombinedTotalQtyFromSliding() {
		System.out.println("-------------------------------- Test getCombinedTotalQtyFromSliding ... --------------------------------");
		try {
			this.getTplinuxPromotionService().getCombinedTotalQtyFromSliding("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionGetCombinedTotalQtyFromGrouping() {
		System.out.println("-------------------------------- Test getCombinedTotalQtyFromGrouping ... --------------------------------");
		try {
			this.getTplinuxPromotionService().getCombinedTotalQtyFromGrouping("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The DTO starts null. Then type code, discount value and coefficient are broken and fixed
	 * while the user argument is still "". These steps expect DataValidationException even though
	 * the user is empty, so they rely on the field checks running before the user check. The user
	 * check itself is tested only after the cancel flag is valid.
	 */
	public void testExceptionUpdatePromotionByStore() {
		TPLinuxPromotionItmPrmDto dto = null;
		System.out.println("-------------------------------- Test updatePromotionByStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("Promotion by store object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionItmPrmDto();
		try {
			dto.setTypeCode("abc");
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setTypeCode("1");
		try {
			dto.setDiscountValue("abc");
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountValue("100.00");
		try {
			dto.setCoefficient("abc");
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("Coefficient is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setCoefficient("1.0");
		try {
			dto.setPeriodDateTo(null);
			// Only this step passes "user" while the transaction id and key fields are unset. The
			// next step switches back to "", so the user argument alternates between steps.
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Period date to is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setPeriodDateTo("01/09/2009");
		try {
			// The cancel flag is a string, and "abc" is expected to be rejected. "true" is then
			// kept as an accepted value.
			dto.setCancelPromotion("abc");
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("Cancel is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setCancelPromotion("true");
		try {
			// Every field checked so far is valid and the user is empty, so a RetailException is
			// expected from the user check.
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"");
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			// From this step on, the user is "user" and the key fields are nulled one at a time:
			// transaction id, store code, department code, item id, sub id, unit code. Only the
			// transaction id step catches the general RetailException.
			dto.setTxId(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setTxId("0308260834");
		try {
			dto.setStoreCode(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setStoreCode("011");
		try {
			dto.setDepartmentCode(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDepartmentCode("10");
		try {
			dto.setItemId(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setItemId("10");
		try {
			dto.setSubId(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setSubId("001");
		try {
			dto.setUnitCode(null);
			this.getTplinuxPromotionService().updatePromotionByStore(dto,"user");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setUnitCode("01");
	}

	/**
	 * The header DTO is built up in the order checked: transaction id, two period dates, discount
	 * type code, the numeric totals and limits, coefficient, type code, discount value, cancel
	 * flag, user query, then reward item quantity. Each value set after a catch stays for the
	 * later steps, so the checks must remain in this order.
	 */
	public void testExceptionSavePromotion() {
		TPLinuxPromotionGenHeaderDto dto = null;
		System.out.println("-------------------------------- Test savePromotion ... --------------------------------");
		try {
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Promotion header object is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto = new TPLinuxPromotionGenHeaderDto();
		try {
			dto.setTxId(null);
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Transaction id to is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setTxId("0308260834");
		try {
			dto.setPeriodDateFrom(null);
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Period from is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setPeriodDateFrom("01/09/2009");
		try {
			dto.setPeriodDateTo(null);
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Period to is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		// Both period fields receive the same date string. These steps expect the service to
		// accept a period that starts and ends on the same day.
		dto.setPeriodDateTo("01/09/2009");
		try {
			dto.setDiscountTypeCode(null);
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Discount type is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountTypeCode("100");
		try {
			dto.setCombinedTotalQuantity("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Combined total quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setCombinedTotalQuantity("10");
		try {
			dto.setRequiredTotalAmount("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Required total amount is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setRequiredTotalAmount("10");
		try {
			dto.setMaximumTimes("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Maximum times is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setMaximumTimes("10");
		try {
			dto.setCoefficient("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Coefficient is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setCoefficient("1.0");
		try {
			dto.setTypeCode("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Type code is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setTypeCode("1");
		try {
			dto.setDiscountValue("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Discount value is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDiscountValue("100.00");
		try {
			dto.setCancelPromotion("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Cancel is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setCancelPromotion("true");
		try {
			// The user lives on the DTO here, not in a separate argument. It is nulled only after
			// all numeric fields are valid, so a RetailException can come from nothing else.
			dto.setUserQuery(null);
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("User is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		dto.setUserQuery("user");
		try {
			dto.setRewardItemQuantity("abc");
			this.getTplinuxPromotionService().savePromotion(dto);
			this.fail("Reward item quantity is invalid exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setRewardItemQuantity("100");
	}

	/**
	 * The pattern here is an empty transaction id first, then a non-empty id with an empty store
	 * code. The later two-argument existence checks and delete checks follow the same pattern with
	 * their own second field.
	 */
	public void testExceptionIsExistStoreInPromotionByStore() {
		System.out.println("-------------------------------- Test isExistStoreInPromotionByStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isExistStoreInPromotionByStore("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().isExistStoreInPromotionByStore("0308260834","");
			this.fail("Store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Going by the fail message, the second argument is the item id. The remaining three arguments
	 * stay empty in both calls.
	 */
	public void testExceptionIsExistItemInPromotionByStore() {
		System.out.println("-------------------------------- Test isExistItemInPromotionByStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isExistItemInPromotionByStore("","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().isExistItemInPromotionByStore("0308260834","","","","");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionIsExistItemInPromotionGroup() {
		System.out.println("-------------------------------- Test isExistItemInPromotionGroup ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isExistItemInPromotionGroup("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().isExistItemInPromotionGroup("0308260834","");
			this.fail("Group code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The first call expects the transaction id rejection as RetailException, and the second
	 * expects the store code rejection as DataValidationException. deleteStorePromotion below has
	 * the same two steps.
	 */
	public void testExceptionDeleteStore() {
		System.out.println("-------------------------------- Test deleteStore ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deleteStore("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteStore("0308260834","");
			this.fail("store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Only the transaction id guard is checked. The int partition argument is zero in this call.
	 */
	public void testExceptionDeletePartition() {
		System.out.println("-------------------------------- Test deletePartition ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deletePartition("",0);
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionDeleteStorePromotion() {
		System.out.println("-------------------------------- Test deleteStorePromotion ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deleteStorePromotion("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteStorePromotion("0308260834","");
			this.fail("store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Going by the fail messages, the arguments are transaction id, store code, department code,
	 * item id, sub id and unit code. They are filled left to right, one per call, and the seventh
	 * is never set.
	 */
	public void testExceptionDeleteItemPromotion() {
		System.out.println("-------------------------------- Test deleteItemPromotion ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("0308260834","","","","","","");
			this.fail("Store code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("0308260834","011","","","","","");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("0308260834","011","10","","","","");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("0308260834","011","10","12345","","","");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItemPromotion("0308260834","011","10","12345","001","","");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * This has the same left-to-right pattern as deleteItemPromotion but without a store code. The
	 * fail messages read transaction id, department code, item id, sub id and unit code. For
	 * example, the third call has "011" in position 2 and an empty position 3, and it expects the
	 * item id rejection.
	 */
	public void testExceptionDeleteItem() {
		System.out.println("-------------------------------- Test deleteItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deleteItem("","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItem("0308260834","","","","","");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItem("0308260834","011","","","","");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItem("0308260834","011","10","","","");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deleteItem("0308260834","011","10","12345","","");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionDeletePartitionFromGroupCode() {
		System.out.println("-------------------------------- Test deletePartitionFromGroupCode ... --------------------------------");
		try {
			this.getTplinuxPromotionService().deletePartitionFromGroupCode("","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().deletePartitionFromGroupCode("0308260834","");
			this.fail("Group code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The argument order matches deleteItem minus the last argument. The values are filled one per
	 * call until only the unit code is left empty.
	 */
	public void testExceptionGetPartitionGroupFromItem() {
		System.out.println("-------------------------------- Test getPartitionGroupFromItem ... --------------------------------");
		try {
			this.getTplinuxPromotionService().getPartitionGroupFromItem("","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().getPartitionGroupFromItem("0308260834","","","","");
			this.fail("Department code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().getPartitionGroupFromItem("0308260834","011","","","");
			this.fail("Item id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().getPartitionGroupFromItem("0308260834","011","10","","");
			this.fail("Sub id is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().getPartitionGroupFromItem("0308260834","011","10","12345","");
			this.fail("Unit code is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Going by the fail messages, the start date goes in position 2, the discount scheme in
	 * position 4 and the customer type in position 5. Position 3 stays empty in every call.
	 */
	public void testExceptionUpdatePromotionStartDate() {
		System.out.println("-------------------------------- Test updatePromotionStartDate ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updatePromotionStartDate("","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionStartDate("0308260834","","","","","","");
			this.fail("Period date from is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionStartDate("0308260834","01/09/2009","","","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionStartDate("0308260834","01/09/2009","","100","","","");
			this.fail("Customer type is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * This mirrors the start-date check with the date in position 3 instead of position 2.
	 * Position 2 stays empty throughout.
	 */
	public void testExceptionUpdatePromotionEndDate() {
		System.out.println("-------------------------------- Test updatePromotionEndDate ... --------------------------------");
		try {
			this.getTplinuxPromotionService().updatePromotionEndDate("","","","","","","");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionEndDate("0308260834","","","","","","");
			this.fail("Period date to is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionEndDate("0308260834","","01/09/2009","","","","");
			this.fail("Discount scheme is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		try {
			this.getTplinuxPromotionService().updatePromotionEndDate("0308260834","","01/09/2009","100","","","");
			this.fail("Customer type is null exception was expected");
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * Only an empty transaction id is checked for the error-reason lookup.
	 */
	public void testExceptionIsExistErrorReason() {
		System.out.println("-------------------------------- Test isExistErrorReason ... --------------------------------");
		try {
			this.getTplinuxPromotionService().isExistErrorReason("");
			this.fail("Transaction id is null exception was expected");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/** Tests for Modify **/

	public void testExceptionFindModifyByItem(){
		// The criteria DTO gets a transaction id up front and keeps it. Then department, item, sub
		// and unit codes are nulled and restored one at a time. No step calls fail, so this method
		// passes whether the service throws DataValidationException or returns. It fails only if
		// another exception type escapes.
		System.out.println("-------------------------------- Test FindModifyByItem ... --------------------------------");
		TPLinuxModifyCriteriaDto dto = new TPLinuxModifyCriteriaDto();
		// The id is set once before any step and never changed, so every step below runs with a
		// non-empty transaction id.
		dto.setTxId("111111111111");
		try {
			dto.setDeptCode(null);
			this.getTplinuxModifyService().findModifyByItem(dto);
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setDeptCode("10");
		try {
			dto.setItemCode(null);
			this.getTplinuxModifyService().findModifyByItem(dto);
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setItemCode("001");
		try {
			dto.setSubCode(null);
			this.getTplinuxModifyService().findModifyByItem(dto);
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
		dto.setSubCode("01");
		try {
			dto.setUnitCode(null);
			this.getTplinuxModifyService().findModifyByItem(dto);
		} catch (DataValidationException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionFindModifyError(){
		System.out.println("-------------------------------- Test FindModifyError ... --------------------------------");
		try {
			// The call passes an empty string and catches RetailException. Without a fail call, a
			// normal return also passes this check, and the other modify checks below behave the
			// same way.
			this.getTplinuxModifyService().findModifyError("");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionSaveModifyByItem(){
		System.out.println("-------------------------------- Test Save By Item ... --------------------------------");
		try {
			this.getTplinuxModifyService().saveModifyByItem("");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionSaveModifyByPromotion(){
		System.out.println("-------------------------------- Test Save By Promotion ... --------------------------------");
		try {
			this.getTplinuxModifyService().saveModifyByPromotion("");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionUpdateErrorMsgByItem(){
		System.out.println("-------------------------------- Test Update Error Msg By Item ... --------------------------------");
		try {
			this.getTplinuxModifyService().updateErrorMessageItem("");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	public void testExceptionUpdateErrorMsgByPromotion(){
		System.out.println("-------------------------------- Test Update Error Msg By Promotion ... --------------------------------");
		try {
			this.getTplinuxModifyService().updateErrorMessagePromotion("");
		} catch (RetailException ex) {
			System.out.println(ex.toString());
		}
	}

	/**
	 * The test methods reach the promotion service through this getter, and the setter below is
	 * how the base class injects the bean.
	 */
	public TPLinuxPromotionService getTplinuxPromotionService() {
		return tplinuxPromotionService;
	}

	/**
	 * The base class autowires by type through setters, so the bean type decides what is injected,
	 * not the property name. With two beans of this type in the context, autowiring by type could
	 * not choose one.
	 */
	public void setTplinuxPromotionService(
			TPLinuxPromotionService tplinuxPromotionService) {
		this.tplinuxPromotionService = tplinuxPromotionService;
	}

	public TPLinuxModifyService getTplinuxModifyService() {
		return tplinuxModifyService;
	}

	/**
	 * The modify service is injected by type through this setter. The modify checks read the
	 * injected instance through the getter above.
	 */
	public void setTplinuxModifyService(TPLinuxModifyService tplinuxModifyService) {
		this.tplinuxModifyService = tplinuxModifyService;
	}

}
