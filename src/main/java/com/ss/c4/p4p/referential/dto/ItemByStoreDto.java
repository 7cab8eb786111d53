/*
 * Links one item to one store together with the settings kept for that pair: suppliers, order and
 * delivery days with earlier values, lead time, order period, tax fields, stop and end-stop dates,
 * a transfer store and an edit flag. Instances order by the item's id and then by the store's
 * code. They hash by combining the item and store objects' own hashes, falling back to BaseDto's
 * hash while either is unset. Both keys are plain references set through setters, so changing item
 * or store after an instance is placed in a sorted or hashed collection leaves it filed under its
 * old position or hash.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class ItemByStoreDto extends BaseDto {
    private static final long serialVersionUID = -2880194264520429028L;
    private String alternativeItemName;
    /**
     * deliverlyDay keeps that spelling in its field, getter and setter, so renaming it needs all
     * three changed together along with their callers.
     */
    private String deliverlyDay;
    private ItemDto item;
    private Integer leadTime;
    private SupplierDto mainSupplier;
    /**
     * A second supplier slot, read and written only through getNMainSupplier and setNMainSupplier;
     * it is independent of mainSupplier.
     */
    private SupplierDto nMainSupplier;
    private String orderDay;
    private BigDecimal orderPeriod;
    private ParameterDto spType;
    private Date stopDate;
    private String stopReasonCd;
    private Date endStopDate;
    private String transferToStore;
    private String tax;
    private StoreDto store;
    /**
     * orderDayOld and deliveryDayOld are stored apart from orderDay and deliverlyDay. Nothing here
     * copies current values into them, so code that needs both must set both.
     */
    private String orderDayOld;
    private String deliveryDayOld;
    private ParameterDto globalTax;
    private SupplierByDeptDto supplierByDeptDto;
    private Date allStop;
    private String activeStatus;
    /**
     * A primitive flag, so it defaults to false and can never be null, unlike the object fields
     * above.
     */
    private boolean isNotEditSup;
    
    public Date getAllStop() {
        return allStop;
    }
    
    public void setAllStop(Date allStop) {
        this.allStop = allStop;
    }
    
    public ItemDto getItem() {
        return item;
    }
    
    public void setItem(ItemDto item) {
        this.item = item;
    }
    
    public Integer getLeadTime() {
        return leadTime;
    }
    
    public void setLeadTime(Integer leadTime) {
        this.leadTime = leadTime;
    }
    
    public SupplierDto getMainSupplier() {
        return mainSupplier;
    }
    
    public void setMainSupplier(SupplierDto mainSupplier) {
        this.mainSupplier = mainSupplier;
    }
    
    /**
     * Writes nMainSupplier only; despite its name, the parameter mainSupplier never touches the
     * mainSupplier field.
     */
    public void setNMainSupplier(SupplierDto mainSupplier) {
        this.nMainSupplier = mainSupplier;
    }
    
    public SupplierDto getNMainSupplier() {
        return nMainSupplier;
    }
    
    public BigDecimal getOrderPeriod() {
        return orderPeriod;
    }
    
    public void setOrderPeriod(BigDecimal orderPeriod) {
        this.orderPeriod = orderPeriod;
    }
    
    public ParameterDto getSpType() {
        return spType;
    }
    
    public void setSpType(ParameterDto spType) {
        this.spType = spType;
    }
    
    public Date getStopDate() {
        return stopDate;
    }
    
    public void setStopDate(Date stopDate) {
        this.stopDate = stopDate;
    }
    
    public StoreDto getStore() {
        return store;
    }
    
    public void setStore(StoreDto store) {
        this.store = store;
    }

    /**
     * @return the endStopDate
     */
    public Date getEndStopDate() {
        return endStopDate;
    }

    /**
     * @param endStopDate the endStopDate to set
     */
    public void setEndStopDate(Date endStopDate) {
        this.endStopDate = endStopDate;
    }

    /**
     * @return the transferToStore
     */
    public String getTransferToStore() {
        return transferToStore;
    }

    /**
     * @param transferToStore the transferToStore to set
     */
    public void setTransferToStore(String transferToStore) {
        this.transferToStore = transferToStore;
    }

    /**
     * @return the tax
     */
    public String getTax() {
        return tax;
    }

    /**
     * @param tax the tax to set
     */
    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * @return the deliveryDayOld
     */
    public String getDeliveryDayOld() {
        return deliveryDayOld;
    }

    /**
     * @param deliveryDayOld the deliveryDayOld to set
     */
    public void setDeliveryDayOld(String deliveryDayOld) {
        this.deliveryDayOld = deliveryDayOld;
    }

    /**
     * @return the orderDay
     */
    public String getOrderDay() {
        return orderDay;
    }

    /**
     * @param orderDay the orderDay to set
     */
    public void setOrderDay(String orderDay) {
        this.orderDay = orderDay;
    }

    /**
     * @return the orderDayOld
     */
    public String getOrderDayOld() {
        return orderDayOld;
    }

    /**
     * @param orderDayOld the orderDayOld to set
     */
    public void setOrderDayOld(String orderDayOld) {
        this.orderDayOld = orderDayOld;
    }

    /**
     * @return the globalTax
     */
    public ParameterDto getGlobalTax() {
        return globalTax;
    }

    /**
     * @param globalTax the globalTax to set
     */
    public void setGlobalTax(ParameterDto globalTax) {
        this.globalTax = globalTax;
    }

    /**
     * @return the supplierByDeptDto
     */
    public SupplierByDeptDto getSupplierByDeptDto() {
        return supplierByDeptDto;
    }

    /**
     * @param supplierByDeptDto the supplierByDeptDto to set
     */
    public void setSupplierByDeptDto(SupplierByDeptDto supplierByDeptDto) {
        this.supplierByDeptDto = supplierByDeptDto;
    }

    /**
     * @return the alternativeItemName
     */
    public String getAlternativeItemName() {
        return alternativeItemName;
    }

    /**
     * @param alternativeItemName the alternativeItemName to set
     */
    public void setAlternativeItemName(String alternativeItemName) {
        this.alternativeItemName = alternativeItemName;
    }

    /**
     * @return the deliverlyDay
     */
    public String getDeliverlyDay() {
        return deliverlyDay;
    }

    /**
     * @param deliverlyDay the deliverlyDay to set
     */
    public void setDeliverlyDay(String deliverlyDay) {
        this.deliverlyDay = deliverlyDay;
    }

    /**
     * @return the stopReasonCd
     */
    public String getStopReasonCd() {
        return stopReasonCd;
    }

    /**
     * @param stopReasonCd the stopReasonCd to set
     */
    public void setStopReasonCd(String stopReasonCd) {
        this.stopReasonCd = stopReasonCd;
    }

    /**
     * @return the activeStatus
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * @param activeStatus the activeStatus to set
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Sorts by item id, and only when the ids compare equal, by store code. For example, two
     * entries for the same item at stores coded S01 and S02 order as S01 against S02, while
     * different item ids decide the result without reading the stores. The argument must be an
     * ItemByStoreDto or a ClassCastException follows, and item and store must be set on both
     * objects or a NullPointerException follows.
     */
    public int compareTo(Object o) {
        int result = 0;
        ItemByStoreDto itmDto = (ItemByStoreDto) o;
        result = item.getItemId().compareTo(itmDto.getItem().getItemId());
        if (result == 0) {
            result = store.getCode().compareTo(itmDto.getStore().getCode());
        }
        
        return result;
    }
    
    /**
     * XOR is order-free, so the result depends only on the item's and store's own hashCode
     * methods, and it is 0 when the two hash to the same value. While either is null the inherited
     * hash is returned, so the hash changes once both are set.
     */
    @Override
    public int hashCode() {
        if (!BeanUtil.isNull(item) && !BeanUtil.isNull(store)) {
            return item.hashCode() ^ store.hashCode();
        }
        return super.hashCode();
    }

    /**
     * setNotEditSup and isNotEditSup form the bean accessor pair for the field isNotEditSup,
     * exposed under the property name notEditSup.
     */
    public void setNotEditSup(boolean isNotEditSup) {
        this.isNotEditSup = isNotEditSup;
    }

    public boolean isNotEditSup() {
        return this.isNotEditSup;
    }
}
