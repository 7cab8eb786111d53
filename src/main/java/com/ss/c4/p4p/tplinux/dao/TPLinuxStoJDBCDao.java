package com.ss.c4.p4p.tplinux.dao;

import java.util.List;

/**
 * Each lookup takes a userId and returns a raw List for filling a combo box.
 */
public interface TPLinuxStoJDBCDao {
	public List findStcspForComboBox(String departmentCode, String promoTpcde, String userId);
	public List findStcppForComboBox(String lostData, String criterias, String userId);
	public List findStoCodeForTPLinux(String userId);
}
