/*
 * Reads and writes tax periods, each keyed by a composite of tax code and start date, through
 * Hibernate criteria on the current session. Searches match a sample model or look for periods
 * before, after or containing a given date. Changing a start date replaces the row, because it is
 * part of the key. The criteria methods call getCurrentSession, so they need a session bound to
 * the running context, such as an open transaction.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.TaxDao;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.util.BeanUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TaxDaoImpl extends HibernateDaoSupport implements TaxDao {

	public void addTax(TaxModel tax) {
		getHibernateTemplate().save(tax);
	}

	/**
	 * Fields set on the sample become filters and empty ones are ignored; a null sample returns
	 * all taxes.
	 */
	@SuppressWarnings("unchecked")		
	public List<TaxModel> findTaxByExample(TaxModel tax) {
	     
	    HibernateTemplate tmpl = getHibernateTemplate();
	    List<TaxModel> taxModelLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(TaxModel.class);
				
				if(BeanUtil.isNotNull(tax)){
					if(BeanUtil.isNotEmpty(tax.getPk())){
						if(BeanUtil.isNotEmpty(tax.getPk().getTaxCode())){
							// like is given the raw value, so a caller has to supply its own %
							// wildcards; the match ignores case.
							c.add(Restrictions.like("pk.taxCode", tax.getPk().getTaxCode()).ignoreCase());
						}
						if(BeanUtil.isNotEmpty(tax.getPk().getStartDate())){
							c.add(Restrictions.eq("pk.startDate",tax.getPk().getStartDate()));
						}
					}
					if(BeanUtil.isNotEmpty(tax.getTaxType())){
						c.add(Restrictions.like("taxType", tax.getTaxType()).ignoreCase());
					}
					
					if(BeanUtil.isNotEmpty(tax.getTaxDescription())){
						c.add(Restrictions.like("taxDescription", tax.getTaxDescription()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(tax.getTaxRate())){
						c.add(Restrictions.like("taxRate", tax.getTaxRate()));
					}
					if(BeanUtil.isNotEmpty(tax.getTaxRefund())){
						c.add(Restrictions.like("taxRefund", tax.getTaxRefund()));
					}
					if(BeanUtil.isNotEmpty(tax.getEndDate())){
						c.add(Restrictions.eq("endDate",tax.getEndDate()));
					}
					if(BeanUtil.isNotEmpty(tax.getTaxlocation())){
						c.add(Restrictions.like("taxlocation", tax.getTaxlocation()));
					}
					
					// Example skips identifier properties, which is why the key parts are filtered
					// above. It adds case-insensitive substring matching on the sample's other
					// non-null properties.
					c.add(Example.create(tax).enableLike(MatchMode.ANYWHERE).ignoreCase());
				}	
				// Results are sorted by code, then type, then start date.
				c.addOrder(Order.asc("pk.taxCode"));
			    c.addOrder(Order.asc("taxType"));
			    c.addOrder(Order.asc("pk.startDate"));
			    taxModelLs = (List<TaxModel>) c.list();      
			return taxModelLs;
	}
	
	/**
	 * Same as findTaxByExample, except the tax code must match exactly and case-sensitively, and
	 * the other fields are matched only through Example.
	 */
	@SuppressWarnings("unchecked")		
	public List<TaxModel> findTax(TaxModel tax) {
	     
	    HibernateTemplate tmpl = getHibernateTemplate();
	    List<TaxModel> taxModelLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(TaxModel.class);
				
				if(BeanUtil.isNotNull(tax)){
					if(BeanUtil.isNotEmpty(tax.getPk())){
						if(BeanUtil.isNotEmpty(tax.getPk().getTaxCode())){
							c.add(Restrictions.eq("pk.taxCode", tax.getPk().getTaxCode()));
						}
						if(BeanUtil.isNotEmpty(tax.getPk().getStartDate())){
							c.add(Restrictions.eq("pk.startDate",tax.getPk().getStartDate()));
						}
					}
					c.add(Example.create(tax).enableLike(MatchMode.ANYWHERE).ignoreCase());
				}	
				c.addOrder(Order.asc("pk.taxCode"));
			    c.addOrder(Order.asc("taxType"));
			    c.addOrder(Order.asc("pk.startDate"));
			    taxModelLs = (List<TaxModel>) c.list();      
			return taxModelLs;
	}
	
	
//	************************* FIND BY PK ============
	
	public TaxModel findTaxByPk(TaxPk pk) {

		return (TaxModel) getHibernateTemplate().get(TaxModel.class,pk);
	}

	public void removeTax(TaxModel tax) {
		getHibernateTemplate().delete(tax);

	}

	public void updateTax(TaxModel tax) {		
		getHibernateTemplate().update(tax);		
	}
	
	/**
	 * The start date is part of the key, so the period can't be updated in place: the data moves
	 * to a new entity keyed by the same code and the new date.
	 */
	public void updateStartDate(TaxModel tax,Date startDateNew){
		
		HibernateTemplate tmpl = getHibernateTemplate();
		
		TaxModel taxModel = new TaxModel();
		
		TaxPk pk = new TaxPk();		
		
		pk.setStartDate(startDateNew);
		pk.setTaxCode(tax.getPk().getTaxCode());
		
		
		// Copying happens before setPk, because copyProperties also copies the old key, which
		// setPk then replaces.
		BeanUtils.copyProperties(tax, taxModel);
		
		taxModel.setPk(pk);
		
		
		// The old row is deleted and the copy is saved in the same session, so the pair leaves a
		// single period.
		removeTax(tax);		
		
		tmpl.save(taxModel);
		
	}
	
	/**
	 * Returns this code's periods that start strictly before date, latest end date first, so index
	 * 0 is the period just before.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxModel> findPreviousPeriodTax(String taxCode, Date date) {				
		HibernateTemplate tmpl = getHibernateTemplate();
	    List<TaxModel> taxModelLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(TaxModel.class);
		
		if(BeanUtil.isNotEmpty(taxCode)){
			c.add(Restrictions.eq("pk.taxCode",taxCode));
		}			
		if(BeanUtil.isNotNull(date)){
			c.add(Restrictions.lt("pk.startDate",date));
		}		
		c.addOrder(Order.desc("endDate"));
		taxModelLs = (List<TaxModel>) c.list();
		return taxModelLs;	
	
	}
	/**
	 * Same as findPreviousPeriodTax, but it also leaves out the period whose start date equals
	 * startDateNew.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxModel> findPreviousPeriodTaxStartDateNew(String taxCode, Date date,Date startDateNew) {				
		HibernateTemplate tmpl = getHibernateTemplate();
	    List<TaxModel> taxModelLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(TaxModel.class);
		
		if(BeanUtil.isNotEmpty(taxCode)){
			c.add(Restrictions.eq("pk.taxCode",taxCode));
		}			
		if(BeanUtil.isNotNull(date)){
			c.add(Restrictions.lt("pk.startDate",date));
		}		
		if(BeanUtil.isNotNull(startDateNew)){
			c.add(Restrictions.ne("pk.startDate", startDateNew));
		}
		c.addOrder(Order.desc("endDate"));
		taxModelLs = (List<TaxModel>) c.list();
		return taxModelLs;	
	
	}
	
/**
 * Returns periods starting strictly after date, earliest first, so index 0 is the next period.
 */
@SuppressWarnings("unchecked")
	
	public List<TaxModel> findFutureTax(String taxCode, Date date) {
		HibernateTemplate tmpl = getHibernateTemplate();
		List<TaxModel> taxLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(TaxModel.class);
		  
		if (BeanUtil.isNotEmpty(taxCode)) {
			c.add(Restrictions.eq("pk.taxCode",
					taxCode));
		}
		
		if (BeanUtil.isNotNull(date)) {
			c.add(Restrictions.gt("pk.startDate",date));
		}
		
		c.addOrder(Order.asc("pk.startDate"));
		taxLs = (List<TaxModel>) c.list();
		
		return taxLs;
	}

	/**
	 * Finds periods that contain startDate, with both ends inclusive: a period from the 1st to the
	 * 31st matches a date of the 1st, of the 31st, or anything between.
	 */
	@SuppressWarnings("unchecked")
	public List<TaxModel> findPeriodTax(TaxModel taxModel, Date startDate) {		
		HibernateTemplate tmpl = getHibernateTemplate();
		List<TaxModel> taxLs = null;
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(TaxModel.class);

		if (BeanUtil.isNotEmpty(taxModel)) {
			if (BeanUtil.isNotEmpty(taxModel.getPk()) && BeanUtil.isNotEmpty(taxModel.getPk().getTaxCode())) {				
				// Tax code is matched as a case-insensitive prefix; "V" matches "VAT1" and "vat2".
				c.add(Restrictions.like("pk.taxCode",taxModel.getPk().getTaxCode(),MatchMode.START).ignoreCase());
				
			}
			if(BeanUtil.isNotEmpty(taxModel.getTaxType())){
				c.add(Restrictions.like("taxType", taxModel.getTaxType()).ignoreCase());
			}
		}
		if (BeanUtil.isNotNull(startDate)) {
			c.add(Restrictions.le("pk.startDate",startDate));
			c.add(Restrictions.ge("endDate",startDate));			
		}
		
		if (BeanUtil.isNotEmpty(taxModel)) {
			// cred and lastUpd are left out of the Example, so their values in the sample don't
			// narrow the search.
			c.add(Example.create(taxModel).excludeProperty("cred")
					.excludeProperty("lastUpd")
					.enableLike(MatchMode.ANYWHERE).ignoreCase());
		}
		c.addOrder(Order.asc("pk.taxCode"));
		taxLs = (List<TaxModel>) c.list();
		
		return taxLs;
	}
	
	
	/**
	 * Uses the same inclusive date test as findPeriodTax, but expects at most one period. It
	 * returns null when none matches, and uniqueResult throws if several do, for example when both
	 * arguments are null and more than one row exists.
	 */
	public TaxModel findSingleTaxPeriod(String taxCode, Date startDate) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(TaxModel.class);
		  
		if (BeanUtil.isNotEmpty(taxCode)) {
			c.add(Restrictions.eq("pk.taxCode",
					taxCode));
		}
		
		if (BeanUtil.isNotNull(startDate)) {
			c.add(Restrictions.le("pk.startDate",startDate));
			c.add(Restrictions.ge("endDate",startDate));
		}
		
		c.addOrder(Order.asc("pk.startDate"));
		return (TaxModel) c.uniqueResult();
	}
}
