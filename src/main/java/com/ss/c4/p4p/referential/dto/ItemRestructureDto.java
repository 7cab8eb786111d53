package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Dto class for Item Restructure Module.
 * 
 */
public class ItemRestructureDto extends BaseDto {

  /**
   * Keeping this value fixed preserves compatibility with instances serialized earlier. Changing
   * it makes them fail to deserialize.
   */
  private static final long serialVersionUID = -5537100611685207490L;

  /** Effective Date */
  private String effectiveDate;

  /** Item ID */
  private String itemId;

  /** New Dept Code */
  private DepartmentDto newDeptCode;

  /** New Item */
  private ItemDto newItem;

  /** New MDS Code */
  private MdStructureDto newMds;

  /** Old Dept Code */
  private DepartmentDto oldDeptCode;

  /** Old Item */
  private ItemDto oldItem;

  /** Old MDS Code */
  private MdStructureDto oldMdsCode;

  /** Status Code from table 531 */
  private String statusCode;

  /** Error reason */
  private String errorReason;

  /** Table No for table 531 */
  public static final int TABLE_NO = 531;

  /** Status Open = 0 */
  public static final int OPEN_STATUS = 0;

  /** Completed Status = 1 */
  public static final int COMPLETED_STATUS = 1;

  /** Error Status = 2 */
  public static final int ERROR_STATUS = 2;

  /** Entrycode = 1 */
  public static final String ENTRY_CODE = "1";

  /** SESSION ID */
  public static final String SESSION_ID = "ITM0005";

  /** Status Open Descriptions */
  public static final String STATUS_OPEN_DESC = "Open";

  /** Status Completed Descriptions */
  public static final String STATUS_COMPLETED_DESC = "Completed";

  /** Status Error Descriptions */
  public static final String STATUS_ERROR_DESC = "Error";

  /** TBDCHA1 Y */
  public static final String TBDCHA1_Y = "Y";

  /** TBDCHA1 N */
  public static final String TBDCHA1_N = "N";

  /**
   * @return the effectiveDate
   */
  public String getEffectiveDate() {
    return effectiveDate;
  }

  /**
   * @param effectiveDate the effectiveDate to set
   */
  public void setEffectiveDate(String effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  /**
   * @return the itemId
   */
  public String getItemId() {
    return itemId;
  }

  /**
   * @param itemId the itemId to set
   */
  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  /**
   * @return the newDeptCode
   */
  public DepartmentDto getNewDeptCode() {
    return newDeptCode;
  }

  /**
   * @param newDeptCode the newDeptCode to set
   */
  public void setNewDeptCode(DepartmentDto newDeptCode) {
    this.newDeptCode = newDeptCode;
  }

  /**
   * @return the newItem
   */
  public ItemDto getNewItem() {
    return newItem;
  }

  /**
   * @param newItem the newItem to set
   */
  public void setNewItem(ItemDto newItem) {
    this.newItem = newItem;
  }

  /**
   * @return the newMds
   */
  public MdStructureDto getNewMds() {
    return newMds;
  }

  /**
   * @param newMds the newMds to set
   */
  public void setNewMds(MdStructureDto newMds) {
    this.newMds = newMds;
  }

  /**
   * @return the oldDeptCode
   */
  public DepartmentDto getOldDeptCode() {
    return oldDeptCode;
  }

  /**
   * @param oldDeptCode the oldDeptCode to set
   */
  public void setOldDeptCode(DepartmentDto oldDeptCode) {
    this.oldDeptCode = oldDeptCode;
  }

  /**
   * @return the oldItem
   */
  public ItemDto getOldItem() {
    return oldItem;
  }

  /**
   * @param oldItem the oldItem to set
   */
  public void setOldItem(ItemDto oldItem) {
    this.oldItem = oldItem;
  }

  /**
   * @return the oldMdsCode
   */
  public MdStructureDto getOldMdsCode() {
    return oldMdsCode;
  }

  /**
   * @param oldMdsCode the oldMdsCode to set
   */
  public void setOldMdsCode(MdStructureDto oldMdsCode) {
    this.oldMdsCode = oldMdsCode;
  }

  /**
   * @return the statusCode
   */
  public String getStatusCode() {
    return statusCode;
  }

  /**
   * @param statusCode the statusCode to set
   */
  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  /**
   * @return the statusName
   */
  public String getStatusName() {
    // statusCode is a String that holds the numeric status, so "2" yields "Error". When
    // BeanUtil.isNotEmpty rejects it, no parsing happens and the name is the empty string.
    String stName = "";
    if (BeanUtil.isNotEmpty(statusCode)) {
      // Whatever integer NumberUtils.toInteger yields is passed on. A value with no matching case
      // gives "".
      stName = getStatusDescription(NumberUtils.toInteger(statusCode));
    }
    return stName;
  }

  /**
   * @return the errorReason
   */
  public String getErrorReason() {
    return errorReason;
  }

  /**
   * @param errorReason the errorReason to set
   */
  public void setErrorReason(String errorReason) {
    this.errorReason = errorReason;
  }

  /**
   * Overriding equal().
   * 
   * @param other object for compare
   * @return boolean value
   */
  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so equals(null) returns false without a separate null check.
    if (!(other instanceof ItemRestructureDto)) {
      return false;
    }
    ItemRestructureDto castOther = (ItemRestructureDto) other;
    // Equality uses only effectiveDate, oldDeptCode and oldItem. Two records that differ only in
    // itemId, the new values, status or error reason are equal. hashCode must append these same
    // three fields so that equal objects hash alike.
    return new EqualsBuilder().append(this.effectiveDate, castOther.effectiveDate)
        .append(this.oldDeptCode, castOther.oldDeptCode).append(this.oldItem, castOther.oldItem)
        .isEquals();
  }

  /**
   * Override hashCode method.
   * 
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This appends exactly the fields that equals compares, in the same order. Keep the two lists
    // in step.
    return new HashCodeBuilder().append(this.effectiveDate).append(this.oldDeptCode)
        .append(this.oldItem).toHashCode();
  }

  /**
   * Override compareTo method.
   * 
   * @param other object for compare
   * @return int value
   */
  public int compareTo(Object other) {
    // The cast has no type check, so an argument of another class throws ClassCastException.
    ItemRestructureDto castOther = (ItemRestructureDto) other;
    // Orders by effectiveDate, then oldDeptCode, then the old item's code, with null placed before
    // non-null for each appended value. effectiveDate is compared as text, so this order matches
    // date order only if the string format sorts that way. oldItem must be non-null on both sides
    // because getItemCode is called on it directly.
    return new CompareToBuilder().append(this.effectiveDate, castOther.effectiveDate)
        .append(this.oldDeptCode, castOther.oldDeptCode)
        .append(this.oldItem.getItemCode(), castOther.oldItem.getItemCode()).toComparison();
  }

  /**
   * Method for getting status description.
   * 
   * @param statusCode status code
   * @return status description
   */
  public static String getStatusDescription(int statusCode) {
    // Switch case labels must be compile-time constants, which is why OPEN_STATUS,
    // COMPLETED_STATUS and ERROR_STATUS are static final ints. Changing their values changes which
    // code maps to which description.
    String result = null;
    switch (statusCode) {
      case OPEN_STATUS:
        result = STATUS_OPEN_DESC;
        break;
      case COMPLETED_STATUS:
        result = STATUS_COMPLETED_DESC;
        break;
      case ERROR_STATUS:
        result = STATUS_ERROR_DESC;
        break;
      // Unknown codes give "" rather than null, so callers can show the result without a null
      // check.
      default:
        result = "";
        break;
    }
    return result;
  }
}
