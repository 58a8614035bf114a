/*
 * Shows a row of small review photo thumbnails and reports taps on them. Each string is resized
 * through MobileDeviceDensity.getImageWithSize with the SIZE_SQUARED_60 key and loaded by Coil
 * with a placeholder and a crossfade. The click lambda passed to the adapter receives the unsized
 * string back.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemReviewPhotoBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class ProductReviewPhotosSectionAdapter(
    private val imageList: List<String>,
    private val clicked: (String) -> Unit
) :
    RecyclerView.Adapter<ProductReviewPhotosSectionAdapter.ProductReviewPhotosSectionViewHolder>() {

    companion object {
        /**
         * Size key handed to getImageWithSize for every thumbnail in this adapter.
         */
        const val SIZE_SQUARED_60 = "60_60"
    }

    inner class ProductReviewPhotosSectionViewHolder(val binding: ItemReviewPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so the click listener is replaced each time the holder is reused for
         * another position.
         */
        fun bindView(imageItem: String, clicked: (String) -> Unit) {
            binding.apply {
                imageItem.apply {
                    val proxyAddress =
                        MobileDeviceDensity.getImageWithSize(
                            this, SIZE_SQUARED_60
                        )

                    val imageView = productReviewImageIV
                    val imageLoader = coil.Coil.imageLoader(imageView.context)
                    // Placeholder and error use the same logo, so a slow load and a failed load
                    // look alike.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(proxyAddress).target(imageView).placeholder(R.drawable.ic_logo_placeholder)
                        .error(R.drawable.ic_logo_placeholder)
                        .crossfade(true).build()
                    imageLoader.enqueue(request)

                    // this@apply is imageItem, the original string, so the callback gets the
                    // address before resizing rather than proxyAddress.
                    productReviewImageIV.setOnClickListener {
                        clicked(this@apply)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReviewPhotosSectionViewHolder =
        ProductReviewPhotosSectionViewHolder(
            ItemReviewPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: ProductReviewPhotosSectionViewHolder, position: Int) {
        holder.bindView(imageList[position], clicked = clicked)
    }
}
