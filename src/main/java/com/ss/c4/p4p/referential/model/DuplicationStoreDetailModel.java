/*
 * BaseModel bean for one detail row, keyed by a DuplicationStoreDetailPk of sequence and new store
 * code, plus reference store, department and code fields stored as given.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

public class DuplicationStoreDetailModel extends BaseModel {

	private static final long serialVersionUID = 5523438462471543232L;

	/**
	 * The key's equals and hashCode compare sequence and new store code by value, so pk can serve
	 * as a map key on its own.
	 */
	private DuplicationStoreDetailPk pk;
    private String refStoreCode;
    private String deptCode;
    private String msCode;
    
    
    public DuplicationStoreDetailPk getPk() {
		return pk;
	}

	public void setPk(DuplicationStoreDetailPk pk) {
		this.pk = pk;
	}

	public String getRefStoreCode() {
		return refStoreCode;
	}

	public void setRefStoreCode(String refStoreCode) {
		this.refStoreCode = refStoreCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getMsCode() {
		return msCode;
	}

	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}

    /**
     * toString leaves the pk out, so two rows differing only in sequence or new store code print
     * the same.
     */
    @Override
    public String toString()
    {
        final String TAB = "    ";
        
        StringBuilder retValue = new StringBuilder();
        
        retValue.append("DuplicationStoreDetailModel ( ")
        	.append("refStoreCode = "+refStoreCode).append(TAB)
        	.append("deptCode = "+deptCode).append(TAB)
        	.append("msCode = "+msCode).append(TAB)
        	.append(" )");
        
        return retValue.toString();
    }

}
