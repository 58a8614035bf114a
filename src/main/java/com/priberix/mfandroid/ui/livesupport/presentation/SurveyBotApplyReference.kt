/*
 * Routes an (Int) -> Unit call to the fragment's onSurveyBotApply with the same position.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class SurveyBotApplyReference(
    private val receiver: LiveSupportFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.onSurveyBotApply(position)
    }
}
