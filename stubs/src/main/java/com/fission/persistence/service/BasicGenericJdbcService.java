/*
 * Stand-in for com.fission.persistence.service.BasicGenericJdbcService (an outside library that no
 * registry serves): the plain finders that StoreAssortmentSearcher calls.
 */
package com.fission.persistence.service;

import java.util.List;

public interface BasicGenericJdbcService {

    /** Rows as case-insensitive maps of column label to JDBC value. */
    List find(String sql, Object[] params);

    /** The single value of a one-row, one-column query. */
    Object findUnique(String sql, Object[] params);
}
