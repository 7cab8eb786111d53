/*
 * Two-string key of an MdStructure code and a department code, extending BaseModel. When both
 * codes are set, keys test equal and hash by those codes. A key missing either code equals only
 * itself and uses the superclass hash. compareTo sorts by structure code, then by department code.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

import java.io.Serializable;

public class MdStructurePk extends BaseModel implements Serializable, Comparable {

	private static final long serialVersionUID = -7508237788508312791L;

	private java.lang.String mdStructureCode;
	private java.lang.String deptCode;
	

	public MdStructurePk() {
		
	}

	public void setMdStructureCode (java.lang.String newmdStructureCode)
	{
	    this.mdStructureCode = newmdStructureCode;
	}    
	public java.lang.String getMdStructureCode() 
	{ 
	    return mdStructureCode; 
	}

	
	public void setDeptCode (java.lang.String newdeptCode)
	{
	    this.deptCode = newdeptCode;
	}    
	public java.lang.String getDeptCode() 
	{ 
	    return deptCode; 
	}

	@Override
	@SuppressWarnings("unchecked")
	public int compareTo(Object o) {
		int result = 0;
		if(o instanceof MdStructurePk){
			MdStructurePk pk = (MdStructurePk) o;
			result = this.mdStructureCode.compareTo(pk.getMdStructureCode());
			if(result == 0){
				result = this.deptCode.compareTo(pk.getDeptCode());
			}
		}
		return result;
	}
	
    @Override 
    public int hashCode()
    { 
        if(BeanUtil.isNotNull(this.mdStructureCode) && BeanUtil.isNotNull(this.deptCode)){
            // XOR of the two string hashes. Swapping the codes between the two fields yields the
            // same hash.
            return (this.mdStructureCode.hashCode()) ^ (this.deptCode.hashCode());
        }else{
            return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Field comparison when both codes are set, matching hashCode. Otherwise identity.
        if(this == obj){
            return true;
        }
        if(!(obj instanceof MdStructurePk)){
            return false;
        }
        MdStructurePk other = (MdStructurePk) obj;
        if(BeanUtil.isNotNull(this.mdStructureCode) && BeanUtil.isNotNull(this.deptCode)){
            return this.mdStructureCode.equals(other.mdStructureCode) && this.deptCode.equals(other.deptCode);
        }
        return false;
    }

}
