/*
 * Tests TargetItemDomain, a bean whose criteria are set before each search, over four MS codes in
 * department TT: 8, 81, 811 and 812. One test saves two targets for 811, lists them with paging,
 * and updates one by running number. It then lists the MS codes that have no target. The other
 * test checks the error raised for a running number that matches no row.
 */
package com.ss.c4.p4p.typology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.typology.domain.TargetItemDomain;
import com.ss.c4.p4p.typology.dto.TargetItemDto;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** MS target items saved, updated and searched (assigned and not) through TargetItemDomain. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TargetItemTest {

    @Autowired
    private ApplicationContext context;

    /**
     * Every row is in department TT, with TYTEST as both creating and last user. A null running
     * number makes the save insert.
     */
    private static TargetItemDto dto(Integer id, String ms, String role, String typology, Integer target) {
        TargetItemDto dto = new TargetItemDto();
        dto.setRunningNo(id);
        dto.setDepartmentCode("TT");
        dto.setMsCode(ms);
        dto.setRoleCode(role);
        dto.setTypologyCode(typology);
        dto.setTargetItem(target);
        dto.setCreUser("TYTEST");
        dto.setLastUser("TYTEST");
        return dto;
    }

    /**
     * Fetches the bean and sets criteria that carry only the MS code, where null means no MS
     * filter. The MS-only search passes the pattern "8%".
     */
    private TargetItemDomain domain(String ms) {
        TargetItemDomain domain = (TargetItemDomain) context.getBean("targetItemDomain");
        domain.setCriteria(dto(null, ms, null, null, null));
        return domain;
    }

    @Test
    public void savesUpdatesAndSearches() {
        TestMasterData data = TypologyData.data(context);
        data.ms("TT", "8", null, 1, null);
        data.ms("TT", "81", "8", 2, null);
        data.ms("TT", "811", "81", 3, null);
        data.ms("TT", "812", "81", 3, null);
        domain(null).saveOrUpdateTargetItem(Arrays.asList(dto(null, "811", "T", "T1", 5), dto(null, "811", "I", "T2", null)));

        List<TargetItemDto> rows = domain(null).searchTargetItem(0, 10);
        assertEquals(2, rows.size());
        TargetItemDto image = rows.get(0);
        assertEquals("I", image.getRoleCode());
        assertEquals(Integer.valueOf(0), image.getTargetItem());
        assertEquals("Typology 2", image.getTypologyEngName());
        assertEquals("Role I", image.getRoleEngName());
        assertEquals("MS 811", image.getMsEngName());
        assertEquals("2", image.getCountAll());
        assertEquals(Integer.valueOf(5), rows.get(1).getTargetItem());
        // With a first argument of 1, only one of the two rows comes back, so that argument skips
        // rows.
        assertEquals(1, domain(null).searchTargetItem(1, 10).size());

        domain(null).saveOrUpdateTargetItem(Arrays.asList(dto(image.getRunningNo(), "811", "I", "T2", 9)));
        assertEquals(Integer.valueOf(9), domain(null).searchTargetItem(0, 1).get(0).getTargetItem());

        // Only 812 comes back: 811 has targets, and neither 8 nor 81 is listed.
        List<TargetItemDto> free = domain(null).searchNonAssigned(0, 10);
        assertEquals(1, free.size());
        assertEquals("812", free.get(0).getMsCode());
        assertEquals("MS 812", free.get(0).getMsEngName());
        // With "8%" as the MS criteria, searchMsNonAssigned also finds only 812.
        List<TargetItemDto> freeMs = domain("8%").searchMsNonAssigned();
        assertEquals(1, freeMs.size());
        assertEquals("812", freeMs.get(0).getMsCode());
    }

    @Test
    public void reportsAnUnknownRunningNumber() {
        try {
            // Running number 987654 has no row, so the save raises a PLSqlException with "RECORD
            // NOT FOUND". The exception also carries the failing dto, with the same message set as
            // its error.
            domain(null).saveOrUpdateTargetItem(Arrays.asList(dto(987654, "811", "T", "T1", 1)));
            fail();
        } catch (PLSqlException e) {
            assertEquals("RECORD NOT FOUND", e.getMessage());
            assertEquals("RECORD NOT FOUND", ((TargetItemDto) e.getValue()).getErrMsg());
        }
    }
}
