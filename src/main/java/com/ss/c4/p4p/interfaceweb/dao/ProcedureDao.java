package com.ss.c4.p4p.interfaceweb.dao;

/**
 * Runs a caller-supplied SQL statement and returns its update count.
 */
public interface ProcedureDao {

	public Integer executeProcedure(String sql,Object[] params);

}
