/*
 * Sealed states for a watch-list action: Init, Loading, Success carrying an Int position, and
 * Error with an optional message that defaults to null.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.exception.ErrorMessage

sealed interface WatchListState {

    data class Success(val position: Int) : WatchListState

    data object Loading : WatchListState

    data object Init : WatchListState

    data class Error(val errorMessage: ErrorMessage? = null) : WatchListState

}
