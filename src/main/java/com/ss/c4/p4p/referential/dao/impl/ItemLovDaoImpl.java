/*
 * Lists items a user may choose in a list of values, using plain JDBC through JdbcTemplate and one
 * fixed SQL statement. The inline view takes the user's admuserms rows in departments matching the
 * department prefix and builds a structure prefix from adsfmlid, or from adsgfmid when that is
 * null. Items must lie in one of those departments under that prefix and also start with the
 * caller's structure and item code prefixes.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.ItemLovDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * DAO for Item LOV.
 */
public class ItemLovDaoImpl extends JdbcDaoSupport implements ItemLovDao {

    // ## The SQL Statement for executing query ##//
    private final static String queryStringLOV = "SELECT itmgld.* "
              + "  FROM itmgld, "
              + "       (SELECT adsdpcd, NVL (adsfmlid, NVL (adsgfmid, '')) || '%' msdcode "
              + "          FROM admuserms "
              + "         WHERE admuserms.adsuser = ? AND admuserms.adsdpcd LIKE ?) admusermstemp "
              + " WHERE itmgld.itmdpcd = admusermstemp.adsdpcd "
              + "   AND itmgld.itmmscd LIKE admusermstemp.msdcode "
              + "\tAND itmgld.itmmscd LIKE ? "
              + "    AND itmgld.itmitmcd LIKE ? ";

    /**
     * @param deptCode
     *            Search department code.
     * @param itemCode
     *            Search item code.
     * @param msCode
     *            Search merchandise structure code.
     * @param userDto
     *            Current user.
     * @return List of ItemLov
     */
    @SuppressWarnings("unchecked")
    public List<ItemModel> findItemLovList(String deptCode, String itemCode, String msCode, AdmUserDto userDto) {
        // Fills only id, department, code and the two descriptions; all other ItemModel fields
        // keep their defaults.
        RowMapper rowMapper = new RowMapper() {
            public ItemModel mapRow(ResultSet rs, int rowNum) throws SQLException {

                ItemModel model = new ItemModel();

                model.setItemId(rs.getInt("ITMITMID"));
                model.setDeptCode(rs.getString("ITMDPCD"));
                model.setItemCode(rs.getString("ITMITMCD"));
                model.setEngName(rs.getString("ITMEDESC"));
                model.setLocalName(rs.getString("ITMLDESC"));

                return model;
            }
        };

        // Arguments follow the placeholder order: user, department, structure, item code. Each
        // search value gets "%" appended so it acts as a prefix, e.g. item code "12" matches "123"
        // and "1299".
        List<ItemModel> ls = this.getJdbcTemplate().query(queryStringLOV,
                                        new Object[] {
                                                userDto.getAdmUser(),
                                                deptCode + "%",
                                                msCode + "%",
                                                itemCode + "%"
                                        },
                rowMapper);

        return ls;
    }
}
