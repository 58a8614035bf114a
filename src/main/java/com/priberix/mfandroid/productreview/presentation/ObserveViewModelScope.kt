/*
 * Starts the fragment's five view model observations and its share-link collection, each in its
 * own coroutine of the receiving scope.
 */
package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches each view model observation of the fragment in its own coroutine.
 */
private class ObserveViewModelScope(private val fragment: AboutSellerFragment) {

    /**
     * Call this inside a lifecycle-bound scope; a collect that never ends would block any later
     * work sharing its coroutine.
     */
    fun CoroutineScope.observe() {
        launch { fragment.observeViewModelBlock1() }
        launch { fragment.observeViewModelBlock2() }
        launch { fragment.observeViewModelBlock3() }
        launch { fragment.observeViewModelBlock4() }
        launch { fragment.observeViewModelBlock5() }
        launch {
            fragment.viewModel.shortLinkFlow.collect(AboutSellerShareCollector(fragment))
        }
    }
}
