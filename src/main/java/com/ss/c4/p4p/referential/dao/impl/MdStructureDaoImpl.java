/*
 * Reads and writes merchandising structure rows, keyed by department code and structure code,
 * through Spring's HibernateTemplate, using Criteria, HQL and native SQL. saveMdStructure calls
 * findMdStructureByPk to decide between updating the loaded row and inserting a new one.
 * removeMdStructure calls findMdStructureParent and refuses to delete any row that other rows in
 * the same department name as their msParent. Two native queries return quantities: a sum over
 * table MSTMS, and the result of the database function PKGETDATA_ITEM.GET_USED_QTY.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * This class is Merchandising Structure DAO implementation.
 *
 */

public class MdStructureDaoImpl extends HibernateDaoSupport implements
		MdStructureDao {

	/**
	 * Returns null when the probe model is null. Hibernate's Example ignores identifier
	 * properties, so the department code and structure code of the pk are added as explicit
	 * restrictions. The other non-null string properties match anywhere in the value and ignore
	 * case, except cred and lastUpd. Results are sorted by structure code.
	 */
	public List<MdStructureModel> findMdStructureByExample(final MdStructureModel mdStructureModel) {
		List<MdStructureModel> list = null;
		if (BeanUtil.isNotNull(mdStructureModel)) {
			final Example ex = Example.create(mdStructureModel)
                                      .excludeProperty("cred")
			                          .excludeProperty("lastUpd")
			                          .enableLike(MatchMode.ANYWHERE)
			                          .ignoreCase();

			list = getHibernateTemplate().executeFind(new HibernateCallback() {

				public Object doInHibernate(Session session)
						throws HibernateException, SQLException {
					Criteria c = session.createCriteria(MdStructureModel.class);
					if (!BeanUtil.isNull(mdStructureModel.getPk())) {
						if (!BeanUtil.isEmpty(mdStructureModel.getPk().getDeptCode())) {
							// The department code is trimmed and must match exactly, so " D01 "
							// matches "D01".
							c.add(Restrictions.eq("pk.deptCode", mdStructureModel.getPk().getDeptCode().trim()));
						}

						if (!BeanUtil.isEmpty(mdStructureModel.getPk().getMdStructureCode())) {
							// The structure code is a trimmed prefix match, so "12" finds "12",
							// "120" and "1234".
							c.add(Restrictions.like("pk.mdStructureCode", mdStructureModel.getPk().getMdStructureCode()
								    .trim(),MatchMode.START));
						}
					}
					return c.add(ex).addOrder(
							Order.asc("pk.mdStructureCode")).list();
				}
			});
		}
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				MdStructureModel temp = list.get(i);
				list.set(i, temp);
			}
		}
		return list;
	}

	/**
	 * A null or empty mstCd becomes the pattern "%", which sums every structure in the department;
	 * "12" becomes "12%". The result is never null, because a SUM over no rows is mapped to 0
	 * below.
	 */
	public Integer getSumStructureQty(String mstCd, final String deptCode) {
		Integer get_str_qty = null;
		final String mdsCode = (mstCd == null || BeanUtil.isEmpty(String.valueOf(mstCd))) ? "%" : mstCd + "%";

		HibernateTemplate tmpl = getHibernateTemplate();
		get_str_qty = (Integer) tmpl.execute(new HibernateCallback() {
					public Object doInHibernate(Session session) throws	HibernateException, SQLException {
						int structureQty = 0;
						SQLQuery sqlQuery = session.createSQLQuery("select sum(this_.MSTSQTY) as StructureQty from MSTMS this_ " +
										"where this_.MSTDPCD=? and this_.MSTMSCD like ?");
						sqlQuery.setString(0, deptCode);
						sqlQuery.setParameter(1, mdsCode);
						// The cast assumes the driver returns the SUM as BigDecimal; intValue
						// drops any fraction.
						BigDecimal chkResult = (BigDecimal) sqlQuery.uniqueResult();
						// returns '0' when null
						structureQty = BeanUtil.isEmpty(chkResult) ? 0 : chkResult.intValue();
						return structureQty;
					}
				});

		return get_str_qty;
	}

	@SuppressWarnings("unchecked")
	public List<MdStructureModel> findMdStructureByDepartment(
			DepartmentModel deptModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		List<MdStructureModel> msList = null;
		// prepare the fetch string
		final String hql = "from MdStructureModel where pk.deptCode = ? ";

		// Returns null, not an empty list, when the department or its code is null.
		if (!BeanUtil.isNull(deptModel) && !BeanUtil.isNull(deptModel.getCode())) {
			msList = tmpl.find(hql, deptModel.getCode());
		}
		return msList;
	}

	public MdStructureModel findMdStructureByPk(MdStructurePk pk) {
		MdStructureModel model = (MdStructureModel) getHibernateTemplate().get(
				MdStructureModel.class, pk);
		return model;
	}

	public void removeMdStructure(List<MdStructureModel> mdStructureList) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// The loop stops at the first row that other rows reference as their parent. Rows earlier
		// in the list have already been passed to delete when the exception is thrown.
		for (MdStructureModel mdsModel : mdStructureList) {
			// verify if any mdStructure is a parent of other mdStructure
            List<MdStructureModel> mdsList = this.findMdStructureParent(mdsModel);

            if (BeanUtil.isEmpty(mdsList)) {
              tmpl.delete(mdsModel);
            } else {
              throw new DataIntegrityException(
                    DataIntegrityExceptionMessage.UNABLE_TO_DELETE);
            }
		}
	}

	public void saveMdStructure(List<MdStructureModel> mdStructureList) {
		HibernateTemplate tmpl = getHibernateTemplate();
		for (MdStructureModel mdsModel : mdStructureList) {
			MdStructurePk pk = mdsModel.getPk();
			// For an existing key, the listed fields are copied onto the loaded instance and
			// lastUpd is stamped, while creUser and cred keep their stored values. For a new key,
			// the creator is taken from lastUser and cred is set to now.
			MdStructureModel tempModel = findMdStructureByPk(pk);
			if (BeanUtil.isNotNull(tempModel)) {
				tempModel.setLevel(mdsModel.getLevel());
				tempModel.setMaxCommercMargin(mdsModel.getMaxCommercMargin());
				tempModel.setMsEngDesc(mdsModel.getMsEngDesc());
				tempModel.setMsLocalDesc(mdsModel.getMsLocalDesc());
				tempModel.setQty(mdsModel.getQty());
				tempModel.setStructureQty(mdsModel.getStructureQty());
				tempModel.setSellingPriceTolerance(mdsModel
						.getSellingPriceTolerance());
				tempModel.setTargetMargin(mdsModel.getTargetMargin());
				tempModel.setMarkUp(mdsModel.getMarkUp());
				tempModel.setMaxOrderQty(mdsModel.getMaxOrderQty());
				tempModel.setUnitOfMeasure(mdsModel.getUnitOfMeasure());
				tempModel.setMsParent(mdsModel.getMsParent());
				tempModel.setLastUser(mdsModel.getLastUser());
				tempModel.setLastUpd(new Date());
				tmpl.update(tempModel);
			} else {
				mdsModel.setCreUser(mdsModel.getLastUser());
				mdsModel.setCred(new Date());
				tmpl.save(mdsModel);
			}

		}
	}

	/**
	 * The deptModel and mdStructureModel.getPk() arguments must be non-null. The structure code is
	 * used as a LIKE pattern exactly as given, so the caller must supply any "%", and without one
	 * it acts as equality. The method returns an empty list rather than null.
	 */
	public List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel deptModel,int mdLevel,MdStructureModel mdStructureModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// prepare the fetch string
		final String  hql = "from MdStructureModel m where m.pk.deptCode = ? and m.level = ? and m.pk.mdStructureCode like ? ";
		@SuppressWarnings("unchecked")
		List<MdStructureModel> mdList = new ArrayList();
		List objectList = new ArrayList();
		// The values are added in the same order as the ? placeholders: department, level, code.
		objectList.add(deptModel.getCode());
		objectList.add(mdLevel);
		objectList.add(mdStructureModel.getPk().getMdStructureCode());

		mdList = tmpl.find(hql, objectList.toArray());

		if (!BeanUtil.isEmpty(mdList)) {
			return mdList;
		}
		return new ArrayList<MdStructureModel>();
	}

	/**
	 * Business levels are shifted before the database call: 1 becomes 3, 2 becomes 4, and 3
	 * becomes 5. Any other level throws DataValidationException, and a null i_level fails on
	 * toString.
	 */
	public Integer getUsedQty(final String i_mstcd,final Integer i_level,final String i_deptcd){
		Integer get_used_qty = null;
		final String groupFamilyLevel = "1";
		final String familyLevel = "2";
		final String subFamilyLevel = "3";
		final String level = i_level.toString().trim();

		HibernateTemplate tmpl = getHibernateTemplate();
		get_used_qty =(Integer) tmpl.execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException,
										SQLException {
				int mdsLevel = 0;

				if("1"==level||"1".equals(level)) mdsLevel=3;
				else {
					if("2"==level||"2".equals(level)) mdsLevel=4;
				    else {
				    	if("3"==level||"3".equals(level)) mdsLevel=5;
				    	else throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CONVERT_VALUE);
				    }
				}

				SQLQuery sqlQuery  =  session.createSQLQuery("SELECT PKGETDATA_ITEM.GET_USED_QTY(?,?,?)FROM dual");
				sqlQuery.setString(0,i_mstcd);
				sqlQuery.setParameter(1, mdsLevel);
				sqlQuery.setString(2,i_deptcd);

				// The function result is converted through its string form, so a null result would
				// fail to parse as an integer.
				return Integer.parseInt(String.valueOf(sqlQuery.uniqueResult()));
			}

		});
		return get_used_qty;
	}

	/**
	 * Find list of mds from the passed dept within the passed range
	 *
	 * @param deptCode
	 * @param msCodeFrom
	 * @param msCodeTo
	 * @return List<MdStructureModel>
	 */
	@SuppressWarnings("unchecked")
	public List<MdStructureModel> findMdStructureByRange(String deptCode, String msCodeFrom, String msCodeTo) {
		HibernateTemplate tmpl = getHibernateTemplate();

		// The constant "1=1" lets each optional filter begin with " and". With every argument
		// empty, all rows are returned.
		String hql = "from MdStructureModel where 1=1";
		List<Object> params = new ArrayList<Object>();

		// populate the deptCode, if any
		if(BeanUtil.isNotEmpty(deptCode)) {
			hql += " and pk.deptCode = ?";
			params.add(deptCode);
		}

		// populate the code for msCode from, if any
		if(BeanUtil.isNotEmpty(msCodeFrom)) {
			// The bounds are inclusive and compared as strings. For example, with the range "10"
			// to "20", the code "100" is included, because "100" >= "10" and "100" <= "20".
			hql += " and pk.mdStructureCode >= ?";
			params.add(msCodeFrom);
		}

		// populate the code for msCode to, if any
		if(BeanUtil.isNotEmpty(msCodeTo)) {
			hql += " and pk.mdStructureCode <= ?";
			params.add(msCodeTo);
		}
		hql += " order by pk.mdStructureCode asc ";

		// Each parameter was appended in the same order as its placeholder, so they bind
		// positionally.
		List<MdStructureModel> listMds = tmpl.find(hql, params.toArray());

		// return the listMds
		return listMds;
	}

	/**
	 * Finds the rows in the same department whose msParent equals this model's structure code.
	 * These are the rows that point to it, and removeMdStructure uses them to block deletion. The
	 * method returns an empty list rather than null.
	 */
	public List<MdStructureModel> findMdStructureParent(MdStructureModel mdsModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		final String  hql = "from MdStructureModel m where m.pk.deptCode = ? and m.msParent = ?";
		@SuppressWarnings("unchecked")
		List<MdStructureModel> mdList = new ArrayList();
		List objectList = new ArrayList();
		objectList.add(mdsModel.getPk().getDeptCode());
		objectList.add(mdsModel.getPk().getMdStructureCode());

		mdList = tmpl.find(hql, objectList.toArray());

		if (BeanUtil.isNotEmpty(mdList)) {
			return mdList;
		}

		return new ArrayList<MdStructureModel>();
	}
}
