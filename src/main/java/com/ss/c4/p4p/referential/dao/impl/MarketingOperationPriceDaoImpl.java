/*
 * Reads and writes marketing operation price rows through Hibernate. Each row is keyed by a
 * composite pk of item, sub code, unit code, supplier, store and sequence, and carries a start and
 * an end date. Adding draws the pk sequence from a database sequence before saving. Searches build
 * a Criteria from whichever example fields are filled and can be narrowed to the stores that
 * storeDao finds for a store example. The period methods bulk-delete rows of the same key that lie
 * inside a given period, and list earlier rows of that key that end before, or still cover, its
 * start date. Every method works on the session factory's current session, so a transaction-bound
 * session must already be open.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.MarketingOperationPriceDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPricePk;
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

public class MarketingOperationPriceDaoImpl extends HibernateDaoSupport implements MarketingOperationPriceDao {
	/**
	 * Set through setStoreDao and read only by the three-argument search, which expands a store
	 * example into store codes; it must be set before that search is given a non-empty store.
	 */
	private StoreDao storeDao;
	
	private Log logger = LogFactory.getLog(getClass());
	/**
	 * Saves only a non-empty mop with a non-empty pk; otherwise the argument comes back unsaved.
	 * Any sequence the caller put in the pk is overwritten with the value drawn from ITMMOP_SEQ1.
	 */
	public MarketingOperationPriceModel addMarketingOperationPrice(MarketingOperationPriceModel mop) {

		if(BeanUtil.isNotEmpty(mop) && BeanUtil.isNotEmpty(mop.getPk())){
			
			HibernateTemplate tmpl = getHibernateTemplate();
			//get sequence
			StringBuffer sql = new StringBuffer(0);
		    sql.append("SELECT ITMMOP_SEQ1.NEXTVAL From dual ");
		    Session session = tmpl.getSessionFactory().getCurrentSession();
	   		SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
	   		
	   		// The single row holds the sequence value as a BigDecimal, which is narrowed to int
	   		// below.
	   		List<BigDecimal> list = sqlQuery.list();
	   		// Stays 0 when the query returns no row or a null value, and 0 is then stored as the
	   		// sequence.
	   		int maxSeq = 0;
	   		
	   		if(!BeanUtil.isEmpty(list)){
	   			if(!BeanUtil.isEmpty(list.get(0))){
	   				
	   				maxSeq = list.get(0).intValue();
	   			
	   				// The logged "next" figure is for display only; maxSeq itself is what goes
	   				// into the pk.
	   				logger.debug("Max sequence :" + maxSeq + ". Next is " +(maxSeq+1));
	   			}
	   		}
	   		mop.getPk().setSequence(maxSeq);  
		
			// The flush sends the insert to the database now, so constraint errors surface inside
			// this call rather than at commit.
			tmpl.save(mop);
			tmpl.flush();
			
		}
		return mop;
	}

	
	/**
	 * Returns null, without querying, when item, mop and store are all empty. Otherwise each
	 * filled field adds one equality restriction, and if only empty fields are given every row is
	 * returned. The item's id and the pk's item id are both applied, so two different ids match
	 * nothing.
	 */
	public List<MarketingOperationPriceModel> findMarketingOperationPrice(ItemModel item,
			MarketingOperationPriceModel mop,StoreModel store) {
		List<MarketingOperationPriceModel> list = null; 
		if(BeanUtil.isNotEmpty(item) || BeanUtil.isNotEmpty(mop)|| BeanUtil.isNotEmpty(store)){
			HibernateTemplate tmpl = getHibernateTemplate();
			Criteria query = tmpl.getSessionFactory().getCurrentSession().createCriteria(MarketingOperationPriceModel.class,"mop");
			
			if(BeanUtil.isNotEmpty(item) && !BeanUtil.isEmpty(item.getItemId())){
				query.add(Restrictions.eq("mop.pk.item.itemId", item.getItemId()));
			}
			if(BeanUtil.isNotEmpty(mop) && BeanUtil.isNotEmpty(mop.getPk())){
				
				if(BeanUtil.isNotEmpty(mop.getPk().getItem()) && !BeanUtil.isEmpty(mop.getPk().getItem().getItemId())){
					query.add(Restrictions.eq("mop.pk.item.itemId", mop.getPk().getItem().getItemId()));
				}
				if(BeanUtil.isNotEmpty(mop.getPk().getItemSubCode()) && !BeanUtil.isEmpty(mop.getPk().getItemSubCode().getSubId())){
					query.add(Restrictions.eq("mop.pk.itemSubCode.subId", mop.getPk().getItemSubCode().getSubId()));
				}
				if(!BeanUtil.isEmpty(mop.getPk().getItemUnitCode()) ){
					query.add(Restrictions.eq("mop.pk.itemUnitCode", mop.getPk().getItemUnitCode()));
				}
				
				if(BeanUtil.isNotEmpty(mop.getPk().getSupplierModel()) && !BeanUtil.isEmpty(mop.getPk().getSupplierModel().getSupplierCode())){
					query.add(Restrictions.eq("mop.pk.supplierModel.supplierCode", mop.getPk().getSupplierModel().getSupplierCode()));
				}
				if(BeanUtil.isNotEmpty(mop.getPk().getStoreModel()) && !BeanUtil.isEmpty(mop.getPk().getStoreModel().getStoreCode())){
					query.add(Restrictions.eq("mop.pk.storeModel.storeCode", mop.getPk().getStoreModel().getStoreCode()));	
				}
				if(!BeanUtil.isEmpty(mop.getPk().getSequence())){
					query.add(Restrictions.eq("mop.pk.sequence", mop.getPk().getSequence()));
				}
				// Compared by equality, so only rows whose stored start date equals this exact
				// value match.
				if(BeanUtil.isNotNull(mop.getStartDate())){
					query.add(Restrictions.eq("mop.startDate", mop.getStartDate()));
				}
			}
			// store is an example resolved to store codes through storeDao. If it matches no
			// store, an empty list is returned.
			if(BeanUtil.isNotEmpty(store)){
				List<StoreModel> storeLs = storeDao.findStoreByExample(store, null);
				logger.debug("Store List : " + storeLs.size());
				if(BeanUtil.isNotEmpty(storeLs)){
					List<String> storeCode = new ArrayList<String>();
					for(int i = 0; i < storeLs.size(); i++){
						storeCode.add(storeLs.get(i).getStoreCode());
					}
					// This in-list is added alongside any pk store-code equality above, so both
					// must hold.
					query.add(Restrictions.in("mop.pk.storeModel.storeCode", storeCode));
				}else{
					return new ArrayList<MarketingOperationPriceModel>();
				}
			}
			//Add order
			query.addOrder(Order.asc("mop.pk.item.itemId"));
			query.addOrder(Order.asc("mop.pk.itemSubCode.subId"));
			query.addOrder(Order.asc("mop.pk.itemUnitCode"));
			query.addOrder(Order.asc("mop.pk.supplierModel.supplierCode"));
			query.addOrder(Order.asc("mop.pk.storeModel.storeCode"));
			query.addOrder(Order.asc("mop.pk.sequence"));
			query.addOrder(Order.asc("mop.startDate"));
			// Rows come back ordered by every pk column and then startDate, which groups each key
			// together and sorts it by sequence.
			list = query.list();
		}
		return list;
	}

	/**
	 * Filters by item id alone; returns null when item is empty.
	 */
	public List<MarketingOperationPriceModel> findMarketingOperationPrice(ItemModel item){
		return this.findMarketingOperationPrice(item, null,null);
		
	}

	/**
	 * A null or empty pk returns null without a query; a key with no row also yields null from
	 * get.
	 */
	public MarketingOperationPriceModel findMarketingOperationPriceByPk(
			MarketingOperationPricePk pk) {
		HibernateTemplate tmpl = getHibernateTemplate();
		MarketingOperationPriceModel model = null;
		if(BeanUtil.isNotEmpty(pk)){
			model = (MarketingOperationPriceModel)tmpl.get(MarketingOperationPriceModel.class,pk);
		}
		return model;
	}

	/**
	 * Unlike add and update, this does not flush, so the delete reaches the database at the next
	 * flush or commit.
	 */
	public void removeMarketingOperationPrice(MarketingOperationPriceModel mop) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(mop);
		
	}

	/**
	 * Flushes straight away so the update is executed within this call.
	 */
	public void updateMarketingOperationPrice(MarketingOperationPriceModel mop) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(mop);
		tmpl.flush();
		
	}


	/**
	 * Deletes rows with the same item, sub code, unit code, store and supplier whose whole period
	 * lies within mop's start and end. If mop has a sequence, that row is excluded and survives.
	 * Example: mop runs day 1 to day 31 with sequence 5; a row day 10 to day 20 with sequence 3 is
	 * removed, but a row day 25 to day 40 is kept.
	 */
	public void deleteAllPeriodsOccurBetweenMopToBeUpdate(
			MarketingOperationPriceModel mop) {
		HibernateTemplate tmpl = getHibernateTemplate();
		if(BeanUtil.isNull(mop)) return;
			
			String hql = null;
			hql = "delete " +
			" MarketingOperationPriceModel " +
			"      where pk.item.itemId = :itemId " +
			"        and pk.itemSubCode.subId = :subid " +
			"\t\t and pk.itemUnitCode = :unitCode " +
			"        and pk.storeModel.storeCode = :storecode " +
			"        and pk.supplierModel.supplierCode = :supplierCode " + 
			"        and startDate >= :startDate " +// Lower bound
		    "        and endDate <= :endDate "; // Upper bound
			
			// The clause here and the seq binding below use the same test, so they stay in step;
			// Hibernate throws if a parameter is set that the HQL lacks.
			if(!BeanUtil.isEmpty(mop.getPk().getSequence())){
				hql += " and pk.sequence <> :seq ";
			}
		Session session = tmpl.getSessionFactory().getCurrentSession();
		Query query = session.createQuery(hql);
		// Every pk part and both dates are dereferenced, so mop must carry a full key.
		query.setInteger("itemId", mop.getPk().getItem().getItemId());
		query.setInteger("subid", mop.getPk().getItemSubCode().getSubId());
		query.setString("unitCode", mop.getPk().getItemUnitCode());
		query.setString("storecode", mop.getPk().getStoreModel().getStoreCode());
		query.setString("supplierCode", mop.getPk().getSupplierModel().getSupplierCode());
		// setDate binds using Hibernate's date type, so the bounds are compared as days rather
		// than as times of day.
		query.setDate("startDate", mop.getStartDate());
		query.setDate("endDate", mop.getEndDate());
		if(!BeanUtil.isEmpty(mop.getPk().getSequence())){
			query.setInteger("seq", mop.getPk().getSequence());
		}
		
		// The bulk delete runs directly in the database and bypasses the session, so entities
		// already loaded are not evicted.
		int recordDelete = query.executeUpdate();
		logger.debug("Delete overlap period " + recordDelete +" records");
		tmpl.flush();
	}

	/**
	 * Lists other rows of the same key, with a sequence different from mop's, that both start and
	 * end before mop's start date. They are ordered newest start first, so the first element is
	 * the closest earlier period. Example: for mop starting on day 10, a row day 1 to day 5 is
	 * returned, but a row day 1 to day 12 is not.
	 */
	public List<MarketingOperationPriceModel> findLatestPreviousPreriodToBeExtendsEndDate(
			MarketingOperationPriceModel mop) {
		
		HibernateTemplate tmpl = getHibernateTemplate();
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(MarketingOperationPriceModel.class);
	
			// With an empty mop no filter is added, and every row is returned, newest start first.
			if(BeanUtil.isNotEmpty(mop)){

		
				c.add(Restrictions.eq("pk.item.itemId",mop.getPk().getItem().getItemId()));
				c.add(Restrictions.eq("pk.itemSubCode.subId",mop.getPk().getItemSubCode().getSubId()));
				c.add(Restrictions.eq("pk.itemUnitCode",mop.getPk().getItemUnitCode()));
				c.add(Restrictions.eq("pk.storeModel.storeCode", mop.getPk().getStoreModel().getStoreCode()));
				c.add(Restrictions.eq("pk.supplierModel.supplierCode", mop.getPk().getSupplierModel().getSupplierCode()));
				c.add(Restrictions.not(Restrictions.eq("pk.sequence", mop.getPk().getSequence())));
				
				// The start date makes a round trip through DateUtils' string form, and the value
				// compared is whatever DateUtils.parse returns, not mop's original Date.
				String startDateStr = DateUtils.toString(mop.getStartDate());
				Date startDateObj = DateUtils.parse(startDateStr);
				c.add(Restrictions.lt("startDate", startDateObj));
				c.add(Restrictions.lt("endDate", startDateObj));
		
			}

			c.addOrder(Order.desc("startDate"));
			List<MarketingOperationPriceModel> ls = c.list();

		return ls;
	}

	/**
	 * Lists rows of the same key that start before mop's start date and end on or after it, so
	 * their periods are still running when mop begins; newest start first. Example: for mop
	 * starting on day 10, rows day 1 to day 10 and day 1 to day 12 match, and day 1 to day 9 does
	 * not.
	 */
	public List<MarketingOperationPriceModel> findLatestPreviousPreriodToBeShortenEndDate(
			MarketingOperationPriceModel mop) {
		HibernateTemplate tmpl = getHibernateTemplate();
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(MarketingOperationPriceModel.class);
	
			if(BeanUtil.isNotEmpty(mop)){
		
				c.add(Restrictions.eq("pk.item.itemId",mop.getPk().getItem().getItemId()));
				c.add(Restrictions.eq("pk.itemSubCode.subId",mop.getPk().getItemSubCode().getSubId()));
				c.add(Restrictions.eq("pk.itemUnitCode",mop.getPk().getItemUnitCode()));
				c.add(Restrictions.eq("pk.storeModel.storeCode", mop.getPk().getStoreModel().getStoreCode()));
				c.add(Restrictions.eq("pk.supplierModel.supplierCode", mop.getPk().getSupplierModel().getSupplierCode()));
				
				
				String startDateStr = DateUtils.toString(mop.getStartDate());
				Date startDateObj = DateUtils.parse(startDateStr);
				c.add(Restrictions.lt("startDate", startDateObj));
				c.add(Restrictions.ge("endDate", startDateObj));
		
			}

			c.addOrder(Order.desc("startDate"));
			List<MarketingOperationPriceModel> ls = c.list();

		return ls;
	}


	public StoreDao getStoreDao() {
		return storeDao;
	}


	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}


}
