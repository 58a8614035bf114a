/*
 * Adds a payment number string to RedirectionalPaymentResponse; it is null until setPaymentNumber
 * is called.
 */
package com.priberix.mfandroid.model.result.order;

public class InitiateAkbankPaymentResponse extends RedirectionalPaymentResponse {
    private String paymentNumber;

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }
}
