/*
 * Add-to-cart event with code cart_add_product. Its params carry the product's own fields as a
 * nested object, together with the quantity added.
 */
package com.obsalio.events.commerce;

import com.obsalio.ObsalioEvent;

/**
 * The user put a product in the cart.
 */
public class ObsalioEventCartAddProduct extends ObsalioEvent {

    private final ObsalioProduct product;
    private final Integer quantity;

    public ObsalioEventCartAddProduct(ObsalioProduct product, Integer quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    @Override
    public String eventCode() {
        return "cart_add_product";
    }
}
