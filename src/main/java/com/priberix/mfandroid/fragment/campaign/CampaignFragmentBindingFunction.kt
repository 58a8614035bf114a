package com.priberix.mfandroid.fragment.campaign

import android.view.View
import com.priberix.mfandroid.databinding.CampainLayoutBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object that maps a root View to its CampainLayoutBinding, usable wherever a (View) ->
 * CampainLayoutBinding is expected.
 */
private object CampaignFragmentBindingFunction : FunctionReferenceImpl(
    1,
    CampainLayoutBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/priberix/mfandroid/databinding/CampainLayoutBinding;",
    0
),
    // The reference base already types the result as Any?; invoke still returns the binding.
    (View) -> Any? {
    override fun invoke(view: View): CampainLayoutBinding = view.run(CampainLayoutBinding::bind)
}
