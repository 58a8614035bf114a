/*
 * Renders a product's reviews as one RecyclerView list: a statistics header, a sort-and-filter
 * row, an optional strip of review photos, and then one cell per review, or a single empty-state
 * cell when there are no reviews. getItemCount and getItemViewType derive this layout only from
 * the sizes of reviews and productReviewWithPhotoItems. onBindViewHolder applies the same rules in
 * reverse to map a position back to a review index, so the three must be changed together. User
 * actions are not handled here but forwarded through the constructor's callbacks, and the host
 * pushes new state back in through updateFilters and updateReviewItems.
 */
package com.priberix.mfandroid.adapter.product

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.PdpNoReviewRowBinding
import com.priberix.mfandroid.databinding.PdpReviewSortingRowBinding
import com.priberix.mfandroid.databinding.PdpReviewStatsRowBinding
import com.priberix.mfandroid.databinding.ProductReviewPhotosSectionRowBinding
import com.priberix.mfandroid.databinding.ReviewsDetailItemBinding
import com.priberix.mfandroid.extension.animateMaxLinesSmooth
import com.priberix.mfandroid.extension.animateToShowAllLines
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isTextTruncatedOrExceedsThreshold
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.updateStateForFilter
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews.ProductReviewPhotosSectionAdapter
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse
import com.priberix.mfandroid.productreview.domain.model.EvaluationSortModel
import com.priberix.mfandroid.productreview.domain.model.KeyValuePairDTO
import com.priberix.mfandroid.productreview.presentation.model.ReviewFilterUiState
import com.priberix.mfandroid.util.HorizontalSpaceItemDecoration
import com.priberix.mfandroid.util.HorizontalSpacingDecoration

/**
 * Holds the mutable data that binding reads at bind time (statistics, reviews, photo items, filter
 * state) and a callback for each forwarded action; the adapter itself opens no sheets and fetches
 * nothing.
 */
