/*
 * Records a product's display price and on-sale flag together with two timestamps held as Long
 * values. Each accessor only reads or writes one field.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable with no explicit serialVersionUID, so the computed value shifts whenever
 * the class structure changes.
 */
public class ProductHistoryDTO implements Serializable {

    private Long              dateAsMS;

    /**
     * A BigDecimal keeps the price exact, unlike the string price fields in ProductCardDTO.
     */
    private BigDecimal        displayPrice;

    private Long             lastModifiedDateAsMS;

    /**
     * A Boolean object, so it is null until set.
     */
    private Boolean           onSale;

    private Long              productId;

    public Long getDateAsMS() {
        return dateAsMS;
    }

    public BigDecimal getDisplayPrice() {
        return displayPrice;
    }

    public Long getLastModifiedDateAsMS() {
        return lastModifiedDateAsMS;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public Long getProductId() {
        return productId;
    }

    /**
     * The parameter is named dateMS but is stored into dateAsMS. setLastModifiedDateAsMS uses the
     * same parameter name for a different field.
     */
    public void setDateAsMS(Long dateMS) {
        this.dateAsMS = dateMS;
    }

    public void setDisplayPrice(BigDecimal displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setLastModifiedDateAsMS(Long dateMS) {
        this.lastModifiedDateAsMS = dateMS;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

}
