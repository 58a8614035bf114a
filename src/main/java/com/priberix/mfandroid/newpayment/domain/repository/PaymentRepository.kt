/*
 * Declares the payment data contract that use cases call to fetch parameters, installments,
 * payment options and reward points, to start and complete checkouts for several payment methods,
 * to log transactions, and to send, validate and check balance for the getir_para models. Every
 * member is a suspend function whose outcome is wrapped in NetworkResult. Some return that result
 * inside a Flow and others return a single NetworkResult, so a caller that exposes flows, such as
 * OtherPaymentUseCase, must wrap the bare results itself. The interface holds no state and fixes
 * only signatures.
 */
package com.priberix.mfandroid.newpayment.domain.repository

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.network.NetworkResult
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

import kotlinx.coroutines.flow.Flow

interface PaymentRepository {

    suspend fun getParameters(request: PaymentRequestModel): Flow<NetworkResult<ParametersResponse>>

    /**
     * Returns a Flow, while the Bkm, Compay and MasterPass start variants below take the same
     * request type but return a bare NetworkResult.
     */
    suspend fun checkoutStart(request: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartResponseModel>>

    /**
     * Returns one NetworkResult rather than a Flow, so the result is ready when the suspend call
     * returns. OtherPaymentUseCase turns it into a one-value flow with flowOf.
     */
    suspend fun checkoutStartBkm(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartResponseModel>

    suspend fun checkoutStartCompay(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartResponseModel>

    /**
     * Shares the request type with checkoutStart but yields its own response model,
     * CheckoutStartMasterPassResponseModel, and is not wrapped in a Flow.
     */
    suspend fun checkoutStartMasterPass(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartMasterPassResponseModel>

    suspend fun checkoutStartMasterPassLoan(request: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartMasterpassLoanResponse>>

    suspend fun checkoutComplete(request: CheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>>

    /**
     * Takes the same request as checkoutComplete and yields the same response type, but as a bare
     * NetworkResult instead of a Flow.
     */
    suspend fun checkoutCompleteMasterPass(request: CheckoutCompleteRequestModel): NetworkResult<CheckoutCompleteResponse>

    /**
     * Uses its own request model, CheckoutCompleteWalletPayRequestModel, yet produces the same
     * CheckoutCompleteResponse as the other completion calls.
     */
    suspend fun checkoutCompleteWalletPay(request: CheckoutCompleteWalletPayRequestModel): NetworkResult<CheckoutCompleteResponse>

    suspend fun getCheckoutContract(contractRequestModel: ContractRequestModel): Flow<NetworkResult<CheckoutAgreementResponse>>

    /**
     * Takes the same request as checkoutStart but yields CheckoutStartCouponResponse.
     */
    suspend fun checkoutStartCoupon(
        request: CheckoutStartRequestModel
    ): Flow<NetworkResult<CheckoutStartCouponResponse>>

    /**
     * Keyed by PaymentRequestModel, like getParameters, rather than by CheckoutStartRequestModel.
     */
    suspend fun checkoutStartCreditCard(
        request: PaymentRequestModel
    ): Flow<NetworkResult<CheckoutStartCreditCardResponse>>

    /**
     * Returns the same response type as checkoutStartCoupon, so callers can handle both results
     * alike.
     */
    suspend fun payWithFullGetirPara(
        request: PaymentFullGetirRequestModel
    ): Flow<NetworkResult<CheckoutStartCouponResponse>>

    /**
     * Both arguments are nullable, and the success payload is a raw String rather than a model.
     */
    suspend fun compayPay(orderNumber: String?, acquirerId: String?): Flow<NetworkResult<String>>

    suspend fun fibaPay(orderNumber: String?): Flow<NetworkResult<String>>

    suspend fun sendTransactionLogs(request: TransactionLogRequestModel): Flow<NetworkResult<TransactionLogsResponse>>

    suspend fun getInstallments(request: PaymentRequestModel): NetworkResult<InstallmentsResponse>

    suspend fun getPaymentOptions(request: PaymentRequestModel): NetworkResult<PaymentOptionsResponse>

    suspend fun getRewardPoints(request: PaymentRequestModel): NetworkResult<RewardPointsResponse>

    suspend fun getMasterpassReward(request: PaymentRequestModel): NetworkResult<RewardPointsResponse>

    /**
     * The map itself and each of its values may be null. The result is a bare NetworkResult
     * carrying a String.
     */
    suspend fun payment3DSecure(
        map: Map<String, Any?>?,
        orderNumber: String?,
    ): NetworkResult<String>

    suspend fun logMasterpassOperationModel(request: LogMasterPassOperationModel): Flow<NetworkResult<String>>

    /**
     * Uses the request and response models from the masterpass package, separate from
     * checkoutStartMasterPass above.
     */
    suspend fun startMasterPassCheckout(request: MasterPassCheckoutStartRequestModel): Flow<NetworkResult<MasterPassCheckoutStartResponse>>

    /**
     * Completes with the same CheckoutCompleteResponse type as checkoutComplete.
     */
    suspend fun completeMasterPassCheckout(request: MasterPassCheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>>

    suspend fun sendGetirParaOtp(phoneNumber : String?): Flow<NetworkResult<GetirParaSendOtpResponse>>

    /**
     * All three arguments are nullable.
     */
    suspend fun validateGetirOtp(
        phoneNumber: String?,
        otpId: String?,
        otpKey: String?
    ): Flow<NetworkResult<GetirParaOtpValidateResponse>>

    /**
     * Takes no arguments.
     */
    suspend fun getGetirParaBalance(): Flow<NetworkResult<GetirParaBalanceResponse>>
}
