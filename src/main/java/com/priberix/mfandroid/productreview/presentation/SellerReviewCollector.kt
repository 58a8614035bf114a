/*
 * Applies each paged seller-review result to the shared AboutSellerViewModel state. A first-page
 * success resets paging, replaces the evaluation and feedback-list state, stores the total count
 * and rebuilds the first list when shop info is already loaded. Any other success appends its
 * entries to the current list. Both paths then advance lastPageIndex, and an error goes to
 * errorHandling with a SellerReviewErrorMessageHandler.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SellerReviewCollector(
    private val model: AboutSellerViewModel,
    private val sellerId: Long?
) : FlowCollector<NetworkResult<SellerEvaluationUiModel>> {
    override suspend fun emit(value: NetworkResult<SellerEvaluationUiModel>) {
        if (value is NetworkResult.Success) {
            // A null pagingModel, or a firstPage other than true, is treated as a later page.
            if (value.data.pagingModel?.firstPage == true) {
                // Reset to 1 and then incremented below, so after the first page lastPageIndex is
                // 2.
                model.lastPageIndex = 1
                model._sellerEvaluationState.value = value.data
                model._sellerFeedbackListState.value =
                    value.data.sellerFeedbackList ?: emptyList()
                model.totalCount = value.data.pagingModel.totalCount ?: 0
                val shopInfo = model.uiState.value
                if (shopInfo != null)
                    model.prepareFirstList(
                        shopInfo.sellerShopDto.sellerDTO,
                        shopInfo.sellerProductsCount,
                        shopInfo.markingTagEnabled ?: false
                    )
                sellerId?.let {
                    model._showHorizontalLoading.postValue(false)
                }
            } else {
                val feedBackResults: MutableList<BaseCompanyEvaluationsModel> =
                    model._sellerFeedbackListState.value.toMutableList()
                // Only EvaluationsModel entries are appended, and a null list adds nothing.
                val valueFeedBacks = value.data.sellerFeedbackList?.filterIsInstance<EvaluationsModel>().orEmpty()
                feedBackResults.addAll(
                    valueFeedBacks
                )
                model._sellerFeedbackListState.update {
                    feedBackResults.toList()
                }
            }
            model.lastPageIndex = model.lastPageIndex + 1
        }
        if (value is NetworkResult.Error) {
            model.errorHandling(
                value,
                SellerReviewErrorMessageHandler(model)
            )
        }
    }
}
