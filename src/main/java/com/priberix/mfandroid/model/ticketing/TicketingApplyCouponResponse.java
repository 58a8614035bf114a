/*
 * Serializable holder for the PaymentDetailModel returned after a coupon is applied; appliedResult
 * is null until setAppliedResult is called.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class TicketingApplyCouponResponse implements Serializable {

    private static final long serialVersionUID = 8741046211723696768L;

    private PaymentDetailModel appliedResult;

    public PaymentDetailModel getAppliedResult() {
        return appliedResult;
    }

    public void setAppliedResult(PaymentDetailModel appliedResult) {
        this.appliedResult = appliedResult;
    }
}
