/*
 * Builds the about-seller list by combining six upstream flows. Once every flow has emitted, each
 * later emission from any of them rereads the latest six values, passes them with the filter flags
 * to the view model's SellerReviewListMapper, and emits the merged list. Nothing runs until
 * collect is called, and each collect starts a fresh combination.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationFilterState
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class SellerCombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: AboutSellerViewModel
) : Flow<List<BaseCompanyEvaluationsModel>> {
    override suspend fun collect(
        collector: FlowCollector<List<BaseCompanyEvaluationsModel>>
    ) {
        combine(
            flows = flows.asIterable(),
            transform = {

                val sellerInfoModel = it[0] as List<BaseCompanyEvaluationsModel>
                val sellerReviews = it[1] as? List<BaseCompanyEvaluationsModel>
                val followSellerState = it[2] as Int
                val evaluationModel = it[3] as? SellerEvaluationUiModel
                val evaluationProductModel = it[4] as? SellerProductEvaluationUiModel
                val filterState = it[5] as EvaluationFilterState

                val sellerSummaryPresentationList =
                    viewModel.sellerReviewListMapper.mergeListForView(
                        sellerList = sellerInfoModel,
                        sellerProductList = sellerReviews,
                        tabIndex = followSellerState,
                        sellerEvaluation = evaluationModel,
                        sellerProductEvaluation = evaluationProductModel,
                        isSortActive = filterState.isSortActive(),
                        isRatingActive = filterState.isRatingActive(),
                        isPhotoActive = filterState.isPhotoActive(),
                        isSubjectActive = filterState.isSubjectActive(),
                        sortType = filterState.sortType
                    )
                sellerSummaryPresentationList
            }
        ).collect(collector)
    }
}
