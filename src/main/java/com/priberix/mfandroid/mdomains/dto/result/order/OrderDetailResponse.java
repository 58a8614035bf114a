/*
 * Holds the data for an order's payment step as plain fields, each paired with a getter and a
 * setter. The fields cover a String-keyed agreements map, loan options, client and merchant
 * identifiers, an msisdn, a URL, payment messages and type, a cart amount object, a session id, a
 * reward amount string and one boolean per payment route or behaviour. No method derives,
 * validates or combines anything. Each getter returns what its setter last stored, or the field
 * default (null for references, false for booleans) when it was never set.
 */
package com.priberix.mfandroid.mdomains.dto.result.order;

import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailResponse {

	/**
	 * Typed as HashMap rather than Map, so setAgreements accepts only a HashMap. A caller holding
	 * another Map implementation must copy it into a HashMap first.
	 */
	private HashMap<String, String> agreements;
	/**
	 * Null until setMasterPassLoanOptions is called. The list passed in is stored and returned as
	 * the same instance.
	 */
	private List<MasterPassLoanOption> masterPassLoanOptions;
	private String masterPassClientId;
	private String masterPassMacroMerchantId;
	private String masterPassMsisdn;
	private String masterPassUrl;
	private String paymentInfoMessage;
	/**
	 * Typed as Map, so any implementation is accepted, unlike the agreements field above.
	 */
	private Map<String, String> paymentMessages;
	private String paymentType;
	private ShoppingCartAmountInfoDTO shoppingCartAmountInfo;
	private String dalsaLioSessionId;
	/**
	 * Kept as text, so any arithmetic needs parsing by the caller, and no format is enforced here.
	 */
	private String totalRewardAmount;
	/**
	 * From here on every flag defaults to false. A flag that was never set therefore reads the
	 * same as one reported unavailable.
	 */
	private boolean isAkbankDirektAvailable;
	/**
	 * The four captcha flags each sit beside a matching availability flag. Nothing links them, so
	 * a captcha flag can be true while its availability flag is false.
	 */
	private boolean akbankdirektCaptchaAvailable;
	private boolean isBkmAvailable;
	private boolean isComPayAvailable;
	private boolean compayCaptchaAvailable;
	private boolean isCreditCartAvailable;
	private boolean isFibaBankAvailable;
	private boolean fibabankCaptchaAvailable;
	/**
	 * This flag, the two secure-payment flags and the three-D flag are stored independently, and
	 * no combination is rejected.
	 */
	private boolean forceMasterPass3d;
	private boolean isGarantiLoanAvailable;
	private boolean isGarantiPayAvailable;
	private boolean isIsbankPayAvailable;
	private boolean isbankpayCaptchaAvailable;
	private boolean isMasterPassAvailable;
	private boolean isMasterPassLoanAvailable;
	private boolean isOtpMsisdn;
	private boolean isPayWithoutBankTransaction;
	private boolean isPaycellAvailable;
	private boolean isScanCardAvailable;
	private boolean isSecurePaymentForced;
	private boolean isSecuredPaymentAvailable;
	private boolean isThreeDChecked;
	private boolean isYkbPayAvailable;

	/**
	 * Returns the stored map itself rather than a copy, so mutating it changes this response's
	 * state.
	 */
	public HashMap<String, String> getAgreements() {
		return agreements;
	}

	public String getMasterPassClientId() {
		return masterPassClientId;
	}

	public List<MasterPassLoanOption> getMasterPassLoanOptions() {
		return masterPassLoanOptions;
	}

	public String getMasterPassMacroMerchantId() {
		return masterPassMacroMerchantId;
	}

	public String getMasterPassMsisdn() {
		return masterPassMsisdn;
	}

	public String getMasterPassUrl() {
		return masterPassUrl;
	}

	public String getPaymentInfoMessage() {
		return paymentInfoMessage;
	}

	public Map<String, String> getPaymentMessages() {
		return paymentMessages;
	}

	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * Null until setShoppingCartAmountInfo is called.
	 */
	public ShoppingCartAmountInfoDTO getShoppingCartAmountInfo() {
		return shoppingCartAmountInfo;
	}

	public String getDalsaLioSessionId() {
		return dalsaLioSessionId;
	}

	public String getTotalRewardAmount() {
		return totalRewardAmount;
	}

	public boolean isAkbankDirektAvailable() {
		return isAkbankDirektAvailable;
	}

	public boolean isAkbankdirektCaptchaAvailable() {
		return akbankdirektCaptchaAvailable;
	}

	public boolean isBkmAvailable() {
		return isBkmAvailable;
	}

	public boolean isComPayAvailable() {
		return isComPayAvailable;
	}

	public boolean isCompayCaptchaAvailable() {
		return compayCaptchaAvailable;
	}

	public boolean isCreditCartAvailable() {
		return isCreditCartAvailable;
	}

	public boolean isFibaBankAvailable() {
		return isFibaBankAvailable;
	}

	public boolean isFibabankCaptchaAvailable() {
		return fibabankCaptchaAvailable;
	}

	public boolean isForceMasterPass3d() {
		return forceMasterPass3d;
	}

	public boolean isGarantiLoanAvailable() {
		return isGarantiLoanAvailable;
	}

	public boolean isGarantiPayAvailable() {
		return isGarantiPayAvailable;
	}

	public boolean isIsbankPayAvailable() {
		return isIsbankPayAvailable;
	}

	public boolean isIsbankpayCaptchaAvailable() {
		return isbankpayCaptchaAvailable;
	}

	public boolean isMasterPassAvailable() {
		return isMasterPassAvailable;
	}

	public boolean isMasterPassLoanAvailable() {
		return isMasterPassLoanAvailable;
	}

	/**
	 * Paired with setIsOtpMsisdn, not setOtpMsisdn.
	 */
	public boolean isOtpMsisdn() {
		return isOtpMsisdn;
	}

	public boolean isPayWithoutBankTransaction() {
		return isPayWithoutBankTransaction;
	}

	public boolean isPaycellAvailable() {
		return isPaycellAvailable;
	}

	public boolean isScanCardAvailable() {
		return isScanCardAvailable;
	}

	public boolean isSecurePaymentForced() {
		return isSecurePaymentForced;
	}

	public boolean isSecuredPaymentAvailable() {
		return isSecuredPaymentAvailable;
	}

	public boolean isThreeDChecked() {
		return isThreeDChecked;
	}

	public boolean isYkbPayAvailable() {
		return isYkbPayAvailable;
	}

	/**
	 * Stores the passed reference without copying, so changes the caller makes afterwards show
	 * through. A null is stored and later returned as is.
	 */
	public void setAgreements(HashMap<String, String> agreements) {
		this.agreements = agreements;
	}

	public void setAkbankDirektAvailable(boolean isAkbankDirektAvailable) {
		this.isAkbankDirektAvailable = isAkbankDirektAvailable;
	}

	public void setAkbankdirektCaptchaAvailable(boolean akbankdirektCaptchaAvailable) {
		this.akbankdirektCaptchaAvailable = akbankdirektCaptchaAvailable;
	}

	public void setBkmAvailable(boolean isBkmAvailable) {
		this.isBkmAvailable = isBkmAvailable;
	}

	public void setComPayAvailable(boolean isComPayAvailable) {
		this.isComPayAvailable = isComPayAvailable;
	}

	public void setCompayCaptchaAvailable(boolean compayCaptchaAvailable) {
		this.compayCaptchaAvailable = compayCaptchaAvailable;
	}

	public void setCreditCartAvailable(boolean isCreditCartAvailable) {
		this.isCreditCartAvailable = isCreditCartAvailable;
	}

	public void setFibaBankAvailable(boolean isFibaBankAvailable) {
		this.isFibaBankAvailable = isFibaBankAvailable;
	}

	public void setFibabankCaptchaAvailable(boolean fibabankCaptchaAvailable) {
		this.fibabankCaptchaAvailable = fibabankCaptchaAvailable;
	}

	public void setForceMasterPass3d(boolean forceMasterPass3d) {
		this.forceMasterPass3d = forceMasterPass3d;
	}

	public void setGarantiLoanAvailable(boolean isGarantiLoanAvailable) {
		this.isGarantiLoanAvailable = isGarantiLoanAvailable;
	}

	/**
	 * This setter and three of the ones after it (setIsMasterPassAvailable, setIsOtpMsisdn,
	 * setIsThreeDChecked) keep the is prefix of their field. The other boolean setters drop it, so
	 * match the exact name when calling.
	 */
	public void setIsGarantiPayAvailable(boolean isGarantiPayAvailable) {
		this.isGarantiPayAvailable = isGarantiPayAvailable;
	}

	public void setIsMasterPassAvailable(boolean isMasterPassAvailable) {
		this.isMasterPassAvailable = isMasterPassAvailable;
	}

	public void setIsOtpMsisdn(boolean isOtpMsisdn) {
		this.isOtpMsisdn = isOtpMsisdn;
	}

	public void setIsThreeDChecked(boolean isThreeDChecked) {
		this.isThreeDChecked = isThreeDChecked;
	}

	public void setIsbankPayAvailable(boolean isIsbankPayAvailable) {
		this.isIsbankPayAvailable = isIsbankPayAvailable;
	}

	public void setIsbankpayCaptchaAvailable(boolean isbankpayCaptchaAvailable) {
		this.isbankpayCaptchaAvailable = isbankpayCaptchaAvailable;
	}

	public void setMasterPassClientId(String masterPassClientId) {
		this.masterPassClientId = masterPassClientId;
	}

	public void setMasterPassLoanAvailable(boolean isMasterPassLoanAvailable) {
		this.isMasterPassLoanAvailable = isMasterPassLoanAvailable;
	}

	/**
	 * Stores the caller's list as is, without copying or null checks.
	 */
	public void setMasterPassLoanOptions(List<MasterPassLoanOption> masterPassLoanOptions) {
		this.masterPassLoanOptions = masterPassLoanOptions;
	}

	public void setMasterPassMacroMerchantId(String masterPassMacroMerchantId) {
		this.masterPassMacroMerchantId = masterPassMacroMerchantId;
	}

	public void setMasterPassMsisdn(String masterPassMsisdn) {
		this.masterPassMsisdn = masterPassMsisdn;
	}

	public void setMasterPassUrl(String masterPassUrl) {
		this.masterPassUrl = masterPassUrl;
	}

	public void setPayWithoutBankTransaction(boolean isPayWithoutBankTransaction) {
		this.isPayWithoutBankTransaction = isPayWithoutBankTransaction;
	}

	public void setPaycellAvailable(boolean isPaycellAvailable) {
		this.isPaycellAvailable = isPaycellAvailable;
	}

	public void setPaymentInfoMessage(String paymentInfoMessage) {
		this.paymentInfoMessage = paymentInfoMessage;
	}

	/**
	 * Stores the passed map as is, so getPaymentMessages returns this same instance.
	 */
	public void setPaymentMessages(Map<String, String> paymentMessages) {
		this.paymentMessages = paymentMessages;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setScanCardAvailable(boolean isScanCardAvailable) {
		this.isScanCardAvailable = isScanCardAvailable;
	}

	public void setSecurePaymentForced(boolean isSecurePaymentForced) {
		this.isSecurePaymentForced = isSecurePaymentForced;
	}

	public void setSecuredPaymentAvailable(boolean isSecuredPaymentAvailable) {
		this.isSecuredPaymentAvailable = isSecuredPaymentAvailable;
	}

	/**
	 * Stores the reference unchanged, and a null clears it.
	 */
	public void setShoppingCartAmountInfo(ShoppingCartAmountInfoDTO shoppingCartAmountInfo) {
		this.shoppingCartAmountInfo = shoppingCartAmountInfo;
	}

	public void setDalsaLioSessionId(String dalsaLioSessionId) {
		this.dalsaLioSessionId = dalsaLioSessionId;
	}

	/**
	 * Stored verbatim, with no parsing or validation.
	 */
	public void setTotalRewardAmount(String totalRewardAmount) {
		this.totalRewardAmount = totalRewardAmount;
	}

	public void setYkbPayAvailable(boolean isYkbPayAvailable) {
		this.isYkbPayAvailable = isYkbPayAvailable;
	}
}
