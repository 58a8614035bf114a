/*
 * Holds the state for an order detail screen and loads it over the network. Each public loader
 * launches a coroutine in viewModelScope, usually writes NetworkResult.Loading(true) to its own
 * StateFlow, then replaces it with the Success or Error result. Seller follow and unfollow run in
 * two stages: followOperation first fetches a forgery token, then hands it to a follow-operation
 * collector object. The mutable flows are internal so that module-level collector objects built
 * with this view model can write to them. getOrderAgreement reads the orderNumber stored by
 * getOrderAndClaimDetails, so that call has to come first.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.orderdetail.domain.FollowUseCase
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailRepository
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailUseCase
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.AddToCardStateModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FollowStateModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.InvoiceStateModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewOrderDetailViewModel(
    private val newOrderDetailUseCase: NewOrderDetailUseCase,
    private val followUseCase: FollowUseCase,
    private val newOrderDetailRepository: NewOrderDetailRepository,
) : BaseViewModel() {

    /**
     * Kept so that a new followOperation call can cancel a token request that is still running;
     * only the most recent request keeps going.
     */
    private var jobForgeryToken: Job? = null
    /**
     * jobFollow and jobUnfollow are always cancelled together by cancelJobs, so a follow and an
     * unfollow never emit at the same time.
     */
    private var jobFollow: Job? = null
    private var jobUnfollow: Job? = null

    var orderId: String? = null
    var orderNumber: String? = null
    var sellerId: Long? = null
    var productId: Long? = null
    var shouldOpenForResult = false

    companion object {
        const val ALL = "ALL"
    }

    /**
     * The factory supplies the three dependencies. It does not check modelClass, and the unchecked
     * cast returns this view model for whatever T the caller asks for.
     */
    class NewOrderDetailViewModelFactory(
        private val newOrderDetailUseCase: NewOrderDetailUseCase,
        private val followUseCase: FollowUseCase,
        private val newOrderDetailRepository: NewOrderDetailRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewOrderDetailViewModel(
                newOrderDetailUseCase = newOrderDetailUseCase,
                followUseCase = followUseCase,
                newOrderDetailRepository = newOrderDetailRepository
            ) as T
        }
    }

    /**
     * It is internal rather than private so collector objects in the same module can emit success
     * and error states into it.
     */
    internal val _getOrderAndClaimDetailsResponseMutableStateFlow =
        MutableStateFlow<NetworkResult<GetOrderAndClaimDetailsResponse>?>(null)
    val getOrderAndClaimDetailsResponseMutableStateFlow: StateFlow<NetworkResult<GetOrderAndClaimDetailsResponse>?> =
        _getOrderAndClaimDetailsResponseMutableStateFlow

    internal val _getClaimHistoryDetailsResponseMutableStateFlow =
        MutableStateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?>(null)
    val getClaimHistoryDetailsResponseMutableStateFlow: StateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?> =
        _getClaimHistoryDetailsResponseMutableStateFlow

    internal val _getProductQuestionTypesResponseMutableStateFlow =
        MutableStateFlow<NetworkResult<ProductQuestionTypeListResponse>?>(null)
    val getProductQuestionTypesResponseMutableStateFlow =
        _getProductQuestionTypesResponseMutableStateFlow.asStateFlow()

    internal val _isFollowMutableStateFlow = MutableStateFlow<NetworkResult<FollowStateModel>?>(null)
    val isFollowMutableStateFlow: StateFlow<NetworkResult<FollowStateModel>?> =
        _isFollowMutableStateFlow

    /**
     * It starts as null and is public and mutable, so any holder of the view model can set or
     * clear it.
     */
    val _isGeneralErrorMutableStateFlow = MutableStateFlow<String?>(null)
    val isGeneralErrorMutableStateFlow: StateFlow<String?> = _isGeneralErrorMutableStateFlow

    /**
     * Only getOrderAgreement writes this flow, and only updateOrderAgreementStatus clears it.
     */
    private val _isShowAgreementDialogHelperMutableStateFlow = MutableStateFlow<NetworkResult<String>?>(null)

    val isShowAgreementDialogHelperMutableStateFlow =
        _isShowAgreementDialogHelperMutableStateFlow.asStateFlow()

    val _isHideOrderRequestMutableStateFlow = MutableStateFlow<Boolean?>(null)
    val isHideOrderRequestMutableStateFlow: StateFlow<Boolean?> = _isHideOrderRequestMutableStateFlow

    val _isAddToBasketMutableStateFlow = MutableStateFlow<AddToCardStateModel?>(null)
    val isAddToBasketMutableStateFlow: StateFlow<AddToCardStateModel?> = _isAddToBasketMutableStateFlow

    /**
     * It starts with a default InvoiceStateModel rather than null, so collectors always receive a
     * non-null value.
     */
    val _isInvoiceStateFlow = MutableStateFlow(InvoiceStateModel())
    val isInvoiceStateFlow: StateFlow<InvoiceStateModel> = _isInvoiceStateFlow


    private fun cancelJobs() {
        jobUnfollow?.cancel()
        jobFollow?.cancel()
    }

    internal fun followSeller(
        sellerId: Long,
        forgeryToken: String,
        deviceId: String,
        position: Int
    ) {
        // Cancelling both jobs first means that after a quick follow then unfollow, only the
        // unfollow result reaches the flow.
        cancelJobs()
        jobFollow = viewModelScope.launch {
            // Any exception in the flow becomes Loading(false) with no Success. Each emitted item
            // produces Success with isFollow true, passing position through unchanged so the
            // caller can locate the affected row.
            followUseCase.followSeller(forgeryToken, deviceId, sellerId)
                .catch { _isFollowMutableStateFlow.emit(NetworkResult.Loading(false)) }
                .collect {
                    _isFollowMutableStateFlow.emit(
                        NetworkResult.Success(FollowStateModel(isFollow = true, position = position))
                    )
                }
        }
    }

    internal fun unfollowSeller(
        sellerId: Long,
        forgeryToken: String,
        deviceId: String,
        position: Int
    ) {
        cancelJobs()
        jobUnfollow = viewModelScope.launch {
            // This mirrors followSeller, except success reports isFollow false.
            followUseCase.unfollowSeller(forgeryToken, deviceId, sellerId)
                .catch { _isFollowMutableStateFlow.emit(NetworkResult.Loading(false)) }
                .collect {
                    _isFollowMutableStateFlow.emit(
                        NetworkResult.Success(FollowStateModel(isFollow = false, position = position))
                    )
                }
        }
    }

    /** for all follow and unfollow operations */
    fun followOperation(sellerId: Long, deviceId: String, isFollow: Boolean, position: Int) {
        jobForgeryToken?.cancel()
        jobForgeryToken = viewModelScope.launch {
            // Loading(true) is shown while the token is fetched. A failed token flow turns it back
            // to Loading(false).
            _isFollowMutableStateFlow.emit(NetworkResult.Loading(true))
            // The collector receives the inverted flag: passing isFollow true gives it false, and
            // false gives it true.
            followUseCase.forgeryToken(deviceId).catch { _isFollowMutableStateFlow.emit(NetworkResult.Loading(false)) }
                .collect(NewOrderDetailViewModelFollowOperationCollector(this@NewOrderDetailViewModel, !isFollow, sellerId, deviceId, position))
        }
    }

    fun getClaimHistoryDetails(
        deviceId: String,
        claimType: String,
        orderItemId: String,
        claimId: String
    ) {
        // No Job is kept here, so overlapping calls run at the same time and whichever finishes
        // last sets the flow.
        viewModelScope.launch {
            _getClaimHistoryDetailsResponseMutableStateFlow.emit(NetworkResult.Loading(true))
            newOrderDetailUseCase.getClaimHistoryDetails(
                deviceId,
                claimType,
                orderItemId,
                claimId
            ).onSuccess {
                // Success and error handling are delegated to collector objects, each given this
                // view model so they can write its internal flows.
                NewOrderDetailViewModelClaimHistoryDetailsCollector(this@NewOrderDetailViewModel).invoke(it)
            }
                .onError {
                    NewOrderDetailViewModelClaimHistoryDetailsErrorCollector(this@NewOrderDetailViewModel).invoke(it)
                }

        }
    }

    fun getOrderAgreement(agreementType: String) {
        viewModelScope.launch {
            // orderNumber is the value saved by the last getOrderAndClaimDetails call, or null if
            // that has not run.
            when (val result =
                newOrderDetailRepository.getOrderAgreement(orderNumber, agreementType)) {
                is NetworkResult.Error -> {
                    _isShowAgreementDialogHelperMutableStateFlow.update {
                        NetworkResult.Error(result.errorCode, result.errorMessage)
                    }
                }

                is NetworkResult.Loading -> {

                }

                is NetworkResult.Success -> {
                    _isShowAgreementDialogHelperMutableStateFlow.update {
                        // The whole response body stream is read into one String for the agreement
                        // dialog.
                        NetworkResult.Success(
                            Utils.readInputStreamAsString(result.data.byteStream())
                        )
                    }
                }
            }
        }
    }

    fun getOrderAndClaimDetails(deviceId: String, orderNumber: String) {
        // The number is stored before the coroutine starts, so getOrderAgreement can use it even
        // while this request is still loading.
        this.orderNumber = orderNumber
        viewModelScope.launch {
            _getOrderAndClaimDetailsResponseMutableStateFlow.emit(NetworkResult.Loading(true))
            newOrderDetailUseCase.getOrderAndClaimDetails(deviceId, orderNumber).onSuccess {
                emitOrderAndClaimDetailsSuccess(it)
            }
                .onError {
                    emitOrderAndClaimDetailsError(it)
                }
        }
    }

    fun getProductQuestionTypes() {
        viewModelScope.launch {
            _getProductQuestionTypesResponseMutableStateFlow.value = NetworkResult.Loading(true)
            when (val result =
                newOrderDetailRepository.getProductQuestionTypes()) {
                is NetworkResult.Error -> {
                    // The Error state is written only inside the onResponse callback, so it
                    // appears only if errorHandling calls that callback.
                    result.errorHandling(
                        onResponse = {
                            _getProductQuestionTypesResponseMutableStateFlow.value =
                                NetworkResult.Error(result.errorCode, result.errorMessage)
                        }
                    )
                }

                is NetworkResult.Loading -> {
                    _getProductQuestionTypesResponseMutableStateFlow.value =
                        NetworkResult.Loading(result.isLoading)
                }

                is NetworkResult.Success -> {
                    // The two writes happen back to back. StateFlow conflates values, so a slow
                    // collector may see only the final Success.
                    _getProductQuestionTypesResponseMutableStateFlow.value =
                        NetworkResult.Loading(false)
                    _getProductQuestionTypesResponseMutableStateFlow.value =
                        NetworkResult.Success(result.data)
                }
            }
        }
    }

    fun updateOrderAgreementStatus() {
        // Clearing to null stops a new collector from replaying the last agreement result, because
        // StateFlow hands its current value to every new subscriber.
        _isShowAgreementDialogHelperMutableStateFlow.update { null }
    }
}
