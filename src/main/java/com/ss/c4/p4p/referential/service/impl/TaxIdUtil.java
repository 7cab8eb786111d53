/*
 * Checksum tests for 8- and 10-character tax ids, plus a length-and-letter test for 15-character
 * ids. The 8-character test weights each digit and adds up the digits of each product. The
 * 10-character test turns a leading letter into a two-digit code through the static converter
 * table, then adds weighted digits. Both tests accept only a non-zero sum that is a multiple of
 * 10. The main method runs a file of ids through the two checksum tests and writes out the ids
 * that fail.
 */
package com.ss.c4.p4p.referential.service.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TaxIdUtil {

	/**
	 * Weights for digit positions 1 to 8, applied by eightDigitTWTax.
	 */
	private static final int [] CK_NUM_FOR_8_DIGIT = new int[] { 1, 2, 1,
			2, 1, 2, 4, 1 };

	private static final int CHAR_HIGHEST_BOUND = Character.getNumericValue('Z');

	private static final int CHAR_LOWEST_BOUND = Character.getNumericValue('A');

	/**
	 * Groups are disjoint, so getDigitOfFirstChar's first-match scan finds at most one group for
	 * any letter.
	 */
	private static List<FirstCharConverterForTenDigitFormat> FIRST_CHAR_FOR_10_DIGIT = new ArrayList<FirstCharConverterForTenDigitFormat>(
			8);

	// maps the leading letter of a 10 digit id to its two-digit numeric code
	static {
		// Range groups compute letter minus offset: 'A' is 65, minus ('A' - 10) = 55, gives 10,
		// and 'H' gives 17. Single letters return a fixed code, and -1 marks the unused field.
		FIRST_CHAR_FOR_10_DIGIT
				.add(new FirstCharConverterForTenDigitFormat(new char[] { 'A',
						'B', 'C', 'D', 'E', 'F', 'G', 'H' }, -1, 'A' - 10));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'J', 'K', 'L', 'M', 'N' }, -1, 'J' - 18));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'P', 'Q', 'R', 'S', 'T', 'U', 'V' }, -1, 'P' - 23));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'X', 'Y' }, -1, 'X' - 30));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'I' }, 34, -1));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'O' }, 35, -1));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'W' }, 32, -1));
		FIRST_CHAR_FOR_10_DIGIT.add(new FirstCharConverterForTenDigitFormat(
				new char[] { 'Z' }, 33, -1));
	}

	/**
	 * Maps a group of letters to codes, either as one fixed value or as the letter's char code
	 * minus an offset.
	 */
	private static class FirstCharConverterForTenDigitFormat {

		private final char [] charGroupToMap;
		private final int returningValue;
		private final int substractingValue;

		public FirstCharConverterForTenDigitFormat(char[] charGroupToMap,
				int returningValue, int substractingValue) {
			super();
			this.charGroupToMap = charGroupToMap;
			this.returningValue = returningValue;
			this.substractingValue = substractingValue;
		}

		public boolean containValue(char value) {
			for (char charToMap : charGroupToMap) {
				if (charToMap == value)
					return true;
			}
			return false;
		}

		/**
		 * Returns -1 for a letter outside the group; otherwise the fixed value, or the char code
		 * minus the offset when the fixed value is -1.
		 */
		public int getNumbericValue(char value) {
			if (containValue(value)) {
				if (returningValue != -1)
					return returningValue;
				int asciiValue = (int) value;
				return asciiValue - substractingValue;
			}
			return -1;
		}
	}

	/**
	 * Returns false unless the id has exactly 15 characters and none of the first eight is a
	 * letter; the later seven are not checked.
	 */
	public static boolean fifteenDigitTax(String taxString) {
		char [] taxIdDigits = taxString.toCharArray();
		if (taxString.length() != 15)
			return false;
		for (int counter = 0; counter < 8; counter++) {
			if (Character.isLetter(taxIdDigits[counter]))
				return false;
		}
		return true;
	}

	public static boolean tenDigitTWTax(String taxString) {
		char [] taxIdDigits = taxString.toCharArray();
		int checkSum = 0;
		if (!Pattern.matches("[A-Z,0-9][1-2][0-4]\\d{7}?", taxString))
			return false;

		// digit 1
		char firstChar = taxIdDigits[0];
		// A leading digit skips this block, so that digit adds nothing to the sum.
		if (Character.isLetter(firstChar)) {
			// Character.getNumericValue gives 10 for 'A' and 35 for 'Z', so this rejects letters
			// outside that range.
			int charPosition = Character.getNumericValue(firstChar);
			if (charPosition < CHAR_LOWEST_BOUND
					|| charPosition > CHAR_HIGHEST_BOUND)
				return false;
			int firstCharResult = getDigitOfFirstChar(firstChar);
			if (firstCharResult == -1)
				return false;
			else {
				// The code's tens digit gets weight 1 and its units digit weight 9, e.g. 'A' gives
				// 10, adding 1 + 0 = 1.
				int firstDigit = firstCharResult / 10;
				int secondDigit = firstCharResult % 10;
				checkSum += firstDigit + 9 * secondDigit;
			}

		}
		// digits 2 to 10
		int multiplyValue = 8;
		// Weights run 8, 7, 6, 5, 4, 3, 2, 1, 1, since the weight stops falling at 1. For
		// "A123456789" the digits add 129, plus 1 for 'A', which is 130 and valid.
		for (int counter = 1; counter < 10; counter++) {
			if (Character.isLetter(taxIdDigits[counter]))
				return false;

			int digitValue = Character.getNumericValue(taxIdDigits[counter]);
			checkSum += digitValue * multiplyValue;
			if (multiplyValue > 1)
				multiplyValue--;
		}

		// checksum must be a non-zero multiple of 10
		if (checkSum !=  0) {
			int remainingValue = checkSum % 10;
			if (remainingValue != 0)
				return false;
			else
				return true;
		}
		else
			return false;
	}

	public static boolean eightDigitTWTax(String taxString) {
		if (!Pattern.matches("\\d{8}?", taxString))
			return false;

		char [] taxIdDigits = taxString.toCharArray();
		int digitHolder = -1;
		int digitChecker = -1;
		int checkSum = 0;
		for (int i = 0; i < 8; i++ ) {
			digitHolder = Character.getNumericValue(taxIdDigits[i]);
			digitChecker =  CK_NUM_FOR_8_DIGIT[i];
			int digitResult = digitHolder * digitChecker;
			// A two-digit product adds its digit sum, e.g. 6 × 2 = 12 adds 3.
			if (digitResult < 10)
				checkSum += digitResult;
			else {
				 int firstDigit= digitResult / 10;
				 int secondDigit = digitResult % 10;
				checkSum += firstDigit + secondDigit;
			}
		}
		// "00000000" sums to 0 and is rejected. When the seventh digit is 7, a sum one short of a
		// multiple of 10, such as 39, is also accepted.
		if (checkSum != 0) {
			int remainingValue = checkSum % 10;
			// When the seventh digit is 7, its product 28 may count as 1 instead of 0.
			if (remainingValue != 0
					&& !(taxIdDigits[6] == '7' && (checkSum + 1) % 10 == 0))
				return false;
			else
				return true;
		}
		else
			return false;
	}
		

	private static int getDigitOfFirstChar(char firstChar) {
		// Returns -1 when no group holds the letter, which tenDigitTWTax treats as invalid.
		for (FirstCharConverterForTenDigitFormat digitFormat : FIRST_CHAR_FOR_10_DIGIT) {
			if (digitFormat.containValue(firstChar)) {
				return digitFormat.getNumbericValue(firstChar);
			}
		}
		return -1;
	}
	
	/**
	 * Reads one id per line and writes each id that fails its checksum test. Ids whose length is
	 * neither 8 nor 10 are also printed to the console and written.
	 */
	public static void main(String [] args) throws IOException{
		FileReader fr = new FileReader("/media/DATA/projects/java/std/renderableTesting/src/std/util/SUPTAX.csv");
		BufferedReader bf = new BufferedReader(fr);
		FileWriter fw = new FileWriter("/media/DATA/projects/java/std/renderableTesting/src/std/util/SUPTAX.txt");
		BufferedWriter bw = new BufferedWriter(fw);
		String taxId = bf.readLine();
		while(taxId != null){
			if (taxId.length() == 8){
				if (!TaxIdUtil.eightDigitTWTax(taxId)){
					bw.write(taxId);
					bw.newLine();
				}
			}
			else if(taxId.length() == 10){
				if (!TaxIdUtil.tenDigitTWTax(taxId)){
					bw.write(taxId);
					bw.newLine();
				}
				
			}
			else{
				System.out.println(taxId + " is longer or shorter than expected.");
				bw.write(taxId);
				bw.newLine();
			}
			
			taxId = bf.readLine();
		}
		bf.close();
		bw.flush();
		bw.close();
	}
	
	}
