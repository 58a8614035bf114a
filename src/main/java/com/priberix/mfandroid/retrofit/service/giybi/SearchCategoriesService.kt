/*
 * Declares a parameterless Retrofit GET call that delivers the category list to the callback.
 */
package com.priberix.mfandroid.retrofit.service.giybi

import com.priberix.mfandroid.model.giybi.GiybiModaCategoriesResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback
import retrofit.http.GET

interface SearchCategoriesService {
    @GET("/getGiybiModaCategories")
    fun getGiybiModaCategories(callback: RetrofitCallback<GiybiModaCategoriesResponse>)
}
