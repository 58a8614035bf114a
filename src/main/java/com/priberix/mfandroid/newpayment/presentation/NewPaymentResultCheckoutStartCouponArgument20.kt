/*
 * Returns the fragment argument stored under key as a CheckoutStartCouponResponse, looked up again
 * on every call and not cached. A missing arguments bundle, an absent key or a value of another
 * type all give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultCheckoutStartCouponArgument20(
    private val fragment: Fragment,
    private val key: String
) : Lambda<CheckoutStartCouponResponse?>(0), Function0<CheckoutStartCouponResponse?> {
    override fun invoke(): CheckoutStartCouponResponse? = fragment.arguments?.get(key) as? CheckoutStartCouponResponse
}
