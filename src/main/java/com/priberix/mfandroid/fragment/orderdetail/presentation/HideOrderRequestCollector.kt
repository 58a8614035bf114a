/*
 * Closes the order detail screen once a hide request reports true; false and null are ignored.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import kotlinx.coroutines.flow.FlowCollector

class HideOrderRequestCollector constructor(private val fragment: NewOrderDetailFragment) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            // The result is set before the fragment is finished, and only when a listener exists.
            if (fragment.hasResultListener()) fragment.setResult(true)
            fragment.baseActivity.finishCurrentFragment()
        }
    }
}
