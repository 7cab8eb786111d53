package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierViewDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierAttribute;
import com.ss.c4.p4p.referential.model.SupplierByDepartmentPk;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.model.SupplierPayment;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Supplier data plus its links to departments, department stores, payment modes, payments and
 * dated attributes. Many update and check methods take a raw Map and return a String, so the keys
 * read and the meaning of the result are fixed only by the implementation.
 */
public interface SupplierDao
{
    /**
     * Check whether supplier exists in the application
     *
     * @param supplierCode test by supplierCode
     * @return true if supplier exists else false
     */
    public boolean supplierAlreadyExist(String supplierCode);

    /**
     * inserts Supplier with Supplier department and dept store
     *
     * @param supplier Supplier Model object
     */
    public void addSuppiler(Supplier supplier);


    /**
     * Update supplier base on supplier model object.
     *
     * @param supplier the supplier model object
     */
    public void updateSupplier(Supplier supplier);


    /**
     * Multi-criteria search
     */
    public List<Supplier> getSupplierList(Map<String, String> supplier);


    /**
     * Return the list of supplier by the department
     *
     * @param supplierDepartment supplier department holding the supplier and department codes
     * @return List of Supplier model
     */
    public List<Supplier> getSupplierList(SupplierDepartment supplierDepartment);


    /**
     * Return the list of supplier from a payment tax id and a supplier code or name.
     *
     * @param paymentTaxID payment tax id
     * @param suppCode     supplier code or name
     * @param userLang     user language, choosing the name searched
     * @return List of SupplierModel into the company
     */
    public List<Supplier> getSupplierList(String paymentTaxID, String suppCode, String userLang);


    /**
     * Returns the supplier by Code
     *
     * @param suppCode supplier id
     * @return supplier
     */
    public Supplier getSupplier(String suppCode);

    /**
	 * Looks up a supplier by PAN number
	 * 
	 * @param panNo
	 *            the PAN number
	 */
	public boolean getSupplierByPanNo(String panNo);

    /**
     * Add department for specific supplier
     */
    public void addSupplierDepartment(SupplierDepartment supplierDepartment);


    /**
     * Updates user department
     *
     * @param supplierDepartment
     */
    public void updateSupplierDepartment(SupplierDepartment supplierDepartment);


    /**
     * Delete both link between supplier and department and the department itself .!Warning
     *
     * @param supplierDepartment
     */
    public void deleteSupplierDepartment(SupplierDepartment supplierDepartment);


    /**
     * Gets the supplier by Dept by Supp association by PK.
     *
     * @return the supplier by department
     */
    public SupplierDepartment getSupplierDepartmentDesc(SupplierByDepartmentPk supplierByDepartmentPk);


    /**
     * Get the supplier department list.
     *
     * @param suppMap
     * @return list supplier department
     */
    public List<SupplierDepartment> getSupplierDepartmentList(Map<String, String> suppMap);


    /**
     * Add warehouse and supplier inside a determining department
     */
    public void addSupplierDeptStore(SupplierDeptStore supplierDeptStore);


    /**
     * Updates supplierdeptstore
     *
     * @param supplierDeptStore
     */
    public void updateSupplierDeptStore(SupplierDeptStore supplierDeptStore);


    /**
     * Delete link between supplier and its warehouse in one department
     *
     * @param supplierDeptStore
     */
    public void deleteSupplierDeptStore(SupplierDeptStore supplierDeptStore);


    /**
     * Gets list supplier dept store
     *
     * @param params
     * @return list supplier dept store
     */
    public List<SupplierDeptStore> getSupplierDeptStoreList(Map<String, String> params);

    /**
     * Add selected payment modes to supplier
     */
    public void addSupplierPaymentLink(SupplierPaymentLink supplierPaymentLink);

    /**
     * Delete selected any payment modes assigned to supplier
     *
     * @param supplierPaymentLink
     */
    public void deleteSupplierPaymentLink(SupplierPaymentLink supplierPaymentLink);

    /**
     * All payment links of a supplier
     *
     * @param param
     * @return list of supplier payment links
     */
    public List<SupplierPaymentLink> getSupplierPaymentLinkList(Map<String, String> param);

    /**
     * Returns a single link from the same kind of String-to-String filter map that
     * getSupplierPaymentLinkList takes.
     */
    public SupplierPaymentLink getSupplierPaymentLinkDesc(Map<String, String> param);

    /**
     * Insert payments into the one supplier general information
     */
    public void addSupplierPayment(SupplierPayment supplierPayment);

