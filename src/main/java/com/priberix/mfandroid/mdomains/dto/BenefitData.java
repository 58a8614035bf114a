/*
 * Serializable holder that pairs a benefits response, which starts null and is replaced through
 * its setter, with one PaymentData object.
 */
package com.priberix.mfandroid.mdomains.dto;

import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse;

import java.io.Serializable;

public class BenefitData implements Serializable {

    private static final long   serialVersionUID = -4750478060721187336L;
    private NBenefitsResponse   benefitsResponse;
    /**
     * Final and created with the object, so getPaymentData does not return null and every caller
     * reads and changes this same instance.
     */
    private final PaymentData paymentData =
            new PaymentData();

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
