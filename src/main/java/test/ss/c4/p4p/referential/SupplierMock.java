/*
 * Seeds the database with a fixed set of supplier reference rows for tests and removes them again.
 * mockup opens one connection and inserts rows in this order: an attribute class, an attribute
 * value, suppliers, payment records, supplier-to-payment links, supplier-by-department rows,
 * supplier-by-department-by-store rows and supplier attributes. Each group is built in memory by a
 * getList...Data method and bound by the matching setStatement... method. Every row records the
 * same `user` as creator and the same `currDate`, and destroyMock deletes by that creator in the
 * reverse table order.
 */
package test.ss.c4.p4p.referential;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.model.SupplierPaymentLink;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import test.ss.c4.p4p.util.BaseMock;
import test.ss.c4.p4p.util.JDBCUtils;

/**
 * Gets its database connections from the inherited getConnection. That call can throw
 * ClassNotFoundException, which is why both public methods catch it.
 */
public class SupplierMock extends JDBCUtils implements BaseMock{
	/*
	 * Mock Up
	 */
	private String createSuppGLD = "Insert into SUPGLD " +
										" (SUPSUPCD, SUPTYP, SUPEDESC, SUPLDESC, " +
										"SUPTELNO, SUPFAXNO, SUPSTPPMTR, " +
										"SUPADDR1, SUPADDR2, SUPADDR3, SUPRMT, " +
										"SUPLGFLAG, SUPCRE, SUPUPD, SUPUSR, SUPTAXABLE, " +
										"SUPSTATE, SUPTRNPS, SUPSTPBUSDATE, SUPSTPBUSR, " +
										"SUPSTPPMTSD, SUPSTPPMTED, SUPCREUSR, SUPCSTNO, " +
										"SUPPANNO, SUPMUNICIPAL, SUPCITY, SUPREGION, " +
										"SUPGLN, SUPMSMENO, SUPSERVTAXNO, SUPEXCISEID, " +
										"SUPSUPCDWEB, SUPSTPPMTDEP, SUPSTPBUSDEP, SUPBUSENT) " +
										" Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Has 22 placeholders, bound in column order by setStatementSUPPAY. Placeholder 20 is
	 * SUPYCREUSR, which deleteSuppPay keys on.
	 */
	private String createSuppPay = "Insert into SUPPAY " +
										" (SUPYTAXNO, SUPYSSMS, SUPYMODE, SUPYIVZIPCD, SUPYADDR1, " +
										"SUPYADDR2, SUPYADDR3, SUPYTELNO, SUPYFAXNO, SUPYBANKCD, " +
										"SUPYACCNO, SUPYCQTTL, SUPYZIPCD, SUPYCQADDR1, SUPYCQADDR2, " +
										"SUPYCQADDR3, SUPYCONT, SUPYCPCDATE, SUPYCRE, SUPYCREUSR, " +
										"SUPYUPD, SUPYUSR) " +
										" Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Has 6 placeholders for setStatementSUPGLDPAY. Placeholder 4 is the creator column
	 * SUGPCREUSR.
	 */
	private String createSuppGLDPay = " Insert into SUPGLDPAY " +
										" (SUGPSUPCD, SUGPTAXNO, SUGPCRE, SUGPCREUSR, SUGPUPD, SUGPUSR) " +
										" Values (?,?,?,?,?,?)";
	/**
	 * Has 32 placeholders for setStatementSUPDEP. Placeholder 27 is SUDCREUSR, and the last two
	 * columns (SUDSTPPMTSTO, SUDPPBASEON) are always bound to null.
	 */
	private String createSuppDept = " Insert into SUPDEP " +
										" (SUDDPCD, SUDSUPCD, SUDSPEC, SUDTELNO, SUDFAXNO, SUDCONT, " +
										"SUDORDDAY, SUDNATURE, SUDEOM, SUDCUTTM, SUDSTPPMTR, " +
										"SUDORDPER, SUDLEADTM, SUDPYMT, SUDRBPCT, SUDCRBPCT, SUDDELDAY, " +
										"SUDMAIL, SUDCRE, SUDUPD, SUDUSR, SUDACTLOC, SUDSTPBUSDATE, SUDSTPBUSR, " +
										"SUDSTPPMTSD, SUDSTPPMTED, SUDCREUSR, SUDMOTHERSUP, SUDNEGOTYP, " +
										"SUDMEDIA, SUDSTPPMTSTO, SUDPPBASEON) " +
										" Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Has 27 placeholders for setStatementSUPSTO. Placeholders 14 to 18, 23 and 27 are always
	 * bound to null, and placeholder 26 is the creator column SUSCREUSR.
	 */
	private String createSuppStore = " Insert into SUPSTO " +
										" (SUSDPCD, SUSSUPCD, SUSSTOCD, SUSCUTTM, SUSSTPPMTR, " +
										"SUSPYMT, SUSCRBPCT, SUSTELNO, SUSFAXNO, SUSCONT, " +
										"SUSORDDAY, SUSDELDAY, SUSORDPER, SUSORDCLDAY, SUSLEADTM, " +
										"SUSDELTIM, SUSSAFSTKDAY, SUSMEDIA, SUSCRE, SUSUPD, " +
										"SUSUSR, SUSTAXNO, SUSNSONM, SUSSTPPMTSD, SUSSTPPMTED, " +
										"SUSCREUSR, SUSPPBASEON) " +
										" Values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Has 13 placeholders for setStatementSUPATT. Placeholder 11 is SUACREUSR.
	 */
	private String createSuppAttribute = " Insert into SUPATT " +
											" (SUASUPCD, SUACLCD, SUACD, SUASDATE, SUAALPH, SUANUM, " +
											"SUADATE, SUATIME, SUAEDATE, SUACRE, SUACREUSR, SUAUPD, SUAUSR) " +
											" Values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Has 12 placeholders, bound inline at the start of mockup. The last one is the creator column
	 * ATCCREUSR.
	 */
	private String createAttclass = "Insert into ATTCLASS " +
										" (ATCCLCD, ATCSHORT, ATCDESC, ATCUNIQ, ATCMAN, ATCITM, " +
										"ATCSUP, ATCSTO, ATCCRE, ATCUPD, ATCUSR, ATCCREUSR) " +
										"Values (?, ?, ?, ?, ?, ?, ?, ?, ?," +
										"?, ?, ?)";
	/**
	 * Has 14 placeholders, bound inline in mockup. The last one is the creator column ATTCREUSR.
	 */
	private String createAttval = "Insert into ATTVAL " +
										" (ATTCLCD, ATTCD, ATTSHORT, ATTDESC, ATTVTYP, " +
										"ATTALPH, ATTNUM, ATTDATE, ATTTIME, ATTDEF, " +
										"ATTCRE, ATTUPD, ATTUSR, ATTCREUSR) " +
										" Values (?, ?, ?, ?, ?, ?, ?, ?," +
										"?,?,?,?,?,?)";

	
	/*
	 * Destroy Mock Up
	 */
	private String deleteSuppGLD = "delete SUPGLD where SUPCREUSR = ?";
	/**
	 * Each delete removes every row whose creator column equals the single bound parameter.
	 * destroyMock passes `user` to all of them, so it also removes any other rows that happen to
	 * carry the same creator value.
	 */
	private String deleteSuppGLDPay = "delete SUPGLDPAY where SUGPCREUSR = ?";
	private String deleteSuppPay = "delete SUPPAY where SUPYCREUSR = ?";
	private String deleteSuppDept = "delete SUPDEP where SUDCREUSR = ?";
	private String deleteSuppStore = "delete SUPSTO where SUSCREUSR = ?";
	private String deleteSuppAttribute = "delete SUPATT where SUACREUSR = ?";
	private String deleteAttclass = "delete ATTCLASS where ATCCREUSR = ?";
	private String deleteAttval = "delete ATTVAL where ATTCREUSR = ?";
	
