/*
 * Runs the logistic service's generation step once, for supplier "F078", an empty store DTO and a
 * sub-code tied to item 900513. A template DTO supplies the start date and the markup, discount
 * and surcharge values. The number of generated rows is logged between start and end markers, and
 * nothing is asserted, so the test passes unless the call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.LogisticService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class LogisticServiceTest extends AbstractDependencyInjectionSpringContextTests{


  private Log logger = LogFactory.getLog(getClass());
  public void testGenerateLogistic(){
    StoreDto store = new StoreDto();
    SupplierDto supplier = new SupplierDto();
    supplier.setSupplierCode("F078");
    ItemDto item = new ItemDto();
    item.setItemId("900513");
    SubCodeDto subCode = new SubCodeDto();
    subCode.setItem(item);
    LogisticDto logisticDto = new LogisticDto();
    // Run on day D, the start date is D+2 at the current time of day. Markup, discount and
    // surcharge are each exactly 1.
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, 2);
    logisticDto.setStartDate(c.getTime());
    logisticDto.setMarkup(new BigDecimal(1));
    logisticDto.setDiscount(new BigDecimal(1));
    logisticDto.setSurcharge(new BigDecimal(1));
    LogisticService service = getLosisticService();
    Calendar.getInstance();
   logger.info(" start time ");
    // The store DTO has no code set, so only the supplier, the sub-code's item and the template
    // reach the service.
    List<LogisticDto> logisticLs  =   service.generateLogistic(supplier, subCode, store, logisticDto);
    logger.info(" logisticLs size :" + logisticLs .size());

    logger.info(" end time ");

  }

  /**
   * The service is fetched by bean name "logisticService" from the context built from the shared
   * XML location.
   */
  private LogisticService getLosisticService() {
    return (LogisticService)applicationContext.getBean("logisticService");
  }

  @Override
  protected String[] getConfigLocations() {
    return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
  }

}
