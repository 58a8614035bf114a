/*
 * Renders paged influencer short-link cards. Paging supplies the items and Comparator decides
 * which rows changed. Each holder's bind fills in the type label, thumbnails loaded with Coil, the
 * date, profit and share texts, and the click handlers. Card taps pass the link's shortUrlKey to
 * onClickItem, and share taps pass shortLink to onClickShareButton. In both cases the callback is
 * called only when the value is non-null.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerLinkItemBinding
import com.priberix.mfandroid.enums.ShortLinkType
import com.priberix.mfandroid.fragment.influencerperformance.domain.data.model.InfluencerShortLinkUiModel

class InfluencerLinkItemAdapter(
    val onClickItem: (String) -> Unit,
    val onClickShareButton: (String) -> Unit,
) : PagingDataAdapter<InfluencerShortLinkUiModel, InfluencerLinkItemAdapter.InfluencerLinkItemViewHolder>(Comparator) {

    companion object {
        /**
         * Upper limit for the "+N" badge; for example, a productCount of 1500 is shown as 999.
         */
        private const val MAX_PRODUCT_COUNT_FOR_BADGE = 999
    }
    override fun onBindViewHolder(holder: InfluencerLinkItemViewHolder, position: Int) {
        // getItem returns null for a placeholder position, and then the row is not rebound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencerLinkItemViewHolder =
            InfluencerLinkItemViewHolder(
                    InfluencerLinkItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    )
            )

    inner class InfluencerLinkItemViewHolder(val binding: InfluencerLinkItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(link: InfluencerShortLinkUiModel) {
            binding.apply {
                val context = root.context
                // The section title shows only above the row at adapter position 0, so the list
                // heading scrolls with the first card instead of being a separate view type.
                tvSectionTitle.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE

                tvLinkType.apply {
                    // link.linkType is compared with each enum's code; any other value, including
                    // null, hides the label.
                    when (link.linkType) {
                        ShortLinkType.PROMOTION.code -> {
                            text = context.getString(R.string.multiple_products)
                            visibility = View.VISIBLE
                        }

                        ShortLinkType.PRODUCT.code -> {
                            text = context.getString(R.string.product)
                            visibility = View.VISIBLE
                        }

                        ShortLinkType.WISHLIST.code -> {
                            text = context.getString(R.string.wishlists)
                            visibility = View.VISIBLE
                        }

                        ShortLinkType.SELLER_SHOP.code -> {
                            text = context.getString(R.string.sellerStore)
                            visibility = View.VISIBLE
                        }

                        else -> visibility = View.GONE
                    }
                }

                // Product and seller shop links show a single thumbnail; other links show two plus a count badge
                clProductImages.apply {
                    if (link.linkType == ShortLinkType.PRODUCT.code || link.linkType == ShortLinkType.SELLER_SHOP.code) {
                        // getOrNull returns null rather than throwing when images is null or too
                        // short, and the request then carries null data.
                        val firstImageUrl = link.images?.getOrNull(0)
                        mcvFirst.visibility = View.VISIBLE
                        ivFirst.apply {
                            Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                            .data(firstImageUrl)
                                            .target(this)
                                            .error(R.drawable.ic_logo_placeholder)
                                            .build()
                            )
                        }
                        // Holders are recycled, so the second thumbnail and the badge that an
                        // earlier multi-image link may have shown are hidden explicitly.
                        mcvSecond.visibility = View.GONE
                        tvOrderImageCount.visibility = View.GONE
                    } else {
                        val firstImageUrl = link.images?.getOrNull(0)
                        mcvFirst.visibility = View.VISIBLE
                        ivFirst.apply {
                            Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                            .data(firstImageUrl)
                                            .target(this)
                                            .error(R.drawable.ic_logo_placeholder)
                                            .build()
                            )
                        }

                        // When fewer than two images exist, the second request also gets null
                        // data.
                        val secondImageUrl = link.images?.getOrNull(1)
                        mcvSecond.visibility = View.VISIBLE
                        ivSecond.apply {
                            Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                            .data(secondImageUrl)
                                            .target(this)
                                            .error(R.drawable.ic_logo_placeholder)
                                            .build()
                            )
                        }
                        // A zero or negative count hides the badge instead of showing "+0".
                        if (link.productCount <= 0) {
                            tvOrderImageCount.visibility = View.GONE
                        } else {
                            tvOrderImageCount.visibility = View.VISIBLE
                            // The count is capped, for example 42 stays 42 and 2000 becomes
                            // MAX_PRODUCT_COUNT_FOR_BADGE.
                            val finalCount = if (link.productCount <= MAX_PRODUCT_COUNT_FOR_BADGE) {
                                link.productCount
                            } else {
                                MAX_PRODUCT_COUNT_FOR_BADGE
                            }
                            tvOrderImageCount.text = context.getString(R.string.plus_item_count, finalCount)
                        }
                    }

                }

                // orEmpty keeps a missing date or hour from being formatted into the string as the
                // word "null".
                tvLastDateValue.text =
                        context.getString(R.string.link_end_date, link.endDate.orEmpty(), link.endHour.orEmpty())
                tvProductTitle.text = link.title
                tvYourProfit.text =
                        context.getString(R.string.your_profit_from_link_with_param, link.earnedMoney)
                tvShareLink.text = context.getString(R.string.link_share_with_url, link.shortLink)

                // Listeners are set again on every bind so each recycled view captures the current
                // link rather than an earlier one.
                clLinkItemCard.setOnClickListener {
                    link.shortUrlKey?.let { shortUrlKey -> onClickItem(shortUrlKey) }
                }
                tvShareLink.setOnClickListener {
                    link.shortLink?.let { shortLink -> onClickShareButton(shortLink) }
                }

            }

        }
    }

    object Comparator : DiffUtil.ItemCallback<InfluencerShortLinkUiModel>() {
        /**
         * Rows are matched by id, so a link whose fields change keeps its position and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItem: InfluencerShortLinkUiModel, newItem: InfluencerShortLinkUiModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Content comparison relies on the model's equals; any difference found there causes a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: InfluencerShortLinkUiModel, newItem: InfluencerShortLinkUiModel): Boolean {
            return oldItem == newItem
        }
    }

}
