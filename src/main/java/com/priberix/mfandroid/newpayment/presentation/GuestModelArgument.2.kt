/*
 * Yields the fragment argument under key as a GuestModel, or null when it is absent or of another
 * type.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.mdomains.dto.payment.GuestModel

class GuestModelArgument(
    private val fragment: Fragment,
    private val key: String
): () -> GuestModel?{

    override fun invoke(): GuestModel? {
        return fragment.arguments?.get(key) as? GuestModel
    }
}
