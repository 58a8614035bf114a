/*
 * Serializable wrapper for one product localisation discount DTO; the field starts null and the
 * setter replaces it without checks.
 */
package com.priberix.mfandroid.mdomains.dto;

import com.priberix.mfandroid.mdomains.dto.product.ProductDetailLocalizationDiscountDTO;

import java.io.Serializable;

public class LocalisationDiscountResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies compatible while the class's fields stay
     * the same.
     */
    private static final long                       serialVersionUID = 692132120310784258L;
    private ProductDetailLocalizationDiscountDTO    productDiscount;

    public ProductDetailLocalizationDiscountDTO getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(ProductDetailLocalizationDiscountDTO productDiscount) {
        this.productDiscount = productDiscount;
    }

}
