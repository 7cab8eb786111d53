/*
 * A serializable holder for one item-store record, with no logic beyond reading and writing its
 * own fields. Its price, start-date, supplier, VAT and stock fields come in three parallel sets:
 * one unprefixed, one prefixed wp and one prefixed p4. This lets one instance carry the same kinds
 * of values from each set side by side. Only the unprefixed set also has pk, the audit users and
 * dates, storecode, errorNum, errorMess, lastExfiname, pitscstval and infSto. Every field starts
 * as null and changes only through its own setter. Nothing here checks, derives or copies a value
 * from one set to another.
 */
package com.ss.c4.p4p.preref.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BaseModel and overrides its creUser accessors below. No setter checks its argument, so
 * null, negative or mismatched values are stored exactly as given.
 */
public class PrefItemStoreModel extends com.ss.base.model.BaseModel implements Serializable {

	/**
	 * Fixed so that serialized instances can still be read after edits that keep the fields
	 * compatible, instead of failing on a recomputed identifier.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The model holds this key object by reference and neither builds nor checks it.
	 */
	private PreItemStorePk pk;
	/**
	 * Kept apart from pk: setting one never updates the other, so callers that need them to agree
	 * must set both.
	 */
	private Date tranDatePK;
	private String producSeqExtCode;
	private String webPorItCode;
	private String webPMainSupC;
	private String mainSup;
	private String motherSup;
	/**
	 * Reached through two accessor pairs, getMRPStartDate/setMRPStartDate and
	 * getmRPStartDate/setmRPStartDate, which both read and write this one field, so whichever
	 * setter runs last wins. mOPStartDate and gKMStartDate are shared the same way.
	 */
	private Date mRPStartDate;
	/**
	 * As with every BigDecimal field here, compare values with compareTo. BigDecimal equals also
	 * weighs scale, so 10 and 10.00 are unequal.
	 */
	private BigDecimal maximumRetailPrice;
	private Date mOPStartDate;
	private BigDecimal marketingOperatingPrice;
	private Date gKMStartDate;
	private BigDecimal gateKeeperMargin;
	private Date purchasePriceStartDate;
	private BigDecimal purchasePrice;
	private String vatCode;
	private Date pppsdate;
	private Date pppedate;
	private BigDecimal ppp;
	private String creUser;
	private Date creationdate;
	private String lastuser;
	private Date dateoflastup;
	private BigDecimal targetSto;
	private BigDecimal toleSto;
	private Date cspSdate;
	private BigDecimal csp;
	private BigDecimal psp;
	private BigDecimal theo;
	private BigDecimal pitscstval;
	private String mainSupFlag;
	private Integer infSto;
	private BigDecimal tranFlagWeb;
	/**
	 * Set independently of errorMess, whose field is declared further down, after its accessors. A
	 * number can therefore be present without a message, or the reverse.
	 */
	private Integer errorNum;
	private String storecode;
	private String lastExfiname;

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this model.
	 * The same holds for every Date getter in the class.
	 */
	public Date getTranDatePK() {
		return tranDatePK;
	}

	public void setTranDatePK(Date tranDatePK) {
		this.tranDatePK = tranDatePK;
	}

	public String getProducSeqExtCode() {
		return producSeqExtCode;
	}

	public void setProducSeqExtCode(String producSeqExtCode) {
		this.producSeqExtCode = producSeqExtCode;
	}

	public String getWebPorItCode() {
		return webPorItCode;
	}

	public void setWebPorItCode(String webPorItCode) {
		this.webPorItCode = webPorItCode;
	}

	/*
	 * P4W Part
	 */
	private String wpFlag;
	/**
	 * Mirrors the unprefixed price and supplier fields for the wp set. Unlike the p4 set, it has
	 * wpFlag but no counterpart of motherSup or mainSupFlag.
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
	 * Nothing ties wpFlag to the other wp fields: they keep whatever was set, whatever the flag
	 * holds.
	 */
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

	/**
	 * The matching setPsp sits further down among the theo accessors, not beside this getter.
	 */
	public BigDecimal getPsp() {
		return psp;
	}

	/**
	 * Bean introspection derives the property name MRPStartDate from this getter and mRPStartDate
	 * from getmRPStartDate below. Code that binds by property name can use either spelling and
	 * reaches the same field.
	 */
	public Date getMRPStartDate() {
		return mRPStartDate;
	}

	public void setMRPStartDate(Date mRPStartDate) {
		this.mRPStartDate = mRPStartDate;
	}

