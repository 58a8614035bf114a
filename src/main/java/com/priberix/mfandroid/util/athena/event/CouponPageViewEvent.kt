/*
 * Turns a coupon page view into an AthenaEvent named couponPageView.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class CouponPageViewEvent(
    val userId: Long?,
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("couponPageView").apply {
            // A null userId leaves out the userId parameter, but the event is still built.
            if (userId != null) {
                addParam("userId", userId.toString())
            }
        }
    }
}
