/*
 * Groups one card's display attributes (name, logo URL, colour codes) with the installment options
 * offered for it. Options are appended through addInstallmentPayment to a list that starts empty.
 */
package com.priberix.mdomains.dto.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditCardPaymentPlanDTO implements Serializable {

    private static final long    serialVersionUID = 5305080685998551938L;

    private String               colorCode;
    private String               logoUrl;
    private String               name;
    private String               translucentColorCode;

    /**
     * Starts as an empty list, so adding never meets null. The getter returns this same list, so
     * callers' changes show up here.
     */
    private List<InstallmentPaymentDTO> installmentPayments = new ArrayList<InstallmentPaymentDTO>();

    /**
     * Appends through the getter, so it writes to the live list.
     */
    public void addInstallmentPayment(final InstallmentPaymentDTO installmentPaymentModel) {
        this.getInstallmentPayments().add(installmentPaymentModel);
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public List<InstallmentPaymentDTO> getInstallmentPayments() {
        return this.installmentPayments;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getTranslucentColorCode() {
        return this.translucentColorCode;
    }

    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTranslucentColorCode(final String translucentColorCode) {
        this.translucentColorCode = translucentColorCode;
    }

}
