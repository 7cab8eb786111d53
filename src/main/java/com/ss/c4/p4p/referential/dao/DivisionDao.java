/*
 * Declares division lookups by code or example model, plus batch save and remove that each take a
 * list of DivisionModel.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DivisionModel;

import java.util.List;

public interface DivisionDao {

	DivisionModel findDivisionByDivisionCode(String divisionCode);

	List<DivisionModel> findDivisionByExample(DivisionModel example);

	void saveDivision(List<DivisionModel> listDivisionModel);

	void removeDivision(List<DivisionModel> listDivisionModel);

}
