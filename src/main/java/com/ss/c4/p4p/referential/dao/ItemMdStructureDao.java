/*
 * Declares one search returning ItemMdStructureModel rows for an example model.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemMdStructureModel;

import java.util.List;

public interface ItemMdStructureDao {

	List<ItemMdStructureModel> fineItemMdsStructure(ItemMdStructureModel example);

}
