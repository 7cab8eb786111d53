/*
 * Declares two no-argument operations, mockup and destroyMock, that implementers must supply.
 */
package test.ss.c4.p4p.util;

public interface BaseMock {

	public void mockup();
	
	public void destroyMock();
	
}
