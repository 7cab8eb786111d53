/*
 * Smoke-tests the Hibernate mapping of PriTSPSto by running an unfiltered HQL query capped at ten
 * rows and printing the count and rows. The factory is either injected through the setter, which
 * also makes getSessionFactory return it, or built here from Oracle connection properties with
 * only PriTSPSto mapped. The session is closed in a finally block, then the factory is closed.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.tplinux.model.PriTSPSto;

import java.util.List;
import java.util.Properties;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class PriTSPStoMappingTest {
	
	private SessionFactory sessionFactory;
	private boolean isServiceTest = false;
	
	/**
	 * Builds a fresh factory on each call unless one was injected, so every uninjected call
	 * repeats configuration and connection setup.
	 */
	public SessionFactory getSessionFactory() {
		if (isServiceTest) {
			return sessionFactory;
		} 
		Properties props = new Properties();
		props.setProperty("hibernate.dialect", "org.hibernate.dialect.OracleDialect");
		props.setProperty("hibernate.connection.driver_class", "oracle.jdbc.driver.OracleDriver");
		props.setProperty("hibernate.connection.url", "jdbc:oracle:thin:@203.0.113.35:1521/P4PDEV");
		props.setProperty("hibernate.connection.username", "p4ptw");
		props.setProperty("hibernate.connection.password", "PASSWORD_PLACEHOLDER");
		props.setProperty("hibernate.show_sql", "true");
		
		props.setProperty("hibernate.transaction.flush_before_completion", "true");
		props.setProperty("hibernate.connection.release_mode", "auto");
		props.setProperty("hibernate.transaction.auto_close_session", "true");
		
		props.setProperty("hibernate.cache.provider_class", "org.hibernate.cache.EhCacheProvider");
		// for using Ehcache
		Configuration cfg = new Configuration();
			cfg.setProperties(props);
			// addClass loads the mapping resource beside PriTSPSto. A missing or invalid mapping
			// fails here, before any query.
			cfg.addClass(PriTSPSto.class);
			SessionFactory sessions = cfg.buildSessionFactory();

		return sessions;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
		isServiceTest = true;
	}

	public void testMainAll() {
		testMapping();
	}
	
	public void testMapping() {

		SessionFactory factory = getSessionFactory();
		Session session = factory.openSession();
		try {

		
		System.out.println("test");
		Query qry = session.createQuery(" from PriTSPSto");
		// Caps the query at ten rows to keep the run quick and the printed output short.
		qry.setMaxResults( 10 );
		
		List list = qry.list();

		System.out.println( " Result :" + list.size() );
		System.out.println(list.toString());
		
		} finally {
			session.close();
		}
		
		// Reached only after a successful query, since it follows the finally block. It closes an
		// injected factory too.
		factory.close();
	}
}
