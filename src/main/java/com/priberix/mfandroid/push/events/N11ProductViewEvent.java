/*
 * Product-view event that carries the product plus its seller grade and stock under the JSON keys
 * "ec" and "ed", and reports its own event code in place of the parent's.
 */
package com.priberix.mfandroid.push.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.events.commerce.ObsalioEventProductView;
import com.obsalio.events.commerce.ObsalioProduct;

public class N11ProductViewEvent extends ObsalioEventProductView {

    private static final String EVENT_CODE = "frx";

    /**
     * N11AddToCartEvent stores the same two values under "ed" and "eo", so each key belongs to its
     * event, not to the value.
     */
    @SerializedName("ec")
    private Integer sellerGrade;

    @SerializedName("ed")
    private Integer stock;

    public N11ProductViewEvent(ObsalioProduct obsalioProduct) {
        super(obsalioProduct);
    }

    @Override
    public String eventCode() {
        return EVENT_CODE;
    }

    public void setSellerGrade(Integer sellerGrade) {
        this.sellerGrade = sellerGrade;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
