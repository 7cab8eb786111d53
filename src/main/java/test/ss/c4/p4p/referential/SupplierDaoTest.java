/*
 * A Spring integration test for SupplierDao that runs each public test method against the DAO bean
 * from the context named in getConfigLocations, inside a transaction that the base class rolls
 * back by default. JUnit 3 builds one instance per test method, so the constructor creates a fresh
 * SupplierMock each time. onSetUp runs the superclass setup before mockup, and onTearDown runs the
 * superclass teardown before destroyMock. Most tests only build a model or a parameter map and
 * call one DAO method, passing if nothing throws. The assertions rely on rows keyed by codes such
 * as ZZZ1 being present in the database the context points at.
 */
package test.ss.c4.p4p.referential;

import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierAttribute;
import com.ss.c4.p4p.referential.model.SupplierByDepartmentPk;
import com.ss.c4.p4p.referential.model.SupplierByDeptByStorePk;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.model.SupplierPayment;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * SupplierDao's Junit Test to check the basic functions of the DAO. These Junit Testcases DOESN'T
 * test exception, if you want you can create a new Junit evaluating the exceptionCodes generated
 * for DB errors.
 */
public class SupplierDaoTest extends AbstractTransactionalDataSourceSpringContextTests {
    /**
     * Fixture helper; mockup runs before each test and destroyMock after it, through the setup and
     * teardown overrides below.
     */
    private SupplierMock sm;
    private ApplicationContext ac;
    private SupplierDao sd;
    private Log logger = LogFactory.getLog(SupplierDaoTest.class);
    /**
     * Written into the creUser and lastUser audit fields of every model built here, and passed as
     * the user entry in map parameters.
     */
    private String user = "supputest";
    /**
     * Captured once when the instance is built, so every cred, lastUpd and date parameter inside
     * one test carries the same timestamp.
     */
    private Date currDate = new Date();


    public SupplierDaoTest(String testName) {
        super(testName);
        sm = new SupplierMock();
    }


    @Override
    protected void onSetUp() throws Exception {
        // Superclass setup comes first so that the base class has finished its own preparation
        // before the mock is installed.
        super.onSetUp();
        sm.mockup();
    }


    @Override
    protected void onTearDown() throws Exception {
        // Reverse of onSetUp: the superclass teardown runs before the mock is destroyed.
        super.onTearDown();
        sm.destroyMock();

    }


    public void testSupplierAlreadyExist() {
        this.logger.debug("testSupplierAlreadyExist");
        // Expects AUTO to be unknown and ZZZ1 to be known, which ties this test to the fixture
        // data.
        assertFalse(this.getSupplierDao().supplierAlreadyExist("AUTO"));
        assertTrue(this.getSupplierDao().supplierAlreadyExist("ZZZ1"));
    }


    public void testAddSuppiler() {
        this.logger.debug("testAddSuppiler");
        // A new supplier ZZZ0 of type C. Optional text fields are empty strings and the
        // stop-payment and stop-business dates are the current moment; audit fields use the shared
        // date and user.
        Supplier suppModel = new Supplier();
        suppModel.setSupplierCode("ZZZ0");
        suppModel.setSupplierType("C");
        suppModel.setSuppEngName("Data Test EMMA");
        suppModel.setSuppLocalName("EMMA TEST");
        suppModel.setSuppTaxable(0);
        suppModel.setSuppRemitt("Z001");
        suppModel.setSuppCSTNo("");
        suppModel.setSuppPANNo("");
        suppModel.setSuppMSMENo("");
        suppModel.setSuppServTaxNo("");
        suppModel.setSuppExciseId("");
        suppModel.setSuppBusEnt("");
        suppModel.setSuppAddr1("");
        suppModel.setSuppAddr2("");
        suppModel.setSuppAddr3("");
        suppModel.setSuppMunicipal("");
        suppModel.setSuppCity("");
        suppModel.setSupplierState("");
        suppModel.setSuppRegion("");
        suppModel.setSuppGLN("");
        suppModel.setSuppPhone("");
        suppModel.setSuppFax("");
        suppModel.setSuppStopPaymentStartDate(new Date());
        suppModel.setSuppStopPaymentEndDate(new Date());
        suppModel.setSuppStopPaymentReason("");
        suppModel.setSuppStopBusinessDate(new Date());
        suppModel.setSuppStopBusinessReason("");
        suppModel.setSuppLogistics("");
        suppModel.setCred(this.currDate);
        suppModel.setLastUpd(this.currDate);
        suppModel.setCreUser(this.user);
        suppModel.setLastUser(this.user);

        this.getSupplierDao().addSuppiler(suppModel);
        assertNull(this.getSupplierDao().getSupplier("ZZZ0"));
    }


