/*
 * Keeps each user's password history and current password in Oracle tables through named-parameter
 * JDBC. Every statement takes its bind values from the caller's map, so the map must carry userId
 * and, where used, userPassword. Adding a password trims the history against a limit read from
 * tbldtl, records the new password and copies it onto the admuser row; findPasswordHist picks one
 * of four check queries by the checkMethod entry.
 */
package com.ss.c4.p4p.security.dao.impl;

import com.ss.c4.p4p.security.dao.UserPasswordDao;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class UserPasswordDaoImpl  extends NamedParameterJdbcDaoSupport implements UserPasswordDao {
    
	public void addPasswordHist(Map paramater){


		NamedParameterJdbcTemplate nt = getNamedParameterJdbcTemplate();

		//add password log
		String sqlForGetCountHistoryLimits = " select count(*) from admpasshist  where adpuser = :userId ";
		// Counted before the insert, so the count excludes the password being added.
		int countHistoryLimits = nt.queryForInt(sqlForGetCountHistoryLimits,paramater);
		
		String sqlForGetHistoryLimits = " select tbdnum4 from tbldtl where tbdtbno = 520 and TBDENTCD = 1 ";
		// The limit is the tbdnum4 value of the tbldtl row with tbdtbno 520 and TBDENTCD 1; this
		// query takes no parameters from the map.
		int historyLimits = nt.queryForInt(sqlForGetHistoryLimits,paramater);
		
		
		// At or over the limit, one oldest row is deleted before the insert: with a limit of 5 and
		// 5 rows stored, the oldest is removed and the new entry brings the count back to 5.
		if(countHistoryLimits >= historyLimits){
			
			// The inner query orders the user's rows by creation date before the outer rownum = 1
			// filter, so the row that is picked is the earliest one.
			String sqlForRemoveOlderUser = " delete admpasshist where  (adpuser,adpusrpass,adpcredate)  in" +
											"            (" +
											"                   select ADPUSER, ADPUSRPASS, ADPCREDATE" +
											"                    from (" +
											"                            select ADPUSER, ADPUSRPASS, ADPCREDATE from admpasshist" +
											"                            where adpuser = :userId" +
											"                            order by adpcredate" +
											"                         )" +
											"                   where rownum = 1" +
											"                )  ";
			
			nt.update(sqlForRemoveOlderUser, paramater);
			
			// Both branches insert a history row stamped with sysdate and then set ADUPASS, the
			// update date and the update user on the admuser row.
			String sqlForInsert = "insert into ADMPASSHIST(ADPUSER, ADPUSRPASS,ADPCREDATE) values (:userId,:userPassword,sysdate)";
			nt.update(sqlForInsert , paramater);
			
			String sqlForUpdate = " update  admuser" +
	        						"  set" +
	        						"     ADUPASS = :userPassword," +
	        						"          ADUUPD = sysdate," +
	        						"          ADUUSR = :userId" +
	        						"  where" +
	        						"   aduuser = :userId ";
			
			nt.update(sqlForUpdate, paramater);
	
		}else{
			
			String sqlForInsert = "insert into ADMPASSHIST(ADPUSER, ADPUSRPASS,ADPCREDATE) values (:userId,:userPassword,sysdate)";
			nt.update(sqlForInsert , paramater);
			
			String sqlForUpdate = " update  admuser" +
			        						"  set" +
			        						"     ADUPASS = :userPassword," +
			        						"          ADUUPD = sysdate," +
			        						"          ADUUSR = :userId" +
			        						"  where" +
			        						"   aduuser = :userId ";

			nt.update(sqlForUpdate, paramater);
		}
	}

	
	public void removePasswordHist(Map paramater){

		NamedParameterJdbcTemplate nt = getNamedParameterJdbcTemplate();
		
		String sql = "delete ADMPASSHIST where ADPUSER = :userId ";

		nt.update(sql ,paramater);

	}
	
	
	/**
	 * Each matching row comes back as one list entry, so an empty list means the check found
	 * nothing. checkPassword matches the current password, checkForceChange returns a row when the
	 * days since the latest history date exceed tbdnum3, checkRepetitionLimits looks for the
	 * password among the newest TBDNUM2 entries, and checkFirstLogIn returns the user when any
	 * history exists.
	 */
	public List findPasswordHist(Map paramater) {
				
		NamedParameterJdbcTemplate nt = getNamedParameterJdbcTemplate();
		
		String sql = "";
		
		if(paramater.get("checkMethod").equals("checkPassword")){
			
			sql = 		" select 1 from admuser" +
		  	        	"  where adupass = :userPassword" +
		  	        	"  and aduuser = :userId ";
		
		}else if(paramater.get("checkMethod").equals("checkForceChange")){

			sql =	"SELECT   1" +
					"     FROM (SELECT (SELECT TO_NUMBER (tbdnum3)" +
					"                    FROM tbldtl" +
					"                   WHERE tbdtbno = 520 AND tbdentcd = 1) AS limit_day," +
					"                   TRUNC (SYSDATE) - TRUNC (adpcredate) AS data_day" +
					"            FROM admpasshist" +
					"            WHERE adpcredate = (SELECT MAX (adpcredate)" +
					"                                  FROM admpasshist" +
					"                                 WHERE adpuser = :userId))" +
					"   GROUP BY limit_day, data_day" +
					"   HAVING data_day > limit_day ";

			
		}else if(paramater.get("checkMethod").equals("checkRepetitionLimits")){
			
			sql =	" select 1 from (" +
					"                select adpusrpass from (" +
					"                                select * from admpasshist" +
					"                                where adpuser = :userId" +
					"                                order by adpcredate desc" +
					"                              )" +
					"                where rownum <= (select TBDNUM2 from tbldtl where tbdtbno = 520 and TBDENTCD = 1 )" +
					"               )" +
					"where adpusrpass = :userPassword  and   rownum = 1 ";
			
		}else if(paramater.get("checkMethod").equals("checkFirstLogIn")){
			sql =  " select DISTINCT adpuser from admpasshist where adpuser=:userId ";
		}
		return nt.queryForList(sql, paramater);

	}
	
}
