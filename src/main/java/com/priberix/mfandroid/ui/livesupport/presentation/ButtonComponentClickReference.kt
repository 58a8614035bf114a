/*
 * Wraps the fragment's onButtonComponentClick as a (Rule) -> Unit, so a Rule passed to invoke
 * reaches the fragment unchanged.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Rule

// Функция-фасад для обработки события
internal class ButtonComponentClickReference(
    private val receiver: LiveSupportFragment
) : (Rule) -> Unit {
    override fun invoke(rule: Rule) {
        receiver.onButtonComponentClick(rule)
    }
}
