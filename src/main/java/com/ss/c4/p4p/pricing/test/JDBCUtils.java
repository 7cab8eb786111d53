/*
 * Opens plain JDBC connections from the username, password, URL and driver class in the jdbc
 * resource bundle.
 */
package com.ss.c4.p4p.pricing.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCUtils {

	// The database of jdbc.properties (classpath).
	private static final java.util.ResourceBundle JDBC = java.util.ResourceBundle.getBundle("jdbc");
	/**
	 * These four keys are read when each instance is created, so a missing key throws
	 * MissingResourceException in the constructor.
	 */
	private String userName = JDBC.getString("jdbc.username");
	private String password = JDBC.getString("jdbc.password");
	private String URL = JDBC.getString("jdbc.url");
	private String driver = JDBC.getString("jdbc.driver");
	
	
	/**
	 * The driver class is loaded by name before connecting. Every call opens a new connection that
	 * the caller must close.
	 */
	public Connection getConnection() throws ClassNotFoundException,SQLException{
		Connection con = null;
		Class.forName(driver);
		con = DriverManager.getConnection(URL, userName, password);
		return con;
	}
	
}
