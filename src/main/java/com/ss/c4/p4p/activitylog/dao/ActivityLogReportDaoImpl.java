/*
 * Runs activity log report queries through the inherited JdbcTemplate. The tables modified by a
 * user come from a stored function returning a cursor. Counting, row lookup and CSV export all run
 * the statement and ordered criteria held in a SqlGeneratorResult, binding the criteria by
 * position, so their order must match the statement's placeholders. The CSV export writes straight
 * to the servlet response instead of returning data.
 */
package com.ss.c4.p4p.activitylog.dao;

import au.com.bytecode.opencsv.CSVWriter;

import com.ss.c4.p4p.activitylog.bean.SqlGeneratorResult;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class ActivityLogReportDaoImpl extends JdbcDaoSupport implements ActivityLogReportDao {

  public List<String> findModifiedTables(final String userName) {
    return (List<String>) getJdbcTemplate().execute(new CallableStatementCreator() {
      public CallableStatement createCallableStatement(Connection conn) throws SQLException {
        // The function result occupies parameter 1 and the user name parameter 2, matching the
        // registration and binding below.
        String storedProc = "{? = call PKP4AL.GET_MODIFIED_TABLES(?)}";
        CallableStatement cs = conn.prepareCall(storedProc);
        // Oracle REF CURSOR type
        cs.registerOutParameter(1, -10);
        cs.setString(2, userName);
        return cs;
      }
    }, new CallableStatementCallback() {

      public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
        cs.execute();
        List<String> modifiedTables = new ArrayList<String>();

        // The cursor arrives as a result set in the output parameter, and only its first column is
        // collected, one table name per row.
        ResultSet rs = (ResultSet) cs.getObject(1);

        while (rs.next()) {
          modifiedTables.add(rs.getString(1));
        }
        return modifiedTables;
      }
    });

  }

  public Integer countActivityLog(SqlGeneratorResult sqlGeneratorResult) {
    // The statement must return a single row with one numeric column.
    return getJdbcTemplate().queryForInt(sqlGeneratorResult.getSqlStatement(), sqlGeneratorResult.getCriteria().toArray());
  }

  public List<Map<String, String>> findActivityLog(SqlGeneratorResult sqlGeneratorResult) {
    return getJdbcTemplate().query(sqlGeneratorResult.getSqlStatement(), sqlGeneratorResult.getCriteria().toArray(), new RowMapper() {

      public Object mapRow(ResultSet rs, int rowIndex) throws SQLException {
        // Each row becomes a map from the column name in the result set metadata to the value read
        // as a string. A repeated column name keeps its last value, and the hash map keeps no
        // column order.
        Map<String, String> result = new HashMap<String, String>();
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
          result.put(rs.getMetaData().getColumnName(i), rs.getString(i));

        return result;
      }
    });
  }

  public void findActivityLogCsv(SqlGeneratorResult sqlGeneratorResult, final HttpServletResponse response) {
    getJdbcTemplate().query(sqlGeneratorResult.getSqlStatement(), sqlGeneratorResult.getCriteria().toArray(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        CSVWriter csvwriter = null;
        OutputStreamWriter osw = null;
        OutputStream os = null;
        try {
          try {
            os = response.getOutputStream();
            osw = new OutputStreamWriter(os, "UTF8");
            csvwriter = new CSVWriter(osw);
            // Passing true writes a header row of column names before the data rows, all encoded
            // as UTF-8.
            csvwriter.writeAll(rs, true);
          } finally {
            // The writers are flushed but not closed, so the response output stream is left open
            // after the export.
            if (csvwriter != null) {
              csvwriter.flush();
            }
            if (osw != null) {
              osw.flush();
            }
            if (os != null) {
              os.flush();
            }
          }
          return null;
        } catch (Exception e) {
          // Read and write failures surface as an unchecked exception. The null return is
          // discarded, because the output goes to the response.
          throw new IllegalStateException("Cannot generate CSV file", e);
        }
      }
    });
  }
}
