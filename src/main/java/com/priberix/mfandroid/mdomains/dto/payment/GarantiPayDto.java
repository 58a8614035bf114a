/*
 * Plain mutable holder of five string values for a payment option: an identifier, terminal and
 * merchant ids, and an Android package and class name. It does no validation and, unlike the
 * serializable models, implements no interface.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

public class GarantiPayDto {

    private String garantiPayId;

    private String terminalId;

    private String merchantId;

    /**
     * Kept apart from androidClassName. Every field reads as null until its setter runs.
     */
    private String androidPackageName;

    private String androidClassName;

    public String getAndroidClassName() {
        return androidClassName;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public String getGarantiPayId() {
        return garantiPayId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAndroidClassName(String androidClassName) {
        this.androidClassName = androidClassName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }

    public void setGarantiPayId(String garantiPayId) {
        this.garantiPayId = garantiPayId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
