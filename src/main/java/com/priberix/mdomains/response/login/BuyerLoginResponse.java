/*
 * Serializable login response describing the signed-in buyer: access token, identity and birth
 * fields, tags, cart item count, selected address and feature flags. It is filled either through
 * the two-argument constructor, which sets only the token and cart count, or through the
 * no-argument constructor and the setters. Tags accumulate through addTag and addTags, which skip
 * null input, while setTags replaces the whole list.
 */
package com.priberix.mdomains.response.login;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyerLoginResponse implements Serializable {

    private static final long      serialVersionUID   = 6248531192937695649L;

    /**
     * Starts as an empty ArrayList so the adders can append at once; after setTags(null), addTag
     * and addTags throw NullPointerException.
     */
    private List<String>           tags               = new ArrayList<String>();
    /**
     * The boxed flags default to FALSE rather than null, but their setters accept null, so a later
     * read can still return null.
     */
    private Boolean                isAdult            = Boolean.FALSE;
    private Boolean                hasAbroadAddress   = Boolean.FALSE;
    /**
     * Primitive flag, so unlike the boxed ones it reads false when unset and can never be null.
     */
    private boolean                imageSearchAvailable;
    private String                 accessToken;
    private Long                   buyerId;
    private String                 buyerLastName;
    private String                 buyerFirstName;
    private String                 buyerGender;
    private String                 birthDay;
    private String                 birthMonth;
    private String                 birthYear;
    private String                 buyerEmail;
    private int                    shoppingCartItemSize;
    private BuyerAddressDTO        selectedAddress;
    private String                 joinDate;
    private String                 buyerVIPStatus;

    /**
     * Appends one tag and ignores null; duplicates are kept, since tags is a plain list.
     */
    public void addTag(final String tag) {
        if (tag != null) {
            tags.add(tag);
        }
    }

    /**
     * Appends the given tags in order; null or empty input leaves tags unchanged, while null
     * elements inside a non-empty list are added as they are.
     */
    public void addTags(final List<String> tagList) {
        if (tagList != null && !tagList.isEmpty()) {
            tags.addAll(tagList);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The getter and setter are named getAdult and setAdult while the field is isAdult, so bean
     * introspection sees the property as adult.
     */
    public Boolean getAdult() {
        return isAdult;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getBuyerFirstName() {
        return buyerFirstName;
    }

    public String getBuyerGender() {
        return buyerGender;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getBuyerLastName() {
        return buyerLastName;
    }

    public String getBuyerVIPStatus() {
        return buyerVIPStatus;
    }

    public Boolean getHasAbroadAddress() {
        return hasAbroadAddress;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public int getShoppingCartItemSize() {
        return shoppingCartItemSize;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isImageSearchAvailable() {
        return imageSearchAvailable;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAdult(final Boolean adult) {
        isAdult = adult;
    }

    public void setBirthDay(final String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(final String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(final String birthYear) {
        this.birthYear = birthYear;
    }

    public void setBuyerEmail(final String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public void setBuyerFirstName(final String buyerFirstName) {
        this.buyerFirstName = buyerFirstName;
    }

    public void setBuyerGender(final String buyerGender) {
        this.buyerGender = buyerGender;
    }

    public void setBuyerId(final Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerLastName(final String buyerLastName) {
        this.buyerLastName = buyerLastName;
    }

    public void setBuyerVIPStatus(final String buyerVIPStatus) {
        this.buyerVIPStatus = buyerVIPStatus;
    }

    public void setHasAbroadAddress(final Boolean hasAbroadAddress) {
        this.hasAbroadAddress = hasAbroadAddress;
    }

    public void setImageSearchAvailable(final boolean imageSearchAvailable) {
        this.imageSearchAvailable = imageSearchAvailable;
    }

    public void setJoinDate(final String joinDate) {
        this.joinDate = joinDate;
    }

    public void setSelectedAddress(final BuyerAddressDTO selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setShoppingCartItemSize(final int shoppingCartItemSize) {
        this.shoppingCartItemSize = shoppingCartItemSize;
    }

    public void setTags(final List<String> tags) {
        this.tags = tags;
    }

    public BuyerLoginResponse() {
    }

    /**
     * Sets only the token and cart count; every other field keeps its default: tags empty, both
     * boxed flags FALSE, imageSearchAvailable false, and the rest null.
     */
    public BuyerLoginResponse(final String accessToken, final int shoppingCartItemSize) {
        this.accessToken = accessToken;
        this.shoppingCartItemSize = shoppingCartItemSize;
    }
}
