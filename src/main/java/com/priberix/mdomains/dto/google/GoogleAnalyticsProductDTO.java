/*
 * Describes one product line of an order as mutable bean properties, with names, category and
 * product ids, prices and quantity, and can be serialized. It has no logic of its own. Its
 * primitive fields read as zero before they are set, while its boxed and string fields read as
 * null.
 */
package com.priberix.mdomains.dto.google;

import java.io.Serializable;

public class GoogleAnalyticsProductDTO implements Serializable {

    private static final long serialVersionUID = 1805687077650059196L;
    private String category;
    /**
     * Both category ids are boxed Longs and stay null until set, so callers that unbox them must
     * set them first.
     */
    private Long categoryGroupId;
    private Long categoryId;
    /**
     * A free-form string with no link to any other object; it is stored as given.
     */
    private String createItemWithTransactionId;
    private String currencyCode;
    /**
     * Primitive, so it reads 0.0 when unset, while price is a boxed Double that reads null.
     */
    private double finalPrice;
    private String name;
    private Double price;
    private String productBrand;
    private Long productId;
    /**
     * Primitive int that defaults to 0; no check stops zero or negative values.
     */
    private int quantity;

    /**
     * Held as a boxed Long that is null until set, separate from productId.
     */
    private Long sku;


    public String getCategory() {
        return category;
    }

    public Long getCategoryGroupId() {
        return categoryGroupId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCreateItemWithTransactionId() {
        return createItemWithTransactionId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public Long getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Long getSku() {
        return sku;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryGroupId(Long categoryGroupId) {
        this.categoryGroupId = categoryGroupId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateItemWithTransactionId(String createItemWithTransactionId) {
        this.createItemWithTransactionId = createItemWithTransactionId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }
}
