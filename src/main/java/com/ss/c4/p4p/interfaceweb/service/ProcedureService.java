/*
 * Declares the single operation that runs a stored procedure for a job and returns an integer
 * result.
 */
package com.ss.c4.p4p.interfaceweb.service;

import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;

public interface ProcedureService {
	
  public Integer executeProcedure(ProposalJobDto item) ;
	
}
