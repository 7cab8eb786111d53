/*
 * Persists and searches rows linking a sub code to a supplier, reached through the inherited
 * Hibernate template. The search methods build Criteria queries on the session factory's current
 * session, so they need one bound to the running context; each adds only the filters whose values
 * are set and sorts by sub code id and supplier code. One search keeps only the two negotiation
 * types named by RetailConstant, another filters on whatever negotiation type the bean carries,
 * and the example search ANDs key filters with a Hibernate Example. Adds and updates flush at
 * once.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class SubCodeBySupplierDaoImpl extends HibernateDaoSupport implements SubCodeBySupplierDao {
	
	public SubCodeBySupplierDaoImpl() {
		super();
	}
	
	/**
	 * Add a new entry
	 */
	public void addSubCodeBySupplier(SubCodeBySupplierModel model) {
		
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    tmpl.save(model);
	    // Flushing after save makes the insert run now, so constraint errors surface from this
	    // call.
	    this.getHibernateTemplate().flush();		
	}

	/**
	 * Find based on subcode or supplier code
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeBySupplierModel> findSubCodeBySupplier(SubCodeModel subCode, Supplier supplier) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		// The query uses the current session directly, so it only runs where the session factory
		// has one bound.
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SubCodeBySupplierModel.class);
		
		// Each argument may be null; a null or empty sub code or supplier just leaves out its
		// filter, and with both null every row is returned, sorted.
		if(!BeanUtil.isNull(subCode) && !BeanUtil.isEmpty(subCode.getSubId()))
			c.add(Restrictions.eq("pk.subCode.subId", subCode.getSubId()));
		
		if( BeanUtil.isNotEmpty(subCode) && 
			BeanUtil.isNotEmpty(subCode.getItemModel()) && 
			BeanUtil.isNotEmpty(subCode.getItemModel().getItemId()))
		{
			// The item id is matched on the row's own item property, taken here from the sub
			// code's item model.
			c.add(Restrictions.eq("item.itemId", subCode.getItemModel().getItemId()));
		}
		
		if(!BeanUtil.isNull(supplier) && !BeanUtil.isEmpty(supplier.getSupplierCode()))
			c.add(Restrictions.eq("pk.supplier.supplierCode", supplier.getSupplierCode()));
		
		// Sorting by sub code id then supplier code groups each sub code's suppliers together.
		c.addOrder( Order.asc("pk.subCode.subId") );
		c.addOrder( Order.asc("pk.supplier.supplierCode") );
		
		List<SubCodeBySupplierModel> ls = c.list();
		
		return ls;
	}

	
	
	/**
	 * Find entries with nego type 1 or 2, filtered by item, subcode and supplier code
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeBySupplierModel> findSubCodeBySupplierBaseOnMrpAndMop(SubCodeBySupplierModel subSupp) {

		HibernateTemplate tmpl = this.getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SubCodeBySupplierModel.class);

		// The key is read without a null check, so the given bean must carry a key even when its
		// parts are null.
		SubCodeModel subCode = subSupp.getPk().getSubCode();
		Supplier supp = subSupp.getPk().getSupplier();



		if(BeanUtil.isNotEmpty(subCode))
		{
			if(BeanUtil.isNotEmpty(subCode.getItemModel()) && BeanUtil.isNotEmpty(subCode.getItemModel().getItemId()))
				c.add(Restrictions.eq("item.itemId", subCode.getItemModel().getItemId()));
			
			if(BeanUtil.isNotNull(subCode.getSubId()))
				c.add(Restrictions.eq("pk.subCode.subId", subCode.getSubId()));
		}		
		if(!BeanUtil.isNull(supp) && !BeanUtil.isEmpty(supp.getSupplierCode()))
			c.add(Restrictions.like("pk.supplier.supplierCode", supp.getSupplierCode()));
		
		// This OR is always added, so only rows whose negoType equals one of the two
		// RetailConstant values are returned, whatever other filters apply.
		c.add(Restrictions.or(
			Restrictions.eq("negoType", RetailConstant.NEGO_TYPE_MRP), 
			Restrictions.eq("negoType", RetailConstant.NEGO_TYPE_MOP)
		));
		
		// Sorting starts with the item id here, so rows for the same item stay together before the
		// sub code and supplier order applies.
		c.addOrder( Order.asc("item.itemId") );		
		c.addOrder( Order.asc("pk.subCode.subId") );
		c.addOrder( Order.asc("pk.supplier.supplierCode") );
		
		List<SubCodeBySupplierModel> ls = c.list();
		
		return ls;
	}	
	
	/**
	 * Find based on PK
	 */
	public SubCodeBySupplierModel findSubCodeBySupplierPk(SubCodeBySupplierPk pk) {

		SubCodeBySupplierModel model = (SubCodeBySupplierModel) 
			this.getHibernateTemplate().get(SubCodeBySupplierModel.class, pk);

		return model;
	}

	/**
	 * Remove one entry
	 */
	public void removeSubCodeBySupplier(SubCodeBySupplierModel model) {
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    tmpl.delete(model);		
	}

	/**
	 * Update an existing entry
	 */
	public void updateSubCodeBySupplier(SubCodeBySupplierModel model) {
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    tmpl.update(model);
	    this.getHibernateTemplate().flush();				
	}
	
	/**
	 * Returns all the agreement by supplier based on the input criteria
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeBySupplierModel> findSubCodeBySupplierByNegoType(SubCodeBySupplierModel subSupp) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SubCodeBySupplierModel.class);
		
		// A null bean adds no filters, so the query returns every row, sorted; a non-null bean
		// must still carry a key, since its parts are read directly.
		if (!BeanUtil.isNull(subSupp)) {
			
			if(BeanUtil.isNotEmpty(subSupp.getItem()) && BeanUtil.isNotEmpty(subSupp.getItem().getItemId()))
				c.add(Restrictions.eq("item.itemId", subSupp.getItem().getItemId()));
			
			if (	BeanUtil.isNotEmpty(subSupp.getPk().getSubCode()) && 
					BeanUtil.isNotEmpty(subSupp.getPk().getSubCode().getSubId()))
			{	
				c.add(Restrictions.eq("pk.subCode.subId", subSupp.getPk().getSubCode().getSubId()));
			}
			
			if(!BeanUtil.isNull(subSupp.getPk().getSupplier()) && !BeanUtil.isEmpty(subSupp.getPk().getSupplier().getSupplierCode())) {
				c.add(Restrictions.like("pk.supplier.supplierCode", subSupp.getPk().getSupplier().getSupplierCode()));
			}
			
			// The negotiation type filter is an exact match, applied only when the bean carries a
			// value.
			if(BeanUtil.isNotEmpty(subSupp.getNegoType()))
			{
				c.add(Restrictions.eq("negoType", subSupp.getNegoType()));
			}		
		}
		
		// The same sub code and supplier ordering as the other searches keeps results comparable
		// between methods.
		c.addOrder( Order.asc("pk.subCode.subId") );
		c.addOrder( Order.asc("pk.supplier.supplierCode") );
		
		List<SubCodeBySupplierModel> ls = c.list();
		
		return ls;
	}	
	

	/**
	 * Find entries matching the example
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeBySupplierModel> findSubCodeBySupplierByExample(SubCodeBySupplierModel subCodeBySupplier) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SubCodeBySupplierModel.class);
		// The Example is built only for a non-null bean; it skips null properties and the cred and
		// lastUpd fields, and matches string properties as case-sensitive substrings.
		final Example ex = BeanUtil.isNull(subCodeBySupplier) ? null : Example.create(subCodeBySupplier)
			.excludeProperty("cred")
			.excludeProperty("lastUpd")
			.enableLike(MatchMode.ANYWHERE);
		
		// The key parts are filtered explicitly here, with exact matches on the sub code id and
		// supplier code, alongside the Example.
		if (!BeanUtil.isNull(subCodeBySupplier)) {
			
			if(BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) && BeanUtil.isNotEmpty(subCodeBySupplier.getItem().getItemId()))
				c.add(Restrictions.eq("item.itemId", subCodeBySupplier.getItem().getItemId()));
			
			if (	BeanUtil.isNotEmpty(subCodeBySupplier.getPk().getSubCode()) && 
					BeanUtil.isNotEmpty(subCodeBySupplier.getPk().getSubCode().getSubId()))
			{	
				c.add(Restrictions.eq("pk.subCode.subId", subCodeBySupplier.getPk().getSubCode().getSubId()));
			}
			
			if(!BeanUtil.isNull(subCodeBySupplier.getPk().getSupplier()) && !BeanUtil.isEmpty(subCodeBySupplier.getPk().getSupplier().getSupplierCode()))
				c.add(Restrictions.eq("pk.supplier.supplierCode", subCodeBySupplier.getPk().getSupplier().getSupplierCode()));
					
		}
		
		// The Example is added after the explicit filters and combined with them by AND; for a
		// null bean neither is added and all rows are returned.
		if (ex != null)
			c.add(ex);
		
		// Results are sorted by sub code id, then supplier code.
		c.addOrder( Order.asc("pk.subCode.subId") );
		c.addOrder( Order.asc("pk.supplier.supplierCode") );
		
		List<SubCodeBySupplierModel> ls = c.list();
		
		return ls;
	}


}
