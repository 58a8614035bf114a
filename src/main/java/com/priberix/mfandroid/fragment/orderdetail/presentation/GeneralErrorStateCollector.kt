package com.priberix.mfandroid.fragment.orderdetail.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Simplest of the collectors — just surfaces a transient toast for each
 * non-empty general-error message.
 */
internal class GeneralErrorStateCollector(
    private val fragment: NewOrderDetailFragment,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null and empty strings are skipped, so an empty emission clears nothing and shows
        // nothing.
        value?.takeIf { it.isNotEmpty() }?.let { fragment.printToastMessage(it) }
    }
}
