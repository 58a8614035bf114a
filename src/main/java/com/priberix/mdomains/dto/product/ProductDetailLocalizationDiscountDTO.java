/*
 * Carries a discounted product amount, a discount amount, two advantage-delivery flags and an
 * available-areas string as a serializable bean. The accessors read and write single fields with
 * no computation.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM-computed value changes whenever the class structure
 * changes.
 */
public class ProductDetailLocalizationDiscountDTO implements Serializable {

    private String  productAmountWithDiscount;

    private String  discountAmount;

    /**
     * Both advantage-delivery flags are Boolean objects initialised to false, so they read false
     * until set. A setter can still store null.
     */
    private Boolean hasAdvantageDeliveryDiscount    = false;

    private Boolean hasAdvantageDeliveryOption      = false;

    private String  availableAreas;

    public String getAvailableAreas() {
        return availableAreas;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public Boolean getHasAdvantageDeliveryDiscount() {
        return hasAdvantageDeliveryDiscount;
    }

    public Boolean getHasAdvantageDeliveryOption() {
        return hasAdvantageDeliveryOption;
    }

    public String getProductAmountWithDiscount() {
        return productAmountWithDiscount;
    }

    public void setAvailableAreas(String availableAreas) {
        this.availableAreas = availableAreas;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setHasAdvantageDeliveryDiscount(Boolean hasAdvantageDeliveryDiscount) {
        this.hasAdvantageDeliveryDiscount = hasAdvantageDeliveryDiscount;
    }

    public void setHasAdvantageDeliveryOption(Boolean hasAdvantageDeliveryOption) {
        this.hasAdvantageDeliveryOption = hasAdvantageDeliveryOption;
    }

    public void setProductAmountWithDiscount(String productAmountWithDiscount) {
        this.productAmountWithDiscount = productAmountWithDiscount;
    }
}
