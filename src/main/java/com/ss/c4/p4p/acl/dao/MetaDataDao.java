package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.Table;
import com.ss.c4.p4p.acl.enums.TableType;

import java.util.List;

/**
 * Schema lookups by catalog, schema and name pattern. AclPhysicalTableDaoImpl passes null for
 * catalog, schema and table types. It relies on findUniqueTable returning a table whose columns
 * carry names, ordinal positions and primary-key details.
 */
public interface MetaDataDao {

	/**
	 * This function retrieve Table name based on criteria
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param tableTypes
	 * @return
	 */
	public List<String> findTableNames(String catalog, String schemaPattern, String tableNamePattern, TableType[] tableTypes);

	/**
	 * This function retrieve Table Object based on criteria
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param tableTypes
	 * @return
	 */
	public List<Table> findTables(String catalog, String schemaPattern, String tableNamePattern, TableType[] tableTypes);
	
	/**
	 * This function retrieve columns based on criteria
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param columnNamePattern
	 * @return
	 */
	public List<Column> findColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern);

	/**
	 * This function is to getting table object by uniquetable name
	 * @param catalog
	 * @param schemaPattern
	 * @param tableNamePattern
	 * @param tableTypes
	 * @return
	 */
	public Table findUniqueTable(String catalog, String schemaPattern, String tableNamePattern, TableType[] tableTypes);
}
