/*
 * Bridges an (Int) -> Unit callback to onImageUploadPhotoClick, forwarding the position value
 * without any range check.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class ImageUploadPhotoClickReference(
    private val receiver: LiveSupportFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.onImageUploadPhotoClick(position)
    }
}
