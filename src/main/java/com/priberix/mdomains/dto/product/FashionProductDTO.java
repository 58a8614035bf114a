/*
 * Carries one product's listing data: id, title, image and page URLs, price strings, review score
 * and count, and instant-discount values for two channels. Every field is independent, so nothing
 * keeps the discount flag, prices and percentages consistent with each other.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class FashionProductDTO implements Serializable {

    private static final long serialVersionUID = 3774102640204750502L;

    private Long productId;

    private String title;

    private String imageUrl;

    /**
     * displayPrice and price are separate strings, and neither is derived from the other.
     */
    private String displayPrice;

    private String price;

    private String url;

    /**
     * Boxed, so it stays null until set, unlike a primitive that would default to 0.
     */
    private Double satisfyScore;

    /**
     * Also boxed and null until set, which is distinct from a count of zero.
     */
    private Long reviewCount;

    private String instantDiscountPrice;

    /**
     * One percentage string per channel, mobile web and mobile, each set on its own.
     */
    private String instantDiscountPercentageMobileWeb;

    private String instantDiscountPercentageMobile;

    /**
     * Primitive, so it defaults to false even when instantDiscountPrice is set.
     */
    private boolean hasInstantDiscount;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInstantDiscountPercentageMobile() {
        return instantDiscountPercentageMobile;
    }

    public String getInstantDiscountPercentageMobileWeb() {
        return instantDiscountPercentageMobileWeb;
    }

    public String getInstantDiscountPrice() {
        return instantDiscountPrice;
    }

    public String getPrice() {
        return price;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getReviewCount() {
        return reviewCount;
    }

    public Double getSatisfyScore() {
        return satisfyScore;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasInstantDiscount() {
        return hasInstantDiscount;
    }

    public void setDisplayPrice(final String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setHasInstantDiscount(final boolean hasInstantDiscount) {
        this.hasInstantDiscount = hasInstantDiscount;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstantDiscountPercentageMobile(final String instantDiscountPercentageMobile) {
        this.instantDiscountPercentageMobile = instantDiscountPercentageMobile;
    }

    public void setInstantDiscountPercentageMobileWeb(final String instantDiscountPercentageMobileWeb) {
        this.instantDiscountPercentageMobileWeb = instantDiscountPercentageMobileWeb;
    }

    public void setInstantDiscountPrice(final String instantDiscountPrice) {
        this.instantDiscountPrice = instantDiscountPrice;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setProductId(final Long productId) {
        this.productId = productId;
    }

    public void setReviewCount(final Long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSatisfyScore(final Double satisfyScore) {
        this.satisfyScore = satisfyScore;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

}
