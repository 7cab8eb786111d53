/*
 * Provides data access for item and department restructuring. Restructure records are looked up
 * and deleted through the Hibernate template, while two stored-procedure calls run over the JDBC
 * connection of a stateless session opened for each call. Each procedure call binds its inputs by
 * position and registers an integer status and a text reason as outputs. Its finally block closes
 * the statement, then the connection, then the stateless session. SQL failures become
 * DataIntegrityViolationException, and any other failure becomes DataIntegrityException carrying
 * the message. A separate HQL query lists the suppliers tied to a department through that
 * department's items.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemRestructureDao;
import com.ss.c4.p4p.referential.dto.DepartmentRestructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemRestructureModel;
import com.ss.c4.p4p.referential.model.ItemRestructurePk;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ItemRestructureDaoImpl extends HibernateDaoSupport implements ItemRestructureDao {

	/**
	 * Ten placeholders match saveItemRestructure's binds: eight inputs at positions 1 to 8, then
	 * the status output at 9 and the reason output at 10.
	 */
	private final static String restructureByItemProcedure = "{call PKP4RS.P4RSITEM(?,?,?,?,?,?,?,?,?,?)}";// 10 parameter
	/**
	 * Seven placeholders match restructureByDepartment's binds: five inputs, then outputs at
	 * positions 6 and 7.
	 */
	private final static String restructureByDepartmentProcedure = "{call PKP4RS.P4RSDEPT(?,?,?,?,?,?,?)}";// 7 parameter
	
	/**
	 * HibernateTemplate.get returns null when no row has this key.
	 */
	public ItemRestructureModel findItemRestructureByPk(ItemRestructurePk itemRestructurePk) {
		return (ItemRestructureModel)getHibernateTemplate().get(ItemRestructureModel.class, itemRestructurePk);
	}

	@SuppressWarnings("unchecked")
	public List<ItemRestructureModel> findItemRestructureListByCriteria(
			ItemRestructureModel itemRestructureModel) {
		
		// When the probe is empty by BeanUtil's test, this bare criteria is used as is, with no
		// restrictions and no ordering, so every row comes back.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(ItemRestructureModel.class);
		if(BeanUtil.isNotEmpty(itemRestructureModel)){ 
			detachedCriteria = DetachedCriteria.forClass(ItemRestructureModel.class);
			// Example matches only non-null properties that are not excluded. String properties
			// match case-insensitively anywhere in the value, so an oldItemCode of "12" matches
			// "A123". Audit users and timestamps are excluded so they never narrow the search.
			detachedCriteria.add(Example.create(itemRestructureModel)
									.excludeProperty("creUser")
									.excludeProperty("lastUser")
									.excludeProperty("cred")
									.excludeProperty("lastUpd")
									.enableLike(MatchMode.ANYWHERE).ignoreCase());
			
			// Example.create ignores identifier properties, so the composite key fields are added
			// here as explicit equality restrictions.
			if(BeanUtil.isNotEmpty(itemRestructureModel.getPk())){ 
				if(BeanUtil.isNotEmpty(itemRestructureModel.getPk().getEffectiveDate())){ 
					detachedCriteria.add(Restrictions.eq("pk.effectiveDate",itemRestructureModel.getPk().getEffectiveDate()));
				}
				if(BeanUtil.isNotEmpty(itemRestructureModel.getPk().getItemId())){ 
					detachedCriteria.add(Restrictions.eq("pk.itemId",itemRestructureModel.getPk().getItemId()));
				}
			}
			
			// Rows are sorted by effective date, then old department code, then old item code.
			detachedCriteria.addOrder(Order.asc("pk.effectiveDate")).addOrder(Order.asc("oldDeptCode")).addOrder(Order.asc("oldItemCode"));
		}
				
		return getHibernateTemplate().findByCriteria(detachedCriteria);
	}

	public void removeItemRestructure(List<ItemRestructureModel> itemRestructureModelList) {
		getHibernateTemplate().deleteAll(itemRestructureModelList);
	}

	public void restructureByDepartment(DepartmentRestructureDto departmentRestructureDto) {
		StatelessSession stateless = getStateless();
		Connection connection = stateless.connection();
		CallableStatement cs = null;

		try {
			cs = connection.prepareCall(restructureByDepartmentProcedure);
			// The restructure date arrives as text and is parsed here. A parse failure, or a null
			// creation date below, falls into the generic Exception branch and becomes a
			// DataIntegrityException.
			cs.setTimestamp(1, new Timestamp(DateUtils.parse(departmentRestructureDto.getRestructureDate()).getTime()));
			cs.setString(2,  departmentRestructureDto.getOldDeptCode());
			cs.setString(3,  departmentRestructureDto.getNewDeptCode());
			cs.setString(4,  departmentRestructureDto.getCreUser());
			cs.setTimestamp(5, new Timestamp(departmentRestructureDto.getCred().getTime()));
			cs.registerOutParameter(6, Types.INTEGER);
			cs.registerOutParameter(7, Types.VARCHAR);
			cs.execute();
		} catch (SQLException e) {
			throw new DataIntegrityViolationException(e.getMessage(),e);
		}catch (Exception e) {
			throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR, new String[] { e.getMessage() });			
		}finally { 
			// The finally block runs after either catch, so the statement, connection and
			// stateless session are released before the wrapped exception leaves the method.
			closeStatement(cs);
			closeConnection(connection);
			closeStateless(stateless);
		}
	}

	/**
	 * The procedure's outputs are written back onto the same model instance, which is then
	 * returned: the status code from position 9 and the error reason from position 10.
	 */
	public ItemRestructureModel saveItemRestructure(ItemRestructureModel itemRestructureModel) {
		StatelessSession stateless = getStateless();

		Connection connection = stateless.connection();
		CallableStatement cs = null;
		try {
			cs = connection.prepareCall(restructureByItemProcedure);
			cs.setTimestamp(1, new Timestamp(itemRestructureModel.getPk().getEffectiveDate().getTime()));
			cs.setString(2,  itemRestructureModel.getOldItemCode());
			cs.setString(3,  itemRestructureModel.getOldDeptCode());
			cs.setString(4,  itemRestructureModel.getNewDeptCode());
			cs.setString(5,  itemRestructureModel.getNewMdsCode());
			cs.setString(6,  itemRestructureModel.getNewItemCode());
			cs.setString(7,  itemRestructureModel.getCreUser());
			cs.setTimestamp(8, new Timestamp(itemRestructureModel.getCred().getTime()));
			cs.registerOutParameter(9, Types.INTEGER);
			cs.registerOutParameter(10, Types.VARCHAR);
			cs.execute();
			
			// getBigDecimal returns null for SQL NULL, hence the null branch. A returned 3 is
			// stored as status code 3.
			BigDecimal statusCodeBigDecimal = cs.getBigDecimal(9);// This value will be set to int if statusCodeBigDecimal is not null
			
			if(BeanUtil.isNotNull(statusCodeBigDecimal)){ 
				itemRestructureModel.setStatusCode(statusCodeBigDecimal.intValue());
			}else{ 
				itemRestructureModel.setStatusCode(null);
			}
			
			itemRestructureModel.setErrorReason(cs.getString(10));
		} catch (SQLException e) {
			throw new DataIntegrityViolationException(e.getMessage(),e);
		}catch (Exception e) {
			throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR, new String[] { e.getMessage() });			
		}finally { 
			closeStatement(cs);
			closeConnection(connection);
			closeStateless(stateless);
		}

		return itemRestructureModel;
	}

	@SuppressWarnings("unchecked")
	public List<Supplier> findSupplierByDepartmentSupplyToItem(DepartmentModel departmentModel) {
		// The result stays null, not an empty list, when the department is empty. Otherwise the
		// department code fills the query's single placeholder.
		List<Supplier> resultList = null;
		
		if(BeanUtil.isNotEmpty(departmentModel)){ 
			resultList = (List<Supplier>) getHibernateTemplate().find(generateFindSupplierByDepartmentSupplyToItemHQL(),departmentModel.getCode());
		}
		
		return resultList;
	}

	/**
	 * Selects suppliers whose code appears in a supplier-department row for the given department,
	 * where that supplier also supplies, per the item-by-supplier link, an item whose own
	 * department is the same one. Results are sorted by supplier code.
	 */
	private final static String generateFindSupplierByDepartmentSupplyToItemHQL() {
		StringBuilder hql = new StringBuilder();
		hql.append(" FROM Supplier supgld ")
			.append(" WHERE supgld.supplierCode ")
			.append(" IN ( ")
			.append("		SELECT supdep.pk.supCode ")
			.append("		FROM SupplierDepartment supdep, ItemBySupplierModel itmsup, ItemModel itmgld ")
			.append("		WHERE itmgld.itemId = itmsup.pk.itemId ")
			.append("		AND supdep.pk.supCode = itmsup.pk.supCd ")
			.append("		AND itmgld.deptCode = supdep.pk.deptCode ")
			.append("		AND supdep.pk.deptCode = ? ")
			.append("	) ")
			.append(" ORDER BY  supgld.supplierCode");
	
		return hql.toString();
	}
	
	/**
	 * Opens a new stateless session on each call. The caller owns it and must close it, as the
	 * finally blocks do after closing the statement and connection.
	 */
	private StatelessSession getStateless(){		
		HibernateTemplate hibernateTemplate = getHibernateTemplate();
		SessionFactory sessionFactory = hibernateTemplate.getSessionFactory();
		StatelessSession stateless = sessionFactory.openStatelessSession();		
		return stateless;
	}
	
	/**
	 * A failure while closing the connection is logged and then rethrown as
	 * DataIntegrityException.
	 */
	private void closeConnection(Connection connection){ 
		try {
			connection.close();
		} catch (SQLException e) {
			logger.error(e,e);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
		}	
	}
	
	
	private void closeStateless(StatelessSession statelessSession){ 
		statelessSession.close();
	}
	
	private void closeStatement(CallableStatement cs){ 
		// cs is still null when prepareCall failed, so there is nothing to close. Errors on close
		// are only logged, never rethrown.
		if(cs == null){ 
			return;
		}
		try {
			cs.close();
		} catch (SQLException e) {
			logger.error(e,e);
		}
	}
	
}
