/*
 * Adapts the fragment to a (Rule) -> Unit function. Each invoke passes the rule to
 * onOrderReturnCancelClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Rule

@Suppress("ExpressionBodyAsBlockBody")
internal class OrderReturnCancelClickCallback(
    private val fragment: LiveSupportFragment
) : (Rule) -> Unit {

    override fun invoke(rule: Rule) {
        fragment.onOrderReturnCancelClick(rule)
    }
}
