/*
 * Handles the duration result for the landing page. On success it stores the duration in shared
 * preferences under "getirDuration" and binds the model to the fragment. Errors and loading states
 * are ignored.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import kotlinx.coroutines.flow.FlowCollector

internal class GetirDurationCollector(
    private val fragment: QcomLandingPageFragment,
) : FlowCollector<NetworkResult<GetirDurationModel>> {
    override suspend fun emit(result: NetworkResult<GetirDurationModel>) {
        when (result) {
            is NetworkResult.Success -> {
                // Only a non-null duration is written, after conversion with toInt. The model is
                // bound to the fragment either way.
                result.data.duration?.toInt()?.let {
                    SharedPrefHelper.putIntegerToShared(fragment.context, "getirDuration", it)
                }
                with(fragment) { bindGetirDuration(result.data) }
            }

            is NetworkResult.Error -> {}
            is NetworkResult.Loading -> {}
        }
    }
}
