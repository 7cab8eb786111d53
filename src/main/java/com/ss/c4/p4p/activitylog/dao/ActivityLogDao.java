package com.ss.c4.p4p.activitylog.dao;

import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.bean.TableNameUpdatedUserPair;

import java.util.List;

/**
 * An interface for data access objects to return main tables for which audit logs are generated and to provide details
 * for SQL generator to determine SQL statement.
 * 
 */
public interface ActivityLogDao {

  /**
   * Finds and returns original table as defined in the database.
   * 
   * @param tableName
   *          Table name.
   * @return Table.
   */
  public TableContainer findOriginalTable(String tableName);

  /**
   * Finds and returns table names and descriptions.
   * 
   * @return Table names and descriptions.
   */
  public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs();

  /**
   * Finds and returns table names and descriptions.
   * 
   * @param tableName
   *          Table name.
   * @return Table names and descriptions.
   */
  public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String tableName);

  /**
   * Finds and returns columns of a table.
   * 
   * @param tableName
   *          Table/View Name.
   * @return Matching columns.
   */
  public List<ColumnContainer> findOriginalColumns(String tableName);

  /**
   * Finds and returns columns of a table.
   * 
   * @param tableName
   *          Table/View Name
   * @param columnName
   *          Column name.
   * @return Matching columns.
   */
  public List<ColumnContainer> findOriginalColumns(String tableName, String columnName);

  /**
   * Finds and returns table names with the users who updated them.
   * 
   * @return Table name and updated user pairs.
   */
  public List<TableNameUpdatedUserPair> findTableNameUpdatedUserPairs();

  /**
   * Finds and returns user names and descriptions.
   * 
   * @param userName
   *          User name prefix.
   * @return User names and descriptions.
   */
  public List<NameDescriptionPair> findUserNameDescription(String userName);

}
