/*
 * Rewraps an image-upload error as a `NetworkResult.Error<Any>`, copying only errorCode and
 * errorMessage, and passes it to the onError callback given at construction.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse

internal class UploadImageErrorHandler(
    private val onError: (NetworkResult.Error<Any>) -> Unit
) {
    suspend operator fun invoke(e: NetworkResult.Error<ImageUploadResponse>) {
        onError(
            NetworkResult.Error(
                errorCode = e.errorCode,
                errorMessage = e.errorMessage
            )
        )
    }

}
