/*
 * Manages translation records through TranslationDao and exports them as Java properties bundles
 * for three groups fetched by code: "L" for labels, "B" for buttons and "M" for messages. The
 * create, read, update and delete methods each hand off to the DAO; the list delete first copies
 * DTOs into Translation models. Both export methods read the output folder, language suffix and
 * encoding from parameter entry 522/"1". Each group yields three files: a base file and an en_US
 * file holding English descriptions, and a language-suffixed file holding local descriptions. Both
 * collaborators must be injected through the setters before any call.
 */
package com.ss.c4.p4p.security.service.impl;

import com.ss.c4.p4p.security.dao.TranslationDao;
import com.ss.c4.p4p.security.dto.TranslationDto;
import com.ss.c4.p4p.security.model.Translation;
import com.ss.c4.p4p.security.service.TranslationService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

public class TranslationServiceImpl implements TranslationService {
	
	/**
	 * Set through setTranslationDao; the record and export methods call it with no null check, so
	 * it must be injected first.
	 */
	TranslationDao translationDao; 	
	/**
	 * Supplies parameter entry 522/"1" to both export methods; set through setParameterService.
	 */
	ParameterService parameterService;

	Log logger = LogFactory.getLog(TranslationServiceImpl.class);
	
	public void createTranslation(Translation trans){
		translationDao.addData(trans);
	}
	
	public void deleteTranslation(Translation trans){
		translationDao.deleteData(trans);
	}
	
	/**
	 * Builds a fresh Translation for each DTO by copying same-named bean properties with Spring's
	 * BeanUtils, then passes the whole list to a single deleteData call; an empty input still
	 * makes that call, with an empty list.
	 */
	public void deleteTranslation(List<TranslationDto> transList) {		
		List translations = new ArrayList();
	
		for(int i=0;i<transList.size();i++){
			TranslationDto tDto = transList.get(i);		
			Translation t = new Translation();
			BeanUtils.copyProperties(tDto,t);
			translations.add(t);
		}		
		
		translationDao.deleteData(translations);
	}
	
