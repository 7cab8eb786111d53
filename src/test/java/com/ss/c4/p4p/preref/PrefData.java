package com.ss.c4.p4p.preref;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Data of the pre-referencing tests: department 83 with the MDS code 831, the stores PR1 and PR2,
 * two suppliers of the department that deliver to both (made through the services by
 * TestMasterData), and the web portal's PRE* rows, which no service writes.
 */
final class PrefData {

    static final String DEPT = "83";
    static final String MDS = "831";
    static final String[] STORES = {"PR1", "PR2"};
    /** Two suppliers of department 83 that deliver to both stores. */
    static String[] SUPPLIERS;

    private PrefData() {
    }

    static AdmUserDto user() {
        return TestMasterData.user("PRTEST");
    }

    /** The user PRTEST in the form the pre-referencing screens pass it. */
    static AdmUser admUser() {
        AdmUser user = new AdmUser();
        user.setAduDesc("PRTEST");
        return user;
    }

    static TestMasterData data(ApplicationContext context) {
        return new TestMasterData(context, user());
    }

    /** The department, its MDS code (target margin 25, maximum 50, tolerance 5), stores and suppliers, once a run. */
    static void master(ApplicationContext context) {
        TestMasterData data = data(context);
        data.department(DEPT, "Pre-referencing dept", false);
        data.ms(DEPT, MDS, null, 3, new BigDecimal("25"), new BigDecimal("50"), new BigDecimal("5"));
        data.stores(STORES);
        SUPPLIERS = data.suppliers("Pref", DEPT, 2, STORES);
    }

    /** An item of both suppliers (the first is the main one), in the given stores, with the sub codes 001 and 002. */
    static ItemDto item(ApplicationContext context, String code, String... stores) {
        return data(context).rangedItem(DEPT, MDS, code, "Item " + code, SUPPLIERS, stores, "001", "002");
    }

    /**
     * The portal's rows of a new item (web code, department 83, MDS 831, 500 g, not weighed, item
     * code "83" + the bid of its first barcode when it is created)
     * handed over on a day: its barcode bid (product sequence seq, sub code 001, unit 01, the
     * EAN-13 barcode, negotiation type 3) in the stores PR1 and PR2, main supplier the first
     * supplier, purchase price 40 and sell price 60 from tomorrow.
     */
    static void itemFeed(JdbcTemplate jdbc, String web, Date day, int bid, String seq, String barcode) {
        jdbc.update("INSERT INTO PREITMGLD (PITMWEBPORITEMCO, PITMTRANSFFEREDDATE, PITMDEPARTMENTCODE, PITMMERSTRUCCODE,"
                + " PITMITEMTYPECODE, PITMITEMENGDES, PITMITEMLOCDES, PITMSHORTNAME, PITMQUANTITYPERPACK, PITMCAPACITY,"
                + " PITMCAPACITYUNITTABLE, PITMCAPACITYMULTIPLIER, PITMWEIGHT, PITMCONSIGNMENT, PITMRETURNABLE,"
                + " PITMWARRENTY, PITMCSTIMPOSED, PITMP4ITEMCODEMANUAL) SELECT ?, ?, ?, ?, '1', ?, ?, 'PR ITEM', 1, '500',"
                + " 'G', 1, 0, 0, 0, 0, 0, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM PREITMGLD"
                + " WHERE PITMWEBPORITEMCO = ? AND PITMTRANSFFEREDDATE = ?)",
                web, day, DEPT, MDS, "Web item " + web, "Web item " + web, DEPT + bid, web, day);
        jdbc.update("INSERT INTO PREITMBAR (PITBBID, PITBWEBITEMCODE, PITBTRANSFFEREDDATE, PITBPRODUCSEQEXTCODE,"
                + " PITBC4SUBCODE, PITBSUBNAME, PITBSUBNAMELO, PITBUNITCODETABLE, PITBORIGINALBARCODETYPE,"
                + " PITBORIGINALBARCODE, PITBQUANTITYPERPACK, PITBNEGOTIATIONTYPE, PITBSTATUS, PITBTOLE, PITBTARGETMAR)"
                + " VALUES (?, ?, ?, ?, '001', 'Sub 001', 'Sub 001', '01', '1', ?, 1, 3, 1, 5, 30)",
                bid, web, day, seq, barcode);
        for (String store : STORES) {
            jdbc.update("INSERT INTO PREITMSTO (PITSBID, PITSSTORECODE, PITSTRANDATEPK, PITSPRODUCSEQEXTCODE,"
                    + " PITSWEBPORITCODE, PITSMAINSUP, PITSMAINSUPFLAG, PITSVATCODE, PITSPURCHASEPRICE,"
                    + " PITSPURCHASEPRICESTARTDATE, PITSCSP, PITSCSPSDATE, PITSINFSTO)"
                    + " VALUES (?, ?, ?, ?, ?, ?, '1', 'V', 40, ?, 60, ?, 1)",
                    bid, store, day, seq, web, SUPPLIERS[0], TestMasterData.day(1), TestMasterData.day(1));
        }
    }
}
