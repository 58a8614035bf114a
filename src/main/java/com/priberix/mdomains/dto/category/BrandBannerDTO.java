/*
 * Serializable pair of a brand banner image URL and the brand page URL. It can be built empty or
 * filled in one call.
 */
package com.priberix.mdomains.dto.category;

import java.io.Serializable;

public class BrandBannerDTO implements Serializable {

    private String imageUrl;
    private String brandUrl;

    public BrandBannerDTO() {
    }

    /**
     * The argument order is image first, then brand URL. Swapping two String arguments compiles
     * silently, so callers must match this order.
     */
    public BrandBannerDTO(String imageUrl, String brandUrl) {
        this.imageUrl = imageUrl;
        this.brandUrl = brandUrl;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
