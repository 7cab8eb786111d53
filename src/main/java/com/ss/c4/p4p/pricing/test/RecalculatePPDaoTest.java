/*
 * Builds a Spring context from the pricing test XML and calls the recalculation DAO's commitCPP
 * with a model whose only set field is a sub id of -1, logging the result at debug level.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.RecalculatePPDao;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RecalculatePPDaoTest extends TestCase {
	/**
	 * A field initializer, so the context is built whenever the test case object is constructed.
	 */
	ApplicationContext ac = new ClassPathXmlApplicationContext("com/ss/c4/p4p/pricing/test/applicationContext.xml");
	
	private Log logger = LogFactory.getLog(this.getClass());
	
	public void testMain(){
		commitCPP();
	}
	
	private void genCPP(){
		Map m = new HashMap();
		logger.debug(getDao().genCPPFetch(m));
	}
	
	private void commitCPP(){
		Map m = new HashMap();
		PurchasePriceModel pp = new PurchasePriceModel();
		pp.setSubId(new Integer(-1));
		logger.debug(getDao().commitCPP(pp));
	}

	private RecalculatePPDao getDao(){
		return (RecalculatePPDao)ac.getBean("recalculatePPDao");
	}
}
