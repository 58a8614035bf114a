/*
 * Builds the product page's horizontal carousel of picked reviews, giving every card one shared
 * width and height and wiring its clicks back to the fragment. An optional review summary card
 * goes in front of the reviews in a ConcatAdapter. invoke reads the fragment's product whenever it
 * needs review data, so that product should be loaded before it runs. Review taps open a detail
 * bottom sheet, and like taps go through the fragment's voteProductReview, whose result is passed
 * on to the caller's callback. After the list is posted, an analytics event is logged when the
 * visibility observer reports index 0.
 */
package com.priberix.mfandroid.fragment.product

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.adapter.product.PickedReviewSummaryAdapter
import com.priberix.mfandroid.adapter.product.PickedReviewsListAdapter
import com.priberix.mfandroid.databinding.PdpCommentsViewBinding
import com.priberix.mfandroid.extension.getCarouselItemWidth
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ReviewItemHeightCalculator
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayType
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews.ProductReviewDetailBottomSheet
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class InitCommentsAndRatingsAction(
    private val binding: PdpCommentsViewBinding,
    private val fragment: ProductDetailsFragment,
    private val model: ReviewStatisticsModel,
) {
    suspend operator fun invoke() {
        binding.pickedReviewsRV.run {
            // counts is a fixed zero threshold: a null summary counts as 0 and an empty one as 0,
            // and neither adds the summary card.
            val counts = 0
            // A missing product or pick list becomes an empty list, so the carousel is still set
            // up and may show only the summary card.
            val listItems = fragment.product.product?.reviewsPickedWithAlgorithm ?: listOf()

            // itemWidth is null when the fragment has no activity; it is passed as is to the
            // height calculator and both adapters.
            val itemWidth = fragment.activity?.getCarouselItemWidth()
            // One height for all cards, computed from every picked review at this width; the
            // summary card reuses it so the row lines up.
            val uniformHeight = ReviewItemHeightCalculator(context).calculateUniformHeight(reviews = listItems, itemWidth)

            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // In isolated mode each added adapter must report stable ids, and ConcatAdapter remaps
            // them so equal ids from the summary and review adapters do not collide.
            val adapterConfig = ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build()
            val adapter =
                ConcatAdapter(adapterConfig)

            // The price shown in the sheet is the add-to-cart bar's text read at tap time, not
            // when the carousel is built.
            val onClickItem: (ProductFeedBackReviewDTO) -> Unit = { reviewDTO ->
                val productReviewDetailBottomSheet = ProductReviewDetailBottomSheet.newInstance(
                    productFeedbackReviewDTO = reviewDTO,
                    lastPrice = fragment.binding.llAddToCartAndBuyNowLayout.finalPriceTV.text.toString(),
                    onAddToBasketClicked = ReviewsAdapterCallback(fragment),
                    onClickedVote = { id, onResult ->
                        id?.let {
                            // A null review id skips the vote, so onResult is never called.
                            fragment.voteProductReview(reviewId = it) { isLiked -> onResult.invoke(isLiked) }
                        }
                    }
                )
                productReviewDetailBottomSheet.show(
                    fragment.baseActivity.supportFragmentManager, ProductReviewDetailBottomSheet::class.java.simpleName
                )
            }
            // Same voting path as the detail sheet's, used by the like button on a carousel card;
            // a null id again means no callback.
            val onClickLike: (Long?, (Boolean) -> Unit) -> Unit = { id, onResult ->
                id?.let {
                    fragment.voteProductReview(reviewId = it) { isLiked -> onResult.invoke(isLiked) }
                }
            }
            val algorithmRecommendedReviews =
                PickedReviewsListAdapter(listItems, itemWidth, uniformHeight, onClickItem, onClickLike)

            // The summary card is shown in front of the reviews only when a summary text exists
            if ((fragment.product.product?.reviewSummarize?.summary?.count()
                    ?: 0) > counts
            ) {
                // The two openers differ only in the type passed: SUMMARY for the read-more link,
                // INFO for the info icon.
                val openSummary: (ReviewSummarize?) -> Unit = { reviewSummarize ->
                    fragment.openReviewSummarizeInfoBottomSheet(
                        type = WhatPeopleSayType.SUMMARY,
                        reviewSummarize = reviewSummarize
                    )
                }

                val openInfo: (ReviewSummarize?) -> Unit = { reviewSummarize ->
                    fragment.openReviewSummarizeInfoBottomSheet(
                        type = WhatPeopleSayType.INFO,
                        reviewSummarize = reviewSummarize
                    )
                }
                val productReviewSummaryAdapter = PickedReviewSummaryAdapter(
                    reviewSummarize = fragment.product.product?.reviewSummarize,
                    dynamicItemWidth = itemWidth,
                    itemHeight = uniformHeight,
                    onReadMoreClicked = openSummary,
                    onInfoIconClicked = openInfo
                )
                // Added before the reviews adapter, so the summary card takes position 0 when
                // present.
                adapter.addAdapter(productReviewSummaryAdapter)
            }

            adapter.addAdapter(algorithmRecommendedReviews)
            // Set only after both adapters are added, so the first layout already has the full
            // item list.
            this.adapter = adapter

            // Log the analytics event once the first item becomes visible
            binding.pickedReviewsRV.post {
                // Returns true only for index 0, after logging, and false for any other index;
                // index 0 is the summary card when present, otherwise the first review.
                binding.pickedReviewsRV.observeFirstVisibility { index ->
                    if (index == 0) {
                        // requireContext needs the fragment to be attached when this callback
                        // fires.
                        with(FirebaseAnalytics.getInstance(fragment.requireContext())) {
                            val eventParams = ParametersBuilder().apply {
                                param(
                                    key = "review_summarization",
                                    value = (fragment.product.product?.reviewSummarize?.isSummarized() == true).toString()
                                )
                                param(
                                    key = "review_count",
                                    value = (model.productReviewStatistics?.commentCount ?: 0L).toString()
                                )
                                param(
                                    key = "item_score",
                                    value = (model.productReviewStatistics?.satisfyScore ?: 0).toString()
                                )
                            }.bundle
                            logEvent("view_review_summarization", eventParams)
                        }
                        true
                    } else {
                        false
                    }
                }
            }

            addItemDecoration(ReviewDecorationCallback(this))
        }
    }
}
