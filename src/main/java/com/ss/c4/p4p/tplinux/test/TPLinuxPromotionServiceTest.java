/*
 * Exercises the promotion, inquiry-by-item and modify services against a live Spring context and
 * prints each result to standard output instead of asserting on it. The base class loads the beans
 * from the configuration returned by getConfigLocations, and each getter looks a service up by
 * bean name for every call. Shared fields carry keys such as the transaction id, promotion number
 * and store, item and date values from one helper to the next. Helpers that generate, save or
 * update write a returned transaction id or promotion number back into those fields, so later
 * helpers target that result. Only testMainAll is discovered as a test, so each other scenario
 * runs only when it is called from there.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionDao;
import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoPrmDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxInquiryByItemService;
import com.ss.c4.p4p.tplinux.service.TPLinuxModifyService;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * JUnit 3 runs only public no-argument methods whose names start with "test", and this Spring base
 * class wraps each one in a transaction that it rolls back by default when the method ends. Rows
 * written by the save, generate and delete helpers therefore do not persist past a test run unless
 * the rollback default is changed.
 */
public class TPLinuxPromotionServiceTest extends
		AbstractTransactionalDataSourceSpringContextTests {
	

	/**
	 * Holds the Hibernate session factory that the Spring test base class supplies through the
	 * setter below when it autowires the test instance.
	 */
	private SessionFactory sessionFactory = null;

	/**
	 * Called by the dependency-injection test base class during setup, before any test method
	 * runs, when the context holds a matching SessionFactory bean.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Looks the bean up by its name on every call rather than caching it, so each helper gets
	 * whatever the context holds under that name. A missing name makes getBean throw, and a bean
	 * of another type makes the cast fail.
	 */
	private TPLinuxPromotionService getTPLinuxPromotionService()
	{
		return (TPLinuxPromotionService)getApplicationContext().getBean("tplinuxPromotionService");
	}
	
	/**
	 * Same name-based lookup as the service getter above, here for the Hibernate-side DAO bean.
	 */
	private TPLinuxPromotionDao getTPLinuxPromotionDao()
	{
		return (TPLinuxPromotionDao)getApplicationContext().getBean("tplinuxPromotionDao");
	}

	/**
	 * Same name-based lookup, here for the JDBC DAO bean registered under its own name in the same
	 * context.
	 */
	private TPLinuxPromotionJDBCDao getTPLinuxPromotionJDBCDao()
	{
		return (TPLinuxPromotionJDBCDao)getApplicationContext().getBean("tplinuxPromotionJDBCDao");
	}
	
	/**
	 * Returns the inquiry-by-item service that the two inquiry helpers near the end of the class
	 * use.
	 */
	private TPLinuxInquiryByItemService getTPLinuxInquiryByItemService()
	{
		return (TPLinuxInquiryByItemService)getApplicationContext().getBean("tplinuxInquiryByItemService");
	}
	
	/**
	 * Returns the modify service that every helper in the modify section relies on.
	 */
	private TPLinuxModifyService getTPLinuxModifyService()
	{
		return (TPLinuxModifyService)getApplicationContext().getBean("tplinuxModifyService");
	}
	
	
	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractDependencyInjectionSpringContextTests#getConfigLocations()
	 */
	protected String[] getConfigLocations() {
		// The path is resolved as a classpath resource. The Spring test base caches the context it
		// loads under these locations, so test methods that share the same locations reuse one
		// context instead of rebuilding it.
		return new String[] {
				"com/ss/c4/p4p/tplinux/test/applicationContext.xml"
				};
	}

	
	/**
	 * Scenario state that every helper reads. String fields start as null and the two int fields
	 * as zero, since nothing here assigns initial values. Only promotionNo (in SavePromotion) and
	 * txId (in saveSliding and the three Generate helpers) are reassigned by the shown code.
	 */
	private String promotionNo;
	/**
	 * Transaction id that most service calls are keyed on. The generate and save helpers replace
	 * it with the id the service returns, so helpers called after them in the same run act on that
	 * new transaction.
	 */
	private String txId;
	private String itmId;
	private String dpCd;
	private String itmCd;
	private String stoCd;
	private String subId;
	private String subCd;
	private String unCd;
	private String user;
	/**
	 * Discount scheme code. SavePromotion compares it with "100" to decide whether the extra
	 * pre-save update runs, and several checks and generators receive it directly.
	 */
	private String disSchm;
	private String cusType;
	private String sdate;
	private String edate;
	private String coefficient;
	private String discountTypeHdr;
	/**
	 * pageNo and recNo are passed unchanged as the paging arguments of every paged finder, both
	 * the store and item lookups and findByCriteria.
	 */
	private int pageNo;
	private int recNo;
	
	
	/**
	 * The only method JUnit discovers here. To run another scenario, call it from this method. The
	 * private helpers can be reached in no other way, and any order of calls between them has to
	 * be written here.
	 */
	public void testMainAll()
	{
		// Prints every generated grouping partition for the current txId.
		queryGenerateParitionGrouping();
	}

	public void generateGroup()
	{
		System.out.println("------------------------------ Generate Group -------------------------------");
		// Prints whatever the service returns for the current transaction id, without checking it.
		System.out.println(getTPLinuxPromotionService().generateGroup(this.txId));
	}
	
	public void getRounding()
	{
		System.out.println("------------------------------ Get rounding -------------------------------");
		// Building the BigDecimal from a string keeps exactly the three written decimal places
		// (scale 3), which a double literal would not guarantee.
		System.out.println(getTPLinuxPromotionService().getRounding(new BigDecimal("12.345")));
	}
	
	public void checkExistItemReward()
	{
		System.out.println("------------------------------ Check existing item reward  -------------------------------");
		// Asks whether a reward item exists for the transaction under the header discount type
		// held in discountTypeHdr.
		System.out.println(getTPLinuxPromotionService().isExistRewardItem(txId,discountTypeHdr));
	}

	public void checkErrorByItem()
	{
		System.out.println("------------------------------ Check error by item  -------------------------------");
		// All arguments are positional, and their meaning is defined by the service signature.
		// Only the discount scheme and the two period dates come from the shared fields. The rest
		// are fixed literals or empty strings.
		System.out.println(getTPLinuxPromotionService().checkErrorByItem("0408491176", disSchm, "1", "1", "10", "100", "", "", sdate, edate, "1", "", "", "", ""));
	}
	
	public void checkBeforegenerateItem()
	{
		System.out.println("------------------------------ Check before generate item -------------------------------");
		// Passes the shared department, item, sub and unit codes with the coefficient and period
		// dates. The remaining slots are literals or empty strings in the order the service
		// signature expects.
		System.out.println(getTPLinuxPromotionService().checkBeforegenerateItem(txId,dpCd, "", "",itmCd,subCd,unCd, sdate, edate,"","",coefficient,"1","","1","100.00","1",user,disSchm));
	}

	public void getTransactionId()
	{
		System.out.println("------------------------------ Get new transaction id  -------------------------------");
		// Prints a freshly allocated transaction id. The result is not stored, so txId is left as
		// it was.
		System.out.println(getTPLinuxPromotionService().getTransactionID());
	}
	
	public void checkErrorByDepartment()
	{
		System.out.println("------------------------------ Is exist error reason -------------------------------");
		// Department-level counterpart of checkErrorByItem. It also passes promotionNo and the
		// customer type, so results vary with whatever SavePromotion last stored.
		System.out.println(getTPLinuxPromotionService().checkErrorByDepartment(txId, dpCd, sdate, edate, promotionNo, disSchm, cusType, "1", "100", "10", "10", "", "", "", ""));
	}
	
	public void getPartitionGroupFromItem()
	{
		System.out.println("------------------------------ Get partition group from item  -------------------------------");
		// The item is identified by the department, item id, sub id and unit code fields. The
		// printed group code is the service's answer for that key within txId.
		String groupCode = getTPLinuxPromotionService().getPartitionGroupFromItem(txId, dpCd, itmId, subId, unCd);
		System.out.println("Group Code: "+groupCode);
		// Checks membership for the fixed group code "1", not for the group code just returned.
		System.out.println("Is Exist Item In Promotion Group: "+ getTPLinuxPromotionService().isExistItemInPromotionGroup(txId, "1"));
	}
	
	public void queryPromotionSlidingByItem()
	{
		System.out.println("------------------------------ Query Sliding by item -------------------------------");
		List<TPLinuxPromotionSlidingDto> searchResults = null;
		// "130.00" is passed as a price string along with the item key. A null result and an empty
		// list both print the same not-found message below.
		searchResults = getTPLinuxPromotionService().findPromotionSlidingByItem(txId, dpCd, itmId, subId, unCd, "130.00");
		if (searchResults != null) {
			if (searchResults.size() > 0) {
				for (TPLinuxPromotionSlidingDto result : searchResults) {
					System.out.println(result.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}

	public void queryParition()
	{
		System.out.println("------------------------------ Query Sliding -------------------------------");
		TPLinuxPromotionPrtDto searchResults = null;
		// Looks up single sliding partitions by sequence number. Sequences 2 and 3 are the rows
		// that saveSliding rewrites in its second pass, so calling this after it shows the updated
		// values.
		searchResults = getTPLinuxPromotionService().findPartitionSliding(this.txId,2);
		if (searchResults != null) {
			System.out.println(searchResults.toString());
		}else {
			System.out.println("Data not found!");
		}
		searchResults = getTPLinuxPromotionService().findPartitionSliding(this.txId,3);
		if (searchResults != null) {
			System.out.println(searchResults.toString());
		} else {
			System.out.println("Data not found!");
		}
	}
	
	public void queryParitionGrouping()
	{
		System.out.println("------------------------------ Query Grouping -------------------------------");
		TPLinuxPromotionPrtDto searchResults = null;
		// Grouping lookups use string group codes "1" and "3", matching the group codes
		// saveSliding assigns to sequences 1 and 3.
		searchResults = getTPLinuxPromotionService().findPartitionGrouping(this.txId,"1");
		if (searchResults != null) {
			System.out.println(searchResults.toString());
		} else {
			System.out.println("Data not found!");
		}
		searchResults = getTPLinuxPromotionService().findPartitionGrouping(this.txId,"3");
		if (searchResults != null) {
			System.out.println(searchResults.toString());
		} else {
			System.out.println("Data not found!");
		}
	}
	
	public void queryGenerateParitionGrouping()
	{
		System.out.println("------------------------------ Query Generate Grouping -------------------------------");
		List<TPLinuxPromotionPrtDto> searchResults = null;
		// Unlike the other list queries, an empty list prints nothing after the header. Only a
		// null result reports "Data not found!".
		searchResults = getTPLinuxPromotionService().findGeneratePartitionGrouping(this.txId);
		if (searchResults != null) {
			for(TPLinuxPromotionPrtDto searchResult: searchResults)
			{
				System.out.println(searchResult.toString());
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	public void queryAllParitionGrouping()
	{
		System.out.println("------------------------------ Query All Grouping -------------------------------");
		List<TPLinuxPromotionPrtDto> searchResults = null;
		// Lists every grouping partition under txId. A null result and an empty list are both
		// reported as not found.
		searchResults = getTPLinuxPromotionService().findAllPartitionGrouping(this.txId);
		if (searchResults != null) {
			if (searchResults.size() > 0) {
				for (TPLinuxPromotionPrtDto result : searchResults) {
					System.out.println(result.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	public void queryAllParition()
	{
		System.out.println("------------------------------ Query All Sliding -------------------------------");
		List<TPLinuxPromotionPrtDto> searchResults = null;
		// Sliding counterpart of the grouping listing above, using the same null and empty
		// handling.
		searchResults = getTPLinuxPromotionService().findAllPartitionSliding(this.txId);
		if (searchResults != null) {
			if (searchResults.size() > 0) {
				for (TPLinuxPromotionPrtDto result : searchResults) {
					System.out.println(result.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}		
	}
	
	public void saveSliding()
	{
		System.out.println("------------------------------ Save Sliding -------------------------------");
		
		// Builds three sliding partitions that share the transaction and promotion number.
		// Sequence i uses group code i, minimum 1, and rising maximums and discounts: 30/5, 60/10
		// and 90/15. Only the first carries a mandatory quantity ("10").
		TPLinuxPromotionPrtDto prt1 = new TPLinuxPromotionPrtDto();
		TPLinuxPromotionPrtDto prt2 = new TPLinuxPromotionPrtDto();
		TPLinuxPromotionPrtDto prt3 = new TPLinuxPromotionPrtDto();
		
		prt1.setTxId(this.txId);
		prt1.setPromotionNumber(this.promotionNo);
		prt1.setSequenceNumnber("1");
		prt1.setGroupCode("1");
		
		prt1.setMandatoryQuality("10");
		prt1.setPartitionMode("S");
		prt1.setMinimumQuantity("1");
		prt1.setMaximumQuantity("30");
		prt1.setDiscountValue("5");
		prt1.setTypeCode("1");
		
		prt2.setTxId(this.txId);
		prt2.setPromotionNumber(this.promotionNo);
		prt2.setSequenceNumnber("2");
		prt2.setGroupCode("2");
		
		prt2.setMandatoryQuality("");
		prt2.setPartitionMode("S");
		prt2.setMinimumQuantity("1");
		prt2.setMaximumQuantity("60");
		prt2.setDiscountValue("10");		
		prt2.setTypeCode("1");
		
		prt3.setTxId(this.txId);
		prt3.setPromotionNumber(this.promotionNo);
		prt3.setSequenceNumnber("3");
		prt3.setGroupCode("3");
		
		prt3.setMandatoryQuality("");
		prt3.setPartitionMode("S");
		prt3.setMinimumQuantity("1");
		prt3.setMaximumQuantity("90");
		prt3.setDiscountValue("15");
		prt3.setTypeCode("1");
		
		// The first save may create the transaction, so the id it returns is adopted and copied
		// into prt2 and prt3 before they are saved. All three rows then share one txId. An empty
		// return skips the other two saves entirely.
		String transactionId = getTPLinuxPromotionService().updatePartition(prt1,this.user);
		if(!BeanUtil.isEmpty(transactionId)){
			txId = transactionId;
			prt2.setTxId(this.txId);
			prt3.setTxId(this.txId);
			getTPLinuxPromotionService().updatePartition(prt2,this.user);
			getTPLinuxPromotionService().updatePartition(prt3,this.user);
			System.out.println("Add sliding successful");
		} else {
			System.out.println("Add sliding fail");
		}
		
		// Lists both the sliding and the grouping views straight after insertion, so the output
		// shows the three new rows before the update pass.
		queryAllParition();
		queryAllParitionGrouping();
		
		
		// Second pass on the same objects: sequence 2 goes from 60/10 to 50/8 and sequence 3 from
		// 90/15 to 70/10. The keys are set again so the update targets the rows saved above.
		prt2.setTxId(this.txId);
		prt2.setPromotionNumber(this.promotionNo);
		prt2.setSequenceNumnber("2");
		prt2.setGroupCode("2");
		
		prt2.setMandatoryQuality("");
		prt2.setPartitionMode("S");
		prt2.setMinimumQuantity("1");
		prt2.setMaximumQuantity("50");
		prt2.setDiscountValue("8");
		prt2.setTypeCode("1");
		
		prt3.setTxId(this.txId);
		prt3.setPromotionNumber(this.promotionNo);
		prt3.setSequenceNumnber("3");
		prt3.setGroupCode("3");
		
		prt3.setMandatoryQuality("");
		prt3.setPartitionMode("S");
		prt3.setMinimumQuantity("1");
		prt3.setMaximumQuantity("70");
		prt3.setDiscountValue("10");
		prt3.setTypeCode("1");
		
		// Each update returns a value tested for emptiness. Because of the && short-circuit, an
		// empty return from the prt2 update means the prt3 update is never attempted, and the fail
		// message is printed.
		if(!BeanUtil.isEmpty(getTPLinuxPromotionService().updatePartition(prt2,this.user)) && !BeanUtil.isEmpty(getTPLinuxPromotionService().updatePartition(prt3,this.user))) {
			System.out.println("Update sliding successful");
		} else {
			System.out.println("Update sliding fail");
		}
		
		queryParition();
		queryParitionGrouping();
		// After the update, prints the combined total quantity as derived by the service from the
		// sliding rows and from the grouping rows of the same transaction.
		System.out.println(getTPLinuxPromotionService().getCombinedTotalQtyFromSliding(this.txId));
		System.out.println(getTPLinuxPromotionService().getCombinedTotalQtyFromGrouping(this.txId));
	}
	
	public void deleteSliding()
	{
		System.out.println("------------------------------ Delete Sliding -------------------------------");
		
		// Removes the sliding partition with sequence number 1 from txId. The listing that follows
		// shows what remains.
		if (getTPLinuxPromotionService().deletePartition(this.txId,1)) {
			System.out.println("Delete sliding successful");
		}else {
			System.out.println("Delete sliding fail");
		}
		
		queryAllParition();
	}
	
	public void deleteGrouping()
	{
		System.out.println("------------------------------ Delete Groupping -------------------------------");
		// Deletes by the fixed group code "GRP_01" rather than by sequence number, then lists the
		// remaining sliding rows.
		if (getTPLinuxPromotionService().deletePartitionFromGroupCode(this.txId,"GRP_01")) {
			System.out.println("Delete sliding successful");
		}else {
			System.out.println("Delete sliding fail");
		}
		
		queryAllParition();
	}
	
	
	public void isExistErrorReason()
	{
		System.out.println("------------------------------ Is exist error reason -------------------------------");
		// Boolean check over the whole transaction. Both outcomes print the current txId.
		if (getTPLinuxPromotionService().isExistErrorReason(this.txId)) {
			System.out.println("Exist error reason in tx: " + txId);
		}else {
			System.out.println("Not have error reason in tx: " + txId);
		}
	}
	
	/*
	 * Testing Cancel Item in promotion by store
	 */
	private void cancelItemInPromotionStore()
	{
		// The final "true" argument is passed as a flag string. The all-items check runs only
		// after a successful cancel, and "Cancel successful" prints whether or not every item
		// turned out cancelled.
		System.out.println("------------------------------ Cancel item in promotion by store -------------------------------");
		if(getTPLinuxPromotionService().cancelItemInPromotionByStore(this.txId,this.stoCd,this.dpCd,this.itmId,this.subId,this.unCd,"true")){
			if(getTPLinuxPromotionService().isDetailCancelAllItems(this.txId,this.disSchm)){
				System.out.println("All item has cancel");
			}
			System.out.println("Cancel successful");
		}else{
			System.out.println("Cancel fail");
		}
	}
	
	/*
	 * Test Cancel All in promotion by store
	 */
	private void cancelAll()
	{
		// Same flow as the single-item cancel above, but the cancel covers the whole transaction
		// instead of one store and item key.
		System.out.println("------------------------------ Cancel all item in promotion by store -------------------------------");
		if(getTPLinuxPromotionService().cancelAll(this.txId,"true")){
			if(getTPLinuxPromotionService().isDetailCancelAllItems(this.txId,this.disSchm)){
				System.out.println("All item has cancel");
			}
			System.out.println("Cancel successful");
		}else{
			System.out.println("Cancel fail");
		}
	}
	
	/*
	 * Test delete item in promotion by store
	 */
	private void deleteItemInPromotionByStore()
	{
		// Removes one store and item combination from the by-store data, keyed by the shared
		// store, department, item, sub and unit fields. The last argument is an empty string.
		System.out.println("------------------------------ Delete item in promotion by store tab -------------------------------");
		if(getTPLinuxPromotionService().deleteItemPromotion(this.txId, this.stoCd, this.dpCd, this.itmId, this.subId, this.unCd,"")){
			System.out.println("Delete successful");
		} else {
			System.out.println("Delete fail");
		}
	}
	
	/*
	 * Test delete store in promotion by store
	 */
	private void deleteStoreInPromotionByStore()
	{
		System.out.println("------------------------------ Delete store in promotion by store tab -------------------------------");
		// Removes the store given by stoCd from the by-store data of txId.
		if(getTPLinuxPromotionService().deleteStorePromotion(this.txId, this.stoCd)){
			System.out.println("Delete successful");
		} else {
			System.out.println("Delete fail");
		}
	}
	
	/*
	 * Test delete item
	 */
	private void deleteItem()
	{
		// Deletion is guarded: the item is removed from the item tab only when it no longer
		// appears in the by-store data. Otherwise nothing is deleted and "Delete fail" is printed.
		// The deleteItem return value is not checked.
		System.out.println("------------------------------ Delete item in item tab -------------------------------");
		if(!getTPLinuxPromotionService().isExistItemInPromotionByStore(this.txId, this.dpCd, this.itmId, this.subId, this.unCd)){
			getTPLinuxPromotionService().deleteItem(this.txId, this.dpCd, this.itmId, this.subId, this.unCd,"");
			System.out.println("Delete successful");
		} else {
			System.out.println("Delete fail");
		}
	}
	
	/*
	 * Test delete store
	 */
	private void deleteStore()
	{
		// Same guard as deleteItem, here keyed by store: deleteStore runs only when the store no
		// longer has by-store rows.
		System.out.println("------------------------------ Delete store in store tab -------------------------------");
		if(!getTPLinuxPromotionService().isExistStoreInPromotionByStore(this.txId, this.stoCd)){
			getTPLinuxPromotionService().deleteStore(this.txId, this.stoCd);
			System.out.println("Delete successful");
		} else {
			System.out.println("Delete fail");
		}
	}

	private void updatePromotionStartDate()
	{
		System.out.println("------------------------------ Update Promotion Start Date -------------------------------");
		// The start date is a fixed literal while the end date comes from edate. The service's
		// return value is printed as it stands.
		System.out.println(getTPLinuxPromotionService().updatePromotionStartDate(this.txId, "10/09/2009",this.edate,this.disSchm,this.cusType,"",""));
	}
	
	/*
	 * Test Update promotion end date
	 */
	private void updatePromotionEndDate()
	{
		System.out.println("------------------------------ Update Promotion End Date -------------------------------");
		// Mirror of the start-date update: sdate is kept and only the end date is replaced by a
		// literal.
		System.out.println(getTPLinuxPromotionService().updatePromotionEndDate(this.txId, this.sdate, "20/09/2009",this.disSchm,this.cusType,"",""));
	}
	
	/*
	 * Test Query Generated Detail
	 */
	private void QueryGeneratedDetail()
	{
		System.out.println("------------------------------ Query Gernarated Detail -------------------------------");
		// Prints the service result for the promotion number and user, whatever the service
		// returns.
		System.out.println("Transaction ID "+getTPLinuxPromotionService().findGeneratedPromotionDetail(this.promotionNo, this.user));
	}
	
	/*
	 * Test Query generated Header
	 */
	private void QueryGeneratedHeader()
	{
		System.out.println("------------------------------ Query Gernarated Header -------------------------------");
		List<TPLinuxPromotionHdrPrmDto> resultHeaders = null;
		// Fetches the generated header rows for promotionNo and prints each one. A null result and
		// an empty list both print the not-found message.
		resultHeaders = getTPLinuxPromotionService().findGeneratedPromotionHeader(this.promotionNo);
		if (resultHeaders != null) {
			if (resultHeaders.size() > 0) {
				for (TPLinuxPromotionHdrPrmDto header : resultHeaders) {
					System.out.println(header.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Save promotion
	 */
	private void SavePromotion()
	{
		// Fills every header field the save uses. The dates, discount type, customer type,
		// department, transaction id and user come from the shared fields, and the rest are fixed
		// literals.
		System.out.println("------------------------------ Save Promotion -------------------------------");
		try{
			TPLinuxPromotionGenHeaderDto header = new TPLinuxPromotionGenHeaderDto();

			header.setTxId(this.txId);
			header.setPromotionNumber(this.promotionNo);
			header.setPeriodDateFrom(this.sdate);
			header.setPeriodDateTo(this.edate);
			header.setDiscountTypeCode(this.disSchm);
			header.setCustomerTypeCode(this.cusType);
			header.setDepartmentCode(this.dpCd);
			header.setCombinedTotalQuantity("5");
			header.setRequiredTotalAmount("1");
			header.setMaximumTimes("999999");
			header.setNationalPromotion("true");
			header.setStoreFormatCode("C");
			header.setWeekday("0,1,2,3,4,5,6");
			header.setHappyHourTimeFrom("10:00");
			header.setHappyHourTimeTo("23.59");
			header.setPaymentMediaCode("");
			header.setPromotionMediaCode("01");
			header.setRemark("Simple Quantity Discount");
			header.setCoefficient("1.0");
			header.setTypeCode("1");
			header.setDiscountValue("100.00");
			header.setCancelPromotion("false");
			header.setUserQuery(this.user);
			
			// For discount type "100" only, the service's type-100 preparation runs on the same
			// transaction before the save, receiving the header's type code, discount value and
			// customer type.
			if(header.getDiscountTypeCode().equals("100")){
				getTPLinuxPromotionService().updBeforeSaveType100(header.getTxId(), header.getTypeCode(), header.getDiscountValue(), header.getDiscountTypeCode(), header.getCustomerTypeCode(),"","");
			}
			// The returned promotion number replaces the field, so later query and update helpers
			// in the same run use the saved promotion.
			promotionNo = getTPLinuxPromotionService().savePromotion(header);
			System.out.println("Promotion number : " + promotionNo );
		}catch(Exception e){
			System.out.println("Save promotion fail");
			e.printStackTrace();
		}
	}
	
	/*
	 * Test Update Generated Promotion By Store
	 */
	private void UpdateGeneratedPromotionByStore()
	{
		System.out.println("------------------------------ Update Generated Promotion By Store -------------------------------");
		// For each generated store, loads that store's generated items with the same paging and
		// rewrites each one with type "3", discount "123.45", coefficient "3.0" and a fixed end
		// date. The number of updates equals the total item count across the listed stores.
		List<TPLinuxPromotionStoPrmDto> resultStores = getTPLinuxPromotionService().findGeneratedPromotionStores(this.promotionNo, this.user, this.txId,this.pageNo,this.recNo);
		for(TPLinuxPromotionStoPrmDto genStore: resultStores){
			List<TPLinuxPromotionItmPrmDto> resultItems = getTPLinuxPromotionService().findGeneratedPromotionItems(this.promotionNo, this.user, this.txId, genStore.getStoreCode(),this.pageNo,this.recNo);
			for(TPLinuxPromotionItmPrmDto genItem: resultItems){
				// A fresh DTO is built for each item, and only its key fields are copied from the
				// found item and store. Fields not set here are left at the DTO's own defaults.
				TPLinuxPromotionItmPrmDto detailDto = new TPLinuxPromotionItmPrmDto();
				detailDto.setTypeCode("3");
				detailDto.setDiscountValue("123.45");
				detailDto.setCoefficient("3.0");
				detailDto.setPeriodDateTo("20/09/2009");
				detailDto.setCancelPromotion("");
				detailDto.setGroupCode("");
				detailDto.setTxId(txId);
				detailDto.setSubId(genItem.getSubId());
				detailDto.setDepartmentCode(genItem.getDepartmentCode());
				detailDto.setSubCode(genItem.getSubCode());
				detailDto.setItemId(genItem.getItemId());
				detailDto.setStoreCode(genStore.getStoreCode());
				detailDto.setUnitCode(genItem.getUnitCode());
				getTPLinuxPromotionService().updatePromotionByStore(detailDto, "Updator");
			}
		}
	}
	
	/*
	 * Test Update Generated Store
	 */
	private void UpdateGeneratedStore()
	{
		System.out.println("------------------------------ Update Generated Store -------------------------------");
		// The fetched store list only decides whether an update happens. The update itself is
		// built from stoCd and txId, not from the stores that were found.
		List<TPLinuxPromotionStoPrmDto> resultStores = getTPLinuxPromotionService().findGeneratedPromotionStores(this.promotionNo, this.user, this.txId,this.pageNo,this.recNo);
		if (resultStores != null) {
			if (resultStores.size() > 0) {
				TPLinuxPromotionStoDto store = new TPLinuxPromotionStoDto();
				store.setTxId(txId);
				store.setStoreCode(this.stoCd);
				getTPLinuxPromotionService().updateGenStore(store,"Updator");
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Update Generated Item
	 */
	private void UpdateGeneratedItem()
	{
		System.out.println("------------------------------ Update Generated Item -------------------------------");
		List<TPLinuxPromotionItmPrmDto> resultItems = getTPLinuxPromotionService().findGeneratedPromotionItems(this.promotionNo, this.user, this.txId, this.stoCd,this.pageNo,this.recNo);
		if (resultItems != null) {
			if (resultItems.size() > 0) {
				// Only the first returned item is updated. Its key fields are copied into a new
				// item DTO together with fixed type, discount and coefficient values and edate as
				// the end.
				TPLinuxPromotionItmPrmDto resultItem = resultItems.get(0);
				TPLinuxPromotionItmDto item = new TPLinuxPromotionItmDto();
				item.setItemType("");
				item.setGroupCode("");
				item.setTypeCode("3");
				item.setDiscountValue("120.50");
				item.setCoefficient("2.0");
				item.setPeriodDateTo(this.edate);
				item.setTxId(this.txId);
				item.setSubId(resultItem.getSubId());
				item.setDepartmentCode(resultItem.getDepartmentCode());
				item.setItemId(resultItem.getItemId());
				item.setUnitCode(resultItem.getUnitCode());
				getTPLinuxPromotionService().updateGenItem(item,"Updator");
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}

	/*
	 * Test query by criteria
	 */
	private void QueryByCriteria()
	{
		System.out.println("------------------------------ Query By Criteria -------------------------------");
		// Store range and period come from the shared fields, the promotion-number range and
		// cancel status are left empty, and the customer type is fixed at "1".
		TPLinuxPromotionSearchDto searchDto = new TPLinuxPromotionSearchDto(); 
		searchDto.setStoCdFrom(stoCd);
		searchDto.setStoCdTo(stoCd);
		searchDto.setPromotionNoFrom("");
		searchDto.setPromotionNoTo("");
		searchDto.setPeriodFrom(sdate);
		searchDto.setPeriodTo(edate);
		searchDto.setCancelStatus("");
		searchDto.setCustomerType("1");
		List<TPLinuxPromotionHdrDto> searchResults = null;
		
		// Runs the criteria search for the current user, using the shared page number and record
		// count, and prints each header found.
		searchResults = getTPLinuxPromotionService().findByCriteria(searchDto,this.user,this.pageNo,this.recNo);
		if (searchResults != null) {
			if (searchResults.size() > 0) {
				for (TPLinuxPromotionHdrDto result : searchResults) {
					System.out.println(result.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Query Store
	 */
	private void QueryStore()
	{
		System.out.println("------------------------------ Query Store -------------------------------");
		// Lists the stores of promotionNo within txId for the current page.
		List<TPLinuxPromotionStoDto> resultStores = getTPLinuxPromotionService().findPromotionStores(this.promotionNo, this.user, this.txId, this.pageNo,this.recNo);
		if (resultStores != null) {
			if (resultStores.size() > 0) {
				for (TPLinuxPromotionStoDto resultStore : resultStores) {
					System.out.println(resultStore.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Query Generated Store
	 */
	private void QueryGeneratedStore()
	{
		System.out.println("------------------------------ Query Generated Store -------------------------------");
		// Unlike QueryStore, this reads the generated (Prm) store rows rather than the plain store
		// rows.
		List<TPLinuxPromotionStoPrmDto> resultStores = getTPLinuxPromotionService().findGeneratedPromotionStores(this.promotionNo, this.user, this.txId,this.pageNo,this.recNo);
		if (resultStores != null) {
			if (resultStores.size() > 0) {
				for (TPLinuxPromotionStoPrmDto resultStore : resultStores) {
					System.out.println(resultStore.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Query Generated Item
	 */
	private void QueryGeneratedItem()
	{
		System.out.println("------------------------------ Query Generated Item -------------------------------");
		// Generated items are fetched for the single store stoCd. QueryItem below lists plain
		// items without a store key.
		List<TPLinuxPromotionItmPrmDto> resultItems = getTPLinuxPromotionService().findGeneratedPromotionItems(this.promotionNo, this.user, this.txId, this.stoCd,this.pageNo,this.recNo);
		if (resultItems != null) {
			if (resultItems.size() > 0) {
				for (TPLinuxPromotionItmPrmDto resultItem : resultItems) {
					System.out.println(resultItem.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}

	/*
	 * Test Query item
	 */
	private void QueryItem()
	{
		System.out.println("------------------------------ Query Item -------------------------------");
		// Lists the item-tab rows for promotionNo within txId using the current paging.
		List<TPLinuxPromotionItmDto> resultItems = getTPLinuxPromotionService().findPromotionItems(this.promotionNo, this.user, this.txId,this.pageNo,this.recNo);
		if (resultItems != null) {
			if (resultItems.size() > 0) {
				for (TPLinuxPromotionItmDto resultItem : resultItems) {
					System.out.println(resultItem.toString());
				}
			} else {
				System.out.println("Data not found!");
			}
		} else {
			System.out.println("Data not found!");
		}
	}
	
	/*
	 * Test Gernerate Store
	 */
	private void GenerateStore()
	{
		// Only the store code, transaction id and user carry values. Every other filter field is
		// set to an empty string before the store generation call.
		TPLinuxPromotionGenStoreDto store = new TPLinuxPromotionGenStoreDto();
		store.setStoreCode(this.stoCd);
		store.setCity("");
		store.setState("");
		store.setRegion("");
		store.setStoreFormat("");
		store.setStoreCategory("");
		store.setMarketPotential("");
		store.setTxId(txId);
		store.setUser(user);
		store.setDepartmentCodePP("");
		store.setMsCodePP("");
		store.setPpStoreGroupCode("");
		store.setDepartmentCodeSP("");
		store.setMsCodeSP("");
		store.setSpStoreGroupCode("");
	
		try{
				System.out.println("------------------------------ Generate Store -------------------------------");
				System.out.println("1. Check store before generate.");
					
					//Generate store
					System.out.println("2. Generate store.");
					// A non-null result is taken as the new transaction id, and the store listing
					// that follows is queried under that id. A null result leaves txId as it was
					// and skips the query.
					String result = getTPLinuxPromotionService().generateStore(store);
					if(result!=null){
						this.txId = result;
						System.out.println("Transaction id : " + this.txId);
					
						//Query Data
						System.out.println("3. Query generated store with transaction id: " + this.txId);
						List<TPLinuxPromotionStoDto> resultStores = getTPLinuxPromotionService().findPromotionStores(this.promotionNo, this.user, txId,this.pageNo,this.recNo);
						if (resultStores != null) {
							if (resultStores.size() > 0) {
								for (TPLinuxPromotionStoDto resultStore : resultStores) {
									System.out.println(resultStore.toString());
								}
							} else {
								System.out.println("Data not found!");
							}
						} else {
							System.out.println("Query not found.");
						}
					}else{
						System.out.println("Data not found!");
					}
			System.out.println("Generate store completed!!");
		}catch(Exception e){
			System.out.println("Generate store fail!!");
			e.printStackTrace();
		}
	}
	
	/*
	 * Test Generate Item
	 */
	private void GenerateItem()
	{
		// The item key, period and coefficient come from the shared fields. Supplier, attribute,
		// qualifier, group and mandatory-quantity filters are empty strings.
		TPLinuxPromotionGenItemDto item = new TPLinuxPromotionGenItemDto();
		item.setDepartmentCode(this.dpCd);
		item.setSupplierCode("");
		item.setMsCode("");
		item.setItemCode(this.itmCd);
		item.setSubCode(this.subCd);
		item.setUnitCode(this.unCd);
		item.setPeriodFrom(this.sdate);
		item.setPeriodTo(this.edate);
		item.setItemAttributeClass("");
		item.setAttributeCode("");
		item.setCoefficient(this.coefficient);
		item.setQualifierReward("");
		item.setGroupCode("");
		item.setMandatoryQuantity("");
		item.setTxId(this.txId);
		item.setUser(this.user);
		
		try{
			System.out.println("------------------------------ Generate Item -------------------------------");
			System.out.println("1. Check item before generate.");
				
				//Generate item
				System.out.println("2. Generate item.");
				// Generation is given the discount scheme as well. A non-null result replaces
				// txId, and the item listing below is then queried under the new id.
				String result = getTPLinuxPromotionService().generateItem(item,this.disSchm);
				if(result!=null){
					this.txId = result;
					System.out.println("Transaction id : " + txId);
				
					//Query Data
					System.out.println("3. Query generated item with transaction id: " + txId);
					List<TPLinuxPromotionItmDto> resultItems = getTPLinuxPromotionService().findPromotionItems(promotionNo,this.user,txId,this.pageNo,this.recNo);
					if (resultItems != null) {
						if (resultItems.size() > 0) {
							for (TPLinuxPromotionItmDto resultItem : resultItems) {
								System.out.println(resultItem.toString());
							}
						} else {
							System.out.println("Data not found!");
						}
					} else {
						System.out.println("Query not found.");
					}
				}else{
					System.out.println("Data not found!");
				}
			System.out.println("Generate item completed!!");
		}catch(Exception e){
			System.out.println("Generate item fail!!");
			e.printStackTrace();
		}
	}
	
	/*
	 * Test Generate Promotion by store
	 */
	private void GeneratePromotionByStore()
	{
			// Only the period, transaction id and user are set on the detail DTO. The discount
			// scheme and customer type travel as separate arguments to the generation call.
			TPLinuxPromotionGenDetailDto detail = new TPLinuxPromotionGenDetailDto();
			detail.setPeriodDateFrom(this.sdate);
			detail.setPeriodDateTo(this.edate);
			detail.setTxId(this.txId);
			detail.setUserQuery(this.user);
			
		try{
			System.out.println("------------------------------ Generate Promotion By Store -------------------------------");
			System.out.println("1. Generate promotion by store.");
			
			// A non-null result becomes the current txId. Output after a null result prints "null"
			// on its own line below the fail message.
			String result = getTPLinuxPromotionService().generatePromotionByStore(detail,this.disSchm,this.cusType,"","");
			if(result!=null){
				this.txId = result;
				System.out.println("Transaction id : " + txId);
				System.out.println("Generate promotion by store successful.");
			}else{
				System.out.println("Gernate promotion by store fail.");
				System.out.println(result);
			}
		}catch(Exception e){
			System.out.println("Gernate promotion by store fail.");
			e.printStackTrace();
		}
	}
	
	//************************ Inquiry by Item Exam ************************//
	private void findByCriteriaInquiryByItem(){
		// Copies the search filters and paging from the shared fields into the inquiry search
		// object and prints only the promotion number of each match.
		System.out.println("------------------ Find By Criteria Inquiry ByItem ---------------------");
		TPLinuxInquiryByItemSearch searchObj = new TPLinuxInquiryByItemSearch();
		searchObj.setCustomerType(this.cusType);
		searchObj.setDeptCode(this.dpCd);
		searchObj.setItemCode(this.itmCd);
		searchObj.setDiscountType(this.disSchm);
		searchObj.setEndDate(this.edate);
		searchObj.setPage(this.pageNo);
		searchObj.setRecord(this.recNo);
		searchObj.setStoreCode(this.stoCd);
		searchObj.setStartDate(this.sdate);
		searchObj.setSubCode(this.subCd);
		searchObj.setUnitCode(this.unCd);
		searchObj.setUser(this.user);
		// Output depends on BeanUtil.isNotEmpty. A result it rejects prints the not-found message.
		List<TPLinuxInquiryByItemDto> resultItem = getTPLinuxInquiryByItemService().findByCriteria(searchObj);
		if(BeanUtil.isNotEmpty(resultItem)){
			for (TPLinuxInquiryByItemDto linuxInquiryByItemDto : resultItem) {
				System.out.println(linuxInquiryByItemDto.getPromotionNo());
			}
		}else{
			System.out.println("Data not found!");
		}
	}
	
	private void findBySlidingCriteriaInquiryByItemSliding(){
		System.out.println("------------------ Find By Sliding Inquiry ByItem ---------------------");
		TPLinuxInquiryByItemSlidingSearch searchObj = new TPLinuxInquiryByItemSlidingSearch();
		// The promotion code is a fixed literal, while the item key comes from the shared fields.
		// The NSP is set as a float of 100.
		searchObj.setPromotionCode("T090800228");
		searchObj.setDeptCode(this.dpCd);
		searchObj.setItemCode(this.itmCd);
		searchObj.setSubCode(this.subCd);
		searchObj.setUnitCode(this.unCd);
		searchObj.setNSP(100.0F);
		try {
			// Prints the list size, then the new NSP of each row. Any exception raised here is
			// caught and printed through toString.
			List<TPLinuxInquiryByItemSlidingDto> resultList = getTPLinuxInquiryByItemService().findSlidingByCriteria(searchObj);
			System.out.println("Size of Data : " + resultList.size());
			if(BeanUtil.isNotEmpty(resultList)){
				for (TPLinuxInquiryByItemSlidingDto linuxInquiryByItemSlidingDto : resultList) {
					System.out.println("New Price : " + linuxInquiryByItemSlidingDto.getNewNsp());
				}
			}else{
				System.out.println("Data not found!");
			}
		} catch(Exception e){
			System.out.println(e.toString());
		}
	}
	
	//************************ Modify by Item Exam ************************//
	private void findModifyByItemModify(){
		System.out.println("------------------ Find Modify ByItemModify ---------------------");
		// Mixes fixed literal keys (department, item, sub, unit, promotion number and transaction
		// id) with the shared dates, store, discount scheme and user. Results depend on rows
		// existing for that exact literal key.
		TPLinuxModifyCriteriaDto criteria = new TPLinuxModifyCriteriaDto();
		criteria.setDeptCode("11");
		criteria.setDiscountType(this.disSchm);
		criteria.setEndDate(this.edate);
		criteria.setItemCode("5742");
		criteria.setPromotionNo("T090900219");
		criteria.setStartDate(this.sdate);
		criteria.setStoreCode(this.stoCd);
		criteria.setSubCode("10824");
		criteria.setTxId("1009153196");
		criteria.setUnitCode("01");
		criteria.setUser(this.user);
		// Prints only each row's delete status.
		List<TPLinuxModifyDto> resultList = getTPLinuxModifyService().findModifyByItem(criteria);
		if(BeanUtil.isNotEmpty(resultList)){
			for (TPLinuxModifyDto linuxModifyDto : resultList) {
				System.out.println(linuxModifyDto.getDeleteStatus());
			}
		}else{
			System.out.println("Data not found!");
		}
	}
	
	private void findModifyByPromotionByItemModify(){
		System.out.println("------------------ Find Modify ByPromotion ByItemModify ---------------------");
		// Promotion-level variant of the modify lookup: only the transaction id, promotion number,
		// store and user are set on the criteria, with no item key.
		TPLinuxModifyCriteriaDto criteria = new TPLinuxModifyCriteriaDto();
		criteria.setTxId("1009153196");
		criteria.setPromotionNo("T090900219");
		criteria.setStoreCode(this.stoCd);
		criteria.setUser(this.user);
		List<TPLinuxModifyDto> resultList = getTPLinuxModifyService().findModifyByPromotion(criteria);
		if(BeanUtil.isNotEmpty(resultList)){
			for (TPLinuxModifyDto linuxModifyDto : resultList) {
				System.out.println(linuxModifyDto.getDeleteStatus());
			}
		}else{
			System.out.println("Data not found!");
		}
	}
	
	private void updateTempTPLinuxByItemModify(){
		System.out.println("------------------ UpdateTempTPLinuxByItemModify ---------------------");
		// Builds two modify rows that differ only in transaction id and store code and sends them
		// together with the user in one service call. The result is not checked or printed.
		List<TPLinuxModifyDto> updateList = new ArrayList<TPLinuxModifyDto>();
		TPLinuxModifyDto updateDto = new TPLinuxModifyDto();
		updateDto.setTxId("1009383333");
		updateDto.setPromotionNo("T090900333");
		updateDto.setStoreCode("015");
		updateDto.setStartDate("10/10/2010");
		updateDto.setEndDate("11/10/2010");
		updateDto.setCancel("Y");
		updateDto.setErrorMsg("AAA");
		updateDto.setDeleteStatus("Y");
		updateList.add(updateDto);
		
		TPLinuxModifyDto updateDto2 = new TPLinuxModifyDto();
		updateDto2.setTxId("1009153333");
		updateDto2.setPromotionNo("T090900333");
		updateDto2.setStoreCode("016");
		updateDto2.setStartDate("10/10/2010");
		updateDto2.setEndDate("11/10/2010");
		updateDto2.setCancel("Y");
		updateDto2.setErrorMsg("AAA");
		updateDto2.setDeleteStatus("Y");
		updateList.add(updateDto2);
		
		getTPLinuxModifyService().updateTempTPLinux(updateList, this.user);
	}
	
	private void checkErrorMsgByItemByItemModify(){
		System.out.println("------------------------ Check Error Msg By Item ----------------------------");
		// Read day-first, as the day values above twelve in this class force, the end date here
		// falls before the start date. The item key is supplied separately through the criteria
		// object.
		TPLinuxModifyDto data = new TPLinuxModifyDto();
		data.setCancel("N");
		data.setItemType("1");
		data.setTxId("1009383201");
		data.setStartDate("13/02/2010");
		data.setEndDate("02/09/2009");
		data.setPromotionNo("T090900219");
		data.setStoreCode("015");
		TPLinuxModifyCriteriaDto criteria = new TPLinuxModifyCriteriaDto();
		criteria.setDeptCode("11");
		criteria.setItemCode("5742");
		criteria.setSubCode("10824");
		criteria.setUnitCode("01");
		String errorMsg = getTPLinuxModifyService().checkErrorMsgByItem(data, criteria);
		// The message is printed only when BeanUtil.isNotNull accepts it. Otherwise the helper
		// prints nothing after its header.
		if(BeanUtil.isNotNull(errorMsg)){
			System.out.println("ERROR Msg : " + errorMsg);
		}
	}
	
	private void checkErrorMsgByPromotionByItemModify(){
		System.out.println("------------------------ Check Error Msg By Promotion ----------------------------");
		// Same data as the item-level check but without an item type or criteria object, so the
		// service checks at promotion level only.
		TPLinuxModifyDto data = new TPLinuxModifyDto();
		data.setCancel("N");
		data.setTxId("1009383201");
		data.setStartDate("13/02/2010");
		data.setEndDate("02/09/2009");
		data.setPromotionNo("T090900219");
		data.setStoreCode("015");
		String errorMsg = getTPLinuxModifyService().checkErrorMsgByPromotion(data);
		if(BeanUtil.isNotNull(errorMsg)){
			System.out.println("ERROR Error Msg : " + errorMsg);
		}
	}
	
	private void findModifyErrorByItemModify(){
		System.out.println("------------------------ Find Error ByItemModify ----------------------------");
		// Checks the fixed transaction literal, not txId, and prints the boolean the service
		// returns.
		boolean resultError = getTPLinuxModifyService().findModifyError("1009153196");
		System.out.println("Result Error Msg: " + resultError);
	}
	
	public void saveModifyByItem(){
		System.out.println("------------------------ Save Modify By Item ----------------------------");
		String retMsg = null;
		// Saves the modify-by-item data for the current txId and prints the returned message.
		retMsg = getTPLinuxModifyService().saveModifyByItem(this.txId);
		System.out.println("Return Message : " + retMsg);
	}
	
	public void saveModifyByPromotion(){
		System.out.println("------------------------ Save Modify By Promotion ----------------------------");
		String retMsg = null;
		// Promotion-level counterpart of saveModifyByItem, using the same txId.
		retMsg = getTPLinuxModifyService().saveModifyByPromotion(this.txId);
		System.out.println("Return Message : " + retMsg);
	}
	
	public void updateErrorMessageItem(){
		System.out.println("------------------------ Save Modify By Promotion ----------------------------");
		String retMsg = null;
		// Prints the message the service returns after updating item-level error messages for
		// txId.
		retMsg = getTPLinuxModifyService().updateErrorMessageItem(this.txId);
		System.out.println("Return Message : " + retMsg);
	}
	
	public void updateErrorMessagePromotion(){
		System.out.println("------------------------ Save Modify By Promotion ----------------------------");
		String retMsg = null;
		// Prints the message the service returns after updating promotion-level error messages for
		// txId.
		retMsg = getTPLinuxModifyService().updateErrorMessagePromotion(this.txId);
		System.out.println("Return Message : " + retMsg);
	}
	
}
