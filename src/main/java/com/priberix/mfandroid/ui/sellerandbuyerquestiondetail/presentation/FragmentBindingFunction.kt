/*
 * A singleton function object that turns the fragment's root View into its generated view binding
 * by calling bind. It can be passed wherever a (View) -> binding function is expected.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentSellerAndBuyerQuestionDetailBinding

internal object FragmentBindingFunction : (View) -> FragmentSellerAndBuyerQuestionDetailBinding {
    override fun invoke(view: View): FragmentSellerAndBuyerQuestionDetailBinding =
        FragmentSellerAndBuyerQuestionDetailBinding.bind(view)
}
