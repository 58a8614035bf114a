/*
 * Models a screen's state as loading, success with data, error with an optional message, or empty.
 */
package com.priberix.mfandroid.commons

/**
 * Because T is declared out, the objects typed with Nothing fit any UiState<T>.
 */
sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String?) : UiState<Nothing>()
    data object Empty : UiState<Nothing>()
}
