/*
 * Form-encoded POST calls that list an order's installment options and apply one. Each sends a
 * caller-built parameter map ahead of the access token, and applying returns an
 * OrderDetailResponse rather than an installment list.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface InstallmentService {

    @FormUrlEncoded
    @POST("/getOrderInstallmentList")
    void getOrderInstallmentList(@FieldMap Map<String, Object> paramsMap, @Field("access_token") String token,
                                 RetrofitCallback<InstallmentListResponse> installmentListResponseRetrofitCallback);

    /**
     * Map entries with null values are skipped, so only keys with values reach the form body.
     */
    @FormUrlEncoded
    @POST("/applyInstallment")
    void applyInstallment(@FieldMap Map<String, Object> paramsMap, @Field("access_token") String token,
                              RetrofitCallback<OrderDetailResponse> detailResponseRetrofitCallback);
}
