/*
 * Declares Retrofit suspend endpoints for addresses and location: country, city, district and
 * neighborhood lookups, the buyer's address list, a localization discount query, changing the
 * current location and adding a guest address. The lookups narrow step by step: countryCode
 * selects cities, cityCode selects districts, and districtCode selects neighborhoods.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.ChangeLocationResponse
import com.priberix.mfandroid.mdomains.dto.LocalisationDiscountResponse
import com.priberix.mfandroid.mdomains.dto.address.AllCountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.common.CityResponse
import com.priberix.mfandroid.mdomains.dto.result.common.DistrictResponse
import com.priberix.mfandroid.mdomains.dto.result.common.NeighborhoodResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AddressService {
    @GET("getAllCitiesOfCountry")
    suspend fun getCities(@Query("countryCode") countryCode: String?): Response<CityResponse>

    @GET("getDistricts")
    suspend fun getDistricts(@Query("cityCode") cityCode: Int): Response<DistrictResponse>

    @GET("getNeighborhoods")
    suspend fun getNeighborhoods(@Query("districtCode") districtCode: Int): Response<NeighborhoodResponse>

    @GET("getProductDetailLocalizationDiscount")
    @JvmSuppressWildcards
    suspend fun getProductDetailLocalizationDiscount(@QueryMap parameters: Map<String, Any?>?): Response<LocalisationDiscountResponse>

    @GET("getCbtCountries")
    suspend fun getAllCountries(): Response<AllCountriesResponse>

    @GET("getBuyerAddressList")
    @JvmSuppressWildcards
    suspend fun getBuyerAddressList(@QueryMap parameters: MutableMap<String, Any>?): Response<BuyerAddressListResponse>

    @POST("changeLocation")
    @FormUrlEncoded
    suspend fun changeLocation(
        @Field("addressId") addressId: Long?,
        @Field("cityId") cityId: Long?,
        @Field("districtId") districtId: Long?,
    ): Response<ChangeLocationResponse>

    /**
     * shippingAndInvoiceSame is always sent as true or false. The two address strings are sent as
     * form fields and are left out when null.
     */
    @POST("addGuestAddress")
    @FormUrlEncoded
    suspend fun addGuestAddress(
        @Field("shippingAndInvoiceSame") shippingAndInvoiceSame: Boolean,
        @Field("shippingAddress") shippingAddress: String?,
        @Field("billingAddress") billingAddress: String?
    ): Response<BaseResponse>
}