	/**
	 * Shares mOPStartDate with getmOPStartDate/setmOPStartDate further down.
	 */
	public Date getMOPStartDate() {
		return mOPStartDate;
	}

	public void setMOPStartDate(Date mOPStartDate) {
		this.mOPStartDate = mOPStartDate;
	}

	/**
	 * Shares gKMStartDate with getgKMStartDate/setgKMStartDate further down.
	 */
	public Date getGKMStartDate() {
		return gKMStartDate;
	}

	public void setGKMStartDate(Date gKMStartDate) {
		this.gKMStartDate = gKMStartDate;
	}
	/*
	 * P4P Part
	 */
	private String p4WebPMainSupC;
	/**
	 * Mirrors the unprefixed set for the p4 set, including p4MotherSup and p4MainSupFlag (declared
	 * last). It has no counterpart of wpFlag.
	 */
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

	public String getP4WebPMainSupC() {
		return p4WebPMainSupC;
	}

	public void setP4WebPMainSupC(String p4WebPMainSupC) {
		this.p4WebPMainSupC = p4WebPMainSupC;
	}

	public String getP4MainSup() {
		return p4MainSup;
	}

	public void setP4MainSup(String p4MainSup) {
		this.p4MainSup = p4MainSup;
	}

	public Date getP4MRPStartDate() {
		return p4MRPStartDate;
	}

	/**
	 * The parameter's lowercase m keeps its name distinct from the field, so this unqualified
	 * assignment writes the field. If the parameter were renamed to p4MRPStartDate, the line would
	 * assign the parameter to itself and leave the field unchanged.
	 */
	public void setP4MRPStartDate(Date p4mRPStartDate) {
		p4MRPStartDate = p4mRPStartDate;
	}

	public BigDecimal getP4MaximumRetailPrice() {
		return p4MaximumRetailPrice;
	}

	public void setP4MaximumRetailPrice(BigDecimal p4MaximumRetailPrice) {
		this.p4MaximumRetailPrice = p4MaximumRetailPrice;
	}

	public Date getP4MOPStartDate() {
		return p4MOPStartDate;
	}

	/**
	 * Same case difference as setP4MRPStartDate: the lowercase m in the parameter name is what
	 * lets the bare assignment reach the field.
	 */
	public void setP4MOPStartDate(Date p4mOPStartDate) {
		p4MOPStartDate = p4mOPStartDate;
	}

	public BigDecimal getP4MarketingOperatingPrice() {
		return p4MarketingOperatingPrice;
	}

	public void setP4MarketingOperatingPrice(BigDecimal p4MarketingOperatingPrice) {
		this.p4MarketingOperatingPrice = p4MarketingOperatingPrice;
	}

	public Date getP4GKMStartDate() {
		return p4GKMStartDate;
	}

	/**
	 * Relies on the same case difference between parameter and field as the two setters above.
	 */
	public void setP4GKMStartDate(Date p4gKMStartDate) {
		p4GKMStartDate = p4gKMStartDate;
	}

	public BigDecimal getP4GateKeeperMargin() {
		return p4GateKeeperMargin;
	}

	public void setP4GateKeeperMargin(BigDecimal p4GateKeeperMargin) {
		this.p4GateKeeperMargin = p4GateKeeperMargin;
	}

	public Date getP4PurchasePriceStartDate() {
		return p4PurchasePriceStartDate;
	}

	public void setP4PurchasePriceStartDate(Date p4PurchasePriceStartDate) {
		this.p4PurchasePriceStartDate = p4PurchasePriceStartDate;
	}

	public BigDecimal getP4PurchasePrice() {
		return p4PurchasePrice;
	}

	public void setP4PurchasePrice(BigDecimal p4PurchasePrice) {
		this.p4PurchasePrice = p4PurchasePrice;
	}

	public String getP4VatCode() {
		return p4VatCode;
	}

	public void setP4VatCode(String p4VatCode) {
		this.p4VatCode = p4VatCode;
	}

	public Date getP4Pppsdate() {
		return p4Pppsdate;
	}

	public void setP4Pppsdate(Date p4Pppsdate) {
		this.p4Pppsdate = p4Pppsdate;
	}

	public Date getP4Pppedate() {
		return p4Pppedate;
	}

	public void setP4Pppedate(Date p4Pppedate) {
		this.p4Pppedate = p4Pppedate;
	}

	public BigDecimal getP4Ppp() {
		return p4Ppp;
	}

	public void setP4Ppp(BigDecimal p4Ppp) {
		this.p4Ppp = p4Ppp;
	}

