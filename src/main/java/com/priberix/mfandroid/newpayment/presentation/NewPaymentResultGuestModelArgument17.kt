/*
 * Zero-argument accessor that reads key from the fragment's arguments on each call and returns it
 * as a GuestModel. It gives null when the arguments or key are missing or the value isn't a
 * GuestModel.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewPaymentResultGuestModelArgument17(private val fragment: Fragment, private val key: String): Lambda<GuestModel?>(0), Function0<GuestModel?> {
    override fun invoke(): GuestModel? {
        return fragment.arguments?.get(key) as? GuestModel
    }
}
