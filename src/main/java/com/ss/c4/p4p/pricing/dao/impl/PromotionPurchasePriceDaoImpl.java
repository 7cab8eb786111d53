/*
 * Runs four Hibernate named queries for promotion purchase prices by supplier: listing a page of
 * temporary rows, generating rows from criteria, committing them and deleting one row. Each method
 * reads its parameters from the same criteria DTO, runs the named query on the session bound to
 * the current context and returns the list of rows the query maps. The listing, commit and delete
 * queries are keyed by the transaction id held in the criteria.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.PromotionPurchasePriceDao;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceGenResultDto;

import java.util.List;

import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class PromotionPurchasePriceDaoImpl extends HibernateDaoSupport implements PromotionPurchasePriceDao {

    public PromotionPurchasePriceDaoImpl(){
    	
    }
    
    @SuppressWarnings("unchecked")
	public List<PromotionPurchasePriceDto> findPromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteria){
		List<PromotionPurchasePriceDto> listResult = null;
		// getCurrentSession needs a session bound to the current context, such as one opened by a
		// surrounding transaction, or Hibernate throws.
		Query q = this.getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("list_ppp_by_supplier");
		q.setParameter("ptmp_txid", criteria.getTxId());
		q.setParameter("pstart", criteria.getPstart());
		// pstart and plimit are passed to the query for paging.
		q.setParameter("plimit", criteria.getPlimit());

		listResult = q.list();
		return listResult;
	}
	
    @SuppressWarnings("unchecked")
	public List<PromotionPurchasePriceGenResultDto> generatePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteria){
		List<PromotionPurchasePriceGenResultDto> listResult = null;
		Query q = this.getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("generate_ppp_by_supplier");
		
		q.setParameter("ptmp_dpcd", criteria.getDeptCd());
        q.setParameter("ptmp_mscd", criteria.getMsCd());
        q.setParameter("ptmp_supcd", criteria.getSupCd());
        q.setParameter("ptmp_storecd", criteria.getStoreCd());
        q.setParameter("ptmp_sdate", criteria.getStartDate());
        q.setParameter("ptmp_edate", criteria.getEndDate());
        q.setParameter("ptmp_discount", criteria.getDc());
        q.setParameter("ptmp_user", criteria.getUserId());
        
		// The generate query returns result rows mapped to PromotionPurchasePriceGenResultDto, so
		// callers read the outcome from the list.
		listResult = q.list();
		return listResult;
	}
    
    @SuppressWarnings("unchecked")
	public List<PromotionPurchasePriceGenResultDto> savePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteria){
		List<PromotionPurchasePriceGenResultDto> listResult = null;
		Query q = this.getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("commit_ppp_by_supplier");
		q.setParameter("ptmp_txid", criteria.getTxId());
		
		// The commit is run with list(), so whatever the named query returns comes back as result
		// rows.
		listResult = q.list();
		return listResult;
	}
    
    @SuppressWarnings("unchecked")
	public List<PromotionPurchasePriceGenResultDto> deletePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteria){
		List<PromotionPurchasePriceGenResultDto> listResult = null;
		// The delete picks the row by the transaction id, row id and row number from the criteria.
		Query q = this.getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("delete_ppp_by_supplier");
		q.setParameter("ptmp_txid", criteria.getTxId());
        q.setParameter("ptmp_rowid", criteria.getRowId());
        q.setParameter("ptmp_rownum", criteria.getRowNum());
		
		listResult = q.list();
		return listResult;
	}



}
