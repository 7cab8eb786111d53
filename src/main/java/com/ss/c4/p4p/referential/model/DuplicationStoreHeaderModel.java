/*
 * BaseModel bean holding a new store code, a reference store code and a status string, each stored
 * as given through plain accessors.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

public class DuplicationStoreHeaderModel extends BaseModel {

	private static final long serialVersionUID = -6275815040076195625L;

	private String newStoreCode;
    private String refStoreCode;
    private String status;
    
    public String getNewStoreCode() {
		return newStoreCode;
	}

	public void setNewStoreCode(String newStoreCode) {
		this.newStoreCode = newStoreCode;
	}

	public String getRefStoreCode() {
		return refStoreCode;
	}

	public void setRefStoreCode(String refStoreCode) {
		this.refStoreCode = refStoreCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

    @Override
    public String toString()
    {
        // Each name = value pair is followed by four spaces, and concatenation prints unset fields
        // as null, e.g. "DuplicationStoreHeaderModel ( newStoreCode = S1    refStoreCode = null
        // ...".
        final String TAB = "    ";
        
        StringBuilder retValue = new StringBuilder();
        
        retValue.append("DuplicationStoreHeaderModel ( ")
        	.append("newStoreCode = "+newStoreCode).append(TAB)
        	.append("refStoreCode = "+refStoreCode).append(TAB)
        	.append("status = "+status).append(TAB)
        	.append(" )");
        
        return retValue.toString();
    }

}
