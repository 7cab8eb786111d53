/*
 * Turns a job into a JDBC-style call string with one "?" per parameter. It then passes that string
 * and the job's parameters, in order, to the DAO.
 */
package com.ss.c4.p4p.interfaceweb.service.impl;

import com.ss.c4.p4p.interfaceweb.dao.ProcedureDao;
import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;
import com.ss.c4.p4p.interfaceweb.service.ProcedureService;
import com.ss.util.BeanUtil;

public class ProcedureServiceImpl implements ProcedureService{
	
	private ProcedureDao  procedureDao;
	
	public Integer executeProcedure(ProposalJobDto item) {
    StringBuilder templateSQL = new StringBuilder("call ");
    templateSQL.append(item.getProcedureName());
    templateSQL.append("(");
    StringBuilder param  = new StringBuilder();
    // Three parameters give ",?,?,?" here.
    for(int i = 0; i < item.getParameterList().size(); i++) {
      param.append(",?");
    }
    // Dropping the leading comma turns ",?,?,?" into "?,?,?", which gives "call NAME(?,?,?)". With
    // no parameters the result is "call NAME()".
    if(!BeanUtil.isEmpty(param))
      param.deleteCharAt(0);
    templateSQL.append(param);
    templateSQL.append(")");
     return procedureDao.executeProcedure(templateSQL.toString(), item.getParameterList().toArray());
	}

	public void setProcedureDao(ProcedureDao procedureDao) {
		this.procedureDao = procedureDao;
	}
	
}
