/*
 * Carries a success flag and a result message as a mutable value. They start as false and null,
 * and nothing ties the message to the flag.
 */
package com.priberix.mfandroid.mdomains.dto.campaign;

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
