package com.ss.c4.p4p.tplinux.dao;

import java.util.List;

/**
 * Each lookup takes a code prefix and returns a raw List for filling a combo box.
 */
public interface TPLinuxStoJDBCDao {
	public List findStcspForComboBox(String departmentCode, String msCode, String spCode);
	public List findStcppForComboBox(String departmentCode, String msCode, String ppCode);
	public List findStoCodeForTPLinux(String stoCode);
}
