/*
 * Bean holding the descriptive and commercial settings of one MdStructure entry, identified by an
 * MdStructurePk. It carries English and local descriptions, a parent reference, a level, several
 * quantities, margin, mark-up and price-tolerance figures, a unit of measure and a department. It
 * only adds accessors to BaseModel. Key equality and ordering come from MdStructurePk.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class MdStructureModel extends BaseModel implements Serializable {

    private static final long serialVersionUID = 3550834428242347091L;
    /**
     * Identifies the entry by structure code plus department code. It is null until setPk is
     * called.
     */
    private MdStructurePk pk;
    
    private java.lang.String msEngDesc;
    private java.lang.String msLocalDesc;
    /**
     * Held as a single String rather than an MdStructurePk, so it carries one code while the key
     * itself has two.
     */
    private java.lang.String msParent;
    /**
     * The numeric fields use boxed Integers, so null means unset rather than zero.
     */
    private java.lang.Integer level;
    private java.lang.Integer qty;
    /**
     * The margin, tolerance and mark-up figures are BigDecimal, which keeps their decimal scale
     * exact instead of rounding as double would.
     */
    private BigDecimal maxCommercMargin;
    private BigDecimal sellingPriceTolerance;
    private BigDecimal targetMargin;
    private BigDecimal markUp;
    private Integer structureQty;
    private Integer maxOrderQty;
    private String unitOfMeasure;
    /**
     * A full DepartmentModel, separate from the deptCode string inside the key. Nothing in this
     * class keeps the two in step.
     */
    private DepartmentModel department;

    
    /**
     * Leaves every field null, including the key.
     */
    public MdStructureModel()
    {
     
    }
    
    public BigDecimal getMarkUp() {
		return markUp;
	}

	public void setMarkUp(BigDecimal markUp) {
		this.markUp = markUp;
	}

	public void setMsEngDesc (java.lang.String newmsEngDesc)
    {
        this.msEngDesc = newmsEngDesc;
    }    
    public java.lang.String getMsEngDesc() 
    { 
        return msEngDesc; 
    }
    public void setMsLocalDesc (java.lang.String newmsLocalDesc)
    {
        this.msLocalDesc = newmsLocalDesc;
    }    
    public java.lang.String getMsLocalDesc() 
    { 
        return msLocalDesc; 
    }
    public void setLevel (java.lang.Integer newlevel)
    {
        this.level = newlevel;
    }    
    public java.lang.Integer getLevel() 
    { 
        return level; 
    }
    public void setQty (java.lang.Integer newqty)
    {
        this.qty = newqty;
    }    
    public java.lang.Integer getQty() 
    { 
        return qty; 
    }

    public void setPk (MdStructurePk newpk)
    {
        this.pk = newpk;
    }    
    public MdStructurePk getPk() 
    { 
        return pk; 
    }

    
    public BigDecimal getMaxCommercMargin() {
		return maxCommercMargin;
	}
	public void setMaxCommercMargin(BigDecimal maxCommercMargin) {
		this.maxCommercMargin = maxCommercMargin;
	}
	public BigDecimal getSellingPriceTolerance() {
		return sellingPriceTolerance;
	}
	public void setSellingPriceTolerance(BigDecimal sellingPriceTolerance) {
		this.sellingPriceTolerance = sellingPriceTolerance;
	}
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}
	

    /**
     * Static accessor for the serialization id. It is not a per-instance bean property.
     */
    public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getMsParent() {
		return msParent;
	}
	public void setMsParent(String msParent) {
		this.msParent = msParent;
	}

	public Integer getStructureQty() {
		return structureQty;
	}

	public void setStructureQty(Integer structureQty) {
		this.structureQty = structureQty;
	}

	public Integer getMaxOrderQty() {
		return maxOrderQty;
	}

	public void setMaxOrderQty(Integer maxOrderQty) {
		this.maxOrderQty = maxOrderQty;
	}

	public DepartmentModel getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentModel department) {
		this.department = department;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}
	
}
