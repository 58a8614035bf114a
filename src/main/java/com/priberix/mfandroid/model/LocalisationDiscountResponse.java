/*
 * Serializable wrapper that carries a single product localization discount object, stored by
 * reference through a plain getter and setter.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.product.ProductDetailLocalizationDiscountDTO;

import java.io.Serializable;

public class LocalisationDiscountResponse implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 692132120310784258L;

    private ProductDetailLocalizationDiscountDTO productDiscount;

    public ProductDetailLocalizationDiscountDTO getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(ProductDetailLocalizationDiscountDTO productDiscount) {
        this.productDiscount = productDiscount;
    }

}
