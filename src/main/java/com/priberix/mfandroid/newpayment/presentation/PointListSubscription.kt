/*
 * Collects the view model's point list state into a new PointListCollector, suspending for as long
 * as collection runs.
 */
package com.priberix.mfandroid.newpayment.presentation

class PointListSubscription(private val fragment: NewPaymentFragment) {
    suspend fun collect() {
        fragment.viewModel.adapterPointListState.collect(PointListCollector(fragment))
    }
}
