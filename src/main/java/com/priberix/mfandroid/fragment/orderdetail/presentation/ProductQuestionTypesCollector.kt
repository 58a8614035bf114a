package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the product-question-types fetch: opens the ask-question page on
 * success, shows the error message on failure, or toggles the loading
 * indicator while the request is in flight.
 */
internal class ProductQuestionTypesCollector(
    private val fragment: NewOrderDetailFragment,
) : FlowCollector<NetworkResult<ProductQuestionTypeListResponse>> {

    override suspend fun emit(value: NetworkResult<ProductQuestionTypeListResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // Missing product or seller ids fall back to 0 rather than blocking navigation.
                fragment.openAskQuestionPage(
                    fragment.viewModel.productId ?: 0,
                    fragment.viewModel.sellerId ?: 0,
                    value.data,
                )
            }

            is NetworkResult.Error -> {
                // The message may be null; handling of that is left to showMessage.
                fragment.showMessage(message = value.errorMessage?.message)
            }

            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
        }
    }
}
