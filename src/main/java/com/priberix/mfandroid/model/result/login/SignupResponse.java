/*
 * Carries the result of a signup: the buyer login result and the email-activation expiry in days.
 * Only the login result has a setter.
 */
package com.priberix.mfandroid.model.result.login;

import com.priberix.mdomains.response.login.BuyerLoginResponse;

public class SignupResponse
{
    /**
     * Null when absent, and unboxing a null Integer to int throws NullPointerException.
     */
    private Integer expireDayForEmailActivation;
    private BuyerLoginResponse buyerLoginResponse;

    public BuyerLoginResponse getBuyerLoginResponse() {
        return buyerLoginResponse;
    }

    public Integer getExpireDayForEmailActivation() {
        return expireDayForEmailActivation;
    }

    public void setBuyerLoginResponse(BuyerLoginResponse buyerLoginResponse) {
        this.buyerLoginResponse = buyerLoginResponse;
    }
}
