/*
 * Supplies ViewModel creation extras, using the caller's producer result when non-null and
 * otherwise the host activity's default extras.
 */
package com.priberix.mfandroid.fragment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras?)?,
): CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
