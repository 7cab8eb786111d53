package com.ss.c4.p4p.activitylog.dao;

import com.ss.c4.p4p.activitylog.bean.SqlGeneratorResult;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * An interface for data access objects to support the search with criteria for ActivityLog.
 * 
 */
public interface ActivityLogReportDao {

  /**
   * Names of the tables modified by the given user.
   */
  public List<String> findModifiedTables(String userName);

  /**
   * The number of rows the generated count statement matches.
   */
  public Integer countActivityLog(SqlGeneratorResult sqlGeneratorResult);

  /**
   * One map per row, from column name to value.
   */
  public List<Map<String, String>> findActivityLog(SqlGeneratorResult sqlGeneratorResult);

  /**
   * Writes the result straight to the response as CSV.
   */
  public void findActivityLogCsv(SqlGeneratorResult sqlGeneratorResult, HttpServletResponse response);
}
