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
 * <li>Outer joins written with (+) become LEFT JOINs; the placeholders that move with their
 * conditions keep their bind positions.</li>
 * </ul>
 */
public class StandInDataSource extends DriverManagerDataSource {

    private static final Pattern CALL = Pattern.compile("call\\s+(\\w+)\\.(\\w+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TRUNC = Pattern.compile("trunc\\(\\s*\\?\\s*\\)", Pattern.CASE_INSENSITIVE);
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
                if (call) {
                    sql = sql.replaceAll(":[A-Za-z_]\\w*", "?");
                }
                int[] positions = null;
                if (sql.contains("(+)")) {
                    List<Integer> order = new ArrayList<Integer>();
                    sql = outerJoins(sql, order);
                    positions = new int[order.size() + 1];
                    for (int i = 0; i < order.size(); i++) {
                        positions[order.get(i)] = i + 1;
                    }
                }
                a[0] = sql;
                Object statement = call(con, m, a);
                List<String> names = call ? paramNames(sql) : null;
                if (names == null && positions == null) {
                    return statement;
                }
                return wrap((PreparedStatement) statement, call ? CallableStatement.class : PreparedStatement.class,
                        names, positions);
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
            final int[] positions) {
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
                if (positions != null && m.getName().startsWith("set") && a != null && a.length > 1
                        && types[0] == int.class) {
                    a = a.clone();
                    a[0] = positions[(Integer) a[0]];
                }
                return call(ps, m, a);
            }
        });
    }

    /**
     * Rewrites each query block with (+) conditions: its FROM list becomes the other tables
     * (CROSS JOIN) followed by a LEFT JOIN per (+) table, on that table's (+) conditions. order
     * receives, for each placeholder of the result, its number in the given SQL.
     */
    static String outerJoins(String sql, List<Integer> order) {
        StringBuilder s = new StringBuilder();
        int n = 0;
        boolean quoted = false;
        for (char c : sql.replace("(+)", String.valueOf(OUTER)).toCharArray()) {
            quoted ^= c == '\'';
            s.append(c == '?' && !quoted ? MARK + String.valueOf(++n) + MARK : String.valueOf(c));
        }
        sql = s.toString();
        int at;
        while ((at = sql.indexOf(OUTER)) >= 0) {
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
            sql = sql.substring(0, from + 4) + tables + " WHERE " + (rest.isEmpty() ? "1 = 1" : join(rest)) + " "
                    + sql.substring(end);
        }
        Matcher m = Pattern.compile(MARK + "(\\d+)" + MARK).matcher(sql);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            order.add(Integer.valueOf(m.group(1)));
            m.appendReplacement(out, "?");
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
}
