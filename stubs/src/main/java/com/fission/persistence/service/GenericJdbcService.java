/*
 * Stand-in for com.fission.persistence.service.GenericJdbcService (an outside library that no
 * registry serves), written from its callers in com.ss.c4.p4p.typology, on Spring's JdbcTemplate.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class GenericJdbcService extends JdbcDaoSupport implements BasicGenericJdbcService {

    /** Oracle's REF CURSOR out type. */
    private static final int CURSOR = -10;

    public List find(String sql, Object[] params) {
        Object[] h2 = forH2(sql, params);
        return getJdbcTemplate().queryForList((String) h2[0], toJdbc((Object[]) h2[1]));
    }

    public List find(PrepareCriteria criteria) {
        return find(criteria.getStatement(), criteria.getValues());
    }

    /** Oracle hands numbers back as NUMBER (BigDecimal); H2's COUNT gives a BIGINT, so it is widened alike. */
    public Object findUnique(String sql, Object[] params) {
        Object[] h2 = forH2(sql, params);
        Object value = getJdbcTemplate().queryForObject((String) h2[0], toJdbc((Object[]) h2[1]), Object.class);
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

    /*
     * The database stand-in (H2) lacks two Oracle joins that the typology reports use, the (+)
     * outer join and FULL OUTER JOIN, ignores bind values inside a WITH clause and fails on SYSDATE
     * in some join conditions. They are rewritten here (WITH queries inlined as derived tables,
     * SYSDATE as LOCALTIMESTAMP(0)), the bind values following their ? marks: {sql, params}.
     */
    private static final Pattern MARK = Pattern.compile("\\?\\{(\\d+)\\}");
    private static final Pattern WITH = Pattern.compile("(?is)\\s*with\\s");
    private static final Pattern SYSDATE = Pattern.compile("(?i)\\bsysdate\\b");
    private static final Pattern FULL_JOIN = Pattern.compile("(?i)\\bfull\\s+outer\\s+join\\b");

    static Object[] forH2(String sql, Object[] params) {
        if (!sql.contains("(+)") && !FULL_JOIN.matcher(sql).find() && !WITH.matcher(sql).lookingAt()
                && !SYSDATE.matcher(sql).find()) {
            return new Object[] {sql, params};
        }
        StringBuffer marked = new StringBuffer();
        Matcher q = Pattern.compile("\\?").matcher(sql.replace("(+)", "\u0001"));
        for (int n = 0; q.find(); n++) {
            q.appendReplacement(marked, "?{" + n + "}");
        }
        String text = SYSDATE.matcher(q.appendTail(marked)).replaceAll("LOCALTIMESTAMP(0)");
        if (WITH.matcher(text).lookingAt()) {
            text = inlineWith(text);
        }
        for (Matcher m = FULL_JOIN.matcher(text); m.find(); m = FULL_JOIN.matcher(text)) {
            text = rewriteFullJoin(text, m.start(), m.end());
        }
        for (int p = text.indexOf('\u0001'); p >= 0; p = text.indexOf('\u0001')) {
            text = rewriteOuterJoin(text, p);
        }
        List<Object> values = new ArrayList<Object>();
        Matcher m = MARK.matcher(text);
        while (m.find()) {
            values.add(params[Integer.parseInt(m.group(1))]);
        }
        return new Object[] {m.replaceAll("?"), values.toArray()};
    }

    /** WITH a AS (q) SELECT .. FROM a ..  ->  SELECT .. FROM (q) a .. */
    private static String inlineWith(String text) {
        Matcher m = WITH.matcher(text);
        m.lookingAt();
        int pos = m.end();
        Map<String, String> queries = new LinkedHashMap<String, String>();
        Matcher head = Pattern.compile("(?is)\\s*,?\\s*(\\w+)\\s+as\\s*\\(").matcher(text);
        while (head.find(pos) && head.start() == pos) {
            int end = scope(text, head.end())[1];
            String query = text.substring(head.end() - 1, end + 1);
            for (Map.Entry<String, String> e : queries.entrySet()) {
                query = query.replaceAll("(?i)\\b" + e.getKey() + "\\b(?!\\s*\\.)", Matcher.quoteReplacement(e.getValue()));
            }
            queries.put(head.group(1), query + " " + head.group(1));
            pos = end + 1;
        }
        String main = text.substring(pos);
        for (Map.Entry<String, String> e : queries.entrySet()) {
            main = main.replaceAll("(?i)\\b" + e.getKey() + "\\b(?!\\s*\\.)", Matcher.quoteReplacement(e.getValue()));
        }
        return main;
    }

    /** The bounds of the parenthesised scope around pos: {start, end}. */
    private static int[] scope(String text, int pos) {
        int start = pos, end = pos;
        for (int depth = 0; start > 0 && !(text.charAt(start - 1) == '(' && depth == 0); start--) {
            depth += text.charAt(start - 1) == ')' ? 1 : text.charAt(start - 1) == '(' ? -1 : 0;
        }
        for (int depth = 0; end < text.length() && !(text.charAt(end) == ')' && depth == 0); end++) {
            depth += text.charAt(end) == '(' ? 1 : text.charAt(end) == ')' ? -1 : 0;
        }
        return new int[] {start, end};
    }

    /** Where regex matches outside parentheses in part (offsets into part). */
    private static List<int[]> topLevel(String part, String regex) {
        List<int[]> hits = new ArrayList<int[]>();
        Matcher m = Pattern.compile("(?i)" + regex).matcher(part);
        while (m.find()) {
            int depth = 0;
            for (int i = 0; i < m.start(); i++) {
                depth += part.charAt(i) == '(' ? 1 : part.charAt(i) == ')' ? -1 : 0;
            }
            if (depth == 0) {
                hits.add(new int[] {m.start(), m.end()});
            }
        }
        return hits;
    }

    private static List<String> split(String part, String regex) {
        List<String> pieces = new ArrayList<String>();
        int from = 0;
        for (int[] hit : topLevel(part, regex)) {
            pieces.add(part.substring(from, hit[0]));
            from = hit[1];
        }
        pieces.add(part.substring(from));
        return pieces;
    }

    /** A FULL OUTER JOIN B ON c  ->  A LEFT JOIN B ON c UNION ALL B LEFT JOIN A ON c WHERE A unmatched. */
    private static String rewriteFullJoin(String text, int joinStart, int joinEnd) {
        int[] sc = scope(text, joinStart);
        String part = text.substring(sc[0], sc[1]);
        int from = topLevel(part, "\\bfrom\\b").get(0)[1];
        int[] on = topLevel(part.substring(joinEnd - sc[0]), "\\bon\\b").get(0);
        String select = part.substring(0, from), left = part.substring(from, joinStart - sc[0]);
        String right = part.substring(joinEnd - sc[0], joinEnd - sc[0] + on[0]);
        String cond = part.substring(joinEnd - sc[0] + on[1]);
        String alias = left.trim().replaceAll("(?s).*\\s", "");
        Matcher col = Pattern.compile("(?i)\\b" + alias + "\\.\\w+").matcher(cond);
        col.find();
        String rewritten = select + left + " LEFT JOIN " + right + " ON " + cond + " UNION ALL " + select + right
                + " LEFT JOIN " + left + " ON " + cond + " WHERE " + col.group() + " IS NULL ";
        return text.substring(0, sc[0]) + rewritten + text.substring(sc[1]);
    }

    /** FROM a, b WHERE x AND b.c(+) = a.c  ->  FROM a LEFT JOIN b ON b.c = a.c WHERE x. */
    private static String rewriteOuterJoin(String text, int mark) {
        int[] sc = scope(text, mark);
        String part = text.substring(sc[0], sc[1]);
        int[] from = topLevel(part, "\\bfrom\\b").get(0);
        int[] where = topLevel(part, "\\bwhere\\b").get(0);
        Map<String, List<String>> outer = new LinkedHashMap<String, List<String>>();
        List<String> kept = new ArrayList<String>();
        for (String cond : split(part.substring(where[1]), "\\band\\b")) {
            Matcher m = Pattern.compile("(\\w+)\\.\\w+\\s*\\u0001").matcher(cond);
            if (m.find()) {
                String alias = m.group(1).toUpperCase();
                if (!outer.containsKey(alias)) {
                    outer.put(alias, new ArrayList<String>());
                }
                outer.get(alias).add(cond.replace("\u0001", ""));
            } else {
                kept.add(cond);
            }
        }
        StringBuilder joined = new StringBuilder(), leftJoins = new StringBuilder();
        for (String table : split(part.substring(from[1], where[0]), ",")) {
            String alias = table.trim().replaceAll("(?s).*\\s", "").toUpperCase();
            if (outer.containsKey(alias)) {
                leftJoins.append(" LEFT JOIN ").append(table).append(" ON ").append(join(outer.get(alias)));
            } else {
                joined.append(joined.length() == 0 ? " " : " CROSS JOIN ").append(table);
            }
        }
        String rewritten = part.substring(0, from[1]) + joined + leftJoins + " WHERE "
                + (kept.isEmpty() ? "1=1 " : join(kept));
        return text.substring(0, sc[0]) + rewritten + text.substring(sc[1]);
    }

    private static String join(List<String> conditions) {
        StringBuilder sb = new StringBuilder();
        for (String c : conditions) {
            sb.append(sb.length() == 0 ? "" : " AND ").append(c);
        }
        return sb.toString();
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
