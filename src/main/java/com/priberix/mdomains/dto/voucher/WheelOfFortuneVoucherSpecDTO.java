/*
 * Holds one segment of a wheel-of-fortune voucher: its colour and colour text, discount strings,
 * id and a sold-out flag. The no-argument constructor leaves every field null or false. The
 * three-argument constructor sets discountAmount, discountType and id, and leaves the colours and
 * discount null.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;

public class WheelOfFortuneVoucherSpecDTO implements Serializable {


    private String color;

    private String colorText;

    /**
     * discount and discountAmount are separate strings; setting one never updates the other.
     */
    private String discount;

    private String discountAmount;

    private String discountType;

    private Long id;

    private boolean soldOut;

    public WheelOfFortuneVoucherSpecDTO() {
    }

    public String getColor() {
        return color;
    }

    public String getColorText() {
        return colorText;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Long getId() {
        return id;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    /**
     * Sets soldOut to false explicitly, which is also the default. For example, new
     * WheelOfFortuneVoucherSpecDTO("10", "X", 1L) reports isSoldOut() false and getColor() null.
     */
    public WheelOfFortuneVoucherSpecDTO(String discountAmount, String discountType, Long id) {
        this.discountAmount = discountAmount;
        this.discountType = discountType;
        this.id = id;
        this.soldOut = false;
    }
}
