/*
 * Sets up and removes test data by running SQL script files that are read as classpath resources
 * under the scripts folder next to this class, over a connection from JDBCUtils. mockup runs a
 * fixed list of scripts in array order, and destroyMock runs delete.sql. Both split a script into
 * statements at lines ending in ';' and run each one through executeUpdate on a fresh Statement.
 * Any failure stops the run and is rethrown as RuntimeException. The finally block then closes the
 * last statement, the last stream and the connection.
 */
package com.ss.c4.p4p.pricing.test;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class PricingMock extends JDBCUtils {

	public PricingMock() {
		super();
	}

	public void mockup() {
		// This runs outside the try, so a missing 1_ATTVAL.sql makes getResource return null and
		// throws NullPointerException before any connection is opened.
		String x = this.getClass().getResource("./scripts/1_ATTVAL.sql").getFile();
		System.out.println("Root file (keep scripts): " + x);
		JDBCUtils jdbc = new JDBCUtils();
		StringBuilder sb = new StringBuilder();
		Connection conn = null;
		Statement sm = null;
		DataInputStream in = null;
		InputStream fstream = null;
		BufferedReader br = null;
		String strLine = "";
		String fileName ="";
		String sql = "";
		String workSpace = "D://Workspace";
		String[] acStr = {workSpace+"//Retail//src//com//ss//c4//p4p//pricing//test//scripts"};
		String[] lsFileName = {
				"1_ATTVAL.sql",
				"1_STOGLD.sql",
				"1_TAXGLD.sql",
				"1_TBLDTL_30.sql",
				"2_ITMGLD.sql",
				"3_ITMATT.sql",
				"4_SUPGLD.sql",
				"5_SUPDEP.sql",
				"6_SUPSTO.sql",
				"7_ITMSTO.sql",
				"8_ITMSUB.sql",
				"9_ITMSUP.sql",
				"10_ITMUNT.sql",
				"11_ITMSUBSTO.sql",
				"12_ITMUNTSTO.sql",
				"13_ITMSUBSUP.sql",
				"14_ITMSUBSTOSUP.sql",
				"15_ITMBAR.sql",
				"16_ITMGKM.sql",
				"17_ITMLGT.sql",
				"18_ITMMOP.sql",
				"19_ITMMRP.sql",
				"20_ITMMST.sql",
				"21_PRIPP.sql",
				"22_PRIPPCRITERIA.sql",
				"23_PRIPPFETCH.sql" };

		try {
			// One connection serves every file, so statements run in order across all scripts.
			conn = jdbc.getConnection();
			File source;
			source = new File(acStr[0]);
				// Each statement runs once a line ending in ';' is reached
				for (int i = 0; i < lsFileName.length; i++) {
					fileName = lsFileName[i];
					sb.setLength(0);
					fstream = this.getClass().getResourceAsStream("./scripts"+File.separator+fileName);
					in = new DataInputStream(fstream);
					br = new BufferedReader(new InputStreamReader(in));
					while ((strLine = br.readLine()) != null) {
						// Lines of one statement are joined with a line break. Text after the last
						// ';' of a file is discarded when the next file starts.
						if (strLine.endsWith(";")) {
							sb.append(strLine);
							sm = conn.createStatement();
							// Only the closing ';' is removed; any inside quoted values stay.
							sql = sb.substring(0, sb.length() - 1);
							sm.executeUpdate(sql);
							sb.setLength(0);
							// Clearing strLine makes the append after the if add only '\n'. The
							// next statement's buffer therefore starts as "\n" followed by its
							// first line.
							strLine = "";
							sm.close();
						}
							sb.append(strLine).append('\n');
					}
					// Closes each file's stream inside the loop; the finally block only closes the
					// last one opened.
					in.close();
				}
				System.out.println("Set up data complete!");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Statements are closed after each execute, so this only matters when executeUpdate
			// threw and left the last one open.
			if (sm != null) {
				try {
					sm.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
				}
			}
			if (fstream != null) {
				try {
					fstream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
				}
			}
		}
		
	}
	
	/**
	 * Runs delete.sql with the same splitting rules as mockup. Text after the final ';' is never
	 * executed, and a failing statement stops the remaining deletes.
	 */
	public void destroyMock() {
		JDBCUtils jdbc = new JDBCUtils();
		StringBuilder sb = new StringBuilder();
		Connection conn = null;
		Statement sm = null;
		
		DataInputStream in = null;
		InputStream fstream = null;
		BufferedReader br = null;
		String strLine;
		String fileName = "delete.sql";
		String sql = "";
		
		String workSpace = "D://Workspace";
		String[] acStr = {workSpace+"//Retail//src//com//ss//c4//p4p//pricing//test//scripts"};
			try {
				conn = jdbc.getConnection();
				File folder;
				folder = new File(acStr[0]);
					fstream = this.getClass().getResourceAsStream("./scripts"+File.separator+fileName);
					in = new DataInputStream(fstream);
					br = new BufferedReader(new InputStreamReader(in));
					while ((strLine = br.readLine()) != null) {
						if (strLine.endsWith(";")) {
							sb.append(strLine);
							sm = conn.createStatement();
							sql = sb.substring(0, sb.length() - 1);
							sm.executeUpdate(sql);
							sb.setLength(0);
							strLine = "";
							sm.close();
						}
							sb.append(strLine).append('\n');
					}
					in.close();
					System.out.println("Destroy data complete!");
				
			} catch (Exception e) {
				throw new RuntimeException(e);
				}finally {
				if (sm != null) {
					try {
						sm.close();
					} catch (SQLException ex) {
						ex.printStackTrace();
					}
				}
				if (fstream != null) {
					try {
						fstream.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
		       if (conn != null) {
		           try {
		               conn.close();
		           } catch (SQLException ex) {
		               ex.printStackTrace();
		           }
		       }
			}
	}
}
