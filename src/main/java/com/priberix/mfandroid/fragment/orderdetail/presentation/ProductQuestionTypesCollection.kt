/*
 * Collects non-null product-question-types results through a collector bound to this fragment.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun NewOrderDetailFragment.collectProductQuestionTypes() {
    // Collecting a state flow never completes, so this call suspends until its coroutine is
    // cancelled.
    viewModel.getProductQuestionTypesResponseMutableStateFlow.filterNotNull().collect(
        ProductQuestionTypesCollector(this),
    )
}
