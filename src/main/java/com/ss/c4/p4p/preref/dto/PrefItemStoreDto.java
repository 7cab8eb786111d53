/*
 * Holds one item-at-store record as a flat set of nullable fields with plain getters and setters
 * and no other logic, so each getter returns exactly what its setter last stored. Most supplier,
 * price, margin and date fields appear up to three times: unprefixed, with a p4 prefix and with a
 * wp prefix. The p4 copy also carries motherSup and mainSupFlag, which the wp copy lacks. Store,
 * error and audit fields such as storecode, storeName, errorNum, errorMess and the creation and
 * last-update values appear once. No method copies one group into another, so keeping the groups
 * consistent is left to the caller.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There is no constructor, so a new instance starts with every field null and is filled only
 * through the setters below.
 */
public class PrefItemStoreDto extends BaseDto {

	/**
	 * Pinning the id stops Java serialization from deriving one from the class shape, so adding
	 * accessors does not by itself change the stream id; changing a field's type can still break
	 * reading older data.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Every BigDecimal field here is stored as given, with no scale or rounding applied;
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal under equals but equal
	 * under compareTo.
	 */
	private BigDecimal pitscstval;
	private BigDecimal tranFlagWeb;
	/**
	 * Every Date field is handed out by reference: the getters return the stored instance, not a
	 * copy, so calling setTime on a returned Date also changes this object.
	 */
	private Date tranDatePK;
	/**
	 * errorNum is boxed and may be null, so unboxing it into an int without a null check throws
	 * NullPointerException.
	 */
	private Integer errorNum;
	private String errorMess;
	private String storecode;
	private String webPMainSupC;
	private String mainSup;
	private String motherSup;
	/**
	 * Each start date is paired by name and position with the value declared after it, as
	 * mRPStartDate with maximumRetailPrice; nothing checks that both halves of a pair are set
	 * together.
	 */
	private Date mRPStartDate;
	private BigDecimal maximumRetailPrice;
	private Date mOPStartDate;
	private BigDecimal marketingOperatingPrice;
	private Date gKMStartDate;
	private BigDecimal gateKeeperMargin;
	private Date purchasePriceStartDate;
	private BigDecimal purchasePrice;
	private String vatCode;
	/**
	 * ppp carries two dates, pppsdate and pppedate, rather than one; nothing in this class relates
	 * the two or checks their order.
	 */
	private Date pppsdate;
	private Date pppedate;
	private BigDecimal ppp;
	private String creUser;
	private Date creationdate;
	/**
	 * getLastuser and setLastuser differ only in case from the getLastUser and setLastUser
	 * inherited from BaseDto; Java names are case-sensitive, so these neither override nor feed
	 * those methods.
	 */
	private String lastuser;
	private Date dateoflastup;
	/**
	 * targetSto and toleSto are BigDecimal while infSto below is an Integer, so comparing or
	 * combining them needs an explicit conversion.
	 */
	private BigDecimal targetSto;
	private BigDecimal toleSto;
	private Date cspSdate;
	private BigDecimal csp;
	private BigDecimal psp;
	private BigDecimal theo;
	private String storeName;
	
	private String lastExfiname;
	private String producSeqExtCode;
	private String webPorItCode;
	private String mainSupFlag;
    private Integer infSto;
	/**
	 * p4 copy of the supplier and price fields. It mirrors the unprefixed group from webPMainSupC
	 * through theo, plus motherSup and mainSupFlag, but has no store name, audit, file or infSto
	 * counterpart.
	 */
	private String p4WebPMainSupC;
	private String p4MainSup;
	private String p4MotherSup;
	private Date p4MRPStartDate;
	private BigDecimal p4MaximumRetailPrice;
	private Date p4MOPStartDate;
	private BigDecimal p4MarketingOperatingPrice;
	private Date p4GKMStartDate;
	private BigDecimal p4GateKeeperMargin;
	private Date p4PurchasePriceStartDate;
	private BigDecimal p4PurchasePrice;
	private String p4VatCode;
	private Date p4Pppsdate;
	private Date p4Pppedate;
	private BigDecimal p4Ppp;
	private BigDecimal p4TargetSto;
	private BigDecimal p4ToleSto;
	private Date p4CspSdate;
	private BigDecimal p4Csp;
	private BigDecimal p4Psp;
	private BigDecimal p4Theo;
	private String p4MainSupFlag;
	
	
	/**
	 * wp copy of the price fields. It has no motherSup or mainSupFlag, so those two exist only in
	 * the unprefixed and p4 groups.
	 */
	private String wpWebPMainSupC;
	private String wpMainSup;
	private Date wpMRPStartDate;
	private BigDecimal wpMaximumRetailPrice;
	private Date wpMOPStartDate;
	private BigDecimal wpMarketingOperatingPrice;
	private Date wpGKMStartDate;
	private BigDecimal wpGateKeeperMargin;
	private Date wpPurchasePriceStartDate;
	private BigDecimal wpPurchasePrice;
	private String wpVatCode;
	private Date wpPppsdate;
	private Date wpPppedate;
	private BigDecimal wpPpp;
	private BigDecimal wpTargetSto;
	private BigDecimal wpToleSto;
	private Date wpCspSdate;
	private BigDecimal wpCsp;
	private BigDecimal wpPsp;
	private BigDecimal wpTheo;
	
	
	/**
	 * wpFlag is a single String kept beside the wp values; no accessor sets or reads it when a wp
	 * field changes.
	 */
	private String wpFlag;
	/**
	 * bid is boxed like errorNum, so it is null until set and needs a null check before unboxing.
	 */
	private Integer bid;
	
