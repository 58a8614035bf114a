/*
 * Shows a paged list of influencer ad products, one card per item. PagingDataAdapter takes in
 * pages and uses Comparator to diff them, first by id and then by full equality. onBindViewHolder
 * passes each loaded item to the view holder's bind. bind loads the image with Coil or shows a
 * placeholder, fills the name, end date and commission texts, and wires the share-link row to the
 * click callback.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdProductListItemBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProduct

/**
 * onClickGoToProduct receives the product id converted to Long and the image URL, or an empty
 * string when the item has no image.
 */
@StabilityInferred(parameters = 1)
class InfluencerAdProductsAdapter(
    private val onClickGoToProduct: (Long, String) -> Unit
) :
    PagingDataAdapter<InfluencerAdProduct, InfluencerAdProductsAdapter.InfluencerAdProductViewHolder>(
        Comparator
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdProductViewHolder {
        return InfluencerAdProductViewHolder(
            InfluencerAdProductListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InfluencerAdProductViewHolder,
        position: Int
    ) {
        // With paging placeholders enabled, getItem returns null for a position whose page is not
        // loaded yet; such a holder is not rebound and keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class InfluencerAdProductViewHolder(val binding: InfluencerAdProductListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field is set on each call because holders are recycled, so nothing from the
         * previous item may be left behind.
         */
        fun bind(influencerAd: InfluencerAdProduct) {
            with(binding) {
                // Without an image URL the placeholder is shown directly
                influencerAd.image?.let { image ->
                    Coil.imageLoader(ivProductImage.context).enqueue(
                        ImageRequest.Builder(ivProductImage.context)
                            .data(image)
                            .target(ivProductImage)
                            .error(R.drawable.ic_logo_placeholder)
                            .build()
                    )
                } ?: ivProductImage.setImageDrawable(
                    root.context.resDrawable(R.drawable.ic_logo_placeholder)
                )
                tvProductName.text = influencerAd.productName
                tvEndDateValue.text = influencerAd.endDate
                tvCommissionRateValue.text = influencerAd.commission
                // Clearing first matters for recycled holders: without it, an item with a null
                // productId would keep the previous item's listener and open the wrong product.
                llShareLink.setOnClickListener(null)
                influencerAd.productId?.let { productId ->
                    llShareLink.setOnClickListener {
                        onClickGoToProduct(
                            productId.toLong(),
                            influencerAd.image ?: ""
                        )
                    }
                }
            }
        }
    }

    object Comparator : DiffUtil.ItemCallback<InfluencerAdProduct>() {
        override fun areItemsTheSame(
            oldItem: InfluencerAdProduct,
            newItem: InfluencerAdProduct
        ): Boolean {
            // Rows count as the same entry when ids match, so an updated product is changed in
            // place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InfluencerAdProduct,
            newItem: InfluencerAdProduct
        ): Boolean {
            // Relies on InfluencerAdProduct's equals; any difference it reports makes DiffUtil
            // rebind that row.
            return oldItem == newItem
        }
    }
}
