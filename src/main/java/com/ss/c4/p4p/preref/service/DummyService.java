/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.ss.c4.p4p.preref.service;

public interface DummyService {

}
