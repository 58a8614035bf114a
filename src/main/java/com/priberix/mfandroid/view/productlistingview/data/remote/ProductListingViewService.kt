/*
 * Declares a Retrofit GET call to the search endpoint that returns the raw HTTP Response.
 */
package com.priberix.mfandroid.view.productlistingview.data.remote

import com.priberix.mfandroid.mdomains.dto.SearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductListingViewService {

    /**
     * A null promotionList omits the promotions query parameter, while a list sends one promotions
     * parameter per entry; withProduct defaults to true.
     */
    @GET("search")
    suspend fun search(
        @Query("promotions") promotionList : List<String>? = null,
        @Query("withProduct") withProduct : Boolean = true
    ) : Response<SearchResponse>
}
