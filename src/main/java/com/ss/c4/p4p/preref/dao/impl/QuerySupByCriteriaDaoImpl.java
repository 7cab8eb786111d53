/*
 * Reads and writes supplier preference records (general, department, brand, manufacturer and store
 * rows) and looks up live supplier and attribute data through Spring's HibernateTemplate and the
 * current Hibernate session. The single-record and list finders key on the supplier external code
 * plus transferred date, add department, store or running number where needed, and evict each
 * loaded entity so that later edits are not flushed automatically. The update methods write those
 * detached graphs back. Check and lookup methods run HQL with positional parameters, so each
 * parameter list must stay in the same order as the placeholders it fills.
 */
package com.ss.c4.p4p.preref.dao.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.preref.dao.QuerySupByCriteriaDao;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.preref.model.PrefSupBrd;
import com.ss.c4.p4p.preref.model.PrefSupDept;
import com.ss.c4.p4p.preref.model.PrefSupGld;
import com.ss.c4.p4p.preref.model.PrefSupGldPk;
import com.ss.c4.p4p.preref.model.PrefSupManu;
import com.ss.c4.p4p.preref.model.PrefSupStore;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class QuerySupByCriteriaDaoImpl  extends HibernateDaoSupport implements QuerySupByCriteriaDao{
	/**
	 * Logger for caught RetailExceptions, which are logged by message and then rethrown as
	 * DataValidationException or RuntimeException.
	 */
	private Log logger = LogFactory.getLog(getClass());
	/**
	 * Returns the PrefSupDept rows matching both codes exactly with status '2'; other statuses are
	 * never returned. The result may be empty but comes straight from HibernateTemplate.find.
	 */
	public List findSupByDepCode(String supCode, String depCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append("select pd from PrefSupDept pd ");
		hql.append(" where pd.pk.supplierExtCode = ? ");
		hql.append(" and pd.pk.departmentCode = ? ");
		hql.append(" and pd.status = '2' ");
		List criteria = new ArrayList();
		criteria.add(supCode);
		criteria.add(depCode);
		List departmentList = tmpl.find(hql.toString(), criteria.toArray());
		return departmentList;
	}
	
	@SuppressWarnings("unchecked")
	public List<QuerySupByCriteriaDto> findSupByCriteria(
			QuerySupByCriteriaSearch supDeptSearch) {
		List<QuerySupByCriteriaDto> result = null;
		try {
			// Named query parameters are bound by the string names "1" to "10", so the query
			// definition must use those same names; paging and sorting values are passed through
			// for the query to apply.
			Query query = this.getSession().getNamedQuery("selectprefSupDept");
			query.setParameter("1", supDeptSearch.getStartDate());
			query.setParameter("2", supDeptSearch.getEndDate());
			query.setParameter("3", supDeptSearch.getSupplierCode());
			query.setParameter("4", supDeptSearch.getSupName());
			query.setParameter("5", supDeptSearch.getPan());
			query.setParameter("6", supDeptSearch.getStatus());
			query.setParameter("7", supDeptSearch.getPage());
			query.setParameter("8", supDeptSearch.getPageSize());
			query.setParameter("9", supDeptSearch.getSortBy());
			query.setParameter("10", supDeptSearch.getUser());
			result = query.list();
		} catch (RetailException e) {
			this.logger.error(e.getMessage());
			throw new DataValidationException(
					DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}

		return result;
	}
	
	/**
	 * Loads the single general row for one supplier on one transferred date. A blank code skips
	 * the query and returns the fresh empty PrefSupGld rather than null.
	 */
	public PrefSupGld findSupGldByCode(String supExCode, Date transferDate) {
		PrefSupGld supGld = new PrefSupGld();
		// The Example is built from a newly constructed instance, so it only adds restrictions for
		// properties that instance sets to non-null values; the key restrictions do the real
		// filtering.
		final Example ex = Example.create(supGld).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode)){		
			supGld = (PrefSupGld) this.getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Criteria c = session.createCriteria(PrefSupGld.class);
							if(!BeanUtil.isEmpty(supExCode)){
								c.add(Restrictions.eq("pk.transferredDate", transferDate));
								c.add(Restrictions.eq("pk.supplierExtcode", supExCode.trim()));
							}
							// uniqueResult returns null for no match and throws if the code and
							// date match more than one row.
							return c.add(ex).uniqueResult();
						}
					});
			// Detaches the loaded row so that changes the caller makes are written only through
			// the update methods below.
			this.getSession().evict(supGld);
		}
		return supGld;
	}

	/**
	 * Same pattern as findSupGldByCode but also keyed on department; both codes must be non-blank
	 * or the empty PrefSupDept is returned.
	 */
	public PrefSupDept findSupDeptByCode(String supExCode,String depCode, Date transferDate){
		PrefSupDept supDept = new PrefSupDept();
		final Example ex = Example.create(supDept).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){		
			supDept = (PrefSupDept) this.getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Criteria c = session.createCriteria(PrefSupDept.class);
							if(!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){
								c.add(Restrictions.eq("pk.departmentCode", depCode.trim()));
								c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
								c.add(Restrictions.eq("pk.transferredDate", transferDate));
							}
							return c.add(ex).uniqueResult();
						}
					});
			this.getSession().evict(supDept);
		}
		return supDept;
	}
	
	@SuppressWarnings("unchecked")
	public List<PrefSupBrd> findSupBrdByCode(String supExCode, Date transferDate) {
		List<PrefSupBrd> list = null;
		PrefSupBrd supBrd = new PrefSupBrd();
		final Example ex = Example.create(supBrd).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode)){		
			 list = (List<PrefSupBrd>) this.getHibernateTemplate().executeFind(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Criteria c = session.createCriteria(PrefSupBrd.class);
							if(!BeanUtil.isEmpty(supExCode)){
								c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
								c.add(Restrictions.eq("pk.transferredDate", transferDate));
							}
							return c.add(ex).list();
						}
					});
		}
		// Evicts every returned entity one by one; writing each back to its own index leaves the
		// list unchanged.
		if(BeanUtil.isNotEmpty(list)){
			PrefSupBrd temp = null;
			for (int i = 0; i < list.size(); i++) {
				temp = list.get(i);
				getSession().evict(temp);
				list.set(i, temp);
			}
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public List<PrefSupManu> findSupManuByCode(String supExCode, Date transferDate) {
		List<PrefSupManu> list = null;
		PrefSupManu supManu = new PrefSupManu();
		final Example ex = Example.create(supManu).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode)){		
			 list =  this.getHibernateTemplate().executeFind(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Criteria c = session.createCriteria(PrefSupManu.class);
							if(!BeanUtil.isEmpty(supExCode)){
								c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
								c.add(Restrictions.eq("pk.transferredDate", transferDate));
							}
							return c.add(ex).list();
						}
					});
		}
		if(BeanUtil.isNotEmpty(list)){
			PrefSupManu temp = null;
			for (int i = 0; i < list.size(); i++) {
				temp = list.get(i);
				getSession().evict(temp);
				list.set(i, temp);
			}
		}
		return list;
	}
	
	/**
	 * Fetches one brand row by code, date and running number. running must be non-null because the
	 * comparison unboxes it, and zero or negative values skip the query and return the empty
	 * PrefSupBrd.
	 */
	public PrefSupBrd findSupBrdByCodeObj(String supExCode,Date transferDate,Integer running) {
		PrefSupBrd supBrd = new PrefSupBrd();
		final Example ex = Example.create(supBrd).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode) && (running > 0)){
			try {
				supBrd =(PrefSupBrd) this.getHibernateTemplate().execute(
						new HibernateCallback() {
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								Criteria c = session.createCriteria(PrefSupBrd.class);
								if(!BeanUtil.isEmpty(supExCode)){
									c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
									c.add(Restrictions.eq("pk.transferredDate", transferDate));
									c.add(Restrictions.eq("pk.running",running));
								}
								// Code, date and running number are expected to identify one row;
								// more than one match makes uniqueResult throw.
								return c.add(ex).uniqueResult();
							}
						});
				getSession().evict(supBrd);
			} catch (RetailException e) {
				this.logger.error(e.getMessage());
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUP_BRAND_ERROR);
			}
		}
		return supBrd;
	}

	/**
	 * Manufacturer counterpart of findSupBrdByCodeObj, with the same guard on running and the same
	 * empty-object result when skipped.
	 */
	public PrefSupManu findSupManuByCodeObj(String supExCode,Date transferDate,Integer running) {
		PrefSupManu supManu = new PrefSupManu();
		final Example ex = Example.create(supManu).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode) && (running > 0)){
			try {
				supManu =(PrefSupManu) this.getHibernateTemplate().execute(
						new HibernateCallback() {
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								Criteria c = session.createCriteria(PrefSupManu.class);
								if(!BeanUtil.isEmpty(supExCode)){
									c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
									c.add(Restrictions.eq("pk.transferredDate", transferDate));
									c.add(Restrictions.eq("pk.running",running));
								}
								return c.add(ex).uniqueResult();
							}
						});
				getSession().evict(supManu);
			} catch (RetailException e) {
				this.logger.error(e.getMessage());
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUP_MANU_ERROR);
			}
		}
		return supManu;
	}
	
	@SuppressWarnings("unchecked")
	public List<PrefSupStore> findSupStoByCode(String supExCode,String depCode, Date transferDate) {
		List<PrefSupStore> list = null;
		PrefSupStore supStore = new PrefSupStore();
		final Example ex = Example.create(supStore).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){		
			 list =  this.getHibernateTemplate().executeFind(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Criteria c = session.createCriteria(PrefSupStore.class);
							if(!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(depCode)){
								c.add(Restrictions.eq("pk.departmentCode", depCode.trim()));
								c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
								c.add(Restrictions.eq("pk.transferredDate", transferDate));
							}
							return c.add(ex).list();
						}
					});
		}
		if(BeanUtil.isNotEmpty(list)){
			PrefSupStore temp = null;
			for (int i = 0; i < list.size(); i++) {
				temp = list.get(i);
				getSession().evict(temp);
				list.set(i, temp);
			}
		}
		return list;
	}

	/**
	 * The guard requires the supplier and store codes but not the department, so depCode may be
	 * null here; it is trimmed only when present. storeCode is compared untrimmed.
	 */
	public PrefSupStore findSupStoByCodeObj(String supExCode, String depCode, Date transferDate, String storeCode) {
		PrefSupStore supStore = new PrefSupStore();
		final Example ex = Example.create(supStore).enableLike(MatchMode.ANYWHERE).ignoreCase();
		if(!BeanUtil.isEmpty(supExCode) && !BeanUtil.isEmpty(storeCode)){
			try {
				supStore =(PrefSupStore) this.getHibernateTemplate().execute(
						new HibernateCallback() {
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								Criteria c = session.createCriteria(PrefSupStore.class);
								if(!BeanUtil.isEmpty(supExCode)){
									c.add(Restrictions.eq("pk.departmentCode", depCode == null ? null : depCode.trim()));
									c.add(Restrictions.eq("pk.supplierExtCode", supExCode.trim()));
									c.add(Restrictions.eq("pk.transferredDate", transferDate));
									c.add(Restrictions.eq("pk.storeCode", storeCode));
								}
								return c.add(ex).uniqueResult();
							}
						});
				getSession().evict(supStore);
			} catch (RetailException e) {
				this.logger.error(e.getMessage());
				throw new DataValidationException(DataValidationExceptionMessage.FIND_SUP_STORE_ERROR);
			}
		}
		return supStore;
	}

	@SuppressWarnings("unchecked")
	public void updatePrefSupByAll(final PrefSupDept dept , final PrefSupGld gld , final List<PrefSupBrd> brd , final List<PrefSupManu> manu , final List<PrefSupStore> store,final AdmUser user) {
		try {
			this.getHibernateTemplate().update(dept);
			this.getHibernateTemplate().update(gld);
			this.getHibernateTemplate().saveOrUpdateAll(store);
			this.getHibernateTemplate().saveOrUpdateAll(brd);
			this.getHibernateTemplate().saveOrUpdateAll(manu);
		} catch (RetailException e) {
			this.logger.error(e.getMessage());
			throw new RuntimeException("Update fail.");
		}
	}
	
	/**
	 * Updates only the department and general rows; both must already exist.
	 */
	public void updatePrefSupDept(PrefSupDept dept, PrefSupGld gld) {
		try {
			this.getHibernateTemplate().update(dept);
			this.getHibernateTemplate().update(gld);
		} catch (RetailException e) {
			this.logger.error(e.getMessage());
			throw new RuntimeException("Update fail.");
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<PrefSupGld> findMotherSupByCode(String code) {
		HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer(0);
        List<Object[]> list = new ArrayList<Object[]>();
        List<PrefSupGld> list2 = new ArrayList<PrefSupGld>();
        Object[] temp = null;
		hql.append(" select a.pk.supplierExtcode , ");
		// Each correlated subquery takes one arbitrary matching row through Oracle's rownum, so
		// name and state come from one of possibly several rows for that code.
		hql.append("( select b.supEngName from PrefSupGld b where b.pk.supplierExtcode = a.pk.supplierExtcode and rownum = 1) ,");
		hql.append("( select b.supState from PrefSupGld b where b.pk.supplierExtcode = a.pk.supplierExtcode and rownum = 1) ");
		hql.append(" from PrefSupGld a ");
		// One result row is produced per PrefSupGld row, so a supplier with rows on several
		// transferred dates appears once per date.
		hql.append(" where a.pk.supplierExtcode like ? order by a.pk.supplierExtcode asc");
		List criteriaList =  new ArrayList();
		if(BeanUtil.isNotNull(code)){
			// A code such as "AB" becomes the pattern "AB%"; without a code the pattern "%"
			// matches every non-null external code.
			criteriaList.add(code+"%");
			list = tmpl.find(hql.toString(), criteriaList.toArray());
		}else{
			list = tmpl.find(hql.toString(), "%");
		}
		if(BeanUtil.isNotNull(list)){
			for (int i = 0; i < list.size(); i++) {
				temp = list.get(i);
				// Builds a new transient PrefSupGld for each array row; columns that came back
				// null leave the matching property unset.
				PrefSupGld gld = new PrefSupGld();
				PrefSupGldPk pk = new PrefSupGldPk();
				if(BeanUtil.isNotNull(temp[0])){
					pk.setSupplierExtcode(temp[0].toString());
				}
				gld.setPk(pk);
				if(BeanUtil.isNotNull(temp[1])){
					gld.setSupEngName(temp[1].toString());
				}
				if(BeanUtil.isNotNull(temp[2])){
					gld.setSupState(temp[2].toString());
				}
				getSession().evict(temp);
				list.set(i, temp);
				list2.add(gld);
			}
		}
		return list2;
	}
	/**
	 * Returns the first Supplier whose supplierCode equals the argument, or null when none
	 * matches.
	 */
	public Supplier getSupplierFromSupGldForCalCST(String supplierCode) {
		String hql = "from Supplier s where s.supplierCode = ?";
		List criteriaList = new ArrayList();
		criteriaList.add(supplierCode);	
		HibernateTemplate tmpl = getHibernateTemplate();
		List supList = tmpl.find(hql, criteriaList.toArray()); 		
		if(BeanUtil.isNotEmpty(supList)){
			return (Supplier)supList.get(0);
		}else{
			return null;
		}
	}
	@SuppressWarnings("unchecked")
	public String findP4CodeByExtCode(String extCode) {
		Session s = getSession();	
		Criteria c = s.createCriteria(Supplier.class);
		c.add(Restrictions.eq("supsupcdweb", extCode));
		c.add(Restrictions.isNotNull("supplierCode"));
		if(BeanUtil.isNotNull(c.list())){
			if(BeanUtil.isNotEmpty(c.list())){
				Supplier sup = (Supplier)c.list().get(0);
				return sup.getSupplierCode();
			}else{
				return null;
			}			
		}else{
			return null;
		}
	}
	
	/**
	 * Returns true when no other supplier holds this PAN, and false otherwise. Only suppliers with
	 * a department row of status '1' or '2' count, and the supplier whose external code equals
	 * code is left out. Example: code "S1", pan "X", and supplier "S2" has pan "X" with a status
	 * '2' department: false.
	 */
	public boolean checkPanNo(String pan, String code) {
		HibernateTemplate tmpl = getHibernateTemplate();
        StringBuilder hql = new StringBuilder(0);
        hql.append("select pg from PrefSupGld pg , PrefSupDept pd");
        hql.append(" where pg.pk.supplierExtcode <> ? ");
        hql.append(" and pg.pan = ? ");
        hql.append(" and pg.pk.supplierExtcode = pd.pk.supplierExtCode ");
        hql.append(" and (pd.status = '1' or pd.status = '2') ");
        List criteriaList =  new ArrayList();
        criteriaList.add(code);
        criteriaList.add(pan);
        List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
        if(BeanUtil.isNotEmpty(resultList)){
        	return false;
        }else{
        	return true;
        }
	}
	
	/**
	 * Same rule as checkPanNo applied to the cst field.
	 */
	public boolean checkCstNo(String cst, String code) {
		HibernateTemplate tmpl = getHibernateTemplate();
        StringBuilder hql = new StringBuilder(0);
        hql.append("select pg from PrefSupGld pg , PrefSupDept pd");
        hql.append(" where pg.pk.supplierExtcode <> ? ");
        hql.append(" and pg.cst = ? ");
        hql.append(" and pg.pk.supplierExtcode = pd.pk.supplierExtCode ");
        hql.append(" and (pd.status = '1' or pd.status = '2') ");
        List criteriaList =  new ArrayList();
        criteriaList.add(code);
        criteriaList.add(cst);
        List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
        if(BeanUtil.isNotEmpty(resultList)){
        	return false;
        }else{
        	return true;
        }
	}
	
	/**
	 * Same rule as checkPanNo applied to the service tax number.
	 */
	public boolean checkServiceNo(String sid, String code) {
		HibernateTemplate tmpl = getHibernateTemplate();
        StringBuilder hql = new StringBuilder(0);
        hql.append("select pg from PrefSupGld pg , PrefSupDept pd");
        hql.append(" where pg.pk.supplierExtcode <> ? ");
        hql.append(" and pg.serviceTaxNo = ? ");
        hql.append(" and pg.pk.supplierExtcode = pd.pk.supplierExtCode ");
        hql.append(" and (pd.status = '1' or pd.status = '2') ");        
        List criteriaList =  new ArrayList();
        criteriaList.add(code);
        criteriaList.add(sid);
        List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
        if(BeanUtil.isNotEmpty(resultList)){
        	return false;
        }else{
        	return true;
        }
	}
	
	/**
	 * Same rule as checkPanNo applied to the excise id.
	 */
	public boolean checkExId(String exid, String code) {
		HibernateTemplate tmpl = getHibernateTemplate();
        StringBuilder hql = new StringBuilder(0);
        hql.append("select pg from PrefSupGld pg , PrefSupDept pd");
        hql.append(" where pg.pk.supplierExtcode <> ? ");
        hql.append(" and pg.exciseId = ? ");
        hql.append(" and pg.pk.supplierExtcode = pd.pk.supplierExtCode ");
        hql.append(" and (pd.status = '1' or pd.status = '2') ");
        List criteriaList =  new ArrayList();
        criteriaList.add(code);
        criteriaList.add(exid);
        List resultList = tmpl.find(hql.toString(), criteriaList.toArray());
        if(BeanUtil.isNotEmpty(resultList)){
        	return false;
        }else{
        	return true;
        }
	}
	
	@SuppressWarnings("unchecked")
	public List<Supplier> findSupgldByPrefSupcode(String code , String depCode , String p4SupCode){
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append("select s from Supplier s , SupplierDepartment sd ");
		hql.append(" where sd.pk.deptCode = ? ");
		hql.append(" and s.supplierCode = sd.pk.supCode ");
		if(BeanUtil.isNotEmpty(p4SupCode)){
			hql.append(" and s.supplierCode <> ?");
		}
		hql.append(" and s.supplierCode like ?");
		hql.append(" and s.supplierType <> 'I' ");
		hql.append(" order by s.supplierCode ");
		List criteriaList =  new ArrayList();
		criteriaList.add(depCode);
		// p4SupCode is added only when its placeholder was appended above, which keeps the
		// parameters in placeholder order: department, excluded code, pattern.
		if(BeanUtil.isNotEmpty(p4SupCode)){
			criteriaList.add(p4SupCode);
		}
		criteriaList.add(code);
		List<Supplier> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		return resultList;
	}
	@SuppressWarnings("unchecked")
	public List<Object[]> findMotherSupGldByCodeAndDeptAndStoreCode(
			String code, String deptCode,String stoCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append(" select "); 
		hql.append(" s.supplierCode , "); 
		hql.append("s.supsupcdweb , "); 
		hql.append("s.suppEngName , "); 
		hql.append("sd.suppDepMotherSupplier  "); 
		hql.append(" from Supplier s , SupplierDepartment sd , SupplierDeptStore ss ");
		hql.append(" where sd.pk.deptCode = ? ");
		hql.append(" and s.supplierCode = sd.pk.supCode ");
		hql.append(" and s.supplierCode like ?"); 
		// A missing stop-business date is treated as tomorrow, so the supplier stays active; trunc
		// compares dates only, so a stop date of today excludes the supplier and tomorrow keeps
		// it.
		hql.append(" and trunc(nvl(sd.suppDepStopBusinessDate , sysdate+1)) > trunc(sysdate) "); 
		hql.append(" and ss.pk.deptCode = sd.pk.deptCode "); 
		hql.append(" and ss.pk.supCode = sd.pk.supCode ");
		hql.append(" and ss.pk.storeCode = ? "); 
		hql.append(" and s.supplierType <> 'I' ");
		hql.append(" order by s.supplierCode ");
		List criteriaList =  new ArrayList();
		criteriaList.add(deptCode);
		criteriaList.add(code);
		criteriaList.add(stoCode);
		List<Object[]> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		return resultList;
	}
	
	/**
	 * Returns the highest "WP"-prefixed value code for an attribute class, or null when none
	 * exists.
	 */
	public String findAttributeRunningNumber(String attrClassCode){
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		AttributeClassModel attributeClassModel = new AttributeClassModel();
		// A transient AttributeClassModel carrying only the class code is bound as the parameter
		// for the association comparison.
		attributeClassModel.setAttrClassCode(attrClassCode);
		// max works on strings, so it is lexicographic: among "WP10" and "WP9" it returns "WP9".
		hql.append(" select max(att.pk.attrValCode) as code ");
		hql.append(" from AttributeCodeModel att ");
		hql.append(" where substr(att.pk.attrValCode, 1, 2) = 'WP' ");
		hql.append(" AND att.pk.attributeClassModel = ?");
		
		List<AttributeClassModel> criteriaList =  new ArrayList<AttributeClassModel>();
		criteriaList.add(attributeClassModel);
		List<String> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		// An aggregate query always yields one row, which holds null when no code matches.
		if(BeanUtil.isNotEmpty(resultList)){
			return resultList.get(0);
		}else{
			return null;
		}
	}
	
	
	/**
	 * CheckDuplicateBrand
	 */
	public List<String> checkDuplicateBrdName(PrefSupGldDto gld) {
		// Returns brand names appearing more than once for the supplier and transferred date, or
		// null rather than an empty list when there are none.
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append(" select pb.brandName ");
		hql.append(" from PrefSupBrd pb ");
		hql.append(" WHERE pb.pk.supplierExtCode = ? ");
		hql.append(" AND pb.pk.transferredDate = ? ");
		hql.append(" GROUP BY pb.brandName HAVING COUNT(pb.brandName) > 1");

		List criteriaList = new ArrayList();
		criteriaList.add(gld.getSupplierExtcode());
		criteriaList.add(gld.getTransferredDate());
		List<String> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		if(BeanUtil.isNotEmpty(resultList)){
			return resultList;
		}
		return null;
	}

	/**
	 * CheckDuplicateManu
	 */
	public List<String> checkDuplicateManuName(PrefSupGldDto gld) {
		// Manufacturer counterpart of checkDuplicateBrdName, with the same null-for-none result.
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append(" SELECT pm.manufacturerName ");
		hql.append(" FROM PrefSupManu pm ");
		hql.append(" WHERE pm.pk.supplierExtCode = ? ");
		hql.append(" AND pm.pk.transferredDate = ? ");
		hql.append(" GROUP BY pm.manufacturerName HAVING COUNT(pm.manufacturerName) > 1");

		List criteriaList = new ArrayList();
		criteriaList.add(gld.getSupplierExtcode());
		criteriaList.add(gld.getTransferredDate());
		List<String> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		if(BeanUtil.isNotEmpty(resultList)){
			return resultList;
		}
		return null;
	}

	/**
	 * Resolves an external mother supplier code to the internal code of a non-'I' supplier in the
	 * given department. An empty external code returns "" without querying, as does no match;
	 * several matches give the lowest supplierCode.
	 */
	public String findMotherSupplierByExtMotherSupplier(String extMotherCode,String deptCode){
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder(0);
		hql.append("select s from Supplier s , SupplierDepartment sd ");
		hql.append(" where sd.pk.deptCode = ? ");
		hql.append(" and s.supplierCode = sd.pk.supCode ");
		hql.append(" and s.supplierType <> 'I' ");
		hql.append(" and s.supsupcdweb = ? ");
		hql.append("order by s.supplierCode ");
		List criteriaList =  new ArrayList();
		criteriaList.add(deptCode);
		if(BeanUtil.isNotEmpty(extMotherCode)){
			criteriaList.add(extMotherCode);
		}else{
			return "";
		}
		List<Supplier> resultList = tmpl.find(hql.toString(), criteriaList.toArray());
		if(BeanUtil.isNotEmpty(resultList)){
			Supplier s = resultList.get(0);
			return s.getSupplierCode();
		}
		return "";
	}
	
}
