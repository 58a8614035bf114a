/*
 * Shows one RecyclerView row per featured influencer ad, with up to three images loaded through
 * Coil, a product-count badge, the seller nickname and the commission. onBindViewHolder sends
 * non-null entries to the holder's bind and resets the row for null entries, because holders are
 * reused and would otherwise keep the previous ad's images, text and click action. Every row click
 * calls the same onItemClicked callback.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdsFeaturedItemBinding
import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd

class FeaturedInfluencerAdsAdapter(
    private val list: List<InfluencerAd?>,
    private val onItemClicked: () -> Unit,
) : RecyclerView.Adapter<FeaturedInfluencerAdsAdapter.FeaturedInfluencerAdsViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FeaturedInfluencerAdsViewHolder, position: Int) {
        // A null entry is not bound with data; the holder is cleared of whatever it last displayed.
        val influencerAd = list[position]
        if (influencerAd != null) {
            holder.bind(influencerAd)
        } else {
            with(holder.binding) {
                // Enqueues a Coil request with null data so the image view ends on the error
                // placeholder instead of the image a reused holder last loaded.
                Coil.imageLoader(ivFirstImage.context).enqueue(
                    ImageRequest.Builder(ivFirstImage.context).data(null)
                        .target(ivFirstImage)
                        .error(root.context.resDrawable(R.drawable.ic_logo_placeholder))
                        .build(),
                )
                // These views are hidden rather than filled; bind turns them back on when the next
                // ad has the matching data.
                ivSecondImage.setVisible(false)
                ivThirdImage.setVisible(false)
                tvProductCount.setVisible(false)
                tvTitle.text = null
                tvDirectPercentageValue.text = null
                // Cleared so a row for a null entry does not fire onItemClicked.
                root.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedInfluencerAdsViewHolder {
        val binding = InfluencerAdsFeaturedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return FeaturedInfluencerAdsViewHolder(binding = binding)
    }

    inner class FeaturedInfluencerAdsViewHolder(
        val binding: InfluencerAdsFeaturedItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the row from one ad, setting each view's content and visibility on every call
         * because a reused holder may still show another ad's state.
         */
        fun bind(influencerAd: InfluencerAd) = with(binding) {
            // First image
            influencerAd.images?.getOrNull(0)?.let { firstImageUrl ->
                Coil.imageLoader(ivFirstImage.context).enqueue(
                    ImageRequest.Builder(ivFirstImage.context).data(firstImageUrl)
                        .target(ivFirstImage)
                        .error(root.context.resDrawable(R.drawable.ic_logo_placeholder))
                        .build(),
                )
            } ?: ivFirstImage.setImageResource(R.drawable.ic_logo_placeholder)
            // Second image
            influencerAd.images?.getOrNull(1)?.let { secondImageUrl ->
                Coil.imageLoader(ivSecondImage.context).enqueue(
                    ImageRequest.Builder(ivSecondImage.context)
                        .data(secondImageUrl)
                        .target(ivSecondImage)
                        .error(root.context.resDrawable(R.drawable.ic_logo_placeholder))
                        .build(),
                )
                // Visibility is set back to true explicitly, since an earlier bind or a null entry
                // may have hidden this view.
                ivSecondImage.setVisible(true)
            } ?: ivSecondImage.setVisible(false)
            // Third image
            influencerAd.images?.getOrNull(2)?.let { thirdImageUrl ->
                Coil.imageLoader(ivThirdImage.context).enqueue(
                    ImageRequest.Builder(ivThirdImage.context)
                        .data(thirdImageUrl)
                        .target(ivThirdImage)
                        .error(root.context.resDrawable(R.drawable.ic_logo_placeholder))
                        .build(),
                )
                ivThirdImage.setVisible(true)
            } ?: ivThirdImage.setVisible(false)

            // The badge counts only products past the first three, matching the three image views:
            // a productCount of 5 gives 2, while 3 or fewer gives 0 and hides the badge.
            val totalProductCount = if (influencerAd.productCount.getOrZero() <= 3) {
                0
            } else {
                influencerAd.productCount.getOrZero().minus(other = 3)
            }
            // The shown number is capped at MAX_PRODUCT_COUNT_FOR_BADGE, so a productCount of
            // 20000 gives 19997 and the badge shows 9999.
            tvProductCount.text = root.context.getString(
                R.string.plus_item_count,
                totalProductCount.coerceAtMost(maximumValue = MAX_PRODUCT_COUNT_FOR_BADGE),
            )
            tvProductCount.setVisible(totalProductCount > 0)
            tvTitle.text = influencerAd.sellerNickName
            tvDirectPercentageValue.text = influencerAd.commission

            // The listener passes neither the ad nor the position, so the callback cannot tell
            // which row was tapped.
            root.setOnClickListener {
                onItemClicked()
            }
        }
    }

    companion object {
        const val MAX_PRODUCT_COUNT_FOR_BADGE = 9999
    }
}
