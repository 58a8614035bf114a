/*
 * Maps a possibly null SellerReviewResponse into a SellerEvaluationUiModel. toUiModel reads the
 * review score info for the totals and passes its star count map to createList to build the label
 * and count rows. It hands the whole response to createFeedbackList to build the feedback rows.
 * Labels and placeholder text come from string resources through ContextManager, so ContextManager
 * must be able to resolve resources when these methods run. Missing values fall back to the
 * private defaults below rather than failing.
 */
@file:JvmName("AboutSellerUiModelMapperKt")

package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.R
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsEmptyModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerReviewResponse
import com.priberix.mfandroid.util.ContextManager

private const val FIVE_STAR_VALUE = 5
private const val FOUR_STAR_VALUE = 4
private const val THREE_STAR_VALUE = 3
private const val TWO_STAR_VALUE = 2
private const val ONE_STAR_VALUE = 1
private const val DEFAULT_SCORE_VALUE = 0.0
private const val DEFAULT_SCORE_INT_VALUE = 0

class AboutSellerUiModelMapperImpl : AboutSellerUiModelMapper {
    /**
     * A null response or null score info leaves totalReviewCount and pagingModel null. It still
     * gives satisfyScore 0.0, five zero-count score rows and an empty feedback list. The raw count
     * map is passed on next to the built list.
     */
    override fun toUiModel(sellerReviewRepositoryModel: SellerReviewResponse?): SellerEvaluationUiModel =
        SellerEvaluationUiModel(
            totalReviewCount = sellerReviewRepositoryModel?.reviewScoreInfo?.totalReviewCount,
            satisfyScore = sellerReviewRepositoryModel?.reviewScoreInfo?.satisfyScore
                ?: DEFAULT_SCORE_VALUE,
            scoreList = createList(sellerReviewRepositoryModel?.reviewScoreInfo?.scoreReviewCountMap),
            sellerFeedbackList = createFeedbackList(sellerReviewRepositoryModel),
            pagingModel = sellerReviewRepositoryModel?.pagingModel,
            scoreReviewCountMap = sellerReviewRepositoryModel?.reviewScoreInfo?.scoreReviewCountMap
        )

    /**
     * Always yields exactly five pairs, ordered from five stars down to one. Each label is
     * seller_vote_text formatted with the star number. A null map or a missing count gives 0, so a
     * map holding only fiveStar = 12 yields counts 12, 0, 0, 0, 0.
     */
    override fun createList(scoreMapModel: ScoreReviewCountMap?): List<Pair<String, Int>> {
        val scoreList = mutableListOf<Pair<String, Int>>()
        scoreList.add(
            Pair(
                ContextManager.getStringWithArgs(R.string.seller_vote_text, FIVE_STAR_VALUE),
                scoreMapModel?.fiveStar ?: DEFAULT_SCORE_INT_VALUE
            )
        )
        scoreList.add(
            Pair(
                ContextManager.getStringWithArgs(R.string.seller_vote_text, FOUR_STAR_VALUE),
                scoreMapModel?.fourStar ?: DEFAULT_SCORE_INT_VALUE
            )
        )
        scoreList.add(
            Pair(
                ContextManager.getStringWithArgs(R.string.seller_vote_text, THREE_STAR_VALUE),
                scoreMapModel?.threeStar ?: DEFAULT_SCORE_INT_VALUE
            )
        )
        scoreList.add(
            Pair(
                ContextManager.getStringWithArgs(R.string.seller_vote_text, TWO_STAR_VALUE),
                scoreMapModel?.twoStar ?: DEFAULT_SCORE_INT_VALUE
            )
        )
        scoreList.add(
            Pair(
                ContextManager.getStringWithArgs(R.string.seller_vote_text, ONE_STAR_VALUE),
                scoreMapModel?.oneStar ?: DEFAULT_SCORE_INT_VALUE
            )
        )

        return scoreList
    }

    override fun createFeedbackList(sellerReviewRepositoryModel: SellerReviewResponse?): MutableList<BaseCompanyEvaluationsModel> {
        val sellerFeedbackList = mutableListOf<BaseCompanyEvaluationsModel>()

        // A null response returns an empty list with no placeholder row.
        sellerReviewRepositoryModel?.let {
            // A null or empty feedback list produces a single EvaluationsEmptyModel holding
            // empty_feedback_text instead. Otherwise each DTO becomes one EvaluationsModel, kept
            // in the same order.
            if (it.sellerFeedbackDTOList?.isNotEmpty() == true) {
                it.sellerFeedbackDTOList?.forEach { sellerFeedbackDTO ->
                    sellerFeedbackList.add(EvaluationsModel(sellerFeedbackDTO))
                }
            } else {
                sellerFeedbackList.add(
                    EvaluationsEmptyModel(
                        ContextManager.getString(R.string.empty_feedback_text)
                    )
                )
            }
        }

        return sellerFeedbackList
    }
}
