package com.obsalio.events.commerce;

import com.obsalio.ObsalioEvent;

/**
 * The user looked at the cart: its total and how many items it holds.
 */
public class ObsalioEventCartView extends ObsalioEvent {

    private final Double total;
    private final int itemCount;

    public ObsalioEventCartView(Double total, int itemCount) {
        this.total = total;
        this.itemCount = itemCount;
    }

    @Override
    public String eventCode() {
        return "cart_view";
    }
}
