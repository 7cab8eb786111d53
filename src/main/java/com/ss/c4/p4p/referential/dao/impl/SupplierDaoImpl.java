/*
 * Stores and looks up supplier reference data through Hibernate: suppliers, their department and
 * store links, payment links, payments and attributes. It mixes Criteria queries, native SQL and
 * named queries. New supplier codes come from a four-character counter kept in one ADMGENCD row.
 * addSuppiler reads that row under a row lock, steps the value with nextSupplierCode and charplus
 * past any code already in SUPGLD, saves the supplier and then writes the code it used back to the
 * counter. Most finders run inside HibernateTemplate callbacks and evict what they load, so
 * callers get detached objects; the "Desc" finders return an object only when exactly one row
 * matches, then attach its child list through a second finder. Several named-query methods bind
 * map values to parameters named "1", "2" and onward and return the first result element as a
 * String.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierViewDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierAttribute;
import com.ss.c4.p4p.referential.model.SupplierByDepartmentPk;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.model.SupplierPayment;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Builds on Spring's HibernateDaoSupport, so a SessionFactory or HibernateTemplate must be
 * injected before any method runs. Several methods call getCurrentSession or getSession directly
 * rather than going through a template callback, so they also need a session bound to the calling
 * thread, normally by a surrounding transaction.
 */
