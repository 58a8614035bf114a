/*
 * Declares the Retrofit calls behind the shopping cart: adding, listing, updating, selecting and
 * removing items, SKU modal lookups, cart and address validation, recommendations and
 * delivery-point choice. Many calls take a caller-built map that is sent as form fields or query
 * parameters, so the parameter names live with the callers rather than here. Cart-changing calls
 * answer with a ShoppingCartResponse. Retrofit leaves null arguments to single Field or Query
 * parameters out of the request.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.cart.DeliveryPointsResponse
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.homepage.CartRecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.card.ShoppingCartValidationResponse
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.dto.sku.SkuModalInfoResponse
import com.priberix.mfandroid.widget.basket.casefront.ShoppingCartTopDTO
import java.math.BigDecimal
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CartService {

    /**
     * JvmSuppressWildcards sits on the map's type argument here, which keeps Any from turning into
     * a wildcard that Retrofit rejects.
     */
    @FormUrlEncoded
    @POST("addToCart")
    // On the map alone, so Java callers can hand the answer's continuation in.
    suspend fun addToCart(@FieldMap paramMap: @JvmSuppressWildcards Map<String, Any>?): Response<CardResponse>

    @GET("shoppingCartList")
    @JvmSuppressWildcards
    suspend fun shoppingCartList(@QueryMap paramMap: HashMap<String, Any>?): Response<ShoppingCartResponse>

    /**
     * Kotlin defaults apply only to Kotlin callers; a call that uses all of them sends just
     * isPdpPage=false, since the null ids are omitted.
     */
    @GET(value = "getSkuModalInfo")
    suspend fun getSkuModalInfo(
        @Query("skuId") skuId: Long? = null,
        @Query("isPdpPage") isPdpPage: Boolean? = false,
        @Query("groupId") groupId: Long? = null,
        @Query("sellerId") sellerId: Long? = null,
        @Query("pimsId") pimsId: Long? = null,
    ): Response<SkuModalInfoResponse>

    @GET(value = "getSkuModalDetail")
    suspend fun getSkuModalDetail(
        @Query("groupId") groupId: Long?,
        @Query("sellerId") sellerId: Long?,
    ): Response<SkuModalResponse>

    /**
     * productIds travels as one string, so callers join the ids themselves.
     */
    @GET(value = "v2/shopping-cart/top")
    suspend fun getCaseFront(@Query("productIds") productIds: String?): Response<ShoppingCartTopDTO>

    @FormUrlEncoded
    @POST("cartItemQuantityUpdate")
    @JvmSuppressWildcards
    suspend fun updateItemQuantity(@FieldMap paramMap: Map<String, Any>?): Response<ShoppingCartResponse>

    /**
     * Removal goes out as a GET, with the caller's map becoming the query string.
     */
    @GET(value = "removeFromCart")
    @JvmSuppressWildcards
    suspend fun removeFromCart(@QueryMap paramMap: HashMap<String, Any>?): Response<ShoppingCartResponse>

    @GET(value = "removeCartItemAndSaveForLater")
    @JvmSuppressWildcards
    suspend fun removeFromCartAndSaveForLater(@QueryMap paramMap: HashMap<String, Any>?): Response<ShoppingCartResponse>

    @GET(value = "otherSellerUnificationProducts")
    suspend fun otherSellerUnificationProducts(
        @Query("productId") productId: Long?,
        @Query("pimsId") pimsId: Long?,
        @Query("isShoppingCartPage") isShoppingCartPage: Boolean
    ): Response<OtherSellerUnificationProductsResponse>

    /**
     * The map and both lists share one form body. Each list element becomes its own repeated
     * bundleSelected or itemsSelected field, and Retrofit skips null elements, so a list of a,
     * null and b sends two itemsSelected fields.
     */
    @FormUrlEncoded
    @POST(value = "selectCartItems")
    @JvmSuppressWildcards
    suspend fun selectCartItems(@FieldMap paramMap: HashMap<String, Any>?, @Field("bundleSelected") selectedBundleIdList : List<String?>?, @Field("itemsSelected") selectedProductList : List<String?>?): Response<ShoppingCartResponse>

    /**
     * Cart validation and the guest and buyer address checks post the caller's map as form fields;
     * the address checks answer with a plain BaseResponse.
     */
    @FormUrlEncoded
    @POST(value = "shoppingCartValidation")
    @JvmSuppressWildcards
    suspend fun validateShoppingCart(@FieldMap paramMap: Map<String, Any>?): Response<ShoppingCartValidationResponse>

    @FormUrlEncoded
    @POST(value = "validateGuestAddressWithPost")
    @JvmSuppressWildcards
    suspend fun validateGuestAddressWithPost(@FieldMap paramMap: Map<String, Any>?): Response<BaseResponse>

    @FormUrlEncoded
    @POST(value = "validateBuyerAddressWithPost")
    @JvmSuppressWildcards
    suspend fun validateBuyerAddressWithPost(@FieldMap paramMap: Map<String, Any>?): Response<BaseResponse>

    @GET(value = "getWidgetRecommendationCards")
    suspend fun getWidgetRecommendationCards(
        @Query("scenario") scenario : String?,
        @Query("scenarioParams") scenarioParams : String?,
    ): Response<CartRecommendationWidgetResponse>

    /**
     * totalCombinedPrice is written as the BigDecimal's string form, which keeps its scale, so
     * 12.50 is sent as 12.50.
     */
    @FormUrlEncoded
    @POST(value = "deliveryPoints")
    suspend fun getDeliveryPoints(
        @Field("shipmentPaymentOptionId") shipmentPaymentOptionId : String?,
        @Field("totalCombinedPrice") totalCombinedPrice : BigDecimal?,
        @Field("districtId") districtId : Long?,
        @Field("neighborhoodId") neighborhoodId : Long?
    ): Response<DeliveryPointsResponse>

    /**
     * The chosen point is identified by its id and type, together with the shipment payment option
     * it applies to.
     */
    @FormUrlEncoded
    @POST(value = "selectDeliveryPoint")
    suspend fun selectDeliveryPoint(
        @Field("deliveryPointId") deliveryPointId : String?,
        @Field("deliveryPointType") deliveryPointType : String?,
        @Field("shipmentPaymentOptionId") shipmentPaymentOptionId : String?,
    ): Response<BaseResponse>

    /**
     * Each list element becomes a repeated skuIdCustomTextOptionList query parameter on the GET.
     */
    @GET(value = "removeSelectedItemsFromCart")
    suspend fun removeSelectedItemsFromCart(
        @Query("skuIdCustomTextOptionList") skuIdCustomTextOptionList: List<String?>?,
    ): Response<ShoppingCartResponse>

}
