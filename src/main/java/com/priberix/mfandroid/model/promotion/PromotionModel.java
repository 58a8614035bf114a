/*
 * Builds promotion records of id, name, creative and position text from several banner DTO types.
 * The static factories walk a source list in order and give each item a 1-based position, so the
 * first banner gets "1". The three-argument constructor leaves position null.
 */
package com.priberix.mfandroid.model.promotion;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mdomains.dto.homepage.HomePageThreeDotsAreaDTO;
import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mfandroid.model.home.HomePageCarouselBannerDTO;

import java.util.ArrayList;
import java.util.List;

public class PromotionModel {

    private String Id;
    private String name;
    private String creative;
    private String position;

    public PromotionModel(String id, String name, String creative) {
        this.Id = id;
        this.name = name;
        this.creative = creative;
    }

    public PromotionModel(String id, String name, String creative, String position) {
        this.Id = id;
        this.name = name;
        this.creative = creative;
        this.position = position;
    }

    public PromotionModel(FashionBannerDTO fashionBannerDTO, int index, String creative) {
        // String.valueOf turns the promotion id into text; if the id is an object that is null,
        // the result is the text "null" rather than null.
        this.Id = String.valueOf(fashionBannerDTO.getPromotionId());
        this.name = fashionBannerDTO.getBannerName();
        this.creative = creative;
        this.position = String.valueOf(index);
    }

    /**
     * Id and name come from getId and getName.
     */
    public PromotionModel(PersonalizedBannerDTO personalizedBannerDTO, int index, String creative) {
        this.Id = String.valueOf(personalizedBannerDTO.getId());
        this.name = personalizedBannerDTO.getName();
        this.creative = creative;
        this.position = String.valueOf(index);
    }

    public static List<PromotionModel> createListFromFashion(List<FashionBannerDTO> from, String creative) {
        List<PromotionModel> returnList = new ArrayList<>();
        // An empty source list gives an empty result, and a null list throws NullPointerException
        // at size().
        for (int i = 0; i < from.size(); i++) {
            returnList.add(new PromotionModel(from.get(i), (i + 1), creative));
        }

        return returnList;
    }

    public static List<PromotionModel> createListFromPersonalize(List<HomePageCarouselBannerDTO> from, String creative) {
        List<PromotionModel> returnList = new ArrayList<>();
        for (int i = 0; i < from.size(); i++) {
            // Id and position are turned into text by concatenation with an empty string, so a
            // list of three banners gets positions "1", "2" and "3".
            returnList.add(new PromotionModel(from.get(i).getId() + "", from.get(i).getTitle(), creative, (i + 1) + ""));
        }

        return returnList;
    }

    public static List<PromotionModel> createListFromThreeDots(List<HomePageThreeDotsAreaDTO> from, String creative) {
        List<PromotionModel> returnList = new ArrayList<>();
        for (int i = 0; i < from.size(); i++) {
            // The banner title fills both id and name, and the three-argument constructor is used,
            // so records built from this list carry a null position.
            returnList.add(new PromotionModel(from.get(i).getBannerTitle(), from.get(i).getBannerTitle(), creative));
        }

        return returnList;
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
