package com.ss.c4.p4p.pricing.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCUtils {

	private String userName = "p4p";
	private String password = "<password>";
	private String URL = "jdbc:oracle:thin:@//db.example:1521/P4PDEV";
	private String driver = "oracle.jdbc.driver.OracleDriver";
	
	
	/**
	 * Loads the driver class first, then opens a new connection each call; the caller closes it.
	 */
	public Connection getConnection() throws ClassNotFoundException,SQLException{
		Connection con = null;
		Class.forName(driver);
		con = DriverManager.getConnection(URL, userName, password);
		return con;
	}
	
}
