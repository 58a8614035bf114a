/*
 * Routes a (Boolean) -> Unit call to onSurveyOptionMultipleSelected, passing the checked flag
 * through as received.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class SurveyOptionMultipleSelectedReference(
    private val receiver: LiveSupportFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.onSurveyOptionMultipleSelected(checked)
    }
}
