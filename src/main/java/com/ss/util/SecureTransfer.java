/*
 * Runs shell commands on a remote host over ssh and copies files from and to it with sftp and scp.
 * Each of these runs as a local process, and its standard output is returned as text. The host
 * name and user come from a resource bundle or from the constructor, and every remote call reads
 * them. A remote path whose first segment starts with "$" is resolved by running env on the remote
 * host and putting the matching variable's value in its place.
 */
package com.ss.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.multipart.MultipartFile;

public class SecureTransfer {



	private final Log logger = LogFactory.getLog(SecureTransfer.class);

	private String hostName;

	private String user;


	public SecureTransfer() {
		System.out.println("!! Initial Secure Transfer !!");
		// Reads the "host" and "user" keys of the com.ss.util.SecureTransfer bundle; a missing
		// bundle or key throws MissingResourceException.
		ResourceBundle rb = ResourceBundle.getBundle("com.ss.util.SecureTransfer");
		hostName=rb.getString("host");
		user=rb.getString("user");
	}

	public SecureTransfer(String hostName,String user) {
		this.hostName=hostName;
		this.user=user;
	}

	public String getEnvRemote(String envName){
		String env="";
		String res="";

		env=this.runRemoteCommand("env");

		String[] envBuffer=env.split("\\n");

		for(int i=0;i<envBuffer.length;i++){
			// A line matches only if envName occurs in it with the same case and the part before
			// its first '=' equals envName ignoring case. For example, "scripts=/opt/app" with
			// envName "scripts" returns "/opt/app". With no match the empty string is returned.
			if(envBuffer[i].indexOf(envName)!= -1 && envName.equalsIgnoreCase(envBuffer[i].split("=")[0])){

				System.out.println("Environment:"+(envBuffer[i].substring(envBuffer[i].indexOf("=")+1)));
				return envBuffer[i].substring(envBuffer[i].indexOf("=")+1);

			}

		}


		return res;
	}

	
	/*
	 * Convert Related Remote Path to Real Full Remote Path.
	 */
	private String getRealRemotePath(String path){
		
		// The local file separator is the split regex, so "$HOME/data/in" gives "$HOME", "data"
		// and "in". HOME is then looked up remotely and the other segments are joined back on,
		// giving "/home/u/data/in" if HOME is /home/u.
		String [] buffPath =path.split(System.getProperty("file.separator"));
		if(!buffPath[0].startsWith("$")){
			return path;
		}
		String realRemotePath=path;
		realRemotePath =this.getEnvRemote(buffPath[0].substring(1)); 

		this.logger.debug("Relate Remote Path:"+realRemotePath);

		for(int i=1;i<buffPath.length;i++){
			realRemotePath+=System.getProperty("file.separator")+buffPath[i];
		}

		
		return realRemotePath;
	}
	public String runRemoteCommand(String command){

		// Sourcing the remote ~/.bash_profile first makes its variables available to the command,
		// which runs inside the single-quoted argument.
		String res="ssh "+user+"@"+hostName+" '. ~/.bash_profile;";
		System.out.println("Secure transfer run remote Command:"+res+command+"'");
		res=excuteCommand(res+command+"'");



		logger.debug("========= Remote Command =========");
		logger.debug(res);
		logger.debug("======= End Remote Command =======");


		return res;
	}


	public String excuteCommand(String cmd) { 
		String[] command = {"sh","-c",cmd};

		return this.runProcess(command);
	}

	private String runProcess(String[] command) {
		StringBuffer sb = new StringBuffer();
		Process process = null;

		try {
			// Only standard output is read, line by line, with "\n" added after each line. On any
			// exception the stack trace is printed and the text read so far is returned, and the
			// finally block destroys any started process.
			process = Runtime.getRuntime().exec(command);
			InputStream is = process.getInputStream();
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while((line=in.readLine())!=null) {
				sb.append(line+"\n");
			}
			in.close();
			process.waitFor();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(process != null) {
				process.destroy();
			}
		}

		return sb.toString();
	}

	public File getFile(String path,String fileName){

		String realPath=path;
		
		if(realPath.indexOf("$")!= -1){
			this.logger.debug("-- Relate Path --");
			realPath=this.getRealRemotePath(path);
		}
		
		String source=this.user+"@"+this.hostName+":"+realPath+System.getProperty("file.separator")+fileName;
		String command="sftp "+source;
		// Passing the arguments as an array means no shell parses the path. The sftp output is
		// discarded, and the returned File names fileName relative to the local working directory.
		this.runProcess(new String[]{"sftp",source});

		this.logger.debug("command :"+command);

		return new File(fileName);
	}

	public void putFile(String path,String fileName){
		String realPath=path;
		if(realPath.indexOf("$")!= -1){
			this.logger.debug("-- Relate Path --");
			realPath=this.getRealRemotePath(path);
		}
		String target=this.user+"@"+this.hostName+":"+realPath;
		String command="scp "+fileName+" "+target;
		// The "--" ends scp's option parsing, so a file name that starts with '-' is read as a
		// file.
		System.out.println(this.runProcess(new String[]{"scp","--",fileName,target}));

		this.logger.debug("command :"+command);


	}

	public String createFileBuffer(MultipartFile file){
		this.logger.debug("file is name = "+ file.getOriginalFilename());
		// getName drops any directory part of the client-supplied name, so the copy is written to
		// the working directory.
		String fileName = new File(file.getOriginalFilename()).getName();
		FileOutputStream fout = null;
		InputStream is = null;
		try {
			is = file.getInputStream();
			//convert into Big5 here
			InputStreamReader rin = new InputStreamReader(is, "Big5");
			fout = new FileOutputStream(fileName);
			OutputStreamWriter osw = new OutputStreamWriter(fout, "Big5");
			BufferedReader bin = new BufferedReader(rin);
			BufferedWriter bout = new BufferedWriter(osw);

			String s ;
			while( (s=bin.readLine()) != null){
				bout.append(s);
				bout.newLine();
			}
			bout.close();
			fout.close();
			bin.close();
			rin.close();

		} catch (IOException e) {
			this.logger.error(e);
			// On a read or write failure the caller gets null instead of a file name, and the
			// finally block still closes the output and input streams.
			return null;
		} finally {
			try {
				if(fout != null) fout.close();
			} catch (IOException e) {
				this.logger.error(e);
			}
			try {
				if(is != null) is.close();
			} catch (IOException e) {
				this.logger.error(e);
			}
		}
		this.logger.debug(fileName);
		return fileName;
	}


	// SET/GET

	public void setHostName(String hostName){
		this.hostName=hostName;
	}

	public String getHostName(){

		return this.hostName;
	}

	public void setUser(String user){
		this.user=user;
	}

	public String getUser(){

		return this.user;
	}

	public String runCMSCommand(String shellCommand){
		
		String res= "ssh "+user+"@"+hostName+" '. ~/.bash_profile;";
		// Each single quote becomes '\'' so that the command stays inside the outer single-quoted
		// ssh argument. The remote "scripts" variable, found by a separate ssh call, is put in
		// front of the command as its directory.
		res=this.excuteCommand(res+this.getEnvRemote("scripts")+System.getProperty("file.separator")+shellCommand.replace("'", "'\\''")+"'");
		
		this.logger.debug("Command :"+res);
		
		return res;
	}

	public static void main(String [] argd){

		SecureTransfer st=new SecureTransfer();
		
		st.getEnvRemote("scripts");

	}


}
