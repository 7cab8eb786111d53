/*
 * Implements the ACL service. Lookups are handed to AclDao, and activity-log queries run through
 * AclReportDao with SQL that AclSqlGenerator builds from the form criteria and the table's
 * business columns. Paging and CSV export share findActivityLog: the export counts the matches
 * first, fetches them all as one page, then writes them to the servlet response. Both DAOs come in
 * through setters and must be set before any query method runs. The criteria's viewBy value, "1"
 * or "2", decides how rows are enriched and which CSV layout is written.
 */
package com.ss.c4.p4p.acl.service;

import au.com.bytecode.opencsv.CSVWriter;

import com.ss.c4.p4p.acl.bean.AclBeanConfiguration;
import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.FormCriteria;
import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;
import com.ss.c4.p4p.acl.dao.AclDao;
import com.ss.c4.p4p.acl.dao.AclReportDao;
import com.ss.c4.p4p.acl.dao.helper.AclSqlGenerator;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.util.BeanUtil;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

public class AclServiceImpl implements AclService {

    private AclDao aclDao;

    private AclReportDao aclReportDao;

    /**
     * viewBy code for one table's log, where each business key is a separate CSV column.
     */
    public static final String VIEW_BY_TABLE = "1";
    /**
     * viewBy code for the user view, where each row's business keys are packed into one JSON
     * string.
     */
    public static final String VIEW_BY_USER = "2";

    /**
     * Passes null as the column argument, so what the unfiltered case returns is decided by
     * AclDao.
     */
    public List<Column> findBusinessColumns(String tableCode) {
        return getAclDao().findBusinessColumns(tableCode, null);
    }

    public List<Column> findBusinessColumns(String tableCode, String column) {
        return getAclDao().findBusinessColumns(tableCode, column);
    }

    public List<NameDescriptionPair> findUserNameDescription(String userCode) {
        return getAclDao().findUserNameDescription(userCode);
    }

