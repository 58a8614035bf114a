/*
 * Feeds a RecyclerView with a fixed layout: row 0 shows six seller-satisfaction counts, row 1
 * shows the chosen sort label and the total comment count, and every row from 2 on shows one
 * feedback entry. User actions leave through the constructor callbacks: a thumbs-up passes the
 * feedback's list index, a row tap passes its product id, and a sort choice passes the chosen key.
 * The sort row opens a bottom sheet whose callback updates selectedSortIndex and sortType before
 * calling sortAction, so the next bind of that row shows the new label. Feedback rows map adapter
 * position to list index by subtracting 2, and changeVotedLayout sets each row's vote text, colour
 * and icon visibility.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO
import com.priberix.mdomains.dto.seller.feedback.SellerFeedbackStatisticsDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiStoreCommentSortingBottomSheetFragment
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSTextView

/**
 * Nothing in this class calls a notify method, so after replacing sellerFeedbackList, the
 * statistics, the sort types or the count, the caller has to notify the adapter for the rows to
 * change.
 */
class GiybiStoreCommentsAdapter(
    var baseActivity: BaseActivity,
    var sortTypes: List<KeyValuePairDTO>? = null,
    var sellerFeedbackList: ArrayList<SellerFeedbackModel>? = null,
    var sellerFeedbackStatistics: SellerFeedbackStatisticsDTO? = null,
    var totalCommentsCount: String? = null,
    var thumbsUpAction: ((itemPosition: Int) -> Unit)?,
    var openProductDetailsAction: (productId: Long) -> Unit,
    var sortAction: ((sortType: String?) -> Unit)?
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE_TOP_CELL = 0
    private val TYPE_SORT_CELL = 1
    private val TYPE_COMMENT_CELL = 2
    /**
     * Index into both the label list from prepareSortList and sortTypes, which line up one to one.
     * It starts at 0, the first sort entry.
     */
    internal var selectedSortIndex = 0
    /**
     * Key of the last sort picked in the bottom sheet; it is set only by the callback built in the
     * sort-cell branch.
     */
    private var sortType: String? = null

    /**
     * Looks up the six count views once, when the holder is created, so that binding only sets
     * their text.
     */
    class TopCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGiybiStorePerformanceAsItIsToldLike: OSTextView
        val tvGiybiStorePerformanceAsItIsToldDislike: OSTextView
        val tvGiybiStorePerformancePackageStatusLike: OSTextView
        val tvGiybiStorePerformancePackageStatusDislike: OSTextView
        val tvGiybiStorePerformanceContactStatusLike: OSTextView
        val tvGiybiStorePerformanceContactStatusDislike: OSTextView

        init {
            tvGiybiStorePerformanceAsItIsToldLike =
                itemView.findViewById(R.id.tvGiybiStorePerformanceAsItIsToldLike)
            tvGiybiStorePerformanceAsItIsToldDislike =
                itemView.findViewById(R.id.tvGiybiStorePerformanceAsItIsToldDislike)
            tvGiybiStorePerformancePackageStatusLike =
                itemView.findViewById(R.id.tvGiybiStorePerformancePackageStatusLike)
            tvGiybiStorePerformancePackageStatusDislike =
                itemView.findViewById(R.id.tvGiybiStorePerformancePackageStatusDislike)
            tvGiybiStorePerformanceContactStatusLike =
                itemView.findViewById(R.id.tvGiybiStorePerformanceContactStatusLike)
            tvGiybiStorePerformanceContactStatusDislike =
                itemView.findViewById(R.id.tvGiybiStorePerformanceContactStatusDislike)
        }
    }

    class SortCellViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvGiybiStoreCommentsSortTitle: OSTextView
        val rlGiybiSortContainer: RelativeLayout
        val tvGiybiStoreCommentsOrderCommentsCount: OSTextView

        init {
            tvGiybiStoreCommentsSortTitle = itemView.findViewById(R.id.tvGiybiStoreCommentsSortTitle)
            rlGiybiSortContainer = itemView.findViewById(R.id.rlGiybiSortContainer)
            tvGiybiStoreCommentsOrderCommentsCount = itemView.findViewById(
                R.id.tvGiybiStoreCommentsOrderCommentsCount
            )
        }
    }

    class CommentCellViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivGiybiStoreCommentImage: ImageView
        val tvGiybiStoreCommentTitle: OSTextView
        val tvGiybiStoreCommentBody: OSTextView
        val tvGiybiStoreCommentUserName: OSTextView
        val tvGiybiStoreCommentDate: OSTextView
        val tvGiybiStoreCommentLikeNo: OSTextView
        val tvIsThisHelpFull: OSTextView
        val ivGiybiStoreCommentThumbsUp: ImageView
        val clGiybiStoreComment: ConstraintLayout

        init {
            ivGiybiStoreCommentImage = itemView.findViewById(R.id.ivGiybiStoreCommentImage)
            tvGiybiStoreCommentTitle = itemView.findViewById(R.id.tvGiybiStoreCommentTitle)
            tvGiybiStoreCommentBody = itemView.findViewById(R.id.tvGiybiStoreCommentBody)
            tvGiybiStoreCommentUserName = itemView.findViewById(R.id.tvGiybiStoreCommentUserName)
            tvGiybiStoreCommentDate = itemView.findViewById(R.id.tvGiybiStoreCommentDate)
            tvGiybiStoreCommentLikeNo = itemView.findViewById(R.id.tvGiybiStoreCommentLikeNo)
            ivGiybiStoreCommentThumbsUp = itemView.findViewById(R.id.ivGiybiStoreCommentThumbsUp)
            clGiybiStoreComment = itemView.findViewById(R.id.clGiybiStoreComment)
            tvIsThisHelpFull = itemView.findViewById(R.id.tvIsThisHelpFull)
        }
    }

    /**
     * Holder for the zero-size placeholder view that onCreateViewHolder returns for an unknown
     * view type.
     */
    internal class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    /********************  STANDARD RECYCLEVIEW ADAPTER METHODS ****************/
    override fun getItemCount(): Int {
        /**
         * The two fixed rows are counted even when the list is null: a null list gives 2, a list
         * of 5 gives 7.
         */
        var result = 2
        sellerFeedbackList?.let {
            result += it.size
        }
        return result
    }

    override fun getItemViewType(position: Int): Int {
        // Every position from 2 up is a comment cell; positions only go as high as getItemCount
        // allows.
        var itemType = TYPE_COMMENT_CELL
        when (position) {
            0 -> itemType = TYPE_TOP_CELL
            1 -> itemType = TYPE_SORT_CELL
        }
        return itemType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts below rely on onCreateViewHolder having built the matching holder class for
        // this same type.
        val itemType = getItemViewType(position)
        if (itemType == TYPE_TOP_CELL) {
            val topCellViewHolder = holder as TopCellViewHolder
            // With null statistics the six views are left with whatever text they already have.
            sellerFeedbackStatistics?.let { safeSellerFeedbackStatistics ->
                topCellViewHolder.tvGiybiStorePerformanceAsItIsToldLike.text =
                    safeSellerFeedbackStatistics.productInfoDetailWasSatisfiedCount.toString()
                topCellViewHolder.tvGiybiStorePerformanceAsItIsToldDislike.text =
                    safeSellerFeedbackStatistics.productInfoDetailWasNotSatisfiedCount.toString()
                topCellViewHolder.tvGiybiStorePerformancePackageStatusLike.text =
                    safeSellerFeedbackStatistics.productPackagingWasSatisfiedCount.toString()
                topCellViewHolder.tvGiybiStorePerformancePackageStatusDislike.text =
                    safeSellerFeedbackStatistics.productPackagingWasNotSatisfiedCount.toString()
                topCellViewHolder.tvGiybiStorePerformanceContactStatusLike.text =
                    safeSellerFeedbackStatistics.sellerContactWasSatisfiedCount.toString()
                topCellViewHolder.tvGiybiStorePerformanceContactStatusDislike.text =
                    safeSellerFeedbackStatistics.sellerContactWasNotSatisfiedCount.toString()
            }
        } else if (itemType == TYPE_SORT_CELL) {
            (holder as SortCellViewHolder).let { safeSortCellViewHolder ->
                sortTypes?.let { safeSortTypes ->
                    if (safeSortTypes.isNotEmpty()) {
                        // This local list holds display values and shadows the property; the
                        // callback reads this.sortTypes, the DTO list, so the label at an index
                        // and the key at that index are the same entry.
                        val sortTypes = prepareSortList(sortTypes)
                        safeSortCellViewHolder.tvGiybiStoreCommentsSortTitle.text =
                            sortTypes[selectedSortIndex]
                        // Callback for the sheet. Picking index 2 sets selectedSortIndex to 2 and
                        // sends sortTypes[2].key to sortAction; the label on this row changes only
                        // when the row is bound again.
                        val action: (Int) -> Unit = {
                            selectedSortIndex = it
                            this.sortType = this.sortTypes?.get(it)?.key
                            sortAction?.invoke(this.sortType)
                        }
                        // The listener is replaced on every bind, and each tap builds a new sheet
                        // with the current index so it can show the present choice.
                        safeSortCellViewHolder.rlGiybiSortContainer.setOnClickListener {
                            GiybiStoreCommentSortingBottomSheetFragment
                                .newInstance(sortTypes, selectedSortIndex, action)
                                .show(baseActivity.supportFragmentManager, "")
                        }
                    }
                }

                // A null count leaves the previous text in place.
                totalCommentsCount?.let { safeCommentsCount ->
                    safeSortCellViewHolder.tvGiybiStoreCommentsOrderCommentsCount.text =
                        safeCommentsCount
                }


            }
        } else if (itemType == TYPE_COMMENT_CELL) {
            val commentCellViewHolder = holder as CommentCellViewHolder
            sellerFeedbackList?.let { feedbackList ->
                // The first two rows are the top cell and the sort cell
                val listPosition = position -2
                feedbackList[listPosition]?.let { feedback ->
                    PicassoN11.with(baseActivity)
                        .load(feedback.productImageUrl)
                        .into(commentCellViewHolder.ivGiybiStoreCommentImage)

                    commentCellViewHolder.tvGiybiStoreCommentTitle.text = feedback.productTitle
                    commentCellViewHolder.tvGiybiStoreCommentBody.text = feedback.contents
                    commentCellViewHolder.tvGiybiStoreCommentDate.text = feedback.createdDate
                    commentCellViewHolder.tvGiybiStoreCommentLikeNo.text = feedback.helpfulVoteCount.toString()
                    commentCellViewHolder.tvGiybiStoreCommentUserName.text = feedback.buyerName

                    // The list index is captured when the row is bound, so the row has to be
                    // rebound after the list changes for the index to stay right.
                    commentCellViewHolder.ivGiybiStoreCommentThumbsUp.setOnClickListener {
                        thumbsUpAction?.invoke(listPosition)
                    }
                    commentCellViewHolder.clGiybiStoreComment.setOnClickListener {
                        // Rows whose productId is null ignore taps; otherwise the id is converted
                        // to Long for the callback.
                        feedback.productId?.let {
                            openProductDetailsAction(it.toLong())
                        }
                    }

                    // Runs on every bind so that a recycled holder does not keep the vote state of
                    // the row it showed before.
                    changeVotedLayout(feedback.isVoted,feedback.isError,feedback.voteNote,commentCellViewHolder)

                }

            }


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Stays null only when viewType matches none of the three types, which leads to the
        // placeholder below.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == TYPE_TOP_CELL) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // so the layout's params are resolved against it.
            val v: View = LayoutInflater.from(baseActivity).inflate(
                R.layout.giybi_store_review_performance_cell,
                parent, false
            )
            viewHolder = TopCellViewHolder(v)
        } else if (viewType == TYPE_SORT_CELL) {
            val v: View = LayoutInflater.from(baseActivity).inflate(
                R.layout.giybi_store_comments_order_cell,
                parent, false
            )
            viewHolder = SortCellViewHolder(v)
        } else if (viewType == TYPE_COMMENT_CELL) {
            val v: View = LayoutInflater.from(baseActivity).inflate(
                R.layout.giybi_store_comment_cell,
                parent, false
            )
            viewHolder = CommentCellViewHolder(v)
        }

        // Builds a zero-size view instead of returning null, since this method has to return a
        // holder.
        if (viewHolder == null) {
            val view = View(baseActivity)
            val layoutParams =
                ViewGroup.LayoutParams(0, 0)
            view.layoutParams = layoutParams
            viewHolder = EmptyViewHolder(view)
        }

        return viewHolder
    }

    /**
     * Keeps the input order, so label i matches sortTypes[i]; a null input gives an empty list.
     */
    private fun prepareSortList(sortTypes: List<KeyValuePairDTO>?): ArrayList<String> {
        val sortTypesList = arrayListOf<String>()
        sortTypes?.forEach {
           sortTypesList.add(it.value)
        }
        return sortTypesList
    }

    private fun changeVotedLayout(
        isVoted: Boolean,
        isErrorVoted: Boolean,
        message: String?,
        holder: CommentCellViewHolder,
    ) {
        // A note from the feedback replaces the default prompt string.
        val voteMessage: String = if (message != null) message
        else baseActivity.getString(R.string.giybi_are_these_reviews_helpful)
        holder.tvIsThisHelpFull.text = voteMessage

        // Error takes precedence over voted: with both flags true the error colour is used.
        val textColorId = when {
            isErrorVoted -> R.color.giybi_store_review_error
            isVoted -> R.color.giybi_text_green
            else -> R.color.black_giybi
        }

        holder.tvIsThisHelpFull.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                textColorId
            )
        )

        // A voted row hides the thumbs-up and its count, so it cannot be voted on again from here;
        // both are shown again when isVoted is false, which matters for recycled holders.
        holder.ivGiybiStoreCommentThumbsUp.setVisible(!isVoted)
        holder.tvGiybiStoreCommentLikeNo.setVisible(!isVoted)
    }

}
