/*
 * Links one item to one supplier with that pair's settings. These are a dsSupplier, a margin, a
 * stop reason and stop date, the supplier nature, a main-supplier flag, integer order, delivery
 * and lead-time values, and a SupplierByDeptDto. Ordering, equality and hashing all centre on the
 * item and the supplier. compareTo and equals use the item id and supplier code, while hashCode
 * combines the item and supplier objects' own hashes.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * ItemBySupplierDto.
 * 
 */
public class ItemBySupplierDto extends BaseDto {

    private static final long serialVersionUID = 953210263889392277L;
    private SupplierDto dsSupplier;
    private BigDecimal gateKeeperMargin;
    private ItemDto item;
    private ParameterDto stopReason;
    private Date stopSupplier;
    private SupplierDto supplier;
    private String supplierNature;
    /**
     * A boxed Boolean, so it may be null. Both isMainSupplier/setMainSupplier and
     * getIsMainSupplier/setIsMainSupplier read and write this one field.
     */
    private Boolean isMainSupplier;
    /**
     * These scheduling values are Integer here, while ItemByStoreDto keeps orderDay as a String
     * and orderPeriod as a BigDecimal, so moving values between the two classes needs conversion.
     */
    private Integer orderDay;
    private Integer orderPeriod;    
    private Integer deliveryDay;
    private Integer leadTime;
    private SupplierByDeptDto supplierByDep;
    
    public SupplierByDeptDto getSupplierByDep() {
        return supplierByDep;
    }
    
    public void setSupplierByDep(SupplierByDeptDto supplierByDep) {
        this.supplierByDep = supplierByDep;
    }
    
    public SupplierDto getDsSupplier() {
        return dsSupplier;
    }

    public void setDsSupplier(SupplierDto dsSupplier) {
        this.dsSupplier = dsSupplier;
    }

    public BigDecimal getGateKeeperMargin() {
        return gateKeeperMargin;
    }

    public void setGateKeeperMargin(BigDecimal gateKeeperMargin) {
        this.gateKeeperMargin = gateKeeperMargin;
    }

    public ItemDto getItem() {
        return item;
    }

    public void setItem(ItemDto item) {
        this.item = item;
    }

    public ParameterDto getStopReason() {
        return stopReason;
    }

    public void setStopReason(ParameterDto stopReason) {
        this.stopReason = stopReason;
    }

    public Date getStopSupplier() {
        return stopSupplier;
    }

    public void setStopSupplier(Date stopSupplier) {
        this.stopSupplier = stopSupplier;
    }

    public SupplierDto getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierDto supplier) {
        this.supplier = supplier;
    }

    public String getSupplierNature() {
        return supplierNature;
    }

    public void setSupplierNature(String supplierNature) {
        this.supplierNature = supplierNature;
    }
    
    public Boolean isMainSupplier() {
        return isMainSupplier;
    }

    public void setMainSupplier(Boolean isMainSupplier) {
        this.isMainSupplier = isMainSupplier;
    }

    /**
     * @return the orderDay
     */
    public Integer getOrderDay() {
        return orderDay;
    }

    /**
     * @param orderDay the orderDay to set
     */
    public void setOrderDay(Integer orderDay) {
        this.orderDay = orderDay;
    }

    /**
     * @return the orderPeriod
     */
    public Integer getOrderPeriod() {
        return orderPeriod;
    }

    /**
     * @param orderPeriod the orderPeriod to set
     */
    public void setOrderPeriod(Integer orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    /**
     * @return the deliveryDay
     */
    public Integer getDeliveryDay() {
        return deliveryDay;
    }

    /**
     * @param deliveryDay the deliveryDay to set
     */
    public void setDeliveryDay(Integer deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    /**
     * @return the leadTime
     */
    public Integer getLeadTime() {
        return leadTime;
    }

    /**
     * @param leadTime the leadTime to set
     */
    public void setLeadTime(Integer leadTime) {
        this.leadTime = leadTime;
    }

    /**
     * @return the isMainSupplier
     */
    public Boolean getIsMainSupplier() {
        return isMainSupplier;
    }

    /**
     * @param isMainSupplier the isMainSupplier to set
     */
    public void setIsMainSupplier(Boolean isMainSupplier) {
        this.isMainSupplier = isMainSupplier;
    }

    /**
     * Orders by item id, then by supplier code only when the ids compare equal; for example, the
     * same item from supplier codes A and B orders as A against B. The argument must be an
     * ItemBySupplierDto. Item and supplier must be set on both objects, and this object's item id
     * and supplier code must be set, or an exception is thrown.
     */
    public int compareTo(Object o) {
        int result = 0;
        ItemBySupplierDto itmSupDto = (ItemBySupplierDto) o;
        result = item.getItemId().compareTo(itmSupDto.getItem().getItemId());
        if (result == 0) {
            result = supplier.getSupplierCode().compareTo(itmSupDto.getSupplier().getSupplierCode());            
        }
        
        return result;
    }
    
    /**
     * While both item and supplier are set, the hash is the XOR of their own hashes; otherwise it
     * is the inherited hash. Objects that are equal by item id and supplier code keep equal hashes
     * only if ItemDto and SupplierDto hash on those same keys.
     */
    @Override
    public int hashCode() {
        if (!BeanUtil.isNull(item) && !BeanUtil.isNull(supplier)) {
            return item.hashCode() ^ supplier.hashCode();
        }
        return super.hashCode();
    }
    
    /**
     * Uses the same keys as compareTo. A null argument, an argument of another type, or an unset
     * item or supplier gives false unless both references are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemBySupplierDto)) {
            return false;
        }
        ItemBySupplierDto itmSupDto = (ItemBySupplierDto) obj;
        // Only the references are checked here, so a null item id or supplier code on this object
        // still throws a NullPointerException in the comparisons below.
        if (item == null || supplier == null || itmSupDto.getItem() == null || itmSupDto.getSupplier() == null) {
            return false;
        }
        result = item.getItemId().equals(itmSupDto.getItem().getItemId());
        result = result && supplier.getSupplierCode().equals(itmSupDto.getSupplier().getSupplierCode());
        return result;
    }
}
