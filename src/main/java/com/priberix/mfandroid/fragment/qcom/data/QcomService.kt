/*
 * Declares a Retrofit interface whose suspend methods each send one request, relative to the base
 * URL of the Retrofit instance that builds it. Each method returns the raw Response, so a non-2xx
 * status comes back as a value rather than an exception, and callers must check isSuccessful
 * before reading body. GET methods carry their arguments in the query string, and the two POST
 * methods send form-encoded bodies.
 */
package com.priberix.mfandroid.fragment.qcom.data

import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesAutoCompleteResponse
import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesDetailsResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.GetirDurationResponse
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingPageResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface QcomService {

    @GET("getirDuration")
    suspend fun getGetirDuration(): Response<GetirDurationResponse>

    /**
     * JvmSuppressWildcards keeps the parameter as Map<String, Any> in bytecode; without it Kotlin
     * emits a wildcard value type, which Retrofit refuses.
     */
    @GET("getBuyerAddressList")
    @JvmSuppressWildcards
    suspend fun getBuyerAddressList(@QueryMap queryMap: Map<String, Any>): Response<BuyerAddressList>

    /**
     * Retrofit leaves null Field arguments out of the form body, so a caller can send only
     * addressId or only cityId and districtId.
     */
    @FormUrlEncoded
    @POST("changeLocation")
    suspend fun changeLocation(
        @Field("addressId") addressId: Long?,
        @Field("cityId") cityId: Long?,
        @Field("districtId") districtId: Long?,
    ): Response<BuyerAddressDTO>

    /**
     * Null Query values are omitted from the URL rather than sent empty.
     */
    @GET("getAddressInformation")
    suspend fun getAddressInformation(
        @Query("cityName") cityName: String?,
        @Query("districtName") districtName: String?,
        @Query("neighborhoodName") neighborhoodName: String?,
    ): Response<AddressInformationResponse>

    /**
     * Every map entry becomes a form field, and Retrofit throws if any key or value is null.
     */
    @FormUrlEncoded
    @POST("addBuyerAddress")
    suspend fun addBuyerAddress(@FieldMap addAddressRequest: HashMap<String, Any>): Response<AddBuyerAddressResponse>

    @GET("googlePlacesAutoComplete")
    suspend fun getGooglePlaces(@Query("input") input: String?): Response<GooglePlacesAutoCompleteResponse>

    @GET("googlePlacesDetails")
    suspend fun getGooglePlaceDetails(@Query("place_id") query: String?): Response<GooglePlacesDetailsResponse>

    /**
     * districtCode is a non-null Int, so it is always sent.
     */
    @GET("getNeighborhoods")
    suspend fun getNeighborhoods(@Query("districtCode") districtCode: Int): Response<NeighborhoodsResponse>

    @GET("quickCommerceLandingPage")
    suspend fun getQuickCommerceLandingPage(
        @Query("groupId") groupId: Long?,
    ): Response<LandingPageResponse>
}
