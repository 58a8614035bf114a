/*
 * Extends the shopping cart DTO with what a cart screen needs beyond the cart itself: tooltip and
 * message texts, the buyer's default address with validity and selectability flags, min and max
 * price bounds, a payment step switch, details of a product moved to the wish list, and a list of
 * Long values for the address. It adds no behaviour; every member is a plain getter or setter.
 */
package com.priberix.mfandroid.model.cart;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartDTO;

import java.util.List;

public class ShoppingCartResponse extends ShoppingCartDTO {
    private static final long serialVersionUID = -3488168201314774943L;
    /**
     * The tooltip, price bounds, unselectable flag, payment step flag and its message have getters
     * but no setters here, so code in this class can only read them.
     */
    private String abroadCargoTooltip;
    private BuyerAddressDTO buyerDefaultAddress;
    /**
     * Primitive flags here default to false, so a response never filled in reports the default
     * address selectable and not valid and the payment step enabled.
     */
    private boolean buyerDefaultAddressUnselectable;
    private boolean defaultAddressValid;
    /**
     * Read this flag with the desc, link, name and title strings that follow; no setter checks
     * that they agree, so text can be set while the flag stays false.
     */
    private boolean hasMovedProductToWishList;
    /**
     * Boxed Double bounds stay null when not provided, so unboxing them without a check throws
     * NullPointerException.
     */
    private Double market11CartMaxPrice;
    private Double market11CartMinPrice;
    private String movedProductToWishListDesc;
    private String movedProductToWishListLink;
    private String movedProductToWishListName;
    private String movedProductToWishListTitle;
    private boolean paymentStepDisabled;
    private String paymentStepDisabledMessage;
    private String productHasNoDeliveryMessage;
    /**
     * Null until set; the setter stores the caller's list reference rather than a copy, so later
     * changes to that list show through here.
     */
    private List<Long> unavailableProductsForAddress;

    public String getAbroadCargoTooltip() {
        return this.abroadCargoTooltip;
    }

    public BuyerAddressDTO getBuyerDefaultAddress() {
        return this.buyerDefaultAddress;
    }

    public Double getMarket11CartMaxPrice() {
        return this.market11CartMaxPrice;
    }

    public Double getMarket11CartMinPrice() {
        return this.market11CartMinPrice;
    }

    public String getMovedProductToWishListDesc() {
        return this.movedProductToWishListDesc;
    }

    public String getMovedProductToWishListLink() {
        return this.movedProductToWishListLink;
    }

    public String getMovedProductToWishListName() {
        return this.movedProductToWishListName;
    }

    public String getMovedProductToWishListTitle() {
        return this.movedProductToWishListTitle;
    }

    public String getPaymentStepDisabledMessage() {
        return this.paymentStepDisabledMessage;
    }

    public String getProductHasNoDeliveryMessage() {
        return this.productHasNoDeliveryMessage;
    }

    public List<Long> getUnavailableProductsForAddress() {
        return this.unavailableProductsForAddress;
    }

    public boolean isBuyerDefaultAddressUnselectable() {
        return this.buyerDefaultAddressUnselectable;
    }

    public boolean isDefaultAddressValid() {
        return this.defaultAddressValid;
    }

    public boolean isHasMovedProductToWishList() {
        return this.hasMovedProductToWishList;
    }

    public boolean isPaymentStepDisabled() {
        return this.paymentStepDisabled;
    }

    public void setBuyerDefaultAddress(BuyerAddressDTO buyerDefaultAddress) {
        this.buyerDefaultAddress = buyerDefaultAddress;
    }

    public void setDefaultAddressValid(boolean defaultAddressValid) {
        this.defaultAddressValid = defaultAddressValid;
    }

    public void setHasMovedProductToWishList(boolean hasMovedProductToWishList) {
        this.hasMovedProductToWishList = hasMovedProductToWishList;
    }

    public void setMovedProductToWishListDesc(String movedProductToWishListDesc) {
        this.movedProductToWishListDesc = movedProductToWishListDesc;
    }

    public void setMovedProductToWishListLink(String movedProductToWishListLink) {
        this.movedProductToWishListLink = movedProductToWishListLink;
    }

    public void setMovedProductToWishListName(String movedProductToWishListName) {
        this.movedProductToWishListName = movedProductToWishListName;
    }

    public void setMovedProductToWishListTitle(String movedProductToWishListTitle) {
        this.movedProductToWishListTitle = movedProductToWishListTitle;
    }

    public void setProductHasNoDeliveryMessage(String productHasNoDeliveryMessage) {
        this.productHasNoDeliveryMessage = productHasNoDeliveryMessage;
    }

    public void setUnavailableProductsForAddress(List<Long> unavailableProductsForAddress) {
        this.unavailableProductsForAddress = unavailableProductsForAddress;
    }
}
