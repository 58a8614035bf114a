/*
 * Suspends while collecting isPaginationLoading into a PaginationLoadingCollector.
 */
package com.priberix.mfandroid.fragment.giybi

internal suspend fun collectPaginationLoading(fragment: ListingFragment) {
  fragment.viewModel.isPaginationLoading.collect(PaginationLoadingCollector(fragment))
}
