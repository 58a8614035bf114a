/*
 * Returns the same Fragment instance it was constructed with on every invoke.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.fragment.app.Fragment

private class ThisFragmentProducer(
  private val thisViewModels: Fragment,
) :
  Function0<Fragment> {
  override fun invoke(): Fragment {
    return thisViewModels
  }
}
