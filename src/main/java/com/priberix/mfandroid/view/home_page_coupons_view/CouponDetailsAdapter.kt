/*
 * Shows a list of coupon criteria rows, each a text label taken from one ListingItems entry. The
 * adapter inflates one binding per view holder and, on bind, hands the item plus two adapter-wide
 * flags to the holder. The holder clears the label, sets it from the item and, when either flag is
 * true, underlines it and sends row taps to the supplied callback with that item.
 */
package com.priberix.mfandroid.view.home_page_coupons_view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.databinding.ItemCouponDetailsCriteriaBinding
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.mdomains.dto.couponcenter.ListingItems

/**
 * The included and isDetailKey flags are fixed per adapter and apply to every row alike, so either
 * all rows are underlined and tappable or none are.
 */
@StabilityInferred(parameters = 0)
class CouponDetailsAdapter(
    private val criteriaList: List<ListingItems>,
    private val included: Boolean,
    private val isDetailKey: Boolean,
    private var onItemClickedListener: (listingItem: ListingItems) -> Unit
) : RecyclerView.Adapter<CouponDetailsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return criteriaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listingItem = criteriaList[position]
        holder.bindItems(
            listingItem,
            included,
            isDetailKey,
            onItemClickedListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCouponDetailsCriteriaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(
        private val binding: ItemCouponDetailsCriteriaBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            listingItem: ListingItems, included: Boolean, isDetailKey: Boolean, onItemClickedListener: (listingItem: ListingItems) -> Unit
        ) {
            val itemView = binding.root
            clear()
            itemView.apply {
                initialize(listingItem, included, isDetailKey)
                // The condition reduces to isDetailKey || included; for example, isDetailKey false
                // with included true still attaches the listener.
                if ((isDetailKey && !included) || included)
                    setOnClickListener {
                        onItemClickedListener(listingItem)
                    }
            }
        }

        /**
         * Empties the label so a recycled holder shows no text left from its previous item before
         * initialize sets the new one.
         */
        fun clear() {
            with(binding.tvCriteriaCouponDetailsAdapter) {
                text = ""
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun initialize(criteria: ListingItems, included: Boolean, isDetailKey: Boolean) {
            with(binding) {
                tvCriteriaCouponDetailsAdapter.apply {
                    text = criteria.itemLabel
                    // Same test as in bindItems, so the underlined rows are exactly the tappable
                    // ones.
                    if ((isDetailKey && !included) || included)
                        tvCriteriaCouponDetailsAdapter.underline()
                }
            }
        }
    }
}
