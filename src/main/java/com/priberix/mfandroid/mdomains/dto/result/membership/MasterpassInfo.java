/*
 * Carries four strings (a client id, a macro merchant id, a URL and an msisdn) plus one boolean
 * flag. It is a Serializable bean with a no-arg constructor and a getter and setter per field.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

import java.io.Serializable;

/**
 * Masterpass bilgileri
 */
public class MasterpassInfo implements Serializable {

    private String masterPassClientId;

    private String masterPassMacroMerchantId;

    private String masterPassUrl;

    private String masterpassMsisdn;

    private boolean isOtpMsisdn;

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or renaming members changes it, and copies serialized earlier then fail to
     * deserialize.
     */
    public MasterpassInfo() {
    }

    /*
     * Getters
     */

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

    /**
     * Returns false until setOtpMsisdn(true) has been called.
     */
    public boolean isOtpMsisdn() {
        return isOtpMsisdn;
    }

    /*
     * Setters
     */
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
        // Works without this. because the parameter is named otpMsisdn, so isOtpMsisdn here
        // resolves to the field.
        isOtpMsisdn = otpMsisdn;
    }
}
