/*
 * Exposes the fragment's onComplaintCheck as a (String) -> Unit that hands each text straight
 * through.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class ComplaintCheckReference(
    private val receiver: LiveSupportFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.onComplaintCheck(text)
    }
}