	/**
	 * Written to every creator and updater column by the inserts, and used as the only key by the
	 * deletes. Changing it between mockup and destroyMock would leave the seeded rows in place.
	 */
	private String user = "supputest";
	/**
	 * Captured once, when the instance is built. As a result every date column written by one
	 * instance holds the same instant, even across repeated mockup calls.
	 */
	private Date currDate = new Date();
	
	/**
	 * Removes the seeded rows by creator, child tables first. The order is the exact reverse of
	 * the inserts in mockup, so keep the two lists mirrored when adding a table. Any failure is
	 * only printed: the remaining deletes are skipped, and the caller gets no signal that cleanup
	 * stopped partway.
	 */
	public void destroyMock() {
		Connection conn = null;
        PreparedStatement ps = null; 
		try {
			// A single connection serves all eight deletes. It is closed in the finally block
			// together with whichever statement is open at that point.
			conn = getConnection();
			/*
			 * delete SQL
			 */
			// SUPATT
			ps = conn.prepareStatement(deleteSuppAttribute);
			ps.setString(1, user);
			ps.execute();
			
			// SUPSTO
			ps.close();
			// Each earlier statement is closed before ps is reassigned. The finally block only
			// sees the last one, so skipping a close here would leak a statement.
			ps = conn.prepareStatement(deleteSuppStore);
			ps.setString(1, user);
			ps.execute();
			
			// SUPDEP
			ps.close();
			ps = conn.prepareStatement(deleteSuppDept);
			ps.setString(1, user);
			ps.execute();
			
			// SUPGLDPAY
			ps.close();
			ps = conn.prepareStatement(deleteSuppGLDPay);
			ps.setString(1, user);
			ps.execute();
			
			// SUPPAY
			ps.close();
			ps = conn.prepareStatement(deleteSuppPay);
			ps.setString(1, user);
			ps.execute();
			
			// SUPGLD
			ps.close();
			// Supplier master rows go after every table that carries supplier codes (attributes,
			// store, department, links and payment). Only the attribute tables still follow.
			ps = conn.prepareStatement(deleteSuppGLD);
			ps.setString(1, user);
			ps.execute();
			
			// ATTVAL
			ps.close();
			// The attribute value and class tables are cleared last, which mirrors mockup
			// inserting them first.
			ps = conn.prepareStatement(deleteAttval);
			ps.setString(1, user);
			ps.execute();
			
			// ATTCLASS
			ps.close();
			ps = conn.prepareStatement(deleteAttclass);
			ps.setString(1, user);
			ps.execute();
		} catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            // Closes the statement that was open last, then the connection. Each close has its own
            // try, so a failure closing the statement does not prevent the connection close.
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
	}
	
