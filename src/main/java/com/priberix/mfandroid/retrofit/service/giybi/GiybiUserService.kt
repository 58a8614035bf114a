/*
 * Declares three Retrofit GET calls: a category landing page, product details for buy-in-social,
 * and a static Instagram JSON file. Each returns nothing and delivers its parsed response to the
 * callback.
 */
package com.priberix.mfandroid.retrofit.service.giybi

import com.priberix.mfandroid.model.giybi.CategoryLandingPageResponse
import com.priberix.mfandroid.model.giybi.instagram.GetProductDetailsForBuyInSocialResponse
import com.priberix.mfandroid.model.giybi.instagram.InstagramResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback
import retrofit.http.GET
import retrofit.http.Query

interface GiybiUserService {
    @GET("/getCategoryLandingPage")
    fun getCategoryLandingPage(@Query("access_token") accessToken: String?, @Query("categoryName") categoryName: String, callback: RetrofitCallback<CategoryLandingPageResponse>)

    @GET("/getProductDetailsForBuyInSocial")
    fun getProductDetailsForBuyInSocial(@Query("productIdList") productIdList: String, callback: RetrofitCallback<GetProductDetailsForBuyInSocialResponse>)

    @GET("/mobile-data-giybimoda-v2.json")
    fun getInstagramData(callback: RetrofitCallback<InstagramResponse>)

}
