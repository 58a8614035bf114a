/*
 * Carries the payment choices and payment context for an order as plain fields: availability and
 * behaviour flags per payment method, Masterpass connection strings, loan options, amount info,
 * messages and a string agreements map. Each getter returns its field as stored, and each setter
 * assigns one field with no check, conversion or derived value, so what a caller reads is exactly
 * what was last written. Boolean flags read false and object fields read null until a setter runs,
 * so callers must treat null collections and messages as not supplied. Unlike
 * OrderDetailsResponse, OrderResponse and OrderReturnDetailResponse, this class does not implement
 * Serializable.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.model.ticketing.PaymentDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailResponse {
    // Whether the buyer's Masterpass account already holds a card (MasterPassManager reads it).
    private boolean isMasterPassCardLinked;
    /**
     * Free text rather than an enum. Nothing here limits it to a set of values, so code comparing
     * against it must match the producer's exact spelling and handle null.
     */
    private String paymentType;
    /**
     * The amount is held as text, and this class neither parses nor formats it. Any arithmetic
     * needs the caller to parse it and to cope with a null or malformed value.
     */
    private String totalRewardAmount;
    /**
     * These Masterpass strings are stored without validation. Each stays null until its own setter
     * is called, independently of the others and of the Masterpass availability flag.
     */
    private String masterPassUrl;
    private String masterPassMsisdn;
    private String masterPassMacroMerchantId;
    private String masterPassClientId;
    private String dalsaLioSessionId;
    private String paymentInfoMessage;
    /**
     * Primitive flags default to false, so a method the source never mentions reads as unavailable
     * rather than unknown. No code here ties one flag to another.
     */
    private boolean isPayWithoutBankTransaction;
    private boolean isBkmAvailable;
    private boolean isThreeDChecked;
    private boolean isCreditCartAvailable;
    private boolean isGarantiLoanAvailable;
    private boolean isGarantiPayAvailable;
    private boolean isIsbankPayAvailable;
    private boolean isPaycellAvailable;
    private boolean isMasterPassAvailable;
    private boolean isOtpMsisdn;
    private boolean isSecuredPaymentAvailable;
    /**
     * This flag and isSecuredPaymentAvailable are separate fields with no rule linking them. A
     * caller that needs them to agree must check both.
     */
    private boolean isSecurePaymentForced;
    /**
     * The captcha flags drop the is prefix in their field names but still expose is-style getters.
     * Each is set and read independently of the matching availability flag.
     */
    private boolean fibabankCaptchaAvailable;
    private boolean compayCaptchaAvailable;
    private boolean isbankpayCaptchaAvailable;
    private boolean akbankdirektCaptchaAvailable;
    private boolean isComPayAvailable;
    private boolean isFibaBankAvailable;
    private boolean isAkbankDirektAvailable;
    private boolean forceMasterPass3d;
    private boolean isMasterPassLoanAvailable;
    private boolean isScanCardAvailable;
    private boolean isYkbPayAvailable;
    /**
     * Object fields are kept by reference, not copied. A later change to the object that was
     * passed in shows through the getter.
     */
    private PaymentDetailModel paymentDetail;
    private ShoppingCartAmountInfoDTO shoppingCartAmountInfo;
    /**
     * Declared as Map here, while agreements below is declared as HashMap. The setters accept
     * exactly those types, so another Map implementation must be converted before it can be passed
     * to setAgreements.
     */
    private Map<String, String> paymentMessages;
    /**
     * Null until set, which is distinct from an empty list. Callers iterating it should check for
     * null first.
     */
    private List<MasterPassLoanOption> masterPassLoanOptions;
    private HashMap<String, String> agreements;

    /**
     * Returns the stored map itself, so putting or removing entries through the result changes
     * this object's state.
     */
    public HashMap<String, String> getAgreements() {
        return agreements;
    }

    public String getMasterPassClientId() {
        return masterPassClientId;
    }

    /**
     * Hands out the stored list reference. Edits made by the caller are visible to every other
     * holder of this response.
     */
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

    public PaymentDetailModel getPaymentDetail() {
        return paymentDetail;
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
     * Stores the given reference as is. Passing null is accepted and makes getAgreements return
     * null.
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

    public void setPaymentDetail(PaymentDetailModel paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setPaymentInfoMessage(String paymentInfoMessage) {
        this.paymentInfoMessage = paymentInfoMessage;
    }

    /**
     * Keeps the caller's map instance. Later changes to that map are reflected here, because no
     * copy is taken.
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

    public void setShoppingCartAmountInfo(ShoppingCartAmountInfoDTO shoppingCartAmountInfo) {
        this.shoppingCartAmountInfo = shoppingCartAmountInfo;
    }

    public void setDalsaLioSessionId(String dalsaLioSessionId) {
        this.dalsaLioSessionId = dalsaLioSessionId;
    }

    public void setTotalRewardAmount(String totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public void setYkbPayAvailable(boolean isYkbPayAvailable) {
        this.isYkbPayAvailable = isYkbPayAvailable;
    }

    /**
     * This is the only method that touches this flag, and the class has no setter for it. An
     * instance built only through these methods therefore returns false here.
     */
    public boolean isMasterPassCardLinked() {
        return isMasterPassCardLinked;
    }
}
