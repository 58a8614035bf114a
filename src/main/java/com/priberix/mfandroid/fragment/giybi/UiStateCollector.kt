/*
 * Maps each UiState of a search response to fragment calls: Success passes data on, Loading shows
 * progress, Error shows a toast, and other states do nothing.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(val fragment: ListingFragment) :
    FlowCollector<UiState<SearchResponse>> {
  override suspend fun emit(value: UiState<SearchResponse>) {
    when (value) {
      is UiState.Success -> {
        // A Success with null data still hides progress.
        value.data?.let { fragment.setOnResponse(it) }
        fragment.showHideProgress(false)
      }
      is UiState.Loading -> {
        fragment.showHideProgress(true)
      }
      is UiState.Error -> {
        val message = value.message
        // Progress is hidden before the error message is shown.
        fragment.showHideProgress(false)
        fragment.printToastMessage(message)
      }
      else -> {}
    }
  }
}
