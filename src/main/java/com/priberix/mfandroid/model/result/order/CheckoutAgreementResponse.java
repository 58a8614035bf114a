/*
 * Holds the checkout agreement texts as plain strings with getters and setters, on top of
 * BaseResponse. The three texts are a disclaimer, a distance-sale text and a pre-information text.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mfandroid.model.BaseResponse;

public class CheckoutAgreementResponse extends BaseResponse{
    /**
     * Each text is null until set, and nothing here validates or formats it.
     */
    private String disclaimer;
    private String distantSale;
    private String preInfoFrom;

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getDistantSale() {
        return distantSale;
    }

    public String getPreInfoFrom() {
        return preInfoFrom;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDistantSale(String distantSale) {
        this.distantSale = distantSale;
    }

    public void setPreInfoFrom(String preInfoFrom) {
        this.preInfoFrom = preInfoFrom;
    }
}
