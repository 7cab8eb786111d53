/*
 * Declares ACL lookups: business and original columns, and name/description pairs by table or user
 * code. It also declares counting, paging and CSV export of activity log entries filtered by form
 * criteria.
 */
package com.ss.c4.p4p.acl.service;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.FormCriteria;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public interface AclService {

    List<Column> findBusinessColumns(String tableCode);
    List<Column> findBusinessColumns(String tableCode, String column);

    Integer countActivityLog(FormCriteria formCriteria);
    /**
     * startRow and pageSize pick one page of the rows that match the criteria.
     */
    List<Map<String, String>> findActivityLog(FormCriteria formCriteria, int startRow, int pageSize);
    /**
     * Writes the export straight to the HTTP response instead of returning it.
     */
    void findActivityLogCSV(FormCriteria formCriteria, HttpServletResponse response);

    List<NameDescriptionPair> findUserNameDescription(String userCode);
    List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String tableCode);
    List<ColumnContainer> findOriginalColumns(String tableCode);
    List<ColumnContainer> findOriginalColumns(String tableCode, String column);

}
