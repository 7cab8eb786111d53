/*
 * Declares persistence for Translation records: save and update, single and bulk delete,
 * map-driven searches, lookup by entity, and listing every record of one type through
 * generateFile.
 */
package com.ss.c4.p4p.security.dao;

import com.ss.c4.p4p.security.model.Translation;

import java.util.List;
import java.util.Map;

public interface TranslationDao  {
	public void addData(Translation trans);
	public void deleteData(Translation trans);
	public void deleteData(List<Translation> transList);
	public List<Translation> getData(Map parameter);
	public Translation getTranslationDetail(Map parameter);
	public Translation getTranslation(Translation translation);
	public void updateData(Translation trans);
	
	public List generateFile(String type);
}