    /**
     * Takes the whole payment model, like addSupplierPayment.
     */
    public void updateSupplierPayment(SupplierPayment supplierPayment);

    /**
     * The argument is a payment model used as a filter rather than a key, and a single payment
     * comes back.
     */
    public SupplierPayment getSupplierPayment(SupplierPayment supplierPaymentFilter);

    /**
     * Takes a list of payment tax ids and returns a Hashtable keyed by String. Hashtable holds no
     * null keys or values, so an id never maps to null.
     */
    public Hashtable<String, SupplierPayment> getSupplierPaymentIdExist(List<String> paymentTaxIdList);

    /**
     * Insert supplier attribute with effective start date and end date
     */
    public void addSupplierAttribute(SupplierAttribute supplierAttribute);

    /**
     * Update and delete both take the whole SupplierAttribute model.
     */
    public void updateSupplierAttribute(SupplierAttribute supplierAttribute);

    public void deleteSupplierAttribute(SupplierAttribute supplierAttribute);

    /**
     * Filters come as a String-to-String map, like the other list methods here.
     */
    public List<SupplierAttribute> getSupplierAttributeList(Map<String, String> param);

    /**
     * Update stop payment controls that all items from a given supplier and associated with a selected store department should have
     * stop non-payment refreshed.<p>
     *
     * @param params AttributeClassModel model values<br>
     *               supCode string values of the given supplier code<br>
     *               depCode string values of the given department code<br>
     *               suppliers list of SupplierModel<p>
     */
    public void updateStopPayment(Map params);


    /**
     * Returns list of SupplierPayment
     *
     * @param supplierCode supplier code
     * @param taxID        payment tax id
     * @return List of SupplierPayment
     */
    public List<SupplierPayment> getSupplierPaymentBySuppCode(String supplierCode, String taxID);

    /**
     * Update stop business controls that all items from a given supplier and associated with a selected store department should have
     * stop business refreshed.<p>
     *
     * @param params AttributeClassModel model values<br>
     *               supCode string values of the given supplier code<br>
     *               depCode string values of the given department code<br>
     *               suppliers list of SupplierModel<p>
     */
    public void updateStopBusiness(Map params);

    /**
     * A check rather than an update, yet it takes the same raw Map as the upd methods and answers
     * with a String.
     */
    public String checkLowerStart(Map params);

    public String updStoreConRebate(Map params);


    /**
     * Takes a supplier code, an AttributeClassModel and a DTO. findAttribute below takes three
     * codes and a single Date instead.
     */
    public List<SupplierAttribute> findAttributeByClassByPeriod(String suppCode, AttributeClassModel attributeClass, SupplierAttributeDto dto);

    /**
     * Takes the whole Supplier rather than a supplier code.
     */
    public List<SupplierAttribute> findNotExpiredAttribute(Supplier supplier);


    public String updDeptSupNature(Map params);


    /**
     * Returns view DTOs rather than Supplier models.
     */
    public List<SupplierViewDto> querySupList(Map params);


    public String updItemOrderParam(Map params);


    public String updMinimunOrder(Map params);


    public String updASNandCUTTM(Map params);

    /**
     * Generate supplier code lock table
     *
     * @return
     */
    public String generateSupplierCodeLockTable();

    /**
     * find Dept No store.
     *
     * @param suppCode the supplier code
     * @return string string
     */
    public String findDeptNoStore(String suppCode);

    /**
     * Both flag updates take a raw Map named valueMaps instead of the params maps used by
     * updateStopPayment and updateStopBusiness.
     */
    public String updStopPymtFlag(Map valueMaps);

    public String updStopBusFlag(Map valueMaps);


    /**
     * Find attribute by class by period supplier attribute.
     *
     * @param suppCode  the supplier code
     * @param attClass  the attribute class code
     * @param attCode   the attribute code
     * @param startDate the start date
     * @return the supplier attribute
     */
    public SupplierAttribute findAttribute(String suppCode,
                                           String attClass, String attCode, Date startDate);

    public String updTaxStore(Map params);


    /**
     * Answers with a String for one supplier code, while chkStoreInDept below answers with a
     * boolean.
     */
    public String chkDeptInSupp(String supCode);

    /**
     * Argument order is supplier code, then department code. Both are String, so a swapped call
     * still compiles.
     */
    public boolean chkStoreInDept(String suppCode, String deptCode);

    /**
     * Takes a raw Map named valueMaps, like the flag updates above.
     */
    public String updMinOrdStoAllDeptInSup(Map valueMaps);

    /**
     * Returns a raw List, so the element type is fixed only by the implementation.
     */
    public List chkCutOffTime(Map params);
}
