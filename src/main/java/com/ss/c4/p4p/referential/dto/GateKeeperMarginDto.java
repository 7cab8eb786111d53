package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <li>Sub Code by Store by Supplier Setup</li>
 * <li>Purpose: Getter and Setter for Sub Code by Store by Supplier Gate Keeper Margin</li>
 */

public class GateKeeperMarginDto extends BaseDto {

    /**
     * Java serialization checks this value when reading an object back, so changing it breaks
     * reading data written before.
     */
    private static final long serialVersionUID = -4895179778751878439L;

    private Date startDate;

    private Date endDate;

    private SubCodeByStoreBySupplierDto subCodeByStoreBySupplier;

    private Integer sequence;

    private BigDecimal gateKeeperMarginPercent;

    /**
    *
    * <li>Method Name : getEndDate</li>
    * <li>Purpose: Getter of EndDate field</li>
    * @return the endDate
    */

    public Date getEndDate() {
        return endDate;
    }

    /**
    *
    * <li>Method Name : setEndDate</li>
    * <li>Purpose: Setter of EndDate field</li>
    * @param endDate the endDate to set {Date}
    */

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
    *
    * <li>Method Name : getSequence</li>
    * <li>Purpose: Getter of Sequence field</li>
    * @return the sequence
    */

    public Integer getSequence() {
        return sequence;
    }

    /**
    *
    * <li>Method Name : setSequence</li>
    * <li>Purpose: Setter of Sequence field</li>
    * @param sequence the sequence to set {Integer}
    */

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
    *
    * <li>Method Name : getStartDate</li>
    * <li>Purpose: Getter of StartDate field</li>
    * @return the startDate
    */

    public Date getStartDate() {
        return startDate;
    }

    /**
    *
    * <li>Method Name : setStartDate</li>
    * <li>Purpose: Setter of StartDate field</li>
    * @param startDate the startDate to set {Date}
    */

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
    *
    * <li>Method Name : getSubCodeByStoreBySupplier</li>
    * <li>Purpose: Getter of SubCodeByStoreBySupplier field</li>
    * @return the subCodeByStoreBySupplier
    */

    public SubCodeByStoreBySupplierDto getSubCodeByStoreBySupplier() {
        return subCodeByStoreBySupplier;
    }

    /**
    *
    * <li>Method Name : setSubCodeByStoreBySupplier</li>
    * <li>Purpose: Setter of SubCodeByStoreBySupplier field</li>
    * @param subCodeByStoreBySupplier the subCodeByStoreBySupplier to set {SubCodeByStoreBySupplierDto}
    */

    public void setSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier) {
        this.subCodeByStoreBySupplier = subCodeByStoreBySupplier;
    }

    public int compareTo(Object o) {
        int result = 0;
        // o must be a GateKeeperMarginDto; any other type throws ClassCastException.
        GateKeeperMarginDto gkm = (GateKeeperMarginDto)o;
        // Sort keys in order are sub id, store code, supplier code, start date and end date. A key
        // is used only while every earlier key tied at 0. It is used only when BeanUtil.isNotNull
        // accepts its whole getter path on both sides; otherwise that key counts as a tie.
        if(BeanUtil.isNotNull(subCodeByStoreBySupplier) && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier())){
            // If either side lacks the sub id path, result stays 0 and the store key is still
            // tried.
            if (BeanUtil.isNotNull(subCodeByStoreBySupplier.getSubCode()) && BeanUtil.isNotNull(subCodeByStoreBySupplier.getSubCode().getSubId())
                    && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getSubCode())
                            && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getSubCode().getSubId())) {
                result = subCodeByStoreBySupplier.getSubCode().getSubId().compareTo(gkm.getSubCodeByStoreBySupplier().getSubCode().getSubId());
            }
            if (result == 0) {
                if (BeanUtil.isNotNull(subCodeByStoreBySupplier.getStore()) && BeanUtil.isNotNull(subCodeByStoreBySupplier.getStore().getCode())
                        && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getStore())
                                && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getStore().getCode())) {
                    result = subCodeByStoreBySupplier.getStore().getCode().compareTo(gkm.getSubCodeByStoreBySupplier().getStore().getCode());
                }
            }
            if (result == 0) {
                if (BeanUtil.isNotNull(subCodeByStoreBySupplier.getSupplier()) && BeanUtil.isNotNull(subCodeByStoreBySupplier.getSupplier().getSupplierCode())
                        && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getSupplier())
                                && BeanUtil.isNotNull(gkm.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode())) {
                    result = subCodeByStoreBySupplier.getSupplier().getSupplierCode().compareTo(gkm.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
                }
            }
        }
        // Also reached when either side has no subCodeByStoreBySupplier, so such rows are ordered
        // by their dates alone. For example, with equal sub id, store and supplier, the earlier
        // startDate sorts first and endDate is not looked at.
        if(result == 0 && BeanUtil.isNotNull(startDate) && BeanUtil.isNotNull(gkm.getStartDate())){
            result = startDate.compareTo(gkm.getStartDate());
        }
        // A null endDate on either side leaves the result at 0 here.
        if (result == 0 && endDate != null && gkm.getEndDate() != null) {
            result = endDate.compareTo(gkm.getEndDate());
        }
        // sequence and gateKeeperMarginPercent never affect the order.
        return result;
    }

    public BigDecimal getGateKeeperMarginPercent() {
        return gateKeeperMarginPercent;
    }

    public void setGateKeeperMarginPercent(BigDecimal gateKeeperMarginPercent) {
        this.gateKeeperMarginPercent = gateKeeperMarginPercent;
    }

    /**
     * Static accessor returning the serialization constant declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


}
