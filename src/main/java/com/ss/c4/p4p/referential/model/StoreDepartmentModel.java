package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Store department configuration model.
 */
@SuppressWarnings("PMD.TooManyFields")
public class StoreDepartmentModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * Identity rests on pk alone. equals, hashCode and compareTo read only this field, so two
     * models with the same store and department codes match even when every setting differs.
     * Changing pk while the model is held in a hash-based set or map changes its hash and strands
     * the entry.
     */
    private StoreDepartmentPk pk;
    /**
     * Settings are boxed types, so each one is null until set. Unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean overBasicGoods;
    private Boolean overFreeGoods;
    private BigDecimal thresholdValue;
    private String logisOrdLevel;
    private BigDecimal variantPercent;
    private Boolean autoNormal;
    private Boolean autoLogistic;
    private Boolean inventoryToPS;
    private Integer stockOut;
    private BigDecimal percentDaily;
    private Boolean cos;
    private Boolean cmp;
    private Integer histDayForTheor;
    private Integer promotionPeriod;
    private Integer totalDay;
    private Integer virtualSales;
    /**
     * The department is kept alongside the key but takes no part in equality, hashing or ordering.
     */
    private DepartmentModel department;

    /**
     * @return the pk
     */
    public StoreDepartmentPk getPk() {
        return this.pk;
    }

    /**
     * @param pk
     *            the pk to set
     */
    public void setPk(final StoreDepartmentPk pk) {
        this.pk = pk;
    }

    /**
     * @return the overBasicGoods
     */
    public Boolean getOverBasicGoods() {
        return this.overBasicGoods;
    }

    /**
     * @param overBasicGoods
     *            the overBasicGoods to set
     */
    public void setOverBasicGoods(final Boolean overBasicGoods) {
        this.overBasicGoods = overBasicGoods;
    }

    /**
     * @return the overFreeGoods
     */
    public Boolean getOverFreeGoods() {
        return this.overFreeGoods;
    }

    /**
     * @param overFreeGoods
     *            the overFreeGoods to set
     */
    public void setOverFreeGoods(final Boolean overFreeGoods) {
        this.overFreeGoods = overFreeGoods;
    }

    /**
     * @return the thresholdValue
     */
    public BigDecimal getThresholdValue() {
        return this.thresholdValue;
    }

    /**
     * @param thresholdValue
     *            the thresholdValue to set
     */
    public void setThresholdValue(final BigDecimal thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    /**
     * @return the logisOrdLevel
     */
    public String getLogisOrdLevel() {
        return this.logisOrdLevel;
    }

    /**
     * @param logisOrdLevel
     *            the logisOrdLevel to set
     */
    public void setLogisOrdLevel(final String logisOrdLevel) {
        this.logisOrdLevel = logisOrdLevel;
    }

    /**
     * @return the variantPercent
     */
    public BigDecimal getVariantPercent() {
        return this.variantPercent;
    }

    /**
     * @param variantPercent
     *            the variantPercent to set
     */
    public void setVariantPercent(final BigDecimal variantPercent) {
        this.variantPercent = variantPercent;
    }

    /**
     * @return the autoNormal
     */
    public Boolean getAutoNormal() {
        return this.autoNormal;
    }

    /**
     * @param autoNormal
     *            the autoNormal to set
     */
    public void setAutoNormal(final Boolean autoNormal) {
        this.autoNormal = autoNormal;
    }

    /**
     * @return the autoLogistic
     */
    public Boolean getAutoLogistic() {
        return this.autoLogistic;
    }

    /**
     * @param autoLogistic
     *            the autoLogistic to set
     */
    public void setAutoLogistic(final Boolean autoLogistic) {
        this.autoLogistic = autoLogistic;
    }

    /**
     * @return the inventoryToPS
     */
    public Boolean getInventoryToPS() {
        return this.inventoryToPS;
    }

    /**
     * @param inventoryToPS
     *            the inventoryToPS to set
     */
    public void setInventoryToPS(final Boolean inventoryToPS) {
        this.inventoryToPS = inventoryToPS;
    }

    /**
     * @return the stockOut
     */
    public Integer getStockOut() {
        return this.stockOut;
    }

    /**
     * @param stockOut
     *            the stockOut to set
     */
    public void setStockOut(final Integer stockOut) {
        this.stockOut = stockOut;
    }

    /**
     * @return the percentDaily
     */
    public BigDecimal getPercentDaily() {
        return this.percentDaily;
    }

    /**
     * @param percentDaily
     *            the percentDaily to set
     */
    public void setPercentDaily(final BigDecimal percentDaily) {
        this.percentDaily = percentDaily;
    }

    /**
     * @return the cos
     */
    public Boolean getCos() {
        return this.cos;
    }

    /**
     * @param cos
     *            the cos to set
     */
    public void setCos(final Boolean cos) {
        this.cos = cos;
    }

    /**
     * @return the cmp
     */
    public Boolean getCmp() {
        return this.cmp;
    }

    /**
     * @param cmp
     *            the cmp to set
     */
    public void setCmp(final Boolean cmp) {
        this.cmp = cmp;
    }

    /**
     * @return the histDayForTheor
     */
    public Integer getHistDayForTheor() {
        return this.histDayForTheor;
    }

    /**
     * @param histDayForTheor
     *            the histDayForTheor to set
     */
    public void setHistDayForTheor(final Integer histDayForTheor) {
        this.histDayForTheor = histDayForTheor;
    }

    /**
     * @return the promotionPeriod
     */
    public Integer getPromotionPeriod() {
        return this.promotionPeriod;
    }

    /**
     * @param promotionPeriod
     *            the promotionPeriod to set
     */
    public void setPromotionPeriod(final Integer promotionPeriod) {
        this.promotionPeriod = promotionPeriod;
    }

    /**
     * @return the totalDay
     */
    public Integer getTotalDay() {
        return this.totalDay;
    }

    /**
     * @param totalDay
     *            the totalDay to set
     */
    public void setTotalDay(final Integer totalDay) {
        this.totalDay = totalDay;
    }

    /**
     * @return the virtualSales
     */
    public Integer getVirtualSales() {
        return this.virtualSales;
    }

    /**
     * @param virtualSales
     *            the virtualSales to set
     */
    public void setVirtualSales(final Integer virtualSales) {
        this.virtualSales = virtualSales;
    }

    /**
     * @return the department
     */
    public DepartmentModel getDepartment() {
        return this.department;
    }

    /**
     * @param department
     *            the department to set
     */
    public void setDepartment(final DepartmentModel department) {
        this.department = department;
    }

    /**
     * returns a int based on ordering to be compared
     * 
     * @param other
     *            The Object to be compared
     * @return a negative integer, zero, or a positive integer as this
     *         object is less than, equal to, or greater than the
     *         specified object.
     */
    @SuppressWarnings("PMD.LinguisticNaming")
    public int compareTo(final StoreDepartmentModel other) {
        // other must not be null, since reading other.pk then throws NullPointerException. A null
        // pk sorts before any set pk, and two null pks compare as 0. Set pks are ordered by
        // StoreDepartmentPk.compareTo, by store code then department code.
        return new CompareToBuilder()
                .append(this.pk, other.pk)
                .toComparison();
    }

    /**
     * Compare two objects to see if they are equal
     *
     * @param other the other object
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(final Object other) {
        boolean result = false;
        // instanceof rejects null and accepts subclasses, so a subclass instance with the same pk
        // counts as equal.
        if (other  instanceof StoreDepartmentModel) {
            StoreDepartmentModel castOther = (StoreDepartmentModel) other;
            // Two models whose pk is null are equal, which agrees with compareTo returning 0 for
            // them.
            result = new EqualsBuilder()
                .append(this.pk, castOther.pk)
                .isEquals();
        }
        return result;
    }
    /**
     * get a hash code for this bean
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The hash rests on pk alone, as equals does, so equal models always share a hash. A null
        // pk gives 17 * 37 = 629.
        return new HashCodeBuilder()
        .append(this.pk)
        .toHashCode();
    }
}
