/*
 * Holds one assortment request as a serializable bean: its request and approval dates and
 * messages, action, status, store and supplier codes, item and subcode ids, a stop reason, and the
 * related Supplier and SubCodeModel objects. Every property is a plain getter/setter pair with no
 * validation, so any property can be null. toString reflects over those getters to render the
 * whole state in a stable alphabetical form.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

/**
 * Extends the BaseModel in com.ss.base.model by its full name, not
 * com.ss.c4.p4p.preref.model.BaseModel from this package, so the two are distinct classes.
 */
public class AssortmentRequestModel extends com.ss.base.model.BaseModel
{
    /**
     * A fixed serial version keeps earlier serialized instances readable after recompiling; change
     * it only when the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 3010712161757956766L;

    private java.lang.Integer requestId;

    private java.util.Date requestDate;
    private String action;
    private java.lang.Integer itemSubcodeId;
    private String storeCode;
    private String status;
    private String requestMessage;
    private String supplierCode;
    private String approveMessage;
    private java.util.Date approveDate;
    /**
     * These objects are held alongside the separate supplierCode and itemSubcodeId values, and no
     * setter keeps them in step, so callers that need them to agree must set both.
     */
    private Supplier mainSupplierModel;
    private SubCodeModel subCode;
    private java.lang.Integer itemId;
    private String stopReason;


    public SubCodeModel getSubCode()
    {
        return subCode;
    }


    public void setSubCode(SubCodeModel subCode)
    {
        this.subCode = subCode;
    }


    public Supplier getMainSupplierModel()
    {
        return mainSupplierModel;
    }


    public void setMainSupplierModel(Supplier mainSupplierModel)
    {
        this.mainSupplierModel = mainSupplierModel;
    }


    public String getAction()
    {
        return action;
    }


    public void setAction(String action)
    {
        this.action = action;
    }


    public java.util.Date getApproveDate()
    {
        return approveDate;
    }


    public void setApproveDate(java.util.Date approveDate)
    {
        this.approveDate = approveDate;
    }


    public String getApproveMessage()
    {
        return approveMessage;
    }


    public void setApproveMessage(String approveMessage)
    {
        this.approveMessage = approveMessage;
    }


    public java.lang.Integer getItemSubcodeId()
    {
        return itemSubcodeId;
    }


    public void setItemSubcodeId(java.lang.Integer itemSubcodeId)
    {
        this.itemSubcodeId = itemSubcodeId;
    }


    public java.util.Date getRequestDate()
    {
        return requestDate;
    }


    public void setRequestDate(java.util.Date requestDate)
    {
        this.requestDate = requestDate;
    }


    public java.lang.Integer getRequestId()
    {
        return requestId;
    }


    public void setRequestId(java.lang.Integer requestId)
    {
        this.requestId = requestId;
    }


    public String getRequestMessage()
    {
        return requestMessage;
    }


    public void setRequestMessage(String requestMessage)
    {
        this.requestMessage = requestMessage;
    }


    public String getStatus()
    {
        return status;
    }


    public void setStatus(String status)
    {
        this.status = status;
    }


    public String getStoreCode()
    {
        return storeCode;
    }


    public void setStoreCode(String storeCode)
    {
        this.storeCode = storeCode;
    }


    public String getSupplierCode()
    {
        return supplierCode;
    }


    public void setSupplierCode(String supplierCode)
    {
        this.supplierCode = supplierCode;
    }


    // Lists the bean properties as "name=[value]", class first, then the rest sorted by name
    @Override
    public String toString()
    {

        StringBuilder sb = new StringBuilder();

        try
        {

            // PropertyUtils.describe reads every readable property through its getter, inherited
            // ones included, plus class from getClass, so a getter added later shows up in the
            // output automatically.
            java.util.Map m = org.apache.commons.beanutils.PropertyUtils.describe(this);
            // The TreeSet orders keys by natural String order, e.g. action, approveDate,
            // approveMessage, itemId and so on.
            java.util.Iterator keys = new java.util.TreeSet(m.keySet()).iterator();
            String key = null;

            // Each entry starts with a space, so the result begins with one, e.g. " class=[class
            // com.ss.c4.p4p.preref.model.AssortmentRequestModel] action=[null] ...".
            sb.append(" ").append("class").append("=[").append(m.get("class")).append("]");

            while (keys.hasNext())
            {

                key = (String) keys.next();

                if (!key.toString().equals("class"))
                {
                    sb.append(" ").append(key).append("=[").append(m.get(key)).append("]");
                }

            }

            return sb.toString();

        }
        catch (Exception e)
        {

            // The exception is swallowed and whatever was appended so far is returned: an empty
            // string if describe itself throws, otherwise the entries built before the failure.
            return sb.toString();
        }

    }


    public java.lang.Integer getItemId()
    {
        return itemId;
    }


    public void setItemId(java.lang.Integer itemId)
    {
        this.itemId = itemId;
    }


    public String getStopReason()
    {
        return stopReason;
    }


    public void setStopReason(String stopReason)
    {
        this.stopReason = stopReason;
    }
}
