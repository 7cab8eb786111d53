/*
 * Holds the string names of the MDStructureModel entity's properties as constants. Property has
 * the bare names, and PropertyEntityAlias has the same constant names in the same order with
 * values prefixed by ENTITY_ALIAS and a dot.
 */
package com.ss.c4.p4p.referential.model.description;

/**
 * <p>DBModelDescription represent Description class for entity MDStructureModel</p>
 */
 
public class MdStructureModelDescription {
	
	/**
	 * Every PropertyEntityAlias value writes this prefix out again instead of referring to this
	 * field, so a change here must be copied into each of them.
	 */
	public final static String ENTITY_ALIAS = "mdstructuremodel";
		
	/**
	 * Constant names are the values split into words at each capital letter, so "maxCommercMargin"
	 * becomes MAX_COMMERC_MARGIN.
	 */
	public static class Property {
	 
		public final static String LEVEL = "level";
		public final static String MAX_COMMERC_MARGIN = "maxCommercMargin";
		public final static String CRE_USER = "creUser";
		public final static String MS_LOCAL_DESC = "msLocalDesc";
		public final static String DEPARTMENT = "department";
		public final static String MS_ENG_DESC = "msEngDesc";
		/**
		 * The bare name "pk" has the qualified form "mdstructuremodel.pk", one segment after the
		 * alias like every other value here.
		 */
		public final static String PK = "pk";
		public final static String STRUCTURE_QTY = "structureQty";
		public final static String CRED = "cred";
		public final static String QTY = "qty";
		public final static String MS_PARENT = "msParent";
		public final static String LAST_USER = "lastUser";
		public final static String SELLING_PRICE_TOLERANCE = "sellingPriceTolerance";
		public final static String MARK_UP = "markUp";
		public final static String TARGET_MARGIN = "targetMargin";
		public final static String LAST_UPD = "lastUpd";
	}
	
	/**
	 * Each value is "mdstructuremodel." plus the bare value of the same constant, so MARK_UP's
	 * "markUp" becomes "mdstructuremodel.markUp".
	 */
	public static class PropertyEntityAlias {
	 
		public final static String LEVEL = "mdstructuremodel.level";
		public final static String MAX_COMMERC_MARGIN = "mdstructuremodel.maxCommercMargin";
		public final static String CRE_USER = "mdstructuremodel.creUser";
		public final static String MS_LOCAL_DESC = "mdstructuremodel.msLocalDesc";
		public final static String DEPARTMENT = "mdstructuremodel.department";
		public final static String MS_ENG_DESC = "mdstructuremodel.msEngDesc";
		public final static String PK = "mdstructuremodel.pk";
		public final static String STRUCTURE_QTY = "mdstructuremodel.structureQty";
		public final static String CRED = "mdstructuremodel.cred";
		public final static String QTY = "mdstructuremodel.qty";
		public final static String MS_PARENT = "mdstructuremodel.msParent";
		public final static String LAST_USER = "mdstructuremodel.lastUser";
		public final static String SELLING_PRICE_TOLERANCE = "mdstructuremodel.sellingPriceTolerance";
		public final static String MARK_UP = "mdstructuremodel.markUp";
		public final static String TARGET_MARGIN = "mdstructuremodel.targetMargin";
		/**
		 * This closes the list at the same position as Property.LAST_UPD, keeping the two classes
		 * aligned line for line.
		 */
		public final static String LAST_UPD = "mdstructuremodel.lastUpd";
	}

}
