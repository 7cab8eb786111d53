package stubs.jdbc;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Stand-in for the Oracle DataSource: connections to the in-memory H2 database (Oracle mode).
 */
public class StandInDataSource extends DriverManagerDataSource {
}
