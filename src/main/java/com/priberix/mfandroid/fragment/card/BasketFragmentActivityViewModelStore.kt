/*
 * Gives fragments the host activity's ViewModelStore; throws when the fragment is detached.
 */
package com.priberix.mfandroid.fragment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

fun Fragment.activityViewModelStore(): ViewModelStore =
    requireActivity().viewModelStore
