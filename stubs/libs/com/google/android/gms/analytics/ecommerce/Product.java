/*
 * Holds a product's fields for chaining; nothing turns them into hit parameters, unlike the
 * library.
 */
package com.google.android.gms.analytics.ecommerce;

/** Stand-in for a Google Analytics product (not served): holds its fields. */
public class Product {

    String id;
    String name;
    String category;
    String brand;
    double price;
    int position;
    int quantity;

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setCategory(String category) {
        this.category = category;
        return this;
    }

    public Product setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }

    public Product setPosition(int position) {
        this.position = position;
        return this;
    }

    public Product setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }
}
