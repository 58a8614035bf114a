/*
 * Adapts LiveSupportFragment.onAskSellerFormOpen into a (Rule) -> Unit value, passing each Rule
 * through unchanged.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Rule

// Функция-фасад для обработки события
internal class AskSellerFormOpenReference(
    private val receiver: LiveSupportFragment
) : (Rule) -> Unit {
    override fun invoke(rule: Rule) {
        receiver.onAskSellerFormOpen(rule)
    }
}
