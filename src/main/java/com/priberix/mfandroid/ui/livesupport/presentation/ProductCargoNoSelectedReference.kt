/*
 * Forwards a nullable cargoNo from a (String?) -> Unit call straight to onProductCargoNoSelected,
 * null included.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class ProductCargoNoSelectedReference(
    private val receiver: LiveSupportFragment
) : (String?) -> Unit {
    override fun invoke(cargoNo: String?) {
        receiver.onProductCargoNoSelected(cargoNo)
    }
}
