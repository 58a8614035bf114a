/*
 * Declares the suspend HTTP calls behind watch lists, price alarms, wish lists, their sharing and
 * following, and favourite-icon state, for Retrofit to implement. Each call returns the raw
 * Response, so callers read the HTTP status and a possibly null body themselves. Most older
 * endpoints carry the _forgeryToken and _deviceId pair: as URL query values on GET and DELETE, and
 * as form fields on form-encoded POST. The v2 endpoints send a JSON body or a bare product id
 * instead. Some paths are declared twice with different answer types, so callers can parse the
 * same reply more or less fully.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.AddAndRemoveProductToWishListsRequest
import com.priberix.mfandroid.mdomains.dto.product.AddAndRemoveProductToWishListsResponse
import com.priberix.mfandroid.mdomains.dto.product.WishListsResponse
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.CreateNewWishListResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.DisplayListsResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.EditWishListResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.ShareWishListResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.WishListDetailResponse
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.model.watchlist.ProductAndWishListsModel
import com.priberix.mfandroid.model.watchlist.WishListShareResponse
import com.priberix.mfandroid.widget.basket.baskettabs.GetLastViewedForShoppingCartResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the path of the base URL it
 * is built with.
 */
interface WatchListService {

    /**
     * Pages through the watched products by currentPage. A null onlySellableProducts is left out
     * of the URL, since Retrofit drops null query values.
     */
    @GET("getProductWatchList")
    suspend fun getProductWatchList(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("currentPage") currentPage: Int,
        @Query("onlySellableProducts") onlySellableProducts: Boolean?
    ): Response<WatchAndAlarmListResponse>

