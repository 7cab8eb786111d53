/*
 * Declares a public interface that has no methods.
 */
package com.ss.c4.p4p.util.param.dao;

public interface ParameterHeaderDao {

}
