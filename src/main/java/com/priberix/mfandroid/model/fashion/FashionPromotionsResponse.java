/*
 * Carries a list of banner promotion DTOs for fashion, on top of BaseResponse, through one getter
 * and setter pair that stores the list reference unchanged.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mfandroid.mdomains.dto.promotion.BannerPromotionDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class FashionPromotionsResponse extends BaseResponse {

    private List<BannerPromotionDTO> fashionPromotions;

    public List<BannerPromotionDTO> getFashionPromotions() {
        return fashionPromotions;
    }

    public void setFashionPromotions(List<BannerPromotionDTO> fashionPromotions) {
        this.fashionPromotions = fashionPromotions;
    }
}
