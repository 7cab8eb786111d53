/*
 * Exercises the barcode DAO through the "barcodeDao" bean with lookups and write cycles. The
 * lookup tests only log what they find, so they pass unless a call throws. Each write test adds a
 * barcode with internal code 2009384734783, changes it where needed and removes it again in the
 * same method. When every step succeeds, the row does not outlive the test.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.BarcodeDao;
import com.ss.c4.p4p.referential.model.BarcodeModel;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class BarcodeDaoTest extends AbstractDependencyInjectionSpringContextTests{
	private Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * testFindBarcodeByBarcodeId
	 */
	public void testFindBarcodeByBarcodeId(){
		logger.info("Start testFindBarcodeByBarcodeId");
		
		BarcodeModel barcode = new BarcodeModel();
		// Only the internal barcode is set on the model passed to findBarcodeByBarcodeId.
		barcode.setInternalBarcode("1");
		
		BarcodeModel b = getBarcodeDao().findBarcodeByBarcodeId(barcode);
		logger.info("Barcode model :" + b + "\n\n\n\n\n\n");
	}
	
	/**
	 * testFindBarcodeByExample
	 */
	public void testFindBarcodeByExample(){
		logger.info("Start testFindBarcodeByExample");
		
		//search exist barcode
		BarcodeModel barcode = new BarcodeModel();
		// Searches by sub id alone, using the same sub id that the write tests insert under.
		barcode.setSubId(2603778);
		BarcodeDao barcodeDao = getBarcodeDao();
		
		List<BarcodeModel> barcodeLs = barcodeDao.findBarcodeByExample(barcode);
		// A null list and an empty list both go to the "No result." branch.
		if(barcodeLs != null && !barcodeLs.isEmpty()){
			logger.info("List size :" + barcodeLs.size());
			for(int i = 0;i<barcodeLs.size();i++){
				logger.info("Barcode model :" + barcodeLs.get(i));
			}			
		}else{
			logger.info("No result.");
		}
		logger.info("\n\n\n\n");
	}
	
	/**
	 * testAddAndRemoveBarcode
	 */
	public void testAddAndRemoveBarcode(){
		logger.info("Start testAddBarcode");
		
		//create new barcode
		BarcodeModel barcode = new BarcodeModel();
		barcode.setBarCodetype("5");
		barcode.setCred(new Date());
		barcode.setCreUser("View");
		barcode.setInternalBarcode("2009384734783");
		// Sub id 2603778 below matches the example search above, so while this row exists that
		// search would also return it.
		barcode.setItemId(596296);
		barcode.setLastUpd(new Date());
		barcode.setLastUser("View");
		barcode.setMajorBarcode("5");
		barcode.setOriginalNo("5");
		barcode.setSubId(2603778);
		barcode.setUnitCode("4");
		BarcodeDao barcodeDao = getBarcodeDao();
		
		barcodeDao.addBarcode(barcode);
		logger.info("Add Barcode successful.");
		//delete barcode
		barcodeDao.removeBarcode(barcode);
		logger.info("Remove Barcode :" + barcode.getInternalBarcode() + " successful.\n\n\n\n\n\n");
	}
	
	/**
	 * testUpdateBarcode
	 */
	public void testUpdateBarcode(){
		logger.info("Start testUpdateBarcode");
		
		//create new barcode
		BarcodeModel barcode = new BarcodeModel();
		barcode.setBarCodetype("5");
		barcode.setCred(new Date());
		barcode.setCreUser("View");
		barcode.setInternalBarcode("2009384734783");
		barcode.setItemId(596296);
		barcode.setLastUpd(new Date());
		barcode.setLastUser("View");
		barcode.setMajorBarcode("5");
		barcode.setOriginalNo("5");
		barcode.setSubId(2603778);
		barcode.setUnitCode("4");
		BarcodeDao barcodeDao = getBarcodeDao();
		
		barcodeDao.addBarcode(barcode);
		logger.info("Add Barcode successful.");
		//update barcode
		barcode.setMajorBarcode("6");
		barcodeDao.updateBarcode(barcode);
		logger.info("Update Barcode successful.");
		//delete barcode
		barcodeDao.removeBarcode(barcode);
		logger.info("Remove Barcode :" + barcode.getInternalBarcode() + " successful.\n\n\n\n\n\n");
	}
	
	/**
	 * @return BarcodeDao
	 */
	private BarcodeDao getBarcodeDao() {
		return (BarcodeDao)this.applicationContext.getBean("barcodeDao");
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractSingleSpringContextTests#getConfigLocations()
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
}
