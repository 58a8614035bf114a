/*
 * Builds the flat row list for the seller review screen from the store and product review lists,
 * the selected tab, the filter flags and the sort key. mergeListForView picks the content for the
 * selected tab, then adds rows in a fixed order: an optional header taken from the store list, the
 * tab row, an optional review info row, and then either the tab's reviews or an empty-state row.
 * Each private helper builds one kind of row, and labels are read as string resources through
 * ContextManager. Tab index 0 selects product reviews and every other index selects store reviews.
 */
package com.priberix.mfandroid.productreview.presentation.mapper

import com.priberix.mfandroid.R
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationInfoModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationTabsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsEmptyModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.productreview.domain.model.ReviewInfoModel
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import com.priberix.mfandroid.util.ContextManager

class SellerReviewListMapper {

    fun mergeListForView(
        sellerList: List<BaseCompanyEvaluationsModel>?,
        sellerProductList: List<BaseCompanyEvaluationsModel>?,
        tabIndex: Int,
        sellerEvaluation: SellerEvaluationUiModel?,
        sellerProductEvaluation: SellerProductEvaluationUiModel?,
        isSortActive: Boolean,
        isRatingActive: Boolean,
        isPhotoActive: Boolean,
        isSubjectActive: Boolean,
        sortType: String,
    ): List<BaseCompanyEvaluationsModel> {

        // This is null when the selected tab's source list is null; otherwise it keeps only that
        // tab's review row type, so header rows in the source are dropped.
        val contentList = getContentList(tabIndex, sellerList, sellerProductList)

        // The info row also appears when there are no results but a sort or filter is on, e.g. an
        // active rating filter with zero matches still gives header, tabs, info and empty rows.
        val showReviewInfo = !contentList.isNullOrEmpty() ||
            isFiltersActive(isSortActive, isRatingActive, isPhotoActive, isSubjectActive)

        return buildList<BaseCompanyEvaluationsModel> {
            // The header is the first EvaluationInfoModel in the store list and is added on both
            // tabs; it is skipped when there is none.
            createHeader(sellerList)?.let(::add)
            add(createTabsModel(tabIndex))

            if (showReviewInfo) {
                createReviewInfoModel(
                    tabIndex = tabIndex,
                    sellerEvaluation = sellerEvaluation,
                    sellerProductEvaluation = sellerProductEvaluation,
                    isSortActive = isSortActive,
                    isRatingActive = isRatingActive,
                    isPhotoActive = isPhotoActive,
                    isSubjectActive = isSubjectActive,
                    selectedSortType = sortType,
                ).let(::add)
            }

            // Null and empty content both lead to the tab-specific empty-state row, so at least
            // one row always follows the tabs.
            if (!contentList.isNullOrEmpty()) {
                addAll(contentList)
            } else {
                add(createEmptyModel(tabIndex))
            }
        }
    }

    private fun isFiltersActive(
        isSortActive: Boolean,
        isRatingActive: Boolean,
        isPhotoActive: Boolean,
        isSubjectActive: Boolean,
    ): Boolean {
        return isSortActive || isRatingActive || isPhotoActive || isSubjectActive
    }

    private fun getContentList(
        tabIndex: Int,
        sellerList: List<BaseCompanyEvaluationsModel>?,
        sellerProductList: List<BaseCompanyEvaluationsModel>?,
    ): List<BaseCompanyEvaluationsModel>? {
        // Any index other than 0, including an out-of-range one, maps to the store list.
        return if (tabIndex == PRODUCT_REVIEWS_TAB_INDEX) {
            sellerProductList?.filterIsInstance<ProductEvaluationModel>()
        } else {
            sellerList?.filterIsInstance<EvaluationsModel>()
        }
    }

    private fun createReviewInfoModel(
        tabIndex: Int,
        sellerEvaluation: SellerEvaluationUiModel?,
        sellerProductEvaluation: SellerProductEvaluationUiModel?,
        isSortActive: Boolean,
        isRatingActive: Boolean,
        isPhotoActive: Boolean,
        isSubjectActive: Boolean,
        selectedSortType: String,
    ): ReviewInfoModel {
        val isProductTab = tabIndex == PRODUCT_REVIEWS_TAB_INDEX
        return ReviewInfoModel(
            satisfyScore = if (isProductTab) {
                sellerProductEvaluation?.satisfyScore ?: DEFAULT_SCORE
            } else {
                sellerEvaluation?.satisfyScore ?: DEFAULT_SCORE
            },
            voteCount = if (isProductTab) {
                sellerProductEvaluation?.totalReviewCount?.toLong() ?: DEFAULT_COUNT
            } else {
                sellerEvaluation?.totalReviewCount ?: DEFAULT_COUNT
            },
            commentWithPhotoCount = if (isProductTab && sellerProductEvaluation != null) {
                sellerProductEvaluation.tags
                    ?.firstOrNull { it.commentWithPhoto == true }
                    ?.count?.toLong() ?: DEFAULT_COUNT
            } else {
                DEFAULT_COUNT
            },
            isProductReviewsTab = isProductTab,
            isSortActive = isSortActive,
            isRatingActive = isRatingActive,
            isSubjectActive = isProductTab && isSubjectActive,
            isPhotoActive = isProductTab && isPhotoActive,
            sortTitle = resolveSortTitle(selectedSortType),
            showScoreFilter = if (isProductTab) {
                sellerProductEvaluation?.scoreReviewCountMap?.hasAnyReview()
            } else {
                false
            },
            // Hidden only when the tag list is known to be empty
            showSubjectFilter = isProductTab && sellerProductEvaluation?.tags?.isEmpty() != true,
        )
    }

    private fun createTabsModel(selectedTabIndex: Int): EvaluationTabsModel {
        // The order must match PRODUCT_REVIEWS_TAB_INDEX: position 0 holds the product tab label.
        val tabs =
            listOf(
                ContextManager.getString(R.string.seller_product_reviews),
                ContextManager.getString(R.string.seller_store_reviews),
            )
        return EvaluationTabsModel(selectedTabIndex, tabs)
    }

    private fun resolveSortTitle(selectedSortType: String): String {
        val actualSortType = selectedSortType
        // Unknown or empty sort keys fall back to the same title as RECENT.
        return when (actualSortType) {
            "RECENT" -> ContextManager.getString(R.string.seller_evaluation_sort_recent)
            "CRITICAL" -> ContextManager.getString(R.string.seller_evaluation_sort_low_score)
            "FAVORABLE" -> ContextManager.getString(R.string.seller_evaluation_sort_high_score)
            "HELPFUL" -> ContextManager.getString(R.string.seller_evaluation_sort_helpful)
            else -> ContextManager.getString(R.string.seller_evaluation_sort_recent)
        }
    }

    private fun createEmptyModel(selectedTabIndex: Int): EvaluationsEmptyModel {
        val text =
            if (selectedTabIndex == PRODUCT_REVIEWS_TAB_INDEX) {
                ContextManager.getString(R.string.empty_feedback_about_products_text)
            } else {
                ContextManager.getString(R.string.empty_feedback_text)
            }
        return EvaluationsEmptyModel(text)
    }

    private fun createHeader(sellerList: List<BaseCompanyEvaluationsModel>?): BaseCompanyEvaluationsModel? {
        // Returns the first matching row, or null when the list is null or holds no
        // EvaluationInfoModel.
        return sellerList?.find { it is EvaluationInfoModel }
    }

    companion object {
        private const val DEFAULT_SCORE = 0.0
        private const val DEFAULT_COUNT = 0L
        private const val PRODUCT_REVIEWS_TAB_INDEX = 0
    }
}
