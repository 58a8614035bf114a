/*
 * Exposes the host activity's default ViewModel factory; reading it before the fragment is
 * attached throws.
 */
package com.priberix.mfandroid.fragment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
