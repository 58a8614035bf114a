/*
 * Copies each emitted Boolean into the fragment's isSecure field, so the field always holds the
 * latest value.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SecureCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.run {
            isSecure = value
        }
    }
}
