/*
 * Adapts the generated binding's bind call into a plain function from an already inflated root
 * view to the landing page binding.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import android.view.View
import com.priberix.mfandroid.databinding.QcomLandingPageFragmentBinding

internal object BindLandingPageBinding : (View) -> QcomLandingPageFragmentBinding {
    override fun invoke(view: View): QcomLandingPageFragmentBinding {
        return QcomLandingPageFragmentBinding.bind(view)
    }
}
