/*
 * Wraps HomeFragmentBinding.bind as a singleton function from an existing View to its binding,
 * without inflating anything.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import com.priberix.mfandroid.databinding.HomeFragmentBinding

internal object HomeFragmentBindFunction : (View) -> HomeFragmentBinding {
    override fun invoke(view: View): HomeFragmentBinding =
        HomeFragmentBinding.bind(view)
}
