/*
 * Mutable value holding one item's id, quantity and price, filled in full by its constructor and
 * changeable field by field; no argument is checked, so a null id or price and any quantity are
 * stored as given.
 */
package com.priberix.mfandroid.mdomains.dto;

public class FacebookContentData {
    private Long id;
    private int quantity;
    private Double item_price;
    public FacebookContentData(Long id, int quantity, Double item_price){
        this.id = id;
        this.quantity = quantity;
        this.item_price = item_price;
    }

    public Long getId() {
        return id;
    }

    public Double getItem_price() {
        return item_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItem_price(Double item_price) {
        this.item_price = item_price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
