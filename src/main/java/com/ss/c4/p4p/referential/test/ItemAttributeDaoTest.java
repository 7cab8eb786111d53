/*
 * Exercises the item attribute DAO through the shared test context, querying attributes for fixed
 * item ids. Two private helpers format and parse dates with a caller-supplied SimpleDateFormat and
 * turn any failure into null.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemAttributeDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.ItemAttributeModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ItemAttributeDaoTest extends AbstractDependencyInjectionSpringContextTests {
	
	private Log logger = LogFactory.getLog(getClass());
	
	private ItemAttributeDao getItemAttributeDao(){
		return (ItemAttributeDao)applicationContext.getBean("itemAttributeDao");
	}

	public void testFindNotExpired(){	
		ItemModel item = new ItemModel();
		// The result is discarded, so this test only checks that the query runs without throwing.
		item.setItemId(596296);
		getItemAttributeDao().findNotExpiredAttribute(item);
	}
	
	public void testRemove(){
	}
	
	public void testFindPeriod(){
		AttributeClassModel attrClassModel = new AttributeClassModel();
		attrClassModel.setAttrClassCode("POJ");
		// Uses item 900491, class code POJ, a null third argument and a period from 15/10/2008 to
		// 31/12/2049 parsed by DateUtils. list.size() requires a non-null result.
		List<ItemAttributeModel> list = getItemAttributeDao().findAttributeByClassByPeriod(900491 ,attrClassModel , null,DateUtils.parse("15/10/2008"), DateUtils.parse("31/12/2049"));
		System.out.println(" list Period : " + list.size());
	}
	
	protected String[] getConfigLocations(){
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"}; 
	}
	/**
	 * Any exception from format, such as a NullPointerException for a null date, is printed and
	 * yields null.
	 */
	private String getFormatString(Date dateStr, SimpleDateFormat formateStr){
		String fomate = null;
		try {
			fomate = formateStr.format(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
			fomate = null;
		}
		return fomate;
	}
	
	/**
	 * A ParseException for text that does not match the pattern, or a failure on null input, is
	 * printed and yields null.
	 */
	private Date getFormatDate(String dateStr, SimpleDateFormat formateStr){
		Date date = null;
		try {
			date = formateStr.parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
			date = null;
		}
		return date;
	}
}
