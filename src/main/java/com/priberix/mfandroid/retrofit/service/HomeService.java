/*
 * Home-page GET calls that each pass the access token as a query parameter. Four of them take only
 * the token, while getPromotionDetail pages and filters a promotion listing. Responses arrive
 * asynchronously through the supplied callback.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.home.PersonalizedProductsResponse;
import com.priberix.mfandroid.model.result.homePage.BestSellingProductsResponse;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;
import com.priberix.mfandroid.model.result.homePage.RecommendationProductsResponse;
import com.priberix.mfandroid.model.result.homePage.UserAdvantagesInfoResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import java.util.List;

import javax.annotation.Nullable;

import retrofit.http.GET;
import retrofit.http.Query;

public interface HomeService {

    @GET("/getHomePageRecommendation")
    void getHomePageRecommendation(@Query("access_token") String token,
                                   RetrofitCallback<RecommendationProductsResponse> response);

    /**
     * The token travels in the query string rather than a header, so it is part of the request
     * URL.
     */
    @GET("/personalizedHomePage")
    void getPersonalizedHomePage(@Query("access_token") String token,
                                 RetrofitCallback<PersonalizedProductsResponse> response);

    @GET("/getHomePageBestSellings")
    void getHomePageBestSellings(@Query("access_token") String token,
                                 RetrofitCallback<BestSellingProductsResponse> response);

    @GET("/getAdvantagesInfo")
    void getAdvantagesInfo(@Query("access_token") String token,
                           RetrofitCallback<UserAdvantagesInfoResponse> response);

    @GET("/getBannerPromotionDetail")
    void getPromotionDetail(@Query("access_token") String access_token,
                            @Query("promotionId") Long promotionId,
                            @Query("categoryId") Long categoryId,
                            @Query("currentPage") int currentPage,
                            @Nullable @Query("freeShipping") Boolean freeShipping,
                            @Nullable @Query("sortingType") String sortingType,
                            @Query("itemsPerPage") int itemsPerPage,
                            @Nullable @Query("promotionTabId") Long promotionTabId,
                            @Nullable @Query("attributes") List<String> attributes,
                            @Nullable @Query("withProduct") Boolean withProduct,
                            RetrofitCallback<PromotionDetailResponse> response);

}