    /** The member's price alarms, a page at a time; the answer fills productPriceAlarmList. */
    @GET("getPriceAlarmList")
    suspend fun getPriceAlarmList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("access_token") accessToken: String?
    ): Response<WatchAndAlarmListResponse>

    /**
     * Takes one product off the watch list by product id. A null productId is dropped from the
     * query, and the request goes out without it.
     */
    @DELETE("removeProductWatchList")
    suspend fun removeProductWatchList(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("productId") productId: Long?
    ): Response<SuccessResponse>

    /**
     * Deletes watch entries by their watch ids rather than by product id. The ids go as the single
     * string passed in, under the buyerProductWatchIds name.
     */
    @DELETE("deleteProductWatchList")
    suspend fun deleteProductWatchList(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("buyerProductWatchIds") watchId: String?
    ): Response<BaseResponse>

    /**
     * Form-encoded, so each non-null argument becomes a form field in the body. The BaseResponse
     * reading suits callers that need only success or failure, while
     * addProductWatchListWithWishLists posts to the same path for the fuller answer.
     */
    @FormUrlEncoded
    @POST("addProductWatchList")
    suspend fun addProductWatchList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("productId") productId: Long?,
    ): Response<BaseResponse>

    /** The same add, read with the member's wish lists that its answer holds, for the list sheet. */
    @FormUrlEncoded
    @POST("addProductWatchList")
    suspend fun addProductWatchListWithWishLists(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("productId") productId: Long?,
    ): Response<AddWatchListResponse>

    /**
     * productId is non-null, so it is always sent. Neither the forgery token nor the device id
     * goes along.
     */
    @GET("v2/wishlist")
    suspend fun getWishLists(
        @Query("productId") productId: Long,
    ): Response<WishListsResponse>

    /**
     * Sends the request object as a JSON body through the configured converter. Retrofit rejects a
     * null body argument before any request is made, so the nullable type still needs a value.
     */
    @POST("v2/wishlist/addAndRemoveProductToWishLists")
    suspend fun addAndRemoveProductToWishLists(
        @Body addAndRemoveProductToWishListsRequest: AddAndRemoveProductToWishListsRequest?,
    ): Response<AddAndRemoveProductToWishListsResponse>

    /**
     * Uses the same token pair as removeProductWatchList, but productId is non-null and so is
     * always in the URL.
     */
    @DELETE("removeProductFromLists")
    suspend fun removeProductFromLists(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("productId") productId: Long,
    ): Response<SuccessResponse>

    /** The SKU form of removeProductFromLists: takes the SKU off the member's watch and wish lists. */
    @DELETE("removeSkuFromLists")
    suspend fun removeSkuFromLists(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("skuId") skuId: Long,
    ): Response<SuccessResponse>

    /** Turns the SKU's instant (price alarm) watch back into a plain watch; the answer has no body. */
    @FormUrlEncoded
    @POST("convertSkuInstantWatchList")
    suspend fun convertSkuInstantWatchList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("skuId") skuId: Long,
    ): Response<Unit>

    /**
     * Any null argument is left out of the form, so optional settings such as deadline or
     * deliveryAddressId can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("createWishList")
    suspend fun createWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListName") wishListName: String?,
        @Field("isPublic") isPublic: Boolean?,
        @Field("relationshipDegree") relationshipDegree: String?,
        @Field("deadline") deadline: String?,
        @Field("deliveryAddressId") deliveryAddressId: Long?,
    ): Response<CreateNewWishListResponse>

    @FormUrlEncoded
    @POST("addSkuWatchList")
    @JvmSuppressWildcards
    suspend fun addSkuWatchList(
        @FieldMap paramMap: Map<String, Any>?
    ): Response<BaseResponse>

    /** The same add, read with the member's wish lists that its answer holds, for the list sheet. */
    @FormUrlEncoded
    @POST("addSkuWatchList")
    @JvmSuppressWildcards
    suspend fun addSkuWatchListWithWishLists(
        @FieldMap paramMap: Map<String, Any>?
    ): Response<AddWatchListResponse>

    /** Adds the product to the member's wish lists; wishListIds is their ids as a JSON array. */
    @FormUrlEncoded
    @POST("addProductToWishList")
    suspend fun addProductToWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("access_token") accessToken: String?,
        @Field("productId") productId: Long?,
        @Field("wishListIds") wishListIds: String?,
    ): Response<BaseResponse>

    /** As addProductToWishList, for a SKU given as its watch model in JSON. */
    @FormUrlEncoded
    @POST("addSkuToWishList")
    suspend fun addSkuToWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("access_token") accessToken: String?,
        @Field("watchModel") watchModel: String?,
        @Field("wishListIds") wishListIds: String?,
    ): Response<BaseResponse>

    /** The product with the member's wish lists and the ids of the lists that hold it. */
    @GET("showProductAndWishLists")
    suspend fun showProductAndWishLists(
        @Query("access_token") accessToken: String?,
        @Query("productId") productId: String?,
    ): Response<ProductAndWishListsModel>

    /** Sets the wish lists that hold a wish-list product; wishListIds is their ids as a JSON array. */
    @FormUrlEncoded
    @POST("moveProductWishList")
    suspend fun moveProductWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("access_token") accessToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListProductId") wishListProductId: String?,
        @Field("wishListIds") wishListIds: String?,
    ): Response<BaseResponse>

    /**
     * Removes one entry by its wish-list product id, not the product id. A null id is dropped from
     * the query.
     */
    @DELETE("removeWishListProduct")
    suspend fun removeWishListProduct(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("wishListProductId") wishListProductId: Long?,
    ): Response<BaseResponse>

    /**
     * The forgery token travels in the URL query while the other values go in the form body.
     * deadline and deliveryAddressId are omitted when null.
     */
    @FormUrlEncoded
    @POST("shareWishList")
    suspend fun shareWishList(
        @Query("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListId") wishListId: Long?,
        @Field("deadline") deadline: String?,
        @Field("deliveryAddressId") deliveryAddressId: Long?
    ): Response<ShareWishListResponse>

    /**
     * No token or device id is sent, and a null wishListId leaves the query empty.
     */
    @GET("getWishListShareInfo")
    suspend fun getWishListShareInfo(
        @Query("wishListId") wishListId: Long?
    ): Response<WishListShareResponse>

    /**
     * Takes the same settings as createWishList plus the wishListId to change. Null settings are
     * left out of the form, as there.
     */
    @FormUrlEncoded
    @POST("editWishList")
    suspend fun editWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListId") wishListId: Long?,
        @Field("wishListName") wishListName: String?,
        @Field("isPublic") isPublic: Boolean?,
        @Field("relationshipDegree") relationshipDegree: String?,
        @Field("deadline") deadline: String?,
        @Field("deliveryAddressId") deliveryAddressId: Long?,
    ): Response<EditWishListResponse>

    /**
     * Here wishListId is a String, while the other wish-list calls take a Long, so callers pass
     * the id already turned to text.
     */
    @DELETE("removeWishList")
    suspend fun removeWishList(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Query("wishListId") wishListId: String?
    ): Response<BaseResponse>

    /**
     * Each query value is dropped when null, so the request can carry either one, both or neither.
     */
    @GET("displayWishListDetail")
    suspend fun wishListDetail(
        @Query("wishListId") wishListId: Long?,
        @Query("wishListName") wishListName: String?,
    ): Response<WishListDetailResponse>

    /**
     * All product ids go as one string in productIds. The list's format is set by the caller.
     */
    @GET("getLastViewedForShoppingCart")
    suspend fun getLastViewedForShoppingCart(
        @Query("_deviceId") deviceId: String?,
        @Query("productIds") productIds: String?
    ): Response<GetLastViewedForShoppingCartResponse>

    /**
     * Takes no parameters, so the URL is the bare path.
     */
    @GET("displayLists")
    suspend fun getDisplayLists(
    ): Response<DisplayListsResponse>


    /**
     * followWishList and unFollowWishList take the same form fields and differ only in path.
     * wishListId is non-null, so it is always posted.
     */
    @FormUrlEncoded
    @POST("followWishList")
    suspend fun followWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListId") wishListId: Long,
    ): Response<BaseResponse>

    /**
     * Reverses followWishList for the same wish list id.
     */
    @FormUrlEncoded
    @POST("unfollowWishList")
    suspend fun unFollowWishList(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @Field("wishListId") wishListId: Long,
    ): Response<BaseResponse>

    /**
     * A v2 call with no token or device id of its own. As with addAndRemoveProductToWishLists, a
     * null body argument fails in Retrofit before sending.
     */
    @POST("v2/favourite/icon-display")
    suspend fun favouriteIconDisplayList(
        @Body favouriteIconDisplayRequest: FavouriteIconDisplayRequest?,
    ): Response<FavouriteIconDisplayResponse>


}
