/*
 * Sits between callers and PaymentRepository and hands back each payment call's result as a Flow
 * of NetworkResult. Most methods return the repository's Flow unchanged. getParameters,
 * getPaymentOptions and getInstallments reshape or map results before emitting them.
 * payment3DSecure, getRewardPoints and getMasterpassReward wrap one suspended repository result in
 * a single-item Flow. The class holds no state beyond the repository reference, so each method
 * stands alone.
 */
package com.priberix.mfandroid.newpayment.domain.usecase

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.data.mapper.OrderDetailToUIModel
import com.priberix.mfandroid.newpayment.data.mapper.ParametersModelMapper
import com.priberix.mfandroid.newpayment.data.mapper.PaymentOptionsUIModelObject
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.ContractRequestModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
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
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.repository.PaymentRepository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class PaymentUseCase(
    private val repository: PaymentRepository
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getParameters(requestModel: PaymentRequestModel): Flow<NetworkResult<Any>> {
        // The returned flow is cold, so the repository flow is collected again each time a caller
        // collects this one. Loading results are dropped, so collectors only ever see Success or
        // Error.
        return flow {
            repository.getParameters(requestModel).collect { result ->
                when (result) {
                    is NetworkResult.Loading -> Unit

                    is NetworkResult.Success -> {
                        // Both mappers read the same response. The Success payload is a List<Any>
                        // with the order detail UI model at index 0 and the parameters model at
                        // index 1, so consumers must read and cast the entries by position.
                        emit(
                            NetworkResult.Success(
                                listOf(
                                    OrderDetailToUIModel.map(result.data),
                                    ParametersModelMapper.map(result.data),
                                )
                            )
                        )
                    }

                    is NetworkResult.Error -> {
                        // The Error is rebuilt rather than re-emitted so that its type parameter
                        // becomes Any. All four fields are copied across, so nothing about the
                        // failure is lost.
                        emit(
                            NetworkResult.Error(
                                errorMessage = result.errorMessage,
                                errorCode = result.errorCode,
                                statusCode = result.statusCode,
                                responseBody = result.responseBody,
                            )
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getPaymentOptions(request: PaymentRequestModel): Flow<NetworkResult<PaymentOptionsMainUIModel>>? {
        // The repository call is made here, before any flow exists. Only Success and Error are
        // handled. Any other result, such as Loading, makes the method return null instead of a
        // flow, so callers must handle a null return.
        return when (val result = repository.getPaymentOptions(request)) {
            is NetworkResult.Success -> {
                flowOf(
                    NetworkResult.Success(
                        data = PaymentOptionsUIModelObject.map(result.data),
                    )
                )
            }

            is NetworkResult.Error -> {
                // Only errorMessage and errorCode are carried into the new Error. Its statusCode
                // and responseBody are left at whatever the constructor defaults them to.
                flowOf(
                    NetworkResult.Error(
                        errorMessage = result.errorMessage,
                        errorCode = result.errorCode,
                    )
                )
            }

            else -> null
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getInstallments(request: PaymentRequestModel): Flow<NetworkResult<InstallmentsResponse>> {
        // Success is rebuilt with the same data. Any other result, Loading or Error, is emitted as
        // it came back from the repository, in a single-item flow.
        return when (val result = repository.getInstallments(request)) {
            is NetworkResult.Success -> {
                flowOf(NetworkResult.Success(result.data))
            }

            else -> {
                flowOf(result)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun sendTransactionLogs(request: TransactionLogRequestModel): Flow<NetworkResult<TransactionLogsResponse>> {
        // The repository already returns a Flow, so this method adds no mapping, filtering or
        // error handling.
        return repository.sendTransactionLogs(request)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getCheckoutContract(contractRequestModel: ContractRequestModel): Flow<NetworkResult<CheckoutAgreementResponse>> {
        return repository.getCheckoutContract(contractRequestModel)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun checkoutStartCoupon(
        requestModel: CheckoutStartRequestModel
    ): Flow<NetworkResult<CheckoutStartCouponResponse>> {
        return repository.checkoutStartCoupon(requestModel)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun checkoutStartCreditCard(request: PaymentRequestModel): Flow<NetworkResult<CheckoutStartCreditCardResponse>> {
        return repository.checkoutStartCreditCard(request)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun payment3DSecure(
        map: Map<String, Any?>?,
        orderNumber: String?
    ): Flow<NetworkResult<String>> {
        // flowOf receives a value that has already been computed. The repository call therefore
        // runs when payment3DSecure itself is invoked, not when the flow is collected. Collecting
        // the flow again replays the same result without another request.
        return flowOf(repository.payment3DSecure(map, orderNumber))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getRewardPoints(
        request: PaymentRequestModel
    ): Flow<NetworkResult<RewardPointsResponse>> {
        // As with payment3DSecure, the reward lookup happens at call time, and the flow only
        // replays the one stored result.
        return flowOf(
            repository.getRewardPoints(
                request
            )
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getMasterpassReward(
        request: PaymentRequestModel
    ): Flow<NetworkResult<RewardPointsResponse>> {
        // The Masterpass reward result is wrapped the same way, so it is fetched at call time, not
        // at collection.
        return flowOf(repository.getMasterpassReward(request))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getGetirParaBalance(): Flow<NetworkResult<GetirParaBalanceResponse>> {
        // The GetirPara balance flow comes straight from the repository, without mapping.
        return repository.getGetirParaBalance()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun sendGetirParaOtp(phoneNumber: String?): Flow<NetworkResult<GetirParaSendOtpResponse>> {
        // The phone number is forwarded as given, null included. Any check on it is left to the
        // repository.
        return repository.sendGetirParaOtp(phoneNumber)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun validateGetirOtp(
        phoneNumber: String?,
        otpId: String?,
        otpKey: String?
    ): Flow<NetworkResult<GetirParaOtpValidateResponse>> {
        // All three values are forwarded in order, and any of them may be null.
        return repository.validateGetirOtp(
            phoneNumber,
            otpId,
            otpKey,
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun payWithFullGetirPara(request: PaymentFullGetirRequestModel): Flow<NetworkResult<CheckoutStartCouponResponse>> {
        // The result is typed as CheckoutStartCouponResponse, the same type that
        // checkoutStartCoupon returns.
        return repository.payWithFullGetirPara(request)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun startMasterPassCheckout(request: MasterPassCheckoutStartRequestModel): Flow<NetworkResult<MasterPassCheckoutStartResponse>> {
        // The start request is forwarded as-is, and the repository's flow is returned unchanged.
        return repository.startMasterPassCheckout(request)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun completeMasterPassCheckout(request: MasterPassCheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>> {
        // Completion results arrive as CheckoutCompleteResponse, and the repository flow is
        // returned without mapping.
        return repository.completeMasterPassCheckout(request)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun logMasterPassOperationModel(requestModel: LogMasterPassOperationModel): Flow<NetworkResult<String>> {
        // The log request goes to the repository's logMasterpassOperationModel, and its String
        // result flow is returned unchanged.
        return repository.logMasterpassOperationModel(requestModel)
    }
}
