/*
 * Exposes the fragment's onImageUploadSendClick as a (Message) -> Unit, and each call forwards its
 * Message to that one method.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message

// Функция-фасад для обработки события
internal class ImageUploadSendClickReference(
    private val receiver: LiveSupportFragment
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        receiver.onImageUploadSendClick(message)
    }
}
