/*
 * Runs a list of proposal jobs on its own thread. Jobs that are not of the shell-script type go to
 * the procedure service in list order. A shell-script job only records its name and parameters,
 * and the last such job is the one kept. The recorded script then becomes a quoted command line,
 * run on a remote host found through a country parameter and an application link. Set the services
 * and call loadProposalJob before start.
 */
package com.ss.c4.p4p.interfaceweb.threadhandler;

import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.interfaceweb.service.ProcedureService;
import com.ss.c4.p4p.security.cn.model.Application;
import com.ss.c4.p4p.security.cn.model.ApplicationPK;
import com.ss.c4.p4p.security.cn.model.Country;
import com.ss.c4.p4p.security.cn.service.ApplicationService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.SecureTransfer;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProcedureExecutor extends Thread {

	private ProcedureService procedureService;
	private AccessPermissionService accessPermissionService;
	private ApplicationService applicationService;
	private ParameterService parameterService;

	private String infCode;
	private ArrayList<ProposalJobDto> jobList;
	/**
	 * countryId is filled by setCountryId before setFTPDestinationPath uses it, and appId is the
	 * fixed application id for that same lookup.
	 */
	private String countryId = "";
	private String appId = "DB";
	private String ftpHostName;
	private String ftpUser;

	Log logger = LogFactory.getLog(getClass());

	public void loadProposalJob(String infCode, ArrayList<ProposalJobDto> jobList) {
		this.infCode = infCode;
		this.jobList = jobList;
	}

	@Override
	public void run() {

		try {
			String shellScriptName = null;
			ArrayList parameter = null;

			// A procedure that throws ends the loop, so later jobs and the script are skipped. The
			// catch logs the failure and the finally block still runs.
			for (ProposalJobDto job : jobList) {
				// type 2 marks a shell script job, the others are procedures
				if (job.getType() == ProposalJobDto.shellScriptType) {
					shellScriptName = job.getProcedureName();
					parameter = job.getParameterList();
				} else {
					procedureService.executeProcedure(job);
				}
			}

			if (BeanUtil.isNotNull(shellScriptName)) {
				int index;
				StringBuffer command = new StringBuffer();
				command.append(shellScriptName);

				if (BeanUtil.isNotNull(parameter)) {
					for (index = 0; index < parameter.size(); index++) {
						// Null parameters are left out and every other one is quoted, so script x
						// with parameters a and null gives the command x 'a'.
						if (BeanUtil.isNotNull(parameter.get(index))) {
							command.append(" " + quoteArgument(parameter.get(index).toString()));
						}
					}
				}

				// run the shell script on the remote host
				runFTPCommand(command.toString());
			}
		} catch (Exception e) {
			logger.error("Proposal jobs failed for " + infCode, e);
		} finally {
			accessPermissionService.grantPermission(infCode);
		}
	}
	
	/**
	 * Wraps the value in single quotes and turns each inner quote into '\'' so a shell reads it as
	 * one word: it's becomes 'it'\''s'.
	 */
	private static String quoteArgument(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}

	private void runFTPCommand(String command) {
		// The country id must be set first because it forms the application key. If either step
		// returns false, the command is not run.
		if (setCountryId() && setFTPDestinationPath()) {
			SecureTransfer st = new SecureTransfer(ftpHostName, ftpUser);
			String returnStr = st.runCMSCommand(command);
			logger.debug("Ftp :" + returnStr);
		
		}
	}
	
	private boolean setFTPDestinationPath() {
		boolean success = false;
		Country country = new Country();
		country.setCountryID(countryId);
		logger.debug("== prepare data for get FTP User and Host name == . ");
		logger.debug("countryId:" + countryId);
		logger.debug("appId:" + appId);
		ApplicationPK appKey = new ApplicationPK(appId, country);
		Application appResult = null;
		try {
			appResult = applicationService.findApplicationByKey(appKey);
			if (BeanUtil.isNotNull(appResult)) {
				String strLink = appResult.getAppLink();
				// The link holds the user, then the host, separated by a comma, so "u,h" gives
				// user u and host h. A link with no second part makes the index 1 read throw, and
				// the catch returns false.
				String[] strSplit = strLink.split(",");
				if (BeanUtil.isNotEmpty(strSplit)) {
					ftpUser = strSplit[0];
					ftpHostName = strSplit[1];
					logger.debug("ftpUser:" + ftpUser);
					logger.debug("ftpHostName:" + ftpHostName);
					success = true;
				}
			}
		} catch (Exception e) {
			logger.error(e);
			return false;
		}

		return success;
	}

	public void setProcedureService(ProcedureService procedureService) {
		this.procedureService = procedureService;
	}

	public void setAccessPermissionService(AccessPermissionService accessPermissionService) {
		this.accessPermissionService = accessPermissionService;
	}

	public void setApplicationService(ApplicationService applicationService) {
		this.applicationService = applicationService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}
	
	/**
	 * Reads the parameter with entry 106 and code "1". A missing or empty value leaves countryId
	 * unchanged and returns false.
	 */
	private boolean setCountryId() {
		ParameterDto paramDto = parameterService.findParameterByEntryCode(106, "1");
		if(BeanUtil.isNotNull(paramDto) && BeanUtil.isNotEmpty(paramDto.getStringValue1())) {
			countryId = paramDto.getStringValue1();
			return true;
		}
		return false;
	}
}
