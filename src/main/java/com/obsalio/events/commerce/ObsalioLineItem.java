/*
 * One immutable purchase line. All four values are given to the Builder's constructor, which
 * offers no setters, and build() copies them into the private constructor.
 */
package com.obsalio.events.commerce;

/**
 * One line of a purchase: a product, its unit price and how many were bought.
 */
public class ObsalioLineItem {

    private final String productId;
    private final String name;
    private final Double price;
    private final Integer quantity;

    /**
     * Only the nested Builder can reach this constructor, so every line item is made through it.
     */
    private ObsalioLineItem(Builder builder) {
        this.productId = builder.productId;
        this.name = builder.name;
        this.price = builder.price;
        this.quantity = builder.quantity;
    }

    public static class Builder {
        private final String productId;
        private final String name;
        private final Double price;
        private final Integer quantity;

        /**
         * Price is the unit price, so a line of 3 items at 2.5 has price 2.5 and quantity 3, not
         * 7.5.
         */
        public Builder(String productId, String name, Double price, Integer quantity) {
            this.productId = productId;
            this.name = name;
            this.price = price;
            this.quantity = quantity;
        }

        public ObsalioLineItem build() {
            return new ObsalioLineItem(this);
        }
    }
}
