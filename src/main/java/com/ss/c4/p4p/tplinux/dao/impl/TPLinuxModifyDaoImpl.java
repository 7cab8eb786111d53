/*
 * Reads data for the modify screens by transaction id through named Hibernate queries on the
 * current session. Two methods return the rows to modify, one keyed by item fields and one by
 * promotion number. A third reduces an error-count query to a boolean.
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxModifyDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;

import java.util.List;

import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TPLinuxModifyDaoImpl extends HibernateDaoSupport implements TPLinuxModifyDao {



	/**
	 * The start and end dates are bound as the criteria object returns them, without the parsing
	 * the inquiry DAO applies.
	 */
	public List<TPLinuxModifyDto> findModifyByItem(TPLinuxModifyCriteriaDto criteria){
		
		List<TPLinuxModifyDto> listResult = null;
		Query q = getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("tpLinuxQueryModifyByItem");
		q.setParameter("txId", criteria.getTxId());
		q.setParameter("deptCode" ,criteria.getDeptCode());
		q.setParameter("itemCode", criteria.getItemCode());
		q.setParameter("subCode" , criteria.getSubCode());
		q.setParameter("unitCode", criteria.getUnitCode());
		q.setParameter("storeCode", criteria.getStoreCode() );
		q.setParameter("discountType", criteria.getDiscountType() );
		q.setParameter("startDate", criteria.getStartDate() );
		q.setParameter("endDate", criteria.getEndDate() );
		q.setParameter("user", criteria.getUser() );
		listResult = q.list();

		return listResult;
	}
	
	/**
	 * Needs only the transaction id, promotion number, store and user, so it fetches the rows of
	 * one promotion.
	 */
	public List<TPLinuxModifyDto> findModifyByPromotion(TPLinuxModifyCriteriaDto criteria){
		
		List<TPLinuxModifyDto> listResult = null;
		Query q = getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("tpLinuxQueryModifyByPromotion");
		q.setParameter("txId", criteria.getTxId());
		q.setParameter("promotionNo", criteria.getPromotionNo());
		q.setParameter("storeCode", criteria.getStoreCode() );
		q.setParameter("user", criteria.getUser() );
		listResult = q.list();

		return listResult;
	}
	
	/**
	 * Returns true only when the first row's count is above zero, or when anything fails. An empty
	 * result or a count of 0 gives false.
	 */
	public Boolean findModifyError(String txId){
		
		List<Integer> listResult = null;
		Boolean isError = false;
		try{
			Query q = getHibernateTemplate().getSessionFactory().getCurrentSession().getNamedQuery("getCountModifyError");
			q.setParameter("txId", txId);
			listResult = q.list();
			if( listResult.size() > 0){
				// If the query returns a numeric type other than Integer, this cast throws. The
				// catch below turns that into an error result.
				Integer recErr = (Integer)listResult.get(0);
				if( recErr > 0){
					isError = true;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			isError = true;
		}

		return isError;
	}
}
