/*
 * Declares an empty data-access interface that has no methods to implement.
 */
package com.ss.c4.p4p.pricing.dao;

public interface DummyDao {

}
