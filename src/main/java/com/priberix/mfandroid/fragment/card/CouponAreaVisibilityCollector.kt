/*
 * Collects pairs from a flow and uses only the Boolean to show or hide the fragment's coupon
 * sticky area, then runs its display-enabled coupon area update.
 */
package com.priberix.mfandroid.fragment.card

import kotlinx.coroutines.flow.FlowCollector

internal class CouponAreaVisibilityCollector(
    private val basketFragment: BasketFragment
) : FlowCollector<Pair<Boolean, Any?>> {
    override suspend fun emit(value: Pair<Boolean, Any?>) {
        val showCouponArea = value.first
        basketFragment.apply {
            showCouponStickyArea(showCouponArea)
            setCouponAreaVisibilityAboutCouponCartDisplayEnabled()
        }
    }
}
