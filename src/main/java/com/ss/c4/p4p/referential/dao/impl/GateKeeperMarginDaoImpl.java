/*
 * Stores, looks up, updates and deletes gate keeper margin rows through Hibernate, keyed by a
 * composite key of item, sub code, supplier, store and a sequence number. New rows get their
 * sequence number from an Oracle database sequence before being saved. One general query method
 * builds its filter from whichever of the item, example row and store arguments are given, and the
 * other finders delegate to it. The remaining methods find or bulk delete periods for the same
 * item, sub code, store and supplier whose dates fall before or inside a given row's dates. All
 * queries use the session factory's current session, so a session must already be bound to the
 * calling thread.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.GateKeeperMarginDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginPk;
import com.ss.c4.p4p.referential.model.ItemModel;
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

/**
 * Runs on the Hibernate template from HibernateDaoSupport, which needs a session factory, and on a
 * StoreDao that is set through its setter.
 */
public class GateKeeperMarginDaoImpl extends HibernateDaoSupport implements
		GateKeeperMarginDao {

	private Log logger = LogFactory.getLog(getClass());

	/**
	 * Only used when findGateKeeperMargin receives a store argument, so it must be set before that
	 * call or a NullPointerException follows.
	 */
	private StoreDao storeDao;

	/**
	 * The caller must fill in every key part except the sequence, which is overwritten here.
	 * Flushing right after save sends the insert at once, so key or constraint errors come out of
	 * this call rather than at a later flush.
	 */
	public void addGateKeeperMargin(GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		int seq = getGateKeeperSeq1();
		gkm.getPk().setSeq(seq);
		template.save(gkm);
		template.flush();
		logger.debug("save gate keeper margin :" + gkm.getPk()
				+ " successfully.");
	}

	public List<GateKeeperMarginModel> findGateKeeperMargin(ItemModel item) {
		return findGateKeeperMargin(item, null, null);
	}

	/**
	 * At least one of the three arguments must be non-null, otherwise a RuntimeException is
	 * thrown. Each non-null value becomes an equality filter and all filters are ANDed, so an
	 * example row with only a supplier code set returns every row for that supplier.
	 */
	public List<GateKeeperMarginModel> findGateKeeperMargin(ItemModel item,
			GateKeeperMarginModel gkm, StoreModel store) {
		if (BeanUtil.isNull(item) && BeanUtil.isNull(gkm)
				&& BeanUtil.isNull(store)) {
			String errMsg = "All criteria parameter is null.";
			logger.error(errMsg);
			throw new RuntimeException(errMsg);
		}

		HibernateTemplate template = getHibernateTemplate();
		// getCurrentSession only works inside a bound session or transaction, so this query cannot
		// run outside one.
		Criteria criteria = template.getSessionFactory().getCurrentSession()
				.createCriteria(GateKeeperMarginModel.class, "gkm");

		if (BeanUtil.isNotNull(item)
				&& BeanUtil.isNotNull(item.getItemId())) {
			logger.debug("ItemId from ItemModel is not null then add criteria into statement with ItemId :"+item.getItemId());
			criteria.add(Restrictions.eq(
					"gkm.pk.itemModel.itemId",
					item.getItemId()));
		}

		if (BeanUtil.isNotNull(gkm) && BeanUtil.isNotNull(gkm.getPk())) {
			// The item argument wins over the example row's item: with item id 5 and an example
			// item id 7, only 5 is used, and the example's item is read only when item is null.
			if (BeanUtil.isNull(item)
					&& BeanUtil.isNotNull(gkm.getPk().getItemModel())
					&& BeanUtil.isNotNull(gkm.getPk().getItemModel()
							.getItemId())) {
				logger.debug("ItemId from gkm is not null then add criteria into statement with ItemId :"+gkm.getPk().getItemModel()
						.getItemId());
				criteria.add(Restrictions.eq(
						"gkm.pk.itemModel.itemId",
						gkm.getPk().getItemModel().getItemId()));
			}

			if (BeanUtil.isNotNull(gkm.getPk().getSeq())
					&& BeanUtil.isNotNull(gkm.getPk().getSeq())) {
				logger.debug("Sequence from gkm is not null then add criteria into statement with Sequence :"+gkm.getPk().getSeq());
				criteria.add(Restrictions.eq("gkm.pk.seq", gkm.getPk().getSeq()));
			}

			// Store codes that are blank after trimming are skipped, so a code of "  " adds no
			// filter at all.
			if (BeanUtil.isNotNull(gkm.getPk().getStoreModel())
					&& BeanUtil.isNotNull(gkm.getPk().getStoreModel()
							.getStoreCode())
					&& gkm.getPk().getStoreModel().getStoreCode().trim()
							.length() > 0) {
				logger.debug("StoreCode from gkm is not null then add criteria into statement with Sequence :"+gkm.getPk().getStoreModel().getStoreCode());
				criteria.add(Restrictions
						.eq("gkm.pk.storeModel.storeCode", gkm.getPk()
								.getStoreModel().getStoreCode()));
			}

			if (BeanUtil.isNotNull(gkm.getPk().getSubCodeModel())
					&& BeanUtil.isNotNull(gkm.getPk().getSubCodeModel()
							.getSubId())) {
				logger.debug("SubCode from gkm is not null then add criteria into statement with Sequence :"+gkm.getPk().getSubCodeModel().getSubId());
				criteria.add(Restrictions.eq("gkm.pk.subCodeModel.subId", gkm.getPk().getSubCodeModel().getSubId()));
			}

			if (BeanUtil.isNotNull(gkm.getPk().getSupplierModel())
					&& BeanUtil.isNotNull(gkm.getPk().getSupplierModel()
							.getSupplierCode())
					&& gkm.getPk().getSupplierModel().getSupplierCode().trim()
							.length() > 0) {
				logger.debug("SupplierCode from gkm is not null then add criteria into statement with Sequence :"+gkm.getPk().getSupplierModel().getSupplierCode());
				criteria.add(Restrictions.eq(
						"gkm.pk.supplierModel.supplierCode", gkm.getPk()
								.getSupplierModel().getSupplierCode()));
			}

			// Both dates are matched by exact equality, not as a range, so the example's dates
			// must equal the stored values to match.
			if (BeanUtil.isNotNull(gkm.getEndDate())) {
				logger.debug("EndDate from gkm is not null then add criteria into statement with Sequence :"+gkm.getEndDate());
				criteria.add(Restrictions.eq("gkm.endDate", gkm.getEndDate()));
			}

			if (BeanUtil.isNotNull(gkm.getStartDate())) {
				logger.debug("startDate from gkm is not null then add criteria into statement with Sequence :"+gkm.getStartDate());
				criteria.add(Restrictions.eq("gkm.startDate", gkm.getStartDate()));
			}
		}

		// The store argument is resolved to matching stores and ANDed with any store code from
		// gkm. When the lookup finds no store, an empty list is returned.
		if (BeanUtil.isNotNull(store)) {
			List<StoreModel> storeLs = storeDao.findStoreByExample(store, null);
			if (BeanUtil.isNotEmpty(storeLs) && !storeLs.isEmpty()) {
				List<String> storeCode = new ArrayList<String>();
				for (int i = 0; i < storeLs.size(); i++) {
					storeCode.add(storeLs.get(i).getStoreCode());
				}
				criteria.add(Restrictions.in("gkm.pk.storeModel.storeCode",
						storeCode));
			} else {
				return new ArrayList<GateKeeperMarginModel>();
			}
		}

		// Rows come back sorted by every key part in turn, so rows for one item, sub code,
		// supplier and store sit together in sequence order.
		criteria.addOrder(Order.asc("gkm.pk.itemModel.itemId"));
		criteria.addOrder(Order.asc("gkm.pk.subCodeModel.subId"));
		criteria.addOrder(Order.asc("gkm.pk.supplierModel.supplierCode"));
		criteria.addOrder(Order.asc("gkm.pk.storeModel.storeCode"));
		criteria.addOrder(Order.asc("gkm.pk.seq"));

		List<GateKeeperMarginModel> result = criteria.list();
		return result;
	}

	/**
	 * Hibernate get returns null when no row has this key.
	 */
	public GateKeeperMarginModel findGateKeeperMarginByPk(GateKeeperMarginPk pk) {
		HibernateTemplate template = getHibernateTemplate();
		GateKeeperMarginModel gkm = (GateKeeperMarginModel) template.get(
				GateKeeperMarginModel.class, pk);
		return gkm;
	}

	/**
	 * Unlike add and update, this does not flush, so the delete is written at the session's next
	 * flush or commit.
	 */
	public void removeGateKeeperMargin(GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		template.delete(gkm);
		logger.debug("Remove gate keeper margin by :" + gkm.getPk()
				+ " successfully.");
	}

	public void updateGateKeeperMargin(GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		template.update(gkm);
		template.flush();
		logger.debug("Update gate keeper margin :" + gkm.getPk()
				+ " successfully.");
	}

	/**
	 * Reads the next value of the ITMGKM_SEQ1 database sequence through Oracle's dual table. Each
	 * call uses up one value, and the method returns 0 when the query gives no row or a null
	 * value.
	 */
	private int getGateKeeperSeq1() {
		HibernateTemplate template = getHibernateTemplate();

		StringBuffer sql = new StringBuffer(0);

		sql.append("SELECT ITMGKM_SEQ1.NEXTVAL From dual ");

		Session session = template.getSessionFactory().getCurrentSession();

		SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
		List<BigDecimal> list = sqlQuery.list();

		int maxSeq = 0;
		if (list != null && !list.isEmpty()) {
			logger.debug("Max Seq list size :" + list.size());
			if (list.get(0) != null) {
				maxSeq = list.get(0).intValue();
				logger.debug("Max sequence :" + maxSeq + ". Next is "
						+ (maxSeq + 1));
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

	public List<GateKeeperMarginModel> findGateKeeperMarginByGkm(
			GateKeeperMarginModel gkm) {
		// With a null gkm all three arguments are null, so this call throws the RuntimeException
		// from findGateKeeperMargin.
		return findGateKeeperMargin(null, gkm, null);
	}

	/**
	 * Bulk deletes the periods with the same item, sub code, store and supplier that lie wholly
	 * inside the given row's start and end dates. For a row running from day 10 to day 20, a
	 * period from day 12 to day 18 is deleted and one from day 5 to day 15 is kept. A null gkm
	 * deletes nothing. All key parts and both dates must be set, or the parameter calls fail.
	 */
	public void deleteAllPeriodsOccurBetweenGkmToBeUpdate(
			GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		if (!BeanUtil.isNull(gkm)) {
			String hql = null;

			hql = "delete  GateKeeperMarginModel "
					+ "      where pk.itemModel.itemId = :itemId "
					+ "        and pk.subCodeModel.subId = :subid "
					+ "        and pk.storeModel.storeCode = :storecode "
					+ "        and pk.supplierModel.supplierCode = :supplierCode "
					+ "        and startDate >= :startDate "
					+ "        and endDate <= :endDate ";
			// When the row already has a sequence, that row itself is left out, so updating a
			// period does not delete the row being updated.
			if (!BeanUtil.isEmpty(gkm.getPk().getSeq())) {
				hql += " and pk.seq <> :seq ";
			}

			Session session = template.getSessionFactory().getCurrentSession();
			Query query = session.createQuery(hql);

			// set parameter
			query.setInteger("itemId", gkm.getPk().getItemModel().getItemId());
			query.setInteger("subid", gkm.getPk().getSubCodeModel().getSubId());
			query.setString("storecode", gkm.getPk().getStoreModel()
					.getStoreCode());
			query.setString("supplierCode", gkm.getPk().getSupplierModel()
					.getSupplierCode());
			// setDate binds a date type, so the time of day is not part of the comparison.
			query.setDate("startDate", gkm.getStartDate());
			query.setDate("endDate", gkm.getEndDate());
			if (!BeanUtil.isEmpty(gkm.getPk().getSeq())) {
				query.setInteger("seq", gkm.getPk().getSeq());
			}
			// A bulk HQL delete goes straight to the database and does not change entities already
			// loaded in the session.
			int recordDelete = query.executeUpdate();
			logger.debug("Delete overlap period " + recordDelete + " records");
			template.flush();
		}
	}

	/**
	 * Finds periods of the same item, sub code, store and supplier that start before the given
	 * row's start and end on or after it, meaning those that overlap the new start, newest first.
	 * For a start on day 10, a period from day 1 to day 15 matches and one from day 1 to day 9
	 * does not.
	 */
	public List<GateKeeperMarginModel> findLatestPreviousPreriodToBeShortenEndDate(
			GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		Criteria criteria = template.getSessionFactory().getCurrentSession()
				.createCriteria(GateKeeperMarginModel.class);
		if (!BeanUtil.isNull(gkm)) {
			criteria.add(Restrictions.eq("pk.itemModel.itemId", gkm.getPk()
					.getItemModel().getItemId()));
			criteria.add(Restrictions.eq("pk.subCodeModel.subId", gkm.getPk()
					.getSubCodeModel().getSubId()));
			criteria.add(Restrictions.eq("pk.storeModel.storeCode", gkm.getPk()
					.getStoreModel().getStoreCode()));
			criteria.add(Restrictions.eq("pk.supplierModel.supplierCode", gkm
					.getPk().getSupplierModel().getSupplierCode()));

			// Format date
			String startDateStr = DateUtils.toString(gkm.getStartDate());
			// The start date is turned into a string and back through DateUtils, so the bound
			// value holds only what that string format keeps.
			Date startDateObj = DateUtils.parse(startDateStr);

			criteria.add(Restrictions.lt("startDate", startDateObj));
			criteria.add(Restrictions.ge("endDate", startDateObj));
			criteria.addOrder(Order.desc("startDate"));
		}

		List<GateKeeperMarginModel> ls = criteria.list();
		return ls;
	}

	/**
	 * Finds earlier periods of the same item, sub code, store and supplier that also end before
	 * the given row's start, leaving out the row with the given sequence, newest first. For a
	 * start on day 10, a period from day 1 to day 9 matches.
	 */
	public List<GateKeeperMarginModel> findLatestPreviousPreriodToBeExtendsEndDate(
			GateKeeperMarginModel gkm) {
		HibernateTemplate template = getHibernateTemplate();
		Criteria criteria = template.getSessionFactory().getCurrentSession()
				.createCriteria(GateKeeperMarginModel.class);
		if (!BeanUtil.isNull(gkm)) {
			criteria.add(Restrictions.eq("pk.itemModel.itemId", gkm.getPk()
					.getItemModel().getItemId()));
			criteria.add(Restrictions.eq("pk.subCodeModel.subId", gkm.getPk()
					.getSubCodeModel().getSubId()));
			criteria.add(Restrictions.eq("pk.storeModel.storeCode", gkm.getPk()
					.getStoreModel().getStoreCode()));
			criteria.add(Restrictions.eq("pk.supplierModel.supplierCode", gkm
					.getPk().getSupplierModel().getSupplierCode()));
			criteria.add(Restrictions.not(Restrictions.eq("pk.seq", gkm.getPk()
					.getSeq())));

			// Format date
			String startDateStr = DateUtils.toString(gkm.getStartDate());
			Date startDateObj = DateUtils.parse(startDateStr);

			criteria.add(Restrictions.lt("startDate", startDateObj));
			criteria.add(Restrictions.lt("endDate", startDateObj));
			criteria.addOrder(Order.desc("startDate"));
		}

		List<GateKeeperMarginModel> ls = criteria.list();
		return ls;
	}
}
