/*
 * Reads and writes department records through Spring's HibernateTemplate, using Criteria queries,
 * query-by-example and native SQL. The two findDepartmentByExample overloads share one detached
 * criteria from generateDepartmentCriterion; the second also filters on whether the department
 * code appears in the structure table. saveDepartment inserts or updates each department by code.
 * When an existing department's use type changes, it calls saveUseTypologyTab, which rewrites the
 * item tab markers of that department's items in native SQL. getSumStructureQty and getUsedQty
 * return single numbers from a native aggregate query and from a database function.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class DepartmentDaoImpl extends HibernateDaoSupport implements DepartmentDao {

    /**
     * Loads by primary key with HibernateTemplate.get, which returns null when no row exists;
     * saveDepartment relies on that null to choose between insert and update.
     */
    public DepartmentModel findDepartmentByDepartmentCode(String code) {
        DepartmentModel obj = (DepartmentModel) getHibernateTemplate().get(DepartmentModel.class, code);
        return obj;
    }

    /**
     * A null department adds no filters, so every department comes back, sorted by code.
     */
    @SuppressWarnings("unchecked")
    public List<DepartmentModel> findDepartmentByExample(DepartmentModel department) {
        return getHibernateTemplate().findByCriteria(generateDepartmentCriterion(department));
    }

    /**
     * With isEmptyDepartment true, the result keeps only departments whose code has no matching
     * MdStructureModel row. With false, it keeps only those that have at least one such row. The
     * example filters and the ordering from generateDepartmentCriterion still apply.
     */
    @SuppressWarnings("unchecked")
    public List<DepartmentModel> findDepartmentByExample(DepartmentModel department, boolean isEmptyDepartment) {
        DetachedCriteria mstdepCriteria = generateDepartmentCriterion(department);

        // The subquery projects the distinct pk.deptCode values of MdStructureModel rows where
        // pk.deptCode equals department.code. The outer query tests code against that set with IN
        // or NOT IN.
        DetachedCriteria mstmsCriteria = DetachedCriteria.forClass(MdStructureModel.class);
        mstmsCriteria
            .add(Property.forName("pk.deptCode").eqProperty(Property.forName("department.code")))
            .setProjection(Projections.distinct(Projections.property("pk.deptCode")));

        if (isEmptyDepartment) {
            mstdepCriteria.add(Property.forName("code").notIn(mstmsCriteria));
        } else {
            mstdepCriteria.add(Property.forName("code").in(mstmsCriteria));
        }

        return getHibernateTemplate().findByCriteria(mstdepCriteria);
    }

    /**
     * Builds the shared base criteria, always ordered by code ascending. Query-by-example skips
     * null properties and the identifier. The four audit fields are excluded so that stamped users
     * and dates never narrow the search. The other string properties match as case-insensitive
     * substrings.
     */
    private DetachedCriteria generateDepartmentCriterion(DepartmentModel department) {
        DetachedCriteria mstdepCriteria = DetachedCriteria.forClass(DepartmentModel.class)
            .addOrder(Order.asc("code"));
        if (BeanUtil.isNotNull(department)) {
            mstdepCriteria.add(
                Example.create(department)
                    .excludeProperty("creUser")
                    .excludeProperty("lastUser")
                    .excludeProperty("cred")
                    .excludeProperty("lastUpd")
                    .enableLike(MatchMode.ANYWHERE)
                    .ignoreCase()
            );
            // The code is not matched by the example, so it gets its own prefix restriction. For
            // example, "A1" matches "A100" but not "BA1", and the comparison is case-sensitive.
            if (BeanUtil.isNotEmpty(department.getCode())) {
                mstdepCriteria.add(Restrictions.like("code", department.getCode(), MatchMode.START));
            }
        }
        return mstdepCriteria;
    }

    /**
     * Sums MSTSQTY over MSTMS rows whose department code starts with deptCode. A null or empty
     * deptCode becomes "%", which sums every row; "12" becomes "12%".
     */
    public Integer getSumStructureQty(final String deptCode) {
        Integer get_str_qty = null;
        final String departmentCode = (BeanUtil.isEmpty(deptCode) ? "%" : deptCode + "%");

        HibernateTemplate tmpl = getHibernateTemplate();

        get_str_qty = (Integer) tmpl.execute(
            new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {
                    int structureQty = 0;

                    SQLQuery sqlQuery = session.createSQLQuery(
                        "select sum(this_.MSTSQTY) as StructureQty from MSTMS this_ where this_.MSTDPCD like ?"
                    );
                    sqlQuery.setString(0, departmentCode);
                    // The cast assumes the driver returns the SUM as a BigDecimal. SUM over no
                    // matching rows yields null, which the next line turns into 0.
                    BigDecimal chkResult = (BigDecimal) sqlQuery.uniqueResult();
                    structureQty = (BeanUtil.isEmpty(chkResult) ? 0 : chkResult.intValue());
                    return structureQty;
                }
            }
        );

        return get_str_qty;
    }

    /**
     * Deletes every entity in the given list through the template in one call.
     */
    public void removeDepartment(List<DepartmentModel> departmentList) {
        getHibernateTemplate().deleteAll(departmentList);
    }

    /**
     * For each incoming department, the current row is loaded by code. If no row exists, the
     * creation user is copied from lastUser, both timestamps are set to now, and the object is
     * saved. Otherwise the editable fields are copied onto the loaded instance and it is updated,
     * which leaves the creation user and date untouched.
     */
    public void saveDepartment(List<DepartmentModel> departmentList) {
        HibernateTemplate tmpl = getHibernateTemplate();
        for (DepartmentModel i : departmentList) {
            DepartmentModel tempModel = findDepartmentByDepartmentCode(i.getCode());
            if (BeanUtil.isNull(tempModel)) {
                i.setCreUser(i.getLastUser());
                i.setLastUser(i.getLastUser());
                i.setLastUpd(new java.util.Date());
                i.setCred(new java.util.Date());
                tmpl.save(i);
            } else {
                int oldUseTyp = tempModel.getUseTyp();
                tempModel.setActiveStatus(i.getActiveStatus());
                tempModel.setDivision(i.getDivision());
                tempModel.setEngDesc(i.getEngDesc());
                tempModel.setLocalDesc(i.getLocalDesc());
                tempModel.setAutoDeleteFlag(i.getAutoDeleteFlag());
                tempModel.setIshidaCode(i.getIshidaCode());
                tempModel.setRequireInputWeight(i.getRequireInputWeight());
                tempModel.setUseCpm(i.getUseCpm());
                tempModel.setUseTyp(i.getUseTyp());
                tempModel.setIncludeRNYC(i.getIncludeRNYC());
                tempModel.setGenScheduleOrder(i.getGenScheduleOrder());
                tempModel.setCalCondition(i.getCalCondition());
                tempModel.setLastUser(i.getLastUser());
                tempModel.setLastUpd(new java.util.Date());
                tmpl.update(tempModel);

                // Item tabs are rewritten only when the use type actually changes. A new value of
                // 1 adds 'T' markers; any other new value removes them.
                if (oldUseTyp != i.getUseTyp().intValue()) {
                    saveUseTypologyTab(tempModel);
                }
            }
        }
    }

    /**
     * Runs inside a template callback so that all statements share one Hibernate session. Every
     * statement binds the department code to ITMDPCD. When use type is 1, five updates run in
     * order. Statement 1 has no check for an existing 'T', but statements 2 to 5 only touch rows
     * whose ITMTAB has no 'T' yet. So a row changed by an earlier statement is skipped by the
     * later ones, and reordering them changes the outcome.
     */
    public void saveUseTypologyTab(final DepartmentModel model) {
        getHibernateTemplate().execute(
            new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {

                    if (BeanUtil.isNotEmpty(model)) {
                        StringBuilder sql_statement1 = new StringBuilder();
                        StringBuilder sql_statement2 = new StringBuilder();
                        StringBuilder sql_statement3 = new StringBuilder();
                        StringBuilder sql_statement4 = new StringBuilder();
                        StringBuilder sql_statement5 = new StringBuilder();

                        if (model.getUseTyp().intValue() == 1) {
                            // Replace the S/J/I markers in the item tab with 'T' for the department's items
                            sql_statement1.append(" UPDATE ITMGLD T1 SET T1.ITMTAB = ");
                            // SUBSTR from position 0 acts as position 1 in Oracle, so the splice
                            // keeps the text up to and including the first 'S'. For example,
                            // 'ABSD' has 'S' at position 3: 'ABS' plus 'T' plus 'D' gives 'ABSTD'.
                            sql_statement1.append(" (CONCAT(SUBSTR(T1.ITMTAB,0,INSTR(T1.ITMTAB,'S')),CONCAT('T',SUBSTR(T1.ITMTAB,INSTR(T1.ITMTAB,'S')+1)))) ");
                            sql_statement1.append(" WHERE T1.ITMDPCD = ?  AND (INSTR(T1.ITMTAB, 'S')>0) ");

                            // Statements 2 and 3 apply the same splice after the first 'J', then
                            // after the first 'I', only for items whose ITMCOMPLETE is '1'.
                            sql_statement2.append("UPDATE ITMGLD T1 SET T1.ITMTAB = ");
                            sql_statement2.append("(CONCAT(SUBSTR(T1.ITMTAB,0,INSTR(T1.ITMTAB,'J')),CONCAT('T',SUBSTR(T1.ITMTAB,INSTR(T1.ITMTAB,'J')+1)))) ");
                            sql_statement2.append("WHERE T1.ITMDPCD = ?  ");
                            sql_statement2.append("AND T1.ITMCOMPLETE = '1'  ");
                            sql_statement2.append("AND (INSTR(T1.ITMTAB, 'J')>0) AND (INSTR(T1.ITMTAB, 'T')=0)   ");

                            sql_statement3.append(" UPDATE ITMGLD T1 SET T1.ITMTAB = ( ");
                            sql_statement3.append(" CONCAT(SUBSTR(T1.ITMTAB,0,INSTR(T1.ITMTAB,'I')),CONCAT('T',SUBSTR(T1.ITMTAB,INSTR(T1.ITMTAB,'I')+1))))");
                            sql_statement3.append(" WHERE T1.ITMDPCD = ? ");
                            sql_statement3.append(" AND T1.ITMCOMPLETE = '1' ");
                            sql_statement3.append(" AND (INSTR(T1.ITMTAB, 'I')>0) ");
                            sql_statement3.append(" AND (INSTR(T1.ITMTAB, 'T')=0)  ");

                            // For items whose ITMCOMPLETE is '0', the item type is looked up in
                            // TBLDTL table '27', which gives a table number in TBDNUM3. The 'J'
                            // splice runs only if that table's row with TBDCHA2 'S' has TBDCHA3
                            // 'Y'. Each scalar subquery must return at most one row; if it returns
                            // none, the comparison is not true and the item is left alone.
                            sql_statement4.append(" UPDATE ITMGLD T1 SET T1.ITMTAB = ");
                            sql_statement4.append(" (CONCAT(SUBSTR(T1.ITMTAB,0,INSTR(T1.ITMTAB,'J')),CONCAT('T',SUBSTR(T1.ITMTAB,INSTR(T1.ITMTAB,'J')+1)))) ");
                            sql_statement4.append(" WHERE T1.ITMDPCD = ? AND T1.ITMCOMPLETE = '0'  ");
                            sql_statement4.append(" AND (INSTR(T1.ITMTAB, 'J')>0) AND (INSTR(T1.ITMTAB, 'T')=0)   ");
                            sql_statement4.append(" AND ");
                            sql_statement4.append(" ( ");
                            sql_statement4.append(" SELECT H.TBDCHA3 ");
                            sql_statement4.append(" FROM TBLDTL H ");
                            sql_statement4.append(" WHERE H.TBDTBNO = ( ");
                            sql_statement4.append(" SELECT TBDNUM3 ");
                            sql_statement4.append(" FROM TBLDTL D ");
                            sql_statement4.append(" WHERE D.TBDTBNO = '27' ");
                            sql_statement4.append(" AND D.TBDENTCD = T1.ITMTYP ");
                            sql_statement4.append(" ) AND H.TBDCHA2 = 'S' ");
                            sql_statement4.append(" ) = 'Y' ");

                            // Uses the same lookup as statement 4. The 'I' splice runs only when
                            // both the 'S' row and the 'J' row of the looked-up table carry 'N'.
                            sql_statement5.append("	UPDATE ITMGLD T1 SET T1.ITMTAB = ");
                            sql_statement5.append("	(CONCAT(SUBSTR(T1.ITMTAB,0,INSTR(T1.ITMTAB,'I')),CONCAT('T',SUBSTR(T1.ITMTAB,INSTR(T1.ITMTAB,'I')+1))))  ");
                            sql_statement5.append("	WHERE T1.ITMDPCD = ? AND T1.ITMCOMPLETE = '0'  ");
                            sql_statement5.append("	AND (INSTR(T1.ITMTAB, 'I')>0) AND (INSTR(T1.ITMTAB, 'T')=0)   ");
                            sql_statement5.append("	AND ");
                            sql_statement5.append("	( ");
                            sql_statement5.append("	SELECT H.TBDCHA3 ");
                            sql_statement5.append("	FROM TBLDTL H ");
                            sql_statement5.append("	WHERE H.TBDTBNO = ( ");
                            sql_statement5.append("	SELECT TBDNUM3 ");
                            sql_statement5.append("    FROM TBLDTL D ");
                            sql_statement5.append("    WHERE D.TBDTBNO = '27' ");
                            sql_statement5.append("    AND D.TBDENTCD = T1.ITMTYP ");
                            sql_statement5.append(" 	) AND H.TBDCHA2 = 'S' ");
                            sql_statement5.append("	) = 'N' ");
                            sql_statement5.append("	AND ");
                            sql_statement5.append(" 	( ");
                            sql_statement5.append("    SELECT H.TBDCHA3 ");
                            sql_statement5.append("    FROM TBLDTL H ");
                            sql_statement5.append("    WHERE H.TBDTBNO = ( ");
                            sql_statement5.append("    SELECT TBDNUM3 ");
                            sql_statement5.append("    FROM TBLDTL D ");
                            sql_statement5.append("    WHERE D.TBDTBNO = '27' ");
                            sql_statement5.append("    AND D.TBDENTCD = T1.ITMTYP ");
                            sql_statement5.append("    ) AND H.TBDCHA2 = 'J' ");
                            sql_statement5.append(" ) = 'N' ");

                            SQLQuery sqlQuery_statement1 = session.createSQLQuery(sql_statement1.toString());
                            SQLQuery sqlQuery_statement2 = session.createSQLQuery(sql_statement2.toString());
                            SQLQuery sqlQuery_statement3 = session.createSQLQuery(sql_statement3.toString());
                            SQLQuery sqlQuery_statement4 = session.createSQLQuery(sql_statement4.toString());
                            SQLQuery sqlQuery_statement5 = session.createSQLQuery(sql_statement5.toString());

                            sqlQuery_statement1.setString(0, model.getCode());
                            sqlQuery_statement2.setString(0, model.getCode());
                            sqlQuery_statement3.setString(0, model.getCode());
                            sqlQuery_statement4.setString(0, model.getCode());
                            sqlQuery_statement5.setString(0, model.getCode());

                            sqlQuery_statement1.executeUpdate();
                            sqlQuery_statement2.executeUpdate();
                            sqlQuery_statement3.executeUpdate();
                            sqlQuery_statement4.executeUpdate();
                            sqlQuery_statement5.executeUpdate();
                        } else {
                            // Remove the 'T' marker from the item tab of the department's items
                            sql_statement1.append(" UPDATE ITMGLD T1 SET T1.ITMTAB = ( ");
                            sql_statement1.append(" SELECT ");
                            sql_statement1.append(" (CONCAT(SUBSTR(T2.ITMTAB,0,INSTR(T2.ITMTAB,'T')-1),SUBSTR(T2.ITMTAB,INSTR(T2.ITMTAB,'T')+1))) ");
                            sql_statement1.append(" FROM ITMGLD T2 ");
                            sql_statement1.append(" WHERE T2.ITMDPCD = ? AND T1.ITMITMID = T2.ITMITMID )  ");
                            sql_statement1.append(" WHERE T1.ITMDPCD = ? ");

                            SQLQuery sqlQuery = session.createSQLQuery(sql_statement1.toString());
                            sqlQuery.setString(0, model.getCode());
                            sqlQuery.setString(1, model.getCode());
                            sqlQuery.executeUpdate();
                        }
                    }

                    // The callback's return value is not read by this method.
                    return "";
                }
            }
        );
    }

    /**
     * Calls the database function PKGETDATA_ITEM.GET_USED_QTY through a select from dual. level
     * must be a numeric string, or Integer.parseInt throws NumberFormatException before any query
     * runs.
     */
    public Integer getUsedQty(final String i_mstcd, final String level, final String i_deptcd) {

        Integer get_used_qty = null;

        HibernateTemplate tmpl = getHibernateTemplate();

        get_used_qty = (Integer) tmpl.execute(
            new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {
                    int i_level = Integer.parseInt(level);

                    SQLQuery sqlQuery = session.createSQLQuery(
                        "SELECT PKGETDATA_ITEM.GET_USED_QTY(?,?,?)FROM dual"
                    );

                    sqlQuery.setString(0, i_mstcd);
                    sqlQuery.setParameter(1, i_level);
                    sqlQuery.setString(2, i_deptcd);

                    // The result goes through String.valueOf so that any numeric type the driver
                    // returns can be parsed. A null result becomes "null" and fails to parse.
                    return Integer.parseInt(String.valueOf(sqlQuery.uniqueResult()));
                }
            }
        );

        return get_used_qty;
    }

    /**
     * Returns null, not an empty list, when department is null. The code value is matched
     * case-insensitively against either code or engDesc with no wildcards added, so partial
     * matches need '%' in the input. Unlike generateDepartmentCriterion, this example still
     * matches on creUser and lastUser; only the two dates are excluded.
     */
    public List<DepartmentModel> findDepartmentLOV(final DepartmentModel department) {
        @SuppressWarnings("unchecked")
        List<DepartmentModel> list = null;
        if (BeanUtil.isNotNull(department)) {
            final Example ex = Example.create(department)
                .excludeProperty("cred")
                .excludeProperty("lastUpd")
                .enableLike(MatchMode.ANYWHERE)
                .ignoreCase();
            list = (List<DepartmentModel>) getHibernateTemplate().executeFind(
                new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        Criteria c = session.createCriteria(DepartmentModel.class);

                        if (BeanUtil.isNotEmpty(department.getCode())) {
                            c.add(
                                Restrictions.or(
                                    Restrictions.ilike("code", department.getCode()),
                                    Restrictions.ilike("engDesc", department.getCode())
                                )
                            );
                        }
                        return c.add(ex).addOrder(Order.asc("code")).list();
                    }
                }
            );
        }
        return list;
    }
}
