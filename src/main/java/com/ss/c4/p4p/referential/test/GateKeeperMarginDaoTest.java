/*
 * Drives the gate keeper margin DAO through add, lookup by example, by item and by key, update and
 * removal. It then runs the period queries that find the latest earlier period to shorten or
 * extend, and the bulk delete of periods inside a new range. Every model shares item 900273, sub
 * code 388, store "A16" and supplier "2862"; only the dates and, in one case, the sequence differ.
 * The base class wraps each test in a transaction that is rolled back by default, so rows left
 * behind are undone when the test ends.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.GateKeeperMarginDao;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class GateKeeperMarginDaoTest extends AbstractTransactionalDataSourceSpringContextTests {
	private Log logger = LogFactory.getLog(this.getClass());


	public void testGkmBasicCRUD() {
		GateKeeperMarginModel gkm = getGkmModel();		
		addGkm(gkm);
		List<GateKeeperMarginModel> gkmList = findGkmByGkm(gkm);
		// Lookup by item, lookup by key and update run only when the example search finds a row,
		// and the first match is the one updated.
		if (BeanUtil.isNotEmpty(gkmList)) {
			findGkmByItem(getItemModel(gkm));
			findGkmByPk(gkmList.get(0));
			updateGkm(gkmList.get(0));
		}
		
		// Removes using the locally built model, not the row read back.
		removeGkm(gkm);

		// These helpers lack the test prefix, so JUnit 3 runs them only through this method, after
		// the basic record has been removed.
		findLatestPreviousPreriodToBeShortenEndDate();
		findLatestPreviousPreriodToBeExtendEndDate();

		deleteAllPeriodsOccurBetweenGkmToBeUpdateNonSequence();
		deleteAllPeriodsOccurBetweenGkmToBeUpdateWithSequence();

		
	}
	
	public void findLatestPreviousPreriodToBeShortenEndDate() {
		GateKeeperMarginModel gkm = getGkmModel();
		// The start date "13/11/2008" falls inside the third fixture period, "11/11/2008" to
		// "15/11/2008", which the private overload inserts before querying.
		gkm.setStartDate(DateUtils.parse("13/11/2008"));
		this.findLatestPreviousPreriodToBeShortenEndDate(gkm);
	}
	
	public void findLatestPreviousPreriodToBeExtendEndDate() {
		GateKeeperMarginModel gkm = getGkmModel();
		gkm.setStartDate(DateUtils.parse("13/11/2008"));
		this.findLatestPreviousPreriodToBeExtendEndDate(gkm);
	}	
	
	public void deleteAllPeriodsOccurBetweenGkmToBeUpdateNonSequence() {
		GateKeeperMarginModel model1 = getGkmModel(DateUtils.parse("01/11/2008"), DateUtils.parse("05/11/2008"));
		GateKeeperMarginModel model2 = getGkmModel(DateUtils.parse("06/11/2008"), DateUtils.parse("10/11/2008"));
		GateKeeperMarginModel model3 = getGkmModel(DateUtils.parse("11/11/2008"), DateUtils.parse("15/11/2008"));
		GateKeeperMarginModel model4 = getGkmModel(DateUtils.parse("20/11/2008"), DateUtils.parse("25/11/2008"));
		GateKeeperMarginModel model5 = getGkmModel(DateUtils.parse("26/11/2008"), DateUtils.parse("31/12/2049"));
		addGkm(model1); 
		addGkm(model2); 
		addGkm(model3); 
		addGkm(model4); 
		addGkm(model5); 
		// The delete range starts on "10/11/2008", the end date of the second period, and runs to
		// "31/12/2049". It therefore touches the second period and covers the third, fourth and
		// fifth. These five inserts are not removed here and rely on the rollback.
		GateKeeperMarginModel modelDelete = getGkmModel(DateUtils.parse("10/11/2008"), DateUtils.parse("31/12/2049"));
		getGateKeeperMarginDao().deleteAllPeriodsOccurBetweenGkmToBeUpdate(modelDelete);
	}
		
	public void deleteAllPeriodsOccurBetweenGkmToBeUpdateWithSequence() {
		GateKeeperMarginModel model1 = getGkmModel(DateUtils.parse("01/11/2008"), DateUtils.parse("05/11/2008"));
		GateKeeperMarginModel model2 = getGkmModel(DateUtils.parse("06/11/2008"), DateUtils.parse("10/11/2008"));
		GateKeeperMarginModel model3 = getGkmModel(DateUtils.parse("11/11/2008"), DateUtils.parse("15/11/2008"));
		GateKeeperMarginModel model4 = getGkmModel(DateUtils.parse("20/11/2008"), DateUtils.parse("25/11/2008"));
		GateKeeperMarginModel model5 = getGkmModel(DateUtils.parse("26/11/2008"), DateUtils.parse("31/12/2049"));
		
		addGkm(model1); 
		addGkm(model2); 
		addGkm(model3); 
		addGkm(model4); 
		addGkm(model5); 
		
		GateKeeperMarginModel modelDelete = getGkmModel(DateUtils.parse("10/11/2008"), DateUtils.parse("31/12/2049"));
		// Uses the same fixture and range as the non-sequence case, with only the key's sequence
		// set to 101 before the delete.
		modelDelete.getPk().setSeq(101);
		getGateKeeperMarginDao().deleteAllPeriodsOccurBetweenGkmToBeUpdate(modelDelete);
	}
	
	/**
	 * Inserts five periods with a gap between "15/11/2008" and "20/11/2008", queries with the
	 * given model and logs the first match's dates at debug level. It then removes all five so the
	 * next helper starts from the same state.
	 */
	private void findLatestPreviousPreriodToBeExtendEndDate(GateKeeperMarginModel gkm) {
		GateKeeperMarginModel model1 = getGkmModel(DateUtils.parse("01/11/2008"), DateUtils.parse("05/11/2008"));
		GateKeeperMarginModel model2 = getGkmModel(DateUtils.parse("06/11/2008"), DateUtils.parse("10/11/2008"));
		GateKeeperMarginModel model3 = getGkmModel(DateUtils.parse("11/11/2008"), DateUtils.parse("15/11/2008"));
		GateKeeperMarginModel model4 = getGkmModel(DateUtils.parse("20/11/2008"), DateUtils.parse("25/11/2008"));
		GateKeeperMarginModel model5 = getGkmModel(DateUtils.parse("26/11/2008"), DateUtils.parse("31/12/2049"));
		addGkm(model1); 
		addGkm(model2); 
		addGkm(model3); 
		addGkm(model4); 
		addGkm(model5); 
		List<GateKeeperMarginModel> gkmList = getGateKeeperMarginDao().findLatestPreviousPreriodToBeExtendsEndDate(gkm);
		GateKeeperMarginModel model = null;
		if (BeanUtil.isNotEmpty(gkmList)) {
			model = gkmList.get(0);
			logger.debug(model.getStartDate() + " " + model.getEndDate());
		}
		removeGkm(model1);
		removeGkm(model2);
		removeGkm(model3);
		removeGkm(model4);
		removeGkm(model5);
	}
	
	/**
	 * Mirrors the extend helper but runs the shorten query. The fixture and cleanup are identical,
	 * so the two differ only in which DAO method runs.
	 */
	private void findLatestPreviousPreriodToBeShortenEndDate(GateKeeperMarginModel gkm) {
		GateKeeperMarginModel model1 = getGkmModel(DateUtils.parse("01/11/2008"), DateUtils.parse("05/11/2008"));
		GateKeeperMarginModel model2 = getGkmModel(DateUtils.parse("06/11/2008"), DateUtils.parse("10/11/2008"));
		GateKeeperMarginModel model3 = getGkmModel(DateUtils.parse("11/11/2008"), DateUtils.parse("15/11/2008"));
		GateKeeperMarginModel model4 = getGkmModel(DateUtils.parse("20/11/2008"), DateUtils.parse("25/11/2008"));
		GateKeeperMarginModel model5 = getGkmModel(DateUtils.parse("26/11/2008"), DateUtils.parse("31/12/2049"));
		addGkm(model1); 
		addGkm(model2); 
		addGkm(model3); 
		addGkm(model4); 
		addGkm(model5); 
		List<GateKeeperMarginModel> gkmList = getGateKeeperMarginDao().findLatestPreviousPreriodToBeShortenEndDate(gkm);
		GateKeeperMarginModel model = null;
		if (BeanUtil.isNotEmpty(gkmList)) {
			model = gkmList.get(0);
			logger.debug(model.getStartDate() + " " + model.getEndDate());
		}
		removeGkm(model1);
		removeGkm(model2);
		removeGkm(model3);
		removeGkm(model4);
		removeGkm(model5);
	}
	
	/**
	 * Builds a bare ItemModel holding just the item id taken from the key, as the argument for the
	 * by-item lookup.
	 */
	private ItemModel getItemModel(GateKeeperMarginModel gkm) {
		ItemModel item = new ItemModel();
		item.setItemId(gkm.getPk().getItemModel().getItemId());
		return item;
	}
	
	private List<GateKeeperMarginModel> findGkmByItem(ItemModel item) {
		return getGateKeeperMarginDao().findGateKeeperMargin(item);	
	}
	
	private GateKeeperMarginModel getGkmModel() {
		GateKeeperMarginModel gkm = new GateKeeperMarginModel();

		GateKeeperMarginPk pk = new GateKeeperMarginPk();
		ItemModel item = new ItemModel();
		item.setItemId(900273);

		SubCodeModel subcode = new SubCodeModel();
		subcode.setSubId(388);

		StoreModel store = new StoreModel();
		store.setStoreCode("A16");

		Supplier supplier = new Supplier();
		supplier.setSupplierCode("2862");
		
		pk.setItemModel(item);
		pk.setStoreModel(store);
		pk.setSupplierModel(supplier);
		pk.setSubCodeModel(subcode);
		gkm.setPk(pk);
		gkm.setCred(new Date());
		gkm.setCreUser("testUser");
		
		// The default period, "11/12/2049" to "11/12/2050", is what testGkmBasicCRUD adds and
		// removes; the two period helpers then override the start date.
		gkm.setStartDate(DateUtils.parse("11/12/2049"));
		gkm.setEndDate(DateUtils.parse("11/12/2050"));
		gkm.setLastUpd(new Date());
		gkm.setLastUser("testUser");
		// Built from a double, so the stored value is the binary fraction nearest 10.15 rather
		// than exactly 10.15.
		gkm.setGkmPercent(new BigDecimal(10.15));		
		
		return gkm;
	}

	/**
	 * Same key, audit fields and percentage as the no-argument version, with the caller's dates in
	 * place of the defaults.
	 */
	private GateKeeperMarginModel getGkmModel(Date startDate, Date endDate) {
		GateKeeperMarginModel gkm = new GateKeeperMarginModel();

		GateKeeperMarginPk pk = new GateKeeperMarginPk();
		ItemModel item = new ItemModel();
		item.setItemId(900273);

		SubCodeModel subcode = new SubCodeModel();
		subcode.setSubId(388);

		StoreModel store = new StoreModel();
		store.setStoreCode("A16");

		Supplier supplier = new Supplier();
		supplier.setSupplierCode("2862");
		
		pk.setItemModel(item);
		pk.setStoreModel(store);
		pk.setSupplierModel(supplier);
		pk.setSubCodeModel(subcode);
		gkm.setPk(pk);
		gkm.setCred(new Date());
		gkm.setCreUser("testUser");
		
		gkm.setStartDate(startDate);
		gkm.setEndDate(endDate);
		gkm.setLastUpd(new Date());
		gkm.setLastUser("testUser");
		gkm.setGkmPercent(new BigDecimal(10.15));		
		
		return gkm;
	}

	
	private void updateGkm(GateKeeperMarginModel gkm) {
		getGateKeeperMarginDao().updateGateKeeperMargin(gkm);
	}
	
	private void addGkm(GateKeeperMarginModel gkm) {
		getGateKeeperMarginDao().addGateKeeperMargin(gkm);
	}
	
	private List<GateKeeperMarginModel> findGkmByGkm(GateKeeperMarginModel gkm) {
		return getGateKeeperMarginDao().findGateKeeperMarginByGkm(gkm);
	}
	
	private void findGkmByPk(GateKeeperMarginModel gkm) {
		getGateKeeperMarginDao().findGateKeeperMarginByPk(gkm.getPk());
	}
	
	private void removeGkm(GateKeeperMarginModel gkm) {
		getGateKeeperMarginDao().removeGateKeeperMargin(gkm);
	}
	
	/**
	 * Looks up the bean by name on each call; the base class caches the context itself across
	 * tests.
	 */
	private GateKeeperMarginDao getGateKeeperMarginDao() {
		return (GateKeeperMarginDao)this.applicationContext.getBean("gateKeeperMarginDao");
	}
	
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
