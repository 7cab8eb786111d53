/*
 * Opens JDBC connections from settings in the jdbc bundle, loading the configured driver class
 * before each connect.
 */
package test.ss.c4.p4p.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCUtils {
	
	// The database of jdbc.properties (classpath).
	private static final java.util.ResourceBundle JDBC = java.util.ResourceBundle.getBundle("jdbc");
	/**
	 * Read per instance; a missing key throws MissingResourceException at construction.
	 */
	private String userName = JDBC.getString("jdbc.username");
	private String password = JDBC.getString("jdbc.password");
	private String URL = JDBC.getString("jdbc.url");
	private String driver = JDBC.getString("jdbc.driver");

	public Connection getConnection() throws ClassNotFoundException, SQLException {
		// Loading the class lets older drivers register themselves with DriverManager.
		Class.forName(driver);

		return DriverManager.getConnection(URL, userName, password);
	}
}