    public void testUpdateSupplier() {
        this.logger.debug("testUpdateSupplier");
        // Sets only lastUpd and lastUser, not cred or creUser, because the row for ZZZ1 already
        // exists and only its modification audit changes.
        Supplier suppModel = new Supplier();
        suppModel.setSupplierCode("ZZZ1");
        suppModel.setSupplierType("C");
        suppModel.setSuppEngName("Data Test EMMA test UPDATE");
        suppModel.setSuppLocalName("EMMA TEST");
        suppModel.setSuppTaxable(0);
        suppModel.setSuppRemitt("ZZZ1");
        suppModel.setSuppCSTNo("");
        suppModel.setSuppPANNo("");
        suppModel.setSuppMSMENo("");
        suppModel.setSuppServTaxNo("");
        suppModel.setSuppExciseId("");
        suppModel.setSuppBusEnt("");
        suppModel.setSuppAddr1("");
        suppModel.setSuppAddr2("");
        suppModel.setSuppAddr3("");
        suppModel.setSuppMunicipal("");
        suppModel.setSuppCity("");
        suppModel.setSupplierState("");
        suppModel.setSuppRegion("");
        suppModel.setSuppGLN("");
        suppModel.setSuppPhone("");
        suppModel.setSuppFax("");
        suppModel.setSuppStopPaymentStartDate(new Date());
        suppModel.setSuppStopPaymentEndDate(new Date());
        suppModel.setSuppStopPaymentReason("");
        suppModel.setSuppStopBusinessDate(new Date());
        suppModel.setSuppStopBusinessReason("");
        suppModel.setSuppLogistics("");
        suppModel.setLastUpd(this.currDate);
        suppModel.setLastUser(this.user);

        this.getSupplierDao().updateSupplier(suppModel);
        // Reads ZZZ1 back through the same DAO so that the new English name set above is checked
        // within the same test.
        assertEquals("Data Test EMMA test UPDATE", this.getSupplierDao().getSupplier("ZZZ1")
                .getSuppEngName());
    }


    public void testGetSupplierList_Map() {
        this.logger.debug("testGetSupplierList_Map");

        // Every criterion except suppStopBusinessDate is given as %, and suppStopBusinessDate is
        // NO. Only a non-null result is checked.
        Map<String, String> map = new HashMap<String, String>();
        map.put("supplierCode", "%");
        map.put("suppEngName", "%");
        map.put("suppLocalName", "%");
        map.put("suppStopBusinessDate", "NO");
        map.put("supplierKeyword", "%");
        map.put("cstNo", "%");
        map.put("panNo", "%");
        map.put("serviceTaxNo", "%");
        map.put("exciseID", "%");
        map.put("listSupplierForManyTax", "%");

        assertNotNull(this.getSupplierDao().getSupplierList(map));
    }


    public void testGetSupplierList_SupplierDepartment() {
        this.logger.debug("testGetSupplierList_SupplierDepartment");
        SupplierDepartment supDept = new SupplierDepartment();
        SupplierByDepartmentPk suppDeptPK = new SupplierByDepartmentPk();

        // Composite key of supplier ZZZ1 and department 10, the pair that the update, delete and
        // description tests below also use.
        suppDeptPK.setSupCode("ZZZ1");
        suppDeptPK.setDeptCode("10");

        supDept.setPk(suppDeptPK);
        assertNotNull(this.getSupplierDao().getSupplierList(supDept));

    }


    public void testGetSupplierList_String() {
        this.logger.debug("testGetSupplierList_String");
    }


    public void testGetSupplier() {
        this.logger.debug("testGetSupplier");
        assertNotNull(this.getSupplierDao().getSupplier("ZZZ1"));

    }


