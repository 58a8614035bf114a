/*
 * Builds promotion records (id, name, creative, position) from banner DTOs, with every value held
 * as a string. The static factories walk a banner list in order and create one record per banner.
 * Two of them number positions from 1 in list order; the three-dots factory leaves position unset.
 * Values are set only in the constructors and read through getters.
 */
package com.priberix.mfandroid.mdomains.dto.promotion;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO;
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageThreeDotsAreaDTO;
import com.priberix.mfandroid.mdomains.dto.homepage.PersonalizedBannerDTO;

import java.util.ArrayList;
import java.util.List;

public class PromotionModel {

    private final String Id;
    private final String name;
    private final String creative;
    /**
     * Not final because the three-argument constructor leaves it null.
     */
    private String position;


    public PromotionModel(String id, String name, String creative, String position) {
        Id = id;
        this.name = name;
        this.creative = creative;
        this.position = position;
    }

    public PromotionModel(String id, String name, String creative) {
        Id = id;
        this.name = name;
        this.creative = creative;
    }

    /**
     * Converts the promotion id and the int position to strings, so position 2 becomes "2".
     */
    public PromotionModel(FashionBannerDTO fashionBannerDTO, int position, String creative) {
        Id = String.valueOf(fashionBannerDTO.getPromotionId());
        name = fashionBannerDTO.getBannerName();
        this.creative = creative;
        this.position = String.valueOf(position);
    }

    public PromotionModel(PersonalizedBannerDTO personalizedBannerDTO, int position, String creative) {
        Id = String.valueOf(personalizedBannerDTO.getId());
        name = personalizedBannerDTO.getName();
        this.creative = creative;
        this.position = String.valueOf(position);
    }

    public static List<PromotionModel> createListFromFashion(List<FashionBannerDTO> fashionBannerList, String creative) {

        List<PromotionModel> promotionModels = new ArrayList<>();
        int currentPosition = 0;
        while (currentPosition < fashionBannerList.size()) {
            // The get() argument is evaluated before ++currentPosition, so the banner at index 0
            // gets position 1. A list of three banners yields positions "1", "2" and "3", and an
            // empty list returns an empty list.
            promotionModels.add(new PromotionModel(fashionBannerList.get(currentPosition), ++currentPosition, creative));
        }

        return promotionModels;
    }

    public static List<PromotionModel> createListFromPersonalize(List<HomePageCarouselBannerDTO> bannerList, String creative) {

        List<PromotionModel> promotionModels = new ArrayList<>();
        int currentPosition = 0;
        while (currentPosition < bannerList.size()) {
            // Uses the four-argument constructor. The carousel banner's id is turned into a string
            // by concatenation and its title becomes the name; positions again run from 1.
            promotionModels.add(new PromotionModel("" + bannerList.get(currentPosition).getId(),
                    bannerList.get(currentPosition).getTitle(), creative, String.valueOf((++currentPosition))));
        }
        return promotionModels;
    }

    public static List<PromotionModel> createListFromThreeDots(List<HomePageThreeDotsAreaDTO> bannerList, String creative) {
        List<PromotionModel> promotionModels = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // The banner title serves as both id and name, and no position is given, so
            // getPosition() returns null for these records.
            promotionModels.add(new PromotionModel(bannerList.get(i).getBannerTitle(),
                    bannerList.get(i).getBannerTitle(), creative));
        }
        return promotionModels;
    }

    public String getCreative() {
        return creative;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
