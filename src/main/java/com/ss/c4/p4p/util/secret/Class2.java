/*
 * Declares only a public override of finalize with an empty body.
 */
package com.ss.c4.p4p.util.secret;

public class Class2 {
	@Override
	public void finalize() throws Throwable {
	}
}
