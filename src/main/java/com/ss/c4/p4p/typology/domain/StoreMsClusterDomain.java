/*
 * Reads store-to-MS-cluster assignment rows through a paged stored-function call, hands saving to
 * StoreMsClusterService, and removes entries by running an UPDATE on TYPSTOMSCLUS for each one
 * whose dates pass TypologyValidator. searchStoreMsCluster takes its filters from the criteria
 * field, so setCriteria must be called before it. The JDBC and service collaborators come in
 * through setters and must be set before any method uses them. Search and removal both turn a
 * date-parsing failure into DataValidationException with INVALID_FORMAT_DATE.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;
import com.ss.c4.p4p.typology.service.StoreMsClusterService;
import com.ss.c4.p4p.typology.util.TypologyValidator;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * StoreMsClusterDomain
 * 1) searchStoreMsCluster
 * 2) saveOrUpdateStoreMsCluster
 * 3) removeStoreMsCluster
 *
 **/

public class StoreMsClusterDomain {

    private static final Log LOGGER = LogFactory.getLog(StoreMsClusterDomain.class);
    private static final String STORE_MS_CLUSTER_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Search filter holder read only by searchStoreMsCluster; when BeanUtil reports it empty, the
     * search returns an empty list without calling the database.
     */
    private StoreMsClusterDto criteria;
    private GenericJdbcService genericJdbcService;
    private StoreMsClusterService storeMsClusterService;

    public void setCriteria(StoreMsClusterDto criteria) {
        this.criteria = criteria;
    }

    public StoreMsClusterDto getCriteria() {
        return criteria;
    }

    public StoreMsClusterService getStoreMsClusterService() {
        return storeMsClusterService;
    }

    public void setStoreMsClusterService(StoreMsClusterService storeMsClusterService) {
        this.storeMsClusterService = storeMsClusterService;
    }

