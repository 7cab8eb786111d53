/*
 * Reads and writes barcode records through Hibernate. Single rows are fetched using the internal
 * barcode as the identifier. Lists come from a Criteria that combines a case-insensitive substring
 * example with an internalBarcode LIKE and orders by unit code, then original number. A count
 * query counts the barcodes of a sub id that have no major barcode. The list finders use the
 * session factory's current session, so they need a session bound to the running thread or
 * transaction.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.BarcodeDao;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.util.BeanUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BarcodeDaoImpl extends HibernateDaoSupport implements BarcodeDao {
	private Log logger = LogFactory.getLog(getClass());

	/**
	 * The argument's internal barcode is the identifier passed to get; null comes back when no row
	 * has it.
	 */
	public BarcodeModel findBarcodeByBarcodeId(BarcodeModel barcode) {
		logger.debug("Barcode Id :" + barcode.getInternalBarcode());

		HibernateTemplate tmpl = getHibernateTemplate();
		BarcodeModel barcodeModel = (BarcodeModel) tmpl.get(BarcodeModel.class,
				barcode.getInternalBarcode());
		return barcodeModel;
	}

	public List<BarcodeModel> findBarcodeByExample(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(BarcodeModel.class, "barcode");
		c.add(Example.create(barcode).excludeProperty("cred")
				.excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE)
				.ignoreCase());
		// The internal barcode is matched with LIKE on its value as written, without added
		// wildcards, on top of the example's substring match.
		if (BeanUtil.isNotEmpty(barcode.getInternalBarcode()))
			c.add(Restrictions.like("barcode.internalBarcode", barcode
					.getInternalBarcode()));
		c.addOrder(Order.asc("unitCode")).addOrder(Order.asc("originalNo"));

		List<BarcodeModel> barcodeModelLs = c.list();
		return barcodeModelLs;
	}

	public BarcodeModel addBarcode(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(barcode);
		return barcode;
	}

	public void removeBarcode(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(barcode);
	}

	public BarcodeModel updateBarcode(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(barcode);
		return barcode;
	}

	/**
	 * Counts barcodes with the given sub id and a null major barcode; an empty result or a null
	 * first element gives 0.
	 */
	public Long countBarcode(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();

		List temp = tmpl
				.find(
						"select count(*) from BarcodeModel A where A.subId = ? and A.majorBarcode is null",
						barcode.getSubId());
		Long data = 0L;
		if (BeanUtil.isNotEmpty(temp) && BeanUtil.isNotNull(temp.get(0))) {
			data = (Long) temp.get(0);
		}
		return data;

	}

	public List<BarcodeModel> findBarcodeByProductSeq(BarcodeModel barcode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(BarcodeModel.class, "barcode");
		c.add(Example.create(barcode).excludeProperty("cred")
				.excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE)
				.ignoreCase());
		if (BeanUtil.isNotEmpty(barcode.getInternalBarcode()))
			c.add(Restrictions.like("barcode.internalBarcode", barcode
					.getInternalBarcode()));
		c.addOrder(Order.asc("unitCode")).addOrder(Order.asc("originalNo"));

		// Runs the same search as findBarcodeByExample, then evicts each result from the session
		// returned by getSession, so that session does not flush later changes made to the
		// returned objects.
		List<BarcodeModel> barcodeModelLs = c.list();
		for (BarcodeModel temp : barcodeModelLs) {
			// detach each result from the session
			super.getSession().evict(temp);
		}

		return barcodeModelLs;
	}

}
