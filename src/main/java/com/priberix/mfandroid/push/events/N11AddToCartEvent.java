package com.priberix.mfandroid.push.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.events.commerce.ObsalioEventCartAddProduct;
import com.obsalio.events.commerce.ObsalioProduct;

/**
 * Add-to-cart event with extra fields. The event code and the JSON keys must match the event as
 * defined on the Obsalio side.
 */
public class N11AddToCartEvent extends ObsalioEventCartAddProduct {

    private static final String EVENT_CODE = "nfd";

    @SerializedName("ed")
    private Integer sellerGrade;

    @SerializedName("eo")
    private Integer stock;

    /**
     * The quantity is passed through unchanged to the base cart event.
     */
    public N11AddToCartEvent(ObsalioProduct obsalioProduct, Integer quantity) {
        super(obsalioProduct, quantity);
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
