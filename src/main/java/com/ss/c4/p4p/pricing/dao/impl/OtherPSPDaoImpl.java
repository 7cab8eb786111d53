/*
 * Runs named Hibernate queries for "other PSP" promotions: searching headers, loading a
 * promotion's head and paged detail rows, running per-type check and generate queries, saving,
 * updating dates, copying, and deleting rows by transaction id. Every method except the combobox
 * lookup takes the session from getCurrentSession() on the template's session factory, so callers
 * need a session already bound to the current context. The check, generate, save, update and copy
 * methods all read the first value of the query result as a String status. Many of them share
 * txId, which links their work to the same transaction rows that deleteFectByTransaction removes.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.OtherPSPDao;
import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPSearch;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Stateless apart from the HibernateTemplate inherited from HibernateDaoSupport; the SQL or HQL
 * lives in the named queries, so the parameter names bound here must match the names declared in
 * those mappings exactly.
 */
public class OtherPSPDaoImpl extends HibernateDaoSupport implements OtherPSPDao {

	/**
	 * Binds every search field as a typed String parameter, so a null criterion reaches the query
	 * as a typed null and the named query decides how to treat it. Returns whatever rows the query
	 * mapping produces.
	 */
	public List<OtherPSPHdrDto> findByCriteria(OtherPSPSearch search) {
		List<OtherPSPHdrDto> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("selectOtherPSP");
		q.setParameter("stoCdFrom", search.getStoCdFrom(), Hibernate.STRING);
		q.setParameter("stoCdTo", search.getStoCdTo(), Hibernate.STRING);
		q.setParameter("promotionNoFrom", search.getPromotionNoFrom(), Hibernate.STRING);
		q.setParameter("promotionNoTo", search.getPromotionNoTo(), Hibernate.STRING);
		q.setParameter("supCdFrom", search.getSuppCdFrom(), Hibernate.STRING);
		q.setParameter("supCdTo", search.getSuppCdTo(), Hibernate.STRING);
		q.setParameter("periodFrom", search.getPeriodFrom(), Hibernate.STRING);
		q.setParameter("periodTo", search.getPeriodTo(), Hibernate.STRING);
		q.setParameter("status", search.getCancelStatus(), Hibernate.STRING);
		// The page number goes through BeanUtil.getDefaultValueIfNull with Integer 0 as the
		// fallback argument, and is bound without an explicit type, so Hibernate infers the type
		// from the value it is given.
		q.setParameter("pageNo", BeanUtil.getDefaultValueIfNull(
				search.getPageNumber(), Integer.valueOf(0)));
		
		q.setParameter("user", search.getUserQuery(), Hibernate.STRING);
		q.setParameter("promotionType", search.getPromotionType(), Hibernate.STRING);
		// Bound untyped, unlike its neighbours, so its Hibernate type comes from the runtime class
		// of getRecordNo().
		q.setParameter("recordNo", search.getRecordNo());
		// The cast is unchecked; the element type comes from the named query's result mapping, so
		// a mismatch only shows up as a ClassCastException when a caller reads an element.
		listResult = (List<OtherPSPHdrDto>)q.list();
		return listResult;
	}
	
	/**
	 * Looks up one promotion head by store code and promotion number; the list may be empty if
	 * none matches.
	 */
	public List<OtherPSPHdrGenerateDto> findPromotionHead(String stoCd, String promotionNo) {
		List<OtherPSPHdrGenerateDto> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("queryOPSPHead");
		q.setParameter("storeCode", stoCd, Hibernate.STRING);
		q.setParameter("promotionNo", promotionNo, Hibernate.STRING);
		listResult = (List<OtherPSPHdrGenerateDto>)q.list();
		return listResult;
	}
	