    public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
        this.genericJdbcService = genericJdbcService;
    }

    public GenericJdbcService getGenericJdbcService() {
        return genericJdbcService;
    }

    public List<StoreMsClusterDto> searchStoreMsCluster(int firstResult, int maxResults) {

        StoreMsClusterDto storeMsClusterDto = getCriteria();
        List<StoreMsClusterDto> storeMsClusterList = new ArrayList<StoreMsClusterDto>();

        if (BeanUtil.isNotEmpty(storeMsClusterDto)) {

            PrepareCriteria prepareCriteria = new PrepareCriteria();
            // The leading ? receives the function's result set, and indexes 0 to 10 fill the
            // eleven input placeholders in order, so adding a criterion means changing both this
            // string and the indexes below.
            prepareCriteria.createConfiguration("{? = call PKP4TYP.queryStoreMsClusterByCriteria(?,?,?,?,?,?,?,?,?,?,?)}");

            prepareCriteria.add(0, storeMsClusterDto.getStoreCodeFrom());
            prepareCriteria.add(1, storeMsClusterDto.getStoreCodeTo());
            prepareCriteria.add(2, storeMsClusterDto.getStoreFormat());
            prepareCriteria.add(3, storeMsClusterDto.getDepartmentCode());
            prepareCriteria.add(4, storeMsClusterDto.getMsCode());
            prepareCriteria.add(5, storeMsClusterDto.getRoleCode());
            prepareCriteria.add(6, storeMsClusterDto.getClusCode());

            try {
                // Dates arrive as dd/MM/yyyy text. A null or empty date leaves its slot unset
                // instead of sending a parsed value.
                if (BeanUtil.isNotEmpty(storeMsClusterDto.getStartDate())) {
                    // SimpleDateFormat is lenient by default, so a day such as 31/02 rolls into
                    // the next month instead of failing; only text that does not fit the pattern
                    // reaches the catch below.
                    prepareCriteria.add(7, new SimpleDateFormat(STORE_MS_CLUSTER_DATE_FORMAT).parse(storeMsClusterDto.getStartDate()));
                }

                if (BeanUtil.isNotEmpty(storeMsClusterDto.getEndDate())) {
                    prepareCriteria.add(8, new SimpleDateFormat(STORE_MS_CLUSTER_DATE_FORMAT).parse(storeMsClusterDto.getEndDate()));
                }
            }catch (Exception e){
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
            }

            prepareCriteria.add(9, firstResult);
            prepareCriteria.add(10, maxResults);

            ResultSet rset = genericJdbcService.callReturnRs(prepareCriteria);

            if (BeanUtil.isNotEmpty(rset)) {
                try {

                    // Columns are read by position, 1 to 18, in the order the function returns
                    // them; start and end dates stay text, and getInt yields 0 for a NULL running
                    // number.
                    while (rset.next()) {
                        StoreMsClusterDto dto = new StoreMsClusterDto();
                        dto.setWinRow(rset.getString(1));
                        dto.setRunningNo(rset.getInt(2));
                        dto.setStoreCode(rset.getString(3));
                        dto.setStoreShortName(rset.getString(4));
                        dto.setStoreFormat(rset.getString(5));
                        dto.setDepartmentCode(rset.getString(6));
                        dto.setMsCode(rset.getString(7));
                        dto.setMsEngName(rset.getString(8));
                        dto.setMsLocalName(rset.getString(9));
                        dto.setRoleCode(rset.getString(10));
                        dto.setRoleEngName(rset.getString(11));
                        dto.setRoleLocalName(rset.getString(12));
                        dto.setClusCode(rset.getString(13));
                        dto.setClusEngName(rset.getString(14));
                        dto.setClusLocalName(rset.getString(15));
                        dto.setStartDate(rset.getString(16));
                        dto.setEndDate(rset.getString(17));
                        dto.setCountAll(rset.getString(18));
                        storeMsClusterList.add(dto);
                    }
                } catch (SQLException e) {
                    LOGGER.error(e.getMessage(), e);
                    // Rows read so far are discarded, and the caller gets an unchecked exception
                    // carrying the SQL message.
                    throw new IllegalStateException(e.getMessage(), e);
                } finally {
                    // Runs on success and failure alike; a close failure is only logged, so it
                    // never replaces the list or the SQLException already being thrown.
                    try {
                        if(BeanUtil.isNotNull(rset)){
                            rset.close();
                        }
                    } catch (SQLException e) {
                        LOGGER.error(e.getMessage(), e);
                    }
                }
            }
        }
        return storeMsClusterList;
    }

    public StoreMsClusterDto saveOrUpdateStoreMsCluster(List<StoreMsClusterDto> storeMsClusterList) {
        return storeMsClusterService.saveOrUpdateStoreMsCluster(storeMsClusterList);
    }

    public void removeStoreMsCluster(List<StoreMsClusterDto> storeMsClusterList){

        if(BeanUtil.isNotEmpty(storeMsClusterList)){

            // Taken once, so every entry in the list is checked against the same moment; TYSUPD
            // itself comes from the database clock through SYSDATE.
            Date currentDate = new Date();
            PrepareCriteria prepareCriteria = new PrepareCriteria();
            prepareCriteria.createConfiguration(" UPDATE TYPSTOMSCLUS SET TYSISDEL = ?, TYSUSR = ?, TYSUPD = SYSDATE " +
                    "WHERE TYSSTOMSCLUSID = ?");

            for (StoreMsClusterDto storeMsClusterDto : storeMsClusterList) {
                Date startDate;
                Date endDate;

                try {
                    // A parse failure on any entry stops the loop with a validation error, and
                    // this method does not undo updates already run for earlier entries.
                    startDate = DateUtils.parse(storeMsClusterDto.getStartDate());
                    endDate = DateUtils.parse(storeMsClusterDto.getEndDate());

                }catch (Exception e){
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
                }

                // The update runs only when both validators return true for this entry; otherwise
                // the entry is skipped without any error.
                if(TypologyValidator.validateStartDate(startDate,currentDate)
                        && TypologyValidator.validateEndDate(endDate, currentDate)){
                    // Indexes follow the placeholders from left to right: TYSISDEL, TYSUSR, then
                    // the TYSSTOMSCLUSID key, which is matched against runningNo.
                    prepareCriteria.add(0, storeMsClusterDto.getRunningNo());
                    prepareCriteria.add(1, storeMsClusterDto.getLastUser());
                    prepareCriteria.add(2, storeMsClusterDto.getRunningNo());
                    genericJdbcService.update(prepareCriteria);
                }
                // One PrepareCriteria serves every entry, so it is cleared after each one, whether
                // or not the update ran, and the next entry starts from an empty parameter set.
                prepareCriteria.clear();
            }
        }
    }
}
