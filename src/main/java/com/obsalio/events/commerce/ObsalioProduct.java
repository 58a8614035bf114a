/*
 * A product as the commerce events serialise it. Id, name and price are required by the Builder's
 * constructor; the two category lists are optional and set through chained setters before build().
 */
package com.obsalio.events.commerce;

import java.util.List;

/**
 * A product as the commerce events carry it.
 */
public class ObsalioProduct {

    private final String id;
    private final String name;
    private final Double price;
    private final List<String> categoryIds;
    private final List<String> categoryNames;

    private ObsalioProduct(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.price = builder.price;
        // The lists are held as given, not copied, so a change to them after build() also shows in
        // the product.
        this.categoryIds = builder.categoryIds;
        this.categoryNames = builder.categoryNames;
    }

    public static class Builder {
        private final String id;
        private final String name;
        private final Double price;
        /**
         * Optional; each stays null unless its setter is called.
         */
        private List<String> categoryIds;
        private List<String> categoryNames;

        public Builder(String id, String name, Double price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }

        /**
         * Returns the builder so calls can chain, as in new Builder(id, name,
         * price).setCategoryIds(ids).build().
         */
        public Builder setCategoryIds(List<String> categoryIds) {
            this.categoryIds = categoryIds;
            return this;
        }

        public Builder setCategoryNames(List<String> categoryNames) {
            this.categoryNames = categoryNames;
            return this;
        }

        public ObsalioProduct build() {
            return new ObsalioProduct(this);
        }
    }
}