    public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String tableCode) {
        return getAclDao().findOriginalTableNameDescriptionPairs(tableCode);
    }

    public List<ColumnContainer> findOriginalColumns(String tableCode) {
        return getAclDao().findOriginalColumns(tableCode);
    }

    public List<ColumnContainer> findOriginalColumns(String tableCode, String column) {
        return getAclDao().findOriginalColumns(tableCode, column);
    }

    public Integer countActivityLog(FormCriteria formCriteria) {
        // Business columns of the criteria's table go into the count statement, just as the paging
        // query uses them.
        List<Column> columns = findBusinessColumns(formCriteria.getTableName());
        SqlGeneratorResult sqlGeneratorResult = AclSqlGenerator.generateCountStatement(formCriteria, columns);
        return aclReportDao.countActivityLog(sqlGeneratorResult);
    }

    /**
     * Fetches one page of log rows as string maps. In user view, each row's primary-key value
     * field is then replaced by JSON mapping business key names to that row's key values.
     */
    public List<Map<String, String>> findActivityLog(FormCriteria formCriteria, int startRow, int pageSize) {
        List<Column> columns = findBusinessColumns(formCriteria.getTableName());
        SqlGeneratorResult sqlGeneratorResult = AclSqlGenerator.generateSelectPagingStatement(formCriteria, columns, startRow, pageSize);
        List<Map<String, String>> aclMaps = aclReportDao.findActivityLog(sqlGeneratorResult);
        if (AclServiceImpl.VIEW_BY_USER.equals(formCriteria.getViewBy())) {
            // TreeSet drops duplicate table codes and keeps them sorted for the key lookup
            // statement.
            Set<String> tableCodeSet = new TreeSet<String>();
            for (Map<String, String> map : aclMaps) {
                tableCodeSet.add(map.get(AclBeanConfiguration.AL_GRIDHEADER_TABLE_CODE));
            }
            SqlGeneratorResult tableBusinessKeyPairsSqlGeneratorResult = AclSqlGenerator.generateSelectTableBusinessKeysPairsStatement(tableCodeSet, new ArrayList<>());
            // Each key group maps position strings "1", "2", … to business column names, as the
            // loop below reads them.
            Map<String, Map<String, String>> tableBusinessKeysPairs = aclDao.findTableBusinessKeysPairs(tableBusinessKeyPairsSqlGeneratorResult);
            // With no key pairs at all, rows are returned with their primary-key value field as
            // the query produced it.
            if (BeanUtil.isNotEmpty(tableBusinessKeysPairs)) {
                JSONObject jsonBusinessColumns = null;
                String keyGroup = null;
                for (Map<String, String> map : aclMaps) {
                    jsonBusinessColumns = new JSONObject();
                    // The key group is the first three characters of the table code, so every code
                    // must have at least three characters.
                    keyGroup = map.get(AclBeanConfiguration.AL_GRIDHEADER_TABLE_CODE).substring(0, 3);
                    if (tableBusinessKeysPairs.containsKey(keyGroup)) {
                        Map<String, String> columnPairsMap = tableBusinessKeysPairs.get(keyGroup);
                        // Positions 1 to size are tried. For example, keys "1" and "2" put the
                        // row's BK1 value under the first name and BK2 under the second.
                        for (int i = 1; i < columnPairsMap.keySet().size() + 1; i++) {
                            if (columnPairsMap.containsKey(String.valueOf(i))) {
                                // With net.sf.json, accumulate turns a repeated name into an array
                                // instead of overwriting it.
                                jsonBusinessColumns.accumulate(columnPairsMap.get(String.valueOf(i)), map.get(AclBeanConfiguration.AL_GRIDHEADER_BK + i));
                            }
                        }
                    }
                    // A row whose key group is absent still gets "{}", replacing the query's value
                    // for this field.
                    map.put(AclBeanConfiguration.AL_GRIDHEADER_PK_VALUE, jsonBusinessColumns.toString());
                }
            }
        }
        return aclMaps;
    }

    public void findActivityLogCSV(FormCriteria formCriteria, HttpServletResponse response) {
        // Asks for one page from row 0 sized one above the count, so the single page holds every
        // match.
        List<Map<String, String>> acls = findActivityLog(formCriteria, 0, countActivityLog(formCriteria).intValue() + 1);
        CSVWriter csvwriter = null;
        OutputStreamWriter osw = null;
        OutputStream os = null;
        try {
            try {
                os = response.getOutputStream();
                // Output is UTF-8; no content type or headers are set on the response here.
                osw =  new OutputStreamWriter(os, "UTF8");
                // Only viewBy "1" and "2" write rows; any other value leaves csvwriter null and
                // the body empty.
                if (AclServiceImpl.VIEW_BY_USER.equals(formCriteria.getViewBy())) {
                    csvwriter = new CSVWriter(osw);
                    csvwriter.writeNext(new String [] { AclBeanConfiguration.CSV_HEADER_UPD_DATE, AclBeanConfiguration.CSV_HEADER_TABLE_NAME, AclBeanConfiguration.CSV_HEADER_OPERATION, AclBeanConfiguration.CSV_HEADER_PK_VALUE, AclBeanConfiguration.CSV_HEADER_CHANGED });
                    for (Map<String, String> map : acls) {
                        csvwriter.writeNext(new String [] { map.get(AclBeanConfiguration.AL_GRIDHEADER_UPD_DATE), map.get(AclBeanConfiguration.AL_GRIDHEADER_TABLE_NAME), map.get(AclBeanConfiguration.AL_GRIDHEADER_OPERATION), map.get(AclBeanConfiguration.AL_GRIDHEADER_PK_VALUE), map.get(AclBeanConfiguration.AL_GRIDHEADER_CHANGED) });
                    }
                }
                if (AclServiceImpl.VIEW_BY_TABLE.equals(formCriteria.getViewBy())) {
                    csvwriter = new CSVWriter(osw);
                    List<Column> columns = findBusinessColumns(formCriteria.getTableName());
                    String[] staticColumnHeader = new String[] { AclBeanConfiguration.CSV_HEADER_UPD_DATE, AclBeanConfiguration.CSV_HEADER_UPD_USER, AclBeanConfiguration.CSV_HEADER_OPERATION,
                            AclBeanConfiguration.CSV_HEADER_CHANGED
                    };
                    // Three fixed fields, one field per business column, then the changed field.
                    // Two columns give 4 + 2 = 6 slots.
                    String[] columnHeader = new String[staticColumnHeader.length + columns.size()];
                    columnHeader[0] = staticColumnHeader[0];
                    columnHeader[1] = staticColumnHeader[1];
                    columnHeader[2] = staticColumnHeader[2];
                    // Starts at index 3, right after the fixed fields; the last slot stays for the
                    // changed field.
                    int i = staticColumnHeader.length - 1;
                    for (Column column : columns) {
                        // Column remarks serve as the header text.
                        columnHeader[i] = column.getRemarks();
                        i++;
                    }
                    columnHeader[columnHeader.length - 1] = staticColumnHeader[3];
                    csvwriter.writeNext(columnHeader);
                    String[] content = null;
                    int contentIndex;
                    for (Map<String, String> map : acls) {
                        content = new String[staticColumnHeader.length + columns.size()];
                        content[0] = map.get(AclBeanConfiguration.AL_GRIDHEADER_UPD_DATE);
                        content[1] = map.get(AclBeanConfiguration.AL_GRIDHEADER_UPD_USER);
                        content[2] = map.get(AclBeanConfiguration.AL_GRIDHEADER_OPERATION);
                        contentIndex = staticColumnHeader.length - 1;
                        // BK fields are numbered from 1 in column order, so BK1 lands under the
                        // first column's header.
                        for (int j = 1; j < columns.size() + 1; j++) {
                            content[contentIndex] = map.get(AclBeanConfiguration.AL_GRIDHEADER_BK + j);
                            contentIndex++;
                        }
                        content[content.length -1] = map.get(AclBeanConfiguration.AL_GRIDHEADER_CHANGED);
                        csvwriter.writeNext(content);
                    }
                }
            } finally {
                // Flushes outermost first, CSVWriter then OutputStreamWriter then the stream, so
                // buffered text reaches the response. Nothing is closed.
                if (csvwriter != null) {
                    csvwriter.flush();
                }
                if (osw != null) {
                    osw.flush();
                }
                if (os != null) {
                    os.flush();
                }
            }
        } catch (Exception e) {
            // Any failure, including I/O on the response, is rethrown unchecked with the cause
            // kept.
            throw new IllegalStateException("Cannot generate CSV file", e);
        }
    }

    /**
     * The lookup methods read the DAO through this getter, while findActivityLog uses the field
     * directly.
     */
    public AclDao getAclDao() {
        return aclDao;
    }

    public void setAclDao(AclDao aclDao) {
        this.aclDao = aclDao;
    }

    public AclReportDao getAclReportDao() {
        return aclReportDao;
    }

    public void setAclReportDao(AclReportDao aclReportDao) {
        this.aclReportDao = aclReportDao;
    }

}
