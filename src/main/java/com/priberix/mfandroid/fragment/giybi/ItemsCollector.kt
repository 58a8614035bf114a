/*
 * Pushes each non-empty item list into the fragment's adapter, then hides progress.
 */
package com.priberix.mfandroid.fragment.giybi

import kotlinx.coroutines.flow.FlowCollector

internal class ItemsCollector(val fragment: ListingFragment) : FlowCollector<List<Any>> {
  override suspend fun emit(value: List<Any>) {
    // An empty list leaves both data and progress unchanged.
    if (value.isEmpty()) return
    fragment.changeAdapterData(value)
    fragment.showHideProgress(false)
  }
}
