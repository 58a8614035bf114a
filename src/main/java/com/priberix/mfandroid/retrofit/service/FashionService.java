/*
 * Read-only GET calls for fashion-section content: best sellers, promotions, category groups,
 * subcategories, banners and brands. Each takes at most one query value and no access token, and
 * hands the decoded response to its callback asynchronously.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.fashion.FashionBannersResponse;
import com.priberix.mfandroid.model.fashion.FashionBrandsResponse;
import com.priberix.mfandroid.model.fashion.FashionCategoryGroupResponse;
import com.priberix.mfandroid.model.fashion.FashionGiybiResponse;
import com.priberix.mfandroid.model.fashion.FashionPromotionsResponse;
import com.priberix.mfandroid.model.fashion.FashionSubCategoryResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import retrofit.http.GET;
import retrofit.http.Query;

public interface FashionService {

    /**
     * The primitive boolean is always sent, as the text true or false, so isShowAll can never be
     * left out of the URL.
     */
    @GET("/giybiBestSeller")
    void getBestSeller(@Query("isShowAll") boolean isShowAll,
                       RetrofitCallback<FashionGiybiResponse> fashionGiybiResponseRetrofitCallback);

    @GET("/fashionPromotions")
    void getFashionPromotions(@Query("hasSpecialOffer") boolean hasSpecialOffer,
                       RetrofitCallback<FashionPromotionsResponse> fashionPromotionsResponseRetrofitCallback);

    @GET("/getFashionCategoryGroup")
    void getFashionCategoryGroup(RetrofitCallback<FashionCategoryGroupResponse> categoryGroupResponseRetrofitCallback);

    /**
     * Because categoryId is a boxed Long, a null value drops the parameter from the URL instead of
     * sending an empty value.
     */
    @GET("/getFashionSubCategories")
    void getFashionSubCategories(@Query("categoryId") Long categoryId,
                       RetrofitCallback<FashionSubCategoryResponse> fashionSubCategoryResponseRetrofitCallback);

    @GET("/fashionBanner")
    void getFashionBanner(@Query("bannerName") String bannerName,
                       RetrofitCallback<FashionBannersResponse> fashionBannersResponseRetrofitCallback);

    /**
     * Uses the same bannerName query key as getFashionBanner, and a null name is omitted from the
     * query string.
     */
    @GET("/getFashionBrands")
    void getFashionBrands(@Query("bannerName") String bannerName,
                       RetrofitCallback<FashionBrandsResponse> fashionBrandsResponseRetrofitCallback);

}
