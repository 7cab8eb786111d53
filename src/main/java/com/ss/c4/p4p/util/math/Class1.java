/*
 * Declares a public class whose only member is an empty finalize.
 */
package com.ss.c4.p4p.util.math;

public class Class1 {

	@Override
	public void finalize() throws Throwable {
	}
}
