/*
 * Holds shared codes and defaults as public static fields and has no methods. Several values
 * repeat across groups: 523 serves both INTERNAL_TYPE1EAN13_TABLENO and PLU_TABLENO, and "B"
 * serves BILINGUAL, TYPE_OF_LANGUAGE_BI_LANG and ORDER_TYPE_BOX, so a stored value alone does not
 * show which constant it came from. The default end date is parsed once by DateUtils.parse when
 * the class initialises. It is a mutable java.util.Date shared by every reader, so callers must
 * not change it.
 */
package com.ss.c4.p4p;

import com.ss.util.DateUtils;

import java.util.Date;

/**
 * <p>Class: RetailConstant </p>
 *
 */
public class RetailConstant {

    /**
     * Retail SH Parameter table number is store_order table,
     * table code is order type.
     */
    public static final Integer INTERNAL_TYPE1EAN13_TABLENO = 523;
    //-----------------------Negotiation Type Code-------------------------------------------------
        public static final String NONWEIGHT_ENTRYCODE             = "1";
        /**
         * The entry codes here are "1", "4", "2" and "5". They are distinct from one another,
         * although "1" also equals EAN13 below.
         */
        public static final String WEIGHT_ENTRYCODE                = "4";
     //----------------------------End Negotiation Type Code--------------------------------------

    public static final Integer WEIGHT_WITHDEP_TABLENO = 526;
    /**
     * Integer fields such as 526 lie outside the small-value Integer cache, so compare them with
     * equals; == against a separately boxed 526 can be false.
     */
    public static final String WEIGHT_WITHOUTDEP_ENTRYCODE = "2";

    public static final String WEIGHTITEM = "WEIGHTITEM";
    public static final String NONWEIGHTITEM = "NONWEIGHTITEM";

    //Retail SH Parameter table number is "Internal Entry Flag"
    public static final String INTERNAL = "INTERNAL";
    public static final String EXTERNAL = "EXTERNAL";

    //Retail SH Parameter table number is type_of_barcode_table
    public static final String EAN13 = "1";
    public static final String EAN8  = "2";
    public static final String UPCA  = "3";
    public static final String UPCE  = "4";
    public static final String PLU   = "9";

    // Barcod FLag
    public static final String BARCODE_TYP_INTERNAL = "I";
    public static final String BARCODE_TYP_EXTERNAL = "E";
    /**
     * The first character of each front label matches its one-letter flag, so
     * "I-Internal".charAt(0) gives the "I" of BARCODE_TYP_INTERNAL.
     */
    public static final String BARCODE_TYP_INTERNAL_FRONT = "I-Internal";
    public static final String BARCODE_TYP_EXTERNAL_FRONT = "E-External";

    public static final String NEWBARCODE = "newBarcode";
    public static final String MAJOR_BARCODE_IS_SELECTED = "Y";

    /** Retail SH Parameter table number is store_order table,
     * table code is order type
     */
    public static final Integer PLU_TABLENO = 523;

    public static final String PLU_ENTRYCODE   = "5";

    //-----------------------Type of Languange----------------------------

        public static final String SINGLELANGUAGE = "S";
        public static final String BILINGUAL = "B";

    // ---------------------Order Type-----------------------------
    public static final String ORDER_TYPE_BOX = "B";
    public static final String ORDER_TYPE_LAYER = "L";
    public static final String ORDER_TYPE_PALLET = "P";

    /**
     * All three defaults are 1, so 1 layer per pallet times 1 pack per layer gives 1 pack per
     * pallet.
     */
    public static final Integer DEFAULT_VALUE_LAYER_PER_PALL = 1;
    public static final Integer DEFAULT_VALUE_PACK_PER_LAYER = 1;
    public static final Integer DEFAULT_VALUE_PACK_PER_BOX = 1;

    /**
     * Stop/Release Item Level -> Item_level
     */
    public static final Integer STOP_RELEASE_ITEM_LEVEL = 1;
    /**
     * Stop/Release Store Level
     */
    public static final Integer STOP_RELEASE_STORE_LEVEL = 2;


  /**
   * These four level constants run from 1 to 4, with no gaps or repeats.
   */
  public final static Integer STOP_RELEASE_SUBCODE_LEVEL = 3;
    public final static Integer STOP_RELEASE_SUBSTO_LEVEL = 4;



    public static final String STOP_FLAG = "STOP";
    /**
     * The value is the text RELEASE_FLAG, not RELEASE in the style of STOP_FLAG, so compare
     * against this constant rather than against a literal.
     */
    public static final String RELEASE_FLAG = "RELEASE_FLAG";

    /**
     * This string has a leading zero, and "01" does not equal "1", so a number formatted without
     * padding will not match.
     */
    public static final String MANDATORY_UNITCODE = "01";

//--------------------------EMT Supplier Nature--------------------------------------
    public static final String SUPPLIER_NATURE_WAREHOUSE   = "W";
    public static final String SUPPLIER_NATURE_NORMAL      = "N";
    public static final String SUPPLIER_NATURE_DS          = "D";
//-----------------------------------------------------------------------------------

//--------------------------Negotiation row Type-------------------------------------
    public static final String PURCHASEPRICE  =   "P";
    public static final String SELLINGPRICE   =   "S";
    public static final String ALLPURCHASSELLING   =   "A";
//-----------------------------------------------------------------------------------

    //--------------------responseFlag--------------------------------------
    public static final String YES   =   "Yes";
    /**
     * String.equals is case-sensitive, so "YES" or "yes" will not match these.
     */
    public static final String NO    =   "No";
    //-----------------------------------------------------------------------------------
//------------------------NEGO_TYPE--------------------------------------------------
    public static final Integer NEGO_TYPE_MRP = 1;
    public static final Integer NEGO_TYPE_MOP = 2;
    public static final Integer NEGO_TYPE_DIRECT_ENTRY =3;
//----------------------------------- ------------------------------------------------------------

//--------------------TYPE_OF_LANGUAGE------------------------------------------------------------
	public static final String TYPE_OF_LANGUAGE_SINGLE_LANG = "S";
        /**
         * These hold the same values as SINGLELANGUAGE and BILINGUAL above.
         */
        public static final String TYPE_OF_LANGUAGE_BI_LANG     = "B";
//------------------------------------------------------------------------------------------------
//---------------------------NNP TYPE--------------------------------------------------------
    public static final String NNP_TYPE                    = "N";
//--------------------------------------------------------------------------------------------

//---------------------------Default End Date Application---------------------------------------
    public static final Date DEFAULT_END_DATE_APPLICATION = DateUtils.parse("31/12/2049");
}
