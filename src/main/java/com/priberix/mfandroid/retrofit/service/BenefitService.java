/*
 * Declares two form-encoded POST calls, one that lists benefits and one that applies them. Each
 * sends a caller-built parameter map plus the access token and returns an NBenefitsResponse
 * asynchronously through the callback.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.benefit.response.NBenefitsResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface BenefitService {

    /**
     * Map entries are written to the body before access_token, and entries with null values are
     * skipped. A map that also holds an access_token key therefore sends that key twice.
     */
    @FormUrlEncoded
    @POST("/getBenefitList")
    void getBenefits(@FieldMap Map<String, Object> paramsMap, @Field("access_token") String token,
                               RetrofitCallback<NBenefitsResponse> benefitsResponseRetrofitCallback);

    @FormUrlEncoded
    @POST("/applyBenefits")
    void applyBenefits(@FieldMap Map<String, Object> paramsMap, @Field("access_token") String token,
                            RetrofitCallback<NBenefitsResponse> benefitsResponseRetrofitCallback);
}
