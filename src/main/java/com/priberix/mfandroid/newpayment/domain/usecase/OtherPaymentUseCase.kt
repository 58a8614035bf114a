/*
 * Gives callers a flow-based view of a subset of PaymentRepository's checkout calls. Where the
 * repository already returns a Flow, each method passes it through unchanged. The Bkm, Compay and
 * MasterPass start calls get a single NetworkResult instead and wrap it with flowOf, so the flows
 * they return emit exactly one value. The class keeps no state beyond the injected repository.
 */
package com.priberix.mfandroid.newpayment.domain.usecase

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterPassResponseModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OtherPaymentUseCase(
    private val repository: PaymentRepository,
) {
    /**
     * The returned flow is the repository's own, so when and how often it emits is decided there.
     */
    suspend fun checkoutComplete(requestModel: CheckoutCompleteRequestModel): Flow<NetworkResult<CheckoutCompleteResponse>> =
        repository.checkoutComplete(requestModel)

    suspend fun checkoutStart(requestModel: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartResponseModel>> =
        repository.checkoutStart(requestModel)

    suspend fun checkoutStartBkm(requestModel: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartResponseModel>> {
        // The repository call runs to completion inside this suspend function, before any flow is
        // built. Collecting the returned flow therefore does not repeat the call.
        val response = repository.checkoutStartBkm(requestModel)
        // A Success is re-emitted as a new Success carrying the same data. Any other result falls
        // through to the next return and is emitted as it came.
        if (response is NetworkResult.Success) {
            return flowOf(NetworkResult.Success(response.data))
        }
        return flowOf(response)

    }

    suspend fun checkoutStartCompay(requestModel: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartResponseModel>> {
        // Same single-result wrapping as checkoutStartBkm.
        val response = repository.checkoutStartCompay(requestModel)
        if (response is NetworkResult.Success) {
            return flowOf(NetworkResult.Success(response.data))
        }
        return flowOf(response)
    }

    suspend fun checkoutStartMasterPass(requestModel: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartMasterPassResponseModel>> {
        // Same single-result wrapping, applied to the MasterPass-specific response type.
        val response = repository.checkoutStartMasterPass(requestModel)
        if (response is NetworkResult.Success) {
            return flowOf(NetworkResult.Success(response.data))
        }
        return flowOf(response)
    }

    /**
     * The repository already returns a Flow here, so no flowOf wrapping is needed.
     */
    suspend fun checkoutStartMasterPassLoan(requestModel: CheckoutStartRequestModel): Flow<NetworkResult<CheckoutStartMasterpassLoanResponse>> =
        repository.checkoutStartMasterPassLoan(requestModel)

    suspend fun compayPay(orderNumber: String?, acquirerId: String?): Flow<NetworkResult<String>> =
        repository.compayPay(orderNumber, acquirerId)

    suspend fun fibaPay(orderNumber: String?): Flow<NetworkResult<String>> =
        repository.fibaPay(orderNumber)
}
