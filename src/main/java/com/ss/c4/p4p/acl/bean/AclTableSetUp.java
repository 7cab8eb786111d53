package com.ss.c4.p4p.acl.bean;

/**
 * One table the ACL parameter script registers, set up in the Spring context. The entry code
 * must be the index as three digits followed by "000", as the column entry codes are built from
 * the index.
 */
public class AclTableSetUp {

	private String name;
	private String entryCode;
	private int index;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEntryCode() {
		return entryCode;
	}

	public void setEntryCode(String entryCode) {
		this.entryCode = entryCode;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
