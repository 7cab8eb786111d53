package stubs.jdbc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The PL/SQL parameter names of a stand-in method (stubs.plsql), in the method's order, for the
 * callers that bind by name (see StandInDataSource).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Params {
    String[] value();
}
