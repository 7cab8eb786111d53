package com.ss.c4.p4p.referential.test;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data shared by the TestThread threads: one call at a time logs the calling thread's number.
 */
public class TestData {

	private static final Log logger = LogFactory.getLog(TestData.class);

	public synchronized void doSomething(int i) {
		logger.info("thread " + i);
	}
}