    public void testAddSupplierDepartment() {
        this.logger.debug("testAddSupplierDepartment");
        SupplierDepartment supDept = new SupplierDepartment();
        SupplierByDepartmentPk suppDeptPK = new SupplierByDepartmentPk();

        // Department 12 rather than 10, so the insert uses a different key from the existing
        // ZZZ1/10 pair used elsewhere.
        suppDeptPK.setSupCode("ZZZ1");
        suppDeptPK.setDeptCode("12");

        supDept.setPk(suppDeptPK);
        supDept.setCred(this.currDate);
        supDept.setCreUser(this.user);
        supDept.setLastUpd(this.currDate);
        supDept.setLastUser(this.user);
        this.getSupplierDao().addSupplierDepartment(supDept);
    }


    public void testUpdateSupplierDepartment() {
        this.logger.debug("testUpdateSupplierDepartment");
        SupplierDepartment supDept = new SupplierDepartment();
        SupplierByDepartmentPk suppDeptPK = new SupplierByDepartmentPk();

        suppDeptPK.setSupCode("ZZZ1");
        suppDeptPK.setDeptCode("10");

        // Only the key, the email and the modification audit are set, so the update targets the
        // ZZZ1/10 row.
        supDept.setPk(suppDeptPK);
        supDept.setSuppDepEmail("test.contact@mail.example");
        supDept.setLastUpd(this.currDate);
        supDept.setLastUser(this.user);
        this.getSupplierDao().updateSupplierDepartment(supDept);
    }


    public void testDeleteSupplierDepartment() {
        this.logger.debug("testDeleteSupplierDepartment");
        SupplierDepartment supDept = new SupplierDepartment();
        SupplierByDepartmentPk suppDeptPK = new SupplierByDepartmentPk();

        suppDeptPK.setSupCode("ZZZ1");
        suppDeptPK.setDeptCode("10");

        // Only the key is set; the delete identifies the row by supplier and department alone.
        supDept.setPk(suppDeptPK);
        this.getSupplierDao().deleteSupplierDepartment(supDept);
    }


    public void testGetSupplierDepartmentDesc_SupplierByDepartmentPk() {
        this.logger.debug("testGetSupplierDepartmentDesc_SupplierByDepartmentPk");
        SupplierByDepartmentPk suppDeptPK = new SupplierByDepartmentPk();

        suppDeptPK.setSupCode("ZZZ1");
        suppDeptPK.setDeptCode("10");
        // Looks up the description by the key object directly, without wrapping it in a
        // SupplierDepartment.
        assertNotNull(this.getSupplierDao().getSupplierDepartmentDesc(suppDeptPK));
    }


    public void testGetSupplierDepartmentList() {
        this.logger.debug("testGetSupplierDepartmentList");
        Map<String, String> parameter = new HashMap<String, String>();
        // Filters on department 10 and supplier Z001 with stop-business flag Y, and leaves nature
        // and mother supplier as %.
        parameter.put("deptCode", "10");
        parameter.put("supCode", "Z001");
        parameter.put("suppDepStopBusinessDate", "Y");
        parameter.put("suppDepNature", "%");
        parameter.put("suppDepMotherSupplier", "%");
        assertNotNull(this.getSupplierDao().getSupplierDepartmentList(parameter));

    }


    public void testAddSupplierDeptStore() {
        this.logger.debug("testAddSupplierDeptStore");

        SupplierDeptStore suppDeptStore = new SupplierDeptStore();
        SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
        // Three-part key: supplier ZZZ1, department 10, store 44.
        pk.setSupCode("ZZZ1");
        pk.setDeptCode("10");
        pk.setStoreCode("44");
        suppDeptStore.setPk(pk);
        suppDeptStore.setCred(this.currDate);
        suppDeptStore.setCreUser(this.user);
        suppDeptStore.setLastUpd(this.currDate);
        suppDeptStore.setLastUser(this.user);
        this.getSupplierDao().addSupplierDeptStore(suppDeptStore);
    }


    public void testUpdateSupplierDeptStore() {
        this.logger.debug("testUpdateSupplierDeptStore");

        SupplierDeptStore suppDeptStore = new SupplierDeptStore();
        SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();

        pk.setSupCode("ZZZ1");
        pk.setDeptCode("10");
        // Store 12 is the key that the delete test below also uses; only the cut-off time and the
        // modification audit change.
        pk.setStoreCode("12");
        suppDeptStore.setPk(pk);
        suppDeptStore.setSuppDeptStoreCutOffTime("22:00");
        suppDeptStore.setLastUpd(this.currDate);
        suppDeptStore.setLastUser(this.user);

        this.getSupplierDao().updateSupplierDeptStore(suppDeptStore);
    }


