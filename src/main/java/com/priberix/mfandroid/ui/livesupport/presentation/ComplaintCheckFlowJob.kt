/*
 * Feeds each non-null complaint-check result to a new ComplaintCheckFlowCollector; collectFlow
 * suspends until the stream ends or its coroutine is cancelled.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import kotlinx.coroutines.flow.filterNotNull

class ComplaintCheckFlowJob(
    private val fragment: LiveSupportFragment
) {

    suspend fun collectFlow() {
        fragment.viewModel.checkComplaintMutableStateFlow.filterNotNull().collect(
            ComplaintCheckFlowCollector(fragment)
        )
    }
}
