/*
 * Shows paged influencer ads as cards, each with a seller logo and name, an end date, up to two
 * product images, a badge for extra products, a title and a commission. Paging feeds items through
 * the Comparator, which treats ads with the same id as the same row and redraws that row only when
 * the ad is no longer equal. A tap on a card passes the ad id as a string and the seller nickname,
 * or an empty string, to the onClickItem callback given at construction.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsListItemBinding
import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd

class InfluencerAdsListAdapter(
    val onClickItem: (String,String) -> Unit
) : PagingDataAdapter<InfluencerAd, InfluencerAdsListAdapter.InfluencerAdsListViewHolder>(Comparator) {
    companion object {
        /**
         * Upper limit for the extra-product badge; larger counts are shown as this value.
         */
        const val MAX_PRODUCT_COUNT_FOR_BADGE = 9999
    }

    object Comparator : DiffUtil.ItemCallback<InfluencerAd>() {
        override fun areItemsTheSame(oldItem: InfluencerAd, newItem: InfluencerAd): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InfluencerAd,
            newItem: InfluencerAd
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class InfluencerAdsListViewHolder(
        val binding: InfluencerAdsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: InfluencerAd) {
            // An ad without an id has its click listener cleared by this bind.
            dto.id?.also { id ->
                binding.llInfluencerAdCard.setOnClickListener {
                    onClickItem(id.toString(), dto.sellerNickName.orEmpty())
                }
            } ?: binding.llInfluencerAdCard.setOnClickListener(null)
            binding.ivSellerImage.load(dto.shopLogoImage) {
                error(R.drawable.ic_logo_placeholder)
            }
            binding.tvSellerName.text = dto.sellerNickName
            binding.tvEndDateValue.text = dto.endDate
            // With no first image URL the placeholder is set directly, because no load is started
            // that could fall back to it.
            dto.images?.getOrNull(0)?.let { imageUrl ->
                binding.ivFirstImage.load(imageUrl) {
                    error(resDrawable(binding.root.context, R.drawable.ic_logo_placeholder))
                }.also { res ->
                    if (res == null) {
                        binding.ivFirstImage.setImageResource(R.drawable.ic_logo_placeholder)
                    }
                }
            } ?: binding.ivFirstImage.setImageResource(R.drawable.ic_logo_placeholder)
            // The second image view is hidden when the ad has fewer than two image URLs, and shown
            // again when a later ad bound to this holder has one.
            dto.images?.getOrNull(1)?.let { imageUrl ->
                binding.ivSecondImage.load(imageUrl) {
                    error(resDrawable(binding.root.context, R.drawable.ic_logo_placeholder))
                }
                binding.ivSecondImage.setVisible(true)
            } ?: binding.ivSecondImage.setVisible(false)
            // Only products beyond 3 are counted on the badge. A productCount of 10 gives 7, shown
            // through the plus-count string. A count of 3 or less gives 0 and hides the badge. A
            // count of 20000 gives 19997, which the minOf cap shows as 9999.
            val diff = if (dto.productCount.getOrZero() <= 3) 0 else dto.productCount.getOrZero() - 3
            if (diff > 0) {
                binding.tvProductCount.text = binding.root.context
                    .getString(
                        R.string.plus_item_count,
                        minOf(diff, MAX_PRODUCT_COUNT_FOR_BADGE)
                    )
                binding.tvProductCount.setVisible(true)
            } else {
                binding.tvProductCount.setVisible(false)
            }
            binding.tvProductTitle.text = dto.title
            binding.tvCommissionRateValue.text = dto.commission
        }
    }

    override fun onBindViewHolder(holder: InfluencerAdsListViewHolder, position: Int) {
        // Paging can return null for a position whose item is not loaded yet; such rows are not
        // bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdsListViewHolder {
        val binding = InfluencerAdsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InfluencerAdsListViewHolder(binding)
    }
}
