/*
 * Fills a seller feedback list where position 0 is a statistics header, position 1 is a sort
 * header holding a spinner, and every later position is a feedback comment row. For the statistics
 * header, binding reads the statistics DTO. For the sort header, it hands the spinner to the
 * SortViewClickInterface listener once. For comment rows, it writes the text, loads the product
 * image with Picasso, and wires a product-detail link and a helpful-vote button. The listener has
 * to be set directly or through setInterface, because every call to it is skipped while it is
 * null. The isModa flag only picks between two layout variants for each row type.
 */
package com.priberix.mfandroid.adapter.seller

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.seller.feedback.SellerFeedbackStatisticsDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel
import com.priberix.mfandroid.util.helper.ReviewFeedbackHelper
import com.squareup.picasso.Picasso

private const val TYPE_HEADER = 0
private const val TYPE_HEADER_SORT = 1
private const val TYPE_ITEM = 2

class SellerFeedbacksAdapter(private var baseActivity: BaseActivity,
                             private var sellerFeedbackStatisticsDTO: SellerFeedbackStatisticsDTO?,
                             private val data: List<SellerFeedbackModel>?,
                             private val commentCount: Long?,
                             private val isModa: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives sort taps, spinner setup and vote clicks; while it is null, these events are
     * dropped.
     */
    var listener: SortViewClickInterface? = null
    /**
     * True until the sort header has been bound once; after that, later binds of the sort header
     * no longer pass the spinner to setSpinnerAdapter.
     */
    private var isSettable = true

    /**
     * Maps position 0 to FIRST_TYPE, 1 to SECOND_TYPE and any other position to THIRD_TYPE, using
     * isPositionHeader, which yields the matching 0, 1 or 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isPositionHeader(position)) {
            0 -> {
                FIRST_TYPE
            }
            1 -> {
                SECOND_TYPE
            }
            else -> {
                THIRD_TYPE
            }
        }
    }

    fun setInterface(sortViewClickInterface: SortViewClickInterface) {
        this.listener = sortViewClickInterface
    }

    /**
     * Returns the position itself for 0 and 1, and 2 for every larger position; for example,
     * position 7 gives 2.
     */
    private fun isPositionHeader(position: Int): Int {
        return when (position) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            else -> {
                2
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A comment row at adapter position p reads data[p] directly, with no offset for the two
        // header rows.
        if (holder is SellerFeedbackHolder) {
            val feedbackItem = data?.get(position)
            // -1 marks a feedback without an id
            val feedbackId = feedbackItem?.id ?: -1L
            data?.get(position)?.let { dataItem ->
                holder.commentsItemUserCommentTitleTV.text = baseActivity.resources.getString(R.string.seller_comments_title_text, dataItem.buyerName, dataItem.createdDate)
                holder.commentsItemProductNameTV.text = dataItem.productTitle
                holder.commentsItemUserCommentTV.text = dataItem.contents
                // Without a product image, the image view is cleared, so a recycled row does not
                // show the previous row's image.
                dataItem.productImage?.let {
                    // The listing-size URL is chosen from the device density held by
                    // ClientManager, and a failed load shows the no_image drawable.
                    Picasso.get().load(it.getListingSize(ClientManager.getInstance().clientData.metrics.densityDpi)).error(R.drawable.no_image).into(holder.commentsItemProductIV)
                } ?: run {
                    Picasso.get().cancelRequest(holder.commentsItemProductIV)
                    holder.commentsItemProductIV.setImageDrawable(null)
                }

                holder.commentsItemYesTV.text = baseActivity.getString(R.string.ProductReviewFragmentCommentYes, dataItem.helpfulVoteCount)

                // Tapping the product area opens the product detail page with this feedback's
                // productId.
                holder.commentsItemProductLL.setOnClickListener {
                    val bundle = Bundle(1)
                    bundle.putLong("productId", dataItem.productId)
                    baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
                }

                //like
                holder.commentsItemYesTV.setOnClickListener {
                    // The helper receives the yes view, a true flag, the row position and the
                    // feedback id before the listener is told of the click, along with the
                    // feedback item or null.
                    ReviewFeedbackHelper.prepareDataForVoteClick(holder.commentsItemYesTV, true, position, feedbackId)
                    listener?.setVoteItemClicked(it, feedbackItem)
                }

                // Runs on every bind so the vote views always match isVoted for the item now shown
                // in this recycled row.
                changeVotedLayout(holder, dataItem)
            }
        }

        if (holder is SellerFeedbackHeaderHolder) {
            sellerFeedbackStatisticsDTO?.let { data ->
                holder.happyVoteNumber1.text = data.productInfoDetailWasSatisfiedCount.toString()
                holder.sadVoteNumber1.text = data.productInfoDetailWasNotSatisfiedCount.toString()
                holder.happyVoteNumber2.text = data.productPackagingWasSatisfiedCount.toString()
                holder.sadVoteNumber2.text = data.productPackagingWasNotSatisfiedCount.toString()
                holder.happyVoteNumber3.text = data.sellerContactWasSatisfiedCount.toString()
                holder.sadVoteNumber3.text = data.sellerContactWasNotSatisfiedCount.toString()

                // Each bar shows the satisfied share as a whole percent using integer division: 3
                // satisfied and 1 not gives 300 / 4 = 75. A zero total skips the division, and
                // that bar's progress stays as it was.
                val count1 = data.productInfoDetailWasSatisfiedCount + data.productInfoDetailWasNotSatisfiedCount
                if (count1 != 0) holder.sellerPerformancePB.progress = (data.productInfoDetailWasSatisfiedCount * 100) / count1
                val count2 = data.productPackagingWasSatisfiedCount + data.productPackagingWasNotSatisfiedCount
                if (count2 != 0) holder.sellerPerformancePB2.progress = (data.productPackagingWasSatisfiedCount * 100) / count2
                val count3 = data.sellerContactWasSatisfiedCount + data.sellerContactWasNotSatisfiedCount
                if (count3 != 0) holder.sellerPerformancePB3.progress = (data.sellerContactWasSatisfiedCount * 100) / count3
                // The total shown is the commentCount passed to the constructor, not the size of
                // the data list.
                holder.sellerPerformanceCommentsCountTV.text = baseActivity.getString(R.string.ProductReviewFragmentTotalReview, commentCount)
            }
        }

        if (holder is SellerFeedbackSortHeaderHolder) {
            // The spinner is handed over only on the first bind of the sort header, so the
            // listener sets its adapter once per adapter instance.
            if (isSettable) {
                listener?.setSpinnerAdapter(holder.headerSortSpinnerView)
                isSettable = false
            }
        }
    }

    /**
     * Resets the row to the not-voted state first, so a recycled row that showed a voted item does
     * not keep the thank-you text. For a voted item, it then hides the question and the yes button
     * and shows the thanks.
     */
    private fun changeVotedLayout(holder: SellerFeedbackHolder, dataItem: SellerFeedbackModel) {
        holder.commentsItemThxToReviewTV.visibility = View.GONE
        holder.commentsItemIsReviewHelpfulTV.visibility = View.VISIBLE
        holder.commentsItemYesTV.visibility = View.VISIBLE

        if (dataItem.isVoted) {
            holder.commentsItemThxToReviewTV.visibility = View.VISIBLE
            holder.commentsItemIsReviewHelpfulTV.visibility = View.GONE
            holder.commentsItemYesTV.visibility = View.GONE
        }
    }

    /**
     * A null data list gives no rows at all, headers included, because the two header rows are
     * counted among data's entries.
     */
    override fun getItemCount(): Int = if (data != null) data.size else 0

    companion object {
        private const val FIRST_TYPE = 0
        private const val SECOND_TYPE = 1
        private const val THIRD_TYPE = 2
    }

    /**
     * viewType 0 builds the statistics header, 1 the sort header, and any other value a comment
     * row; isModa picks the layout variant for each.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FIRST_TYPE -> {
                val itemView = if (isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_performance_item, parent, false)
                } else LayoutInflater.from(parent.context).inflate(R.layout.seller_performance_item, parent, false)
                SellerFeedbackHeaderHolder(itemView)
            }
            SECOND_TYPE -> {
                val itemView = if (isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_feedback_sort_view, parent, false)
                } else LayoutInflater.from(parent.context).inflate(R.layout.seller_feedback_sort_view, parent, false)
                SellerFeedbackSortHeaderHolder(itemView)
            }
            else -> {
                val itemView = if (isModa) {
                    LayoutInflater.from(parent.context).inflate(R.layout.moda_seller_comments_item, parent, false)
                } else LayoutInflater.from(parent.context).inflate(R.layout.seller_comments_item, parent, false)
                SellerFeedbackHolder(itemView)
            }
        }
    }

    /**
     * Callbacks to the hosting screen: itemClicked on a tap of the sort layout, setSpinnerAdapter
     * when the sort spinner is first bound, and setVoteItemClicked on a tap of a yes vote.
     */
    interface SortViewClickInterface {
        fun itemClicked(spinner: Spinner)
        fun setSpinnerAdapter(spinner: Spinner)
        fun setVoteItemClicked(view: View, item: SellerFeedbackModel?)
    }

    /**
     * Three satisfied and not-satisfied count pairs, each with a matching progress bar, plus the
     * total review count, all filled from the statistics DTO when bound.
     */
    inner class SellerFeedbackHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        //seller performance comments
        val sellerPerformanceCommentsCountTV: TextView = view.findViewById(R.id.sellerProductsCommentsCountTV)
        val happyVoteNumber1: TextView = view.findViewById(R.id.happyVoteNumber1)
        val sadVoteNumber1: TextView = view.findViewById(R.id.sadVoteNumber1)
        val happyVoteNumber2: TextView = view.findViewById(R.id.happyVoteNumber2)
        val sadVoteNumber2: TextView = view.findViewById(R.id.sadVoteNumber2)
        val happyVoteNumber3: TextView = view.findViewById(R.id.happyVoteNumber3)
        val sadVoteNumber3: TextView = view.findViewById(R.id.sadVoteNumber3)
        val sellerPerformancePB: ProgressBar = view.findViewById(R.id.sellerPerformancePB)
        val sellerPerformancePB2: ProgressBar = view.findViewById(R.id.sellerPerformancePB2)
        val sellerPerformancePB3: ProgressBar = view.findViewById(R.id.sellerPerformancePB3)
    }

    inner class SellerFeedbackSortHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        //sort
        val headerSortSpinnerView: Spinner = view.findViewById(R.id.sellerPageFilterSP)
        val sortLayout: RelativeLayout = view.findViewById(R.id.sellerPageFilterLayout)

        /**
         * The click listener is set once per holder and reads listener only at tap time, so a
         * listener assigned later still receives the tap.
         */
        init {
            sortLayout.setOnClickListener {
                listener?.itemClicked(headerSortSpinnerView)
            }
        }
    }

    /**
     * Views of one comment row; their text, image, click handlers and vote visibility are all set
     * again on each bind.
     */
    inner class SellerFeedbackHolder(view: View) : RecyclerView.ViewHolder(view) {
        //comments items
        val commentsItemProductIV: ImageView = view.findViewById(R.id.commentsItemProductIV)
        val commentsItemUserCommentTitleTV: TextView = view.findViewById(R.id.commentsItemUserCommentTitleTV)
        val commentsItemProductNameTV: TextView = view.findViewById(R.id.commentsItemProductNameTV)
        val commentsItemUserCommentTV: TextView = view.findViewById(R.id.commentsItemUserCommentTV)
        val commentsItemThxToReviewTV: TextView = view.findViewById(R.id.commentsItemThxToReviewTV)
        val commentsItemIsReviewHelpfulTV: TextView = view.findViewById(R.id.commentsItemIsReviewHelpfulTV)
        val commentsItemYesTV: TextView = view.findViewById(R.id.commentsItemYesTV)
        val commentsItemProductLL: LinearLayout = view.findViewById(R.id.commentsItemProductLL)
    }
}
