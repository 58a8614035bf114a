package com.priberix.mfandroid.fragment.mypage.mylists

import android.view.View
import com.priberix.mfandroid.databinding.WishListDetailFragmentBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object that adapts the generated binding's static bind(View) into a Function1 that
 * view-binding delegates can take; the descriptor string must match that signature.
 */
internal object WishListDetailBindingFunction :
    FunctionReferenceImpl(
        1,
        WishListDetailFragmentBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/priberix/mfandroid/databinding/WishListDetailFragmentBinding;",
        0,
    ),
    // The reference base already types the result as Any?; invoke still returns the binding.
    Function1<View, Any?> {
    override fun invoke(view: View): WishListDetailFragmentBinding = WishListDetailFragmentBinding.bind(view)
}
