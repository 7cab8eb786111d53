package stubs.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Stand-in for the Oracle DataSource: connections to the in-memory H2 database (Oracle mode),
 * wrapped for what Oracle's SQL and driver do and H2 doesn't:
 * <ul>
 * <li>Binding a CallableStatement's parameters by their PL/SQL names (setString("v_supCode", ..)):
 * for a call "{[? =] call PKG.fn(..)}" whose stand-in method stubs.plsql.PKG.fn carries
 * {@link Params}, a set, get or registerOutParameter by name goes to that name's position in the
 * stand-in method. An OUT parameter is the stand-in's first parameter and its return value (H2
 * hands a function's result back as parameter 1).</li>
 * <li>A call's bind variables (:subId) become plain placeholders.</li>
 * <li>trunc(?) gets its parameter's type (H2 can't guess it).</li>
 * <li>TRUNC(SYSDATE) - TRUNC(col), a number of days in Oracle, becomes DATEDIFF(DAY, ..) (in H2 the
 * difference of two dates is an interval).</li>
 * <li>Statements H2 can't run as written are rewritten, each ? keeping its bind value (a value whose
 * ? the rewrite repeats is bound to each copy): outer joins written with (+) become LEFT JOINs; A
 * FULL OUTER JOIN B ON c becomes A LEFT JOIN B ON c UNION ALL the rows of B that A lacks; a WITH
 * clause holding bind values is inlined as derived tables (H2 loses those values where the WITH
 * query is read inside a derived table); SYSDATE in a join condition becomes LOCALTIMESTAMP(0),
 * the same value in H2's Oracle mode (H2 can't re-read SYSDATE there inside a derived table).</li>
 * </ul>
 */
public class StandInDataSource extends DriverManagerDataSource {

    private static final Pattern CALL = Pattern.compile("call\\s+(\\w+)\\.(\\w+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TRUNC = Pattern.compile("trunc\\(\\s*\\?\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern DAYS = Pattern.compile("(?i)trunc\\s*\\(\\s*sysdate\\s*\\)\\s*-\\s*trunc\\s*\\(\\s*(\\w+)\\s*\\)");
    private static final Pattern WITH = Pattern.compile("(?is)\\s*with\\s");
    private static final Pattern FULL_JOIN = Pattern.compile("(?i)\\bfull\\s+outer\\s+join\\b");
    private static final Pattern SYSDATE = Pattern.compile("(?i)\\bsysdate\\b");
    private static final char OUTER = '\uE001', MARK = '\uE000';

    @Override
    protected Connection getConnectionFromDriver(Properties props) throws SQLException {
        final Connection con = super.getConnectionFromDriver(props);
        return (Connection) proxy(Connection.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                boolean call = m.getName().equals("prepareCall");
                if (!call && !m.getName().equals("prepareStatement")) {
                    return call(con, m, a);
                }
                String sql = TRUNC.matcher((String) a[0]).replaceAll("TRUNC(CAST(? AS TIMESTAMP))");
                sql = DAYS.matcher(sql).replaceAll("DATEDIFF(DAY, TRUNC($1), TRUNC(SYSDATE))");
                if (call) {
                    sql = sql.replaceAll(":[A-Za-z_]\\w*", "?");
                }
                List<Integer> order = null;
                if (sql.contains("(+)") || FULL_JOIN.matcher(sql).find() || WITH.matcher(sql).lookingAt()
                        || SYSDATE.matcher(sql).find()) {
                    order = new ArrayList<Integer>();
                    String rewritten = rewrite(sql, order);
                    order = rewritten.equals(sql) ? null : order;
                    sql = rewritten;
                }
                a[0] = sql;
                Object statement = call(con, m, a);
                List<String> names = call ? paramNames(sql) : null;
                if (names == null && order == null) {
                    return statement;
                }
                return wrap((PreparedStatement) statement, call ? CallableStatement.class : PreparedStatement.class,
                        names, order);
            }
        });
    }