    public void testDeleteSupplierDeptStore() {
        this.logger.debug("testDeleteSupplierDeptStore");

        SupplierDeptStore suppDeptStore = new SupplierDeptStore();
        SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();

        pk.setSupCode("ZZZ1");
        pk.setDeptCode("10");
        pk.setStoreCode("12");
        // Only the three-part key is set for the delete.
        suppDeptStore.setPk(pk);
        this.getSupplierDao().deleteSupplierDeptStore(suppDeptStore);

    }


    public void testGetSupplierDeptStoreList() {
        this.logger.debug("testGetSupplierDeptStoreList");

        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("supCode", "ZZZ1");
        parameter.put("deptCode", "10");
        // Supplier and department are fixed, while store and tax id are given as %.
        parameter.put("storeCode", "%");
        parameter.put("suppDepStoreTaxId", "%");

        assertNotNull(this.getSupplierDao().getSupplierDeptStoreList(parameter));
    }


    public void testAddSupplierPayment() {
        this.logger.debug("testAddSupplierPayment");

        SupplierPayment suppPay = new SupplierPayment();
        // The payment is keyed by this tax id, the same value that testAddSupplierPaymentLink
        // links to supplier ZZZ2.
        suppPay.setPaymentTax("ZZZZZ0000022222");
        suppPay.setCred(this.currDate);
        suppPay.setCreUser(this.user);
        suppPay.setLastUpd(this.currDate);
        suppPay.setLastUser(this.user);

        this.getSupplierDao().addSupplierPayment(suppPay);
    }


    public void testAddSupplierPaymentLink() {
        this.logger.debug("testAddSupplierPaymentLink");

        SupplierPaymentLink suppPayLink = new SupplierPaymentLink();
        // Links supplier ZZZ2 to the tax id used by testAddSupplierPayment, with full creation and
        // modification audit.
        suppPayLink.setSupCode("ZZZ2");
        suppPayLink.setPaymentTaxId("ZZZZZ0000022222");
        suppPayLink.setCred(this.currDate);
        suppPayLink.setCreUser(this.user);
        suppPayLink.setLastUpd(this.currDate);
        suppPayLink.setLastUser(this.user);

        this.getSupplierDao().addSupplierPaymentLink(suppPayLink);

    }


    public void testDeleteSupplierPaymentLink() {
        this.logger.debug("testDeleteSupplierPaymentLink");

        SupplierPaymentLink suppPayLink = new SupplierPaymentLink();
        suppPayLink.setSupCode("ZZZ2");
        // Uses the lower-case tax id that the lookup, update and existence tests below also use,
        // not the upper-case one inserted above.
        suppPayLink.setPaymentTaxId("zzzzz0000011111");

        this.getSupplierDao().deleteSupplierPaymentLink(suppPayLink);
    }


    public void testGetSupplierPaymentLinkList() {
        this.logger.debug("testGetSupplierPaymentLinkList");

        Map<String, String> paramFindPaymentLinkList = new HashMap<String, String>();
        paramFindPaymentLinkList.put("paymentTaxId", "zzzzz0000011111");
        paramFindPaymentLinkList.put("supCode", "ZZZ2");

        // The returned list is not checked; the test passes as long as the query runs.
        this.getSupplierDao().getSupplierPaymentLinkList(paramFindPaymentLinkList);

    }


    public void testGetSupplierPaymentLinkDesc_Map() {
        this.logger.debug("testGetSupplierPaymentLinkDesc_Map");

        Map<String, String> param = new HashMap<String, String>();
        param.put("paymentTaxId", "zzzzz0000011111");
        param.put("supCode", "ZZZ2");

        // Same two keys as the list query above; the description result is not checked.
        this.getSupplierDao().getSupplierPaymentLinkDesc(param);
    }


    public void testUpdateSupplierPayment() {
        this.logger.debug("testUpdateSupplierPayment");

        SupplierPayment suppPay = new SupplierPayment();
        // Only the tax id, contact person and modification audit are set on the payment being
        // updated.
        suppPay.setPaymentTax("zzzzz0000011111");
        suppPay.setPaymentContactPerson("test.contact@mail.example");
        suppPay.setLastUpd(this.currDate);
        suppPay.setLastUser(this.user);

        this.getSupplierDao().updateSupplierPayment(suppPay);
    }


