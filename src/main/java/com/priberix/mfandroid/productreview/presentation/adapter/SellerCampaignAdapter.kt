/*
 * Shows a seller shop's campaigns as clickable cards. ListAdapter diffs submitted lists with
 * SellerCampaignDiffUtil, which keys campaigns by id. Each holder sizes its card from the
 * adapter's current item count: a lone campaign fills the width, while several campaigns get a
 * fixed card width. A tap hands the campaign's id and deep link to the callback given at
 * construction.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerCampaignListItemBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.productreview.domain.model.SellerShopCampaigns

/**
 * The callback receives the id and deep link exactly as stored on the tapped item, and either may
 * be null.
 */
class SellerCampaignAdapter(
    private val onCampaignClicked: (id: Long?, deepLink: String?) -> Unit,
) : ListAdapter<SellerShopCampaigns, SellerCampaignAdapter.SellerCampaignViewHolder>(SellerCampaignDiffUtil) {

    override fun onBindViewHolder(
        holder: SellerCampaignViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SellerCampaignViewHolder(
        SellerCampaignListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    object SellerCampaignDiffUtil : DiffUtil.ItemCallback<SellerShopCampaigns>() {
        override fun areItemsTheSame(
            oldItem: SellerShopCampaigns,
            newItem: SellerShopCampaigns,
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SellerShopCampaigns,
            newItem: SellerShopCampaigns,
        ) = oldItem == newItem
    }

    inner class SellerCampaignViewHolder(private val binding: SellerCampaignListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SellerShopCampaigns) {
            // itemCount is read from the enclosing adapter because this is an inner class, so the
            // layout depends on the list size when the row is bound. With 1 item the card gets
            // MATCH_PARENT width and the unit72 minimum height. With 3 items each card gets the
            // unit312 width and a minimum height of 0.
            val isSingleItem = itemCount == 1
            with(binding) {
                // Setting 0 in the multi-item case undoes a minimum height left over from a
                // single-item bind on a recycled holder.
                root.minHeight = if (isSingleItem) root.context.dimensInPx(R.dimen.unit72) else 0
                root.updateLayoutParams {
                    width = if (isSingleItem) ViewGroup.LayoutParams.MATCH_PARENT else root.context.dimensInPx(R.dimen.unit312)
                }
                // The listener captures this bind's item, and each rebind replaces it.
                root.setOnClickListener {
                    onCampaignClicked.invoke(
                        item.id,
                        item.deepLink,
                    )
                }
                titleTextView.text = item.name
                // The end date is inserted as the format argument of the end_date string.
                dateTextView.text = root.context.getString(R.string.end_date, item.endDate)
                // Campaigns that carry a deep link get the checkout campaign icon, and all others
                // get the plain campaign icon.
                leadingIconImageView.setImageResource(
                    if (item.deepLink != null) {
                        R.drawable.icon_product_checkout_campaign
                    } else {
                        R.drawable.icon_product_campaign
                    },
                )
            }
        }
    }
}
