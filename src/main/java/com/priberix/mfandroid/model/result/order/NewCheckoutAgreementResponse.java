/*
 * Holds a checkout disclaimer and a map of agreement texts keyed by string, on top of
 * BaseResponse.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mfandroid.model.BaseResponse;

import java.util.HashMap;

public class NewCheckoutAgreementResponse extends BaseResponse{

    private String disclaimer;
    /**
     * Declared as HashMap rather than Map, so the setter accepts only a HashMap. The getter
     * returns the stored instance, so changes a caller makes to it show up in this response.
     */
    private HashMap<String, String> agreements;

    public HashMap<String, String> getAgreements() {
        return agreements;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setAgreements(HashMap<String, String> agreements) {
        this.agreements = agreements;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
}
