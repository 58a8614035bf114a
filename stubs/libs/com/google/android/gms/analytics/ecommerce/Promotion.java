/*
 * Holds a promotion's fields for chaining; nothing sends them.
 */
package com.google.android.gms.analytics.ecommerce;

/** Stand-in for a Google Analytics promotion (not served): holds its fields. */
public class Promotion {

    String id;
    String name;
    String creative;
    String position;

    public Promotion setId(String id) {
        this.id = id;
        return this;
    }

    public Promotion setName(String name) {
        this.name = name;
        return this;
    }

    public Promotion setCreative(String creative) {
        this.creative = creative;
        return this;
    }

    public Promotion setPosition(String position) {
        this.position = position;
        return this;
    }
}
