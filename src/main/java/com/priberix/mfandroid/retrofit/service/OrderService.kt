/*
 * Declares the Retrofit endpoints for a buyer's orders: listing and detail, cancelling single
 * items, bundles or whole orders, hiding an order, agreement and e-invoice files, and the return
 * and cancel claim calls from options and amounts through creation, completion and retraction.
 * Calls that take fixed arguments build their query or form from typed parameters. The map-based
 * calls send whatever keys the caller puts in the map. Every method suspends and returns a
 * Retrofit Response, so the caller checks isSuccessful before using the body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.order.CreateReturnPreRequestResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderItemInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.GetProductOrderListResponse
import com.priberix.mfandroid.mdomains.dto.order.OrderCreateReturnResponse
import com.priberix.mfandroid.mdomains.dto.order.ReturnAmountResponse
import com.priberix.mfandroid.mdomains.dto.order.ReturnDemandOptionsResponse
import com.priberix.mfandroid.mdomains.dto.order.ReturnRequestInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.mdomains.dto.result.order.OrderDetailsResponse
import com.priberix.mfandroid.mdomains.dto.result.order.OrderReturnDetailResponse
import com.priberix.mfandroid.model.market.OrderDetailResponse
import com.priberix.mfandroid.model.market.OrderListResponse
import com.priberix.mfandroid.model.order.GetPickOnDoorUpBuyerAddressListResponse
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderService {

    /**
     * Each entry becomes a query parameter from its value's toString(). Although the types allow
     * nulls, Retrofit throws IllegalArgumentException for a null map or a null value, so callers
     * must drop empty keys first.
     */
    @GET("getProductOrderList")
    @JvmSuppressWildcards
    suspend fun getProductOrderList(
        @QueryMap map: Map<String, Any?>?
    ): Response<GetProductOrderListResponse>

    /**
     * The number arguments are sent as decimal text. A null cancelReasonDescription or orderNumber
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("cancelOrderItem")
    suspend fun cancelOrderItem(
        @Field("orderItemId") orderItemId: Long,
        @Field("cancelQuantity") cancelQuantity: Int,
        @Field("cancelReasonTypeId") cancelReasonTypeId: Long,
        @Field("cancelReasonDescription") cancelReasonDescription: String?,
        @Field("orderNumber") orderNumber: String?
    ): Response<OrderDetailsResponse>

    /**
     * ResponseBody bypasses the converter, so the caller gets the server's bytes unparsed and has
     * to read them itself.
     */
    @GET("orderAgreement")
    suspend fun getOrderAgreement(
        @Query("orderNumber") orderNumber: String?,
        @Query("agreementType") agreementType: String?
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("hideOrder")
    suspend fun hideOrder(
        @Field("orderNumber") orderNumber: String?
    ): Response<BaseResponse>

    @GET("getCancelOrderInfo")
    suspend fun getCancelOrderInfo(
        @Query("orderNumber") orderNumber: String?
    ): Response<GetCancelOrderInfoResponse>

    /**
     * isClaimRequest is sent as "true" or "false", letting one endpoint serve both the cancel view
     * and the claim view of an item.
     */
    @GET("getCancelOrderItemInfo")
    suspend fun getCancelOrderItemInfo(
        @Query("orderItemId") orderItemId: Long,
        @Query("isClaimRequest") isClaimRequest: Boolean
    ): Response<GetCancelOrderItemInfoResponse>

    @FormUrlEncoded
    @POST("claimCancelRetract")
    suspend fun claimCancelRetract(
        @Field("claimCancelId") claimCancelId: Long
    ): Response<BaseResponse>

    /**
     * Because decision is nullable, the wire has three cases: true, false, or no decision field at
     * all.
     */
    @FormUrlEncoded
    @POST("claimReturnPending")
    suspend fun claimReturnPending(
        @Field("claimReturnId") claimReturnId: Long,
        @Field("decision") decision: Boolean?
    ): Response<BaseResponse>

    @GET("returnDemandOptions")
    suspend fun returnDemandOptions(
        @Query("orderItemId") orderItemId: Long
    ): Response<ReturnDemandOptionsResponse>

    /**
     * The same non-null rule as in getProductOrderList applies to the map's values at call time.
     */
    @GET("returnRequestInfo")
    @JvmSuppressWildcards
    suspend fun returnRequestInfo(
        @QueryMap map: Map<String, Any?>
    ): Response<ReturnRequestInfoResponse>

    /**
     * Cancelling all items is a GET driven by the query map, and it answers with the same list
     * type as getProductOrderList.
     */
    @GET("cancelAllOrderItem")
    @JvmSuppressWildcards
    suspend fun cancelAllOrderItem(
        @QueryMap map: Map<String, Any?>
    ): Response<GetProductOrderListResponse>

    /** The market order's detail, asked for in the same form as cancelAllOrderItem. */
    @GET("getMarketOrderDetails")
    @JvmSuppressWildcards
    suspend fun getMarketOrderDetails(
        @QueryMap map: Map<String, Any?>
    ): Response<OrderDetailResponse>

    /** The market orders, one page at a time, asked for in the same form as the detail. */
    @GET("getMarketOrderList")
    @JvmSuppressWildcards
    suspend fun getMarketOrderList(
        @QueryMap map: Map<String, Any?>
    ): Response<OrderListResponse>

    @GET("getPickOnDoorUpBuyerAddressList")
    suspend fun getPickOnDoorUpBuyerAddressList(
        @Query("orderItemId") orderItemId: Long
    ): Response<GetPickOnDoorUpBuyerAddressListResponse>

    /**
     * The map becomes form fields. A null map or null value is rejected before sending.
     */
    @FormUrlEncoded
    @POST("cancelBundle")
    @JvmSuppressWildcards
    suspend fun cancelBundle(
        @FieldMap map: Map<String, Any?>?
    ): Response<OrderDetailsResponse>

    /**
     * Each map entry becomes a multipart part named by its key and encoded by the configured
     * converter. Each element of file is added as its own part. The Kotlin default of null lets
     * callers omit files, and then no file parts are sent.
     */
    @Multipart
    @POST("createReturnPreRequest")
    @JvmSuppressWildcards
    suspend fun createReturnPreRequest(
        @PartMap map: Map<String, Any?>?,
        @Part file: List<MultipartBody.Part>? = null
    ): Response<CreateReturnPreRequestResponse>

    /**
     * Unlike the two create calls, this one is form-encoded, so its map values are sent as plain
     * fields, not parts.
     */
    @FormUrlEncoded
    @POST("completeReturnRequest")
    @JvmSuppressWildcards
    suspend fun completeReturnRequest(
        @FieldMap map: Map<String, Any?>?
    ): Response<BaseResponse>

    /**
     * Built the same way as createReturnPreRequest, but it parses a different reply type.
     */
    @Multipart
    @POST("createReturnRequest")
    @JvmSuppressWildcards
    suspend fun createReturnRequest(
        @PartMap map: Map<String, Any?>?,
        @Part file: List<MultipartBody.Part>? = null
    ): Response<OrderCreateReturnResponse>

    /**
     * Unlike getOrderAgreement, the invoice comes back as a converted object, not raw bytes.
     */
    @GET("getManagedSellerEInvoiceFile")
    suspend fun getManagedSellerEInvoiceFile(
        @Query("orderNumber") orderNumber: String?
    ): Response<GetManagedSellerEInvoiceFileResponse>

    @GET("claimReturnDetail")
    suspend fun claimReturnDetail(
        @Query("claimReturnId") claimReturnId: Long
    ): Response<OrderReturnDetailResponse>

    @FormUrlEncoded
    @POST("claimReturnRetract")
    suspend fun claimReturnRetract(
        @Field("claimReturnId") claimReturnId: Long
    ): Response<BaseResponse>

    /**
     * Sends the item and the quantity being returned as query text, for example
     * orderItemId=7&quantity=2.
     */
    @GET("claimAmountCalculator")
    suspend fun claimAmountCalculator(
        @Query("orderItemId") orderItemId: Long,
        @Query("quantity") quantity: Int
    ): Response<ReturnAmountResponse>

    /**
     * Keyed by an existing claimReturnId, it returns the same type as createReturnPreRequest.
     */
    @GET("getClaimReturnRequestCreationInfo")
    suspend fun getClaimReturnRequestCreationInfo(
        @Query("claimReturnId") claimReturnId: Long
    ): Response<CreateReturnPreRequestResponse>
}
