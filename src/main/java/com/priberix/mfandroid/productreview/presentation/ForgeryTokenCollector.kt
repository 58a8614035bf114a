/*
 * Submits the review once a forgery token arrives. isUpdate chooses between saveReview and
 * updateReview, and each is given the token, requestParam and a request built at that moment. An
 * error hides loading and is passed to errorHandling.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ForgeryTokenCollector(
    private val model: AddProductReviewViewModel,
    private val requestParam: String
) : FlowCollector<NetworkResult<Token>> {
    override suspend fun emit(value: NetworkResult<Token>) {
        if (value is NetworkResult.Success) {
            // A success whose token is null submits nothing and leaves loading as it is.
            value.data.forgeryToken?.let { forgeryToken ->
                if (!model.isUpdate) {
                    model.saveReview(forgeryToken, requestParam, model.createSaveRequest())
                } else {
                    model.updateReview(forgeryToken, requestParam, model.createUpdateRequest())
                }
            }
        }
        if (value is NetworkResult.Error) {
            model._showLoading.postValue(false)
            model.errorHandling(value)
        }
    }
}