	public BigDecimal getP4TargetSto() {
		return p4TargetSto;
	}

	public void setP4TargetSto(BigDecimal p4TargetSto) {
		this.p4TargetSto = p4TargetSto;
	}

	public BigDecimal getP4ToleSto() {
		return p4ToleSto;
	}

	public void setP4ToleSto(BigDecimal p4ToleSto) {
		this.p4ToleSto = p4ToleSto;
	}

	public Date getP4CspSdate() {
		return p4CspSdate;
	}

	public void setP4CspSdate(Date p4CspSdate) {
		this.p4CspSdate = p4CspSdate;
	}

	public BigDecimal getP4Csp() {
		return p4Csp;
	}

	public void setP4Csp(BigDecimal p4Csp) {
		this.p4Csp = p4Csp;
	}

	public BigDecimal getP4Psp() {
		return p4Psp;
	}

	public void setP4Psp(BigDecimal p4Psp) {
		this.p4Psp = p4Psp;
	}

	public BigDecimal getP4Theo() {
		return p4Theo;
	}

	public void setP4Theo(BigDecimal p4Theo) {
		this.p4Theo = p4Theo;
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

	/**
	 * Returns the value as stored, with no default, so callers testing it must handle null before
	 * calling compareTo or intValue.
	 */
	public BigDecimal getTranFlagWeb() {
		return tranFlagWeb;
	}

	public void setTranFlagWeb(BigDecimal tranFlagWeb) {
		this.tranFlagWeb = tranFlagWeb;
	}

	/**
	 * Overrides the BaseModel accessor and keeps the value in this class's own creUser field.
	 */
	@Override
	public String getCreUser() {
		return creUser;
	}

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

	/**
	 * Returns the key object itself, so changes made through the returned reference show up in
	 * this model.
	 */
	public PreItemStorePk getPk() {
		return pk;
	}

	public void setPk(PreItemStorePk pk) {
		this.pk = pk;
	}

	/**
	 * Reads the same field as getMRPStartDate, so the two getters always return the same
	 * reference.
	 */
	public Date getmRPStartDate() {
		return mRPStartDate;
	}

	/**
	 * Writes the field that setMRPStartDate also writes, so calling both keeps only the second
	 * value.
	 */
	public void setmRPStartDate(Date mrpStartDate) {
		this.mRPStartDate = mrpStartDate;
	}

	public Date getmOPStartDate() {
		return mOPStartDate;
	}

	/**
	 * Writes the field that setMOPStartDate also writes.
	 */
	public void setmOPStartDate(Date mopStartDate) {
		this.mOPStartDate = mopStartDate;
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

	/**
	 * Writes the field that setGKMStartDate also writes.
	 */
	public void setgKMStartDate(Date gkmStartDate) {
		this.gKMStartDate = gkmStartDate;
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

	public Integer getErrorNum() {
		return errorNum;
	}

	public void setErrorNum(Integer errorNum) {
		this.errorNum = errorNum;
	}

	/**
	 * errorMess is declared after these accessors; Java resolves fields regardless of declaration
	 * order, so moving the declaration changes nothing.
	 */
	public String getErrorMess() {
		return errorMess;
	}

	public void setErrorMess(String errorMess) {
		this.errorMess = errorMess;
	}

	private String errorMess;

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

	/**
	 * Has no wp or p4 counterpart, so comparisons across the three sets cannot include it.
	 */
	public BigDecimal getPitscstval() {
		return pitscstval;
	}

	public void setPitscstval(BigDecimal pitscstval) {
		this.pitscstval = pitscstval;
	}

	public String getMainSupFlag() {
		return mainSupFlag;
	}

	public void setMainSupFlag(String mainSupFlag) {
		this.mainSupFlag = mainSupFlag;
	}

	public String getP4MainSupFlag() {
		return p4MainSupFlag;
	}

	public void setP4MainSupFlag(String p4MainSupFlag) {
		this.p4MainSupFlag = p4MainSupFlag;
	}

	public String getMotherSup() {
		return motherSup;
	}

	public void setMotherSup(String motherSup) {
		this.motherSup = motherSup;
	}

	public String getP4MotherSup() {
		return p4MotherSup;
	}

	public void setP4MotherSup(String p4MotherSup) {
		this.p4MotherSup = p4MotherSup;
	}

	/**
	 * An Integer, unlike the BigDecimal targetSto and toleSto, and with no wp or p4 counterpart.
	 */
	public Integer getInfSto() {
		return infSto;
	}

	public void setInfSto(Integer infSto) {
		this.infSto = infSto;
	}

}
