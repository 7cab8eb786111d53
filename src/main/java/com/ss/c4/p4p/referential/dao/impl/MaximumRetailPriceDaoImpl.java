/*
 * Reads and writes maximum retail price rows through Hibernate. The key has the same shape as in
 * the marketing price DAO, except that the supplier sits in pk.supplierCode and the sequence is a
 * Long. addMaximumRetailPrice takes the next ITMMRP_SEQ1 value from the private
 * getMaximumRetailPriceSEQ and then saves the row. Searches filter on the filled fields,
 * optionally limited to the stores storeDao finds for an example. The period methods delete rows
 * lying inside a given period and list earlier rows of the same key that end before, or still
 * cover, its start. Everything runs on the current session, so a bound transaction is required.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.MaximumRetailPriceDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class MaximumRetailPriceDaoImpl extends HibernateDaoSupport implements
		MaximumRetailPriceDao {
	
	
	/**
	 * Read only by the three-argument search to expand a store example into store codes; it must
	 * be set through setStoreDao first.
	 */
	public StoreDao storeDao;

	/**
	 * mrp is not checked, so mrp and its pk must be non-null. The caller's sequence is always
	 * replaced by the next database value.
	 */
	public MaximumRetailPriceModel addMaximumRetailPrice(
			MaximumRetailPriceModel mrp) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Long seq = getMaximumRetailPriceSEQ();
		
		mrp.getPk().setSequence(seq);
		
	

		
		tmpl.save(mrp);
		tmpl.flush();
		
		// Although the logger field is declared further down, it is an instance field initializer,
		// so it is set before any method runs.
		logger.debug("Save MaximumRetailPrice :" + mrp.getPk() + " successful.");
		return mrp;
	}


	/**
	 * Never returns null: each filled field adds an equality, and with no filters all rows come
	 * back. When mrp is non-empty, getPk() is dereferenced without a check, so its pk must be
	 * non-null.
	 */
	public List<MaximumRetailPriceModel> findMaximumRetailPrice(ItemModel item,
			MaximumRetailPriceModel mrp,StoreModel store) {
		
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(MaximumRetailPriceModel.class);
		if(BeanUtil.isNotEmpty(item) && !BeanUtil.isEmpty(item.getItemId()) ){
			c.add(Restrictions.eq("pk.item.itemId", item.getItemId()));
		}
		if(BeanUtil.isNotEmpty(mrp)){
			
	
			if(BeanUtil.isNotEmpty(mrp.getPk().getItem())&& !BeanUtil.isEmpty(mrp.getPk().getItem().getItemId())){
				c.add(Restrictions.eq("pk.item.itemId",mrp.getPk().getItem().getItemId()));
			}
			if(BeanUtil.isNotEmpty(mrp.getPk().getItemSubCode()) && !BeanUtil.isEmpty(mrp.getPk().getItemSubCode().getSubId())){
				c.add(Restrictions.eq("pk.itemSubCode.subId",mrp.getPk().getItemSubCode().getSubId()));
			}
			if(!BeanUtil.isEmpty(mrp.getPk().getItemUnitCode()) ){
				c.add(Restrictions.eq("pk.itemUnitCode",mrp.getPk().getItemUnitCode()));
			}
			if(BeanUtil.isNotEmpty(mrp.getPk().getSupplierCode()) && !BeanUtil.isEmpty(mrp.getPk().getSupplierCode().getSupplierCode())){
				c.add(Restrictions.eq("pk.supplierCode.supplierCode", mrp.getPk().getSupplierCode().getSupplierCode()));
			}
			if(BeanUtil.isNotEmpty(mrp.getPk().getStoreModel()) && !BeanUtil.isEmpty(mrp.getPk().getStoreModel().getStoreCode())){
				c.add(Restrictions.eq("pk.storeModel.storeCode", mrp.getPk().getStoreModel().getStoreCode()));	
			}
			if(BeanUtil.isNotNull(mrp.getStartDate())){
				c.add(Restrictions.eq("startDate", mrp.getStartDate()));
			}
		}
		// Store codes come from storeDao by example; when none match, an empty list is returned.
		if(BeanUtil.isNotNull(store)){
			
			List<StoreModel> storeLs = storeDao.findStoreByExample(store, null);
			if(BeanUtil.isNotEmpty(storeLs) && !storeLs.isEmpty()){
				
				List<String> storeCode = new ArrayList<String>();
				for(int i = 0; i < storeLs.size(); i++){
					storeCode.add(storeLs.get(i).getStoreCode());
				}
				// This in-list and any pk store-code equality added above both apply.
				c.add(Restrictions.in("pk.storeModel.storeCode", storeCode));
			}else{
				return new ArrayList<MaximumRetailPriceModel>();
			}
		}
			//Add order

			c.addOrder(Order.asc("pk.itemSubCode.subId"));
			c.addOrder(Order.asc("pk.itemUnitCode"));
			c.addOrder(Order.asc("pk.supplierCode.supplierCode"));
			c.addOrder(Order.asc("pk.storeModel.storeCode"));
			c.addOrder(Order.asc("pk.sequence"));
			c.addOrder(Order.asc("startDate"));
		
		// The order is sub code, unit, supplier, store, sequence and then startDate; item id is
		// not an order key, so rows of different items interleave when several items match.
		List<MaximumRetailPriceModel> ls = c.list();
			
		return ls;
	}
	
	/**
	 * Returns null when item or its id is empty. The id is bound to the single positional
	 * parameter by HibernateTemplate.find. Each HQL fragment begins with a tab so the concatenated
	 * pieces stay separated.
	 */
	public List<MaximumRetailPriceModel> findMaximumRetailPrice(ItemModel item){
		List<MaximumRetailPriceModel> ls = null;
		if(BeanUtil.isNotEmpty(item) && !BeanUtil.isEmpty(item.getItemId())){
			String hql = "\tfrom MaximumRetailPriceModel where pk.item.itemId = ? ";
			hql += "\torder by ";
			hql += "\tpk.itemSubCode.subCd , ";
			hql += "\tpk.supplierCode.supplierCode , ";
			hql += "\tpk.storeModel.storeCode , ";
			hql += "\tpk.sequence ,   ";  
			hql += "\tstartDate  ASC   ";
	
			HibernateTemplate tmpl = getHibernateTemplate();
			ls =  (List<MaximumRetailPriceModel>)tmpl.find(hql,item.getItemId());
		}
		return ls;
	}

	/**
	 * pk goes straight to get without a null check; get returns null when no row has that key.
	 */
	public MaximumRetailPriceModel findMaximumRetailPriceByPk(
			MaximumRetailPricePk pk) {
		MaximumRetailPriceModel model = (MaximumRetailPriceModel) getHibernateTemplate().get(MaximumRetailPriceModel.class,pk);
		
		return model;
	}


	/**
	 * Bulk-deletes rows of the same item, sub code, unit, store and supplier whose start is on or
	 * after mrp's start and whose end is on or before mrp's end. When mrp has a sequence, that row
	 * is spared. Example: mrp runs day 1 to day 31 with sequence 7; a row day 5 to day 9 with
	 * sequence 2 is deleted.
	 */
	public void deleteAllPeriodsOccurBetweenMrpToBeUpdate(
			MaximumRetailPriceModel mrp) {
		HibernateTemplate tmpl = getHibernateTemplate();
		if(BeanUtil.isNull(mrp)) return;
		
	
			String hql = null;
			hql = "delete " +
			" MaximumRetailPriceModel " +
			"      where pk.item.itemId = :itemId " +
			"        and pk.itemSubCode.subId = :subid " +
			"\t\t and pk.itemUnitCode = :unitCode " +
			"        and pk.storeModel.storeCode = :storecode " +
			"        and pk.supplierCode.supplierCode = :supplierCode " +
			"        and startDate >= :startDate " +// Lower bound
		    "        and endDate <= :endDate "; // Upper bound
			
			// Must match the guard around the seq binding below, because Hibernate rejects a bound
			// parameter the HQL does not contain.
			if(!BeanUtil.isEmpty(mrp.getPk().getSequence())){
				hql += " and pk.sequence <> :seq ";
			}
			
			Session session = tmpl.getSessionFactory().getCurrentSession();
			Query query = session.createQuery(hql);
			
			
			query.setInteger("itemId", mrp.getPk().getItem().getItemId());
			query.setInteger("subid", mrp.getPk().getItemSubCode().getSubId());
			query.setString("unitCode", mrp.getPk().getItemUnitCode());
			query.setString("storecode", mrp.getPk().getStoreModel().getStoreCode());
			query.setString("supplierCode", mrp.getPk().getSupplierCode().getSupplierCode());
			// The dates are bound with Hibernate's date type, so the comparison works on whole
			// days.
			query.setDate("startDate", mrp.getStartDate());
			query.setDate("endDate", mrp.getEndDate());

			if(!BeanUtil.isEmpty(mrp.getPk().getSequence())){
				query.setLong("seq", mrp.getPk().getSequence());
			}
			

			
			// Executes directly in the database, outside the session cache, and returns the number
			// of rows deleted.
			int recordDelete = query.executeUpdate();
			logger.debug("Delete overlap period " + recordDelete +" records");
			tmpl.flush();
	}

	/**
	 * Lists other rows of the same key, with a different sequence, whose start and end both fall
	 * before mrp's start date, newest start first. Example: for mrp starting on day 20, a row day
	 * 3 to day 15 qualifies, and a row day 3 to day 25 does not. An empty mrp means no filters, so
	 * all rows are returned.
	 */
	public List<MaximumRetailPriceModel> findLatestPreviousPeriodToBeExtendsEndDate(
			MaximumRetailPriceModel mrp) {

		HibernateTemplate tmpl = getHibernateTemplate();
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(MaximumRetailPriceModel.class);
	
			if(BeanUtil.isNotEmpty(mrp)){

				c.add(Restrictions.eq("pk.item.itemId",mrp.getPk().getItem().getItemId()));
				c.add(Restrictions.eq("pk.itemSubCode.subId",mrp.getPk().getItemSubCode().getSubId()));
				c.add(Restrictions.eq("pk.itemUnitCode",mrp.getPk().getItemUnitCode()));
				c.add(Restrictions.eq("pk.storeModel.storeCode", mrp.getPk().getStoreModel().getStoreCode()));
				c.add(Restrictions.eq("pk.supplierCode.supplierCode", mrp.getPk().getSupplierCode().getSupplierCode()));
				c.add(Restrictions.not(Restrictions.eq("pk.sequence", mrp.getPk().getSequence())));
				
				// The compared date is whatever DateUtils.parse returns for DateUtils.toString of
				// the start date, not the original Date object.
				String startDateStr = DateUtils.toString(mrp.getStartDate());
				Date startDateObj = DateUtils.parse(startDateStr);
				c.add(Restrictions.lt("startDate", startDateObj));
				c.add(Restrictions.lt("endDate", startDateObj));
		
			}

			c.addOrder(Order.desc("startDate"));
			List<MaximumRetailPriceModel> ls = c.list();

		return ls;
	}

	/**
	 * Lists rows of the same key that start before mrp's start and end on or after it, so their
	 * periods overlap mrp's first day; newest start first. Example: for mrp starting on day 20, a
	 * row day 3 to day 25 matches.
	 */
	public List<MaximumRetailPriceModel> findLatestPreviousPeriodToBeShortenEndDate(
			MaximumRetailPriceModel mrp) {
		HibernateTemplate tmpl = getHibernateTemplate();
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(MaximumRetailPriceModel.class);
	
			if(BeanUtil.isNotEmpty(mrp)){

				c.add(Restrictions.eq("pk.item.itemId",mrp.getPk().getItem().getItemId()));
				c.add(Restrictions.eq("pk.itemSubCode.subId",mrp.getPk().getItemSubCode().getSubId()));
				c.add(Restrictions.eq("pk.itemUnitCode",mrp.getPk().getItemUnitCode()));
				c.add(Restrictions.eq("pk.storeModel.storeCode", mrp.getPk().getStoreModel().getStoreCode()));
				c.add(Restrictions.eq("pk.supplierCode.supplierCode", mrp.getPk().getSupplierCode().getSupplierCode()));
				
				String startDateStr = DateUtils.toString(mrp.getStartDate());
				Date startDateObj = DateUtils.parse(startDateStr);
				c.add(Restrictions.lt("startDate", startDateObj));
				c.add(Restrictions.ge("endDate", startDateObj));
		
			}

			c.addOrder(Order.desc("startDate"));
			List<MaximumRetailPriceModel> ls = c.list();

		return ls;
	}


	/**
	 * Does not flush, so the delete is written at the next flush or commit.
	 */
	public void removeMaximumRetailPrice(
			MaximumRetailPriceModel mrp) {
		getHibernateTemplate().delete(mrp);
		
	}


	/**
	 * Flushes immediately, so the update runs within this call.
	 */
	public void updateMaximumRetailPrice(MaximumRetailPriceModel mrp) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(mrp);
		tmpl.flush();
		
	}
	
	private Log logger = LogFactory.getLog(getClass());


	/**
	 * Runs the sequence query on the current session and converts the single BigDecimal result
	 * with longValue. If no row or a null value comes back, it returns 0.
	 */
	private Long getMaximumRetailPriceSEQ() {
		HibernateTemplate tmpl = getHibernateTemplate();
		//get sequence
		StringBuffer sql = new StringBuffer(0);
	    sql.append("SELECT ITMMRP_SEQ1.NEXTVAL From dual ");
	    Session session = tmpl.getSessionFactory().getCurrentSession();
		 SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
		 List<BigDecimal> list = sqlQuery.list();
		  Long maxSeq = new Long(0);
	   		
	   		if(!BeanUtil.isEmpty(list)){
	   			logger.debug("Max Seq list size :" + list.size());
	   			
	   			if(BeanUtil.isNotEmpty(list.get(0))){
	   				
	    			maxSeq = list.get(0).longValue();
	    			
	    		
	    			logger.debug("Max sequence :" + maxSeq + ". Next is " +(maxSeq+1));
	    		}
	   		}
		return maxSeq;
	  
	}

	public StoreDao getStoreDao() {
		return storeDao;
	}


	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}

}
