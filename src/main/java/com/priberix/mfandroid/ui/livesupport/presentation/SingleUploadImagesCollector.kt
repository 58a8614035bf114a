/*
 * Reacts to each result state of a single image upload. Loading toggles the activity's loading
 * indicator. Success posts the image message and a bot confirmation. Error shows a generic error
 * and refreshes the last upload message. Any other state is ignored.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ExpressionBodyAsBlockBody")
internal class SingleUploadImagesCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<ImageUploadResponse>> {

    override suspend fun emit(value: NetworkResult<ImageUploadResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // A null downloadURL skips the image message, but the bot confirmation below is
                // still sent.
                value.data.downloadURL?.let { downloadURL ->
                    fragment.sendImageMessage(downloadURL)
                }
                val uploadSuccessMessage = fragment.getString(
                    R.string.live_support_image_item_upload_success_message,
                    fragment.viewModel.getUploadedImagesLinks()
                )
                fragment.sendBotEventMessage(uploadSuccessMessage)
            }
            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
                fragment.updateLastImageUploadMessage()
            }
            else -> {}
        }
    }
}
