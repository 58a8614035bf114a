/*
 * Feeds each non-null complaint-creation result to a new ComplaintCreateFlowCollector; collectFlow
 * suspends until the stream ends or its coroutine is cancelled.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import kotlinx.coroutines.flow.filterNotNull

class ComplaintCreateFlowJob(
    private val fragment: LiveSupportFragment
) {

    suspend fun collectFlow() {
        fragment.viewModel.createComplaintMutableStateFlow.filterNotNull().collect(
            ComplaintCreateFlowCollector(
                fragment
            )
        )
    }
}