	/**
	 * initMain and initDs are plain Strings with their own accessors; no other method reads them.
	 */
	private String initMain;
	private String initDs;
	
	public String getInitMain() {
		return initMain;
	}
	public void setInitMain(String initMain) {
		this.initMain = initMain;
	}
	public String getInitDs() {
		return initDs;
	}
	public void setInitDs(String initDs) {
		this.initDs = initDs;
	}
	
	public BigDecimal getPitscstval() {
		return pitscstval;
	}
	public void setPitscstval(BigDecimal pitscstval) {
		this.pitscstval = pitscstval;
	}
	public String getWpFlag() {
		return wpFlag;
	}
	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}
	
	public String getWpWebPMainSupC() {
		return wpWebPMainSupC;
	}
	public void setWpWebPMainSupC(String wpWebPMainSupC) {
		this.wpWebPMainSupC = wpWebPMainSupC;
	}
	public String getWpMainSup() {
		return wpMainSup;
	}
	public void setWpMainSup(String wpMainSup) {
		this.wpMainSup = wpMainSup;
	}
	public Date getWpMRPStartDate() {
		return wpMRPStartDate;
	}
	public void setWpMRPStartDate(Date wpMRPStartDate) {
		this.wpMRPStartDate = wpMRPStartDate;
	}
	public BigDecimal getWpMaximumRetailPrice() {
		return wpMaximumRetailPrice;
	}
	public void setWpMaximumRetailPrice(BigDecimal wpMaximumRetailPrice) {
		this.wpMaximumRetailPrice = wpMaximumRetailPrice;
	}
	public Date getWpMOPStartDate() {
		return wpMOPStartDate;
	}
	public void setWpMOPStartDate(Date wpMOPStartDate) {
		this.wpMOPStartDate = wpMOPStartDate;
	}
	public BigDecimal getWpMarketingOperatingPrice() {
		return wpMarketingOperatingPrice;
	}
	public void setWpMarketingOperatingPrice(BigDecimal wpMarketingOperatingPrice) {
		this.wpMarketingOperatingPrice = wpMarketingOperatingPrice;
	}
	public Date getWpGKMStartDate() {
		return wpGKMStartDate;
	}
	public void setWpGKMStartDate(Date wpGKMStartDate) {
		this.wpGKMStartDate = wpGKMStartDate;
	}
	public BigDecimal getWpGateKeeperMargin() {
		return wpGateKeeperMargin;
	}
	public void setWpGateKeeperMargin(BigDecimal wpGateKeeperMargin) {
		this.wpGateKeeperMargin = wpGateKeeperMargin;
	}
	public Date getWpPurchasePriceStartDate() {
		return wpPurchasePriceStartDate;
	}
	public void setWpPurchasePriceStartDate(Date wpPurchasePriceStartDate) {
		this.wpPurchasePriceStartDate = wpPurchasePriceStartDate;
	}
	public BigDecimal getWpPurchasePrice() {
		return wpPurchasePrice;
	}
	public void setWpPurchasePrice(BigDecimal wpPurchasePrice) {
		this.wpPurchasePrice = wpPurchasePrice;
	}
	public String getWpVatCode() {
		return wpVatCode;
	}
	public void setWpVatCode(String wpVatCode) {
		this.wpVatCode = wpVatCode;
	}
	public Date getWpPppsdate() {
		return wpPppsdate;
	}
	public void setWpPppsdate(Date wpPppsdate) {
		this.wpPppsdate = wpPppsdate;
	}
	public Date getWpPppedate() {
		return wpPppedate;
	}
	public void setWpPppedate(Date wpPppedate) {
		this.wpPppedate = wpPppedate;
	}
	public BigDecimal getWpPpp() {
		return wpPpp;
	}
	public void setWpPpp(BigDecimal wpPpp) {
		this.wpPpp = wpPpp;
	}
	public BigDecimal getWpTargetSto() {
		return wpTargetSto;
	}
	public void setWpTargetSto(BigDecimal wpTargetSto) {
		this.wpTargetSto = wpTargetSto;
	}
	public BigDecimal getWpToleSto() {
		return wpToleSto;
	}
	public void setWpToleSto(BigDecimal wpToleSto) {
		this.wpToleSto = wpToleSto;
	}
	public Date getWpCspSdate() {
		return wpCspSdate;
	}
	public void setWpCspSdate(Date wpCspSdate) {
		this.wpCspSdate = wpCspSdate;
	}
	public BigDecimal getWpCsp() {
		return wpCsp;
	}
	public void setWpCsp(BigDecimal wpCsp) {
		this.wpCsp = wpCsp;
	}
	public BigDecimal getWpPsp() {
		return wpPsp;
	}
	public void setWpPsp(BigDecimal wpPsp) {
		this.wpPsp = wpPsp;
	}
	public BigDecimal getWpTheo() {
		return wpTheo;
	}
	public void setWpTheo(BigDecimal wpTheo) {
		this.wpTheo = wpTheo;
	}

	
	public String getP4WebPMainSupC() {
		return p4WebPMainSupC;
	}
	/**
	 * Each p4 setter takes an unprefixed parameter name and assigns without this. That works only
	 * because no parameter shares its field's name; renaming a parameter to match the field would
	 * make the assignment write the parameter to itself and leave the field unchanged.
	 */
	public void setP4WebPMainSupC(String webPMainSupC) {
		p4WebPMainSupC = webPMainSupC;
	}
	public String getP4MainSup() {
		return p4MainSup;
	}
	public void setP4MainSup(String mainSup) {
		p4MainSup = mainSup;
	}
	public Date getP4MRPStartDate() {
		return p4MRPStartDate;
	}
	public void setP4MRPStartDate(Date startDate) {
		p4MRPStartDate = startDate;
	}
	public BigDecimal getP4MaximumRetailPrice() {
		return p4MaximumRetailPrice;
	}
	public void setP4MaximumRetailPrice(BigDecimal maximumRetailPrice) {
		p4MaximumRetailPrice = maximumRetailPrice;
	}
	public Date getP4MOPStartDate() {
		return p4MOPStartDate;
	}
	public void setP4MOPStartDate(Date startDate) {
		p4MOPStartDate = startDate;
	}
	public BigDecimal getP4MarketingOperatingPrice() {
		return p4MarketingOperatingPrice;
	}
	public void setP4MarketingOperatingPrice(BigDecimal marketingOperatingPrice) {
		p4MarketingOperatingPrice = marketingOperatingPrice;
	}
	public Date getP4GKMStartDate() {
		return p4GKMStartDate;
	}
	public void setP4GKMStartDate(Date startDate) {
		p4GKMStartDate = startDate;
	}
	public BigDecimal getP4GateKeeperMargin() {
		return p4GateKeeperMargin;
	}
	public void setP4GateKeeperMargin(BigDecimal gateKeeperMargin) {
		p4GateKeeperMargin = gateKeeperMargin;
	}
	public Date getP4PurchasePriceStartDate() {
		return p4PurchasePriceStartDate;
	}
	public void setP4PurchasePriceStartDate(Date purchasePriceStartDate) {
		p4PurchasePriceStartDate = purchasePriceStartDate;
	}
	public BigDecimal getP4PurchasePrice() {
		return p4PurchasePrice;
	}
	public void setP4PurchasePrice(BigDecimal purchasePrice) {
		p4PurchasePrice = purchasePrice;
	}
	public String getP4VatCode() {
		return p4VatCode;
	}
	public void setP4VatCode(String vatCode) {
		p4VatCode = vatCode;
	}
	public Date getP4Pppsdate() {
		return p4Pppsdate;
	}
	public void setP4Pppsdate(Date pppsdate) {
		p4Pppsdate = pppsdate;
	}
	public Date getP4Pppedate() {
		return p4Pppedate;
	}
	public void setP4Pppedate(Date pppedate) {
		p4Pppedate = pppedate;
	}
	public BigDecimal getP4Ppp() {
		return p4Ppp;
	}
	public void setP4Ppp(BigDecimal ppp) {
		p4Ppp = ppp;
	}
	
	public BigDecimal getP4TargetSto() {
		return p4TargetSto;
	}
	public void setP4TargetSto(BigDecimal targetSto) {
		p4TargetSto = targetSto;
	}
	public BigDecimal getP4ToleSto() {
		return p4ToleSto;
	}
	public void setP4ToleSto(BigDecimal toleSto) {
		p4ToleSto = toleSto;
	}
	public Date getP4CspSdate() {
		return p4CspSdate;
	}
	public void setP4CspSdate(Date cspSdate) {
		p4CspSdate = cspSdate;
	}
	public BigDecimal getP4Csp() {
		return p4Csp;
	}
	public void setP4Csp(BigDecimal csp) {
		p4Csp = csp;
	}
	public BigDecimal getP4Psp() {
		return p4Psp;
	}
	public void setP4Psp(BigDecimal psp) {
		p4Psp = psp;
	}
	public BigDecimal getP4Theo() {
		return p4Theo;
	}
	public void setP4Theo(BigDecimal theo) {
		p4Theo = theo;
	}



	
	
	public BigDecimal getPsp() {
		return psp;
	}
	public void setPsp(BigDecimal psp) {
		this.psp = psp;
	}
	public BigDecimal getTheo() {
		return theo;
	}
	public void setTheo(BigDecimal theo) {
		this.theo = theo;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public Date getCreationdate() {
		return creationdate;
	}
	public void setCreationdate(Date creationdate) {
		this.creationdate = creationdate;
	}
	public Date getDateoflastup() {
		return dateoflastup;
	}
	public void setDateoflastup(Date dateoflastup) {
		this.dateoflastup = dateoflastup;
	}
	public Date getTranDatePK() {
		return tranDatePK;
	}
	public void setTranDatePK(Date tranDatePK) {
		this.tranDatePK = tranDatePK;
	}
	public BigDecimal getTranFlagWeb() {
		return tranFlagWeb;
	}
	public void setTranFlagWeb(BigDecimal tranFlagWeb) {
		this.tranFlagWeb = tranFlagWeb;
	}
	/**
	 * Overrides the BaseDto accessor, so calls through a BaseDto reference read this class's
	 * creUser field.
	 */
	@Override
	public String getCreUser() {
		return creUser;
	}
	/**
	 * The matching override, so base-typed calls that set the creating user write this class's
	 * field.
	 */
	@Override
	public void setCreUser(String creUser) {
		this.creUser = creUser;
	}
	public String getLastuser() {
		return lastuser;
	}
	public void setLastuser(String lastuser) {
		this.lastuser = lastuser;
	}
	public String getStorecode() {
		return storecode;
	}
	public void setStorecode(String storecode) {
		this.storecode = storecode;
	}
	public String getWebPMainSupC() {
		return webPMainSupC;
	}
	public void setWebPMainSupC(String webPMainSupC) {
		this.webPMainSupC = webPMainSupC;
	}
	public String getMainSup() {
		return mainSup;
	}
	public void setMainSup(String mainSup) {
		this.mainSup = mainSup;
	}
	public String getLastExfiname() {
		return lastExfiname;
	}
	public void setLastExfiname(String lastExfiname) {
		this.lastExfiname = lastExfiname;
	}
	public String getWebPorItCode() {
		return webPorItCode;
	}
	public void setWebPorItCode(String webPorItCode) {
		this.webPorItCode = webPorItCode;
	}
	/**
	 * The lowercase m after get keeps the JavaBeans property name equal to the field: Introspector
	 * leaves mRPStartDate unchanged because its first letter is already lowercase. The same holds
	 * for getmOPStartDate and getgKMStartDate. Bean-mapping or expression code that looks these up
	 * by name must use the lowercase-first spelling.
	 */
	public Date getmRPStartDate() {
		return mRPStartDate;
	}
	/**
	 * Assigns without this., because the parameter is named startDate and does not hide the field.
	 */
	public void setmRPStartDate(Date startDate) {
		mRPStartDate = startDate;
	}
	public Date getmOPStartDate() {
		return mOPStartDate;
	}
	public void setmOPStartDate(Date startDate) {
		mOPStartDate = startDate;
	}
	public Date getPurchasePriceStartDate() {
		return purchasePriceStartDate;
	}
	public void setPurchasePriceStartDate(Date purchasePriceStartDate) {
		this.purchasePriceStartDate = purchasePriceStartDate;
	}
	public Date getgKMStartDate() {
		return gKMStartDate;
	}
	public void setgKMStartDate(Date startDate) {
		gKMStartDate = startDate;
	}
	public BigDecimal getMarketingOperatingPrice() {
		return marketingOperatingPrice;
	}
	public void setMarketingOperatingPrice(BigDecimal marketingOperatingPrice) {
		this.marketingOperatingPrice = marketingOperatingPrice;
	}
	public BigDecimal getMaximumRetailPrice() {
		return maximumRetailPrice;
	}
	public void setMaximumRetailPrice(BigDecimal maximumRetailPrice) {
		this.maximumRetailPrice = maximumRetailPrice;
	}
	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public BigDecimal getGateKeeperMargin() {
		return gateKeeperMargin;
	}
	public void setGateKeeperMargin(BigDecimal gateKeeperMargin) {
		this.gateKeeperMargin = gateKeeperMargin;
	}
	public String getVatCode() {
		return vatCode;
	}
	public void setVatCode(String vatCode) {
		this.vatCode = vatCode;
	}
	public String getProducSeqExtCode() {
		return producSeqExtCode;
	}
	public void setProducSeqExtCode(String producSeqExtCode) {
		this.producSeqExtCode = producSeqExtCode;
	}
	public Integer getErrorNum() {
		return errorNum;
	}
	public void setErrorNum(Integer errorNum) {
		this.errorNum = errorNum;
	}
	public String getErrorMess() {
		return errorMess;
	}
	public void setErrorMess(String errorMess) {
		this.errorMess = errorMess;
	}
	// No ordering is defined; all instances compare as equal.
	public int compareTo(Object arg0) {
		return 0;
	}
	public BigDecimal getPpp() {
		return ppp;
	}
	public void setPpp(BigDecimal ppp) {
		this.ppp = ppp;
	}
	public Date getPppsdate() {
		return pppsdate;
	}
	public void setPppsdate(Date pppsdate) {
		this.pppsdate = pppsdate;
	}
	public Date getPppedate() {
		return pppedate;
	}
	public void setPppedate(Date pppedate) {
		this.pppedate = pppedate;
	}
	public BigDecimal getTargetSto() {
		return targetSto;
	}
	public void setTargetSto(BigDecimal targetSto) {
		this.targetSto = targetSto;
	}
	public BigDecimal getToleSto() {
		return toleSto;
	}
	public void setToleSto(BigDecimal toleSto) {
		this.toleSto = toleSto;
	}
	public BigDecimal getCsp() {
		return csp;
	}
	public void setCsp(BigDecimal csp) {
		this.csp = csp;
	}
	public Date getCspSdate() {
		return cspSdate;
	}
	public void setCspSdate(Date cspSdate) {
		this.cspSdate = cspSdate;
	}
	public String getMainSupFlag() {
		return mainSupFlag;
	}
	public void setMainSupFlag(String mainSupFlag) {
		this.mainSupFlag = mainSupFlag;
	}
	public Integer getBid() {
		return bid;
	}
	public void setBid(Integer bid) {
		this.bid = bid;
	}
	/**
	 * p4MainSupFlag is reached only through this pair; setMainSupFlag writes the unprefixed field,
	 * not this one.
	 */
	public String getP4MainSupFlag() {
		return p4MainSupFlag;
	}
	public void setP4MainSupFlag(String mainSupFlag) {
		p4MainSupFlag = mainSupFlag;
	}
	public String getMotherSup() {
		return motherSup;
	}
	public void setMotherSup(String motherSup) {
		this.motherSup = motherSup;
	}
	/**
	 * p4MotherSup is written only by setP4MotherSup, whose parameter is named motherSup; the
	 * unprefixed motherSup field is left unchanged by that call.
	 */
	public String getP4MotherSup() {
		return p4MotherSup;
	}
	public void setP4MotherSup(String motherSup) {
		p4MotherSup = motherSup;
	}
	/**
	 * Returns null until setInfSto is called; the value is an Integer and is not converted to
	 * BigDecimal here.
	 */
	public Integer getInfSto() {
		return infSto;
	}
	public void setInfSto(Integer infSto) {
		this.infSto = infSto;
	}
	
	


}
