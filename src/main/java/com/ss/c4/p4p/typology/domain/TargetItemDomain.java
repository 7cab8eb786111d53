/*
 * Looks up target items and MS entries and hands saving to TargetItemService. Three searches read
 * the criteria field, so setCriteria must come first. Two of them call paged PKP4TYP stored
 * functions and map each returned row by column position. searchMsNonAssigned runs plain SQL for
 * level-3 MSTMS entries that have no TYPMSTGT row. Each search returns an empty list when the
 * criteria are null.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.typology.dto.TargetItemDto;
import com.ss.c4.p4p.typology.service.TargetItemService;
import com.ss.util.BeanUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TargetItemDomain {

    private static final Log LOGGER = LogFactory.getLog(TargetItemDomain.class);

    /**
     * Shared filter holder: searchTargetItem reads the department, MS, role and typology codes,
     * while the other two searches read only the department and MS codes.
     */
    private TargetItemDto criteria;
    private TargetItemService targetItemService;
    private GenericJdbcService genericJdbcService;

    public TargetItemService getTargetItemService() {
        return targetItemService;
    }

    public void setTargetItemService(TargetItemService targetItemService) {
        this.targetItemService = targetItemService;
    }

    public GenericJdbcService getGenericJdbcService() {
        return genericJdbcService;
    }

    public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
        this.genericJdbcService = genericJdbcService;
    }

    public void setCriteria(TargetItemDto criteria) {
        this.criteria = criteria;
    }

    public TargetItemDto getCriteria() {
        return criteria;
    }

    /**
     * Pages through target items with the stored function. The list is empty when no criteria are
     * set or the result set is empty.
     */
    public List<TargetItemDto> searchTargetItem(int firstResult, int maxResults) {

        TargetItemDto targetItemDto = getCriteria();
        List<TargetItemDto> targetItemList = new ArrayList<TargetItemDto>();

        if (BeanUtil.isNotNull(targetItemDto)) {

            PrepareCriteria prepareCriteria = new PrepareCriteria();
            // Indexes 0 to 5 fill the six input placeholders after the result slot, in order.
            prepareCriteria.createConfiguration("{? = call PKP4TYP.queryTargetItemByCriteria(?,?,?,?,?,?)}");

            prepareCriteria.add(0, targetItemDto.getDepartmentCode());
            prepareCriteria.add(1, targetItemDto.getMsCode());
            prepareCriteria.add(2, targetItemDto.getRoleCode());
            prepareCriteria.add(3, targetItemDto.getTypologyCode());
            prepareCriteria.add(4, firstResult);
            prepareCriteria.add(5, maxResults);

            ResultSet rset = genericJdbcService.callReturnRs(prepareCriteria);

            if (BeanUtil.isNotEmpty(rset)) {
                try {

                    // Columns are mapped by position, 1 to 14; getInt yields 0 for a NULL running
                    // number or target item, so a stored 0 cannot be told apart from a missing
                    // value here.
                    while (rset.next()) {
                        TargetItemDto dto = new TargetItemDto();
                        dto.setWinRow(rset.getString(1));
                        dto.setRunningNo(rset.getInt(2));
                        dto.setDepartmentCode(rset.getString(3));
                        dto.setMsCode(rset.getString(4));
                        dto.setRoleCode(rset.getString(5));
                        dto.setTypologyCode(rset.getString(6));
                        dto.setTargetItem(rset.getInt(7));
                        dto.setTypologyEngName(rset.getString(8));
                        dto.setTypologyLocalName(rset.getString(9));
                        dto.setRoleEngName(rset.getString(10));
                        dto.setRoleLocalName(rset.getString(11));
                        dto.setMsEngName(rset.getString(12));
                        dto.setMsLocalName(rset.getString(13));
                        dto.setCountAll(rset.getString(14));
                        targetItemList.add(dto);
                    }
                } catch (SQLException e) {
                    LOGGER.error(e.getMessage(), e);
                    // Rows already read are dropped, and the SQL error surfaces as an unchecked
                    // exception.
                    throw new IllegalStateException(e.getMessage(), e);
                } finally {
                    // Closes the result set on every path; a close failure is only logged, so it
                    // cannot replace the result or the error in flight.
                    try {
                        if (BeanUtil.isNotNull(rset)){
                            rset.close();
                        }
                    } catch (SQLException e) {
                        LOGGER.error(e.getMessage(), e);
                    }
                }
            }
        }
        return targetItemList;
    }

    /**
     * Pages through the rows returned by queryTargetItemNonAssigned, filtering only by department
     * and MS code; role, typology and running number stay unset on the returned rows.
     */
    public List<TargetItemDto> searchNonAssigned(int firstResult, int maxResults) {

        TargetItemDto targetItemDto = getCriteria();
        List<TargetItemDto> targetItemList = new ArrayList<TargetItemDto>();

        if (BeanUtil.isNotNull(targetItemDto)) {

            PrepareCriteria prepareCriteria = new PrepareCriteria();
            prepareCriteria.createConfiguration("{? = call PKP4TYP.queryTargetItemNonAssigned(?,?,?,?)}");
            prepareCriteria.add(0, targetItemDto.getDepartmentCode());
            prepareCriteria.add(1, targetItemDto.getMsCode());
            prepareCriteria.add(2, firstResult);
            prepareCriteria.add(3, maxResults);

            ResultSet rset = genericJdbcService.callReturnRs(prepareCriteria);

            if (BeanUtil.isNotEmpty(rset)) {
                try {
                    // Only six columns are mapped by position here, so their order follows this
                    // function alone and not the one used by searchTargetItem.
                    while (rset.next()) {
                        TargetItemDto dto = new TargetItemDto();
                        dto.setWinRow(rset.getString(1));
                        dto.setDepartmentCode(rset.getString(2));
                        dto.setMsCode(rset.getString(3));
                        dto.setMsEngName(rset.getString(4));
                        dto.setMsLocalName(rset.getString(5));
                        dto.setCountAll(rset.getString(6));
                        targetItemList.add(dto);
                    }
                } catch (SQLException e) {
                    LOGGER.error(e.getMessage(), e);
                    throw new IllegalStateException(e.getMessage(), e);
                } finally {
                    try {
                        if (BeanUtil.isNotNull(rset)){
                            rset.close();
                        }
                    } catch (SQLException e) {
                        LOGGER.error(e.getMessage(), e);
                    }
                }
            }
        }
        return targetItemList;
    }

    /**
     * Lists, without paging, every level-3 MSTMS entry in the given department whose department
     * and MS code pair has no row in TYPMSTGT, ordered by department and then MS code.
     */
    public List<TargetItemDto> searchMsNonAssigned() {
        TargetItemDto targetItemDto = getCriteria();
        List<TargetItemDto> targetItemList = new ArrayList<TargetItemDto>();
        StringBuilder statement = new StringBuilder();

        // The NOT EXISTS subquery matches on both codes, so an MS code that has a target under
        // another department still counts as unassigned here.
        statement.append(" SELECT MSTDPCD, MSTMSCD, MSTEDESC ")
                .append(" FROM MSTMS M ")
                .append(" WHERE NOT EXISTS ( ")
                .append(" \t\t\t\t\tSELECT T.TYTDPCD, T.TYTMSCD ")
                .append("\t\t\t\t\tFROM TYPMSTGT T ")
                .append(" \t\t\t\t\tWHERE T.TYTDPCD = M.MSTDPCD ")
                .append(" \t\t\t\t\tAND T.TYTMSCD = M.MSTMSCD ")
                .append("\t\t\t\t\t) ")
                .append(" AND MSTLEVEL = 3 ")
                .append(" AND MSTDPCD = ? ")
                .append(" AND MSTMSCD LIKE ? ")
                .append(" ORDER BY MSTDPCD, MSTMSCD ");

        // The statement is built before this check, but with null criteria it is never run and the
        // list stays empty.
        if(BeanUtil.isNotNull(targetItemDto)){
            PrepareCriteria prepareCriteria = new PrepareCriteria();
            prepareCriteria.createConfiguration(statement.toString());

            prepareCriteria.add(0,targetItemDto.getDepartmentCode());
            // The MS code fills the LIKE placeholder unchanged and no wildcards are added, so "12"
            // matches only "12" unless the caller passes a pattern such as "12%".
            prepareCriteria.add(1,targetItemDto.getMsCode());

            // find must return one Map per row keyed by column name, because each row is cast to
            // Map below; any other row type throws ClassCastException.
            List<?> resultList = genericJdbcService.find(prepareCriteria);

            if(BeanUtil.isNotEmpty(resultList)){

                for(Object result : resultList){
                    Map datamap = (Map) result;
                    TargetItemDto dto = new TargetItemDto();

                    // An empty map adds no entry, while a map whose values are all empty still
                    // adds a dto with no fields set.
                    if(BeanUtil.isNotEmpty(datamap)){

                        // Each value is copied only when present and is turned into text with
                        // toString, so a numeric department code arrives in its string form.
                        if(BeanUtil.isNotEmpty(datamap.get("MSTDPCD"))){
                            dto.setDepartmentCode(datamap.get("MSTDPCD").toString());
                        }

                        if(BeanUtil.isNotEmpty(datamap.get("MSTMSCD"))){
                            dto.setMsCode(datamap.get("MSTMSCD").toString());
                        }

                        if(BeanUtil.isNotEmpty(datamap.get("MSTEDESC"))){
                            // The English description goes into msName, not into msEngName as in
                            // the stored-function searches.
                            dto.setMsName(datamap.get("MSTEDESC").toString());
                        }

                        targetItemList.add(dto);
                    }
                }
            }
        }

        return targetItemList;
    }

    public TargetItemDto saveOrUpdateTargetItem(List<TargetItemDto> targetItemList) {
        return targetItemService.saveOrUpdateTargetItem(targetItemList);
    }

}
