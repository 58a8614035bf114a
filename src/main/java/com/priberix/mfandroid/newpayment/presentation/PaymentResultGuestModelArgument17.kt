/*
 * Returns the GuestModel stored under key in the fragment arguments, reading them fresh each call
 * and giving null otherwise.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel

@Suppress("UNCHECKED_CAST")
internal class PaymentResultGuestModelArgument17(
    private val fragment: Fragment,
    private val key: String
) : () -> GuestModel? {
    override fun invoke(): GuestModel? = fragment.arguments?.get(key) as? GuestModel
}
