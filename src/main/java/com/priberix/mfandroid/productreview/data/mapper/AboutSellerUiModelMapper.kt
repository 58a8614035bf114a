/*
 * Declares the contract for turning a possibly null seller review response into the seller
 * evaluation screen model. It also declares the two list builders that model uses.
 */
package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerReviewResponse

interface AboutSellerUiModelMapper {
    fun toUiModel(sellerReviewRepositoryModel: SellerReviewResponse?): SellerEvaluationUiModel

    /**
     * Returns one label and count pair per star rating.
     */
    fun createList(scoreMapModel: ScoreReviewCountMap?): List<Pair<String, Int>>

    fun createFeedbackList(sellerReviewRepositoryModel: SellerReviewResponse?): List<BaseCompanyEvaluationsModel>
}
