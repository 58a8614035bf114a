/*
 * Hands each emitted list of point items to the fragment's pointAdapter through submitList, with
 * no filtering here.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.PointItem
import kotlinx.coroutines.flow.FlowCollector

class PointListCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<List<PointItem>> {
    override suspend fun emit(value: List<PointItem>) {
        fragment.pointAdapter.submitList(value)
    }
}
