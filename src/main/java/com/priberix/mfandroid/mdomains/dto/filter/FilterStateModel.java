/*
 * Keeps the state of a product filter as one Serializable value. That state is a selected category
 * with its name, a list of filter category entries, minimum and maximum price text, a rating with
 * a text id, and a set of boolean feature flags. Every accessor only reads or writes its field.
 * Nothing validates ranges, links the prices together or derives one field from another.
 */
package com.priberix.mfandroid.mdomains.dto.filter;

import com.priberix.mfandroid.mdomains.dto.FilterCategoryData;

import java.io.Serializable;
import java.util.List;

public class FilterStateModel implements Serializable {

    /**
     * Fixing this value keeps earlier serialized instances readable while the field layout stays
     * compatible. Changing it makes reading those older instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2201089938437109730L;

    private String categoryName;
    /**
     * The list is stored and returned by reference, so changes made through either the getter's
     * result or the list passed to the setter appear in this state.
     */
    private List<FilterCategoryData> filterCategoryDatas;
    private String hscp;
    private boolean is11Product;
    private boolean isCampaignWithGift;
    private boolean isExtraDiscountAtBasket;
    private boolean isFreeShipping;
    private boolean isLocalSpecialPrice;
    private boolean isPackageWithGift;
    private boolean isQuickSeller;
    private boolean isStoreCoupons;
    private boolean isTopSellerBadge;
    /**
     * Prices are kept as unparsed strings, so null, empty or non-numeric text passes through
     * unchanged. A minimum above the maximum is also accepted. Callers must parse and compare
     * them.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Both rating fields and selectedCategoryId default to 0 until set, so 0 cannot be told apart
     * from "never set" here.
     */
    private int rating;
    private int ratingTextId;
    private long selectedCategoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public List<FilterCategoryData> getFilterCategoryDatas() {
        return filterCategoryDatas;
    }

    public String getHscp() {
        return hscp;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingTextId() {
        return ratingTextId;
    }

    public long getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public boolean isCampaignWithGift() {
        return isCampaignWithGift;
    }

    public boolean isExtraDiscountAtBasket() {
        return isExtraDiscountAtBasket;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    /**
     * Under JavaBeans naming, this accessor and setIs11Product expose a property named
     * is11Product. The other flags drop the prefix, for example isFreeShipping and setFreeShipping
     * give freeShipping. Tools that map properties by accessor name therefore see different key
     * styles.
     */
    public boolean isIs11Product() {
        return is11Product;
    }

    public boolean isLocalSpecialPrice() {
        return isLocalSpecialPrice;
    }

    public boolean isPackageWithGift() {
        return isPackageWithGift;
    }

    public boolean isQuickSeller() {
        return isQuickSeller;
    }

    public boolean isStoreCoupons() {
        return isStoreCoupons;
    }

    public boolean isTopSellerBadge() {
        return isTopSellerBadge;
    }

    public void setCampaignWithGift(boolean isCampaignWithGift) {
        this.isCampaignWithGift = isCampaignWithGift;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setExtraDiscountAtBasket(boolean isExtraDiscountAtBasket) {
        this.isExtraDiscountAtBasket = isExtraDiscountAtBasket;
    }

    public void setFreeShipping(boolean isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public void setHscp(String hscp) {
        this.hscp = hscp;
    }

    public void setIs11Product(boolean is11Product) {
        this.is11Product = is11Product;
    }

    public void setLocalSpecialPrice(boolean isLocalSpecialPrice) {
        this.isLocalSpecialPrice = isLocalSpecialPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setPackageWithGift(boolean isPackageWithGift) {
        this.isPackageWithGift = isPackageWithGift;
    }

    public void setQuickSeller(boolean isQuickSeller) {
        this.isQuickSeller = isQuickSeller;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingTextId(int ratingTextId) {
        this.ratingTextId = ratingTextId;
    }

    public void setSelectedCategoryId(long selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public void setStoreCoupons(boolean isStoreCoupons) {
        this.isStoreCoupons = isStoreCoupons;
    }

    public void setTopSellerBadge(boolean isTopSellerBadge) {
        this.isTopSellerBadge = isTopSellerBadge;
    }
}
