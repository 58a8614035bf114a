/*
 * Bundles Masterpass connection settings: client id, macro merchant id, service URL, an MSISDN and
 * an OTP flag for that number. Every value is a plain string or boolean, passed through its getter
 * and setter unchanged.
 */
package com.priberix.mfandroid.model.result.membership;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * structure, and adding or changing members alters it.
 */
public class MasterpassInfo implements Serializable{
    /**
     * The setter is setOtpMsisdn and the getter is isOtpMsisdn, following the boolean is-prefix
     * convention. The flag defaults to false.
     */
    private boolean isOtpMsisdn;
    private String masterPassClientId;
    private String masterPassMacroMerchantId;
    private String masterPassUrl;
    private String masterpassMsisdn;

    public MasterpassInfo() {
    }

    public String getMasterPassClientId() {
        return masterPassClientId;
    }

    public String getMasterPassMacroMerchantId() {
        return masterPassMacroMerchantId;
    }

    public String getMasterPassUrl() {
        return masterPassUrl;
    }

    public String getMasterpassMsisdn() {
        return masterpassMsisdn;
    }

    public boolean isOtpMsisdn() {
        return isOtpMsisdn;
    }

    public void setMasterPassClientId(String masterPassClientId) {
        this.masterPassClientId = masterPassClientId;
    }

    public void setMasterPassMacroMerchantId(String masterPassMacroMerchantId) {
        this.masterPassMacroMerchantId = masterPassMacroMerchantId;
    }

    public void setMasterPassUrl(String masterPassUrl) {
        this.masterPassUrl = masterPassUrl;
    }

    public void setMasterpassMsisdn(String masterpassMsisdn) {
        this.masterpassMsisdn = masterpassMsisdn;
    }

    public void setOtpMsisdn(boolean otpMsisdn) {
        isOtpMsisdn = otpMsisdn;
    }
}
