/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.ss.c4.p4p.pricing.model;

public interface DummyModel  {

}