	/**
	 * Unlike findByCriteria, the page number and page size are bound as typed INTEGER parameters
	 * and are not defaulted, so null values go to the query as-is. user and txId are passed
	 * through to the query with no checks here.
	 */
	public List<OtherPSPDetDto> findPromotionDetail(String stoCd, String promotionNo, Integer pageNumber, String user, String txId, Integer recOfPage) {
		List<OtherPSPDetDto> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("queryOPSPDetail");

		q.setParameter("storeCode", stoCd, Hibernate.STRING);
		q.setParameter("promotionNo", promotionNo, Hibernate.STRING);
		q.setParameter("pageNo", pageNumber, Hibernate.INTEGER);
		q.setParameter("user", user, Hibernate.STRING);
		q.setParameter("txId", txId, Hibernate.STRING);
		q.setParameter("recOfPage", recOfPage, Hibernate.INTEGER);
		listResult = (List<OtherPSPDetDto>)q.list();
		return listResult;
	}

	/**
	 * Returns the first value of the first result row, or an empty string when the query returns
	 * no rows or that value is null. The three checkBeforeGenerate methods differ only in the
	 * named query they run, so a parameter change must be made to all three in step.
	 */
	public String checkBeforeGenerateTypeM(OtherPSPGenItemDto genItemDto) {
		List<String> retLs = null;
		// new String() yields an empty string, so this method never returns null; callers test for
		// emptiness rather than null.
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q = s.getNamedQuery("checkBeforeGenerateTypeM");
		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		// The period strings are parsed by DateUtils.parse and bound untyped, so Hibernate infers
		// the parameter type from the parsed object; input in a format DateUtils does not accept
		// fails here before the query runs.
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);
		retLs = (List<String>) q.list();
		// An empty result leaves retStr as "", and a null first value is only logged, so callers
		// cannot tell these two cases apart.
		if (retLs.size() > 0) {
			if (retLs.get(0) != null) {
				retStr = retLs.get(0);
			} else {
				logger.debug("Check Before Generate is NULL");
			}
		}
		return retStr;
	}

	/**
	 * Same binding and result handling as the type M check, but runs the checkBeforeGenerateTypeI
	 * query.
	 */
	public String checkBeforeGenerateTypeI(OtherPSPGenItemDto genItemDto) {
		List<String> retLs = null;
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q = s.getNamedQuery("checkBeforeGenerateTypeI");
		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);
		retLs = (List<String>) q.list();
		if (retLs.size() > 0) {
			if (retLs.get(0) != null) {
				retStr = retLs.get(0);
			} else {
				logger.debug("Check Before Generate is NULL");
			}
		}
		return retStr;
	}

	/**
	 * Same binding and result handling as the type M check, but runs the checkBeforeGenerateTypeR
	 * query.
	 */
	public String checkBeforeGenerateTypeR(OtherPSPGenItemDto genItemDto) {
		List<String> retLs = null;
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q = s.getNamedQuery("checkBeforeGenerateTypeR");
		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);
		retLs = (List<String>) q.list();
		if (retLs.size() > 0) {
			if (retLs.get(0) != null) {
				retStr = retLs.get(0);
			} else {
				logger.debug("Check Before Generate is NULL");
			}
		}
		return retStr;
	}

	/**
	 * Generates type M item rows. On top of the shared item keys it binds the amount-off,
	 * discount-percent and discount-times values, all as Strings. The result is read through
	 * list(), so the named query must return a row even though it does the generation work. It
	 * returns the first value, or "" if there are no rows or the value is null.
	 */
	public String generateItemOPSPTypeM(OtherPSPGenItemDto genItemDto) {
		List<String> listResult = null;
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("generateItemOPSPTypeM");

		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("amountOff", genItemDto.getAmtOff(), Hibernate.STRING);
		q.setParameter("discountPct", genItemDto.getDiscountPercent(), Hibernate.STRING);
		q.setParameter("discountXTime", genItemDto.getDiscountXTime(), Hibernate.STRING);
		q.setParameter("user", genItemDto.getUser(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);

		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
			} else {
				logger.debug("Generate Item is NULL");
			}
		}
		// The status is concatenated into the debug message before logger.debug is called, so this
		// string is built even when debug logging is off.
		logger.debug("\n--== End Generate Item : Return [" + retStr + "]==--");
		return retStr;
	}

	public String generateItemOPSPTypeI(OtherPSPGenItemDto genItemDto) {
		List<String> listResult = null;
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("generateItemOPSPTypeI");

		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("voucherType", genItemDto.getVoucherType(), Hibernate.STRING);
		q.setParameter("user", genItemDto.getUser(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);

		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
			} else {
				logger.debug("Generate Item is NULL");
			}
		}
		logger.debug("\n--== End Generate Item : Return [" + retStr + "]==--");
		return retStr;
	}

	/**
	 * Generates type R items. It shares the key parameters with type M but binds rewardAmount
	 * instead of the discount fields; result handling is the same.
	 */
	public String generateItemOPSPTypeR(OtherPSPGenItemDto genItemDto) {
		List<String> listResult = null;
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("generateItemOPSPTypeR");

		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(), Hibernate.STRING);
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("deptCode", genItemDto.getDeptCode(), Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(), Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(), Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(), Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(), Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(), Hibernate.STRING);
		q.setParameter("rewardAmount", genItemDto.getRewardAmount(), Hibernate.STRING);
		q.setParameter("user", genItemDto.getUser(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);

		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
			} else {
				logger.debug("Generate Item is NULL");
			}
		}
		logger.debug("\n--== End Generate Item : Return [" + retStr + "]==--");
		return retStr;
	}
	
	/**
	 * Unlike the check and generate methods, this binds periodFrom and periodTo as the raw
	 * strings, not parsed dates, so the named query receives the text unchanged and handles its
	 * format itself.
	 */
	public String updatePromotionDateOPSP(OtherPSPGenItemDto genItemDto) {
		List<String> listResult = null;
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("updatePromotionDateOPSP");

		q.setParameter("periodFrom", genItemDto.getPeriodFrom(), Hibernate.STRING);
		q.setParameter("periodTo", genItemDto.getPeriodTo(), Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(), Hibernate.STRING);
		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);

		listResult = (List<String>) q.list();
		// As elsewhere, no rows or a null first value both give "".
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
				
			} else {
				logger.debug("return NULL");
			}
		}
		
		return retStr;
	}

	/**
	 * Binds every field of the item DTO, including the amount-off, discount, reward and
	 * discount-times fields that belong to different promotion types. Fields that a given type
	 * does not use are sent as whatever the DTO holds, possibly null. The dates again go through
	 * as strings.
	 */
	public String saveOPSP(OtherPSPGenItemDto genItemDto) {
		List<String> listResult = null;
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("saveOPSP");

		q.setParameter("periodFrom", genItemDto.getPeriodFrom(), Hibernate.STRING);
		q.setParameter("periodTo", genItemDto.getPeriodTo(), Hibernate.STRING);
		q.setParameter("promotionNo", genItemDto.getPromotionNo(), Hibernate.STRING);
		q.setParameter("promotionType", genItemDto.getPromotionType(),
				Hibernate.STRING);
		q.setParameter("cancel", genItemDto.getCancel(),
				Hibernate.STRING);
		q.setParameter("storeCode", genItemDto.getStoreCode(),
				Hibernate.STRING);
		q.setParameter("promotionMedia", genItemDto.getPromotionMedia(),
				Hibernate.STRING);
		q.setParameter("remark", genItemDto.getRemark(),
				Hibernate.STRING);
		q.setParameter("deptCode", genItemDto.getDeptCode(),
				Hibernate.STRING);
		q.setParameter("supCode", genItemDto.getSupCode(),
				Hibernate.STRING);
		q.setParameter("msCode", genItemDto.getMsCode(),
				Hibernate.STRING);
		q.setParameter("itemCode", genItemDto.getItemCode(),
				Hibernate.STRING);
		q.setParameter("subCode", genItemDto.getSubCode(),
				Hibernate.STRING);
		q.setParameter("unitCode", genItemDto.getUnitCode(),
				Hibernate.STRING);
		q.setParameter("amountOff", genItemDto.getAmtOff(),
				Hibernate.STRING);
		q.setParameter("discountPct", genItemDto.getDiscountPercent(),
				Hibernate.STRING);
		q.setParameter("rewardAmount", genItemDto.getRewardAmount(),
				Hibernate.STRING);
		q.setParameter("discountXTime", genItemDto.getDiscountXTime(),
				Hibernate.STRING);
		q.setParameter("user", genItemDto.getUser(),
				Hibernate.STRING);
		q.setParameter("txId", genItemDto.getTxId(),
				Hibernate.STRING);
		
		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
				
			} else {
				logger.debug("return NULL");
			}
		}
		
		return retStr;
	}
	
	/**
	 * Uses HibernateDaoSupport.getSession() rather than getCurrentSession(), so it does not depend
	 * on a session already bound to the current context the way the other methods do.
	 */
	public List<String> getPromotionNumberCombobox(String filter, String storeCode){
		List<String> result = null;
		Query query = this.getSession().getNamedQuery("PromotionNumberOtherCombobox");
		// Builds a prefix pattern for the query: a null filter becomes "%", which matches any
		// value, and "AB" becomes "AB%". An empty string also yields "%".
		query.setParameter("filter", filter == null ? "%" : filter + "%");
		query.setParameter("storeCode", storeCode, Hibernate.STRING);
		
		result = query.list();
		
		return result;
	}
	
	/**
	 * Unlike the other status methods, retStr starts as null, so this returns null when the query
	 * gives no rows or a null first value; callers must check for null rather than for an empty
	 * string.
	 */
	public String copyPromotion(CopyPromotionDto copyDto) {
		List<String> listResult = null;
		String retStr = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("copyPromotionOther");
		
		q.setParameter("txId", copyDto.getTxId(),
				Hibernate.STRING);
		// The source store and promotion number identify what is copied; forStore and toStore are
		// passed through unchanged, and their meaning is set by the copyPromotionOther query.
		q.setParameter("fromStore", copyDto.getFromStore(),Hibernate.STRING);
		q.setParameter("promotionNumber", copyDto.getPromotionNo(),Hibernate.STRING);
		q.setParameter("forStore", copyDto.getForStore(),Hibernate.STRING);
		q.setParameter("toStore", copyDto.getToStore(),Hibernate.STRING);
		q.setParameter("user", copyDto.getCreUser(),Hibernate.STRING);
		
		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
			}
		}
		return retStr;
	}
	
	/**
	 * Runs updateBeforeSaveOther for the transaction, promotion type and mode, returning the first
	 * result value or "" when there is nothing to read.
	 */
	public String updateBeforeSave(OtherPSPGenItemDto genItemDto) {
		String retStr = "";
		List<String> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("updateBeforeSaveOther");
		q.setParameter("txId", genItemDto.getTxId(),	Hibernate.STRING);
		q.setParameter("promotionType", genItemDto.getPromotionType(), Hibernate.STRING);
		q.setParameter("mode", genItemDto.getMode(),
				Hibernate.STRING);
		listResult = (List<String>) q.list();
		if (listResult.size() > 0) {
			if (listResult.get(0) != null) {
				retStr = listResult.get(0);
			}
		}
		return retStr;
	}
	
	/**
	 * Any exception is rethrown to the caller, wrapped only if it is checked. The affected row
	 * count is discarded.
	 */
	public void deleteFectByTransaction(String txId) {
		try {
			HibernateTemplate tmpl = getHibernateTemplate();
			Session sess = tmpl.getSessionFactory().getCurrentSession();
			// This is the only method here that runs executeUpdate() instead of list(), so
			// deleteByTransactionOther must be a DML statement rather than a row-returning query.
			Query q = sess.getNamedQuery("deleteByTransactionOther");
			// txId is bound untyped, so its type is taken from the String value passed in.
			q.setParameter("txId", txId);
			q.executeUpdate();
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}
}
