/*
 * Holds the three settings of a flash discount as plain strings and can be serialized. The static
 * factory fills all three fields through the setters in one call. The no-argument constructor
 * leaves every field null until it is set.
 */
package com.priberix.mdomains.dto.discount;

import java.io.Serializable;

public class FlashDiscountDTO implements Serializable {
    private static final long serialVersionUID = -6129910256880845145L;

    /**
     * Stores the arguments exactly as given, without parsing or checking, so a null or non-numeric
     * string passes through unchanged.
     */
    public static FlashDiscountDTO createFor(String minBasketAmount, String discountValue, String activeMinutes) {
        FlashDiscountDTO dto = new FlashDiscountDTO();
        dto.setMinBasketAmount(minBasketAmount);
        dto.setDiscountValue(discountValue);
        dto.setActiveMinutes(activeMinutes);
        return dto;
    }

    private String activeMinutes;
    private String discountValue;
    private String minBasketAmount;

    public String getActiveMinutes() {
        return activeMinutes;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getMinBasketAmount() {
        return minBasketAmount;
    }

    public void setActiveMinutes(String activeMinutes) {
        this.activeMinutes = activeMinutes;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setMinBasketAmount(String minBasketAmount) {
        this.minBasketAmount = minBasketAmount;
    }


}
