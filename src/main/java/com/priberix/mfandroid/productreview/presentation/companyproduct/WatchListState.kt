/*
 * A sealed set of states: initial and loading singletons, a success holding a position and a
 * nullable product name, and an error with an optional message.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.exception.ErrorMessage

sealed interface WatchListState {
    data object Init : WatchListState

    data object Loading : WatchListState

    data class Success(
        val position: Int,
        val productName: String?,
    ) : WatchListState

    data class Error(
        val errorMessage: ErrorMessage? = null,
    ) : WatchListState
}
