/*
 * Carries the outcome of a coupon request for a buyer: a success flag and a result message, both
 * settable and readable with no checks.
 */
package com.priberix.mfandroid.model.campaign;

public class AuspiciousCouponBuyerResponse {

    private String resultMessage;
    private boolean success;

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
