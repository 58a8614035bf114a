package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.network.NetworkResult

/**
 * Called when an error occurs while unfollowing a seller
 *
 * @param throwable Error object
 */
internal suspend fun NewOrderDetailViewModel.emitFollowError(throwable: Throwable) {
    _isFollowMutableStateFlow.apply {
        emit(NetworkResult.Loading(false))
        // The error code is left empty because a thrown exception carries none. A null exception
        // message becomes an empty message.
        emit(
            NetworkResult.Error(
                "",
                ErrorMessage().apply { message = throwable.message.orEmpty() }
            )
        )
    }
}