	/**
	 * Inserts the full fixture on one connection, preparing a fresh statement for each row. The
	 * first failing insert stops the method and is rethrown as a RuntimeException, and the rows
	 * inserted before it are not removed here. Calling destroyMock clears whatever was written,
	 * because every row carries `user` as creator.
	 */
	public void mockup() {
		Connection conn = null;
        PreparedStatement ps = null; 
		try {
			conn = getConnection();
			/*
			 * Insert SQL
			 */
			// ATTCLASS
			ps = conn.prepareStatement(createAttclass);
			// Binds the attribute class row in column order. Code "EMMA" and its descriptions fill
			// the first three columns, flags 0,1,0,1,0 fill ATCUNIQ through ATCSTO, and then come
			// the two dates and two user columns.
			ps.setString(1, "EMMA");
			ps.setString(2, "EM Test");
			ps.setString(3, "EMMA TEST");
			ps.setInt(4, 0);
			ps.setInt(5, 1);
			ps.setInt(6, 0);
			ps.setInt(7, 1);
			ps.setInt(8, 0);
			ps.setDate(9, new java.sql.Date(currDate.getTime()));
			ps.setDate(10, new java.sql.Date(currDate.getTime()));
			ps.setString(11, user);
			ps.setString(12, user);
			ps.execute();
			
			// ATTVAL
			ps.close();
			// The attribute value belongs to class "EMMA" with code "EM1". ATTVTYP gets 5 and
			// ATTDEF gets 1, while the alpha and time columns get empty strings and the date gets
			// currDate.
			ps = conn.prepareStatement(createAttval);
			ps.setString(1, "EMMA");
			ps.setString(2, "EM1");
			ps.setString(3, "EMMA Code TEST");
			ps.setString(4, "EMMA Code TEST");
			ps.setInt(5, 5);
			ps.setString(6, "");
			ps.setInt(7, 0);
			ps.setDate(8, new java.sql.Date(currDate.getTime()));
			ps.setString(9, "");
			ps.setInt(10, 1);
			ps.setDate(11, new java.sql.Date(currDate.getTime()));
			ps.setDate(12, new java.sql.Date(currDate.getTime()));
			ps.setString(13, user);
			ps.setString(14, user);
			ps.execute();
			
			SupplierDto suppDto = new SupplierDto();
			List<SupplierDto> suppList = getListSUPGLDData();
			// The two supplier codes inserted here (ZZZ1, ZZZ2) are the ones the link, department,
			// store and attribute rows below refer to.
			for(int x=0; x<suppList.size();x++){
				suppDto = suppList.get(x);
				// SUPGLD
				ps.close();
				ps = conn.prepareStatement(createSuppGLD);
				// The setter returns the same statement it was given, so this reassignment keeps
				// ps pointing at the one that is executed and later closed.
				ps = setStatementSUPGLD(ps,suppDto);
				ps.execute();
			}
			
			SupplierPaymentDto suppPayDto = new SupplierPaymentDto();
			List<SupplierPaymentDto> suppPayList = getListSUPPAYData();
			// Inserts three payment records. Only the first two of them get a link row in the next
			// loop.
			for(int x=0; x<suppPayList.size();x++){
				suppPayDto = suppPayList.get(x);
				// SUPPAY
				ps.close();
				ps = conn.prepareStatement(createSuppPay);
				ps = setStatementSUPPAY(ps,suppPayDto);
				ps.execute();
			}
			
			SupplierPaymentLink suppPayLink = new SupplierPaymentLink();
			List<SupplierPaymentLink> suppPayLinkList = getListSUPPGLDPAYData();
			// Links supplier ZZZ1 to payment id ZZZ1 and ZZZ2 to zzzzz0000011111, pairing rows
			// from the two loops above.
			for(int x=0; x<suppPayLinkList.size();x++){
				suppPayLink = suppPayLinkList.get(x);
				// SUPGLDPAY
				ps.close();
				ps = conn.prepareStatement(createSuppGLDPay);
				ps = setStatementSUPGLDPAY(ps,suppPayLink);
				ps.execute();
			}
			
			SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
			List<SupplierByDeptDto> suppDeptList = getListSUPDEPData();
			// Inserts four department rows: ZZZ1 in department 10, and ZZZ2 in departments 10, 12
			// and 14.
			for(int x=0; x<suppDeptList.size();x++){
				suppDeptDto = suppDeptList.get(x);
				// SUPDEP
				ps.close();
				ps = conn.prepareStatement(createSuppDept);
				ps = setStatementSUPDEP(ps,suppDeptDto);
				ps.execute();
			}
			
			SupplierByDeptByStoreDto suppStoreDto = new SupplierByDeptByStoreDto();
			List<SupplierByDeptByStoreDto> suppStoreList = getListSUPSTOData();
			// The two store rows reuse the supplier-department pairs (ZZZ1, 10) and (ZZZ2, 10)
			// from the department rows, both for store 006.
			for(int x=0; x<suppStoreList.size();x++){
				suppStoreDto = suppStoreList.get(x);
				// SUPSTO
				ps.close();
				ps = conn.prepareStatement(createSuppStore);
				ps = setStatementSUPSTO(ps,suppStoreDto);
				ps.execute();
			}
			
			SupplierAttributeDto suppAttDto = new SupplierAttributeDto();
			List<SupplierAttributeDto> suppAttList = getListSUPATTData();
			// The attribute rows refer to class "CONS" and value "M", not to the EMMA class and
			// value inserted at the start of this method.
			for(int x=0; x<suppAttList.size();x++){
				suppAttDto = suppAttList.get(x);
				// SUPATT
				ps.close();
				ps = conn.prepareStatement(createSuppAttribute);
				ps = setStatementSUPATT(ps,suppAttDto);
				ps.execute();
			}
			
		} catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (SQLException ex) {
            ex.printStackTrace();
            // Wrapping the SQLException makes an insert failure reach the caller, such as a test
            // setup. A ClassNotFoundException from getConnection is only printed, though, so the
            // method then returns normally with nothing inserted.
            throw new RuntimeException(ex);
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
	}
	
	/**
	 * Binds the 36 supplier master placeholders from the DTO, in column order. The audit columns,
	 * and every date column that has one, take currDate and `user` instead of DTO values. An
	 * SQLException is printed, and the statement is returned anyway.
	 */
	public PreparedStatement setStatementSUPGLD(PreparedStatement ps, SupplierDto suppDto){
		try{
			ps.setString(1, suppDto.getSupplierCode());
			ps.setString(2, suppDto.getSupplierType());
			ps.setString(3, suppDto.getSuppEngName());
			ps.setString(4, suppDto.getSuppLocalName());
			ps.setString(5, suppDto.getSuppPhone());
			ps.setString(6, suppDto.getSuppFax());
			ps.setString(7, suppDto.getSuppStopPaymentReason());
			ps.setString(8, suppDto.getSuppAddr1());
			ps.setString(9, suppDto.getSuppAddr2());
			ps.setString(10, suppDto.getSuppAddr3());
			ps.setString(11, suppDto.getSuppRemitt());
			ps.setString(12, suppDto.getSuppLogistics());
			// SUPCRE and SUPUPD (positions 13 and 14) both get currDate. Position 15, SUPUSR, gets
			// `user`.
			ps.setDate(13, new java.sql.Date(currDate.getTime()));
			ps.setDate(14, new java.sql.Date(currDate.getTime()));
			ps.setString(15, user);
			ps.setInt(16, suppDto.getSuppTaxable());
			ps.setString(17, suppDto.getSupplierState());
			// Positions 18 (SUPTRNPS), 19 (SUPSTPBUSDATE), 21 and 22 (the stop-payment start and
			// end dates) all take currDate. The stop dates stored in the DTO by getListSUPGLDData
			// are never read.
			ps.setDate(18, new java.sql.Date(currDate.getTime()));
			ps.setDate(19, new java.sql.Date(currDate.getTime()));
			ps.setString(20, suppDto.getSuppStopBusinessReason());
			ps.setDate(21, new java.sql.Date(currDate.getTime()));
			ps.setDate(22, new java.sql.Date(currDate.getTime()));
			// SUPCREUSR is the column deleteSuppGLD matches on, so this binding is what makes the
			// row removable by destroyMock.
			ps.setString(23, user);
			ps.setString(24, suppDto.getSuppCSTNo());
			ps.setString(25, suppDto.getSuppPANNo());
			ps.setString(26, suppDto.getSuppMunicipal());
			ps.setString(27, suppDto.getSuppCity());
			ps.setString(28, suppDto.getSuppRegion());
			ps.setString(29, suppDto.getSuppGLN());
			ps.setString(30, suppDto.getSuppMSMENo());
			ps.setString(31, suppDto.getSuppServTaxNo());
			ps.setString(32, suppDto.getSuppExciseId());
			// The web code and the two department columns (SUPSUPCDWEB, SUPSTPPMTDEP,
			// SUPSTPBUSDEP) are always written as null.
			ps.setString(33, null);
			ps.setString(34, null);
			ps.setString(35, null);
			ps.setString(36, suppDto.getSuppBusEnt());
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Binds the 22 payment placeholders. Positions 1 to 17 come from the DTO. Positions 18
	 * (SUPYCPCDATE), 19 and 21 get currDate, and 20 and 22 get `user`.
	 */
	public PreparedStatement setStatementSUPPAY(PreparedStatement ps, SupplierPaymentDto suppPayDto){
		try{
			ps.setString(1, suppPayDto.getPaymentTax());
			ps.setInt(2, suppPayDto.getSmsSupp());
			ps.setString(3, suppPayDto.getPaymentMode());
			ps.setString(4, suppPayDto.getInvoiceZipcode());
			ps.setString(5, suppPayDto.getPaymentAddr1());
			ps.setString(6, suppPayDto.getPaymentAddr2());
			ps.setString(7, suppPayDto.getPaymentAddr3());
			ps.setString(8, suppPayDto.getPayMentTel());
			ps.setString(9, suppPayDto.getPaymentFax());
			ps.setString(10, suppPayDto.getPaymentBankCode());
			ps.setString(11, suppPayDto.getPaymentBankAccount());
			ps.setString(12, suppPayDto.getPaymentChequeTitle());
			ps.setString(13, suppPayDto.getPaymentChequeZipcode());
			ps.setString(14, suppPayDto.getPaymentChequeAddr1());
			ps.setString(15, suppPayDto.getPaymentChequeAddr2());
			ps.setString(16, suppPayDto.getPaymentChequeAddr3());
			ps.setString(17, suppPayDto.getPaymentContactPerson());
			// SUPYCPCDATE and SUPYCRE both take currDate. No DTO date is read.
			ps.setDate(18, new java.sql.Date(currDate.getTime()));
			ps.setDate(19, new java.sql.Date(currDate.getTime()));
			ps.setString(20, user);
			ps.setDate(21, new java.sql.Date(currDate.getTime()));
			ps.setString(22, user);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Binds the 6 link placeholders. The supplier code and payment id come from the link, and the
	 * rest are currDate and `user` for the creation and update columns.
	 */
	public PreparedStatement setStatementSUPGLDPAY(PreparedStatement ps, SupplierPaymentLink suppPayLink){
		try{
			ps.setString(1, suppPayLink.getSupCode());
			ps.setString(2, suppPayLink.getPaymentTaxId());
			ps.setDate(3, new java.sql.Date(currDate.getTime()));
			ps.setString(4, user);
			ps.setDate(5, new java.sql.Date(currDate.getTime()));
			ps.setString(6, user);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Binds the 32 department placeholders. The DTO must carry non-null department, supplier and
	 * mother-supplier objects, because their getters are dereferenced. A NullPointerException from
	 * those calls is not caught by the SQLException handler.
	 */
	public PreparedStatement setStatementSUPDEP(PreparedStatement ps, SupplierByDeptDto suppDeptDto){
		try{
			// The department code comes first, then the supplier code, matching SUDDPCD and
			// SUDSUPCD in the insert.
			ps.setString(1, suppDeptDto.getDeptDto().getCode());
			ps.setString(2, suppDeptDto.getSupplierDto().getSupplierCode());
			ps.setString(3, suppDeptDto.getSuppDepSpecific());
			ps.setString(4, suppDeptDto.getSuppDepPhone());
			ps.setString(5, suppDeptDto.getSuppDepFax());
			ps.setString(6, suppDeptDto.getSuppDepContactPerson());
			ps.setString(7, suppDeptDto.getSuppDepOrderDay());
			ps.setString(8, suppDeptDto.getSuppDepNature());
			ps.setString(9, suppDeptDto.getSuppDepEndOfMonth());
			ps.setString(10, suppDeptDto.getSuppDepCutOffTime());
			ps.setString(11, suppDeptDto.getSuppDepStopPaymentReason());
			ps.setBigDecimal(12, suppDeptDto.getSuppDepOrderPeriod());
			ps.setInt(13, suppDeptDto.getSuppDepLeadTime());
			ps.setInt(14, suppDeptDto.getSuppDepPaymentDay());
			ps.setBigDecimal(15, suppDeptDto.getSuppDepPercentRebate());
			ps.setBigDecimal(16,  suppDeptDto.getSuppDepConditionRebate());
			ps.setString(17, suppDeptDto.getSuppDepDeliveryDay());
			ps.setString(18, suppDeptDto.getSuppDepEmail());
			// The creation, update and stop dates (positions 19, 20, 23, 25, 26) all take
			// currDate. The stop-payment dates set in getListSUPDEPData, including the nulls in
			// its second entry, never reach the row.
			ps.setDate(19, new java.sql.Date(currDate.getTime()));
			ps.setDate(20, new java.sql.Date(currDate.getTime()));
			ps.setString(21, user);
			ps.setString(22, suppDeptDto.getSuppDepActivityLoc());
			ps.setDate(23, new java.sql.Date(currDate.getTime()));
			ps.setString(24, suppDeptDto.getSuppDepStopBusinessReason());
			ps.setDate(25, new java.sql.Date(currDate.getTime()));
			ps.setDate(26, new java.sql.Date(currDate.getTime()));
			ps.setString(27, user);
			// The mother-supplier code comes from the SupplierDto set by setSupplierMother.
			// getListSUPDEPData always sets it to a freshly created SupplierDto, without setting a
			// code.
			ps.setString(28, suppDeptDto.getSupplierMother().getSupplierCode());
			ps.setString(29, suppDeptDto.getSuppDepNegoType());
			ps.setString(30, suppDeptDto.getSuppDepTransferMedia());
			// SUDSTPPMTSTO and SUDPPBASEON are always null.
			ps.setDate(31, null);
			ps.setString(32, null);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Binds the 27 store placeholders. The department and supplier codes are reached through the
	 * nested department DTO, so getSupplierDeptDto, its department and supplier, and getStoreDto
	 * must all be non-null.
	 */
	public PreparedStatement setStatementSUPSTO(PreparedStatement ps, SupplierByDeptByStoreDto suppDeptStoreDto){
		try{
			// Puts the department code first, then the supplier code, then the store code,
			// matching the column list SUSDPCD, SUSSUPCD, SUSSTOCD.
			ps.setString(1, suppDeptStoreDto.getSupplierDeptDto().getDeptDto().getCode());
			ps.setString(2, suppDeptStoreDto.getSupplierDeptDto().getSupplierDto().getSupplierCode());
			ps.setString(3, suppDeptStoreDto.getStoreDto().getCode());
			ps.setString(4, suppDeptStoreDto.getSuppDeptStoreCutOffTime());
			ps.setString(5, suppDeptStoreDto.getSuppDepStoreStopPaymentReason());
			ps.setInt(6, suppDeptStoreDto.getSuppDeptStorePaymentDay());
			ps.setBigDecimal(7, suppDeptStoreDto.getSuppDeptStoreConditionRebate());
			ps.setString(8, suppDeptStoreDto.getSuppDeptStorePhone());
			ps.setString(9, suppDeptStoreDto.getSuppDeptStoreFax());
			ps.setString(10, suppDeptStoreDto.getSuppDeptStoreContactPerson());
			ps.setString(11, suppDeptStoreDto.getSuppDeptStoreOrderDay());
			ps.setString(12, suppDeptStoreDto.getSuppDeptStoreDeliveryDay());
			ps.setBigDecimal(13, suppDeptStoreDto.getSuppDeptStoreOrderPeriod());
			// SUSORDCLDAY, SUSLEADTM, SUSDELTIM, SUSSAFSTKDAY and SUSMEDIA (positions 14 to 18)
			// are always written as null.
			ps.setString(14, null);
			ps.setString(15, null);
			ps.setString(16, null);
			ps.setString(17, null);
			ps.setString(18, null);
			ps.setDate(19, new java.sql.Date(currDate.getTime()));
			ps.setDate(20, new java.sql.Date(currDate.getTime()));
			ps.setString(21, user);
			ps.setString(22, suppDeptStoreDto.getSuppDepStoreTaxId());
			ps.setString(23, null);
			// The stop-payment start and end dates take currDate. The DTO's stop dates are not
			// read.
			ps.setDate(24, new java.sql.Date(currDate.getTime()));
			ps.setDate(25, new java.sql.Date(currDate.getTime()));
			ps.setString(26, user);
			ps.setString(27, null);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Binds the 13 attribute placeholders. The start date and attribute date come from the DTO,
	 * and both must be non-null because getTime is called on them. The end date column SUAEDATE
	 * (position 9) takes currDate, not the DTO's end date.
	 */
	public PreparedStatement setStatementSUPATT(PreparedStatement ps, SupplierAttributeDto suppAttDto){
		try{
			ps.setString(1, suppAttDto.getSupplierCode());
			ps.setString(2, suppAttDto.getAttClassCode());
			ps.setString(3, suppAttDto.getAttValueCode());
			ps.setDate(4, new java.sql.Date(suppAttDto.getSuppAttStartDate().getTime()));
			ps.setString(5, suppAttDto.getSuppAttAlph());
			ps.setBigDecimal(6, suppAttDto.getSuppAttNumber());
			ps.setDate(7, new java.sql.Date(suppAttDto.getSuppAttDate().getTime()));
			ps.setString(8, suppAttDto.getSuppAttTime());
			// Position 9 is SUAEDATE, and 10 is SUACRE. Both are currDate.
			ps.setDate(9, new java.sql.Date(currDate.getTime()));
			ps.setDate(10, new java.sql.Date(currDate.getTime()));
			ps.setString(11, user);
			ps.setDate(12, new java.sql.Date(currDate.getTime()));
			ps.setString(13, user);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return ps;
	}
	
	/**
	 * Builds the two supplier master fixtures. ZZZ1 is non-taxable with blank details, and ZZZ2 is
	 * taxable with remittance ZZZ2 and a PAN value. Their stop dates are set to currDate, but
	 * setStatementSUPGLD ignores them.
	 */
	public List<SupplierDto> getListSUPGLDData(){
		List<SupplierDto> suppList = new ArrayList<SupplierDto>();
		SupplierDto suppDto = new SupplierDto();
		
		suppDto.setSupplierCode("ZZZ1");
		suppDto.setSupplierType("C");
		suppDto.setSuppEngName("Data Test EMMA Supplier non-taxable");
		suppDto.setSuppLocalName("EMMA TEST");
		// Passed to setInt as SUPTAXABLE. It is 0 here and 1 for ZZZ2.
		suppDto.setSuppTaxable(0);
		suppDto.setSuppRemitt("");
		suppDto.setSuppCSTNo("");
		suppDto.setSuppPANNo("");
		suppDto.setSuppMSMENo("");
		suppDto.setSuppServTaxNo("");
		suppDto.setSuppExciseId("");
		suppDto.setSuppBusEnt("");
		suppDto.setSuppAddr1("");
		suppDto.setSuppAddr2("");
		suppDto.setSuppAddr3("");
		suppDto.setSuppMunicipal("");
		suppDto.setSuppCity("");
		suppDto.setSupplierState("");
		suppDto.setSuppRegion("");
		suppDto.setSuppGLN("");
		suppDto.setSuppPhone("");
		suppDto.setSuppFax("");
		suppDto.setSuppStopPaymentStartDate(currDate);
		suppDto.setSuppStopPaymentEndDate(currDate);
		suppDto.setSuppStopPaymentReason("");
		suppDto.setSuppStopBusinessDate(currDate);
		suppDto.setSuppStopBusinessReason("");
		suppDto.setSuppLogistics("");
		suppList.add(suppDto);
		
		// Each entry needs its own DTO instance. Reusing the previous one would add the same
		// object to the list twice, with the last values.
		suppDto = new SupplierDto();
		suppDto.setSupplierCode("ZZZ2");
		suppDto.setSupplierType("C");
		suppDto.setSuppEngName("Data Test EMMA Supplier Taxable");
		suppDto.setSuppLocalName("EMMA TEST");
		suppDto.setSuppTaxable(1);
		suppDto.setSuppRemitt("ZZZ2");
		suppDto.setSuppCSTNo("");
		suppDto.setSuppPANNo("zzxxccvvbb");
		suppDto.setSuppMSMENo("");
		suppDto.setSuppServTaxNo("");
		suppDto.setSuppExciseId("");
		suppDto.setSuppBusEnt("");
		suppDto.setSuppAddr1("");
		suppDto.setSuppAddr2("");
		suppDto.setSuppAddr3("");
		suppDto.setSuppMunicipal("");
		suppDto.setSuppCity("");
		suppDto.setSupplierState("");
		suppDto.setSuppRegion("");
		suppDto.setSuppGLN("");
		suppDto.setSuppPhone("");
		suppDto.setSuppFax("");
		suppDto.setSuppStopPaymentStartDate(currDate);
		suppDto.setSuppStopPaymentEndDate(currDate);
		suppDto.setSuppStopPaymentReason("");
		suppDto.setSuppStopBusinessDate(currDate);
		suppDto.setSuppStopBusinessReason("");
		suppDto.setSuppLogistics("");
		suppList.add(suppDto);
		return suppList;
	}
	
	/**
	 * Builds three payment records, all with mode "3" and every text field blank. They differ only
	 * in their payment id: ZZZ1, zzzzz0000011111 and zzzzz0000055555.
	 */
	public List<SupplierPaymentDto> getListSUPPAYData(){
		List<SupplierPaymentDto> suppPayList = new ArrayList<SupplierPaymentDto>();
		SupplierPaymentDto suppPayDto = new SupplierPaymentDto();
		suppPayDto.setPaymentTax("ZZZ1");
		suppPayDto.setSmsSupp(0);
		suppPayDto.setPaymentMode("3");
		suppPayDto.setInvoiceZipcode("");
		suppPayDto.setPaymentAddr1("");
		suppPayDto.setPaymentAddr2("");
		suppPayDto.setPaymentAddr3("");
		suppPayDto.setPayMentTel("");
		suppPayDto.setPaymentFax("");
		suppPayDto.setPaymentBankCode("");
		suppPayDto.setPaymentBankAccount("");
		suppPayDto.setPaymentChequeTitle("");
		suppPayDto.setPaymentChequeZipcode("");
		suppPayDto.setPaymentChequeAddr1("");
		suppPayDto.setPaymentChequeAddr2("");
		suppPayDto.setPaymentChequeAddr3("");
		suppPayDto.setPaymentContactPerson("");
		suppPayList.add(suppPayDto);
		
		suppPayDto = new SupplierPaymentDto();
		suppPayDto.setPaymentTax("zzzzz0000011111");
		suppPayDto.setSmsSupp(0);
		suppPayDto.setPaymentMode("3");
		suppPayDto.setInvoiceZipcode("");
		suppPayDto.setPaymentAddr1("");
		suppPayDto.setPaymentAddr2("");
		suppPayDto.setPaymentAddr3("");
		suppPayDto.setPayMentTel("");
		suppPayDto.setPaymentFax("");
		suppPayDto.setPaymentBankCode("");
		suppPayDto.setPaymentBankAccount("");
		suppPayDto.setPaymentChequeTitle("");
		suppPayDto.setPaymentChequeZipcode("");
		suppPayDto.setPaymentChequeAddr1("");
		suppPayDto.setPaymentChequeAddr2("");
		suppPayDto.setPaymentChequeAddr3("");
		suppPayDto.setPaymentContactPerson("");
		suppPayList.add(suppPayDto);
		
		// No link row in getListSUPPGLDPAYData refers to this third payment id, so it is inserted
		// unlinked.
		suppPayDto = new SupplierPaymentDto();
		suppPayDto.setPaymentTax("zzzzz0000055555");
		suppPayDto.setSmsSupp(0);
		suppPayDto.setPaymentMode("3");
		suppPayDto.setInvoiceZipcode("");
		suppPayDto.setPaymentAddr1("");
		suppPayDto.setPaymentAddr2("");
		suppPayDto.setPaymentAddr3("");
		suppPayDto.setPayMentTel("");
		suppPayDto.setPaymentFax("");
		suppPayDto.setPaymentBankCode("");
		suppPayDto.setPaymentBankAccount("");
		suppPayDto.setPaymentChequeTitle("");
		suppPayDto.setPaymentChequeZipcode("");
		suppPayDto.setPaymentChequeAddr1("");
		suppPayDto.setPaymentChequeAddr2("");
		suppPayDto.setPaymentChequeAddr3("");
		suppPayDto.setPaymentContactPerson("");
		suppPayList.add(suppPayDto);
		
		return suppPayList;
	}
	
	/**
	 * Builds two supplier-to-payment links, each pointing at a supplier from getListSUPGLDData and
	 * a payment id from getListSUPPAYData.
	 */
	public List<SupplierPaymentLink> getListSUPPGLDPAYData(){
		List<SupplierPaymentLink> listPayLink = new ArrayList<SupplierPaymentLink>();
		SupplierPaymentLink suppPayLink = new SupplierPaymentLink();
		suppPayLink.setSupCode("ZZZ1");
		suppPayLink.setPaymentTaxId("ZZZ1");
		listPayLink.add(suppPayLink);
		suppPayLink = new SupplierPaymentLink();
		suppPayLink.setSupCode("ZZZ2");
		suppPayLink.setPaymentTaxId("zzzzz0000011111");
		listPayLink.add(suppPayLink);
		return listPayLink;
	}
	
	/**
	 * Builds four department fixtures, each with its own supplier, department and department DTO,
	 * and a separate empty SupplierDto as mother. Rebates are 34 for the first entry and 12 for
	 * the second and third, and the fourth entry sets none.
	 */
	public List<SupplierByDeptDto> getListSUPDEPData(){
		List<SupplierByDeptDto> listSuppDept = new ArrayList<SupplierByDeptDto>();
		SupplierDto suppDto = new SupplierDto();
		DepartmentDto deptDto = new DepartmentDto();
		SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
		suppDto.setSupplierCode("ZZZ1");
		suppDeptDto.setSupplierDto(suppDto);
		suppDto = new SupplierDto();
		// The variable is reassigned to a new empty SupplierDto here, so the mother is never the
		// supplier just set above.
		suppDeptDto.setSupplierMother(suppDto);
		deptDto.setCode("10");
		suppDeptDto.setDeptDto(deptDto);
		suppDeptDto.setSuppDepNature("");
		suppDeptDto.setSuppDepSpecific("");
		suppDeptDto.setSuppDepActivityLoc("");
		suppDeptDto.setSuppDepContactPerson("");
		suppDeptDto.setSuppDepPhone("");
		suppDeptDto.setSuppDepFax("");
		suppDeptDto.setSuppDepEmail("");
		suppDeptDto.setSuppDepOrderDay("");
		// The order period and rebates are BigDecimal, bound with setBigDecimal at positions 12,
		// 15 and 16. The lead time and payment day (20) are ints, bound at positions 13 and 14.
		suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("34"));
		suppDeptDto.setSuppDepLeadTime(20);
		suppDeptDto.setSuppDepDeliveryDay("");
		suppDeptDto.setSuppDepStopPaymentStartDate(currDate);
		suppDeptDto.setSuppDepStopPaymentEndDate(currDate);
		suppDeptDto.setSuppDepStopPaymentReason("");
		suppDeptDto.setSuppDepPaymentDay(20);
		suppDeptDto.setSuppDepEndOfMonth("");
		suppDeptDto.setSuppDepPercentRebate(new BigDecimal("34"));
		suppDeptDto.setSuppDepConditionRebate(new BigDecimal("34"));
		suppDeptDto.setSuppDepStopBusinessDate(currDate);
		suppDeptDto.setSuppDepStopBusinessReason("");
		listSuppDept.add(suppDeptDto);
		
		suppDto = new SupplierDto();
		deptDto = new DepartmentDto();
		suppDeptDto = new SupplierByDeptDto();
		suppDto.setSupplierCode("ZZZ2");
		suppDeptDto.setSupplierDto(suppDto);
		suppDto = new SupplierDto();
		suppDeptDto.setSupplierMother(suppDto);
		deptDto.setCode("10");
		suppDeptDto.setDeptDto(deptDto);
		suppDeptDto.setSuppDepNature("");
		suppDeptDto.setSuppDepSpecific("");
		suppDeptDto.setSuppDepActivityLoc("");
		suppDeptDto.setSuppDepContactPerson("");
		suppDeptDto.setSuppDepPhone("");
		suppDeptDto.setSuppDepFax("");
		suppDeptDto.setSuppDepEmail("");
		suppDeptDto.setSuppDepOrderDay("");
		suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("34"));
		suppDeptDto.setSuppDepLeadTime(20);
		suppDeptDto.setSuppDepDeliveryDay("");
		// The null stop-payment dates have no effect on the insert, because setStatementSUPDEP
		// binds currDate for those columns.
		suppDeptDto.setSuppDepStopPaymentStartDate(null);
		suppDeptDto.setSuppDepStopPaymentEndDate(null);
		suppDeptDto.setSuppDepStopPaymentReason("");
		suppDeptDto.setSuppDepPaymentDay(20);
		suppDeptDto.setSuppDepEndOfMonth("");
		suppDeptDto.setSuppDepPercentRebate(new BigDecimal("12"));
		suppDeptDto.setSuppDepConditionRebate(new BigDecimal("12"));
		suppDeptDto.setSuppDepStopBusinessDate(currDate);
		suppDeptDto.setSuppDepStopBusinessReason("");
		listSuppDept.add(suppDeptDto);
		
		suppDto = new SupplierDto();
		deptDto = new DepartmentDto();
		suppDeptDto = new SupplierByDeptDto();
		suppDto.setSupplierCode("ZZZ2");
		suppDeptDto.setSupplierDto(suppDto);
		suppDto = new SupplierDto();
		suppDeptDto.setSupplierMother(suppDto);
		// Same supplier ZZZ2 as the previous entry, now in department 12.
		deptDto.setCode("12");
		suppDeptDto.setDeptDto(deptDto);
		suppDeptDto.setSuppDepNature("");
		suppDeptDto.setSuppDepSpecific("");
		suppDeptDto.setSuppDepActivityLoc("");
		suppDeptDto.setSuppDepContactPerson("");
		suppDeptDto.setSuppDepPhone("");
		suppDeptDto.setSuppDepFax("");
		suppDeptDto.setSuppDepEmail("");
		suppDeptDto.setSuppDepOrderDay("");
		suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("34"));
		suppDeptDto.setSuppDepLeadTime(20);
		suppDeptDto.setSuppDepDeliveryDay("");
		suppDeptDto.setSuppDepStopPaymentStartDate(currDate);
		suppDeptDto.setSuppDepStopPaymentEndDate(currDate);
		suppDeptDto.setSuppDepStopPaymentReason("");
		suppDeptDto.setSuppDepPaymentDay(20);
		suppDeptDto.setSuppDepEndOfMonth("");
		suppDeptDto.setSuppDepPercentRebate(new BigDecimal("12"));
		suppDeptDto.setSuppDepConditionRebate(new BigDecimal("12"));
		suppDeptDto.setSuppDepStopBusinessDate(currDate);
		suppDeptDto.setSuppDepStopBusinessReason("");
		listSuppDept.add(suppDeptDto);
		
		suppDto = new SupplierDto();
		deptDto = new DepartmentDto();
		suppDeptDto = new SupplierByDeptDto();
		suppDto.setSupplierCode("ZZZ2");
		suppDeptDto.setSupplierDto(suppDto);
		suppDto = new SupplierDto();
		suppDeptDto.setSupplierMother(suppDto);
		// Department 14 for ZZZ2 leaves the rebate, stop-payment and stop-business fields unset.
		// Only the order, lead time, payment day and end-of-month fields are filled.
		deptDto.setCode("14");
		suppDeptDto.setDeptDto(deptDto);
		suppDeptDto.setSuppDepNature("");
		suppDeptDto.setSuppDepSpecific("");
		suppDeptDto.setSuppDepActivityLoc("");
		suppDeptDto.setSuppDepContactPerson("");
		suppDeptDto.setSuppDepPhone("");
		suppDeptDto.setSuppDepFax("");
		suppDeptDto.setSuppDepEmail("");
		suppDeptDto.setSuppDepOrderDay("");
		suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("34"));
		suppDeptDto.setSuppDepLeadTime(20);
		suppDeptDto.setSuppDepDeliveryDay("");
		suppDeptDto.setSuppDepPaymentDay(20);
		suppDeptDto.setSuppDepEndOfMonth("");
		// Overrides the empty order day set a few lines earlier, so this row is inserted with
		// "234".
		suppDeptDto.setSuppDepOrderDay("234");
		listSuppDept.add(suppDeptDto);
		return listSuppDept;
	}
	
	/**
	 * Builds two store fixtures for store 006, one for ZZZ1 and one for ZZZ2, both in department
	 * 10. Each uses a condition rebate of 88 and a payment day of 23. Only the supplier and
	 * department codes of the nested DTOs are set, because those are all setStatementSUPSTO reads
	 * from them.
	 */
	public List<SupplierByDeptByStoreDto> getListSUPSTOData(){
		List<SupplierByDeptByStoreDto> listStore = new ArrayList<SupplierByDeptByStoreDto>();
		
		SupplierDto suppDto = new SupplierDto();
		DepartmentDto deptDto = new DepartmentDto();
		SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
		StoreDto storeDto = new StoreDto();
		SupplierByDeptByStoreDto suppStore = new SupplierByDeptByStoreDto();
		
		suppDto.setSupplierCode("ZZZ1");
		deptDto.setCode("10");
		suppDeptDto.setSupplierDto(suppDto);
		suppDeptDto.setDeptDto(deptDto);
		// Store codes are strings, so the leading zeros in "006" are kept as written.
		storeDto.setCode("006");
		suppStore.setSupplierDeptDto(suppDeptDto);
		suppStore.setStoreDto(storeDto);
		suppStore.setSuppDepStoreTaxId("");
		suppStore.setSuppDeptStoreCutOffTime("");
		suppStore.setSuppDeptStoreConditionRebate(new BigDecimal("88"));
		suppStore.setSuppDeptStorePaymentDay(23);
		suppStore.setSuppDepStoreStopPaymentStartDate(currDate);
		suppStore.setSuppDepStoreStopPaymentEndDate(currDate);
		suppStore.setSuppDepStoreStopPaymentReason("");
		listStore.add(suppStore);
		
		// New instances for the second entry. Reusing the first ones would make both list elements
		// the same object.
		suppDto = new SupplierDto();
		deptDto = new DepartmentDto();
		suppDeptDto = new SupplierByDeptDto();
		storeDto = new StoreDto();
		suppStore = new SupplierByDeptByStoreDto();
		
		suppDto.setSupplierCode("ZZZ2");
		deptDto.setCode("10");
		suppDeptDto.setSupplierDto(suppDto);
		suppDeptDto.setDeptDto(deptDto);
		storeDto.setCode("006");
		suppStore.setSupplierDeptDto(suppDeptDto);
		suppStore.setStoreDto(storeDto);
		suppStore.setSuppDepStoreTaxId("");
		suppStore.setSuppDeptStoreCutOffTime("");
		suppStore.setSuppDeptStoreConditionRebate(new BigDecimal("88"));
		suppStore.setSuppDeptStorePaymentDay(23);
		suppStore.setSuppDepStoreStopPaymentStartDate(currDate);
		suppStore.setSuppDepStoreStopPaymentEndDate(currDate);
		suppStore.setSuppDepStoreStopPaymentReason("");
		listStore.add(suppStore);
		return listStore;
	}
	
	/**
	 * Builds one attribute per supplier, both with class "CONS", value "M" and number 33. The
	 * start date and attribute date are both currDate, which setStatementSUPATT needs to be
	 * non-null.
	 */
	public List<SupplierAttributeDto> getListSUPATTData(){
		List<SupplierAttributeDto> listAtt = new ArrayList<SupplierAttributeDto>();
		SupplierAttributeDto suppAttDto = new SupplierAttributeDto();
		
		suppAttDto.setSupplierCode("ZZZ1");
		suppAttDto.setAttClassCode("CONS");
		suppAttDto.setAttValueCode("M");
		suppAttDto.setSuppAttAlph("");
		suppAttDto.setSuppAttNumber(new BigDecimal(33));
		suppAttDto.setSuppAttDate(currDate);
		suppAttDto.setSuppAttTime("");
		suppAttDto.setSuppAttStartDate(currDate);
		suppAttDto.setSuppAttEndDate(currDate);
		listAtt.add(suppAttDto);
		
		// A fresh DTO, so ZZZ1's entry is not overwritten.
		suppAttDto = new SupplierAttributeDto();
		suppAttDto.setSupplierCode("ZZZ2");
		suppAttDto.setAttClassCode("CONS");
		suppAttDto.setAttValueCode("M");
		suppAttDto.setSuppAttAlph("");
		suppAttDto.setSuppAttNumber(new BigDecimal(33));
		suppAttDto.setSuppAttDate(currDate);
		suppAttDto.setSuppAttTime("");
		suppAttDto.setSuppAttStartDate(currDate);
		suppAttDto.setSuppAttEndDate(currDate);
		listAtt.add(suppAttDto);
		return listAtt;
	}
}
