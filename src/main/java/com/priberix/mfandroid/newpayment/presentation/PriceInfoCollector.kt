/*
 * Applies each price-info state to the fragment. A result fills the basket bottom bar's expandable
 * list and price text and sends the select event with 1. An error sends the event with 0 and shows
 * an info dialog, and loading states are ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

internal class PriceInfoCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<PriceInfoUIModel>> {
    override suspend fun emit(value: Resource<PriceInfoUIModel>) {
        when (value) {
            is Resource.Result -> {
                fragment.binding.run {
                    fragment.sendOtherPaymentSelectAthenaEvent(1)
                    basketBottomBar.setExpandableContent(value.data?.list)
                    // A null finalPrice becomes an empty string, so the bar never gets null.
                    basketBottomBar.priceText = value.data?.finalPrice.orEmpty()
                }
            }
            is Resource.Error -> {
                fragment.sendOtherPaymentSelectAthenaEvent(0)
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
            }
            else -> Unit
        }
    }
}
