/*
 * Handles each result state of a multi-image upload. Loading toggles the activity's loading
 * indicator. Success may clear the upload state, sends a bot confirmation built with
 * getUploadedImagesLinks and refreshes the last upload message. Error shows a generic error and
 * refreshes that message too. Other states fall into the empty else.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ExpressionBodyAsBlockBody")
internal class UploadImagesCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<List<ImageUploadResponse>>> {

    override suspend fun emit(value: NetworkResult<List<ImageUploadResponse>>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // During an order return upload the upload state is kept; any other upload clears
                // it.
                if (!fragment.viewModel.isUserUploadingImageForOrderReturn) {
                    fragment.clearImageUploadState()
                }
                val uploadSuccessMessage = fragment.getString(
                    R.string.live_support_images_upload_success_message,
                    fragment.viewModel.getUploadedImagesLinks()
                )
                fragment.sendBotEventMessage(uploadSuccessMessage)
                fragment.updateLastImageUploadMessage()
            }
            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
                // Both outcomes refresh the last upload message, so it is updated whether or not
                // the upload succeeded.
                fragment.updateLastImageUploadMessage()
            }
            else -> {}
        }
    }
}
