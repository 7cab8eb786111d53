/*
 * Tests ClusterTypologyMapping, fetched from the Spring context by bean name, against the
 * TYPCLUSTYP table, and checks the table directly with a JdbcTemplate on the same DataSource. One
 * test saves two mappings for cluster C1 and lists them. It then updates one end date, removes the
 * other mapping, and confirms that the removed row stays in the table with a nonzero TYCISDEL. The
 * other test checks that three calls are each rejected and leave no C2 row: a badly formatted
 * date, an end date before the start date, and a removal with a past start date.
 */
package com.ss.c4.p4p.typology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.typology.domain.ClusterTypologyMapping;
import com.ss.c4.p4p.typology.dto.ClusterTypologyDto;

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

/** Cluster-typology mappings saved, listed, updated and removed through ClusterTypologyMapping. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ClusterTypologyTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private DataSource dataSource;

    /**
     * Builds a mapping with dates as dd/MM/yyyy text and TYTEST as last user. In these tests a
     * null id makes the save insert and an existing id makes it update that row.
     * ItemAssortmentTest reuses this helper.
     */
    static ClusterTypologyDto dto(Integer id, String cluster, String typology, String start, String end) {
        ClusterTypologyDto dto = new ClusterTypologyDto();
        dto.setRunningNo(id);
        dto.setClusterCode(cluster);
        dto.setTypologyCode(typology);
        dto.setStartDate(start);
        dto.setEndDate(end);
        dto.setLastUser("TYTEST");
        return dto;
    }

    @Test
    public void savesListsUpdatesAndRemoves() {
        ClusterTypologyMapping mapping = (ClusterTypologyMapping) context.getBean("clusterTypologyMapping");
        mapping.saveOrUpdateClusterTypology(Arrays.asList(dto(null, "C1", "T1", "01/01/2040", "31/12/2040"),
                dto(null, "C1", "T2", "01/01/2041", "31/12/2041")));
        // The criteria carry only the cluster, and null typology and dates leave those filters
        // off. Each list call in this file passes 0 and 10 as its last two arguments.
        List<ClusterTypologyDto> rows = mapping.findItemTypologyTypologyMappingListByCriteria(dto(null, "C1", null, null, null), 0, 10);
        assertEquals(2, rows.size());
        assertEquals("T1", rows.get(0).getTypologyCode());
        assertEquals("Cluster 1", rows.get(0).getClusterNameE());
        assertEquals("Typology 2", rows.get(1).getTypologyNameE());
        // The total match count comes back on the row as text, here "2".
        assertEquals("2", rows.get(0).getCountAll());
        // Empty date strings act like null ones, so both rows still match.
        assertEquals(2, mapping.findItemTypologyTypologyMappingListByCriteria(dto(null, "C1", null, "", ""), 0, 10).size());

        ClusterTypologyDto second = rows.get(1);
        // Passing the existing running number updates that row, moving its end date from
        // 31/12/2041 to 30/06/2041. The JDBC check below confirms the change.
        mapping.saveOrUpdateClusterTypology(Arrays.asList(dto(second.getRunningNo(), "C1", "T2", "01/01/2041", "30/06/2041")));
        // Removal is keyed by running number. This row starts in 2040, so it passes the start-date
        // rule that the other test trips.
        mapping.removeItemTypologyMapping(Arrays.asList(dto(rows.get(0).getRunningNo(), "C1", "T1", "01/01/2040", null)));

        rows = mapping.findItemTypologyTypologyMappingListByCriteria(dto(null, "C1", null, null, null), 0, 10);
        assertEquals(1, rows.size());
        assertEquals(second.getRunningNo(), rows.get(0).getRunningNo());
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Reads the end date straight from the table, formatted by TO_CHAR, to prove the update
        // was stored.
        assertEquals("2041-06-30", jdbc.queryForObject("SELECT TO_CHAR(TYCEDATE, 'YYYY-MM-DD') FROM TYPCLUSTYP WHERE TYCCLUSTYPID = ?",
                String.class, second.getRunningNo()));
        // The removed row is still in the table, marked by a nonzero TYCISDEL.
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM TYPCLUSTYP WHERE TYCCLUSCD = 'C1' AND TYCISDEL <> 0"));
    }

    @Test
    public void rejectsBadDatesAndPastRemovals() {
        ClusterTypologyMapping mapping = (ClusterTypologyMapping) context.getBean("clusterTypologyMapping");
        try {
            // A start date in yyyy-MM-dd form is refused as INVALID_FORMAT_DATE.
            mapping.saveOrUpdateClusterTypology(Arrays.asList(dto(null, "C2", "T1", "2040-01-01", "31/12/2040")));
            fail();
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_FORMAT_DATE.toString(), e.getMessage());
        }
        try {
            // These well-formed dates pass the format check. The end date before the start date
            // then raises a PLSqlException carrying the database's message text.
            mapping.saveOrUpdateClusterTypology(Arrays.asList(dto(null, "C2", "T1", "31/12/2040", "01/01/2040")));
            fail();
        } catch (PLSqlException e) {
            assertEquals("END DATE MUST NOT BE BEFORE START DATE", e.getMessage());
        }
        try {
            // A start date of 01/01/2001 lies in the past, so the removal is refused with
            // START_DATE_MUST_AFTER_TOMORROW.
            mapping.removeItemTypologyMapping(Arrays.asList(dto(1, "C2", "T1", "01/01/2001", null)));
            fail();
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW.toString(), e.getMessage());
        }
        // None of the three failing calls left a C2 row behind.
        assertEquals(0, new JdbcTemplate(dataSource).queryForInt("SELECT COUNT(*) FROM TYPCLUSTYP WHERE TYCCLUSCD = 'C2'"));
    }
}
