package com.ss.c4.p4p.activitylog.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality and hashing depend only on pk. All descriptive and value fields are ignored.
 */
public class ParameterDetailModel implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2352714277544853233L;
    
    private ParameterDetailPk pk;
    
    private String engDesc;
    
    private String localDesc;
    
    /**
     * As a primitive, accessType defaults to 0 when unset and cannot be null, unlike the numeric
     * fields below.
     */
    private int accessType;
    
    /**
     * The numeric, character and date values are wrappers or references, so null means unset.
     */
    private Double numVal1;
    
    private Double numVal2;
    
    private Double numVal3;
    
    private Double numVal4;
    
    private String charVal1;
    
    private String charVal2;
    
    private String charVal3;
    
    private String charVal4;
    
    private Date dateVal1;
    
    private Date dateVal2;
    
    private Date creDate;
    
    private Date updDate;
    
    private String user;
    
    /**
     * <TT>equals</TT> evaluates this object against specified object. Both object
     * are different when type is different or primary key is different.
     *  
     * @param obj object to be compared with this object
     * @return true if the object is the same as this object, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
            
        } else if (this == obj) {
            return true;
            
        } else {
            if (this.getClass() != obj.getClass()) {
                return false;
                
            } else {
                ParameterDetailModel castedObject = (ParameterDetailModel) obj;
                // A null pk never equals another instance, so models without a pk are equal only
                // to themselves. The getClass check also makes a subclass instance unequal to this
                // class.
                return this.pk != null && this.pk.equals(castedObject.pk);
            }
        }
    }
    
    /**
     * <TT>hashCode</TT> calculates has value of this object. If the primary
     * key object isn't set/null, the hash code will be using Object's
     * hash code value. If otherwise, it will be using primary key hash
     * value.
     *  
     * @return hash code value for this object
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // A null pk falls back to identity hashing, which matches equals treating such objects as
        // equal only to themselves. With a pk set, equal models share pk's hash.
        if (this.pk == null) {
            hashCode = super.hashCode();
            
        } else {
            hashCode = pk.hashCode();
        }

        return hashCode;
    }

    /**
     * Gets pk for this object
     *  
     * @return pk for this object
     */
    public ParameterDetailPk getPk() {
        return pk;
    }

    /**
     * Sets pk for this object
     *  
     * @param pk new value for pk
     */
    public void setPk(ParameterDetailPk pk) {
        // Replacing pk changes hashCode and equality. Do not call this while the model sits in a
        // hash-based set or map, or it can no longer be found there.
        this.pk = pk;
    }

    /**
     * Gets engDesc for this object
     *  
     * @return engDesc for this object
     */
    public String getEngDesc() {
        return engDesc;
    }

    /**
     * Sets engDesc for this object
     *  
     * @param engDesc new value for engDesc
     */
    public void setEngDesc(String engDesc) {
        this.engDesc = engDesc;
    }

    /**
     * Gets localDesc for this object
     *  
     * @return localDesc for this object
     */
    public String getLocalDesc() {
        return localDesc;
    }

    /**
     * Sets localDesc for this object
     *  
     * @param localDesc new value for localDesc
     */
    public void setLocalDesc(String localDesc) {
        this.localDesc = localDesc;
    }

    /**
     * Gets accessType for this object
     *  
     * @return accessType for this object
     */
    public int getAccessType() {
        return accessType;
    }

    /**
     * Sets accessType for this object
     *  
     * @param accessType new value for accessType
     */
    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    /**
     * Gets numVal1 for this object
     *  
     * @return numVal1 for this object
     */
    public Double getNumVal1() {
        return numVal1;
    }

    /**
     * Sets numVal1 for this object
     *  
     * @param numVal1 new value for numVal1
     */
    public void setNumVal1(Double numVal1) {
        this.numVal1 = numVal1;
    }

    /**
     * Gets numVal2 for this object
     *  
     * @return numVal2 for this object
     */
    public Double getNumVal2() {
        return numVal2;
    }

    /**
     * Sets numVal2 for this object
     *  
     * @param numVal2 new value for numVal2
     */
    public void setNumVal2(Double numVal2) {
        this.numVal2 = numVal2;
    }

    /**
     * Gets numVal3 for this object
     *  
     * @return numVal3 for this object
     */
    public Double getNumVal3() {
        return numVal3;
    }

    /**
     * Sets numVal3 for this object
     *  
     * @param numVal3 new value for numVal3
     */
    public void setNumVal3(Double numVal3) {
        this.numVal3 = numVal3;
    }

    /**
     * Gets numVal4 for this object
     *  
     * @return numVal4 for this object
     */
    public Double getNumVal4() {
        return numVal4;
    }

    /**
     * Sets numVal4 for this object
     *  
     * @param numVal4 new value for numVal4
     */
    public void setNumVal4(Double numVal4) {
        this.numVal4 = numVal4;
    }

    /**
     * Gets charVal1 for this object
     *  
     * @return charVal1 for this object
     */
    public String getCharVal1() {
        return charVal1;
    }

    /**
     * Sets charVal1 for this object
     *  
     * @param charVal1 new value for charVal1
     */
    public void setCharVal1(String charVal1) {
        this.charVal1 = charVal1;
    }

    /**
     * Gets charVal2 for this object
     *  
     * @return charVal2 for this object
     */
    public String getCharVal2() {
        return charVal2;
    }

    /**
     * Sets charVal2 for this object
     *  
     * @param charVal2 new value for charVal2
     */
    public void setCharVal2(String charVal2) {
        this.charVal2 = charVal2;
    }

    /**
     * Gets charVal3 for this object
     *  
     * @return charVal3 for this object
     */
    public String getCharVal3() {
        return charVal3;
    }

    /**
     * Sets charVal3 for this object
     *  
     * @param charVal3 new value for charVal3
     */
    public void setCharVal3(String charVal3) {
        this.charVal3 = charVal3;
    }

    /**
     * Gets charVal4 for this object
     *  
     * @return charVal4 for this object
     */
    public String getCharVal4() {
        return charVal4;
    }

    /**
     * Sets charVal4 for this object
     *  
     * @param charVal4 new value for charVal4
     */
    public void setCharVal4(String charVal4) {
        this.charVal4 = charVal4;
    }

    /**
     * Gets dateVal1 for this object
     *  
     * @return dateVal1 for this object
     */
    public Date getDateVal1() {
        return dateVal1;
    }

    /**
     * Sets dateVal1 for this object
     *  
     * @param dateVal1 new value for dateVal1
     */
    public void setDateVal1(Date dateVal1) {
        this.dateVal1 = dateVal1;
    }

    /**
     * Gets dateVal2 for this object
     *  
     * @return dateVal2 for this object
     */
    public Date getDateVal2() {
        return dateVal2;
    }

    /**
     * Sets dateVal2 for this object
     *  
     * @param dateVal2 new value for dateVal2
     */
    public void setDateVal2(Date dateVal2) {
        this.dateVal2 = dateVal2;
    }

    /**
     * Gets creDate for this object
     *  
     * @return creDate for this object
     */
    public Date getCreDate() {
        return creDate;
    }

    /**
     * Sets creDate for this object
     *  
     * @param creDate new value for creDate
     */
    public void setCreDate(Date creDate) {
        this.creDate = creDate;
    }

    /**
     * Gets updDate for this object
     *  
     * @return updDate for this object
     */
    public Date getUpdDate() {
        return updDate;
    }

    /**
     * Sets updDate for this object
     *  
     * @param updDate new value for updDate
     */
    public void setUpdDate(Date updDate) {
        this.updDate = updDate;
    }

    /**
     * Gets user for this object
     *  
     * @return user for this object
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets user for this object
     *  
     * @param user new value for user
     */
    public void setUser(String user) {
        this.user = user;
    }
}
