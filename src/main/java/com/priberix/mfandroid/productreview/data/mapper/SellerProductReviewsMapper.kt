/*
 * Turns a possibly null FeedbackReviewResponse into a SellerProductEvaluationUiModel. toUiModel is
 * the only public entry point: it copies review statistics, pagination and tags across, and hands
 * the feedback list and star counts to the two private helpers. A null response still yields a
 * model, with null statistics, paging and tags, an empty feedback list and every star count at
 * zero.
 */
package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.result.product.Scores
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel

class SellerProductReviewsMapper {
    private fun createFeedbackList(response: FeedbackReviewResponse?): List<BaseCompanyEvaluationsModel> {
        // Each review becomes a ProductEvaluationModel; a null response or null review list gives
        // an empty mutable list instead of null.
        return response?.productFeedBackReviewList?.map { review ->
            ProductEvaluationModel(sellerFeedback = review)
        }?.toMutableList() ?: mutableListOf()
    }

    private fun mapToScoreReviewCountMap(scores: Scores?): ScoreReviewCountMap =
        with(scores) {
            // A null Scores, or a null count inside it, becomes 0, so none of the five star counts
            // is ever null.
            ScoreReviewCountMap(
                oneStar = this?.ONE_STAR ?: 0,
                twoStar = this?.TWO_STAR ?: 0,
                threeStar = this?.THREE_STAR ?: 0,
                fourStar = this?.FOUR_STAR ?: 0,
                fiveStar = this?.FIVE_STAR ?: 0,
            )
        }

    fun toUiModel(sellerReviewRepositoryModel: FeedbackReviewResponse?): SellerProductEvaluationUiModel {
        with(sellerReviewRepositoryModel) {
            return SellerProductEvaluationUiModel(
                totalReviewCount = this?.reviewStatistics?.totalReviewCountWithNullContent,
                satisfyScore = this?.reviewStatistics?.satisfyScore,
                sellerProductFeedbackList = createFeedbackList(sellerReviewRepositoryModel),
                pagingModel = sellerReviewRepositoryModel?.pagination,
                scoreReviewCountMap = mapToScoreReviewCountMap(sellerReviewRepositoryModel?.scores),
                tags = this?.tags,
            )
        }
    }
}
