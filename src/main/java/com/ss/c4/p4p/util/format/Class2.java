/*
 * Declares a public class whose only member is an empty finalize.
 */
package com.ss.c4.p4p.util.format;

public class Class2 {

	@Override
	public void finalize() throws Throwable {
	}

}
