/*
 * Declares the lookups and the update for parameter detail rows, which are keyed by a table number
 * plus an entry code. Single-row finders take either the key parts or a ParameterDetailPk and
 * return one model. List finders filter by prefix, by the character values, or by the non-null
 * fields of an example model.
 */
package com.ss.c4.p4p.util.param.dao;

import com.ss.c4.p4p.util.param.model.ParameterDetailModel;
import com.ss.c4.p4p.util.param.model.ParameterDetailPk;

import java.util.List;

public interface ParameterDetailDao {
	public ParameterDetailModel findParameterByEntryCode(int tableNo, String entryCode);

	public List<ParameterDetailModel> findParameterByTableNo(int tableNo);

	public void updateParameter(ParameterDetailModel parameterDetailModel);

	public List<ParameterDetailModel> findListParameterByEntryCode(int tableNo, String entryCode);
	
	/**
	 * Both entryCode and otherCode are treated as prefixes by the implementation in this document.
	 */
	public List<ParameterDetailModel> findListParameterByOtherCode(int tableNo, String entryCode, String otherCode);
	
	public List<ParameterDetailModel> findListParameterByCharValue(ParameterDetailModel paramModel);
	
	public List<ParameterDetailModel> findParameterByExample(ParameterDetailModel paramModel);
	/*find by Pk*/
	public ParameterDetailModel findParameterByPk (ParameterDetailPk pk);
	
/*find multiple num1 for parameter*/
	public List<ParameterDetailModel> findParameterByNum1ForMultipleValue(ParameterDetailModel paramModel, Double[] num1);
}
