/*
 * Command-line entry point that starts a Spring context from an XML file on the classpath, reads
 * the ACL table setups from a configuration bean and has a DAO turn them into table descriptions.
 * It renders those descriptions with a FreeMarker template to standard output. The template model
 * holds five table-detail settings from the configuration plus the table list under "tables".
 */
package com.ss.c4.p4p.acl.executor;

import com.ss.c4.p4p.acl.bean.AclTable;
import com.ss.c4.p4p.acl.bean.AclTableSetUp;
import com.ss.c4.p4p.acl.config.AclConfiguration;
import com.ss.c4.p4p.acl.dao.AclPhysicalTableDao;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AclParameterGenerator {

  public static void main( String ... args ) throws Exception {
      ApplicationContext applicationContext = new ClassPathXmlApplicationContext("/com/ss/c4/p4p/acl/resource/applicationContext.xml");
      AclConfiguration aclConfiguration = (AclConfiguration) applicationContext.getBean("aclConfiguration");
      AclPhysicalTableDao aclPhysicalTableDao = (AclPhysicalTableDao) applicationContext.getBean("aclPhysicalTableDao");
      List<AclTableSetUp> aclTableSetUps = aclConfiguration.getAclTableSetUps();
      // The DAO resolves the configured setups into the tables the template walks through.
      List<AclTable> aclTables = aclPhysicalTableDao.findAclTables(aclTableSetUps);
      Map<String, Object> roots = new HashMap<String, Object>();
      roots.put("tableDetailParameterNumber", aclConfiguration.getTableDetailParameterNumber());
      roots.put("tableDetailAccessRight", aclConfiguration.getTableDetailAccessRight());
      roots.put("tableDetailEnglishDescription", aclConfiguration.getTableDetailEnglishDescription());
      roots.put("tableDetailLocalDescription", aclConfiguration.getTableDetailLocalDescription());
      roots.put("tableDetailUser", aclConfiguration.getTableDetailUser());
      roots.put("tables", aclTables);
      StringWriter out = new StringWriter();
      // The FreeMarker configuration is a Spring bean, so where templates are looked up follows
      // that bean's settings.
      Configuration configuration = (Configuration) applicationContext.getBean("freeMarkerConfigurationFactoryBean");
      Template template = configuration.getTemplate("AclParameterScript.ftl");
      // Rendering fills an in-memory StringWriter, so a template error leaves main before anything
      // is printed.
      template.process(roots, out);
      System.out.println(out);
  }

}
