package com.priberix.mfandroid.fragment.bestofn11.presentation

/**
 * Collects the view model's view state into a [ViewStateCollector].
 */
internal class ViewStateObserver(
    private val fragment: BestOfNFragment
) {
    suspend fun observe() {
        // Suspends for as long as the view state flow keeps emitting.
        fragment.viewModel.viewState.collect(ViewStateCollector(fragment))
    }
}
