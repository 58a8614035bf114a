/*
 * Routes an (Int, String) -> Unit call to onSurveyOptionSelected, keeping the position-then-option
 * argument order.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class SurveyOptionSelectedReference(
    private val receiver: LiveSupportFragment
) : (Int, String) -> Unit {
    override fun invoke(position: Int, option: String) {
        receiver.onSurveyOptionSelected(position, option)
    }
}
