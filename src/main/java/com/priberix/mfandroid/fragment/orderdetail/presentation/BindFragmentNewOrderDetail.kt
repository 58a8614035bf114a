package com.priberix.mfandroid.fragment.orderdetail.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentNewOrderDetailBinding

/**
 * Binds the [FragmentNewOrderDetailBinding] to a given [view].
 *
 * This function is used to bind the [NewOrderDetailFragment]'s layout to its corresponding view.
 *
 * @param view The view to be bound to the binding.
 * @return The [FragmentNewOrderDetailBinding] instance bound to the provided view.
 */
internal fun bindFragmentNewOrderDetail(view: View): FragmentNewOrderDetailBinding {
    // Binding assumes the view was inflated from the matching layout; the generated bind call
    // throws if expected child views are missing.
    return FragmentNewOrderDetailBinding.bind(view)
}
