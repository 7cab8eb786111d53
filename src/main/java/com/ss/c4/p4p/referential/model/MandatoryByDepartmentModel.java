/*
 * Wraps a single MandatoryByDepartmentPk as its whole state. toString shows only that key, e.g.
 * "MandatoryByDepartmentModel[ MandatoryByDepartmentPk = null]" when none is set, the leading
 * space coming from the appended label.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;

public class MandatoryByDepartmentModel extends BaseModel implements Serializable {
	
    private static final long serialVersionUID = 1L;
	
    private MandatoryByDepartmentPk pk;
    
    /**
     * Exposes the serialization id constant 1L through a static getter.
     */
    public static long getSerialVersionUID() {
		return serialVersionUID;
	}
      
    /**
	 * getPk
	 * @return MandatoryByDepartmentPk
	 */
	public MandatoryByDepartmentPk getPk() {
		return pk;
	}

	/**
	 * setPk
	 * @param pk
	 */
	public void setPk(MandatoryByDepartmentPk pk) {
		this.pk = pk;
	}

	public MandatoryByDepartmentModel() {
    }
    
	public String toString() {
		final StringBuffer buf = new StringBuffer();
		buf.append("MandatoryByDepartmentModel[");
		buf.append(" MandatoryByDepartmentPk").append(" = ").append(this.pk);
		buf.append("]");
		return buf.toString();
	}
    
}
