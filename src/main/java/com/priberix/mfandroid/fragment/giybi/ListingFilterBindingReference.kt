/*
 * A singleton callable that turns an inflated View into a FragmentListingFilterBinding by
 * delegating to its static bind method, described as a one-argument reference to bind.
 */
package com.priberix.mfandroid.fragment.giybi

import android.view.View
import com.priberix.mfandroid.databinding.FragmentListingFilterBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentListingFilterBinding.bind, used to create the fragment's view binding.
internal object ListingFilterBindingReference :
    FunctionReferenceImpl(
        1,
        FragmentListingFilterBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/priberix/mfandroid/databinding/FragmentListingFilterBinding;",
        0,
    ),
    Function1<View, Any?> {
    /**
     * The return type narrows Function1's Any? result, so direct callers get the typed binding.
     */
    override fun invoke(view: View): FragmentListingFilterBinding {
        return FragmentListingFilterBinding.bind(view)
    }
}