    public void testGetSupplierPayment() {
        this.logger.debug("testGetSupplierPayment");

        SupplierPayment suppPay = new SupplierPayment();
        // A bare payment model carrying only the tax id serves as the lookup key.
        suppPay.setPaymentTax("zzzzz0000011111");

        assertNotNull(this.getSupplierDao().getSupplierPayment(suppPay));
    }


    public void testGetSupplierPaymentIdExist() {
        this.logger.debug("testGetSupplierPaymentIdExist");

        // A single-element list; only a non-null result is checked.
        List<String> paymentTaxIdList = new ArrayList<String>();
        paymentTaxIdList.add("zzzzz0000011111");

        assertNotNull(this.getSupplierDao().getSupplierPaymentIdExist(paymentTaxIdList));
    }


    public void testAddSupplierAttribute() {
        this.logger.debug("testAddSupplierAttribute");

        SupplierAttribute suppAtt = new SupplierAttribute();
        // Attribute class BRND, value FS for supplier ZZZ2, starting at the shared timestamp, with
        // no end date set.
        suppAtt.setSupplierCode("ZZZ2");
        suppAtt.setAttClassCode("BRND");
        suppAtt.setAttValueCode("FS");
        suppAtt.setSuppAttStartDate(this.currDate);
        suppAtt.setCred(this.currDate);
        suppAtt.setCreUser(this.user);
        suppAtt.setLastUpd(this.currDate);
        suppAtt.setLastUser(this.user);

        this.getSupplierDao().addSupplierAttribute(suppAtt);
    }


    public void testUpdateSupplierAttribute() {
        this.logger.debug("testUpdateSupplierAttribute");

        SupplierAttribute suppAtt = new SupplierAttribute();
        // CONS/M for ZZZ2, with start and end both set to the same timestamp.
        suppAtt.setSupplierCode("ZZZ2");
        suppAtt.setAttClassCode("CONS");
        suppAtt.setAttValueCode("M");
        suppAtt.setSuppAttStartDate(this.currDate);
        suppAtt.setSuppAttEndDate(this.currDate);
        suppAtt.setLastUpd(this.currDate);
        suppAtt.setLastUser(this.user);

        this.getSupplierDao().updateSupplierAttribute(suppAtt);
    }


    public void testDeleteSupplierAttribute() {
        this.logger.debug("testDeleteSupplierAttribute");

        // The row is identified by supplier, class, value and start date, the same four values set
        // in the update test.
        SupplierAttribute suppAtt = new SupplierAttribute();
        suppAtt.setSupplierCode("ZZZ2");
        suppAtt.setAttClassCode("CONS");
        suppAtt.setAttValueCode("M");
        suppAtt.setSuppAttStartDate(this.currDate);

        this.getSupplierDao().deleteSupplierAttribute(suppAtt);

    }


    public void testGetSupplierAttributeList() {
        this.logger.debug("testGetSupplierAttributeList");

        Map<String, String> paramFindSuppAtt = new HashMap<String, String>();
        // Supplier Z002, with class and value as %.
        paramFindSuppAtt.put("supplierCode", "Z002");
        paramFindSuppAtt.put("attClassCode", "%");
        paramFindSuppAtt.put("attValueCode", "%");

        assertNotNull(this.getSupplierDao().getSupplierAttributeList(paramFindSuppAtt));
    }


    public void testGetSupplierByPanNo() {
        this.logger.debug("testGetSupplierByPanNo");

        // Only a non-null result is checked for this PAN number.
        assertNotNull(this.getSupplierDao().getSupplierByPanNo("zzxxccvvbb"));
    }


    public void testUpdateStopPayment() {
        this.logger.debug("testUpdateStopPayment");

        // A raw Map mixing String and Date values. level is the String 1 here, and deptCode and
        // storeCode are put explicitly as null so that the keys are present with null values.
        Map paramPay = new HashMap();
        paramPay.put("level", "1");
        paramPay.put("suppCode", "ZZZ1");
        paramPay.put("deptCode", null);
        paramPay.put("storeCode", null);
        paramPay.put("strDate", this.currDate);
        paramPay.put("endDate", this.currDate);
        paramPay.put("reason", "13");
        paramPay.put("user", this.user);

        // Passes the map with level, supplier, department, store, start and end dates, reason and
        // user; nothing is checked afterwards.
        this.getSupplierDao().updateStopPayment(paramPay);
    }


