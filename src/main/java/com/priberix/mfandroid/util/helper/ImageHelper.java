package com.priberix.mfandroid.util.helper;

import com.priberix.mfandroid.mdomains.dto.PromotionTabModel;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;

import java.util.ArrayList;
import java.util.List;

/** Image models built from server banners. */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * One tab model a banner, in the banners' order, with the banner's image as its icon. The tab
     * shows the banner's name itself (the page title); a banner carries no second line of text.
     */
    public static List<PromotionTabModel> promotionTabImageList(List<SpecialBannerModel> banners) {
        List<PromotionTabModel> tabs = new ArrayList<>(banners.size());
        for (SpecialBannerModel banner : banners) {
            PromotionTabModel tab = new PromotionTabModel();
            tab.setIconUrl(banner.getImageUrl());
            tabs.add(tab);
        }
        return tabs;
    }
}
