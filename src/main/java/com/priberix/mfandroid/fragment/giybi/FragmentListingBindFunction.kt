/*
 * Wraps FragmentListingBinding.bind as a Function1 object, so it can go wherever a View-to-binding
 * function is expected.
 */
package com.priberix.mfandroid.fragment.giybi

import android.view.View
import com.priberix.mfandroid.databinding.FragmentListingBinding

internal class FragmentListingBindFunction : Function1<View, FragmentListingBinding> {
  override fun invoke(view: View): FragmentListingBinding = FragmentListingBinding.bind(view)
}
