/*
 * Reads and writes item-preference records (a header model, its bar rows and its per-store rows)
 * and looks up the item, supplier, store, barcode and price data they rely on. All access goes
 * through the Hibernate session that HibernateDaoSupport supplies. Lookups are built as Criteria,
 * positional HQL, native SQL or mapped named queries, and many of them evict what they load so
 * that later edits by the caller are not flushed automatically. Write methods log any
 * RetailException and rethrow it as a DataIntegrityException carrying UPDATE_FAIL. The dated price
 * finders first look for a row valid today and otherwise fall back to the earliest row that starts
 * after today.
 */
package com.ss.c4.p4p.preref.dao.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.dto.QueryItemDto;
import com.ss.c4.p4p.preref.dto.QueryItemSearch;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.pricing.model.NormalSalePriceModel;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class QueryItemDaoImpl extends HibernateDaoSupport implements QueryItemDao {

    /**
     * Returns a new, blank ItemModel when the department code or item code is missing. Otherwise
     * returns the single item matching both codes, or null when none does. The Example is built
     * from a blank ItemModel, and Hibernate's Example skips null properties and the identifier, so
     * it narrows the match only by default values that model sets. uniqueResult throws when more
     * than one row matches.
     */
    public ItemModel finditemType(final PrefItemGLDModel gld) {

	ItemModel itemModel = new ItemModel();
	final Example ex = Example.create(itemModel).enableLike(
		MatchMode.ANYWHERE).ignoreCase();
	// The department code is tested through its text form, so a code whose toString is empty
	// counts as missing, just like null.
	if (BeanUtil.isNull(gld.getDepartmentcode())
		|| BeanUtil.isEmpty(gld.getDepartmentcode().toString())
		|| BeanUtil.isEmpty(gld.getP4Itemco())
	) {

	} else {

	    itemModel = (ItemModel) getHibernateTemplate().execute(
		    new HibernateCallback() {

			public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
			    Criteria c = session
				    .createCriteria(ItemModel.class);

			    c.add(Restrictions.eq("deptCode", gld.getDepartmentcode()));
			    c.add(Restrictions.eq("itemCode", gld.getP4Itemco()));
			    return c.add(ex).uniqueResult();
			}

		    });

	    // Evicting detaches the loaded item, so edits a caller makes to it are not written back
	    // when the session flushes.
	    this.getSession().evict(itemModel);

	}

	return itemModel;

    }

    /**
     * Only the external code filters the result: a prefix match when webExt is given, and in every
     * case items with no external code are left out.
     */
    public List<ItemModel> listWebExtCodeByCriteria(String depCode,
	    String ItemCode, String webExt) {
	List<ItemModel> itemList = null;

	Session s = getSession();
	Criteria c = s.createCriteria(ItemModel.class);
	if (BeanUtil.isNotEmpty(webExt)) {
	    // Appending % turns the code into a prefix pattern; for example "AB12" matches "AB12",
	    // "AB120" and "AB12X".
	    webExt = webExt + "%";
	    c.add(Restrictions.like("itemExternalCode", webExt));
	}
	c.add(Restrictions.isNotNull("itemExternalCode"));
	itemList = c.list();
	// The session is released, not closed: inside a transaction it stays open for the caller.
	releaseSession(s);

	return itemList;

    }

    /**
     * Returns the given instant moved to midnight in the default time zone; for example
     * 14:35:20.123 becomes 00:00:00.000 of the same day. A null date yields null. HOUR_OF_DAY is
     * set after HOUR, so the 24-hour field decides the hour and afternoon times are cleared too.
     */
    public Date removeTime(Date date) {
	Calendar checkDate = Calendar.getInstance();
	if (BeanUtil.isNotNull(date)) {
	    checkDate.setTime(date);

	    checkDate.set(Calendar.HOUR, 0);
	    checkDate.set(Calendar.HOUR_OF_DAY, 0);
	    checkDate.set(Calendar.MINUTE, 0);
	    checkDate.set(Calendar.SECOND, 0);
	    checkDate.set(Calendar.MILLISECOND, 0);
	    return checkDate.getTime();
	}
	return null;
    }

    /**
     * With a null tax every tax row is returned. Otherwise only rows valid today whose non-null
     * properties loosely match the example are returned. Results are ordered by tax code, then
     * start date, so the versions of one code sit together, oldest first.
     */
    public List<TaxModel> findTaxByExample(TaxModel tax) {
	List<TaxModel> taxModelLs = null;
	Session s = getSession();
	Criteria c = s.createCriteria(TaxModel.class);
	if (BeanUtil.isNotNull(tax)) {
	    if (BeanUtil.isNotEmpty(tax.getPk())
		    && BeanUtil.isNotEmpty(tax.getPk().getTaxCode())) {
		// Example ignores the identifier, so the tax code inside the composite key is matched here
		// instead. No wildcards are added, so unless the caller's code contains % or _ this acts
		// as a case-insensitive equality test.
		c.add(Restrictions.like("pk.taxCode", tax.getPk().getTaxCode())
			.ignoreCase());
	    }
	    // Both bounds use today's midnight, so a row that starts today or ends today still counts
	    // as valid.
	    c.add(Restrictions.le("pk.startDate",
		    removeTime(new java.util.Date())));
	    c.add(Restrictions
		    .ge("endDate", removeTime(new java.util.Date())));
	    // Every non-null plain property of tax becomes a case-insensitive contains test; for
	    // example a string property set to "at" matches stored values holding "AT" anywhere.
	    c.add(Example.create(tax).enableLike(MatchMode.ANYWHERE)
		    .ignoreCase());
	}
	c.addOrder(Order.asc("pk.taxCode"));
	c.addOrder(Order.asc("pk.startDate"));
	taxModelLs = c.list();
	releaseSession(s);
	return taxModelLs;

    }

    @SuppressWarnings("unchecked")
    public void copyP4ItemByKey(String tfDate, String webExtCode,
	    String productSeq, String userName) {
	// The four arguments bind to the named parameters "1" to "4" of the mapped query "copyP4Item",
	// in that order. list() is what runs the query, and its rows are discarded.
	Query query = getSession().getNamedQuery("copyP4Item");
	query.setParameter("1", tfDate);
	query.setParameter("2", webExtCode);
	query.setParameter("3", productSeq);
	query.setParameter("4", userName);

	query.list();
    }

    @SuppressWarnings("unchecked")
    public List<QueryItemDto> findItemByCriteria(QueryItemSearch querySearch) {
	List<QueryItemDto> result = null;
	// Search fields, paging values and sort settings are all passed to the mapped query
	// "selectQueryItem" as parameters "1" to "14". Filtering, paging and sorting therefore happen
	// inside that query, and the numbering here must match its parameter names.
	Query query = getSession().getNamedQuery("selectQueryItem");
	query.setParameter("1", querySearch.getStTranfDate());
	query.setParameter("2", querySearch.getEnTranfDate());
	query.setParameter("3", querySearch.getItemcode());
	query.setParameter("4", querySearch.getItemName());
	query.setParameter("5", querySearch.getDpCd());
	query.setParameter("6", querySearch.getP4MainSup());
	query.setParameter("7", querySearch.getMainSupName());
	query.setParameter("8", querySearch.getBarCode());
	query.setParameter("9", querySearch.getStatus());
	query.setParameter("10", querySearch.getPageNumber());
	query.setParameter("11", querySearch.getPageSize());
	query.setParameter("12", querySearch.getOrder());
	query.setParameter("13", querySearch.getSortBy());
	query.setParameter("14", querySearch.getUsername());
	result = query.list();
	return result;
    }

    /**
     * Returns a blank PrefItemBarModel when bid is empty. Otherwise returns the bar row whose key
     * holds that bid, detached from the session, or null when there is none.
     */
    public PrefItemBarModel findItemBarByCode(final Integer bid) {

	List<PrefItemBarModel> list = null;

	PrefItemBarModel itembarmo = new PrefItemBarModel();
	final Example ex = Example.create(itembarmo).enableLike(
		MatchMode.ANYWHERE).ignoreCase();
	if (BeanUtil.isEmpty(bid)) {

	} else {
	    itembarmo = (PrefItemBarModel) getHibernateTemplate().execute(
		    new HibernateCallback() {

			public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
			    Criteria c = session
				    .createCriteria(PrefItemBarModel.class);
			    c.add(Restrictions.eq("pk.bid", bid));
			    return c.add(ex).uniqueResult();
			}

		    });

	    this.getSession().evict(itembarmo);
	}

	return itembarmo;

    }

    /**
     * Only bid filters the rows. They come back ordered by store code, and each one is evicted so
     * the caller can edit it without an automatic flush.
     */
    public List<PrefItemStoreModel> findItemStoByCode(final Date tfd,
	    final String webCd, final String psqcd, final Integer bid) {

	List<PrefItemStoreModel> list = null;

	PrefItemStoreModel itemstomo = new PrefItemStoreModel();
	final Example ex = Example.create(itemstomo)
		.enableLike(MatchMode.ANYWHERE).ignoreCase();

	list = getHibernateTemplate().executeFind(new HibernateCallback() {

	    public Object doInHibernate(Session session)
		    throws HibernateException, SQLException {
		Criteria c = session.createCriteria(PrefItemStoreModel.class);

		c.add(Restrictions.eq("pk.bid", bid));
		c.addOrder(Order.asc("pk.storecode"));
		return c.add(ex).list();
	    }

	});

	if (BeanUtil.isNotEmpty(list)) {
	    for (int i = 0; i < list.size(); i++) {
		PrefItemStoreModel temp = list.get(i);
		this.getSession().evict(temp);
		list.set(i, temp);
	    }
	}

	return list;

    }

    /**
     * Without a store code every store is returned; with one, only the store with that exact code.
     * Either way the list is ordered by store code.
     */
    public List<StoreModel> getStoreShortName(final String stoCd) {
	Session s = getSession();
	Criteria c = s.createCriteria(StoreModel.class);
	if (BeanUtil.isNotEmpty(stoCd)) {
	    c.add(Restrictions.eq("storeCode", stoCd));
	}
	c.addOrder(Order.asc("storeCode"));
	return c.list();

    }

    /**
     * Returns a blank header when the transfer date is null or the web code is empty. Otherwise
     * returns the one header with that transfer date and trimmed web code, or null when none
     * exists.
     */
    public PrefItemGLDModel findItemGLDByCode(final Date tfd,
	    final String webCd) {

	List<PrefItemGLDModel> list = null;

	PrefItemGLDModel itemGld = new PrefItemGLDModel();
	final Example ex = Example.create(itemGld).enableLike(
		MatchMode.ANYWHERE).ignoreCase();
	if (BeanUtil.isNull(tfd) || BeanUtil.isEmpty(tfd.toString()) || BeanUtil.isEmpty(webCd)) {

	} else {

	    itemGld = (PrefItemGLDModel) getHibernateTemplate().execute(
		    new HibernateCallback() {

			public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
			    Criteria c = session.createCriteria(PrefItemGLDModel.class);

			    c.add(Restrictions.eq("pk.transfferedDate", tfd));
			    // Because of the trim, "W100  " and "W100" find the same row. The date is compared
			    // as given, including its time part.
			    c
				    .add(Restrictions.eq("pk.webPorItemCo", webCd
					    .trim()));
			    return c.add(ex).uniqueResult();
			}

		    });

	    this.getSession().evict(itemGld);

	}

	return itemGld;

    }

    /**
     * Writes a header, its bar row and its store rows in one call. The header and bar must already
     * be persistent, while saveOrUpdateAll inserts new store rows and updates existing ones. Only
     * RetailException is translated into DataIntegrityException; any other runtime exception
     * passes through unchanged.
     */
    public void updatePrefItemByPrefItem(PrefItemGLDModel gld,
	    PrefItemBarModel bar, List<PrefItemStoreModel> sto) {
	try {

	    getHibernateTemplate().update(gld);
	    getHibernateTemplate().update(bar);
	    getHibernateTemplate().saveOrUpdateAll(sto);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    /**
     * Applies the same exception translation as updatePrefItemByPrefItem, but writes only the
     * header and bar; store rows are left alone.
     */
    public void updatePrefItemBar(PrefItemGLDModel gld, PrefItemBarModel bar) {
	try {

	    getHibernateTemplate().update(gld);
	    getHibernateTemplate().update(bar);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    /**
     * Inserts or updates each store row; an empty list writes nothing.
     */
    public void updatePrefItemSto(List<PrefItemStoreModel> sto) {
	try {

	    getHibernateTemplate().saveOrUpdateAll(sto);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    /**
     * Lists the user's active departments (status '1') whose code starts with department, without
     * duplicates and ordered by code. A null userName skips the query. The method never returns
     * null and gives an empty list instead.
     */
    public List<DepartmentModel> findDepartmentByUser(String userName,
	    String department) {
	HibernateTemplate tmpl = getHibernateTemplate();

	StringBuilder hql = new StringBuilder(0);

	hql
		.append("select distinct dep from DepartmentModel as dep,AdmUserMsModel as am where  am.adsuser = ? and am.adsdpcd = dep.code  and dep.code like ? and dep.activeStatus = '1' order by dep.code");
	List<DepartmentModel> depList = null;
	List criteriaList = new ArrayList();
	criteriaList.add(userName);
	// A null department is concatenated as text, giving the pattern "null%". An empty one gives
	// "%", which matches every department assigned to the user.
	criteriaList.add(department + "%");
	if (BeanUtil.isNotNull(userName)) {
	    depList = tmpl.find(hql.toString(), criteriaList.toArray());
	}
	if (BeanUtil.isNotEmpty(depList)) {
	    return depList;
	} else {
	    return new ArrayList<DepartmentModel>();
	}

    }

    /**
     * deptModel must not be null, since its code is read before querying. Rows must have exactly
     * the given level and a structure code starting with mdsCode; for example "01" matches "0102".
     * Each row is evicted, and no match gives an empty list, never null.
     */
    public List<MdStructureModel> findMdStructureByDepartmentByLv(
	    DepartmentModel deptModel, int mdLevel, String mdsCode) {
	HibernateTemplate tmpl = getHibernateTemplate();

	StringBuilder hql = new StringBuilder(0);

	hql
		.append("from MdStructureModel m where m.pk.deptCode = ? and m.level = ? and m.pk.mdStructureCode like ? ");

	List criteriaList = new ArrayList();
	criteriaList.add(deptModel.getCode());
	criteriaList.add(mdLevel);
	criteriaList.add(mdsCode + "%");
	List<MdStructureModel> mdList = tmpl.find(hql.toString(), criteriaList
		.toArray());
	if (!BeanUtil.isEmpty(mdList)) {
	    for (int i = 0; i < mdList.size(); i++) {
		getSession().evict(mdList.get(i));
	    }
	    return mdList;
	} else {
	    return new ArrayList();
	}
    }

    /**
     * Calls the database function PKROUNDING.convertValueToDecimal through a native select on
     * dual, binding type and then number. The scalar result is turned into text and parsed, which
     * accepts whatever numeric class the driver returns. A null result becomes "null", which the
     * BigDecimal constructor rejects with NumberFormatException.
     */
    public BigDecimal getConvertValueToDecimal(final String type,
	    final BigDecimal number) {
	HibernateTemplate tmpl = getHibernateTemplate();
	return (BigDecimal) tmpl.execute(new HibernateCallback() {
	    public Object doInHibernate(Session session)
		    throws HibernateException, SQLException {
		SQLQuery sqlQuery = session
			.createSQLQuery("SELECT PKROUNDING.convertValueToDecimal(?,?) FROM dual");
		sqlQuery.setString(0, type);
		sqlQuery.setBigDecimal(1, number);
		return new BigDecimal(String.valueOf(sqlQuery.uniqueResult()));
	    }
	});
    }

    /**
     * Returns the first item with that external code and a non-null item code, or null. Each
     * c.list() call runs the query again, so the returned row comes from the last of up to three
     * executions.
     */
    public ItemModel findItemByCode(String extCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemModel.class);

	c.add(Restrictions.eq("itemExternalCode", extCode));

	c.add(Restrictions.isNotNull("itemCode"));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		ItemModel itmGld = (ItemModel) c.list().get(0);
		return itmGld;
	    } else

		return null;
	}
	return null;

    }

    /**
     * Works the same way as findItemByCode, but requires a non-null itemId instead of a non-null
     * item code.
     */
    public ItemModel findExtCode(String extCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemModel.class);
	c.add(Restrictions.eq("itemExternalCode", extCode));
	c.add(Restrictions.isNotNull("itemId"));
	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		ItemModel itmGld = (ItemModel) c.list().get(0);
		return itmGld;
	    } else

		return null;
	}
	return null;

    }

    /**
     * Returns the rate of the tax row with the given code whose type is listed in parameter table
     * 30 with charVal1 'S'. Rows are sorted by end date, newest first, so the version ending
     * latest wins whatever today's date is. No match gives zero.
     */
    public BigDecimal getCstValue(String tbCode) {
	String hql = " from TaxModel t where t.pk.taxCode = ? and t.taxType in "
		+ " ( select p.pk.entryCode from ParameterDetailModel p where p.pk.tableNumber = '30'  "
		+ " and p.charVal1 = 'S' ) order by endDate DESC";
	List criteriaList = new ArrayList();
	criteriaList.add(tbCode);
	HibernateTemplate tmpl = getHibernateTemplate();
	List taxModelList = tmpl.find(hql, criteriaList.toArray());
	if (BeanUtil.isNotEmpty(taxModelList)) {
	    TaxModel tTemp = (TaxModel) taxModelList.get(0);
	    return tTemp.getTaxRate();
	} else {
	    return new BigDecimal(0);
	}
    }

    public List queryStopP4Supplier(String code, String depCode, String supCode) {
	// Returns rows of [supCd, suppEngName, supsupcdweb, suppGLN] for suppliers linked to the item
	// with that department and item code. nvl turns a missing stop date into tomorrow and both
	// sides are truncated, so a supplier whose stop date is today is already excluded, while one
	// stopping tomorrow is kept.
	String hql = " select distinct itmsup.pk.supCd, s.suppEngName ,s.supsupcdweb,s.suppGLN"
		+ " from ItemModel itmgld , ItemBySupplierModel itmsup , Supplier s ,SupplierDepartment sd "
		+ " where itmgld.deptCode = ? and itmgld.itemCode  = ? "
		+ " and s.supplierCode = sd.pk.supCode "
		+ " and trunc(nvl(sd.suppDepStopBusinessDate , sysdate+1)) > trunc(sysdate) ";
	// The optional prefix placeholder comes after the department and item placeholders, so the
	// bind list below adds depCode, code and then the prefix in that same order. For example
	// supCode "12" binds "12%".
	if (BeanUtil.isNotEmpty(supCode)) {
	    hql += " and itmsup.pk.supCd like ? ";
	}
	hql += " and itmgld.itemId = itmsup.pk.itemId "
		+ " and s.supplierCode = itmsup.pk.supCd ";

	List criteriaList = new ArrayList();
	criteriaList.add(depCode);
	criteriaList.add(code);
	if (BeanUtil.isNotEmpty(supCode)) {
	    criteriaList.add(supCode + "%");
	}
	HibernateTemplate tmpl = getHibernateTemplate();
	List objList = tmpl.find(hql, criteriaList.toArray());
	return objList;
    }

    /**
     * Returns the first purchase price matching all eight fields exactly, or null. Both the null
     * check and the empty check run the criteria, so the query can execute up to three times.
     */
    public PurchasePriceModel findNppByType(PurchasePriceModel ppModel) {
	Session s = getSession();
	Criteria c = s.createCriteria(PurchasePriceModel.class);
	c.add(Restrictions.eq("deptCode", ppModel.getDeptCode()));
	c.add(Restrictions.eq("itemId", ppModel.getItemId()));
	c.add(Restrictions.eq("subId", ppModel.getSubId()));
	c.add(Restrictions.eq("storeCode", ppModel.getStoreCode()));
	c.add(Restrictions.eq("purchasePrice", ppModel.getPurchasePrice()));
	c.add(Restrictions.eq("purchasePriceStartDate", ppModel
		.getPurchasePriceStartDate()));
	c.add(Restrictions
		.eq("purchasePriceEndDate", ppModel.getPurchasePriceEndDate()));
	c.add(Restrictions
		.eq("purchasePriceType", ppModel.getPurchasePriceType()));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		PurchasePriceModel purchasePriceModel = (PurchasePriceModel) c
			.list().get(0);
		return purchasePriceModel;
	    } else

		return null;
	}
	return null;
    }

    /**
     * Returns the first normal sale price that matches department, item, sub code, unit, store and
     * both validity dates exactly, or null.
     */
    public NormalSalePriceModel findNSP(NormalSalePriceModel nspModel) {
	Session s = getSession();
	Criteria c = s.createCriteria(NormalSalePriceModel.class);
	c.add(Restrictions.eq("departmentCode", nspModel.getDepartmentCode()));
	c.add(Restrictions.eq("itemID", nspModel.getItemID()));
	c.add(Restrictions.eq("itemSubCodeID", nspModel.getItemSubCodeID()));
	c.add(Restrictions.eq("unitCode", nspModel.getUnitCode()));
	c.add(Restrictions.eq("storeCode", nspModel.getStoreCode()));
	c
		.add(Restrictions.eq("firstDateNSPValid", nspModel
			.getFirstDateNSPValid()));
	c.add(Restrictions.eq("endDateNSPValid", nspModel.getEndDateNSPValid()));
	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		NormalSalePriceModel normalSalePriceModel = (NormalSalePriceModel) c
			.list().get(0);
		return normalSalePriceModel;
	    } else
		return null;
	}
	return null;
    }

    /**
     * Returns the supCd of the first active supplier whose supsupcdweb equals extCd and who is
     * linked to the item found by department and external item code. Returns an empty string,
     * never null, when there is none. The values are bound as depCd, extItmCd, extCd, an order
     * that differs from the arguments so that it follows the placeholders.
     */
    public String findStopP4SupplierByStopExtSupplier(String extCd,
	    String depCd, String extItmCd) {

	logger.debug("TEST QUERY = " + extCd + "/" + depCd + "/" + extItmCd);

	String hql = " select distinct itmsup.pk.supCd, s.suppEngName ,s.supsupcdweb"
		+ " from ItemModel itmgld , ItemBySupplierModel itmsup , Supplier s ,SupplierDepartment sd "
		+ " where itmgld.deptCode = ? and itmgld.itemExternalCode  = ? "
		+ " and s.supsupcdweb = ? "
		+ " and s.supplierCode = sd.pk.supCode "
		+ " and trunc(nvl(sd.suppDepStopBusinessDate , sysdate+1)) > trunc(sysdate) ";
	hql += " and itmgld.itemId = itmsup.pk.itemId "
		+ " and s.supplierCode = itmsup.pk.supCd ";

	List criteriaList = new ArrayList();

	criteriaList.add(depCd);
	criteriaList.add(extItmCd);
	criteriaList.add(extCd);
	HibernateTemplate tmpl = getHibernateTemplate();
	List objList = tmpl.find(hql, criteriaList.toArray());

	if (BeanUtil.isNotEmpty(objList)) {
	    // Each row is an Object[] because several columns are selected; index 0 is the supplier
	    // code.
	    Object object[] = (Object[]) objList.get(0);
	    if (BeanUtil.isNotNull(object)) {
		logger.debug("TEST CODE = " + object[0].toString());
		return object[0].toString();
	    }
	    return "";
	} else

	{
	    return "";
	}

    }

    /**
     * Builds a native query returning distinct four-column rows ordered by supsupcd. It covers
     * suppliers of the department that are active at the store and whose code matches supCode,
     * used as a LIKE pattern exactly as given. The flags and whether itemId is empty decide which
     * extra filters and UNION branches are added. The binding at the end must supply exactly the
     * named parameters that the chosen branch wrote.
     */
    public List<Object[]> findMainSupGldByCodeAndDeptAndStoreCode(
	    boolean isGlnMode, boolean isLogisticItem, final String extSupCode,
	    final String supCode, String deptCode, String stoCode,
	    final String itemId) {

	HibernateTemplate tmpl = getHibernateTemplate();
	Session session = getSession();

	StringBuilder sql = new StringBuilder(0);

	// The second column is supgln in GLN mode and supsupcdweb otherwise, so callers read index 1
	// differently depending on the mode.
	if (isGlnMode) {
	    sql
		    .append(" select  distinct supsupcd , supgln , supedesc  ,supldesc");
	} else {
	    sql
		    .append(" select  distinct supsupcd , supsupcdweb , supedesc  ,supldesc ");
	}
	sql.append(" from supgld s , supdep sd , supsto ss ");
	sql
		.append(" where supsupcd = sudsupcd  and susdpcd = suddpcd and sussupcd = sudsupcd ");
	// A store-level stop date that is missing or later than today keeps the supplier; a stop date
	// of today excludes it.
	sql.append(" and trunc(nvl(susstpbusdate , sysdate+1)) > trunc(sysdate) ");

	sql.append(" and suddpcd = :deptCode ");
	sql.append(" and susstocd = :stoCode ");
	sql.append(" and supsupcd like :code ");

	if (isGlnMode) {

	    // For logistic items in GLN mode, the GLN must equal extSupCode. With an itemId, the
	    // suppliers linked to that item through itmsup are added by UNION whatever their GLN. In
	    // both cases a final UNION adds suppliers of nature 'W' or those matching tbldtl entry
	    // 603/'31', also without a GLN test.
	    if (isLogisticItem) {
		if (BeanUtil.isEmpty(itemId)) {
		    sql.append(" and supgln = :gln ");

		} else {
		    sql.append(" and supgln = :gln ");
		    sql.append(" union ");
		    sql.append(" select distinct supsupcd , supgln , supedesc ,supldesc ");
		    sql.append(" from supgld,itmsup,supdep,supsto ");
		    sql.append(" where supsupcd = itusupcd ");
		    sql.append(" and SUPSUPCD = SUDSUPCD ");
		    sql.append(" and SUSDPCD  = :deptCode ");
		    sql.append(" and SUPSUPCD = SUSSUPCD ");
		    sql.append(" and SUSSTOCD = :stoCode ");
		    sql
			    .append(" and trunc(nvl(susstpbusdate , sysdate+1)) > trunc(sysdate) ");
		    sql.append(" and ituitmid = :itemId ");
		    sql.append(" and supsupcd like :code ");

		}
		sql.append(" union ");
		sql.append(" select distinct supsupcd , supgln , supedesc ,supldesc ");
		sql.append(" from supgld s , supdep sd , supsto ss,tbldtl td ");

		sql
			.append(" where supsupcd = sudsupcd  and susdpcd = suddpcd and sussupcd = sudsupcd ");
		sql.append(" and susstocd = :stoCode ");
		sql
			.append(" and trunc(nvl(susstpbusdate , sysdate+1)) > trunc(sysdate) ");
		sql.append(" and suddpcd = :deptCode ");
		sql.append(" and supsupcd like :code ");
		sql.append(" and ((sussupcd = tbdcha1 ");
		sql.append(" and tbdtbno  = 603 ");
		sql.append(" and tbdentcd = '31') ");
		sql.append(" or SUDNATURE = 'W') ");

	    } else {
		// For other items in GLN mode, suppliers of nature 'W' are excluded and the GLN must
		// match. With an itemId, the item's linked suppliers are added by a UNION branch that
		// applies neither of those two filters.
		if (BeanUtil.isEmpty(itemId)) {
		    sql.append(" and sudnature <> 'W' ");
		    sql.append(" and supgln = :gln ");
		} else {
		    sql.append(" and sudnature <> 'W' ");
		    sql.append(" and supgln = :gln ");
		    sql.append(" union ");
		    sql.append(" select distinct supsupcd , supgln , supedesc ,supldesc ");
		    sql.append(" from supgld,itmsup,supdep,supsto ");
		    sql.append(" where supsupcd = itusupcd ");
		    sql.append(" and SUPSUPCD = SUDSUPCD ");
		    sql.append(" and SUSDPCD  = :deptCode ");
		    sql.append(" and SUPSUPCD = SUSSUPCD ");
		    sql.append(" and SUSSTOCD = :stoCode ");
		    sql
			    .append(" and trunc(nvl(susstpbusdate , sysdate+1)) > trunc(sysdate) ");
		    sql.append(" and ituitmid = :itemId ");
		    sql.append(" and supsupcd like :code ");
		}

	    }
	} else {
	    // Outside GLN mode, logistic items get only the base filters, while other items exclude
	    // nature 'W'. itemId changes nothing here and is not bound.
	    if (isLogisticItem) {
		if (BeanUtil.isEmpty(itemId)) {
		} else {

		}

	    } else {
		if (BeanUtil.isEmpty(itemId)) {
		    sql.append(" and sudnature <> 'W' ");
		} else {
		    sql.append(" and sudnature <> 'W' ");

		}
	    }
	}

	// The database applies this final ORDER BY to the whole union, sorting on the first column's
	// name.
	sql.append(" order by supsupcd ");

	SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
	sqlQuery.setString("deptCode", deptCode);
	sqlQuery.setString("stoCode", stoCode);
	sqlQuery.setString("code", supCode);
	// :gln and :itemId appear only in GLN mode, and :itemId only when an itemId is given.
	// Hibernate rejects binding a name that is absent from the query, so binding follows the same
	// conditions. A non-numeric itemId throws NumberFormatException here.
	if (isGlnMode) {
	    sqlQuery.setString("gln", extSupCode);
	    if (BeanUtil.isNotEmpty(itemId)) {
		sqlQuery.setInteger("itemId", new Integer(itemId));
	    }
	}
	return sqlQuery.list();
    }

    /**
     * Returns [supplierCode, suppEngName, suppLocalName] rows for suppliers active in the
     * department whose code matches supCode as a LIKE pattern, ordered by code. Only logistic
     * items in GLN mode get the extra GLN test; every other combination of flags and itemId leaves
     * the query unchanged.
     */
    public List<Object[]> findMotherSupGldByCodeAndDeptCode(boolean isGlnMode,
	    boolean isLogisticItem, String extSupCode, String supCode,
	    String deptCode, final String itemId) {

	HibernateTemplate tmpl = getHibernateTemplate();

	StringBuilder hql = new StringBuilder(0);

	hql
		.append(" select distinct s.supplierCode , s.suppEngName , s.suppLocalName ");
	hql.append(" from Supplier s , SupplierDepartment sd ");
	hql.append(" where s.supplierCode = sd.pk.supCode ");
	hql
		.append(" and trunc(nvl(sd.suppDepStopBusinessDate , sysdate+1)) > trunc(sysdate)");
	hql.append(" and sd.pk.deptCode = ?  ");
	hql.append(" and s.supplierCode like ?");

	if (isGlnMode) {
	    if (isLogisticItem) {
		if (BeanUtil.isEmpty(itemId)) {
		    hql.append(" and s.suppGLN = ? ");

		} else {
		    hql.append(" and s.suppGLN = ? ");
		}

	    } else {
		if (BeanUtil.isEmpty(itemId)) {

		} else {
		}

	    }
	} else {
	    if (isLogisticItem) {
		if (BeanUtil.isEmpty(itemId)) {

		} else {

		}

	    } else {
		if (BeanUtil.isEmpty(itemId)) {

		} else {

		}
	    }
	}

	hql.append(" order by s.supplierCode ");

	List criteriaList = new ArrayList();
	criteriaList.add(deptCode);
	criteriaList.add(supCode);

	// The GLN value is bound only under the same two conditions that appended its placeholder,
	// which keeps the positional parameters aligned.
	if (isGlnMode) {
	    if (isLogisticItem) {
		criteriaList.add(extSupCode);
	    }
	}

	List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
	return resultList;
    }

    /**
     * Lists every supplier whose code matches supCode exactly as given, with any wildcards coming
     * from the caller. No department or stop-date test is applied.
     */
    public List<Object[]> findSupplier(String supCode) {
	HibernateTemplate tmpl = getHibernateTemplate();

	StringBuilder hql = new StringBuilder(0);
	hql
		.append(" select distinct s.supplierCode , s.suppEngName ,s.supsupcdweb,s.suppGLN");
	hql.append(" from Supplier s ");
	hql.append(" where s.supplierCode like ? ");
	hql.append(" order by s.supplierCode ");

	List criteriaList = new ArrayList();
	criteriaList.add(supCode);

	List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
	return resultList;
    }

    /**
     * With a single selected column, Hibernate returns the code values themselves rather than
     * arrays. A non-empty result means the supplier has nature 'W' in that department.
     */
    public List<Object[]> findSupplierByDeptNatureWarehouse(String supCode,
	    String deptCode) {
	HibernateTemplate tmpl = getHibernateTemplate();

	StringBuilder hql = new StringBuilder(0);
	hql.append(" select distinct s.supplierCode ");
	hql.append(" from Supplier s , SupplierDepartment sd ");
	hql.append(" where s.supplierCode = sd.pk.supCode ");
	hql.append(" and sd.pk.deptCode = ?  ");
	hql.append(" and s.supplierCode = ? ");
	hql.append(" and sd.suppDepNature = 'W'");
	hql.append(" order by s.supplierCode ");

	List criteriaList = new ArrayList();
	criteriaList.add(deptCode);
	criteriaList.add(supCode);

	List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
	return resultList;
    }

    /**
     * Returns the supplier-department link for the two codes, or null.
     */
    public SupplierDepartment findSupplierByDept(String supCode, String deptCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(SupplierDepartment.class);

	c.add(Restrictions.eq("pk.deptCode", deptCode));
	c.add(Restrictions.eq("pk.supCode", supCode));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		SupplierDepartment obj = (SupplierDepartment) c.list().get(0);
		return obj;
	    } else
		return null;
	}
	return null;
    }

    /**
     * itemId is parsed as an Integer, so a null or non-numeric value throws NumberFormatException
     * before any query runs. Returns the first link, or null.
     */
    public ItemBySupplierModel findItemSupplierByIdBySupCode(String itemId,
	    String supCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemBySupplierModel.class);
	c.add(Restrictions.eq("pk.itemId", new Integer(itemId)));
	c.add(Restrictions.eq("pk.supCd", supCode));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		ItemBySupplierModel itmSup = (ItemBySupplierModel) c.list().get(
			0);
		return itmSup;
	    } else

		return null;
	}
	return null;
    }

    public Supplier findSupplierBySupCode(String supCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(Supplier.class);
	c.add(Restrictions.eq("supplierCode", supCode));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		Supplier itmSup = (Supplier) c.list().get(0);
		return itmSup;
	    } else

		return null;
	}
	return null;
    }

    /**
     * The item is reached through the item association inside the composite key, and itemId must
     * be numeric text. Returns the first row, or null.
     */
    public ItemByStoreModel findItemStoreByIdByStoreCode(String itemId,
	    String stoCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemByStoreModel.class);
	c.add(Restrictions.eq("pk.itemModel.itemId", new Integer(itemId)));
	c.add(Restrictions.eq("pk.stoCd", stoCode));

	if (BeanUtil.isNotNull(c.list())) {

	    if (BeanUtil.isNotEmpty(c.list())) {

		ItemByStoreModel itmSto = (ItemByStoreModel) c.list().get(0);
		return itmSto;
	    } else

		return null;
	}
	return null;

    }

    /**
     * Returns all store rows of the item, or null rather than an empty list when there are none.
     */
    public List<ItemByStoreModel> findItemStoreById(String itemId) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemByStoreModel.class);

	c.add(Restrictions.eq("pk.itemModel.itemId", new Integer(itemId)));
	c.add(Restrictions.isNotNull("pk.stoCd"));
	if (BeanUtil.isNotEmpty(c.list())) {

	    return c.list();
	}
	return null;
    }

    /**
     * Returns true when the original barcode already exists. With an item code given, only
     * barcodes of other items count; when no item has that code and department, every matching
     * barcode counts.
     */
    public boolean findItemBarcode(PrefItemGLDModel gld, PrefItemBarModel bar) {
	HibernateTemplate tmpl = getHibernateTemplate();
	StringBuilder hql = new StringBuilder(0);
	List<String> criteria = new ArrayList<String>();
	hql.append(" from BarcodeModel ");
	hql.append(" where originalNo = ? ");
	// When an item code is given, barcodes of the item with that code and department are excluded,
	// so an item's own barcode does not count against it. The bind values are added under the same
	// test so they stay in placeholder order.
	if (BeanUtil.isNotEmpty(gld.getP4Itemco())) {
	    hql.append(" and itemId not in ( ");
	    hql.append(" select itemId from ItemModel ");
	    hql.append(" where itemCode = ? ");
	    hql.append(" and deptCode = ? )");
	}
	criteria.add(bar.getOriginalBarcode());
	if (BeanUtil.isNotEmpty(gld.getP4Itemco())) {
	    criteria.add(gld.getP4Itemco());
	    criteria.add(gld.getDepartmentcode());
	}
	List<BarcodeModel> list = tmpl.find(hql.toString(), criteria.toArray());
	if (BeanUtil.isNotEmpty(list)) {

	    return true;
	} else {
	    return false;
	}

    }

    /**
     * Returns the first barcode whose itemProcsCode equals the bar's producSeqExtCode, or null
     * when there is none.
     */
    public BarcodeModel findBarCodeByProductSeq(PrefItemBarModel bar) {
	HibernateTemplate tmpl = getHibernateTemplate();
	StringBuilder hql = new StringBuilder(0);
	List<String> criteria = new ArrayList<String>();
	hql.append(" from BarcodeModel ");
	hql.append(" where itemProcsCode = ? ");
	criteria.add(bar.getProducSeqExtCode());
	List<BarcodeModel> list = tmpl.find(hql.toString(), criteria.toArray());
	if (BeanUtil.isNotEmpty(list)) {
	    BarcodeModel b = list.get(0);
	    return b;
	}
	return null;

    }

    /**
     * For page "L3", the result is true only when the store's type is 'S' and the main supplier's
     * link to the department has nature 'W'. For any other page, it is true when the store's type
     * is 'L'. page must not be null and the store must exist. On "L3" with an 'S' store the
     * supplier-department link must also exist, or a NullPointerException follows.
     */
    public boolean findAtLeastOneStorePref(final String sto, String page,
	    final String mainSup, final Integer bid, String depCode) {
	boolean returnValue = false;
	if (page.equals("L3")) {
	    Session s = getSession();
	    Criteria c = s.createCriteria(StoreModel.class);
	    c.add(Restrictions.eq("storeCode", sto));

	    StoreModel stoModel = (StoreModel) c.uniqueResult();
	    if ("S".equals(stoModel.getStoreType())) {
		c = s.createCriteria(SupplierDepartment.class);
		c.add(Restrictions.eq("pk.supCode", mainSup));
		c.add(Restrictions.eq("pk.deptCode", depCode));
		SupplierDepartment supDepModel = (SupplierDepartment) c
			.uniqueResult();
		if ("W".equals(supDepModel.getSuppDepNature())) {
		    returnValue = true;
		}
	    }

	} else {
	    Session s = getSession();
	    Criteria c = s.createCriteria(StoreModel.class);
	    c.add(Restrictions.eq("storeCode", sto));

	    StoreModel stoModel = (StoreModel) c.uniqueResult();
	    if ("L".equals(stoModel.getStoreType())) {
		returnValue = true;
	    }

	}
	return returnValue;

    }

    /**
     * Applies the same store rules as findAtLeastOneStorePref, but against the item's stored
     * per-store rows. Each store row is joined to its supplier's link with the item's department.
     * Here a null or empty page takes the 'L' branch, and itmId must be numeric.
     */
    public boolean findAtLeastOneStoreP4(String stoCd, String itmId, String page) {
	HibernateTemplate tmpl = getHibernateTemplate();
	StringBuilder hql = new StringBuilder(0);
	List criteria = new ArrayList();

	hql.append(" select 1 ");

	hql.append(" from SupplierDepartment sd,ItemByStoreModel its,StoreModel sto ");

	hql.append(" where sd.pk.supCode = its.supCd ");

	hql.append(" and sd.pk.deptCode =  its.pk.itemModel.deptCode ");

	hql.append(" and sto.storeCode =  its.pk.stoCd ");

	if (BeanUtil.isNotEmpty(page) && page.equals("L3")) {

	    hql.append(" and sto.storeType = 'S' ");

	    hql.append(" and sd.suppDepNature = 'W' ");

	} else {
	    hql.append(" and sto.storeType = 'L' ");
	}

	hql.append(" and its.pk.stoCd = ? ");
	hql.append(" and its.pk.itemModel.itemId = ? ");

	criteria.add(stoCd);

	criteria.add(new Integer(itmId));

	List list = tmpl.find(hql.toString(), criteria.toArray());
	if (BeanUtil.isNotEmpty(list)) {
	    return true;
	} else {
	    return false;
	}

    }

    /**
     * Collects warning texts for a sub item from today's price generation. If no purchase price
     * row for subId was updated today, only the "cannot generate NPP or PPP" message is returned.
     * Otherwise PPFetch messages for transactionId2 and transactionId3 are added. Unless itemType
     * is "0", today's normal sale prices for unitCode are then checked the same way, adding
     * NSPFetch messages for transactionId. itemType must not be null.
     */
    @SuppressWarnings("unchecked")
    public List<String> getErrorMessageFromFetchTable(final int subId,
	    final String itemType, final String transactionId,
	    final String transactionId2, String unitCode,
	    final String transactionId3) {
	HibernateTemplate tmpl = getHibernateTemplate();
	StringBuilder hql = new StringBuilder(0);
	StringBuilder hql2 = new StringBuilder(0);
	StringBuilder hql3 = new StringBuilder(0);
	StringBuilder hql4 = new StringBuilder(0);

	List criteriaList = new ArrayList();
	List criteriaList1 = new ArrayList();
	List criteriaList2 = new ArrayList();
	List criteriaList3 = new ArrayList();
	List criteriaList4 = new ArrayList();

	// The HQL joins a fixed prefix to each stored message, so every string it returns starts with
	// "NPP or PPP Warning : ".
	hql
		.append("select distinct 'NPP or PPP Warning : '||errorMessage "
			+ "from PPFetch "
			+ "where id.subID = ? "
			+ "and trunc(lastUpd) = trunc(sysdate) "
			+ "and errorMessage is not null and id.transactionID = ? ");
	hql2
		.append("select distinct 'NSP Warning : '||errorMessage "
			+ "from NSPFetch "
			+ "where id.subID = ? "
			+ "and trunc(updateDate) = trunc(sysdate) "
			+ "and errorMessage is not null and id.transactionID = ? ");
	hql3.append("from PurchasePriceModel "
		+ "where subId = ? " + "and trunc(lastUpd) = trunc(sysdate)");
	hql4.append("from NormalSalePriceModel "
		+ "where itemSubCodeID = ? "
		+ "and trunc(lastUpd) = trunc(sysdate) and unitCode = ? ");

	// The lists are not paired with the queries by name. criteriaList feeds hql3; criteriaList1
	// and criteriaList4 feed hql with transactionId2 and transactionId3; criteriaList2 feeds hql2;
	// and criteriaList3, holding subId and unitCode, feeds hql4.
	criteriaList.add(subId);
	criteriaList1.add(subId);
	criteriaList2.add(subId);
	criteriaList3.add(subId);
	criteriaList3.add(unitCode);
	criteriaList4.add(subId);

	List<String> msg = new ArrayList<String>();

	List<String> msgNspLs = new ArrayList<String>();
	List nspLs = null;
	List ppLs = tmpl.find(hql3.toString(), criteriaList.toArray());

	if (BeanUtil.isEmpty(ppLs)) {
	    // The message carries an HTML line break inside its text.
	    msg.add("Invalid period <br> cannot generate NPP or PPP.");
	} else {
	    if (BeanUtil.isNotEmpty(transactionId2)) {
		criteriaList1.add(transactionId2);
		List<String> msglsNPP = tmpl.find(hql.toString(), criteriaList1
			.toArray());
		if (BeanUtil.isNotEmpty(msglsNPP)) {
		    for (String str : msglsNPP) {
			msg.add(str);
		    }
		}
	    }

	    if (BeanUtil.isNotEmpty(transactionId3)) {
		criteriaList4.add(transactionId3);
		List<String> msglsPPP = tmpl.find(hql.toString(), criteriaList4
			.toArray());
		if (BeanUtil.isNotEmpty(msglsPPP)) {

		    for (String str : msglsPPP) {
			msg.add(str);
		    }
		}
	    }

	    nspLs = tmpl.find(hql4.toString(), criteriaList3.toArray());

	    // Example: purchase rows exist, transactionId2 yields two messages, transactionId3 is
	    // empty, itemType is "1", and no sale price row for the unit was updated today. The result
	    // is the two NPP or PPP warnings followed by "Invalid period <br> cannot generate NSP".
	    if (!itemType.equals("0")) {
		if (BeanUtil.isEmpty(nspLs)) {
		    msg.add("Invalid period <br> cannot generate NSP");
		} else {
		    if (BeanUtil.isNotEmpty(transactionId)) {
			criteriaList2.add(transactionId);
			msgNspLs = tmpl.find(hql2.toString(), criteriaList2
				.toArray());

		    }
		    if (BeanUtil.isNotEmpty(msgNspLs)) {
			for (String str : msgNspLs) {
			    msg.add(str);
			}
		    }
		}
	    }
	}
	return msg;
    }

    /**
     * Returns true when no item has this department and item code, meaning the code is still free,
     * and false when one already exists.
     */
    public boolean checkDuplicateItemCode(String depCode, String itemCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(ItemModel.class);
	c.add(Restrictions.eq("deptCode", depCode));
	c.add(Restrictions.eq("itemCode", itemCode));

	if (BeanUtil.isNotEmpty(c.list())) {

	    return false;

	} else
	    return true;

    }

    /**
     * Updates a persistent header without flushing, so the SQL runs at the next flush or commit.
     */
    public void updateCopyPrefItemGld(PrefItemGLDModel gld) {

	try {
	    getHibernateTemplate().update(gld);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    public void updateCopyPrefItemBar(PrefItemBarModel bar) {

	try {
	    getHibernateTemplate().update(bar);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    public void updateCopyPrefItemSto(PrefItemStoreModel sto) {
	try {

	    getHibernateTemplate().update(sto);
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}

    }

    /**
     * Saving and then flushing sends the insert to the database at once, so constraint errors
     * arise inside this call instead of at commit.
     */
    public void saveCopyPrefItemGld(PrefItemGLDModel gld) {

	try {
	    getHibernateTemplate().save(gld);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}

    }

    /**
     * Saves and flushes a bar row in the same way as saveCopyPrefItemGld.
     */
    public void saveCopyPrefItemBar(PrefItemBarModel bar) {
	try {
	    getHibernateTemplate().save(bar);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}

    }

    /**
     * Saves and flushes a store row in the same way as saveCopyPrefItemGld.
     */
    public void saveCopyPrefItemSto(PrefItemStoreModel sto) {
	try {
	    getHibernateTemplate().save(sto);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}

    }

    /**
     * Deletes the header and flushes at once, so the delete reaches the database inside the try
     * block. The bar and store variants below follow the same pattern.
     */
    public void deleteCopyPrefItemGld(PrefItemGLDModel gld) {
	try {
	    getHibernateTemplate().delete(gld);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}

    }

    public void deleteCopyPrefItemBar(PrefItemBarModel bar) {
	try {
	    getHibernateTemplate().delete(bar);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    public void deleteCopyPrefItemSto(PrefItemStoreModel sto) {
	try {
	    getHibernateTemplate().delete(sto);
	    getHibernateTemplate().flush();
	} catch (RetailException e) {
	    logger.error(e.getMessage());
	    throw new DataIntegrityException(
		    DataIntegrityExceptionMessage.UPDATE_FAIL);

	}
    }

    /**
     * Returns every barcode with that process code; the list may be empty.
     */
    public List<BarcodeModel> findItemBarByProSeq(String proSeq) {

	Session s = getSession();
	Criteria c = s.createCriteria(BarcodeModel.class);

	c.add(Restrictions.eq("itemProcsCode", proSeq));

	List<BarcodeModel> itembarmo = c.list();

	return itembarmo;
    }

    public List<BarcodeModel> findItemBarByProSeqAndBar(String proSeq,
	    String oriBar) {

	Session s = getSession();
	Criteria c = s.createCriteria(BarcodeModel.class);

	c.add(Restrictions.eq("itemProcsCode", proSeq));
	c.add(Restrictions.eq("originalNo", oriBar));

	List<BarcodeModel> itembarmo = c.list();

	return itembarmo;
    }

    public List<BarcodeModel> findItemBarByBarCode(String oriBar) {

	Session s = getSession();
	Criteria c = s.createCriteria(BarcodeModel.class);

	c.add(Restrictions.eq("originalNo", oriBar));

	List<BarcodeModel> itembarmo = c.list();

	return itembarmo;
    }

    /**
     * Returns true when no bar row for that web code and transfer date has a status other than 0,
     * 3, 4 or 6. For example, rows with statuses 0 and 3 give true, while any row with status 1
     * gives false. Rows whose status is null fail every <> test in SQL, so they are ignored as
     * well.
     */
    public boolean checkOtherItemBarByProSeq(Date tfDate, String webExtCd) {

	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemBarModel.class);

	c.add(Restrictions.eq("webItemCode", webExtCd));
	c.add(Restrictions.eq("transfferedDate", tfDate));
	c.add(Restrictions.ne("status", 6));
	c.add(Restrictions.ne("status", 0));
	c.add(Restrictions.ne("status", 3));
	c.add(Restrictions.ne("status", 4));
	List<PrefItemBarModel> itembarmo = c.list();
	boolean chkDup = true;

	if (BeanUtil.isNotEmpty(itembarmo)) {
	    chkDup = false;
	}

	return chkDup;
    }

    /**
     * Finds the bar rows filed under the header's old external code on the same transfer date,
     * leaving out statuses 1, 2 and 5. Each row is detached from the session before returning.
     */
    public List<PrefItemBarModel> findCopyPrefItemBarByItemGld(
	    PrefItemGLDModel itm) {

	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemBarModel.class);

	c.add(Restrictions.eq("transfferedDate", itm.getPk()
		.getTransfferedDate()));
	c.add(Restrictions.eq("webItemCode", itm.getOldExtCode()));
	c.add(Restrictions.ne("status", 1));
	c.add(Restrictions.ne("status", 2));
	c.add(Restrictions.ne("status", 5));

	List<PrefItemBarModel> itembarmo = c.list();

	for (PrefItemBarModel temp : itembarmo) {
	    this.getSession().evict(temp);
	}

	return itembarmo;
    }

    /**
     * Uses the same date filter, but keys on the header's current web code and applies no status
     * filter. Every row is detached.
     */
    public List<PrefItemBarModel> findPrefItemBarByItemGld(PrefItemGLDModel itm) {

	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemBarModel.class);

	c.add(Restrictions.eq("transfferedDate", itm.getPk()
		.getTransfferedDate()));
	c.add(Restrictions.eq("webItemCode", itm.getPk().getWebPorItemCo()));

	List<PrefItemBarModel> itembarmo = c.list();

	for (PrefItemBarModel temp : itembarmo) {
	    this.getSession().evict(temp);
	}

	return itembarmo;
    }

    /**
     * Only the bar's bid selects the store rows, and each is detached before returning.
     */
    public List<PrefItemStoreModel> findSamePrefItemStoByItemBar(
	    PrefItemBarModel itm, String oldExtCode) {

	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemStoreModel.class);

	c.add(Restrictions.eq("pk.bid", itm.getPk().getBid()));

	List<PrefItemStoreModel> itemStomo = c.list();

	for (PrefItemStoreModel temp : itemStomo) {
	    this.getSession().evict(temp);
	}
	return itemStomo;
    }

    /**
     * Returns the detached store row for that store and bid, or null. When several match, the
     * first in query order is returned.
     */
    public PrefItemStoreModel findItemStoByCodeAndStoCode(final String stoCode,
	    final Integer bid) {

	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemStoreModel.class);
	c.add(Restrictions.eq("pk.storecode", stoCode));
	c.add(Restrictions.eq("pk.bid", bid));

	List<PrefItemStoreModel> itemStomo = c.list();

	if (BeanUtil.isNotEmpty(itemStomo)) {
	    for (int i = 0; i < itemStomo.size(); i++) {

		PrefItemStoreModel temp = itemStomo.get(i);
		this.getSession().evict(temp);
		itemStomo.set(i, temp);
	    }
	    return itemStomo.get(0);
	}
	return null;
    }

    /**
     * An empty barcode gives false without querying. Otherwise the result is true when any barcode
     * with that original number exists.
     */
    public boolean chkExistingItemBarByBarcode(String barcode) {

	Session s = getSession();
	boolean returnValue = false;
	if (BeanUtil.isNotEmpty(barcode)) {
	    Criteria c = s.createCriteria(BarcodeModel.class);

	    c.add(Restrictions.eq("originalNo", barcode));

	    List<BarcodeModel> itembarmo = c.list();

	    if (BeanUtil.isNotEmpty(itembarmo)) {
		returnValue = true;
	    }

	}
	return returnValue;
    }

    /**
     * Passes the same fourteen parameters as findItemByCriteria, in the same order, to the mapped
     * query "selectQueryItemCopy".
     */
    @SuppressWarnings("unchecked")
    public List<QueryItemDto> findItemByCriteriaCopy(QueryItemSearch querySearch) {
	List<QueryItemDto> result = null;
	Query query = getSession().getNamedQuery("selectQueryItemCopy");
	query.setParameter("1", querySearch.getStTranfDate());
	query.setParameter("2", querySearch.getEnTranfDate());
	query.setParameter("3", querySearch.getItemcode());
	query.setParameter("4", querySearch.getItemName());
	query.setParameter("5", querySearch.getDpCd());
	query.setParameter("6", querySearch.getP4MainSup());
	query.setParameter("7", querySearch.getMainSupName());
	query.setParameter("8", querySearch.getBarCode());
	query.setParameter("9", querySearch.getStatus());
	query.setParameter("10", querySearch.getPageNumber());
	query.setParameter("11", querySearch.getPageSize());
	query.setParameter("12", querySearch.getOrder());
	query.setParameter("13", querySearch.getSortBy());
	query.setParameter("14", querySearch.getUsername());
	result = query.list();
	return result;
    }

    /**
     * Returns the stores whose code appears among the preference store rows of bid. They can be
     * narrowed by a LIKE pattern on the code and by store type; without a type, only types 'S' and
     * 'L' qualify. bid goes through Integer.parseInt, so it must be numeric text.
     */
    public List<StoreModel> findStoreByBid(String bid, String stoCode,
	    String itemId, String storeType) {

	Session s = getSession();
	DetachedCriteria cPref = DetachedCriteria
		.forClass(PrefItemStoreModel.class);
	cPref.setProjection(Projections.projectionList()
		.add(Projections.property("pk.storecode").as("storecode")));
	cPref.add(Restrictions.eq("pk.bid", Integer.parseInt(bid)));

	Criteria c = s.createCriteria(StoreModel.class);
	c.add(Subqueries.propertyIn("storeCode", cPref));
	if (BeanUtil.isNotEmpty(stoCode)) {
	    c.add(Restrictions.like("storeCode", stoCode));
	}
	if (BeanUtil.isNotEmpty(storeType)) {
	    c.add(Restrictions.eq("storeType", storeType));
	} else {
	    c.add(Restrictions.or(Restrictions.eq("storeType", "S"), Restrictions
		    .eq("storeType", "L")));
	}
	c.addOrder(Order.asc("storeCode"));
	return c.list();
    }

    /**
     * Deletes every store row of bid whose infSto is 1 and flushes at once; when no rows match,
     * nothing is deleted.
     */
    public void removeOldSto(Integer bid) {
	Session s = getSession();
	Criteria c = s.createCriteria(PrefItemStoreModel.class);
	c.add(Restrictions.eq("pk.bid", bid));
	c.add(Restrictions.eq("infSto", new Integer(1)));
	List<PrefItemStoreModel> itemStomo = c.list();
	for (int i = 0; i < itemStomo.size(); i++) {
	    PrefItemStoreModel stoTemp = itemStomo.get(i);
	}
	getHibernateTemplate().deleteAll(itemStomo);
	getHibernateTemplate().flush();
    }

    /**
     * The item id is written into the SQL as an int, while the store code is bound as a parameter.
     * A null itemId throws on intValue, and uniqueResult throws when more than one row matches.
     */
    public ItemByStoreModel findItemStoreByItemidAndSto(Integer itemId,
	    String stoCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(ItemByStoreModel.class);
	c
		.add(Restrictions.sqlRestriction("ITTITMID = "
			+ itemId.intValue() + " AND ITTSTOCD = ?", stoCode,
			Hibernate.STRING));
	ItemByStoreModel temp = (ItemByStoreModel) c.uniqueResult();
	return temp;
    }

    /**
     * Returns one store row of the item whose store has the given type. ROWNUM = 1 keeps a single
     * row, so uniqueResult cannot fail on duplicates. With no ORDER BY, which matching store comes
     * back is not fixed.
     */
    public ItemByStoreModel findItemStoreByItemidAndStoFirstRecord(
	    Integer itemId, String type) {
	Session s = getSession();
	Criteria c = s.createCriteria(ItemByStoreModel.class);
	c.add(Restrictions.sqlRestriction(" ITTITMID = " + itemId.intValue()
		+ " AND ROWNUM = 1 "
		+ " AND ITTSTOCD = (SELECT STOSTOCD " + " FROM STOGLD "
		+ " WHERE STOSTOCD = ITTSTOCD AND STOTYPE = ? ) ", type,
		Hibernate.STRING));
	ItemByStoreModel temp = (ItemByStoreModel) c.uniqueResult();
	return temp;
    }

    /**
     * Returns the unit row for the sub item, unit and store, or null. The unit and store codes
     * bind in that order.
     */
    public UnitCodeByStoreModel findUnitCodeByStore(Integer subId,
	    String unitCode, String stoCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(UnitCodeByStoreModel.class);
	c.add(Restrictions.sqlRestriction("ITNSSUBID = " + subId.intValue()
		+ " AND ITNSUNCD = ? AND ITNSSTOCD = ?",
		new Object[] { unitCode, stoCode },
		new Type[] { Hibernate.STRING, Hibernate.STRING }));
	UnitCodeByStoreModel temp = (UnitCodeByStoreModel) c.uniqueResult();
	return temp;
    }

    /**
     * Looks first for a maximum retail price valid today, comparing truncated dates so both
     * boundary days count. If none exists, it takes the row whose start date is the earliest one
     * after today. Example: with no current row and future rows starting in 5 and in 12 days, the
     * row starting in 5 days is returned.
     */
    public MaximumRetailPriceModel findMRP(Integer itemId, Integer subId,
	    String supCode, String stoCode, String unitCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(MaximumRetailPriceModel.class);
	c.add(Restrictions.sqlRestriction("ITRITMID = " + itemId.intValue()
		+ " AND " + "ITRSUBID = " + subId.intValue() + " AND "
		+ "ITRUNTCD = ?" + " AND " + "ITRSUPCD = ?"
		+ " AND " + "ITRSTOCD = ?"
		+ " AND " + "trunc(SYSDATE) BETWEEN trunc(ITRSDATE) AND trunc(ITREDATE) "
		+ " AND ROWNUM = 1 ",
		new Object[] { unitCode, supCode, stoCode },
		new Type[] { Hibernate.STRING, Hibernate.STRING,
			Hibernate.STRING }));
	MaximumRetailPriceModel temp = (MaximumRetailPriceModel) c
		.uniqueResult();
	if (BeanUtil.isNull(temp)) {
	    c = s.createCriteria(MaximumRetailPriceModel.class);
	    // The subquery repeats the unit, supplier and store placeholders, so those three values
	    // are bound twice. The type array must match the value array position by position.
	    c.add(Restrictions.sqlRestriction("ITRITMID = " + itemId.intValue()
		    + " AND " + "ITRSUBID = " + subId.intValue() + " AND "
		    + "ITRUNTCD = ?" + " AND " + "ITRSUPCD = ?"
		    + " AND " + "ITRSTOCD = ?"
		    + " AND " + "ROWNUM = 1 "
		    + "AND trunc(ITRSDATE) = ( SELECT trunc(MIN(ITRSDATE)) "
		    + " FROM   ITMMRP " + " WHERE  ITRSUBID = " + subId.intValue()
		    + " AND " + "ITRUNTCD = ?" + " AND "
		    + "ITRSUPCD = ?" + " AND " + "ITRSTOCD = ?"
		    + " AND " + "ITRITMID = " + itemId.intValue()
		    + " AND " + "trunc(ITRSDATE)>trunc(SYSDATE) )",
		    new Object[] { unitCode, supCode, stoCode, unitCode,
			    supCode, stoCode },
		    new Type[] { Hibernate.STRING, Hibernate.STRING,
			    Hibernate.STRING, Hibernate.STRING,
			    Hibernate.STRING, Hibernate.STRING }));
	    temp = (MaximumRetailPriceModel) c.uniqueResult();
	}
	return temp;
    }

    /**
     * Uses the same current-then-earliest-future lookup as findMRP, applied to marketing operation
     * prices.
     */
    public MarketingOperationPriceModel findMOP(Integer itemId, Integer subId,
	    String supCode, String stoCode, String unitCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(MarketingOperationPriceModel.class);
	c.add(Restrictions.sqlRestriction("ITMOITMID = " + itemId.intValue()
		+ " AND " + "ITMOSUBID = " + subId.intValue() + " AND "
		+ "ITMOUNCD = ?" + " AND " + "ITMOSUPCD = ?"
		+ " AND " + "ITMOSTOCD = ?"
		+ " AND " + "trunc(SYSDATE)  BETWEEN trunc(ITMOSDATE) AND trunc(ITMOEDATE) "
		+ "AND ROWNUM = 1",
		new Object[] { unitCode, supCode, stoCode },
		new Type[] { Hibernate.STRING, Hibernate.STRING,
			Hibernate.STRING }));
	MarketingOperationPriceModel temp = (MarketingOperationPriceModel) c
		.uniqueResult();

	if (BeanUtil.isNull(temp)) {
	    c = s.createCriteria(MarketingOperationPriceModel.class);
	    c.add(Restrictions.sqlRestriction("ITMOITMID = " + itemId.intValue()
		    + " AND " + "ITMOSUBID = " + subId.intValue() + " AND "
		    + "ITMOUNCD = ?" + " AND "
		    + "ITMOSUPCD = ?" + " AND " + "ITMOSTOCD = ?"
		    + " AND " + " ROWNUM = 1 AND "
		    + " trunc(ITMOSDATE) = (  SELECT trunc(MIN(ITMOSDATE))"
		    + " FROM   ITMMOP " + " WHERE  ITMOSUBID = " + subId.intValue()
		    + " AND " + "ITMOUNCD = ?" + " AND "
		    + "ITMOSUPCD = ?" + " AND " + "ITMOSTOCD = ?"
		    + " AND " + "ITMOITMID = " + itemId.intValue()
		    + " AND " + "trunc(ITMOSDATE)>trunc(SYSDATE))",
		    new Object[] { unitCode, supCode, stoCode, unitCode,
			    supCode, stoCode },
		    new Type[] { Hibernate.STRING, Hibernate.STRING,
			    Hibernate.STRING, Hibernate.STRING,
			    Hibernate.STRING, Hibernate.STRING }));
	    temp = (MarketingOperationPriceModel) c.uniqueResult();

	}
	return temp;
    }

    /**
     * Uses the same lookup for GateKeeperMarginModel rows. These have no unit condition, so only
     * supplier and store are bound, twice in the fallback.
     */
    public GateKeeperMarginModel findGKM(Integer itemId, Integer subId,
	    String supCode, String stoCode, String unitCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(GateKeeperMarginModel.class);
	c.add(Restrictions.sqlRestriction("ITGITMID = " + itemId.intValue()
		+ " AND " + "ITGSUBID = " + subId.intValue() + " AND "
		+ "ITGSUPCD = ?" + " AND " + "ITGSTOCD = ?" + " AND "
		+ "trunc(SYSDATE)  BETWEEN trunc(ITGSDATE) AND trunc(ITGEDATE) "
		+ "AND ROWNUM = 1",
		new Object[] { supCode, stoCode },
		new Type[] { Hibernate.STRING, Hibernate.STRING }));
	GateKeeperMarginModel temp = (GateKeeperMarginModel) c.uniqueResult();
	if (BeanUtil.isNull(temp)) {
	    c = s.createCriteria(GateKeeperMarginModel.class);
	    c.add(Restrictions.sqlRestriction("ITGITMID = " + itemId.intValue()
		    + " AND " + "ITGSUBID = " + subId.intValue() + " AND "
		    + "ITGSUPCD = ?" + " AND " + "ITGSTOCD = ?"
		    + " AND " + " ROWNUM = 1 AND "
		    + " trunc(ITGSDATE) = ( SELECT trunc(MIN(ITGSDATE)) "
		    + " FROM   ITMGKM " + " WHERE  ITGSUBID = " + subId.intValue()
		    + " AND " + "ITGSUPCD = ?" + " AND "
		    + "ITGSTOCD = ?" + " AND "
		    + "ITGITMID = " + itemId.intValue() + " AND "
		    + "trunc(ITGSDATE)>trunc(SYSDATE))",
		    new Object[] { supCode, stoCode, supCode, stoCode },
		    new Type[] { Hibernate.STRING, Hibernate.STRING,
			    Hibernate.STRING, Hibernate.STRING }));
	    temp = (GateKeeperMarginModel) c.uniqueResult();

	}

	return temp;
    }

    /**
     * Uses the same lookup on purchase prices of one type. Department, supplier, store and type
     * are bound in that order, and the fallback binds all four again for its subquery.
     */
    public PurchasePriceModel findPripp(final String depCode,
	    final Integer itemId, final Integer subId, final String supCode,
	    final String stoCode, final String type) {
	Session s = getSession();
	Criteria c = s.createCriteria(PurchasePriceModel.class);
	c.add(Restrictions
		.sqlRestriction("PRPDPCD = ?"
			+ " AND " + "PRPITMID = " + itemId.intValue()
			+ " AND " + "PRPSUBID = " + subId.intValue() + " AND "
			+ "PRPSUPCD = ?" + " AND "
			+ "PRPSTOCD = ?" + " AND "
			+ "trunc(SYSDATE) BETWEEN trunc(PRPSDATE) AND trunc(PRPEDATE) "
			+ "AND ROWNUM = 1 " + "AND PRPTYP   = ?",
			new Object[] { depCode, supCode, stoCode, type },
			new Type[] { Hibernate.STRING, Hibernate.STRING,
				Hibernate.STRING, Hibernate.STRING }));
	PurchasePriceModel temp = (PurchasePriceModel) c.uniqueResult();

	if (BeanUtil.isNull(temp)) {
	    c = s.createCriteria(PurchasePriceModel.class);
	    c
		    .add(Restrictions.sqlRestriction("PRPDPCD = ?"
			    + " AND " + "PRPITMID = "
			    + itemId.intValue() + " AND " + "PRPSUBID = "
			    + subId.intValue() + " AND " + "PRPSUPCD = ?"
			    + " AND " + "PRPSTOCD = ?"
			    + " AND " + "ROWNUM  = 1 AND "
			    + "PRPTYP  = ? AND "
			    + "trunc(PRPSDATE) = ( SELECT trunc(MIN(PRPSDATE)) "
			    + " FROM   PRIPP " + " WHERE  " + "PRPDPCD = ?"
			    + " AND " + "PRPSUBID = "
			    + subId.intValue() + " AND " + "PRPSUPCD = ?"
			    + " AND " + "PRPSTOCD = ?"
			    + " AND " + "PRPITMID = "
			    + itemId.intValue() + " AND " + "PRPTYP  = ? AND "
			    + "TRUNC(PRPSDATE)>trunc(SYSDATE))",
			    new Object[] { depCode, supCode, stoCode, type,
				    depCode, supCode, stoCode, type },
			    new Type[] { Hibernate.STRING, Hibernate.STRING,
				    Hibernate.STRING, Hibernate.STRING,
				    Hibernate.STRING, Hibernate.STRING,
				    Hibernate.STRING, Hibernate.STRING }));
	    temp = (PurchasePriceModel) c.uniqueResult();

	}
	return temp;
    }

    /**
     * Uses the same lookup on normal sale prices, restricted to unit '01'. The store code is bound
     * once, or twice in the fallback.
     */
    public NormalSalePriceModel findNSPSto(Integer itemId, Integer subId,
	    String stoCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(NormalSalePriceModel.class);
	c.add(Restrictions.sqlRestriction("PNSPITMID = " + itemId.intValue()
		+ " AND " + "PNSPSUBID = " + subId.intValue() + " AND "
		+ "PNSPUNCD = '01' AND " + "PNSPSTOCD = ?"
		+ " AND " + "trunc(SYSDATE) "
		+ "  BETWEEN trunc(PNSPSDATE) AND trunc(PNSPEDATE) "
		+ "AND ROWNUM = 1", stoCode, Hibernate.STRING));
	NormalSalePriceModel temp = (NormalSalePriceModel) c.uniqueResult();

	if (BeanUtil.isNull(temp)) {
	    c = s.createCriteria(NormalSalePriceModel.class);
	    c.add(Restrictions.sqlRestriction("PNSPITMID = " + itemId.intValue()
		    + " AND " + "PNSPSUBID = " + subId.intValue() + " AND "
		    + "PNSPUNCD = '01' AND " + "PNSPSTOCD = ?"
		    + " AND " + " ROWNUM = 1 AND "
		    + " trunc(PNSPSDATE) = (  SELECT trunc(MIN(PNSPSDATE))"
		    + " FROM   PRINSP " + " WHERE  PNSPSUBID = " + subId.intValue()
		    + " AND " + "PNSPUNCD = '01' AND " + "PNSPSTOCD = ?"
		    + " AND " + "PNSPITMID = "
		    + itemId.intValue() + " AND "
		    + "trunc(PNSPSDATE)>trunc(SYSDATE))",
		    new Object[] { stoCode, stoCode },
		    new Type[] { Hibernate.STRING, Hibernate.STRING }));
	    temp = (NormalSalePriceModel) c.uniqueResult();

	}
	return temp;
    }

    /**
     * Returns the store with that code, or null; more than one match throws.
     */
    public StoreModel getStoreModel(String stoCode) {
	Session s = getSession();
	Criteria c = s.createCriteria(StoreModel.class);
	c.add(Restrictions.eq("storeCode", stoCode));
	StoreModel temp = (StoreModel) c.uniqueResult();
	return temp;
    }

    /**
     * Runs the mapped query "clearP4DataByCode" with parameters "1" to "5". list() executes it,
     * and its rows are discarded.
     */
    @SuppressWarnings("unchecked")
    public void clearP4DataByCode(String tfDate, String webExtCode,
	    String productSeq, String userName, Integer bid) {
	Query query = getSession().getNamedQuery("clearP4DataByCode");
	query.setParameter("1", tfDate);
	query.setParameter("2", webExtCode);
	query.setParameter("3", productSeq);
	query.setParameter("4", userName);
	query.setParameter("5", bid);
	query.list();
    }

}
