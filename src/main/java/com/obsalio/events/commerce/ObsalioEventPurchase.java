/*
 * Purchase event with code purchase. The amounts and line items are fixed at construction;
 * discount, payment method and shipping cost are optional and set afterwards.
 */
package com.obsalio.events.commerce;

import com.obsalio.ObsalioEvent;

import java.util.List;

/**
 * The user bought: what was paid, the total before discounts, the lines, and how it was paid.
 */
public class ObsalioEventPurchase extends ObsalioEvent {

    private final Double paidAmount;
    private final Double totalAmount;
    private final List<ObsalioLineItem> items;
    /**
     * Each optional field stays null unless its setter is called before the event is sent.
     */
    private Double discount;
    private String paymentMethod;
    private Double shippingCost;

    public ObsalioEventPurchase(Double paidAmount, Double totalAmount, List<ObsalioLineItem> items) {
        this.paidAmount = paidAmount;
        this.totalAmount = totalAmount;
        this.items = items;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setShippingCost(Double shippingCost) {
        this.shippingCost = shippingCost;
    }

    @Override
    public String eventCode() {
        return "purchase";
    }
}
