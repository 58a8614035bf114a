/*
 * Turns an already inflated root view into its FragmentLiveSupportBinding via bind, and can be
 * passed wherever a function value is expected.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentLiveSupportBinding

internal object LiveSupportBindingFunction : (View) -> FragmentLiveSupportBinding {
    override fun invoke(view: View): FragmentLiveSupportBinding {
        return FragmentLiveSupportBinding.bind(view)
    }
}
