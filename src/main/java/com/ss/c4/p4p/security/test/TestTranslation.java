/*
 * Smoke test that loads the Spring context from the classpath, fetches the translation service and
 * DAO beans, and runs translation generation with no assertions, so it passes unless setUp or
 * generateTranslation throws.
 */
package com.ss.c4.p4p.security.test;

import com.ss.c4.p4p.security.dao.TranslationDao;
import com.ss.c4.p4p.security.service.TranslationService;

import java.io.IOException;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TestTranslation extends TestCase {
	private Log logger = LogFactory.getLog(getClass());
	private ApplicationContext ac;
	private TranslationService service;
	private TranslationDao dao;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// JUnit 3 calls setUp before each test method, so each test builds a fresh context, and
		// this class never closes it.
		ac = new ClassPathXmlApplicationContext("retail-applicationContext.xml");
		service = (TranslationService) ac.getBean("translationService");
		dao = (TranslationDao) ac.getBean("translationDao");
	}

	public void testGenereateFile() throws IOException {
		service.generateTranslation();
	}

}
