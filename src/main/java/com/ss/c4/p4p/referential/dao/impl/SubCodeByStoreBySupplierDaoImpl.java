/*
 * Gives persistence operations for rows tying a sub code to a store and a supplier, through the
 * inherited Hibernate template. Two search methods build Criteria queries inside HibernateCallback
 * instances run by executeFind: one filters on the three key references, the other on item, pack
 * and layer quantities and key parts from a filled bean. Both searches, and the key lookup, return
 * null rather than querying when they get no usable input. Adds and updates flush the session
 * straight away, so their SQL runs during the call instead of at commit.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreBySupplierDao;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * DAO implementation class for SubCodeByStoreBySupplier
 * 
 */
public class SubCodeByStoreBySupplierDaoImpl extends HibernateDaoSupport implements SubCodeByStoreBySupplierDao {
	
	public SubCodeByStoreBySupplierDaoImpl() {
		super();
	}
	
	/**
	 * Add a new subcode By store by supplier entry
	 */
	public void addSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplier) {		
		// The template comes from HibernateDaoSupport and is the same object on each call, so
		// saving through the local and flushing through the getter act on the same session.
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    tmpl.save(subCodeByStoreBySupplier);
	    // Flushing right after save makes the insert run now, so constraint errors from the
	    // database surface from this method rather than later at commit.
	    this.getHibernateTemplate().flush();
	}

	/**
	 * Find subcode By store By supplier table based on subcode code, 
	 * store code or supplier code
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeByStoreBySupplierModel> findSubCodeByStoreBySupplier(
			final SubCodeModel subCode, final StoreModel store, final Supplier supplier) {

		HibernateTemplate tmpl = this.getHibernateTemplate();
		List<SubCodeByStoreBySupplierModel> ls = null;

		// The query runs only when at least one of sub code id, store code or supplier code is
		// set; otherwise the method returns null, not an empty list, and no unfiltered read of the
		// table happens.
		if ((BeanUtil.isNotEmpty(subCode) && BeanUtil.isNotEmpty(subCode.getSubId())) ||
			(BeanUtil.isNotEmpty(store) && BeanUtil.isNotEmpty(store.getStoreCode())) ||
			(BeanUtil.isNotEmpty(supplier) && BeanUtil.isNotEmpty(supplier.getSupplierCode())))
		{
			
			// The arguments are final so that the anonymous callback can read them when
			// executeFind invokes it with a session.
			ls = tmpl.executeFind( new HibernateCallback() {
	    		public Object doInHibernate(Session session) throws HibernateException, SQLException {
			    	
				    	Criteria query = session.createCriteria(SubCodeByStoreBySupplierModel.class);
				    	// Each filter repeats its guard from above, so only the keys that are
				    	// actually set narrow the result; for example, a sub code with an id and a
				    	// null store and supplier produce one restriction on pk.subId.
				    	if(BeanUtil.isNotEmpty(subCode) && BeanUtil.isNotEmpty(subCode.getSubId()))
				    		query.add(Restrictions.eq("pk.subId", subCode.getSubId()));
			
				    	if(BeanUtil.isNotEmpty(store) && BeanUtil.isNotEmpty(store.getStoreCode()))
				    		query.add(Restrictions.eq("pk.storeCode.storeCode", store.getStoreCode()));
			
				    	if(BeanUtil.isNotEmpty(supplier) && BeanUtil.isNotEmpty(supplier.getSupplierCode()))
				    		query.add(Restrictions.eq("pk.suppCode.supplierCode", supplier.getSupplierCode()));
				    	
			    		// No order is added, so rows come back in whatever order the database
			    		// returns them.
			    		return query.list();
	    		}
			});
		}
		
		return ls;
	}

	/**
	 * Find subcode by store by supplier based on an example with all the not null 
	 * properties of the bean
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeByStoreBySupplierModel> findSubCodeByStoreBySupplierByExample(
			final SubCodeByStoreBySupplierModel subCodeBySupplier) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		List<SubCodeByStoreBySupplierModel> ls = null;
		
		// A null bean makes the method return null without running any query.
		if (BeanUtil.isNotEmpty(subCodeBySupplier)) {
			
			ls = tmpl.executeFind( new HibernateCallback() {
	    		public Object doInHibernate(Session session) throws HibernateException, SQLException {
			    	
				    	Criteria query = session.createCriteria(SubCodeByStoreBySupplierModel.class);
				    	
				    	// The item filter matches the item id exactly, and only when both the item
				    	// and its id are set.
				    	if(BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) && 
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getItem().getItemId()))
				    		query.add(Restrictions.eq("item.itemId", subCodeBySupplier.getItem().getItemId()));
				    	
				    	// Each quantity filter below applies only when an item is also set on the
				    	// bean; for example, a bean with qtyPerPack 12 and no item gets no
				    	// qtyPerPack restriction.
				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getQtyPerPack()))
				    		query.add(Restrictions.eq("qtyPerPack", subCodeBySupplier.getQtyPerPack()));
			
				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getNewQtyPerPack()))
				    		query.add(Restrictions.eq("newQtyPerPack", subCodeBySupplier.getNewQtyPerPack()));

				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getPackPerBox()))
				    		query.add(Restrictions.eq("packPerBox", subCodeBySupplier.getPackPerBox()));

				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getNewPackPerBox()))
				    		query.add(Restrictions.eq("newPackPerBox", subCodeBySupplier.getNewPackPerBox()));

				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getPackPerLayer()))
				    		query.add(Restrictions.eq("packPerLayer", subCodeBySupplier.getPackPerLayer()));				    	

				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getNewPackPerLayer()))
				    		query.add(Restrictions.eq("newPackPerLayer", subCodeBySupplier.getNewPackPerLayer()));		

				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getLayerPerPallet()))
				    		query.add(Restrictions.eq("layerPerPallet", subCodeBySupplier.getLayerPerPallet()));		
				    	
				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getItem()) &&
			    			BeanUtil.isNotEmpty(subCodeBySupplier.getNewLayerPerPallet()))
			    			query.add(Restrictions.eq("newLayerPerPallet", subCodeBySupplier.getNewLayerPerPallet()));		
				    	
				    	
				    	// The key filters do not depend on the item, so the sub code id and
				    	// supplier code narrow the result even for a bean without one.
				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getPk()) && BeanUtil.isNotEmpty(subCodeBySupplier.getPk().getSubId()))
				    		query.add(Restrictions.eq("pk.subId", subCodeBySupplier.getPk().getSubId()));
				    	
				    	// The supplier code is checked level by level, key, then supplier
				    	// reference, then code, so a partly filled key adds no filter.
				    	if(	BeanUtil.isNotEmpty(subCodeBySupplier.getPk()) &&
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getPk().getSuppCode()) && 
				    		BeanUtil.isNotEmpty(subCodeBySupplier.getPk().getSuppCode().getSupplierCode()))
				    		query.add(Restrictions.eq("pk.suppCode.supplierCode", subCodeBySupplier.getPk().getSuppCode().getSupplierCode()));
				    	

				    	
			    		// All added restrictions are ANDed, and with none added the query returns
			    		// every row, unordered.
			    		return query.list();
	    		}
			});
		}
		return ls;
	}

	/**
	 * Finds one row in subcode by store by supplier table based of the pk
	 */
	public SubCodeByStoreBySupplierModel findSubCodeByStoreBySupplierByPk(
			SubCodeByStoreBySupplierPk pk) {

		HibernateTemplate tmpl = this.getHibernateTemplate();
	    SubCodeByStoreBySupplierModel model = null;

	    // A null key skips the lookup and returns null, the same result get gives when no row
	    // matches.
	    if (BeanUtil.isNotEmpty(pk))
	    	model = (SubCodeByStoreBySupplierModel) tmpl.get(SubCodeByStoreBySupplierModel.class, pk);
	
	    return model;		
		
	}

	/**
	 * Removes a subcode by store  by supplier object row found in the table
	 */
	public void removeSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplier) {
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    // delete removes the row whose key the given instance carries.
	    tmpl.delete(subCodeByStoreBySupplier);
	}

	/**
	 * Updates a subcode by store by supplier object row found in the table
	 */
	public void updateSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplier) {
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    tmpl.update(subCodeByStoreBySupplier);
	    // Flushing after update makes the SQL update run now, so failures show up in this call.
	    this.getHibernateTemplate().flush();		
	}

}
