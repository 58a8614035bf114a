/*
 * Paged GET listings of best-selling products and daily deals. Both are filtered by a category
 * group code and send the access token as a query parameter, and results come back asynchronously
 * through the callback.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.result.product.BestSellingResponse;
import com.priberix.mfandroid.model.result.product.DealProducts;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ProductInventoryService {

    @GET("/bestSelling")
    void getBestSelling(@Query("access_token") String token,
                        @Query("categoryGroupCode") String categoryGroupCode,
                        @Query("currentPage") int currentPage,
                        RetrofitCallback<BestSellingResponse> bestSellingResponseRetrofitCallback);

    /**
     * inventoryName is the only extra argument over getBestSelling. currentPage is a primitive
     * int, so the page number is always sent.
     */
    @GET("/dailyDeals")
    void getDailyDeals(@Query("access_token") String token,
                       @Query("inventoryName") String inventoryName,
                       @Query("categoryGroupCode") String categoryGroupCode,
                       @Query("currentPage") int currentPage,
                       RetrofitCallback<DealProducts> retrofitCallback);
}
