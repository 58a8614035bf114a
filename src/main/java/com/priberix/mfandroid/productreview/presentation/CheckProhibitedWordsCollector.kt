/*
 * Applies each result of a prohibited-words check to the shared AddProductReviewViewModel. On
 * success it stores the flag for the product or company review, calls sendRequest, and publishes
 * the response paired with isProductReview. On error it hides loading and passes the error to
 * errorHandling with a block that publishes the error's message.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse

import kotlinx.coroutines.flow.FlowCollector

internal class CheckProhibitedWordsCollector(
    private val isProductReview: Boolean,
    private val model: AddProductReviewViewModel
) : FlowCollector<NetworkResult<CheckProhibitedWordsResponse>> {
    override suspend fun emit(value: NetworkResult<CheckProhibitedWordsResponse>) {
        if (value is NetworkResult.Success) {
            if (isProductReview) {
                // A null containsProhibitedWord is stored as false.
                model.isProductReviewContainsProhibited =
                    value.data.containsProhibitedWord == true
            } else {
                model.isCompanyReviewContainsProhibited =
                    value.data.containsProhibitedWord == true
            }
            // Loading is hidden here only when a prohibited word is found; otherwise this
            // collector leaves it as it is.
            if (value.data.containsProhibitedWord == true) {
                model._showLoading.postValue(false)
            }
            model.sendRequest()
            model._checkProhibitedWordsUiModel.value =
                Resource.Result(Pair(value.data, isProductReview))
        }
        if (value is NetworkResult.Error) {
            model._showLoading.postValue(false)
            model.errorHandling(value) {
                model._checkProhibitedWordsUiModel.value =
                    Resource.Error(it.errorMessage?.message ?: "")
            }
        }
    }
}
