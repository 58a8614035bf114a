/*
 * Product-view event with code product_view. Its params hold the viewed product as a nested
 * object.
 */
package com.obsalio.events.commerce;

import com.obsalio.ObsalioEvent;

/**
 * The user looked at a product.
 */
public class ObsalioEventProductView extends ObsalioEvent {

    private final ObsalioProduct product;

    public ObsalioEventProductView(ObsalioProduct product) {
        this.product = product;
    }

    @Override
    public String eventCode() {
        return "product_view";
    }
}
