/*
 * Runs as a standalone main program rather than a JUnit test. It builds a Hibernate SessionFactory
 * by hand from programmatic properties and a list of mapped model classes, then runs one HQL query
 * to show that the mappings load and the ItemRestructureModel query executes. It connects directly
 * to an Oracle database through the thin driver, with no Spring context involved.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.ItemRestructureModel;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.UnitCodeModel;

import java.util.List;
import java.util.Properties;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class TestMapping {
	public static void main(String args[]) {

		Properties props = new Properties();
		
		// The dialect and driver must match the database at the connection URL. show_sql echoes
		// each generated statement to stdout.
		props.setProperty("hibernate.dialect",
				"org.hibernate.dialect.OracleDialect");
		props.setProperty("hibernate.connection.driver_class",
				"oracle.jdbc.driver.OracleDriver");
		props.setProperty("hibernate.connection.url",
				"jdbc:oracle:thin:@203.0.113.35:1521:P4PDEV");
		props.setProperty("hibernate.connection.username", "p4ptw");
		props.setProperty("hibernate.connection.password", "CHANGE_ME");
		props.setProperty("hibernate.show_sql", "true");
		props.setProperty("hibernate.transaction.flush_before_completion",
				"true");
		props
				.setProperty("hibernate.connection.release_mode", "auto");
		props
				.setProperty("hibernate.transaction.auto_close_session",
						"true");
		props.setProperty("hibernate.cache.provider_class",
				"org.hibernate.cache.EhCacheProvider");

		// Each addClass reads the mapping resource named after the class, with an .hbm.xml suffix,
		// from the classpath. Entities that these mappings associate with must also be added, or
		// building the factory fails.
		Configuration cfg = new Configuration();
		cfg.setProperties(props);
		cfg.addClass(ItemByStoreModel.class);
		cfg.addClass(StoreModel.class);
		cfg.addClass(Supplier.class);
		cfg.addClass(ItemBySupplierModel.class);
		cfg.addClass(ItemModel.class);
		cfg.addClass(SubCodeModel.class);
		cfg.addClass(SubCodeByStoreBySupplierModel.class);

		/*
		 * Marketing Operation Price
		 */
		cfg.addClass(MarketingOperationPriceModel.class);

		/*
		 * OTHERS MODEL SECTION.
		 */
		cfg.addClass(MaximumRetailPriceModel.class);
		cfg.addClass(LogisticModel.class);
		cfg.addClass(GateKeeperMarginModel.class);
		cfg.addClass(UnitCodeModel.class);
		
		cfg.addClass(ItemRestructureModel.class);

		// Building the factory checks all added mappings at once, so a broken mapping surfaces
		// here rather than at the query.
		SessionFactory sessions = cfg.buildSessionFactory();
		Session ss = sessions.openSession();

		// The HQL "from ItemRestructureModel" loads every row of that entity, and only the count
		// is printed.
		List list = ss
				.createQuery(
						" from ItemRestructureModel ")
				.list();
		System.out.println(" Result :" + list.size());

		// The session is closed before the factory; an exception thrown earlier skips both closes.
		ss.close();
		sessions.close();
	}
}
