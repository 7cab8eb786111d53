package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

/**
 * Sub code row, ordered by winRow like the other row DTOs. It counts rows in countAll rather than
 * cntAll.
 */
public class NormalSellPriceSubCodeDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * The only field compareTo reads.
	 */
	private Long winRow;
	private String subCode;
	private String subCodeID;
	/**
	 * unCd is the unit code field for this row.
	 */
	private String unCd;
	private String countAll;
	private String subCodeEnglishDesc;
	private String subCodeLocalDesc;

	/**
	 * @return the subCode
	 */
	public String getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode the subCode to set
	 */
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	/**
	 * @return the subCodeEnglishDesc
	 */
	public String getSubCodeEnglishDesc() {
		return subCodeEnglishDesc;
	}

	/**
	 * @param subCodeEnglishDesc the subCodeEnglishDesc to set
	 */
	public void setSubCodeEnglishDesc(String subCodeEnglishDesc) {
		this.subCodeEnglishDesc = subCodeEnglishDesc;
	}

	/**
	 * @return the subCodeLocalDesc
	 */
	public String getSubCodeLocalDesc() {
		return subCodeLocalDesc;
	}

	/**
	 * @param subCodeLocalDesc the subCodeLocalDesc to set
	 */
	public void setSubCodeLocalDesc(String subCodeLocalDesc) {
		this.subCodeLocalDesc = subCodeLocalDesc;
	}

	/**
	 * @return the subCodeID
	 */
	public String getSubCodeID() {
		return subCodeID;
	}

	/**
	 * @param subCodeID the subCodeID to set
	 */
	public void setSubCodeID(String subCodeID) {
		this.subCodeID = subCodeID;
	}

	/**
	 * @return the unCd
	 */
	public String getUnCd() {
		return unCd;
	}

	/**
	 * @param unCd the unCd to set
	 */
	public void setUnCd(String unCd) {
		this.unCd = unCd;
	}

	/**
	 * @return the countAll
	 */
	public String getCountAll() {
		return countAll;
	}

	/**
	 * @param countAll the countAll to set
	 */
	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}

	/**
	 * @return the winRow
	 */
	public Long getWinRow() {
		return winRow;
	}

	/**
	 * @param winRow the winRow to set
	 */
	public void setWinRow(Long winRow) {
		this.winRow = winRow;
	}

	/**
	 * Sorts by winRow in descending order: with this=7 and other=2, 2.compareTo(7) is -1, so 7
	 * sorts first. This class does not redefine equals, so a result of 0 here is not mirrored by
	 * equals in this class. A null winRow throws NullPointerException.
	 */
	public int compareTo(Object o) {
		int result = 0;
		NormalSellPriceSubCodeDto nspDto = (NormalSellPriceSubCodeDto) o;
		result = nspDto.getWinRow().compareTo(this.winRow);
		return result;
	}

}
