/*
 * Serializable holder pairing a benefits response, which is null until set, with a PaymentData
 * created at construction. PaymentData has a getter but no setter, so callers change payment
 * details through the returned instance.
 */
package com.priberix.mfandroid.model;

import com.priberix.mfandroid.model.benefit.response.NBenefitsResponse;

import java.io.Serializable;

public class BenefitData implements Serializable {
    private static final long   serialVersionUID = -4750478060721187336L;
    private NBenefitsResponse   benefitsResponse;
    private PaymentData         paymentData      = new PaymentData();

    public NBenefitsResponse getBenefitsResponse() {
        return benefitsResponse;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public void setBenefitsResponse(NBenefitsResponse benefitsResponse) {
        this.benefitsResponse = benefitsResponse;
    }
}
