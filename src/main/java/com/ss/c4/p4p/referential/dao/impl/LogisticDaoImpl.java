/*
 * Stores, updates, deletes and searches logistic rows through Hibernate, keyed by a composite key
 * of item, sub code, store, supplier and a sequence number. New rows get their sequence from a
 * database sequence before they are saved. The search methods build Criteria on the current
 * session. findLogistic may ask the injected StoreDao for store codes before it runs its query.
 * The period methods match rows on the same four key parts and compare their start and end dates
 * with a given row's start date, so callers can delete, extend or shorten neighbouring periods.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.LogisticDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.c4.p4p.referential.model.LogisticPk;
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

public class LogisticDaoImpl extends HibernateDaoSupport implements LogisticDao{

	/**
	 * Set through setStoreDao and used only by findLogistic when a store example is given, so it
	 * must be set before that call.
	 */
	private StoreDao storeDao;
	
	private Log logger = LogFactory.getLog(this.getClass());
	
	@Override
	public LogisticModel addLogistic(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		int seq = getLogisticSeq1();
		logistic.getPk().setSeq(seq);
		tmpl.save(logistic);
		tmpl.flush();
		logger.debug("Save logistic :"+logistic.getPk()+" successfully.");
		return logistic;
	}

	@Override
	public List<LogisticModel> findLogistic(ItemModel item, LogisticModel logistic, StoreModel store) {
		// At least one of the three arguments must be non-null, otherwise a RuntimeException is
		// thrown before any query is built.
		if(BeanUtil.isNull(item) && BeanUtil.isNull(logistic) && BeanUtil.isNull(store)){
			String errMsg = "All criteria parameter is null.";
			logger.error(errMsg);
			throw new RuntimeException(errMsg);
		}
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(LogisticModel.class, "logistic");
		if(!BeanUtil.isNull(item) && !BeanUtil.isNull(item.getItemId())){
			logger.debug("ItemId from ItemModel is not null then add criteria into statement with ItemId :"+item.getItemId());
			c.add(Restrictions.eq("logistic.pk.itemModel.itemId"
							, item.getItemId()));
		}
		if(!BeanUtil.isNull(logistic) && !BeanUtil.isNull(logistic.getPk())){
			// The item argument's id wins. The id inside the logistic key is used only when the
			// item is null or its id is empty, so the same property is never restricted twice.
			if((BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) 
					&& !BeanUtil.isNull(logistic.getPk().getItemModel()) && !BeanUtil.isEmpty(logistic.getPk().getItemModel().getItemId())){
				logger.debug("ItemId from Logistic is not null then add criteria into statement with ItemId :"+logistic.getPk().getItemModel().getItemId());
				c.add(Restrictions.eq("logistic.pk.itemModel.itemId"
						, logistic.getPk().getItemModel().getItemId()));
			}
			if(!BeanUtil.isEmpty(logistic.getPk().getSeq()) && !BeanUtil.isEmpty(logistic.getPk().getSeq())){
				logger.debug("Sequence from Logistic is not null then add criteria into statement with Sequence :"+logistic.getPk().getSeq());
				c.add(Restrictions.eq("logistic.pk.seq"
						, logistic.getPk().getSeq()));
			}
			// Each key part adds an equality only when both the nested model and its code are
			// present, so a partly filled key narrows only on the parts it holds.
			if(!BeanUtil.isNull(logistic.getPk().getStoreModel()) && !BeanUtil.isEmpty(logistic.getPk().getStoreModel().getStoreCode())){
				logger.debug("StoreCode from Logistic is not null then add criteria into statement with StoreCode :"+logistic.getPk().getStoreModel().getStoreCode());
				c.add(Restrictions.eq("logistic.pk.storeModel.storeCode"
						, logistic.getPk().getStoreModel().getStoreCode()));
			}
			if(!BeanUtil.isNull(logistic.getPk().getSubCodeModel()) && !BeanUtil.isEmpty(logistic.getPk().getSubCodeModel().getSubId())){
				logger.debug("SubCode from Logistic is not null then add criteria into statement with SubId :"+logistic.getPk().getSubCodeModel().getSubId());
				c.add(Restrictions.eq("logistic.pk.subCodeModel.subId"
						, logistic.getPk().getSubCodeModel().getSubId()));
			}
			if(!BeanUtil.isNull(logistic.getPk().getSupplierModel()) && !BeanUtil.isEmpty(logistic.getPk().getSupplierModel().getSupplierCode())){
				logger.debug("SupplierCode from Logistic is not null then add criteria into statement with SupplierCode :"+logistic.getPk().getSupplierModel().getSupplierCode());
				c.add(Restrictions.eq("logistic.pk.supplierModel.supplierCode"
						, logistic.getPk().getSupplierModel().getSupplierCode()));
			}
			if(BeanUtil.isNotNull(logistic.getStartDate())){
				logger.debug("startDate from logistic is not null then add criteria into statement with Sequence :"+logistic.getStartDate());
				c.add(Restrictions.eq("logistic.startDate"
						, logistic.getStartDate()));
			}
		}
		// The store argument is used as an example to find matching stores, which are then
		// filtered by their codes. If no store matches, an empty list is returned.
		if(!BeanUtil.isNull(store)){
			// If the store example matches nothing, the method returns an empty list without
			// running the logistic query at all.
			List<StoreModel> storeLs = storeDao.findStoreByExample(store, null);
			if(!BeanUtil.isEmpty(storeLs)){
				List<String> storeCode = new ArrayList<String>();
				for(int i=0; i<storeLs.size(); i++){
					storeCode.add(storeLs.get(i).getStoreCode());
				}
				c.add(Restrictions.in("logistic.pk.storeModel.storeCode", storeCode));
			}else{
				return new ArrayList<LogisticModel>();
			}
		}
		// Results are sorted by each key part and then by start date, so the periods of one item,
		// sub code, supplier and store come out together.
		c.addOrder(Order.asc("logistic.pk.itemModel.itemId"));
		c.addOrder(Order.asc("logistic.pk.subCodeModel.subId"));
		c.addOrder(Order.asc("logistic.pk.supplierModel.supplierCode"));
		c.addOrder(Order.asc("logistic.pk.storeModel.storeCode"));
		c.addOrder(Order.asc("logistic.pk.seq"));
		c.addOrder(Order.asc("logistic.startDate"));
		List<LogisticModel> logisticLs = c.list();
		return logisticLs;
	}
	
	/**
	 * Shortcut that searches by item alone; the item must be non-null, or the three-argument
	 * search throws.
	 */
	public List<LogisticModel> findLogistic(ItemModel item) {
		List<LogisticModel> logisticLs = this.findLogistic(item, null, null);
		return logisticLs;
	}

	@Override
	public LogisticModel findLogisticByPk(LogisticPk pk) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// Returns null when no row has this key, because get is used rather than load.
		LogisticModel logistic = (LogisticModel)tmpl.get(LogisticModel.class, pk);
		return logistic;
	}
	//get next value of sequence ITMLGT_SEQ1
	private int getLogisticSeq1(){
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuffer sql = new StringBuffer(0);
		sql.append("SELECT ITMLGT_SEQ1.NEXTVAL From dual ");
		Session session = tmpl.getSessionFactory().getCurrentSession();
		SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
		List<BigDecimal> list = sqlQuery.list();
		int maxSeq = 0;
		if(!BeanUtil.isEmpty(list)){
			logger.debug("Max Seq list size :"+list.size());
			if(!BeanUtil.isEmpty(list.get(0))){
				maxSeq = list.get(0).intValue();
				logger.debug("Max sequence :"+maxSeq+". Next is "+(maxSeq+1));
			}
		}
		return maxSeq;
	}

	@Override
	public void removeLogistic(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// No flush here, unlike add and update, so the delete reaches the database only when the
		// session flushes later.
		tmpl.delete(logistic);
		logger.debug("Remove logistic by :"+logistic.getPk()+" successfully.");
	}

	@Override
	public void updateLogistic(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(logistic);
		tmpl.flush();
		logger.debug("Update logistic :"+logistic.getPk()+" successfully.");
	}

	public StoreDao getStoreDao() {
		return storeDao;
	}

	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}

	@Override
	public void deleteAllPeriodsOccurBetweenLogisticToBeUpdate(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		if(!BeanUtil.isNull(logistic)){
			String hql = null;
			hql = "delete "
					+" LogisticModel "
					+"      where pk.itemModel.itemId = :itemId "
					+"         and pk.subCodeModel.subId = :subid "
					+"         and pk.storeModel.storeCode = :storecode "
					+"         and pk.supplierModel.supplierCode = :supplierCode "
					+"         and startDate >= :startDate "
					+"         and endDate <= :endDate ";
			// When the given row already has a sequence, it is left out of the delete so the row
			// being updated is not removed.
			if(!BeanUtil.isEmpty(logistic.getPk().getSeq())){
				hql = hql + " and pk.seq <> :seq ";
			}
			Session session = tmpl.getSessionFactory().getCurrentSession();
			Query query = session.createQuery(hql);
			query.setInteger("itemId", logistic.getPk().getItemModel().getItemId());
			query.setInteger("subid", logistic.getPk().getSubCodeModel().getSubId());
			query.setString("storecode", logistic.getPk().getStoreModel().getStoreCode());
			query.setString("supplierCode", logistic.getPk().getSupplierModel().getSupplierCode());
			query.setDate("startDate", logistic.getStartDate());
			query.setDate("endDate", logistic.getEndDate());
			if(!BeanUtil.isEmpty(logistic.getPk().getSeq())){
				query.setInteger("seq", logistic.getPk().getSeq());
			}
			// Pending session changes are flushed first, because executeUpdate runs straight
			// against the database and would not see unflushed changes.
			tmpl.flush();
			int recordDelete = query.executeUpdate();
			logger.debug("Delete overlap period "+recordDelete+" records");
		}
	}

	@Override
	public List<LogisticModel> findLatestPreviousPeriodToBeExtendsEndDate(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(LogisticModel.class);
		if(!BeanUtil.isNull(logistic)){
			c.add(Restrictions.eq("pk.itemModel.itemId", logistic.getPk().getItemModel().getItemId()));
			c.add(Restrictions.eq("pk.subCodeModel.subId", logistic.getPk().getSubCodeModel().getSubId()));
			c.add(Restrictions.eq("pk.storeModel.storeCode", logistic.getPk().getStoreModel().getStoreCode()));
			c.add(Restrictions.eq("pk.supplierModel.supplierCode", logistic.getPk().getSupplierModel().getSupplierCode()));
			c.add(Restrictions.not(Restrictions.eq("pk.seq", logistic.getPk().getSeq())));
			String startDateStr = DateUtils.toString(logistic.getStartDate());
			Date startDate = DateUtils.parse(startDateStr);
			c.add(Restrictions.lt("startDate", startDate));
			// Both dates must be before the new start. A row ending exactly on that day is left
			// out here, and the shorten query picks it up instead.
			c.add(Restrictions.lt("endDate", startDate));
		}
		c.addOrder(Order.desc("startDate"));
		
		List<LogisticModel> logisticLs = c.list();
		
		return logisticLs;
	}

	@Override
	public List<LogisticModel> findLatestPreviousPeriodToBeShortenEndDate(LogisticModel logistic) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(LogisticModel.class);
		if(!BeanUtil.isNull(logistic)){
			c.add(Restrictions.eq("pk.itemModel.itemId", logistic.getPk().getItemModel().getItemId()));
			c.add(Restrictions.eq("pk.subCodeModel.subId", logistic.getPk().getSubCodeModel().getSubId()));
			c.add(Restrictions.eq("pk.storeModel.storeCode", logistic.getPk().getStoreModel().getStoreCode()));
			c.add(Restrictions.eq("pk.supplierModel.supplierCode", logistic.getPk().getSupplierModel().getSupplierCode()));
			String startDateStr = DateUtils.toString(logistic.getStartDate());
			Date startDate = DateUtils.parse(startDateStr);
			c.add(Restrictions.lt("startDate", startDate));
			c.add(Restrictions.ge("endDate", startDate));
		}
		c.addOrder(Order.desc("startDate"));
		
		List<LogisticModel> logisticLs = c.list();
		
		return logisticLs;
	}
	
	@Override
	public List<LogisticModel> isMaintianLogisticInformation(Integer itemId, String mainSupplier) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(LogisticModel.class);
		if(!BeanUtil.isNull(itemId)){
			c.add(Restrictions.eq("pk.itemModel.itemId", itemId));
			c.add(Restrictions.eq("pk.supplierModel.supplierCode", mainSupplier));
		}
		List<LogisticModel> logisticLs = c.list();
		return logisticLs;
	}
}
