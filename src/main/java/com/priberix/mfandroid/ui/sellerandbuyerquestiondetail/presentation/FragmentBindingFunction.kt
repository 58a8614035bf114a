package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentSellerAndBuyerQuestionDetailBinding

/**
 * Binds an already inflated view to the detail screen binding; nothing is inflated here.
 */
internal object FragmentBindingFunction : (View) -> FragmentSellerAndBuyerQuestionDetailBinding {
    override fun invoke(p1: View): FragmentSellerAndBuyerQuestionDetailBinding =
        FragmentSellerAndBuyerQuestionDetailBinding.bind(p1)
}
