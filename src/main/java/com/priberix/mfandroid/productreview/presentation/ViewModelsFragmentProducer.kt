package com.priberix.mfandroid.productreview.presentation

import androidx.fragment.app.Fragment

/**
 * Fragment producer for view model delegate.
 */
class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
