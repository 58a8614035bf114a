/*
 * Turns an exception thrown while fetching the follow token into a generic error on the view
 * model's follow state flow.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.ContextManager
import kotlinx.coroutines.flow.FlowCollector

internal class NewOrderDetailViewModelFollowOperationCatch(private val model: NewOrderDetailViewModel) {
    suspend fun FlowCollector<NetworkResult<Token>>.invoke(e: Throwable) {
        // The error goes to the view model's flow rather than to the receiver collector, so the
        // screen's follow observer sees it; the exception's own text is not shown.
        model._isFollowMutableStateFlow.emit(
            NetworkResult.Error(
                "",
                errorMessage = ErrorMessage().apply {
                    // The message comes from a string resource resolved through ContextManager,
                    // and the error code is left empty.
                    message = ContextManager.getString(R.string.exception_error_message)
                })
        )
    }
}
