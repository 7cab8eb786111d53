/*
 * Loads the Spring context from retail-applicationContext.xml and seeds stores and classes through
 * TPLinuxData.stores. It then queries the autowired TPLinuxStoService in two ways. It looks up
 * store classes by DEPT, TPLinuxData.MS, a text argument and a class type. It looks up stores by a
 * text argument.
 */
package com.ss.c4.p4p.tplinux;

import static com.ss.c4.p4p.tplinux.TPLinuxData.DEPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.ss.c4.p4p.tplinux.dto.TPLinuxStoClassDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStogldDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxStoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The store classes and the TP-Linux stores for the combo boxes, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TPLinuxStoServiceTest {

    @Autowired
    private TPLinuxStoService service;
    @Autowired
    private ApplicationContext context;

    /** The SP and PP classes of three stores, once each with their names; the stores with a TP-Linux cashier. */
    @Test
    public void findsClassesAndStores() {
        // The seeded rows must exist before any lookup, because every assertion below depends on
        // them.
        TPLinuxData.stores(context);

        List<TPLinuxStoClassDto> sp = service.findStoClassForComboBox(DEPT, TPLinuxData.MS, "tl", "SP");
        assertEquals(1, sp.size());
        assertEquals("TLG", sp.get(0).getCode());
        assertEquals("TP class", sp.get(0).getEDescription());
        // The class type is accepted in lower case ("pp"), and an empty third argument still
        // returns TLP as the first row.
        assertEquals("TLP", service.findStoClassForComboBox(DEPT, TPLinuxData.MS, "", "pp").get(0).getCode());
        // A third argument of "X" returns no class, so that argument narrows the result.
        assertTrue(service.findStoClassForComboBox(DEPT, TPLinuxData.MS, "X", "sp").isEmpty());

        // "tl" returns two stores, ordered so that TL2 comes second.
        List<TPLinuxStogldDto> stores = service.findStoCodeForTPLinux("tl");
        assertEquals(2, stores.size());
        assertEquals("TL2", stores.get(1).getStostocd());
    }
}
