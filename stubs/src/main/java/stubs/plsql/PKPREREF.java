package stubs.plsql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Stand-in for the pre-referencing PL/SQL behind the named queries copyP4Item and clearP4DataByCode
 * (QueryItemDaoImpl): the master's (P4) values of the item that holds a product sequence (ITMBAR
 * ITBPROCS) are copied to the P4 columns of the pre-referenced item, barcode and store rows of a
 * web item code and transfer date, or cleared again. Both return the number of barcodes touched.
 */
public class PKPREREF {

    /** The barcodes of a transfer date, web item code and product sequence. */
    private static final String BARS = "PITBTRANSFFEREDDATE = ? AND PITBWEBITEMCODE = ? AND PITBPRODUCSEQEXTCODE = ?";

    public static Integer copyP4Item(Connection con, Date tfDate, String webExtCode, String productSeq, String user)
            throws SQLException {
        String item = " FROM ITMBAR b JOIN ITMGLD i ON i.ITMITMID = b.ITBITMID WHERE b.ITBPROCS = ?";
        Jdbc.update(con, "UPDATE PREITMGLD SET (PITMP4ITEMCO, PITMP4DEPARTMENTCODE, PITMP4MERSTRUCCODE,"
                + " PITMP4ITEMENGDES, PITMP4ITEMLOCDES, PITMP4SHORTNAME) = (SELECT i.ITMITMCD, i.ITMDPCD, i.ITMMSCD,"
                + " i.ITMEDESC, i.ITMLDESC, i.ITMSHORT" + item + " FETCH FIRST ROW ONLY), PITMLASTUSER = ?,"
                + " PITMDATEOFLASTUPDATE = SYSDATE WHERE PITMTRANSFFEREDDATE = ? AND PITMWEBPORITEMCO = ?"
                + " AND EXISTS (SELECT 1" + item + ")", productSeq, user, tfDate, webExtCode, productSeq);
        Jdbc.update(con, "UPDATE PREITMSTO SET PITSP4MAINSUP = (SELECT t.ITTMSUPCD FROM ITMSTO t JOIN ITMBAR b"
                + " ON b.ITBITMID = t.ITTITMID WHERE b.ITBPROCS = ? AND t.ITTSTOCD = PITSSTORECODE FETCH FIRST ROW ONLY)"
                + " WHERE PITSBID IN (SELECT PITBBID FROM PREITMBAR WHERE " + BARS + ")", productSeq, tfDate, webExtCode, productSeq);
        return Jdbc.update(con, "UPDATE PREITMBAR SET (PITBP4C4SUBCODE, PITBP4SUBNAME, PITBP4SUBNAMELO,"
                + " PITBP4UNITCODETABLE, PITBP4ORIGINALBARCODE) = (SELECT s.ITSSUBCD, s.ITSEDESC, s.ITSLDESC, b.ITBUNCD,"
                + " b.ITBORGNO FROM ITMBAR b JOIN ITMSUB s ON s.ITSSUBID = b.ITBSUBID WHERE b.ITBPROCS = ?"
                + " FETCH FIRST ROW ONLY), PITBLASTUSER = ?, PITBDATEOFLASTUPDATE = SYSDATE WHERE " + BARS,
                productSeq, user, tfDate, webExtCode, productSeq);
    }

    public static Integer clearP4Data(Connection con, Date tfDate, String webExtCode, String productSeq, String user,
            Integer bid) throws SQLException {
        Jdbc.update(con, "UPDATE PREITMGLD SET PITMP4ITEMCO = NULL, PITMP4DEPARTMENTCODE = NULL,"
                + " PITMP4MERSTRUCCODE = NULL, PITMP4ITEMENGDES = NULL, PITMP4ITEMLOCDES = NULL, PITMP4SHORTNAME = NULL,"
                + " PITMLASTUSER = ?, PITMDATEOFLASTUPDATE = SYSDATE WHERE PITMTRANSFFEREDDATE = ?"
                + " AND PITMWEBPORITEMCO = ?", user, tfDate, webExtCode);
        Jdbc.update(con, "UPDATE PREITMSTO SET PITSP4MAINSUP = NULL WHERE PITSBID = ?", bid);
        return Jdbc.update(con, "UPDATE PREITMBAR SET PITBP4C4SUBCODE = NULL, PITBP4SUBNAME = NULL,"
                + " PITBP4SUBNAMELO = NULL, PITBP4UNITCODETABLE = NULL, PITBP4ORIGINALBARCODE = NULL, PITBLASTUSER = ?,"
                + " PITBDATEOFLASTUPDATE = SYSDATE WHERE PITBBID = ? AND " + BARS,
                user, bid, tfDate, webExtCode, productSeq);
    }
}
