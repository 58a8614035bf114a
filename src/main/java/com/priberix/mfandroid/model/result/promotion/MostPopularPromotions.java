/*
 * Holds one promotions result as a bean: a category menu list, a paged and an unpaged list of
 * banner items, the banners filtered by category, and the paging details. Each field starts null
 * and is filled only through its setter. Every getter hands back the stored reference itself, so a
 * caller that edits a returned list changes this object.
 */
package com.priberix.mfandroid.model.result.promotion;

import com.priberix.mfandroid.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mfandroid.mdomains.dto.menu.MenuModel;
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;

import java.util.List;

public class MostPopularPromotions {

    private List<MenuModel> categories;
    private List<PersonalizedBannerDTO> paginatedPromotionsAndCampaignsAndCouponSales;
    private PagingModel pagingModel;
    private List<PersonalizedBannerDTO> promotionsAndCampaignsAndCouponSales;
    private List<PersonalizedBannerDTO> promotionsByCategory;

    public List<MenuModel> getCategories() {
        return categories;
    }

    public List<PersonalizedBannerDTO> getPaginatedPromotionsAndCampaignsAndCouponSales() {
        return paginatedPromotionsAndCampaignsAndCouponSales;
    }

    /**
     * The pagination getter and setter read and write the field pagingModel, so the property seen
     * through the accessors is named pagination while the field keeps its own name.
     */
    public PagingModel getPagination() {
        return pagingModel;
    }

    public List<PersonalizedBannerDTO> getPromotionsAndCampaignsAndCouponSales() {
        return promotionsAndCampaignsAndCouponSales;
    }

    public List<PersonalizedBannerDTO> getPromotionsByCategory() {
        return promotionsByCategory;
    }

    public void setCategories(List<MenuModel> categories) {
        this.categories = categories;
    }

    public void setPaginatedPromotionsAndCampaignsAndCouponSales(List<PersonalizedBannerDTO> paginatedPromotionsAndCampaignsAndCouponSales) {
        this.paginatedPromotionsAndCampaignsAndCouponSales = paginatedPromotionsAndCampaignsAndCouponSales;
    }

    public void setPagination(PagingModel pagingModel) {
        this.pagingModel = pagingModel;
    }

    public void setPromotionsAndCampaignsAndCouponSales(List<PersonalizedBannerDTO> promotionsAndCampaignsAndCouponSales) {
        this.promotionsAndCampaignsAndCouponSales = promotionsAndCampaignsAndCouponSales;
    }

    public void setPromotionsByCategory(List<PersonalizedBannerDTO> promotionsByCategory) {
        this.promotionsByCategory = promotionsByCategory;
    }
}
