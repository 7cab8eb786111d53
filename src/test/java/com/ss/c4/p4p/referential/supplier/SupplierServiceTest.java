/*
 * Tests the supplier service end to end against the database of the Spring test context, using the
 * service calls and, where a result is only visible in tables, direct SQL through a JdbcTemplate.
 * The @Before method creates the departments, stores and supplier attribute class that the tests
 * need, guarded by a static flag. Each test then creates suppliers whose codes and remittance
 * codes are left as AUTO for the service to generate. From there the tests attach payments,
 * departments, department stores, attributes and stops, and check what the list and paging queries
 * return. The static helpers at the end build the DTOs with fixed test values.
 */
package com.ss.c4.p4p.referential.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.dto.SupplierViewDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

/** Suppliers with generated codes, payments, departments, department-stores, attributes and stops. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class SupplierServiceTest {

    /**
     * DEPT1 and DEPT2 are both created in masterData and linked to suppliers below; TAX is the tax
     * id given to the taxable supplier and later used to find its payment row.
     */
    private static final String DEPT1 = "9071", DEPT2 = "9072", TAX = "04595257";
    /**
     * Static, so it outlives the test instance: JUnit 4 builds a new instance for every test
     * method, and only a static field lets the master data be inserted once per class load.
     */
    private static boolean made;

    @Autowired private SupplierService supplierService;
    @Autowired private DepartmentService departmentService;
    @Autowired private StoreService storeService;
    @Autowired private AttributeClassService attributeClassService;
    @Autowired private AttributeCodeService attributeCodeService;
    @Autowired private DataSource dataSource;
    /**
     * An instance field, so it is null again in every new test instance and must be rebuilt before
     * masterData can return early.
     */
    private JdbcTemplate jdbc;

    /** Departments 9071/9072, stores U01/U02 (type US) and attribute class USA1 with value V1, once. */
    @Before
    public void masterData() {
        // Set before the early return, because later test methods run on fresh instances where
        // jdbc has not been set yet.
        jdbc = new JdbcTemplate(dataSource);
        if (made) return;
        List<DepartmentDto> depts = new ArrayList<DepartmentDto>();
        for (String code : new String[] { DEPT1, DEPT2 }) {
            DepartmentDto dept = new DepartmentDto();
            dept.setCode(code);
            dept.setActive(true);
            dept.setNameEng("Dept " + code);
            depts.add(dept);
        }
        departmentService.saveDepartments(depts, user());
        // A MERGE keyed on table number and entry code writes store type US into TBLDTL table 2
        // without failing when the row already exists, so the stores below can refer to it.
        jdbc.update("MERGE INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC) KEY (TBDTBNO, TBDENTCD) VALUES (2, 'US', 'Store type')");
        ParameterDto storeType = new ParameterDto();
        // Only the entry code is filled in, since the stores refer to the store type by that code.
        storeType.setEntryCode("US");
        for (String code : new String[] { "U01", "U02" }) {
            StoreDto store = new StoreDto();
            store.setCode(code);
            store.setNameEng("Store " + code);
            store.setStoreType(storeType);
            storeService.addStore(store, user());
        }
        AttributeClassDto attClass = new AttributeClassDto();
        attClass.setAttrCCode("USA1");
        attClass.setAttrCName("Supplier grade");
        // Of the five flags only AttrCSup is set to true.
        attClass.setAttrCUniq(false);
        attClass.setAttrCMan(false);
        attClass.setAttrCItm(false);
        attClass.setAttrCSup(true);
        attClass.setAttrCSto(false);
        attributeClassService.saveAttributeClass(Arrays.asList(attClass), user());
        AttributeCodeDto value = new AttributeCodeDto();
        // The value points at the same class DTO, so it is saved under class USA1; the attribute
        // tests later refer to it as USA1/V1 and expect its name, Grade one, back as the
        // description.
        value.setAttClassDto(attClass);
        value.setAttrValueCode("V1");
        value.setAttrValName("Grade one");
        value.setAttrValType(5);
        value.setAttrValDef(true);
        attributeCodeService.saveAttributeCode(Arrays.asList(value), user());
        made = true;
    }

    @Test
    public void supplierWithPaymentsDepartmentsStoresAttributesAndStops() {
        // Both suppliers carry AUTO as code and remittance code; only the taxable one carries a
        // payment, with tax id TAX.
        SupplierDto taxable = supplierService.createOrUpdateSupplierGeneral(supplier(1, TAX));
        SupplierDto untaxed = supplierService.createOrUpdateSupplierGeneral(supplier(0, null));
        String code = taxable.getSupplierCode();
        // Generated supplier codes are four characters long, and the two calls must give different
        // codes.
        assertEquals(4, code.length());
        assertTrue(!code.equals(untaxed.getSupplierCode()));
        // The AUTO remittance code is replaced by the supplier's own generated code.
        assertEquals(code, taxable.getSuppRemitt());
        assertEquals("1", taxable.getSupplierPayment().get(0).getPaymentMode());
        // The payment row found by tax id TAX must point back to the taxable supplier's code.
        assertEquals(code, jdbc.queryForObject("SELECT SUGPSUPCD FROM SUPGLDPAY WHERE SUGPTAXNO = ?", String.class, TAX));
        // A supplier with no payment is expected to get exactly one SUPGLDPAY row in which both
        // the supplier code and the tax number are its own code.
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM SUPGLDPAY WHERE SUGPSUPCD = ? AND SUGPTAXNO = ?",
                untaxed.getSupplierCode(), untaxed.getSupplierCode()));

        // Both department links must exist before stores are generated and before the stop update
        // below, which counts two SUPDEP rows.
        supplierService.insertSupplierDepartment(Arrays.asList(dept(taxable, DEPT1), dept(taxable, DEPT2)));
        SupplierByDeptDto dept1 = dept(taxable, DEPT1);
        StoreDto stores = new StoreDto();
        // A LIKE pattern: "U0%" matches U01 and U02 from masterData, so generateStore returns two
        // rows for DEPT1.
        stores.setCode("U0%");
        List<SupplierByDeptByStoreDto> rows = supplierService.generateStore(dept1, stores, TAX);
        assertEquals(2, rows.size());
        // Saves the two store rows under DEPT1 only, so SUPSTO ends up with two rows for this
        // supplier.
        supplierService.createOrUpdateSupplierDeptStore(dept1, rows);

        Map<String, String> bySupplier = Collections.singletonMap("supCode", code);
        List<SupplierByDeptDto> depts = supplierService.getSupplierDepartmentList(bySupplier);
        assertEquals(2, depts.size());
        // The list is expected in department code order, so index 1 is DEPT2, with its English
        // name filled in from the department master.
        assertEquals("Dept " + DEPT2, depts.get(1).getDeptDto().getNameEng());
        // Stores of a department come back in code order: U01 at index 0 and U02 at index 1.
        assertEquals("U02", supplierService.getStoreList(code, DEPT1).get(1).getStoreDto().getCode());

        // The first attribute period runs from one to thirty days after today.
        supplierService.createOrUpdateSupplierAttribute(code, Arrays.asList(attribute(code, 1, 30)), user());
        assertEquals("Grade one", supplierService.getSupplierAttributeList(
                Collections.singletonMap("supplierCode", code)).get(0).getAttValueDesc());
        try {
            // A period from day 10 to day 40 overlaps the stored period from day 1 to day 30 for
            // the same class and value, so the service must throw DataValidationException with the
            // DATA_OVERLAP message.
            supplierService.createOrUpdateSupplierAttribute(code, Arrays.asList(attribute(code, 10, 40)), user());
            fail("overlapping period accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.DATA_OVERLAP.toString(), e.getMessage());
        }

        // Reloads the stored supplier, so that only the stop fields set below differ from what is
        // saved.
        SupplierDto general = supplierService.getSupplierGeneral(code);
        general.setSuppStopPaymentStartDate(day(1));
        general.setSuppStopPaymentEndDate(day(10));
        general.setSuppStopPaymentReason("R1");
        // With SaveType 2, the test expects the stop reason to be written down to every department
        // and store link of the supplier.
        general.setSaveType(2);
        supplierService.updateSupplierGeneralAndParameter(general, userId());
        // Two SUPDEP rows, for DEPT1 and DEPT2, must carry reason R1.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM SUPDEP WHERE SUDSUPCD = ? AND SUDSTPPMTR = 'R1'", code));
        // Two SUPSTO rows, for U01 and U02 under DEPT1, must carry reason R1.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM SUPSTO WHERE SUSSUPCD = ? AND SUSSTPPMTR = 'R1'", code));

        // Asks for every business state (ALL) on page 0 with up to 16 rows, which is enough for
        // both departments.
        Map<String, String> query = new HashMap<String, String>();
        query.put("suppCode", code);
        query.put("suppBusinessFlag", "ALL");
        query.put("page", "0");
        query.put("rowPerPage", "16");
        List<SupplierViewDto> view = supplierService.querySupList(query);
        // One view row is expected per supplier department; CntAll holds the total row count as a
        // string.
        assertEquals(2, view.size());
        assertEquals("2", view.get(0).getCntAll());
        assertEquals(DEPT2, view.get(1).getSuppDept());
    }

    @Test
    public void codesFollowTheCounterAndSkipCodesAlreadyTaken() {
        // The counter row of type SUP1 holds the last issued code; each update below sets it
        // directly to force the next generated value.
        String counter = "UPDATE ADMGENCD SET ADGRUNNO = ? WHERE ADGTYP = 'SUP1' AND ADGYEAR = '2049' AND ADGMON = '12'";
        jdbc.update(counter, "U239");
        // After U239 the next code is U240.
        assertEquals("U240", supplierService.createOrUpdateSupplierGeneral(supplier(0, null)).getSupplierCode());
        jdbc.update(counter, "U239");
        // The counter is put back to U239, but U240 is now taken, so generation skips it and
        // returns U241.
        assertEquals("U241", supplierService.createOrUpdateSupplierGeneral(supplier(0, null)).getSupplierCode());
        jdbc.update(counter, "UZZZ");
        // From UZZZ the last three characters wrap to A and carry into the first, giving VAAA; the
        // next line checks that the counter itself now holds VAAA.
        assertEquals("VAAA", supplierService.createOrUpdateSupplierGeneral(supplier(0, null)).getSupplierCode());
        assertEquals("VAAA", jdbc.queryForObject("SELECT ADGRUNNO FROM ADMGENCD WHERE ADGTYP = 'SUP1'", String.class));
        // The test expects no code to be generated after 9ZZZ, so the call must fail with
        // UNABLE_GENERATE_SUPP_CODE.
        jdbc.update(counter, "9ZZZ");
        try {
            supplierService.createOrUpdateSupplierGeneral(supplier(0, null));
            fail("code past the range accepted");
        } catch (DataIntegrityException e) {
            assertEquals(DataIntegrityExceptionMessage.UNABLE_GENERATE_SUPP_CODE.toString(), e.getMessage());
        } finally {
            // Runs even when the assertion fails, so the counter never stays at 9ZZZ, where every
            // later supplier creation, in this test class or any other, would fail.
            jdbc.update(counter, "VAAA");
        }
    }

    @Test
    public void paymentListReplacesTheLinksOfTheSupplierAndKeepsThePayments() {
        SupplierDto supplier = supplierService.createOrUpdateSupplierGeneral(supplier(0, null));
        String code = supplier.getSupplierCode();
        // Links two payments to a supplier that was created without one: a digit-only tax id and
        // one with a letter prefix.
        supplier.setSupplierPayment(Arrays.asList(payment("22099131"), payment("A123456789")));
        supplierService.createOrUpdateOrDeleteSupplierPayment(supplier);
        // The test expects two links, with 22099131 first.
        List<SupplierPaymentDto> linked = supplierService.getSupplierPaymentBySuppCode(code, "");
        assertEquals(2, linked.size());
        assertEquals("22099131", linked.get(0).getPaymentTax());

        // Passing a list that no longer holds 22099131 removes that link and keeps A123456789.
        supplier.setSupplierPayment(Arrays.asList(payment("A123456789")));
        supplierService.createOrUpdateOrDeleteSupplierPayment(supplier);
        assertEquals("A123456789", supplierService.getSupplierPaymentBySuppCode(code, "").get(0).getPaymentTax());
        assertEquals(1, supplierService.getSupplierPaymentBySuppCode(code, "").size());
        // The SUPPAY rows stay in place after the link is removed: both the dropped 22099131 and
        // the payment named by the supplier's own code, made when the supplier was created, are
        // expected to remain, giving a count of 2.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM SUPPAY WHERE SUPYTAXNO IN (?, ?)", "22099131", code));
    }

    @Test
    public void departmentStopReachesItsStoresAndTheListPagesAndFilters() {
        SupplierDto supplier = supplierService.createOrUpdateSupplierGeneral(supplier(0, null));
        String code = supplier.getSupplierCode();
        SupplierByDeptDto stopped = dept(supplier, DEPT1);
        // Only DEPT1 is stopped, from five days after today with reason B1; DEPT2 is linked with
        // no stop.
        stopped.setSuppDepStopBusinessDate(day(5));
        stopped.setSuppDepStopBusinessReason("B1");
        supplierService.insertSupplierDepartment(Arrays.asList(stopped, dept(supplier, DEPT2)));
        StoreDto stores = new StoreDto();
        stores.setCode("U0%");
        // Generates U01 and U02 for the stopped department, passing the supplier code as the third
        // argument, and saves them.
        supplierService.createOrUpdateSupplierDeptStore(stopped, supplierService.generateStore(stopped, stores, code));

        // Index 0 is DEPT1, because the list is in department code order.
        SupplierByDeptDto stored = supplierService.getSupplierDepartmentList(Collections.singletonMap("supCode", code)).get(0);
        stored.setSuppDepStopBusinessReason("B2");
        // Changing the department's stop reason to B2 is expected to reach both of its SUPSTO
        // rows.
        supplierService.updateSupplierDepartmentAndParameter(stored, userId());
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM SUPSTO WHERE SUSSUPCD = ? AND SUSSTPBUSR = 'B2'", code));

        Map<String, String> query = new HashMap<String, String>();
        query.put("suppCode", code);
        // Pages are counted from zero, so page 1 with one row per page returns the second row,
        // DEPT2.
        query.put("page", "1");
        query.put("rowPerPage", "1");
        List<SupplierViewDto> page = supplierService.querySupList(query);
        assertEquals(1, page.size());
        assertEquals(DEPT2, page.get(0).getSuppDept());
        // CntAll stays at the full total of 2 whatever the page size.
        assertEquals("2", page.get(0).getCntAll());
        query.put("page", "0");
        // DeptFrom DEPT2 is a lower bound that leaves out DEPT1, so the total drops to 1.
        query.put("deptFrom", DEPT2);
        assertEquals("1", supplierService.querySupList(query).get(0).getCntAll());
    }

    /**
     * AdmUserDto form of the test user, taken by the save and add calls of the master data and
     * attribute services.
     */
    static AdmUserDto user() {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("supptest");
        return user;
    }

    /**
     * User form of the same user id, taken by the update-and-parameter calls.
     */
    static User userId() {
        User user = new User();
        user.setUserID("supptest");
        return user;
    }

    /**
     * Shifts the current date and time by the given number of days; a negative value moves it into
     * the past.
     */
    static Date day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, fromToday);
        return c.getTime();
    }

    /**
     * AUTO as code and remittance code lets the service generate both; the payment list is set
     * only when a tax id is given, so supplier(0, null) has none.
     */
    static SupplierDto supplier(int taxable, String taxId) {
        SupplierDto dto = new SupplierDto();
        dto.setSupplierCode("AUTO");
        dto.setSuppRemitt("AUTO");
        dto.setSupplierType("C");
        dto.setSuppEngName("Supplier test " + taxable);
        dto.setSuppTaxable(taxable);
        dto.setCreUser("supptest");
        dto.setLastUser("supptest");
        if (taxId != null) {
            dto.setSupplierPayment(Arrays.asList(payment(taxId)));
        }
        return dto;
    }

    static SupplierPaymentDto payment(String taxId) {
        SupplierPaymentDto payment = new SupplierPaymentDto();
        payment.setPaymentTax(taxId);
        return payment;
    }

    static SupplierByDeptDto dept(SupplierDto supplier, String deptCode) {
        SupplierByDeptDto dto = new SupplierByDeptDto();
        // A new SupplierDto that holds only the supplier code, so the department link carries the
        // key and none of the supplier's other fields.
        SupplierDto key = new SupplierDto();
        key.setSupplierCode(supplier.getSupplierCode());
        dto.setSupplierDto(key);
        DepartmentDto dept = new DepartmentDto();
        dept.setCode(deptCode);
        dto.setDeptDto(dept);
        dto.setSuppDepNature("N");
        dto.setSuppDepOrderDay("1234567");
        dto.setSuppDepOrderPeriod(BigDecimal.ONE);
        dto.setSuppDepLeadTime(2);
        dto.setSuppDepDeliveryDay("1234567");
        dto.setCreUser("supptest");
        dto.setLastUser("supptest");
        return dto;
    }

    /**
     * Builds an attribute with class USA1 and value V1 from masterData, valid from "from" days to
     * "to" days after today.
     */
    static SupplierAttributeDto attribute(String code, int from, int to) {
        SupplierAttributeDto dto = new SupplierAttributeDto();
        dto.setSupplierCode(code);
        dto.setAttClassCode("USA1");
        dto.setAttValueCode("V1");
        dto.setSuppAttStartDate(day(from));
        dto.setSuppAttEndDate(day(to));
        dto.setLastUser("supptest");
        return dto;
    }
}
