/*
 * Forwards each emitted map of agreement texts to the fragment's basket bottom bar, so the bar
 * shows whatever map the flow last delivered.
 */
package com.priberix.mfandroid.newpayment.presentation

import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementsTextsCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<HashMap<String, String>> {
    override suspend fun emit(value: HashMap<String, String>) {
        fragment.binding.basketBottomBar.setAgreementsTexts(value)
    }
}
