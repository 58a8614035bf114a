/*
 * Serializable titled group of brand banners, which holds the banners in a list.
 */
package com.priberix.mdomains.dto.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandBannerSetDTO implements Serializable {

    /**
     * The list starts empty, so the getter returns null only after setBrandBanners(null). The
     * getter hands out the live list, so callers can add banners to it directly.
     */
    private List<BrandBannerDTO> brandBanners = new ArrayList<BrandBannerDTO>();

    private String title;

    public List<BrandBannerDTO> getBrandBanners() {
        return brandBanners;
    }

    public String getTitle() {
        return title;
    }

    public void setBrandBanners(List<BrandBannerDTO> brandBanners) {
        this.brandBanners = brandBanners;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
