/*
 * Mirrors the nullable pagination flag onto the fragment's progress indicator.
 */
package com.priberix.mfandroid.fragment.giybi

import kotlinx.coroutines.flow.FlowCollector

internal class PaginationLoadingCollector(val fragment: ListingFragment) :
    FlowCollector<Boolean?> {
  override suspend fun emit(value: Boolean?) {
    // Null leaves progress as it is.
    if (value == null) return
    fragment.showHideProgress(value)
  }
}
