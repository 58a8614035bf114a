/*
 * Reads a GuestModel from the fragment's arguments under the given key on each call. Missing
 * arguments, a missing key or another type all give null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel

class GuestModelArgument(private val fragment: Fragment, private val key: String) :
    () -> GuestModel? {
    override fun invoke(): GuestModel? = fragment.arguments?.get(key) as? GuestModel
}
