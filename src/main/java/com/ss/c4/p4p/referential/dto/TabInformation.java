package com.ss.c4.p4p.referential.dto;

import java.io.Serializable;

/**
 * One tab of the item entry screen, built from a row of the tab parameter table: the tab id
 * (stringValue2), its name, its page (stringValue1), its level and whether it is the last tab.
 */
public class TabInformation implements Serializable {

	private static final long serialVersionUID = 7395112420843357381L;
	private String id;
	private String name;
	private String page;
	private Integer level;
	private boolean lastTab;

	public TabInformation(String id, String name, String page, Integer level, boolean lastTab) {
		this.id = id;
		this.name = name;
		this.page = page;
		this.level = level;
		this.lastTab = lastTab;
	}

	public String getId() {
		return id;
	}

	public boolean getLastTab() {
		return lastTab;
	}

	@Override
	public String toString() {
		return id + ":" + name + ":" + page + ":" + level + ":" + lastTab;
	}
}
