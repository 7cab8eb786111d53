/*
 * Builds proposal jobs of the procedure type and runs them through
 * ProcedureService.executeProcedure, checking its Integer result and the rows it leaves. The job
 * helper is also used by ProcedureExecutorTest. Nothing is rolled back, so the assignments persist
 * after the test.
 */
package com.ss.c4.p4p.interfaceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;
import com.ss.c4.p4p.interfaceweb.service.ProcedureService;

/** A proposal job's procedure run as "call NAME(?, ...)". */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ProcedureServiceTest {

    @Autowired
    private ProcedureService procedureService;

    @Autowired
    private DataSource dataSource;

    static ProposalJobDto job(String procedure, Object... parameters) {
        ProposalJobDto job = new ProposalJobDto(procedure);
        // The varargs are copied into a growable ArrayList.
        job.setParameterList(new ArrayList<Object>(Arrays.asList(parameters)));
        job.setType(ProposalJobDto.procedureType);
        return job;
    }

    @Test
    public void runsTheProceduresOfAProposal() {
        // The arguments are user, store and creator, matching AUSUSER, AUSSTOCD and AUSCREUSR
        // below. A new assignment gives 1.
        assertEquals(Integer.valueOf(1), procedureService.executeProcedure(
                job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW4", "SEC41", "SECADM")));
        assertEquals(Integer.valueOf(1), procedureService.executeProcedure(
                job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW4", "SEC42", "SECADM")));
        assertEquals("already assigned", Integer.valueOf(0), procedureService.executeProcedure(
                job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW4", "SEC41", "SECADM")));
        // Only the two distinct stores are assigned; the repeated call added nothing.
        assertEquals(Arrays.asList("SEC41", "SEC42"), new JdbcTemplate(dataSource).queryForList(
                "SELECT AUSSTOCD FROM ADMUSERSTO WHERE AUSUSER = 'SECW4' AND AUSCREUSR = 'SECADM' ORDER BY 1",
                String.class));
        // Only a non-null result is required for this 16-argument call.
        assertNotNull(procedureService.executeProcedure(job("PKP4MT.MAINMT",
                "A", "10", "15", "10,11,15,30,31,32,40", "0", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "20081012")));
    }

    /** No parameters give "call NAME()"; a wrong count reaches the database and fails there. */
    @Test(expected = DataAccessException.class)
    public void parameterCountGivesThePlaceholders() {
        // H2's RAND stands for a procedure without parameters
        assertNotNull(procedureService.executeProcedure(job("RAND")));
        // Two arguments where three are needed: the call reaches the database and throws
        // DataAccessException, which the annotation expects.
        procedureService.executeProcedure(job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW4", "SEC43"));
    }
}
