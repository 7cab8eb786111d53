package test.ss.c4.p4p.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCUtils {
	
	//把值部分改成自己的
	private String userName = "app_user";
	private String password = "CHANGE_ME";
	private String URL = "jdbc:oracle:thin:@//db.example:1521/TWCMT1";
	private String driver = "oracle.jdbc.driver.OracleDriver";

	public Connection getConnection() throws ClassNotFoundException, SQLException {
		// Loads the driver class first; throws if it is missing from the classpath.
		Class.forName(driver);

		// Opens a new connection on every call; the caller must close it.
		return DriverManager.getConnection(URL, userName, password);
	}
}
