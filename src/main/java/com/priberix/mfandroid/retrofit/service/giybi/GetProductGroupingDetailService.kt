/*
 * Declares a Retrofit GET call that fetches the grouping detail for one product id and hands the
 * parsed response to the callback.
 */
package com.priberix.mfandroid.retrofit.service.giybi

import com.priberix.mfandroid.model.giybi.GetProductGroupingResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback
import retrofit.http.GET
import retrofit.http.Query

interface GetProductGroupingDetailService {
    @GET("/getProductGroupingDetail")
    fun getProductGroupingDetail(@Query("productId")productId: Long, callback: RetrofitCallback<GetProductGroupingResponse>?)
}
