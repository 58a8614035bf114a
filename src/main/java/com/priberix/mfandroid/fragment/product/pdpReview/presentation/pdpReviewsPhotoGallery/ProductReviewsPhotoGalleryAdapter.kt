/*
 * Backs the review photo gallery grid from a replaceable list of ProductReviewWithPhotoItem. Each
 * item's imageUrl, treated as empty when null, is resized with the SIZE_SQUARED_105 key and loaded
 * by Coil, while taps report the unsized URL to the clicked lambda. Callers swap the data through
 * updateList, which rebinds every item.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewsPhotoGallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductReviewPhotoBinding
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class ProductReviewsPhotoGalleryAdapter(
    private var items: List<ProductReviewWithPhotoItem>,
    private val clicked: (String) -> Unit
) :
    RecyclerView.Adapter<ProductReviewsPhotoGalleryAdapter.ProductReviewsPhotoGalleryViewHolder>() {

    companion object {
        /**
         * Size key passed to getImageWithSize for every gallery tile.
         */
        const val SIZE_SQUARED_105 = "105_105"
    }

    inner class ProductReviewsPhotoGalleryViewHolder(
        private val binding: ItemProductReviewPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(productReviewWithPhotoItem: ProductReviewWithPhotoItem) {
            binding.apply {
                val proxyAddress = MobileDeviceDensity.getImageWithSize(
                    productReviewWithPhotoItem.imageUrl.orEmpty(), SIZE_SQUARED_105
                )

                // The request is built inside post, so it runs on a later turn of the main
                // thread's message queue instead of during onBindViewHolder.
                ivReviewPhoto.post {
                    val imageLoader = Coil.imageLoader(ivReviewPhoto.context)
                    val request = ImageRequest.Builder(ivReviewPhoto.context)
                        .data(proxyAddress).target(ivReviewPhoto)
                        .placeholder(R.drawable.ic_logo_placeholder)
                        .error(R.drawable.ic_logo_placeholder)
                        .crossfade(true).build()
                    imageLoader.enqueue(request)
                }

                // A null imageUrl reaches the callback as an empty string, never as null.
                ivReviewPhoto.setOnClickListener {
                    clicked(productReviewWithPhotoItem.imageUrl.orEmpty())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProductReviewsPhotoGalleryViewHolder =
        ProductReviewsPhotoGalleryViewHolder(
            ItemProductReviewPhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = this.items.size

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so every item is rebound; no
     * per-item diff is computed.
     */
    fun updateList(newList: List<ProductReviewWithPhotoItem>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductReviewsPhotoGalleryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
