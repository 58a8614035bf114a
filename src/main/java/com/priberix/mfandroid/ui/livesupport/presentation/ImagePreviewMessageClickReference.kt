/*
 * Bridges a (String) -> Unit callback to the fragment's onImagePreviewMessageClick, forwarding the
 * url string as given.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class ImagePreviewMessageClickReference(
    private val receiver: LiveSupportFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.onImagePreviewMessageClick(url)
    }
}