public class SupplierDaoImpl extends HibernateDaoSupport implements
        SupplierDao {
    /**
     * Named after the runtime class, so a subclass logs under its own name. Inserts, updates and
     * deletes are logged at info; each search criterion that a finder adds is logged at debug.
     */
    private Log logger = LogFactory.getLog(getClass());

    /**
     * Check whether a supplier already exists, return true if that supplier
     * already exists; AUTO always returns false
     *
     * @param supplierCode
     *            as input type String
     * @return boolean
     */
    public boolean supplierAlreadyExist(String supplierCode) {
        // return false if supplierCode is AUTO
        if ("AUTO".equals(supplierCode)) {
            // The literal AUTO is never looked up, so it is never reported as taken. addSuppiler
            // separately treats AUTO in the remittance field as a request to copy the generated
            // code into it.
            return false;
        }

        HibernateTemplate tmpl = this.getHibernateTemplate();
        StringBuffer sql = new StringBuffer(0);
        // Native SQL against SUPGLD with the code bound as a parameter. The column is aliased
        // MAX_INDEX only so that addScalar can read it as a String. Any returned row means the
        // code is taken: if SUPGLD holds 00A1, a call with 00A1 returns true and addSuppiler moves
        // on to 00A2.
        sql.append("select SUPSUPCD as MAX_INDEX from SUPGLD ");
        sql.append("where SUPSUPCD = ? ");

        // Uses the session bound to the current transaction, so this must run inside it.
        // addSuppiler calls it while the counter row read by generateSupplierCodeLockTable is
        // still locked, which keeps the check and the later insert in one unit of work.
        Session session = tmpl.getSessionFactory().getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
        sqlQuery.setString(0, supplierCode);
        sqlQuery.addScalar("MAX_INDEX", Hibernate.STRING);
        List<String> list = sqlQuery.list();

        for (int i=0;i<list.size();i++) {
            session.evict(list.get(i));
        }
        if (list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Add supplier
     *
     * @param supplier
     *            as input type Supplier
     */
    public void addSuppiler(Supplier supplier) {
        // Four steps in a fixed order: take the counter under lock, find the first free code, save
        // the supplier, write the used code back. All of them must share one transaction;
        // otherwise the FOR UPDATE lock no longer stops two concurrent inserts from picking the
        // same code.
        logger.info("Insert supplier :" + supplier);
        String nextSeq;
        // check supplier code next supplier code if already exist
        for (nextSeq = generateSupplierCodeLockTable(); supplierAlreadyExist(nextSeq); nextSeq = nextSupplierCode(nextSeq)) {
            ;
        }
        // nextSupplierCode yields the text LIMIT Supplier once the sequence is exhausted. That
        // value, like any other value not exactly four characters long, is refused here before
        // anything is saved or the counter changes.
        if (nextSeq.length() != 4) {
            logger.error("Unable to generate Supplier code. [" + nextSeq + "]");
            throw new DataIntegrityException(
                    DataIntegrityExceptionMessage.UNABLE_GENERATE_SUPP_CODE);
        }
        HibernateTemplate tmpl = this.getHibernateTemplate();
        // Logged only after the length check, so a refused code appears solely in the error log
        // above.
        logger.debug("Generate next sequence :" + nextSeq + ". ");

        // The generated code replaces whatever code the caller set, so this method gives callers
        // no way to choose a supplier code.
        supplier.setSupplierCode(nextSeq);
        // A remittance code of AUTO is replaced by the new supplier code, so both fields end up
        // holding the same value; any other value is kept. The remittance code must be non-null at
        // this point, because equals is called on it.
        if (supplier.getSuppRemitt().equals("AUTO")) {
            supplier.setSuppRemitt(nextSeq);
        }


        // Saved before the counter is written back. If the save throws, the counter update below
        // is never reached, and the stored counter stays at its old value.
        tmpl.save(supplier);

        // Stores the code actually used, not the first candidate, so the next call starts after
        // every code skipped in the loop. In the example above the counter becomes 0015, and the
        // next insert begins its search at 0016.
        updateMaxSupplierCodeUnlockTable(nextSeq);
    }

    /**
     * generate next SupplierCode. - lock table
     * ADMGENCD for row lock, after that get SupplierCode form ADGTYP = 'SUP1'
     * AND ADGYEAR = '2049' AND ADGMON = '12' and generate next SupplierCode
     *
     * @return String SupplierCode
     */
    public String generateSupplierCodeLockTable() {
        // Reads the running number of one fixed ADMGENCD row, selected by the type, year and month
        // literals. FOR UPDATE keeps that row locked for the rest of the transaction, so another
        // caller running the same select waits until this transaction ends.
        HibernateTemplate tmpl = this.getHibernateTemplate();
        StringBuffer sql = new StringBuffer(0);
        sql.append("select ADGRUNNO from ADMGENCD where ");
        sql.append("ADGTYP = 'SUP1' and ADGYEAR = '2049' ");
        sql.append("and ADGMON = '12' for update");

        Session session = tmpl.getSessionFactory().getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
        sqlQuery.addScalar("ADGRUNNO", Hibernate.STRING);
        List<String> listChar = sqlQuery.list();

        for (int i=0;i<listChar.size();i++) {
            session.evict(listChar.get(i));
        }

        String nextSeq = null;
        String maxSeq = null;
        // Accepts only a row whose value is exactly four characters. It returns the successor
        // rather than the stored value, because addSuppiler stores the last code it handed out.
        // Example: a stored 0012 yields 0013.
        if (listChar != null && listChar.size() > 0
                && listChar.get(0).length() == 4) {
            maxSeq = listChar.get(0);
            nextSeq = nextSupplierCode(maxSeq);
            return nextSeq;
        } else {
            // The log text tells apart a null list, a missing row and a value of the wrong length.
            // Whichever case applies, the caller receives the same UNABLE_GENERATE_SUPP_CODE
            // DataIntegrityException.
            StringBuffer errMsg = new StringBuffer(0);
            errMsg.append("Unable to generate Supplier code.");
            if (listChar == null) {
                errMsg
                        .append(" Table ADMGENCD where ADGTYP = 'SUP1' and ADGYEAR = '2049' and ADGMON = '12' is null. ");
            } else if (listChar.size() == 0) {
                errMsg
                        .append(" Table ADMGENCD where ADGTYP = 'SUP1' and ADGYEAR = '2049' and ADGMON = '12' is not found. ");
            } else {
                errMsg
                        .append(" ADGRUNNO on Table ADMGENCD where ADGTYP = 'SUP1' and ADGYEAR = '2049' and ADGMON = '12' is ["
                                + listChar.get(0) + "]");
            }
            logger.error(errMsg);
            throw new DataIntegrityException(
                    DataIntegrityExceptionMessage.UNABLE_GENERATE_SUPP_CODE);
        }
    }

    /**
     * Update SupplierCode after create supplier
     *
     * @param updateNextSequence
     *            as input type String
     */
    private void updateMaxSupplierCodeUnlockTable(String updateNextSequence) {
        // Copied into a final local so that the anonymous callback can read it.
        final String updateNextSeq = updateNextSequence;
        this.getHibernateTemplate().execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException,
                    SQLException {

                StringBuffer sql = new StringBuffer(0);
                sql = new StringBuffer(0);
                // Writes the code through a named parameter to the same ADMGENCD row that
                // generateSupplierCodeLockTable selected. It does not commit; the row lock taken
                // by the earlier FOR UPDATE lasts until the surrounding transaction finishes.
                sql.append("UPDATE ADMGENCD SET ADGRUNNO = :ADGRUNNO ");
                sql
                        .append("where ADGTYP = 'SUP1' and ADGYEAR = '2049' and ADGMON = '12' ");
                SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
                sqlQuery.setString("ADGRUNNO", updateNextSeq);
                sqlQuery.executeUpdate();

                return null;
            }
        });
    }

    /**
     * find the next supplierCode from parameter maxSeq
     *
     * @param maxSeq
     *            as input type String
     * @return String next supplierCode
     */
    private String nextSupplierCode(String maxSeq) {

        // Steps a four-character code to its successor, working from the rightmost position and
        // carrying leftward when a position is at 9 or Z. Positions reset to 0 in the digit
        // branches and to A in the Z branches. The input must be exactly four characters; anything
        // else is logged and raises DataValidationException.
        String nextSeq = null;
        if (maxSeq.length() != 4) {
            String errMsg = "Supplier code is invalid. [" + maxSeq + "]";
            logger.error(errMsg);
            throw new DataValidationException(
                    DataValidationExceptionMessage.INVALID_SUPPLIER_CODE);
        }

        // Last character is 9: a carry moves into the third position, and the last position
        // restarts at 0. Example: 0099 carries twice and becomes 0100.
        if (maxSeq.substring(3, 4).equals("9")) {

            if (maxSeq.substring(2, 3).equals("9")) {

                if (maxSeq.substring(1, 2).equals("9")) {

                    if (maxSeq.substring(0, 1).equals("9")) {
                        // All four positions are 9, so the sequence moves on from digits to
                        // letters: 9999 becomes A000.
                        nextSeq = "A000"; // return if all column = 9

                    } else if (maxSeq.substring(0, 1).equals("Z")) {

                        if (maxSeq.substring(1, 2).equals("Z")) {

                            if (maxSeq.substring(2, 3).equals("Z")) {

                                if (maxSeq.substring(3, 4).equals("Z")) {
                                    nextSeq = "LIMIT Supplier";
                                } else {

                                    nextSeq = "AAAA";
                                }

                            } else {
                                nextSeq = "AAA0";
                            }

                        } else {
                            nextSeq = "AA00";
                        }

                    } else {
                        // return if last three columns = 9

                        String tempSeq = maxSeq.substring(0, 1);
                        // The last three characters are 9 and the first is neither 9 nor Z. The
                        // first is incremented and the rest reset to 0: 1999 becomes 2000, and
                        // B999 becomes C000.
                        nextSeq = charplus(tempSeq) + "000";
                    }

                } else if (maxSeq.substring(1, 2).equals("Z")) {

                    if (maxSeq.substring(2, 3).equals("Z")) {

                        if (maxSeq.substring(3, 4).equals("Z")) {
                            nextSeq = "LIMIT Supplier";
                        } else {

                            nextSeq = "AAAA";
                        }

                    } else {
                        nextSeq = "AAA0";
                    }
                } else {
                    // return if last two columns = 9

                    String tempSeq = maxSeq.substring(1, 2);
                    // The last two characters are 9 and the second is neither 9 nor Z. The second
                    // is incremented and the last two reset: 0199 becomes 0200, and 0A99 becomes
                    // 0B00.
                    nextSeq = maxSeq.subSequence(0, 1) + charplus(tempSeq)
                            + "00";
                }

            } else if (maxSeq.substring(2, 3).equals("Z")) {

                if (maxSeq.substring(3, 4).equals("Z")) {

                    nextSeq = "LIMIT Supplier";
                } else {

                    nextSeq = "AAAA";
                }

            } else {
                // return if last column = 9

                String tempSeq = maxSeq.substring(2, 3);
                // Only the last character is 9 and the third is neither 9 nor Z. The third is
                // incremented and the last resets to 0: 0129 becomes 0130, and 00A9 becomes 00B0.
                nextSeq = maxSeq.subSequence(0, 2) + charplus(tempSeq) + "0";
            }

        } else if (maxSeq.substring(3, 4).equals("Z")) {

            // Last character is Z, so positions that roll over restart at A rather than 0.
            if (maxSeq.substring(2, 3).equals("Z")) {

                if (maxSeq.substring(1, 2).equals("Z")) {

                    // ZZZZ wraps to 000A. 9ZZZ yields LIMIT Supplier, whose length makes
                    // addSuppiler reject it.
                    if (maxSeq.substring(0, 1).equals("Z")) {
                        // return if ZZZZ
                        nextSeq = "000A";
                    } else if (maxSeq.substring(0, 1).equals("9")) {
                        // return if 9ZZZ
                        nextSeq = "LIMIT Supplier";
                    } else {
                        // return if last three columns = Z

                        String tempSeq = maxSeq.substring(0, 1);
                        // The last three characters are Z and the first is neither Z nor 9. The
                        // first is incremented and the rest become A: AZZZ becomes BAAA, and 1ZZZ
                        // becomes 2AAA.
                        nextSeq = charplus(tempSeq) + "AAA";
                    }

                } else if (maxSeq.substring(1, 2).equals("9")) {

                    // Ends in ZZ with a 9 in the second position. 99ZZ becomes 0AAA; otherwise the
                    // first character is incremented, so 19ZZ becomes 2AAA.
                    if (maxSeq.substring(0, 1).equals("9")) {

                        nextSeq = "0AAA";

                    } else {

                        String tempSeq = maxSeq.substring(0, 1);
                        nextSeq = charplus(tempSeq) + "AAA";
                    }

                } else {
                    // return if last two columns = Z

                    String tempSeq = maxSeq.substring(1, 2);
                    // The last two characters are Z and the second is neither Z nor 9. The second
                    // is incremented and the last two become A: 0AZZ becomes 0BAA.
                    nextSeq = maxSeq.subSequence(0, 1) + charplus(tempSeq)
                            + "AA";
                }

            } else if (maxSeq.substring(2, 3).equals("9")) {

                // Ends in 9Z with a 9 in the second position. 999Z becomes 00AA; otherwise the
                // first character is incremented, so 199Z becomes 2AAA.
                if (maxSeq.substring(1, 2).equals("9")) {

                    if (maxSeq.substring(0, 1).equals("9")) {

                        nextSeq = "00AA";
                    } else {

                        String tempSeq = maxSeq.substring(0, 1);
                        nextSeq = charplus(tempSeq) + "AAA";
                    }
                } else {
                    // return if last two columns = 9Z

                    String tempSeq = maxSeq.substring(1, 2);
                    // Ends in 9Z and the second position is neither 9 nor Z. The second is
                    // incremented and the last two become A: 019Z becomes 02AA.
                    nextSeq = maxSeq.subSequence(0, 1) + charplus(tempSeq)
                            + "AA";
                }

            } else {
                // return if END column = Z

                String tempSeq = maxSeq.substring(2, 3);
                // Only the last character is Z. The third is incremented and the last becomes A:
                // ABCZ becomes ABDA, and 000Z becomes 001A.
                nextSeq = maxSeq.subSequence(0, 2) + charplus(tempSeq) + "A";
            }

        } else {

            // return plus char 1 code

            String tempSeq = maxSeq.substring(3, 4);
            // No carry is needed, so only the last character is stepped: 0012 becomes 0013, and
            // 000A becomes 000B.
            nextSeq = maxSeq.subSequence(0, 3) + charplus(tempSeq);

        }

        return nextSeq;
    }

    /**
     * Increase the character code by 1
     *
     * @param charrac
     *            as input type parameter
     * @return String
     */
    public static String charplus(String charrac) {
        // Steps a single character. A leading digit makes the whole string parse as an integer,
        // which is incremented; any other first character moves to the next character code.
        // Examples: "3" gives "4", and "C" gives "D". A "9" would give the two-character "10", so
        // nextSupplierCode handles 9 in its own branches and passes only 0–8 or letters. The input
        // must be non-empty, because chars[0] is read.
        String result = "";
        char[] chars = charrac.toCharArray();
        if (chars[0] >= '0' && chars[0] <= '9') {
            int nowIndex = Integer.parseInt(charrac);
            nowIndex = nowIndex + 1;
            result = String.valueOf(nowIndex);
        } else {
            Character firstChar = (Character) charrac.charAt(0);
            firstChar = (char) (firstChar + 1);
            result = String.valueOf(firstChar);
        }
        return result;
    }

    /**
     * Update supplier data
     *
     * @param supplier
     *            as input type Supplier
     */
    public void updateSupplier(Supplier supplier) {
        // Stamps the last-update time, then reattaches the detached supplier, for example one
        // returned by getSupplier, so that its state is written when the session flushes.
        supplier.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Update supplier :" + supplier);
        tmpl.update(supplier);
    }

    /**
     * get list of all supplier and return all supplier to user
     *
     * @param parameter
     *            Map<String, String> - supplierCode
     *            - suppEngName
     *            - suppLocalName
     *            - suppStopBusinessDate
     * @return
     *            List<Supplier> - supplierList
     */
    public List<Supplier> getSupplierList(final Map<String, String> parameter) {

        // Builds a Criteria query from optional map entries; a missing or blank entry adds no
        // restriction. The string filters use ilike with the trimmed value as given. They are
        // therefore case-insensitive and match exactly unless the caller includes % wildcards:
        // 00a1 finds 00A1, while 00A% finds 00A1 and 00AB.
        final Map<String, String> param = parameter;
        List<Supplier> supplierList = (List<Supplier>) this.getHibernateTemplate()
                .execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {

                        Criteria criteria = session
                            .createCriteria(Supplier.class);

                        if (param.get("supplierCode") != null
                                && param.get("supplierCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("supplierCode",
                                    param.get("supplierCode").trim()));
                            logger.debug("Criteria supplierCode have been add to hql for find SupplierList, supplierCode is '"
                                    + param.get("supplierCode").trim() + "'");
                        }

                        if (param.get("suppEngName") != null
                                && param.get("suppEngName").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("suppEngName",
                                    param.get("suppEngName").trim()));
                            logger.debug("Criteria suppEngName have been add to hql for find SupplierList, suppEngName is '"
                                    + param.get("suppEngName").trim() + "'");
                        }

                        if (param.get("suppLocalName") != null
                                && param.get("suppLocalName").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("suppLocalName",
                                    param.get("suppLocalName").trim()));
                            logger.debug("Criteria suppLocalName have been add to hql for find SupplierList, suppLocalName is '"
                                    + param.get("suppLocalName").trim() + "'");
                        }

                        // suppStopBusinessDate acts as a flag, compared in any case. NO keeps
                        // suppliers without a stop-business date, YES keeps those that have one,
                        // and any other text adds nothing.
                        if (param.get("suppStopBusinessDate") != null
                                && param.get("suppStopBusinessDate").trim()
                                        .length() > 0
                                && param.get("suppStopBusinessDate").trim()
                                        .toUpperCase().equals("NO")) {
                            criteria.add(Restrictions
                                    .isNull("suppStopBusinessDate"));
                            logger.debug("Criteria suppStopBusinessDate have been add to hql for find SupplierList, suppStopBusinessDate is '"
                                            + param.get("suppStopBusinessDate")
                                                    .trim() + "'");
                        }

                        if (param.get("suppStopBusinessDate") != null
                                && param.get("suppStopBusinessDate").trim()
                                        .length() > 0
                                && param.get("suppStopBusinessDate").trim()
                                        .toUpperCase().equals("YES")) {
                            criteria.add(Restrictions
                                    .isNotNull("suppStopBusinessDate"));
                            logger.debug("Criteria suppStopBusinessDate have been add to hql for find SupplierList, suppStopBusinessDate is '"
                                            + param.get("suppStopBusinessDate")
                                                    .trim() + "'");
                        }

                        // The keyword matches either the code or one name column, chosen by
                        // userLang: en_US searches the English name, and any other value searches
                        // the local name. userLang must be present whenever a keyword is given,
                        // because toString is called on it.
                        if (param.get("supplierKeyword") != null
                                && param.get("supplierKeyword").trim().length() > 0) {
                            if (param.get("userLang").toString().equals(
                                    "en_US")) {

                                criteria
                                        .add(Restrictions.or(Restrictions
                                                .ilike("supplierCode", param.get(
                                                        "supplierKeyword").trim()),
                                                Restrictions.ilike(
                                                        "suppEngName",
                                                        param
                                                                .get("supplierKeyword")
                                                                .trim())));
                                logger.debug("Criteria supplierKeyword have been add to hql for find SupplierList, supplierKeyword is '"
                                                + param.get("supplierKeyword")
                                                        .trim() + "'");

                            } else {
                                criteria
                                        .add(Restrictions.or(Restrictions
                                                .ilike("supplierCode", param.get(
                                                        "supplierKeyword").trim()),
                                                Restrictions.ilike(
                                                        "suppLocalName",
                                                        param
                                                                .get("supplierKeyword")
                                                                .trim())));
                                logger.debug("Criteria supplierKeyword have been add to hql for find SupplierList, supplierKeyword is '"
                                                + param.get("supplierKeyword")
                                                        .trim() + "'");
                            }

                        }

                        // The tax identifiers use eq rather than ilike, so they are compared
                        // exactly, with case and any % taken literally and no trimming.
                        if (param.get("cstNo") != null
                                && !param.get("cstNo").equals("")) {
                            criteria.add(Restrictions.eq("suppCSTNo", param
                                    .get("cstNo")));
                            logger.debug("Criteria CSTNO have been add to hql for find SupplierList, CSTNO is '"
                                    + param.get("cstNo") + "'");
                        }

                        if (param.get("panNo") != null
                                && !param.get("panNo").equals("")) {
                            criteria.add(Restrictions.eq("suppPANNo", param
                                    .get("panNo")));
                            logger.debug("Criteria PANNO have been add to hql for find SupplierList, PANNO is '"
                                    + param.get("panNo") + "'");
                        }

                        if (param.get("serviceTaxNo") != null
                                && !param.get("serviceTaxNo").equals("")) {
                            criteria.add(Restrictions.eq("suppServTaxNo", param
                                    .get("serviceTaxNo")));
                            logger.debug("Criteria SERVICETAXNO have been add to hql for find SupplierList, SERVICETAXNO is '"
                                    + param.get("serviceTaxNo") + "'");
                        }

                        if (param.get("exciseID") != null
                                && !param.get("exciseID").equals("")) {
                            criteria.add(Restrictions.eq("suppExciseId", param
                                    .get("exciseID")));
                            logger.debug("Criteria EXCISEID have been add to hql for find SupplierList, EXCISEID is '"
                                    + param.get("exciseID") + "'");
                        }

                        // Any non-empty value turns this filter on. It keeps only suppliers
                        // flagged Supplier.TAXABLE whose stop-business date is unset or still
                        // later than the current time.
                        if (param.get("listSupplierForManyTax") != null
                                && !param.get("listSupplierForManyTax").equals("")) {
                            criteria
                                    .add(Restrictions.eq("suppTaxable", Supplier.TAXABLE));
                            criteria
                                    .add(Restrictions
                                            .or(Restrictions
                                                    .isNull("suppStopBusinessDate"),
                                                    Restrictions
                                                            .gt(
                                                                    "suppStopBusinessDate",
                                                                    new Date())));
                        }

                        // Every result carries a supplier code, and results come back in ascending
                        // code order.
                        criteria.add(Restrictions.isNotNull("supplierCode"));
                        criteria.addOrder(Order.asc("supplierCode"));
                        List list =  criteria.list();

                        // Evicting detaches the loaded suppliers, so edits made by a caller are
                        // written only through updateSupplier.
                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        }

                        return list;
                    }
                });

        return supplierList;




    }

    /**
     * get supplierList by Object supplierDepartment
     *
     * @param parameter
     *            as input type SupplierDepartment
     * @return List<Supplier>
     */
    public List<Supplier> getSupplierList(SupplierDepartment parameter) {

        // The SupplierDepartment and its pk must be non-null. Only its supplier code, department
        // code and nature are used as filters.
        final String supplierCode = parameter.getPk().getSupCode();
        final String supplierDepartmentCode = parameter.getPk().getDeptCode();
        final String suppNature = parameter.getSuppDepNature();
        List<Supplier> supplierList = (List<Supplier>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        StringBuffer sql = new StringBuffer(0);
                        // Native SQL joining SUPGLD to SUPDEP. distinct collapses a supplier
                        // linked to several matching departments into one row. The {supgld.*}
                        // placeholder lets addEntity map the selected columns onto Supplier.
                        sql
                                .append(" select distinct {supgld.*} from supgld , supdep ");
                        sql.append(" where supgld.supsupcd = supdep.sudsupcd ");
                        // The supplier-code value matches either the department's supplier code or
                        // the supplier's English description. Both sides are upper-cased, so the
                        // match ignores case; wildcards come from the caller.
                        if (supplierCode != null && supplierCode.length() > 0) {
                            sql
                                    .append(" and (UPPER(supdep.sudsupcd) like UPPER(:supplierCode) ");
                            sql
                                    .append(" or UPPER(supgld.supedesc) like UPPER(:supplierCode)) ");
                        }
                        if (supplierDepartmentCode != null
                                && supplierDepartmentCode.length() > 0) {
                            sql
                                    .append(" and UPPER(supdep.suddpcd) like UPPER(:supplierDepartment) ");
                        }
                        // A nature of W, or no nature, leaves departments unfiltered by nature.
                        // Any other non-empty value limits the rows to SUDNATURE N or D, so "N"
                        // and "D" both return departments of either nature.
                        if (suppNature != null && suppNature.length() > 0
                                && suppNature.equals("W") == false) {
                            sql
                                    .append(" and (supdep.SUDNATURE in ('N','D'))");
                        }
                        SQLQuery sqlQuery = session.createSQLQuery(sql
                                .toString());

                        // Parameters are bound under exactly the conditions that appended their
                        // placeholders. If one condition changes without the other, a placeholder
                        // is left unbound or a name the SQL lacks is bound, and Hibernate rejects
                        // the query.
                        if (supplierCode != null && supplierCode.length() > 0) {
                            sqlQuery.setString("supplierCode", supplierCode);
                        }
                        if (supplierDepartmentCode != null
                                && supplierDepartmentCode.length() > 0) {
                            sqlQuery.setString("supplierDepartment",
                                    supplierDepartmentCode);
                        }
                        sqlQuery.addEntity("supgld", Supplier.class);

                        // The elements are Supplier entities mapped by addEntity, whatever element
                        // type the local declaration names.
                        List<String> list =  sqlQuery.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        }

                        return list;
                    }
                });

        return supplierList;
    }

    /**
     * get supplierList by paymentTax and supplier
     *
     * @param paymentTaxID
     *            as input type String
     * @param suppCode
     *            as input type String
     * @param userLang
     *            as input type String
     * @return List<Supplier>
     */
    public List<Supplier> getSupplierList(final String paymentTaxID,
            final String suppCode, final String userLang) {

        final String paymentTax = paymentTaxID;
        final String suppliserCode = suppCode;
        final String userLanguage = userLang;
        List<Supplier> supplierList = (List<Supplier>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        StringBuffer sql = new StringBuffer(0);
                        // Joins SUPGLD to its SUPGLDPAY payment rows. The tax number is matched
                        // with like after upper-casing both sides, while the supplier code pattern
                        // is case-sensitive.
                        sql
                                .append(" select distinct {supgld.*} from supgld , supgldpay ");
                        sql.append(" where supgld.supsupcd = supgldpay.sugpsupcd ");
                        sql.append(" and UPPER(supgldpay.sugptaxno) like UPPER(:paymentTax) ");
                        sql.append(" and (supgld.supsupcd like :suppCode ");
                        // A code pattern of % or %% matches every code, so the description clause
                        // is left out. Any other pattern also matches the English description
                        // (userLang en_US) or the local description. suppCode must be non-null,
                        // and userLang must be non-null whenever the pattern is not one of those
                        // two.
                        if (!suppliserCode.equals("%")
                                && !suppliserCode.equals("%%")) {
                            if (userLanguage.equals("en_US")) {
                                sql.append(" or supgld.SUPEDESC like :suppCode ");
                            } else {
                                sql.append(" or supgld.SUPLDESC like :suppCode ");
                            }
                        }
                        // Closes the parenthesis opened before the code clause, so the OR stays
                        // inside it and the tax condition applies to both alternatives.
                        sql.append(") ");
                        SQLQuery sqlQuery = session.createSQLQuery(sql
                                .toString());

                        sqlQuery.setString("paymentTax", paymentTax);
                        sqlQuery.setString("suppCode", suppliserCode);

                        sqlQuery.addEntity("supgld", Supplier.class);

                        List<String> list =  sqlQuery.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        }
                        return list;
                    }
                });

        return supplierList;
    }

    /**
     * return supplier by supplierCode to user
     *
     * @param supplierCode
     *            as input type String
     * @return Supplier
     */
    public Supplier getSupplier(String supplierCode) {
        // get returns null when no supplier has the code. The loaded supplier is evicted before
        // return, so edits made by the caller are persisted through updateSupplier.
        HibernateTemplate tmpl = this.getHibernateTemplate();
        Supplier supplier = (Supplier) tmpl.get(Supplier.class, supplierCode);
        this.getSession().evict(supplier);
        return supplier;
    }

    /**
     * add object supplierDepartment
     *
     * @param supplierDepartment
     *            as input type SupplierDepartment
     */
    public void addSupplierDepartment(SupplierDepartment supplierDepartment) {
        // Both stamps are set to the current time, overwriting anything the caller set;
        // addSupplierAttribute, by contrast, keeps an existing creation stamp.
        supplierDepartment.setCred(new Date());
        supplierDepartment.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Insert supplierDepartment :" + supplierDepartment);
        tmpl.save(supplierDepartment);
    }

    /**
     * update object supplierDepartment
     *
     * @param supplierDepartment
     *            as input type SupplierDepartment
     */
    public void updateSupplierDepartment(SupplierDepartment supplierDepartment) {
        // Only the last-update stamp changes; the creation stamp keeps whatever value the detached
        // object carries.
        supplierDepartment.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Update supplierDepartment :" + supplierDepartment);
        tmpl.update(supplierDepartment);
    }

    /**
     * delete object supplierDepartment
     *
     * @param supplierDepartment
     *            as input type SupplierDepartment
     */
    public void deleteSupplierDepartment(SupplierDepartment supplierDepartment) {
        // Deletion uses the object's identifier, so the object must carry its complete composite
        // key.
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Remove supplierDepartment :" + supplierDepartment);
        tmpl.delete(supplierDepartment);
    }

    /**
     * return supplierDepartment
     *
     * @param supplierDepartmentPk
     *            as input type SupplierByDepartmentPk
     * @return SupplierDepartment
     */
    public SupplierDepartment getSupplierDepartmentDesc(
            final SupplierByDepartmentPk supplierDepartmentPk) {

        // The pk must be non-null. Blank parts of the key add no restriction, and filled parts are
        // matched with ilike.
        final SupplierByDepartmentPk suppDepartmentPk = supplierDepartmentPk;
        List<SupplierDepartment> supplierDepartmentList = (List<SupplierDepartment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                                .createCriteria(SupplierDepartment.class);

                        if (suppDepartmentPk.getSupCode() != null
                                && suppDepartmentPk.getSupCode().trim()
                                        .length() > 0) {
                            criteria.add(Restrictions.ilike("pk.supCode",
                                    suppDepartmentPk.getSupCode().trim()));
                            logger.debug("Criteria supplierCode have been add to hql for find SupplierDepartmentDesc, supplierCode is '"
                                            + suppDepartmentPk.getSupCode()
                                                    .trim() + "'");
                        }

                        if (suppDepartmentPk.getDeptCode() != null
                                && suppDepartmentPk.getDeptCode().trim()
                                        .length() > 0) {
                            criteria.add(Restrictions.ilike("pk.deptCode",
                                    suppDepartmentPk.getDeptCode().trim()));
                            logger.debug("Criteria deptCode have been add to hql for find SupplierDepartmentDesc, deptCode is '"
                                            + suppDepartmentPk.getDeptCode()
                                                    .trim() + "'");
                        }

                        // Rows without a department code are excluded, and results are ordered by
                        // supplier and then department, so any multiple match comes back in a
                        // stable order.
                        criteria.add(Restrictions.isNotNull("pk.deptCode"));
                        criteria.addOrder(Order.asc("pk.supCode"));
                        criteria.addOrder(Order.asc("pk.deptCode"));
                        List list = criteria.list();
                        for (int i=0;i<list.size();i++) {
                            session.evict(list.get(i));
                        }
                        return list;
                    }
                });

        // Only a unique match counts; zero or several matching departments give null. Example:
        // supplier 0012 with a blank department code and two departments returns null. For a
        // unique match, the store links of that supplier and department are loaded and attached.
        if (supplierDepartmentList.size() == 1) {
            SupplierDepartment returnSupplierDepartment = supplierDepartmentList
            .get(0);

            // Passes the keys of the department found, not the caller's values, so the store
            // lookup with ilike targets exactly that supplier and department.
            Map<String, String> paramFindStore= new HashMap<String, String>();
            paramFindStore.put("supCode", returnSupplierDepartment.getPk().getSupCode());
            paramFindStore.put("deptCode", returnSupplierDepartment.getPk().getDeptCode());

            List<SupplierDeptStore> supplierDeptStoreList = getSupplierDeptStoreList(paramFindStore);
            returnSupplierDepartment.setSupplierDeptStoreList(supplierDeptStoreList);

            return returnSupplierDepartment;
        } else {
            return null;
        }
    }

    /**
     * return supplierDepartmentList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return List<SupplierDepartment>
     */
    public List<SupplierDepartment> getSupplierDepartmentList(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierDepartment> supplierDepartmentList = (List<SupplierDepartment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierDepartment.class);

                        // Each filled entry narrows the query with a trimmed ilike match; missing
                        // or blank entries are skipped.
                        if (param.get("supCode") != null
                                && param.get("supCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("pk.supCode", param
                                    .get("supCode").trim()));
                            logger.debug("Criteria supCode have been add to hql for find SupplierDepartmentList, supCode is '"
                                    + param.get("supCode").trim() + "'");
                        }

                        if (param.get("deptCode") != null
                                && param.get("deptCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("pk.deptCode", param
                                    .get("deptCode").trim()));
                            logger.debug("Criteria deptCode have been add to hql for find SupplierDepartmentList, deptCode is '"
                                    + param.get("deptCode").trim() + "'");
                        }

                        if (param.get("suppDepNature") != null
                                && param.get("suppDepNature").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("suppDepNature", param
                                    .get("suppDepNature").trim()));
                            logger.debug("Criteria suppDepNature have been add to hql for find SupplierDepartmentList, suppDepNature is '"
                                    + param.get("suppDepNature").trim() + "'");
                        }

                        if (param.get("suppDepMotherSupplier") != null
                                && param.get("suppDepMotherSupplier").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("suppDepMotherSupplier", param
                                    .get("suppDepMotherSupplier").trim()));
                            logger.debug("Criteria suppDepMotherSupplier have been add to hql for find SupplierDepartmentList, suppDepMotherSupplier is '"
                                    + param.get("suppDepMotherSupplier").trim() + "'");
                        }

                        if (param.get("suppDepMotherSupplier") != null
                                && param.get("suppDepMotherSupplier").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("suppDepMotherSupplier", param
                                    .get("suppDepMotherSupplier").trim()));
                            logger.debug("Criteria suppDepMotherSupplier have been add to hql for find SupplierDepartmentList, suppDepMotherSupplier is '"
                                    + param.get("suppDepMotherSupplier").trim()
                                    + "'");
                        }

                        // The filter applies only for the exact value Y. It keeps departments
                        // whose stop-business date is unset or later than the current time; any
                        // other value adds nothing.
                        if (param.get("suppDepStopBusinessDate") != null
                                && param.get("suppDepStopBusinessDate").trim().length() > 0
                                && "Y".equals(param.get("suppDepStopBusinessDate").trim())) {
                            criteria.add(Restrictions.or(
                                    Restrictions.gt("suppDepStopBusinessDate", new Date()),
                                    Restrictions.isNull("suppDepStopBusinessDate")));

                            logger.debug("Criteria suppDepStopBusinessDate have been add to hql for find SupplierDepartmentList, suppDepStopBusinessDate is '"
                                            + param.get("suppDepStopBusinessDate").trim() + "'");
                        }

                        // Department-less rows are excluded, results are ordered by supplier then
                        // department, and a null list is replaced by an empty one, so callers
                        // never receive null.
                        criteria.add(Restrictions.isNotNull("pk.deptCode"));
                        criteria.addOrder(Order.asc("pk.supCode"));
                        criteria.addOrder(Order.asc("pk.deptCode"));
                        List list = criteria.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        } else {
                            list = new ArrayList<SupplierDepartment>();
                        }

                        return list;
                    }
                });

        return supplierDepartmentList;
    }

    /**
     * add object supplierDeptStore
     *
     * @param supplierDeptStore
     *            as input type SupplierDeptStore
     */
    public void addSupplierDeptStore(SupplierDeptStore supplierDeptStore) {
        supplierDeptStore.setCred(new Date());
        supplierDeptStore.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Insert supplierDeptStore :" + supplierDeptStore);
        tmpl.save(supplierDeptStore);
    }

    /**
     * update object supplierDeptStore
     *
     * @param supplierDeptStore
     *            as input type SupplierDeptStore
     */
    public void updateSupplierDeptStore(SupplierDeptStore supplierDeptStore) {
        supplierDeptStore.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Update supplierDeptStore :" + supplierDeptStore);
        tmpl.update(supplierDeptStore);
    }

    /**
     * delete object supplierDeptStore
     *
     * @param supplierDeptStore
     *            as input type SupplierDeptStore
     */
    public void deleteSupplierDeptStore(SupplierDeptStore supplierDeptStore) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Remove supplierDeptStore :" + supplierDeptStore);
        tmpl.delete(supplierDeptStore);
    }

    /**
     * return supplierDeptStoreList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return List<SupplierDeptStore>
     */
    public List<SupplierDeptStore> getSupplierDeptStoreList(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierDeptStore> supplierDeptStoreList = (List<SupplierDeptStore>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierDeptStore.class);

                        // The supplier and department filters work like the others but are not
                        // logged; all matches are trimmed ilike matches.
                        if (param.get("supCode") != null
                                && param.get("supCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("pk.supCode", param
                                    .get("supCode").trim()));
                        }

                        if (param.get("deptCode") != null
                                && param.get("deptCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("pk.deptCode",
                                    param.get("deptCode").trim()));
                        }

                        if (param.get("storeCode") != null
                                && param.get("storeCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("pk.storeCode",
                                    param.get("storeCode").trim()));
                            logger.debug("Criteria storeCode have been add to hql for find SupplierDeptStoreList, storeCode is '"
                                    + param.get("storeCode").trim() + "'");
                        }

                        if (param.get("suppDepStoreTaxId") != null
                                && param.get("suppDepStoreTaxId").trim()
                                        .length() > 0) {
                            criteria.add(Restrictions.ilike("suppDepStoreTaxId",
                                    param.get("suppDepStoreTaxId").trim()));
                            logger.debug("Criteria suppDepStoreTaxId have been add to hql for find SupplierDeptStoreList, suppDepStoreTaxId is '"
                                    + param.get("suppDepStoreTaxId").trim() + "'");
                        }

                        // Rows without a store code are excluded, and results are ordered by
                        // supplier, department and store.
                        criteria.add(Restrictions.isNotNull("pk.storeCode"));
                        criteria.addOrder(Order.asc("pk.supCode"));
                        criteria.addOrder(Order.asc("pk.deptCode"));
                        criteria.addOrder(Order.asc("pk.storeCode"));
                        List list = criteria.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        } else {
                            list = new ArrayList<SupplierDeptStore>();
                        }

                        return list;
                    }
                });

        return supplierDeptStoreList;
    }

    /**
     * add object supplierPaymentLink
     *
     * @param supplierPaymentLink
     *            as input type SupplierPaymentLink
     */
    public void addSupplierPaymentLink(SupplierPaymentLink supplierPaymentLink) {
        // Both stamps are set to the current time before the link is saved.
        supplierPaymentLink.setCred(new Date());
        supplierPaymentLink.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Insert supplierPaymentLink :" + supplierPaymentLink);
        tmpl.save(supplierPaymentLink);
    }

    /**
     * delete object supplierPaymentLink
     *
     * @param supplierPaymentLink
     *            as input type SupplierPaymentLink
     */
    public void deleteSupplierPaymentLink(SupplierPaymentLink supplierPaymentLink) {
        // Payment links can only be added or deleted here; no update method exists for them in
        // this class.
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Remove supplierPaymentLink :" + supplierPaymentLink);
        tmpl.delete(supplierPaymentLink);
    }

    /**
     * return supplierPaymentLinkList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return List<SupplierPaymentLink>
     */
    public List<SupplierPaymentLink> getSupplierPaymentLinkList(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierPaymentLink> supplierPaymentLinkList = (List<SupplierPaymentLink>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPaymentLink.class);

                        // Both filters use ilike, so getSupplierPaymentBySuppCode can turn a tax
                        // id into a prefix search by appending %.
                        if (param.get("paymentTaxId") != null
                                && param.get("paymentTaxId").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("paymentTaxId",
                                    param.get("paymentTaxId").trim()));
                            logger.debug("Criteria paymentTaxId have been add to hql for find SupplierPaymentLinkList, paymentTaxId is '"
                                    + param.get("paymentTaxId").trim() + "'");
                        }
                        if (param.get("supCode") != null
                                && param.get("supCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("supCode",
                                    param.get("supCode").trim()));
                            logger.debug("Criteria supCode have been add to hql for find SupplierPaymentLinkList, supCode is '"
                                    + param.get("supCode").trim() + "'");
                        }

                        // Links without a payment-tax id are excluded, and results are ordered by
                        // tax id and then supplier code.
                        criteria.add(Restrictions.isNotNull("paymentTaxId"));
                        criteria.addOrder(Order.asc("paymentTaxId"));
                        criteria.addOrder(Order.asc("supCode"));
                        List list = criteria.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        } else {
                            list = new ArrayList<SupplierPaymentLink>();
                        }

                        return list;
                    }
                });

        return supplierPaymentLinkList;
    }

    /**
     * return supplierPaymentLink with its supplierPaymentList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return SupplierPaymentLink
     */
    public SupplierPaymentLink getSupplierPaymentLinkDesc(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierPaymentLink> supplierPaymentLinkList = (List<SupplierPaymentLink>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPaymentLink.class);

                        // The same filters as getSupplierPaymentLinkList, but the result is
                        // reduced to a single link below.
                        if (param.get("paymentTaxId") != null
                                && param.get("paymentTaxId").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("paymentTaxId",
                                    param.get("paymentTaxId").trim()));
                            logger.debug("Criteria paymentTaxId have been add to hql for find SupplierPaymentLinkDesc, paymentTaxId is '"
                                    + param.get("paymentTaxId").trim() + "'");
                        }
                        if (param.get("supCode") != null
                                && param.get("supCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("supCode",
                                    param.get("supCode").trim()));
                            logger.debug("Criteria supCode have been add to hql for find SupplierPaymentLinkDesc, supCode is '"
                                    + param.get("supCode").trim() + "'");
                        }

                        criteria.add(Restrictions.isNotNull("paymentTaxId"));
                        criteria.addOrder(Order.asc("paymentTaxId"));
                        criteria.addOrder(Order.asc("supCode"));
                        List list = criteria.list();

                        for (int i=0;i<list.size();i++) {
                            session.evict(list.get(i));
                        }

                        return list;
                    }
                });

        // Only a unique link is returned. Its payments are loaded through the map-based
        // getSupplierPaymentList, whose key is paymentTax rather than paymentTaxId, and attached
        // to it. Zero or several matches give null.
        if (supplierPaymentLinkList.size() == 1) {
            SupplierPaymentLink returnSupplierPaymentLink = supplierPaymentLinkList
            .get(0);
            Map<String, String> paramFindPayment = new HashMap<String, String>();
            paramFindPayment.put("paymentTax", returnSupplierPaymentLink.getPaymentTaxId());

            List<SupplierPayment> supplierPaymentList = getSupplierPaymentList(paramFindPayment);
            returnSupplierPaymentLink.setSupplierPaymentList(supplierPaymentList);
            return returnSupplierPaymentLink;
        } else {
            return null;
        }
    }

    /**
     * add object supplierPayment
     *
     * @param supplierPayment
     *            as input type SupplierPayment
     */
    public void addSupplierPayment(SupplierPayment supplierPayment) {
        // Both stamps are set to the current time before the payment is saved.
        supplierPayment.setCred(new Date());
        supplierPayment.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Insert supplierPayment :" + supplierPayment);
        tmpl.save(supplierPayment);
    }

    /**
     * update object supplierPayment
     *
     * @param supplierPayment
     *            as input type SupplierPayment
     */
    public void updateSupplierPayment(SupplierPayment supplierPayment) {
        // Only the last-update stamp changes before the detached payment is reattached.
        supplierPayment.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Update supplierPayment :" + supplierPayment);
        tmpl.update(supplierPayment);
    }

    /**
     * return supplierPaymentList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return List<SupplierPayment>
     */
    public List<SupplierPayment> getSupplierPaymentList(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierPayment> supplierPaymentList = (List<SupplierPayment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPayment.class);

                        // The map key here is paymentTax. A blank or missing value returns every
                        // payment that has a tax id.
                        if (param.get("paymentTax") != null
                                && param.get("paymentTax").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("paymentTax",
                                    param.get("paymentTax").trim()));
                            logger.debug("Criteria paymentTax have been add to hql for find SupplierPayment, paymentTax is '"
                                    + param.get("paymentTax").trim() + "'");
                        }

                        criteria.add(Restrictions.isNotNull("paymentTax"));
                        criteria.addOrder(Order.asc("paymentTax"));
                        List list = criteria.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        } else {
                            list = new ArrayList<SupplierPayment>();
                        }

                        return list;
                    }
                });


        return supplierPaymentList;
    }

    /**
     * return supplierPaymentList
     *
     * @param supplierPaymentLink
     *            as input type List<SupplierPaymentLink>
     * @return List<SupplierPayment>
     */
    public List<SupplierPayment> getSupplierPaymentList(
            final List<SupplierPaymentLink> supplierPaymentLink) {
        final List<SupplierPaymentLink> parameter = supplierPaymentLink;
        List<SupplierPayment> supplierPaymentList = (List<SupplierPayment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPayment.class);
                        // Collects the trimmed, non-blank payment-tax ids of the given links.
                        // Blank ids are skipped, and the list itself must be non-null.
                        List<String> paymentTaxId = new ArrayList<String>();
                        logger.debug("Criteria find supplier payment for find SupplierPaymentList, paymentTax size = " + parameter.size());
                        for (int i = 0; i < parameter.size(); i++) {
                            SupplierPaymentLink supplierPaymentLink = parameter
                                    .get(i);

                            if (supplierPaymentLink.getPaymentTaxId() != null
                                    && supplierPaymentLink.getPaymentTaxId()
                                            .trim().length() > 0) {
                                paymentTaxId.add(supplierPaymentLink
                                        .getPaymentTaxId().trim());

                                logger.debug("Criteria paymentTax have been add to hql for find SupplierPaymentList, paymentTax is '"
                                    + supplierPaymentLink.getPaymentTaxId().trim() + "'");
                            }
                        }

                        // With no ids, the query is skipped and an empty list returned. Otherwise
                        // one IN query fetches every matching payment in tax-id order. Example:
                        // links with ids " 27A ", "" and "27B" produce IN (27A, 27B).
                        if (paymentTaxId.size() != 0) {
                            criteria.add(Restrictions.in("paymentTax",
                                    paymentTaxId));
                            criteria.add(Restrictions.isNotNull("paymentTax"));
                            criteria.addOrder(Order.asc("paymentTax"));
                            List list = criteria.list();

                            if (list != null) {
                                for (int i=0;i<list.size();i++) {
                                    session.evict(list.get(i));
                                }
                            } else {
                                list = new ArrayList<SupplierPayment>();
                            }

                            return list;
                        } else {
                            return new ArrayList<SupplierPayment>();
                        }
                    }
                });

        return supplierPaymentList;
    }

    /**
     * return getSupplierPayment by paymentTax
     *
     * @param supplierPayment
     *            as input type SupplierPayment
     * @return SupplierPayment
     */
    public SupplierPayment getSupplierPayment(final SupplierPayment supplierPayment) {
        final SupplierPayment suppPayment = supplierPayment;
        List<SupplierPayment> supplierPaymentList = (List<SupplierPayment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPayment.class);

                        // No not-null restriction is added here, and a blank tax id leaves the
                        // query unfiltered. In that case a payment is returned only when the table
                        // holds exactly one.
                        if (suppPayment.getPaymentTax() != null
                                && suppPayment.getPaymentTax().trim().length() > 0) {
                            criteria.add(Restrictions.ilike("paymentTax",
                                    suppPayment.getPaymentTax().trim()));
                            logger.debug("Criteria paymentTax have been add to hql for find SupplierPayment, paymentTax is '"
                                    + suppPayment.getPaymentTax().trim() + "'");
                        }

                        criteria.addOrder(Order.asc("paymentTax"));
                        List list = criteria.list();

                        for (int i=0;i<list.size();i++) {
                            session.evict(list.get(i));
                        }

                        return list;
                    }
                });

        // Returns the payment only for a unique match; no match, or several matches such as those
        // from a % pattern, gives null.
        if (supplierPaymentList.size() == 1) {
            return supplierPaymentList.get(0);
        } else {
            return null;
        }
    }

    /**
     * return Hashtable<String, SupplierPayment> supplierPaymentId exist
     *
     * @param paymentTaxIdList
     *            as input type List<String>
     * @return Hashtable<String, SupplierPayment>
     */
    public Hashtable<String, SupplierPayment> getSupplierPaymentIdExist(
            List<String> paymentTaxIdList) {

        Hashtable<String, SupplierPayment> returnExistId = new Hashtable<String, SupplierPayment>();

        final List<String> param = paymentTaxIdList;
        List<SupplierPayment> supplierPaymentList = (List<SupplierPayment>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierPayment.class);

                        // A null or empty id list returns an empty table without running a query.
                        if (param != null && param.size() > 0) {
                            criteria.add(Restrictions.in("paymentTax", param));
                            logger.debug("Criteria paymentTaxList have been add to hql for find SupplierPaymentTaxExist, paymentTaxList size is '"
                                    + param.size() + "'");

                            // The not-null restriction keeps null keys out of the Hashtable, which
                            // rejects them.
                            criteria.add(Restrictions.isNotNull("paymentTax"));
                            criteria.addOrder(Order.asc("paymentTax"));
                            List list = criteria.list();

                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }

                            return list;

                        } else {
                            return new ArrayList<SupplierPayment>();
                        }

                    }
                });

        // Keyed by tax id, so callers can test which of their ids already exist. Example: asking
        // for A and B when only A is stored yields a table holding A alone.
        for (int i = 0; i < supplierPaymentList.size(); i++) {
            SupplierPayment supplierPayment = supplierPaymentList
                    .get(i);
            returnExistId
                    .put(supplierPayment.getPaymentTax(), supplierPayment);
        }

        return returnExistId;
    }

    /**
     * add object supplierAttribute
     *
     * @param supplierAttribute
     *            as input type SupplierAttribute
     */
    public void addSupplierAttribute(SupplierAttribute supplierAttribute) {

        // Fills the creation stamp only when BeanUtil.isNull reports it missing, so a caller can
        // preserve an original creation time; the last-update stamp is always set.
        if(BeanUtil.isNull(supplierAttribute.getCred())){
            supplierAttribute.setCred(new Date());
        }
        supplierAttribute.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Insert supplierAttribute :" + supplierAttribute);
        tmpl.save(supplierAttribute);
    }

    /**
     * update object supplierAttribute
     *
     * @param supplierAttribute
     *            as input type SupplierAttribute
     */
    public void updateSupplierAttribute(SupplierAttribute supplierAttribute) {
        // Only the last-update stamp changes before the detached attribute is reattached.
        supplierAttribute.setLastUpd(new Date());
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Update supplierAttribute :" + supplierAttribute);
        tmpl.update(supplierAttribute);
    }

    /**
     * delete object supplierAttribute
     *
     * @param supplierAttribute
     *            as input type SupplierAttribute
     */
    public void deleteSupplierAttribute(SupplierAttribute supplierAttribute) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        logger.info("Remove supplierAttribute :" + supplierAttribute);
        tmpl.delete(supplierAttribute);
    }

    /**
     * return supplierAttributeList
     *
     * @param parameter
     *            as input type Map<String, String>
     * @return List<SupplierAttribute>
     */
    public List<SupplierAttribute> getSupplierAttributeList(
            final Map<String, String> parameter) {
        final Map<String, String> param = parameter;
        List<SupplierAttribute> supplierAttributeList = (List<SupplierAttribute>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(SupplierAttribute.class);

                        // All three codes are optional trimmed ilike filters; blank values are
                        // skipped.
                        if (param.get("supplierCode") != null
                                && param.get("supplierCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("supplierCode",
                                    param.get("supplierCode").trim()));
                            logger.debug("Criteria supplierCode have been add to hql for find SupplierAttribute, supplierCode is '"
                                    + param.get("supplierCode").trim() + "'");
                        }

                        if (param.get("attClassCode") != null
                                && param.get("attClassCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("attClassCode", param
                                    .get("attClassCode").trim()));
                            logger.debug("Criteria attClassCode have been add to hql for find SupplierAttribute, attClassCode is '"
                                    + param.get("attClassCode").trim() + "'");
                        }

                        if (param.get("attValueCode") != null
                                && param.get("attValueCode").trim().length() > 0) {
                            criteria.add(Restrictions.ilike("attValueCode", param
                                    .get("attValueCode").trim()));
                            logger.debug("Criteria attValueCode have been add to hql for find SupplierAttribute, attValueCode is '"
                                    + param.get("attValueCode").trim() + "'");
                        }

                        // Rows without a supplier code are excluded, and results are ordered by
                        // supplier, class and value.
                        criteria.add(Restrictions.isNotNull("supplierCode"));
                        criteria.addOrder(Order.asc("supplierCode"));
                        criteria.addOrder(Order.asc("attClassCode"));
                        criteria.addOrder(Order.asc("attValueCode"));
                        List list = criteria.list();

                        if (list != null) {
                            for (int i=0;i<list.size();i++) {
                                session.evict(list.get(i));
                            }
                        } else {
                            list = new ArrayList<SupplierAttribute>();
                        }

                        return list;
                    }
                });


        return supplierAttributeList;
    }

    public boolean getSupplierByPanNo(final String suppPANNo) {
        List<Supplier> supplierList = (List<Supplier>) this
                .getHibernateTemplate().execute(new HibernateCallback() {

                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        Criteria criteria = session
                            .createCriteria(Supplier.class);

                        // An exact eq match on the PAN number, so case and spacing must match the
                        // stored value.
                        criteria.add(Restrictions.eq("suppPANNo", suppPANNo));
                        List list = criteria.list();
                        return list;
                    }
                });

        // Only existence is reported; true means at least one supplier holds this PAN.
        if (supplierList != null && supplierList.size() > 0)
            return true;
        return false;
    }

    public void updateStopPayment(Map parameter) {
        List tmp = new ArrayList();
        String result = new String();
        // Runs the mapped query updStopPymt through list(), with parameters named "1" to "8"
        // filled from the map keys in the order shown. strDate and endDate are bound with the DATE
        // type, so those map values must be java.util.Date instances.
        Query query = getSession().getNamedQuery("updStopPymt");
        query.setParameter("1", parameter.get("level"));
        query.setParameter("2", parameter.get("suppCode"));
        query.setParameter("3", parameter.get("deptCode"));
        query.setParameter("4", parameter.get("storeCode"));
        query.setParameter("5", parameter.get("strDate"), Hibernate.DATE);
        query.setParameter("6", parameter.get("endDate"), Hibernate.DATE);
        query.setParameter("7", parameter.get("reason"));
        query.setParameter("8", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }

    }

    public List<SupplierPayment> getSupplierPaymentBySuppCode(String suppCode , String taxID) {
        Map<String, String> paramFindDeptAndPaymentLink = new HashMap();
        // Appending % turns the tax id into a prefix pattern for the ilike filter in
        // getSupplierPaymentLinkList. Example: 27 becomes 27%, which matches 27A and 2701.
        taxID = taxID + "%";
           //fill value to search that belong to each supplier
           paramFindDeptAndPaymentLink.put("supCode", suppCode);
           paramFindDeptAndPaymentLink.put("paymentTaxId", taxID);

           // Two steps: first the supplier's links whose tax id starts with the prefix, then the
           // payments for those link ids. When no links match, the second step returns an empty
           // list without querying.
           List<SupplierPaymentLink> supplierPaymentLinkList = getSupplierPaymentLinkList(paramFindDeptAndPaymentLink);
           List<SupplierPayment>  supplierPaymentList = getSupplierPaymentList(supplierPaymentLinkList);

           return  supplierPaymentList;
      }

    public void updateStopBusiness(Map parameter) {
        List tmp = new ArrayList();
        String result = new String();
        // Same pattern as updateStopPayment, for the mapped query updStopBus with seven
        // parameters. date and old_Busdate are bound as DATE and must be java.util.Date values.
        Query query = getSession().getNamedQuery("updStopBus");
        query.setParameter("1", parameter.get("level"));
        query.setParameter("2", parameter.get("suppCode"));
        query.setParameter("3", parameter.get("deptCode"));
        query.setParameter("4", parameter.get("date"), Hibernate.DATE);
        query.setParameter("5", parameter.get("old_Busdate"), Hibernate.DATE);
        query.setParameter("6", parameter.get("reason"));
        query.setParameter("7", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }

    }

    public String checkLowerStart(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        // Returns String.valueOf the first element of the result list, or null when the list is
        // empty or that element is null. The other String-returning named-query methods below
        // follow the same rule.
        Query query = getSession().getNamedQuery("chkLowerStarted");
        query.setParameter("1", parameter.get("level"));
        query.setParameter("2", parameter.get("suppCode"));
        query.setParameter("3", parameter.get("deptCode"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public String updStoreConRebate(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        // Binds supplier, department, condRebate and user to parameters "1" to "4" of
        // updStoreConRebate, then reports the first result element as described for
        // checkLowerStart.
        Query query = getSession().getNamedQuery("updStoreConRebate");
        query.setParameter("1", parameter.get("suppCode"));
        query.setParameter("2", parameter.get("deptCode"));
        query.setParameter("3", parameter.get("condRebate"));
        query.setParameter("4", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public List<SupplierAttribute> findAttributeByClassByPeriod(String suppcode,AttributeClassModel attrClassModel,SupplierAttributeDto suppAttDto){

        HibernateTemplate tmpl = this.getHibernateTemplate();
        // Uses the current session directly, without a template callback, and does not evict, so
        // the returned attributes stay attached to that session.
        Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SupplierAttribute.class);

        // With an empty supplier code no restriction is added at all, and every SupplierAttribute
        // row is returned. With a code, suppAttDto must be non-null, because its old start date is
        // read.
        if(BeanUtil.isNotEmpty(suppcode)){
            c.add(Restrictions.eq("supplierCode", suppcode));
            if(BeanUtil.isNotEmpty(attrClassModel)){
                c.add(Restrictions.eq("attClassCode", attrClassModel.getAttrClassCode()));
            }
            // For a class whose uniqueness flag equals ATTCLASS_UNIQ, any value of that class
            // matches. For other classes only the DTO's value code matches.
            if(BeanUtil.isNotEmpty(attrClassModel) && !attrClassModel.getAttrClassUniq().equals(AttributeClassModel.ATTCLASS_UNIQ)){// 1 for uniq
                c.add(Restrictions.eq("attValueCode", suppAttDto.getAttValueCode()));
            }

            // When an old start date is given, the row starting on that date is left out of the
            // result.
            if(BeanUtil.isNotNull(suppAttDto.getStartDateOld()) && BeanUtil.isNotEmpty(suppAttDto.getStartDateOld())){
                c.add(Restrictions.ne("suppAttStartDate", suppAttDto.getStartDateOld()));
            }
            //endDate >= sysdate
            c.add(Restrictions.ge("suppAttEndDate", new Date()));
        }

        // Only attributes ending at or after the current time are kept (ge).
        // findNotExpiredAttribute uses a strict later-than test instead, so the two differ for an
        // end date equal to the current instant.
        List<SupplierAttribute> list = c.list();
        return list;
    }
    public List<SupplierAttribute> findNotExpiredAttribute(Supplier supp){

        HibernateTemplate tmpl = this.getHibernateTemplate();
        // The supplier must be non-null, since its code is read. Like
        // findAttributeByClassByPeriod, this uses the current session and leaves results attached.
        Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SupplierAttribute.class);

        //supSupCd
        c.add(Restrictions.eq("supplierCode", supp.getSupplierCode()));
        //suppAttEndDate > sysdate
        Date currentDate = new Date();
        // Strictly later than the current time: an attribute whose end date equals the instant of
        // the query counts as expired here.
        c.add(Restrictions.gt("suppAttEndDate", currentDate));

        List<SupplierAttribute> ls = c.list();
        return ls;
    }
    public String updDeptSupNature(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        // Binds supplier code, suppType and user to parameters "1" to "3" of updDeptSupNature and
        // reports the first result element.
        Query query = getSession().getNamedQuery("updDeptSupNature");
        query.setParameter("1", parameter.get("suppCode"));
        query.setParameter("2", parameter.get("suppType"));
        query.setParameter("3", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public List<SupplierViewDto> querySupList(Map parameter) {
        List<SupplierViewDto> tmp = new ArrayList<SupplierViewDto>();
        // Twelve parameters taken from the map without explicit types. The last two pass page and
        // rowPerPage, and the list from the mapped query is returned unchanged, its element type
        // decided by the mapping.
        Query query = getSession().getNamedQuery("querySupList");
        query.setParameter("1", parameter.get("suppCode"));
        query.setParameter("2", parameter.get("suppEDesc"));
        query.setParameter("3", parameter.get("suppLDesc"));
        query.setParameter("4", parameter.get("suppBusinessFlag"));
        query.setParameter("5", parameter.get("suppType"));
        query.setParameter("6", parameter.get("suppNature"));
        query.setParameter("7", parameter.get("attClass"));
        query.setParameter("8", parameter.get("attCode"));
        query.setParameter("9", parameter.get("deptFrom"));
        query.setParameter("10", parameter.get("deptTo"));
        query.setParameter("11", parameter.get("page"));
        query.setParameter("12", parameter.get("rowPerPage"));
        tmp = query.list();
        return tmp;
    }

    public String updItemOrderParam(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        Query query = getSession().getNamedQuery("updItemOrderParam");
        query.setParameter("1", parameter.get("suppCode"));
        query.setParameter("2", parameter.get("deptCode"));
        // Binds with explicit types: orderDay and deliveryDay as STRING, orderPeriod as
        // BIG_DECIMAL, leadTime as INTEGER. The map values must be String, BigDecimal and Integer
        // respectively, or binding fails.
        query.setParameter("3", parameter.get("orderDay"), Hibernate.STRING);
        query.setParameter("4", parameter.get("orderPeriod"), Hibernate.BIG_DECIMAL);
        query.setParameter("5", parameter.get("leadTime"), Hibernate.INTEGER);
        query.setParameter("6", parameter.get("deliveryDay"), Hibernate.STRING);
        query.setParameter("7", parameter.get("cutOffTime"));
        query.setParameter("8", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public String findDeptNoStore(String suppCode) {
        List tmp = new ArrayList();
        String result = null;
        // A single supplier-code parameter. The first result element is returned as a String, or
        // null when none.
        Query query = getSession().getNamedQuery("fndDeptNoStore");
        query.setParameter("1", suppCode);
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public String updStopPymtFlag(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        // Level, supplier, department and user fill parameters "1" to "4" of updStopPymtFlag;
        // updStopBusFlag below binds the same four keys to its own mapped query.
        Query query = getSession().getNamedQuery("updStopPymtFlag");
        query.setParameter("1", parameter.get("level"));
        query.setParameter("2", parameter.get("suppCode"));
        query.setParameter("3", parameter.get("deptCode"));
        query.setParameter("4", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public String updStopBusFlag(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        Query query = getSession().getNamedQuery("updStopBusFlag");
        query.setParameter("1", parameter.get("level"));
        query.setParameter("2", parameter.get("suppCode"));
        query.setParameter("3", parameter.get("deptCode"));
        query.setParameter("4", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public SupplierAttribute findAttribute(String suppCode,String attClass,String attCode,Date startDate) {

        HibernateTemplate tmpl = this.getHibernateTemplate();
        Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(SupplierAttribute.class);
        // With an empty supplier code no restriction is added, and the method then finds a row
        // only if the table holds exactly one attribute.
        if(BeanUtil.isNotEmpty(suppCode)){
            c.add(Restrictions.eq("supplierCode", suppCode));
            c.add(Restrictions.eq("attClassCode", attClass));
            c.add(Restrictions.eq("attValueCode", attCode));
            c.add(Restrictions.eq("suppAttStartDate", startDate));
        }

        List<SupplierAttribute> list = c.list();
        SupplierAttribute supAttr = new SupplierAttribute();
        // A unique match on supplier, class, value and start date is returned; no match or several
        // give null.
        if( list != null && list.size()==1)
            return list.get(0);
        else return null;

    }

    public String updTaxStore(Map parameter) {
        List tmp = new ArrayList();
        String result = null;
        // Passes the supplier code with the old and new tax values and the user to the mapped
        // query updTaxSupsto.
        Query query = getSession().getNamedQuery("updTaxSupsto");
        query.setParameter("1", parameter.get("suppCode"));
        query.setParameter("2", parameter.get("oldTax"));
        query.setParameter("3", parameter.get("newTax"));
        query.setParameter("4", parameter.get("user"));
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }

    public String chkDeptInSupp(String suppCode){
        List tmp = new ArrayList();
        String result = null;
        // The first result element as a String, or null when the query yields nothing.
        Query query = getSession().getNamedQuery("chkDeptInSupp");
        query.setParameter("1", suppCode);
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = String.valueOf(tmp.get(0));
        }
        return result;
    }
    public boolean chkStoreInDept(String suppCode,String deptCode){
        List tmp = new ArrayList();
        boolean result = false;
        // True only when the query returns at least one row whose first element is non-null.
        Query query = getSession().getNamedQuery("chkStoreInDept");
        query.setParameter("1", suppCode);
        query.setParameter("2", deptCode);
        tmp = query.list();
        if (tmp.size() > 0 && tmp.get(0) != null) {
            result = true;
        }
        return result;
    }

   public String  updMinimunOrder(Map parameter){
            List tmp = new ArrayList();
            String result = null;
            // The new and old minimum quantity and amount are bound as BIG_DECIMAL, so those map
            // values must be BigDecimal instances; typeUPD and user are bound untyped.
            Query query = getSession().getNamedQuery("updMinimunOrder");
            query.setParameter("1", parameter.get("suppCode"));
            query.setParameter("2", parameter.get("newMinQTY"), Hibernate.BIG_DECIMAL);
            query.setParameter("3", parameter.get("oldMinQTY"), Hibernate.BIG_DECIMAL);
            query.setParameter("4", parameter.get("newMinAMT"), Hibernate.BIG_DECIMAL);
            query.setParameter("5", parameter.get("oldMinAMT"), Hibernate.BIG_DECIMAL);
            query.setParameter("6", parameter.get("typeUPD"));
            query.setParameter("7", parameter.get("user"));
            tmp = query.list();
            if (tmp.size() > 0 && tmp.get(0) != null) {
                result = String.valueOf(tmp.get(0));
            }
            return result;
    }

    public String  updASNandCUTTM(Map parameter){
               List tmp = new ArrayList();
               String result = null;
               // Sixteen parameters: supplier and department, then new and old values in pairs for
               // each field, then cutOffTime and user, all taken from the map untyped.
               Query query = getSession().getNamedQuery("updASNandCUTTM");
               query.setParameter("1", parameter.get("suppCode"));
               query.setParameter("2", parameter.get("deptCode"));
               query.setParameter("3", parameter.get("newRrmedia"));
               query.setParameter("4", parameter.get("oldRrmedia"));
               query.setParameter("5", parameter.get("newRcvasn"));
               query.setParameter("6", parameter.get("oldRcvasn"));
               query.setParameter("7", parameter.get("newAutasn"));
               query.setParameter("8", parameter.get("oldAutasn"));
               query.setParameter("9", parameter.get("newSupcutn"));
               query.setParameter("10", parameter.get("oldSupcutn"));
               query.setParameter("11", parameter.get("newCopcut"));
               query.setParameter("12", parameter.get("oldCopcut"));
               query.setParameter("13", parameter.get("newCopcutn"));
               query.setParameter("14", parameter.get("oldCopcutn"));
               query.setParameter("15", parameter.get("cutOffTime"));
               query.setParameter("16", parameter.get("user"));
               tmp = query.list();
               if (tmp.size() > 0 && tmp.get(0) != null) {
                   result = String.valueOf(tmp.get(0));
               }
               return result;
    }


        public String updMinOrdStoAllDeptInSup(Map parameter){
                   List tmp = new ArrayList();
                   String result = null;
                   // Binds supplier, store, minqty and minamt (both as BIG_DECIMAL) and user, then
                   // reports the first result element.
                   Query query = getSession().getNamedQuery("updMinOrdStoAllDeptInSup");
                   query.setParameter("1", parameter.get("suppCode"));
                   query.setParameter("2", parameter.get("stoCode"));
                   query.setParameter("3", parameter.get("minqty"), Hibernate.BIG_DECIMAL);
                   query.setParameter("4", parameter.get("minamt"), Hibernate.BIG_DECIMAL);
                   query.setParameter("5", parameter.get("user"));
                   tmp = query.list();
                   if (tmp.size() > 0 && tmp.get(0) != null) {
                       result = String.valueOf(tmp.get(0));
                   }
                   return result;
        }

        public List chkCutOffTime(Map parameter){
            List tmp = new ArrayList();
            // Binds the current and new supplier and company cut-off values plus a case selector,
            // and returns the raw result list unchanged.
            Query query = getSession().getNamedQuery("chkCutOffTime");
            query.setParameter("1", parameter.get("suppCode"));
            query.setParameter("2", parameter.get("deptCode"));
            query.setParameter("3", parameter.get("supcut"));
            query.setParameter("4", parameter.get("newSupCut"));
            query.setParameter("5", parameter.get("copCut"));
            query.setParameter("6", parameter.get("newCopCut"));
            query.setParameter("7", parameter.get("case"));
            tmp = query.list();
            return tmp;
        }

}
