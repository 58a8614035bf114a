/*
 * Retrofit calls that feed the home page and related landing screens. There is one endpoint per
 * home page area (banners, categories, brands, shortcuts, reels, favourites, deals,
 * announcements), plus calls for the layout, dynamic pages, recommendations, the app download
 * coupon and account activation. Every method is a suspend call returning the full Response, so
 * the caller decides how a failed status or empty body affects its area. Most area calls take no
 * arguments; only a few pass ids, scenarios or device data.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.AppDownloadCouponResponse
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModelResponse
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageBrandsResponse
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageLayoutResponse
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsResponse
import com.priberix.mfandroid.mdomains.dto.homepage.SpecialElectionsResponse
import com.priberix.mfandroid.mdomains.dto.landing.DynamicLandingRecommendationDTO
import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse
import com.priberix.mfandroid.mdomains.dto.result.login.ActivateBuyerResponse
import com.priberix.mfandroid.mdomains.dto.result.login.ResendActivationEmailResponse
import com.priberix.mfandroid.view.home_page_announcement.AnnouncementResponse
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import com.priberix.mfandroid.view.home_page_favorites_view.HomePageFavoritesDTO
import com.priberix.mfandroid.view.home_page_garage_banner.HomePageGarage11BannerResponse
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import com.priberix.mfandroid.view.home_page_special_day.GiftPromotionResponse
import com.priberix.mfandroid.view.home_page_top_banner.HomePageTopBannerResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomePageService {

    @GET("announcement")
    suspend fun getAnnouncementService(): Response<AnnouncementResponse>

    @GET("getHomePageFavouritesWithPriceDown")
    suspend fun getHomePageFavouritesWithPriceDown(): Response<HomePageFavoritesDTO>

    @GET("getCouponCenterExpiring")
    suspend fun getCouponCenterExpiring(): Response<CouponModelResponse>

    @GET("getHomePageRecommendationCards")
    suspend fun getHomePageRecommendationCards(): Response<RecommendationWidgetResponse>

    @GET("homePageShockingDealProduct")
    suspend fun getHomePageShockingDealProducts(): Response<HomePageShockingDealsResponse>

    @GET("getHomePageGiftPromotionArea")
    suspend fun getHomePageGiftPromotionArea(): Response<GiftPromotionResponse>

    /**
     * A null promotionId is omitted from the query string entirely.
     */
    @GET("getConceptPromotion")
    suspend fun getConceptPromotion(@Query("promotionId") promotionId: Long?): Response<HomePageConceptDesignModel>

    /**
     * Decodes into the same HomePageShockingDealsResponse as getHomePageShockingDealProducts, so
     * one model serves both product lists.
     */
    @GET("shippingFromN11Products")
    suspend fun getShippingFromN11Products(@Query("promotionId") promotionId: Long?): Response<HomePageShockingDealsResponse>

    @GET("getSpecialElections")
    suspend fun getSpecialElections(): Response<SpecialElectionsResponse>

    /**
     * Unlike the query-based calls elsewhere, this one puts the forgery token and device id in the
     * form body, together with the activation token.
     */
    @FormUrlEncoded
    @POST("activateBuyer")
    suspend fun activateBuyer(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("token") token: String?
    ): Response<ActivateBuyerResponse>

    /**
     * Sends only the forgery token and device id, as form fields.
     */
    @FormUrlEncoded
    @POST("resendActivationEmail")
    suspend fun resendActivationEmail(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<ResendActivationEmailResponse>

    @GET("homePageCategoriesArea")
    suspend fun getHomePageCategoriesView(): Response<HomePageCategoriesResponse>

    @GET("homePageTopBanner")
    suspend fun getHomePageTopBanner(): Response<HomePageTopBannerResponse>

    @GET("homePageBrandArea")
    suspend fun getHomePageBrandsArea(): Response<HomePageBrandsResponse>

    @GET("homePageShortcutsArea")
    suspend fun getHomePageShortcutsView(): Response<HomePageShortcutsResponse>

    @GET("homePageReelsArea")
    suspend fun getHomePageReelsArea(): Response<HomePageReelsResponse>

    @GET("homepageCarouselBannerArea")
    suspend fun getHomepageCarouselBannerArea(): Response<HomePageCarouselBannersResponse>

    @GET("homePageSpecialBanner")
    suspend fun getHomePageSpecialBanner(): Response<HomePageSpecialBannerResponse>

    /**
     * Each list element becomes its own scenarios parameter, so ["a", "b"] produces
     * scenarios=a&scenarios=b, and an empty list adds none.
     */
    @GET("getRecommendationForDynamicPages")
    suspend fun getRecommendationForDynamicPages(@Query("scenarios") recommendationScenarioList: List<String>): Response<DynamicLandingRecommendationDTO>

    /**
     * showCategory and deviceId are non-null and always sent, while clientOs is dropped when null.
     * For example, clientOs null, showCategory false and deviceId d1 yield
     * checkAppDownloadCoupon?showCategory=false&deviceId=d1.
     */
    @GET("checkAppDownloadCoupon")
    suspend fun checkAppDownloadCoupon(
        @Query("clientOs") clientOs: String?,
        @Query("showCategory") showCategory: Boolean,
        @Query("deviceId") deviceId: String
    ): Response<AppDownloadCouponResponse>

    /**
     * dynamicPageId is a non-null Long, so the query always carries it as a decimal number.
     */
    @GET("getDynamicPage")
    suspend fun getDynamicPage(@Query("dynamicPageId") dynamicPageId: Long): Response<DynamicPageResponse>

    @GET("homePageGarage11Banner")
    suspend fun getHomePageGarage11Banner(): Response<HomePageGarage11BannerResponse>

    /**
     * Each null id is left out, so passing two nulls requests homePageLayout with no query string
     * at all.
     */
    @GET("homePageLayout")
    suspend fun getHomePageLayout(
        @Query("scenarioID") scenarioID: String?,
        @Query("promotionID") promotionID: String?
    ): Response<HomePageLayoutResponse>
}
