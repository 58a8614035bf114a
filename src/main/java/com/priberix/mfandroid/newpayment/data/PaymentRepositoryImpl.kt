/*
 * Forwards each payment operation to PaymentService and wraps the call in handleApi, which
 * produces the NetworkResult the caller sees. Methods come in two shapes. Plain suspend methods
 * return one result directly. The rest return a cold Flow whose body runs only when collected,
 * usually framed by Loading(true) before the result and Loading(false) after it.
 * getGetirParaBalance and logMasterpassOperationModel skip that framing. The only state is the
 * injected service, plus NApplication.recoSessionId, which two calls read as their hapc value.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.newpayment.data.source.PaymentService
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
import com.priberix.mfandroid.newpayment.domain.repository.PaymentRepository
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Holds no state besides paymentService, so the methods are independent and can be called in any
 * order or concurrently, as far as this class is concerned.
 */
class PaymentRepositoryImpl
/**
 * The service is the sole collaborator. Each override maps one-to-one onto a PaymentService call,
 * sometimes adding a fixed or global argument.
 */
constructor(
    internal val paymentService: PaymentService
) : PaymentRepository {

    // Returns a cold flow, so no request is sent when this method returns. Each collection sends
    // the request again, which means collecting twice completes the checkout twice.
    override suspend fun checkoutComplete(request: CheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>> {
        return flow<NetworkResult<CheckoutCompleteResponse>> {
            // Exactly one result value is emitted per collection, whatever handleApi yields,
            // whether success or error.
            emit(handleApi { paymentService.checkoutComplete(request) })
        }.onStart {
            // onStart runs before the flow body, so collectors see Loading(true) first. The
            // onCompletion block ignores its cause, so after a normally finishing body the order
            // is Loading(true), result, Loading(false).
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Unlike checkoutComplete, this suspends until the call finishes and emits no loading states.
    // Callers must show progress themselves.
    override suspend fun checkoutCompleteMasterPass(request: CheckoutCompleteRequestModel): NetworkResult<CheckoutCompleteResponse> {
        return handleApi { paymentService.checkoutCompleteMasterPass(request) }
    }

    // Same direct shape as checkoutCompleteMasterPass, only with the wallet-pay request model.
    override suspend fun checkoutCompleteWalletPay(request: CheckoutCompleteWalletPayRequestModel): NetworkResult<CheckoutCompleteResponse> {
        return handleApi { paymentService.checkoutCompleteWalletPay(request) }
    }

    // Same three-step emission as checkoutComplete: Loading(true), the start response,
    // Loading(false).
    override suspend fun checkoutStart(request: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartResponseModel>> {
        return flow<NetworkResult<CheckoutStartResponseModel>> {
            emit(handleApi { paymentService.checkoutStart(request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Always passes a fixed false as the first service argument, so callers of this repository
    // cannot choose that value.
    override suspend fun checkoutStartBkm(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartResponseModel> {
        return handleApi { paymentService.checkoutStartBkm(false, request) }
    }

    // Direct single-result call with no loading markers.
    override suspend fun checkoutStartCompay(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartResponseModel> {
        return handleApi { paymentService.checkoutStartCompay(request) }
    }

    override suspend fun checkoutStartCoupon(request: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartCouponResponse>> {
        return flow<NetworkResult<CheckoutStartCouponResponse>> {
            // The request is passed under the service parameter name paymentOptionsRequest; the
            // model itself is unchanged.
            emit(handleApi { paymentService.checkoutStartCoupon(paymentOptionsRequest = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Takes a PaymentRequestModel rather than a CheckoutStartRequestModel, unlike the other
    // checkout-start calls.
    override suspend fun checkoutStartCreditCard(request: PaymentRequestModel): Flow<NetworkResult<CheckoutStartCreditCardResponse>> {
        return flow<NetworkResult<CheckoutStartCreditCardResponse>> {
            emit(handleApi { paymentService.checkoutStartCreditCard(request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Returns the MasterPass start result directly, while checkoutStartMasterPassLoan below wraps
    // its call in a loading flow.
    override suspend fun checkoutStartMasterPass(request: CheckoutStartRequestModel): NetworkResult<CheckoutStartMasterPassResponseModel> {
        return handleApi { paymentService.checkoutStartMasterPass(request) }
    }

    // Flow variant with the standard Loading(true), result, Loading(false) sequence.
    override suspend fun checkoutStartMasterPassLoan(request: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartMasterpassLoanResponse>> {
        return flow<NetworkResult<CheckoutStartMasterpassLoanResponse>> {
            emit(handleApi { paymentService.checkoutStartMasterPassLoan(request = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Both nullable arguments are forwarded unchecked, so null handling is left to the service and
    // handleApi.
    override suspend fun compayPay(orderNumber: String?, acquirerId: String?): Flow<NetworkResult<String>> {
        return flow<NetworkResult<String>> {
            emit(handleApi { paymentService.compayPay(orderNumber, acquirerId) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Forwards the MasterPass-specific complete model, which is distinct from the
    // CheckoutCompleteRequestModel used by checkoutCompleteMasterPass.
    override suspend fun completeMasterPassCheckout(request: MasterPassCheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>> {
        return flow<NetworkResult<CheckoutCompleteResponse>> {
            emit(handleApi { paymentService.completeMasterPassCheckout(request = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // The nullable orderNumber is forwarded unchecked. The result payload is a raw String.
    override suspend fun fibaPay(orderNumber: String?): Flow<NetworkResult<String>> {
        return flow<NetworkResult<String>> {
            emit(handleApi { paymentService.fibaPay(orderNumber) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun getCheckoutContract(contractRequestModel: ContractRequestModel): Flow<NetworkResult<CheckoutAgreementResponse>> {
        return flow<NetworkResult<CheckoutAgreementResponse>> {
            // recoSessionId is read when the flow is collected, not when getCheckoutContract is
            // called. If the session id changes in between, the newer value is sent.
            emit(handleApi { paymentService.getCheckoutContract(hapc = NApplication.recoSessionId, contractRequestModel = contractRequestModel) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // No onStart or onCompletion here, so a collector receives just one item, the result, and
    // never a Loading marker.
    override suspend fun getGetirParaBalance(): Flow<NetworkResult<GetirParaBalanceResponse>> {
        return flow<NetworkResult<GetirParaBalanceResponse>> {
            emit(handleApi { paymentService.getGetirParaBalance() })
        }
    }

    // Direct call. The request goes to the service as paymentOptionsRequest.
    override suspend fun getInstallments(request: PaymentRequestModel): NetworkResult<InstallmentsResponse> {
        return handleApi { paymentService.getInstallments(paymentOptionsRequest = request) }
    }

    // Returns the reward result directly, with no loading framing.
    override suspend fun getMasterpassReward(request: PaymentRequestModel): NetworkResult<RewardPointsResponse> {
        return handleApi { paymentService.getMasterpassReward(request) }
    }

    // Loading-framed flow around the parameters request.
    override suspend fun getParameters(request: PaymentRequestModel): Flow<NetworkResult<ParametersResponse>> {
        return flow<NetworkResult<ParametersResponse>> {
            emit(handleApi { paymentService.getParameters(paymentOptionsRequest = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Direct call, unlike getParameters, which uses the same PaymentRequestModel but returns a
    // flow.
    override suspend fun getPaymentOptions(request: PaymentRequestModel): NetworkResult<PaymentOptionsResponse> {
        return handleApi { paymentService.getPaymentOptions(paymentOptionsRequest = request) }
    }

    // Same request model as getMasterpassReward but a different service endpoint. Both return
    // RewardPointsResponse.
    override suspend fun getRewardPoints(request: PaymentRequestModel): NetworkResult<RewardPointsResponse> {
        return handleApi { paymentService.getRewardPoints(paymentOptionsRequest = request) }
    }

    // Like getGetirParaBalance, this emits only the single result with no loading states.
    override suspend fun logMasterpassOperationModel(request: LogMasterPassOperationModel): Flow<NetworkResult<String>> {
        return flow<NetworkResult<String>> {
            emit(handleApi { paymentService.logMasterpassOperation(request = request) })
        }
    }

    override suspend fun payWithFullGetirPara(request: PaymentFullGetirRequestModel): Flow<NetworkResult<CheckoutStartCouponResponse>> {
        return flow<NetworkResult<CheckoutStartCouponResponse>> {
            // Like getCheckoutContract, hapc is taken from NApplication.recoSessionId at
            // collection time.
            emit(handleApi { paymentService.payWithFullGetirPara(hapc = NApplication.recoSessionId, request = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Direct suspend call. The map preparation runs inside the handleApi block, so it happens only
    // when this method is invoked.
    override suspend fun payment3DSecure(map: Map<String, Any?>?, orderNumber: String?): NetworkResult<String> {
        return handleApi {
            // Copies the incoming map into a mutable map before applying checkMapValuesIsEmpty, so
            // the caller's map object is not the one passed on. A null map short-circuits through
            // the safe calls and null is sent as map.
            val iyzicoThreeDSPayRequestModel = map?.toMutableMap()?.checkMapValuesIsEmpty()
            paymentService.payment3dSecure(
                orderNumber = orderNumber,
                map = iyzicoThreeDSPayRequestModel
            )
        }
    }

    // The nullable phone number is forwarded as is, and the OTP response arrives inside the
    // standard loading frame.
    override suspend fun sendGetirParaOtp(phoneNumber: String?): Flow<NetworkResult<GetirParaSendOtpResponse>> {
        return flow<NetworkResult<GetirParaSendOtpResponse>> {
            emit(handleApi { paymentService.sendGetirParaOtp(phoneNumber) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // Standard three-emission flow around sending the transaction log request.
    override suspend fun sendTransactionLogs(request: TransactionLogRequestModel): Flow<NetworkResult<TransactionLogsResponse>> {
        return flow<NetworkResult<TransactionLogsResponse>> {
            emit(handleApi { paymentService.sendTransactionLogs(request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // The start step of the MasterPass checkout flow pair. completeMasterPassCheckout takes its
    // own MasterPassCheckoutCompleteRequestModel.
    override suspend fun startMasterPassCheckout(request: MasterPassCheckoutStartRequestModel): Flow<NetworkResult<MasterPassCheckoutStartResponse>> {
        return flow<NetworkResult<MasterPassCheckoutStartResponse>> {
            emit(handleApi { paymentService.startMasterPassCheckout(request = request) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

    // All three nullable values are forwarded unchanged to the service in the same order: phone
    // number, OTP id, OTP key.
    override suspend fun validateGetirOtp(phoneNumber: String?, otpId: String?, otpKey: String?): Flow<NetworkResult<GetirParaOtpValidateResponse>> {
        return flow<NetworkResult<GetirParaOtpValidateResponse>> {
            emit(handleApi { paymentService.validateGetirOtp(phoneNumber, otpId, otpKey) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion { cause ->
            emit(NetworkResult.Loading(false))
        }
    }

}