class ProductReviewsAdapter(val baseActivity: BaseActivity, var reviewStatisticsResponse: ReviewStatisticsModel? = null,
                            var reviews: ArrayList<ProductReviewResponse>,
                            var productReviewWithPhotoItems: List<ProductReviewWithPhotoItem>,
                            var isCommentTaggingEnabled: Boolean = false,
                            private val onExpandItem: (ProductReviewResponse) -> Unit,
                            val onReviewPhotoClicked: (String) -> Unit,
                            val onClickedShowAllPhotos: () -> Unit,
                            val sellerName: String,
                            val openReviewPointsBottomSheet: () -> Unit,
                            val openSortingBottomSheet: (EvaluationSortModel) -> Unit,
                            val openSubjectsBottomSheet: () -> Unit,
                            val onPhotoFilterClicked: (Boolean) -> Unit,
                            val onFilterByThisStoreClicked : (Boolean) -> Unit,
                            var filterState: ReviewFilterUiState,
                            val onInfoIconClicked: (ReviewSummarize?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var commentCount = "0"

    /**
     * These are view-type ids, not positions: the photo strip at position 2 has type 2, while
     * every review cell has type 3. REVIEW_SUMMARIZE_THRESHOLD is the number of lines the summary
     * text shows while collapsed.
     */
    companion object {
        private const val TYPE_STATISTICS_CELL = 0
        private const val TYPE_SORT_CELL = 1
        private const val TYPE_REVIEW_CELL = 3
        private const val PHOTOS_SECTION = 2
        private const val TYPE_NO_REVIEW_CELL = 4
        private const val REVIEW_SUMMARIZE_THRESHOLD = 3
    }

    /**
     * Zero-sized placeholder returned for an unknown view type instead of throwing.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ReviewStatisticsViewHolder(
        val binding: PdpReviewStatsRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class ReviewCellViewHolder(val binding: ReviewsDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NoReviewCellViewHolder(
        val binding: PdpNoReviewRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class ReviewPhotosSectionViewHolder(
        val binding: ProductReviewPhotosSectionRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Three fixed rows plus the reviews, minus the photo row when there are no photo items. For
     * example, 5 reviews with photos give 8 rows (stats, sort, photos, 5 reviews), and 5 reviews
     * without photos give 7. With no reviews the count is 3 whether or not photos exist, and the
     * third row is the empty-state cell.
     */
    override fun getItemCount(): Int {
        val baseSize = 3
        val reviewSize = reviews.size

        return when {
            reviewSize == 0 -> baseSize

            productReviewWithPhotoItems.isEmpty() -> reviewSize + 2

            else -> baseSize + reviewSize
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The empty-state check comes first, so position 2 is never the photo strip when there are
        // no reviews, even if photo items exist.
        if (reviews.isEmpty() && position == 2) {
            return TYPE_NO_REVIEW_CELL
        }
        return when (position) {
            0 -> TYPE_STATISTICS_CELL
            1 -> TYPE_SORT_CELL
            // Without photo items, the first review moves up to position 2.
            2 -> if (productReviewWithPhotoItems.isEmpty()) {
                TYPE_REVIEW_CELL
            } else {
                PHOTOS_SECTION
            }
            else -> TYPE_REVIEW_CELL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_STATISTICS_CELL -> {
                val binding = PdpReviewStatsRowBinding.inflate(
                    LayoutInflater.from(baseActivity),
                    parent,
                    false
                )
                ReviewStatisticsViewHolder(binding)
            }
            TYPE_SORT_CELL -> {
                val binding = PdpReviewSortingRowBinding.inflate(
                    LayoutInflater.from(baseActivity),
                    parent,
                    false
                )
                // Click listeners are attached once, when the holder is created, rather than on
                // every bind; they read the adapter's fields at click time, so they see the latest
                // statistics.
                SortCellViewHolder(binding).apply {
                    onCreate()
                }
            }
            PHOTOS_SECTION -> {
                val binding = ProductReviewPhotosSectionRowBinding.inflate(
                    LayoutInflater.from(baseActivity),
                    parent,
                    false
                )
                ReviewPhotosSectionViewHolder(binding)
            }
            TYPE_REVIEW_CELL -> {
                val binding = ReviewsDetailItemBinding.inflate(
                    LayoutInflater.from(baseActivity),
                    parent,
                    false
                )
                ReviewCellViewHolder(binding)
            }
            TYPE_NO_REVIEW_CELL -> {
                val binding = PdpNoReviewRowBinding.inflate(
                    LayoutInflater.from(baseActivity),
                    parent,
                    false
                )
                NoReviewCellViewHolder(binding)
            }
            else -> {
                // getItemViewType returns only the five known types, so this branch only guards
                // against an unexpected id.
                val view = View(baseActivity)
                view.layoutParams = ViewGroup.LayoutParams(0, 0)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_STATISTICS_CELL -> {
                val viewHolder = holder as ReviewStatisticsViewHolder
                val binding = viewHolder.binding
                initRatings(binding, reviewStatisticsResponse)
            }

            TYPE_SORT_CELL -> {
                val viewHolder = holder as SortCellViewHolder
                viewHolder.onBind()
            }

            PHOTOS_SECTION -> {
                val viewHolder = holder as ReviewPhotosSectionViewHolder
                val binding = viewHolder.binding
                // A new layout manager and inner adapter are created on every bind of the strip.
                // At most 10 image URLs are passed, and a null URL becomes an empty string.
                binding.rvReviewPhotosSection.layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                binding.rvReviewPhotosSection.adapter = ProductReviewPhotosSectionAdapter(
                    productReviewWithPhotoItems.map { it.imageUrl.orEmpty() }.take(10)
                ) {
                    onReviewPhotoClicked(it)
                }
                // Existing decorations are removed first so that rebinding a recycled holder does
                // not stack the spacing.
                binding.rvReviewPhotosSection.removeItemDecorations()
                binding.rvReviewPhotosSection.addItemDecoration(
                    HorizontalSpacingDecoration(
                        binding.root.context.dimensInPx(R.dimen.unit16),
                        binding.root.context.dimensInPx(R.dimen.unit8),
                    )
                )
                // The show-all link appears from 6 photo items up, counted over the whole list
                // rather than the 10 shown.
                binding.llShowAll.setVisible(productReviewWithPhotoItems.size >= 6)
                binding.llShowAll.setOnClickListener {
                    onClickedShowAllPhotos()
                }
            }

            TYPE_REVIEW_CELL -> {
                val viewHolder = holder as ReviewCellViewHolder
                // Subtracts the rows above the reviews: with photos, position 3 maps to
                // reviews[0]; without photos, position 2 does.
                val reviewPosition = if (productReviewWithPhotoItems.isEmpty()) {
                    position - 2
                } else {
                    position - 3
                }

                val review = reviews[reviewPosition]
                val binding = viewHolder.binding

                binding.productReviewImagesRV.setVisible(
                    !review.imageFilePathList.isNullOrEmpty()
                )
                // Only the first 3 images of a review become thumbnails; spacing decorations are
                // cleared first so they do not accumulate across rebinds.
                if (!review.imageFilePathList.isNullOrEmpty()) {
                    val picturesList = review.imageFilePathList
                    binding.productReviewImagesRV.layoutManager =
                        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

                    binding.productReviewImagesRV.adapter = ProductReviewImagesAdapter(
                        images = picturesList.take(3),
                        clicked = {
                            onReviewPhotoClicked(it)
                        },
                        sizeSquared = "50_50"
                    )
                    binding.productReviewImagesRV.removeItemDecorations()
                    binding.productReviewImagesRV.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            binding.root.context.dimensInPx(R.dimen.unit16)
                        )
                    )
                }

                // The score is divided by 20 to get the star rating, so a score of 80 gives 4.0
                // stars. A null score shows an empty bar.
                binding.productReviewRB.rating = 0f
                review.score?.let {
                    binding.productReviewRB.rating = (it.toFloat() / 20)
                }
                binding.reviewLikeCountTV.text = review.helpfulVoteCount.toString()
                binding.productReviewContentTV.text = review.contents

                // The callback reports whether the text runs past 2 lines. Long text is clamped to
                // 2 lines and the read-more row is shown; short text is unclamped so that a
                // recycled holder that was clamped does not cut it. Reveal listeners are attached
                // in both cases, so tapping the text always calls onExpandItem.
                binding.productReviewContentTV.isTextTruncatedOrExceedsThreshold(2) { aboveThreshold->
                    binding.lnrReadMore.setVisible(aboveThreshold)
                    if (aboveThreshold) {
                        binding.productReviewContentTV.maxLines = 2
                    } else {
                        binding.productReviewContentTV.maxLines = Int.MAX_VALUE
                    }
                    setTextRevealListeners(binding) {
                        onExpandItem(review)
                    }
                }
                binding.productReviewBuyerNameTV.setTextOrHide(
                    review.maskedBuyerName,
                    binding.productReviewBuyerNameTV
                )
                binding.productReviewDateTV.text = review.createdDate



                // The seller line starts from a resource string whose {0} placeholder is replaced
                // by the nickname; then only the nickname part is made semi-bold and tinted M50.
                if (!review.sellerNickname.isNullOrEmpty()) {
                    binding.productReviewSellerInfoTV.visibility = View.VISIBLE
                    val context = binding.root.context
                    if (context != null) {
                        val resourceString = context.getString(R.string.product_review_seller_info_path_3)
                        val name = SpannableString.valueOf(
                            resourceString.replace("{0}", review.sellerNickname.toString()!!)
                        )
                        name.semiBold(context, review.sellerNickname.toString(), true)
                        name.color(
                            ContextCompat.getColor(context, R.color.M50), review.sellerNickname.toString()
                        )
                        binding.productReviewSellerInfoTV.text = name
                    }
                } else {
                    binding.productReviewSellerInfoTV.visibility = View.GONE
                }
                // Vote styling runs on every bind, including its reset branch, because holders are
                // reused across reviews.
                changeVotedLayout(review.isVoted, review.isError, viewHolder)
            }

            TYPE_NO_REVIEW_CELL -> {
                holder as NoReviewCellViewHolder
            }
        }
    }

    /**
     * Inner, so its listeners and onBind read the adapter's current filterState and statistics;
     * this row always sits at position 1.
     */
    inner class SortCellViewHolder(val binding: PdpReviewSortingRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun onBind() {
            // The rating button is hidden only when the statistics report a comment count of 0;
            // missing statistics leave it visible.
            val hideRating = reviewStatisticsResponse?.productReviewStatistics?.let {
                (it.commentCount == 0L)
            } ?: false
            binding.btnRating.setVisible(!hideRating)
            binding.btnSubject.setVisible(filterState.hasSubjects)
            binding.btnSort.updateStateForFilter(filterState.isSortActive)
            binding.btnRating.updateStateForFilter(filterState.isRatingActive)
            binding.btnSubject.updateStateForFilter(filterState.isSubjectActive)
            binding.commentsWithPhoto.setVisible(
                filterState.hasPhotoReviews
            )
            binding.commentsWithPhoto.isChecked = filterState.isPhotoActive
            binding.commentsFromThisStore.isChecked = filterState.isFromThisStoreActive
        }

        fun onCreate() {
            binding.btnSort.setOnClickListener {
                // Sort options are copied into KeyValuePairDTO pairs; if the result is not an
                // ArrayList, the safe cast hands the model null instead of throwing.
                val sortTypes = reviewStatisticsResponse?.sortTypes?.map { KeyValuePairDTO(it.key, it.value) }
                openSortingBottomSheet(EvaluationSortModel(sortTypes.orEmpty() as? ArrayList<KeyValuePairDTO>))
            }

            binding.btnRating.setOnClickListener {
                openReviewPointsBottomSheet()
            }

            binding.btnSubject.setOnClickListener {
                openSubjectsBottomSheet()
            }
            // A check box toggles before its click listener runs, so the callbacks receive the new
            // checked state; the box is then set again from filterState on the next bind.
            binding.commentsWithPhoto.setOnClickListener() {
                onPhotoFilterClicked(binding.commentsWithPhoto.isChecked)
            }
            binding.commentsFromThisStore.setOnClickListener() {
                onFilterByThisStoreClicked(binding.commentsFromThisStore.isChecked)
            }
        }
    }

    private fun initRatings(
        binding: PdpReviewStatsRowBinding,
        reviewStatisticsResponse: ReviewStatisticsModel?
    ) {
        // Nothing is bound when the statistics or productReviewStatistics are null, so the row
        // keeps what it showed before.
        reviewStatisticsResponse?.productReviewStatistics?.let {

            // Unlike review cells, satisfyScore is used as the rating directly, without dividing
            // by 20; a null score shows 0.
            binding.ratingTV.text = (it.satisfyScore ?: 0).toString()
            binding.reviewScoreRB.rating = (it.satisfyScore ?: 0).toFloat()
            // The counts are inserted into HTML string resources and parsed in compact mode, so
            // markup in those strings is rendered; a null count shows 0.
            binding.numberOfReviewsTV.text = HtmlCompat.fromHtml(
                baseActivity.getString(
                    R.string.pdp_review_number_of_reviews,
                    (it.totalReviewCountWithNullContent ?: 0L).toString()
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.numberOfCommentsTV.text = HtmlCompat.fromHtml(
                baseActivity.getString(
                    R.string.pdp_review_number_of_comments,
                    (it.commentCount ?: 0L).toString()
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            if (reviewStatisticsResponse.reviewSummarize?.summary.isNullOrEmpty()) {
                binding.commentSummaryLayout.setVisible(false)
            } else {
                binding.commentSummaryLayout.setVisible(true)
                binding.tvAiSummary.text = reviewStatisticsResponse.reviewSummarize?.summary
                // The collapsed state and read-more label are restored on each bind before
                // measuring, so a recycled summary that was expanded starts again at 3 lines.
                binding.tvAiSummary.maxLines = REVIEW_SUMMARIZE_THRESHOLD
                binding.txtReadMore.text = baseActivity.getString(R.string.pdp_reviews_read_more)
                binding.ivReadMore.setImageResource(R.drawable.ic_arrow_down_24)

                binding.tvAiSummary.isTextTruncatedOrExceedsThreshold(REVIEW_SUMMARIZE_THRESHOLD) { aboveThreshold ->
                    binding.lnrReadMore.setVisible(aboveThreshold)
                    binding.lnrReadMore.setOnClickListener {
                        // Expanded or collapsed is inferred from maxLines: above 3 means expanded,
                        // so the text collapses and the read-more label returns; otherwise it
                        // expands and the label switches to show-less.
                        if (binding.tvAiSummary.maxLines > REVIEW_SUMMARIZE_THRESHOLD) {
                            binding.tvAiSummary.animateMaxLinesSmooth(REVIEW_SUMMARIZE_THRESHOLD)
                            binding.tvAiSummary.maxLines = REVIEW_SUMMARIZE_THRESHOLD
                            binding.txtReadMore.text = baseActivity.getString(R.string.pdp_reviews_read_more)
                            binding.ivReadMore.setImageResource(R.drawable.ic_arrow_down_24)
                        } else {
                            binding.tvAiSummary.animateToShowAllLines()
                            binding.txtReadMore.text = baseActivity.getString(R.string.showLess)
                            binding.ivReadMore.setImageResource(R.drawable.ic_arrow_up_24_px)
                        }
                    }
                }

                // Passes the same summary object shown in the text to the host.
                binding.ivInfo.setOnClickListener {
                    onInfoIconClicked(reviewStatisticsResponse.reviewSummarize)
                }
            }
        }
    }

    /**
     * The sort row is fixed at position 1, so only that row is redrawn when the filters change.
     */
    fun updateFilters(state: ReviewFilterUiState) {
        filterState = state
        notifyItemChanged(1)
    }

    /**
     * A new list changes both the count and every review position, so the whole list is refreshed;
     * the photo row depends on productReviewWithPhotoItems, which this does not touch.
     */
    fun updateReviewItems(newReviews: ArrayList<ProductReviewResponse>){
        reviews = newReviews
        notifyDataSetChanged()
    }

    /**
     * Both listeners are replaced on every bind, so each one expands the review currently bound to
     * the holder.
     */
    private fun setTextRevealListeners(binding: ReviewsDetailItemBinding, onExpandItem: () -> Unit) {
        // Expand the text when either the read-more row or the text itself is tapped
        binding.lnrReadMore.setOnClickListener { animateReadMoreTextReveal(binding, onExpandItem) }
        binding.productReviewContentTV.setOnClickListener {
            animateReadMoreTextReveal(binding, onExpandItem)
        }
    }

    /**
     * Hides the read-more row after starting the expansion, then tells the host which review was
     * expanded.
     */
    private fun animateReadMoreTextReveal(binding: ReviewsDetailItemBinding, onExpandItem: () -> Unit) {
        val textView = binding.productReviewContentTV
        textView.animateToShowAllLines()
        binding.lnrReadMore.setVisible(false)
        onExpandItem()
    }

    /**
     * Tints the like icon and count G50 only for a successful vote; a vote with an error, or no
     * vote, clears the tint and uses N60.
     */
    private fun changeVotedLayout(
        isVoted: Boolean,
        isError: Boolean,
        holder: ReviewCellViewHolder
    ) {
        val binding = holder.binding
        if (isVoted && !isError) {
            binding.likeReviewIV.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.G50
                )
            )
            binding.reviewLikeCountTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.G50))
        } else {
            binding.likeReviewIV.colorFilter = null
            binding.reviewLikeCountTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.N60))
        }
    }
}
