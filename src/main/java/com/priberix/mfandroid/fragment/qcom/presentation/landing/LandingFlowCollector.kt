/*
 * Applies landing page results to the fragment. A success rebuilds the page from the model, an
 * error shows a clickable error layout with the error's message and type, and loading states go to
 * the activity's loading handler.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.LandingModel
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LandingFlowCollector(
    private val fragment: QcomLandingPageFragment,
) : FlowCollector<NetworkResult<LandingModel>> {
    override suspend fun emit(result: NetworkResult<LandingModel>) = with(fragment) {
        when (result) {
            is NetworkResult.Success -> {
                bindLandingFlow(model = result.data)
                // Order matters here. The adapter is cleared before the new model's adapters are
                // bound, and the product page check runs only after the page is built.
                clearConcatAdapter()
                bindLandingAdapters(model = result.data)
                openPdpIfNeed(
                    productId = result.data.matchedProductId,
                    errorMessage = result.data.productNotFoundMessage
                )
            }

            is NetworkResult.Error -> {
                showErrorLayout(
                    errorMessage = result.errorMessage?.message,
                    isClickable = true,
                    errorMessageDesc = result.errorMessage?.errorType,
                )
            }

            is NetworkResult.Loading -> baseActivity.handleLoading(result.isLoading)
        }
    }
}
