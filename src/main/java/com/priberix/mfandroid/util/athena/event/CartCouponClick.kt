/*
 * Singleton analytics event for a cart coupon click that carries no parameters.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

object CartCouponClick : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("cartCouponClick")
    }
}
