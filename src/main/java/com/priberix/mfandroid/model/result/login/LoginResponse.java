/*
 * Carries the result of a buyer login: the buyer login result, an optional Facebook user model, a
 * new-user status message and the email-activation expiry in days. It exposes getters only, with a
 * public no-argument constructor.
 */
package com.priberix.mfandroid.model.result.login;

import com.priberix.mdomains.response.login.BuyerLoginResponse;
import com.priberix.mfandroid.mdomains.dto.social.FacebookUserModel;

import java.io.Serializable;

public class LoginResponse implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible class changes,
     * and changing it stops older serialized forms from deserializing.
     */
    private static final long serialVersionUID = -8580257047331872985L;

    private String newUserStatusMessage;
    /**
     * Boxed Integer, so it can be null, and unboxing a null value to int throws
     * NullPointerException.
     */
    private Integer expireDayForEmailActivation;
    private BuyerLoginResponse buyerLoginResponse;
    private FacebookUserModel facebookUserModel;

    public LoginResponse()
    {
    }

    public BuyerLoginResponse getBuyerLoginResponse() {
        return buyerLoginResponse;
    }

    public Integer getExpireDayForEmailActivation() {
        return expireDayForEmailActivation;
    }

    public FacebookUserModel getFacebookUserModel() {
        return facebookUserModel;
    }

    public String getNewUserStatusMessage() {
        return newUserStatusMessage;
    }
}
