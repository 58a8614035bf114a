/*
 * Reads the fragment's arguments on each call and hands back the value under key as a
 * CheckoutStartCouponResponse, or null when it is absent or of another type.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse

@Suppress("UNCHECKED_CAST")
internal class PaymentResultCheckoutStartCouponResponseArgument20(private val fragment: Fragment, private val key: String) :
    () -> CheckoutStartCouponResponse? {
    override fun invoke(): CheckoutStartCouponResponse? = fragment.arguments?.get(key) as? CheckoutStartCouponResponse
}
