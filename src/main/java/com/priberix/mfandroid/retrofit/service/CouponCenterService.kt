/*
 * Retrofit calls for the coupon center listing and for point-balance operations. The listing is
 * paged through its query parameters. Point transfers have a one-shot transferPointRequest,
 * separate init-transfer and finalize-transfer calls, and a balance check, all under
 * v2/point-balance.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.CheckTransferBalanceDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponCenterContentResponse
import com.priberix.mfandroid.mdomains.dto.couponcenter.FinalizeTransferDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.FinalizeTransferRequest
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferRequest
import com.priberix.mfandroid.mdomains.dto.couponcenter.TransferPointRequest
import com.priberix.mfandroid.mdomains.dto.couponcenter.TransferPointResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponCenterService {

    /**
     * The quickFilter key is filled from the parameter named subFilter. All three parameters are
     * non-null, so every key is always present, and the Boolean is sent as the text true or false.
     */
    @GET("v2/coupon-center/coupons")
    suspend fun getCouponCenterContent(
        @Query("quickFilter") subFilter: String,
        @Query("currentPage") currentPage: Int,
        @Query("init") init: Boolean
    ): Response<CouponCenterContentResponse>

    @POST("v2/point-balance/transfer-balance")
    suspend fun transferPointRequest(@Body transferPointRequest: TransferPointRequest): Response<TransferPointResponse>

    /**
     * The voucher id is supplied twice. issuedVoucherId1 fills the path segment and
     * issuedVoucherId is sent as a form field. With both set to 42, the call posts to
     * v2/point-balance/charge-back/42 with the body issuedVoucherId=42.
     */
    @FormUrlEncoded
    @POST("v2/point-balance/charge-back/{issuedVoucherId1}")
    suspend fun restorePointRequest(
        @Path("issuedVoucherId1") issuedVoucherId1: Long?,
        @Field("issuedVoucherId") issuedVoucherId: Long?
    ): Response<PointBalanceCouponInfoResponseDTO>

    @POST("v2/point-balance/init-transfer")
    suspend fun initTransfer(@Body initTransferRequest: InitTransferRequest): Response<InitTransferDTO>

    @POST("v2/point-balance/finalize-transfer")
    suspend fun finalizeTransfer(@Body finalizeTransferRequest: FinalizeTransferRequest): Response<FinalizeTransferDTO>

    @GET("v2/point-balance/transfer-balance/check")
    suspend fun checkTransferBalance(): Response<CheckTransferBalanceDTO>
}
