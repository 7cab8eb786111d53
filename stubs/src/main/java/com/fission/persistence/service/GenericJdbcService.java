/*
 * Stand-in for com.fission.persistence.service.GenericJdbcService (an outside library that no
 * registry serves), written from its callers in com.ss.c4.p4p.typology, on Spring's JdbcTemplate:
 * runs the callers' statements, finds and function calls with their values bound in order (dates
 * as timestamps). The Oracle SQL that H2 can't run is rewritten by the DataSource
 * (stubs.jdbc.StandInDataSource), not here.
 */
package com.fission.persistence.service;

import com.fission.persistence.dao.helper.PrepareCriteria;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class GenericJdbcService extends JdbcDaoSupport implements BasicGenericJdbcService {

    /** Oracle's REF CURSOR out type. */
    private static final int CURSOR = -10;

    public List find(String sql, Object[] params) {
        return getJdbcTemplate().queryForList(sql, toJdbc(params));
    }

    public List find(PrepareCriteria criteria) {
        return find(criteria.getStatement(), criteria.getValues());
    }

    /** Oracle hands numbers back as NUMBER (BigDecimal); H2's COUNT gives a BIGINT, so it is widened alike. */
    public Object findUnique(String sql, Object[] params) {
        Object value = getJdbcTemplate().queryForObject(sql, toJdbc(params), Object.class);
        if (value instanceof Number && !(value instanceof BigDecimal)) {
            value = new BigDecimal(value.toString());
        }
        return value;
    }

    public int update(PrepareCriteria criteria) {
        return getJdbcTemplate().update(criteria.getStatement(), toJdbc(criteria.getValues()));
    }

    /** Runs a function call and returns its out value 1, registered with the given java.sql.Types. */
    public Object callReturnObj(final PrepareCriteria criteria, final int sqlType) {
        return getJdbcTemplate().execute(criteria.getStatement(), new CallableStatementCallback<Object>() {
            public Object doInCallableStatement(CallableStatement cs) throws SQLException {
                cs.registerOutParameter(1, sqlType);
                bind(cs, criteria.getValues(), 2);
                cs.execute();
                return cs.getObject(1);
            }
        });
    }

    /** Runs a function that returns a cursor; the rows come back detached, so the caller closes only them. */
    public ResultSet callReturnRs(final PrepareCriteria criteria) {
        return getJdbcTemplate().execute(criteria.getStatement(), new CallableStatementCallback<ResultSet>() {
            public ResultSet doInCallableStatement(CallableStatement cs) throws SQLException {
                cs.registerOutParameter(1, CURSOR);
                bind(cs, criteria.getValues(), 2);
                cs.execute();
                ResultSet rs = (ResultSet) cs.getObject(1);
                CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
                try {
                    rows.populate(rs);
                } finally {
                    rs.close();
                }
                return rows;
            }
        });
    }

    private static void bind(PreparedStatement ps, Object[] values, int first) throws SQLException {
        Object[] jdbc = toJdbc(values);
        for (int i = 0; i < jdbc.length; i++) {
            if (jdbc[i] == null) {
                ps.setNull(first + i, Types.NULL);
            } else {
                ps.setObject(first + i, jdbc[i]);
            }
        }
    }

    private static Object[] toJdbc(Object[] values) {
        Object[] result = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] instanceof Date && !(values[i] instanceof java.sql.Date)
                    ? new Timestamp(((Date) values[i]).getTime()) : values[i];
        }
        return result;
    }
}
