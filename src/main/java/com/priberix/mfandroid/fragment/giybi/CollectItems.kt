/*
 * Suspends while collecting the view model's items flow into an ItemsCollector.
 */
package com.priberix.mfandroid.fragment.giybi

internal suspend fun collectItems(fragment: ListingFragment) {
  fragment.viewModel.items.collect(ItemsCollector(fragment))
}
