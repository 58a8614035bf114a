/*
 * Routes an (Int) -> Unit call to onSurveyRated, and the rating integer is forwarded with no
 * bounds check.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

// Функция-фасад для обработки события
internal class SurveyRatedReference(
    private val receiver: LiveSupportFragment
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        receiver.onSurveyRated(rating)
    }
}
