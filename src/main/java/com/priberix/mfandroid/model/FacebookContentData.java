/*
 * Mutable holder for one item's id, quantity and unit price, set together by the constructor and
 * changeable afterwards through setters.
 */
package com.priberix.mfandroid.model;

public class FacebookContentData {

    private Long id;
    private int quantity;
    /**
     * Boxed, so the price can be null; the underscored field name carries through to the getter
     * and setter names.
     */
    private Double item_price;

    public FacebookContentData(Long id, int quantity, Double itemPrice) {
        this.id = id;
        this.quantity = quantity;
        this.item_price = itemPrice;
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
