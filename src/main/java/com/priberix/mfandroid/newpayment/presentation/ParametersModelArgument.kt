/*
 * Yields the fragment argument under key as a ParametersModel, or null when arguments are missing,
 * the key is absent or the type differs.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.newpayment.domain.model.ParametersModel

class ParametersModelArgument(
    private val fragment: Fragment,
    private val key: String
): () -> ParametersModel?{

    override fun invoke(): ParametersModel? {
        return fragment.arguments?.get(key) as? ParametersModel
    }
}
