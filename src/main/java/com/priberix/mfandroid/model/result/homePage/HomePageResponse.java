/*
 * Extends BaseResponse with the home page banner promotions as BannerPromotionDTO entries. The
 * list stays null until it is set or deserialized.
 */
package com.priberix.mfandroid.model.result.homePage;

import com.priberix.mfandroid.mdomains.dto.promotion.BannerPromotionDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class HomePageResponse extends BaseResponse{

    private List<BannerPromotionDTO> homePagePromotions;

    public List<BannerPromotionDTO> getHomePagePromotions() {
        return homePagePromotions;
    }

    public void setHomePagePromotions(List<BannerPromotionDTO> homePagePromotions) {
        this.homePagePromotions = homePagePromotions;
    }

}
