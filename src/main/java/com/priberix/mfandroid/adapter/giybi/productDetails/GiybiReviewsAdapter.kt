/*
 * Feeds a RecyclerView that shows a product's review summary, a sort selector and one row per
 * review. Row 0 is the star summary built from reviewStatisticsResponse. Row 1 holds a Spinner
 * filled from its sortTypes. Rows from 2 on map to reviews[position - 2], and with no reviews only
 * row 0 is shown. User input goes out through the two callbacks: the thumbs-up icon reports a
 * review id and list index to thumbsUpAction, and a spinner choice stores its key in sortType and
 * passes it to sortAction. The constructor values are public vars read on every bind, so each
 * bound row reflects what they hold at that moment.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.review.ProductReviewResponse
import com.priberix.mfandroid.model.review.ReviewStatisticsResponse
import com.priberix.mfandroid.widget.OSTextView

/**
 * Row order follows the order of reviews, which is read by index on each bind. Both callbacks are
 * nullable and are skipped when null.
 */
class GiybiReviewsAdapter(
    val baseActivity: BaseActivity,
    var reviewStatisticsResponse: ReviewStatisticsResponse? = null,
    var reviews: ArrayList<ProductReviewResponse>,
    var thumbsUpAction: ((reviewId: Long?, cellIndex: Int) -> Unit)?,
    var sortAction: ((String?) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the summary row's views, looked up once per inflated layout. Each star level has a
     * ProgressBar for its share and a text view for its raw count.
     */
    class TopCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val tvGiybiReviewMainRate = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewMainRate)
        val rbGiybiProductReview = itemView.findViewById<RatingBar>(R.id.rbGiybiProductReview)
        val tvNumberOfReviews = itemView.findViewById<OSTextView>(R.id.tvNumberOfReviews)

        val pbGiybi5Stars = itemView.findViewById<ProgressBar>(R.id.pbGiybi5Stars)
        val tvGiybiReviewNo5Stars = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewNo5Stars)

        val pbGiybi4Stars = itemView.findViewById<ProgressBar>(R.id.pbGiybi4Stars)
        val tvGiybiReviewNo4Stars = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewNo4Stars)

        val pbGiybi3Stars = itemView.findViewById<ProgressBar>(R.id.pbGiybi3Stars)
        val tvGiybiReviewNo3Stars = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewNo3Stars)

        val pbGiybi2Stars = itemView.findViewById<ProgressBar>(R.id.pbGiybi2Stars)
        val tvGiybiReviewNo2Stars = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewNo2Stars)

        val pbGiybi1Stars = itemView.findViewById<ProgressBar>(R.id.pbGiybi1Stars)
        val tvGiybiReviewNo1Stars = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewNo1Stars)


    }

    class SortCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val productReviewHeaderFilterSP = itemView.findViewById<Spinner>(R.id.productReviewHeaderFilterSP)

    }

    class ReviewCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rbGiybiProductReview = itemView.findViewById<RatingBar>(R.id.rbGiybiProductReview)
        val tvGiybiReviewTitle = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewTitle)
        val tvGiybiReviewBody = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewBody)
        val tvGiybiReviewUserName = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewUserName)
        val tvGiybiReviewDate = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewDate)
        val tvGiybiReviewLikeNo = itemView.findViewById<OSTextView>(R.id.tvGiybiReviewLikeNo)
        val ivGiybiReviewThumbsUp = itemView.findViewById<ImageView>(R.id.ivGiybiReviewThumbsUp)
        val tvIsThisHelpFull = itemView.findViewById<OSTextView>(R.id.tvIsThisHelpFull)

    }

    /**
     * Used for any view type outside the three known ones.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    private var TYPE_TOP_CELL: Int = 0
    private val TYPE_SORT_CELL = 1
    private val TYPE_REVIEW_CELL = 2

    /**
     * Key of the last sort option chosen in the spinner. It stays null until a choice is made, and
     * is set to null when sortTypes is missing.
     */
    private var sortType: String? = null

    private fun calculateScorePercentage(starCount: Int, totalReviewCount: Long): Int {
        // Multiplying before dividing keeps integer precision: 3 of 8 reviews gives 300 / 8 = 37.
        // The result is on a 0 to 100 scale. A totalReviewCount of zero gives 0.
        if (totalReviewCount == 0L) return 0
        return ((starCount * 100) / totalReviewCount).toInt()
    }

    /**
     * Sets the helpfulness line of a review row. The message falls back to the default question
     * when voteMessage is null. The text is green when voted and black otherwise, and an error
     * overrides either color because that color is applied last. A voted row hides both the
     * thumbs-up icon and the vote count.
     */
    private fun changeVotedLayout(
        isVoted: Boolean, isError: Boolean, voteMessage: String?, holder: ReviewCellViewHolder
    ) {
        holder.tvIsThisHelpFull.text = voteMessage ?: baseActivity.getString(R.string.giybi_are_these_reviews_helpful)
        holder.tvIsThisHelpFull.setTextColor(
            ContextCompat.getColor(
                baseActivity, if (isVoted) R.color.giybi_text_green else R.color.black_giybi
            )
        )
        if (isError) {
            holder.tvIsThisHelpFull.setTextColor(
                ContextCompat.getColor(
                    baseActivity, R.color.giybi_store_review_error
                )
            )
        }

        holder.ivGiybiReviewThumbsUp.visibility = if (isVoted) View.GONE else View.VISIBLE
        holder.tvGiybiReviewLikeNo.visibility = if (isVoted) View.GONE else View.VISIBLE
    }

    /**
     * Without reviews only the summary row is counted, so the sort row never appears. Otherwise
     * two fixed rows come before the reviews, so 3 reviews give 5 rows.
     */
    override fun getItemCount(): Int {
        val initialReviewCount = reviews.size
        return if (initialReviewCount == 0) {
            1
        } else {
            initialReviewCount + 2
        }
    }

    /**
     * Position alone chooses the type. With an empty list position 0 is still the summary row, and
     * no higher position is requested because the count is 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_TOP_CELL
        } else if (position == 1) {
            TYPE_SORT_CELL
        } else {
            TYPE_REVIEW_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_TOP_CELL) {
            // The cast relies on onCreateViewHolder having built a TopCellViewHolder for this
            // type; the other branches rely on the same pairing.
            val castedHolder = holder as TopCellViewHolder
            // With null statistics nothing in this row is set, so it shows whatever its layout or
            // an earlier bind left there.
            reviewStatisticsResponse?.let { reviewStatsResponse ->
                val totalReviewCount = reviewStatsResponse.totalReviewCountWithNullContent
                castedHolder.tvGiybiReviewMainRate.text = reviewStatsResponse.satisfyScore.toString()
                // satisfyScore goes to the RatingBar unscaled, unlike a single review's score,
                // which is divided by 20.
                castedHolder.rbGiybiProductReview.rating = reviewStatsResponse.satisfyScore.toFloat()
                castedHolder.tvNumberOfReviews.text =
                    baseActivity.getString(R.string.giybi_no_review, totalReviewCount.toString())
                castedHolder.tvGiybiReviewNo1Stars.text = reviewStatsResponse.oneStarCount.toString()
                castedHolder.tvGiybiReviewNo2Stars.text = reviewStatsResponse.twoStarCount.toString()
                castedHolder.tvGiybiReviewNo3Stars.text = reviewStatsResponse.threeStarCount.toString()
                castedHolder.tvGiybiReviewNo4Stars.text = reviewStatsResponse.fourStarCount.toString()
                castedHolder.tvGiybiReviewNo5Stars.text = reviewStatsResponse.fiveStarCount.toString()

                // For example, 2 one-star reviews out of a total of 10 set this bar to 20.
                castedHolder.pbGiybi1Stars.progress =
                    calculateScorePercentage(reviewStatsResponse.oneStarCount, totalReviewCount)
                castedHolder.pbGiybi2Stars.progress =
                    calculateScorePercentage(reviewStatsResponse.twoStarCount, totalReviewCount)
                castedHolder.pbGiybi3Stars.progress =
                    calculateScorePercentage(reviewStatsResponse.threeStarCount, totalReviewCount)
                castedHolder.pbGiybi4Stars.progress =
                    calculateScorePercentage(reviewStatsResponse.fourStarCount, totalReviewCount)
                castedHolder.pbGiybi5Stars.progress =
                    calculateScorePercentage(reviewStatsResponse.fiveStarCount, totalReviewCount)
            }

        } else if (itemViewType == TYPE_SORT_CELL) {
            val castedHolder = holder as SortCellViewHolder
            // The spinner is filled only when both the statistics and their sortTypes are present,
            // and this is redone on every bind of this row.
            reviewStatisticsResponse?.let { reviewStatsResponse ->
                val sortTypeList = reviewStatsResponse.sortTypes
                sortTypeList?.let {
                    prepareSpinnerDataOf(castedHolder.productReviewHeaderFilterSP)
                }
            }

        } else if (itemViewType == TYPE_REVIEW_CELL) {
            val castedHolder = holder as ReviewCellViewHolder

            // the first two rows are the summary and sort cells
            val cellIndex = position - 2
            val b = reviews[cellIndex]
            // A score of 80 shows 4 stars. A null score leaves the rating bar as it was.
            b.score?.let { score ->
                // score is on a 100 scale, the rating bar shows 5 stars
                castedHolder.rbGiybiProductReview.rating = score.toFloat() / 20
            }
            castedHolder.tvGiybiReviewTitle.text = b.title
            castedHolder.tvGiybiReviewBody.text = b.contents
            castedHolder.tvGiybiReviewDate.text = b.createdDate
            castedHolder.tvGiybiReviewLikeNo.text = b.helpfulVoteCount.toString()
            castedHolder.tvGiybiReviewUserName.text = b.buyerName
            // The cellIndex handed to thumbsUpAction is the index into reviews, not the adapter
            // position; the adapter position is cellIndex + 2.
            castedHolder.ivGiybiReviewThumbsUp.setOnClickListener {
                thumbsUpAction?.invoke(b?.id, cellIndex)
            }
            // isVoted must be non-null here, since the !! throws otherwise. isError and voteNote
            // decide the message and its color.
            changeVotedLayout(b.isVoted!!, b.isError, b.voteNote, castedHolder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_TOP_CELL) {
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.giybi_review_top_cell, parent, false)
            holder = TopCellViewHolder(view)
        } else if (viewType == TYPE_SORT_CELL) {
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.giybi_review_order_cell, parent, false)
            holder = SortCellViewHolder(view)
        } else if (viewType == TYPE_REVIEW_CELL) {
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.giybi_review_single_cell, parent, false)
            holder = ReviewCellViewHolder(view)
        } else {
            // A plain View with zero width and height, so a row of an unknown type takes no space.
            val view = View(baseActivity)
            view.layoutParams = ViewGroup.LayoutParams(0, 0)
            holder = EmptyViewHolder(view)
        }

        return holder
    }

    /**
     * Index of the chosen sort option, kept on the adapter so the spinner can be set back to it
     * when the sort row is bound again.
     */
    private var selectedSpinnerIndex: Int = 0
    private var spinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Spinner positions match sortTypes indexes because prepareSortList keeps their order, so
     * position picks the key sent to sortAction. Null statistics or sortTypes send null.
     */
    private val spinnerItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedSpinnerIndex = position
            sortType = reviewStatisticsResponse?.sortTypes?.get(position)?.key
            sortAction?.invoke(sortType)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Collects the display values of the sort options in their original order. A null list gives
     * an empty one.
     */
    private fun prepareSortList(sortTypes: List<KeyValuePairDTO>?): List<String> {
        val list = mutableListOf<String>()
        sortTypes?.forEach {
            list.add(it.value)
        }
        return list
    }

    /**
     * Builds a new ArrayAdapter of the option labels on every call, using the sortTypes held at
     * that moment.
     */
    private fun prepareSpinnerDataOf(spinner: Spinner) {
        spinnerAdapter = ArrayAdapter(
            baseActivity,
            R.layout.giybi_order_spinner_item,
            prepareSortList(reviewStatisticsResponse?.sortTypes)
        )
        spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A missing listener marks a spinner that has not been set up yet. It receives the adapter
        // and the saved selection, without animation, before the listener is attached. A spinner
        // that already has the listener skips this setup.
        if (spinner.onItemSelectedListener == null) {
            spinner.adapter = spinnerAdapter
            spinner.setSelection(selectedSpinnerIndex, false)
            spinner.onItemSelectedListener = spinnerItemSelectedListener
        } else {
            spinnerAdapter?.notifyDataSetChanged()
        }
    }
}
