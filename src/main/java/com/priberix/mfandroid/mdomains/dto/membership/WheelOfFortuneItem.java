/*
 * Describes one wheel-of-fortune slice for display: its label text, discount type, background and
 * text colours, and whether it is sold out. The only constructor copies these from a voucher spec,
 * so every instance starts from one, and the setters can overwrite fields afterwards.
 */
package com.priberix.mfandroid.mdomains.dto.membership;

import com.priberix.mfandroid.mdomains.dto.voucher.WheelOfFortuneVoucherSpecDTO;

public class WheelOfFortuneItem {
    private String color;
    private boolean soldOut;
    private String text;
    private String textColor;
    private String type;

    /**
     * The discount amount becomes the display text and the discount type becomes the type. Passing
     * a null spec throws NullPointerException on the first getter call, before any field is set.
     */
    public WheelOfFortuneItem(WheelOfFortuneVoucherSpecDTO wheelOfFortuneVoucherSpecDTO) {
        setText(wheelOfFortuneVoucherSpecDTO.getDiscountAmount());
        setType(wheelOfFortuneVoucherSpecDTO.getDiscountType());
        setColor(wheelOfFortuneVoucherSpecDTO.getColor());
        setTextColor(wheelOfFortuneVoucherSpecDTO.getColorText());
        setSoldOut(wheelOfFortuneVoucherSpecDTO.getSoldOut());
    }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
