/*
 * Forwards a nullable url from a (String?) -> Unit call to the fragment's onProductCargoFollowUrl
 * without checking it.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class ProductCargoFollowUrlReference(
    private val receiver: LiveSupportFragment
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        receiver.onProductCargoFollowUrl(url)
    }
}
