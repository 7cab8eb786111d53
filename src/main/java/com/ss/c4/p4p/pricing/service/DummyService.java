/*
 * Declares an empty service interface with no methods.
 */
package com.ss.c4.p4p.pricing.service;

public interface DummyService {
}