    /** The names of the stand-in method that the call names, or null when it declares none. */
    private static List<String> paramNames(String sql) {
        Matcher m = CALL.matcher(sql);
        if (!m.find()) {
            return null;
        }
        try {
            for (Method method : Class.forName("stubs.plsql." + m.group(1).toUpperCase()).getMethods()) {
                if (method.getName().equalsIgnoreCase(m.group(2)) && method.isAnnotationPresent(Params.class)) {
                    return Arrays.asList(method.getAnnotation(Params.class).value());
                }
            }
        } catch (ClassNotFoundException e) {
            // no stand-in class of that name: the call is left as it is
        }
        return null;
    }

    /** A statement whose parameters, by name or by their position before a rewrite, go to their place. */
    private static Object wrap(final PreparedStatement ps, final Class<?> type, final List<String> names,
            final List<Integer> order) {
        return proxy(type, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                Class<?>[] types = m.getParameterTypes();
                if (names != null && a != null && a.length > 0 && types[0] == String.class
                        && !m.getName().startsWith("execute") && !m.getName().startsWith("add")) {
                    int pos = names.indexOf(a[0]) + 1;
                    if (pos == 0) {
                        throw new SQLException("Unknown parameter name " + a[0] + ", expected one of " + names);
                    }
                    types = types.clone();
                    types[0] = int.class;
                    a = a.clone();
                    a[0] = pos;
                    return call(ps, type.getMethod(m.getName(), types), a);
                }
                if (order != null && m.getName().startsWith("set") && a != null && a.length > 1
                        && types[0] == int.class) {
                    for (int i = 0; i < order.size(); i++) {
                        if (order.get(i).equals(a[0])) {
                            Object[] b = a.clone();
                            b[0] = i + 1;
                            call(ps, m, b);
                        }
                    }
                    return null;
                }
                return call(ps, m, a);
            }
        });
    }

    /** The SQL rewritten for H2 (see above); order receives, for each ? of the result, its number in the given SQL. */
    static String rewrite(String sql, List<Integer> order) {
        StringBuilder s = new StringBuilder();
        int n = 0;
        boolean quoted = false;
        for (char c : sql.replace("(+)", String.valueOf(OUTER)).toCharArray()) {
            quoted ^= c == '\'';
            s.append(c == '?' && !quoted ? MARK + String.valueOf(++n) + MARK : String.valueOf(c));
        }
        sql = s.toString();
        if (WITH.matcher(sql).lookingAt()) {
            sql = inlineWith(sql);
        }
        for (Matcher m = FULL_JOIN.matcher(sql); m.find(); m = FULL_JOIN.matcher(sql)) {
            sql = fullJoin(sql, m.start(), m.end());
        }
        for (int at = sql.indexOf(OUTER); at >= 0; at = sql.indexOf(OUTER)) {
            sql = outerJoin(sql, at);
        }
        sql = sysdateInJoins(sql);
        Matcher m = Pattern.compile(MARK + "(\\d+)" + MARK).matcher(sql);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            order.add(Integer.valueOf(m.group(1)));
            m.appendReplacement(out, "?");
        }
        return m.appendTail(out).toString();
    }

    /** WITH a AS (q) SELECT .. FROM a ..  ->  SELECT .. FROM (q) a .., when the WITH clause holds a bind value. */
    private static String inlineWith(String sql) {
        Matcher m = WITH.matcher(sql);
        m.lookingAt();
        int pos = m.end();
        Map<String, String> queries = new LinkedHashMap<String, String>();
        Matcher head = Pattern.compile("(?is)\\s*,?\\s*(\\w+)\\s+as\\s*\\(").matcher(sql);
        while (head.find(pos) && head.start() == pos) {
            int end = scope(sql, head.end())[1];
            String query = sql.substring(head.end() - 1, end + 1);
            for (Map.Entry<String, String> e : queries.entrySet()) {
                query = query.replaceAll("(?i)\\b" + e.getKey() + "\\b(?!\\s*\\.)", Matcher.quoteReplacement(e.getValue()));
            }
            queries.put(head.group(1), query + " " + head.group(1));
            pos = end + 1;
        }
        if (sql.substring(0, pos).indexOf(MARK) < 0) {
            return sql;
        }
        String main = sql.substring(pos);
        for (Map.Entry<String, String> e : queries.entrySet()) {
            main = main.replaceAll("(?i)\\b" + e.getKey() + "\\b(?!\\s*\\.)", Matcher.quoteReplacement(e.getValue()));
        }
        return main;
    }

    /** The bounds of the parenthesised scope around a position (or of the whole text): {start, end}. */
    private static int[] scope(String sql, int at) {
        int start = at, end = at;
        for (int depth = 0; start > 0 && !(sql.charAt(start - 1) == '(' && depth == 0); start--) {
            depth += sql.charAt(start - 1) == ')' ? 1 : sql.charAt(start - 1) == '(' ? -1 : 0;
        }
        for (int depth = 0; end < sql.length() && !(sql.charAt(end) == ')' && depth == 0); end++) {
            depth += sql.charAt(end) == '(' ? 1 : sql.charAt(end) == ')' ? -1 : 0;
        }
        return new int[] {start, end};
    }

    /** SELECT .. FROM A a FULL OUTER JOIN B ON c  ->  .. A a LEFT JOIN B ON c UNION ALL .. B LEFT JOIN A a ON c WHERE a.x IS NULL. */
    private static String fullJoin(String sql, int start, int end) {
        int[] sc = scope(sql, start);
        int depth = depth(sql, start);
        int from = keyword(sql, "FROM", start, depth, false) + 4, on = keyword(sql, "ON", end, depth, true);
        String select = sql.substring(sc[0], from), left = sql.substring(from, start);
        String right = sql.substring(end, on), cond = sql.substring(on + 2, sc[1]);
        Matcher col = Pattern.compile("(?i)\\b" + left.trim().replaceAll("(?s).*\\s", "") + "\\.\\w+").matcher(cond);
        col.find();
        return sql.substring(0, sc[0]) + select + left + " LEFT JOIN " + right + " ON " + cond + " UNION ALL " + select
                + right + " LEFT JOIN " + left + " ON " + cond + " WHERE " + col.group() + " IS NULL " + sql.substring(sc[1]);
    }

    /**
     * Rewrites the query block of a (+) condition: its FROM list becomes the other tables (CROSS
     * JOIN) followed by a LEFT JOIN per (+) table, on that table's (+) conditions.
     */
    private static String outerJoin(String sql, int at) {
        int depth = depth(sql, at);
        int where = keyword(sql, "WHERE", at, depth, false);
        int from = keyword(sql, "FROM", where, depth, false);
        int end = sql.length();
        for (String k : new String[] {"ORDER", "GROUP", "UNION", ")"}) {
            int e = keyword(sql, k, where, depth, true);
            end = e >= 0 && e < end ? e : end;
        }
        Map<String, List<String>> outer = new LinkedHashMap<String, List<String>>();
        List<String> rest = new ArrayList<String>();
        for (String cond : split(sql.substring(where + 5, end), " AND ")) {
            Matcher m = Pattern.compile("(\\w+)\\.\\w+\\s*" + OUTER).matcher(cond);
            if (m.find()) {
                String alias = m.group(1).toUpperCase();
                if (!outer.containsKey(alias)) {
                    outer.put(alias, new ArrayList<String>());
                }
                outer.get(alias).add(cond.replace(String.valueOf(OUTER), ""));
            } else {
                rest.add(cond);
            }
        }
        StringBuilder tables = new StringBuilder();
        Map<String, String> joined = new LinkedHashMap<String, String>();
        for (String item : split(sql.substring(from + 4, where), ",")) {
            String[] words = item.trim().split("\\s+");
            String alias = words[words.length - 1].toUpperCase();
            if (outer.containsKey(alias)) {
                joined.put(alias, item.trim());
            } else {
                tables.append(tables.length() == 0 ? " " : " CROSS JOIN ").append(item.trim());
            }
        }
        for (Map.Entry<String, String> e : joined.entrySet()) {
            tables.append(" LEFT JOIN ").append(e.getValue()).append(" ON ").append(join(outer.get(e.getKey())));
        }
        return sql.substring(0, from + 4) + tables + " WHERE " + (rest.isEmpty() ? "1 = 1" : join(rest)) + " "
                + sql.substring(end);
    }

    /** SYSDATE within a join's ON condition (subqueries included) -> LOCALTIMESTAMP(0). */
    private static String sysdateInJoins(String sql) {
        Matcher m = Pattern.compile("(?i)'[^']*'|[()]|\\b(ON|WHERE|JOIN|GROUP|ORDER|UNION|SYSDATE)\\b").matcher(sql);
        BitSet on = new BitSet();
        int depth = 0;
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String word = m.group().toUpperCase();
            if (word.equals("(")) {
                on.clear(++depth);
            } else if (word.equals(")")) {
                on.clear(depth);
                depth = Math.max(depth - 1, 0);
            } else if (word.equals("ON")) {
                on.set(depth);
            } else if (word.equals("SYSDATE")) {
                if (!on.isEmpty()) {
                    m.appendReplacement(out, "LOCALTIMESTAMP(0)");
                }
            } else if (!word.startsWith("'")) {
                on.clear(depth);
            }
        }
        return m.appendTail(out).toString();
    }

    private static String join(List<String> conditions) {
        StringBuilder s = new StringBuilder();
        for (String c : conditions) {
            s.append(s.length() == 0 ? "" : " AND ").append(c.trim());
        }
        return s.toString();
    }

    /** Parenthesis depth at a position, quotes skipped. */
    private static int depth(String sql, int at) {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < at; i++) {
            char c = sql.charAt(i);
            quoted ^= c == '\'';
            depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
        }
        return depth;
    }

    /** The keyword at the given depth nearest before (or, forward, after) a position; -1 if none. */
    private static int keyword(String sql, String word, int at, int depth, boolean forward) {
        Matcher m = Pattern.compile(word.equals(")") ? "\\)" : "\\b" + word + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql);
        int found = -1;
        while (m.find()) {
            int d = depth(sql, m.start()) - (word.equals(")") ? 1 : 0);
            if (forward && m.start() > at && d == depth - (word.equals(")") ? 1 : 0)) {
                return m.start();
            }
            if (!forward && m.start() < at && d == depth) {
                found = m.start();
            }
        }
        return found;
    }

    /** Splits at a separator outside parentheses and quotes; an AND that closes a BETWEEN stays. */
    private static List<String> split(String text, String separator) {
        List<String> parts = new ArrayList<String>();
        int depth = 0, start = 0;
        boolean quoted = false, between = false;
        String upper = text.toUpperCase();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            quoted ^= c == '\'';
            depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth == 0 && !quoted && upper.startsWith(" BETWEEN ", i)) {
                between = true;
            }
            if (depth == 0 && !quoted && upper.startsWith(separator, i)) {
                if (between && separator.equals(" AND ")) {
                    between = false;
                } else {
                    parts.add(text.substring(start, i));
                    start = i + separator.length();
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(StandInDataSource.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object call(Object target, Method m, Object[] a) throws Throwable {
        try {
            return m.invoke(target, a);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Stand-in for Oracle's TO_NUMBER, which H2 lacks (registered by sql/packages-oracle.sql). */
    public static java.math.BigDecimal toNumber(String text) {
        return text == null ? null : new java.math.BigDecimal(text.trim());
    }
}
