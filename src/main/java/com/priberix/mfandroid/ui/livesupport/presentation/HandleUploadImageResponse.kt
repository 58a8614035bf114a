/*
 * Passes an uploaded-image response to the caller's callback unchanged, with no other handling.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse

fun handleUploadImageResponse(
    response: ImageUploadResponse,
    onResponse: (ImageUploadResponse) -> Unit,
) {
    onResponse.invoke(response)
}