    public void testGetSupplierPaymentBySuppCode() {
        this.logger.debug("testGetSupplierPaymentBySuppCode");
        // The result is not checked; the test passes as long as the call runs with these two
        // arguments.
        this.getSupplierDao().getSupplierPaymentBySuppCode("", "%");
    }


    public void testUpdateStopBusiness() {
        this.logger.debug("testUpdateStopBusiness");

        Map paramBusiness = new HashMap();
        // level is an Integer here, unlike the String used in testUpdateStopPayment; deptCode is
        // present with a null value.
        paramBusiness.put("level", 1);
        paramBusiness.put("suppCode", "ZZZ1");
        paramBusiness.put("deptCode", null);
        paramBusiness.put("date", this.currDate);
        paramBusiness.put("reason", "1");
        paramBusiness.put("user", this.user);

        this.getSupplierDao().updateStopBusiness(paramBusiness);
    }


    public void testCheckLowerStart() {
        this.logger.debug("testCheckLowerStart");

        Map param = new HashMap();
        // Same level, supplier and null department keys as the stop-business test; the result is
        // not checked.
        param.put("level", 1);
        param.put("suppCode", "ZZZ1");
        param.put("deptCode", null);

        this.getSupplierDao().checkLowerStart(param);
    }


    public void testUpdStoreConRebate() {
        this.logger.debug("testUpdStoreConRebate");

        Map paramConRebate = new HashMap();
        paramConRebate.put("suppCode", "ZZZ1");
        paramConRebate.put("deptCode", "10");
        // The rebate is a BigDecimal built from the int 23, so it has scale zero.
        paramConRebate.put("condRebate", new BigDecimal(23));
        paramConRebate.put("user", this.user);

        this.getSupplierDao().updStoreConRebate(paramConRebate);
    }


    public void testFindAttributeByClassByPeriod() {
        this.logger.debug("testFindAttributeByClassByPeriod");

        AttributeClassModel attrClassModel = new AttributeClassModel();
        SupplierAttributeDto dto = new SupplierAttributeDto();

        attrClassModel.setAttrClassCode("CONS");
        attrClassModel.setAttrClassSup(1);
        attrClassModel.setAttrClassMan(0);
        attrClassModel.setAttrClassUniq(0);

        dto.setAttClassCode("CONS");
        dto.setAttValueCode("M");
        dto.setSuppAttStartDate(this.currDate);

    }


    public void testFindNotExpiredAttribute() {
        this.logger.debug("testFindNotExpiredAttribute");
        Supplier supp = new Supplier();
        // Only the supplier code is set on the model passed in; the result is not checked.
        supp.setSupplierCode("ZZZ1");
        this.getSupplierDao().findNotExpiredAttribute(supp);
    }


    public void testUpdDeptSupNature() {
        this.logger.debug("testUpdDeptSupNature");

        Map paramNature = new HashMap();
        paramNature.put("suppCode", "ZZZ1");
        // Supplier type C with the test user; no department key is supplied.
        paramNature.put("suppType", "C");
        paramNature.put("user", this.user);

        this.getSupplierDao().updDeptSupNature(paramNature);
    }


    public void testQuerySupList() {
        this.logger.debug("testQuerySupList");

        Map<String, String> paramQuery = new HashMap<String, String>();
        paramQuery.put("suppCode", "%");
        paramQuery.put("suppEDesc", "%");
        paramQuery.put("suppLDesc", "%");
        paramQuery.put("suppBusinessFlag", "ALL");
        // Paging values are strings: page 0 with 16 rows per page, and every text filter set to %.
        paramQuery.put("page", "0");
        paramQuery.put("rowPerPage", "16");

        this.getSupplierDao().querySupList(paramQuery);
    }

    /**
     * The base class builds the application context from these locations and caches it keyed by
     * them. A plain path like this one is resolved against the class path.
     */
    protected String[] getConfigLocations(){
		return new String[] {"test/ss/c4/p4p/referential/applicationContext.xml"};
    }


    /**
     * @return the supplierDao
     */
    public SupplierDao getSupplierDao() {
        // Looks up the bean named supplierDao from the inherited context on every call and casts
        // it. A bean of another type makes the cast throw ClassCastException.
        return (SupplierDao)applicationContext.getBean("supplierDao");
    }
}
