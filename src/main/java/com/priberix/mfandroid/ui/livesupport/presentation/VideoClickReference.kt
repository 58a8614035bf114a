/*
 * Routes a (String) -> Unit call to the fragment's onVideoClick, passing the url unchanged.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class VideoClickReference(
    private val receiver: LiveSupportFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.onVideoClick(url)
    }
}
