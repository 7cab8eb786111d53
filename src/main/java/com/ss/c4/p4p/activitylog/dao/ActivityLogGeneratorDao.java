package com.ss.c4.p4p.activitylog.dao;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableConfiguration;
import com.ss.c4.p4p.activitylog.bean.TableContainer;

import java.util.List;

/**
 * An interface to return main tables for which audit logs are generated. Used by activity log generator.
 * 
 */
public interface ActivityLogGeneratorDao {

  /**
   * The configured tables for which logs are generated.
   */
  public List<ActivityLogTableConfiguration> getTableConfigurations();

  /**
   * The table's columns together with its configured index and entry code.
   */
  public TableContainer getOriginalTable(String tableName);
}
