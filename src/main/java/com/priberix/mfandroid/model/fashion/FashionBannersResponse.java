/*
 * Carries fashion banners in two separate lists, one of FashionBannerListDTO entries and one of
 * FashionBannerDTO entries, on top of the fields of BaseResponse.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class FashionBannersResponse extends BaseResponse {

    /**
     * Has only a getter here, so it stays null unless filled outside this class's setters.
     */
    private List<FashionBannerListDTO> fashionBannerList;
    private List<FashionBannerDTO> fashionBanners;

    public List<FashionBannerListDTO> getFashionBannerList() {
        return fashionBannerList;
    }

    public List<FashionBannerDTO> getFashionBanners() {
        return fashionBanners;
    }

    public void setFashionBanners(List<FashionBannerDTO> fashionBanners) {
        this.fashionBanners = fashionBanners;
    }
}
