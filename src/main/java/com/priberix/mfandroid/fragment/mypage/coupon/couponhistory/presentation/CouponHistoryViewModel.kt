/*
 * Exposes the coupon-history screen state as a StateFlow by collecting the NetworkResult flows of
 * two use cases, one for the header and one for a page of transactions. Both fetch methods launch
 * in viewModelScope and write to the same _state, so the last emission from either one is what the
 * observer sees. Calling both at once can interleave their Loading, Success and error states.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryHeaderUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryTransactionUseCase
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CouponHistoryViewModel(
    private val couponHistoryHeaderUseCase: CouponHistoryHeaderUseCase,
    private val couponHistoryTransactionUseCase: CouponHistoryTransactionUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading(true) so an observer shows loading before any fetch has emitted. It is
     * internal rather than private, so other code in the module can also set it.
     */
    internal val _state: MutableStateFlow<CouponHistoryState> =
        MutableStateFlow(CouponHistoryState.Loading(true))

    val state: StateFlow<CouponHistoryState> = _state

    /**
     * quickFilter and number are passed unchanged to the transaction use case. Each call starts a
     * new coroutine, so repeated calls collect in parallel and do not cancel earlier ones.
     */
    fun fetchCouponTransactions(quickFilter: String, number: Int) {
        viewModelScope.launch {
            couponHistoryTransactionUseCase.invoke(quickFilter = quickFilter, number = number)
                .collect {
                    when (it) {
                        is NetworkResult.Error -> {
                            // The state changes only if errorHandling invokes this callback. Its
                            // argument is ignored, and the message comes from errorMessage, which
                            // may be null.
                            it.errorHandling { _ ->
                                _state.value =
                                    (CouponHistoryState.ShowInformation(
                                        message = it.errorMessage?.message
                                    ))
                            }
                        }
                        is NetworkResult.Loading -> {
                            // Only the end of loading is published here; a Loading(true) from this
                            // flow leaves the state unchanged.
                            if (it.isLoading == false) {
                                _state.value =
                                    (CouponHistoryState.Loading(false))
                            }
                        }
                        is NetworkResult.Success -> {
                            // data is cast to TransactionsResponse, so any other type throws
                            // ClassCastException inside the coroutine.
                            _state.value =
                                (CouponHistoryState.CouponTransactionSuccess(transactionsModel = it.data as TransactionsResponse))
                        }
                    }
                }
        }
    }

    fun getCouponHistoryHeader() {
        viewModelScope.launch {
            couponHistoryHeaderUseCase.invoke().collect {
                when (it) {
                    is NetworkResult.Error -> {
                        it.errorHandling { _ ->
                            _state.value =
                                (CouponHistoryState.ShowInformation(
                                    message = it.errorMessage?.message
                                ))
                        }
                    }
                    is NetworkResult.Loading -> {
                        // This is the reverse of the transaction flow: only Loading(true) is
                        // published, and Loading(false) is ignored.
                        if (it.isLoading) {
                            _state.value = (CouponHistoryState.Loading(true))
                        }
                    }
                    is NetworkResult.Success -> {
                        _state.value =
                            (CouponHistoryState.CouponHeaderSuccess(couponHistoryHeaderBody = it.data))
                    }
                }
            }
        }
    }
}
