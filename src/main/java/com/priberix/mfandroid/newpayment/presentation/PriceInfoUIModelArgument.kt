/*
 * Yields the fragment argument under key as a PriceInfoUIModel, or null when arguments are
 * missing, the key is absent or the type differs.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel

class PriceInfoUIModelArgument(
    private val fragment: Fragment,
    private val key: String
): () -> PriceInfoUIModel?{

    override fun invoke(): PriceInfoUIModel? {
        return fragment.arguments?.get(key) as? PriceInfoUIModel
    }
}
