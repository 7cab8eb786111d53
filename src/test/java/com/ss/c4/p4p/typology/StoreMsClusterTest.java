/*
 * Tests StoreMsClusterDomain, fetched from the Spring context by bean name, against the
 * TYPSTOMSCLUS table. One test seeds MS 711 and stores Y01 and Y02, then saves two clusters and
 * searches them under widening criteria. It then moves one row to another cluster and removes the
 * other row, which stays in the table marked as deleted. The other test checks that a malformed
 * date is refused and nothing is written. The domain is stateful: setCriteria must come before
 * searchStoreMsCluster, and the search helper does both on each call.
 */
package com.ss.c4.p4p.typology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.typology.domain.StoreMsClusterDomain;
import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Store-MS clusters saved, searched (PKP4TYP cursor), updated and removed through StoreMsClusterDomain. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class StoreMsClusterTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private DataSource dataSource;

    /**
     * Every row is in department TS and MS 711 and ends on 31/12/2045. A null id makes the save
     * insert.
     */
    private static StoreMsClusterDto dto(Integer id, String store, String cluster, String role, String start) {
        StoreMsClusterDto dto = new StoreMsClusterDto();
        dto.setRunningNo(id);
        dto.setDepartmentCode("TS");
        dto.setMsCode("711");
        dto.setStoreCode(store);
        dto.setClusCode(cluster);
        dto.setRoleCode(role);
        dto.setStartDate(start);
        dto.setEndDate("31/12/2045");
        dto.setLastUser("TYTEST");
        return dto;
    }

    /**
     * Sets the criteria and then searches on the same bean, passing 0 and 10 as the last two
     * arguments.
     */
    private List<StoreMsClusterDto> search(StoreMsClusterDto criteria) {
        StoreMsClusterDomain domain = (StoreMsClusterDomain) context.getBean("storeMsClusterDomain");
        domain.setCriteria(criteria);
        return domain.searchStoreMsCluster(0, 10);
    }

    @Test
    public void savesSearchesUpdatesAndRemoves() {
        // Each TypologyData.data call builds a new helper, and both helpers act as user TYTEST.
        TypologyData.data(context).ms("TS", "711", null, 3, null);
        TypologyData.data(context).stores("Y01", "Y02");
        StoreMsClusterDomain domain = (StoreMsClusterDomain) context.getBean("storeMsClusterDomain");
        domain.saveOrUpdateStoreMsCluster(Arrays.asList(dto(null, "Y01", "C1", "T", "01/01/2040"),
                dto(null, "Y02", "C2", "I", "01/01/2041")));

        StoreMsClusterDto criteria = new StoreMsClusterDto();
        criteria.setDepartmentCode("TS");
        List<StoreMsClusterDto> rows = search(criteria);
        assertEquals(2, rows.size());
        StoreMsClusterDto first = rows.get(0);
        assertEquals("Y01", first.getStoreCode());
        assertEquals("STO Y01", first.getStoreShortName());
        assertEquals("MS 711", first.getMsEngName());
        assertEquals("Role T", first.getRoleEngName());
        assertEquals("Cluster 1", first.getClusEngName());
        // The start date comes back in the same dd/MM/yyyy form it was saved in.
        assertEquals("01/01/2040", first.getStartDate());
        assertEquals("2", first.getCountAll());
        // Empty date strings do not filter, so both rows still match.
        criteria.setStartDate("");
        criteria.setEndDate("");
        assertEquals(2, search(criteria).size());

        // Saving with Y01's running number moves that row from cluster C1 to C2 and keeps its
        // dates.
        domain.saveOrUpdateStoreMsCluster(Arrays.asList(dto(first.getRunningNo(), "Y01", "C2", "T", "01/01/2040")));
        criteria.setClusCode("C2");
        criteria.setStartDate("01/06/2041");
        criteria.setEndDate("30/06/2041");
        // Both rows are now in C2, and their periods (from 2040 and from 2041, each up to the end
        // of 2045) cover June 2041, so both match.
        assertEquals(2, search(criteria).size());

        // Removes the second listed row, Y02, by its running number.
        domain.removeStoreMsCluster(Arrays.asList(dto(rows.get(1).getRunningNo(), "Y02", "C2", "I", "01/01/2041")));
        criteria.setStoreCodeFrom("Y01");
        criteria.setStoreCodeTo("Y02");
        // The Y01 to Y02 store range returns only Y01, so the search leaves out removed rows.
        rows = search(criteria);
        assertEquals(1, rows.size());
        assertEquals("Y01", rows.get(0).getStoreCode());
        // The removed row is still in the table, with a nonzero TYSISDEL.
        assertEquals(1, new JdbcTemplate(dataSource).queryForInt("SELECT COUNT(*) FROM TYPSTOMSCLUS WHERE TYSDPCD = 'TS' AND TYSISDEL <> 0"));
    }

    @Test
    public void rejectsABadDate() {
        StoreMsClusterDomain domain = (StoreMsClusterDomain) context.getBean("storeMsClusterDomain");
        try {
            // A free-text start date fails the format check, and the count for Y03 below shows
            // that nothing was saved.
            domain.saveOrUpdateStoreMsCluster(Arrays.asList(dto(null, "Y03", "C1", "T", "1st of May")));
            fail();
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_FORMAT_DATE.toString(), e.getMessage());
        }
        assertEquals(0, new JdbcTemplate(dataSource).queryForInt("SELECT COUNT(*) FROM TYPSTOMSCLUS WHERE TYSSTOCD = 'Y03'"));
    }
}
