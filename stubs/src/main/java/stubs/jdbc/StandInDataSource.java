package stubs.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Stand-in for the Oracle DataSource: connections to the in-memory H2 database (Oracle mode).
 * Oracle binds a CallableStatement's parameters by their PL/SQL names (setString("v_supCode", ..)),
 * which H2 can't. So each connection is wrapped: for a call "{[? =] call PKG.fn(..)}" whose stand-in
 * method stubs.plsql.PKG.fn carries {@link Params}, a set, get or registerOutParameter by name goes to
 * that name's position in the stand-in method. An OUT parameter is the stand-in's first parameter and
 * its return value (H2 hands a function's result back as parameter 1). A call's Oracle bind
 * variables (:subId) become plain placeholders.
 */
public class StandInDataSource extends DriverManagerDataSource {

    private static final Pattern CALL = Pattern.compile("call\\s+(\\w+)\\.(\\w+)", Pattern.CASE_INSENSITIVE);

    @Override
    protected Connection getConnectionFromDriver(Properties props) throws SQLException {
        final Connection con = super.getConnectionFromDriver(props);
        return (Connection) proxy(Connection.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                if (m.getName().equals("prepareCall")) {
                    a[0] = ((String) a[0]).replaceAll(":[A-Za-z_]\\w*", "?");
                }
                Object result = call(con, m, a);
                List<String> names = m.getName().equals("prepareCall") ? paramNames((String) a[0]) : null;
                return names == null ? result : byName((CallableStatement) result, names);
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

    private static CallableStatement byName(final CallableStatement cs, final List<String> names) {
        return (CallableStatement) proxy(CallableStatement.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                if (a != null && a.length > 0 && a[0] instanceof String
                        && m.getParameterTypes()[0] == String.class && !m.getName().startsWith("execute")) {
                    int pos = names.indexOf(a[0]) + 1;
                    if (pos == 0) {
                        throw new SQLException("Unknown parameter name " + a[0] + ", expected one of " + names);
                    }
                    Class<?>[] types = m.getParameterTypes().clone();
                    types[0] = int.class;
                    Object[] args = a.clone();
                    args[0] = pos;
                    return call(cs, CallableStatement.class.getMethod(m.getName(), types), args);
                }
                return call(cs, m, a);
            }
        });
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
