/*
 * Shows a coupon history as one RecyclerView in which every row is a TransactionsItemModel mapped
 * to one of four row kinds: a quick-filter chip strip, an empty-state message, an info text or a
 * transaction line. The caller pushes the whole list through addTransactionList and registers the
 * two listeners. getItemViewType picks the kind from which fields an item carries,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The quick-filter
 * row builds a nested CouponQuickFilterAdapter on every bind, and transaction rows with a detail
 * link forward taps to CouponGoToDetailListener.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCouponInfoBinding
import com.priberix.mfandroid.databinding.ItemCouponQuickFilterBinding
import com.priberix.mfandroid.databinding.ItemCouponTransactionBinding
import com.priberix.mfandroid.databinding.ItemCouponTransactionEmptyCaseBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.clickable
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.LinkDetail
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsItemModel
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.image.ImageUtils

class CouponHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both listeners are read only at bind time, so rows already on screen keep the listener they
     * were bound with until they are bound again.
     */
    private var couponQuickFilterListener: CouponQuickFilterAdapter.CouponQuickFilterListener? =
        null

    private var couponGoToDetailListener: CouponGoToDetailListener? = null
    /**
     * Backing list for every row kind; adapter positions index straight into it.
     */
    private val transactionList = arrayListOf<TransactionsItemModel>()
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
     * code other than QUICK_FILTER, EMPTY_CASE and INFO_CASE falls to the transaction layout.
     */
    private val QUICK_FILTER = 101
    private val TRANSACTION = 102
    private val EMPTY_CASE = 103
    private val INFO_CASE = 104

    /**
     * Replaces the whole contents and redraws every row. A null or empty list is ignored, so the
     * previous rows stay on screen rather than being cleared.
     */
    fun addTransactionList(transactionList: List<TransactionsItemModel>?) {
        transactionList?.let {
            if (it.isNotEmpty()) {
                this.transactionList.clear()
                this.transactionList.addAll(transactionList)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = transactionList[position]
        // Checks run in this order and the first match wins: an item with both quick-filter types
        // and info becomes QUICK_FILTER. emptyMessage only needs to be non-null, so an empty
        // string still yields EMPTY_CASE.
        return when {
            !item.quickFilterTypes.isNullOrEmpty() -> { QUICK_FILTER }
            item.emptyMessage != null -> { EMPTY_CASE }
            !item.info.isNullOrEmpty() -> { INFO_CASE }
            else -> { TRANSACTION }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-case holders match no branch and get nothing bound, since their layout has no bind
        // step.
        when (holder) {
            is ItemTransactionViewHolder -> {
                holder.bindData(transactionList[position], couponGoToDetailListener)
            }
            is ItemCouponQuickFilterViewHolder -> {
                // Filter chips are always read from the first item, not from position, so a
                // quick-filter row is expected only at index 0.
                holder.bindData(transactionList[0].quickFilterTypes, couponQuickFilterListener)
            }
            is ItemCouponInfoViewHolder -> {
                holder.bindData(transactionList[position].info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            QUICK_FILTER -> {
                val binding = ItemCouponQuickFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemCouponQuickFilterViewHolder(binding)
            }
            EMPTY_CASE -> {
                val binding = ItemCouponTransactionEmptyCaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemCouponHistoryEmptyViewHolder(binding)
            }
            INFO_CASE -> {
                val binding = ItemCouponInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemCouponInfoViewHolder(binding)
            }
            else -> {
                val binding = ItemCouponTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTransactionViewHolder(binding)
            }
        }
    }

    /**
     * Transaction row showing the icon, the title with an optional detail link, a date, the signed
     * amount and an estimated-date variant.
     */
    class ItemTransactionViewHolder(private val binding: ItemCouponTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(transactionsItemModel: TransactionsItemModel, couponGoToDetailListener: CouponGoToDetailListener?) {
            ImageUtils.loadImage(
                binding.ivIcon,
                transactionsItemModel.iconUrl,
                R.drawable.ic_logo_placeholder,
                R.drawable.ic_logo_placeholder
            )
            // When link text is present, the title and link text are merged through the
            // go_to_detail_text format. The arrow drawable is drawn over the last character of the
            // formatted string, and only the link-text portion is made tappable.
            if (transactionsItemModel.linkDetail?.goToDetailText != null) {
                val string = itemView.context.getString(R.string.go_to_detail_text, transactionsItemModel.title, transactionsItemModel.linkDetail.goToDetailText)
                binding.tvTransactionInfo.text =
                    SpannableString.valueOf(string).apply {
                        addImage(itemView.context, R.drawable.ic_arrow_right, string)
                        clickable(transactionsItemModel.linkDetail.goToDetailText, ContextManager.getColor(R.color.N80), false) {
                            couponGoToDetailListener?.goToDetail(transactionsItemModel.linkDetail)
                        }
                    }
                // Clickable spans get no taps unless the TextView uses LinkMovementMethod.
                binding.tvTransactionInfo.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.tvTransactionInfo.text = transactionsItemModel.title
            }
            binding.tvTransactionDate.text =
                transactionsItemModel.transactionDate + " " + transactionsItemModel.transactionTime
            // absoluteAmount is truncated by toInt, so 12.7 with amountNegative true shows -12. A
            // null or false flag takes the plus branch.
            binding.tvValue.text = if (transactionsItemModel.amountNegative == true) {
                "-${transactionsItemModel.absoluteAmount?.toInt()}"
            } else {
                "+${transactionsItemModel.absoluteAmount?.toInt()}"
            }

            // Exactly one date view is visible: the upload date when estimatedDateText has
            // content, otherwise the transaction date.
            binding.tvUploadDate.setVisible(
                !transactionsItemModel.estimatedDateText.isNullOrEmpty()
            )
            binding.tvTransactionDate.setVisible(
                transactionsItemModel.estimatedDateText.isNullOrEmpty()
            )
            // The amount colour is set in every branch because holders are recycled and would
            // otherwise keep the colour of an earlier row.
            if (!transactionsItemModel.estimatedDateText.isNullOrEmpty()) {
                // Example: estimatedDateText "Expected" and transactionDate "D" give "Expected D",
                // with "D" passed to bold.
                val date = transactionsItemModel.estimatedDateText + " " + transactionsItemModel.transactionDate
                binding.tvUploadDate.text = SpannableString.valueOf(date)
                    .bold(
                        itemView.context,
                        transactionsItemModel.transactionDate ?: ""
                    )
                // Rows with an estimated date use D30; every other row uses N80.
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.D30
                    )
                )
            } else if (transactionsItemModel.amountNegative == false
                && transactionsItemModel.estimatedDateText.isNullOrEmpty()
            ) {
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.N80
                    )
                )
            } else {
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.N80
                    )
                )
            }

        }
    }

    /**
     * Row that hosts the horizontal strip of filter chips.
     */
    class ItemCouponQuickFilterViewHolder(private val binding: ItemCouponQuickFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            quickFilterTypes: ArrayList<CouponHistoryHeaderFilterModel>?,
            couponQuickFilterListener: CouponQuickFilterAdapter.CouponQuickFilterListener?
        ) {
            // A new layout manager and a new nested adapter are created on every bind, so the
            // strip always shows the quickFilterTypes passed in.
            binding.rvQuickFilter.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val couponQuickFilterAdapter = CouponQuickFilterAdapter()
            couponQuickFilterAdapter.setQuickFilterList(quickFilterTypes)
            couponQuickFilterAdapter.setQuickFilterListener(couponQuickFilterListener)
            // If several items are selected, the last one wins. With none selected, or a null
            // list, the strip scrolls to 0. Example: a selected item at index 3 gives a scroll to
            // 3.
            var selectIndex = 0
            quickFilterTypes?.forEachIndexed { index, item ->
                if (item.isSelected) {
                    selectIndex = index
                }
            }
            // Decorations are cleared before one is added so that rebinding does not stack the
            // spacing.
            binding.rvQuickFilter.removeItemDecorations()
            binding.rvQuickFilter.addItemDecoration(HorizontalSpacingDecoration(
                binding.root.context.dimensInPx(R.dimen.unit16),
                binding.root.context.dimensInPx(R.dimen.unit8),
            ))
            // This runs before the adapter is set. LinearLayoutManager keeps the pending position
            // and applies it at the next layout, which setting the adapter requests.
            binding.rvQuickFilter.scrollToPosition(selectIndex)
            binding.rvQuickFilter.adapter = couponQuickFilterAdapter
        }
    }

    /**
     * Plain text row for an item's info string.
     */
    class ItemCouponInfoViewHolder(private val binding: ItemCouponInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null info shows an empty TextView.
         */
        fun bindData(info: String?) {
            binding.tvInfo.text = info
        }
    }

    /**
     * No bind step; the layout's content is fixed.
     */
    class ItemCouponHistoryEmptyViewHolder(private val binding: ItemCouponTransactionEmptyCaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Takes effect only for transaction rows bound after this call.
     */
    fun setGoToDetailListener(couponGoToDetailListener: CouponGoToDetailListener?) {
        this.couponGoToDetailListener = couponGoToDetailListener
    }

    fun setQuickFilterListener(couponQuickFilterListener: CouponQuickFilterAdapter.CouponQuickFilterListener?) {
        this.couponQuickFilterListener = couponQuickFilterListener
    }

    /**
     * Receives the LinkDetail of the tapped row; it is called only for rows whose goToDetailText
     * is non-null.
     */
    interface CouponGoToDetailListener {
        fun goToDetail(linkDetail: LinkDetail)
    }

}