	/**
	 * Appends one id=description line per row to each of nine files, opening and closing three
	 * append-mode writers for every row. Existing files are extended rather than replaced, so a
	 * second run repeats every key. Local descriptions are written as is in the configured
	 * encoding. Per row, encoding errors and files that cannot be opened are logged and the loop
	 * moves on; other I/O errors from append or close propagate out of the method.
	 */
	@Deprecated
	public void generateTranslation() throws IOException {
		List translationList = translationDao.generateFile("L");
		
		OutputStreamWriter bufWriterDef = null;
		OutputStreamWriter bufWriterEng = null;
		OutputStreamWriter bufWriterLocal = null;
		
		// One lookup serves all three groups below.
		ParameterDto parameterDto = this.parameterService.findParameterByEntryCode(522,"1");
		// stringValue1 = path, stringValue2 = language, stringValue3 = encoding
		
		logger.debug("parameter: " + parameterDto.getStringValue1() + " " + parameterDto.getStringValue2() + parameterDto.getStringValue3());
		logger.info("Generating " + parameterDto.getStringValue1() + "label_" + parameterDto.getStringValue2() + ".properties");
		
		for(int i=0;i<translationList.size();i++){
			try {
				Translation translation = (Translation)translationList.get(i);
				
				// Folder and file name are joined with no separator, so the configured path needs
				// a trailing one; for example "/data/i18n/" gives "/data/i18n/label.properties".
				bufWriterDef = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "label.properties",true),parameterDto.getStringValue3());
				
				bufWriterEng = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "label_en_US.properties",true),parameterDto.getStringValue3());
				
				bufWriterLocal = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "label_" + parameterDto.getStringValue2() + ".properties",true),parameterDto.getStringValue3());
										
				bufWriterDef.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterDef.flush();
				bufWriterDef.close();
				
				bufWriterEng.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterEng.flush();
				bufWriterEng.close();
								
				bufWriterLocal.append(translation.getId() + "=" + translation.getLocalDesc() + "\n");
				bufWriterLocal.flush();
				bufWriterLocal.close();				
			} catch (UnsupportedEncodingException e) {
				logger.error(e,e);
			} catch (FileNotFoundException e) {
				logger.error(e,e);
			}
		}
	
		// Buttons use the same parameters and line format as labels, writing the
		// button*.properties files.
		translationList = translationDao.generateFile("B");
		
		bufWriterDef = null;
		bufWriterEng = null;
		bufWriterLocal = null;
		
		
		logger.debug("parameter: " + parameterDto.getStringValue1() + " " + parameterDto.getStringValue2() + parameterDto.getStringValue3());
		logger.info("Generating " + parameterDto.getStringValue1() + "button_" + parameterDto.getStringValue2() + ".properties");
		
		for(int i=0;i<translationList.size();i++){
			try {
				Translation translation = (Translation)translationList.get(i);			
				
				bufWriterDef = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "button.properties",true),parameterDto.getStringValue3());				
				bufWriterEng = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "button_en_US.properties",true),parameterDto.getStringValue3());
				bufWriterLocal = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "button_" + parameterDto.getStringValue2() + ".properties",true),parameterDto.getStringValue3());		
										
				bufWriterDef.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterDef.flush();
				bufWriterDef.close();
				
				bufWriterEng.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterEng.flush();
				bufWriterEng.close();
								
				bufWriterLocal.append(translation.getId() + "=" + translation.getLocalDesc() + "\n");
				bufWriterLocal.flush();
				bufWriterLocal.close();				
				
			} catch (UnsupportedEncodingException e) {
				logger.error(e,e);
			} catch (FileNotFoundException e) {
				logger.error(e,e);
			}
		}
		
		// Messages are the last group here, written to the message*.properties files.
		translationList = translationDao.generateFile("M");
		
		bufWriterDef = null;
		bufWriterEng = null;
		bufWriterLocal = null;
		
		
		logger.debug("parameter: " + parameterDto.getStringValue1() + " " + parameterDto.getStringValue2() + parameterDto.getStringValue3());
		logger.info("Generating " + parameterDto.getStringValue1() + "messsage_" + parameterDto.getStringValue2() + ".properties");
		
	
		for(int i=0;i<translationList.size();i++){
			try {					
				Translation translation = (Translation)translationList.get(i);			
				
				bufWriterDef = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "message.properties",true),parameterDto.getStringValue3());				
				bufWriterEng = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "message_en_US.properties",true),parameterDto.getStringValue3());
				bufWriterLocal = new OutputStreamWriter(new FileOutputStream(parameterDto.getStringValue1() + "message_" + parameterDto.getStringValue2() + ".properties", true), parameterDto.getStringValue3());		
												
				bufWriterDef.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterDef.flush();
				bufWriterDef.close();
				
				bufWriterEng.append(translation.getId() + "=" + translation.getEngDesc() + "\n");
				bufWriterEng.flush();
				bufWriterEng.close();
								
				bufWriterLocal.append(translation.getId() + "=" + translation.getLocalDesc() + "\n");
				bufWriterLocal.flush();
				bufWriterLocal.close();				
				
			} catch (UnsupportedEncodingException e) {
				logger.error(e,e);
			} catch (FileNotFoundException e) {
				logger.error(e,e);
			}				
		}
	}
	
	public void getAllTranslation() {		
	}

	public TranslationDao getTranslationDao() {
		return translationDao;
	}

	public void setTranslationDao(TranslationDao translationDao) {
		this.translationDao = translationDao;
	}


	public Translation getTranslationData(Translation trans) {
		return this.translationDao.getTranslation(trans);	
	}	

	public  void updateTranslation(Translation trans){
		this.translationDao.updateData(trans);
	}
	
	public List getTranslation(Map parameter) {
		return translationDao.getData(parameter);
	}

	/**
	 * Issues one updateData call per element, in list order; if a call fails midway, the earlier
	 * updates are not undone by this method.
	 */
	public void updateTranslationList(List<Translation> transList) {
		for (Translation translation : transList) {

			this.translationDao.updateData(translation);

		}
	}

	public ParameterService getParameterService() {
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	
	/**
	 * Rebuilds the nine bundle files from scratch rather than appending. All three DAO queries run
	 * before any file is touched. Groups are then written in the order labels, messages, buttons.
	 * Local descriptions pass through nativeToAscii so the files stay ASCII-safe.
	 */
	public void autoGenerateTranslation(String exportPath) throws IOException {
		List<Translation> labelList = translationDao.generateFile("L");
		List<Translation> buttonList = translationDao.generateFile("B");
		List<Translation> messageList = translationDao.generateFile("M");
		
		// Reused for every group and cleared after each group's files are written, so lines never
		// carry over from one group to the next.
		List englishTranslationList = new ArrayList(0);
		List localTranslationList = new ArrayList(0);
		
		// An empty exportPath falls back to the configured folder; a null exportPath throws
		// NullPointerException at the equalsIgnoreCase call.
		ParameterDto parameterDto = this.parameterService.findParameterByEntryCode(522,"1");
		// stringValue1 = path, stringValue2 = language, stringValue3 = encoding
		String outputPath = exportPath.equalsIgnoreCase("") ? parameterDto.getStringValue1() : exportPath;
		
		logger.debug("parameter: " + parameterDto.getStringValue1() + ", " + parameterDto.getStringValue2() + ", " + parameterDto.getStringValue3());
		
		for(int i=0;i<labelList.size();i++){
				Translation t = labelList.get(i);
				// Produces "id=engDesc" and "id=escaped localDesc". A null local description comes
				// back null from nativeToAscii, and StringBuffer appends it as the text "null"; a
				// null English description ends the same way.
				StringBuffer englishLine = new StringBuffer(t.getId());
				StringBuffer localLine = new StringBuffer(t.getId());
				
				englishLine.append("=");
				localLine.append("=");
				
				englishLine.append(t.getEngDesc());
				localLine.append(this.nativeToAscii(t.getLocalDesc()));
				
				englishTranslationList.add(englishLine.toString());
				localTranslationList.add(localLine.toString());
			}
			
			// Base name, en_US and the configured language suffix; with suffix "th_TH" the third
			// file is label_th_TH.properties under outputPath.
			File defaultFile = new File(outputPath + "label" + ".properties");
			File englishFile = new File(outputPath + "label_" + "en_US"+ ".properties");
			File localFile = new File(outputPath + "label_" + parameterDto.getStringValue2() + ".properties");
			
			// Existing files are removed first; a failed delete is only logged, and the write
			// below is still attempted.
			try{
				if(defaultFile.exists())
					FileUtils.forceDelete(defaultFile);
				if(englishFile.exists())
					FileUtils.forceDelete(englishFile);
				if(localFile.exists())
					FileUtils.forceDelete(localFile);
			}catch (IOException e) {
				logger.error(e,e);
			}
			
			// writeLines puts each entry on its own line using the platform line separator; an
			// IOException here ends the method and skips the groups not yet written.
			FileUtils.writeLines(defaultFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(englishFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(localFile,parameterDto.getStringValue3(), localTranslationList);
			
			
			// Start to handle message
			englishTranslationList.clear();
			localTranslationList.clear();
			
			// Same line format as labels; messages are written second, between labels and buttons.
			for(int i=0;i<messageList.size();i++){
				Translation t = messageList.get(i);
				StringBuffer englishLine = new StringBuffer(t.getId());
				StringBuffer localLine = new StringBuffer(t.getId());
				
				englishLine.append("=");
				localLine.append("=");
				
				englishLine.append(t.getEngDesc());
				localLine.append(this.nativeToAscii(t.getLocalDesc()));
				
				englishTranslationList.add(englishLine.toString());
				localTranslationList.add(localLine.toString());
			}
			
			defaultFile = new File(outputPath + "message" + ".properties");
			englishFile = new File(outputPath + "message_" + "en_US"+ ".properties");
			localFile = new File(outputPath + "message_" + parameterDto.getStringValue2() + ".properties");
			
			try{
				if(defaultFile.exists())
					FileUtils.forceDelete(defaultFile);
				if(englishFile.exists())
					FileUtils.forceDelete(englishFile);
				if(localFile.exists())
					FileUtils.forceDelete(localFile);
			}catch (IOException e) {
				logger.error(e,e);
			}
			
			FileUtils.writeLines(defaultFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(englishFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(localFile,parameterDto.getStringValue3(), localTranslationList);
			// End of handle messages
			
			// Start to handle buttons
			englishTranslationList.clear();
			localTranslationList.clear();
			
			// Buttons are written last; a failure in an earlier group means these files keep their
			// previous content.
			for(int i=0;i<buttonList.size();i++){
				Translation t = buttonList.get(i);
				StringBuffer englishLine = new StringBuffer(t.getId());
				StringBuffer localLine = new StringBuffer(t.getId());
				
				englishLine.append("=");
				localLine.append("=");
				
				englishLine.append(t.getEngDesc());
				localLine.append(this.nativeToAscii(t.getLocalDesc()));
				
				englishTranslationList.add(englishLine.toString());
				localTranslationList.add(localLine.toString());
			}
			
			defaultFile = new File(outputPath + "button" + ".properties");
			englishFile = new File(outputPath + "button_" + "en_US"+ ".properties");
			localFile = new File(outputPath + "button_" + parameterDto.getStringValue2() + ".properties");
			
			try{
				if(defaultFile.exists())
					FileUtils.forceDelete(defaultFile);
				if(englishFile.exists())
					FileUtils.forceDelete(englishFile);
				if(localFile.exists())
					FileUtils.forceDelete(localFile);
			}catch (IOException e) {
				logger.error(e,e);
			}
			
			FileUtils.writeLines(defaultFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(englishFile,parameterDto.getStringValue3(), englishTranslationList);
			FileUtils.writeLines(localFile,parameterDto.getStringValue3(), localTranslationList);
			// End of handle buttons		
	}

	// Escapes every character above '~' as a \\uXXXX sequence
	private String nativeToAscii(String input) {			
		// Null passes through unchanged, so callers must handle a null result.
		if (input == null) {
			return null;
		} else {
            char nextChar;
			// The 60 extra chars only set the initial capacity; each escaped char grows to six,
			// and the buffer expands as needed.
			StringBuffer buffer = new StringBuffer(input.length() + 60);
	
			for (int i = 0; i < input.length(); i++) {
				nextChar = input.charAt(i);

				// 126 is '~', so DEL (127) and every non-ASCII char are escaped, while ASCII
				// control chars below 32 are copied unchanged.
				if (nextChar <= 126) {
					buffer.append(nextChar);
				} else {						
					buffer.append("\\u");
					String hex = Integer.toHexString((int) nextChar);
					for (int j = hex.length(); j < 4; j++) {
						buffer.append('0');
					}
					buffer.append(hex);
				}
			}				
			
			return buffer.toString();
			}
	}
}
