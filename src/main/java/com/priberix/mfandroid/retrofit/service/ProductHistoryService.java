/*
 * One form-encoded POST that fetches a product's history for a time period. No access token is
 * passed, and productId is a primitive, so it is always sent.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.history.ProductHistoryResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ProductHistoryService {

    @FormUrlEncoded
    @POST("/getProductHistory")
    void getProductHistory(@Field("productId") long productId,
                           @Field("timePeriod") String timePeriod,
                           RetrofitCallback<ProductHistoryResponse> response);

}
