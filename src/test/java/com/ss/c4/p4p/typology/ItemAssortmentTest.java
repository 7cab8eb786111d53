/*
 * Builds one shared fixture through the referential and typology services, consisting of the
 * following. Department 88 with the MS codes 9, 91 and 911. Stores Y11 and Y12. Item TI0001 with
 * sub codes 001 and 002. Cluster-typology links, store clusters and target items for MS 911. Two
 * item mappings: T1 for the whole item and T2 for sub 002. The fixture is made on the first setUp
 * call and held in static fields, so every test reads the same rows, and a test must not alter
 * them. The tests check the mapping lookups, that one save call keeps each row's fields apart, and
 * the results of the actual, detail, store and logged assortment searches.
 */
package com.ss.c4.p4p.typology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.typology.domain.ActualItemAssortment;
import com.ss.c4.p4p.typology.domain.ActualItemAssortmentCriteria;
import com.ss.c4.p4p.typology.domain.ActualItemAssortmentDetail;
import com.ss.c4.p4p.typology.domain.ItemTypologyMappingDomain;
import com.ss.c4.p4p.typology.domain.StoreAssortmentCriteria;
import com.ss.c4.p4p.typology.domain.StoreAssortmentSearcher;
import com.ss.c4.p4p.typology.domain.TypologyAssortmentCriteria;
import com.ss.c4.p4p.typology.domain.TypologyAssortmentDomain;
import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;
import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;
import com.ss.c4.p4p.typology.dto.TargetItemDto;
import com.ss.c4.p4p.typology.service.ClusterTypologyService;
import com.ss.c4.p4p.typology.service.ItemTypologyMappingService;
import com.ss.c4.p4p.typology.service.StoreMsClusterService;
import com.ss.c4.p4p.typology.service.TargetItemService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Item typology mapping with its assortment, and the assortment searches, on one item of
 * department TI with sub codes 001 and 002 in stores Y11 (cluster IC1: typologies T1, T2) and Y12
 * (cluster IC2: typology T1 only).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemAssortmentTest {

    /**
     * Set during the first setUp and then used as the guard that skips rebuilding. It is static
     * because JUnit creates a new test instance for each test method.
     */
    private static ItemDto item;
    /**
     * The sub id of sub code 002, which is the only sub mapped to T2. Sub 001 has no mapping of
     * its own.
     */
    private static Integer sub2;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private DataSource dataSource;

    /**
     * Builds a mapping for the shared item, so item must already be set by setUp. A null subId
     * leaves the sub unset, and such a row lists with a null sub code. Dates are dd/MM/yyyy text.
     */
    private static ItemTypologyMappingDto mapping(Integer subId, String typology, String start, String end) {
        ItemTypologyMappingDto dto = new ItemTypologyMappingDto();
        dto.setItemId(Integer.valueOf(item.getItemId()));
        dto.setSubId(subId == null ? null : subId.toString());
        dto.setTyplogyCode(typology);
        dto.setStartDate(start);
        dto.setEndDate(end);
        dto.setLastUser("TYTEST");
        return dto;
    }

    /** Master data, typology setup and the item's mappings with their assortment, made once. */
    @Before
    public void setUp() {
        // Makes the fixture only once per class load, since later setUp calls return here.
        if (item != null) {
            return;
        }
        TestMasterData data = TypologyData.data(context);
        // Three MS codes in department 88. In each call the third argument names the code before
        // it (none, then 9, then 91) and the fourth runs 1, 2, 3. Store clusters and targets use
        // 911.
        data.department("88", "Typology items", true);
        data.ms("88", "9", null, 1, null);
        data.ms("88", "91", "9", 2, null);
        data.ms("88", "911", "91", 3, null);
        data.stores("Y11", "Y12");
        item = data.item("88", "911", "TI0001", "Item TI0001");
        TypologyData.sub(context, item, "001", "Y11", "Y12");
        // Both sub codes are held as active in Y11 and Y12. Only 002's id is kept, for the T2
        // mapping.
        sub2 = TypologyData.sub(context, item, "002", "Y11", "Y12");
        ((ClusterTypologyService) context.getBean("clusterTypologyService")).saveOrUpdateClusterTypology(Arrays.asList(
                ClusterTypologyTest.dto(null, "IC1", "T1", "01/01/2020", "31/12/2049"),
                ClusterTypologyTest.dto(null, "IC1", "T2", "01/01/2020", "31/12/2049"),
                ClusterTypologyTest.dto(null, "IC2", "T1", "01/01/2020", "31/12/2049")));
        // Links Y11 to cluster IC1 (typologies T1 and T2) and Y12 to IC2 (T1 only) for MS 911 and
        // role T, with one save call per store.
        StoreMsClusterService storeMsClusters = (StoreMsClusterService) context.getBean("storeMsClusterService");
        for (String[] storeCluster : new String[][] {{"Y11", "IC1"}, {"Y12", "IC2"}}) {
            StoreMsClusterDto dto = new StoreMsClusterDto();
            dto.setDepartmentCode("88");
            dto.setMsCode("911");
            dto.setStoreCode(storeCluster[0]);
            dto.setClusCode(storeCluster[1]);
            dto.setRoleCode("T");
            dto.setStartDate("01/01/2020");
            dto.setEndDate("31/12/2049");
            storeMsClusters.saveOrUpdateStoreMsCluster(Arrays.asList(dto));
        }
        // T1 gets a target of 3 and T2 a target of 2. These values come back as TARGETITEM in the
        // assortment search.
        for (String[] target : new String[][] {{"T1", "3"}, {"T2", "2"}}) {
            TargetItemDto dto = new TargetItemDto();
            dto.setDepartmentCode("88");
            dto.setMsCode("911");
            dto.setRoleCode("T");
            dto.setTypologyCode(target[0]);
            dto.setTargetItem(Integer.valueOf(target[1]));
            ((TargetItemService) context.getBean("targetItemService")).saveOrUpdateTargetItem(Arrays.asList(dto));
        }
        ((ItemTypologyMappingDomain) context.getBean("itemTypologyMappingDomain")).saveOrUpdateItemTypologyMappingForAssortment(
                Arrays.asList(mapping(null, "T1", "01/01/2020", "31/12/2049"), mapping(sub2, "T2", "01/01/2020", "31/12/2049")));
    }

    @Test
    public void mapsItemsToTypologies() {
        ItemTypologyMappingDomain domain = (ItemTypologyMappingDomain) context.getBean("itemTypologyMappingDomain");
        ItemTypologyMappingDto criteria = new ItemTypologyMappingDto();
        criteria.setDepartmentCode("88");
        List<ItemTypologyMappingDto> rows = domain.findItemTypologyTypologyMappingListByCriteria(criteria, 0, 10);
        assertEquals(2, rows.size());
        // The test does not rely on row order. It picks the row with sub code 002 wherever that
        // row falls, and requires the other row to be the item-level mapping with a null sub code.
        ItemTypologyMappingDto sub = rows.get("002".equals(rows.get(0).getSubCode()) ? 0 : 1);
        assertEquals(null, rows.get(1 - rows.indexOf(sub)).getSubCode());
        assertEquals("T2", sub.getTyplogyCode());
        assertEquals("Typology 2", sub.getTyplogyNameEng());
        assertEquals("MS 911", sub.getMdsNameEng());
        assertEquals("TI0001", sub.getItemCode());

        // Without a date window, neither mapping counts as non-assigned.
        assertEquals(0, domain.findNonAssignedItemTypologyTypologyMappingListByCriteria(criteria, 0, 10).size());
        // A 2010 window lies before both mappings begin in 2020, so both rows are found as
        // non-assigned.
        criteria.setStartDate("01/01/2010");
        criteria.setEndDate("31/12/2010");
        assertEquals(2, domain.findNonAssignedItemTypologyTypologyMappingListByCriteria(criteria, 0, 10).size());

        try {
            // The removal is refused because this mapping started in 2020. The refusal also leaves
            // the shared fixture intact.
            domain.removeItemTypologyMapping(Arrays.asList(sub));
            fail();
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW.toString(), e.getMessage());
        }
    }

    /** Each row of one save call keeps its own optional values: a new row after an existing one stays new. */
    @Test
    public void savesExistingAndNewMappingsTogether() {
        // Uses item id 990001, which is separate from the fixture item, so these rows do not touch
        // the shared mappings.
        ItemTypologyMappingService service = (ItemTypologyMappingService) context.getBean("itemTypologyMappingService");
        // mapping reads the static item, so this call needs setUp to have run. The item id is
        // replaced on the next line.
        ItemTypologyMappingDto first = mapping(null, "T1", "01/01/2030", "31/12/2030");
        first.setItemId(990001);
        service.saveOrUpdateItemTypologyMapping(Arrays.asList(first));
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Looks up the new row's id by item id. This requires exactly one row for 990001 at this
        // point, so the second save updates that row instead of inserting another.
        first.setItemTypologyId(jdbc.queryForInt("SELECT TYIITMTYPID FROM TYPITMTYP WHERE TYIITMID = 990001"));
        first.setStopItemReason("R1");
        ItemTypologyMappingDto second = mapping(null, "T2", "01/01/2031", "31/12/2031");
        second.setItemId(990001);
        // First is an existing row with stop reason R1 and second is a new row. The result shows
        // R1 stays on T1 and T2 gets no stop reason.
        service.saveOrUpdateItemTypologyMapping(Arrays.asList(first, second));
        assertEquals("[{TYITYPCD=T1, TYISTOPRS=R1}, {TYITYPCD=T2, TYISTOPRS=null}]", jdbc.queryForList(
                "SELECT TYITYPCD, TYISTOPRS FROM TYPITMTYP WHERE TYIITMID = 990001 ORDER BY TYITYPCD").toString());
    }

    @Test
    public void searchesTheAssortment() {
        ActualItemAssortmentCriteria criteria = new ActualItemAssortmentCriteria();
        criteria.setDeptCode("88");
        ActualItemAssortment actual = (ActualItemAssortment) context.getBean("actualItemAssortment");
        actual.setCriteria(criteria);
        // Department 88 gives one row per typology, so the count is 2.
        assertEquals(2, actual.count());
        List<Map<String, String>> rows = actual.search(1, 10);
        // T1 has target 3 with one actual and no stop. T2 has target 2 with one actual and one
        // stop. Sub 002 is held by Y11, whose cluster IC1 has T2, and by Y12, whose cluster IC2
        // does not. The detail below splits this as Y11 actual and Y12 stop.
        assertEquals("T1 3 1 0 0", row(rows.get(0), "TYPOLOGYCODE", "TARGETITEM", "ACTUAL", "STOP", "INACTIVE"));
        assertEquals("T2 2 1 1 0", row(rows.get(1), "TYPOLOGYCODE", "TARGETITEM", "ACTUAL", "STOP", "INACTIVE"));

        ActualItemAssortmentDetail detail = (ActualItemAssortmentDetail) context.getBean("actualItemAssortmentDetail");
        // Sets typology T2 on the same criteria object, so the detail search counts T2 per store.
        criteria.setTypCode("T2");
        detail.setCriteria(criteria);
        assertEquals(2, detail.count());
        rows = detail.search(1, 10);
        assertEquals("Y11 1 0", row(rows.get(0), "STOCODE", "ACTUAL", "STOP"));
        assertEquals("Y12 0 1", row(rows.get(1), "STOCODE", "ACTUAL", "STOP"));

        StoreAssortmentCriteria store = new StoreAssortmentCriteria();
        store.setDepartmentCode("88");
        store.setStoreCode("Y12");
        // Stop items are included, so Y12 lists both sub codes: 001 under T1 and 002 under T2,
        // each with cluster IC2 and role T.
        store.setIncludeStopItemFlag(true);
        StoreAssortmentSearcher searcher = (StoreAssortmentSearcher) context.getBean("storeAssortmentSearcher");
        searcher.setStoreAssortmentCriteria(store);
        assertEquals(2, searcher.count());
        rows = searcher.search(1, 10);
        assertEquals("001 T1 IC2 T", row(rows.get(0), "SUBCODE", "TYPOLOGYCODE", "CLUSTERCODE", "ROLECODE"));
        assertEquals("002 T2 IC2 T", row(rows.get(1), "SUBCODE", "TYPOLOGYCODE", "CLUSTERCODE", "ROLECODE"));

        TypologyAssortmentCriteria logged = new TypologyAssortmentCriteria();
        logged.setDepartmentCode("88");
        logged.setProcessType("3");
        // The process date is today as dd/MM/yyyy. With process type "3" one row is found: store
        // Y12, sub 002 and item TI0001, the same pair counted as a stop above.
        logged.setProcessDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        TypologyAssortmentDomain log = (TypologyAssortmentDomain) context.getBean("typologyAssortmentDomain");
        log.setCriteria(logged);
        assertEquals(1, log.count());
        assertEquals("Y12 002 TI0001", row(log.search(0, 10).get(0), "storeCode", "subCd", "itemCode"));
    }

    /**
     * Joins the values for the given keys with single spaces, and a missing key prints as null.
     * One assertion can then check several columns, for example STOCODE, ACTUAL and STOP giving
     * "Y11 1 0".
     */
    private static String row(Map<String, ?> row, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(text.length() == 0 ? "" : " ").append(row.get(key));
        }
        return text.toString();
    }
}
