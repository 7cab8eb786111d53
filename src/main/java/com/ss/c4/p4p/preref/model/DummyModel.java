/*
 * Declares an empty marker interface; implementing it adds no methods or behaviour.
 */
package com.ss.c4.p4p.preref.model;

public interface DummyModel
{

}
