/*
 * Wraps the fragment as a plain (Rule) -> Unit function, so each invoke passes the rule to
 * optionSelected.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Rule

@Suppress("ExpressionBodyAsBlockBody")
internal class OptionSelectedCallback(
    private val fragment: LiveSupportFragment,
) : (Rule) -> Unit {
    override fun invoke(rule: Rule) {
        fragment.optionSelected(rule)
    }
}
