/*
 * Feeds the view model's product question type results into ProductQuestionTypesCollector while
 * the fragment's view lifecycle is at least CREATED, and restarts collection each time it reaches
 * CREATED again.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun NewOrderDetailFragment.collectGetProductQuestionTypesResponseStateFlows() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Null values are dropped before collection, and flowWithLifecycle also holds back
        // delivery below its default STARTED state.
        viewModel.getProductQuestionTypesResponseMutableStateFlow.filterNotNull()
            .flowWithLifecycle(lifecycle = lifecycle)
            .collect(ProductQuestionTypesCollector(this@collectGetProductQuestionTypesResponseStateFlows))
    }
}
