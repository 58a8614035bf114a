/*
 * Renders price data from a Resource flow into the basket bottom bar. A Result fills the
 * expandable list, final price and coupon amount, toggles the coupon area, sets the peek height
 * and wires the installment link. Loading goes to the activity's handleLoading, and every other
 * state is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import kotlinx.coroutines.flow.FlowCollector

class BasketPriceCollector(val fragment: NewPaymentFragment): FlowCollector<Resource<PriceInfoUIModel>> {
    override suspend fun emit(value: Resource<PriceInfoUIModel>) {
        when (value) {
            is Resource.Result -> {
                fragment.binding.basketBottomBar.setExpandableContent(value.data?.list)
                fragment.binding.basketBottomBar.priceText = value.data?.finalPrice ?: ""
                fragment.binding.basketBottomBar.couponAmount = value.data?.couponAmount ?: ""
                // The coupon area shows only for a non-null, non-empty couponAmount, so both null
                // and "" hide it.
                fragment.binding.basketBottomBar.setCouponAreaVisibility(
                    value.data?.couponAmount != null && value.data!!.couponAmount!!.isNotEmpty()
                )
                fragment.binding.basketBottomBar.setPeekHeight(value.data?.couponAmount ?: "")

                // The listener is set again on each Result, and it reads paymentData and
                // instantPayment at click time rather than when it is set.
                fragment.binding.tvAllInstallmentMainPayment.setOnClickListener {
                    fragment.openProductInstallmentPage(
                        fragment.paymentData,
                        fragment.instantPayment,
                    )
                }
            }
            is Resource.Loading -> {
                fragment.baseActivity.handleLoading(value)
            }
            else -> {
                // no-op
            }
        }
    }

}
