/*
 * Declares the Retrofit endpoints for a member's account: product questions and answers,
 * Masterpass info and phone number, buyer addresses (add, list, approve, delete), moving an order
 * to another address, the address SMS code start call, and feedback with an optional image. Each
 * method is a suspend call that returns a Retrofit Response, so an HTTP error status comes back as
 * a non-successful Response with no parsed body, while network failures throw. Every path is
 * relative and resolved against the Retrofit base URL.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.DeleteBuyerAddressResponse
import com.priberix.mfandroid.mdomains.dto.address.ApprovedAddressModel
import com.priberix.mfandroid.mdomains.dto.membership.InitAddressOtpDTO
import com.priberix.mfandroid.mdomains.dto.membership.QuestionAnswerProductModel
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.AddBuyerAddressResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.MasterpassInfo
import com.priberix.mfandroid.model.membership.SsoTokenResponse
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MembershipService {

    /**
     * A null accessToken is left out of the query by Retrofit, so the request then carries only
     * productId.
     */
    @GET("getQuestionsAndAnswersOfTheProduct")
    suspend fun getQuestionsAndAnswersOfTheProduct(
        @Query("access_token") accessToken: String?,
        @Query("productId") productId: Long
    ): Response<QuestionAnswerProductModel>

    @GET("getMasterpassInfo")
    suspend fun getMasterpassInfo(): Response<MasterpassInfo>

    /**
     * The phone number goes in a form-encoded body. A null value drops the field and sends an
     * empty form.
     */
    @FormUrlEncoded
    @POST("addMasterPassPhoneNumber")
    suspend fun addMasterPassPhoneNumber(
        @Field("phoneNumber") phoneNumber: String?
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("addBuyerAddress")
    @JvmSuppressWildcards
    suspend fun addBuyerAddress(
        @FieldMap params: Map<String, Any>?
    ): Response<AddBuyerAddressResponse>

    /**
     * Entries are appended as query parameters. A null value is rejected in the same way as in
     * addBuyerAddress.
     */
    @GET("getBuyerAddressList")
    @JvmSuppressWildcards
    suspend fun getBuyerAddressList(
        @QueryMap map: Map<String, Any>
    ): Response<BuyerAddressListResponse>

    @FormUrlEncoded
    @POST("approveForAddress")
    suspend fun approveAddress(
        @Field("addressId") addressId: Long
    ): Response<ApprovedAddressModel>

    /** The member's single sign-on token for the web pages, asked for with a fresh forgery token. */
    @GET("getSsoToken")
    suspend fun getSsoToken(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?
    ): Response<SsoTokenResponse>

    /**
     * addressId is a String here but a Long in approveAddress. Both are written as text, so "42"
     * and 42L give the same field, and a null String leaves the field out.
     */
    @FormUrlEncoded
    @POST("deleteBuyerAddress")
    suspend fun deleteBuyerAddress(
        @Field("addressId") addressId: String?
    ): Response<DeleteBuyerAddressResponse>

    /**
     * The booleans go as "true" or "false". A null orderNumber, verificationId or otpCode is left
     * out of the form, so the call can also be made without the code fields.
     */
    @FormUrlEncoded
    @POST("changeOrderAddress")
    suspend fun changeOrderAddress(
        @Field("orderNumber") orderNumber: String?,
        @Field("addressId") addressId: Long,
        @Field("isShippingAddress") isShippingAddress: Boolean,
        @Field("isBillingAddress") isBillingAddress: Boolean,
        @Field("verificationId") verificationId: String?,
        @Field("otpCode") otpCode: String?
    ): Response<BaseResponse>

    /**
     * With no body parameters, Retrofit sends this POST with an empty body.
     */
    @POST("v2/address-sms-otp/init")
    suspend fun initAddressOTP(): Response<InitAddressOtpDTO>

    /**
     * Each non-null String part is named by its annotation and encoded by the configured
     * converter, and null arguments are skipped. imageData has no name because a
     * MultipartBody.Part carries its own headers, and a null image sends no file part.
     */
    @Multipart
    @POST("gatherFeedback")
    suspend fun gatherFeedback(
        @Part("subject") subject: String?,
        @Part("text") text: String?,
        @Part("feedbackCategory") feedbackCategory: String?,
        @Part("deviceModel") deviceModel: String?,
        @Part imageData: MultipartBody.Part?
    ): Response<SuccessResponse>
}
