/*
 * Suspends while collecting the view model's uiState flow into a UiStateCollector.
 */
package com.priberix.mfandroid.fragment.giybi

internal suspend fun collectUiState(fragment: ListingFragment) {
  fragment.viewModel.uiState.collect(UiStateCollector(fragment))
}
