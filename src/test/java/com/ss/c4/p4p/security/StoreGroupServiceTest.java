/*
 * Tests the store group service against the database: it creates stores and two groups, assigns
 * stores to the groups, and looks them up by store, by name, by id for a list of values and by
 * user store pattern. One store is then moved into another store's groups, stores are removed one
 * by one and all at once, and the groups are renamed and deleted. Small helpers build the group
 * and store inputs and turn result lists into strings such as "[G91, G92]", so that both order and
 * content are checked in one assertion. The final state is read straight from ADMSTOGRP through a
 * JdbcTemplate.
 */
package com.ss.c4.p4p.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.security.dto.StoreGroupDto;
import com.ss.c4.p4p.security.model.StoreGroup;
import com.ss.c4.p4p.security.service.StoreGroupService;

/** Store groups, their stores, and the stores given to users (PKSTOASSIGN). */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class StoreGroupServiceTest {

    @Autowired
    private StoreGroupService storeGroupService;

    @Autowired
    private StoreService storeService;

    @Autowired
    private DataSource dataSource;

    /**
     * The name is passed as null wherever the group only serves as a key for assign, lookup,
     * remove or delete calls.
     */
    private StoreGroup group(String id, String name) {
        StoreGroup group = new StoreGroup();
        group.setStoreGroupId(id);
        group.setStoreGroupName(name);
        group.setCreUser("SECADM");
        group.setLastUser("SECADM");
        return group;
    }

    /**
     * StoreModel objects holding only the store code, the form that assignStoreGroup takes.
     */
    private List<StoreModel> stores(String... codes) {
        List<StoreModel> list = new ArrayList<StoreModel>();
        for (String code : codes) {
            StoreModel store = new StoreModel();
            store.setStoreCode(code);
            list.add(store);
        }
        return list;
    }

    private String codes(List<StoreDto> stores) {
        List<String> codes = new ArrayList<String>();
        for (StoreDto store : stores) {
            codes.add(store.getCode());
        }
        return codes.toString();
    }

    /**
     * Runs a one-key criteria search and returns the matching group ids as a list string.
     */
    private String groups(String key, String value) {
        Map<String, Object> criteria = new HashMap<String, Object>();
        criteria.put(key, value);
        List<String> ids = new ArrayList<String>();
        for (StoreGroupDto dto : storeGroupService.getStoreGroupByCriteria(criteria)) {
            ids.add(dto.getStoreGroupId());
        }
        return ids.toString();
    }

    @Test
    public void groupsTheirStoresAndUserStores() throws Exception {
        AdmUserDto admin = new AdmUserDto();
        admin.setAdmUser("SECADM");
        // The stores must exist before they are grouped; the lookup below also reads their English
        // names.
        for (String code : new String[] {"G91", "G92", "G93"}) {
            StoreDto store = new StoreDto();
            store.setCode(code);
            store.setNameEng("Store " + code);
            storeService.addStore(store, admin);
        }
        storeGroupService.createStoreGroup(group("SECG1", "Sec group one"));
        storeGroupService.createStoreGroup(group("SECG2", "Sec group two"));
        try {
            // Creating a second group with the id SECG1 must raise DataAccessException.
            storeGroupService.createStoreGroup(group("SECG1", "Again"));
            fail("duplicate group");
        } catch (DataAccessException e) {
            // expected
        }
        storeGroupService.assignStoreGroup(stores("G91", "G92"), group("SECG1", null));
        storeGroupService.assignStoreGroup(stores("G93"), group("SECG2", null));

        List<StoreDto> inOne = storeGroupService.getStoreByStoreGroup(group("SECG1", null));
        // Stores of a group come back in code order, with the English name filled in from the
        // store master.
        assertEquals("[G91, G92]", codes(inOne));
        assertEquals("Store G91", inOne.get(0).getNameEng());
        // StoreCodeId finds the groups that hold the given store: G92 is only in SECG1.
        assertEquals("[SECG1]", groups("storeCodeId", "G92"));
        // The lower-case pattern matches the names Sec group one and Sec group two, so the name
        // search is expected to ignore case.
        assertEquals("[SECG1, SECG2]", groups("storeGroupName", "sec group%"));
        Map<String, Object> lov = new HashMap<String, Object>();
        lov.put("forLOV", "Y");
        // With ForLOV set, the search uses the id pattern alone and finds both SECG groups.
        lov.put("storeGroupId", "secg%");
        assertEquals("list of values by id alone", 2, storeGroupService.getStoreGroupByCriteria(lov).size());
        // Returns a raw list of StoreModel objects; with "0" and pattern "g9%" the test expects
        // all three G9x stores, with G93 third.
        List users = storeGroupService.getUserStoreGroup("0", "g9%");
        assertEquals(3, users.size());
        assertEquals("G93", ((StoreModel) users.get(2)).getStoreCode());

        // G93 leaves SECG2 and joins the groups of G91
        Map<String, Object> copy = new HashMap<String, Object>();
        copy.put("newStoreCd", "G93");
        copy.put("refStoreCd", "G91");
        // G93 leaves SECG2 and takes the groups of G91; the test expects 1, the single group that
        // G91 belongs to.
        assertEquals(1, storeGroupService.autoAssignNewStore(copy));
        assertEquals("[G91, G92, G93]", codes(storeGroupService.getStoreByStoreGroup(group("SECG1", null))));
        // SECG2 is now empty, since its only store, G93, moved out.
        assertEquals("[]", codes(storeGroupService.getStoreByStoreGroup(group("SECG2", null))));

        // G99 is in no group, so only G91 is removed and the call is expected not to fail.
        storeGroupService.removeStoreFromGroup(group("SECG1", null), Arrays.asList("G91", "G99"));
        assertEquals("[G92, G93]", codes(storeGroupService.getStoreByStoreGroup(group("SECG1", null))));
        Map<String, Object> all = new HashMap<String, Object>();
        all.put("storeGroupId", "SECG1");
        // The map form with only a group id removes every store of that group.
        storeGroupService.removeStoreFromGroup(all);
        assertEquals("[]", codes(storeGroupService.getStoreByStoreGroup(group("SECG1", null))));

        storeGroupService.updateStoreGroup(group("SECG1", "Sec group renamed"));
        storeGroupService.deleteStoreGroup(group("SECG2", null));
        // The rename and the delete are checked in ADMSTOGRP directly rather than through the
        // service.
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        assertEquals("Sec group renamed", jdbc.queryForObject(
                "SELECT ASGDESC FROM ADMSTOGRP WHERE ASGGRPCD = 'SECG1'", String.class));
        assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM ADMSTOGRP WHERE ASGGRPCD = 'SECG2'"));
    }
}
