/*
 * Declares the Retrofit endpoints of the payment flow. They cover checkout queries (parameters,
 * reward points, installments, payment options), checkout starts per payment method, contract
 * retrieval, checkout completion, GetirPara balance and OTP calls, and logging. Every method is a
 * suspend function returning Retrofit's Response, so HTTP error statuses come back as values for
 * the caller to inspect, while transport failures are thrown. Query endpoints and the card start
 * post PaymentRequestModel, most other starts post CheckoutStartRequestModel, and completions,
 * GetirPara payment and logs each have their own request type.
 */
package com.priberix.mfandroid.newpayment.data.source

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.payment.MasterPassTokenResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteWalletPayRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterPassResponseModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.ContractRequestModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import com.priberix.mfandroid.newpayment.domain.model.ParametersResponse
import com.priberix.mfandroid.newpayment.domain.model.PaymentRequestModel
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogRequestModel
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogsResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaBalanceResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.PaymentFullGetirRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * This is a form-encoded POST, so acquirerId is sent as a form field and is left out when
     * null. The order number is substituted into the path, where Retrofit rejects a null value
     * with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("payment/compay/pay/{orderNumber}")
    suspend fun compayPay(
        @Path("orderNumber") orderNumber: String?,
        @Field("acquirerId") acquirerId: String?
    ): Response<String>

    @GET("v2/getirpara/query-balance")
    suspend fun getGetirParaBalance(): Response<GetirParaBalanceResponse>

    /**
     * The phone number goes in the query string, and Retrofit drops a null query value, so such a
     * request carries no phoneNumber at all.
     */
    @GET("v2/getirpara/send-otp")
    suspend fun sendGetirParaOtp(
        @Query("phoneNumber") phoneNumber: String?
    ): Response<GetirParaSendOtpResponse>

    /**
     * The phone number, OTP id and OTP key all travel in the URL query string of a GET, not in a
     * request body.
     */
    @GET("v2/getirpara/validate-otp")
    suspend fun validateGetirOtp(
        @Query("phoneNumber") phoneNumber: String?,
        @Query("otpId") otpId: String?,
        @Query("otpKey") otpKey: String?
    ): Response<GetirParaOtpValidateResponse>

    /**
     * No body or fields are sent; the order number in the path is the only input.
     */
    @POST("payment/fibabank/pay/{orderNumber}")
    suspend fun fibaPay(
        @Path("orderNumber") orderNumber: String?
    ): Response<String>

    /**
     * Each map entry becomes a form field named by its key, with the value's string form as
     * content. JvmSuppressWildcards keeps Kotlin from putting a wildcard value type into the JVM
     * signature that Retrofit reads by reflection.
     */
    @FormUrlEncoded
    @POST("payment/payment3dSecure/{orderNumber}")
    @JvmSuppressWildcards
    suspend fun payment3dSecure(
        @Path("orderNumber") orderNumber: String?,
        @FieldMap map: Map<String, Any>?
    ): Response<String>

    /**
     * forceMasterPass3d is a non-null Boolean, so it is always sent as true or false, while a null
     * masterPassMsisdn is omitted from the form.
     */
    @FormUrlEncoded
    @POST("getMasterpassToken")
    suspend fun getMasterPassToken(
        @Field("masterPassMsisdn") masterPassMsisdn: String?,
        @Field("forceMasterPass3d") forceMasterPass3d: Boolean
    ): Response<MasterPassTokenResponse>

    @POST("v2/checkout-query/parameters")
    @JvmSuppressWildcards
    suspend fun getParameters(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<ParametersResponse>

    /**
     * Returns the same response type as getMasterpassReward, so RewardPointModelMapper can map the
     * result of either call.
     */
    @POST("v2/checkout-query/reward-point")
    suspend fun getRewardPoints(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<RewardPointsResponse>

    @POST("v2/checkout-options/all")
    @JvmSuppressWildcards
    suspend fun getPaymentOptions(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<PaymentOptionsResponse>

    @POST("v2/checkout-query/installments")
    suspend fun getInstallments(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<InstallmentsResponse>

    @POST("v2/checkout-query/masterpass-reward")
    suspend fun getMasterpassReward(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<RewardPointsResponse>

    /**
     * Card checkout start posts the PaymentRequestModel used by the query endpoints, not a
     * CheckoutStartRequestModel like most other starts.
     */
    @POST("v2/checkout/start/credit-card")
    suspend fun checkoutStartCreditCard(
        @Body paymentOptionsRequest: PaymentRequestModel
    ): Response<CheckoutStartCreditCardResponse>

    @POST("v2/checkout/start/coupon")
    suspend fun checkoutStartCoupon(
        @Body paymentOptionsRequest: CheckoutStartRequestModel
    ): Response<CheckoutStartCouponResponse>

    @POST("v2/checkout/start")
    suspend fun checkoutStart(
        @Body paymentOptionsRequest: CheckoutStartRequestModel
    ): Response<CheckoutStartResponseModel>

    /**
     * If instantPay is omitted, false is sent in the query; passing null leaves the parameter out
     * of the URL.
     */
    @POST("v2/checkout/start/bkm-express")
    suspend fun checkoutStartBkm(
        @Query("instantPay") instantPay: Boolean? = false,
        @Body request: CheckoutStartRequestModel
    ): Response<CheckoutStartResponseModel>

    @POST("v2/checkout/start/compay")
    suspend fun checkoutStartCompay(
        @Body request: CheckoutStartRequestModel
    ): Response<CheckoutStartResponseModel>

    @POST("v2/checkout/start/masterpass-loan")
    suspend fun checkoutStartMasterPassLoan(
        @Body request: CheckoutStartRequestModel
    ): Response<CheckoutStartMasterpassLoanResponse>

    /**
     * Shares its path with startMasterPassCheckout; the two differ only in request and response
     * types.
     */
    @POST("v2/checkout/start/masterpass")
    suspend fun checkoutStartMasterPass(
        @Body request: CheckoutStartRequestModel
    ): Response<CheckoutStartMasterPassResponseModel>

    @POST("v2/checkout/start/masterpass")
    suspend fun startMasterPassCheckout(
        @Body request: MasterPassCheckoutStartRequestModel
    ): Response<MasterPassCheckoutStartResponse>

    /**
     * hapc is non-null, so it is always present in the query string, while the contract request
     * model goes in the body.
     */
    @POST("v2/checkout/contract")
    suspend fun getCheckoutContract(
        @Query("hapc") hapc: String,
        @Body contractRequestModel: ContractRequestModel
    ): Response<CheckoutAgreementResponse>

    @POST("v2/checkout/complete")
    suspend fun checkoutComplete(
        @Body request: CheckoutCompleteRequestModel
    ): Response<CheckoutCompleteResponse>

    /**
     * Posts to the same path as checkoutCompleteMasterPass but with the MasterPass-specific
     * request model; both return CheckoutCompleteResponse.
     */
    @POST("v2/checkout/complete/masterpass")
    suspend fun completeMasterPassCheckout(
        @Body request: MasterPassCheckoutCompleteRequestModel
    ): Response<CheckoutCompleteResponse>

    @POST("v2/checkout/complete/masterpass")
    suspend fun checkoutCompleteMasterPass(
        @Body request: CheckoutCompleteRequestModel
    ): Response<CheckoutCompleteResponse>

    /**
     * Wallet completion returns the same CheckoutCompleteResponse as the other completion calls,
     * so callers can handle every completion result the same way.
     */
    @POST("v2/checkout/complete/wallet")
    suspend fun checkoutCompleteWalletPay(
        @Body request: CheckoutCompleteWalletPayRequestModel
    ): Response<CheckoutCompleteResponse>

    @POST("v2/transaction-logs")
    suspend fun sendTransactionLogs(
        @Body request: TransactionLogRequestModel
    ): Response<TransactionLogsResponse>

    /**
     * The parameter type allows null, but Retrofit refuses a null body with
     * IllegalArgumentException, so callers must supply a model.
     */
    @POST("v2/masterpass-operation/log")
    suspend fun logMasterpassOperation(
        @Body request: LogMasterPassOperationModel?
    ): Response<String>

    /**
     * Posts to the GetirPara checkout start path with hapc in the query, and returns the coupon
     * start response type rather than CheckoutStartResponseModel.
     */
    @POST("v2/checkout/start/getirpara")
    suspend fun payWithFullGetirPara(
        @Query("hapc") hapc: String,
        @Body request: PaymentFullGetirRequestModel
    ): Response<CheckoutStartCouponResponse>
}
