/*
 * Key of a department code, an MDS code and a StoreModel. When all three are set, equals and
 * hashCode work by value. Otherwise a key equals only itself and uses the superclass hash.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class StoreClassPk implements Serializable, Comparable {
	
	private static final long serialVersionUID = 1L;	
	
	private String deptCode;        
    private String mdsCode;        
    /**
     * Holds a whole StoreModel, whose own equals and hashCode feed those of this key.
     */
    private StoreModel storeCode;
    
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getMdsCode() {
		return mdsCode;
	}
	public void setMdsCode(String mdsCode) {
		this.mdsCode = mdsCode;
	}
	public StoreModel getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(StoreModel storeCode) {
		this.storeCode = storeCode;
	}
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override 
    public int hashCode()
    { 
        if(BeanUtil.isNotNull(this.storeCode) && BeanUtil.isNotNull(this.mdsCode) && BeanUtil.isNotNull(this.deptCode)){
            // XOR of the store, MDS code and department code hashes. It is computed only when all
            // three are set, which is the same condition equals uses for a value comparison.
            return (this.storeCode.hashCode()) ^ (this.mdsCode.hashCode()) ^ (this.deptCode.hashCode());
        }else{
            return super.hashCode();
        }
    }

	@Override
    public boolean equals(Object obj)
    {
        // Field comparison when all three fields are set, matching hashCode. Otherwise identity.
        if(this == obj){
            return true;
        }
        if(!(obj instanceof StoreClassPk)){
            return false;
        }
        StoreClassPk other = (StoreClassPk) obj;
        if(BeanUtil.isNotNull(this.storeCode) && BeanUtil.isNotNull(this.mdsCode) && BeanUtil.isNotNull(this.deptCode)){
            return this.storeCode.equals(other.storeCode) && this.mdsCode.equals(other.mdsCode) && this.deptCode.equals(other.deptCode);
        }
        return false;
    }

}
