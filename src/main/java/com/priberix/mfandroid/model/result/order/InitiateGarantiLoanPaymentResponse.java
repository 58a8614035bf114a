/*
 * Adds a loan URL string to RedirectionalPaymentResponse, stored and returned as given with no
 * validation.
 */
package com.priberix.mfandroid.model.result.order;

public class InitiateGarantiLoanPaymentResponse extends RedirectionalPaymentResponse {

    private String garantiLoanUrl;

    public String getGarantiLoanUrl() {
        return garantiLoanUrl;
    }

    public void setGarantiLoanUrl(String garantiLoanUrl) {
        this.garantiLoanUrl = garantiLoanUrl;
    }

}
