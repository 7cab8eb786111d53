/*
 * Declares an empty interface that requires no methods of implementers.
 */
package com.ss.c4.p4p.preref.dao;

public interface DummyDao {

}
