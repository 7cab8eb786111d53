package com.ss.util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class BeanUtil {
    
    /**
     * Return true if String is empty or not exist, otherwise return false.
     *
	 * @param st String
	 * @return true - String is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(String st){
        boolean b = true;
        if( st != null && st.trim().length() > 0 ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return true if StringBuilder is empty or not exist, otherwise return false.
     *
	 * @param st StringBuilder
	 * @return true - StringBuilder is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(StringBuilder st){
        boolean b = true;
        if( st != null && st.toString().trim().length() > 0 ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return true if List is empty or not exist, otherwise return false.
     *
	 * @param ls List
	 * @return true - List is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(List ls){
        boolean b = true;
        if( ls != null && ! ls.isEmpty() ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return true if Map is empty or not exist, otherwise return false.
     *
	 * @param map Map
	 * @return true - Map is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Map map){
        boolean b = true;
        if( map != null && ! map.isEmpty() ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return true if Integer is empty or not exist, otherwise return false.
     *
	 * @param integer Integer
	 * @return true - Integer is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Integer integer){
        return isNull(integer);
    }
    
    /**
     * Return true if Byte is empty or not exist, otherwise return false.
     *
	 * @param byt Byte
	 * @return true - Byte is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Byte byt){
        return isNull(byt);
    }
    
    /**
     * Return true if Short is empty or not exist, otherwise return false.
     *
	 * @param s Short
	 * @return true - Short is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Short s){
        return isNull(s);
    }
    
    /**
     * Return true if Long is empty or not exist, otherwise return false.
     *
	 * @param l Long
	 * @return true - Long is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Long l){
        return isNull(l);
    }
    
    /**
     * Return true if Character is empty or not exist, otherwise return false.
     *
	 * @param c Character
	 * @return true - Character is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Character c){
        return isNull(c);
    }
    
    /**
     * Return true if Float is empty or not exist, otherwise return false.
     *
	 * @param f Float
	 * @return true - Float is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Float f){
        return isNull(f);
    }
    
    /**
     * Return true if Double is empty or not exist, otherwise return false.
     *
	 * @param d Double
	 * @return true - Double is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Double d){
        return isNull(d);
    }
    
    /**
     * Return true if Number is empty or not exist, otherwise return false.
     *
	 * @param num Number
	 * @return true - Number is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(Number num){
        return isNull(num);
    }
    
    /**
     * Return true if BigDecimal is empty or not exist, otherwise return false.
     *
	 * @param d BigDecimal
	 * @return true - BigDecimal is empty or not exist, otherwise return false.
     */
    public static boolean isEmpty(BigDecimal d){
        return isNull(d);
    }
    
    /**
     * Return true if Object is null, otherwise return false.
     *
	 * @param obj Object
	 * @return true - Object is null, otherwise return false.
     */
    public static boolean isNull(Object obj){
        boolean b = true;
        if( obj != null ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return value if Object is not null, otherwise return defaultValue.
     *
	 * @param value Object
	 * @return return value if Object is not null, otherwise return defaultValue.
     */
	public static Object getDefaultValueIfNull(Object value, Object defaultValue) {
		Object result = defaultValue;
		if (value != null) {
			result = value;
		}
		return result;
	}   

    // ----------------------------------------
    
    /**
     * Return true if String is not empty and exist, otherwise return false.
     *
	 * @param st String
	 * @return true - String is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(String st){
        boolean b = true;
        if( st == null || st.trim().length() == 0 ){
            b = false;
        }
        return b;
    }
    
    /**
     * Return true if List is not empty and exist, otherwise return false.
     *
	 * @param ls List
	 * @return true - List is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(List ls){
        boolean b = false;
        if( ls != null && ! ls.isEmpty() ){
            b = true;
        }
        return b;
    }
    
    /**
     * Return true if Map is not empty and exist, otherwise return false.
     *
	 * @param map Map
	 * @return true - Map is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Map map){
        boolean b = false;
        if( map != null && ! map.isEmpty() ){
            b = true;
        }
        return b;
    }
    
    /**
     * Return true if Integer is not empty and exist, otherwise return false.
     *
	 * @param integer Integer
	 * @return true - Integer is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Integer integer){
        return isNotNull(integer);
    }
    
    /**
     * Return true if Byte is not empty and exist, otherwise return false.
     *
	 * @param byt Byte
	 * @return true - Byte is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Byte byt){
        return isNotNull(byt);
    }
    
    /**
     * Return true if Short is not empty and exist, otherwise return false.
     *
	 * @param s Short
	 * @return true - Short is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Short s){
        return isNotNull(s);
    }
    
    /**
     * Return true if Long is not empty and exist, otherwise return false.
     *
	 * @param l Long
	 * @return true - Long is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Long l){
        return isNotNull(l);
    }
    
    /**
     * Return true if Character is not empty and exist, otherwise return false.
     *
	 * @param c Character
	 * @return true - Character is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Character c){
        return isNotNull(c);
    }
    
    /**
     * Return true if Float is not empty and exist, otherwise return false.
     *
	 * @param f Float
	 * @return true - Float is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Float f){
        return isNotNull(f);
    }
    
    /**
     * Return true if Double is not empty and exist, otherwise return false.
     *
	 * @param d Double
	 * @return true - Double is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Double d){
        return isNotNull(d);
    }
    
    /**
     * Return true if Number is not empty and exist, otherwise return false.
     *
	 * @param num Number
	 * @return true - Number is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(Number num){
        return isNotNull(num);
    }
    
    /**
     * Return true if BigDecimal is not empty and exist, otherwise return false.
     *
	 * @param d BigDecimal
	 * @return true - BigDecimal is not empty and exist, otherwise return false.
     */
    public static boolean isNotEmpty(BigDecimal d){
        return isNotNull(d);
    }
    
    /**
     * Return true if Object is not null, otherwise return false.
     *
	 * @param obj Object
	 * @return true - Object is not null, otherwise return false.
     */
    public static boolean isNotEmpty(Object obj){
        boolean b = false;
        if( obj != null ){
            b = true;
        }
        return b;
    }
    
    /**
     * Return true if Object is not null, otherwise return false.
     *
	 * @param obj Object
	 * @return true - Object is not null, otherwise return false.
     */
    public static boolean isNotNull(Object obj){
        boolean b = false;
        if( obj != null ){
            b = true;
        }
        return b;
    }
    
}
