/*
 * Runs two endless threads that share one TestData, each passing its own index to doSomething.
 */
package com.ss.c4.p4p.referential.test;

public class TestThread extends Thread {
	
	private static int count = 0;
	
	private int i = 0;
	
	private TestData td ;
	
	public TestThread(TestData td){
		// This runs in the constructor on main's thread, so t1 gets 0 and t2 gets 1.
		i = count++;
		this.td = td;
	}
	
	
	public void run() {
		while(true)
			td.doSomething(i);
	}
	
	
	public static void main(String[] args) {
		TestData td = new TestData();
		TestThread t1 = new TestThread(td);
		TestThread t2 = new TestThread(td);
		
		t1.start();
		t2.start();
	}
	
	

}
