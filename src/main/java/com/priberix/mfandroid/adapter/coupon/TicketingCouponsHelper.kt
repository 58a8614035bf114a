/*
 * Finds the first and last index in a mixed list of FlightIssuedVoucherDTO items that are both
 * usable and appliable. BenefitItemDecoration uses these as its startIndex and endIndex. Both
 * functions return -1 when nothing matches, including on an empty list.
 */
package com.priberix.mfandroid.adapter.coupon

import com.priberix.mfandroid.model.ticketing.FlightIssuedVoucherDTO

class TicketingCouponsHelper {
    companion object {
        fun startOfUsableCoupons(data: List<Any>): Int {
            data.forEachIndexed { index, item ->
                if (item is FlightIssuedVoucherDTO && item.isUsableCoupon() && item.isAppliable()) {
                    return index
                }
            }

            return -1
        }

        fun endOfUsableCoupons(data: List<Any>): Int {
            val iterator = data.listIterator(data.size)

            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                if (item is FlightIssuedVoucherDTO && item.isUsableCoupon() && item.isAppliable()) {
                    // After previous(), nextIndex() is the index of the item just returned. For
                    // example, a match at index 3 of 5 returns 3.
                    return iterator.nextIndex()
                }
            }

            return -1
        }
    }
}
